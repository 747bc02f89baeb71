/*
 * Holds the full detail record for one hashtag as decoded by Gson: its text, description, several
 * counts, an id, and flags for admin creation, public visibility and whether it is being followed.
 * The accessors only read and write fields. The class is Serializable, so an instance can be
 * passed whole where Java serialization is used.
 */
package org.app.mydukan.models;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * With no serialVersionUID declared, the Java runtime computes one from the class structure.
 * Changing the fields therefore makes previously serialized instances fail to deserialize.
 */
public class HashTagDetail implements Serializable {
    /**
     * count is a separate key from postsCount and followersCount. This class only stores it and
     * gives it no meaning.
     */
    @SerializedName("count")
    @Expose
    private Integer count;
    @SerializedName("createdByAdmin")
    @Expose
    private Boolean createdByAdmin;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("followersCount")
    @Expose
    private Integer followersCount;
    /**
     * A Boolean wrapper that is null when absent; unboxing it directly throws
     * NullPointerException.
     */
    @SerializedName("following")
    @Expose
    private Boolean following;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    /**
     * Long rather than Integer, so ids beyond the int range decode without overflow.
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

    public Integer getCount() {
        return count;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public Boolean getCreatedByAdmin() {
        return createdByAdmin;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        this.createdByAdmin = createdByAdmin;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getFollowersCount() {
        return followersCount;
    }

    public void setFollowersCount(Integer followersCount) {
        this.followersCount = followersCount;
    }

    public Boolean getFollowing() {
        return following;
    }

    public void setFollowing(Boolean following) {
        this.following = following;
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
