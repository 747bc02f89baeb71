/*
 * Shows one feed post with its comments and lets the user like, share, comment on, order from,
 * quote on, edit, delete or report it. The post id comes from the launching intent, either as a
 * postId query parameter on a view link or as a long extra, and must be read before loadPost runs.
 * loadPost fetches the post into the shared post field, fills the header, date, avatar and like
 * state, and picks one of three bodies: a price list table, a quotation table or an image. It then
 * chains into loadComments, whose callback closes the progress indicator that loadPost opened.
 * Click handlers read post, postId and postType, so most of them only work once the post response
 * has arrived.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.Html;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.load.model.LazyHeaders;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters2.CommentAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FeedPostDetailBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Single screen controller; every network call goes through ApiClient with the auth token stored
 * under DateHelper.authKey, and every callback writes straight into the data-bound views.
 */
public class CommentPostActivity extends BaseActivity {
    /**
     * Data binding for activity_comment_post, created in onCreate and used by every method that
     * touches the screen.
     */
    FeedPostDetailBinding binding;
    /**
     * Post returned by the last getPost call; it is null until that response arrives, is sent
     * inside each comment request and is passed whole to OrderPriceListActivity.
     */
    CreatePostRequest post;
    /**
     * Rebuilt by showComments on each comment load, so it always reflects the latest fetched list.
     */
    CommentAdapter commentAdapter;

    /**
     * Id of the post on screen, set by readPostId and sent with the get, like, comments, report
     * and delete calls.
     */
    Long postId;

    /**
     * Chooses what the send button does: 0 sends a new comment through addComment, any other value
     * sends an edit of that comment through updateComment.
     */
    Long commentId = 0L;

