/*
 * Describes a poll: id, items, title, image URL, expiry date, color, visibility settings, like
 * count and hashtags. Gson maps it to JSON, and it can be passed either as an Android Parcelable
 * or through Java serialization. writeToParcel and the Parcel constructor define the parcel layout
 * and must stay in step. Their order differs from the field declaration order: postVisibility
 * comes right after the four strings and before the six Boolean flags. Lists and numbers carry a
 * leading presence byte, and each Boolean uses one byte, with 2 meaning null.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because the class is also Serializable, Java serialization walks every field. PollItem, Hashtag
 * and PostVisibility must therefore be serializable for that path to succeed.
 */
public class CreatePollRequest implements Parcelable, Serializable {

    @SerializedName("id")
    @Expose
    private Long id;
    /**
     * Starts as null, not empty, so a poll built by the no-arg constructor has no items until they
     * are set. Gson leaves the field null when the JSON lacks the key.
     */
    @SerializedName("pollItems")
    @Expose
    private List<PollItem> pollItems = null;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("pollExpiryDate")
    @Expose
    private String pollExpiryDate;
    @SerializedName("color")
    @Expose
    private String color;
    @SerializedName("publicPoll")
    @Expose
    private Boolean publicPoll;
    @SerializedName("contactVisible")
    @Expose
    private Boolean contactVisible;
    @SerializedName("friendsOnlyPoll")
    @Expose
    private Boolean friendsOnlyPoll;
    @SerializedName("activePoll")
    @Expose
    private Boolean activePoll;
    @SerializedName("hashtagOnlyPoll")
    @Expose
    private Boolean hashtagOnlyPoll;
    @SerializedName("pollVisibleToUsers")
    @Expose
    private Boolean pollVisibleToUsers;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("hashtags")
    @Expose
    private List<Hashtag> hashtags = null;
    @SerializedName("postVisibility")
    @Expose
    private PostVisibility postVisibility;

    public CreatePollRequest() {
    }

    public Boolean getActivePoll() {
        return activePoll;
    }

    public String getColor() {
        return color;
    }

    public Boolean getContactVisible() {
        return contactVisible;
    }

    public Boolean getFriendsOnlyPoll() {
        return friendsOnlyPoll;
    }

