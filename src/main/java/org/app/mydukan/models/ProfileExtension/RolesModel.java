/*
 * Holds a role's id and name and a nested Type object, which Gson fills from JSON, and can move
 * between Android components as a Parcel. There are no setters, so the fields are set only by Gson
 * or by the Parcel constructor.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.app.mydukan.models.Type;

public class RolesModel implements Parcelable {

    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("type")
    @Expose
    private Type type;

    public RolesModel() {
    }

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    /**
     * Reads the three values in the order writeToParcel wrote them, using this class's loader for
     * each one.
     */
    protected RolesModel(Parcel in) {
        this.typeRoleId = (String) in.readValue(RolesModel.class.getClassLoader());
        this.name = (String) in.readValue(RolesModel.class.getClassLoader());
        this.type = (Type) in.readValue(RolesModel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(typeRoleId);
        dest.writeValue(name);
        // writeValue needs Type to be a kind that Parcel can write, such as Parcelable or
        // Serializable, or it throws at run time.
        dest.writeValue(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<RolesModel> CREATOR = new Parcelable.Creator<RolesModel>() {
        @Override
        public RolesModel createFromParcel(Parcel in) {
            return new RolesModel(in);
        }

        @Override
        public RolesModel[] newArray(int size) {
            return new RolesModel[size];
        }
    };
}
