/*
 * Shows each Network_User in follow_user_grid_item and marks the follow button selected when
 * getUserStatus() is 1. A tap calls sendFollowRequest with the row's current position. That method
 * checks connectivity, builds a FollowUserRequest naming the tapped user and the signed-in user
 * from AppPreferences, and posts it with followUser. A successful answer sets the user's status to
 * 1 and rebinds the row, so the button turns selected; an error answer or failure shows the
 * message as a toast.
 */
package org.app.mydukan.adapters.network;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FollowUserItemBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Lists users found by a search, each with a follow button that sends a follow request for that
 * user. A user already followed (status 1) shows the button selected.
 */
public class PendingFollowRequestsAdapter extends RecyclerView.Adapter<PendingFollowRequestsAdapter.RequestViewHolder> {

    /**
     * Held by reference; sendFollowRequest writes status changes onto these same user objects.
     */
    private final List<Network_User> users;
    private final Activity activity;

    public PendingFollowRequestsAdapter(List<Network_User> users, Activity activity) {
        this.users = users;
        this.activity = activity;
    }

    @Override
    public RequestViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FollowUserItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.follow_user_grid_item, parent, false);
        return new RequestViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RequestViewHolder holder, int position) {
        Network_User user = users.get(position);
        FollowUserItemBinding binding = holder.binding;
        binding.nameText.setText(user.getName());
        binding.subTitleText.setText(user.getSubTitle());
        binding.mainTitleText.setText(user.getMainTitle());
        binding.locationText.setText(user.getLocation());
        // Any status other than 1 leaves the button unselected, which also resets a recycled row.
        binding.followButton.setSelected(user.getUserStatus() == 1);
        binding.followButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read when the tap happens, not when the row is bound, so the
                // request targets the row's place after any insertions or removals.
                sendFollowRequest(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        return users == null ? 0 : users.size();
    }

    private void sendFollowRequest(int position) {
        // getAdapterPosition returns NO_POSITION while the holder is not tied to an item, for
        // example during removal; such a tap does nothing.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        Network_User user = users.get(position);
        // Checked before the request is built, so with no connection the user sees only the
        // network toast.
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            ToastUtils.showNetworkError(activity);
            return;
        }
        FollowUserRequest request = new FollowUserRequest();
        request.setFollowingUser(user);
        // Every request from this adapter sets both the approved flag and the block-posts flag to
        // true.
        request.setApproved(true);
        request.setBlockPostsOfFollowUser(true);
        Network_User me = new Network_User();
        // Name and id come from AppPreferences with a default value, so a missing entry does not
        // stop the request.
        me.setName(AppPreferences.getStringWithDefault(activity, "AccountName", ""));
        me.setId(AppPreferences.getStringWithDefault(activity, "userId", ""));
        request.setUser(me);
        // The stored auth token is sent as the Authorization header; because the body is a
        // FollowUserRequest, Java picks the network/follow overload, not network/v2/follow.
        ApiClient.getService(activity).followUser(AppPreferences.getStringWithDefault(activity, DateHelper.authKey, ""), request)
                .enqueue(new ApiCallback<FollowUserRequest>(activity) {
                    @Override
                    public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                        // ApiCallback calls onApiResponse only for 2xx answers and always passes
                        // isSuccess as true, so every such answer reaches this branch.
                        if (isSuccess) {
                            user.setUserStatus(1);
                            // position is the one read at tap time; notifyItemChanged rebinds that
                            // row, and the rebind now selects the button.
                            notifyItemChanged(position);
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String error) {
                        // Receives the server's "message" field for HTTP errors, the status line
                        // when there is none, or the exception message when the call failed.
                        ToastUtils.showToast(activity, error);
                    }
                });
    }

    public static class RequestViewHolder extends RecyclerView.ViewHolder {
        final FollowUserItemBinding binding;

        RequestViewHolder(FollowUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
