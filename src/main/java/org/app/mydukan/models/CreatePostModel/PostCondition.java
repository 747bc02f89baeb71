/*
 * Stores a condition's id and name from JSON, plus a selected flag without Gson annotations that
 * marks the row chosen in a list. writeToParcel and the Parcel constructor move all three values
 * in the order id, name, selected, and CREATOR lets Android rebuild instances from a Parcel.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A post's condition (new, used...) as the server lists it.
 */
public class PostCondition implements Parcelable {

    public static final Parcelable.Creator<PostCondition> CREATOR = new Parcelable.Creator<PostCondition>() {
        @Override
        public PostCondition createFromParcel(Parcel source) {
            return new PostCondition(source);
        }

        @Override
        public PostCondition[] newArray(int size) {
            return new PostCondition[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * This is false on a new instance, so no condition is selected until setSelected(true) is
     * called.
     */
    private boolean selected;

    public PostCondition() {
    }

    protected PostCondition(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.name = (String) in.readValue(String.class.getClassLoader());
        // Selected is one byte, 1 or 0; any non-zero byte reads back as true.
        this.selected = in.readByte() != 0;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(this.id);
        dest.writeValue(this.name);
        dest.writeByte(this.selected ? (byte) 1 : (byte) 0);
    }
}
