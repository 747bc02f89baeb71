/*
 * Screen for starting a new post. On creation it fetches the user's post list with the stored auth
 * key, drops every post that has a non-empty image URL, and shows the remaining posts in a
 * vertical list. Two tabs switch between a price-list form and an RFQ form. Each form's title
 * control opens AddModelsActivity with the typed title, passing a postCall of 1 or 2. Other
 * controls open CreatePollActivity or ImagePostActivity. Every forward navigation finishes this
 * screen with a right-enter animation, while back and the back image finish it with the reverse
 * animation.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostListAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.PostListBinding;
import org.app.mydukan.models.CreatePostModel.PostListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class CreatePostActivity extends BaseActivity {
    /**
     * Assigned in onCreate before fetchPostList runs, so the response callback and setupRecycler
     * can use it.
     */
    PostListBinding binding;
    /**
     * Replaced by each response body, even when the call did not succeed, and filtered in place
     * before this same object is passed to PostListAdapter.
     */
    PostListResponse postList;
    PostListAdapter adapter;
    /**
     * Shows progress and then either enqueues the post-list request or, when offline, shows a
     * toast and hides progress at once. Every branch of the callback also dismisses progress, so
     * the spinner never stays up after a reply or error.
     */
    private void fetchPostList() {
        showProgress();
        if (NetworkUtils.isConnected(this)) {
            // When no auth key is stored, the fallback empty string is sent as the key and the
            // request still goes out.
            ApiClient.getApi(this).getPostList(AppPreferences.getStringWithDefault(this, DateHelper.authKey,""))
                    .enqueue(new ApiCallback<PostListResponse>(this) {
                        @Override
                        public void onApiResponse(Response<PostListResponse> response, boolean isSuccess, String message) {
                            postList = response.body();
                            if(isSuccess) {
                                dismissProgress();
                                // keep only the posts that have no image
                                for(int i = 0; postList!=null && postList.getContent()!=null && i<postList.getContent().size(); i++) {
                                    if(postList!=null && postList.getContent()!=null && postList.getContent().get(i)!=null  &&
                                       postList.getContent().get(i).getImageUrl()!=null &&!postList.getContent().get(i).getImageUrl().equalsIgnoreCase("")) {
                                        // Removing at index i shifts later items left, so i is
                                        // decremented to test the same index again. For example,
                                        // with posts [A(img), B, C(img)], A is removed at i=0, i
                                        // returns to 0 to test B, and then C is removed at i=1,
                                        // leaving [B].
                                        postList.getContent().remove(i);
                                        i--;
                                    }
                                }
                                // The list is set up only when at least one imageless post
                                // remains; otherwise the recycler keeps no adapter and shows
                                // nothing.
                                if(postList!=null && postList.getContent()!=null && postList.getContent().size() > 0) {
                                    setupRecycler();
                                }
                            } else {
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onApiError(boolean isFailure, String error) {
                            // The error text from the API callback is shown to the user before
                            // progress is hidden.
                            ToastUtils.showToast(CreatePostActivity.this, error);
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Creates a new adapter and layout manager on each call. The only caller is a successful fetch
     * that leaves at least one imageless post.
     */
    private void setupRecycler() {
        adapter = new PostListAdapter(this, postList);
        binding.postListRv.setLayoutManager(new LinearLayoutManager(this));
        binding.postListRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_create_post);
        fetchPostList();
        // Opens AddModelsActivity for a price-list post. It passes the typed price-list title,
        // postCall 1 to mark this entry point, and page NewPost.
        binding.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatePostActivity.this, AddModelsActivity.class);
                if(!(binding.postTitle.getText().toString().equalsIgnoreCase(""))) {
                    intent.putExtra("title",binding.postTitle.getText().toString());
                } else {
                    intent.putExtra("title","");
                }
                intent.putExtra("postCall",1);
                intent.putExtra("page","NewPost");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        // Switches to poll creation and closes this screen.
        binding.topBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatePostActivity.this,CreatePollActivity.class);
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        // Switches to image-post creation, also tagged with page NewPost, and closes this screen.
        binding.shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatePostActivity.this,ImagePostActivity.class);
                intent.putExtra("page","NewPost");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        binding.backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });
        // RFQ counterpart of the price-list title handler. It reads postTitleRfq instead and sends
        // postCall 2.
        binding.pageTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(CreatePostActivity.this, AddModelsActivity.class);
                if(!(binding.postTitleRfq.getText().toString().equalsIgnoreCase(""))) {
                    intent.putExtra("title",binding.postTitleRfq.getText().toString());
                } else {
                    intent.putExtra("title","");
                }
                intent.putExtra("postCall",2);
                intent.putExtra("page","NewPost");
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        // Shows the price-list form, hides the RFQ form, colours the price-list label black and
        // the RFQ label grey, then focuses the price-list title so typing lands there.
        binding.createPriceList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.priceListLl.setVisibility(View.VISIBLE);
                binding.rfqLl.setVisibility(View.GONE);
                binding.subtitle.setTextColor(ContextCompat.getColor(CreatePostActivity.this,R.color.black));
                binding.rfqText.setTextColor(ContextCompat.getColor(CreatePostActivity.this,R.color.text_grey));
                binding.postTitle.requestFocus();
            }
        });
        // Mirror of the price-list tab: it shows the RFQ form, swaps the two label colours, and
        // focuses the RFQ title.
        binding.createRfq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.priceListLl.setVisibility(View.GONE);
                binding.rfqLl.setVisibility(View.VISIBLE);
                binding.subtitle.setTextColor(ContextCompat.getColor(CreatePostActivity.this,R.color.text_grey));
                binding.rfqText.setTextColor(ContextCompat.getColor(CreatePostActivity.this,R.color.black));
                binding.postTitleRfq.requestFocus();
            }
        });
    }
}