    public Boolean getHashtagOnlyPoll() {
        return hashtagOnlyPoll;
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    public Boolean getPollVisibleToUsers() {
        return pollVisibleToUsers;
    }

    public PostVisibility getPostVisibility() {
        return postVisibility;
    }

    public Boolean getPublicPoll() {
        return publicPoll;
    }

    public String getTitle() {
        return title;
    }

    public void setActivePoll(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setContactVisible(Boolean contactVisible) {
        this.contactVisible = contactVisible;
    }

    public void setFriendsOnlyPoll(Boolean friendsOnlyPoll) {
        this.friendsOnlyPoll = friendsOnlyPoll;
    }

    public void setHashtagOnlyPoll(Boolean hashtagOnlyPoll) {
        this.hashtagOnlyPoll = hashtagOnlyPoll;
    }

    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public void setPollItems(List<PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public void setPollVisibleToUsers(Boolean pollVisibleToUsers) {
        this.pollVisibleToUsers = pollVisibleToUsers;
    }

    public void setPostVisibility(PostVisibility postVisibility) {
        this.postVisibility = postVisibility;
    }

    public void setPublicPoll(Boolean publicPoll) {
        this.publicPoll = publicPoll;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel layout: id, pollItems, title, imageUrl, pollExpiryDate, color, postVisibility,
        // publicPoll, contactVisible, friendsOnlyPoll, activePoll, hashtagOnlyPoll,
        // pollVisibleToUsers, likeCount, hashtags.
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        // Writes marker 0 for a null list, or 1 before writeList. writeList records each element
        // with its own type tag, so every element must be a type that Parcel can write.
        if (pollItems == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(pollItems);
        }
        dest.writeString(title);
        dest.writeString(imageUrl);
        dest.writeString(pollExpiryDate);
        dest.writeString(color);
        // writeValue tags the value with its type before writing it. That lets readValue in the
        // constructor return null or the matching object, and the cast to PostVisibility holds as
        // long as that type was written.
        dest.writeValue(postVisibility);
        // Six Boolean flags follow, each one byte: 1 true, 0 false, 2 null. For example,
        // publicPoll = null writes 2 and reads back as null, while false writes 0 and reads back
        // as false.
        if (publicPoll == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (publicPoll ? 1 : 0));
        }
        if (contactVisible == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (contactVisible ? 1 : 0));
        }
        if (friendsOnlyPoll == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (friendsOnlyPoll ? 1 : 0));
        }
        if (activePoll == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (activePoll ? 1 : 0));
        }
        if (hashtagOnlyPoll == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (hashtagOnlyPoll ? 1 : 0));
        }
        if (pollVisibleToUsers == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (pollVisibleToUsers ? 1 : 0));
        }
        if (likeCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likeCount);
        }
        if (hashtags == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeList(hashtags);
        }
    }

    /**
     * Mirrors writeToParcel read for read. A new field's read must go at the same position as its
     * write.
     */
    protected CreatePollRequest(Parcel in) {
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        // The write side emits 1 for a present list, so checking for 0x01 matches it. Any other
        // byte, including the 0 written for null, leaves pollItems null.
        if (in.readByte() == 0x01) {
            pollItems = new ArrayList<PollItem>();
            in.readList(pollItems, PollItem.class.getClassLoader());
        } else {
            pollItems = null;
        }
        title = in.readString();
        imageUrl = in.readString();
        pollExpiryDate = in.readString();
        color = in.readString();
        // readValue follows the stored type tag. PostVisibility's class loader lets the platform
        // find that class when the value is a Parcelable.
        postVisibility = (PostVisibility) in.readValue(PostVisibility.class.getClassLoader());
        byte tmpPublicPoll = in.readByte();
        publicPoll = tmpPublicPoll == 2 ? null : tmpPublicPoll != 0;
        byte tmpContactVisible = in.readByte();
        contactVisible = tmpContactVisible == 2 ? null : tmpContactVisible != 0;
        byte tmpFriendsOnlyPoll = in.readByte();
        friendsOnlyPoll = tmpFriendsOnlyPoll == 2 ? null : tmpFriendsOnlyPoll != 0;
        byte tmpActivePoll = in.readByte();
        activePoll = tmpActivePoll == 2 ? null : tmpActivePoll != 0;
        byte tmpHashtagOnlyPoll = in.readByte();
        hashtagOnlyPoll = tmpHashtagOnlyPoll == 2 ? null : tmpHashtagOnlyPoll != 0;
        byte tmpPollVisibleToUsers = in.readByte();
        pollVisibleToUsers = tmpPollVisibleToUsers == 2 ? null : tmpPollVisibleToUsers != 0;
        if (in.readByte() == 0) {
            likeCount = null;
        } else {
            likeCount = in.readInt();
        }
        // hashtags uses the same marker rule: an empty list round-trips as empty, and a null list
        // as null.
        if (in.readByte() == 0x01) {
            hashtags = new ArrayList<Hashtag>();
            in.readList(hashtags, Hashtag.class.getClassLoader());
        } else {
            hashtags = null;
        }
    }

    /**
     * The framework calls createFromParcel to rebuild a poll through the protected constructor.
     * newArray returns an array of nulls for typed array reads.
     */
    public static final Creator<CreatePollRequest> CREATOR = new Creator<CreatePollRequest>() {
        @Override
        public CreatePollRequest createFromParcel(Parcel in) {
            return new CreatePollRequest(in);
        }

        @Override
        public CreatePollRequest[] newArray(int size) {
            return new CreatePollRequest[size];
        }
    };

}
