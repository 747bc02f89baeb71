/*
 * Binds entries of followed users to rows with a name, a role, an avatar and a follow-state icon,
 * all read from each entry's nested user. Tapping the row body opens the network profile screen
 * for that user. Tapping the follow icon reaches the listener, which this adapter hands to each
 * holder it creates. A blank name or role leaves that view's text as it was. With no photo and no
 * name, the avatar becomes invisible but keeps its space. updateFollowStatus changes one entry and
 * redraws its row, and setFollowing swaps the whole list.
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
import org.app.mydukan.models.MyNetwork.FollowingModel;
import org.app.mydukan.models.MyNetwork.FollowingUser;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

public class FollowingAdapter extends RecyclerView.Adapter<FollowingAdapter.FollowingViewHolder> {

    private List<FollowingModel> followingList;
    private Context context;

    /**
     * Each adapter keeps its own listener, and hands it to the holders it creates.
     */
    private AdapterView.OnItemClickListener itemClickListener;

    public FollowingAdapter(Context context, List<FollowingModel> followingModels, AdapterView.OnItemClickListener itemClickListener) {
        this.followingList = followingModels;
        this.context = context;
        this.itemClickListener = itemClickListener;
    }

    @Override
    public FollowingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.template_follwerslist, null);
        FollowingViewHolder holder = new FollowingViewHolder(view);
        // Set right after construction because the holder class is static and cannot read the
        // adapter's field.
        holder.clickListener = itemClickListener;
        return holder;
    }

    @Override
    public void onBindViewHolder(final FollowingViewHolder holder, final int position) {
        try {

            final FollowingUser user = followingList.get(position).getFollowingUser();

            // No else branch, so a blank name or role leaves whatever text the view already had.
            if (user != null && !DateHelper.isBlank(user.getName()))
                holder.name.setText(user.getName());

            if (user != null && !DateHelper.isBlank(user.getUserMstTypeName()))
                holder.role.setText(user.getUserMstTypeName());

            holder.followingLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The tap's x and y on screen travel under reveal_start_location with the
                    // user's id, name and photo URL.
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

            // A photo URL wins and Glide loads it centre-cropped, circled and resized to 50 by 50.
            // Otherwise the first letter of the name is drawn on a colour taken from the
            // upper-cased name, so "ab" and "AB" get the same input.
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
                        .build(String.valueOf(nameStr.substring(0, 1)), ColorGenerator.DEFAULT.getColor(nameStr.toUpperCase()));
                holder.profileImage.setImageDrawable(drawable);
            } else
                holder.profileImage.setVisibility(View.INVISIBLE);

            if (user != null) {

                try {
                    // Status 0 shows the follow icon and any other value shows the following icon.
                    // If this step throws, the icon is hidden.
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
     * Needs a valid position whose entry has a user. Only that row is redrawn.
     */
    public void updateFollowStatus(int position, int status) {
        followingList.get(position).getFollowingUser().setUserFollowStatus(status);
        notifyItemChanged(position);
    }

    @Override
    public int getItemCount() {
        return followingList.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setFollowing(List<FollowingModel> followingModels) {
        this.followingList = followingModels;
        notifyDataSetChanged();
    }

    public static class FollowingViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView name;
        public TextView role;
        public ImageView profileImage, followButton;
        public LinearLayout followingLayout;
        /**
         * Filled in by onCreateViewHolder right after the holder is built.
         */
        private AdapterView.OnItemClickListener clickListener;

        public FollowingViewHolder(View view) {
            super(view);
            name = view.findViewById(R.id.tv_Name);
            role = view.findViewById(R.id.tv_Role);
            profileImage = view.findViewById(R.id.img_Profile);
            followButton = view.findViewById(R.id.btn_Follow);
            followingLayout = view.findViewById(R.id.layout_Followers);
            followButton.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The parent argument is null and the id argument is the tapped view's resource id.
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }
}
