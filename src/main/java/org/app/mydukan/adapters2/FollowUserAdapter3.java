/*
 * Shows a list of people as rows with a name, avatar, subtitle, title, location and a follow or
 * following icon. Each row reads the user held inside a FollowUserRequest from the list passed in.
 * Tapping the icon changes that user's status at once and redraws the list, then sends the follow
 * or unfollow call and puts the old status back if the call fails. Tapping the row opens that
 * person's network profile and closes the hosting popup window when one was given.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ItemSummaryBinding2;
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
 * Status rule used throughout: 0 shows the follow icon and a tap sends a follow call; any other
 * value shows the following icon and a tap sends an unfollow call.
 */
public class FollowUserAdapter3 extends RecyclerView.Adapter<FollowUserAdapter3.FollowUserViewHolder> {

    /**
     * getItemCount returns the size of this list, so it must be set before the adapter is attached
     * to a RecyclerView.
     */
    private List<FollowUserRequest> followUsers;
    private Activity activity;
    private ColorGenerator colorPalette = ColorGenerator.MATERIAL;
    /**
     * Stays null until onCreateViewHolder runs; RecyclerView creates a holder before it binds one,
     * so onBindViewHolder can use it.
     */
    private TextDrawable.TextDrawableBuilder letterTileFactory;
    /**
     * Optional; when null, a row tap only starts the profile screen.
     */
    private PopupWindow popupWindow;

    public FollowUserAdapter3(Activity activity, List<FollowUserRequest> followUsers, PopupWindow popupWindow) {
        this.activity = activity;
        this.followUsers = followUsers;
        this.popupWindow = popupWindow;
    }

    /**
     * Leaves the list, activity and popup unset; getItemCount would throw on the null list if this
     * instance were attached.
     */
    public FollowUserAdapter3() {
    }

    /**
     * Builds the follow body: the target goes in followingUser, and the signed-in user, read from
     * the AccountName and userId preferences with an empty string when unset, goes in user.
     * approved and blockPostsOfFollowUser are both set to true.
     */
    private FollowUserRequest buildFollowRequest(Network_User user) {
        FollowUserRequest followUserRequest = new FollowUserRequest();
        followUserRequest.setFollowingUser(user);
        followUserRequest.setApproved(true);
        followUserRequest.setBlockPostsOfFollowUser(true);

        Network_User loginUser = new Network_User();
        loginUser.setName(AppPreferences.getStringWithDefault(activity, "AccountName",""));
        loginUser.setId(AppPreferences.getStringWithDefault(activity, "userId",""));

        followUserRequest.setUser(loginUser);
        return followUserRequest;
    }

    @Override
    public int getItemCount() {
        return followUsers.size();
    }


