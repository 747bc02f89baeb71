/*
 * Shows one feed post that is fetched by id from the launching intent, along with the popups used
 * to act on it. onCreate reads the extras and calls loadPost. loadPost appends the server response
 * to posts and then runs bindPostDetails, which fills the layout and attaches every click
 * listener. That method reads currentPost, which is always posts.get(0). The comment, liker and
 * price-list popups each reassign the shared fields loadingBar, recyclerView, postId and
 * endReached, so the paging callbacks always act on the popup opened last. Likes and follows
 * update the screen first and then send the request. The share action saves a bitmap, builds a
 * short dynamic link and opens the system chooser.
 */
package org.app.mydukan.activites.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Parcelable;
import android.os.StrictMode;
import android.text.Html;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.adapters2.FollowUserAdapter3;
import org.app.mydukan.adapters2.PriceListDetailAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.VideoDetailBinding;
import org.app.mydukan.customView.fresco.ImageViewer;
import org.app.mydukan.customView.fresco.ShareDialog;
import org.app.mydukan.Services.OnLoadMoreListener;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Implements ResultCallback so that HashtagUtils can report tapped hashtags to onResult.
 * Implements View.OnClickListener for the back button wired in onCreate.
 */
public class PostDetailActivity extends BaseActivity implements ResultCallback, View.OnClickListener {

    /**
     * Domain prefix given to the dynamic link builder in shareLink. The short link that is shared
     * is built under this prefix.
     */
    private static final String LONG_URL = "https://links.example";
    /**
     * Data binding for the notification_post_detail layout. Every view in the post body is reached
     * through this field, and popups are anchored to its rootLayout.
     */
    VideoDetailBinding binding;
    /**
     * Built in onCreate and used by bindPostDetails to draw the letter-tile avatar when the author
     * has no profile photo.
     */
    public TextDrawable.TextDrawableBuilder textDrawableBuilder;
    /**
     * Only the declaration assigns this field in this class. That makes "feeds" the branch taken
     * wherever the code compares postSource, and the "feedsImage" and "price_list" comparisons
     * never match.
     */
    String postSource = "feeds";
    public ColorGenerator colorGenerator = ColorGenerator.DEFAULT;
    /**
     * Set in bindPostDetails to posts.get(0). The click listeners read it at tap time, not at bind
     * time, so they always see the post that was bound.
     */
    CreatePostRequest currentPost;
    /**
     * Together with shareTitle and shareImageUri, written when the post image is tapped and read
     * later by the overlay's share listener in createShareListener.
     */
    private String shareImageUrl;
    private String shareTitle;
    private Uri shareImageUri;
    /**
     * Holds the single post returned by loadPost. Every index used on it in this class is 0,
     * including the position arguments given to populateTable and updateLikeState.
     */
    List<CreatePostRequest> posts = new ArrayList<>();
    /**
     * Kept beyond onCreate so that bindPostDetails can read the autoLikePost and autoCommentPost
     * flags after the network response arrives.
     */
    Bundle intentExtras;
    /**
     * When true, onBackPressed opens HomeActivity before finishing, so a user who arrived from the
     * splash flow lands on the home screen.
     */
    Boolean fromSplash = false;
    /**
     * detailPopup is shared by the price-list popup and the comment popup, so opening one replaces
     * the reference to the other. likePopup is created only by showLikePopup.
     */
    private PopupWindow detailPopup, likePopup;
    private ImageView closePopupButton;
    /**
     * Stays null until showCommentPopup inflates the comment layout. postComment, postNewComment
     * and buildCommentRequest all read it, so they depend on that popup having been opened.
     */
    private EditText commentInput;
    private TextView sendCommentText;
    /**
     * 0 means no existing comment is targeted. The send button routes 0 to postNewComment, and
     * buildCommentRequest only copies a non-zero value into the request id.
     */
    Long commentId = 0L;
    private ProgressBar loadingBar;
    private RecyclerView recyclerView;
    private Long postId;
    private List<CommentRequest> comments;
    /**
     * Copied from the position argument of showCommentPopup. After a comment is posted it is
     * passed to HomeFragment.notifyFeedItemChanged. In this activity it is always 0, because
     * openComments is only called with 0.
     */
    int commentPosition = 0;
    /**
     * The overlay created by showImageViewer. The listener from createShareListener updates its
     * text and image whenever the viewer page changes.
     */
    private ShareDialog imageViewer;

