/*
 * Shows the user's own followed hashtags with a search filter. Below them sits a paged list of
 * suggested hashtags that grows each time the outer NestedScrollView reaches its bottom.
 * onCreateView wires up the views and starts two separate loads. loadUserHashtags fetches the
 * profile and builds the user-hashtag adapter, and loadHashtags fetches page 0 of the suggestions.
 * Paging state (currentPage, loading, previousItemCount, lastPageReached) is shared by the scroll
 * listener, loadMoreIfNeeded, the page response handlers and retryPageLater. addHashtag and
 * removeHashtag send a change, and for some source values they then reload the user's hashtags.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.adapters.HashtagAdapter;
import org.app.mydukan.adapters.HashtagAdapter2;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.listeners.HashtagFollowListener;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.HashtagResponse;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class HashtagsFragment extends BaseFragment implements SearchView.OnQueryTextListener, HashtagFollowListener {
    View noDataLayout;
    RecyclerView userHashtagsRecycler, hashtagsRecycler;
    HashtagAdapter2 hashtagAdapter;
    HashtagAdapter userHashtagAdapter;
    SearchView searchView;
    NestedScrollView parentScroll;
    List<Hashtag> userHashtags;
    List<Hashtag> hashtags;
    /**
     * Once the profile loads, this holds the same list object as userHashtags. It is the list
     * given to the user adapter.
     */
    List<Hashtag> suggestedHashtags;
    /**
     * Last profile response. The user's hashtags are taken from it.
     */
    Network_User networkUser;
    TextView suggestionsTitle;
    View rootView;
    /**
     * Used by the suggestions recycler. loadMoreIfNeeded reads its counts, so it must be the
     * manager that setupSuggestions attaches.
     */
    private LinearLayoutManager layoutManager;
    /**
     * Page number of the latest suggestions request. The value 0 makes the response handler create
     * the adapter instead of refreshing it.
     */
    private int currentPage = 0;
    /**
     * Set once an empty page arrives. After that, scrolling sends no more requests.
     */
    private boolean lastPageReached = false;
    /**
     * Items per page sent to the server. It is also the look-ahead distance used in
     * loadMoreIfNeeded.
     */
    private int pageSize = 20;
    /**
     * Item count recorded the last time the loading flag was cleared. Only a larger count clears
     * the flag again.
     */
    private int previousItemCount = 0;
    /**
     * Starts true for the page 0 request made in onCreateView. This way scrolling cannot ask for
     * page 1 until page 0's items have raised the adapter's count.
     */
    private boolean loading = true;

    /**
     * Gives the adapter the list held in the hashtags field, which later pages are appended to,
     * and then only notifyDataSetChanged is needed. Nested scrolling is turned off so the outer
     * NestedScrollView does the scrolling and fires the paging listener.
     */
    private void setupSuggestions() {
        hashtagAdapter = new HashtagAdapter2(getActivity(), hashtags, "HASHTAG_SUGGESTATION", this);
        hashtagsRecycler.setLayoutManager(layoutManager);
        hashtagsRecycler.setAdapter(hashtagAdapter);
        hashtagsRecycler.setNestedScrollingEnabled(false);
    }

    /**
     * Rebuilds the shown list from userHashtags on each call. Example: the hashtag "Sale" with the
     * query "SA" matches, because both sides become "sale" and "sa".
     */
    public void filterHashtags(String text) {
        ArrayList<Hashtag> hashtags = new ArrayList<>();
        String lowerText = text.toLowerCase();
        // Before the profile loads there is nothing to filter, so the user adapter, if one exists,
        // gets an empty list.
        if (this.userHashtags == null) {
            if (this.userHashtagAdapter != null) {
                this.userHashtagAdapter.setHashtags(hashtags);
            }
            return;
        }
        if (lowerText.length() == 0) {
            hashtags.addAll(this.userHashtags);
        } else {
            for (Hashtag hashtag : this.userHashtags) {
                if (hashtag.getHashtag().toLowerCase(Locale.getDefault()).contains(lowerText)) {
                    hashtags.add(hashtag);
                }
            }
        }
        this.userHashtagAdapter.setHashtags(hashtags);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Filters on every keystroke. Returning false leaves the default handling to the
        // SearchView.
        filterHashtags(newText);
        return false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.rootView = inflater.inflate(R.layout.fragment_hashtags, container, false);
        this.hashtagsRecycler = (RecyclerView) this.rootView.findViewById(R.id.rv_HashTags);
        this.userHashtagsRecycler = (RecyclerView) this.rootView.findViewById(R.id.rv_UserHashTags);
        this.suggestionsTitle = (TextView) this.rootView.findViewById(R.id.tv_Suggestions);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.layoutManager.setOrientation(RecyclerView.VERTICAL);
        this.noDataLayout = this.rootView.findViewById(R.id.layout_Nodata);
        this.searchView = (SearchView) this.rootView.findViewById(R.id.search_HashTags);
        this.parentScroll = (NestedScrollView) this.rootView.findViewById(R.id.ly_ParentView);
        this.searchView.setOnQueryTextListener(this);
        FollowingActivity activity = (FollowingActivity) getActivity();
        NestedScrollView.OnScrollChangeListener scrollListener = new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Bottom of the scroll content reached while scrolling down
                if (nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1) != null && scrollY >= nestedScrollView.getChildAt(nestedScrollView.getChildCount() - 1).getMeasuredHeight() - nestedScrollView.getMeasuredHeight() && scrollY > oldScrollY) {
                    // Example: a content child 3000 px tall in a 1000 px viewport fires this once
                    // scrollY reaches 2000 while moving down.
                    HashtagsFragment.this.loadMoreIfNeeded();
                }
            }
        };
        this.parentScroll.setOnScrollChangeListener(scrollListener);
        // The two loads run at the same time and may finish in either order. Neither response
        // handler reads what the other one sets.
        loadUserHashtags();
        loadHashtags(this.currentPage);
        return this.rootView;
    }

    // Requests the next page of suggestions once the list is scrolled close to its end
    public void loadMoreIfNeeded() {
        int visibleItemCount = this.layoutManager.getChildCount();
        int totalItemCount = this.layoutManager.getItemCount();
        int firstVisibleItemPosition = this.layoutManager.findFirstVisibleItemPosition();
        // The flag is cleared only when the adapter holds more items than at the last clear,
        // meaning a requested page actually added rows.
        if (this.loading && totalItemCount > this.previousItemCount) {
            this.loading = false;
            this.previousItemCount = totalItemCount;
        }
        // Example with pageSize 20: total 40, 25 visible and first visible position 5 gives 15 <=
        // 25, so the next page is requested.
        if (!this.loading && totalItemCount - visibleItemCount <= this.pageSize + firstVisibleItemPosition) {
            // The flag is set even after the last page, so from then on this branch stays closed
            // unless the item count grows again.
            this.loading = true;
            if (!this.lastPageReached) {
                // The increment precedes the request and happens before its response is handled.
                // The handler compares currentPage with 0, so any page after the first must see
                // the advanced value.
                this.currentPage++;
                loadHashtags(this.currentPage);
            }
        }
    }

    // Lets a page after the first that did not load be requested again on a later scroll
    private void retryPageLater(int page) {
        // Page 0 is left as it is, so its failure keeps loading true and currentPage at 0.
        // Example: if page 3 fails, currentPage goes back to 2, and the next qualifying scroll
        // raises it to 3 and asks for page 3 again.
        if (page > 0) {
            this.currentPage = page - 1;
            this.loading = false;
        }
    }

    public void addHashtag(String id, String source, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getApiService(getActivity()).addHashtag(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), id).enqueue(new ApiCallback<HashtagResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<HashtagResponse> response, boolean status, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (status && hashtagResponse != null) {
                        hashtagResponse.getHashtagList();
                        // Both known sources do the same thing. If suggestions are loaded, they
                        // hide the no-data layout, show the suggestions title and reload the
                        // user's hashtags. If no suggestions are loaded, the screen stays as it
                        // is.
                        if (source.equalsIgnoreCase("USERS_ADAPTER")) {
                            if (HashtagsFragment.this.hashtags != null && HashtagsFragment.this.hashtags.size() > 0) {
                                HashtagsFragment.this.noDataLayout.setVisibility(View.GONE);
                                HashtagsFragment.this.suggestionsTitle.setVisibility(View.VISIBLE);
                                HashtagsFragment.this.loadUserHashtags();
                            }
                        } else if (source.equalsIgnoreCase("SUGGESTATION_ADAPTER") && HashtagsFragment.this.hashtags != null && HashtagsFragment.this.hashtags.size() > 0) {
                            HashtagsFragment.this.noDataLayout.setVisibility(View.GONE);
                            HashtagsFragment.this.suggestionsTitle.setVisibility(View.VISIBLE);
                            HashtagsFragment.this.loadUserHashtags();
                        }
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(HashtagsFragment.this.getActivity(), message);
                }
            });
        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }
    }

    public void removeHashtag(String id, String source, String type, int position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getApiService(getActivity()).removeHashtag(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), id).enqueue(new ApiCallback<HashtagResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<HashtagResponse> response, boolean status, String message) {
                    HashtagResponse hashtagResponse = response.body();
                    if (status && hashtagResponse != null) {
                        // The source value picks the follow-up. "suggestion" only shows the
                        // suggestions title when the response lists hashtags, and "following"
                        // reloads the user's hashtags.
                        if (source.equalsIgnoreCase("suggestion")) {
                            if (hashtagResponse != null && hashtagResponse.getHashtagList() != null && hashtagResponse.getHashtagList().size() > 0) {
                                HashtagsFragment.this.suggestionsTitle.setVisibility(View.VISIBLE);
                            }
                        } else if (source.equalsIgnoreCase("following")) {
                            HashtagsFragment.this.loadUserHashtags();
                        }
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(HashtagsFragment.this.getActivity(), message);
                }
            });
        } else {
            ToastUtils.showToast(getActivity(), "Please check the internet connection.");
        }
    }

    /**
     * Fetches one page of suggestions and shows the page progress view until a result or failure
     * arrives. startPage is captured so the failure paths can roll back currentPage for exactly
     * that page.
     */
    private void loadHashtags(int startPage) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
            ApiClient.getApiService(getActivity()).getHashtags(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), startPage, this.pageSize).enqueue(new ApiCallback<List<Hashtag>>(getActivity()) {
                @Override
                public void onApiResponse(Response<List<Hashtag>> response, boolean status, String message) {
                    // This runs before status is checked. The first non-empty result becomes the
                    // hashtags list, and later pages are appended to it. Example: two pages of 20
                    // give 40 items, and an empty page adds nothing.
                    if (HashtagsFragment.this.hashtags == null || HashtagsFragment.this.hashtags.size() <= 0) {
                        HashtagsFragment.this.hashtags = response.body();
                    } else {
                        HashtagsFragment.this.hashtags.addAll(response.body());
                    }
                    if (status) {
                        HashtagsFragment.this.rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                        // An empty page marks the end, so loadMoreIfNeeded stops asking for more.
                        if (response.body().size() == 0) {
                            HashtagsFragment.this.lastPageReached = true;
                        }
                        if (HashtagsFragment.this.hashtags != null && HashtagsFragment.this.hashtags.size() > 0) {
                            // Page 0 builds the adapter, and later pages only refresh it. An empty
                            // final page added nothing, so it triggers no refresh.
                            if (HashtagsFragment.this.currentPage == 0) {
                                HashtagsFragment.this.suggestionsTitle.setVisibility(View.VISIBLE);
                                HashtagsFragment.this.setupSuggestions();
                            } else if (!HashtagsFragment.this.lastPageReached) {
                                HashtagsFragment.this.hashtagAdapter.notifyDataSetChanged();
                            }
                        }
                    } else {
                        HashtagsFragment.this.rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                        // A failed status on a later page rolls currentPage back, so a later
                        // scroll can retry that page.
                        HashtagsFragment.this.retryPageLater(startPage);
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(HashtagsFragment.this.getActivity(), message);
                    HashtagsFragment.this.rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    HashtagsFragment.this.retryPageLater(startPage);
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(getActivity());
        rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
        retryPageLater(startPage);
    }

    /**
     * Reads the user's hashtags from their profile and puts a new user adapter in place. It runs
     * at start and after the add or remove cases that call it.
     */
    private void loadUserHashtags() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getApiService(getActivity()).getUserProfile(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, "")).enqueue(new ApiCallback<Network_User>(getActivity()) {
                @Override
                public void onApiResponse(Response<Network_User> response, boolean status, String message) {
                    Network_User profileResponse = response.body();
                    if (status && profileResponse != null) {
                        HashtagsFragment.this.networkUser = profileResponse;
                        try {
                            // When the profile has no hashtags, the user list is hidden and the
                            // no-data layout is shown.
                            if (HashtagsFragment.this.networkUser == null || HashtagsFragment.this.networkUser.getHashtags() == null || HashtagsFragment.this.networkUser.getHashtags().size() <= 0) {
                                HashtagsFragment.this.userHashtagsRecycler.setVisibility(View.GONE);
                                HashtagsFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                HashtagsFragment.this.noDataLayout.setVisibility(View.GONE);
                                HashtagsFragment.this.userHashtagsRecycler.setVisibility(View.VISIBLE);
                                HashtagsFragment.this.userHashtags = HashtagsFragment.this.networkUser.getHashtags();
                                HashtagsFragment.this.suggestedHashtags = HashtagsFragment.this.networkUser.getHashtags();
                                HashtagsFragment.this.setupUserHashtags(HashtagsFragment.this.suggestedHashtags);
                            }
                        } catch (Exception e) {
                            // Any exception while updating the views is printed and otherwise
                            // ignored.
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(HashtagsFragment.this.getActivity(), message);
                }
            });
        } else {
            ToastUtils.showToast(getActivity(), "Please check the internet connection and try again");
        }
    }

    private void setupUserHashtags(List<Hashtag> hashtagList) {
        // A new adapter is made on each reload, and filterHashtags always works through the latest
        // one stored in this field.
        this.userHashtagAdapter = new HashtagAdapter(getActivity(), hashtagList, "USERHASHTAGS", this);
        this.userHashtagsRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        this.userHashtagsRecycler.setAdapter(this.userHashtagAdapter);
        this.userHashtagsRecycler.setNestedScrollingEnabled(false);
        this.userHashtagAdapter.notifyDataSetChanged();
    }
}
