/*
 * Wraps a single string read from the JSON key "typeRoleId" and serves as the typeRoleId object
 * inside SupplierProfile. It is parcelled with writeValue and read back with readValue, so a null
 * id is kept rather than turned into an empty value.
 */
package org.app.mydukan.models.ProfileExtension;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TypeRoleIdModel implements Parcelable {

    @SerializedName("typeRoleId")
    @Expose
    private String typeRoleId;
    public static final Creator<TypeRoleIdModel> CREATOR = new Creator<TypeRoleIdModel>() {
        @Override
        public TypeRoleIdModel createFromParcel(Parcel in) {
            return new TypeRoleIdModel(in);
        }

        @Override
        public TypeRoleIdModel[] newArray(int size) {
            return new TypeRoleIdModel[size];
        }
    };

    public String getTypeRoleId() {
        return typeRoleId;
    }

    public void setTypeRoleId(String typeRoleId) {
        this.typeRoleId = typeRoleId;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The single field is tagged with its type, which the constructor's readValue relies on.
        dest.writeValue(typeRoleId);
    }

    @SuppressWarnings("unused")
    protected TypeRoleIdModel(Parcel in) {
        typeRoleId = (String) in.readValue(String.class.getClassLoader());
    }

    public TypeRoleIdModel() {
    }


}
