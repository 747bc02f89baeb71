/*
 * Holds one series record (id, name, active flag, list position) that Gson maps from JSON keys and
 * that Android can pass between components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the four values in the same order, because a Parcel carries no field
 * names.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SeriesModel implements Parcelable {

    @SerializedName("seriesId")
    @Expose
    private String seriesId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("active")
    @Expose
    private Boolean active;

    @SerializedName("position")
    @Expose
    private int position;

    public SeriesModel() {
    }

    public String getSeriesId() {
        return seriesId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getActive() {
        return active;
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public int getPosition() {
        return position;
    }

    protected SeriesModel(Parcel in) {
        this.seriesId = (String) in.readValue(SeriesModel.class.getClassLoader());
        this.name = (String) in.readValue(SeriesModel.class.getClassLoader());
        this.active = (Boolean) in.readValue(SeriesModel.class.getClassLoader());
        // position is a primitive int, so a null read falls back to 0 instead of failing on
        // unboxing; the int written by writeToParcel comes back as an Integer.
        Object positionValue = in.readValue(SeriesModel.class.getClassLoader());
        this.position = positionValue == null ? 0 : (Integer) positionValue;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Same order as the Parcel constructor reads: seriesId, name, active, position. writeValue
        // tags each value with its type, so null Strings and Booleans survive the round trip.
        dest.writeValue(seriesId);
        dest.writeValue(name);
        dest.writeValue(active);
        dest.writeValue(position);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<SeriesModel> CREATOR = new Parcelable.Creator<SeriesModel>() {
        @Override
        public SeriesModel createFromParcel(Parcel in) {
            return new SeriesModel(in);
        }

        @Override
        public SeriesModel[] newArray(int size) {
            return new SeriesModel[size];
        }
    };
}
