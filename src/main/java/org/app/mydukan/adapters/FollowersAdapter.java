/*
 * Binds follower entries to rows that show a name, a role, an avatar and a follow-state icon, all
 * read from each entry's nested user model. A missing or blank value clears or hides its view, so
 * a recycled row shows nothing from an earlier entry. Tapping the row body opens the network
 * profile screen for that user with its id, name, photo URL and the tap's screen location. Tapping
 * the follow icon goes to the listener given to the constructor. updateFollowStatus changes one
 * entry and redraws its row, and setFollowers swaps the whole list.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.models.MyNetwork.FollowersModel;
import org.app.mydukan.models.MyNetwork.FollowingUserModel;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

public class FollowersAdapter extends RecyclerView.Adapter<FollowersAdapter.FollowersViewHolder> {

    private List<FollowersModel> followers;
    private Context context;

    /**
     * Static so the static holder class can reach it. That makes it one field for all instances,
     * and each construction replaces the listener that every holder calls.
     */
    private static AdapterView.OnItemClickListener itemClickListener;

    public FollowersAdapter(Context context, List<FollowersModel> followersModels, AdapterView.OnItemClickListener itemClickListener) {
        this.followers = followersModels;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FollowersViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent, so the layout_ attributes on the XML root are not applied to
        // the row.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_follwerslist, null);
        return new FollowersViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final FollowersViewHolder holder, final int position) {
        try {

            // The whole bind runs inside one try, so a failure is printed and the row is left
            // partly bound. A blank name or role is shown as empty text.
            final FollowingUserModel user = followers.get(position).getFollowingUserModel();

            if (user != null && !DateHelper.isBlank(user.getName()))
                holder.name.setText(user.getName());
            else
                holder.name.setText("");

            if (user != null && !DateHelper.isBlank(user.getUserMstTypeName()))
                holder.role.setText(user.getUserMstTypeName());
            else
                holder.role.setText("");

            holder.followersLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {


                    // A row whose entry has no user model does nothing when tapped.
                    if (user == null)
                        return;

                    // The tap's x and y on screen are sent under reveal_start_location along with
                    // the user's id, name and photo URL.
                    int[] startingLocation = new int[2];
                    view.getLocationOnScreen(startingLocation);

                    Intent intent = new Intent(context, NetworkProfileActivity.class);
                    intent.putExtra("userProfileId", user.getId());
                    intent.putExtra("userName", user.getName());
                    intent.putExtra("ProfileImage", user.getProfilePhotoUrl());
                    intent.putExtra("reveal_start_location", startingLocation);
                    context.startActivity(intent);

                }
            });

            // Made visible first because the last branch below may have hidden this recycled view.
            holder.profileImage.setVisibility(View.VISIBLE);
            // A photo URL wins and Glide loads it centre-cropped, circled and resized to 50 by 50.
            // Without one, the name's first letter is drawn on a colour ColorGenerator picks from
            // the name. With neither, the avatar is hidden.
            if (user != null && !DateHelper.isBlank(user.getProfilePhotoUrl())) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> requestBuilder = com.bumptech.glide.Glide.with(context)
                        .load(user.getProfilePhotoUrl());
                requestBuilder.centerCrop();
                requestBuilder.transform(new BitmapTransformation[]{new CircleTransform(context)});
                requestBuilder.override(50, 50);
                requestBuilder.into(holder.profileImage);
            } else if (user != null && user.getName() != null && !"".equals(user.getName())) {
                String nameStr = user.getName();
                TextDrawable drawable = TextDrawable.builder()
                        .create()
                        .build(String.valueOf(nameStr.substring(0, 1)), ColorGenerator.DEFAULT.getColor(nameStr));
                holder.profileImage.setImageDrawable(drawable);
            } else
                holder.profileImage.setVisibility(View.GONE);

            if (user != null) {
                try {
                    // Status 0 shows the follow icon and any other value, for example 1, shows the
                    // following icon. If this step throws, the icon is hidden.
                    if (user.getUserFollowStatus() == 0) {
                        holder.followButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_follow));
                    } else {
                        holder.followButton.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_following));
                    }
                    holder.followButton.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    e.printStackTrace();
                    holder.followButton.setVisibility(View.GONE);
                }
            }

        } catch (Exception e) {

            e.printStackTrace();
        }
    }

    /**
     * Needs a valid position whose entry has a user model. Only that one row is redrawn.
     */
    public void updateFollowStatus(int position, int status) {
        followers.get(position).getFollowingUserModel().setUserFollowStatus(status);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return followers.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setFollowers(List<FollowersModel> followersModels) {
        this.followers = followersModels;
        notifyDataSetChanged();
    }

    public static class FollowersViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;
        public TextView role;
        public ImageView profileImage, followButton;
        public LinearLayout followersLayout;

        public FollowersViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_Name);
            role = view.findViewById(R.id.tv_Role);
            profileImage = view.findViewById(R.id.img_Profile);
            followButton = view.findViewById(R.id.btn_Follow);
            followersLayout = view.findViewById(R.id.layout_Followers);
            // Only the follow icon reports to the listener; onBindViewHolder gives the row body
            // its own handler.
            followButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent argument is null and the id argument is the clicked view's resource id.
            // The listener can tell from that id which view was hit.
            itemClickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
