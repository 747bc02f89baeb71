/*
 * Runs a two-step ordering screen for the post passed in the intent extra "postRequest". On start,
 * the post's price lists are grouped by brand and shown through BrandWiseAdapter in "order" mode.
 * The public addPriceList, removePriceList and setConfirmQty maintain priceLists, the chosen items
 * and their confirmed quantities. Proceed checks those quantities, regroups only the chosen items
 * in "confirmOrder" mode and shows the total, and back returns to the full list. Placing the order
 * goes through a disclaimer dialog and then sends the chosen items as quotations for the post.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.OrderConfirmBaseBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.OrderPriceRequest;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class OrderPriceListActivity extends BaseActivity {
    OrderConfirmBaseBinding binding;
    /**
     * Replaced by every regrouping, and built with the orderMode current at that moment.
     */
    BrandWiseAdapter adapter;
    /**
     * Items the user has chosen, with their confirm_qty. Validation, the confirm view, the total
     * and the order request all read from this list.
     */
    List<PriceList> priceLists;
    /**
     * Brand groups shown in the list. loadPriceLists and bindBrandList clear and rebuild it, so no
     * group object survives a mode change.
     */
    List<BrandWiseModels> brandWiseLists;
    CreatePostRequest postRequest;
    /**
     * Either "order" (the post's full list) or "confirmOrder" (chosen items only). onBackPressed
     * reads it to decide whether to step back or leave.
     */
    String orderMode="order";
    /**
     * Converts a "yyyy-MM-dd HH:mm" string into a "MMM dd, yyyy" label, with month names in the
     * default locale. Unparseable input is printed and gives an empty string, so the label is
     * blank rather than the screen failing.
     */
    private String formatDate(String date){


        SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        SimpleDateFormat formatter = new SimpleDateFormat("MMM dd, yyyy");
        String formattedDate="";
        try{
            AppLogger.debug("datestr"+date);
            formattedDate = formatter.format(parser.parse(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }


        return formattedDate;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_price_list);
        priceLists=new ArrayList<>();
        brandWiseLists=new ArrayList<>();
        // getParcelableExtra gives null when the extra is absent, and later code uses postRequest
        // without a check, so callers must always supply it.
        postRequest=getIntent().getParcelableExtra("postRequest");



        // Must run after both lists are created and postRequest is read, since it clears the
        // former and iterates the latter.
        loadPriceLists();
        // The cast requires the layout's background to be a GradientDrawable; only its fill colour
        // is changed.
        GradientDrawable placeOrderBtn = (GradientDrawable) binding.placeOrderLayout.getBackground();
        placeOrderBtn.setColor(ContextCompat.getColor(this,R.color.green_500));


        binding.proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A confirmed quantity may not be below the requested quantity
                boolean qtyValidationFailed=false;
                for(int i=0;i<priceLists.size();i++)
                {
                    // A confirm_qty of 0 counts as unset and passes. Example: with quantity 10, a
                    // confirm_qty of 6 fails, while 0 or 12 passes.
                    if(priceLists.get(i).getConfirm_qty()>0 && priceLists.get(i).getConfirm_qty()<priceLists.get(i).getQuantity())
                        qtyValidationFailed=true;
                }
                if(!qtyValidationFailed)
                {

                    // With nothing chosen, Proceed has no visible effect.
                    if(priceLists!=null && priceLists.size()>0){

                        binding.quantityErrorText.setVisibility(View.GONE);
                        // The mode is set before bindBrandList so that the new adapter is built in
                        // confirm mode.
                        orderMode="confirmOrder";
                        bindBrandList();
                        binding.orderLayout.setVisibility(View.GONE);
                        binding.confirmOrderLayout.setVisibility(View.VISIBLE);
                        // The total uses the ordered quantity, confirm_qty.
                        updateTotalPrice();
                    }
                }
                else
                {
                    binding.quantityErrorText.setVisibility(View.VISIBLE);
                }

            }
        });

        binding.homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateWithAnimation(OrderPriceListActivity.this, HomeActivity.class);
                finish();
            }
        });
        // Reads the expiry from the same postRequest; see formatDate for unparseable values.
        binding.expiryDateText.setText(formatDate(postRequest.getPostExpiryDate()));
        binding.placeOrderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The order is sent only after the user accepts the disclaimer.
                showDisclaimer(OrderPriceListActivity.this);
            }
        });

        binding.successHomeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                navigateWithAnimation(OrderPriceListActivity.this, HomeActivity.class);
                finish();
            }
        });

    }

    /**
     * Groups every price list of the post by brand, in first-seen order, then attaches a fresh
     * adapter. It also empties priceLists, so returning from the confirm step discards all earlier
     * choices.
     */
    private void loadPriceLists() {


        if(brandWiseLists!=null && brandWiseLists.size()>0){
            brandWiseLists.clear();
        }
        if(priceLists!=null && priceLists.size()>0){
            priceLists.clear();
        }

        // hasBrand looks for a group with the same brand id: if one exists, addToBrand appends the
        // item; otherwise a new group starts with this single item. Example: items of brands 7, 3,
        // 7 give two groups, brand 7 with two items and brand 3 with one.
        for(int i=0;i<postRequest.getPriceLists().size();i++){
            if(hasBrand(postRequest.getPriceLists().get(i)))
                addToBrand(postRequest.getPriceLists().get(i));
            else
            {
                BrandWiseModels brandWiseModels=new BrandWiseModels();
                brandWiseModels.setBrandId(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                brandWiseModels.setBrandName(postRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                List<PriceList> priceLists=new ArrayList<>();
                priceLists.add(postRequest.getPriceLists().get(i));
                brandWiseModels.setPriceLists(priceLists);
                brandWiseLists.add(brandWiseModels);
            }

        }


        adapter=new BrandWiseAdapter(this,brandWiseLists,orderMode);
        binding.priceListRecycler.setLayoutManager(new LinearLayoutManager(OrderPriceListActivity.this));
        binding.priceListRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Same grouping as loadPriceLists, but over the chosen items only; priceLists itself is left
     * unchanged.
     */
    private void bindBrandList() {
        if(brandWiseLists!=null && brandWiseLists.size()>0){
            brandWiseLists.clear();
        }
        for(int i=0;i<priceLists.size();i++){
            if(hasBrand(priceLists.get(i)))
                addToBrand(priceLists.get(i));
            else
            {
                BrandWiseModels brandWiseModels=new BrandWiseModels();
                brandWiseModels.setBrandId(priceLists.get(i).getPhoneModel().getPhoneBrand().getId());
                brandWiseModels.setBrandName(priceLists.get(i).getPhoneModel().getPhoneBrand().getName());
                List<PriceList> priceLists1=new ArrayList<>();
                priceLists1.add(priceLists.get(i));
                brandWiseModels.setPriceLists(priceLists1);
                brandWiseLists.add(brandWiseModels);
            }

        }

        adapter=new BrandWiseAdapter(this,brandWiseLists,orderMode);
        binding.priceListRecycler.setLayoutManager(new LinearLayoutManager(OrderPriceListActivity.this));
        binding.priceListRecycler.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    /**
     * Appends the item to each group whose brand id matches, creating the group's list when it is
     * null. Callers run hasBrand first, so a match exists.
     */
    private void addToBrand(PriceList next) {
        for(int i=0;i<brandWiseLists.size();i++){
            if(brandWiseLists.get(i).getBrandId()==next.getPhoneModel().getPhoneBrand().getId())
            {
                if(brandWiseLists.get(i).getPriceLists()!=null)
                    brandWiseLists.get(i).getPriceLists().add(next);
                else{
                    List<PriceList>pricelist=new ArrayList<>();
                    pricelist.add(next);
                    brandWiseLists.get(i).setPriceLists(pricelist);
                }
            }
        }
    }



    /**
     * Sets the confirmed quantity on each chosen item with this id and hides any earlier
     * validation error. An id not in priceLists changes nothing.
     */
    public void setConfirmQty(Long qtyId,int confirmedQty){
        binding.quantityErrorText.setVisibility(View.GONE);
        for(int i=0;i<priceLists.size();i++){
            if(priceLists.get(i).getId()==qtyId){
                priceLists.get(i).setConfirm_qty(confirmedQty);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // In the confirm step, Back rebuilds the full list and shows the order layout again
        // instead of closing the screen.
        if(orderMode.equalsIgnoreCase("confirmOrder")){
            orderMode="order";
            loadPriceLists();
            binding.orderLayout.setVisibility(View.VISIBLE);
            binding.confirmOrderLayout.setVisibility(View.GONE);
        }
        else
            super.onBackPressed();
    }

    /**
     * Adds the item when no entry with its id exists. If one exists and syncAdapter is false, it
     * is removed, so repeated calls toggle; with syncAdapter true, the existing entry stays and
     * nothing is added. Example: two calls for id 5 with false add the item, then remove it. The
     * proceed button colour then shows whether anything is chosen.
     */
    public void addPriceList(PriceList priceList,boolean syncAdapter){
         boolean alreadyExist=removePriceList(priceList,syncAdapter);
         if(!alreadyExist)
                priceLists.add(priceList);

         if(priceLists!=null && priceLists.size()>0)
         {
             binding.proceedButtonLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.btn_verifyMob_Background));
         }
         else
            binding.proceedButtonLayout.setBackgroundColor(ContextCompat.getColor(this,R.color.unselected_btn));

    }

    // Returns whether the item is already in the list; it is removed unless syncAdapter is set
    public boolean removePriceList(PriceList priceList,boolean syncAdapter){
        for(int i=0;i<priceLists.size();i++){
            if(priceLists.get(i).getId()==priceList.getId())
            {
                if(!syncAdapter)
                priceLists.remove(i);
                return true;
            }
        }
        return false;
    }
    /**
     * Creates brandWiseLists if it is null, then matches groups by brand id.
     */
    private boolean hasBrand(PriceList next) {
        if(brandWiseLists==null)
            brandWiseLists=new ArrayList<>();
        for(int i=0;i<brandWiseLists.size();i++){
            if(brandWiseLists.get(i).getBrandId()==next.getPhoneModel().getPhoneBrand().getId())
            {
                return true;
            }
        }
        return false;
    }

    /**
     * Example: price 500 with confirm_qty 2 plus price 300 with confirm_qty 0 gives 1000. Each
     * price is truncated to int before multiplying.
     */
    private void updateTotalPrice() {
        int totalPrice=0;
        for(int i=0;i<priceLists.size();i++){
            totalPrice=totalPrice+(priceLists.get(i).getPrice().intValue()*priceLists.get(i).getConfirm_qty());
        }
        binding.totalPriceText.setText(getResources().getString(R.string.rupee_symbol)+" "+totalPrice);
    }
    public void showDisclaimer(Activity activity) {
        final Dialog dialog = new Dialog(activity);

        // With no title and cancelling disabled, the dialog closes only through its two buttons.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.item_disclaimer);

        TextView text = dialog.findViewById(R.id.text_dialog);
        text.setText("TradeHub is an information transfer platform, TradeHub is not responsible for the ITEMS/PRICES/Schemes posted by USERS, "
                + "TradeHub doesn't take any responsibility of the payments or any transactions between the users. All " +
                " transactions are solely at the risk of the users and is outside the scope of TradeHub. " +
                "WE are only a tool to enable information transfer among users.");

        Button btn_cancel=(Button)dialog.findViewById(R.id.btn_Cancel);
        Button btn_Order=(Button)dialog.findViewById(R.id.btn_Order);
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        btn_Order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // placeOrder only enqueues the request, so the dialog closes at once and the
                    // callback shows the result later. An exception here is printed and leaves the
                    // dialog open.
                    placeOrder();
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        dialog.show();

    }

    private void placeOrder(){
        // Progress is shown first and dismissed on every outcome: success, a failed status, an API
        // error or no network.
        showProgress();
        if(NetworkUtils.isNetworkAvailable(this))
        {
            OrderPriceRequest request=buildOrderRequest();
            ApiClient.getInstance(this)
                    .orderListConfirm(AppPreferences.getStringWithDefault(this,DateHelper.authKey,""),request).
                    enqueue(new ApiCallback<OrderPriceRequest>(this) {
                        @Override
                        public void onApiResponse(Response<OrderPriceRequest> response, boolean status, String value) {
                            // Only a successful status switches to the success layout; a failed
                            // status just hides the progress, with no message.
                            if(status){
                                dismissProgress();
                                binding.orderContentLayout.setVisibility(View.GONE);
                                binding.orderSuccessLayout.setVisibility(View.VISIBLE);
                            }
                            else{
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String value) {
                            ToastUtils.showToast(OrderPriceListActivity.this,"Could not able to place your order at this time, Please try after sometime");
                            dismissProgress();
                        }
                    });
        }
        else{
            ToastUtils.showNoNetwork(this);
            dismissProgress();
        }
    }

    /**
     * The post carries only its id. Each chosen item becomes one quotation, with its model,
     * confirm_qty as the quantity, its price as the expected price, and its description. Items
     * whose confirm_qty is 0 are sent with quantity 0.
     */
    private OrderPriceRequest buildOrderRequest() {
         OrderPriceRequest  orderRequest=new OrderPriceRequest();
         CreatePostRequest post=new CreatePostRequest();
         post.setId(postRequest.getId());
         List<RequestForQuotation> quotations=new ArrayList<>();
         for(int i=0;i<priceLists.size();i++){
             RequestForQuotation quotation=new RequestForQuotation();
             quotation.setPhoneModel(priceLists.get(i).getPhoneModel());
             quotation.setQuantity(priceLists.get(i).getConfirm_qty());
             quotation.setExpectedPrice(priceLists.get(i).getPrice());
             quotation.setDescription(priceLists.get(i).getDescription());
             quotations.add(quotation);
         }
         orderRequest.setOrderRequestForQuotations(quotations);
         orderRequest.setPost(post);
         return orderRequest;
    }
}
