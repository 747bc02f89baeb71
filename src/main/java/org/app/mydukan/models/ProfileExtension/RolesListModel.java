/*
 * Holds a roles response: status, message, a type id and a list of RolesModel entries that Gson
 * parses from the "roles" array. It can be passed through a Parcel.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class RolesListModel implements Parcelable {

    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("typeId")
    @Expose
    private String typeId;
    /**
     * Stays null until Gson sees a "roles" key or setRoles is called, so getRoles can return null.
     */
    @SerializedName("roles")
    @Expose
    private List<RolesModel> roles = null;

    public String getMessage() {
        return message;
    }

    public List<RolesModel> getRoles() {
        return roles;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTypeId() {
        return typeId;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRoles(List<RolesModel> roles) {
        this.roles = roles;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTypeId(String typeId) {
        this.typeId = typeId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeValue(status);
        dest.writeValue(message);
        dest.writeValue(typeId);
        // writeList records the size, writing -1 for a null list, and then writes each element
        // with writeValue. RolesModel must therefore be a type that Parcel.writeValue supports.
        dest.writeList(roles);
    }

    public RolesListModel() {
    }

    protected RolesListModel(Parcel in) {
        this.status = ((Integer) in.readValue((Integer.class.getClassLoader())));
        this.message = ((String) in.readValue((String.class.getClassLoader())));
        this.typeId = ((String) in.readValue((String.class.getClassLoader())));
        // readList fills an existing list, so it must not be null
        this.roles = new ArrayList<>();
        // A null roles list written above arrives as a size of -1, which leaves this list empty.
        // After a Parcel round trip, getRoles returns an empty list rather than null.
        in.readList(this.roles, (RolesModel.class.getClassLoader()));
    }

    public static final Parcelable.Creator<RolesListModel> CREATOR = new Parcelable.Creator<RolesListModel>() {
        @Override
        public RolesListModel createFromParcel(Parcel source) {
            return new RolesListModel(source);
        }

        @Override
        public RolesListModel[] newArray(int size) {
            return new RolesListModel[size];
        }
    };

}
