/*
 * Holds a scheme's summary fields as parsed from JSON by Gson, each @SerializedName key filling
 * the field under it. Unlike SchemesDetailModel it has no brand image field and does not implement
 * Parcelable, so it cannot be written to a Parcel. The four-argument constructor fills only the
 * name, the validity dates and the favourite flag, so id, description, image, brand and creation
 * date stay null and active and enrolled stay false.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SchemesModel {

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

    @SerializedName("active")
    @Expose
    private boolean active;

    @SerializedName("isFavorite")
    @Expose
    private boolean scheme_fav;

    /**
     * Read from the JSON key "isEnrolled" and false when that key is missing; its accessors are
     * isEnrolled and setEnrolled.
     */
    @SerializedName("isEnrolled")
    @Expose
    private boolean isEnrolled;

    /**
     * Needed because declaring the four-argument constructor removes the implicit no-argument one,
     * which Gson uses when it exists.
     */
    public SchemesModel(){}
    /**
     * Builds a partial scheme; a caller reading id or brand from such an instance gets null.
     */
    public SchemesModel(String scheme_name, String scheme_validFrom, String scheme_validTo, boolean scheme_fav) {

        this.scheme_name = scheme_name;
        this.scheme_validFrom = scheme_validFrom;
        this.scheme_validTo = scheme_validTo;
        this.scheme_fav = scheme_fav;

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

    public boolean isScheme_fav() {
        return scheme_fav;
    }

    public void setActive(boolean active) {
        this.active = active;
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

    public boolean isEnrolled() {
        return isEnrolled;
    }

    /**
     * The parameter is named enrolled, so the bare assignment reaches the field without this.
     */
    public void setEnrolled(boolean enrolled) {
        isEnrolled = enrolled;
    }

}
