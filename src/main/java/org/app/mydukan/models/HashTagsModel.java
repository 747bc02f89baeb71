/*
 * Holds a hashtag summary decoded by Gson. It uses the same keys as the detail record minus count,
 * description and following, and its accessors only read and write fields.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Not Serializable, unlike the detail record, so as it stands it cannot be put into a Bundle with
 * putSerializable.
 */
public class HashTagsModel {
    @SerializedName("createdByAdmin")
    @Expose
    private Boolean createdByAdmin;
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    /**
     * id is a Long and the counts are Integers. Each is null when its key is missing from the
     * JSON.
     */
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("postsCount")
    @Expose
    private Integer postsCount;
    @SerializedName("publicHashtag")
    @Expose
    private Boolean publicHashtag;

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

    public Boolean getPublicHashtag() {
        return publicHashtag;
    }

    public void setPublicHashtag(Boolean publicHashtag) {
        this.publicHashtag = publicHashtag;
    }
}
