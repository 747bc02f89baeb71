/*
 * Binds a list of Hashtag models into rows that show "#name", a round letter avatar coloured from
 * the tag text, a follower count and a follow/following button pair. The mode string given at
 * construction decides where follow clicks go: "HASHTAG_SUGGESTATION" reports them through the
 * HashtagFollowListener, and "HASHTAG_SEARCH" calls followHashtag or unfollowHashtag on the host
 * activity cast to FollowingActivity. Tapping a row opens NetworkProfileActivity for that hashtag.
 * The adapter reads the list it was given and, in suggestion mode, removes items from it, so the
 * caller shares that list with the adapter.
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
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.listeners.HashtagFollowListener;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

public class HashtagAdapter2 extends RecyclerView.Adapter<HashtagAdapter2.HashtagViewHolder> {

    String tag;
    String mode;
    /**
     * Round avatar builder; each bind builds a new drawable from the first character of the
     * hashtag and a colour from colorPalette.
     */
    public TextDrawable.IBuilder letterAvatarFactory;
    private List<Hashtag> hashtags;
    private Activity activity;
    public ColorGenerator colorPalette = ColorGenerator.DEFAULT;


    /**
     * Used only in HASHTAG_SUGGESTATION mode; search mode talks to the activity directly instead.
     */
    public HashtagFollowListener followListener;

    /**
     * mode is compared case-insensitively on every bind and click, so "hashtag_search" behaves
     * like "HASHTAG_SEARCH". In search mode the activity must be a FollowingActivity, because the
     * click handlers cast it and those casts run outside the try block in onBindViewHolder.
     */
    public HashtagAdapter2(Activity activity, List<Hashtag> hashtags, String mode, HashtagFollowListener listener) {
        this.hashtags = hashtags;
        this.activity = activity;
        this.tag = tag;
        followListener = listener;
        this.letterAvatarFactory = TextDrawable.builder().round();
        this.mode = mode;
        try {
            final WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
            final Display display = wm.getDefaultDisplay();
            final DisplayMetrics metrics = new DisplayMetrics();
            display.getMetrics(metrics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the row at position i and installs new click handlers on every bind. The handlers
     * capture i, the position at bind time, and read the list again when clicked.
     */
    @Override
    public void onBindViewHolder(final HashtagViewHolder hashtagViewHolder, final int i) {

        // Any exception stops binding partway, so the row keeps whatever it showed before. Rows
        // with a blank hashtag clear the name, avatar and count.
        try {
            // The emptiness and blank checks guard only the name, avatar and count; the mode and
            // follow-state steps below index the list at i whatever the outcome here.
            if (hashtags != null && hashtags.size() > 0 && !DateHelper.isBlank(hashtags.get(i).getHashtag())) {
                hashtagViewHolder.nameText.setText("#" + hashtags.get(i).getHashtag());
                int color = colorPalette.getColor(hashtags.get(i).getHashtag());
                // Example: the hashtag "sale" shows "#sale" with an avatar lettered "s". Only
                // reached when isBlank reported false for the text.
                TextDrawable drawable = letterAvatarFactory.build(String.valueOf(hashtags.get(i).getHashtag().substring(0, 1)), color);
                hashtagViewHolder.avatar.setImageDrawable(drawable);
                // A count of zero or less clears countText.
                if (hashtags.get(i).getCount() > 0) {
                    hashtagViewHolder.countText.setText("Followers: " + hashtags.get(i).getCount());
                } else {
                    hashtagViewHolder.countText.setText("");
                }
            } else {
                hashtagViewHolder.nameText.setText("");
                hashtagViewHolder.avatar.setImageDrawable(null);
                hashtagViewHolder.countText.setText("");
            }

            // Both mode branches set the same starting button state; the follow-flag check that
            // follows overrides it on every bind.
            if (mode.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                hashtagViewHolder.followButton.setVisibility(View.VISIBLE);
                hashtagViewHolder.followingButton.setVisibility(View.GONE);
            } else if (mode.equalsIgnoreCase("HASHTAG_SEARCH")) {
                AppLogger.error("inside_search");
                hashtagViewHolder.followButton.setVisibility(View.VISIBLE);
                hashtagViewHolder.followingButton.setVisibility(View.GONE);
                String is_hashtag_followed = String.valueOf(hashtags.get(i).getId());
            }

            // The follow flag gives the final button state: following shows followingButton and
            // hides followButton, otherwise the reverse. The row is looked up by
            // getAdapterPosition() here rather than by i.
            if (hashtags.get(hashtagViewHolder.getAdapterPosition()).getIs_I_am_following()) {
                hashtagViewHolder.followingButton.setVisibility(View.VISIBLE);
                hashtagViewHolder.followButton.setVisibility(View.GONE);
            } else {
                hashtagViewHolder.followButton.setVisibility(View.VISIBLE);
                hashtagViewHolder.followingButton.setVisibility(View.GONE);
            }

            // Follow tap. In suggestion mode the buttons flip, the listener receives the id, the
            // source tag "SUGGESTATION_ADAPTER" and index i, and then the item leaves the shared
            // list and the whole list redraws. In search mode the buttons flip and the activity is
            // told to follow the id.
            hashtagViewHolder.followButton.setOnClickListener(v -> {
                AppLogger.error("i_am_2");
                if (mode.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                    hashtagViewHolder.followButton.setVisibility(View.GONE);
                    hashtagViewHolder.followingButton.setVisibility(View.VISIBLE);
                    String hashtagId = String.valueOf(hashtags.get(i).getId());
                    followListener.addHashtag(hashtagId, "SUGGESTATION_ADAPTER", i);
                    // The removal comes after addHashtag, so the listener sees the list still
                    // holding this item at index i.
                    hashtags.remove(i);
                    notifyDataSetChanged();
                } else if (mode.equalsIgnoreCase("HASHTAG_SEARCH")) {
                    hashtagViewHolder.followButton.setVisibility(View.GONE);
                    hashtagViewHolder.followingButton.setVisibility(View.VISIBLE);
                    String hashtagId = String.valueOf(hashtags.get(i).getId());
                    ((FollowingActivity) activity).followHashtag(hashtagId);
                }
            });

            // Unfollow tap. Unlike a follow, suggestion mode keeps the item in the list and only
            // flips the buttons before calling removeHashtag with the extra "suggestion" argument.
            hashtagViewHolder.followingButton.setOnClickListener(v -> {
                AppLogger.error("i_am_3");
                if (mode.equalsIgnoreCase("HASHTAG_SUGGESTATION")) {
                    hashtagViewHolder.followButton.setVisibility(View.VISIBLE);
                    hashtagViewHolder.followingButton.setVisibility(View.GONE);
                    String hashtagId = String.valueOf(hashtags.get(i).getId());
                    followListener.removeHashtag(hashtagId, "suggestion", "SUGGESTATION_ADAPTER", i);
                } else if (mode.equalsIgnoreCase("HASHTAG_SEARCH")) {
                    hashtagViewHolder.followButton.setVisibility(View.VISIBLE);
                    hashtagViewHolder.followingButton.setVisibility(View.GONE);
                    ((FollowingActivity) activity).unfollowHashtag(String.valueOf(hashtags.get(i).getId()));
                }
            });

            // Row tap opens the hashtag profile screen with the follow flag, the hashtag text and
            // its id as extras. Rows whose hashtag is blank ignore the tap.
            hashtagViewHolder.itemView.setOnClickListener(v -> {
                AppLogger.error("i_am_1");
                if (hashtags != null && hashtags.size() > 0 && !DateHelper.isBlank(hashtags.get(i).getHashtag())) {
                    Intent hashtagIntent = new Intent(activity, NetworkProfileActivity.class);
                    hashtagIntent.putExtra("isHashTagFollow", true);
                    hashtagIntent.putExtra("hashtag", hashtags.get(i).getHashtag());
                    hashtagIntent.putExtra("hashtag_id", hashtags.get(i).getId());
                    activity.startActivity(hashtagIntent);
                    // Zero animation ids make the new screen appear without a transition.
                    activity.overridePendingTransition(0, 0);
                }

            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * Inflating with a null parent means the root layout_* attributes of item_hashtag are not
     * applied to the row.
     */
    @Override
    public HashtagViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_hashtag, null);
        return new HashtagViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return hashtags.size();
    }

    /**
     * Caches the row views found by id, so each bind can set them without searching the layout
     * again.
     */
    public static class HashtagViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView followButton;
        ImageView followingButton;
        public ImageView avatar;
        TextView countText;

        public HashtagViewHolder(View v) {
            super(v);

            avatar = (ImageView) v.findViewById(R.id.img_Profile);
            nameText = (TextView) v.findViewById(R.id.tv_Name);
            TextView noOfDropsText = (TextView) v.findViewById(R.id.tv_Role);
            followButton = (ImageView) v.findViewById(R.id.btn_Follow);
            followingButton = (ImageView) v.findViewById(R.id.btn_Following);
            LinearLayout hashtagsLayout = (LinearLayout) v.findViewById(R.id.layout_HashTags);
            countText = (TextView) v.findViewById(R.id.tv_Count);
        }
    }
}
