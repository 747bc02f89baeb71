/*
 * Holds one user record decoded by Gson from JSON, with each field bound to the JSON key named in
 * its @SerializedName annotation. The getters and setters only read and write those fields, with
 * no checks or conversions. Fields typed Object take whatever shape Gson builds for the JSON
 * value, so callers must inspect the runtime type before casting. Every field is a wrapper or
 * reference type, so a key missing from the JSON leaves its field null rather than false or zero.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Has only the implicit no-argument constructor, which Gson uses before assigning fields. No
 * equals or hashCode is defined, so two instances holding equal values still compare unequal.
 */
public class FollowNearpersonModel {
    @SerializedName("accessToken")
    @Expose
    private Object accessToken;
    @SerializedName("approved")
    @Expose
    private Boolean approved;
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("countryCode")
    @Expose
    private Object countryCode;
    /**
     * Typed Object, so under Gson's default handling a JSON number here arrives as a Double, a
     * string as a String and a nested object as a map. The same holds for lastUpdatedOn and the
     * other Object-typed fields.
     */
    @SerializedName("createdOn")
    @Expose
    private Object createdOn;
    @SerializedName("deleted")
    @Expose
    private Boolean deleted;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("gcmToken")
    @Expose
    private Object gcmToken;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("lastUpdatedOn")
    @Expose
    private Object lastUpdatedOn;
    @SerializedName("locked")
    @Expose
    private Boolean locked;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The three open flags are Boolean wrappers. Unboxing one into a boolean when its key was
     * absent throws NullPointerException, so check for null or compare with Boolean.TRUE.equals.
     */
    @SerializedName("openFollow")
    @Expose
    private Boolean openFollow;
    @SerializedName("openMessage")
    @Expose
    private Boolean openMessage;
    @SerializedName("openProfile")
    @Expose
    private Boolean openProfile;
    @SerializedName("password")
    @Expose
    private Object password;
    @SerializedName("refreshToken")
    @Expose
    private Object refreshToken;
    @SerializedName("state")
    @Expose
    private Object state;
    /**
     * Integer, so it is null when the key is absent. This class does not interpret its values; the
     * server sets them.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;
    @SerializedName("userName")
    @Expose
    private Object userName;
    @SerializedName("userSalt")
    @Expose
    private Object userSalt;
    @SerializedName("userWebsite")
    @Expose
    private Object userWebsite;
    @SerializedName("zipCode")
    @Expose
    private Object zipCode;

    public Object getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(Object accessToken) {
        this.accessToken = accessToken;
    }

    public Boolean getApproved() {
        return approved;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public Object getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(Object createdOn) {
        this.createdOn = createdOn;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getGcmToken() {
        return gcmToken;
    }

    public void setGcmToken(Object gcmToken) {
        this.gcmToken = gcmToken;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Object getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public void setLastUpdatedOn(Object lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public Boolean getLocked() {
        return locked;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Boolean getOpenFollow() {
        return openFollow;
    }

    public void setOpenFollow(Boolean openFollow) {
        this.openFollow = openFollow;
    }

    public Boolean getOpenMessage() {
        return openMessage;
    }

    public void setOpenMessage(Boolean openMessage) {
        this.openMessage = openMessage;
    }

    public Boolean getOpenProfile() {
        return openProfile;
    }

    public void setOpenProfile(Boolean openProfile) {
        this.openProfile = openProfile;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    public Object getRefreshToken() {
        return refreshToken;
    }

    public void setRefreshToken(Object refreshToken) {
        this.refreshToken = refreshToken;
    }

    public Object getState() {
        return state;
    }

    public void setState(Object state) {
        this.state = state;
    }

    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public Object getUserName() {
        return userName;
    }

    public void setUserName(Object userName) {
        this.userName = userName;
    }

    public Object getUserSalt() {
        return userSalt;
    }

    public void setUserSalt(Object userSalt) {
        this.userSalt = userSalt;
    }

    public Object getUserWebsite() {
        return userWebsite;
    }

    public void setUserWebsite(Object userWebsite) {
        this.userWebsite = userWebsite;
    }

    public Object getZipCode() {
        return zipCode;
    }

    public void setZipCode(Object zipCode) {
        this.zipCode = zipCode;
    }

}
