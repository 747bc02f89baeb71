/*
 * Shows, in a bottom sheet, the bids placed on one artifact together with the lowest amount. The
 * caller must set arguments holding "artifactId" and "lowestBid" before showing it. onCreateView
 * reads those arguments and binds the views. onViewCreated writes the passed lowest bid, shows the
 * host's progress, queues the bidders request and attaches the adapter. When the reply arrives,
 * the shared bidders list is filled and sorted, and the lowest-bid text is replaced. Progress
 * calls go through the host activity, cast to BaseActivity.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.BidderListAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Response;

public class AllBiddersBottomSheet extends BottomSheetDialogFragment {

    TextView lowestBidAmount;

    RecyclerView biddersRecycler;

    BidderListAdapter adapter;

    /**
     * The fragment owns this list and hands the same instance to the adapter in initRecycler. The
     * callback fills it in place, so both always see the same entries.
     */
    List<BidResponse> bidders = new ArrayList<>();
    /**
     * Both values are replaced by the argument values in onCreateView. An empty artifactId makes
     * onViewCreated skip loading.
     */
    String artifactId = "";
    String lowestBid = "";

    private void loadBidders(String artifactId) {
        // The auth key is read from preferences with an empty default, so a missing key sends an
        // empty string instead of failing here.
        ApiClient.getService(getContext()).getBidders(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), artifactId).enqueue(new ApiCallback<List<BidResponse>>(getContext()) {
            @Override
            public void onApiResponse(Response<List<BidResponse>> response, boolean success, String message) {
                if (success) {
                    hideProgress();
                    // Appends to the list the adapter already holds, without clearing it first.
                    bidders.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    // The list is first ordered by bidding amount, ascending. It is then re-sorted
                    // with the reverse of BidResponse's own natural ordering, and the second sort
                    // decides the final order.
                    Collections.sort(bidders, (bid1, bid2) -> bid1.getBiddingAmount().compareTo(bid2.getBiddingAmount()));
                    Collections.sort(bidders, Collections.reverseOrder());
                    if (!bidders.isEmpty()) {
                        // The last entry after sorting is taken as the lowest. For example, a list
                        // ending in an amount of 500 shows "₹ 500". An empty reply leaves the
                        // argument's text in place.
                        lowestBidAmount.setText("₹ "+bidders.get(bidders.size() - 1).getBiddingAmount());
                    }

                    Log.i("sucess", message + "sucess");
                } else {
                    hideProgress();
                    Log.i("sucess", message + " not sucess");
                }
            }

            @Override
            public void onApiError(boolean success, String message) {
                hideProgress();
                Log.i("sucess", message+" failure");
            }
        });
    }

    public static AllBiddersBottomSheet newInstance() {

        return new AllBiddersBottomSheet();
    }

    private void initRecycler() {
        adapter = new BidderListAdapter(getContext(), bidders);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        biddersRecycler.setLayoutManager(layoutManager);
        biddersRecycler.setItemAnimator(new DefaultItemAnimator());
        biddersRecycler.setAdapter(adapter);
        biddersRecycler.getAdapter().notifyDataSetChanged();

    }

    /**
     * Any exception, such as a failed cast when the host is not a BaseActivity, is printed and
     * swallowed, so it never escapes into the API callback. The context check skips the call once
     * the fragment has no context.
     */
    protected void hideProgress() {
        try {
            if (getContext() != null) {
                ((BaseActivity) getActivity()).dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    protected void showProgress() {
        try {
            if (getContext() != null) {
                ((BaseActivity) getActivity()).showProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zall_bidders_bottom_sheet_fragment,container,false);
        lowestBidAmount = (TextView) view.findViewById(R.id.lowestbidamount_textview);

        biddersRecycler = (RecyclerView) view.findViewById(R.id.bidders_recyclerview);

        // getArguments() must be non-null here. newInstance sets no arguments, so callers must
        // call setArguments first, as showAllBidders in QuoteBidActivity does.
        artifactId = getArguments().getString("artifactId");
        lowestBid =  getArguments().getString("lowestBid");
        Log.i("id",artifactId);

        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setStyle(DialogFragment.STYLE_NORMAL,R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        lowestBidAmount.setText("₹ "+lowestBid);
        if (!artifactId.isEmpty()) {
            showProgress();
            // This only queues the request. The callback uses adapter, which initRecycler assigns
            // on the next line, so it relies on the reply being handled after that.
            loadBidders(artifactId);
            initRecycler();
        } else {
            Log.i("id","empty");
        }
    }
}
