package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/**
 * The type Brand model.
 */
public class BrandModel implements Parcelable {
    /**
     * status
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * message
     */
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * brandId
     */
    @SerializedName("id")
    @Expose
    private String brandId;
    /**
     * desc
     */
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * image
     */
    @SerializedName("image")
    @Expose
    private String image;
    /**
     * name
     */
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * category
     */
    @SerializedName("category")
    @Expose
    private String category;
    /**
     * position
     */
    @SerializedName("position")
    @Expose
    private int position;
    /**
     * active
     */
    @SerializedName("active")
    @Expose
    private Boolean active;
    /**
     * Is item selected
     */
    private boolean selected = false;
    /**
     * series List
     */
    @SerializedName("series")
    @Expose
    private List<SeriesModel> series = null;

    /**
     * Gets status.
     *
     * @return the status
     */
    public Integer getStatus() {
        return status;
    }

    /**
     * Sets status.
     *
     * @param status the status
     */
    public void setStatus(Integer status) {
        this.status = status;
    }

    /**
     * Gets message.
     *
     * @return the message
     */
    public String getMessage() {
        return message;
    }

    /**
     * Sets message.
     *
     * @param message the message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Gets brand id.
     *
     * @return the brand id
     */
    public String getBrandId() {
        return brandId;
    }

    /**
     * Sets brand id.
     *
     * @param brandId the brand id
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Gets desc.
     *
     * @return the desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * Sets desc.
     *
     * @param desc the desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * Gets image.
     *
     * @return the image
     */
    public String getImage() {
        return image;
    }

    /**
     * Sets image.
     *
     * @param image the image
     */
    public void setImage(String image) {
        this.image = image;
    }

    /**
     * Gets name.
     *
     * @return the name
     */
    public String getName() {
        return name;
    }

    /**
     * Sets name.
     *
     * @param name the name
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Gets category.
     *
     * @return the category
     */
    public String getCategory() {
        return category;
    }

    /**
     * Sets category.
     *
     * @param category the category
     */
    public void setCategory(String category) {
        this.category = category;
    }

    /**
     * Gets position.
     *
     * @return the position
     */
    public int getPosition() {
        return position;
    }

    /**
     * Sets position.
     *
     * @param position the position
     */
    public void setPosition(int position) {
        this.position = position;
    }

    /**
     * Gets selected.
     *
     * @return the selected
     */
    public boolean getSelected() {
        return selected;
    }

    /**
     * Sets selected.
     *
     * @param selected the selected
     */
    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    /**
     * Gets active.
     *
     * @return the active
     */
    public Boolean getActive() {
        return active;
    }

    /**
     * Sets active.
     *
     * @param active the active
     */
    public void setActive(Boolean active) {
        this.active = active;
    }

    /**
     * Gets series.
     *
     * @return the series
     */
    public List<SeriesModel> getSeries() {
        return series;
    }

    /**
     * Sets series.
     *
     * @param series the series
     */
    public void setSeries(List<SeriesModel> series) {
        this.series = series;
    }

    /**
     * Is selected boolean.
     *
     * @return the boolean
     */
    public boolean isSelected() {
        return selected;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order and marker bytes here must match the Parcel constructor exactly, because
     * reading is positional. Any new field has to be written and read at the same place in both.
     * selected is not written, so it is false after unparcelling.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A 0x00/0x01 byte records whether status is present, so a null Integer survives the round
        // trip. The int follows only when the byte is 0x01.
        if (this.status == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.status);
        }
        dest.writeString(this.message);
        dest.writeString(this.brandId);
        dest.writeString(this.desc);
        dest.writeString(this.image);
        dest.writeString(this.name);
        dest.writeString(this.category);
        dest.writeInt(this.position);
        // The same kind of presence byte is used for series. A null list comes back as null, and
        // an empty list comes back empty.
        if (series == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(this.series);
        }
        // active is stored as three states in one byte: 0x02 means null, 0x01 means true and 0x00
        // means false.
        if (this.active == null) {
            dest.writeByte((byte) 0x02);
        } else {
            dest.writeByte((byte) (this.active ? 0x01 : 0x00));
        }
    }

    /**
     * Instantiates a new Brand model.
     *
     * @param in the in
     */
    protected BrandModel(Parcel in) {
        // Reads fields in the same order writeToParcel wrote them.
        this.status = in.readByte() == 0x00 ? null : in.readInt();
        this.message = in.readString();
        this.brandId = in.readString();
        this.desc = in.readString();
        this.image = in.readString();
        this.name = in.readString();
        this.category = in.readString();
        this.position = in.readInt();
        if (in.readByte() == 0x01) {
            series = new ArrayList<>();
            // readList uses SeriesModel's class loader to rebuild the elements, so they must be
            // types the Parcel can restore.
            in.readList(this.series, SeriesModel.class.getClassLoader());
        } else {
            series = null;
        }
        byte activeVal = in.readByte();
        // For example, byte 0x02 gives null, 0x00 gives false and any other byte gives true.
        active = activeVal == 0x02 ? null : activeVal != 0x00;
    }

    /**
     * The Creator CREATOR.
     */
    public static final Parcelable.Creator<BrandModel> CREATOR = new Parcelable.Creator<BrandModel>() {
        @Override
        public BrandModel createFromParcel(Parcel source) {
            return new BrandModel(source);
        }

        @Override
        public BrandModel[] newArray(int size) {
            return new BrandModel[size];
        }
    };
}
