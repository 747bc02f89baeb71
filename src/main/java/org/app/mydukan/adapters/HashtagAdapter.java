/*
 * Lists hashtags as rows with a letter avatar, the tag text after "#", a follower count, and
 * follow and following icons. Each bound row starts in the following state. Tapping following
 * shows follow, tells the fragment to remove the tag and drops the entry from the list. Tapping
 * follow swaps the icons back and tells the fragment to add the tag. Tapping the row body opens
 * the network profile screen in hashtag mode with the tag text and id, and no transition
 * animation.
 */
package org.app.mydukan.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.fragments.HashtagsFragment;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.TextDrawable.TextDrawableBuilder;

public class HashtagAdapter extends RecyclerView.Adapter<HashtagAdapter.HashtagViewHolder> {

    private List<Hashtag> hashtags;
    /**
     * An Activity is kept because the row handler calls overridePendingTransition on it.
     */
    private Activity activity;
    String query;
    public  ColorGenerator colorGenerator = ColorGenerator.ALTERNATE;
    public  TextDrawableBuilder textDrawableBuilder;
    public HashtagsFragment followListener;

    public HashtagAdapter(Activity activity, List<Hashtag> hashtags, String query,
                          HashtagsFragment followListener) {
        this.hashtags = hashtags;
        this.activity = activity;
        this.query = query;
        // One builder is made here and reused for every row's letter avatar.
        textDrawableBuilder = TextDrawable.builder().create();
        this.followListener = followListener;
        // get the screen width
        int screenWidth = 0;
        int screenHeight = 0;
        DisplayMetrics outMetrics = null;
        // Display metrics come from the window service; a failure while reading them is printed.
        try {
            WindowManager windowManager = (WindowManager) activity
                    .getSystemService(Context.WINDOW_SERVICE);
            Display mDisplay = windowManager.getDefaultDisplay();
            outMetrics = new DisplayMetrics();
            mDisplay.getMetrics(outMetrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
        screenWidth = outMetrics.widthPixels;
        screenHeight = outMetrics.heightPixels;
    }

    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hashtag, null);
        return new HashtagViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final HashtagViewHolder holder, final int position) {
        // The whole bind runs inside one try, so a failure is printed and the row stays partly
        // bound.
        try {
            if (hashtags != null && hashtags.size() > 0) {
                // A blank tag leaves the name, avatar, icons and count as the recycled row had
                // them.
                if (!DateHelper.isBlank(hashtags.get(position).getHashtag())) {
                    holder.tagName.setText("#" + hashtags.get(position).getHashtag());

                    // The colour comes from the tag text; the first character of that text becomes
                    // the avatar letter.
                    int color = colorGenerator.getColor(hashtags.get(position).getHashtag());
                    TextDrawable drawable = textDrawableBuilder.build(
                            String.valueOf(hashtags.get(position).getHashtag().substring(0, 1)),
                            color
                    );
                    holder.image.setImageDrawable(drawable);
                    // Every tag is shown as followed when bound: the following icon is visible and
                    // the follow icon is hidden.
                    holder.followingButton.setVisibility(View.VISIBLE);
                    holder.followButton.setVisibility(View.GONE);
                    // Shown only above zero. A count of 12 gives "Followers: 12"; a count of 0
                    // leaves the text as it was.
                    if (hashtags.get(position).getCount() > 0)
                        holder.count.setText("Followers: " + hashtags.get(position).getCount());
                }
            }
            // Each handler captures the position from this bind and uses it when tapped.
            holder.layoutHashTags.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (hashtags != null && hashtags.size() > 0) {
                        if (!DateHelper.isBlank(hashtags.get(position).getHashtag())) {
                            Intent intent = new Intent(activity, NetworkProfileActivity.class);
                            intent.putExtra("isHashTagFollow", true);
                            intent.putExtra("hashtag", hashtags.get(position).getHashtag());
                            intent.putExtra("hashtag_id", hashtags.get(position).getId());
                            activity.startActivity(intent);
                            // Passing 0 for both animations turns off the transition into the
                            // profile screen.
                            activity.overridePendingTransition(0, 0);
                        }
                    }
                }
            });

            holder.followButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The icons swap at once, before the fragment's call is made.
                    holder.followButton.setVisibility(View.GONE);
                    holder.followingButton.setVisibility(View.VISIBLE);
                    String hashTagID = String.valueOf(hashtags.get(position).getId());
                    followListener.addHashtag(hashTagID, "USERS_ADAOTER", position);
                }
            });
            holder.followingButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.followButton.setVisibility(View.VISIBLE);
                    holder.followingButton.setVisibility(View.GONE);
                    String hashTagID = String.valueOf(hashtags.get(position).getId());
                    // The fragment is told first, then the entry is removed. Entries after it move
                    // up one place, and the full refresh rebinds them so their handlers capture
                    // the new positions.
                    followListener.removeHashtag(
                            String.valueOf(hashtags.get(position).getId()),
                            "following", "USERS_ADAOTER", position);
                    hashtags.remove(position);
                    notifyDataSetChanged();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return hashtags.size();
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setHashtags(List<Hashtag> hashtags) {
        this.hashtags = hashtags;
        notifyDataSetChanged();
    }

    public static class HashtagViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        ImageView followButton, followingButton;
        TextView tagName;
        LinearLayout layoutHashTags;
        TextView count;

        public HashtagViewHolder(View view) {
            super(view);
            image = view.findViewById(R.id.img_Profile);
            tagName = view.findViewById(R.id.tv_Name);
            followButton = view.findViewById(R.id.btn_Follow);
            followingButton = view.findViewById(R.id.btn_Following);
            layoutHashTags = view.findViewById(R.id.layout_HashTags);
            count = view.findViewById(R.id.tv_Count);
            TextView description = view.findViewById(R.id.tv_Role);


        }
    }
}
