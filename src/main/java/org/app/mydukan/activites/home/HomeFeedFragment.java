/*
 * Shows a paged feed of posts in a RecyclerView. onCreateView creates the backing list and layout
 * manager, and onActivityCreated finds the list view and requests page 0. loadPosts appends each
 * page to the shared posts list; for non-subscribers some slots are replaced with nulls. Page 0
 * goes through showFeed, which gives the list to HomeActivity, drops its first entry and builds
 * the adapter; later pages only notify that adapter. loadMoreOnScroll advances pageNumber near the
 * end of the list, onPageFailed rolls a failed page back, and refreshPosts resets all paging state
 * and starts again.
 */
package org.app.mydukan.activites.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProgressBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class HomeFeedFragment extends BaseFragment {

    private View feedView;
    private ProgressBinding binding;
    RecyclerView postFeedRecycler;
    PostFeedAdapter feedAdapter;
    List<CreatePostRequest> posts;
    private LinearLayoutManager layoutManager;

    /**
     * Page most recently requested. It is raised by loadMoreOnScroll, lowered by onPageFailed and
     * reset to 0 by refreshPosts.
     */
    private int pageNumber = 0;
    /**
     * Set once a page comes back empty. It then stops further page requests until refreshPosts
     * clears it.
     */
    private boolean reachedLastPage = false;
    /**
     * Size of the last non-empty page, used by loadMoreOnScroll as the look-ahead distance.
     */
    private int visiblePostCount;
    /**
     * Item count recorded the last time a page's arrival cleared loadingMore.
     */
    private int lastLoadedPosition = 0;
    /**
     * True while a page is expected. It starts true because page 0 is requested on creation.
     */
    private boolean loadingMore = true;

    private void loadPosts(int pageNumber) {
        feedView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // Uses the "UserId" preference, falling back to the id of the stored user.
            String UserId = AppPreferences.getStringWithDefault(getActivity(), "UserId", AppPreferences.getUser(getActivity()).getUserId());
            ApiClient.getService(getActivity()).getPosts(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), pageNumber, DateHelper.defaultLimit, UserId).enqueue(new ApiCallback<List<CreatePostRequest>>(getActivity()) {
                @Override
                public void onApiResponse(Response<List<CreatePostRequest>> response, boolean is_success, String error_message) {
                    feedView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    if (response.body() == null) {
                        // Inside this callback, pageNumber is the parameter captured for this
                        // request, not the field. onPageFailed can therefore check whether the
                        // failed page is still the latest one requested.
                        onPageFailed(pageNumber);
                        return;
                    }
                    if (response.body().size() == 0) {
                        reachedLastPage = true;
                    }
                    if (response.body().size() > 0) {
                        visiblePostCount = response.body().size();

                        if (AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED", false)) {
                            for (int i = 0; i < response.body().size(); i++) {
                                posts.add(response.body().get(i));
                            }
                        } else {
                            // Every fifth slot holds a null placeholder for non-subscribers
                            for (int i = 0; i < response.body().size(); i++) {
                                // Index 0 is always kept. Indexes 5, 10 and so on are replaced
                                // rather than shifted: a 12-post page appends 12 entries, with
                                // nulls at offsets 5 and 10, and those two posts are not added.
                                if (i == 0) {
                                    posts.add(response.body().get(i));
                                } else if (i % 5 == 0) {
                                    posts.add(null);
                                } else {
                                    posts.add(response.body().get(i));
                                }
                            }
                        }
                        if (is_success) {
                            // Page 0 builds the adapter through showFeed. Later pages keep that
                            // adapter and only call its notifyDataSetChanged().
                            if (HomeFeedFragment.this.pageNumber == 0) {
                                showFeed(posts);
                            } else {
                                if (!reachedLastPage) {
                                    feedAdapter.notifyDataSetChanged();
                                }
                            }
                        }
                    } else {
                        reachedLastPage = true;
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {
                    feedView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    onPageFailed(pageNumber);
                    ToastUtils.showToast(getActivity(), error_message);
                }
            });
        } else {
            feedView.findViewById(R.id.page_progress).setVisibility(View.GONE);
            ToastUtils.showNetworkError(getActivity());
            hideProgressDialog();
            onPageFailed(pageNumber);
        }
    }

    /**
     * Rolls back only a failed page that is above 0 and is still the newest one requested. For
     * example, if page 3 fails while pageNumber is 3, the field returns to 2 and loadingMore turns
     * false, so the next scroll asks for page 3 again.
     */
    private void onPageFailed(int failedPage) {
        if (failedPage > 0 && failedPage == pageNumber) {
            pageNumber--;
            loadingMore = false;
        }
    }

    /**
     * Meant to be called on scroll. Example: with 5 children, 30 items, first visible position 15
     * and visiblePostCount 10, the check 30 - 5 = 25 <= 15 + 10 holds and the next page is
     * requested. At first visible position 10 it does not.
     */
    public void loadMoreOnScroll() {
        int visibleItemCount = layoutManager.getChildCount();
        int totalVisibleItemsCount = layoutManager.getItemCount();
        int pastVisibleItemCount = layoutManager.findFirstVisibleItemPosition();

        if (loadingMore) {

            // Clears loadingMore only once the item count has grown past the last recorded count,
            // that is, once the previous page's items have arrived.
            if (totalVisibleItemsCount > lastLoadedPosition) {
                loadingMore = false;
                lastLoadedPosition = totalVisibleItemsCount;
            }
        }

        if (!loadingMore && (totalVisibleItemsCount - visibleItemCount) <= (pastVisibleItemCount + visiblePostCount)) {
            if (!reachedLastPage) {
                ++pageNumber;
                loadPosts(pageNumber);
            }
            // Set even when the last page was reached, so later scrolls do nothing until the item
            // count grows again.
            loadingMore = true;
        }
    }

    /**
     * Clears the list and reloads from page 0.
     */
    public void refreshPosts() {
        // Does nothing before onCreateView has created the list.
        if (posts != null) {
            posts.clear();
            if (feedAdapter != null) {
                feedAdapter.notifyDataSetChanged();
            }
            pageNumber = 0;
            reachedLastPage = false;
            lastLoadedPosition = 0;
            loadingMore = true;
            loadPosts(pageNumber);
        }
    }

    /**
     * HomeActivity.refreshPosts receives the full list before the first entry is removed, so only
     * it sees that post. getActivity() must be a HomeActivity for the cast to succeed.
     */
    public void showFeed(List<CreatePostRequest> posts) {
        if (posts.size() > 0) {

            if (getActivity() != null) {
                ((HomeActivity) getActivity()).refreshPosts(posts);
            }

            // Removes the first element equal to the head entry. Because the adapter below is
            // given this same list, later pages appended by loadPosts reach it through
            // notifyDataSetChanged.
            posts.remove(posts.get(0));
            feedAdapter = new PostFeedAdapter(getActivity(), posts, this,"feeds");
            postFeedRecycler.setLayoutManager(layoutManager);
            postFeedRecycler.setAdapter(feedAdapter);
        }
    }

    /**
     * Both comment-count methods forward to the adapter, which exists only after showFeed has run
     * for page 0.
     */
    public void decrementCommentCount(int itemPosition) {
        feedAdapter.decrementCommentCount(itemPosition);
    }

    public void incrementCommentCount(int itemPosition, int commentCount) {
        feedAdapter.incrementCommentCount(itemPosition, commentCount);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);

            postFeedRecycler = (RecyclerView) feedView.findViewById(R.id.postFeed);
            postFeedRecycler.setNestedScrollingEnabled(false);

            loadPosts(pageNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_feed, container, false);
        feedView = binding.getRoot();

        posts = new ArrayList<>();

        layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);

        return feedView;
    }

    /**
     * Removes by index from the fragment's own list; the list argument is not used. An
     * out-of-range index is caught and printed.
     */
    public void removePost(List<CreatePostRequest> posts, int position) {
        try {
            if (this.posts != null && this.posts.size() > 0) {
                this.posts.remove(position);
                feedAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
