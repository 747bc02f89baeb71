/*
 * Binds a list of network users into grid cards that show a capitalised name, subtitle, main
 * title, location, and either a circular profile photo or a coloured first-letter avatar. On each
 * bind, the user's id is compared with the "userId" stored in AppPreferences. That check hides the
 * follow button on the user's own card, and on a card tap it chooses between ProfileActivity and
 * NetworkProfileActivity. Follow-button taps go back to the host, cast to HomeActivity, which gets
 * updateNetworkUser or refreshNetworkUser depending on the user's status. The user list and the
 * host activity are kept by reference from the constructor.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.binding.FollowUserItemBinding;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

public class FollowUserAdapter2 extends RecyclerView.Adapter<FollowUserAdapter2.FollowUserViewHolder> {

    /**
     * Kept by reference and read directly by getItemCount and onBindViewHolder, so changes the
     * caller makes to this list appear only after a notify call on the adapter.
     */
    List<Network_User> users;
    Activity activity;
    /**
     * Letter-avatar builder made once in the constructor and reused for every row; colorGenerator
     * picks each avatar's colour from the name.
     */
    public TextDrawable.TextDrawableBuilder avatarGenerator;
    public ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    public FollowUserAdapter2(List<Network_User> _users, Activity _activity) {
        this.users = _users;
        this.activity = _activity;
        avatarGenerator = TextDrawable.builder()
                .shapeBuilder();
    }

    @NonNull
    @Override
    public FollowUserAdapter2.FollowUserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        FollowUserItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.follow_user_grid_item, parent, false);
        return new FollowUserAdapter2.FollowUserViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull FollowUserViewHolder holder, int position) {
        final FollowUserItemBinding binding = holder.getBinding();
        final Network_User user = users.get(position);
        String userName = "";
        // Only the first character is capitalised, so "abc" becomes "Abc", and that value stays in
        // userName for the avatar fallback below. A null or empty name is shown as it is and
        // leaves userName empty.
        if (user.getName() != null && !user.getName().equalsIgnoreCase("") && user.getName().length() > 0) {
            userName = user.getName().substring(0, 1).toUpperCase() + user.getName().substring(1);
            binding.txtName.setText(userName);
        } else {
            binding.txtName.setText(user.getName());
        }
        // Subtitle, main title and location are set only when non-empty, so a null or empty value
        // leaves whatever text the TextView already holds.
        if (user.getSubTitle() != null && !user.getSubTitle().equalsIgnoreCase("") && user.getSubTitle().length() > 0) {
            binding.txtSubTitle.setText(user.getSubTitle());
        }
        if (user.getMainTitle() != null && !user.getMainTitle().equalsIgnoreCase("") && user.getMainTitle().length() > 0) {
            binding.txtMainTitle.setText(user.getMainTitle());
        }

        if (user.getLocation() != null && !user.getLocation().equalsIgnoreCase("") && user.getLocation().length() > 0) {
            binding.txtLocation.setText(user.getLocation());
        }
        String imagePath = user.getProfilePhotoUrl();
        String userId = user.getId();

        try {
            // A photo is loaded only when the user has an id and a non-blank photo URL. The Glide
            // request gets a CircleTransform and a 50 by 50 size before it loads into imgProfile.
            if (user != null && user.getId() != null && imagePath != null && !DateHelper.isBlank(user.getProfilePhotoUrl())) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(activity).load(user.getProfilePhotoUrl());
                request.centerCrop();
                request.transform(
                        new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                                new CircleTransform(activity)
                        }
                );
                request.override(50, 50);
                request.into(binding.imgProfile);
            } else {
                // Without a photo, show the first letter of the name as avatar
                if (!DateHelper.isBlank(userName)) {
                    // The colour comes from the capitalised name and the drawable shows its first
                    // letter; with a blank name nothing is set on imgProfile.
                    int color = colorGenerator.getColor(userName);
                    TextDrawable drawable = avatarGenerator
                            .build(String.valueOf(userName.substring(0, 1)), color);
                    binding.imgProfile.setImageDrawable(drawable);
                }
            }

        } catch (Exception e) {
            // Any failure while loading the photo or building the avatar is only logged, and
            // imgProfile keeps what it had.
            e.printStackTrace();
        }
        try {

            // On the user's own card, where the id matches the stored "userId" (default empty),
            // the follow button is hidden. Otherwise status 0 shows ic_follow and any other status
            // shows ic_following.
            if (user.getId().equals(AppPreferences.getStringWithDefault(activity, "userId", ""))) {
                binding.imgFollow.setVisibility(View.GONE);
            } else {
                if (user.getUserStatus() == 0) {
                    binding.imgFollow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_follow));
                } else {
                    binding.imgFollow.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_following));
                }
                binding.imgFollow.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception in this block, such as a user with a null id, hides the follow button
            // instead of stopping the bind.
            binding.imgFollow.setVisibility(View.GONE);
        }
        binding.imgFollow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status 0 goes to updateNetworkUser and any other status to refreshNetworkUser;
                // the cast throws ClassCastException if the host is not a HomeActivity.
                if (user.getUserStatus() == 0) {
                    ((HomeActivity) activity).updateNetworkUser(user);

                } else {
                    ((HomeActivity) activity).refreshNetworkUser(user);
                }
            }

        });
        binding.layoutUser.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userid stays null when no "userId" is stored, and a tap then always opens
                // NetworkProfileActivity.
                String userid = null;
                if (!AppPreferences.getStringWithDefault(activity, "userId", "").equalsIgnoreCase(""))
                    userid = AppPreferences.getStringWithDefault(activity, "userId", "");
                if (userid != null && userid.equals(user.getId())) {
                    Intent i = new Intent(activity, ProfileActivity.class);
                    activity.startActivity(i);
                } else {
                    // The reveal start point is the view's screen position with x moved to its
                    // horizontal centre and y left at the top edge. For example, a card at x 100
                    // that is 300 wide gives an x of 250.
                    int[] startLoc = new int[2];
                    v.getLocationOnScreen(startLoc);
                    startLoc[0] += v.getWidth() / 2;
                    Intent intent = new Intent(activity, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", user.getId());
                    intent.putExtra("userName", user.getName());
                    intent.putExtra("ProfileImage", user.getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startLoc);
                    activity.startActivity(intent);
                    // Passing 0 and 0 turns off the default activity transition animation.
                    activity.overridePendingTransition(0, 0);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return users.size();
    }

    /**
     * Keeps the data-bound row so that onBindViewHolder reaches the row's views through
     * getBinding.
     */
    public class FollowUserViewHolder extends RecyclerView.ViewHolder {

        FollowUserItemBinding binding;

        public FollowUserViewHolder(FollowUserItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }


        public FollowUserItemBinding getBinding() {
            return binding;
        }

    }


}
