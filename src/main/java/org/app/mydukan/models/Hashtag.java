/*
 * Holds a hashtag entry decoded by Gson, plus a local selection flag that carries no JSON
 * annotation.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Hashtag {
    @SerializedName("createdByAdmin")
    @Expose
    private Boolean createdByAdmin;
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("postsCount")
    @Expose
    private Integer postsCount;

    private Boolean isSelected;

    public Boolean getCreatedByAdmin() {
        return createdByAdmin;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        this.createdByAdmin = createdByAdmin;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public String getHashtag() {
        return hashtag;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Integer getPostsCount() {
        return postsCount;
    }

    public void setPostsCount(Integer postsCount) {
        this.postsCount = postsCount;
    }

    /**
     * Unboxing the result in a boolean context throws NullPointerException while the flag is still
     * null.
     */
    public Boolean getSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }
}
