/*
 * Shows the user's closed bids in a list that grows ten at a time from the bids API. onViewCreated
 * stores the user id in a field, builds the adapter over the bids field and asks for page 0 only
 * when that list is empty. A finger drag that reaches the last row makes the scroll listener open
 * a progress dialog, raise page and call loadBids. The callback appends the page, refreshes the
 * adapter and switches the empty-state view. The listener and callback share the isLoading,
 * userScrolled and page fields, which govern when the next request goes out.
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

public class ClosedBidsFragment extends BaseFragment {

    /**
     * Backed by the same bids list, so new pages appear once notifyDataSetChanged runs.
     */
    private MyBidsAdapter adapter;
    RecyclerView recyclerView;
    LinearLayout noBidsView;
    LinearLayoutManager layoutManager;
    /**
     * Survives view rebuilds because it belongs to the fragment, letting onViewCreated skip the
     * first fetch.
     */
    private  List<BidResponse> bids = new ArrayList<BidResponse>();
    int itemCount,lastVisibleItem;

    boolean isLoading = false;
    int page = 0;
    int pageSize = 10;
    /**
     * Set in onViewCreated and handed to the scroll listener, so every page uses the same user.
     */
    String userId = null;
    boolean userScrolled = false;

    /**
     * The request carries whatever page holds when it is built. The scroll listener increments
     * page before this call, so each scroll asks for the page after the last one loaded.
     */
    private void loadBids(String userID){

        // Read fresh for each request, so a key saved later is used.
        String authKey = AppPreferences.getStringWithDefault(getContext(), DateHelper.authKey, "");

        // Status "closed" limits results to closed bids; page is taken as it stands now.
        Call<BidFeedResponse> call = ApiClient.getApiService(getContext()).getMyBids(authKey,userID,page,pageSize,"closed");
        call.enqueue(new ApiCallback<BidFeedResponse>(getContext()) {
            @Override
            public void onApiResponse(Response<BidFeedResponse> response, boolean res,String message) {
                // Closes the dialog the scroll listener opened before this request.
                hideProgressDialog();
                // Adds the page after existing rows, keeping arrival order.
                for(BidResponse resp:response.body().getBidResponses()){
                    bids.add(resp);
                }
                adapter.notifyDataSetChanged();

                // Counts all loaded bids, so an empty later page leaves earlier rows visible.
                if(bids.size() == 0){
                    noBidsView.setVisibility(View.VISIBLE);
                }else{
                    noBidsView.setVisibility(View.GONE);
                }
                // Lets the next drag to the end send a new request.
                isLoading = false;
            }

            @Override
            public void onApiError(boolean res,String message) {
                ToastUtils.showToast(getContext(),"Bids Failure:"+message);
                hideProgressDialog();
                // A failed page 2 goes back to 1, so the next drag asks for 2 again; a failed
                // first request sets -1, and the next drag's increment brings it back to 0 to
                // retry it.
                page--;
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_my_bids_close_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        recyclerView = view.findViewById(R.id.close_bids_recyclerview);
        noBidsView = view.findViewById(R.id.close_no_bid_list_yet);

        adapter = new MyBidsAdapter(getContext(),bids);
        layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);

        // Falls back to the stored user's id when no "UserId" preference is saved.
        userId = AppPreferences.getStringWithDefault(getContext().getApplicationContext(), "UserId", AppPreferences.getUser(getContext()).getUserId());

        // Fetches only when nothing is loaded yet; otherwise the kept bids are shown and page
        // stays where it was.
        if (bids.isEmpty()) {
            page = 0;
            loadBids(userId);
        } else {
            noBidsView.setVisibility(View.GONE);
        }
        setupScrollListener(userId);
    }

    private void setupScrollListener(final String userId){
        recyclerView.setOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Matches RecyclerView.SCROLL_STATE_DRAGGING in value, so only a finger drag marks
                // the scroll as user-driven.
                if (newState == AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL) {
                    userScrolled = true;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Example: 10 rows with position 9 last in view passes the end test below; with no
                // rows, -1 equals 0 - 1 and passes as well.
                itemCount = layoutManager.getItemCount();
                lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Fetch more bids once the user has scrolled to the end of the list
                if (itemCount - 1 == lastVisibleItem && userScrolled) {
                    // Ensures a single request while the last row stays on screen.
                    if (!isLoading) {
                        showProgressDialog();
                        page++;
                        loadBids(userId);
                        isLoading = true;
                        // Requires a new drag before another page is fetched.
                        userScrolled = false;
                    }
                }else{
                    // Clears the guard on any scroll away from the end or not from a drag.
                    isLoading = false;
                }
            }
        });
    }
}
