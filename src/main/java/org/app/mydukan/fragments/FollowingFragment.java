/*
 * Shows the people a user follows, with a search box that narrows the list by name and a button on
 * each row that follows or unfollows. onCreateView takes the user id from a static field of
 * FollowingActivity and calls loadFollowing. When that response arrives, followingList is stored
 * and setupFollowingList builds the adapter. followingList keeps the full server result, while
 * filteredFollowingList holds what the adapter shows. Row clicks index into filteredFollowingList,
 * so it must always match the adapter's rows. A follow or unfollow changes the row's status right
 * away, while the request runs in the background.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.SearchView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.FollowingActivity;
import org.app.mydukan.adapters.FollowingAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.MyNetwork.FollowingModel;
import org.app.mydukan.models.MyNetwork.FollowingUser;
import org.app.mydukan.models.request.FollowV2Request;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.FollowUserV2Response;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class FollowingFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, SearchView.OnQueryTextListener {
    LinearLayout noDataLayout;
    RecyclerView followersRecycler;
    FollowingAdapter followingAdapter;
    /**
     * Full list from the last server response. Every search starts again from this list, never
     * from the filtered one.
     */
    List<FollowingModel> followingList;
    /**
     * The list the adapter currently shows. Positions from onItemClick index into it, so
     * filterFollowing replaces it together with the adapter's data.
     */
    List<FollowingModel> filteredFollowingList;
    SearchView searchView;
    /**
     * Id whose following list is fetched, copied when the view is created.
     */
    String userId;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_people, container, false);
        this.noDataLayout = (LinearLayout) rootView.findViewById(R.id.layout_Nodata);
        this.followersRecycler = (RecyclerView) rootView.findViewById(R.id.followersRecyclerView);
        this.noDataLayout.setVisibility(View.GONE);
        this.searchView = (SearchView) rootView.findViewById(R.id.search_view);
        this.searchView.setOnQueryTextListener(this);
        AppPreferences.getUser(getActivity());
        FollowingActivity activity = (FollowingActivity) getActivity();
        // Read from a static field, so it holds whatever the activity set before this view was
        // built.
        this.userId = FollowingActivity.userId;
        loadFollowing();
        return rootView;
    }

    private void loadFollowing() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            showProgressDialog();
            // The auth token comes from preferences with an empty-string default and is sent with
            // the user id. The callback runs after this method has already returned.
            ApiClient.getApiService(getActivity()).getFollowing(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), this.userId).enqueue(new ApiCallback<List<FollowingModel>>(getActivity()) {
                @Override
                public void onApiResponse(Response<List<FollowingModel>> response, boolean status, String message) {
                    // The body is stored before status is checked. filterFollowing reads this
                    // field.
                    FollowingFragment.this.followingList = response.body();
                    if (status) {
                        FollowingFragment.this.hideProgressDialog();
                        // A null or empty result shows the no-data layout and leaves the search
                        // box and adapter untouched.
                        if (FollowingFragment.this.followingList == null || FollowingFragment.this.followingList.size() <= 0) {
                            FollowingFragment.this.noDataLayout.setVisibility(View.VISIBLE);
                            return;
                        }
                        FollowingFragment.this.noDataLayout.setVisibility(View.GONE);
                        // Both fields point to the same list object until the first search gives
                        // filteredFollowingList a new ArrayList.
                        FollowingFragment.this.filteredFollowingList = FollowingFragment.this.followingList;
                        FollowingFragment.this.searchView.setVisibility(View.VISIBLE);
                        FollowingFragment.this.setupFollowingList(FollowingFragment.this.filteredFollowingList);
                        return;
                    }
                    // A failed status only hides the progress dialog and shows no message here.
                    FollowingFragment.this.hideProgressDialog();
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(FollowingFragment.this.getActivity(), message);
                    FollowingFragment.this.hideProgressDialog();
                }
            });
            return;
        }
        // Without a network no request is sent, and only the no-internet toast is shown.
        ToastUtils.showNoInternetToast(getActivity());
        hideProgressDialog();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (view != null) {
            // Only clicks on the follow button do anything. The list checks make a click before
            // the first load, or on an empty list, do nothing, but position must still lie inside
            // filteredFollowingList.
            if (view.getId() == R.id.btn_Follow && this.filteredFollowingList != null && this.filteredFollowingList.size() > 0 && this.filteredFollowingList.get(position) != null) {
                FollowingUser user = this.filteredFollowingList.get(position).getFollowingUser();
                if (user.getUserFollowStatus() != null) {
                    // Status 0 calls followUser and sets the row to 1. Statuses 1 and 2 both call
                    // unfollowUser and set the row to 0. Any other value is ignored. The row
                    // changes before the server replies: a row at 0 shows 1 at once.
                    switch (user.getUserFollowStatus().intValue()) {
                        case 0:
                            followUser(user, position);
                            this.followingAdapter.updateFollowStatus(position, 1);
                            return;
                        case 1:
                            unfollowUser(user, position);
                            this.followingAdapter.updateFollowStatus(position, 0);
                            return;
                        case 2:
                            unfollowUser(user, position);
                            this.followingAdapter.updateFollowStatus(position, 0);
                            return;
                        default:
                            return;
                    }
                }
            }
        }
    }

    /**
     * The progress dialog is shown before the network check, so each path below hides it again.
     */
    private void unfollowUser(FollowingUser user, final int position) {
        showProgressDialog();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getApiService(getActivity()).unfollowUser(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), user.getId()).enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean status, String message) {
                    if (status) {
                        FollowingFragment.this.hideProgressDialog();
                        return;
                    }
                    FollowingFragment.this.hideProgressDialog();
                }

                @Override
                public void onApiError(boolean status, String message) {
                    FollowingFragment.this.followingAdapter.updateFollowStatus(position, 0);
                    ToastUtils.showToast(FollowingFragment.this.getActivity(), "Couldn't send unfollow request");
                    FollowingFragment.this.hideProgressDialog();
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(getActivity());
        hideProgressDialog();
    }

    @Override
    public void onClick(View v) {
    }

    /**
     * Builds a new adapter each time it is called and passes this fragment to it as its listener.
     */
    private void setupFollowingList(List<FollowingModel> followingItems) {
        this.followingAdapter = new FollowingAdapter(getActivity(), followingItems, this);
        this.followersRecycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        this.followersRecycler.setAdapter(this.followingAdapter);
        this.followersRecycler.addItemDecoration(new SpacingItemDecoration(10, 1));
        this.followingAdapter.notifyDataSetChanged();
    }

    /**
     * Works like unfollowUser but posts a FollowV2Request. On error it shows a toast and sets the
     * row back to 0, undoing the 1 that onItemClick set.
     */
    private void followUser(FollowingUser followingUser, final int position) {
        showProgressDialog();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getApiService(getActivity()).followUser(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), buildFollowRequest(followingUser)).enqueue(new ApiCallback<FollowUserV2Response>(getActivity()) {
                @Override
                public void onApiResponse(Response<FollowUserV2Response> response, boolean status, String message) {
                    if (status) {
                        FollowingFragment.this.hideProgressDialog();
                        return;
                    }
                    FollowingFragment.this.hideProgressDialog();
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(FollowingFragment.this.getActivity(), "Couldn't send follow request");
                    FollowingFragment.this.hideProgressDialog();
                    FollowingFragment.this.followingAdapter.updateFollowStatus(position, 0);
                }
            });
            return;
        }
        ToastUtils.showNoInternetToast(getActivity());
        hideProgressDialog();
    }

    /**
     * Only the user's id is copied into the request. No other field of the user is sent.
     */
    private FollowV2Request buildFollowRequest(FollowingUser followingUser) {
        FollowV2Request followRequest = new FollowV2Request();
        followRequest.setId(followingUser.getId());
        return followRequest;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Submitting does nothing more, because the list is already filtered as the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // The list is filtered on every keystroke. Returning false leaves the default handling to
        // the SearchView.
        filterFollowing(newText);
        return false;
    }

    /**
     * Rebuilds the visible list from followingList on each call, so deleting characters widens the
     * result again. Example: with names Alpha and Beta, the text "A" becomes "a" and matches both;
     * "al" keeps only Alpha.
     */
    public void filterFollowing(String text) {
        ArrayList<FollowingModel> filteredList = new ArrayList<>();
        // toLowerCase() with no argument uses the default locale, the same one used for the names
        // below, so both sides are lowercased alike.
        String lowerText = text.toLowerCase();
        // Before the first successful load, or when the list is empty, neither the field nor the
        // adapter is touched.
        if (this.followingList != null && this.followingList.size() > 0) {
            if (lowerText.length() == 0) {
                filteredList.addAll(this.followingList);
            } else {
                for (FollowingModel following : this.followingList) {
                    if (following.getFollowingUser().getName().toLowerCase(Locale.getDefault()).contains(lowerText)) {
                        filteredList.add(following);
                    }
                }
            }
            // The field and the adapter get the same new list, so click positions stay in line
            // with the rows shown.
            this.filteredFollowingList = filteredList;
            this.followingAdapter.setFollowing(filteredList);
        }
    }
}
