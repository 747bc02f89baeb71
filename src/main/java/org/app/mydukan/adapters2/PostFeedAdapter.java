package org.app.mydukan.adapters2;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.AddModelsActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.binding.PostItemBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;

class PostFeedAdapter {


    /**
     * Menu handler for one post row. It keeps the post, the row binding and the adapter position
     * from when the menu was built, so every action applies to that row.
     */
    class CommentMenuItemListener implements PopupMenu.OnMenuItemClickListener {


        private final CreatePostRequest post;
        private final PostItemBinding binding;
        private final int position;
        private final PostFeedAdapter adapter;

        CommentMenuItemListener(PostFeedAdapter adapter, CreatePostRequest post, PostItemBinding binding, int position) {
            this.adapter = adapter;
            this.post = post;
            this.binding = binding;
            this.position = position;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {

            switch (item.getItemId()) {

                case R.id.delete_comment:

                    AlertDialog.Builder builder = new AlertDialog.Builder(adapter.activity);
                    builder.setMessage("Are you sure, You want to delete the Comment?");
                    builder.setPositiveButton("yes", new DeleteCommentClickListener(this));
                    // "No" only closes the dialog. Nothing is deleted.
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                        }
                    });
                    builder.create().show();

                    break;
                case R.id.edit_comment:

                    // Posts with quotation requests or price lists are edited in
                    // AddModelsActivity. Other posts open ImagePostActivity only if they have an
                    // image URL, and any remaining post gets no edit screen.
                    if (post != null && (post.getRequestForQuotations() != null && post.getRequestForQuotations().size() > 0 ||
                            post.getPriceLists() != null && post.getPriceLists().size() > 0)) {

                        Intent intent1 = new Intent(adapter.activity, AddModelsActivity.class);
                        intent1.putExtra("page", "EditPost");
                        intent1.putExtra("postId", post.getId());
                        adapter.activity.startActivity(intent1);
                        adapter.activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                    } else {
                        if (post.getImageUrl()!=null) {

                            Intent intent1 = new Intent(adapter.activity, ImagePostActivity.class);
                            intent1.putExtra("page", "EditPost");
                            intent1.putExtra("postId", post.getId());
                            adapter.activity.startActivity(intent1);
                            adapter.activity.overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        }
                    }
                    break;
                case R.id.report_comment:
                    adapter.reportPost(post.getId());
                    break;
                case R.id.share_comment:


                    // Share draws the row's bottom section into a bitmap, saves it to a file, and
                    // passes the file's Uri and the post to shareLink.
                    View v = binding.bottomLl;
                    Bitmap bitmap = captureView(v);
                    Uri bitmapUri = adapter.saveBitmapToFile(bitmap);
                    adapter.shareLink(bitmapUri, post);

                    break;
            }

            // Returns true for every item, so the click counts as handled even for ids the switch
            // does not list.
            return true;
        }

        /**
         * Runs only when the user confirms with "yes". It deletes using the position captured when
         * the menu was opened.
         */
        class DeleteCommentClickListener implements DialogInterface.OnClickListener {

            private final CommentMenuItemListener listener;

            DeleteCommentClickListener(CommentMenuItemListener listener) {
                this.listener = listener;
            }

            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.adapter.deletePost(listener.post, listener.position);
            }
        }
    }

}
