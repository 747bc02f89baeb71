/*
 * Shows each comment of a post as a row with the author's name, the comment text, an avatar, a
 * date, a like label coloured by like state and a follow icon for other authors. Edit and delete
 * sit behind a menu icon that appears only on the signed-in user's own comments. Edit goes
 * straight to the host activity. Delete goes through DeleteClickListener and its dialog listeners,
 * which read this adapter's activity, source and row binding. Follow and unfollow first change the
 * status of every comment by that author in the shared comments list, redraw, then call the server
 * and undo the change on failure. Tapping a like label fetches the comment again and recolours
 * that row, and tapping the row opens the author's network profile.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PostListActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DetailsBinding;
import org.app.mydukan.models.CreatePostModel.CommentRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Adapter for the comments under a post. `source` ("home", "profile", "price_list" or
 * "notification") decides which host activity receives edit and delete actions. "home" reaches
 * them only when the Activity passed in is a HomeActivity.
 */
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    /**
     * Read directly at bind time. Its user objects are changed in place by follow and unfollow, so
     * the caller's list and this adapter share the same follow statuses.
     */
    List<CommentRequest> comments;
    /**
     * Serves as context for preferences, drawables, Glide and API calls, and is cast to a host
     * activity for edit and delete. The delete listeners in this package read it directly.
     */
    Activity activity;
    /**
     * Built once in the constructor with a round shape and reused for every letter avatar.
     */
    TextDrawable.TextDrawableBuilder avatarFactory;
    ColorGenerator colorGenerator = ColorGenerator.INSTANCE;
    /**
     * Compared ignoring case when routing edits, but the "notification" check in onBindViewHolder
     * is case-sensitive.
     */
    String source = "";

    /**
     * Keeps the row's generated binding so onBindViewHolder can reach every view without lookups.
     */
    public class CommentViewHolder extends RecyclerView.ViewHolder {
        DetailsBinding binding;

        public CommentViewHolder(DetailsBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public DetailsBinding getBinding() {
            return binding;
        }
    }

    public CommentAdapter(Activity activity, List<CommentRequest> comments, String source) {
        this.activity = activity;
        this.comments = comments;
        this.source = source;
        avatarFactory = TextDrawable.builder()
                .round();
    }

    @Override
    public CommentViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself.
        DetailsBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()),
                R.layout.comment_item, viewGroup, false);
        return new CommentViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CommentViewHolder holder, int position) {
        final DetailsBinding binding = holder.getBinding();
        final CommentRequest request = comments.get(position);

        // The author's name goes into statusText and the comment body into priceText.
        binding.statusText.setText(request.getUser().getName());
        binding.priceText.setText(request.getComment());
        try {

            // Reset to visible first because rows are recycled, and an earlier own-comment row may
            // have left it hidden.
            binding.thumbImage.setVisibility(View.VISIBLE);
            // Own comments get no follow icon. Status 0 shows the follow icon and any other status
            // shows following. Any exception here, such as a missing user, hides the icon instead.
            if (request.getUser().getId().equals(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                binding.thumbImage.setVisibility(View.GONE);
            } else if (request.getUser().getUserStatus() == 0) {
                binding.thumbImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
            } else {
                binding.thumbImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_following));
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.thumbImage.setVisibility(View.GONE);
        }

        // The signed-in user's stored photo is used only on that user's own comments. An empty
        // value or the literal "null" counts as no photo.
        String imagepath = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");
        if (request != null && request.getUser() != null && request.getUser().getId() != null && request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))
                && imagepath != null && !imagepath.equalsIgnoreCase("null") && !imagepath.equalsIgnoreCase("")) {
            // Loaded centre-cropped, made round through CircleTransform and resized to 50 by 50
            // pixels into closeImage.
            com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(activity).load(imagepath);
            requestBuilder.centerCrop();
            requestBuilder.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(activity)});

            requestBuilder.override(50, 50);
            requestBuilder.into(binding.closeImage);
        } else if (request != null && request.getUser() != null && request.getUser().getName() != null
                && !request.getUser().getName().equalsIgnoreCase("")) {
            // The letter avatar's colour comes from the whole name, and its letter is the first
            // character as written, so a name "abc" gives a round "a" badge.
            int color = colorGenerator.getColor(request.getUser().getName());
            TextDrawable drawable = avatarFactory
                    .buildRound(String.valueOf(request.getUser().getName().substring(0, 1)),
                            color);
            binding.closeImage.setImageDrawable(drawable);
        } else {
            // Falls back to the generic user picture when the comment has no user or the name is
            // empty.
            binding.closeImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_user_pic));
        }
        String modifydeDate = "";
        try {
            // Only the part before the first T of a timestamp is formatted by
            // DateHelper.formatDateYmd. A value without T is shown as it is, and any exception
            // leaves an empty date.
            if (request.getModifyDate() != null && request.getModifyDate().contains("T")) {
                String strDateTime = request.getModifyDate();
                String strDate = strDateTime.split("T")[0];
                modifydeDate = DateHelper.formatDateYmd(strDate);
            } else {
                modifydeDate = request.getModifyDate();
            }
        } catch (Exception e) {
            e.printStackTrace();
            modifydeDate = "";
        }

        // With no date, the label (quantityText) and the date are hidden together.
        if (modifydeDate != null && !"".equals(modifydeDate)) {
            binding.quantityText.setVisibility(View.VISIBLE);
            binding.dateText.setVisibility(View.VISIBLE);

        } else {
            binding.quantityText.setVisibility(View.GONE);
            binding.dateText.setVisibility(View.GONE);
        }

        binding.dateText.setText(modifydeDate);

        // Blue marks a comment the user has liked. A null or false flag uses black_80.
        if (request.getLiked() != null && request.getLiked() == true) {
            binding.stockText.setTextColor(ContextCompat.getColor(activity, R.color.blue));
        } else {
            binding.stockText.setTextColor(ContextCompat.getColor(activity, R.color.black_80));

        }
        // The action panel always starts closed on bind, since a recycled row may have been left
        // open.
        binding.detailsLayout.setVisibility(View.GONE);
        // The menu icon that opens edit and delete shows only when the comment's user id matches
        // the stored userId, ignoring case.
        if (request != null && request.getUser() != null && request.getUser().getId() != null && request.getUser().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""))
        ) {
            binding.iconImage.setVisibility(View.VISIBLE);
        } else {
            binding.iconImage.setVisibility(View.GONE);

        }
        // Opening the panel hides the icon. Edit, delete and No close the panel and bring the icon
        // back.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.detailsLayout.setVisibility(View.VISIBLE);
                binding.iconImage.setVisibility(View.GONE);
            }
        });

        binding.subtitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Edit is passed to the host activity that matches source. Any other source, or
                // "home" on another screen than HomeActivity, does nothing, but the panel still closes.
                if (source.equalsIgnoreCase("home") && activity instanceof HomeActivity) {
                    HomeActivity homeActivity = ((HomeActivity) activity);
                    homeActivity.editComment(request);
                } else if (source.equalsIgnoreCase("profile")) {
                    ProfileActivity profileActivity = ((ProfileActivity) activity);
                    profileActivity.editComment(request);
                } else if (source.equalsIgnoreCase("price_list")) {
                    PostListActivity postListActivity = ((PostListActivity) activity);
                    postListActivity.editComment(request);
                }
                binding.detailsLayout.setVisibility(View.GONE);
                binding.iconImage.setVisibility(View.VISIBLE);
            }
        });
        // Delete asks for confirmation first. The listener keeps this adapter, the comment and the
        // row binding for the dialog buttons.
        binding.titleText.setOnClickListener(new DeleteClickListener(this, request, binding));

        // A tap only refetches the comment through refreshLikeColor and recolours this row from
        // the returned liked flag. request.getPost() must not be null here.
        binding.stockText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CommentRequest commentRequest = new CommentRequest();
                CreatePostRequest p = new CreatePostRequest();
                p.setId(request.getPost().getId());
                commentRequest.setComment(request.getComment());
                commentRequest.setId(request.getId());
                refreshLikeColor(request.getId(), binding);

            }
        });
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // The reveal point is the row's horizontal centre at its top edge on screen. A
                    // row at x 0 that is 1080 pixels wide gives x 540.
                    final int[] startingLocation = new int[2];
                    view.getLocationOnScreen(startingLocation);
                    startingLocation[0] += view.getWidth() / 2;
                    // Opening the profile is wrapped so that a missing user or a failed start only
                    // logs. overridePendingTransition(0, 0) turns off the default window
                    // animation.
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", request.getUser().getId());
                    intent.putExtra("userName", request.getUser().getName());
                    intent.putExtra("ProfileImage", request.getUser().getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    activity.startActivity(intent);
                    activity.overridePendingTransition(0, 0);


                } catch (Exception ev) {
                    ev.printStackTrace();
                }
            }
        });
        binding.thumbImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 means not followed. Any other value is treated as followed and triggers
                // unfollow.
                if (request.getUser().getUserStatus() == 0) {
                    follow(request.getUser());
                } else {
                    unfollow(request.getUser());
                }
            }
        });
        // In notifications the menu icon becomes invisible even on own comments, overriding the
        // visibility set above, so edit and delete can't be opened. INVISIBLE keeps the icon's
        // space in the layout.
        if (source.equals("notification")) {
            binding.iconImage.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // One row per list entry, null entries included.
        return comments.size();
    }


    /**
     * Fetches the comment by id and recolours only the binding passed in. The colour changes only
     * when isSuccess is true. Errors toast the server message. With no network it shows a toast
     * and makes no call.
     */
    public void refreshLikeColor(Long id, DetailsBinding binding) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // The auth token is read from preferences under DateHelper.authKey and is empty if
            // none is stored.
            ApiClient.getService(activity)
                    .getComment(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), id)
                    .enqueue(new ApiCallback<CommentRequest>(activity) {
                        @Override
                        public void onApiResponse(Response<CommentRequest> response, boolean isSuccess, String errorMessage) {

                            // body() is read before the success check but used only when isSuccess
                            // is true.
                            CommentRequest comment = response.body();
                            if (isSuccess) {

                                if (comment.getLiked() != null && comment.getLiked() == true) {
                                    binding.stockText.setTextColor(ContextCompat.getColor(activity, R.color.blue));
                                } else {
                                    binding.stockText.setTextColor(ContextCompat.getColor(activity, R.color.black_80));
                                }
                            }
                        }

                        @Override
                        public void onApiError(boolean error, String errorMessage) {
                            ToastUtils.showToast(activity, errorMessage);
                        }
                    });
        } else {
            ToastUtils.showNoNetworkToast(activity);
        }
    }

    /**
     * Authors are matched by user id, so every comment row by the same author changes together.
     * Null list entries are skipped, but each entry's user must have an id.
     */
    private void follow(Network_User followingUser) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // shown as followed right away; set back if the request fails
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i) != null) {
                    Network_User user = comments.get(i).getUser();
                    if (user.getId().equals(followingUser.getId())) {
                        user.setUserStatus(1);
                    }

                }
            }
            // Redraws every row, since the author may have several comments in the list.
            notifyDataSetChanged();
            // The body comes from buildFollowRequest and the token from preferences.
            ApiClient.getService(activity)

                    .followUser(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), buildFollowRequest(followingUser))
                    .enqueue(new ApiCallback<FollowUserRequest>(activity) {
                        @Override
                        public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccess, String errorMessage) {
                            // A false isSuccess is treated as a failure, the same as onError, and
                            // restores status 0.
                            if (!isSuccess) {
                                for (int i = 0; i < comments.size(); i++) {
                                    if (comments.get(i) != null) {
                                        Network_User user = comments.get(i).getUser();
                                        if (user.getId().equals(followingUser.getId())) {
                                            user.setUserStatus(0);
                                        }

                                    }
                                }
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onApiError(boolean error, String errorMessage) {
                            // A call error shows a fixed toast and undoes the early status change
                            // on every matching row.
                            ToastUtils.showToast(activity, "Couldn't send follow request");
                            for (int i = 0; i < comments.size(); i++) {
                                if (comments.get(i) != null) {
                                    Network_User user = comments.get(i).getUser();
                                    if (user.getId().equals(followingUser.getId())) {
                                        user.setUserStatus(0);
                                    }

                                }
                            }
                            notifyDataSetChanged();
                        }
                    });
        } else {
            ToastUtils.showNoNetworkToast(activity);
        }
    }

    /**
     * Works like follow but in reverse: every comment by the same user id is set to status 0, and
     * only that user id is sent to the unfollow endpoint.
     */
    private void unfollow(Network_User followingUser) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            // shown as unfollowed right away; set back if the request fails
            for (int i = 0; i < comments.size(); i++) {
                if (comments.get(i) != null) {
                    Network_User user = comments.get(i).getUser();
                    if (user.getId().equals(followingUser.getId())) {
                        user.setUserStatus(0);
                    }

                }
            }
            notifyDataSetChanged();
            ApiClient.getService(activity)

                    .unfollowUser(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), followingUser.getId())
                    .enqueue(new ApiCallback<BaseResponse>(activity) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String errorMessage) {
                            // A false isSuccess counts as a failure here too and restores status
                            // 1.
                            if (!isSuccess) {
                                for (int i = 0; i < comments.size(); i++) {
                                    if (comments.get(i) != null) {
                                        Network_User user = comments.get(i).getUser();
                                        if (user.getId().equals(followingUser.getId())) {
                                            user.setUserStatus(1);
                                        }

                                    }
                                }
                                notifyDataSetChanged();
                            }
                        }

                        @Override
                        public void onApiError(boolean error, String errorMessage) {
                            // Errors show a fixed toast and put status 1 back on every matching
                            // row.
                            ToastUtils.showToast(activity, "Couldn't send unfollow request");
                            for (int i = 0; i < comments.size(); i++) {
                                if (comments.get(i) != null) {
                                    Network_User user = comments.get(i).getUser();
                                    if (user.getId().equals(followingUser.getId())) {
                                        user.setUserStatus(1);
                                    }

                                }
                            }
                            notifyDataSetChanged();
                        }
                    });

        } else {
            ToastUtils.showNoNetworkToast(activity);
        }
    }

    /**
     * Sets the target user, sets approved and blockPostsOfFollowUser to true, and adds a minimal
     * current user built from the stored AccountName and userId. Either field is empty if it isn't
     * stored.
     */
    private FollowUserRequest buildFollowRequest(Network_User followUser) {
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(followUser);
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User currentuser = new Network_User();
        currentuser.setName(AppPreferences.getStringWithDefault(activity, "AccountName", ""));
        currentuser.setId(AppPreferences.getStringWithDefault(activity, "userId", ""));
        request.setUser(currentuser);
        return request;
    }
}
