/*
 * Holds the user status that Gson reads from a login response: user type, access token, approval,
 * deleted and locked states, contact number, email, name and user id. Every field is a String
 * bound to a JSON key that drops the field's user_ prefix, such as "email" for user_email. The
 * type has no Parcelable or Serializable support, so passing it between components needs its own
 * conversion.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserLogInStatus {

    @Expose
    @SerializedName("userType")
    private String userType;
    @Expose
    @SerializedName("accessToken")
    private String user_accessToken;
    /**
     * Approved, deleted and locked are kept as Strings, not booleans. Callers therefore compare
     * text, and a missing key leaves null rather than false.
     */
    @Expose
    @SerializedName("approved")
    private String user_approved;
    @Expose
    @SerializedName("contactNumber")
    private String user_contactNumber;
    @Expose
    @SerializedName("deleted")
    private String user_deleted;
    @Expose
    @SerializedName("email")
    private String user_email;
    @Expose
    @SerializedName("locked")
    private String user_locked;
    @Expose
    @SerializedName("name")
    private String user_name;
    /**
     * Bound to the JSON key "userId"; apart from userType, every field and accessor keeps the
     * user_ prefix.
     */
    @Expose
    @SerializedName("userId")
    private String user_userId;

    /**
     * The getters and setters only return and assign the stored values. They do no parsing or
     * checks, so whatever text the JSON held passes through unchanged.
     */
    public String getUserType() {
        return userType;
    }

    public String getUser_accessToken() {
        return user_accessToken;
    }

    public String getUser_approved() {
        return user_approved;
    }

    public String getUser_contactNumber() {
        return user_contactNumber;
    }

    public String getUser_deleted() {
        return user_deleted;
    }

    public String getUser_email() {
        return user_email;
    }

    public String getUser_locked() {
        return user_locked;
    }

    public String getUser_name() {
        return user_name;
    }

    public String getUser_userId() {
        return user_userId;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUser_accessToken(String user_accessToken) {
        this.user_accessToken = user_accessToken;
    }

    public void setUser_approved(String user_approved) {
        this.user_approved = user_approved;
    }

    public void setUser_contactNumber(String user_contactNumber) {
        this.user_contactNumber = user_contactNumber;
    }

    public void setUser_deleted(String user_deleted) {
        this.user_deleted = user_deleted;
    }

    public void setUser_email(String user_email) {
        this.user_email = user_email;
    }

    public void setUser_locked(String user_locked) {
        this.user_locked = user_locked;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_userId(String user_userId) {
        this.user_userId = user_userId;
    }

}
