/*
 * Lets the user quote a new bid, or edit an existing one, on an artifact identified by intent
 * extras. onCreate binds the views and queues requests for the artifact details and the bidders
 * list. It wires the quote button to check the entered amount against a range around the expected
 * price, then create or update the bid. The expected price and artifact id come from the intent.
 * The loaded artifact only fills the display and supplies the lowest bid passed to
 * AllBiddersBottomSheet. A create or update reply, once handled, closes the activity.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.BidderListAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.bids.dto.request.BidRequest;
import org.app.mydukan.models.bids.dto.response.ArtifactResponse;
import org.app.mydukan.models.bids.dto.response.BidResponse;
import org.app.mydukan.models.bids.dto.response.CreateBidResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class QuoteBidActivity extends BaseActivity {

    TextView headingView;
    ImageButton editButton;

    TextView productNameView;
    TextView colorView;
    TextView quantityView;
    TextView validTillView;
    TextView expectedPriceView;
    TextView addressView;

    EditText bidAmountInput;
    CheckBox priceNegotiableCheckBox;
    EditText commentInput;

    CheckBox oneHourBeforeCheckBox;
    CheckBox afterEveryCheckBox;
    CheckBox lessThanMineCheckBox;


    TextView moreBidsView;

    Button quoteButton;

    RecyclerView biddersRecycler;

    /**
     * Null until loadArtifact's reply arrives. The more-bids click reads it and falls back to
     * "N/A" while it is null.
     */
    ArtifactResponse artifact;

    BidderListAdapter biddersAdapter;
    /**
     * Shared with biddersAdapter. loadBidders appends to it.
     */
    List<BidResponse> bidders = new ArrayList<>();

    ImageView backButton;

    /**
     * Stays 0.0 when the intent has no expectedPrice, which makes the accepted range 0 to 0.
     */
    double expectedPrice=0.0;
    /**
     * Both bounds are recomputed on each quote click before isBidInRange reads them, and hold 0.0
     * before the first click.
     */
    double maxBid;
    double minBid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_quote_bid);

        // The artifactId extra must be present and a Long, because longValue() below dereferences
        // it.
        Long artifactId = (Long) getIntent().getSerializableExtra("artifactId");
        Boolean isUpdate = false;

        if (getIntent().getSerializableExtra("expectedPrice") !=null) {
            // The extra is cast to Float, so it must be stored as a Float. Widening to double
            // keeps its value.
            expectedPrice = ((Float)getIntent().getSerializableExtra("expectedPrice")).doubleValue();
        }
        // A missing "update" extra leaves create mode as the default.
        if (getIntent().getSerializableExtra("update") !=null)
            isUpdate = (Boolean) getIntent().getSerializableExtra("update");

        backButton = (ImageView) findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        headingView = (TextView) findViewById(R.id.heading_textview);
        editButton = (ImageButton) findViewById(R.id.edit_imagebutton);

        TextView bidExpiryTimeView = (TextView) findViewById(R.id.biddurationtill_textview);
        TextView bidPriceView = (TextView) findViewById(R.id.bidprice_textview);

        productNameView = (TextView) findViewById(R.id.model_textview);
        colorView = (TextView) findViewById(R.id.color_textview);
        quantityView = (TextView) findViewById(R.id.noofmobiles_textview);
        validTillView = (TextView) findViewById(R.id.timestamp_textview);
        expectedPriceView = (TextView) findViewById(R.id.price_textview);
        addressView = (TextView) findViewById(R.id.address_textview);

        bidAmountInput = (EditText) findViewById(R.id.bidamount_edittext);
        priceNegotiableCheckBox = (CheckBox) findViewById(R.id.pricenegotiable_checkbox);

        commentInput = (EditText) findViewById(R.id.comment);

        oneHourBeforeCheckBox = (CheckBox) findViewById(R.id.onehourbefore_checkbox);
        afterEveryCheckBox = (CheckBox) findViewById(R.id.afterevery_checkbox);
        lessThanMineCheckBox = (CheckBox) findViewById(R.id.lessthanmine_checkbox);

        quoteButton = (Button) findViewById(R.id.quotebid_button);

        moreBidsView = (TextView) findViewById(R.id.noofmorebids_textview);

        biddersRecycler = (RecyclerView) findViewById(R.id.bidders_recyclerview);


        // Dismissed by either loadArtifact callback.
        showProgress();

        editButton.setVisibility(View.GONE);
        loadArtifact(String.valueOf(artifactId.longValue()));

        if (isUpdate) {
            quoteButton.setText("Update");
            headingView.setText("Update Bid");

            // Update mode requires a BidResponse extra. Its id is kept for the update call and its
            // amount pre-fills the input.
            BidResponse bidResponse = (BidResponse) getIntent().getSerializableExtra("bidResponse");
            Long bidId = bidResponse.getBidId();
            bidAmountInput.setText(String.valueOf(bidResponse.getBiddingAmount()));

            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A bid must lie within 15% of the expected price
                    maxBid=expectedPrice * 1.15;
                    minBid=expectedPrice*.85;

                    // Empty input is rejected before the range check. The range check would also
                    // reject it through NumberFormatException, but with the range message instead.
                    if(bidAmountInput.getText().toString().isEmpty()){
                        ToastUtils.showToast(QuoteBidActivity.this,"Bidding Amount can't be empty.","OK");
                    }
                    else if(isBidInRange())
                    {
                        // Prefers a stored "UserId" string and falls back to the user object's id.
                        // getUser is evaluated eagerly as the default argument, so it runs even
                        // when a stored value exists.
                        String userId = AppPreferences.getStringWithDefault(QuoteBidActivity.this.getApplicationContext(),"UserId", AppPreferences.getUser(QuoteBidActivity.this.getApplicationContext()).getUserId());
                        // Float.valueOf parses the same text that isBidInRange accepted. The other
                        // fields are read from the form at click time.
                        BidRequest request = new BidRequest(Float.valueOf(bidAmountInput.getText().toString())
                                , priceNegotiableCheckBox.isChecked()
                                , commentInput.getText().toString()
                                , getBidOption(), userId, true);

                        updateBid(String.valueOf(artifactId), String.valueOf(bidId), request);
                    }
                    else
                    {
                        // The (int) casts truncate the bounds. For an expected price of 1000.5,
                        // the message shows 850 and 1150 while the checks use about 850.425 and
                        // 1150.575.
                        ToastUtils.showToast(QuoteBidActivity.this,"Bid between ₹"+ String.valueOf((int) minBid)+" and ₹" +String.valueOf((int)maxBid),"OK");
                    }

                }
            });
        } else {

            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A bid must lie within 15% of the expected price
                    maxBid=expectedPrice * 1.15;
                    minBid=expectedPrice*.85;

                    if(bidAmountInput.getText().toString().isEmpty()){
                        ToastUtils.showToast(QuoteBidActivity.this,"Bidding Amount can't be empty.","OK");
                    }
                    else if(isBidInRange())
                    {
                        // Shown here and dismissed by either createBid callback.
                        showProgress();
                        // Same user id lookup as in update mode: the stored "UserId" string first,
                        // then the user object's id.
                        String userId = AppPreferences.getStringWithDefault(QuoteBidActivity.this.getApplicationContext(),"UserId", AppPreferences.getUser(QuoteBidActivity.this.getApplicationContext()).getUserId());
                        BidRequest request = new BidRequest(Float.valueOf(bidAmountInput.getText().toString())
                                , priceNegotiableCheckBox.isChecked()
                                , commentInput.getText().toString()
                                , getBidOption(), userId, true);
                        // The id comes from the intent, like the price range above, so this path
                        // does not depend on the artifact response having arrived.
                        createBid(String.valueOf(artifactId), request);
                    }
                    else
                    {
                        // As in update mode, the shown bounds are truncated to whole rupees.
                        ToastUtils.showToast(QuoteBidActivity.this,"Bid between ₹"+ String.valueOf((int) minBid)+" and ₹" +String.valueOf((int)maxBid),"OK");
                    }

                }
            });
        }

        // Queued before setUpBiddersList creates biddersAdapter. The reply's handler relies on
        // that adapter existing by then.
        loadBidders(String.valueOf(artifactId));
        setUpBiddersList();

        moreBidsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The artifact's minimum bid becomes the sheet's initial lowest-bid text.
                // Until the artifact has loaded, the sheet opens with "N/A".
                showAllBidders(String.valueOf(artifactId), artifact == null ? "N/A" : String.valueOf(artifact.getMinBidAmount()));
            }
        });

    }

    private void createBid(String artifactId, BidRequest request) {
        ApiClient.getService(QuoteBidActivity.this).createBid(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")
                , artifactId
                , request)
                .enqueue(new ApiCallback<CreateBidResponse>(this) {
                    @Override
                    public void onApiResponse(Response<CreateBidResponse> response, boolean success, String message) {
                        // Closes the progress and the activity without checking the success flag.
                        dismissProgress();
                        ToastUtils.showToast(QuoteBidActivity.this.getApplicationContext(), "Bid successfully placed");
                        finish();
                    }

                    @Override
                    public void onApiError(boolean success, String message) {
                        dismissProgress();
                        // A "Conflict" message adds a specific three-argument toast, then the
                        // plain message toast still follows. Other errors show only the message.
                        if(message.equals("Conflict"))
                        {
                            ToastUtils.showToast(QuoteBidActivity.this,"You already have an existing bid for this order.","OK");
                        }
                        ToastUtils.showToast(QuoteBidActivity.this.getApplicationContext(), message);
                    }
                });
    }

    /**
     * The bounds are inclusive: with minBid 850 and maxBid 1150, both 850 and 1150 pass while
     * 849.99 fails. Text that does not parse as a double returns false instead of throwing.
     */
    private boolean isBidInRange() {
        try {
            double bid = Double.parseDouble(bidAmountInput.getText().toString());
            return !(bid < minBid) && !(bid > maxBid);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    // 1 = notify one hour before, 2 = after every bid, 3 = on a lower bid than mine, 0 = none
    private Integer getBidOption() {
        // Only one option is sent. The first checked box wins, in the order one-hour, after-every,
        // less-than-mine, so checking the first two boxes yields 1.
        return oneHourBeforeCheckBox.isChecked()? 1: (
                afterEveryCheckBox.isChecked()? 2 : (
                        lessThanMineCheckBox.isChecked() ? 3 : 0
                )
        );
    }

    private void loadArtifact(String artifactId) {
        ApiClient.getService(QuoteBidActivity.this).getArtifact(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), artifactId).enqueue(new ApiCallback<ArtifactResponse>(QuoteBidActivity.this) {
            @Override
            public void onApiResponse(Response<ArtifactResponse> response, boolean success, String message) {
                // Stores the body for the more-bids click. Each view is set only when its value is
                // present; otherwise the layout's text remains.
                artifact = response.body();

                if (artifact.getProductName() != null && !artifact.getProductName().isEmpty())
                    productNameView.setText(artifact.getProductName());

                if (artifact.getColorMap() != null && !artifact.getColorMap().isEmpty()) {
                    // Only the first colour entry is shown, together with its quantity.
                    colorView.setText(artifact.getColorMap().get(0).getColorName());
                    quantityView.setText(String.valueOf(artifact.getColorMap().get(0).getQuantity()));
                }

                if (artifact.getValidTill() != null && !artifact.getValidTill().isEmpty())
                    validTillView.setText(artifact.getValidTill());

                // A NaN price is skipped like a missing one.
                if (artifact.getExpectedPrice() != null && !artifact.getExpectedPrice().isNaN())
                    expectedPriceView.setText(artifact.getExpectedPrice().toString());

                if (artifact.getUserDetails() != null && artifact.getUserDetails().getAddressLineOne() != null)
                    addressView.setText(artifact.getUserDetails().getAddressLineOne());

                // Closes the progress shown in onCreate.
                dismissProgress();
            }

            @Override
            public void onApiError(boolean success, String message) {
                dismissProgress();
                ToastUtils.showToast(QuoteBidActivity.this.getApplicationContext(), "Unable to fetch Data");

            }
        });
    }

    private void loadBidders(String artifactId) {
        ApiClient.getService(QuoteBidActivity.this).getBidders(AppPreferences.getStringWithDefault(QuoteBidActivity.this, DateHelper.authKey, ""), artifactId).enqueue(new ApiCallback<List<BidResponse>>(QuoteBidActivity.this) {
            @Override
            public void onApiResponse(Response<List<BidResponse>> response, boolean success, String message) {
                if (success) {
                    // Appends to the list shared with biddersAdapter. onCreate calls this once, so
                    // the list starts empty.
                    bidders.addAll(response.body());
                    biddersAdapter.notifyDataSetChanged();
                } else {
                    ToastUtils.showToast(QuoteBidActivity.this, "Something went wrong", "OK");
                }
            }

            @Override
            public void onApiError(boolean success, String message) {
                ToastUtils.showToast(QuoteBidActivity.this, "Something went wrong", "OK");
            }
        });
    }

    /**
     * Sends the artifact and bid ids as strings with the new request. A handled reply closes the
     * activity, as in createBid.
     */
    private void updateBid(String artifactId, String bidId, BidRequest request) {
        ApiClient.getService(QuoteBidActivity.this).updateBid(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")
                , artifactId
                , bidId
                , request)
                .enqueue(new ApiCallback<CreateBidResponse>(this) {
                    @Override
                    public void onApiResponse(Response<CreateBidResponse> response, boolean success, String message) {
                        dismissProgress();
                        ToastUtils.showToast(QuoteBidActivity.this.getApplicationContext(), "Bid Updated Placed");
                        finish();
                    }

                    @Override
                    public void onApiError(boolean success, String message) {
                        dismissProgress();
                        // Errors show the message twice: once appended to a generic text, and once
                        // on its own.
                        ToastUtils.showToast(QuoteBidActivity.this, "Something went wrong"+message, "OK");
                        ToastUtils.showToast(QuoteBidActivity.this.getApplicationContext(), message);
                    }
                });
    }

    private void setUpBiddersList() {
        // The adapter holds the same list that loadBidders fills, so a single notify after the
        // reply is enough to show the rows.
        biddersAdapter = new BidderListAdapter(this, bidders);
        final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        biddersRecycler.setLayoutManager(layoutManager);
        biddersRecycler.setItemAnimator(new DefaultItemAnimator());
        biddersRecycler.setAdapter(biddersAdapter);
        biddersRecycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Packs the two argument keys that AllBiddersBottomSheet reads in onCreateView. lowestBid is
     * shown until that sheet's own reply replaces it.
     */
    public void showAllBidders(String artifactId, String lowestBid) {

        Bundle args = new Bundle();
        args.putString("artifactId",artifactId);
        args.putString("lowestBid",lowestBid);

        AllBiddersBottomSheet allBiddersBottomSheetFragment = AllBiddersBottomSheet.newInstance();
        allBiddersBottomSheetFragment.setArguments(args);
        allBiddersBottomSheetFragment.show(getSupportFragmentManager(), "allBiddersBottomSheetFragment");
    }
}
