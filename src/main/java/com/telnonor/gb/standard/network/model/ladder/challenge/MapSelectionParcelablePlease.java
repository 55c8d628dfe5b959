/*
 * Copies MapSelection's three nullable boxed fields into a Parcel and back. Each field is written
 * as a presence byte, 1 when the field is non-null, and the value follows only when it is present.
 * readFromParcel must consume these in exactly the order writeToParcel produced them.
 */
package com.telnonor.gb.standard.network.model.ladder.challenge;

import android.os.Parcel;

public class MapSelectionParcelablePlease {

    public static void writeToParcel(MapSelection source, Parcel parcel, int flags) {
        parcel.writeByte((byte) (source.ordinal != null ? 1 : 0));
        if (source.ordinal != null) {
            parcel.writeInt(source.ordinal);
        }
        parcel.writeByte((byte) (source.mapId != null ? 1 : 0));
        if (source.mapId != null) {
            parcel.writeLong(source.mapId);
        }
        parcel.writeByte((byte) (source.modeId != null ? 1 : 0));
        if (source.modeId != null) {
            parcel.writeLong(source.modeId);
        }
    }

    public static void readFromParcel(MapSelection target, Parcel parcel) {
        // The flag is true when the byte is 1, meaning a value follows. For example, a null
        // ordinal writes only byte 0, so the read yields null and does not consume an int.
        boolean isOrdinalNull = parcel.readByte() == 1;
        target.ordinal = isOrdinalNull ? parcel.readInt() : null;

        boolean isMapIdNull = parcel.readByte() == 1;
        target.mapId = isMapIdNull ? parcel.readLong() : null;

        boolean isModeIdNull = parcel.readByte() == 1;
        target.modeId = isModeIdNull ? parcel.readLong() : null;
    }
}
