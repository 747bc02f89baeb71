/*
 * Holds one user's profile as a plain data object that Gson fills from, or writes to, JSON whose
 * keys are given by the SerializedName annotations. Instances can also go through Java
 * serialization. Every field carries Expose, so all of them take part even when Gson is set to
 * skip fields without that annotation. There is no logic: each getter returns its field as stored
 * and each setter overwrites it, so callers own any checking of values.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Relies on the implicit no-argument constructor, so a Gson-built instance starts with null
 * strings and lists, false flags and zero counts until the JSON supplies a key. Because the class
 * implements Serializable, the Hashtag objects in its list must be serializable too for
 * ObjectOutputStream to write an instance.
 */
public class UserProfileModel implements Serializable {
    /**
     * The SerializedName value matches the field name for every field except the hashtag list, so
     * renaming any other field in Java does not by itself change the JSON key.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("userName")
    private String userName;
    @Expose
    @SerializedName("name")
    private String name;
    @Expose
    @SerializedName("countryCode")
    private String countryCode;
    @Expose
    @SerializedName("contactNumber")
    private String contactNumber;
    @Expose
    @SerializedName("email")
    private String email;
    /**
     * Primitive flags such as this one cannot hold null, so a missing key and an explicit false
     * both read back as false.
     */
    @Expose
    @SerializedName("approved")
    private boolean approved;
    @Expose
    @SerializedName("userSalt")
    private String userSalt;
    @Expose
    @SerializedName("gcmToken")
    private String gcmToken;
    @Expose
    @SerializedName("password")
    private String password;
    @Expose
    @SerializedName("deleted")
    private boolean deleted;
    /**
     * Timestamps are kept as the received text; nothing here parses or checks their format.
     */
    @Expose
    @SerializedName("lastUpdatedOn")
    private String lastUpdatedOn;
    @Expose
    @SerializedName("state")
    private String state;
    @Expose
    @SerializedName("createdOn")
    private String createdOn;
    @Expose
    @SerializedName("locked")
    private boolean locked;
    @Expose
    @SerializedName("accessToken")
    private String accessToken;
    @Expose
    @SerializedName("refreshToken")
    private String refreshToken;
    /**
     * Maps to the JSON key hashtags, not to the field name, so the Java name and the wire name
     * differ here.
     */
    @Expose
    @SerializedName("hashtags")
    private List<Hashtag> hashTagsModels;
    /**
     * Boxed Integer, unlike the int counts below, so an absent key leaves it null and callers must
     * check before unboxing.
     */
    @Expose
    @SerializedName("userFollowStatus")
    private Integer userFollowStatus;
    @Expose
    @SerializedName("userWebsite")
    private String userWebsite;
    @Expose
    @SerializedName("openProfile")
    private boolean openProfile;
    /**
     * Like the other open flags, this defaults to false when its key is missing from the JSON.
     */
    @Expose
    @SerializedName("openFollow")
    private boolean openFollow;
    @Expose
    @SerializedName("openMessage")
    private boolean openMessage;
    /**
     * A missing key leaves the count at 0, which cannot be told apart from a real zero.
     */
    @Expose
    @SerializedName("followersCount")
    private int followersCount;
    @Expose
    @SerializedName("followingCount")
    private int followingCount;
    @Expose
    @SerializedName("location")
    private String location;
    @Expose
    @SerializedName("zipCode")
    private String zipCode;
    @Expose
    @SerializedName("mainTitle")
    private String mainTitle;
    @Expose
    @SerializedName("subTitle")
    private String subTitle;

    public String getAccessToken() {
        return accessToken;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public String getGcmToken() {
        return gcmToken;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this model and
     * by any later serialization.
     */
    public List<Hashtag> getHashTagsModels() {
        return hashTagsModels;
    }

    public String getId() {
        return id;
    }

    public String getLastUpdatedOn() {
        return lastUpdatedOn;
    }

    public String getLocation() {
        return location;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getState() {
        return state;
    }

    public String getSubTitle() {
        return subTitle;
    }

    /**
     * May return null; assigning the result to an int throws NullPointerException on unboxing.
     */
    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserSalt() {
        return userSalt;
    }

    public String getUserWebsite() {
        return userWebsite;
    }

    public String getZipCode() {
        return zipCode;
    }

    public boolean isApproved() {
        return approved;
    }

    public boolean isDeleted() {
        return deleted;
    }

    public boolean isLocked() {
        return locked;
    }

    public boolean isOpenFollow() {
        return openFollow;
    }

    public boolean isOpenMessage() {
        return openMessage;
    }

    public boolean isOpenProfile() {
        return openProfile;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setApproved(boolean approved) {
        this.approved = approved;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
    }

    public void setDeleted(boolean deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setGcmToken(String gcmToken) {
        this.gcmToken = gcmToken;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list show up
     * here.
     */
    public void setHashTagsModels(List<Hashtag> hashTagsModels) {
        this.hashTagsModels = hashTagsModels;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLastUpdatedOn(String lastUpdatedOn) {
        this.lastUpdatedOn = lastUpdatedOn;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenFollow(boolean openFollow) {
        this.openFollow = openFollow;
    }

    public void setOpenMessage(boolean openMessage) {
        this.openMessage = openMessage;
    }

    public void setOpenProfile(boolean openProfile) {
        this.openProfile = openProfile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    /**
     * Accepts null, which Gson leaves out of its output unless serializeNulls is enabled.
     */
    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserSalt(String userSalt) {
        this.userSalt = userSalt;
    }

    public void setUserWebsite(String userWebsite) {
        this.userWebsite = userWebsite;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
