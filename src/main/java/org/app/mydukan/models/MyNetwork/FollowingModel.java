/*
 * Holds the same JSON fields and keys as FollowersModel, minus the isSelected flag. It does not
 * implement Serializable, so it cannot be put into a Bundle as a Serializable.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FollowingModel {

    @SerializedName("approved")
    @Expose
    private Boolean approved;

    /**
     * Boxed Boolean, so a missing key gives null. Unboxing it directly in a condition throws
     * NullPointerException.
     */
    @SerializedName("blockPostsOfFollowUser")
    @Expose
    private Boolean blockPostsOfFollowUser;

    @SerializedName("createDate")
    @Expose
    private String createDate;

    @SerializedName("followingUser")
    @Expose
    private FollowingUser followingUser;

    /**
     * Mapped from the JSON key user. Renaming the field does not change the key, but changing the
     * annotation does.
     */
    @SerializedName("user")
    @Expose
    private FollowingUserModel followingUserModel;

    /**
     * Long id, while FollowingUser ids are Strings, so the two cannot be compared directly.
     */
    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;

    public Boolean getApproved() {
        return approved;
    }

    public Boolean getBlockPostsOfFollowUser() {
        return blockPostsOfFollowUser;
    }

    public String getCreateDate() {
        return createDate;
    }

    public FollowingUser getFollowingUser() {
        return followingUser;
    }

    public FollowingUserModel getFollowingUserModel() {
        return followingUserModel;
    }

    public Long getId() {
        return id;
    }

    public String getModifyDate() {
        return modifyDate;
    }


    public void setApproved(Boolean approved) {
        this.approved = approved;
    }

    public void setBlockPostsOfFollowUser(Boolean blockPostsOfFollowUser) {
        this.blockPostsOfFollowUser = blockPostsOfFollowUser;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public void setFollowingUser(FollowingUser followingUser) {
        this.followingUser = followingUser;
    }

    public void setFollowingUserModel(FollowingUserModel followingUserModel) {
        this.followingUserModel = followingUserModel;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Like the create date, this is stored as a raw string, so ordering by it compares text, not
     * time.
     */
    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }


}
