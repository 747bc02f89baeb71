/*
 * Carries one feed post between the app, a JSON service and Android components, as a Gson-mapped
 * model that can also be written to and rebuilt from a Parcel. Both title setters run the raw text
 * through HashtagUtils to fill the hashtag list, then keep the text in the form
 * CommentTextCodec.toStoredText gives. The matching getters turn it back with toDisplayText, so
 * stored and display forms only differ inside this class. writeToParcel and the Parcel constructor
 * move every field, including the non-JSON selection flag, in one fixed order that the two must
 * share.
 */
package org.app.mydukan.models.CreatePostModel;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.SpannableString;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.app.mydukan.models.bids.dto.network.OrderForNetworkFeedResponse;
import org.app.mydukan.utils.CommentTextCodec;
import org.app.mydukan.utils.HashtagUtils;

public class CreatePostRequest implements Parcelable {

    @Expose
    @SerializedName("id")
   private Long id;

    @Expose
    @SerializedName("user")
   private Network_User user;

    @Expose
    @SerializedName("createdBy")
   private Network_User createdBy;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("postVisibility")
    private PostVisibility postVisibility;

    @Expose
    @SerializedName("isPublicPost")
    private Boolean isPublicPost;

    /**
     * Starts as true, so a post built with the no-arg constructor, including one Gson fills from
     * JSON that lacks this key, counts as contact-visible until a setter or parcel says otherwise.
     */
    @Expose
    @SerializedName("iscontactVisible")
    private Boolean iscontactVisible = true;

    @Expose
    @SerializedName("isFriendsOnlyPost")
    private Boolean isFriendsOnlyPost;

    /**
     * The JSON key drops the "is" prefix ("hashtagOnlyPost"), so it does not match the field name.
     */
    @Expose
    @SerializedName("hashtagOnlyPost")
    private Boolean isHashtagOnlyPost;

    @Expose
    @SerializedName("isPostVisibleToUsers")
    private Boolean isPostVisibleToUsers;

    @Expose
    @SerializedName("likeCount")
   private Integer likeCount;

    @Expose
    @SerializedName("priceLists")
    private List<PriceList> priceLists = null;

    @Expose
    @SerializedName("requestForQuotations")
    private List<RequestForQuotation> requestForQuotations = null;

    @Expose
    @SerializedName("postCondition")
    private PostCondition postCondition;

    @Expose
    @SerializedName("qunatityPriceSchemes")
    private List<QuantityPriceScheme> qunatityPriceSchemes = null;

    @Expose
    @SerializedName("valueSchemes")
    private List<ValueSchemes> valueSchemes = null;

    /**
     * A separate field from isPublicPost with its own JSON key ("publicPost"), getter, setter and
     * parcel slot; setting one leaves the other unchanged.
     */
    @Expose
    @SerializedName("publicPost")
    private Boolean publicPost;

    @Expose
    @SerializedName("orderRequestForQuotations")
    private List<OrderRequestForQuotation> orderRequestForQuotations = null;

    @Expose
    @SerializedName("imageUrl")
  private String imageUrl;

    @Expose
    @SerializedName("videoUrl")
    private String videoUrl;

    /**
     * Mapped to the JSON key "body", not "bodyUrl".
     */
    @Expose
    @SerializedName("body")
    private String bodyUrl;

    /**
     * Mapped to the JSON key "liked".
     */
    @Expose
    @SerializedName("liked")
    private Boolean isLiked;

    @Expose
    @SerializedName("commentCount")
    private Integer commentCount;

    @Expose
    @SerializedName("modifyDate")
    private String modifyDate;

    /**
     * Mapped to the JSON key "reported".
     */
    @Expose
    @SerializedName("reported")
   private Boolean isReported;

    @Expose
    @SerializedName("createDate")
    private String createDate;

    @Expose
    @SerializedName("reportAbuseCount")
   private Integer reportAbuseCount;

