/*
 * Describes a user profile as the server returns it: contact and title strings, three boxed open*
 * flags, follow counts, a status int and a list of hashtags. It is mapped by Gson, parceled
 * between Android components and Java-serializable. FollowerUsers, FollowingUsers and Hashtag each
 * nest it. writeToParcel and the Parcel constructor go through all sixteen fields in one fixed
 * order, so any change must be made on both sides.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class Network_User implements Parcelable, Serializable {
    @SerializedName("id")
    @Expose
    private String id;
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
    @SerializedName("contactNumber")
    @Expose
    private String contactNumber;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("mainTitle")
    @Expose
    private String mainTitle;
    @SerializedName("subTitle")
    @Expose
    private String subTitle;
    @SerializedName("location")
    @Expose
    private String location;
    /**
     * Starts as an empty string rather than null after the no-arg constructor. A parcel that
     * carried null still restores null.
     */
    @SerializedName("profilePhotoUrl")
    @Expose
    private String profilePhotoUrl = "";
    @SerializedName("followingCount")
    @Expose
    private int followingCount;
    @SerializedName("followersCount")
    @Expose
    private int followersCount;
    /**
     * Filled from the JSON key "userFollowStatus"; it stays 0 when the key is absent.
     */
    @SerializedName("userFollowStatus")
    @Expose
    private int userStatus;
    private Boolean isSelected = false;
    @SerializedName("hashtags")
    @Expose
    private List<Hashtag> hashtags;
    public Network_User(){

    }
    public String getContactNumber() {
        return contactNumber;
    }

    public String getEmail() {
        return email;
    }

    public int getFollowersCount() {
        return followersCount;
    }

    public int getFollowingCount() {
        return followingCount;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public String getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public String getMainTitle() {
        return mainTitle;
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

    public Boolean getSelected() {
        return isSelected;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public int getUserStatus() {
        return userStatus;
    }

    public void setContactNumber(String contactNumber) {
        this.contactNumber = contactNumber;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setFollowersCount(int followersCount) {
        this.followersCount = followersCount;
    }

    public void setFollowingCount(int followingCount) {
        this.followingCount = followingCount;
    }

    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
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

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }

    public void setUserStatus(int userStatus) {
        this.userStatus = userStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeString(this.name);
        // writeValue keeps the null case of each boxed flag, and readValue returns it as a
        // Boolean.
        dest.writeValue(this.openFollow);
        dest.writeValue(this.openMessage);
        dest.writeValue(this.openProfile);
        dest.writeString(this.contactNumber);
        dest.writeString(this.email);
        dest.writeString(this.mainTitle);
        dest.writeString(this.subTitle);
        dest.writeString(this.location);
        dest.writeString(this.profilePhotoUrl);
        dest.writeInt(this.followingCount);
        dest.writeInt(this.followersCount);
        dest.writeInt(this.userStatus);
        dest.writeValue(this.isSelected);
        // Each Hashtag is written field by field, including its own subscribedUsers list of
        // Network_User. A parcel can therefore nest users inside hashtags inside users.
        dest.writeTypedList(this.hashtags);
    }

    protected Network_User(Parcel in) {
        // Reads in exactly the order written. Strings and ints carry no tags, so a mismatch shifts
        // values into the wrong fields instead of raising an error.
        this.id = in.readString();
        this.name = in.readString();
        this.openFollow = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.openMessage = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.openProfile = (Boolean) in.readValue(Boolean.class.getClassLoader());
        this.contactNumber = in.readString();
        this.email = in.readString();
        this.mainTitle = in.readString();
        this.subTitle = in.readString();
        this.location = in.readString();
        this.profilePhotoUrl = in.readString();
        this.followingCount = in.readInt();
        this.followersCount = in.readInt();
        this.userStatus = in.readInt();
        this.isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // A null hashtag list was written as length -1 and comes back null, while an empty list
        // comes back empty.
        this.hashtags = in.createTypedArrayList(Hashtag.CREATOR);
    }

    /**
     * FollowerUsers and FollowingUsers reach this creator through the class loader. Hashtag's
     * typed list uses it directly.
     */
    public static final Creator<Network_User> CREATOR = new Creator<Network_User>() {
        @Override
        public Network_User createFromParcel(Parcel source) {
            return new Network_User(source);
        }

        @Override
        public Network_User[] newArray(int size) {
            return new Network_User[size];
        }
    };
}
