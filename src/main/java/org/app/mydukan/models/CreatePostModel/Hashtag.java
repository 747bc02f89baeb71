/*
 * Describes a hashtag as the server sends it: counts, flags, its posts and its subscribed users.
 * It is mapped by Gson, parceled between Android components and Java-serializable. Parceling is
 * positional: writeToParcel and the Parcel constructor walk the eleven fields in the same order,
 * so a new field must be added to both at the same place. Network_User in turn parcels a list of
 * Hashtag, so a hashtag whose subscribers have hashtags is written as a nested tree.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Hashtag implements Parcelable, Serializable {
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("hashtag")
    @Expose
    private String hashtag;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("postsCount")
    @Expose
    private int postsCount;
    @SerializedName("followersCount")
    @Expose
    private int followersCount;
    @SerializedName("count")
    @Expose
    private int count;
    /**
     * Starts as false after the no-arg constructor, which Gson uses, so JSON without this key
     * leaves false. The Parcel constructor overwrites it with whatever was written, null included.
     */
    @SerializedName("isCreatedByAdmin")
    @Expose
    private Boolean isCreatedByAdmin = false;
    @SerializedName("isSelected")
    @Expose
    private Boolean isSelected = false;
    @SerializedName("posts")
    @Expose
    private List<CreatePostRequest> posts;
    @SerializedName("subscribedUsers")
    @Expose
    private List<Network_User> subscribedUsers;
    /**
     * Filled from the JSON key "following". It is boxed, so null means no value was received.
     */
    @SerializedName("following")
    @Expose
    private Boolean is_I_am_following;

    public Hashtag() {
    }

    public int getCount() {
        return count;
    }

    public Boolean getCreatedByAdmin() {
        return isCreatedByAdmin;
    }

    public String getDescription() {
        return description;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public String getHashtag() {
        return hashtag;
    }

    public Long getId() {
        return id;
    }

    public Boolean getIs_I_am_following() {
        return is_I_am_following;
    }

    public List<CreatePostRequest> getPosts() {
        return posts;
    }

    public int getPostsCount() {
        return postsCount;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public List<Network_User> getSubscribedUsers() {
        return subscribedUsers;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreatedByAdmin(Boolean createdByAdmin) {
        isCreatedByAdmin = createdByAdmin;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setHashtag(String hashtag) {
        this.hashtag = hashtag;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIs_I_am_following(Boolean is_I_am_following) {
        this.is_I_am_following = is_I_am_following;
    }

    public void setPosts(List<CreatePostRequest> posts) {
        this.posts = posts;
    }

    public void setPostsCount(int postsCount) {
        this.postsCount = postsCount;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSubscribedUsers(List<Network_User> subscribedUsers) {
        this.subscribedUsers = subscribedUsers;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue tags each boxed value with its type, so a null id or flag survives the round
        // trip and readValue hands back the same type for the cast.
        dest.writeValue(this.id);
        dest.writeString(this.hashtag);
        dest.writeString(this.description);
        // The three counts are primitive ints, so a count missing from JSON parcels as 0.
        dest.writeInt(this.postsCount);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.count);
        dest.writeValue(this.isCreatedByAdmin);
        dest.writeValue(this.isSelected);
        // Typed lists write each element's fields without class names, so the reader must supply
        // the matching CREATOR. A null list is written as length -1, and createTypedArrayList
        // returns null for it.
        dest.writeTypedList(this.posts);
        dest.writeTypedList(this.subscribedUsers);
        dest.writeValue(this.is_I_am_following);
    }

    protected Hashtag(Parcel in) {
        this.id = (Long) in.readValue(Long.class.getClassLoader());
        this.hashtag = in.readString();
        this.description = in.readString();
        this.postsCount = in.readInt();
        this.followersCount = in.readInt();
        this.count = in.readInt();
        this.isCreatedByAdmin = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Rebuilds the posts with CreatePostRequest.CREATOR, keeping the order in which the list
        // was written.
        this.posts = in.createTypedArrayList(CreatePostRequest.CREATOR);
        this.subscribedUsers = in.createTypedArrayList(Network_User.CREATOR);
        this.is_I_am_following = (Boolean) in.readValue(Boolean.class.getClassLoader());
    }

    /**
     * Android uses this creator, and Network_User's typed list uses it directly, to rebuild
     * Hashtag instances.
     */
    public static final Creator<Hashtag> CREATOR = new Creator<Hashtag>() {
        @Override
        public Hashtag createFromParcel(Parcel source) {
            return new Hashtag(source);
        }

        @Override
        public Hashtag[] newArray(int size) {
            return new Hashtag[size];
        }
    };
}
