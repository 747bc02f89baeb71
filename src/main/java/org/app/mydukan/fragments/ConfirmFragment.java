/*
 * Shows one order taken from the hosting order cart screen, and lets the user change the item
 * quantities and send the change to the server. For orders of type Sent, onCreateView binds the
 * activity's selected order: header name, date, avatar, call button, the item list through
 * OrderItemAdapter, the total and the status icons. Tapping modify rebuilds the item rows inside a
 * table with editable quantity fields and gathers those fields into three parallel lists. Tapping
 * save reads the lists back in row order, validates them and posts an edited copy of the order
 * through modifyOrder. Binding, totals, calling and submitting all share orderResponse.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.OrderItemAdapter;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderRequestForQuotation;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.TextDrawable;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Shows the details of an order and lets the user modify the ordered quantities.
 */

public class ConfirmFragment extends BaseFragment implements View.OnClickListener {
    /**
     * The inflated layout; every view lookup in onCreateView goes through it.
     */
    View rootView;
    /**
     * quotations is replaced by an empty list at the start of each submit, and the list actually
     * sent is built locally in submitQuotation.
     */
    List<OrderRequestForQuotation> quotations, tempQuotations;

    /**
     * The order on screen, taken from the activity's selectedOrder and stored again by bindOrder.
     * The call, modify, save, total and status code all read it. It stays null when the order type
     * is not Sent.
     */
    public OrderPostResponse orderResponse;

    TextView nameText;
    TextView modifyText;
    TextView totalAmountText;
    TextView dateText;
    ImageView userPicImage;
    LinearLayout datesLayout;
    TextView saveText;
    View updateStatusLayout;
    ImageView packedImage;
    ImageView shippedImage;
    ImageView canceledImage;
    ImageView receivedImage;
    /**
     * Size rules for the four status icons, built in onCreateView from the screen width: a large
     * icon marks a reached state and a small one a state not reached. Each instance is set on
     * several icons.
     */
    RelativeLayout.LayoutParams largeLayoutParams;
    RelativeLayout.LayoutParams smallLayoutParams;
    private TextDrawable.TextDrawableBuilder textDrawableBuilder;
    private Button callButton;
    /**
     * Parallel lists filled by the modify action with one entry per table row, in adapter order.
     * Index i in each list lines up with index i in the order's quotation list, and
     * submitQuotation only goes on when all three have the same size.
     */
    List<EditText> quantityInputs;
    List<TextView> priceTextViews;
    List<TextView> modelTextViews;

    /**
     * The lists are created here so they exist before modify or save first runs.
     */
    public ConfirmFragment() {
        quotations = new ArrayList<>();
        tempQuotations = new ArrayList<>();
        quantityInputs = new ArrayList<>();
        priceTextViews = new ArrayList<>();
        modelTextViews = new ArrayList<>();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_ordetails, container,
                false);
        textDrawableBuilder = TextDrawable.builder().round();
        nameText = rootView.findViewById(R.id.name);
        modifyText = rootView.findViewById(R.id.modify);
        totalAmountText = rootView.findViewById(R.id.post_total_amount);
        dateText = rootView.findViewById(R.id.post_date);

        userPicImage = rootView.findViewById(R.id.user_pic);
        orderPostTable = rootView.findViewById(R.id.order_post_table);
        datesLayout = rootView.findViewById(R.id.ly_Dates);
        saveText = rootView.findViewById(R.id.tv_Save);
        updateStatusLayout = rootView.findViewById(R.id.update_status_layout);
        packedImage = rootView.findViewById(R.id.status_packed_img);
        shippedImage = rootView.findViewById(R.id.status_shipped_img);
        canceledImage = rootView.findViewById(R.id.status_canceled_img);
        receivedImage = rootView.findViewById(R.id.status_received_img);
        callButton = rootView.findViewById(R.id.btn_Call);
        modelsRecyclerView = rootView.findViewById(R.id.models_rv);
        saveText.setOnClickListener(this);
        modifyText.setOnClickListener(this);
        callButton.setOnClickListener(this);


        // The size of the activity's default display is read here, and only the width is used
        // below.
        DisplayMetrics displaymetrics = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        int height = displaymetrics.heightPixels;
        int width = displaymetrics.widthPixels;

