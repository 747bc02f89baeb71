/*
 * Describes one user's profile as Gson reads it from JSON: contact details, follower and following
 * counts, flags for approval, deletion and lock, three open* flags, a follow status code and a
 * nested RetailerProfile. Every flag and count is boxed, so a key absent from the JSON leaves null
 * rather than false or 0. The accessors pass that null through unchanged.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Content {

    @SerializedName("approved")
    @Expose
    private Boolean approved;

    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;

    @SerializedName("deleted")
    @Expose
    private Boolean deleted;

    @SerializedName("email")
    @Expose
    private String email;

    /**
     * Integer rather than int, so null means the key was missing and 0 means an actual zero.
     * Unboxing a null count throws NullPointerException.
     */
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;

    @SerializedName("followingCount")
    @Expose
    private Integer followingCount;

    /**
     * The id is a String here, unlike the Long id of FollowingModel.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("locked")
    @Expose
    private Boolean locked;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("openFollow")
    @Expose
    private Boolean openFollow;

    @SerializedName("openMessage")
    @Expose
    private Boolean openMessage;

    @SerializedName("openProfile")
    @Expose
    private Boolean openProfile;

    /**
     * Gson builds this nested object from the retailerProfile JSON object. It stays null when that
     * key is absent.
     */
    @SerializedName("retailerProfile")
    @Expose
    private RetailerProfile retailerProfile;

    /**
     * Kept as the raw number from JSON; nothing in this class maps it to a meaning.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;

    /**
     * Returns null, not false, when the approved key was absent. Comparing with Boolean.TRUE
     * avoids an unboxing exception.
     */
    public Boolean getApproved() {
        return approved;
    }

    public String getContactNumber() {
        return contactNumber;
    }

    public Boolean getDeleted() {
        return deleted;
    }

    public String getEmail() {
        return email;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public Integer getFollowingCount() {
        return followingCount;
    }

    public String getId() {
        return id;
    }

    public Boolean getLocked() {
        return locked;
    }

    public String getName() {
        return name;
    }

    public Boolean getOpenFollow() {
        return openFollow;
    }

    public Boolean getOpenMessage() {
        return openMessage;
    }

    public Boolean getOpenProfile() {
        return openProfile;
    }

    public RetailerProfile getRetailerProfile() {
        return retailerProfile;
    }

    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setDeleted(Boolean deleted) {
        this.deleted = deleted;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingCount(Integer followingCount) {
        this.followingCount = followingCount;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOpenFollow(Boolean openFollow) {
        this.openFollow = openFollow;
    }

    public void setOpenMessage(Boolean openMessage) {
        this.openMessage = openMessage;
    }

    public void setOpenProfile(Boolean openProfile) {
        this.openProfile = openProfile;
    }

    public void setRetailerProfile(RetailerProfile retailerProfile) {
        this.retailerProfile = retailerProfile;
    }

    /**
     * The setters store values as given, including null, with no range or consistency checks
     * against the other fields.
     */
    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

}
