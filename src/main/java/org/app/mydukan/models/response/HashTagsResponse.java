/*
 * Describes one hashtag as Gson reads it: its text, numeric id, follower and post counts, whether
 * it is public, and whether an admin created it.
 */
package org.app.mydukan.models.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HashTagsResponse {
    /**
     * Every field is a boxed type, so keys missing from the JSON come back null instead of false
     * or 0, and unboxing a null getter result throws NullPointerException.
     */
    @SerializedName("createdByAdmin")
    @Expose
    private Boolean createdByAdmin;
    /**
     * The counts are whatever the reply sent; nothing here recomputes them.
     */
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    /**
     * A Long rather than an Integer, so ids beyond the int range still fit.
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

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        this.createdByAdmin = createdByAdmin;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPostsCount(Integer postsCount) {
        this.postsCount = postsCount;
    }

    public void setPublicHashtag(Boolean publicHashtag) {
        this.publicHashtag = publicHashtag;
    }
}