    @Expose
    @SerializedName("promotionFactor")
   private Integer promotionFactor;

    @Expose
    @SerializedName("postExpiryDate")
   private String postExpiryDate = null;

    /**
     * Mapped to the JSON key "color".
     */
    @Expose
    @SerializedName("color")
    private String postColor;

    @Expose
    @SerializedName("htmlTitle")
    private String htmlTitle;

    /**
     * Replaced, not merged, whenever setTitle or setHtmlTitle runs, so after both calls it holds
     * the hashtags of whichever ran last.
     */
    @Expose
    @SerializedName("hashtags")
    private List<Hashtag> hashtags;



    @SerializedName("orderForNetworkFeedResponse")
    private OrderForNetworkFeedResponse orderForNetworkFeedResponse;

    /**
     * Has no Gson annotations and is not read from the server's JSON keys; it is kept across
     * parcelling at its own slot between hashtags and pollItems.
     */
    private Boolean isSelected;

    @Expose
    @SerializedName("pollItems")
    private List<PollItem> pollItems = null;

    @Expose
    @SerializedName("pollExpiryDate")
    private String pollExpiryDate;

    @Expose
    @SerializedName("pollExpiresIn")
    private String pollExpiresIn;


    /**
     * Defaults to true the same way iscontactVisible does; a parcel overwrites it, and may set it
     * to null.
     */
    @Expose
    @SerializedName("postType")
    private Boolean postType = true;

    @Expose
    @SerializedName("activePoll")
    private Boolean activePoll;

    @Expose
    @SerializedName("publicPoll")
    private Boolean publicPoll;

    @Expose
    @SerializedName("friendsOnlyPoll")
    private Boolean friendsOnlyPoll;

    @Expose
    @SerializedName("pollVisibleToUsers")
    private Boolean pollVisibleToUsers;

    @Expose
    @SerializedName("hashtagOnlyPoll")
    private Boolean hashtagOnlyPoll;

    @Expose
    @SerializedName("userVoteStatus")
    private Boolean userVoteStatus;

    @Expose
    @SerializedName("requireFeedback")
    private Boolean requireFeedback;
    @Expose

    @SerializedName("showResults")
    private Boolean showResults;

    @Expose
    @SerializedName("postFeedback")
    private PostFeedback postFeedback;

    @Expose
    @SerializedName("feedType")
    private String feedType;

    @Expose
    @SerializedName("totalParticipants")
    private Integer totalParticipants;

    /**
     * Gson can use this constructor, so the field initialisers above (the two true defaults and
     * the null lists) stay in place for keys absent from the JSON.
     */
    public CreatePostRequest() {

    }

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public Network_User getUser() {
        return user;
    }

    public void setUser(Network_User user) {
        this.user = user;
    }

    public Network_User getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(Network_User createdBy) {
        this.createdBy = createdBy;
    }

    /**
     * Returns the decoded form of the stored title, so calling setTitle(getTitle()) goes through
     * the codec again and rebuilds the hashtags.
     */
    public String getTitle() {
        return CommentTextCodec.toDisplayText(title);
    }

    /**
     * Returns the title exactly as kept, in the toStoredText form, which is also what the parcel
     * writes.
     */
    public String getEncodedTitle() {
        return title;
    }

    /**
     * Takes the title as typed: hashtags are pulled from the raw text before it is encoded, so tag
     * extraction never sees the stored form.
     */
    public void setTitle(String title) {
        // Overwrites any hashtag list set earlier, whether by setHashtags, setHtmlTitle or the
        // parcel.
        setHashtags(HashtagUtils.extractHashtags(new SpannableString(title)));
        this.title = CommentTextCodec.toStoredText(title);
    }

    public PostVisibility getPostVisibility() {
        return postVisibility;
    }

    public void setPostVisibility(PostVisibility postVisibility) {
        this.postVisibility = postVisibility;
    }

