/*
 * Holds one poll as exchanged with a server through Gson and passed between Android components as
 * a Parcelable. Gson fills the fields by their serialized keys, while writeToParcel and the
 * protected Parcel constructor copy them field by field, so the two orders must match exactly. The
 * title is kept in encoded form: setTitle extracts hashtags from the plain text and then encodes
 * it, getTitle decodes it, and getEncodedTitle returns the stored form. The status and message
 * fields are not parcelled, so a rebuilt copy has them null.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.HashtagUtils;

public class PollResponse implements Parcelable {

    /**
     * Android finds this creator by its field name to rebuild instances; createFromParcel hands
     * the parcel to the protected constructor, and newArray only allocates an array of nulls.
     */
    public static final Parcelable.Creator<PollResponse> CREATOR = new Parcelable.Creator<PollResponse>() {
        @Override
        public PollResponse createFromParcel(Parcel source) {
            return new PollResponse(source);
        }

        @Override
        public PollResponse[] newArray(int size) {
            return new PollResponse[size];
        }
    };

    @SerializedName("id")
    @Expose
    private Long id;

    /**
     * Stays null when the JSON has no pollItems key; the parcel keeps null and an empty list apart
     * with a leading flag byte.
     */
    @SerializedName("pollItems")
    @Expose
    private List<PollItem> pollItems = null;

    @SerializedName("totalParticipants")
    @Expose
    private Integer totalParticipants;

    @SerializedName("status")
    @Expose
    private Integer status;

    @SerializedName("user")
    @Expose
    private Network_User user;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;

    @SerializedName("pollExpiresIn")
    @Expose
    private String pollExpiresIn;

    /**
     * Holds the encoded text from setTitle, or whatever the JSON carried; parcelling copies this
     * stored form unchanged.
     */
    @SerializedName("title")
    @Expose
    private String title;


    @SerializedName("hashtags")
    @Expose
    private List<Hashtag> hashtags;

    @SerializedName("activePoll")
    @Expose
    private Boolean activePoll;

    @SerializedName("userVoteStatus")
    @Expose
    private Boolean userVoteStatus;


    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;


    @SerializedName("createDate")
    @Expose
    private String createDate;

    @SerializedName("pollExpiryDate")
    @Expose
    private String pollExpiryDate;

    public PollResponse() {
    }

    protected PollResponse(Parcel in) {
        // A flag byte comes before each nullable number: an id of 42 is written as 0x01 then 42
        // and read back as 42, while null is a single 0x00 with no long after it.
        this.id = in.readByte() == 0x00 ? null : in.readLong();
        this.totalParticipants = in.readByte() == 0x00 ? null : in.readInt();
        this.user = (Network_User) in.readValue(Network_User.class.getClassLoader());
        this.title = in.readString();
        this.pollExpiresIn = in.readString();
        this.imageUrl = in.readString();
        // Flag 0x01 means a list follows and is read into a fresh ArrayList; any other flag leaves
        // the field null rather than empty.
        if (in.readByte() == 0x01) {
            this.pollItems = new ArrayList<PollItem>();
            in.readList(this.pollItems, PollItem.class.getClassLoader());
        } else {
            this.pollItems = null;
        }

        // Read in the same order as writeToParcel writes
        byte activePoll = in.readByte();
        // Booleans use three states: 0x02 gives null, 0x00 gives false and any other byte gives
        // true, so a stored false comes back as false.
        this.activePoll = activePoll == 0x02 ? null : activePoll != 0x00;

        byte userVoteStatus = in.readByte();
        this.userVoteStatus = userVoteStatus == 0x02 ? null : userVoteStatus != 0x00;

        this.modifyDate = in.readString();
        this.createDate = in.readString();
        this.pollExpiryDate = in.readString();
        if (in.readByte() == 0x01) {
            hashtags = new ArrayList<Hashtag>();
            in.readList(this.hashtags, Hashtag.class.getClassLoader());
        } else {
            hashtags = null;
        }
    }

    public Boolean getActivePoll() {
        return activePoll;
    }

    public String getCreateDate() {
        return createDate;
    }

    /**
     * Returns the title exactly as stored, without the decoding that getTitle applies.
     */
    public String getEncodedTitle() {
        return title;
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

    public String getMessage() {
        return message;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public String getPollExpiresIn() {
        return pollExpiresIn;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    /**
     * isSelected and setSelected read and write activePoll, so they share state with getActivePoll
     * and setActivePoll.
     */
    public Boolean isSelected() {
        return  this.activePoll;
    }

    public void setSelected(Boolean selected) {
        this.activePoll = selected;
    }


    public Integer getStatus() {
        return status;
    }

    /**
     * Decodes the stored title on each call; the field itself stays encoded.
     */
    public String getTitle() {
        return CommentTextCodec.decode(title);
    }

    public Integer getTotalParticipants() {
        return totalParticipants;
    }

    public Network_User getUser() {
        return user;
    }

    public Boolean getUserVoteStatus() {
        return userVoteStatus;
    }

    public void setActivePoll(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    public void setMessage(String message) {
        this.message = message;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setPollExpiresIn(String pollExpiresIn) {
        this.pollExpiresIn = pollExpiresIn;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public void setPollItems(List<PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        // Hashtags are taken from the plain title before encoding and replace the whole hashtag
        // list, so a later call to setHashtags overrides them.
        List<Hashtag> hashtags = HashtagUtils.extractHashtags(new SpannableString(title));
        setHashtags(hashtags);
        this.title = CommentTextCodec.encode(title);
    }

    public void setTotalParticipants(Integer totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    public void setUserVoteStatus(Boolean userVoteStatus) {
        this.userVoteStatus = userVoteStatus;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here fixes the read order in the Parcel constructor; adding, removing or
        // moving a field needs the same change there.
        if (this.id == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeLong(this.id);
        }
        if (this.totalParticipants == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeInt(this.totalParticipants);
        }
        // writeValue records a type tag along with the user, and readValue needs that tag together
        // with the class loader to rebuild it.
        dest.writeValue(this.user);
        dest.writeString(this.title);
        dest.writeString(this.pollExpiresIn);
        dest.writeString(this.imageUrl);
        if (this.pollItems == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.pollItems);
        }
        if (this.activePoll == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.activePoll ? 0x01 : 0x00));
        }
        if (this.userVoteStatus == null) {
            dest.writeByte((byte) (0x02));
        } else {
            dest.writeByte((byte) (this.userVoteStatus ? 0x01 : 0x00));
        }
        dest.writeString(this.modifyDate);
        dest.writeString(this.createDate);
        dest.writeString(this.pollExpiryDate);

        if (this.hashtags == null) {
            dest.writeByte((byte) (0x00));
        } else {
            dest.writeByte((byte) (0x01));
            dest.writeList(this.hashtags);
        }
    }
}
