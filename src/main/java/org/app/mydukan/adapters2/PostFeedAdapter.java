/*
 * Renders a mixed feed: a null entry becomes a banner ad row, an entry whose feed type is "bids"
 * becomes a horizontal list of bid artifacts, and every other entry becomes a post or poll card.
 * onBindViewHolder fills each card and wires its feedback, follow, like, comment, share, edit,
 * delete and report actions, which call the REST services through ApiClient and change local state
 * first where the result should show at once. The feedSource string picks the host screen that
 * receives popups, so the activity passed in must be the type that string implies. Several fields
 * are shared by all rows: videoBinder and postBinding hold whatever was bound last, and
 * shareImageUrl, shareTitle and overlayUri carry an image tap into the share dialog.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StrictMode;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

import at.blogc.android.views.ExpandableTextView;

import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.dynamiclinks.DynamicLink;
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks;
import com.google.firebase.dynamiclinks.ShortDynamicLink;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.app.mydukan.MyNetwork.OrderPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.CreatePriceList.PostListActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.home.HomeFeedFragment;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.mynetwork.UserFeedsActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.PostItemBinding;
import org.app.mydukan.binding.RecyclerConstraintBinding;
import org.app.mydukan.customView.fresco.ImageViewer;
import org.app.mydukan.customView.fresco.ShareDialog;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostFeedback;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.PostFeedBackComponentModel;
import org.app.mydukan.models.PostFeedBackModel;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.VideoBinder;
import org.app.mydukan.models.bids.dto.network.OrderForNetworkFeedResponse;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.adapters3.NetworkFeedAdapter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ExpandableTextUtils;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.VideoPlayer;
import org.app.mydukan.utils.YoutubeUrlParser;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Adapter for post feed using Data Binding
 */
public class PostFeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ResultCallback {

    /**
     * Palette for the letter tile shown for an author without a photo.
     */
    public ColorGenerator colorDefaults = ColorGenerator.DEFAULT;
    /**
     * May contain null entries; each null is shown as a banner ad slot.
     */
    List<CreatePostRequest> posts;
    /**
     * Set by bindVideo and bindVideoPreview to the binder of the YouTube row handled last; the
     * full-screen methods act only on that one.
     */
    VideoBinder videoBinder;
    /**
     * Taken from the parent in onCreateViewHolder for post and bid rows, so it is null until one
     * of those rows has been created; poll adapters, bid adapters and feedback calls use it.
     */
    Context context;
    /**
     * Replaced by a new adapter each time a poll card is bound.
     */
    PollItemsAdapter pollAdapter;
    NetworkFeedAdapter artifactAdapter;
    /**
     * Only set here; while false, the home feed comment popup receives the row position.
     */
    private boolean showAllComments = false;
    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder,
     * onBindViewHolder and the attach and detach callbacks.
     */
    private int postViewType = 1;
    private int bannerViewType = 2;
    private int bidViewType = 3;
    /**
     * Created anew by each showShareDialog call and read later by the image-change listener.
     */
    private ShareDialog shareDialog;
    private String shareImageUrl;
    private String shareTitle;
    /**
     * One ad request reused for every banner row.
     */
    AdRequest adRequest = new AdRequest.Builder()
            .build();
    /**
     * Content URI of the last captured image, set by the image tap handlers for the share overlay.
     */
    private Uri overlayUri;
    /**
     * Holds the most recently built title, read right after it is set when tags are made
     * clickable.
     */
    Spannable titleSpannable = null;
    Activity activity;
    public TextDrawable.TextDrawableBuilder letterDrawableBuilder;
    /**
     * Binding of the post row bound most recently; sharePost captures from it when a post has no
     * image URL.
     */
    private PostItemBinding postBinding;
    private RecyclerConstraintBinding bidBinding;
    /**
     * One of "feeds", "network", "user", "price_list" or "feedsImage", compared case-insensitively
     * to pick the host screen and to hide the bottom bar in image preview.
     */
    String feedSource;
    /**
     * Read once at construction, so later changes to the stored media data are not seen; its post
     * feedback components supply the three feedback labels.
     */
    MediaData mediaData;
    /**
     * Null with the three-argument constructor; deletePost then asks HomeActivity to refresh
     * instead.
     */
    HomeFeedFragment feedCallback;

    public PostFeedAdapter(Activity activity, List<CreatePostRequest> posts, HomeFeedFragment feedCallback, String feedSource) {
        this.activity = activity;
        // Letter tiles built here use the default shape, not round ones.
        this.letterDrawableBuilder = TextDrawable.builder().create();
        this.posts = posts;
        this.feedCallback = feedCallback;
        this.feedSource = feedSource;
        this.mediaData = AppPreferences.getMediaData(activity);
    }

