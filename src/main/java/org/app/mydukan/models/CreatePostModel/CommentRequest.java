/*
 * Represents a comment on a post or poll: text, id, like count, author, liked flag, and create and
 * modify dates. Gson maps it to JSON, and Android passes it as a Parcelable. The comment text
 * passes through CommentTextCodec: setComment stores the encoded form and getComment returns the
 * decoded form. Gson reads fields directly, so Gson and writeToParcel both carry the stored
 * encoded text. Parcel writes and reads follow the same field order, with presence bytes for
 * nullable numbers and a tri-state byte for liked.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.app.mydukan.utils.CommentTextCodec;

public class CommentRequest implements Parcelable {

    @SerializedName("comment")
    @Expose
    private String comment;
    @SerializedName("id")
    @Expose
    private Long id;
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("post")
    @Expose
    private CreatePostRequest post;
    @SerializedName("user")
    @Expose
    private Network_User user;
    @SerializedName("liked")
    @Expose
    private Boolean liked;
    /**
     * The field createdDate maps to the JSON key "createDate", so the accessor names and the JSON
     * name differ.
     */
    @SerializedName("createDate")
    @Expose
    private String createdDate;
    @SerializedName("modifyDate")
    @Expose
    private String modifyDate;
    @SerializedName("poll")
    @Expose
    private CreatePostRequest poll;

    public CommentRequest() {
    }


    /**
     * Decodes on every call; the stored field itself stays in encoded form.
     */
    public String getComment() {
        return CommentTextCodec.decode(comment);
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Long getId() {
        return id;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public Boolean getLiked() {
        return liked;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public CreatePostRequest getPoll() {
        return poll;
    }

    public CreatePostRequest getPost() {
        return post;
    }

    public Network_User getUser() {
        return user;
    }

    /**
     * Encodes before storing, so a value set here and read back through getComment goes through
     * encode and then decode.
     */
    public void setComment(String comment) {
        this.comment = CommentTextCodec.encode(comment);
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(Boolean liked) {
        this.liked = liked;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setPoll(CreatePostRequest poll) {
        this.poll = poll;
    }

    public void setPost(CreatePostRequest post) {
        this.post = post;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the stored encoded text as it is. The Parcel constructor reads it straight into
        // the field without re-encoding, so the encoding is kept across the parcel.
        dest.writeString(comment);
        if (id == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(id);
        }
        if (likeCount == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(likeCount);
        }
        // post and poll are both CreatePostRequest but sit at different positions: post is written
        // here and poll last. The constructor reads them back from the same slots.
        dest.writeParcelable(post, 1);
        dest.writeParcelable(user, 1);
        if (liked == null) {
            dest.writeByte((byte) (2 & 0xff));
        } else {
            dest.writeByte((byte) (liked ? 1 : 0));
        }
        dest.writeString(createdDate);
        dest.writeString(modifyDate);
        dest.writeParcelable(poll, 1);
    }

    protected CommentRequest(Parcel in) {
        comment = in.readString();
        if (in.readByte() == 0) {
            id = null;
        } else {
            id = in.readLong();
        }
        if (in.readByte() == 0) {
            likeCount = null;
        } else {
            likeCount = in.readInt();
        }
        post = in.readParcelable(CreatePostRequest.class.getClassLoader());
        user = in.readParcelable(Network_User.class.getClassLoader());
        byte tmpLiked = in.readByte();
        // 2 restores null, 0 gives false and any other byte gives true.
        liked = tmpLiked == 2 ? null : tmpLiked != 0;
        createdDate = in.readString();
        modifyDate = in.readString();
        poll = in.readParcelable(CreatePostRequest.class.getClassLoader());
    }

    public static final Creator<CommentRequest> CREATOR = new Creator<CommentRequest>() {
        @Override
        public CommentRequest createFromParcel(Parcel in) {
            return new CommentRequest(in);
        }

        @Override
        public CommentRequest[] newArray(int size) {
            return new CommentRequest[size];
        }
    };
}