    /**
     * Getter for the "isPublicPost" flag; null when neither JSON nor a setter gave it.
     */
    public Boolean getIsPublicPost() {
        return isPublicPost;
    }

    public Boolean getIscontactVisible() {
        return iscontactVisible;
    }

    public Boolean getFriendsOnlyPost() {
        return isFriendsOnlyPost;
    }

    public Boolean getIsHashtagOnlyPost() {
        return isHashtagOnlyPost;
    }

    public Boolean getPostVisibleToUsers() {
        return isPostVisibleToUsers;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public List<PriceList> getPriceLists() {
        return priceLists;
    }

    public void setPriceLists(List<PriceList> priceLists) {
        this.priceLists = priceLists;
    }

    public List<RequestForQuotation> getRequestForQuotations() {
        return requestForQuotations;
    }

    public void setRequestForQuotations(List<RequestForQuotation> requestForQuotations) {
        this.requestForQuotations = requestForQuotations;
    }

    public PostCondition getPostCondition() {
        return postCondition;
    }

    public void setPostCondition(PostCondition postCondition) {
        this.postCondition = postCondition;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public void setIsPublicPost(Boolean isPublicPost) {
        this.isPublicPost = isPublicPost;
    }

    public void setIscontactVisible(Boolean iscontactVisible) {
        this.iscontactVisible = iscontactVisible;
    }

    public void setFriendsOnlyPost(Boolean isFriendsOnlyPost) {
        this.isFriendsOnlyPost = isFriendsOnlyPost;
    }

    public void setIsHashtagOnlyPost(Boolean isHashtagOnlyPost) {
        this.isHashtagOnlyPost = isHashtagOnlyPost;
    }

    public void setPostVisibleToUsers(Boolean isPostVisibleToUsers) {
        this.isPostVisibleToUsers = isPostVisibleToUsers;
    }

    public List<QuantityPriceScheme> getQunatityPriceSchemes() {
        return qunatityPriceSchemes;
    }

    public void setQunatityPriceSchemes(List<QuantityPriceScheme> qunatityPriceSchemes) {
        this.qunatityPriceSchemes = qunatityPriceSchemes;
    }

    public List<ValueSchemes> getValueSchemes() {
        return valueSchemes;
    }

    public void setValueSchemes(List<ValueSchemes> valueSchemes) {
        this.valueSchemes = valueSchemes;
    }

    public Boolean getPublicPost() {
        return publicPost;
    }

    public void setPublicPost(Boolean publicPost) {
        this.publicPost = publicPost;
    }

    public List<OrderRequestForQuotation> getOrderRequestForQuotations() {
        return orderRequestForQuotations;
    }

    public void setOrderRequestForQuotations(List<OrderRequestForQuotation> orderRequestForQuotations) {
        this.orderRequestForQuotations = orderRequestForQuotations;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getBodyUrl() {
        return bodyUrl;
    }

    public void setBodyUrl(String bodyUrl) {
        this.bodyUrl = bodyUrl;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public Boolean getReported() {
        return isReported;
    }
    public void setReported(Boolean isReported) {
        this.isReported = isReported;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    /**
     * Unboxes the Integer. A post whose JSON or parcel left reportAbuseCount null reports 0.
     */
    public int getReportAbuseCount() {
        return reportAbuseCount == null ? 0 : reportAbuseCount;
    }

    /**
     * Boxes the int, so after this call getReportAbuseCount returns the value given rather than
     * the zero it reports for null.
     */
    public void setReportAbuseCount(int reportAbuseCount) {
        this.reportAbuseCount = reportAbuseCount;
    }

    public Integer getPromotionFactor() {
        return promotionFactor;
    }

    public void setPromotionFactor(Integer promotionFactor) {
        this.promotionFactor = promotionFactor;
    }

    public String getPostExpiryDate() {
        return postExpiryDate;
    }

    public void setPostExpiryDate(String postExpiryDate) {
        this.postExpiryDate = postExpiryDate;
    }

    public String getPostColor() {
        return postColor;
    }

    public void setPostColor(String postColor) {
        this.postColor = postColor;
    }

    /**
     * Decoded like getTitle; setHtmlTitle is its inverse through the same codec.
     */
    public String getHtmlTitle() {
        return CommentTextCodec.toDisplayText(htmlTitle);
    }

    /**
     * Same order as setTitle: extract hashtags from the raw HTML title, replacing the current
     * list, then keep the encoded text.
     */
    public void setHtmlTitle(String htmlTitle) {
        setHashtags(HashtagUtils.extractHashtags(new SpannableString(htmlTitle)));
        this.htmlTitle = CommentTextCodec.toStoredText(htmlTitle);
    }

    public List<Hashtag> getHashtags() {
        return hashtags;
    }

    /**
     * Sets the list directly; a later setTitle or setHtmlTitle call replaces it.
     */
    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
    }

    public Boolean getLiked() {
        return isLiked;
    }

    public void setLiked(Boolean liked) {
        isLiked = liked;
    }

    /**
     * Returns the boxed flag, which is null until setSelected runs or a parcel sets it, so
     * unboxing it straight into a boolean would throw.
     */
    public Boolean isSelected() {
        return isSelected;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public OrderForNetworkFeedResponse getOrderForNetworkFeedResponse() {
        return orderForNetworkFeedResponse;
    }

    public void setOrderForNetworkFeedResponse(OrderForNetworkFeedResponse orderForNetworkFeedResponse) {
        this.orderForNetworkFeedResponse = orderForNetworkFeedResponse;
    }

    public List<PollItem> getPollItems() {
        return pollItems;
    }

    public void setPollItems(List<PollItem> pollItems) {
        this.pollItems = pollItems;
    }

    public String getPollExpiryDate() {
        return pollExpiryDate;
    }

    public void setPollExpiryDate(String pollExpiryDate) {
        this.pollExpiryDate = pollExpiryDate;
    }

    public String getPollExpiresIn() {
        return pollExpiresIn;
    }

    public void setPollExpiresIn(String pollExpiresIn) {
        this.pollExpiresIn = pollExpiresIn;
    }

    public Boolean getPostType() {
        return postType;
    }

    public void setPostType(Boolean postType) {
        this.postType = postType;
    }

    public Boolean getActivePoll() {
        return activePoll;
    }

    public void setActivePoll(Boolean activePoll) {
        this.activePoll = activePoll;
    }

    public Boolean getPublicPoll() {
        return publicPoll;
    }

    public void setPublicPoll(Boolean publicPoll) {
        this.publicPoll = publicPoll;
    }

    public Boolean getFriendsOnlyPoll() {
        return friendsOnlyPoll;
    }

    public void setFriendsOnlyPoll(Boolean friendsOnlyPoll) {
        this.friendsOnlyPoll = friendsOnlyPoll;
    }

    public Boolean getPollVisibleToUsers() {
        return pollVisibleToUsers;
    }

    public void setPollVisibleToUsers(Boolean pollVisibleToUsers) {
        this.pollVisibleToUsers = pollVisibleToUsers;
    }

    public Boolean getHashtagOnlyPoll() {
        return hashtagOnlyPoll;
    }

    public void setHashtagOnlyPoll(Boolean hashtagOnlyPoll) {
        this.hashtagOnlyPoll = hashtagOnlyPoll;
    }

    public Boolean getUserVoteStatus() {
        return userVoteStatus;
    }

    public void setUserVoteStatus(Boolean userVoteStatus) {
        this.userVoteStatus = userVoteStatus;
    }

    public Boolean getRequireFeedback() {
        return requireFeedback;
    }

    public void setRequireFeedback(Boolean requireFeedback) {
        this.requireFeedback = requireFeedback;
    }

    public PostFeedback getPostFeedback() {
        return postFeedback;
    }

    public void setPostFeedback(PostFeedback postFeedback) {
        this.postFeedback = postFeedback;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public Integer getTotalParticipants() {
        return totalParticipants;
    }

    public void setTotalParticipants(Integer totalParticipants) {
        this.totalParticipants = totalParticipants;
    }

    public Boolean getShowResults() {
        return showResults;
    }

    public void setShowResults(Boolean showResults) {
        this.showResults = showResults;
    }

    /**
     * Rebuilds a post in exactly the order writeToParcel writes it; adding, removing or moving a
     * field on one side without the other shifts every later read onto the wrong data.
     */
    protected CreatePostRequest(Parcel in) {
        // readValue decodes by the type tag writeValue stored, so a Long written there comes back
        // as Long (or null), whatever class loader is passed.
        id = (Long) in.readValue(Integer.class.getClassLoader());
        user = (Network_User) in.readParcelable(Network_User.class.getClassLoader());
        createdBy = (Network_User) in.readParcelable(Network_User.class.getClassLoader());
        // Reads the stored form straight into the field, bypassing setTitle, so the title is not
        // encoded twice and the hashtag list is not rebuilt here.
        title = in.readString();
        postVisibility = (PostVisibility) in.readParcelable(PostVisibility.class.getClassLoader());
        isPublicPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        iscontactVisible = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isFriendsOnlyPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isHashtagOnlyPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        isPostVisibleToUsers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        likeCount = (Integer) in.readValue(Integer.class.getClassLoader());
        // Parcel writes -1 for a null list, and createTypedArrayList turns that back into null, so
        // a null list stays null rather than becoming empty.
        priceLists = in.createTypedArrayList(PriceList.CREATOR);
        requestForQuotations = in.createTypedArrayList(RequestForQuotation.CREATOR);
        postCondition = (PostCondition) in.readParcelable(PostCondition.class.getClassLoader());
        qunatityPriceSchemes = in.createTypedArrayList(QuantityPriceScheme.CREATOR);
        valueSchemes = in.createTypedArrayList(ValueSchemes.CREATOR);
        publicPost = (Boolean) in.readValue(Boolean.class.getClassLoader());
        orderRequestForQuotations = in.createTypedArrayList(OrderRequestForQuotation.CREATOR);
        imageUrl = in.readString();
        videoUrl = in.readString();
        bodyUrl = in.readString();
        isLiked = (Boolean) in.readValue(Boolean.class.getClassLoader());
        commentCount = (Integer) in.readValue(Integer.class.getClassLoader());
        modifyDate = in.readString();
        isReported = (Boolean) in.readValue(Boolean.class.getClassLoader());
        createDate = in.readString();
        reportAbuseCount = (Integer) in.readValue(Integer.class.getClassLoader());
        promotionFactor = (Integer) in.readValue(Integer.class.getClassLoader());
        postExpiryDate = in.readString();
        postColor = in.readString();
        htmlTitle = in.readString();
        // The hashtag list is restored as written, not recomputed from the titles read above.
        hashtags = in.createTypedArrayList(Hashtag.CREATOR);
        isSelected = (Boolean) in.readValue(Boolean.class.getClassLoader());
        pollItems = in.createTypedArrayList(PollItem.CREATOR);
        pollExpiryDate = in.readString();
        pollExpiresIn = in.readString();
        postType = (Boolean) in.readValue(Boolean.class.getClassLoader());
        activePoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        publicPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        friendsOnlyPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        pollVisibleToUsers = (Boolean) in.readValue(Boolean.class.getClassLoader());
        hashtagOnlyPoll = (Boolean) in.readValue(Boolean.class.getClassLoader());
        userVoteStatus = (Boolean) in.readValue(Boolean.class.getClassLoader());
        requireFeedback = (Boolean) in.readValue(Boolean.class.getClassLoader());
        showResults = (Boolean) in.readValue(Boolean.class.getClassLoader());
        // Read with readValue because writeToParcel used writeValue, which stores a type tag and
        // the class name; the PostFeedback class loader lets that class be found.
        postFeedback = (PostFeedback) in.readValue(PostFeedback.class.getClassLoader());
        feedType = in.readString();
        // Same pairing as postFeedback: written with writeValue, read back with readValue and this
        // class loader.
        orderForNetworkFeedResponse = (OrderForNetworkFeedResponse) in.readValue(OrderForNetworkFeedResponse.class.getClassLoader());
        totalParticipants = (Integer) in.readValue(Integer.class.getClassLoader());

    }

    /**
     * Fixes the parcel layout the protected constructor reads: one slot per field, in this order,
     * with the stored title and htmlTitle written as they are.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeValue records a type tag with each boxed value, so null Booleans, Integers and the
        // Long id round-trip as null rather than as false or 0.
        dest.writeValue(id);
        // writeParcelable writes a null marker for a missing user, which readParcelable turns back
        // into null.
        dest.writeParcelable(user, flags);
        dest.writeParcelable(createdBy, flags);
        dest.writeString(title);
        dest.writeParcelable(postVisibility, flags);
        dest.writeValue(isPublicPost);
        dest.writeValue(iscontactVisible);

        dest.writeValue(isFriendsOnlyPost);
        dest.writeValue(isHashtagOnlyPost);
        dest.writeValue(isPostVisibleToUsers);
        dest.writeValue(likeCount);
        // A null list is written as -1, which createTypedArrayList reads back as null.
        dest.writeTypedList(priceLists);
        dest.writeTypedList(requestForQuotations);
        dest.writeParcelable(postCondition, flags);
        dest.writeTypedList(qunatityPriceSchemes);
        dest.writeTypedList(valueSchemes);
        dest.writeValue(publicPost);
        dest.writeTypedList(orderRequestForQuotations);
        dest.writeString(imageUrl);
        dest.writeString(videoUrl);
        dest.writeString(bodyUrl);
        dest.writeValue(isLiked);
        dest.writeValue(commentCount);
        dest.writeString(modifyDate);
        dest.writeValue(isReported);
        dest.writeString(createDate);
        dest.writeValue(reportAbuseCount);
        dest.writeValue(promotionFactor);
        dest.writeString(postExpiryDate);
        dest.writeString(postColor);
        // Written in its stored form, matching how the constructor reads it without going through
        // setHtmlTitle.
        dest.writeString(htmlTitle);
        dest.writeTypedList(hashtags);
        // Stores the selection flag alongside the JSON fields so it survives, for example, passing
        // the post in an Intent extra.
        dest.writeValue(isSelected);
        dest.writeTypedList(pollItems);
        dest.writeString(pollExpiryDate);
        dest.writeString(pollExpiresIn);
        dest.writeValue(postType);
        dest.writeValue(activePoll);
        dest.writeValue(publicPoll);
        dest.writeValue(friendsOnlyPoll);
        dest.writeValue(pollVisibleToUsers);
        dest.writeValue(hashtagOnlyPoll);
        dest.writeValue(userVoteStatus);
        dest.writeValue(requireFeedback);
        dest.writeValue(showResults);
        // Paired with readValue in the constructor; switching this to writeParcelable would change
        // the bytes the constructor expects.
        dest.writeValue(postFeedback);
        dest.writeString(feedType);
        dest.writeValue(orderForNetworkFeedResponse);
        dest.writeValue(totalParticipants);

    }

    /**
     * Zero: no field of this class is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android uses this to rebuild posts, and arrays of posts, from a Parcel; it only delegates to
     * the protected constructor.
     */
    public static final Creator<CreatePostRequest> CREATOR = new Creator<CreatePostRequest>() {
        @Override
        public CreatePostRequest createFromParcel(Parcel in) {
            return new CreatePostRequest(in);
        }

        @Override
        public CreatePostRequest[] newArray(int size) {
            return new CreatePostRequest[size];
        }
    };


}