    /**
     * Optimistic unfollow: the status drops to 0 and the list redraws before the call; both
     * failure paths set it back to 1. Without a network only a no-internet toast appears and
     * nothing changes.
     */
    private void unfollowUser(final Network_User user) {
        if (NetworkUtils.isNetworkAvailable(activity)){

            user.setUserStatus(0);
            // A full redraw is used because the row position of this user is not known here.
            notifyDataSetChanged();
            ApiCallback<BaseResponse> apiCallback = new ApiCallback<BaseResponse>(activity) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    // A reply that ApiCallback marks as unsuccessful also reverts the icon, but
                    // without a toast.
                    if (!isSuccess) {
                        user.setUserStatus(1);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    ToastUtils.showToast(activity, "Couldn't send unfollow request");
                    user.setUserStatus(1);
                    notifyDataSetChanged();
                }
            };

            // The auth token comes from the preference named by DateHelper.authKey, empty when
            // unset; only the user id is sent.
            ApiClient.getApiService(activity).unfollow(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), user.getId()).enqueue(apiCallback);
        }else {
            ToastUtils.showNoInternet(activity);
        }


    }

    /**
     * Mirror of unfollowUser: sets status 1 first and resets it to 0 on either failure path; the
     * body comes from buildFollowRequest.
     */
    private void followUser(final Network_User user) {

        if (NetworkUtils.isNetworkAvailable(activity)){
            user.setUserStatus(1);
            notifyDataSetChanged();
            ApiCallback<FollowUserRequest> followUserRequestApiCallback = new ApiCallback<FollowUserRequest>(activity) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                    if (!isSuccess) {
                        user.setUserStatus(0);
                        notifyDataSetChanged();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    ToastUtils.showToast(activity, "Couldn't send follow request");
                    user.setUserStatus(0);
                    notifyDataSetChanged();
                }
            };

            ApiClient.getApiService(activity).follow(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), buildFollowRequest(user)).enqueue(followUserRequestApiCallback);
        }else {
            ToastUtils.showNoInternet(activity);
        }

    }

    /**
     * Fills one row and wires its two tap handlers. The handlers hold this same user object, so
     * the status they change is the one the next bind reads.
     */
    @Override
    public void onBindViewHolder(FollowUserViewHolder holder, int position) {

        final ItemSummaryBinding2 binding = holder.getBinding();
        binding.container.setVerticalGravity(View.GONE);
        binding.image.setVisibility(View.GONE);
        Network_User user = followUsers.get(position).getUser();

        try {

            // Any exception while reading the status or id hides the icon instead of failing the
            // whole bind.
            final int userStatus = user.getUserStatus();
            binding.icon.setVisibility(View.VISIBLE);
            // A row whose id matches the userId preference is the signed-in user, who is never
            // offered a follow icon.
            if(user.getId().equals(AppPreferences.getStringWithDefault(activity, "userId",""))) {
                binding.icon.setVisibility(View.GONE);
            }else if (userStatus == 0) {
                binding.icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
            }else
                binding.icon.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_following));

        }catch (Exception e){
            e.printStackTrace();
            binding.icon.setVisibility(View.GONE);
        }

        // A non-empty name is shown with its first letter upper-cased, for example "alpha" becomes
        // "Alpha".
        if (user.getName() != null && !user.getName().equalsIgnoreCase("") && user.getName().length() > 0) {

            String name = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);

            binding.price.setText(name);

            // The stored account photo is used only on the signed-in user's own row; other rows,
            // and an empty or "null" photo string, fall through to a letter tile.
            String profileImage = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");

            if (AppPreferences.getStringWithDefault(activity, "userId","").equalsIgnoreCase(user.getId())&& profileImage!=null && !profileImage.equalsIgnoreCase("") && !profileImage.equalsIgnoreCase("null")){
                // Glide loads the photo centre-cropped, clipped to a circle by CircleTransform and
                // sized to 50 by 50 pixels.
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity).load(profileImage);
                request.centerCrop();
                request.transform(new CircleTransform(activity));
                request.override(50,50);
                request.into(binding.badge);
            }else {

                // Tile colour and letter both come from the capitalised name, so the letter is
                // always upper case.
                int color = colorPalette.getColor(name);
                TextDrawable drawable = letterTileFactory.buildRound(String.valueOf(name.substring(0, 1)), color);
                binding.badge.setImageDrawable(drawable);

            }
        } else {
            // A null or empty name is passed through unchanged and no badge is set in this branch.
            binding.price.setText(user.getName());
        }

        // Subtitle, main title and location are set when non-empty and cleared otherwise.
        if (user.getSubTitle() != null && !user.getSubTitle().equalsIgnoreCase("") && user.getSubTitle().length() > 0)
            binding.status.setText(user.getSubTitle());
        else
            binding.status.setText("");

        if (user.getMainTitle() != null && !user.getMainTitle().equalsIgnoreCase("") && user.getMainTitle().length() > 0)
            binding.subtitle.setText(user.getMainTitle());
        else
            binding.subtitle.setText("");

        if (user.getLocation() != null && !user.getLocation().equalsIgnoreCase("") && user.getLocation().length() > 0)
            binding.title.setText(user.getLocation());
        else
            binding.title.setText("");

        // A row tap opens NetworkProfileActivity with the user's id, name and photo URL, plus a
        // reveal start point.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                int[] revealStartLocation = new int[2];
                v.getLocationOnScreen(revealStartLocation);
                // Only x is moved to the row's centre; for example a row at screen x 0 with width
                // 720 gives x 360, while y stays at the row's top edge.
                revealStartLocation[0] += v.getWidth() / 2;

                Intent intent = new Intent(activity, NetworkProfileActivity.class);

                intent.putExtra("userProfileId", user.getId());
                intent.putExtra("userName", user.getName());
                intent.putExtra("ProfileImage", user.getProfilePhotoUrl());
                intent.putExtra("reveal_start_location", revealStartLocation);

                activity.startActivity(intent);
                // Zero for both animation ids turns off the default activity transition.
                activity.overridePendingTransition(0, 0);

                // Closing the popup after starting the screen removes the list that hosted this
                // row.
                if (popupWindow != null && popupWindow.isShowing())
                    popupWindow.dismiss();
            }
        });

        binding.icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The status is read at tap time, so a second tap after an optimistic change sends
                // the opposite call.
                if (user.getUserStatus()==0)
                    followUser(user);
                else
                    unfollowUser(user);
            }
        });
    }



    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        Context context = parent.getContext();
        // Rebuilt on each holder creation and shared by all rows through the field.
        letterTileFactory = TextDrawable.builder().roundBuilder();

        LayoutInflater inflater = LayoutInflater.from(context);

        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        ItemSummaryBinding2 binding
                = DataBindingUtil.inflate(inflater, R.layout.follow_user_list_item, parent, false);

        return new FollowUserViewHolder(binding);
    }

    /**
     * Keeps the data-binding object so each bind reaches its views without new lookups.
     */
    public class FollowUserViewHolder extends RecyclerView.ViewHolder {

        ItemSummaryBinding2 binding;

        public FollowUserViewHolder(ItemSummaryBinding2 itemBinding) {
            super(itemBinding.getRoot());
            binding = itemBinding;
        }

        public ItemSummaryBinding2 getBinding() {
            return binding;
        }
    }
}
