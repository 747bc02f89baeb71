/*
 * Shows one row per post from a loaded post list, each with its title and a button that opens that
 * post in the price list template screen. Rows are read from the response's content list on every
 * bind and count call, so that list must match what the adapter was last told. Tapping a row's
 * button replaces the current screen rather than stacking on top of it.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.binding.UserPostItemBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PostListResponse;

public class PostListAdapter extends RecyclerView.Adapter<PostListAdapter.PostViewHolder> {

    Activity activity;
    PostListResponse postListResponse;

    public PostListAdapter(Activity activity, PostListResponse postListResponse) {
        this.activity = activity;
        this.postListResponse = postListResponse;
    }

    @Override
    public void onBindViewHolder(PostViewHolder holder, int position) {
        UserPostItemBinding binding = holder.getBinding();

        // The post is read at bind time and captured by the click listener below, so each button
        // opens the post its row showed when it was bound.
        CreatePostRequest post = postListResponse.getContent().get(position);

        binding.titleText.setText(post.getTitle());

        binding.viewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, PriceListTemplateActivity.class);
                intent.putExtra("page", "UserPost");
                intent.putExtra("postId", post.getId());
                // postCall is 1 when the post has price lists, 2 when it has only
                // request-for-quotation entries, and 1 again when it has neither. For example, a
                // post with no price lists and three quotations sends 2.
                if (post.getPriceLists() != null && post.getPriceLists().size() > 0) {
                    intent.putExtra("postCall", 1);
                } else if (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0) {
                    intent.putExtra("postCall", 2);
                } else {
                    intent.putExtra("postCall", 1);
                }
                activity.startActivity(intent);
                // The calling activity is finished after the new one starts, so going back does
                // not return to this list. The transition override then sets the animation for the
                // switch.
                activity.finish();
                activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
    }

    @Override
    public PostViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Every row uses the same bound layout; the adapter has a single view type.
        UserPostItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_post_item, parent, false);
        return new PostViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return postListResponse.getContent().size();
    }

    public class PostViewHolder extends RecyclerView.ViewHolder {
        UserPostItemBinding binding;

        public PostViewHolder(UserPostItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public UserPostItemBinding getBinding() {
            return binding;
        }
    }
}
