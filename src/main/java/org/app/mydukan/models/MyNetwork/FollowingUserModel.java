/*
 * Holds one user entry as Gson reads it from a JSON object, with each field bound to the key named
 * in its @SerializedName and plain getters and setters over the fields. The class has no other
 * logic. Every field is a boxed type, so a key missing from the JSON leaves that field null, and
 * unboxing such a Boolean or Integer into a primitive throws a NullPointerException. The class is
 * Serializable, so an instance, along with its hashtag list, can go through Java object
 * serialization.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

import org.app.mydukan.models.CreatePostModel.Hashtag;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class shape. Adding,
 * removing or retyping a field changes that value, and streams written before the change then fail
 * to deserialize.
 */
public class FollowingUserModel implements Serializable {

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
     * Both counts are Integer, so a missing key gives null, which is not the same as a count of 0.
     */
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    @SerializedName("followingCount")
    @Expose
    private Integer followingCount;
    /**
     * This stays null when the JSON has no hashtags key, while a JSON empty array gives an empty
     * list. Serializing this object also serializes every element, so each Hashtag placed here
     * must be Serializable or writeObject throws NotSerializableException.
     */
    @SerializedName("hashtags")
    @Expose
    private List<Hashtag> hashtags = null;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("locked")
    @Expose
    private Boolean locked;
    @SerializedName("mainTitle")
    @Expose
    private String mainTitle;
    /**
     * This is kept as the raw JSON text and nothing here parses it, so its format is whatever the
     * JSON holds.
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
    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl;
    @SerializedName("promotionFactor")
    @Expose
    private Integer promotionFactor;
    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    /**
     * The raw number is stored as is, and this class maps none of its values to meanings.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private Integer userFollowStatus;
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
     * It is held as an Integer, so a code with leading zeros cannot keep them and a code
     * containing letters cannot be held at all.
     */
    @SerializedName("zipCode")
    @Expose
    private Integer zipCode;

    /**
     * Returns null, not false, when the JSON had no approved key; the other Boolean getters behave
     * the same way.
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

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes show up in this object
     * and in any later serialization of it.
     */
    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public Boolean getLocked() {
        return locked;
    }

    public String getMainTitle() {
        return mainTitle;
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

    public String getState() {
        return state;
    }

    public String getSubTitle() {
        return subTitle;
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
     * Stores the caller's list by reference, so later changes to that list are seen here.
     */
    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocked(Boolean locked) {
        this.locked = locked;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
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

    public void setState(String state) {
        this.state = state;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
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

    public void setZipCode(Integer zipCode) {
        this.zipCode = zipCode;
    }
}