        // Both icon sizes are fractions of the screen width: on a 1080 px wide screen a large icon
        // is 180 px square and a small one is 108 px, each centred in its parent.
        int largeImgSize = width / 6;
        int smallImgSize = width / 10;
        largeLayoutParams = new RelativeLayout.LayoutParams(largeImgSize, largeImgSize);
        largeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);

        smallLayoutParams = new RelativeLayout.LayoutParams(smallImgSize, smallImgSize);
        smallLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT);


        // The host must be OrderCartActivity, or the cast throws. The order is bound only when
        // the activity's orderType string equals "Sent", ignoring case.
        if (((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("Sent")) {
            orderResponse = ((OrderCartActivity) getActivity()).selectedOrder;
            bindOrder(orderResponse);
            ((OrderCartActivity) getActivity()).orderScreenVisible = true;
            // Reads orderResponse, so it must come after the assignment above; it also decides
            // whether the modify action is offered.
            updateStatusViews();
        }
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViews();

    }

    /**
     * The views are found and bound in onCreateView, so nothing is left to set up here.
     */
    private void initViews() {
    }

    @Override
    public void onClick(View view) {
        // A null view is ignored rather than switched on.
        if(view == null){
            return;
        }

        try {
            switch (view.getId()) {
                case R.id.btn_Call:
                    // The button dials only when the post's user has a non-blank contact number;
                    // otherwise the button is hidden.
                    if(orderResponse.getPost() != null && orderResponse.getPost().getUser() != null && !DateHelper.isBlank(orderResponse.getPost().getUser().getContactNumber())){
                        String phone = orderResponse.getUserClass().getContactNumber();
                        callNumber(orderResponse.getPost().getUser().getContactNumber());
                    }else{
                        callButton.setVisibility(View.GONE);
                    }
                    break;
                case R.id.modify:
                    // Modify rebuilds the list, moves its rows into the table with their quantity
                    // open for editing, and swaps the modify action for save.
                    setupModelsList(orderResponse);
                    OrderItemAdapter rows = (OrderItemAdapter) modelsRecyclerView.getAdapter();
                    for (int i = 0; i < rows.getItemCount(); i++) {
                        // Each row is created with the table as parent and view type 0, then bound
                        // to position i, so table order follows the adapter's item order.
                        OrderItemAdapter.OrderItemViewHolder row = rows.createViewHolder(orderPostTable, 0);
                        rows.bindViewHolder(row, i);
                        row.getBinding().quantityInput.setEnabled(true);
                        orderPostTable.addView(row.itemView);
                        // Recording each row's views here is what lets submitQuotation read the
                        // edited quantities back by index.
                        quantityInputs.add(row.getBinding().quantityInput);
                        priceTextViews.add(row.getBinding().unitPrice);
                        modelTextViews.add(row.getBinding().modelName);
                    }
                    modelsRecyclerView.setVisibility(View.GONE);
                    modifyText.setVisibility(View.GONE);
                    saveText.setVisibility(View.VISIBLE);
                    break;
                case R.id.tv_Save:
                    submitQuotation();
                    break;
            }
        } catch (Exception e) {
            // An exception in any click is printed and swallowed, so the screen keeps whatever
            // changes were made before the failing step.
            e.printStackTrace();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only request code 1 is handled. When the first permission is granted, it opens the
        // dialer for the order's contact and shows a hint. callNumber dials the post user's number
        // whatever is passed.
        switch (requestCode) {
            case 1:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callNumber(orderResponse.getUserClass().getContactNumber().toString());
                    Toast.makeText(getActivity(),
                        "You can call the number by clicking on the button", Toast.LENGTH_SHORT)
                            .show();

                }
                break;
        }
    }

    /**
     * The parameter is overwritten, so the number always comes from the post's user, with tel: in
     * front; 12345 becomes tel:12345. ACTION_DIAL opens the dialer with the number filled in but
     * does not place the call.
     */
    private void callNumber(String phone) {
        phone = "tel:" + orderResponse.getPost().getUser().getContactNumber();
        Intent callIntent = new Intent(Intent.ACTION_DIAL,
                Uri.parse(phone));
        startActivity(callIntent);

    }

    /**
     * Builds the edited quotation list from the table rows and sends it. For row i the model,
     * description, expected price and id are copied from the order's i-th quotation, and only the
     * quantity comes from the input, so rows and quotations must keep the same order. If the three
     * view lists differ in size, nothing happens.
     */
    private void submitQuotation() {
        try {
            quotations = new ArrayList<>();
            List<OrderRequestForQuotation> quote = new ArrayList<>();
            boolean validated = false;
            if(modelTextViews.size() == quantityInputs.size() && quantityInputs.size() == priceTextViews.size()){

                for (int i=0;i<quantityInputs.size();i++){
                    OrderRequestForQuotation quotation = new OrderRequestForQuotation();
                    quotation.setPhoneModel(orderResponse.getOrderRequestForQuotations().get(i).getPhoneModel());
                    // A missing or blank description is sent as an empty string rather than left
                    // unset.
                    if(orderResponse.getOrderRequestForQuotations().get(i) != null && !DateHelper.isBlank(orderResponse.getOrderRequestForQuotations().get(i).getDescription())){
                        quotation.setDescription(orderResponse.getOrderRequestForQuotations().get(i).getDescription());
                    }else{
                        quotation.setDescription("");
                    }
                    quotation.setExpectedPrice(orderResponse.getOrderRequestForQuotations().get(i).getExpectedPrice());
                    quotation.setId(orderResponse.getOrderRequestForQuotations().get(i).getId());
                    // A row passes only when its field holds a non-zero integer. The blank check
                    // runs before the text is parsed.
                    if(quantityInputs.get(i) != null &&
                            !DateHelper.isBlank(quantityInputs.get(i).getText().toString()) && Integer.valueOf(quantityInputs.get(i).getText().toString()) != 0) {
                        // validated holds the result of the last row checked, and a failing row
                        // stops the loop, so one bad row blocks the whole submit.
                        validated = true;
                        quotation.setQuantity(Integer.valueOf(quantityInputs.get(i).getText().toString()));
                    }else{
                        // Example: with inputs 2 and 0, the first row gets quantity 2, then the
                        // second row gets the error and focus, and the toast below is shown with
                        // nothing sent.
                        validated = false;
                        quantityInputs.get(i).setError("Please add the Quantity");
                        quantityInputs.get(i).requestFocus();
                        break;
                    }

                    quote.add(quotation);

                }
                // With no rows the loop never runs, validated stays false and the toast is shown.
                // Otherwise the request is a fresh order object that copies every field of the
                // shown order except the quotation list, which is replaced by the edited one.
                if(validated == true && quote.size() > 0){
                    OrderPostResponse orderPostResponse = new OrderPostResponse();
                    orderPostResponse.setBidPriceLists(orderResponse.getBidPriceLists());
                    orderPostResponse.setConfirmed(orderResponse.getConfirmed());
                    orderPostResponse.setId(orderResponse.getId());
                    orderPostResponse.setOrderRequestForQuotations(quote);
                    orderPostResponse.setOrderStatus(orderResponse.getOrderStatus());
                    orderPostResponse.setPost(orderResponse.getPost());
                    orderPostResponse.setUserClass(orderResponse.getUserClass());
                    orderPostResponse.setOrderCreateDate(orderResponse.getOrderCreateDate());
                    sendOrderModification(orderPostResponse);
                }else{
                    ToastUtils.showToast(getActivity(), "Please add the Quantity");
                }

            }
        } catch (Exception e) {
            // Non-numeric quantity text makes Integer.valueOf throw. The exception lands here and
            // is printed, and nothing is sent.
            e.printStackTrace();
        }
    }


    /**
     * Fills the header from an order, then rebuilds its item list. The field is stored first
     * because the total computed inside setupModelsList reads orderResponse, not its argument.
     */
    private void bindOrder(OrderPostResponse order) {
        if(order != null){
            this.orderResponse = order;
        }
        if (order == null)
            return;

        String nameStr = "";

        if (order.getPost() != null && order.getPost().getUser() != null && !DateHelper.isBlank(order.getPost().getUser().getName())) {
            nameStr = order.getPost().getUser().getName();
            // The header shows the post's title, but only when the post's user has a non-blank
            // name. That name is kept in nameStr for the letter avatar below.
            nameText.setText(order.getPost().getTitle());
        }

        if (order.getPost() == null || order.getPost().getUser() == null || DateHelper.isBlank(order.getPost().getUser().getContactNumber())){
            callButton.setVisibility(View.GONE);
        }else{
            callButton.setVisibility(View.VISIBLE);
        }
        try {
            String orderDates="";
            // A timestamp containing T is cut before the first T, and that date part is formatted
            // by DateHelper.formatDateYmd. If formatting throws, orderDates stays empty and the
            // dates row is hidden. Text without a T is shown as it is.
            if(order.getOrderCreateDate() != null && order.getOrderCreateDate().contains("T")){
                String[] strings = order.getOrderCreateDate().split("T");
                String dates ="";
                try {
                    dates = DateHelper.formatDateYmd(strings[0]);
                    orderDates = dates;
                    dateText.setText(orderDates);
                }catch (Exception e){
                    e.printStackTrace();
                }
            }else{
                orderDates = order.getOrderCreateDate();
                dateText.setText(orderDates);
            }

            if (DateHelper.isBlank(orderDates)) {
                datesLayout.setVisibility(View.GONE);
            } else {
                datesLayout.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

            String profileImg = (order.getPost() != null && order.getPost().getUser() != null) ? order.getPost().getUser().getProfilePhotoUrl() : null;
            // getUserClass() is read outside any try, so the order must carry a user class here.
            String orderUserId = order.getUserClass().getId();

        try {
            // orderUserId was read from the same field, so the first test only needs that id to be
            // present. The photo is used when the post user's URL is non-blank and is not the text
            // null. Glide loads it without animation, cropped to a circle, at 50 by 50 pixels.
            if (order.getUserClass().getId().equalsIgnoreCase(orderUserId) && profileImg != null
                    && order.getPost().getUser() != null && !DateHelper.isBlank(order.getPost().getUser().getProfilePhotoUrl())
                    && !profileImg.equalsIgnoreCase("") && !profileImg.equalsIgnoreCase("null")) {

                RequestBuilder builder = Glide.with(getActivity()).load(order.getPost().getUser().getProfilePhotoUrl());
                builder.dontAnimate();
                builder.transform(new CircleTransform(getActivity()));
                builder.override(50, 50);
                builder.into(userPicImage);

            } else {
                // Without a usable photo, a round letter tile is made from the first character of
                // the name, with a colour that colorGenerator picks from the whole name; Mobile
                // Hub gives M. With no name, the image is left as it was.
                if (!DateHelper.isBlank(nameStr)) {
                    int color;
                    color = colorGenerator.getColor(nameStr);
                    TextDrawable drawable = textDrawableBuilder.buildRound(String.valueOf(nameStr.substring(0, 1)), color);
                    userPicImage.setImageDrawable(drawable);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        setupModelsList(order);

    }



    /**
     *  Display existing orders in the order details
     */
    private void setupModelsList(OrderPostResponse response){

        // For the Sent order type the adapter gets the mode string received and is always rebuilt.
        // For any other type it is rebuilt in mode sent, but only when the order has bid price
        // lists. The total is recomputed in both cases.
        if(((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("sent")){
             OrderItemAdapter adapter = new OrderItemAdapter(getActivity(), response, "received");
            modelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            modelsRecyclerView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        }else {
            if(response.getBidPriceLists() != null){
                OrderItemAdapter adapter = new OrderItemAdapter(getActivity(), response, "sent");
                modelsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                modelsRecyclerView.setAdapter(adapter);
                adapter.notifyDataSetChanged();
            }
        }
        // updateTotal reads orderResponse rather than response; both callers pass that same order.
        updateTotal();
    }

    /**
     * Show the order status as packed/shipped/received/canceled on order overview screen
     * based on value set in the orderStatus.
     */
    private void updateStatusViews() {
        try {
            // Status ids map to icon sizes, with large meaning reached: 1 is packed; 2 is packed
            // and shipped; 3 is packed, shipped and received; 4 is canceled alone. Each of these
            // hides modify, so once an order has a status it can no longer be edited here.
            if (orderResponse != null && orderResponse.getOrderStatus() != null && orderResponse.getOrderStatus().getId() != null) {
                updateStatusLayout.setVisibility(View.VISIBLE);
                Long status = orderResponse.getOrderStatus().getId();
                if (status == 1) {
                    packedImage.setLayoutParams(largeLayoutParams);
                    shippedImage.setLayoutParams(smallLayoutParams);
                    canceledImage.setLayoutParams(smallLayoutParams);
                    receivedImage.setLayoutParams(smallLayoutParams);
                    modifyText.setVisibility(View.GONE);

                } else if (status == 2) {
                    packedImage.setLayoutParams(largeLayoutParams);
                    shippedImage.setLayoutParams(largeLayoutParams);
                    canceledImage.setLayoutParams(smallLayoutParams);
                    receivedImage.setLayoutParams(smallLayoutParams);
                    modifyText.setVisibility(View.GONE);
                } else if (status == 3 ) {
                    packedImage.setLayoutParams(largeLayoutParams);
                    shippedImage.setLayoutParams(largeLayoutParams);
                    canceledImage.setLayoutParams(smallLayoutParams);
                    receivedImage.setLayoutParams(largeLayoutParams);
                    modifyText.setVisibility(View.GONE);
                } else if (status == 4) {
                    packedImage.setLayoutParams(smallLayoutParams);
                    shippedImage.setLayoutParams(smallLayoutParams);
                    canceledImage.setLayoutParams(largeLayoutParams);
                    receivedImage.setLayoutParams(smallLayoutParams);
                    modifyText.setVisibility(View.GONE);
                }

            } else {
                // An id outside 1 to 4 shows the layout but leaves the icon sizes and modify as
                // they were. With no status object the order stays editable and modify is shown,
                // while a status without an id changes nothing.
                if(orderResponse != null && orderResponse.getOrderStatus() == null){
                    modifyText.setVisibility(View.VISIBLE);
                }
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Get total cost of mobile model, multipied by their quantities
     */
    private void updateTotal() {
        // The total is computed only for the Sent order type and stays 0 otherwise. It sums
        // expected price times quantity over the quotations or, when there are none, price times
        // quantity over the bid price lists. Example: 1000 x 2 plus 500 x 3 gives 3500, shown as
        // the rupee symbol, a space and 3500.
        long finalTotalCost = 0;
        if(((OrderCartActivity) getActivity()).orderType.equalsIgnoreCase("Sent")){
            if(orderResponse.getOrderRequestForQuotations() != null && orderResponse.getOrderRequestForQuotations().size() > 0){
                long totalCost = 0;
                for(int i=0;i<orderResponse.getOrderRequestForQuotations().size();i++){
                    totalCost = totalCost+ (orderResponse.getOrderRequestForQuotations().get(i).getExpectedPrice() * orderResponse.getOrderRequestForQuotations().get(i).getQuantity());
                }
                finalTotalCost = totalCost;
            }else if(orderResponse.getBidPriceLists() != null && orderResponse.getBidPriceLists().size() > 0){
                long totalCost = 0;
                for(int i=0;i<orderResponse.getBidPriceLists().size();i++) {
                    totalCost = totalCost + (orderResponse.getBidPriceLists().get(i).getPrice() * orderResponse.getBidPriceLists().get(i).getQuantity());
                }
                finalTotalCost = totalCost;
            }
        }
        // A negative sum leaves the previous text on screen.
        if (finalTotalCost >= 0) {
            totalAmountText.setText(getActivity().getResources().getString(R.string.rupee_symbol) + " " + finalTotalCost);
        }
    }

    /**
     * Send order modification request
     */
    private void sendOrderModification(OrderPostResponse orderResponse) {
        // The parameter shadows the field, so the request carries the edited copy and not the
        // shown order. The progress dialog is shown first and hidden on every path below: no
        // network, API success, API failure and API error.
        showProgressDialog();
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            // The stored auth key from preferences is sent along with the edited order.
            Call<OrderPostResponse> call = ApiClient.getApiService(getActivity()).modifyOrder(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""), orderResponse);
            call.enqueue(new ApiCallback<OrderPostResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<OrderPostResponse> response, boolean success, String message) {
                    OrderPostResponse addOrderModificationResponse = response.body();
                    // On success the save and modify actions are reset and the screen closes
                    // through the activity's back handling. On failure save stays visible, so the
                    // user can try again.
                    if (success) {
                        hideProgressDialog();
                        saveText.setVisibility(View.GONE);
                        modifyText.setVisibility(View.VISIBLE);
                        ToastUtils.showToast(getActivity(), "Order Modification Success");
                        getActivity().onBackPressed();
                    } else {
                        hideProgressDialog();
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    hideProgressDialog();
                }
            });
        } else {
            ToastUtils.showNoNetworkToast(getActivity());
            hideProgressDialog();
        }
    }

    /**
     * Both are found in onCreateView. The recycler shows the read-only item list, and the table
     * receives editable copies of its rows when modify is tapped.
     */
    RecyclerView modelsRecyclerView;
    TableLayout orderPostTable;

    /**
     * The shared default palette from which the letter avatar's colour is picked by name.
     */
    private ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

}
