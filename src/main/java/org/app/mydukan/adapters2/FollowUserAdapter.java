/*
 * Lists users in a mode chosen by listType. It is either a plain user list ("Follow", any case) or
 * a list of follow records ("following", "followers", "request", "pending" and others), from which
 * each row picks the followed or the following user. Each row shows a capitalised name, titles,
 * location, an avatar and a follow button whose icon reflects the user's status. Button taps go to
 * HomeActivity, FollowUserActivity or a shared static item listener, depending on listType and
 * source. Taps on the profile area open the user's network profile. In user-list mode, filter
 * narrows the rows by name, working from a copy taken at construction.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.FollowUserActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.binding.FollowUserItemBinding;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.TextDrawable;

public class FollowUserAdapter extends RecyclerView.Adapter<FollowUserAdapter.FollowUserViewHolder> {
    private ColorGenerator colorGenerator = ColorGenerator.INSTANCE;
    /**
     * Static, so one listener is shared by every adapter instance. It receives follow button taps
     * when source is "connect".
     */
    private static AdapterView.OnItemClickListener itemClickListener;
    /**
     * Created in onCreateViewHolder, which runs before any bind, so it is set by the time letter
     * avatars are built.
     */
    private TextDrawable.TextDrawableBuilder avatarFactory;
    /**
     * Rows in "Follow" mode. It is the caller's list object, so filter clears and refills it in
     * place.
     */
    List<Network_User> users;
    /**
     * Must not be null, since every bind and count calls equalsIgnoreCase on it.
     */
    String listType;
    /**
     * Only "connect" changes follow button routing. Any other value routes taps to HomeActivity.
     */
    String source = "";

    /**
     * A copy of the users passed to the user-list constructor. filter always rebuilds users from
     * this copy.
     */
    ArrayList<Network_User> allUsers = new ArrayList<Network_User>();
    Activity activity;
    /**
     * Follow records for every mode other than "Follow". Rows index it by adapter position.
     */
    List<FollowUserRequest> list = new ArrayList<>();

    /**
     * Swaps in a new list and redraws. allUsers is left as it was.
     */
    public void setUsers(List<Network_User> users) {
        this.users = users;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(FollowUserViewHolder holder, final int position) {
        final FollowUserItemBinding binding = holder.getBinding();
        Network_User user;
        // Request rows show the requesting user, getUser(). Subtitle, main title and location are
        // cleared when they are empty.
        if (listType.equalsIgnoreCase("request")) {
            FollowUserRequest request = list.get(position);
            // The requester's name gets its first letter upper-cased, so "abc" becomes "Abc". A
            // null or empty name is shown unchanged.
            if (request.getUser().getName() != null && !request.getUser().getName().equalsIgnoreCase("") && request.getUser().getName().length() > 0) {
                String displayName = request.getUser().getName().substring(0, 1).toUpperCase() + request.getUser().getName().substring(1);
                binding.nameText.setText(displayName);
            } else {
                binding.nameText.setText(request.getUser().getName());
            }
            if (request.getUser().getSubTitle() != null && !request.getUser().getSubTitle().equalsIgnoreCase("") && request.getUser().getSubTitle().length() > 0) {
                binding.subTitleText.setText(request.getUser().getSubTitle());
            } else {
                binding.subTitleText.setText("");
            }
            if (request.getUser().getMainTitle() != null && !request.getUser().getMainTitle().equalsIgnoreCase("") && request.getUser().getMainTitle().length() > 0) {
                binding.mainTitleText.setText(request.getUser().getMainTitle());
            } else {
                binding.mainTitleText.setText("");
            }
            if (request.getUser().getLocation() != null && !request.getUser().getLocation().equalsIgnoreCase("") && request.getUser().getLocation().length() > 0) {
                binding.locationText.setText(request.getUser().getLocation());
            } else {
                binding.locationText.setText("");
            }
        }
        // Chooses the user for the row: follow mode uses users, following uses the followed user,
        // and followers and request use the follower. Every other type, including pending, uses
        // getFollowingUser().
        if (listType.equalsIgnoreCase("Follow")) {
            user = users.get(position);
        } else {
            if (listType.equalsIgnoreCase("following")) {
                user = list.get(position).getFollowingUser();
            } else if (listType.equalsIgnoreCase("followers") || listType.equalsIgnoreCase("request")) {
                user = list.get(position).getUser();
            } else user = list.get(position).getFollowingUser();
        }
        // Request rows were filled above, so the shared text and avatar code below is skipped for
        // them.
        if (listType.equalsIgnoreCase("request")) {

        } else if (user != null) {
            // The name is shown with its first letter upper-cased, and the avatar is chosen only
            // when a name exists.
            if (user.getName() != null && !user.getName().equalsIgnoreCase("") && user.getName().length() > 0) {
                String displayName = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
                binding.nameText.setText(displayName);

                // The stored photo is used only when the row is the signed-in user. An empty value
                // or "null" counts as missing.
                String imagepath = AppPreferences.getStringWithDefault(activity, "AccountPhoto", "");

                if (AppPreferences.getStringWithDefault(activity, "userId", "").equalsIgnoreCase(user.getId()) &&
                        imagepath != null && !imagepath.equalsIgnoreCase("") && !imagepath.equalsIgnoreCase("null")) {
                    // Loaded as in CommentAdapter: centre-cropped, made round through
                    // CircleTransform and sized 50 by 50 pixels.
                    com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(activity).load(imagepath);
                    requestBuilder.centerCrop();

                    requestBuilder.transform(new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{new CircleTransform(activity)});

                    requestBuilder.override(50, 50);
                    requestBuilder.into(binding.avatarImage);
                } else {
                    // Letter avatar from the capitalised name: "abc" gives a round "A" coloured
                    // from "Abc".
                    int color = colorGenerator.getColor(displayName);
                    TextDrawable drawable = avatarFactory
                            .buildRound(String.valueOf(displayName.substring(0, 1)),
                                    color);
                    binding.avatarImage.setImageDrawable(drawable);
                }
            } else {
                binding.nameText.setText(user.getName());
            }
            // Empty or missing titles and location are cleared rather than skipped, so recycled
            // rows don't keep old text.
            if (user.getSubTitle() != null && !user.getSubTitle().equalsIgnoreCase("") && user.getSubTitle().length() > 0)
                binding.subTitleText.setText(user.getSubTitle());
            else
                binding.subTitleText.setText("");
            if (user.getMainTitle() != null && !user.getMainTitle().equalsIgnoreCase("") && user.getMainTitle().length() > 0)
                binding.mainTitleText.setText(user.getMainTitle());
            else
                binding.mainTitleText.setText("");
            if (user.getLocation() != null && !user.getLocation().equalsIgnoreCase("") && user.getLocation().length() > 0)
                binding.locationText.setText(user.getLocation());
            else
                binding.locationText.setText("");
        }
        // Follow and pending rows get an active follow button. Its icon is set at the end of this
        // method.
        if (listType.equalsIgnoreCase("follow") || listType.equalsIgnoreCase("pending")) {
            binding.followButton.setVisibility(View.VISIBLE);

            // Captured for the click listener, along with the row's position at bind time.
            final Network_User finalUser = user;
            binding.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Status 0 asks HomeActivity to update the network user, and any other status
                    // asks it to refresh the user. With source "connect", both cases go to the
                    // static itemClickListener with a null parent and the view id as the row id.
                    // Otherwise the activity must be a HomeActivity.
                    if (finalUser.getUserStatus() == 0) {
                        if (source.equalsIgnoreCase("connect")) {
                            itemClickListener.onItemClick(null, v, position, v.getId());
                        } else {
                            if (listType.equalsIgnoreCase("follow")) {
                                HomeActivity homeActivity = ((HomeActivity) activity);
                                homeActivity.updateNetworkUser(finalUser);
                            } else {
                                HomeActivity homeActivity = ((HomeActivity) activity);
                                homeActivity.updateNetworkUser(finalUser);
                            }
                        }
                    } else {
                        if (source.equalsIgnoreCase("connect")) {
                            itemClickListener.onItemClick(null, v, position, v.getId());
                        } else {
                            if (listType.equalsIgnoreCase("follow")) {
                                HomeActivity homeActivity = ((HomeActivity) activity);
                                homeActivity.refreshNetworkUser(finalUser);
                            } else {
                                HomeActivity homeActivity = ((HomeActivity) activity);
                                homeActivity.refreshNetworkUser(finalUser);
                            }
                        }
                    }
                }
            });
        } else if (listType.equalsIgnoreCase("request")) {
            // Request rows use the follow icon and pass the record at this position to
            // FollowUserActivity.removeRequest, so the activity must be a FollowUserActivity. The
            // final block below may still replace the icon.
            binding.followButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
            binding.followButton.setVisibility(View.VISIBLE);
            binding.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    FollowUserActivity followUserActivity = ((FollowUserActivity) activity);
                    followUserActivity.removeRequest(list.get(position));
                }
            });
        } else {
            // Followers, following and any other type show no button.
            binding.followButton.setVisibility(View.GONE);
        }

        final Network_User finalUser = user;
        binding.profileArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The reveal point is the profile area's horizontal centre at its top edge. For
                // example, x 100 and width 200 give 200.
                final int[] startingLocation = new int[2];
                view.getLocationOnScreen(startingLocation);
                startingLocation[0] += view.getWidth() / 2;
                Intent intent = new Intent(activity, NetworkProfileActivity.class);
                intent.putExtra("userProfileId", finalUser.getId());
                intent.putExtra("userName", finalUser.getName());
                intent.putExtra("ProfileImage", finalUser.getProfilePhotoUrl());
                intent.putExtra("reveal_start_location", startingLocation);
                activity.startActivity(intent);
                activity.overridePendingTransition(0, 0);
            }
        });
        // Runs last so it overrides the button state set above. The button is hidden for the
        // signed-in user, and otherwise shows the follow icon for status 0 and the following icon
        // for any other value. user must not be null here.
        if (AppPreferences.getStringWithDefault(activity, "userId", "").equals(user.getId())) {
            binding.followButton.setVisibility(View.GONE);

        } else if (user.getUserStatus() == 0) {
            binding.followButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
        } else {
            binding.followButton.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_following));
        }


    }

    @Override
    public FollowUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rebuilt for each new view holder, always with the round shape used for letter avatars.
        avatarFactory = TextDrawable.builder()
                .round();
        // attachToParent is false because RecyclerView attaches the row itself.
        FollowUserItemBinding followUserItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.follow_user_grid_item, parent, false);
        return new FollowUserViewHolder(followUserItemBinding);
    }

    /**
     * Record-list mode. listType picks which user of each record a row shows, and users stays
     * null, so this constructor suits record types only.
     */
    public FollowUserAdapter(Activity activity, List<FollowUserRequest> list, String listType) {
        this.activity = activity;
        this.list = list;
        this.listType = listType;
    }

    /**
     * User-list mode. listType is fixed to "Follow", and the users are copied into allUsers for
     * filter.
     */
    public FollowUserAdapter(Activity activity, List<Network_User> users) {
        this.activity = activity;
        this.users = users;
        this.listType = "Follow";
        allUsers.addAll(users);
    }

    @Override
    public int getItemCount() {
        // The row count uses the same mode split as binding: users in follow mode, the record list
        // otherwise.
        if (listType.equalsIgnoreCase("follow")) return users.size();
        else return list.size();
    }

    public void filter(String query) {
        // Matching is a case-insensitive substring test on the name, with both sides lower-cased
        // in the default locale, so "SH" finds a user named "Bookshop". An empty query restores
        // every user from allUsers.
        query = query.toLowerCase(Locale.getDefault());
        // Cleared in place before refilling, so the caller's list object changes too.
        users.clear();
        if (query.length() == 0) {
            users.addAll(allUsers);
        } else {
            for (Network_User user : allUsers) {
                String name = user.getName();

                if (user.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    users.add(user);
                } else if (user.getName().toLowerCase(Locale.getDefault()).contains(query)) {
                    users.add(user);
                } else if (name.toLowerCase(Locale.getDefault()).contains(query)) {
                    users.add(user);
                }
            }
        }
        notifyDataSetChanged();

    }

    /**
     * Keeps the generated binding for the row so binding needs no view lookups.
     */
    public class FollowUserViewHolder extends RecyclerView.ViewHolder {
        FollowUserItemBinding binding;

        public FollowUserViewHolder(FollowUserItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public FollowUserItemBinding getBinding() {
            return binding;
        }
    }
}
