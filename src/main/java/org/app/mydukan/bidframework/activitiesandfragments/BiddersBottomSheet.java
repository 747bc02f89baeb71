/*
 * Lists the bids on one artifact in a bottom sheet whose rows are driven by MyOrderBidsAdapter.
 * That adapter also receives the root layout and this fragment. The arguments "artifactId" and
 * "lowestBid" must be set before showing. onViewCreated writes the lowest bid once and, for a
 * non-empty id, queues the bidders request and attaches the adapter. Each successful reply
 * replaces the shared list, and refreshBids lets code holding this fragment empty the list and
 * fetch it again. No progress indicator is shown and the list is kept in reply order.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters3.MyOrderBidsAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Response;

public class BiddersBottomSheet extends BottomSheetDialogFragment {

    TextView lowestBidAmount;

    RecyclerView biddersRecycler;

    MyOrderBidsAdapter adapter;

    ConstraintLayout mainLayout;

    /**
     * The same instance is passed to MyOrderBidsAdapter, so changes here must be followed by
     * notifyDataSetChanged.
     */
    List<BidResponse> bidders = new ArrayList<>();
    String artifactId = "";
    String lowestBid = "";

    private void loadBidders(String artifactId) {
        // The auth key comes from preferences with an empty default. The id is the one read from
        // the arguments, or whatever artifactId holds when refreshBids calls this.
        ApiClient.getService(getContext()).getBidders(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), artifactId).enqueue(new ApiCallback<List<BidResponse>>(getContext()) {
            @Override
            public void onApiResponse(Response<List<BidResponse>> response, boolean success, String message) {
                if (success) {
                    // Replaces the list contents. The adapter shares this list.
                    bidders.clear();
                    bidders.addAll(response.body());
                    adapter.notifyDataSetChanged();
                    Log.i("sucess", message + "sucess");
                } else {
                    // On failure or error the list keeps its previous contents. After refreshBids,
                    // that means it stays empty.
                    Log.i("sucess", message + " not sucess");
                }
            }

            @Override
            public void onApiError(boolean success, String message) {
                Log.i("sucess", message+" failure");
            }
        });
    }

    /**
     * Clearing first makes the rows disappear at once while the new request runs. The null check
     * covers a call made before initRecycler has created the adapter. loadBidders still runs in
     * that case, with artifactId still "" if onCreateView has not run yet.
     */
    public void refreshBids() {
        bidders.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        loadBidders(artifactId);
    }

    public static BiddersBottomSheet newInstance() {

        return new BiddersBottomSheet();
    }

    private void initRecycler() {
        // The adapter gets the same list instance, the root layout found in onCreateView, and this
        // fragment.
        adapter = new MyOrderBidsAdapter(getContext(), bidders, mainLayout, this);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        biddersRecycler.setLayoutManager(layoutManager);
        biddersRecycler.setItemAnimator(new DefaultItemAnimator());
        biddersRecycler.setAdapter(adapter);
        biddersRecycler.getAdapter().notifyDataSetChanged();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.zall_bidders_bottom_sheet_fragment,container,false);
        lowestBidAmount = (TextView) view.findViewById(R.id.lowestbidamount_textview);
        biddersRecycler = (RecyclerView) view.findViewById(R.id.bidders_recyclerview);
        mainLayout =(ConstraintLayout) view.findViewById(R.id.main_constraint_layout);

        // getArguments() must be non-null here. newInstance sets no arguments, so the caller
        // supplies both keys through setArguments.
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
        // The argument's lowest bid is written once here and is not updated from the reply.
        lowestBidAmount.setText("₹ "+lowestBid);
        if (!artifactId.isEmpty()) {
            // The request is only queued here. The reply's handler uses adapter, which
            // initRecycler assigns right after.
            loadBidders(artifactId);
            initRecycler();
        } else {
            Log.i("id","empty");
        }
    }
}
