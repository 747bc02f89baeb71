/*
 * Displays a paged feed of nearby bids for the current user, loaded ten at a time as the user
 * scrolls. onCreate starts the first request, then attaches a NearbyBidsAdapter over the shared
 * bids list and also gives it the user id. The NestedScrollView listener calls loadBids for
 * currentPage when the view is scrolled down to its end and the loading gate is open. The callback
 * appends every returned bid, refreshes the adapter, advances currentPage and reopens the gate.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.NearbyBidsAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.bids.dto.response.ArtifactBidResponse;
import org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class NearByBidsActivity extends BaseActivity {
    ImageView backButton;
    RecyclerView feedRecycler;

    private List<ArtifactBidResponse> bids;
    private NearbyBidsAdapter adapter;
    NestedScrollView scrollView;

    int pageSize = 10;
    /**
     * Holds Integer.MAX_VALUE until the first response reports the real page count.
     */
    int totalPages = Integer.MAX_VALUE;
    int currentPage = 0;
    int totalRecords;
    /**
     * Open while no scroll-triggered load is pending. It is cleared when one starts and reopened
     * after a successful page.
     */
    boolean loading = true;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_nearby_bids);
        scrollView = (NestedScrollView) findViewById(R.id.maincontent_scrollview);
        bids = new ArrayList<>();
        feedRecycler = (RecyclerView)findViewById(R.id.feed_recyclerview);

        showProgress();
        // Uses the id stored under "UserId" when present, and otherwise the saved user's id. The
        // same id is sent with every page request.
        final String userId = AppPreferences.getStringWithDefault(getApplicationContext(), "UserId", AppPreferences.getUser(getApplicationContext()).getUserId());
        loadBids(currentPage, pageSize, userId);

        // Shares the bids list with the callback, which appends to it and notifies this adapter.
        adapter = new NearbyBidsAdapter(this, bids, userId);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        feedRecycler.setLayoutManager(mLayoutManager);
        feedRecycler.setAdapter(adapter);

        backButton = (ImageView) findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                // Scroll range of the last child inside the scroll view. Once scrollY reaches it
                // on a downward move, the end of the feed is in view.
                int diff = (view.getMeasuredHeight() - scrollView.getMeasuredHeight());
                if ( scrollY >= diff) {
                    if (scrollY > oldScrollY) {
                        // Clearing the gate right after the call stops repeated scroll events at
                        // the bottom from sending the same page again before it returns.
                        if (currentPage <= totalPages && loading == true) {
                            showProgress();
                            loadBids(currentPage, pageSize, userId);
                            loading = false;
                        }
                    }
                }

            }
        });
    }

    public void loadBids(int pageNo, int pageSize, String userId){
        ApiService apiService= ApiClient.getApiService(this);
        String header = AppPreferences.getStringWithDefault(this, DateHelper.authKey,"");
        Call<ArtifactFeedResponse> createCall = apiService.getNearbyBids(header, pageNo, pageSize,userId);
        createCall.enqueue(new ApiCallback<ArtifactFeedResponse>(this) {
            @Override
            public void onApiResponse(Response<ArtifactFeedResponse> response, boolean success, String message) {
                if (success){
                    ArtifactFeedResponse bidsResponse = response.body();
                    // Page totals from the server replace the starting bound on each success.
                    totalRecords = bidsResponse.getTotalNumberOfRecords().intValue();
                    totalPages = bidsResponse.getTotalNumberOfPages().intValue();
                    for (ArtifactBidResponse bid: bidsResponse.getArtifactBidResponses()){
                        bids.add(bid);
                    }
                    adapter.notifyDataSetChanged();
                    dismissProgress();
                    // Advanced even when the page held no bids, so the next scroll asks for the
                    // following page.
                    currentPage++;
                    loading = true;
                }
                else {
                    Log.e("NearByBids: ", message);
                    dismissProgress();
                    ToastUtils.showAlert(NearByBidsActivity.this, "Something went wrong", "OK");
                }

            }

            @Override
            public void onApiError(boolean success, String message) {
                Log.e("NearByBids Failed: ", message);
                dismissProgress();
                ToastUtils.showAlert(NearByBidsActivity.this, "Something went wrong", "OK");


            }
        });

    }
}
