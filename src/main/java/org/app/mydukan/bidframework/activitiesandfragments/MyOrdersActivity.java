/*
 * Shows the user's orders as an endlessly scrolling list fetched from the server in pages of ten.
 * onCreate requests page 0 and attaches an adapter over the shared orders list. A scroll listener
 * on the enclosing NestedScrollView asks loadOrders for the next page once the bottom is reached.
 * The callback appends the page, bumps currentPage and reopens the loading gate, and the gate
 * blocks further scroll-triggered requests while one is pending.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.ActiveBidsAdapter;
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

public class MyOrdersActivity extends BaseActivity {
    RecyclerView ordersRecycler;
    private List<ArtifactBidResponse> orders;
    private ActiveBidsAdapter ordersAdapter;

    NestedScrollView scrollView;
    int pageSize = 10;
    /**
     * Stays at Integer.MAX_VALUE until the first response replaces it, so the page check cannot
     * stop the early requests.
     */
    int totalPages = Integer.MAX_VALUE;
    /**
     * Index of the next page to request. It starts at 0 and rises only after a non-empty page
     * arrives.
     */
    int currentPage = 0;
    int totalRecords;
    /**
     * Gate for scroll-triggered loads. It is cleared when one starts and set again when a
     * non-empty page is appended.
     */
    boolean loading = true;
    ImageView backButton;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_active_bids);

        orders = new ArrayList<>();
        ordersRecycler = (RecyclerView)findViewById(R.id.activebids_recyclerview);
        scrollView = (NestedScrollView)findViewById(R.id.ordersnestedview);
        backButton = (ImageView) findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Prefers a user id stored under "UserId" and otherwise uses the id of the saved user
        // object.
        final String userId = AppPreferences.getStringWithDefault(getApplicationContext(), "UserId", AppPreferences.getUser(getApplicationContext()).getUserId());
        showProgress();
        loadOrders(userId, currentPage, pageSize, true);

        // The adapter wraps the same list the callback appends to, so notifying it is enough to
        // show new pages.
        ordersAdapter = new ActiveBidsAdapter(this, orders);

        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        ordersRecycler.setLayoutManager(mLayoutManager);
        ordersRecycler.setAdapter(ordersAdapter);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                // diff is the largest scroll offset. With content 3000px tall in a 1800px view it
                // is 1200, and reaching it while moving down counts as hitting the bottom.
                int diff = (view.getMeasuredHeight() - scrollView.getMeasuredHeight());
                if ( scrollY >= diff) {
                    if (scrollY > oldScrollY) {
                        // The page bound and the gate must both pass. The gate is cleared right
                        // after the call, so further scroll events wait for this page.
                        if (currentPage <= totalPages && loading == true) {
                            showProgress();
                            loadOrders(userId, currentPage, pageSize, true);
                            loading = false;
                        }
                    }
                }

            }
        });
    }


    private void loadOrders(String userId, int currentPage, int pagesize, boolean active){
        ApiService apiService= ApiClient.getApiServiceInstance(this);
        String header = AppPreferences.getStringWithDefault(this, DateHelper.authKey,"");
        Call<ArtifactFeedResponse> createCall = apiService.getMyOrders(header, userId, currentPage,pagesize, active);
        createCall.enqueue(new ApiCallback<ArtifactFeedResponse>(this) {
            @Override
            public void onApiResponse(Response<ArtifactFeedResponse> response, boolean success, String message) {
                dismissProgress();
                if (success) {
                    dismissProgress();
                    // Totals come from each response and overwrite the initial page bound.
                    totalRecords = response.body().getTotalNumberOfRecords().intValue();
                    totalPages = response.body().getTotalNumberOfPages().intValue();
                    // An empty page changes neither currentPage nor the gate, and nothing is
                    // appended.
                    if (response.body().getArtifactBidResponses().size() <= 0) {
                        dismissProgress();
                    } else {
                        if (response.body() != null) {
                            orders.addAll(response.body().getArtifactBidResponses());
                            ordersAdapter.notifyDataSetChanged();
                            // Qualified with the activity because the method parameter of the same
                            // name shadows the field. This increment moves the next request
                            // forward.
                            MyOrdersActivity.this.currentPage++;
                            loading = true;
                        }
                    }
                } else {
                    dismissProgress();
                    ToastUtils.showAlert(MyOrdersActivity.this, "Somthing went wrong", "OK");
                }
            }

            @Override
            public void onApiError(boolean b, String message) {
                ToastUtils.showAlert(MyOrdersActivity.this, "Somthing went wrong", "OK");
                dismissProgress();
            }
        });


    }
}
