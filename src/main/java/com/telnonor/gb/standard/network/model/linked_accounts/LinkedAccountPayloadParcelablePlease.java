/*
 * Parcels the two lists of a LinkedAccountPayload, each behind a presence byte, so a null list
 * comes back as null rather than as an empty list.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;

import com.telnonor.gb.standard.network.model.error.Error;

import java.util.ArrayList;
import java.util.List;

public class LinkedAccountPayloadParcelablePlease {

    public static void writeToParcel(LinkedAccountPayload target, Parcel dest, int flags) {
        // Writes 1 and then the list when errors is set, or only 0 when it is null. body follows
        // the same pattern.
        dest.writeByte((byte) (target.errors != null ? 1 : 0));
        if (target.errors != null) {
            dest.writeList(target.errors);
        }
        dest.writeByte((byte) (target.body != null ? 1 : 0));
        if (target.body != null) {
            dest.writeList(target.body);
        }
    }

    public static void readFromParcel(LinkedAccountPayload target, Parcel dest) {
        // On 1 it reads the list into a new ArrayList using the Error class loader; on 0 it sets
        // null. Example: null errors and a one-item body parcel as 0, 1, [item], and read back as
        // null and a one-item list.
        if (dest.readByte() == 1) {List<Error> errorsListHelper = new ArrayList<Error>(); dest.readList(errorsListHelper, Error.class.getClassLoader()); target.errors = errorsListHelper;} else {target.errors = null;}
        if (dest.readByte() == 1) {List<PayloadBodyItem> bodyListHelper = new ArrayList<PayloadBodyItem>(); dest.readList(bodyListHelper, PayloadBodyItem.class.getClassLoader()); target.body = bodyListHelper;} else {target.body = null;}
    }
}