    /**
     * Returns an opaque colour with each channel drawn from 0 to 155, so it is always fairly dark;
     * for example red 30, green 100, blue 155 at alpha 255. showShareDialog uses it as the viewer
     * background.
     */
    private int randomColor() {
        Random random = new Random();
        int rgb = 156;
        int red = random.nextInt(rgb);
        int green = random.nextInt(rgb);
        int blue = random.nextInt(rgb);
        int alpha = 255;
        return Color.argb(alpha, red, green, blue);
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {

        PostItemBinding binding;


        public PostViewHolder(PostItemBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }

        public PostItemBinding getBinding() {
            return binding;
        }
    }

    /**
     * Banner slot; the AdView is found once here and loaded on each bind.
     */
    public static class AdViewHolder extends RecyclerView.ViewHolder {

        AdView adView;

        public AdViewHolder(View itemView) {
            super(itemView);
            adView = itemView.findViewById(R.id.post_ad_view);

        }

    }

    /**
     * Bid row; its binding holds the horizontal RecyclerView of artifacts.
     */
    public static class BidViewHolder extends RecyclerView.ViewHolder {

        RecyclerConstraintBinding binding;


        public BidViewHolder(RecyclerConstraintBinding itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;

        }


    }


    /**
     * Closes the full-screen video, if one is bound
     */
    public void closeVideoFullScreen() {
        if (videoBinder != null) {
            videoBinder.closeFullScreen();
        }
    }

    /**
     * Method to decrement the count of comments of the Post at position in the recyclerView
     *
     * @param position
     */
    public void decrementCommentCount(int position) {
        // position must be a valid index into posts; a null entry, which is a banner, is skipped.
        // The count has no floor, so it can go below zero.
        if (posts != null && posts.size() > 0) {
            if (posts.get(position) != null) {
                posts.get(position).setCommentCount(posts.get(position).getCommentCount() - 1);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Opens the hashtag in the network profile screen
     *
     * @param query
     */
    @Override
    public void onResult(String query) {
        // Called by HashtagUtils when a tag in a title is tapped. When the profile screen is
        // visible, the current activity is treated as that screen and switched to the hashtag;
        // otherwise, or if that cast or call throws, a new profile screen opens in hashtag mode.
        try {
            if (NetworkProfileActivity.isActivityVisible()) {
                ((NetworkProfileActivity) activity).setHashtag(true, query);
            } else {
                Intent intent = new Intent(activity, NetworkProfileActivity.class);
                intent.putExtra("isHashTagFollow", true);
                intent.putExtra("hashtag", query);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            Intent intent = new Intent(activity, NetworkProfileActivity.class);
            intent.putExtra("isHashTagFollow", true);
            intent.putExtra("hashtag", query);
            activity.startActivity(intent);
            activity.overridePendingTransition(0, 0);
        }
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        // When a post row leaves the screen, bindVideo unbinds any YouTube player in it; banner
        // and bid rows are ignored.
        if (holder.getItemViewType() == postViewType) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            int position = postViewHolder.getAdapterPosition();
            // NO_POSITION occurs while a row is being removed or the data is changing, and then
            // there is no post to read.
            if (position == RecyclerView.NO_POSITION) return;
            if (posts != null && posts.size() > 0) {
                if (position < posts.size() && posts.get(position) != null) {
                    bindVideo(postViewHolder, posts.get(position));
                }
            }
        }
    }

    public boolean isVideoFullScreen() {

        if(videoBinder!=null){
            // Asks the binder of the last YouTube row; with no binder the answer is false.
            return videoBinder.checkFullScreen();
        }
        return false;
    }

    /**
     * Method to increment the count of comments of the Post at position in the recyclerView
     * when comment is added
     *
     * @param position
     */
    public void incrementCommentCount(int position, int count) {
        // count is not read; the stored comment count always rises by exactly one and only that
        // row is rebound.
        if (posts != null && posts.size() > 0) {
            if (posts.get(position) != null) {
                posts.get(position).setCommentCount(posts.get(position).getCommentCount() + 1);
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Example: a list of a normal post, a null and a post with feed type "bids" yields 1, 2 and 3.
     * The "bids" match is case-sensitive, and a null feed type means a normal post.
     */
    @Override
    public int getItemViewType(int position) {
        if (posts.get(position) == null) {
            return bannerViewType;
        } else if (posts.get(position).getFeedType() != null) {
            if (posts.get(position).getFeedType().equals("bids")) {
                return bidViewType;
            } else return postViewType;
        } else return postViewType;
    }

    /**
     * Unfollow the author of a post
     *
     * @param user
     */
    private void unfollowUser(Network_User user) {
        // Applies to every post by that author, not just the tapped one: each matching author gets
        // status 0 and the whole list redraws before the call. Both failure paths set status 1
        // back on the same posts.
        if (NetworkUtils.isNetworkAvailable(activity)) {
            //update local posts by unfollowing the user
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User postUser = posts.get(i).getUser();
                    if (postUser.getId().equals(user.getId())) {
                        postUser.setUserStatus(0);
                    }
                }
            }
            notifyDataSetChanged();  // notify the recycler view that it's datasource has been changed

            Call<BaseResponse> responseCall   // unfollow user
                    = ApiClient.getService(activity).unfollowUser(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), user.getId());
            responseCall.enqueue(new ApiCallback<BaseResponse>(activity) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String errorMessage) {
                    if (!isSuccess) {
                        //as api call was not sucessful set userStatus back the original, i.e; 1 - means the user is followed
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User postUser = posts.get(i).getUser();
                                if (postUser.getId().equals(user.getId())) {
                                    postUser.setUserStatus(1);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String errorMessage) {
                    ToastUtils.show(activity, "Couldn't send unfollow request");
                    //as api call was not sucessful set userStatus back the original, i.e; 1 - means the user is followed
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User postUser = posts.get(i).getUser();
                            if (postUser.getId().equals(user.getId())) {
                                postUser.setUserStatus(1);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }

    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    /**
     * The signed-in user's own posts open ProfileActivity with no extras; any other author opens
     * NetworkProfileActivity with id, name, photo URL and the reveal x at the centre of the tapped
     * view. A visible profile screen that already shows this author is left as it is, and any
     * exception falls back to opening a new profile screen.
     */
    private void openUserProfile(View view, CreatePostRequest request) {

        if (!AppPreferences.getStringWithDefault(activity, "userId", "").equalsIgnoreCase(request.getUser().getId())) {
            if (request != null && request.getUser() != null && !DateHelper.isBlank(request.getUser().getId())) {

                try {
                    if (NetworkProfileActivity.isActivityVisible()) {

                        // the profile of this user is already shown, so do nothing
                        if (((NetworkProfileActivity) activity).isShowingUser(request.getUser().getId())) {
                            return;
                        }
                        String userId = request.getUser().getId();
                        int[] revealStartLocation = new int[2];
                        view.getLocationOnScreen(revealStartLocation);
                        revealStartLocation[0] += view.getWidth() / 2;
                        Intent intent = new Intent(activity, NetworkProfileActivity.class);
                        intent.putExtra("userProfileId", request.getUser().getId());
                        intent.putExtra("userName", request.getUser().getName());
                        intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                        intent.putExtra("reveal_start_location", revealStartLocation);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);

                    } else {
                        String userId = request.getUser().getId();
                        int[] revealStartLocation = new int[2];
                        view.getLocationOnScreen(revealStartLocation);
                        revealStartLocation[0] += view.getWidth() / 2;
                        Intent intent = new Intent(activity, NetworkProfileActivity.class);
                        intent.putExtra("userProfileId", request.getUser().getId());
                        intent.putExtra("userName", request.getUser().getName());
                        intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());

                        intent.putExtra("reveal_start_location", revealStartLocation);
                        activity.startActivity(intent);
                        activity.overridePendingTransition(0, 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    String userId = request.getUser().getId();
                    int[] revealStartLocation = new int[2];
                    view.getLocationOnScreen(revealStartLocation);
                    revealStartLocation[0] += view.getWidth() / 2;
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", request.getUser().getId());
                    intent.putExtra("userName", request.getUser().getName());
                    intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", revealStartLocation);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);
                }


            }
        } else {

            Intent intent = new Intent(activity, ProfileActivity.class);
            activity.startActivity(intent);
        }

    }

    /**
     * Each type gets its own layout; context is captured only for post and bid rows.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == bannerViewType) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_banner_ad_post_feed, parent, false);
            return new AdViewHolder(view);
        } else if (viewType == bidViewType) {
            context = parent.getContext();
            RecyclerConstraintBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.bid_post_item, parent, false);
            return new BidViewHolder(itemBinding);
        } else {
            context = parent.getContext();
            PostItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    R.layout.network_post_item, parent, false);
            return new PostViewHolder(itemBinding);
        }
    }

    /**
     * Same setup as the four-argument form but without feedCallback, which stays null.
     */
    public PostFeedAdapter(Activity activity, List<CreatePostRequest> posts, String feedSource) {
        this.activity = activity;
        this.letterDrawableBuilder = TextDrawable.builder().create();
        this.posts = posts;
        this.feedSource = feedSource;
        this.mediaData = AppPreferences.getMediaData(activity);
    }


    /**
     * Reads the post at getAdapterPosition rather than the position argument. The three
     * one-element arrays let the three feedback listeners below share and change one set of flags
     * for this row, recording which choice is currently counted for the user.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == postViewType) {
            boolean[] yesFeedback = {false};
            boolean[] noFeedBack = {false};
            boolean[] notSureFeedback = {false};
            // A null entry here means nothing is bound for the row.
            if (posts.get(holder.getAdapterPosition()) != null) {
                PostViewHolder postViewHolder = (PostViewHolder) holder;
                PostItemBinding binding = postViewHolder.binding;
                // Recorded for sharePost, which works on the last bound row.
                postBinding = binding;
                CreatePostRequest request = posts.get(postViewHolder.getAdapterPosition());

                // The feedback footer shows only when the post asks for feedback and media data
                // holds at least one feedback component; every other case hides it.
                if (request.getRequireFeedback() != null && request.getRequireFeedback()) {
                    if (mediaData != null) {
                        if (mediaData.getComponentsMap() != null) {
                            if (mediaData.getComponentsMap().getPostFeedback() != null) {
                                if (mediaData.getComponentsMap().getPostFeedback().size() > 0) {
                                    // Entries 0, 1 and 2 label the yes, no and not-sure choices
                                    // and their counter captions, so the list needs at least three
                                    // entries or get throws.
                                    List<PostFeedBackComponentModel> postFeedbackComponentModelList = mediaData.getComponentsMap().getPostFeedback();
                                    for (int i = 0; i < postFeedbackComponentModelList.size(); i++) {
                                        binding.agreeCb.setText(postFeedbackComponentModelList.get(0).getText());
                                        binding.sharesTv.setText(postFeedbackComponentModelList.get(0).getText());

                                        binding.selectCb.setText(postFeedbackComponentModelList.get(1).getText());
                                        binding.replyTv.setText(postFeedbackComponentModelList.get(1).getText());

                                        binding.favCb.setText(postFeedbackComponentModelList.get(2).getText());
                                        binding.authorTv.setText(postFeedbackComponentModelList.get(2).getText());

                                        // The three counters start from the server's true, false
                                        // and not-sure totals.
                                        PostFeedback feedback = request.getPostFeedback();
                                        binding.statusTv.setText(String.valueOf(feedback.getFeedbackTrue()));
                                        binding.dateTv.setText(String.valueOf(feedback.getFeedbackFalse()));
                                        binding.viewsTv.setText(String.valueOf(feedback.getFeedBackNotSure()));

                                        // The user's earlier answer is compared case-insensitively
                                        // with the trimmed checkbox labels; a match ticks that box
                                        // alone and sets its flag, anything else clears all three.
                                        if (!TextUtils.isEmpty(request.getPostFeedback().getUserFeedback())) {
                                            if (binding.agreeCb.getText().toString().trim().equalsIgnoreCase(feedback.getUserFeedback())) {
                                                binding.agreeCb.setChecked(true);
                                                binding.selectCb.setChecked(false);
                                                binding.favCb.setChecked(false);
                                                yesFeedback[0] = true;
                                            } else if (binding.selectCb.getText().toString().trim().equalsIgnoreCase(feedback.getUserFeedback())) {
                                                binding.selectCb.setChecked(true);
                                                binding.agreeCb.setChecked(false);
                                                binding.favCb.setChecked(false);
                                                noFeedBack[0] = true;
                                            } else if (binding.favCb.getText().toString().trim().equalsIgnoreCase(feedback.getUserFeedback())) {
                                                binding.favCb.setChecked(true);
                                                binding.agreeCb.setChecked(false);
                                                binding.selectCb.setChecked(false);
                                                notSureFeedback[0] = true;
                                            } else {
                                                binding.agreeCb.setChecked(false);
                                                binding.selectCb.setChecked(false);
                                                binding.favCb.setChecked(false);
                                                yesFeedback[0] = false;
                                                noFeedBack[0] = false;
                                                notSureFeedback[0] = false;
                                            }
                                        } else {
                                            binding.agreeCb.setChecked(false);
                                            binding.selectCb.setChecked(false);
                                            binding.favCb.setChecked(false);
                                            yesFeedback[0] = false;
                                            noFeedBack[0] = false;
                                            notSureFeedback[0] = false;
                                        }


                                    }
                                    // Both the footer and its action row are shown once the labels
                                    // and counts are set.
                                    binding.footerLl.setVisibility(View.VISIBLE);
                                    binding.actionsLl.setVisibility(View.VISIBLE);
                                    binding.agreeCb.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Tapping the active choice withdraws it: a delete
                                            // request, counter down by one, flag off. Otherwise
                                            // any other ticked choice loses its tick and one from
                                            // its counter, and this one is ticked, counted and
                                            // sent. Example: counters 5, 2 and 1 with no chosen;
                                            // tapping yes makes them 6, 1 and 1.
                                            if (yesFeedback[0]) {
                                                binding.agreeCb.setChecked(false);
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", String.valueOf(request.getId()));
                                                deleteFeedback(jsonObject);
                                                decrementCount(binding.statusTv);
                                                yesFeedback[0] = false;
                                            } else {

                                                if (binding.selectCb.isChecked()) {
                                                    decrementCount(binding.dateTv);
                                                }
                                                if (binding.favCb.isChecked()) {
                                                    decrementCount(binding.viewsTv);
                                                }
                                                binding.agreeCb.setChecked(true);
                                                binding.selectCb.setChecked(false);
                                                binding.favCb.setChecked(false);

                                                notSureFeedback[0] = false;
                                                noFeedBack[0] = false;

                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                // Yes is sent as "TRUE"; the no and not-sure
                                                // handlers send "FALSE" and "NOT SURE".
                                                jsonObject.addProperty("feedback", "TRUE");
                                                submitFeedback(jsonObject);
                                                incrementCount(binding.statusTv);
                                                yesFeedback[0] = true;
                                            }


                                        }
                                    });
                                    binding.selectCb.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            // Same toggle rules as the yes box, applied to the no
                                            // counter.
                                            if (noFeedBack[0]) {
                                                binding.selectCb.setChecked(false);
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                deleteFeedback(jsonObject);
                                                decrementCount(binding.dateTv);
                                                noFeedBack[0] = false;
                                            } else {

                                                if (binding.agreeCb.isChecked()) {
                                                    decrementCount(binding.statusTv);
                                                }
                                                if (binding.favCb.isChecked()) {
                                                    decrementCount(binding.viewsTv);
                                                }
                                                binding.selectCb.setChecked(true);
                                                binding.agreeCb.setChecked(false);
                                                binding.favCb.setChecked(false);
                                                notSureFeedback[0] = false;
                                                yesFeedback[0] = false;

                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                jsonObject.addProperty("feedback", "FALSE");
                                                submitFeedback(jsonObject);
                                                incrementCount(binding.dateTv);
                                                noFeedBack[0] = true;
                                            }


                                        }
                                    });
                                    binding.favCb.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Same toggle rules again for not sure; here the
                                            // counter rises before the request is sent.
                                            if (notSureFeedback[0]) {
                                                binding.favCb.setChecked(false);
                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                deleteFeedback(jsonObject);
                                                decrementCount(binding.viewsTv);
                                                notSureFeedback[0] = false;
                                            } else {
                                                if (binding.agreeCb.isChecked()) {
                                                    decrementCount(binding.statusTv);
                                                }
                                                if (binding.selectCb.isChecked()) {
                                                    decrementCount(binding.dateTv);
                                                }

                                                binding.favCb.setChecked(true);
                                                binding.agreeCb.setChecked(false);
                                                binding.selectCb.setChecked(false);
                                                noFeedBack[0] = false;
                                                yesFeedback[0] = false;

                                                JsonObject jsonObject = new JsonObject();
                                                jsonObject.addProperty("postId", request.getId());
                                                jsonObject.addProperty("feedback", "NOT SURE");
                                                incrementCount(binding.viewsTv);
                                                submitFeedback(jsonObject);
                                                notSureFeedback[0] = true;
                                            }
                                        }
                                    });
                                } else {
                                    binding.footerLl.setVisibility(View.GONE);

                                }
                            } else {
                                binding.footerLl.setVisibility(View.GONE);
                            }
                        } else {
                            binding.footerLl.setVisibility(View.GONE);
                        }
                    } else {
                        binding.footerLl.setVisibility(View.GONE);
                    }
                } else {
                    binding.footerLl.setVisibility(View.GONE);
                }


                // getPostType true means an ordinary post and false a poll; posts hide contentLl,
                // while polls show their options in tagsRv.
                if (request.getPostType()) {
                    binding.contentLl.setVisibility(View.GONE);
                    // The image-preview source hides the bottom bar and comments; every other
                    // source shows them.
                    if (feedSource.equalsIgnoreCase("feedsImage")) {
                        binding.bottomLl.setVisibility(View.GONE); // for image preview show only
                        binding.commentsLl.setVisibility(View.GONE);
                    } else {
                        binding.bottomLl.setVisibility(View.VISIBLE);
                        binding.commentsLl.setVisibility(View.VISIBLE); // show comments

                    }

                } else {
                    binding.tagsRv.setVisibility(View.VISIBLE);
                    // A new poll adapter is made on each bind and given the poll post itself, so
                    // votes write into its items.
                    pollAdapter = new PollItemsAdapter(context, request, request.getUserVoteStatus());
                    binding.tagsRv.setLayoutManager(new LinearLayoutManager(context));
                    binding.tagsRv.setItemAnimator(new DefaultItemAnimator());
                    binding.tagsRv.setAdapter(pollAdapter);

                    // A poll may carry its author only in createdBy; it is copied into user so the
                    // header code below can read it.
                    if (request.getUser() == null && request.getCreatedBy() != null) {
                        request.setUser(request.getCreatedBy());
                    }
                    if (!DateHelper.isBlank(request.getPollExpiryDate())) {
                        DateHelper.isFutureDate(request.getPollExpiryDate()).booleanValue();
                    }
                }

                if (request.getUser() != null) {
                    try {
                        // Same own-post rule as the follow list: no follow icon on the signed-in
                        // user's posts, and an exception while checking hides the icon too.
                        if (request.getUser().getId().equals(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                            binding.avatarIv.setVisibility(View.GONE);
                        } else {

                            if (request.getUser().getUserStatus() == 0) {
                                // user is not followed
                                binding.avatarIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
                            } else {
                                // user is followed
                                binding.avatarIv.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_following));
                            }
                            binding.avatarIv.setVisibility(View.VISIBLE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.avatarIv.setVisibility(View.GONE);
                    }

                    if (request.getUser().getName() != null && !request.getUser().getName().equalsIgnoreCase("") && request.getUser().getName().length() > 0) {
                        // Author name with its first letter upper-cased; with a photo URL it loads
                        // as a 50 by 50 circle, otherwise a letter tile coloured from the name.
                        String displayName = request.getUser().getName().substring(0, 1).toUpperCase() + request.getUser().getName().substring(1);
                        binding.likesTv.setText(displayName);
                        String imageUrl = request.getUser().getProfilePhotoUrl();

                        if (!DateHelper.isBlank(imageUrl)) {
                            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest = com.bumptech.glide.Glide.with(activity).load(imageUrl);
                            thumbnailRequest.centerCrop();
                            thumbnailRequest.transform(new BitmapTransformation[]{new CircleTransform(activity)});
                            thumbnailRequest.override(50, 50);
                            thumbnailRequest.into(binding.arrowIv);
                        } else {
                            int color = colorDefaults.getColor(displayName);
                            TextDrawable drawable = letterDrawableBuilder.build(String.valueOf(displayName.substring(0, 1)), color);
                            binding.arrowIv.setImageDrawable(drawable);
                        }
                    } else {
                        binding.likesTv.setText(request.getUser().getName());
                    }
                    // timeTv is the order button, hidden on the signed-in user's own posts.
                    if (request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                        binding.timeTv.setVisibility(View.GONE);
                    }


                }

                binding.countTv.setText(String.valueOf(request.getLikeCount()));
                binding.bodyTv.setInterpolator(new OvershootInterpolator());
                // The label is chosen from the state before the toggle, so an expanded body gets
                // see-more as it collapses.
                binding.ratingTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        binding.ratingTv.setText(binding.bodyTv.isExpanded() ? activity.getString(R.string.see_more) : activity.getString(R.string.see_less));
                        binding.bodyTv.toggle();
                    }
                });

                // Posts render htmlTitle and polls render title, parsed as HTML with compact mode
                // on API 24 and above. Hashtags are coloured with the link colour and made
                // tappable, each tap reaching onResult. If parsing throws, a post falls back to
                // its plain title and a poll shows a fixed message.
                if (request.getPostType()) {
                    // it is POST
                    try {
                        int defaultColor = binding.bodyTv.getLinkTextColors().getDefaultColor();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.bodyTv.setText(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            SpannableString styledText = new SpannableString(Html.fromHtml(request.getHtmlTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            HashtagUtils.colorTagsWithClicks(styledText, defaultColor, this);
                            titleSpannable = styledText;
                        } else {
                            binding.bodyTv.setText(Html.fromHtml(request.getHtmlTitle().trim()));
                            SpannableString styledText = new SpannableString(Html.fromHtml(request.getHtmlTitle().trim()));
                            HashtagUtils.colorTagsWithClicks(styledText, defaultColor, this);
                            titleSpannable = styledText;
                        }
                        HashtagUtils.setClickableTags(binding.bodyTv, titleSpannable, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        int defaultColor = binding.bodyTv.getLinkTextColors().getDefaultColor();
                        SpannableString styledText = new SpannableString(request.getTitle().trim());
                        HashtagUtils.colorTagsWithClicks(styledText, defaultColor, this);
                        titleSpannable = styledText;
                        HashtagUtils.setClickableTags(binding.bodyTv, titleSpannable, this);
                    }
                } else {
                    // it is a poll
                    try {
                        int defaultColor = binding.bodyTv.getLinkTextColors().getDefaultColor();
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            binding.bodyTv.setText(Html.fromHtml(request.getTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            SpannableString styledText = new SpannableString(Html.fromHtml(request.getTitle().trim(), Html.FROM_HTML_MODE_COMPACT));
                            HashtagUtils.colorTagsWithClicks(styledText, defaultColor, this);
                            titleSpannable = styledText;
                        } else {
                            binding.bodyTv.setText(Html.fromHtml(request.getTitle().trim()));
                            SpannableString styledText = new SpannableString(Html.fromHtml(request.getTitle().trim()));
                            HashtagUtils.colorTagsWithClicks(styledText, defaultColor, this);
                            titleSpannable = styledText;
                        }
                        HashtagUtils.setClickableTags(binding.bodyTv, titleSpannable, this);
                    } catch (Exception e) {
                        e.printStackTrace();
                        binding.bodyTv.setText("Poll title not available.");
                    }


                }

                setExpandableText(binding.bodyTv, binding.ratingTv);
                // Applied again after the post or poll branch, so both kinds follow the same rule
                // for image preview.
                if (feedSource.equalsIgnoreCase("feedsImage")) {
                    binding.bottomLl.setVisibility(View.GONE); // for image preview show only
                    binding.commentsLl.setVisibility(View.GONE);
                } else {
                    binding.bottomLl.setVisibility(View.VISIBLE);
                    binding.commentsLl.setVisibility(View.VISIBLE); // show comments

                }

                // For the feeds, network and user sources the button opens the dialer with the
                // author's contact number, or an empty number when none is set; other sources do
                // nothing.
                binding.submitBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try {
                            if (feedSource.equalsIgnoreCase("feeds")) {
                                String phone = "";
                                if (request != null && request.getUser() != null && request.getUser().getContactNumber() != null) {
                                    phone = request.getUser().getContactNumber();
                                } else {
                                    phone = "";
                                }

                                // ACTION_DIAL only fills in the dialer and does not place the
                                // call, so no call permission is needed.
                                String dialPhone = "tel:" + phone;
                                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dialPhone)));
                            } else if (feedSource.equalsIgnoreCase("network")) {
                                String phone = "";
                                if (request != null && request.getUser() != null && request.getUser().getContactNumber() != null) {
                                    phone = request.getUser().getContactNumber();
                                } else {
                                    phone = "";
                                }
                                String dialPhone = "tel:" + phone;
                                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dialPhone)));
                            } else if (feedSource.equalsIgnoreCase("user")) {
                                String phone = "";
                                if (request != null && request.getUser() != null && request.getUser().getContactNumber() != null) {
                                    phone = request.getUser().getContactNumber();
                                } else {
                                    phone = "";
                                }
                                String dialPhone = "tel:" + phone;
                                activity.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse(dialPhone)));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }


                    }
                });


                // Comments open as post or poll comments depending on getPostType.
                binding.captionTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (request.getPostType()) {
                            openComments(request, postViewHolder.getAdapterPosition(), "post");
                        } else {
                            openComments(request, postViewHolder.getAdapterPosition(), "poll");
                        }
                    }
                });


                // The shown date is the part before "T" of createDate, else of modifyDate, passed
                // through DateHelper.formatDateYmd; without any "T" the raw modifyDate is used,
                // and an exception gives an empty string.
                String createdDate;

                try {
                    if (request.getCreateDate() != null && request.getCreateDate().contains("T")) {

                        String regex = "T";
                        String str[] = request.getCreateDate().split(regex);
                        String date = str[0];
                        date = DateHelper.formatDateYmd(date);
                        createdDate = date;

                    } else if (request.getModifyDate() != null && request.getModifyDate().contains("T")) {
                        String regex = "T";
                        String str[] = request.getModifyDate().split(regex);
                        String date = str[0];
                        date = DateHelper.formatDateYmd(date);
                        createdDate = date;

                    } else {
                        createdDate = request.getModifyDate();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    createdDate = "";

                }
                // The date label row shows only when a date was found.
                if (createdDate != null && !"".equals(createdDate)) {
                    binding.linkTv.setVisibility(View.VISIBLE);
                } else {
                    binding.linkTv.setVisibility(View.GONE);

                }

                binding.dateLabelTv.setText(createdDate);
                // bodyUrl is the post's link; without one, the link label and preview card are
                // both hidden.
                String bidNo = request.getBodyUrl();
                if (DateHelper.isBlank(bidNo)) {

                    binding.reportTv.setVisibility(View.GONE);
                    binding.cardCv.setVisibility(View.GONE);


                } else {

                    // With a link, the label is set and TextCrawler fetches a preview; onPos then
                    // picks either the card or the plain label.
                    binding.reportTv.setText(Html.fromHtml("To get more information <b><font color='red'>Click Here</font></b> "));
                    com.leocardz.link.preview.library.TextCrawler crawler = new com.leocardz.link.preview.library.TextCrawler();
                    crawler.makePreview(new com.leocardz.link.preview.library.LinkPreviewCallback() {
                        @Override
                        public void onPos(com.leocardz.link.preview.library.SourceContent tender, boolean isSuccess) {
                            try {
                                // The card appears only when the result is non-null and its title
                                // and description are non-blank. Otherwise, or on any exception,
                                // the plain link stays and the card is hidden.
                                if (tender != null && !DateHelper.isBlank(tender.getTitle())
                                        && !DateHelper.isBlank(tender.getDescription())) {
                                    binding.cardCv.setVisibility(View.VISIBLE);
                                    if (!DateHelper.isBlank(tender.getTitle())) {
                                        binding.discountTv.setText(tender.getTitle());
                                    }
                                    if (!DateHelper.isBlank(tender.getDescription())) {
                                        binding.titleTv.setText(tender.getDescription());
                                    }
                                    // The URL line hides when the preview has no URL.
                                    if (!DateHelper.isBlank(tender.getUrl())) {
                                        binding.locationTv.setText(tender.getUrl());
                                        binding.locationTv.setVisibility(View.VISIBLE);
                                    } else {
                                        binding.locationTv.setVisibility(View.GONE);
                                    }
                                    if (!DateHelper.isBlank(tender.getCannonicalUrl())) {
                                        binding.lengthTv.setText(tender.getCannonicalUrl());
                                    }
                                    // The first preview image, if any, loads fit-centred into the
                                    // card; otherwise the image view is hidden.
                                    if (tender.getImages() != null && tender.getImages().size() > 0
                                            && !DateHelper.isBlank(tender.getImages().get(0))) {
                                        com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> thumbnailRequest = com.bumptech.glide.Glide.with(activity)
                                                .load(tender.getImages().get(0));

                                        thumbnailRequest.fitCenter();
                                        thumbnailRequest.into(binding.badgeIv);
                                    } else {
                                        binding.badgeIv.setVisibility(View.GONE);
                                    }


                                    // Tapping the card opens the preview's URL, not bodyUrl.
                                    binding.cardCv.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            openUrl(tender.getUrl(), activity);
                                        }
                                    });
                                } else {
                                    binding.reportTv.setVisibility(View.VISIBLE);
                                    binding.cardCv.setVisibility(View.GONE);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                binding.reportTv.setVisibility(View.VISIBLE);
                                binding.cardCv.setVisibility(View.GONE);
                            }

                        }

                        @Override
                        public void onPre() {

                        }
                    }, bidNo);
                }

                if (request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                    binding.timeTv.setVisibility(View.GONE);
                }
                // thumbIv opens the overflow menu for this post at its current adapter position.
                binding.thumbIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        showCommentMenu(binding, request, postViewHolder.getAdapterPosition());

                    }
                });
                // The link label opens bodyUrl through openUrl.
                binding.reportTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openUrl(request.getBodyUrl(), activity);
                    }
                });

                // Share: price-list, quotation, non-YouTube video and text posts share a snapshot
                // of the post content; only a post with an image URL goes through sharePost, which
                // downloads the image first.
                binding.shareLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                            // The snapshot is null when the content view has no size yet;
                            // saveBitmapToFile then returns null and shareLink shares text only.
                            Bitmap bitmap = captureView(binding.postContentLl);
                            Uri imageUri = saveBitmapToFile(bitmap);
                            shareLink(imageUri, request);
                        } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                            Bitmap bitmap = captureView(binding.postContentLl);
                            Uri imageUri = saveBitmapToFile(bitmap);
                            shareLink(imageUri, request);
                        } else if (request.getImageUrl() != null && !request.getImageUrl().equalsIgnoreCase("")) {
                            sharePost(request);
                        } else if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("") && !request.getVideoUrl().contains("youtube")) {
                            Bitmap bitmap = captureView(binding.postContentLl);
                            Uri imageUri = saveBitmapToFile(bitmap);
                            shareLink(imageUri, request);
                        } else {
                            Bitmap bitmap = captureView(binding.postContentLl);
                            Uri imageUri = saveBitmapToFile(bitmap);
                            shareLink(imageUri, request);
                        }


                    }
                });

                // The author name and the avatar both open the author's profile.
                binding.likesTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openUserProfile(view, request);
                    }
                });
                binding.arrowIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openUserProfile(view, request);
                    }
                });

                binding.commentCountTv.setText(String.valueOf(request.getCommentCount()));

                // The icon colour doubles as the liked state read by the like handler below, so it
                // must be set on every bind.
                if (request.getLiked() != null && request.getLiked()) {
                    binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                } else {
                    binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                }

                // Condition and expiry show only when the post has a condition name; the expiry is
                // the text before the first space, reformatted.
                if (request.getPostCondition() != null && request.getPostCondition().getName() != null && !request.getPostCondition().getName().equalsIgnoreCase("")) {
                    binding.oldPriceTv.setText("Condition: " + request.getPostCondition().getName());
                    if (request.getPostExpiryDate() != null) {
                        if (request.getPostExpiryDate() != null && request.getPostExpiryDate().contains(" ")) {
                            String date = request.getPostExpiryDate().split(" ")[0];
                            date = DateHelper.formatDateYmd(date);
                            binding.noteTv.setText("Valid till: " + date);
                        }
                    }

                    binding.sideLl.setVisibility(View.VISIBLE);
                } else {
                    binding.sideLl.setVisibility(View.GONE);
                }

                // Card body by content, first match wins: price list, then quotation request, then
                // image, else text only. Both table kinds are drawn by bindPriceTable with type 0
                // or 1.
                if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                    // request is PRICE_LIST
                    if (!request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                        if (!DateHelper.isBlank(request.getPostExpiryDate())) {
                            Boolean isExpired = DateHelper.isDateNotExpired(request.getPostExpiryDate());
                            if (isExpired) {
                                binding.timeTv.setText("Order");
                                binding.timeTv.setVisibility(View.GONE);
                            } else {
                                // order button is disabled
                                binding.timeTv.setText("Order");
                                binding.timeTv.setVisibility(View.GONE);
                            }
                        }


                    }
                    // The table reads the post again by adapter position inside bindPriceTable.
                    bindPriceTable(binding, holder.getAdapterPosition(), 0);
                } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                    //request is RFQ
                    if (!request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                        binding.timeTv.setText("Submit Quotation");
                        binding.timeTv.setVisibility(View.GONE);
                    } else {
                        binding.timeTv.setVisibility(View.GONE);
                    }

                    bindPriceTable(binding, holder.getAdapterPosition(), 1);
                } else if (request.getImageUrl() != null && !request.getImageUrl().equalsIgnoreCase("")) {
                    binding.statsTable.setVisibility(View.GONE);
                    binding.timeTv.setVisibility(View.GONE);
                    binding.videoPv.setVisibility(View.GONE);
                    binding.photoSdv.setVisibility(View.VISIBLE);
                    binding.priceTv.setVisibility(View.GONE);
                    binding.imageContainer.contentLayout.setVisibility(View.GONE);
                    LazyHeaders.Builder headers = new LazyHeaders.Builder();
                    headers.addHeader("Authorization", AppPreferences.getStringWithDefault(activity, "loginToken", ""));
                    headers.build();
                    // Fresco crops around the image's centre point.
                    PointF focusPoint = new PointF(0.5f, 0.5f);
                    binding.photoSdv.getHierarchy().setActualImageFocusPoint(focusPoint);
                    binding.photoSdv.setImageURI(request.getImageUrl());
                } else {

                    binding.statsTable.setVisibility(View.GONE);
                    binding.photoSdv.setVisibility(View.GONE);
                    binding.videoPv.setVisibility(View.GONE);
                    binding.priceTv.setVisibility(View.GONE);
                    binding.imageContainer.contentLayout.setVisibility(View.GONE);
                    binding.submitBtn.setVisibility(View.GONE);

                }

                // The player this row was given at its last bind is released before the row is
                // reused.
                if (binding.videoPv.getTag() instanceof VideoPlayer) {
                    ((VideoPlayer) binding.videoPv.getTag()).releasePlayer();
                }
                // A non-YouTube video URL gets an inline player; YouTube URLs are handled by
                // bindVideoPreview when the row is attached.
                if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")
                        && request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")
                        && !request.getVideoUrl().contains("youtube")) {
                    binding.statsTable.setVisibility(View.GONE);
                    binding.timeTv.setVisibility(View.GONE);
                    binding.photoSdv.setVisibility(View.GONE);
                    binding.videoPv.setVisibility(View.VISIBLE);
                    binding.priceTv.setVisibility(View.GONE);
                    binding.imageContainer.contentLayout.setVisibility(View.GONE);

                    try {
                        VideoPlayer videoControl = new VideoPlayer(activity, activity.getString(R.string.ad_tag_url));
                        // Kept in the view's tag so the next bind of this row can release it.
                        binding.videoPv.setTag(videoControl);
                        if (activity != null) {
                            videoControl.startPlayback(activity, binding.videoPv, request.getVideoUrl());
                            // The player is added to the host activity's list when the host is one
                            // of the four known screens; for other hosts the row alone holds it.
                            if (activity instanceof HomeActivity) {
                                ((HomeActivity) activity).videoPlayers.add(videoControl);
                            } else if (activity instanceof NetworkProfileActivity) {
                                ((NetworkProfileActivity) activity).lifecycleItems.add(videoControl);
                            } else if (activity instanceof ProfileActivity) {
                                ((ProfileActivity) activity).videoPlayers.add(videoControl);
                            } else if (activity instanceof PostListActivity) {
                                ((PostListActivity) activity).videoPlayers.add(videoControl);
                            }
                        }

                    } catch (Exception e) {
                        // A failure creating or starting the player is logged and the rest of the
                        // card stays as bound.
                        e.printStackTrace();
                    }

                }

                // Tapping the table or the more-prices label opens the full post detail in the
                // host screen.
                binding.statsTable.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPostDetail(request);
                    }
                });

                binding.priceTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        openPostDetail(request);
                    }
                });
                binding.commentIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (request.getPostType()) {
                            openComments(request, postViewHolder.getAdapterPosition(), "post");
                        } else {
                            openComments(request, postViewHolder.getAdapterPosition(), "poll");
                        }
                    }
                });

                // Image tap stores the image URL, title and a snapshot of the photo view in the
                // shared fields, then opens the viewer with the share overlay; polls pass isPoll
                // true.
                binding.photoSdv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareImageUrl = request.getImageUrl();
                        shareTitle = request.getTitle();
                        Bitmap bitmap = captureView(binding.photoSdv);
                        overlayUri = saveBitmapToFile(bitmap);
                        int position = 0;
                        if (request.getPostType()) {
                            showShareDialog(position, request, false);
                        } else {
                            showShareDialog(position, request, true);
                        }
                    }
                });


                // The preview container always passes isPoll true.
                binding.previewContainer.contentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        shareImageUrl = request.getImageUrl();
                        shareTitle = request.getTitle();
                        Bitmap bitmap = captureView(binding.previewContainer.contentLayout);
                        overlayUri = saveBitmapToFile(bitmap);
                        int position = 0;
                        showShareDialog(position, request, true);
                    }
                });

                binding.likeLl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // toggle the like colour and count before the server answers
                        if (binding.iconTv.getCurrentTextColor() == ContextCompat.getColor(activity, R.color.share_color)) {
                            binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                            // Example: a label of "7" becomes "8"; a label that is not a number
                            // throws NumberFormatException.
                            binding.countTv.setText(String.valueOf(Integer.parseInt(binding.countTv.getText().toString()) + 1));
                        } else {
                            binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                            binding.countTv.setText(String.valueOf(Integer.parseInt(binding.countTv.getText().toString()) - 1));
                        }

                        // likePost adjusts colour and count again once the server replies.
                        likePost(request.getId(), binding, postViewHolder.getAdapterPosition());
                    }
                });


                // The likes list opens only when the shown count is above zero; if the label
                // cannot be parsed, the model's like count is used instead. The image-preview
                // source opens nothing.
                binding.countTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        try {

                            if(!DateHelper.isBlank(String.valueOf(binding.countTv.getText()))){
                                if (Integer.parseInt(String.valueOf(binding.countTv.getText())) > 0) {
                                    if (feedSource.equalsIgnoreCase("feeds")) {
                                        ((HomeActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedSource.equalsIgnoreCase("network")) {
                                        ((NetworkProfileActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedSource.equalsIgnoreCase("user")) {
                                        ((ProfileActivity) activity).showLikesPopup(request.getId());
                                    } else if (feedSource.equalsIgnoreCase("feedsImage")) {

                                    }
                                }
                            }

                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                            if (request.getLikeCount() > 0) {
                                if (feedSource.equalsIgnoreCase("feeds")) {
                                    ((HomeActivity) activity).showLikesPopup(request.getId());
                                } else if (feedSource.equalsIgnoreCase("network")) {
                                    ((NetworkProfileActivity) activity).showLikesPopup(request.getId());
                                } else if (feedSource.equalsIgnoreCase("user")) {
                                    ((ProfileActivity) activity).showLikesPopup(request.getId());
                                } else if (feedSource.equalsIgnoreCase("feedsImage")) {

                                }
                            }

                        }


                    }
                });

                // opens the order page for the post
                binding.timeTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        List<PostModel> models = new ArrayList<>();
                        if (request.getPriceLists() != null && request.getPriceLists().size() > 0) {
                            for (int i = 0; i < request.getPriceLists().size(); i++) {
                                PostModel postModel = new PostModel();
                                postModel.setModel_id(request.getPriceLists().get(i).getPhoneModel().getId());
                                postModel.setModel(request.getPriceLists().get(i).getPhoneModel().getName());
                                postModel.setPrice(String.valueOf(request.getPriceLists().get(i).getPrice()));
                                postModel.setQty(String.valueOf(request.getPriceLists().get(i).getQuantity()));
                                postModel.setBrand(request.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                                postModel.setDesc("");
                                models.add(postModel);
                            }

                        } else if (request.getRequestForQuotations() != null && request.getRequestForQuotations().size() > 0) {
                            for (int i = 0; i < request.getRequestForQuotations().size(); i++) {
                                PostModel postModel = new PostModel();
                                postModel.setModel(request.getRequestForQuotations().get(i).getPhoneModel().getName());
                                postModel.setPrice(String.valueOf(request.getRequestForQuotations().get(i).getExpectedPrice()));
                                postModel.setQty(String.valueOf(request.getRequestForQuotations().get(i).getQuantity()));
                                postModel.setBrand(request.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                                postModel.setDesc("");
                                models.add(postModel);
                            }


                        }

                        // OrderPriceListActivity receives the whole post under the postRequest
                        // extra.
                        Intent intent = new Intent(activity, OrderPriceListActivity.class);
                        intent.putExtra("postRequest", request);
                        activity.startActivity(intent);
                    }
                });
                binding.avatarIv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Status 0 follows and any other value unfollows; both change every post
                        // by this author.
                        if (request.getUser().getUserStatus() == 0) {
                            followUser(request.getUser());
                        } else {
                            unfollowUser(request.getUser());
                        }

                    }
                });
            }
        } else if (holder.getItemViewType() == bannerViewType) {
            // Each bind loads a new ad with the shared request.
            AdViewHolder adViewHolder = (AdViewHolder) holder;
            adViewHolder.adView.loadAd(adRequest);
        } else if (holder.getItemViewType() == bidViewType) {
            if (posts.get(holder.getAdapterPosition()) != null) {
                BidViewHolder bidViewHolder = (BidViewHolder) holder;
                RecyclerConstraintBinding binding = bidViewHolder.binding;
                bidBinding = binding;
                OrderForNetworkFeedResponse feedResponse = posts.get(bidViewHolder.getAdapterPosition()).getOrderForNetworkFeedResponse();
                // Artifacts show only when a user is stored; the id comes from the UserId
                // preference, with the stored user's id as default.
                if (AppPreferences.getUser(context) != null) {
                    String userId = AppPreferences.getStringWithDefault(context, "UserId", AppPreferences.getUser(context).getUserId());
                    artifactAdapter = new NetworkFeedAdapter(context, feedResponse.getArtifactForNetworkFeedResponses(), userId);
                    bidBinding.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
                    bidBinding.recyclerView.setAdapter(artifactAdapter);
                    SnapHelper snapHelper = new androidx.recyclerview.widget.LinearSnapHelper();
                    // attachToRecyclerView throws IllegalStateException when a fling listener is
                    // already set, as after an earlier bind of this row, so it is cleared first.
                    bidBinding.recyclerView.setOnFlingListener(null);
                    snapHelper.attachToRecyclerView(bidBinding.recyclerView);
                }
            }
        }
    }

    /**
     * Routes to the host's comment popup for the feed source; feedsImage and unknown sources do
     * nothing. With showAllComments true the home feed would receive 999 instead of the row
     * position.
     */
    private void openComments(CreatePostRequest request, int position, String type) {
        if (feedSource.equalsIgnoreCase("feedsImage")) {

        } else {
            if (feedSource.equalsIgnoreCase("feeds")) {

                if (showAllComments) {
                    ((HomeActivity) activity).showCommentsPopup(request.getId(),
                            request.getCommentCount(), 999, type);
                } else {
                    ((HomeActivity) activity).showCommentsPopup(request.getId(),
                            request.getCommentCount(), position, type);
                }

            } else if (feedSource.equalsIgnoreCase("network")) {

                ((NetworkProfileActivity) activity).showCommentPopup(request.getId(),
                        request.getCommentCount(), position, type);
            } else if (feedSource.equalsIgnoreCase("user")) {

                ((ProfileActivity) activity).showCommentsPopup(request.getId(),
                        request.getCommentCount(), position, type);
            } else if (feedSource.equalsIgnoreCase("price_list")) {

                ((PostListActivity) activity).showCommentsPopup(request.getId(),
                        request.getCommentCount(), position, type);
            }
        }
    }


    /**
     * Opens a non-blank URL in any app that handles VIEW; a null context skips it. startActivity
     * can still throw ActivityNotFoundException when no app handles the URL.
     */
    public static void openUrl(String url, Context activity) {
        if (!DateHelper.isBlank(url)) {
            if (activity != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                activity.startActivity(intent);
            }
        }
    }


    /**
     * Other people's posts: report unless already reported, no edit or delete. Own posts: edit and
     * delete, no report or share. A poll then overrides both cases with share only.
     */
    public void showCommentMenu(PostItemBinding commentBinding, CreatePostRequest request, int position) {
        PopupMenu popup = new PopupMenu(activity, commentBinding.thumbIv);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.comment_menu, popup.getMenu());
        final MenuItem reportItem = popup.getMenu().findItem(R.id.report_comment);
        final MenuItem editItem = popup.getMenu().findItem(R.id.edit_comment);
        final MenuItem deleteItem = popup.getMenu().findItem(R.id.delete_comment);
        final MenuItem shareItem = popup.getMenu().findItem(R.id.share_comment);

        if (request != null && request.getUser() != null && !request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
            if (request != null && request.getReported()) {
                reportItem.setVisible(false);
            } else {
                reportItem.setVisible(true);
            }

            editItem.setVisible(false);
            deleteItem.setVisible(false);
        } else {
            reportItem.setVisible(false);
            editItem.setVisible(true);
            deleteItem.setVisible(true);
            shareItem.setVisible(false);
        }

        if (!request.getPostType()) {
            // if poll edit comments hide
            reportItem.setVisible(false);
            editItem.setVisible(false);
            deleteItem.setVisible(false);
            shareItem.setVisible(true);

        }

        // The listener keeps the post, binding and position captured when the menu opened.
        popup.setOnMenuItemClickListener(new CommentMenuItemListener(this, request, commentBinding, position));

        popup.show();
    }

    /**
     * Reports a post by id; success gives a toast and a full redraw, and ApiCallback errors are
     * toasted with their message.
     */
    private void reportPost(Long postId) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            Call<List<CreatePostRequest>> responseCall
                    = ApiClient.getService(activity).reportPost(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), postId);
            responseCall.enqueue(new ApiCallback<List<CreatePostRequest>>(activity) {
                @Override
                public void onApiResponse(Response<List<CreatePostRequest>> response, boolean isSuccess, String errorMessage) {
                    List<CreatePostRequest> posts = response.body();
                    if (isSuccess) {
                        ToastUtils.show(activity, "Report submitted successfully ");
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String errorMessage) {
                    ToastUtils.show(activity, errorMessage);
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }
    }

    /**
     * The server reply decides the final state: the colour follows its liked flag, the count first
     * moves by one and is then replaced by the server count when present, which is also stored on
     * the post at position. Errors are ignored, so the optimistic change from the tap stays.
     */
    private void likePost(Long postId, PostItemBinding binding, int position) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            CreatePostRequest postRequest = new CreatePostRequest();
            try {
                JSONObject jsonObject = new JSONObject();
                JSONObject object = new JSONObject();
                object.put("id", postId);
                jsonObject.put("post", object);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            Call<CreatePostRequest> responseCall
                    = ApiClient.getService(activity).likePost(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), postId);
            responseCall.enqueue(new ApiCallback<CreatePostRequest>(activity) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean isSuccess, String errorMessage) {
                    CreatePostRequest request = response.body();
                    if (isSuccess) {
                        // Runs after the tap handler's own change, so the count moves a second
                        // time before the server count replaces it.
                        if (request != null && request.getLiked() != null && request.getLiked()) {
                            binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                            binding.countTv.setText(String.valueOf(Integer.parseInt(binding.countTv.getText().toString()) + 1));
                        } else {
                            binding.iconTv.setTextColor(ContextCompat.getColor(activity, R.color.share_color));
                            binding.countTv.setText(String.valueOf(Integer.parseInt(binding.countTv.getText().toString()) - 1));
                        }

                        if (request != null && request.getLikeCount() != null) {
                            binding.countTv.setText(String.valueOf(request.getLikeCount()));
                        }
                        if (posts != null && posts.size() >= position) {
                            if (posts.get(position) != null) {
                                posts.get(position).setLikeCount(request.getLikeCount());
                            }
                        }
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String errorMessage) {
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }
    }

    /**
     * Rebuilds the table from scratch: clears it, adds a header row, then for each distinct brand
     * a bold brand row followed by that brand's rows among the first items. Price lists show at
     * most 10 rows and reveal the more-prices label when longer; quotation requests show at most
     * 5. type 0 means price list, any other value quotation.
     */
    private void bindPriceTable(PostItemBinding binding, int position, int type) {

        binding.statsTable.setVisibility(View.VISIBLE);
        binding.videoPv.setVisibility(View.GONE);
        binding.photoSdv.setVisibility(View.GONE);
        binding.imageContainer.contentLayout.setVisibility(View.GONE);
        // Recycled rows still hold the previous post's table rows, so they are removed first.
        binding.statsTable.removeAllViews();

        // The call button shows only when the post allows contact and the source is not
        // price_list.
        if (posts != null && posts.get(position) != null && posts.get(position).getIscontactVisible()) {
            if (!feedSource.equalsIgnoreCase("price_list")) {
                binding.submitBtn.setVisibility(View.VISIBLE);
            } else {
                binding.submitBtn.setVisibility(View.GONE);
            }

        } else {
            binding.submitBtn.setVisibility(View.GONE);
        }

        randomColor();

        // postColor "1" to "6" picks a matching background for the table and side panel; a blank
        // colour uses colour 1, and any other value leaves the backgrounds as they were.
        if ((posts != null && posts.size() > 0) && (!DateHelper.isBlank(posts.get(position).getPostColor()))) {

            if (posts != null && posts.size() > 0 && !DateHelper.isBlank(posts.get(position).getPostColor()) && posts.get(position).getPostColor().equalsIgnoreCase("")) {
                binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
            } else {
                String colorType = posts.get(position).getPostColor();
                switch (colorType) {
                    case "1":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
                        break;
                    case "2":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color2));
                        break;

                    case "3":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color3));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color3));
                        break;
                    case "4":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color4));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color4));
                        break;
                    case "5":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color5));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color5));
                        break;
                    case "6":
                        binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color6));
                        binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color6));
                        break;
                }
            }

        } else {
            binding.statsTable.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
            binding.sideLl.setBackgroundColor(ContextCompat.getColor(activity, R.color.color1));
        }

        // headers for  Price list and Enquiry adapters
        TableRow headersTr = new TableRow(activity);
        // Header and data rows fill the table's width and wrap their height.
        headersTr.setLayoutParams(new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT));

        // Zero widths let the weights 2, 1, 1.5 and 2 share each row; for example a 650 pixel row
        // gives 200, 100, 150 and 200 pixels.
        TableRow.LayoutParams paramsModel = new TableRow.LayoutParams(0,
                android.widget.TableRow.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams paramsQuantity = new TableRow.LayoutParams(0,
                android.widget.TableRow.LayoutParams.MATCH_PARENT, 1f);
        TableRow.LayoutParams paramsExp = new TableRow.LayoutParams(0,
                android.widget.TableRow.LayoutParams.MATCH_PARENT, 1.5f);
        TableRow.LayoutParams paramsDesc = new TableRow.LayoutParams(0,
                android.widget.TableRow.LayoutParams.MATCH_PARENT, 2f);

        // Model Header for PriceList and Enquiry both
        TextView modelTextView = new TextView(activity);
        modelTextView.setLayoutParams(paramsModel);
        modelTextView.setSingleLine();
        modelTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        modelTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        modelTextView.setPadding(10, 10, 10, 10);
        modelTextView.setTextSize(15);
        modelTextView.setText("Model");
        headersTr.addView(modelTextView);

        // Header for min quantity
        TextView minQtyTextView = new TextView(activity);
        minQtyTextView.setLayoutParams(paramsQuantity);
        minQtyTextView.setSingleLine();
        minQtyTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        minQtyTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        minQtyTextView.setPadding(10, 10, 10, 10);
        minQtyTextView.setTextSize(15);
        minQtyTextView.setText("Min Qty");
        headersTr.addView(minQtyTextView);

        // Header for unit price
        TextView unitPriceTextView = new TextView(activity);
        unitPriceTextView.setLayoutParams(paramsExp);
        unitPriceTextView.setSingleLine();
        unitPriceTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        unitPriceTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        unitPriceTextView.setPadding(10, 10, 10, 10);
        unitPriceTextView.setTextSize(15);
        unitPriceTextView.setText("₹/Unit");
        unitPriceTextView.setGravity(Gravity.CENTER);
        headersTr.addView(unitPriceTextView);


        // Header for description
        TextView descTextView = new TextView(activity);
        descTextView.setLayoutParams(paramsDesc);
        descTextView.setSingleLine();
        descTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
        descTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
        descTextView.setPadding(10, 10, 10, 10);
        descTextView.setTextSize(15);
        descTextView.setText("Description");
        headersTr.addView(descTextView);

        // The header row is added before any data rows, so it always sits at the top.
        binding.statsTable.addView(headersTr);

        // adding Price List programmatically
        if (type == 0) {
            // add prices and models

            if (posts.get(position).getPriceLists().size() > 0) {
                if (posts != null && posts.get(position) != null) {
                    int limit = 0;
                    // Example: 14 items gives a limit of 10 and shows the more-prices label; 6
                    // items shows all six and hides it.
                    if (posts.get(position).getPriceLists().size() > 10) {
                        limit = 10;
                        binding.priceTv.setVisibility(View.VISIBLE);
                    } else {
                        limit = posts.get(position).getPriceLists().size();
                        binding.priceTv.setVisibility(View.GONE);
                    }

                    // Distinct brand names in first-seen order across all items; items without a
                    // phone model, brand or brand name are left out.
                    List<String> brands = new ArrayList<>();
                    for (int i = 0; i < posts.get(position).getPriceLists().size(); i++) {

                        if (posts.get(position).getPriceLists().get(i).getPhoneModel() != null
                                && posts.get(position).getPriceLists().get(i).getPhoneModel().getPhoneBrand() != null
                                && !DateHelper.isBlank(posts.get(position).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                            if (!brands.contains(posts.get(position).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                                brands.add(posts.get(position).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                            }
                        }
                    }

                    for (int m = 0; m < brands.size(); m++) {
                        TableRow dataRowCategory = new TableRow(activity);
                        dataRowCategory.setLayoutParams(new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT));

                        TextView brandTextView = new TextView(activity);
                        brandTextView.setLayoutParams(paramsModel);
                        brandTextView.setSingleLine();
                        brandTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                        brandTextView.setPadding(10, 10, 10, 10);
                        brandTextView.setTextSize(15);
                        brandTextView.setTypeface(brandTextView.getTypeface(), Typeface.BOLD);
                        brandTextView.setText(brands.get(m));
                        dataRowCategory.addView(brandTextView);

                        binding.statsTable.addView(dataRowCategory);

                        // Only the first limit items are scanned for each brand, so a brand whose
                        // items all lie past the limit gets a heading with no rows; for example 12
                        // items, limit 10, and a brand found only at items 11 and 12.
                        for (int i = 0; i < limit; i++) {

                            if ((brands.get(m).equalsIgnoreCase(posts.get(position).getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName()))) {

                                TableRow dataRow = new TableRow(activity);
                                dataRow.setLayoutParams(new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT));

                                // model text view
                                TextView modelTextView1 = new TextView(activity);
                                modelTextView1.setLayoutParams(paramsModel);
                                modelTextView1.setSingleLine();
                                modelTextView1.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                modelTextView1.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                                modelTextView1.setPadding(10, 10, 10, 10);
                                modelTextView1.setTextSize(15);

                                if (posts.get(position).getPriceLists().get(i).getPhoneModel().getName() != null && !posts.get(position).getPriceLists().get(i).getPhoneModel().getName().equalsIgnoreCase("")) {
                                    modelTextView1.setText(posts.get(position).getPriceLists().get(i).getPhoneModel().getName());
                                } else {
                                    modelTextView1.setText(posts.get(position).getPriceLists().get(i).getPhoneModel().getName());
                                }

                                // The view id stores the post position so the click handler can
                                // find the post again.
                                modelTextView1.setId(position);

                                dataRow.addView(modelTextView1);

                                modelTextView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        // Finds the tapped model by name in that post's price list
                                        // and shows its detail in the host screen for the feed
                                        // source; the first match ends the search.
                                        if (posts.get(modelTextView1.getId()).getPriceLists() != null && posts.get(modelTextView1.getId()).getPriceLists().size() > 0) {
                                            for (int m = 0; m < posts.get(modelTextView1.getId()).getPriceLists().size(); m++) {
                                                if (posts.get(modelTextView1.getId()).getPriceLists().get(m).getPhoneModel().getName() != null && posts.get(modelTextView1.getId()).getPriceLists().get(m).getPhoneModel().getName().equalsIgnoreCase(modelTextView1.getText().toString())) {
                                                    if (feedSource.equalsIgnoreCase("feeds")) {
                                                        ((HomeActivity) activity).showModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("user")) {
                                                        ((ProfileActivity) activity).showPhoneModelDetails(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("network")) {
                                                        ((NetworkProfileActivity) activity).showPhoneModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("price_list")) {
                                                        ((PostListActivity) activity).showModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                    }
                                                    return;
                                                }
                                            }
                                        }


                                    }
                                });
                                // scheme layout text view
                                RelativeLayout relativeLayout = new RelativeLayout(activity);
                                // The quantity cell is a RelativeLayout so a 15 by 15 pixel green
                                // marker can sit in its bottom-right corner.
                                relativeLayout.setLayoutParams(paramsQuantity);
                                relativeLayout.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));

                                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(15, 15);
                                params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
                                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

                                ImageView imageView = new ImageView(activity);
                                imageView.setLayoutParams(params);
                                imageView.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_store_green));
                                imageView.setPadding(10, 10, 10, 10);

                                relativeLayout.addView(imageView);


                                TextView quantityTextView = new TextView(activity);
                                quantityTextView.setSingleLine();
                                quantityTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                                quantityTextView.setPadding(10, 10, 10, 10);
                                quantityTextView.setTextSize(15);

                                // A null or zero quantity shows "0"; the price cell below follows
                                // the same rule.
                                if (posts.get(position).getPriceLists().get(i).getQuantity() != null && posts.get(position).getPriceLists().get(i).getQuantity() != 0) {
                                    quantityTextView.setText(String.valueOf(posts.get(position).getPriceLists().get(i).getQuantity()));
                                } else {
                                    quantityTextView.setText("0");
                                }


                                relativeLayout.addView(quantityTextView);

                                dataRow.addView(relativeLayout);

                                // price text view
                                TextView priceTextView = new TextView(activity);
                                priceTextView.setLayoutParams(paramsExp);
                                priceTextView.setSingleLine();
                                priceTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                priceTextView.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                                priceTextView.setPadding(10, 10, 10, 10);
                                priceTextView.setTextSize(15);

                                if (posts.get(position).getPriceLists().get(i).getPrice() != null && posts.get(position).getPriceLists().get(i).getPrice() != 0) {
                                    priceTextView.setText(String.valueOf(posts.get(position).getPriceLists().get(i).getPrice()));
                                } else {
                                    priceTextView.setText("0");
                                }


                                unitPriceTextView.setGravity(Gravity.CENTER);

                                dataRow.addView(priceTextView);

                                TextView descTextView1 = new TextView(activity);
                                descTextView1.setLayoutParams(paramsDesc);
                                descTextView1.setSingleLine();
                                descTextView1.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                descTextView1.setTextColor(ContextCompat.getColor(activity, R.color.greish_brown));
                                descTextView1.setPadding(10, 10, 10, 10);
                                descTextView1.setTextSize(15);

                                // A null or empty description leaves the cell blank.
                                if (posts.get(position).getPriceLists().get(i).getDescription() != null && !posts.get(position).getPriceLists().get(i).getDescription().equalsIgnoreCase("")) {
                                    descTextView1.setText(posts.get(position).getPriceLists().get(i).getDescription());
                                } else {
                                    descTextView1.setText("");
                                }
                                dataRow.addView(descTextView1);

                                binding.statsTable.addView(dataRow);

                                // The marker shows only when the post has quantity-price or value
                                // schemes; tapping it opens the order screen with the post.
                                if ((posts.get(position) != null && posts.get(position).getQunatityPriceSchemes() != null
                                        && posts.get(position).getQunatityPriceSchemes().size() > 0)
                                        || (posts.get(position) != null && posts.get(position).getValueSchemes() != null
                                        && posts.get(position).getValueSchemes().size() > 0)) {
                                    imageView.setVisibility(View.VISIBLE);
                                } else {
                                    imageView.setVisibility(View.GONE);
                                }


                                imageView.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if ((posts.get(position) != null && posts.get(position).getQunatityPriceSchemes() != null
                                                && posts.get(position).getQunatityPriceSchemes().size() > 0)
                                                || (posts.get(position) != null && posts.get(position).getValueSchemes() != null
                                                && posts.get(position).getValueSchemes().size() > 0)) {
                                            Intent intent = new Intent(activity, OrderPriceListActivity.class);
                                            intent.putExtra("postRequest", posts.get(position));
                                            activity.startActivity(intent);
                                        }
                                    }
                                });

                            }
                        }
                    }

                }

            }

        } else {
            //  add RFQ

            if (posts.get(position).getRequestForQuotations().size() > 0) {
                if (posts != null && posts.get(position) != null) {

                    int limit = 0;
                    // Quotation tables stop at 5 rows and show no more-prices label.
                    if (posts.get(position).getRequestForQuotations().size() > 5) {
                        limit = 5;
                    } else {
                        limit = posts.get(position).getRequestForQuotations().size();
                    }

                    // Brands are collected in first-seen order, as for price lists.
                    List<String> brands = new ArrayList<>();
                    for (int i = 0; i < posts.get(position).getRequestForQuotations().size(); i++) {
                        if (!brands.contains(posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName())) {
                            brands.add(posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                        }
                    }
                    for (int m = 0; m < brands.size(); m++) {

                        TableRow dataRowCategory = new TableRow(activity);
                        dataRowCategory.setLayoutParams(new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT));

                        TextView brandTextView = new TextView(activity);
                        brandTextView.setLayoutParams(paramsModel);
                        brandTextView.setSingleLine();
                        brandTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                        brandTextView.setPadding(10, 10, 10, 10);
                        brandTextView.setTextSize(15);
                        brandTextView.setTypeface(brandTextView.getTypeface(), Typeface.BOLD);
                        brandTextView.setText(brands.get(m));

                        dataRowCategory.addView(brandTextView);
                        binding.statsTable.addView(dataRowCategory);

                        for (int i = 0; i < limit; i++) {

                            if ((brands.get(m).equalsIgnoreCase(posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName()))) {
                                TableRow dataRow = new TableRow(activity);
                                dataRow.setLayoutParams(new TableRow.LayoutParams(android.widget.TableRow.LayoutParams.MATCH_PARENT, android.widget.TableRow.LayoutParams.WRAP_CONTENT));

                                // model text view
                                TextView modelTextView1 = new TextView(activity);
                                modelTextView1.setLayoutParams(paramsModel);
                                modelTextView1.setSingleLine();
                                modelTextView1.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                modelTextView1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                modelTextView1.setPadding(10, 10, 10, 10);
                                modelTextView1.setTextSize(15);

                                if (posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getName() != null && !posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getName().equalsIgnoreCase("")) {
                                    modelTextView1.setText(posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getName());
                                } else {
                                    modelTextView1.setText(posts.get(position).getRequestForQuotations().get(i).getPhoneModel().getName());
                                }
                                modelTextView1.setId(position);
                                dataRow.addView(modelTextView1);

                                modelTextView1.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (posts.get(modelTextView1.getId()).getPriceLists() != null && posts.get(modelTextView1.getId()).getPriceLists().size() > 0) {
                                            for (int m = 0; m < posts.get(modelTextView1.getId()).getPriceLists().size(); m++) {
                                                if (posts.get(modelTextView1.getId()).getPriceLists().get(m).getPhoneModel().getName() != null && posts.get(modelTextView1.getId()).getPriceLists().get(m).getPhoneModel().getName().equalsIgnoreCase(modelTextView1.getText().toString())) {
                                                    if (feedSource.equalsIgnoreCase("feeds")) {
                                                        ((HomeActivity) activity).showModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("price_list")) {
                                                        ((PostListActivity) activity).showModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("network")) {
                                                        ((NetworkProfileActivity) activity).showPhoneModelDetail(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                        return;
                                                    } else if (feedSource.equalsIgnoreCase("user")) {
                                                        ((ProfileActivity) activity).showPhoneModelDetails(posts.get(modelTextView1.getId()).getPriceLists().get(m));
                                                    }
                                                    return;
                                                }
                                            }
                                        }


                                    }
                                });
                                // Quantity, expected price and description cells below use the
                                // same null-or-zero and blank rules as the price-list table, in
                                // black text.
                                TextView quantityTextView = new TextView(activity);
                                quantityTextView.setLayoutParams(paramsQuantity);
                                quantityTextView.setSingleLine();
                                quantityTextView.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                quantityTextView.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                quantityTextView.setPadding(10, 10, 10, 10);
                                quantityTextView.setTextSize(15);

                                if (posts.get(position).getRequestForQuotations().get(i).getQuantity() != null && posts.get(position).getRequestForQuotations().get(i).getQuantity() != 0) {
                                    quantityTextView.setText(String.valueOf(posts.get(position).getRequestForQuotations().get(i).getQuantity()));
                                } else {
                                    quantityTextView.setText("0");
                                }

                                dataRow.addView(quantityTextView);

                                // price text view
                                TextView priceTextView1 = new TextView(activity);
                                priceTextView1.setLayoutParams(paramsExp);
                                priceTextView1.setSingleLine();
                                priceTextView1.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                priceTextView1.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                priceTextView1.setPadding(10, 10, 10, 10);
                                priceTextView1.setTextSize(15);

                                if (posts.get(position).getRequestForQuotations().get(i).getExpectedPrice() != null && posts.get(position).getRequestForQuotations().get(i).getExpectedPrice() != 0) {
                                    priceTextView1.setText(String.valueOf(posts.get(position).getRequestForQuotations().get(i).getExpectedPrice()));
                                } else {
                                    priceTextView1.setText("0");
                                }

                                dataRow.addView(priceTextView1);

                                // desc text view
                                TextView descTextView2 = new TextView(activity);
                                descTextView2.setLayoutParams(paramsDesc);
                                descTextView2.setSingleLine();
                                descTextView2.setBackground(ContextCompat.getDrawable(activity, R.drawable.border_table));
                                descTextView2.setTextColor(ContextCompat.getColor(activity, R.color.black));
                                descTextView2.setPadding(10, 10, 10, 10);
                                descTextView2.setTextSize(15);

                                if (posts.get(position).getRequestForQuotations().get(i).getDescription() != null && !posts.get(position).getRequestForQuotations().get(i).getDescription().equalsIgnoreCase("")) {
                                    descTextView2.setText(posts.get(position).getRequestForQuotations().get(i).getDescription());
                                } else {
                                    descTextView2.setText("");
                                }
                                dataRow.addView(descTextView2);


                                binding.statsTable.addView(dataRow);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends the post to the detail popup of the host for the feed source; feedsImage and unknown
     * sources do nothing.
     */
    private void openPostDetail(CreatePostRequest request) {
        if (feedSource.equalsIgnoreCase("feeds")) {
            ((HomeActivity) activity).showPriceListPopup(request);
        } else if (feedSource.equalsIgnoreCase("network")) {
            ((NetworkProfileActivity) activity).showPriceListPopup(request);
        } else if (feedSource.equalsIgnoreCase("user")) {
            ((ProfileActivity) activity).showPriceListPopup(request);
        } else if (feedSource.equalsIgnoreCase("price_list")) {
            ((PostListActivity) activity).showPostDetail(request, feedSource);
        }
    }


    /**
     * When a post row comes on screen, bindVideoPreview sets up a YouTube thumbnail if the post
     * links to a video.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        if (holder.getItemViewType() == postViewType) {
            PostViewHolder postViewHolder = (PostViewHolder) holder;
            int position = postViewHolder.getAdapterPosition();

            if (position == RecyclerView.NO_POSITION) return;
            CreatePostRequest request = posts.get(position);
            if (request != null) {
                bindVideoPreview(postViewHolder, request);
            }
        }
    }


    /**
     * For a YouTube URL with a parsable id, replaces videoBinder with a new binder for that id and
     * unbinds it from the row's player container.
     */
    public void bindVideo(PostViewHolder holder, CreatePostRequest request) {
        if (request != null && holder != null) {
            if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")) {
                // A URL counts as YouTube when it contains "youtube" or the short-host prefix
                // checked here.
                if (request.getVideoUrl().contains("youtube")||request.getVideoUrl().contains("https://you")) {
                    String id = new YoutubeUrlParser().getVideoId(request.getVideoUrl());
                    if (!DateHelper.isBlank(id)) {
                        videoBinder = new VideoBinder(id);
                        videoBinder.unBind(holder.getBinding().imageContainer.recyclerView, activity);
                    }
                }
            }
        }


    }

    /**
     * Same body as in the follow list: target in followingUser, signed-in user from preferences in
     * user, approved and post blocking set to true.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);

        Network_User networkUser = new Network_User();
        networkUser.setName(AppPreferences.getStringWithDefault(activity, "AccountName", ""));
        networkUser.setId(AppPreferences.getStringWithDefault(activity, "userId", ""));
        request.setUser(networkUser);
        return request;
    }

    /**
     * The card's counters were already changed before this call; the reply only produces a toast
     * with the server message or reason phrase and does not change them back.
     */
    private void submitFeedback(JsonObject jsonObject) {
        Call<PostFeedBackModel> responseCall = ApiClient.getFeedService(context).submitPostFeedback
                (AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), jsonObject);

        responseCall.enqueue(new Callback<PostFeedBackModel>() {
            @Override
            public void onFailure(Call<PostFeedBackModel> call, Throwable t) {
                ToastUtils.show(activity, "Api Failure");
            }

            @Override
            public void onResponse(Call<PostFeedBackModel> call, Response<PostFeedBackModel> response) {
                if (response.code() == 200) {
                    ToastUtils.show(activity, response.body().getMessage());

                } else {
                    ToastUtils.show(activity, response.message());

                }
            }
        });

    }

    /**
     * Parses the label as an integer and adds one, for example "3" becomes "4"; text that is not a
     * number throws NumberFormatException.
     */
    private void incrementCount(TextView textView) {
        int i = Integer.parseInt(textView.getText().toString());
        i += 1;
        textView.setText(String.valueOf(i));
    }

    /**
     * Opens the full-screen viewer on the single shareImageUrl with zoom and swipe-to-dismiss, a
     * ShareDialog overlay for the post and a random dark background. position is the start index
     * into that one-item list, so 0 is the only valid value.
     */
    protected void showShareDialog(int position, CreatePostRequest request, boolean isPoll) {
        ArrayList<String> imageUrls = new ArrayList<>();
        imageUrls.add(shareImageUrl);
        ImageViewer.Builder<String> builder = new ImageViewer.Builder<>(activity, imageUrls);
        builder.setStartPosition(position);
        builder.hideStatusBar(true);
        builder.allowZooming(true);
        builder.allowSwipeToDismiss(true);
        shareDialog = new ShareDialog(activity);
        shareDialog.setPost(request, this);
        builder.setOverlayView(shareDialog);
        builder.setImageChangeListener(createShareCallback(isPoll));
        int color = randomColor();
        builder.setBackgroundColor(color);
        builder.show();
    }

    /**
     * Each image change fills the overlay with the image URL, the title with the poll flag, and
     * the captured image URI when there is one, reading the shared fields at that moment.
     */
    private ImageViewer.ShareListener createShareCallback(boolean isPoll) {
        return new ImageViewer.ShareListener() {

            @Override
            public void onImageChange(int position) {
                shareDialog.setShareText(shareImageUrl);
                shareDialog.setTitle(shareTitle, isPoll);
                if (overlayUri != null) shareDialog.setoverlayViewURL(overlayUri);
            }
        };
    }

    /**
     * Shows progress, sends the delete, and on success gives the list the server returns to the
     * active host, checked in this order: network profile, own profile, post list, user feeds,
     * then home. Each path dismisses the progress, and without a network it is dismissed at once.
     * The activity must extend BaseActivity for the progress calls.
     */
    public void deletePost(CreatePostRequest request, int position) {

        ((BaseActivity) activity).showProgress();
        if (NetworkUtils.isNetworkAvailable(activity)) {

            Call<List<CreatePostRequest>> responseCall
                    = ApiClient.getService(activity).deletePost(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), request.getId());
            responseCall.enqueue(new ApiCallback<List<CreatePostRequest>>(activity) {
                @Override
                public void onApiResponse(Response<List<CreatePostRequest>> response, boolean isSuccess, String errorMessage) {
                    List<CreatePostRequest> posts = response.body();
                    if (isSuccess) {
                        ((BaseActivity) activity).dismissProgress();
                        Toast.makeText(activity, "Post Deleted successfully", Toast.LENGTH_SHORT).show();

                        // The first visible or started screen wins, so order matters when more
                        // than one check could be true.
                        if (NetworkProfileActivity.isActivityVisible()) {
                            ((NetworkProfileActivity) activity).removePost(posts, position);
                        } else if (ProfileActivity.isActivityStarted(activity)) {
                            ((ProfileActivity) activity).removePostAt(posts, position);
                        } else if (PostListActivity.isActivityVisible(activity)) {
                            ((PostListActivity) activity).removePost(posts, position);
                        } else if (UserFeedsActivity.isActivityVisible(activity)) {
                            ((UserFeedsActivity) activity).removePost(posts, position);
                        } else if (feedCallback == null) {
                            // With no feedCallback, as with the three-argument constructor, the
                            // list the server returns is shown on the home feed instead of a row
                            // being removed.
                            try {
                                ((HomeActivity) activity).refreshPosts(posts);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        } else {
                            feedCallback.removePost(posts, position);
                        }

                    } else {
                        ((BaseActivity) activity).dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String errorMessage) {
                    ToastUtils.show(activity, "Your Post is not deleted,Please try later");
                    ((BaseActivity) activity).dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
            ((BaseActivity) activity).dismissProgress();
        }
    }


    /**
     * For a YouTube URL with a parsable id, hides the other media views, shows the preview
     * container and binds a thumbnail made from the id; a YouTube URL without an id hides the
     * container. Other URLs are left to onBindViewHolder.
     */
    public void bindVideoPreview(PostViewHolder holder, CreatePostRequest request) {
        if (request.getVideoUrl() != null && !request.getVideoUrl().equalsIgnoreCase("")) {
            if (request.getVideoUrl().contains("youtube")||request.getVideoUrl().contains("https://you")) {
                String id = new YoutubeUrlParser().getVideoId(request.getVideoUrl());
                if (!DateHelper.isBlank(id)) {

                    holder.getBinding().statsTable.setVisibility(View.GONE);
                    holder.getBinding().timeTv.setVisibility(View.GONE);
                    holder.getBinding().photoSdv.setVisibility(View.GONE);
                    holder.getBinding().videoPv.setVisibility(View.GONE);
                    holder.getBinding().priceTv.setVisibility(View.GONE);
                    holder.getBinding().imageContainer.contentLayout.setVisibility(View.VISIBLE);

                    videoBinder = new VideoBinder(id);
                    // The thumbnail URL is built from the video id on YouTube's public image host.
                    String imageUrl = "https://i.ytimg.com/vi/" + id + "/hqdefault.jpg";
                    videoBinder.prepare(imageUrl);
                    videoBinder.bindImage(holder.itemView, activity, holder.getAdapterPosition(), holder.getBinding().imageContainer.recyclerView);

                } else {
                    holder.binding.imageContainer.contentLayout.setVisibility(View.GONE);

                }
            }
        }


    }

    /**
     * With an image URL, Glide downloads it as a bitmap under a progress dialog and shares the
     * saved copy; on load failure only the text and link are shared. Without one it captures
     * postBinding's content, the row bound last.
     */
    public void sharePost(CreatePostRequest request) {

        if (request.getImageUrl()!=null && !request.getImageUrl().isEmpty()) {
            ProgressDialogHelper.showDefaultProgress(activity);
            com.bumptech.glide.Glide.with(activity).asBitmap().load(request.getImageUrl()).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    Uri imageUri = saveBitmapToFile(resource);
                    ProgressDialogHelper.hideProgress(activity);
                    shareLink(imageUri, request);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    ProgressDialogHelper.hideProgress(activity);
                    shareLink(null, request);
                }
            });

        } else {
            Bitmap postImageBmp = captureView(postBinding.postContentLl);
            Uri imageUri = saveBitmapToFile(postImageBmp);
            shareLink(imageUri, request);
        }


    }

    /**
     * Draws the view into a new ARGB_8888 bitmap of its current size, over its background or white
     * when it has none. A view not yet laid out, with zero width or height, gives null.
     */
    public static Bitmap captureView(View view) {
        Bitmap returnedBitmap = null;

        if (view.getWidth() > 0 && view.getHeight() > 0) {
            // Define a bitmap with the same size as the view
            returnedBitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);

            // Bind a canvas to it
            Canvas canvas = new Canvas(returnedBitmap);

            // Get the view's background
            Drawable bgDrawable = view.getBackground();
            if (bgDrawable != null) {
                // Has background drawable, then draw it on the canvas
                bgDrawable.draw(canvas);
            } else {
                // Does not have background drawable, then draw white background on the canvas
                canvas.drawColor(Color.WHITE);
            }

            // Draw the view on the canvas
            view.draw(canvas);
        }
        return returnedBitmap;
    }

    /**
     * Builds a profile link for the signed-in user, encodes its query with HashUtils, and asks
     * Firebase Dynamic Links for a short link. When that finishes it opens a chooser with the
     * share subject, the post title and the short link, plus the image when given.
     */
    public void shareLink(Uri imageUri, CreatePostRequest postRequest) {

        try {

            // Installs a VM policy built with no checks, so earlier StrictMode VM detections no
            // longer apply.
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());

            Intent sharingIntent = new Intent();
            sharingIntent.setAction(Intent.ACTION_SEND);
            String id = AppPreferences.getStringWithDefault(activity, "userId", "");

            // The query holds the signed-in user's name, id, a fromBrowser flag, hashtag mode off
            // and the photo URL, all from preferences.
            String userInfo = "userName=" + AppPreferences.getStringWithDefault(activity, "AccountName", "")
                    + "&userProfileId=" + id + "&fromBrowser=true" +
                    "&isHashTagFollow=" + false + "&ProfileImage=" + AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");

            userInfo = HashUtils.encode(userInfo);

            // The long link points at the signed-in user's follow page on the host named by the
            // app_link resource.
            String link = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/follow/" + userInfo;
            String feedLink = "https://" + activity.getResources().getString(R.string.app_link) + ":8443/feed?postId="
                    + postRequest.getId();

            ProgressDialogHelper.showDefaultProgress(activity);
            DynamicLink.Builder linkBuilder = FirebaseDynamicLinks.getInstance().createDynamicLink();
            linkBuilder.setLink(Uri.parse(link));
            linkBuilder.setDomainUriPrefix("https://links.example");
            Task shortLinkTask = linkBuilder.buildShortDynamicLink();

            // A failure only hides the progress dialog; nothing is shared.
            shortLinkTask.addOnFailureListener((OnFailureListener) e -> ProgressDialogHelper.hideProgress(activity));
            // Passing the activity ties the listener to it, so the listener is removed when the
            // activity stops.
            shortLinkTask.addOnCompleteListener(activity, (OnCompleteListener<Object>) task -> {
                if (task.isSuccessful()) {
                    ProgressDialogHelper.hideProgress(activity);
                    Uri shortLink = ((ShortDynamicLink) task.getResult()).getShortLink();
                    ((ShortDynamicLink) task.getResult()).getPreviewLink();
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, activity.getResources().getString(R.string.share_msg_subject)
                            + "\n " + postRequest.getTitle() + "\n " + shortLink);
                    // The stream extra is set even for a null URI; the MIME type is any type with
                    // an image and text/plain without one.
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
                    // Read permission lets the receiving app open the FileProvider URI.
                    sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    if (imageUri != null) {
                        sharingIntent.setType("*/*");
                    } else {
                        sharingIntent.setType("text/plain");
                    }
                    activity.startActivity(Intent.createChooser(sharingIntent, "Share link using"));
                } else {
                    ProgressDialogHelper.hideProgress(activity);
                }
            });

        } catch (Exception e) {
            // Any exception while building the link hides the progress and shares nothing.
            ProgressDialogHelper.hideProgress(activity);
        }
    }


    /**
     * Writes the bitmap as PNG to app-specific external pictures storage under a name with the
     * current time in milliseconds and returns a FileProvider content URI. Null input, or an
     * IOException while writing, gives null.
     */
    public Uri saveBitmapToFile(Bitmap bitmap) {
        FileOutputStream fileOutputStream = null;
        Uri imageUri = null;
        if (bitmap == null) {
            return null;
        }
        try {

            // Save the bitmap to a file in the app's external pictures directory
            File cacheDir = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
            File imageFile = new File(cacheDir, "share_image_" + System.currentTimeMillis() + ".png");
            fileOutputStream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality value 90 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, fileOutputStream);
            fileOutputStream.close();

            // A content URI from the app's FileProvider, as a file URI may not leave the app
            imageUri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", imageFile);

        } catch (IOException e) {
            e.printStackTrace();
        }

        return imageUri;
    }

    /**
     * Mirror of unfollowUser: every post by the author gets status 1 and the list redraws before
     * the call; both failure paths set status 0 back on those posts.
     */
    private void followUser(Network_User user) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            //update local posts by following the user
            for (int i = 0; i < posts.size(); i++) {
                if (posts.get(i) != null) {
                    Network_User postUser = posts.get(i).getUser();
                    if (postUser.getId().equals(user.getId())) {
                        postUser.setUserStatus(1);
                    }
                }
            }
            notifyDataSetChanged();  // notify the recycler that its datasource was changed

            // The body is built after the local update and names the signed-in user as the
            // follower.
            FollowUserRequest userRequest = buildFollowRequest(user);

            Call<FollowUserRequest> responseCall
                    = ApiClient.getService(activity).followUser(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""),
                    userRequest);
            responseCall.enqueue(new ApiCallback<FollowUserRequest>(activity) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccess, String errorMessage) {
                    if (!isSuccess) {
                        //as api call was not sucessful set userStatus back the original, i.e; 0 - means the user is unfollowed
                        for (int i = 0; i < posts.size(); i++) {
                            if (posts.get(i) != null) {
                                Network_User postUser = posts.get(i).getUser();
                                if (postUser.getId().equals(user.getId())) {
                                    postUser.setUserStatus(0);
                                }
                            }
                        }
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String errorMessage) {
                    ToastUtils.show(activity, "Couldn't send follow request");
                    //as api call was not sucessful set userStatus back the original, i.e; 0 - means the user is unfollowed
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i) != null) {
                            Network_User postUser = posts.get(i).getUser();
                            if (postUser.getId().equals(user.getId())) {
                                postUser.setUserStatus(0);
                            }
                        }
                    }
                    notifyDataSetChanged();
                }
            });
        } else {
            ToastUtils.showNoInternet(activity);
        }

    }

    private void setExpandableText(ExpandableTextView textView, TextView expandable) {
        ExpandableTextUtils.toggleReadMoreVisibility(textView, expandable);
    }

    /**
     * Withdraws the user's feedback for the post in the JSON body; like submitFeedback, the reply
     * only produces a toast.
     */
    private void deleteFeedback(JsonObject jsonObject) {
        Call<PostFeedBackModel> responseCall = ApiClient.getFeedService(context).deletePostFeedback
                (AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), jsonObject);

        responseCall.enqueue(new Callback<PostFeedBackModel>() {
            @Override
            public void onFailure(Call<PostFeedBackModel> call, Throwable t) {
                ToastUtils.show(activity, "Api Failure");
            }

            @Override
            public void onResponse(Call<PostFeedBackModel> call, Response<PostFeedBackModel> response) {
                if (response.code() == 200) {
                    ToastUtils.show(activity, response.body().getMessage());
                } else {
                    ToastUtils.show(activity, response.message());

                }
            }
        });
    }

    /**
     * Stops at zero: "1" becomes "0" but "0" stays "0". Text that is not a number throws
     * NumberFormatException.
     */
    private void decrementCount(TextView textView) {
        int i = Integer.parseInt(textView.getText().toString());
        if (i > 0) {
            i -= 1;
            textView.setText(String.valueOf(i));
        }
    }

    /**
     * Each menu action works on the post captured when the menu opened: delete after a confirm
     * dialog, edit, report, or share.
     */
    class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {


        private final CreatePostRequest post;
        private final PostItemBinding binding;
        private final int position;
        private final PostFeedAdapter adapter;

        CommentMenuItemListener(PostFeedAdapter adapter, CreatePostRequest post, PostItemBinding binding, int position) {
            this.adapter = adapter;
            this.post = post;
            this.binding = binding;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.delete_comment:

                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                    builder.setMessage("Are you sure, You want to delete the Comment?");
                    builder.setPositiveButton("yes", new DeleteCommentClickListener(this));
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();

                    break;
                // Price-list and quotation posts open AddModelsActivity in edit mode; otherwise
                // only a post with a non-null image URL opens ImagePostActivity, and a text-only
                // post does nothing.
                case R.id.edit_comment:

                    if (post != null && (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0 ||
                            post.getPriceLists() != null && post.getPriceLists().size() > 0)) {

                        Intent intent1 = new Intent(adapter.activity, AddModelsActivity.class);
                        intent1.putExtra("page", "EditPost");
                        intent1.putExtra("postId", post.getId());
                        adapter.activity.startActivity(intent1);
                        adapter.activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    } else {
                        if (post.getImageUrl()!=null) {

                            Intent intent1 = new Intent(adapter.activity, ImagePostActivity.class);
                            intent1.putExtra("page", "EditPost");
                            intent1.putExtra("postId", post.getId());
                            adapter.activity.startActivity(intent1);
                            adapter.activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        }
                    }
                    break;
                case R.id.report_comment:
                    // Reports the whole post by its id.
                    adapter.reportPost(post.getId());
                    break;
                case R.id.share_comment:


                    // Shares a snapshot of the card's bottom bar rather than its content.
                    View v = binding.bottomLl;
                    Bitmap bitmap = captureView(v);
                    Uri bitmapUri = adapter.saveBitmapToFile(bitmap);
                    adapter.shareLink(bitmapUri, post);

                    break;
            }

            // Returns true for every item, marking the click as handled.
            return true;
        }

        /**
         * Positive button of the delete dialog; it calls deletePost with the post and position the
         * menu captured.
         */
        class DeleteCommentClickListener implements DialogInterface.OnClickListener {

            private final CommentMenuItemListener listener;

            DeleteCommentClickListener(CommentMenuItemListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.adapter.deletePost(listener.post, listener.position);
            }
        }
    }
}