    // 0: nothing to share, 1: image post, 2: price list or quotation table
    int postType;
    /**
     * Picks the background colour for letter avatars from a name string.
     */
    ColorGenerator colorGenerator = ColorGenerator.DEFAULT;
    /**
     * Round letter-avatar builder; it stays null until onCreate assigns it, so avatar code must
     * run after that.
     */
    TextDrawable.TextDrawableBuilder textDrawableBuilder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as the content view and returns the binding used everywhere
        // else.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_post);
        // Built before the account avatar below and before any loadPost callback can need it.
        textDrawableBuilder = TextDrawable.builder()
                .round();
        binding.commentsRecycler.setNestedScrollingEnabled(false);
        // Must come before loadPost, which sends postId to the server.
        readPostId(getIntent());
        // Asynchronous; the views it fills stay in their layout defaults until the response
        // arrives.
        loadPost();
        binding.commentsRecycler.setNestedScrollingEnabled(false);
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        binding.postCommentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere on the comment row moves focus to the message field.
                binding.commentMessage.requestFocus();
            }
        });
        binding.menuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPostMenu();
            }
        });
        // Current user's photo URL and name come from preferences and drive the small avatar next
        // to the comment box.
        String accountPhoto = AppPreferences.getStringWithDefault(this, "AccountPhoto", "");
        String accountName = AppPreferences.getStringWithDefault(this, "AccountName", "");
        // The literal text "null" counts as no photo, so a stored "null" falls through to the
        // letter avatar.
        if (accountPhoto != null && !accountPhoto.equalsIgnoreCase("") && !accountPhoto.equalsIgnoreCase("null")) {
            // Glide loads the photo with a center crop and a circle transform at 50 by 50 pixels.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glide = com.bumptech.glide.Glide.with(this)
                    .load(accountPhoto);
            glide.centerCrop();
            glide.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                    new CircleTransform(this)});
            glide.override(50, 50);
            glide.into(binding.commentUserPic);
        } else if (accountName != null && !accountName.equalsIgnoreCase("")) {
            int color1 = colorGenerator.getColor(accountName);
            TextDrawable drawable = textDrawableBuilder.buildRound(String.valueOf(accountName.substring(0, 1)), color1);
            binding.commentUserPic.setImageDrawable(drawable);
        }
        binding.postLikeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Like state is decided by the server; the toggle result comes back in the
                // likePost response.
                toggleLike(postId);
            }
        });
        binding.postShareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // postType is set by loadPost: 2 for a price list or quotation table, 1 for an
                // image post, and it keeps its default 0 for other posts.
                switch (postType) {

                    case 0:
                        break;

                    case 1:
                        // The image is written to a PNG file first, so the progress indicator
                        // covers that save.
                        showProgress();
                        Uri uri = imageViewToUri(binding.postImage);
                        // A null URI means the image view held no bitmap or the save failed, and
                        // nothing is shared.
                        if (uri != null) {
                            dismissProgress();
                            shareImage(uri);
                        }
                        dismissProgress();
                        break;

                    case 2:
                        // Renders the visible shareLayout, table included, to a bitmap and shares
                        // it as a PNG.
                        Bitmap bitmap = viewToBitmap(binding.shareLayout);
                        Uri uri1 = saveBitmapToUri(bitmap);
                        shareImage(uri1);
                        break;
                }
            }
        });


        binding.postLinkText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the loaded post, so a tap before the response arrives finds post still
                // null.
                openBodyUrl(post);
            }
        });

        binding.orderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The label set in loadPost selects the action: "Orders" for price list posts,
                // "Submit Quotation" for quotation posts; any other text does nothing.
                if (binding.orderText.getText().toString().equalsIgnoreCase("Orders")) {
                    List<PostModel> userPost = new ArrayList<>();
                    for (int i = 0; i < post.getPriceLists().size(); i++) {
                        PostModel userPost2 = new PostModel();
                        userPost2.setModel(post.getPriceLists().get(i).getPhoneModel().getName());
                        userPost2.setPrice(String.valueOf(post.getPriceLists().get(i).getPrice()));
                        userPost2.setQty(String.valueOf(post.getPriceLists().get(i).getQuantity()));
                        userPost2.setDesc("");
                        userPost.add(userPost2);
                    }
                    // The whole post travels as the postRequest extra, so CreatePostRequest must
                    // be Serializable or Parcelable for putExtra to accept it.
                    Intent i = new Intent(CommentPostActivity.this, OrderPriceListActivity.class);
                    i.putExtra("postRequest", post);
                    startActivity(i);
                } else if (binding.orderText.getText().toString().equalsIgnoreCase("Submit Quotation")) {
                    // Opens AddModelsActivity in the Feeds flow with the post id, postCall 1 and
                    // the post title so a quotation can be added to this post.
                    Intent i = new Intent(CommentPostActivity.this, AddModelsActivity.class);
                    i.putExtra("postId", postId);
                    i.putExtra("page", "Feeds");
                    i.putExtra("postCall", 1);
                    i.putExtra("title", post.getTitle());
                    startActivity(i);
                }
            }
        });


        binding.sendCommentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commentId picks between creating a new comment and editing an existing one.
                if (commentId.longValue() == 0L) {
                    addComment();
                } else {
                    updateComment();
                }

            }

        });


    }

    /**
     * Runs when a running instance receives a new intent; it refreshes postId from that intent.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        readPostId(intent);
    }

    /**
     * Sends a like toggle for the given post id and repaints the like icon, label colour and count
     * from the liked flag in the response.
     */
    private void toggleLike(Long id) {
        // The indicator is closed on every path below: success, failure, error and no network.
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            CreatePostRequest createPostRequest = new CreatePostRequest();
            JSONObject object = null;
            try {
                object = new JSONObject();

                JSONObject object1 = null;

                object1 = new JSONObject();

                object1.put("id", id);
                object.put("post", object1);
            } catch (JSONException e) {
                e.printStackTrace();
            }


            // The auth token from preferences and the post id are the only inputs to the like
            // call.
            ApiClient.getService(this).likePost(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), id).enqueue(
                    new ApiCallback<CreatePostRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CreatePostRequest> response, boolean success, String errorMessage) {
                            // The body is read before the success check but used only inside the
                            // success branch.
                            CreatePostRequest responseData = response.body();
                            if (success) {
                                dismissProgress();

                                // Liked true shows the filled icon in blue and adds 1 to the shown
                                // count, so "4" becomes "5"; false or null shows the outline icon
                                // and subtracts 1.
                                if (responseData.getLiked() != null && responseData.getLiked()) {
                                    binding.postLikeIcon.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this,
                                            R.drawable.ic_action_uplike));
                                    binding.postLikeText.setTextColor(ContextCompat.getColor(CommentPostActivity.this
                                            , R.color.blue));
                                    // parseInt needs the count text to be numeric, which loadPost
                                    // ensures by writing a number or "0".
                                    binding.postLikeCountText.setText(String.valueOf(Integer.parseInt(binding.postLikeCountText.getText().toString())+1));
                                    ToastUtils.showToast(CommentPostActivity.this, "Liked");
                                } else {
                                    binding.postLikeIcon.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this,
                                            R.drawable.ic_action_like));
                                    binding.postLikeText.setTextColor(ContextCompat.getColor(CommentPostActivity.this
                                            , R.color.black_80));
                                    binding.postLikeCountText.setText(String.valueOf(Integer.parseInt(binding.postLikeCountText.getText().toString())-1));
                                    ToastUtils.showToast(CommentPostActivity.this, "Unliked");
                                }
                                // When the loaded post carries a like count, the shown count is
                                // then set to that stored value.
                                if (post != null && post.getLikeCount() != null)
                                    binding.postLikeCountText.setText(String.valueOf(post.getLikeCount()));

                            } else dismissProgress();
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {

                            // Errors only close the indicator; no message is shown.
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }

    }

    private void loadPost() {
        // When the post loads successfully, this progress indicator is dismissed in the
        // loadComments callback. Otherwise it is dismissed here.
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Auth token from preferences, empty when none is stored.
            String Atoken = (AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""));
            ApiClient.getService(this).getPost(Atoken, postId).enqueue(
                    new ApiCallback<CreatePostRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CreatePostRequest> response, boolean success, String errorMessage) {

                            // Assigned before the success check, so post holds whatever body came
                            // back even for a failed response.
                            post = response.body();

                            if (success) {

                                // Falls back to "0" so the later parseInt in toggleLike always
                                // sees a number.
                                binding.postLikeCountText.setText(post.getLikeCount() != null ? String.valueOf(post.getLikeCount()) : "0");
                                binding.nameText.setText(post.getUser().getName());
                                binding.postTitleText.setText(post.getTitle());

                                // Owner check compares the post author id with the stored userId
                                // ignoring case; the owner gets the edit menu, anyone else gets
                                // the order or quote button.
                                if (post.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(CommentPostActivity.this, "userId", ""))) {
                                    binding.menuButton.setVisibility(View.VISIBLE);
                                    binding.orderText.setVisibility(View.GONE);
                                } else {
                                    binding.menuButton.setVisibility(View.GONE);
                                    binding.orderText.setVisibility(View.VISIBLE);
                                }
                                String date = null;
                                try {
                                    // A timestamp with a T separator keeps only the part before T
                                    // and formats it; createDate wins over modifyDate, and a
                                    // modifyDate without T is shown as it is.
                                    if (post.getCreateDate() != null && post.getCreateDate().contains("T")) {
                                        date = DateHelper.formatDateYmd(post.getCreateDate().split("T")[0]);
                                    } else if (post.getModifyDate() != null && post.getModifyDate().contains("T")) {
                                        date = DateHelper.formatDateYmd(post.getModifyDate().split("T")[0]);
                                    } else date = post.getModifyDate();

                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                if (date != null && !"".equals(date)) {
                                    binding.postUseText.setText(date);
                                    binding.postUseText.setVisibility(View.VISIBLE);
                                } else {
                                    binding.postUseText.setVisibility(View.GONE);

                                }

                                // Body choice in order of precedence: price lists, then
                                // quotations, then an image URL, else text only.
                                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
                                    binding.orderText.setText("Orders");
                                    // tableType 0 builds the price list table from getPriceLists.
                                    buildPostTable(0);
                                    postType = 2;
                                } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
                                    binding.orderText.setText("Submit Quotation");
                                    // tableType 1 builds the quotation table from
                                    // getRequestForQuotations, which this branch has already
                                    // checked as non-empty.
                                    buildPostTable(1);
                                    postType = 2;
                                } else if (post != null && (post.getImageUrl() != null && !post.getImageUrl().equalsIgnoreCase(""))) {
                                    // Image posts hide the table and the order button and show the
                                    // image view.
                                    binding.postFeedTable.setVisibility(View.GONE);
                                    binding.orderText.setVisibility(View.GONE);
                                    binding.postImage.setVisibility(View.VISIBLE);
                                    postType = 1;
                                    LazyHeaders.Builder headers = new LazyHeaders.Builder();
                                    headers.addHeader("Authorization", AppPreferences.getStringWithDefault(CommentPostActivity.this, "loginToken", ""));
                                    headers.build();
                                    // Glide loads the image URL into postImage; the share handler
                                    // later reads the drawable it leaves there.
                                    com.bumptech.glide.Glide.with(CommentPostActivity.this)
                                            .load(post.getImageUrl())
                                            .into(binding.postImage);

                                } else {
                                    // Text-only posts hide the table, order button and image.
                                    binding.postFeedTable.setVisibility(View.GONE);
                                    binding.orderText.setVisibility(View.GONE);
                                    binding.postImage.setVisibility(View.GONE);
                                }
                                // Poster avatar: for the current user's own post with a stored
                                // photo, that photo; otherwise the first letter of the poster
                                // name; otherwise a default icon.
                                String userDp = AppPreferences.getStringWithDefault(CommentPostActivity.this, "AccountPhoto", "");
                                if (post != null && post.getUser() != null && post.getUser().getId() != null
                                        && post.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(CommentPostActivity.this, "userId", ""))
                                        && (userDp != null && !userDp.equalsIgnoreCase("null") &&
                                        !userDp.equalsIgnoreCase(""))) {
                                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> glide = com.bumptech.glide.Glide.with(CommentPostActivity.this)
                                            .load(userDp);
                                    glide.centerCrop();
                                    glide.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                                            new CircleTransform(CommentPostActivity.this)});
                                    glide.override(50, 50);
                                    glide.into(binding.userPic);
                                } else if ((post != null && post.getUser() != null && post.getUser().getName() != null &&
                                        !post.getUser().getName().equalsIgnoreCase(""))) {
                                    int color1 = colorGenerator.getColor(post.getUser().getName());
                                    TextDrawable drawable = textDrawableBuilder.buildRound(String.valueOf(post.getUser().getName().substring(0, 1)), color1);
                                    binding.userPic.setImageDrawable(drawable);
                                } else {
                                    binding.userPic.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.ic_user_pic));
                                }
                                // Only updated when the server sends a count; addComment and
                                // updateComment later parse this text as an integer.
                                if (post.getCommentCount() != null) {
                                    binding.postCommentCountText.setText(String.valueOf(post.getCommentCount()));
                                }
                                // Paints the initial like state the same way as toggleLike does on
                                // a response.
                                if (post.getLiked() != null && post.getLiked()) {
                                    binding.postLikeIcon.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this,
                                            R.drawable.ic_action_uplike));
                                    binding.postLikeText.setTextColor(ContextCompat.getColor(CommentPostActivity.this
                                            , R.color.blue));
                                } else {
                                    binding.postLikeIcon.setImageDrawable(ContextCompat.getDrawable(CommentPostActivity.this,
                                            R.drawable.ic_action_like));
                                    binding.postLikeText.setTextColor(ContextCompat.getColor(CommentPostActivity.this
                                            , R.color.black_80));
                                }
                                // Empty body URL hides the link; otherwise a bold red Click Here
                                // line is shown and openBodyUrl handles the tap.
                                if (DateHelper.isEmpty(post.getBodyUrl()))
                                    binding.postLinkText.setVisibility(View.GONE);
                                else {
                                    binding.postLinkText.setVisibility(View.VISIBLE);
                                    binding.postLinkText.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> "));

                                }

                                // Comments are loaded only after the post succeeds, and that call
                                // closes the progress indicator left open here.
                                loadComments();
                            } else dismissProgress();
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {
                            // Shows the error message from the callback before closing the
                            // indicator.
                            ToastUtils.showToast(CommentPostActivity.this, errorMessage);
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }


    /**
     * Replaces the list with a fresh adapter in "home" mode on every call, so a reload after
     * posting a comment shows the full new list.
     */
    private void showComments(List<CommentRequest> comments) {
        // The adapter receives the list object straight from the response body.
        commentAdapter = new CommentAdapter(this, comments, "home");
        binding.commentsRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.commentsRecycler.setAdapter(commentAdapter);
        commentAdapter.notifyDataSetChanged();

    }


    /**
     * A view link with data takes the postId query parameter, so a link ending in ?postId=42 gives
     * 42; a link without that parameter makes parseLong throw NumberFormatException.
     */
    private void readPostId(Intent intent) {
        String action = intent.getAction();
        Uri data = intent.getData();

        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            postId = Long.parseLong(data.getQueryParameter("postId"));
        } else {
            // Any other launch reads the long extra postId, with 0 when it is absent.
            postId = getIntent().getLongExtra("postId", 0);
        }
    }

    /**
     * Opens the post's body URL in whatever app handles a view intent; an empty or null URL does
     * nothing.
     */
    private void openBodyUrl(CreatePostRequest postData) {
        String bodyUrl = postData.getBodyUrl();
        if (!DateHelper.isEmpty(bodyUrl)) {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bodyUrl));
            startActivity(intent);
        }
    }


    /**
     * Fetches the comments for postId and hands them to showComments; each path calls
     * dismissProgress, closing the indicator opened by loadPost.
     */
    private void loadComments() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getComments(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), postId, 0).enqueue(
                    new ApiCallback<List<CommentRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<CommentRequest>> response, boolean success, String errorMessage) {
                            // Read before the success check and shown only on success.
                            List<CommentRequest> comments = response.body();
                            if (success) {
                                dismissProgress();
                                showComments(comments);

                            } else dismissProgress();
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {

                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Reports the post; no progress indicator is shown, success shows a toast, an error shows its
     * message and a failed response shows nothing.
     */
    private void reportPost() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).reportPost(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), postId).enqueue(
                    new ApiCallback<List<CreatePostRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<CreatePostRequest>> response, boolean success, String errorMessage) {
                            List<CreatePostRequest> report = response.body();
                            if (success) {
                                ToastUtils.showToast(CommentPostActivity.this, "Report submitted successfully ");

                            }
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {
                            ToastUtils.showToast(CommentPostActivity.this, errorMessage);

                        }
                    });
        } else ToastUtils.showNoInternet(this);
    }

    /**
     * Rebuilds postFeedTable: a header row, then for each distinct brand a bold brand row followed
     * by the items of that brand, with tableType 0 for price lists and 1 for quotations.
     */
    private void buildPostTable(int tableType) {

        // Clearing first lets a repeat call replace the table rather than append to it.
        binding.postFeedTable.removeAllViews();
        TableRow tableRow1 = new TableRow(this);
        tableRow1.setLayoutParams(new TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT));
        // Columns get width 0 with weights 2, 1, 1.5 and 2, so they split the row width in
        // proportion; with a total of 6.5 the Model column gets about 31 percent.
        TableRow.LayoutParams layoutParams2 = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT, 2);
        TableRow.LayoutParams layoutParam3 = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT, 1);
        TableRow.LayoutParams layoutParams4 = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT, 1.5f);
        TableRow.LayoutParams layoutParams5 = new TableRow.LayoutParams(
                0,
                TableRow.LayoutParams.WRAP_CONTENT, 2);
        TextView mTextView1 = new TextView(this);
        mTextView1.setLayoutParams(layoutParams2);
        mTextView1.setSingleLine(true);
        mTextView1.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        mTextView1.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        mTextView1.setPadding(10, 10, 10, 10);
        mTextView1.setTextSize(15f);
        mTextView1.setText("Model");
        tableRow1.addView(mTextView1);
        TextView mTextView2 = new TextView(this);
        mTextView2.setLayoutParams(layoutParam3);
        mTextView2.setSingleLine(true);
        mTextView2.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        mTextView2.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        mTextView2.setPadding(10, 10, 10, 10);
        mTextView2.setTextSize(15f);
        mTextView2.setText("Qty.");
        tableRow1.addView(mTextView2);
        TextView mTextView3 = new TextView(this);
        mTextView3.setLayoutParams(layoutParams4);
        mTextView3.setSingleLine(true);
        mTextView3.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        mTextView3.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        mTextView3.setPadding(10, 10, 10, 10);
        mTextView3.setTextSize(15f);
        mTextView3.setText("Price");
        tableRow1.addView(mTextView3);
        TextView mTextView4 = new TextView(this);
        mTextView4.setLayoutParams(layoutParams2);
        mTextView4.setSingleLine(true);
        mTextView4.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
        mTextView4.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.blue_purple));
        mTextView4.setPadding(10, 10, 10, 10);
        mTextView4.setTextSize(15f);
        mTextView4.setText("Description");
        tableRow1.addView(mTextView4);
        // Header row holds Model, Qty., Price and Description.
        binding.postFeedTable.addView(tableRow1);
        if (tableType == 0) {
            if (post.getPriceLists().size() > 0) {
                // Distinct brand names in first-seen order; contains compares exactly, so each
                // name is added once.
                List<String> brand = new ArrayList<>();
                for (int i1 = 0; i1 < post.getPriceLists().size(); i1++) {
                    if (!brand.contains(post.getPriceLists().get(i1).getPhoneModel().getPhoneBrand().getName())) {
                        brand.add(post.getPriceLists().get(i1).getPhoneModel().getPhoneBrand().getName());
                    }
                }

                // For each brand, one bold brand row, then a scan of all items for that brand, so
                // items end up grouped by brand regardless of their order in the list.
                for (int i2 = 0; i2 < brand.size(); i2++) {
                    TableRow tableRow2 = new TableRow(this);
                    tableRow2.setLayoutParams(new TableRow.LayoutParams(
                            TableRow.LayoutParams.MATCH_PARENT,
                            TableRow.LayoutParams.WRAP_CONTENT));
                    TextView mTextView = new TextView(this);
                    mTextView.setLayoutParams(layoutParams2);
                    mTextView.setSingleLine(true);
                    mTextView.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                    mTextView.setPadding(10, 10, 10, 10);
                    mTextView.setTextSize(15f);
                    mTextView.setTypeface(mTextView.getTypeface(), Typeface.BOLD);
                    mTextView.setText(brand.get(i2));
                    tableRow2.addView(mTextView);
                    binding.postFeedTable.addView(tableRow2);
                    for (int i3 = 0; i3 < post.getPriceLists().size(); i3++) {
                        // Matching here ignores case.
                        if (brand.get(i2).equalsIgnoreCase(post.getPriceLists().get(i3).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow tableRow3 = new TableRow(this);
                            tableRow3.setLayoutParams(new TableRow.LayoutParams(
                                    TableRow.LayoutParams.MATCH_PARENT,
                                    TableRow.LayoutParams.WRAP_CONTENT));
                            TextView mTextView5 = new TextView(this);
                            mTextView5.setLayoutParams(layoutParams2);
                            mTextView5.setSingleLine(true);
                            mTextView5.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            mTextView5.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            mTextView5.setPadding(10, 10, 10, 10);
                            mTextView5.setTextSize(15f);

                            if (post.getPriceLists().get(i3).getPhoneModel().getName() != null && !post.getPriceLists().get(i3).getPhoneModel().getName().equalsIgnoreCase("")) {
                                mTextView5.setText(post.getPriceLists().get(i3).getPhoneModel().getName());
                            } else
                                mTextView5.setText(post.getPriceLists().get(i3).getPhoneModel().getName());
                            tableRow3.addView(mTextView5);

                            // Quantity cell is a RelativeLayout holding the quantity text and a 15
                            // by 15 green marker pinned to the bottom right corner.
                            RelativeLayout relativeLayout2 = new RelativeLayout(this);
                            relativeLayout2.setLayoutParams(layoutParam3);
                            relativeLayout2.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            RelativeLayout.LayoutParams layoutParamsIv = new RelativeLayout.LayoutParams(
                                    15, 15);
                            layoutParamsIv.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                            layoutParamsIv.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                            ImageView viewByOrder = new ImageView(this);
                            viewByOrder.setLayoutParams(layoutParamsIv);
                            viewByOrder.setBackgroundColor(ContextCompat.getColor(CommentPostActivity.this, R.color.bg_store_green));
                            viewByOrder.setPadding(10, 10, 10, 10);
                            relativeLayout2.addView(viewByOrder);
                            TextView mTextView6 = new TextView(this);
                            mTextView6.setSingleLine(true);
                            mTextView6.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            mTextView6.setPadding(10, 10, 10, 10);
                            mTextView6.setTextSize(15f);

                            // Null or zero quantity is shown as "0".
                            if (post.getPriceLists().get(i3).getQuantity() != null && post.getPriceLists().get(i3).getQuantity() != 0)
                                mTextView6.setText(String.valueOf(post.getPriceLists().get(i3).getQuantity()));
                            else
                                mTextView6.setText("0");
                            relativeLayout2.addView(mTextView6);
                            tableRow3.addView(relativeLayout2);


                            TextView mTextView7 = new TextView(this);
                            mTextView7.setLayoutParams(layoutParams4);
                            mTextView7.setSingleLine(true);
                            mTextView7.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            mTextView7.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            mTextView7.setPadding(10, 10, 10, 10);
                            mTextView7.setTextSize(15f);

                            // Null or zero price is shown as "0".
                            if (post.getPriceLists().get(i3).getPrice() != null && post.getPriceLists().get(i3).getPrice() != 0)
                                mTextView7.setText(String.valueOf(post.getPriceLists().get(i3).getPrice()));
                            else
                                mTextView7.setText("0");
                            tableRow3.addView(mTextView7);

                            TextView mTextView8 = new TextView(this);
                            mTextView8.setLayoutParams(layoutParams2);
                            mTextView8.setSingleLine(true);
                            mTextView8.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                            mTextView8.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                            mTextView8.setPadding(10, 10, 10, 10);
                            mTextView8.setTextSize(15f);

                            // Null or empty description is shown as an empty cell.
                            if (post.getPriceLists().get(i3).getDescription() != null && !post.getPriceLists().get(i3).getDescription().equalsIgnoreCase(""))
                                mTextView8.setText(post.getPriceLists().get(i3).getDescription());
                            else
                                mTextView8.setText("");
                            tableRow3.addView(mTextView8);
                            binding.postFeedTable.addView(tableRow3);

                            // The marker shows only when the post has both value schemes and
                            // quantity price schemes; the test is on the post, so every row in the
                            // table gets the same visibility.
                            if (post.getValueSchemes() != null && post.getValueSchemes().size() > 0 && post.getQunatityPriceSchemes() != null && post.getQunatityPriceSchemes().size() > 0)
                                viewByOrder.setVisibility(View.VISIBLE);
                            else
                                viewByOrder.setVisibility(View.GONE);
                            // Tapping the marker opens OrderPriceListActivity with the whole post,
                            // the same as the Orders button.
                            viewByOrder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent i = new Intent(CommentPostActivity.this, OrderPriceListActivity.class);
                                    i.putExtra("postRequest", post);
                                    startActivity(i);
                                }
                            });
                        }
                    }
                }
            }
        } else if (post.getRequestForQuotations().size() > 0) {

            // Quotation table uses the same brand grouping and column weights as the price list,
            // without the scheme marker.
            List<String> brand = new ArrayList<>();
            for (int i1 = 0; i1 < post.getRequestForQuotations().size(); i1++) {
                if (!brand.contains(post.getRequestForQuotations().get(i1).getPhoneModel().getPhoneBrand().getName())) {
                    brand.add(post.getRequestForQuotations().get(i1).getPhoneModel().getPhoneBrand().getName());
                }
            }

            for (int i2 = 0; i2 < brand.size(); i2++) {
                TableRow tableRow2 = new TableRow(this);
                tableRow2.setLayoutParams(new TableRow.LayoutParams(
                        TableRow.LayoutParams.MATCH_PARENT,
                        TableRow.LayoutParams.WRAP_CONTENT));
                TextView mTextView = new TextView(this);
                mTextView.setLayoutParams(layoutParams2);
                mTextView.setSingleLine(true);
                mTextView.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                mTextView.setPadding(10, 10, 10, 10);
                mTextView.setTextSize(15f);
                mTextView.setTypeface(mTextView.getTypeface(), Typeface.BOLD);
                mTextView.setText(brand.get(i2));
                tableRow2.addView(mTextView);
                binding.postFeedTable.addView(tableRow2);
                for (int i3 = 0; i3 < post.getRequestForQuotations().size(); i3++) {
                    if (brand.get(i2).equalsIgnoreCase(post.getRequestForQuotations().get(i3).getPhoneModel().getPhoneBrand().getName())) {
                        TableRow tableRow3 = new TableRow(this);
                        tableRow3.setLayoutParams(new TableRow.LayoutParams(
                                TableRow.LayoutParams.MATCH_PARENT,
                                TableRow.LayoutParams.WRAP_CONTENT));
                        TextView mTextView5 = new TextView(this);
                        mTextView5.setLayoutParams(layoutParams2);
                        mTextView5.setSingleLine(true);
                        mTextView5.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                        mTextView5.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                        mTextView5.setPadding(10, 10, 10, 10);
                        mTextView5.setTextSize(15f);

                        if (post.getRequestForQuotations().get(i3).getPhoneModel().getName() != null && !post.getRequestForQuotations().get(i3).getPhoneModel().getName().equalsIgnoreCase(""))
                            mTextView5.setText(post.getRequestForQuotations().get(i3).getPhoneModel().getName());
                        else
                            mTextView5.setText(post.getRequestForQuotations().get(i3).getPhoneModel().getName());
                        tableRow3.addView(mTextView5);


                        // Quantity is a plain TextView here, with null or zero shown as "0".
                        TextView mTextView6 = new TextView(this);
                        mTextView6.setLayoutParams(layoutParam3);
                        mTextView6.setSingleLine(true);
                        mTextView6.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                        mTextView6.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                        mTextView6.setPadding(10, 10, 10, 10);
                        mTextView6.setTextSize(15f);

                        if (post.getRequestForQuotations().get(i3).getQuantity() != null && post.getRequestForQuotations().get(i3).getQuantity() != 0)
                            mTextView6.setText(String.valueOf(post.getRequestForQuotations().get(i3).getQuantity()));
                        else
                            mTextView6.setText("0");
                        tableRow3.addView(mTextView6);


                        TextView mTextView7 = new TextView(this);
                        mTextView7.setLayoutParams(layoutParams4);
                        mTextView7.setSingleLine(true);
                        mTextView7.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                        mTextView7.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                        mTextView7.setPadding(10, 10, 10, 10);
                        mTextView7.setTextSize(15f);

                        // The price column shows the expected price, with null or zero shown as
                        // "0".
                        if (post.getRequestForQuotations().get(i3).getExpectedPrice() != null && post.getRequestForQuotations().get(i3).getExpectedPrice() != 0)
                            mTextView7.setText(String.valueOf(post.getRequestForQuotations().get(i3).getExpectedPrice()));
                        else
                            mTextView7.setText("0");
                        tableRow3.addView(mTextView7);

                        TextView mTextView8 = new TextView(this);
                        mTextView8.setLayoutParams(layoutParams2);
                        mTextView8.setSingleLine(true);
                        mTextView8.setBackground(ContextCompat.getDrawable(CommentPostActivity.this, R.drawable.border_table));
                        mTextView8.setTextColor(ContextCompat.getColor(CommentPostActivity.this, R.color.black));
                        mTextView8.setPadding(10, 10, 10, 10);
                        mTextView8.setTextSize(15f);

                        if (post.getRequestForQuotations().get(i3).getDescription() != null && !post.getRequestForQuotations().get(i3).getDescription().equalsIgnoreCase(""))
                            mTextView8.setText(post.getRequestForQuotations().get(i3).getDescription());
                        else
                            mTextView8.setText("");
                        tableRow3.addView(mTextView8);
                        binding.postFeedTable.addView(tableRow3);

                    }
                }

            }
        }

    }

    /**
     * Deletes the post after confirmation from showPostMenu; on success it shows a toast, opens
     * HomeActivity and finishes this screen.
     */
    public void deletePost() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).deletePost(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), postId).enqueue(
                    new ApiCallback<List<CreatePostRequest>>(this) {
                        @Override
                        public void onApiResponse(Response<List<CreatePostRequest>> response, boolean success, String errorMessage) {
                            List<CreatePostRequest> report = response.body();
                            // A failed response only closes the indicator, leaving the screen as
                            // it was.
                            if (success) {
                                dismissProgress();
                                Toast.makeText(CommentPostActivity.this, "Post Deleted successfully", Toast.LENGTH_SHORT).show();
                                Intent i = new Intent(CommentPostActivity.this, HomeActivity.class);
                                startActivity(i);
                                finish();
                            } else {
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {
                            // Errors show their message and keep the user on the post.
                            ToastUtils.showToast(CommentPostActivity.this, errorMessage);
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Posts a new comment from the message field; buildCommentRequest with 0 leaves the id unset,
     * so the request carries no comment id.
     */
    public void addComment() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).postComment(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), buildCommentRequest(Long.valueOf(0))).enqueue(
                    new ApiCallback<CommentRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CommentRequest> response, boolean success, String errorMessage) {
                            CommentRequest report = response.body();
                            if (success) {
                                // The indicator is closed before loadComments starts, and
                                // loadComments calls dismissProgress again when it finishes.
                                dismissProgress();
                                loadComments();
                                binding.commentMessage.setText("");
                                // Adds 1 to the shown count, so "3" becomes "4"; the text must
                                // already be numeric or parseInt throws.
                                binding.postCommentCountText.setText(String.valueOf(Integer.parseInt(binding.postCommentCountText.getText().toString()) + 1));
                                hideKeyboard();
                            } else {
                                dismissProgress();
                                // A failed response also clears the typed text; an error from
                                // onApiError keeps it.
                                binding.commentMessage.setText("");
                                hideKeyboard();
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {
                            dismissProgress();
                            ToastUtils.showToast(CommentPostActivity.this, errorMessage);
                            hideKeyboard();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Sends the message with commentId set through the same postComment call as addComment.
     */
    private void updateComment() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).postComment(AppPreferences.getStringWithDefault(this,
                    DateHelper.authKey, ""), buildCommentRequest(commentId)).enqueue(
                    new ApiCallback<CommentRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CommentRequest> response, boolean success, String errorMessage) {
                            CommentRequest report = response.body();
                            if (success) {
                                // Runs the same success steps as addComment: reload comments,
                                // clear the field, add 1 to the shown count and hide the keyboard.
                                dismissProgress();
                                loadComments();
                                binding.commentMessage.setText("");
                                binding.postCommentCountText.setText(String.valueOf(Integer.parseInt(binding.postCommentCountText.getText().toString()) + 1));
                                hideKeyboard();
                            } else {
                                dismissProgress();
                                binding.commentMessage.setText("");
                                hideKeyboard();
                            }
                        }

                        @Override
                        public void onApiError(boolean success, String errorMessage) {
                            dismissProgress();
                            ToastUtils.showToast(CommentPostActivity.this, errorMessage);
                            hideKeyboard();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Popup for the menu button, which loadPost shows only to the post owner.
     */
    public void showPostMenu() {
        PopupMenu popupMenu = new PopupMenu(this, binding.menuButton);
        popupMenu.getMenuInflater().inflate(R.menu.comment_menu, popupMenu.getMenu());
        MenuItem actionReport = popupMenu.getMenu().findItem(R.id.report_comment);

        // Report is visible only when the current user owns the post and it is not yet reported;
        // for anyone else it is hidden.
        if (post != null && post.getUser() != null && post.getUser().getId().equalsIgnoreCase
                (AppPreferences.getStringWithDefault(this, "userId", ""))) {
            if (post != null && post.getReported()) {
                actionReport.setVisible(false);
            } else {
                actionReport.setVisible(true);
            }
        } else {
            actionReport.setVisible(false);
        }
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {

                // Each item returns true, marking the click handled.
                switch (item.getItemId()) {
                    case R.id.edit_comment:

                        // Edit opens AddModelsActivity in EditPost mode for this post id with a
                        // custom slide transition.
                        Intent intent = new Intent(CommentPostActivity.this, AddModelsActivity.class);
                        intent.putExtra("page", "EditPost");
                        intent.putExtra("postId", postId);
                        startActivity(intent);
                        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        return true;

                    case R.id.delete_comment:
                        // Delete asks for confirmation first; yes calls deletePost and No only
                        // closes the dialog.
                        AlertDialog.Builder builder = new AlertDialog.Builder(CommentPostActivity.this);
                        builder.setMessage("Are you sure, You want to delete the post?");
                        builder.setPositiveButton("yes", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                                deletePost();
                            }
                        });
                        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int id) {
                            }
                        });
                        android.app.AlertDialog alert = builder.create();
                        alert.show();
                        return true;

                    case R.id.report_comment:
                        // Report sends the request directly, without a confirmation step.
                        reportPost();
                        return true;
                    default:
                        return true;
                }
            }
        });

        popupMenu.show();
    }

    /**
     * Builds the comment body from the message field and the loaded post; an id of 0 leaves the
     * comment id unset, any other value sets it.
     */
    private CommentRequest buildCommentRequest(Long id) {
        CommentRequest commentRequest = new CommentRequest();
        commentRequest.setComment(binding.commentMessage.getText().toString());
        if (id.longValue() != 0l) {
            commentRequest.setId(id);
        }
        commentRequest.setPost(post);
        return commentRequest;
    }

    /**
     * Takes the bitmap shown in the image view and saves it for sharing; a BitmapDrawable gives
     * its bitmap, a Glide GifDrawable gives its first frame, and any other or null drawable
     * returns null.
     */
    public Uri imageViewToUri(ImageView targetImageView) {
        Drawable drawable = targetImageView.getDrawable();
        Bitmap bitmap = null;

        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) targetImageView.getDrawable()).getBitmap();
        } else if (drawable instanceof com.bumptech.glide.load.resource.gif.GifDrawable) {
            bitmap = ((com.bumptech.glide.load.resource.gif.GifDrawable) targetImageView.getDrawable()).getFirstFrame();
        } else {
            // Handle other Drawable types or null Drawables
            return null;
        }

        return saveBitmapToUri(bitmap);
    }

    /**
     * Writes the bitmap as a PNG in the app's external Pictures folder and returns a FileProvider
     * content URI for it, or null when writing fails.
     */
    private Uri saveBitmapToUri(Bitmap bitmap) {

        Uri uri = null;

        // Save the Bitmap to a file in the external storage directory
        try {
            // The current time in milliseconds in the name gives each share its own file.
            File file = new File(getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "share_image_" + System.currentTimeMillis() + ".png");
            FileOutputStream outputStream = new FileOutputStream(file);
            // PNG is lossless, so the quality value 90 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, outputStream);
            outputStream.close();

            // A content URI from the app's FileProvider, as a file URI may not leave the app
            uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return uri;
    }

    /**
     * Opens a chooser to send the image together with the share message text and the app's store
     * link.
     */
    public void shareImage(Uri uri) {
        Intent shareIntent = new Intent();
        shareIntent.setAction(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.share_msg_text) + "\n " + "https://play.google.com/store/apps/details?id=org.app.mydukan");
        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
        // The read grant lets the receiving app open the content URI from FileProvider.
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("image/*");
        startActivity(Intent.createChooser(shareIntent, "Share Image"));
    }

    /**
     * Draws the view as it is currently laid out into a new ARGB bitmap of the same size;
     * createBitmap throws if the width or height is 0, so the view must already be measured and
     * shown.
     */
    public static Bitmap viewToBitmap(View view) {

        Bitmap returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        Drawable bgDrawable = view.getBackground();
        // With no background, a white fill gives the PNG an opaque base instead of transparent
        // pixels.
        if (bgDrawable != null) {
            bgDrawable.draw(canvas);
        } else {
            canvas.drawColor(Color.WHITE);
        }
        // The view then draws itself and its children on top of that base.
        view.draw(canvas);

        return returnedBitmap;
    }
}
