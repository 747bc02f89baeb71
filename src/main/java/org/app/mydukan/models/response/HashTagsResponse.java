package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One hashtag entry. All fields are wrappers: a missing key gives null, and unboxing a null count
 * or flag throws NullPointerException.
 */
public class HashTagsResponse {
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
     * id is a Long, so values beyond int range parse. The counts are Integer, and a JSON value
     * past that range fails to parse.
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
        return this.createdByAdmin;
    }

    public Integer getFollowersCount() {
        return this.followersCount;
    }

    public String getHashtag() {
        return this.hashtag;
    }

    public Long getId() {
        return this.id;
    }

    public Integer getPostsCount() {
        return this.postsCount;
    }

    public Boolean getPublicHashtag() {
        return this.publicHashtag;
    }

    public void setCreatedByAdmin(Boolean bool) {
        this.createdByAdmin = bool;
    }

    public void setFollowersCount(Integer num) {
        this.followersCount = num;
    }

    public void setHashtag(String str) {
        this.hashtag = str;
    }

    public void setId(Long num) {
        this.id = num;
    }

    public void setPostsCount(Integer num) {
        this.postsCount = num;
    }

    public void setPublicHashtag(Boolean bool) {
        this.publicHashtag = bool;
    }
}
