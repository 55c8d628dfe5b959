/*
 * Wraps a linked-account reply that holds an error list and a body list, both read by Gson and
 * parcelable through LinkedAccountPayloadParcelablePlease. Its helpers give a yes-or-no error
 * check, the error codes joined into one text, and the first body item.
 */
package com.telnonor.gb.standard.network.model.linked_accounts;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.network.model.error.Error;

import java.util.List;

@ParcelablePlease
public class LinkedAccountPayload implements Parcelable {

    @SerializedName("errors")
    List<Error> errors;

    @SerializedName("body")
    List<PayloadBodyItem> body;

    /**
     * True only for a non-null, non-empty list, so null and an empty list are treated alike.
     */
    public boolean hasErrors() {
        return errors != null && !errors.isEmpty();
    }

    public List<Error> getErrors() {
        return errors;
    }

    /**
     * Joins the code of each error with newlines, and returns null when hasErrors is false.
     */
    public String getErrorsPretty() {
        String errorsString = null;
        if (hasErrors()) {
            StringBuilder sb = new StringBuilder();
            for (Error error : errors) {
                sb.append(error.getErrorCode()).append('\n');
            }
            // Removes the newline after the last code. The builder cannot be empty here, because
            // hasErrors ensures at least one error. Example: codes A and B build "A\nB\n", which
            // is trimmed to "A\nB".
            sb.deleteCharAt(sb.length() - 1);

            errorsString = sb.toString();
        }

        return errorsString;
    }

    public List<PayloadBodyItem> getBody() {
        return body;
    }

    /**
     * Returns the first body item, or null when body is null or empty; later items are ignored.
     */
    public PayloadBodyItem getLinkedAccount() {
        return body != null && !body.isEmpty() ? body.get(0) : null;
    }

    public static final Creator<LinkedAccountPayload> CREATOR = new Creator<LinkedAccountPayload>() {
        @Override
        public LinkedAccountPayload createFromParcel(Parcel in) {
            LinkedAccountPayload target = new LinkedAccountPayload();
            LinkedAccountPayloadParcelablePlease.readFromParcel(target, in);
            return target;
        }

        @Override
        public LinkedAccountPayload[] newArray(int size) {
            return new LinkedAccountPayload[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        LinkedAccountPayloadParcelablePlease.writeToParcel(this, dest, flags);
    }
}
