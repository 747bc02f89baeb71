/*
 * Lists users in one of four modes chosen by the page extra: network users to follow, followers,
 * followed users, or incoming requests. Results appear in a two-column grid with a search box that
 * filters through the adapter. Each mode fetches its first batch with the stored auth key,
 * switches between the results grid and an empty-state image, and builds a FollowUserAdapter. The
 * followers and following modes then page by offset: the scroll listener detects the end of the
 * grid and calls a load-more method with fetchedCount, guarded by the loading and lastPageReached
 * flags. The public removeRequest sends an update for one user and removes matching entries on
 * success.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.FollowUserAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SearchListBinding2;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class FollowUserActivity extends BaseActivity {
    private SearchListBinding2 binding;
    private FollowUserAdapter adapter;
    /**
     * Set from the intent in onCreate and read again by the scroll listener to decide which list
     * to extend.
     */
    private String page = "";
    /**
     * A single two-column manager is used both for laying out the grid and for the scroll-position
     * math.
     */
    private GridLayoutManager gridLayoutManager;
    /**
     * loading is true while a load-more request is in flight and blocks another request.
     * lastPageReached is only ever set to true, so paging stops for the rest of this screen's
     * life.
     */
    private boolean loading, lastPageReached;
    /**
     * Replaced by each first-page response body, and passed to FollowUserAdapter. The load-more
     * methods and removeRequest then change this list in place before notifying the adapter.
     */
    private List<FollowUserRequest> users = new ArrayList<>();
    // Number of entries received from the server so far, used as the next page offset.
    private int fetchedCount;

    /**
     * Fetches incoming requests in a single call with no offset. It never sets fetchedCount, and
     * the scroll listener does not page the request mode.
     */
    private void loadRequests() {
        showProgress();
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getFollowRequests(AppPreferences.getStringWithDefault(this,DateHelper.authKey,"")).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    users = response.body();
                    if(isSuccess) {
                        dismissProgress();
                        if(users.size()>0) {
                            binding.resultsRv.setVisibility(View.VISIBLE);
                            binding.closeImage.setVisibility(View.GONE);
                            showRequests(users,"request");
                        } else {
                            binding.resultsRv.setVisibility(View.GONE);
                            binding.closeImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Fetches the first page of followers from offset 0 with DateHelper.pageLimit, then records
     * how many arrived so the first load-more continues from that offset.
     */
    private void loadFollowers() {
        showProgress();
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getFollowers(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""),0, DateHelper.pageLimit).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    users = response.body();
                    if(isSuccess) {
                        dismissProgress();
                        if(users.size()>0) {
                            binding.resultsRv.setVisibility(View.VISIBLE);
                            binding.closeImage.setVisibility(View.GONE);
                            fetchedCount = users.size();
                            showRequests(users,"followers");
                        } else {
                            binding.resultsRv.setVisibility(View.GONE);
                            binding.closeImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }

    }

    /**
     * Same flow as loadFollowers, but it asks for DateHelper.minLimit entries, the same size that
     * loadMoreFollowing requests.
     */
    private void loadFollowing() {
        showProgress();
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getFollowing(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""),0, DateHelper.minLimit).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    users = response.body();
                    if(isSuccess) {
                        dismissProgress();
                        if(users.size()>0) {
                            binding.resultsRv.setVisibility(View.VISIBLE);
                            binding.closeImage.setVisibility(View.GONE);
                            fetchedCount = users.size();
                            showRequests(users,"following");
                        } else {
                            binding.resultsRv.setVisibility(View.GONE);
                            binding.closeImage.setVisibility(View.VISIBLE);
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    /**
     * Fetches users for the follow mode into a local list rather than users. On an empty result,
     * the grid and empty-state image stay as laid out.
     */
    private void loadNetworkUsers() {
        showProgress();
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getNetworkUsers(AppPreferences.getStringWithDefault(this,DateHelper.authKey,"")).enqueue(new ApiCallback<List<Network_User>>(this) {
                @Override
                public void onApiResponse(Response<List<Network_User>> response, boolean isSuccess, String message) {
                    List<Network_User> networkUsers = response.body();
                    if(isSuccess) {
                        dismissProgress();
                        if(networkUsers.size()>0) {
                            if(networkUsers.size()>0) {
                                binding.resultsRv.setVisibility(View.VISIBLE);
                                binding.closeImage.setVisibility(View.GONE);
                                showNetworkUsers(networkUsers,page);
                            } else {
                                binding.resultsRv.setVisibility(View.GONE);
                                binding.closeImage.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }

    }

    /**
     * Sets loading before the request and clears it on every outcome: success, error, and offline.
     * start is the offset of the first entry to fetch.
     */
    private void loadMoreFollowers(int start) {
        loading = true;
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getFollowers(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""),start,DateHelper.pageLimit).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    loading = false;
                    List<FollowUserRequest> refs = response.body();
                    if(isSuccess && refs !=null) {
                        // Added before the end-of-list test, so a short final page still advances
                        // the offset.
                        fetchedCount += refs.size();
                        // Any page whose size differs from DateHelper.pageLimit ends paging. For
                        // example, with a limit of 10, receiving 7 sets lastPageReached, while
                        // receiving exactly 10 keeps paging until a later page comes back short or
                        // empty.
                        if(refs.size() != DateHelper.pageLimit) {
                            lastPageReached = true;
                        }
                        if(refs.size()>0) {
                            for(FollowUserRequest ref: refs) {
                                // fetchedCount holds the number already received, which the
                                // scroll listener sends as the next offset.
                                users.add(ref);
                            }
                            binding.resultsRv.setVisibility(View.VISIBLE);
                            binding.closeImage.setVisibility(View.GONE);
                            // Notifies the existing adapter instead of building a new one.
                            refreshFollowers(users,"followers");
                        }
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    loading = false;
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            loading = false;
        }
    }

    /**
     * Following counterpart of loadMoreFollowers, paging by DateHelper.minLimit from offset
     * position.
     */
    private void loadMoreFollowing(int position) {
        loading = true;
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).getFollowing(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""),position,DateHelper.minLimit).enqueue(new ApiCallback<List<FollowUserRequest>>(this) {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message) {
                    loading = false;
                    List<FollowUserRequest> refs = response.body();
                    if(isSuccess && refs !=null) {
                        // Here the end test runs first and fetchedCount grows only for non-empty
                        // pages. An empty page adds nothing to the count and sets lastPageReached.
                        if(refs.size() != DateHelper.minLimit) {
                            lastPageReached = true;
                        }
                        if(refs.size()>0) {
                            fetchedCount += refs.size();
                            for(FollowUserRequest ref: refs) {
                                users.add(ref);
                            }
                            binding.resultsRv.setVisibility(View.VISIBLE);
                            binding.closeImage.setVisibility(View.GONE);
                            refreshFollowers(users,"followers");
                        }
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    loading = false;
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            loading = false;
        }
    }

    @Override
    public void onBackPressed() {
        finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this,R.layout.activity_follow_user);
        // The page extra selects the mode, compared ignoring case. A value matching none of the
        // four branches loads nothing and leaves the title and container visibility as laid out.
        page = getIntent().getStringExtra("page");
        gridLayoutManager = new GridLayoutManager(this,2);
        // Only the follow mode hides the title text and shows frameContainer; the other three do
        // the reverse and set a title.
        if(page.equalsIgnoreCase("follow")) {
            loadNetworkUsers();
            binding.titleText.setVisibility(View.GONE);
            binding.frameContainer.setVisibility(View.VISIBLE);

        } else if(page.equalsIgnoreCase("followers")) {
            loadFollowers();
            binding.titleText.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.GONE);
            binding.titleText.setText("Followers");
        } else if(page.equalsIgnoreCase("following")) {
            loadFollowing();
            binding.titleText.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.GONE);
            binding.titleText.setText("Following Users");
        } else if(page.equalsIgnoreCase("request")) {
            loadRequests();
            binding.titleText.setVisibility(View.VISIBLE);
            binding.frameContainer.setVisibility(View.GONE);
            binding.titleText.setText("User Requests");
        }
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });

        // Filtering goes through the adapter and is skipped until a response has created one.
        // Submit returns false, so the SearchView performs its default action.
        binding.searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }
        });
    }

    /**
     * Removes entries whose id equals "1" (ignoring case) from the given list, then notifies the
     * current adapter rather than creating one.
     */
    private void refreshFollowers(List<FollowUserRequest> users, String type) {
        for(int i = 0; i<users.size(); i++) {
            if(users.get(i).getId().equalsIgnoreCase("1")) {
                users.remove(i);
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a new adapter over network users. Unlike showRequests, it attaches no scroll
     * listener, so this list never triggers paging.
     */
    private void showNetworkUsers(List<Network_User> users, String follow) {
        adapter = new FollowUserAdapter(this, users);
        binding.resultsRv.setLayoutManager(gridLayoutManager);
        binding.resultsRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * After removing entries whose id is "1", builds a new adapter that carries the mode type and
     * attaches the paging scroll listener.
     */
    private void showRequests(List<FollowUserRequest> users, String type) {
        for(int i = 0; i<users.size(); i++) {
            if(users.get(i).getId().equalsIgnoreCase("1")) {
                users.remove(i);
            }
        }
        adapter = new FollowUserAdapter(this, users, type);
        binding.resultsRv.setLayoutManager(gridLayoutManager);
        binding.resultsRv.setAdapter(adapter);
        // showRequests runs once, from the first-page load chosen in onCreate, so the listener is
        // attached a single time.
        binding.resultsRv.addOnScrollListener(scrollListener);
        adapter.notifyDataSetChanged();
    }

    /**
     * Sends targetUser to the update endpoint. On success it removes each list entry with the same
     * id and then shows either the grid or the empty-state image, depending on whether any entries
     * remain.
     */
    public void removeRequest(FollowUserRequest targetUser) {
        showProgress();
        if(NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this).updateFollowRequest(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""), targetUser).enqueue(new ApiCallback<FollowUserRequest>(this) {
                @Override
                public void onApiResponse(Response<FollowUserRequest> response, boolean isSuccess, String message) {
                    FollowUserRequest data = response.body();
                    if(isSuccess) {
                        dismissProgress();
                        for(int i = 0; i<users.size(); i++) {
                            // Objects.equals compares the ids without throwing when either id is
                            // null.
                            if(Objects.equals(users.get(i).getId(), targetUser.getId())) {
                                users.remove(i);
                                adapter.notifyDataSetChanged();
                                if(users.size()>0) {
                                    binding.resultsRv.setVisibility(View.VISIBLE);
                                    binding.closeImage.setVisibility(View.GONE);
                                } else {
                                    binding.resultsRv.setVisibility(View.GONE);
                                    binding.closeImage.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean isFailure, String error) {
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(this);
            dismissProgress();
        }
    }

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            int visibleItemCount = gridLayoutManager.getChildCount();
            int totalItemCount = gridLayoutManager.getItemCount();
            // findFirstVisibleItemPosition returns RecyclerView.NO_POSITION (-1) when no item is
            // visible, and the pastVisiblesItems >= 0 check below rejects that case.
            int pastVisiblesItems = gridLayoutManager.findFirstVisibleItemPosition();
            // load the next page once the end of the list is reached
            if (!loading && !lastPageReached) {
                // Fires when visibleItemCount plus pastVisiblesItems reaches totalItemCount. For
                // example, 6 + 14 >= 20 requests the next page at offset fetchedCount. Requiring
                // totalItemCount >= DateHelper.minLimit keeps short lists from paging.
                if((visibleItemCount + pastVisiblesItems) >= totalItemCount && pastVisiblesItems>=0 && totalItemCount >= DateHelper.minLimit) {
                    // Only the followers and following modes page; request mode matches neither
                    // branch, so no load-more call is made for it.
                    if (page.equalsIgnoreCase("followers")) {
                        loadMoreFollowers(fetchedCount);
                    } else if (page.equalsIgnoreCase("following")) {
                        loadMoreFollowing(fetchedCount);
                    }
                }
            }
        }
    };
}
