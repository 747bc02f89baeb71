/*
 * Shows all of the user's bids, whatever their status, as a list that grows ten at a time from the
 * bids API. onViewCreated builds the adapter over the bids field and, when that list is empty,
 * opens a progress dialog and requests page 0. The scroll listener raises page and calls loadBids
 * when a finger drag reaches the last row. The callback appends the results and switches the
 * empty-state view. Loads started by scrolling show no dialog here and leave userScrolled set,
 * while isLoading is shared between listener and callback.
 */
package org.app.mydukan.bidframework.activitiesandfragments.mybids;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters3.MyBidsAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.bids.dto.response.BidFeedResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

public class AllBidsFragment extends BaseFragment {
    RecyclerView recyclerView;
    /**
     * Wraps the same list object as bids, so changes to bids show up after notifyDataSetChanged.
     */
    private MyBidsAdapter adapter;
    LinearLayoutManager layoutManager;
    LinearLayout noBidsView;
    boolean isLoading = false;
    int page = 0;
    int itemCount,lastVisibleItem;
    int pageSize = 10;
    boolean userScrolled = false;

    /**
     * Kept on the fragment, so a rebuilt view reuses loaded bids instead of fetching page 0 again.
     */
    private List<BidResponse> bids = new ArrayList<>();
    /**
     * The request carries whatever page holds when it is built. The scroll listener increments
     * page before this call, so each scroll asks for the page after the last one loaded.
     */
    private void loadBids(String userID){

        // Fetched per request, so a newly stored key is picked up without recreating the fragment.
        String authKey = AppPreferences.getStringWithDefault(getContext(), DateHelper.authKey, "");

        // Status "all" asks for bids regardless of status; page and pageSize are read at this
        // moment.
        Call<BidFeedResponse> call = ApiClient.getApiService(getContext()).getMyBids(authKey,userID,page,pageSize,"all");
        call.enqueue(new ApiCallback<BidFeedResponse>(getContext()) {
            @Override
            public void onApiResponse(Response<BidFeedResponse> response, boolean res, String message) {
                // Adds this page after the rows already shown rather than replacing them.
                for(BidResponse resp:response.body().getBidResponses()){
                    bids.add(resp);
                }
                adapter.notifyDataSetChanged();
                // Uses the total count, so only an account with no bids at all shows the empty
                // view.
                if(bids.size() == 0){
                    noBidsView.setVisibility(View.VISIBLE);
                }else{
                    noBidsView.setVisibility(View.GONE);
                }
                // Closes the progress dialog that onViewCreated opens before the first request.
                hideProgressDialog();

                isLoading = false;
            }

            @Override
            public void onApiError(boolean res, String message) {
                ToastUtils.showToast(getContext(),"Bids Failure:"+message);
                // A failed page 3 drops page back to 2, so the next drag asks for 3 again; a
                // failed first request leaves page at 0.
                if (page > 0) {
                    page--;
                }
                hideProgressDialog();
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bids_all_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.all_bids_recyclerview);
        noBidsView = view.findViewById(R.id.all_no_bid_list_yet);

        adapter = new MyBidsAdapter(getContext(),bids);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // Prefers the "UserId" preference and otherwise uses the id of the stored user.
        String UserId = AppPreferences.getStringWithDefault(getContext().getApplicationContext(),"UserId", AppPreferences.getUser(getContext()).getUserId());

        // Only an empty list triggers a fetch; existing bids just hide the empty view.
        if (bids.isEmpty()) {
            showProgressDialog();
            page = 0;
            loadBids(UserId);
        } else {
            noBidsView.setVisibility(View.GONE);
        }

        //Adding Scroll Listener

        setupScrollListener(UserId);
    }

    private void setupScrollListener(final String userId){
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Same value as RecyclerView.SCROLL_STATE_DRAGGING, so the flag is set only when a
                // finger drag begins.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 10 rows with position 9 last in view satisfies the end test below; an
                // empty list gives 0 - 1 == -1, which also matches.
                itemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fetch more bids once the user has scrolled to the end of the list
                if (itemCount - 1 == lastVisibleItem && userScrolled) {
                    // Stops repeat requests while the last row remains visible after one was sent.
                    if (!isLoading) {
                        page++;
                        loadBids(userId);
                        isLoading = true;
                    }
                }else{
                    // Any scroll not at the end, or not from a drag, clears the guard, so a
                    // request can be sent again on the next arrival.
                    isLoading = false;
                }
            }
        });
    }
}
