/*
 * Holds one scheme's details as read from JSON by Gson, where each @SerializedName key fills the
 * field below it, and lets the object travel between Android components as a Parcelable.
 * writeToParcel flattens the twelve fields in a fixed order, and the Parcel constructor, reached
 * through CREATOR, reads them back in that same order, so the two lists must stay in step. All
 * text fields are plain Strings, the date fields included, and the three flags are primitive
 * booleans that are false when the JSON omits them.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemesDetailModel implements Parcelable {

    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("name")
    @Expose
    private String scheme_name;

    @SerializedName("desc")
    @Expose
    private String scheme_desc;

    @SerializedName("image")
    @Expose
    private String scheme_image;

    @SerializedName("brand")
    @Expose
    private String scheme_brand;

    @SerializedName("dateCreated")
    @Expose
    private String scheme_dateCreated;

    @SerializedName("validFrom")
    @Expose
    private String scheme_validFrom;

    @SerializedName("validTo")
    @Expose
    private String scheme_validTo;

    /**
     * Primitive, so a missing or null "active" key leaves false; unlike SearchListModel's Boolean
     * fields, it cannot hold "unknown".
     */
    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("brandImage")
    @Expose
    private String brandImage;

    @SerializedName("isFavorite")
    @Expose
    private boolean scheme_fav;

    @SerializedName("isEnrolled")
    @Expose
    private boolean scheme_enrolled;

    public String getBrandImage() {
        return brandImage;
    }

    public String getId() {
        return id;
    }

    public String getScheme_brand() {
        return scheme_brand;
    }

    public String getScheme_dateCreated() {
        return scheme_dateCreated;
    }

    public String getScheme_desc() {
        return scheme_desc;
    }

    public String getScheme_image() {
        return scheme_image;
    }

    public String getScheme_name() {
        return scheme_name;
    }

    public String getScheme_validFrom() {
        return scheme_validFrom;
    }

    public String getScheme_validTo() {
        return scheme_validTo;
    }

    public boolean isActive() {
        return active;
    }

    public boolean isScheme_enrolled() {
        return scheme_enrolled;
    }

    public boolean isScheme_fav() {
        return scheme_fav;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setScheme_brand(String scheme_brand) {
        this.scheme_brand = scheme_brand;
    }

    public void setScheme_dateCreated(String scheme_dateCreated) {
        this.scheme_dateCreated = scheme_dateCreated;
    }

    public void setScheme_desc(String scheme_desc) {
        this.scheme_desc = scheme_desc;
    }

    public void setScheme_enrolled(boolean scheme_enrolled) {
        this.scheme_enrolled = scheme_enrolled;
    }

    public void setScheme_fav(boolean scheme_fav) {
        this.scheme_fav = scheme_fav;
    }

    public void setScheme_image(String scheme_image) {
        this.scheme_image = scheme_image;
    }

    public void setScheme_name(String scheme_name) {
        this.scheme_name = scheme_name;
    }

    public void setScheme_validFrom(String scheme_validFrom) {
        this.scheme_validFrom = scheme_validFrom;
    }

    public void setScheme_validTo(String scheme_validTo) {
        this.scheme_validTo = scheme_validTo;
    }

    /**
     * Empty instance for filling through the setters; Gson also uses a no-argument constructor
     * when one exists.
     */
    public SchemesDetailModel() {
    }

    @Override
    public int describeContents() {
        // 0 states that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is the parcel format: id, name, desc, image, brand, the three date
        // strings, the active byte, brandImage, then the favourite and enrolled bytes; the
        // constructor below must read in exactly this sequence.
        dest.writeString(this.id);
        dest.writeString(this.scheme_name);
        dest.writeString(this.scheme_desc);
        dest.writeString(this.scheme_image);
        dest.writeString(this.scheme_brand);
        dest.writeString(this.scheme_dateCreated);
        dest.writeString(this.scheme_validFrom);
        dest.writeString(this.scheme_validTo);
        // Each boolean travels as one byte, 1 for true and 0 for false.
        dest.writeByte(this.active ? (byte) 1 : (byte) 0);
        dest.writeString(this.brandImage);
        dest.writeByte(this.scheme_fav ? (byte) 1 : (byte) 0);
        dest.writeByte(this.scheme_enrolled ? (byte) 1 : (byte) 0);
    }

    /**
     * Rebuilds an instance from a Parcel filled by writeToParcel; reading brandImage before the
     * active byte, for instance, would shift every later value out of place.
     */
    protected SchemesDetailModel(Parcel in) {
        this.id = in.readString();
        this.scheme_name = in.readString();
        this.scheme_desc = in.readString();
        this.scheme_image = in.readString();
        this.scheme_brand = in.readString();
        this.scheme_dateCreated = in.readString();
        this.scheme_validFrom = in.readString();
        this.scheme_validTo = in.readString();
        // Any nonzero byte reads as true, so a written 1 returns true and a written 0 returns
        // false.
        this.active = in.readByte() != 0;
        this.brandImage = in.readString();
        this.scheme_fav = in.readByte() != 0;
        this.scheme_enrolled = in.readByte() != 0;
    }

    /**
     * Android looks up this public static field named CREATOR to unparcel the class;
     * createFromParcel delegates to the protected constructor and newArray makes typed arrays of
     * the requested size.
     */
    public static final Creator<SchemesDetailModel> CREATOR = new Creator<SchemesDetailModel>() {
        @Override
        public SchemesDetailModel createFromParcel(Parcel source) {
            return new SchemesDetailModel(source);
        }

        @Override
        public SchemesDetailModel[] newArray(int size) {
            return new SchemesDetailModel[size];
        }
    };
}
