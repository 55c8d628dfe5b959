package com.telnonor.gb.standard.network.model.ladder.challenge;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.hannesdorfmann.parcelableplease.annotation.ParcelablePlease;
import com.telnonor.gb.standard.util.Util;

/**
 * Container for requests of map-mode selection.
 */
@ParcelablePlease
public class MapSelection implements Parcelable{

    //Ordinal selection number
    @SerializedName("ordinal")
    Integer ordinal;

    @SerializedName("mapId")
    Long mapId;

    @SerializedName("modeId")
    Long modeId;

    /**
     * Needed by CREATOR, which fills the fields from a parcel after construction.
     */
    MapSelection(){}

    private MapSelection(Integer ordinal, Long mapId, Long modeId){
        this.ordinal = ordinal;
        this.mapId = mapId;
        this.modeId = modeId;
    }

    /**
     * Creates a MapSelection object for serializing to JSON ( when sending data from client to Server ).
     * @param ordinal Ordinal selection number
     * @param mapId Id of the selected map ( see class Map )
     * @param modeId Mode id of the selected map ( see class Mode )
     */
    public static MapSelection from(@Nullable Integer ordinal, @NonNull Long mapId, @Nullable Long modeId){

        Util.requireNonNull(mapId);
        return new MapSelection(ordinal, mapId, modeId);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MapSelectionParcelablePlease.writeToParcel(this, dest, flags);
    }

    public static final Parcelable.Creator<MapSelection> CREATOR = new Parcelable.Creator<MapSelection>() {
        @Override
        public MapSelection createFromParcel(Parcel source) {
            MapSelection target = new MapSelection();
            MapSelectionParcelablePlease.readFromParcel(target, source);
            return target;
        }

        @Override
        public MapSelection[] newArray(int size) {
            return new MapSelection[size];
        }
    };
}
