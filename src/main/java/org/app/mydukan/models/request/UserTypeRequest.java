/*
 * Request body that gives a user a type, along with the user's name, email, an address and a list
 * of industry ids. The four string fields have getters and setters, while address and industryId
 * are set-only. The address is serialized as a UserAddressRequest object nested inside this JSON
 * body.
 */
package org.app.mydukan.models.request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserTypeRequest implements Serializable {

    @SerializedName("userId")
    @Expose
    private String userId;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("userEmail")
    @Expose
    private String userEmail;

    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("address")
    @Expose
    private UserAddressRequest address;

    /**
     * Declared as ArrayList, so callers must pass that concrete type; it is serialized as a JSON
     * array with one element per IndustryId.
     */
    @SerializedName("industryId")
    @Expose
    private ArrayList<IndustryId> industryId;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public void setUserEmail(String userEmail) {
        this.userEmail = userEmail;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setAddress(UserAddressRequest address) {
        this.address = address;
    }

    public void setIndustryId(ArrayList<IndustryId> industryId) {
        this.industryId = industryId;
    }
}