    /**
     * Draws a view into a new ARGB_8888 bitmap, which uses 4 bytes per pixel, so a 1080 by 600
     * view takes 2,592,000 bytes. The view's own background is painted first, or white when it has
     * none, so transparent areas come out opaque. A view that has not been laid out (width or
     * height 0) returns null. saveBitmap passes that null on, and shareLink then shares text only.
     */
    private static Bitmap getBitmapFromView(View v) {
        Bitmap bitmap = null;
        if (v.getWidth() > 0 && v.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(
                    v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas c = new Canvas(bitmap);
            Drawable bg = v.getBackground();
            if (bg != null) {
                bg.draw(c);
            } else {
                c.drawColor(Color.WHITE);
            }
            v.draw(c);
        }
        return bitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Inflates the layout through data binding. This must run before any findViewById call or
        // any use of binding.
        binding = DataBindingUtil.setContentView(PostDetailActivity.this, R.layout.notification_post_detail);
        findViewById(R.id.topBar).setVisibility(View.VISIBLE);
        ((ImageView) findViewById(R.id.backButton)).setOnClickListener(this);

        // A plain instance kept for the setHashtag call in onResult and the isDifferentUser call
        // in openProfile.
        networkProfile = new NetworkProfileActivity();
        textDrawableBuilder = TextDrawable.builder().create();

        // The post id comes in as a String extra and is parsed to a Long, so "42" becomes 42L. A
        // missing or non-numeric value makes Long.parseLong throw a NumberFormatException. This
        // local postId shadows the field, which the popups set later.
        intentExtras = getIntent().getExtras();
        if (intentExtras != null) {
            Long postId = Long.parseLong(intentExtras.getString("postId"));
            // getBoolean returns false when the key is absent, so a launch from anywhere other
            // than the splash flow goes back normally.
            fromSplash = intentExtras.getBoolean("isFromSplash");
            loadPost(postId);
        } else {
            // if for some reason, no post was provided, we can't make the user stay on this page
            onBackPressed();
        }
    }

    /**
     * Sends a comment that carries the current commentId, and is reached from the send button only
     * when commentId is not 0. On success and on error the input is cleared. Both of those paths,
     * except a false status, call loadComments(0), which appends page 0 to the comment list of the
     * open popup. When offline, only a toast is shown and the progress dialog is hidden.
     */
    private void postComment() {
        ProgressDialogHelper.showDefaultProgress(PostDetailActivity.this);
        if (NetworkUtils.isConnected(PostDetailActivity.this)) {
            ApiClient.getService(PostDetailActivity.this).addComment(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), buildCommentRequest(commentId)).enqueue(new ApiCallback<CommentRequest>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<CommentRequest> response, boolean status, String message) {
                    if (status) {
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                        loadComments(0);
                        commentInput.setText("");
                    } else {
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                        commentInput.setText("");

                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                    loadComments(0);
                    commentInput.setText("");
                }


            });
        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
            ProgressDialogHelper.hideProgress(PostDetailActivity.this);
        }
    }

    /**
     * On each page change the overlay's share text, title and image URI are reset from the fields
     * that the post-image click filled. A null shareImageUri leaves the overlay's existing image
     * URL unchanged.
     */
    private ImageViewer.ShareListener createShareListener() {
        return new ImageViewer.ShareListener() {
            @Override
            public void onImageChange(int position) {
                imageViewer.setShareText(shareImageUrl);
                imageViewer.setTitleText(shareTitle, true);
                if (shareImageUri != null) {
                    imageViewer.setoverlayViewURL(shareImageUri);
                }
            }
        };
    }

    /**
     * Each colour channel is drawn from 0 to 155 with full alpha, so the result never reaches the
     * bright top of the range. For example, draws of 10, 100 and 155 give an opaque colour with
     * those RGB values. It is used as the image viewer background.
     */
    private int randomColor() {

        Random rnd = new Random();
        return Color.argb(255, rnd.nextInt(156), rnd.nextInt(156), rnd.nextInt(156));
    }

    /**
     * The like state is read from the text colour: share_color means not liked. The colour and
     * count change at once, for example a count of "7" becomes "8". updateLikeState then sends the
     * request and sets both again from the server reply. A non-numeric likeCount text makes
     * Integer.parseInt throw here.
     */
    private void toggleLike() {

        if (binding.likeText.getCurrentTextColor() == ContextCompat.getColor(PostDetailActivity.this, R.color.share_color)) {// not liked yet, so like
            binding.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));

        } else {// already liked, so unlike
            binding.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
            binding.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));

            binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) - 1));

        }
        // Position 0 because posts holds only the post shown on this screen.
        updateLikeState(currentPost.getId(), binding, 0);
    }

    /**
     * Sets the thumbnail to the follow image. Any exception while loading the drawable is printed
     * and the thumbnail is left as it was. showFollowingIcon mirrors this with the other drawable.
     */
    private void showFollowIcon() {
        try {
            binding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.ic_follow));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showFollowingIcon() {
        try {
            binding.thumbnailImage.setImageDrawable(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.ic_following));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void bindPostDetails() {
        try {
            binding.loadingView.setVisibility(View.INVISIBLE);
            // loadPost has just appended the response, so index 0 is the post to bind. Every
            // listener attached below reads currentPost rather than a captured copy.
            currentPost = posts.get(0);

            // The logged-in user's id comes from preferences, with "" as the default. When it
            // equals the author's id, the follow thumbnail is hidden. A null author or author id
            // throws inside this try, which also hides it.
            if (currentPost.getUser().getId().equals(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""))) {
                binding.thumbnailImage.setVisibility(View.GONE);
            } else {

                // userStatus 0 is the not-followed state. followUser and unfollowUser flip it
                // between 0 and 1 so that the thumbnail listener below picks the opposite action
                // next time.
                if (currentPost.getUser().getUserStatus() == 0) {//not followed
                    showFollowIcon();
                } else {
                    showFollowingIcon();
                }

                binding.thumbnailImage.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.thumbnailImage.setVisibility(View.GONE);
        }

        // A non-empty name has its first character upper-cased and the rest kept as is, so "shop"
        // becomes "Shop". A null or empty name goes to the else branch and is set unchanged.
        if (currentPost.getUser().getName() != null && !currentPost.getUser().getName().equalsIgnoreCase("") && currentPost.getUser().getName().length() > 0) {

            String firstChar = currentPost.getUser().getName().substring(0, 1).toUpperCase();
            String restOfName = currentPost.getUser().getName().substring(1);
            firstChar = firstChar + restOfName;

            binding.userName.setText(firstChar);
            String profileImageUrl = currentPost.getUser().getProfilePhotoUrl();
            if (!DateHelper.isBlank(profileImageUrl)) {
                // The Glide request center-crops, applies CircleTransform and asks for a 50 by 50
                // pixel image. Each call on the builder is applied before into() starts the load.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideRequest = com.bumptech.glide.Glide.with(PostDetailActivity.this).load(profileImageUrl);
                glideRequest.centerCrop();
                glideRequest.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(PostDetailActivity.this)});

                glideRequest.override(50, 50);
                glideRequest.into(binding.userImage);
            } else {
                // With no profile photo, the avatar is a letter tile. It shows the first letter,
                // drawn on the colour colorGenerator returns for the capitalised name.
                int color1 = colorGenerator.getColor(firstChar);

                // firstChar now holds the whole capitalised name, so substring(0, 1) takes back
                // just its first letter for the tile. The colour, however, was picked from the
                // full name.
                TextDrawable drawable = textDrawableBuilder.build(String.valueOf(firstChar.substring(0, 1)), color1);
                binding.userImage.setImageDrawable(drawable);
            }
        } else {
            binding.userName.setText(currentPost.getUser().getName());
        }

        // This text is the source that toggleLike, updateLikeState and the likes listener later
        // parse as an integer.
        binding.likeCount.setText(String.valueOf(currentPost.getLikeCount()));


        try {
            // The title's link colour is reused for the hashtag spans, so tags match the theme's
            // link styling.
            int color = binding.titleText.getLinkTextColors().getDefaultColor();
            SpannableString spannableString;

            // From API 24 the two-argument Html.fromHtml with FROM_HTML_MODE_COMPACT is used.
            // Older versions use the one-argument form, and that branch trims the HTML before
            // building the spannable.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                binding.titleText.setText(Html.fromHtml(currentPost.getHtmlTitle(), Html.FROM_HTML_MODE_COMPACT));
                spannableString = new SpannableString(
                        Html.fromHtml(currentPost.getHtmlTitle(), Html.FROM_HTML_MODE_COMPACT));
                HashtagUtils.colorTagsWithClicks(spannableString, color, PostDetailActivity.this);

            } else {

                binding.titleText.setText(Html.fromHtml(currentPost.getHtmlTitle()));
                spannableString = new SpannableString(Html.fromHtml(currentPost.getHtmlTitle().trim()));
                HashtagUtils.colorTagsWithClicks(spannableString, color, PostDetailActivity.this);
            }
            // setClickableTags receives the coloured spannable, not the text set just above, so
            // hashtag styling and the ResultCallback taps come from this step.
            HashtagUtils.setClickableTags(binding.titleText, spannableString, PostDetailActivity.this);
        } catch (Exception e) {
            // Reached when the HTML title cannot be parsed, for example when getHtmlTitle returns
            // null. The plain title is then tagged and made clickable in the same way.
            e.printStackTrace();
            int color = binding.titleText.getLinkTextColors().getDefaultColor();
            SpannableString spannableString = new SpannableString(currentPost.getTitle());
            HashtagUtils.colorTagsWithClicks(spannableString, color, PostDetailActivity.this);
            HashtagUtils.setClickableTags(binding.titleText, spannableString, PostDetailActivity.this);
        }




        /**
         * setting body texts if post is an imagepost
         */
        if (postSource.equalsIgnoreCase("feedsImage")) {
            binding.metaText.setVisibility(View.GONE);
            binding.metaLayout.setVisibility(View.GONE);
        } else {
            binding.metaText.setVisibility(View.VISIBLE);
            binding.metaLayout.setVisibility(View.VISIBLE);
        }

        // Each branch builds "tel:" plus the author's contact number, or just "tel:" when any part
        // of that chain is null. ACTION_DIAL opens the dialer with the number filled in but does
        // not place the call. Sources other than the three listed do nothing.
        binding.callButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String phoneNumber = "";
                    if (postSource.equalsIgnoreCase("feeds")) {
                        phoneNumber = "tel:" + ((currentPost != null && currentPost.getUser() != null && currentPost.getUser().getContactNumber() != null) ? currentPost.getUser().getContactNumber() : "");
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)));
                    } else if (postSource.equalsIgnoreCase("network")) {
                        phoneNumber = "tel:" + ((currentPost != null && currentPost.getUser() != null && currentPost.getUser().getContactNumber() != null) ? currentPost.getUser().getContactNumber() : "");
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)));
                    } else if (postSource.equalsIgnoreCase("user")) {
                        phoneNumber = "tel:" + ((currentPost != null && currentPost.getUser() != null && currentPost.getUser().getContactNumber() != null) ? currentPost.getUser().getContactNumber() : "");
                        startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(phoneNumber)));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });


        /*
         set count of likes click listeners
         */
        binding.likesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The likers popup opens only when the displayed count parses to more than 0.
                    // If the text is not a number, the catch falls back to the model's like count
                    // with the same source routing.
                    if (!DateHelper.isBlank(String.valueOf(binding.likeCount.getText())) && Integer.parseInt(String.valueOf(binding.likeCount.getText())) > 0) {
                        if (postSource.equalsIgnoreCase("feeds")) {
                            showLikePopup(currentPost.getId());
                        } else if (postSource.equalsIgnoreCase("network")) {
                            showLikePopup(currentPost.getId());
                        } else if (postSource.equalsIgnoreCase("user")) {
                            showLikePopup(currentPost.getId());
                        }
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    if (currentPost.getLikeCount() > 0) {
                        if (postSource.equalsIgnoreCase("feeds")) {
                            showLikePopup(currentPost.getId());
                        } else if (postSource.equalsIgnoreCase("network")) {
                            showLikePopup(currentPost.getId());
                        } else if (postSource.equalsIgnoreCase("user")) {
                            showLikePopup(currentPost.getId());
                        }
                    }
                }
            }
        });

        // set CommentCount and Comment post
        binding.commentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position 0 is passed because the post is not part of a list on this screen.
                // showCommentPopup stores it as commentPosition.
                openComments(currentPost, 0);

            }
        });

        // add formatted date on timeline
        String date = "";
        // Prefers the part of createDate before the 'T' of an ISO timestamp, so
        // "yyyy-MM-ddTHH:mm:ss" hands "yyyy-MM-dd" to formatDateYmd. Without a 'T' it tries
        // modifyDate the same way. Failing that, modifyDate is used raw, which may be null.
        try {
            if (currentPost.getCreateDate() != null && currentPost.getCreateDate().contains("T")) {
                date = DateHelper.formatDateYmd(currentPost.getCreateDate().split("T")[0]);
            } else {
                if (currentPost.getModifyDate() != null && currentPost.getModifyDate().contains("T")) {
                    date = DateHelper.formatDateYmd(currentPost.getModifyDate().split("T")[0]);
                } else {
                    date = currentPost.getModifyDate();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The date row is shown only when the chosen text is non-null and non-empty. Any exception
        // while formatting leaves date as "", which hides it.
        if (date != null && !"".equals(date)) {
            binding.dateLayout.setVisibility(View.VISIBLE);
        } else {
            binding.dateLayout.setVisibility(View.GONE);
        }

        binding.dateText.setText(date);
        // A blank bodyUrl hides the "Click Here" text. Otherwise the text is set but kept hidden
        // while a link preview is fetched. It only becomes visible when the preview lacks a title
        // or description, or throws.
        String url = currentPost.getBodyUrl();
        if (DateHelper.isBlank(url)) {
            binding.moreInfoText.setVisibility(View.GONE);
        } else {
            binding.moreInfoText.setVisibility(View.VISIBLE);
            binding.moreInfoText.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> "));
            binding.moreInfoText.setVisibility(View.GONE);
            // TextCrawler fetches the page for the URL and calls onPos with the parsed content.
            // onPre is left empty, so no loading state is shown while it runs.
            com.leocardz.link.preview.library.TextCrawler previewTool = new com.leocardz.link.preview.library.TextCrawler();
            previewTool.makePreview(new com.leocardz.link.preview.library.LinkPreviewCallback() {
                @Override
                public void onPos(final com.leocardz.link.preview.library.SourceContent sourceContent, boolean isNull) {
                    try {
                        // The preview card is shown only when both title and description are
                        // present. A page with just a title falls back to the "Click Here" text.
                        if (sourceContent != null && !DateHelper.isBlank(sourceContent.getTitle()) && !DateHelper.isBlank(sourceContent.getDescription())) {
                            binding.linkPreviewLayout.setVisibility(View.VISIBLE);
                            if (!DateHelper.isBlank(sourceContent.getTitle()))
                                binding.linkTitle.setText(sourceContent.getTitle());
                            if (!DateHelper.isBlank(sourceContent.getDescription()))
                                binding.linkDescription.setText(sourceContent.getDescription());
                            if (!DateHelper.isBlank(sourceContent.getUrl())) {
                                binding.linkUrl.setText(sourceContent.getUrl());
                                binding.linkUrl.setVisibility(View.VISIBLE);
                            } else {
                                binding.linkUrl.setVisibility(View.GONE);
                            }
                            if (!DateHelper.isBlank(sourceContent.getCannonicalUrl()))
                                binding.linkSource.setText(sourceContent.getCannonicalUrl());

                            // Only the first image the crawler found is loaded, fitted inside the
                            // preview image view. Without one, the image view is hidden and the
                            // card shows text only.
                            if (sourceContent.getImages() != null && sourceContent.getImages().size() > 0 && !DateHelper.isBlank(sourceContent.getImages().get(0))) {
                                String imgSrc = sourceContent.getImages().get(0);
                                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideRequest = com.bumptech.glide.Glide.with(PostDetailActivity.this).load(imgSrc);
                                glideRequest.fitCenter();
                                glideRequest.into(binding.linkImage);
                            } else {
                                binding.linkImage.setVisibility(View.GONE);
                            }
                            // Tapping the card opens the URL the crawler reported, which can
                            // differ from bodyUrl, for example after a redirect.
                            binding.linkPreviewLayout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    PostFeedAdapter.openUrl(sourceContent.getUrl(), PostDetailActivity.this);

                                }
                            });

                        } else {
                            binding.linkPreviewLayout.setVisibility(View.GONE);
                            binding.moreInfoText.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.moreInfoText.setVisibility(View.VISIBLE);
                        binding.linkPreviewLayout.setVisibility(View.GONE);
                    }

                }

                @Override
                public void onPre() {

                }
            }, url);
        }

        // equalsIgnoreCase is used here, while the thumbnail check above uses equals. The two only
        // differ for ids that match except in letter case.
        if (currentPost.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""))) {
            binding.orderButton.setVisibility(View.GONE);
        }

        binding.moreInfoText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostFeedAdapter.openUrl(currentPost.getBodyUrl(), PostDetailActivity.this);
            }
        });

        // Checks run in order: price list, then request for quotation, then image, then a video
        // URL without "youtube", then everything else. Only the image branch downloads the
        // original picture. Every other branch shares a snapshot of shareContentLayout as it
        // currently appears on screen.
        binding.shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if ((currentPost.getPriceLists() != null && currentPost.getPriceLists().size() > 0)) {
                    // share a snapshot of the price list layout
                    Bitmap image = getBitmapFromView(binding.shareContentLayout);
                    Uri imageuri = saveBitmap(image);
                    shareLink(imageuri, currentPost);
                } else if ((currentPost.getRequestForQuotations() != null && currentPost.getRequestForQuotations().size() > 0)) {
                    // share a snapshot of the quotation layout
                    Bitmap image = getBitmapFromView(binding.shareContentLayout);
                    Uri imageuri = saveBitmap(image);
                    shareLink(imageuri, currentPost);

                } else if (currentPost.getImageUrl() != null && !currentPost.getImageUrl().equalsIgnoreCase("")) {
                    // share the original post image
                    shareWithImage(currentPost);

                } else if (currentPost.getVideoUrl() != null && !currentPost.getVideoUrl().equalsIgnoreCase("") && !currentPost.getVideoUrl().contains("youtube")) {
                    Bitmap image = getBitmapFromView(binding.shareContentLayout);
                    Uri imageuri = saveBitmap(image);
                    shareLink(imageuri, currentPost);
                } else {
                    Bitmap image = getBitmapFromView(binding.shareContentLayout);
                    Uri imageuri = saveBitmap(image);
                    shareLink(imageuri, currentPost);

                }
            }
        });

        // click open profile board in case of other user post image
        binding.userName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile(v, currentPost);
            }
        });
        // click open profile board in case of other user thumbnail image
        binding.userImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openProfile(v, currentPost);
            }
        });


        binding.commentCount.setText(String.valueOf(currentPost.getCommentCount()));
        // A null liked flag counts as not liked. The colours set here are the state that
        // toggleLike and the auto-like step later read.
        if (currentPost.getLiked() != null && currentPost.getLiked()) {
            binding.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            binding.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
        } else {
            binding.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
            binding.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
        }

        // The condition row needs a non-empty condition name. The expiry text is only filled when
        // the expiry string contains a space, and the part before the first space goes to
        // formatDateYmd.
        if (currentPost.getPostCondition() != null &&
                currentPost.getPostCondition().getName() != null &&
                !currentPost.getPostCondition().getName().equalsIgnoreCase("")) {

            binding.conditionText.setText("Condition: " + currentPost.getPostCondition().getName());
            if (currentPost.getPostExpiryDate() != null && currentPost.getPostExpiryDate().contains(" ")) {
                String expiryDate = DateHelper.formatDateYmd(currentPost.getPostExpiryDate().split(" ")[0]);
                binding.validTillText.setText("Valid till: " + expiryDate);
            }
            binding.conditionLayout.setVisibility(View.VISIBLE);
        } else {
            binding.conditionLayout.setVisibility(View.GONE);
        }

        // Chooses the body content. A price list builds the table with type 0. A request for
        // quotation builds it with type 1. An image hides the table, video and embed views and
        // shows the image. Otherwise the table and image are hidden.
        if (currentPost.getPriceLists() != null && currentPost.getPriceLists().size() > 0) {//check if has pricelist
            if (!currentPost.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""))) {
                if (!DateHelper.isBlank(currentPost.getPostExpiryDate())) {
                    if (DateHelper.isDateNotExpired(currentPost.getPostExpiryDate())) {
                        binding.orderButton.setText("Order");
                        binding.orderButton.setVisibility(View.GONE);
                    } else {
                        binding.orderButton.setText("Order");
                        binding.orderButton.setVisibility(View.GONE);
                    }
                }
            }
            populateTable(binding, 0, 0);
        } else {
            if (currentPost.getRequestForQuotations() != null && currentPost.getRequestForQuotations().size() > 0) {// check if has request for quotation
                if (!currentPost.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""))) {
                    binding.orderButton.setText("Submit Quotation");
                    binding.orderButton.setVisibility(View.GONE);
                }
                binding.orderButton.setVisibility(View.GONE);

                populateTable(binding, 0, 1);
            } else {
                if (currentPost.getImageUrl() != null && !currentPost.getImageUrl().equalsIgnoreCase("")) {
                    binding.priceTable.setVisibility(View.GONE);
                    binding.orderButton.setVisibility(View.GONE);
                    binding.videoLayout.setVisibility(View.GONE);
                    binding.postImage.setVisibility(View.VISIBLE);
                    binding.viewMoreButton.setVisibility(View.GONE);
                    binding.embedLayout.embedContainer.setVisibility(View.GONE);

                    // Builds a header set carrying the stored loginToken under Authorization. The
                    // image itself is loaded just below through postImage.setImageURI.
                    com.bumptech.glide.load.model.LazyHeaders.Builder glideUrl = new com.bumptech.glide.load.model.LazyHeaders.Builder();
                    glideUrl.addHeader("Authorization", AppPreferences.getStringWithDefault(PostDetailActivity.this, "loginToken", ""));
                    glideUrl.build();

                    // The focus point (0.5, 0.5) is the image centre, so any cropping done by the
                    // image view keeps the middle of the picture.
                    PointF focusPoint = new PointF(0.5f, 0.5f);
                    binding.postImage.getHierarchy().setActualImageFocusPoint(focusPoint);

                    binding.postImage.setImageURI(currentPost.getImageUrl());
                } else {
                    binding.priceTable.setVisibility(View.GONE);
                    binding.postImage.setVisibility(View.GONE);
                }
            }

        }

        // Runs after the content branch above, so a non-YouTube video URL hides the table and
        // image those branches may have shown and displays the video layout instead. YouTube URLs
        // leave the earlier choice unchanged.
        if (currentPost.getVideoUrl() != null && !currentPost.getVideoUrl().equalsIgnoreCase("")) {
            if (currentPost.getVideoUrl() != null && !currentPost.getVideoUrl().equalsIgnoreCase("") && !currentPost.getVideoUrl().contains("youtube")) {
                binding.priceTable.setVisibility(View.GONE);
                binding.orderButton.setVisibility(View.GONE);
                binding.postImage.setVisibility(View.GONE);
                binding.videoLayout.setVisibility(View.VISIBLE);
                binding.viewMoreButton.setVisibility(View.GONE);
                binding.embedLayout.embedContainer.setVisibility(View.GONE);
            }
        }


        // Tapping the table and tapping "view more" both open the full price-list popup, which
        // shows every row rather than the capped rows drawn in the table.
        binding.priceTable.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPostPopup(currentPost);
            }
        });

        binding.viewMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPostPopup(currentPost);
            }
        });

        binding.commentIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openComments(currentPost, 0);
            }
        });

        // Stores the image URL and title for the overlay and saves a snapshot of the image view as
        // a shareable file. It then opens the viewer on the single image at index 0.
        binding.postImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                shareImageUrl = currentPost.getImageUrl();
                shareTitle = currentPost.getTitle();
                Bitmap image = getBitmapFromView(binding.postImage);
                shareImageUri = saveBitmap(image);
                showImageViewer(0, currentPost);
            }
        });

        binding.likeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleLike();

            }
        });

        // Converts each price-list entry, or each quotation entry when there is no price list,
        // into a PostModel. Model, brand, price and quantity are copied as strings and the
        // description is left empty. Only price-list entries carry a model id. Any entry with a
        // null phone model or brand throws here.
        binding.orderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                List<PostModel> postModel = new ArrayList<>();
                if ((currentPost.getPriceLists() != null && currentPost.getPriceLists().size() > 0)) {
                    for (int j = 0; j < currentPost.getPriceLists().size(); j++) {
                        PostModel postModel1 = new PostModel();
                        postModel1.setModel_id(currentPost.getPriceLists().get(j).getPhoneModel().getId());
                        postModel1.setModel(currentPost.getPriceLists().get(j).getPhoneModel().getName());
                        postModel1.setPrice(String.valueOf(currentPost.getPriceLists().get(j).getPrice()));
                        postModel1.setQty(String.valueOf(currentPost.getPriceLists().get(j).getQuantity()));
                        postModel1.setBrand(currentPost.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName());
                        postModel1.setDesc("");

                        postModel.add(postModel1);
                    }
                } else {

                    if ((currentPost.getRequestForQuotations() != null && currentPost.getRequestForQuotations().size() > 0)) {
                        for (int j = 0; j < currentPost.getRequestForQuotations().size(); j++) {
                            PostModel postModel1 = new PostModel();
                            postModel1.setModel(currentPost.getRequestForQuotations().get(j).getPhoneModel().getName());
                            postModel1.setPrice(String.valueOf(currentPost.getRequestForQuotations().get(j).getExpectedPrice()));
                            postModel1.setQty(String.valueOf(currentPost.getRequestForQuotations().get(j).getQuantity()));
                            postModel1.setBrand(currentPost.getRequestForQuotations().get(j).getPhoneModel().getPhoneBrand().getName());
                            postModel1.setDesc("");
                            postModel.add(postModel1);
                        }
                    }
                }

                Intent intent = new Intent(PostDetailActivity.this, OrderPriceListActivity.class);
                // The page extra depends on the button's current text. A label other than "Order"
                // or "Submit Quotation" starts OrderPriceListActivity with no page extra.
                if (binding.orderButton.getText().toString().equalsIgnoreCase("Order")) {
                    intent.putExtra("page", "order");
                } else if (binding.orderButton.getText().toString().equalsIgnoreCase("Submit Quotation")) {
                    // A quotation is priced on the RFQ's models, as the comment screen opens it.
                    intent.setClass(PostDetailActivity.this, AddModelsActivity.class);
                    intent.putExtra("page", "Feeds");
                }
                // postModel was created as an ArrayList, so the cast holds at run time. The post
                // id and the whole post are sent along with it.
                intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModel);
                intent.putExtra("postId", currentPost.getId());
                intent.putExtra("postRequest", currentPost);
                startActivity(intent);
            }
        });


        // The current userStatus picks the action: 0 follows and anything else unfollows. Both
        // methods update the icon before the request returns.
        binding.thumbnailImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (currentPost.getUser().getUserStatus() == 0) {//not followed
                    followUser(currentPost.getUser());
                } else {
                    unfollowUser(currentPost.getUser());
                }
            }
        });

        // Automatically Like on Post if the user came from notification directly
        // and post is not already like
        try {
            // Applies the same immediate like as toggleLike, but only when the extra asks for it
            // and the colour still shows not liked, so a post that is already liked is not
            // unliked. A non-numeric count throws NumberFormatException, which is caught below and
            // skips the comment step too.
            if (intentExtras.getBoolean("autoLikePost") && currentPost != null && binding.likeText.getCurrentTextColor() == ContextCompat.getColor(PostDetailActivity.this, R.color.share_color)) {
                binding.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                binding.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                binding.likeCount.setText(String.valueOf(Integer.parseInt(binding.likeCount.getText().toString()) + 1));
                updateLikeState(currentPost.getId(), binding, 0);
            }

            // Automatically open comment popup if the user came from notification directly

            if (intentExtras.getBoolean("autoCommentPost") && currentPost != null) {
                openComments(currentPost, 0);
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

    }

    /**
     * Depends on showCommentPopup having set loadingBar, recyclerView, comments and postId. Each
     * page is appended to comments. endReached is set when the total list is under 20, so a first
     * page of 12 ends paging. Once 20 or more are held, only an error or being offline ends it.
     * The adapter is rebuilt from the whole list on success.
     */
    private void loadComments(int page) {
        loadingBar.setVisibility(View.VISIBLE);
        if (NetworkUtils.isConnected(PostDetailActivity.this)) {

            ApiClient.getService(PostDetailActivity.this).getComments(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), postId, page).enqueue(new ApiCallback<List<CommentRequest>>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<List<CommentRequest>> response, boolean status, String message) {
                    comments.addAll(response.body());
                    if (comments.size() < 20) {
                        endReached = true;
                    }
                    loadingBar.setVisibility(View.GONE);
                    if (status) {
                        setupCommentList(comments, recyclerView);
                    }
                }


                @Override
                public void onApiError(boolean status, String message) {
                    endReached = true;
                    loadingBar.setVisibility(View.GONE);
                }


            });
        } else {
            endReached = true;
            ToastUtils.showNoInternet(PostDetailActivity.this);
            loadingBar.setVisibility(View.GONE);
        }
    }


    /**
     * Page index for comment paging. showCommentPopup resets it to 0 and the scroll listener
     * increments it before each loadComments call.
     */
    private int commentPage = 0;

    /**
     * Mirrors loadComments for the likers popup. Pages are appended to followUsers, and a total
     * under 20 ends paging. On success showLikers rebuilds the adapter. API errors show the server
     * message as a toast.
     */
    private void loadLikers(int page) {
        loadingBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isConnected(PostDetailActivity.this)) {

            ApiClient.getService(PostDetailActivity.this).getPostLikes(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), postId, page).enqueue(new ApiCallback<List<FollowUserRequest>>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean status, String message) {
                    followUsers.addAll(response.body());
                    if (followUsers.size() < 20) {
                        endReached = true;
                    }
                    loadingBar.setVisibility(View.GONE);
                    if (status) {
                        showLikers(followUsers);
                    }
                }


                @Override
                public void onApiError(boolean status, String message) {
                    endReached = true;
                    ToastUtils.show(PostDetailActivity.this, message);
                    loadingBar.setVisibility(View.GONE);
                }


            });
        } else {
            endReached = true;
            ToastUtils.showNoInternet(PostDetailActivity.this);
            loadingBar.setVisibility(View.GONE);
        }
    }

    /**
     * Shared by the comment and liker paging. Each popup resets it to false when opened, so paging
     * state does not carry over from the other popup.
     */
    private boolean endReached = false;
    private int likePage = 0;
    NetworkProfileActivity networkProfile;
    /**
     * Recreated empty by each showLikePopup call and filled page by page by loadLikers.
     */
    List<FollowUserRequest> followUsers;


    /**
     * When launched from the splash flow, HomeActivity is started first so that finishing this
     * screen does not leave the app with nothing to show. Both paths end with
     * finishWithTransition.
     */
    @Override
    public void onBackPressed() {
        if (fromSplash) {
            startActivity(new Intent(PostDetailActivity.this, HomeActivity.class));
            finishWithTransition();
        } else {
            finishWithTransition();
        }
    }

    /**
     * position is the comment count handed over by the send button, and it is forwarded to
     * HomeFragment as the second argument. The request is built with id 0L, so buildCommentRequest
     * sets no id. On success the new comment is inserted at index 0 so it shows first, and the
     * count rises by one, for example from 3 to 4.
     */
    public void postNewComment(int position) {
        loadingBar.setVisibility(View.VISIBLE);

        if (NetworkUtils.isConnected(PostDetailActivity.this)) {
            ApiClient.getService(PostDetailActivity.this).addComment(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), buildCommentRequest(0L)).enqueue(new ApiCallback<CommentRequest>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<CommentRequest> response, boolean status, String message) {
                    KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);

                    CommentRequest comment = response.body();

                    if (status) {
                        loadingBar.setVisibility(View.GONE);
                        comments.add(0, comment);
                        setupCommentList(comments, recyclerView);
                        commentInput.setText("");

                        currentPost.setCommentCount(currentPost.getCommentCount() + 1);
                        binding.commentCount.setText(String.valueOf(currentPost.getCommentCount()));
                        // The fragment is looked up in this activity's own fragment manager by its
                        // simple class name. When no fragment is registered under that tag, the
                        // notify call is skipped.
                        HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                        if (homeFragment != null) {
                            homeFragment.notifyFeedItemChanged(commentPosition, position);
                        }
                    } else {
                        loadingBar.setVisibility(View.GONE);
                        commentInput.setText("");

                    }
                }

                @Override
                public void onApiError(boolean status, String message) {

                    KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);

                    loadingBar.setVisibility(View.GONE);
                    // After an error the list is refreshed from page 0, which is appended to the
                    // comments already held by the open popup.
                    loadComments(0);
                    commentInput.setText("");

                    HomeFragment homeFragment = (HomeFragment) getSupportFragmentManager().findFragmentByTag(HomeFragment.class.getSimpleName());
                    if (homeFragment != null) {
                        homeFragment.notifyFeedItemChanged(commentPosition, position);
                    }
                }


            });
        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
            loadingBar.setVisibility(View.GONE);
            KeyboardUtils.hideKeyboard(PostDetailActivity.this, commentInput);
        }


    }

    /**
     * Every listed source opens the same price-list popup. Any other source value makes the tap do
     * nothing.
     */
    private void showPostPopup(CreatePostRequest currentPost) {
        if (postSource.equalsIgnoreCase("feeds")) {
            showPriceListPopup(currentPost);
        } else if (postSource.equalsIgnoreCase("network")) {
            showPriceListPopup(currentPost);
        } else if (postSource.equalsIgnoreCase("user")) {
            showPriceListPopup(currentPost);
        } else if (postSource.equalsIgnoreCase("price_list")) {
            showPriceListPopup(currentPost);
        }
    }

    /**
     * A new adapter is built over the whole accumulated list on every page. likePopup is handed to
     * the adapter along with the list.
     */
    private void showLikers(List<FollowUserRequest> followUsers) {

        RecyclerView.Adapter<FollowUserAdapter3.FollowUserViewHolder> followRequestAdapter = new FollowUserAdapter3(PostDetailActivity.this, followUsers, likePopup);
        recyclerView.setAdapter(followRequestAdapter);
        followRequestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // The back button is the only view registered with this listener, so the single case needs
        // no break.
        switch (v.getId()) {
            case R.id.backButton:
                onBackPressed();
        }
    }

    /**
     * Receives a tapped hashtag from HashtagUtils. When NetworkProfileActivity is visible, the tag
     * is passed through the local instance. Otherwise that activity is started with the hashtag
     * extras and no transition animation. Any exception falls back to starting the activity.
     */
    @Override
    public void onResult(String hashTag) {
        try {
            if (NetworkProfileActivity.isActivityVisible()) {
                networkProfile.setHashtag(true, hashTag);
            } else {
                Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                intent.putExtra("isHashTagFollow", true);
                intent.putExtra("hashtag", hashTag);
                startActivity(intent);
                overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
            intent.putExtra("isHashTagFollow", true);
            intent.putExtra("hashtag", hashTag);
            startActivity(intent);
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Shows a blocking progress dialog while the post is fetched. A successful response is
     * appended and bound. A false status, an API error or no connection all close the screen
     * through onBackPressed, so the user never stays on an empty page.
     */
    private void loadPost(Long postId) {
        ProgressDialogHelper.showDefaultProgress(PostDetailActivity.this);
        if (NetworkUtils.isConnected(PostDetailActivity.this)) {

            ApiClient.getService(PostDetailActivity.this).getPost(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), postId).enqueue(new ApiCallback<CreatePostRequest>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean status, String message) {
                    // Logs the whole response body as JSON through Gson at debug level.
                    AppLogger.debug("postResponse=> " + new Gson().toJson(response.body()));
                    if (status) {
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                        posts.add(response.body());
                        if (posts != null && posts.size() > 0) {
                            bindPostDetails();
                        }
                    } else {
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                        onBackPressed();
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.show(PostDetailActivity.this, message);
                    ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                    onBackPressed();
                }


            });
        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
            ProgressDialogHelper.hideProgress(PostDetailActivity.this);
            onBackPressed();
        }
    }

    /**
     * The request always has approved and blockPostsOfFollowUser set to true. The follower is
     * built from the stored AccountName and userId, with "" for a missing preference.
     */
    private FollowUserRequest buildFollowRequest(Network_User follow_user) {

        FollowUserRequest req = new FollowUserRequest();
        req.setFollowingUser(follow_user);
        req.setApproved(true);
        req.setBlockPostsOfFollowUser(true);

        Network_User user1 = new Network_User();
        user1.setName(AppPreferences.getStringWithDefault(PostDetailActivity.this, "AccountName", ""));
        user1.setId(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""));
        req.setUser(user1);
        return req;
    }

    /**
     * Routes the four known sources to the comment popup with the post's id and current comment
     * count. Other source values do nothing.
     */
    private void openComments(CreatePostRequest post, int position) {
        if (postSource.equalsIgnoreCase("feeds")) {
            showCommentPopup(post.getId(), post.getCommentCount(), position);
        } else if (postSource.equalsIgnoreCase("network")) {
            showCommentPopup(post.getId(), post.getCommentCount(), position);
        } else if (postSource.equalsIgnoreCase("user")) {
            showCommentPopup(post.getId(), post.getCommentCount(), position);
        } else if (postSource.equalsIgnoreCase("price_list")) {
            showCommentPopup(post.getId(), post.getCommentCount(), position);
        }
    }

    /**
     * Inflates the likers popup and points the shared loadingBar and recyclerView at its views. It
     * then resets paging and loads page 0. The scroll listener requests the next page only while
     * endReached is false.
     */
    private void showLikePopup(Long postId) {
        followUsers = new ArrayList<>();
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = layoutInflaterAndroid.inflate(R.layout.popup_post_like, null, false);

        endReached = false;

        closePopupButton = (ImageView) view.findViewById(R.id.close_popup);
        loadingBar = (ProgressBar) view.findViewById(R.id.page_progress);
        recyclerView = (RecyclerView) view.findViewById(R.id.user_list_like_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        new FollowUserAdapter3();


        likePage = 0;

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!endReached) {
                    likePage += 1;
                    loadLikers(likePage);
                }
            }
        });
        likePopup = new PopupWindow(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screen_height = displayMetrics.heightPixels;
        int screen_width = displayMetrics.widthPixels;

        // Set an animation style for popup window
        likePopup.setAnimationStyle(R.style.PopupAnimation);

        // Shown full size, anchored to the bottom of the root layout with a 100 pixel vertical
        // offset.
        likePopup.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 100);

        // postId must be assigned before loadLikers, because the request reads the field rather
        // than taking the id as an argument.
        this.postId = postId;
        loadLikers(likePage);


        // Set a click listener for popup's button widget
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                likePopup.dismiss();
            }
        });
    }

    /**
     * Updates the screen before the request. Every author in posts whose id equals the followed
     * user's id gets status 1 and the following icon shows. A false status or an API error puts
     * status 0 and the follow icon back, so a rejected follow leaves the screen as it was. When
     * offline only a toast is shown and nothing changes.
     */
    private void followUser(Network_User follow_user) {
        if (NetworkUtils.isConnected(PostDetailActivity.this)) {

            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User user = posts.get(i).getUser();
                    if (user.getId().equals(follow_user.getId())) {
                        user.setUserStatus(1);
                    }
                }
            }
            showFollowingIcon();

            ApiClient.getService(PostDetailActivity.this).followUser(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), buildFollowRequest(follow_user)).enqueue(new ApiCallback<FollowUserRequest>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean status, String message) {

                    if (!status) {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User user = posts.get(i).getUser();
                                if (user.getId().equals(follow_user.getId())) {
                                    user.setUserStatus(0);
                                }
                            }
                        }

                        showFollowIcon();

                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.show(PostDetailActivity.this, "Couldn't send follow request");
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User user = posts.get(i).getUser();
                            if (user.getId().equals(follow_user.getId())) {
                                user.setUserStatus(0);
                            }
                        }
                    }

                    showFollowIcon();
                }


            });
        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
        }
    }

    /**
     * The mirror of followUser. Matching authors are set to status 0 at once, and a false status
     * or error sets them back to 1 with the following icon. The request sends only the followed
     * user's id.
     */
    private void unfollowUser(Network_User follow_user) {
        if (NetworkUtils.isConnected(PostDetailActivity.this)) {

            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User user = posts.get(i).getUser();
                    if (user.getId().equals(follow_user.getId())) {
                        user.setUserStatus(0);
                    }
                }
            }
            showFollowIcon();

            ApiClient.getService(PostDetailActivity.this).unfollowUser(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), follow_user.getId()).enqueue(new ApiCallback<BaseResponse>(PostDetailActivity.this) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean status, String message) {

                    if (!status) {
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User user = posts.get(i).getUser();
                                if (user.getId().equals(follow_user.getId())) {
                                    user.setUserStatus(1);
                                }
                            }
                        }

                        showFollowingIcon();

                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.show(PostDetailActivity.this, "Couldn't send unfollow request");
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User user = posts.get(i).getUser();
                            if (user.getId().equals(follow_user.getId())) {
                                user.setUserStatus(1);
                            }
                        }
                    }

                    showFollowingIcon();
                }


            });
        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
        }
    }

    /**
     * Shows every row of a price list or quotation in a focusable, screen-sized popup.
     * INPUT_METHOD_NEEDED lets the keyboard open over it if a field asks for one. postType is
     * "priceList", "Rfq" or "" and tells PriceListDetailAdapter which rows to render.
     */
    private void showPriceListPopup(CreatePostRequest post) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View view = layoutInflaterAndroid.inflate(R.layout.popup_pricelist_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
        closePopupButton = (ImageView) view.findViewById(R.id.close_popup);
        loadingBar = (ProgressBar) view.findViewById(R.id.page_progress);
        RecyclerView detailListView = (RecyclerView) view.findViewById(R.id.comments_rv);
        TextView rc_order = (TextView) view.findViewById(R.id.order);

        Point point = new Point();


        this.getWindowManager().getDefaultDisplay().getSize(point);
        DisplayMetrics displayMetrics = PostDetailActivity.this.getResources().getDisplayMetrics();
        int screen_width = displayMetrics.widthPixels;
        int screen_height = displayMetrics.heightPixels;

        detailPopup = new PopupWindow(view, screen_width, screen_height, true);
        detailPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        // Resets the height given to the constructor to MATCH_PARENT.
        detailPopup.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Set an animation style for popup window
        detailPopup.setAnimationStyle(R.style.PopupAnimation);
        String postType = "";
        if ((post.getPriceLists() != null && post.getPriceLists().size() > 0)) {
            if (!post.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", ""))) {
                if (!DateHelper.isBlank(post.getPostExpiryDate())) {
                    if (DateHelper.isDateNotExpired(post.getPostExpiryDate())) {
                        rc_order.setVisibility(View.GONE);
                    } else {
                        rc_order.setVisibility(View.GONE);
                    }
                }
            }
            postType = "priceList";
        } else {
            if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
                postType = "Rfq";
            }
        }


        PriceListDetailAdapter detailAdapter = new PriceListDetailAdapter(PostDetailActivity.this, postType, post, detailListView);

        detailListView.setLayoutManager(new LinearLayoutManager(this));
        detailListView.setAdapter(detailAdapter);
        detailAdapter.notifyDataSetChanged();

        detailPopup.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 100);


        // Set a click listener for popup's button widget
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                if (detailPopup != null) {
                    detailPopup.dismiss();
                }
            }
        });

        // Builds the order list from price-list entries only, so a quotation post sends an empty
        // list. The "order" page extra is added only when the button text is "Order".
        rc_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<PostModel> postModel = new ArrayList<>();
                if ((post.getPriceLists() != null && post.getPriceLists().size() > 0)) {
                    for (int j = 0; j < post.getPriceLists().size(); j++) {
                        PostModel postModel1 = new PostModel();
                        postModel1.setModel_id(post.getPriceLists().get(j).getPhoneModel().getId());
                        postModel1.setModel(post.getPriceLists().get(j).getPhoneModel().getName());
                        postModel1.setPrice(String.valueOf(post.getPriceLists().get(j).getPrice()));
                        postModel1.setQty(String.valueOf(post.getPriceLists().get(j).getQuantity()));
                        postModel1.setBrand(post.getPriceLists().get(j).getPhoneModel().getPhoneBrand().getName());
                        postModel1.setDesc("");

                        postModel.add(postModel1);
                    }
                }

                Intent intent = new Intent(PostDetailActivity.this, OrderPriceListActivity.class);
                if (rc_order.getText().toString().equalsIgnoreCase("Order")) {
                    intent.putExtra("page", "order");

                }
                intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) postModel);
                intent.putExtra("postId", post.getId());
                intent.putExtra("postRequest", post);
                startActivity(intent);
            }
        });


    }

    /**
     * Writes the bitmap as a PNG into the app's external pictures directory. The name carries the
     * current time in milliseconds so repeated shares do not overwrite each other. PNG is
     * lossless, so the quality value 90 is ignored. Returns null for a null bitmap or an
     * IOException, and callers then share text only.
     */
    private Uri saveBitmap(Bitmap bitmap) {
        Uri uri;
        if (bitmap == null) {
            return null;
        }
        try {
            // save into the app's external pictures directory
            File imagePath = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "share_image_" +
                    System.currentTimeMillis() + ".png");

            FileOutputStream fos = new FileOutputStream(imagePath);
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fos);
            fos.close();
            // A content URI from the app's FileProvider, as a file URI may not leave the app
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", imagePath);

        } catch (IOException e) {
            e.printStackTrace();
            uri = null;
        }

        return uri;
    }

    /**
     * Posts with an image URL download the original image as a Bitmap. The progress dialog is
     * dismissed only in the load callbacks. Posts without one fall back to the layout snapshot.
     */
    public void shareWithImage(CreatePostRequest feedPost) {


        // A null or empty image URL skips the download and shares the layout snapshot instead,
        // like the non-image branches of the share button.
        if (feedPost.getImageUrl() != null && !feedPost.getImageUrl().isEmpty()) {

            ProgressDialogHelper.showDefaultProgress(PostDetailActivity.this);

            com.bumptech.glide.Glide.with(PostDetailActivity.this)
                    .asBitmap()
                    .load(feedPost.getImageUrl())
                    .into(new com.bumptech.glide.request.target.SimpleTarget<Bitmap>() {

                        // Glide delivers the decoded bitmap here. It is saved before the dialog is
                        // hidden so that shareLink gets a content URI straight away.
                        @Override
                        public void onResourceReady(Bitmap bitmap, com.bumptech.glide.request.transition.Transition<? super Bitmap> transition) {

                            Uri imageuri = saveBitmap(bitmap);

                            ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                            shareLink(imageuri, feedPost);

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                            shareLink(null, feedPost);
                        }
                    });

        } else {
            Bitmap image = getBitmapFromView(binding.shareContentLayout);
            Uri imageuri = saveBitmap(image);
            shareLink(imageuri, feedPost);
        }
    }

    /**
     * Builds a follow URL for the sharing user, shortens it through Firebase Dynamic Links and
     * opens the system chooser with the subject, the post title and the short link. The image URI
     * is attached as a stream. The progress dialog stays up until the link task finishes, and any
     * exception hides it.
     */
    private void shareLink(Uri imageuri, CreatePostRequest feedPost) {

        try {
            // Replaces the VM policy with an empty one, which turns off every StrictMode VM check
            // for the rest of the process.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

            String userId = AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", "");
            // The query string carries the sharer's name, id and photo, for example
            // "userName=A&userProfileId=5&fromBrowser=true&isHashTagFollow=false&ProfileImage=".
            // HashUtils.encode then turns it into the path segment of the follow URL.
            String paramStringBuilder = "userName=" + AppPreferences.getStringWithDefault(PostDetailActivity.this, "AccountName", "") + "&" + "userProfileId=" + userId + "&" + "fromBrowser=true&isHashTagFollow=false&" + "ProfileImage=" + AppPreferences.getStringWithDefault(PostDetailActivity.this, "AccountPhoto", "");
            paramStringBuilder = HashUtils.encode(paramStringBuilder);

            String fbLink = "https://" + getResources().getString(R.string.app_link) + ":8443/follow/" + paramStringBuilder;

            String fbLink2 = "https://" + getResources().getString(R.string.app_link) + ":8443/feed?postId=" + feedPost.getId();

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);
            String shareSubText = getResources().getString(R.string.share_msg_subject) + "\n ";

            ProgressDialogHelper.showDefaultProgress(PostDetailActivity.this);
            com.google.firebase.dynamiclinks.DynamicLink.Builder shortDynamicLink = com.google.firebase.dynamiclinks.FirebaseDynamicLinks.getInstance().createDynamicLink();
            shortDynamicLink.setLink(Uri.parse(fbLink));
            shortDynamicLink.setDomainUriPrefix(LONG_URL);
            com.google.android.gms.tasks.Task linkTask = shortDynamicLink.buildShortDynamicLink();
            // Both listeners hide the dialog on failure. The complete listener is tied to this
            // activity, so it is dropped if the activity stops before the task finishes.
            linkTask.addOnFailureListener((com.google.android.gms.tasks.OnFailureListener) error -> ProgressDialogHelper.hideProgress(PostDetailActivity.this));
            linkTask.addOnCompleteListener(this, new com.google.android.gms.tasks.OnCompleteListener() {
                @Override
                public void onComplete(com.google.android.gms.tasks.Task task) {
                    if (task.isSuccessful()) {
                        // Short link created
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                        Uri shortLink = ((com.google.firebase.dynamiclinks.ShortDynamicLink) task.getResult()).getShortLink();
                        ((com.google.firebase.dynamiclinks.ShortDynamicLink) task.getResult()).getPreviewLink();
                        intent.putExtra(Intent.EXTRA_TEXT, shareSubText +
                                feedPost.getTitle() + "\n " +
                                shortLink);


                        intent.putExtra(Intent.EXTRA_STREAM, imageuri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        if (imageuri != null) {
                            intent.setType("*/*");
                        } else {
                            intent.setType("text/plain");
                        }

                        startActivity(Intent.createChooser(intent, "Share link using"));

                    } else {
                        ProgressDialogHelper.hideProgress(PostDetailActivity.this);
                    }
                }
            });
        } catch (Exception e) {
            ProgressDialogHelper.hideProgress(PostDetailActivity.this);

        }
    }


    /**
     * The viewer's own post opens ProfileActivity. For anyone else, NetworkProfileActivity starts
     * with the author's id, name and photo and a reveal point at the horizontal centre of the
     * tapped view, so a view at x 40 that is 100 wide gives 90. When that activity is already
     * visible and isDifferentUser returns true, nothing opens.
     */
    private void openProfile(View aView, CreatePostRequest aPost) {
        String currentUserId = AppPreferences.getStringWithDefault(PostDetailActivity.this, "userId", "");
        if (!currentUserId.equalsIgnoreCase(aPost.getUser().getId())) {

            if (aPost != null && aPost.getUser() != null && !DateHelper.isBlank(aPost.getUser().getId())) {
                try {
                    String fullName = "";
                    if (NetworkProfileActivity.isActivityVisible()) {
                        if (networkProfile.isDifferentUser(aPost.getUser().getId())) {
                            return;
                        } else {
                            fullName = aPost.getUser().getId();
                            int[] startingLocation = new int[2];
                            aView.getLocationOnScreen(startingLocation);
                            startingLocation[0] += aView.getWidth() / 2;
                            Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                            intent.putExtra("userProfileId", aPost.getUser().getId());
                            intent.putExtra("userName", aPost.getUser().getName());
                            intent.putExtra("ProfileImage", aPost.getUser().getProfilePhotoUrl());
                            intent.putExtra("reveal_start_location", startingLocation);
                            startActivity(intent);
                            overridePendingTransition(0, 0);
                        }

                    } else {
                        fullName = aPost.getUser().getId();
                        int[] startingLocation = new int[2];
                        aView.getLocationOnScreen(startingLocation);
                        startingLocation[0] += aView.getWidth() / 2;
                        Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                        intent.putExtra("userProfileId", aPost.getUser().getId());
                        intent.putExtra("userName", aPost.getUser().getName());
                        intent.putExtra("ProfileImage", aPost.getUser().getProfilePhotoUrl());
                        intent.putExtra("reveal_start_location", startingLocation);
                        startActivity(intent);
                        overridePendingTransition(0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String fullName = aPost.getUser().getId();
                    int[] startingLocation = new int[2];
                    aView.getLocationOnScreen(startingLocation);
                    startingLocation[0] += aView.getWidth() / 2;
                    Intent intent = new Intent(PostDetailActivity.this, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", aPost.getUser().getId());
                    intent.putExtra("userName", aPost.getUser().getName());
                    intent.putExtra("ProfileImage", aPost.getUser().getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                }


            }

        } else {
            startActivity(new Intent(PostDetailActivity.this, ProfileActivity.class));
        }
    }

    /**
     * Rebuilds the table from scratch for the post at position: type 0 draws its price list and
     * any other type draws its quotations. removeAllViews keeps repeated calls from stacking rows.
     * The call button shows only when the post allows contact and the source is not "price_list".
     */
    private void populateTable(VideoDetailBinding holder, int position, int type) {
        holder.priceTable.setVisibility(View.VISIBLE);
        holder.videoLayout.setVisibility(View.GONE);
        holder.postImage.setVisibility(View.GONE);
        holder.embedLayout.embedContainer.setVisibility(View.GONE);
        holder.priceTable.removeAllViews();

        if (posts != null && posts.get(position) != null) {
            if (posts.get(position).getIscontactVisible()) {
                if (!postSource.equalsIgnoreCase("price_list")) {
                    holder.callButton.setVisibility(View.VISIBLE);
                } else {
                    holder.callButton.setVisibility(View.GONE);
                }

            } else {
                holder.callButton.setVisibility(View.GONE);
            }
        } else {
            holder.callButton.setVisibility(View.GONE);
        }

        // postColor codes "1" to "5" map to black, orange, green, blue and blue-purple for both
        // the table and the condition row. A blank code gives blue. Any other code leaves the
        // existing backgrounds unchanged.
        randomColor();
        int color;
        if (posts != null && posts.size() > 0 && posts.get(position) != null && !DateHelper.isBlank(posts.get(position).getPostColor())) {
            if ((posts != null && posts.size() > 0) && !DateHelper.isBlank(posts.get(position).getPostColor()) && posts.get(position).getPostColor().equalsIgnoreCase("")) {
                holder.priceTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                holder.conditionLayout.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            } else {
                switch (posts.get(position).getPostColor()) {
                    case "1":
                        color = ContextCompat.getColor(PostDetailActivity.this, R.color.black);
                        holder.priceTable.setBackgroundColor(color);
                        holder.conditionLayout.setBackgroundColor(color);
                        break;
                    case "2":
                        color = ContextCompat.getColor(PostDetailActivity.this, R.color.orange);
                        holder.priceTable.setBackgroundColor(color);
                        holder.conditionLayout.setBackgroundColor(color);
                        break;
                    case "3":
                        color = ContextCompat.getColor(PostDetailActivity.this, R.color.green_500);
                        holder.priceTable.setBackgroundColor(color);
                        holder.conditionLayout.setBackgroundColor(color);
                        break;
                    case "4":
                        color = ContextCompat.getColor(PostDetailActivity.this, R.color.blue);
                        holder.priceTable.setBackgroundColor(color);
                        holder.conditionLayout.setBackgroundColor(color);
                        break;
                    case "5":
                        color = ContextCompat.getColor(PostDetailActivity.this, R.color.blue_purple);
                        holder.priceTable.setBackgroundColor(color);
                        holder.conditionLayout.setBackgroundColor(color);
                        break;
                }
            }
        } else {
            holder.priceTable.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
            holder.conditionLayout.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
        }

        // header row

        TableRow t1 = new TableRow(PostDetailActivity.this);
        t1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));
        TableRow.LayoutParams tableRowParams = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams tableRowParams0 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1f);
        TableRow.LayoutParams tableRowParams1 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 1.5f);
        TableRow.LayoutParams tableRowParams11 = new TableRow.LayoutParams(0, TableRow.LayoutParams.MATCH_PARENT, 2f);

        TextView model = new TextView(PostDetailActivity.this);
        model.setLayoutParams(tableRowParams);
        model.setSingleLine();
        model.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        model.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        model.setPadding(10, 10, 10, 10);
        model.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        model.setText("Model");
        t1.addView(model);


        TextView qty = new TextView(PostDetailActivity.this);
        qty.setLayoutParams(tableRowParams0);
        qty.setSingleLine();
        qty.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        qty.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        qty.setPadding(10, 10, 10, 10);
        qty.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        qty.setText("Qty.");
        t1.addView(qty);


        TextView price = new TextView(PostDetailActivity.this);
        price.setLayoutParams(tableRowParams1);
        price.setSingleLine();
        price.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        price.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        price.setPadding(10, 10, 10, 10);
        price.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        price.setText("\u20B9/Unit");
        t1.addView(price);


        TextView desc = new TextView(PostDetailActivity.this);
        desc.setLayoutParams(tableRowParams11);
        desc.setSingleLine();
        desc.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
        desc.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
        desc.setPadding(10, 10, 10, 10);
        desc.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        desc.setText("Description");
        t1.addView(desc);
        holder.priceTable.addView(t1);


        int i;
        int size = 0;
        // At most 10 price rows are drawn, and "view more" appears only when there are more. For
        // example, 14 entries draw 10 and show the button, while 6 draw all 6 and hide it.
        if (type == 0) {
            if (posts.get(position).getPriceLists().size() > 0 && posts.get(position) != null) {
                // show at most 10 price rows
                if (posts.get(position).getPriceLists().size() > 10) {
                    size = 10;
                    holder.viewMoreButton.setVisibility(View.VISIBLE);
                } else {
                    size = posts.get(position).getPriceLists().size();
                    holder.viewMoreButton.setVisibility(View.GONE);
                }
                // Brands are collected from every entry, not just the first 10, in order of first
                // appearance and skipping blanks. A brand whose entries all sit after the cap
                // still gets a header row with no items under it.
                List<String> brandList = new ArrayList<>();

                for (int d = 0; d < posts.get(position).getPriceLists().size(); d++) {
                    if(posts.get(position).getPriceLists().get(d).getPhoneModel()!=null && posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand()!=null &&
                            !DateHelper.isBlank(posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand().getName())){
                        if (!brandList.contains(posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand().getName())) {
                            brandList.add(posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand().getName());
                        }
                    }

                }

                // For each brand a bold header row is added, then every capped entry whose brand
                // name matches it ignoring case. Rows are therefore grouped by brand rather than
                // kept in list order.
                for (i = 0; i < brandList.size(); i++) {
                    // brand header row
                    TableRow tr = new TableRow(PostDetailActivity.this);
                    tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView modelName = new TextView(PostDetailActivity.this);
                    modelName.setLayoutParams(tableRowParams);
                    modelName.setSingleLine();
                    modelName.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                    modelName.setPadding(10, 10, 10, 10);
                    modelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    modelName.setTypeface(modelName.getTypeface(), Typeface.BOLD);
                    modelName.setText(brandList.get(i));
                    tr.addView(modelName);
                    holder.priceTable.addView(tr);

                    for (int d = 0; d < size; d++) {
                        if (posts.get(position).getPriceLists().get(d).getPhoneModel() != null && posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand() != null &&
                                brandList.get(i).equalsIgnoreCase(posts.get(position).getPriceLists().get(d).getPhoneModel().getPhoneBrand().getName()))

                        {
                            TableRow tr1 = new TableRow(PostDetailActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                            TextView modelNm = new TextView(PostDetailActivity.this);
                            modelNm.setLayoutParams(tableRowParams);
                            modelNm.setSingleLine();
                            modelNm.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            modelNm.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                            modelNm.setPadding(10, 10, 10, 10);
                            modelNm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getPriceLists().get(d).getPhoneModel().getName() != null && !posts.get(position).getPriceLists().get(d).getPhoneModel().getName().equalsIgnoreCase("")) {
                                modelNm.setText(posts.get(position).getPriceLists().get(d).getPhoneModel().getName());
                            } else {
                                modelNm.setText(posts.get(position).getPriceLists().get(d).getPhoneModel().getName());
                            }
                            // the view id holds the post position
                            modelNm.setId(position);


                            tr1.addView(modelNm);

                            // Looks through the post's price list for the first entry whose model
                            // name equals the tapped cell's text, ignoring case, and opens its
                            // spec popup. Two models with the same name always open the first one.
                            modelNm.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (posts.get(modelNm.getId()).getPriceLists() != null && posts.get(modelNm.getId()).getPriceLists().size() > 0) {
                                        for (int g = 0; g < posts.get(modelNm.getId()).getPriceLists().size(); g++) {
                                            if (posts.get(modelNm.getId()).getPriceLists().get(g).getPhoneModel().getName() != null && posts.get(modelNm.getId()).getPriceLists().get(g).getPhoneModel().getName().equalsIgnoreCase(modelNm.getText().toString())) {
                                                if (postSource.equalsIgnoreCase("feeds")) {
                                                    showModelDetail(posts.get(modelNm.getId()).getPriceLists().get(g));
                                                } else if (postSource.equalsIgnoreCase("user")) {
                                                    showModelDetail(posts.get(modelNm.getId()).getPriceLists().get(g));
                                                } else if (postSource.equalsIgnoreCase("network")) {
                                                    showModelDetail(posts.get(modelNm.getId()).getPriceLists().get(g));
                                                } else if (postSource.equalsIgnoreCase("price_list")) {
                                                    showModelDetail(posts.get(modelNm.getId()).getPriceLists().get(g));
                                                }
                                                break;
                                            }
                                        }
                                    }

                                }
                            });

                            RelativeLayout rel = new RelativeLayout(PostDetailActivity.this);
                            rel.setLayoutParams(tableRowParams0);

                            rel.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));

                            // A 15 by 15 pixel green marker in the bottom-right corner of the
                            // quantity cell. Its visibility depends on whether the post has
                            // quantity or value schemes.
                            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(15, 15);
                            params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            ImageView imgView = new ImageView(PostDetailActivity.this);
                            imgView.setLayoutParams(params);

                            imgView.setBackgroundColor(ContextCompat.getColor(PostDetailActivity.this, R.color.bg_store_green));
                            imgView.setPadding(10, 10, 10, 10);
                            rel.addView(imgView);

                            TextView quantity = new TextView(PostDetailActivity.this);
                            quantity.setSingleLine();
                            quantity.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                            quantity.setPadding(10, 10, 10, 10);
                            quantity.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            // A null or zero quantity is shown as "0". The price cell below
                            // follows the same rule.
                            if (posts.get(position).getPriceLists().get(d).getQuantity() != null && posts.get(position).getPriceLists().get(d).getQuantity() != 0) {
                                quantity.setText(String.valueOf(posts.get(position).getPriceLists().get(d).getQuantity()));
                            } else {
                                quantity.setText("0");
                            }
                            rel.addView(quantity);

                            tr1.addView(rel);


                            TextView price1 = new TextView(PostDetailActivity.this);
                            price1.setLayoutParams(tableRowParams1);
                            price1.setSingleLine();
                            price1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            price1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                            price1.setPadding(10, 10, 10, 10);
                            price1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getPriceLists().get(d).getPrice() != null && posts.get(position).getPriceLists().get(d).getPrice() != 0) {
                                price1.setText(String.valueOf(posts.get(position).getPriceLists().get(d).getPrice()));
                            } else {
                                price1.setText("0");
                            }
                            tr1.addView(price1);


                            TextView desc1 = new TextView(PostDetailActivity.this);
                            desc1.setLayoutParams(tableRowParams11);
                            desc1.setSingleLine();
                            desc1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            desc1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.white));
                            desc1.setPadding(10, 10, 10, 10);
                            desc1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getPriceLists().get(d).getDescription() != null && !posts.get(position).getPriceLists().get(d).getDescription().equalsIgnoreCase("")) {
                                desc1.setText(posts.get(position).getPriceLists().get(d).getDescription());
                            } else {
                                desc1.setText("");
                            }
                            tr1.addView(desc1);

                            holder.priceTable.addView(tr1);
                            if ((posts.get(position) != null && posts.get(position).getQunatityPriceSchemes() != null && posts.get(position).getQunatityPriceSchemes().size() > 0) || (posts.get(position) != null && posts.get(position).getValueSchemes() != null && posts.get(position).getValueSchemes().size() > 0)) {
                                imgView.setVisibility(View.VISIBLE);
                            } else {
                                imgView.setVisibility(View.GONE);
                            }

                            imgView.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The marker opens OrderPriceListActivity on the "schemes" page
                                    // with the whole post. The check is repeated at tap time
                                    // against the current post.
                                    if ((posts.get(position) != null && posts.get(position).getQunatityPriceSchemes() != null && posts.get(position).getQunatityPriceSchemes().size() > 0) || (posts.get(position) != null && posts.get(position).getValueSchemes() != null && posts.get(position).getValueSchemes().size() > 0)) {
                                        Intent intent = new Intent(PostDetailActivity.this, OrderPriceListActivity.class);
                                        intent.putExtra("page", "schemes");
                                        intent.putExtra("postRequest", posts.get(position));
                                        startActivity(intent);
                                    }
                                }
                            });
                        }
                    }

                }

            }
        } else {
            // Quotations are capped at 5 rows. Unlike the price-list branch, brand collection
            // makes no null checks, so an entry without a phone model or brand throws here. Text
            // in this branch is black.
            if ((posts.get(position).getRequestForQuotations().size() > 0 && posts.get(position) != null)) {
                // show at most 5 quotation rows
                int j = 0;
                if (posts.get(position).getRequestForQuotations().size() > 5) {
                    j = 5;
                } else {
                    j = posts.get(position).getRequestForQuotations().size();
                }

                List<String> brandList = new ArrayList<>();
                for (int b = 0; b < posts.get(position).getRequestForQuotations().size(); b++) {
                    if (!brandList.contains(posts.get(position).getRequestForQuotations().get(b).getPhoneModel().getPhoneBrand().getName())) {
                        brandList.add(posts.get(position).getRequestForQuotations().get(b).getPhoneModel().getPhoneBrand().getName());
                    }
                }
                for (i = 0; i < brandList.size(); i++) {


                    TableRow tr = new TableRow(PostDetailActivity.this);
                    tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView modelName = new TextView(PostDetailActivity.this);
                    modelName.setLayoutParams(tableRowParams);
                    modelName.setSingleLine();
                    modelName.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                    modelName.setPadding(10, 10, 10, 10);
                    modelName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                    modelName.setTypeface(modelName.getTypeface(), Typeface.BOLD);
                    modelName.setText(brandList.get(i));
                    tr.addView(modelName);
                    holder.priceTable.addView(tr);

                    for (int d = 0; d < j; d++) {
                        if (brandList.get(i).equalsIgnoreCase(posts.get(position).getRequestForQuotations().get(d).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow tr1 = new TableRow(PostDetailActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            TextView rfqModel = new TextView(PostDetailActivity.this);
                            rfqModel.setLayoutParams(tableRowParams);
                            rfqModel.setSingleLine();
                            rfqModel.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            rfqModel.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                            rfqModel.setPadding(10, 10, 10, 10);
                            rfqModel.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getRequestForQuotations().get(d).getPhoneModel().getName() != null && !posts.get(position).getRequestForQuotations().get(d).getPhoneModel().getName().equalsIgnoreCase("")) {
                                rfqModel.setText(posts.get(position).getRequestForQuotations().get(d).getPhoneModel().getName());
                            } else {
                                rfqModel.setText(posts.get(position).getRequestForQuotations().get(d).getPhoneModel().getName());
                            }
                            // the view id holds the post position
                            rfqModel.setId(position);

                            // The tap handler searches the post's price lists, not its quotations,
                            // for a model named like the cell, and opens a spec popup only when
                            // one matches.
                            rfqModel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (posts.get(rfqModel.getId()).getPriceLists() != null && posts.get(rfqModel.getId()).getPriceLists().size() > 0) {
                                        for (int g = 0; g < posts.get(rfqModel.getId()).getPriceLists().size(); g++) {
                                            if (posts.get(rfqModel.getId()).getPriceLists().get(g).getPhoneModel().getName() != null && posts.get(rfqModel.getId()).getPriceLists().get(g).getPhoneModel().getName().equalsIgnoreCase(rfqModel.getText().toString())) {
                                                if (PostDetailActivity.this.postSource.equalsIgnoreCase("feeds")) {
                                                    showModelDetail(posts.get(rfqModel.getId()).getPriceLists().get(g));
                                                } else if (PostDetailActivity.this.postSource.equalsIgnoreCase("price_list")) {
                                                    showModelDetail(posts.get(rfqModel.getId()).getPriceLists().get(g));
                                                } else if (PostDetailActivity.this.postSource.equalsIgnoreCase("network")) {
                                                    showModelDetail(posts.get(rfqModel.getId()).getPriceLists().get(g));
                                                } else if (PostDetailActivity.this.postSource.equalsIgnoreCase("user")) {
                                                    showModelDetail(posts.get(rfqModel.getId()).getPriceLists().get(g));
                                                }

                                                break;
                                            }
                                        }
                                    }

                                }
                            });
                            tr1.addView(rfqModel);


                            TextView qty1 = new TextView(PostDetailActivity.this);
                            qty1.setLayoutParams(tableRowParams0);
                            qty1.setSingleLine();
                            qty1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            qty1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                            qty1.setPadding(10, 10, 10, 10);
                            qty1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getRequestForQuotations().get(d).getQuantity() != null && posts.get(position).getRequestForQuotations().get(d).getQuantity() != 0) {
                                qty1.setText(String.valueOf(posts.get(position).getRequestForQuotations().get(d).getQuantity()));
                            } else {
                                qty1.setText("0");
                            }
                            tr1.addView(qty1);


                            TextView price1 = new TextView(PostDetailActivity.this);
                            price1.setLayoutParams(tableRowParams1);
                            price1.setSingleLine();
                            price1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            price1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                            price1.setPadding(10, 10, 10, 10);
                            price1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getRequestForQuotations().get(d).getExpectedPrice() != null && posts.get(position).getRequestForQuotations().get(d).getExpectedPrice() != 0) {
                                price1.setText(String.valueOf(posts.get(position).getRequestForQuotations().get(d).getExpectedPrice()));
                            } else {
                                price1.setText("0");
                            }
                            tr1.addView(price1);


                            TextView desc1 = new TextView(PostDetailActivity.this);
                            desc1.setLayoutParams(tableRowParams11);
                            desc1.setSingleLine();
                            desc1.setBackground(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.border_table));
                            desc1.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
                            desc1.setPadding(10, 10, 10, 10);
                            desc1.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                            if (posts.get(position).getRequestForQuotations().get(d).getDescription() != null && !posts.get(position).getRequestForQuotations().get(d).getDescription().equalsIgnoreCase("")) {
                                desc1.setText(posts.get(position).getRequestForQuotations().get(d).getDescription());
                            } else {
                                desc1.setText("");
                            }
                            tr1.addView(desc1);

                            holder.priceTable.addView(tr1);
                        }


                    }
                }
            }

        }


    }

    /**
     * Opens a zoomable viewer on a one-item list built from shareImageUrl, so the caller must set
     * that field first. The ShareDialog overlay gets the post, the share listener keeps the
     * overlay in step with the page, and the background is a random dark colour.
     */
    protected void showImageViewer(int position, CreatePostRequest post) {
        List<String> images = new ArrayList<>();
        images.add(shareImageUrl);
        ImageViewer.ImagePreviewBuilder builder = new ImageViewer.ImagePreviewBuilder(this, images);
        builder.setStartPosition(position);
        builder.hideStatusBar(true);
        builder.allowZooming(true);
        builder.allowSwipeToDismiss(true);

        imageViewer = new ShareDialog(this);
        imageViewer.setPost(post, this);
        builder.setOverlayView(imageViewer);
        builder.setImageChangeListener(createShareListener());
        builder.setBackgroundColor(randomColor());
        builder.show();
    }

    /**
     * Sends only the post id to the like endpoint. When the reply says liked, the icons turn blue
     * and the shown count rises by one. Otherwise they turn grey and it drops by one. A likeCount
     * in the reply then overwrites that count, for example 8, then 9, then 8 from the server. API
     * errors are ignored and the screen keeps its state from before the call.
     */
    private void updateLikeState(final Long postId, final VideoDetailBinding holder1, final int position) {

        if (NetworkUtils.isConnected(PostDetailActivity.this)) {
            CreatePostRequest createPostRequest = new CreatePostRequest();

            try {
                JSONObject jsonRequest = new JSONObject();

                JSONObject postJson = new JSONObject();
                postJson.put("id", postId);
                jsonRequest.put("post", postJson);


            } catch (JSONException e) {
                e.printStackTrace();
            }

            ApiClient.getService(PostDetailActivity.this).likePost(AppPreferences.getStringWithDefault(PostDetailActivity.this, DateHelper.authKey, ""), postId).enqueue(new ApiCallback<CreatePostRequest>(PostDetailActivity.this) {


                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean status, String message) {
                    CreatePostRequest resp = response.body();

                    if (status) {

                        if (resp != null && resp.getLiked() != null && resp.getLiked()) {// liked
                            holder1.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                            holder1.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.blue));
                            //calculate likes count by 1
                            holder1.likeCount.setText(String.valueOf(Integer.parseInt(holder1.likeCount.getText().toString()) + 1));

                        } else {// not liked
                            holder1.likeIcon.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));
                            holder1.likeText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.share_color));

                            //calculate likes count by -1
                            holder1.likeCount.setText(String.valueOf(Integer.parseInt(holder1.likeCount.getText().toString()) - 1));

                        }

                        if (resp != null && resp.getLikeCount() != null) {
                            // like count of post equals to count returned in postLikeRequest
                            holder1.likeCount.setText(String.valueOf(resp.getLikeCount()));
                        }
                        // With position 0 this reads the only loaded post and stores the server's
                        // like count on the model as well as in the view.
                        if (posts != null && posts.size() >= position && posts.get(position) != null) {

                            posts.get(position).setLikeCount((resp.getLikeCount()));
                        }
                    }


                }

                @Override
                public void onApiError(boolean status, String message) {

                }

            });


        } else {
            ToastUtils.showNoInternet(PostDetailActivity.this);
        }
    }

    /**
     * Resets the comment list, page and endReached, then inflates the popup and reassigns the
     * shared fields to its views. Comments are fetched only when commentCount is above 0,
     * otherwise the progress bar is hidden at once. postId is set first because loadComments reads
     * the field.
     */
    private void showCommentPopup(Long postId, int commentCount, int position) {
        comments = new ArrayList<>();
        commentPosition = position;
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        commentPage = 0;
        endReached = false;
        View view = layoutInflaterAndroid.inflate(R.layout.popup_comment_layout, null, false);
        LinearLayout headerLayout = (LinearLayout) view.findViewById(R.id.headerLayout);
        closePopupButton = (ImageView) view.findViewById(R.id.close_popup);
        // Reassigning these fields points later loadComments, postNewComment and postComment
        // callbacks at this popup's views. commentInput is only non-null after this popup has been
        // opened once.
        loadingBar = (ProgressBar) view.findViewById(R.id.page_progress);
        recyclerView = (RecyclerView) view.findViewById(R.id.comments_rv);
        recyclerView.setLayoutManager(new LinearLayoutManager(PostDetailActivity.this));
        commentInput = (EditText) view.findViewById(R.id.comment_message);
        sendCommentText = (TextView) view.findViewById(R.id.send_comment_msg);

        recyclerView.addOnScrollListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                if (!endReached) {
                    commentPage += 1;
                    loadComments(commentPage);
                }
            }
        });

        Point point = new Point();


        this.getWindowManager().getDefaultDisplay().getSize(point);
        DisplayMetrics displayMetrics = PostDetailActivity.this.getResources().getDisplayMetrics();
        int screen_width = displayMetrics.widthPixels;
        int screen_height = displayMetrics.heightPixels;

        this.postId = postId;
        if (commentCount > 0) {
            loadComments(commentPage);
        } else {
            loadingBar.setVisibility(View.GONE);
        }

        // The popup starts at the screen width and the screen height minus 50, then its height is
        // switched to WRAP_CONTENT. Focusable mode with INPUT_METHOD_NEEDED lets the comment box
        // raise the keyboard.
        detailPopup = new PopupWindow(view, screen_width, screen_height - 50, true);
        detailPopup.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        detailPopup.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        // Set an animation style for popup window
        detailPopup.setAnimationStyle(R.style.PopupAnimation);
        detailPopup.showAtLocation(binding.rootLayout, Gravity.BOTTOM, 0, 100);


        // Set a click listener for popup's button widget
        closePopupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismiss the popup window
                if (detailPopup != null) {
                    detailPopup.dismiss();
                }
            }
        });

        // Blank input is ignored. With commentId at 0 a new comment is posted, passing
        // commentCount as the position argument. Any other commentId goes through postComment.
        sendCommentText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (commentInput.getText() != null && !DateHelper.isBlank(commentInput.getText().toString())) {
                    if (commentId == 0) {
                        postNewComment(commentCount);
                    } else {
                        postComment();
                    }
                }
            }
        });

        // Opens the keyboard on long press. Returning false lets the default long-press handling,
        // such as text selection, run as well.
        commentInput.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                if (PostDetailActivity.this != null && !PostDetailActivity.this.isFinishing()) {
                    KeyboardUtils2.showKeyboard(PostDetailActivity.this, commentInput);
                }
                return false;
            }
        });
    }


    /**
     * A new CommentAdapter is built over the whole list each time, with the "notification" string
     * passed as its third argument.
     */
    private void setupCommentList(List<CommentRequest> comments, RecyclerView recyclerView) {
        RecyclerView.Adapter<CommentAdapter.CommentViewHolder> commentAdapter = new CommentAdapter(PostDetailActivity.this, comments, "notification");
        recyclerView.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();
    }

    /**
     * Reads the text from commentInput, so the comment popup must have been opened first. The post
     * reference carries only the postId field. The id is set only for a non-zero commentId, so new
     * comments go out without one.
     */
    private CommentRequest buildCommentRequest(Long commentId) {

        CommentRequest commentRequest = new CommentRequest();

        commentRequest.setComment(commentInput.getText().toString());


        CreatePostRequest post = new CreatePostRequest();
        post.setId(postId);

        if (commentId != 0) {
            commentRequest.setId(commentId);
        }
        commentRequest.setPost(post);

        return commentRequest;

    }

    /**
     * Shows a full-screen, centred popup for one price-list entry. The model image is loaded
     * center-cropped at 50 by 50 pixels, or a phone placeholder is shown when the URL is missing.
     * A spec row is added only for fields that are non-null and non-empty, or non-zero for
     * numbers, so a zero RAM or camera value adds no row.
     */
    private void showModelDetail(PriceList priceList) {
        LayoutInflater layoutInflaterAndroid = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View modelDetailLayout = layoutInflaterAndroid.inflate(R.layout.model_detail, null);
        ImageView closePopup = modelDetailLayout.findViewById(R.id.close_popup);
        ImageView modelImage = modelDetailLayout.findViewById(R.id.model_image);
        LinearLayout modelSpecification = modelDetailLayout.findViewById(R.id.model_specs);
        final PopupWindow popupWindow = new PopupWindow(modelDetailLayout, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int screen_height = displayMetrics.heightPixels;
        int screen_width = displayMetrics.widthPixels;
        popupWindow.showAtLocation(binding.rootLayout, Gravity.CENTER, 0, 0);


        if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {

            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glideLoader = com.bumptech.glide.Glide.with(PostDetailActivity.this).load(priceList.getPhoneModel().getUrl());
            glideLoader.centerCrop();
            glideLoader.override(50, 50);

            glideLoader.into(modelImage);
        } else {
            modelImage.setImageDrawable(ContextCompat.getDrawable(PostDetailActivity.this, R.drawable.ic_mobile));
        }
        if (priceList != null && priceList.getPhoneModel() != null) {
            PhoneModel phoneModel = priceList.getPhoneModel();

            if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                addSpecRow("Brand", phoneModel.getPhoneBrand().getName(), modelSpecification);
            }
            if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                addSpecRow("Model", phoneModel.getName(), modelSpecification);
            }
            if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                addSpecRow("Series", phoneModel.getSeries(), modelSpecification);
            }
            if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0d) {
                addSpecRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), modelSpecification);
            }
            if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                addSpecRow("Processor Frequency", phoneModel.getProcessorFrequency(), modelSpecification);
            }
            if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0d) {
                addSpecRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", modelSpecification);
            }
            if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0d) {
                addSpecRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", modelSpecification);
            }
            if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                addSpecRow("Operarting System", phoneModel.getOperatingSystem(), modelSpecification);
            }
            if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0d) {
                addSpecRow("RAM", phoneModel.getRamInGB() + " GB", modelSpecification);
            }
            if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                addSpecRow("Battery", phoneModel.getBatteryCapacity() + " MAH", modelSpecification);
            }
            if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                addSpecRow("Internal Storage", phoneModel.getInternalStorage() + " GB", modelSpecification);
            }
            if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                addSpecRow("Color", phoneModel.getColor(), modelSpecification);
            }
        }

        closePopup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

    }

    /**
     * Adds one horizontal row holding a label followed by ":" and a value. Both TextViews share
     * one LayoutParams with zero width and weight 0.5, so each takes half the row.
     */
    private void addSpecRow(String label, String value, LinearLayout layout) {

        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout linearLayout = new LinearLayout(PostDetailActivity.this);
        linearLayout.setOrientation(LinearLayout.HORIZONTAL);
        linearLayout.setLayoutParams(layoutParams);
        linearLayout.setPadding(10, 10, 10, 10);


        LinearLayout.LayoutParams labelParam = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 0.5f);
        // For label
        TextView labelText = new TextView(PostDetailActivity.this);
        labelText.setText(label + ":");
        labelText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        labelText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
        labelText.setLayoutParams(labelParam);
        labelText.setGravity(Gravity.LEFT);
        linearLayout.addView(labelText);


        // For value
        TextView valueText = new TextView(PostDetailActivity.this);
        valueText.setText(value);
        valueText.setTextColor(ContextCompat.getColor(PostDetailActivity.this, R.color.black));
        valueText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        valueText.setLayoutParams(labelParam);
        linearLayout.addView(valueText);


        // Add the horizontal linear layout in vertical linear layout
        layout.addView(linearLayout);

    }

}
