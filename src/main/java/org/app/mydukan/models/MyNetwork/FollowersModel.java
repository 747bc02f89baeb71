/*
 * Represents one follow relationship as Gson reads it: two user objects, status flags, raw date
 * strings and a local selection flag. It is Serializable so it can travel in a Bundle or Intent.
 * That works only if the type of followingUserModel is Serializable too, as FollowingUser is.
 */
package org.app.mydukan.models.MyNetwork;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class FollowersModel implements Serializable {

    @SerializedName("approved")
    @Expose
    private Boolean approved;

    @SerializedName("blockPostsOfFollowUser")
    @Expose
    private Boolean blockPostsOfFollowUser;

    /**
     * Dates stay as the JSON strings; no parsing or time-zone handling happens here.
     */
    @SerializedName("createDate")
    @Expose
    private String createDate;

    @SerializedName("followingUser")
    @Expose
    private FollowingUser followingUser;

    /**
     * Filled from the JSON key user, not from a key matching the field name.
     */
    @SerializedName("user")
    @Expose
    private FollowingUserModel followingUserModel;

    @SerializedName("id")
    @Expose
    private Long id;

    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;

    /**
     * Primitive with its own JSON key isSelected. When the key is absent it keeps the default
     * false, and setSelected can change it locally.
     */
    @SerializedName("isSelected")
    @Expose
    private boolean isSelected;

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

    public boolean isSelected() {
        return isSelected;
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

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
