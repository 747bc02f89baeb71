/*
 * Describes a followed user's profile as Gson reads it from JSON: identity and contact fields,
 * counts, status and visibility flags, a profile photo URL, type ids and names, a promotion
 * factor, a zip code and a list of hashtags. It implements Serializable so FollowersModel objects
 * that hold it can be serialized. Numbers and flags are boxed, so keys absent from the JSON leave
 * null. Getters return that null unchanged, and setters store whatever they are given.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class FollowingUser implements Serializable {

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

    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;

    @SerializedName("followingCount")
    @Expose
    private Integer followingCount;

    /**
     * Declared as List<Object>, so Gson fills it with generic values: JSON strings become String,
     * numbers become Double, and objects become LinkedTreeMap maps. The explicit null matches the
     * default and leaves the field null when the key is absent.
     */
    @SerializedName("hashtags")
    @Expose
    private List<Object> hashtags = null;

    /**
     * The id is a String, unlike the Long id of the relationship records that wrap this object.
     */
    @SerializedName("id")
    @Expose
    private String id;

    @SerializedName("locked")
    @Expose
    private Boolean locked;

    /**
     * Kept as the raw JSON string; no date parsing happens here.
     */
    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;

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
     * The URL is held as text; nothing here checks or loads it.
     */
    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl;

    /**
     * An Integer held as received; this class neither bounds nor applies it.
     */
    @SerializedName("promotionFactor")
    @Expose
    private Integer promotionFactor;

    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;

    /**
     * The type id and type name arrive as separate keys, and nothing here keeps them consistent
     * with each other.
     */
    @SerializedName("userMstTypeId")
    @Expose
    private Integer userMstTypeId;

    @SerializedName("userMstTypeName")
    @Expose
    private String userMstTypeName;

    @SerializedName("userName")
    @Expose
    private String userName;

    @SerializedName("userTypeRoleName")
    @Expose
    private String userTypeRoleName;

    /**
     * Stored as an Integer, so Gson needs a JSON number or numeric string here. Anything else
     * makes it throw JsonSyntaxException.
     */
    @SerializedName("zipCode")
    @Expose
    private Integer zipCode;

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

    /**
     * Returns the stored list itself, so changes made by the caller alter this object.
     */
    public List<Object> getHashtags() {
        return hashtags;
    }

    public String getId() {
        return id;
    }

    public Boolean getLocked() {
        return locked;
    }

    public String getModifyDate() {
        return modifyDate;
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

    public String getProfilePhotoUrl() {
        return profilePhotoUrl;
    }

    public Integer getPromotionFactor() {
        return promotionFactor;
    }

    public Integer getUserFollowStatus() {
        return userFollowStatus;
    }

    public Integer getUserMstTypeId() {
        return userMstTypeId;
    }

    public String getUserMstTypeName() {
        return userMstTypeName;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserTypeRoleName() {
        return userTypeRoleName;
    }

    public Integer getZipCode() {
        return zipCode;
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

    /**
     * Stores the given list reference without copying; passing null clears the hashtags.
     */
    public void setHashtags(List<Object> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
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

    public void setProfilePhotoUrl(String profilePhotoUrl) {
        this.profilePhotoUrl = profilePhotoUrl;
    }

    public void setPromotionFactor(Integer promotionFactor) {
        this.promotionFactor = promotionFactor;
    }

    public void setUserFollowStatus(Integer userFollowStatus) {
        this.userFollowStatus = userFollowStatus;
    }

    public void setUserMstTypeId(Integer userMstTypeId) {
        this.userMstTypeId = userMstTypeId;
    }

    public void setUserMstTypeName(String userMstTypeName) {
        this.userMstTypeName = userMstTypeName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserTypeRoleName(String userTypeRoleName) {
        this.userTypeRoleName = userTypeRoleName;
    }

    /**
     * The setters perform no checks; passing null returns a field to its unset state.
     */
    public void setZipCode(Integer zipCode) {
        this.zipCode = zipCode;
    }


}
