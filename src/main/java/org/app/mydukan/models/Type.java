/*
 * Holds one type entry from JSON, with id, name, position, description, an inactive flag and
 * created and updated timestamps kept as strings. The JSON key typeDescription maps to the
 * description field. For Parcelable, writeToParcel writes each field with writeValue, which stores
 * a type tag with each value so nulls survive the round trip. CREATOR passes the Parcel to the
 * protected constructor, which reads the seven values back with readValue in the same order. Both
 * lists must change together.
 */
package org.app.mydukan.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Type implements Parcelable
{

    @Expose
    @SerializedName("typeId")
    private String typeId;
    @Expose
    @SerializedName("typeName")
    private String typeName;
    /**
     * Position is kept as a String, so ordering by it compares text: "10" sorts before "2".
     */
    @Expose
    @SerializedName("position")
    private String position;
    /**
     * Bound to the JSON key "typeDescription", not "description".
     */
    @Expose
    @SerializedName("typeDescription")
    private String description;
    /**
     * A boxed Boolean, so a missing "inActive" key leaves null and getInActive can return null.
     * Unboxing it in a condition would then throw.
     */
    @Expose
    @SerializedName("inActive")
    private Boolean inActive;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;
    public final static Parcelable.Creator<Type> CREATOR = new Creator<Type>() {


        @SuppressWarnings({
                "unchecked"
        })
        public Type createFromParcel(Parcel in) {
            return new Type(in);
        }

        public Type[] newArray(int size) {
            return (new Type[size]);
        }

    };

    /**
     * Reached through CREATOR. Each readValue returns Object, hence the casts, and each slot must
     * read the kind written there, or the cast throws ClassCastException.
     */
    protected Type(Parcel in) {
        this.typeId = ((String) in.readValue((String.class.getClassLoader())));
        this.typeName = ((String) in.readValue((String.class.getClassLoader())));
        this.position = ((String) in.readValue((String.class.getClassLoader())));
        this.description = ((String) in.readValue((String.class.getClassLoader())));
        // A null written by writeValue reads back as null, so an unset flag stays unset after
        // parcelling.
        this.inActive = ((Boolean) in.readValue((Boolean.class.getClassLoader())));
        this.createdOn = ((String) in.readValue((String.class.getClassLoader())));
        this.lastUpdatedOn = ((String) in.readValue((String.class.getClassLoader())));
    }

    /**
     * Needed because the Parcel constructor removes the implicit no-argument constructor that
     * plain construction and Gson use.
     */
    public Type() {
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getDescription() {
        return description;
    }

    public Boolean getInActive() {
        return inActive;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getPosition() {
        return position;
    }

    public String getTypeId() {
        return typeId;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setInActive(Boolean inActive) {
        this.inActive = inActive;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public int describeContents() {
        return 0;
    }

    /**
     * writeValue accepts nulls, unlike a plain byte for the boolean, so every field, including
     * inActive, may be null here.
     */
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeId);
        dest.writeValue(typeName);
        dest.writeValue(position);
        dest.writeValue(description);
        dest.writeValue(inActive);
        dest.writeValue(createdOn);
        dest.writeValue(lastUpdatedOn);
    }

}
