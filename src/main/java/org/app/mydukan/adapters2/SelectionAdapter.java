/*
 * Shows a selectable list of either hashtags or network users and reports each tap to the hosting
 * activity. The constructor used sets the mode. The hashtag constructor leaves mode at "hashtag",
 * while the user constructor takes mode from its caller, and any mode other than "hashtag"
 * (case-insensitive) reads the user list. A row's selected state is shown by which of two views is
 * visible, container or image. A tap flips both that view state and the item's selected flag, then
 * calls the host activity chosen by postType.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.MyNetwork.PreviewPriceListActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.activites.createPolls.CreatePollsActivity;
import org.app.mydukan.binding.BannerBinding;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;

public class SelectionAdapter extends RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder>{

    private Activity activity;
    private List<Hashtag> hashtags;
    private ArrayList<Network_User> networkUsers;
    /**
     * Default mode, kept when the hashtag constructor is used, since that constructor does not set
     * mode.
     */
    private String mode = "hashtag";
    String postType=null;

    /**
     * Used for user lists. hashtags stays unset here, so the mode passed must be something other
     * than "hashtag".
     */
    public SelectionAdapter(Activity activity, ArrayList<Network_User> networkUsers, String mode,String postType) {
        this.activity = activity;
        this.networkUsers = networkUsers;
        this.mode = mode;
        this.postType=postType;

    }


    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        BannerBinding binding = holder.getBinding();
        // Bind syncs the view state to the item's selected flag: a selected item shows the
        // container and hides the image, and an unselected item shows the reverse.
        if (mode.equalsIgnoreCase("hashtag")) {
            Hashtag item = hashtags.get(position);
            if (item != null) {
                if (item.getSelected()) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.image.setVisibility(View.GONE);
                } else {
                    binding.container.setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                }
                binding.titleText.setText(item.getHashtag());
                // Hashtag rows have no subtitle, so the subtitle view is hidden.
                binding.subtitleText.setVisibility(View.GONE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The tap reads the current state from the container's visibility, not from
                    // the item, so it relies on bind having made the two agree.
                    if (binding.container.getVisibility() == View.VISIBLE) {
                        binding.container.setVisibility(View.GONE);
                        binding.image.setVisibility(View.VISIBLE);
                        item.setSelected(false);
                    } else {
                        binding.container.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        item.setSelected(true);
                    }
                    // The host activity must be the class that matches postType, or the cast
                    // throws ClassCastException. A postType not listed here changes the selection
                    // without notifying any host. The position passed is the one captured at bind
                    // time.
                    switch (postType) {
                        case "normal_post_type":
                            ((ImagePostActivity) activity).selectHashtag(item, position);
                            break;
                        case "poll_post_type":
                            ((CreatePollsActivity) activity).setHashtagSelected(item, position);
                            break;
                        case "preview_price_list_post_type":
                            ((PreviewPriceListActivity) activity).setHashtagSelection(item, position);
                            break;
                        case "price_list_post_type":
                            ((PriceListTemplateActivity) activity).setHashtagSelected(item, position);
                            break;
                    }



                }
            });
        } else {
            Network_User item = networkUsers.get(position);
            if (item != null) {
                if (item.getSelected()) {
                    binding.container.setVisibility(View.VISIBLE);
                    binding.image.setVisibility(View.GONE);
                } else {
                    binding.container.setVisibility(View.GONE);
                    binding.image.setVisibility(View.VISIBLE);
                }
                binding.titleText.setText(item.getName());
                binding.subtitleText.setText(item.getMainTitle());
                // User rows show the main title as a subtitle and make that view visible.
                binding.subtitleText.setVisibility(View.VISIBLE);
            }
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (binding.container.getVisibility() == View.VISIBLE) {
                        binding.container.setVisibility(View.GONE);
                        binding.image.setVisibility(View.VISIBLE);
                        item.setSelected(false);
                    } else {
                        binding.container.setVisibility(View.VISIBLE);
                        binding.image.setVisibility(View.GONE);
                        item.setSelected(true);
                    }
                    // Same dispatch as for hashtags, using each host's user selection method.
                    switch (postType) {
                        case "normal_post_type":
                            ((ImagePostActivity) activity).selectUser(item, position);
                            break;
                        case "poll_post_type":
                            ((CreatePollsActivity) activity).setUserSelected(item, position);
                            break;
                        case "preview_price_list_post_type":
                            ((PreviewPriceListActivity) activity).setUserSelection(item, position);
                            break;
                        case "price_list_post_type":
                            ((PriceListTemplateActivity) activity).setFollowerSelected(item, position);
                            break;
                    }

                }
            });
        }
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        BannerBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_list_follower_item, parent, false);
        return new SelectionViewHolder(binding);
    }

    /**
     * Used for hashtag lists. networkUsers stays unset, and mode keeps its "hashtag" default.
     */
    public SelectionAdapter(Activity activity, List<Hashtag> hashtags,String postType) {
        this.activity = activity;
        this.hashtags = hashtags;
        this.postType=postType;
    }

    @Override
    public int getItemCount() {
        // Uses the same mode test as onBindViewHolder, so the count comes from the list that
        // binding reads.
        if (mode.equalsIgnoreCase("hashtag")) {
            return hashtags.size();
        } else {
            return networkUsers.size();
        }
    }

    /**
     * Holds the row's data binding, set once when the row view is created.
     */
    public class SelectionViewHolder extends RecyclerView.ViewHolder {
        public BannerBinding binding;

        public SelectionViewHolder(BannerBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public BannerBinding getBinding() {
            return binding;
        }
    }
}
