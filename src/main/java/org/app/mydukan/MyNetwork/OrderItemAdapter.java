/*
 * Shows the line items of one order as rows inflated from order_cart_item, each with model name,
 * quantity, unit price and total. The type decides which list backs the rows. For "received" (any
 * case), the quotation list is used when it is non-empty, else the bid price list; for any other
 * type only the bid price list is used. getItemCount applies the same choice as onBindViewHolder,
 * so a position indexes the list that produced the count.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.binding.TextFormBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.models.CreatePostModel.OrderRequestForQuotation;

public class OrderItemAdapter  extends RecyclerView.Adapter<OrderItemAdapter.OrderItemViewHolder> {
    Activity activity;
    OrderPostResponse orderResponse;
    /**
     * Compared case-insensitively with "received" in both binding and counting, so it must not be
     * null.
     */
    String type;
    public OrderItemAdapter(Activity context, OrderPostResponse response,String type) {
        activity=context;
        orderResponse=response;
        this.type=type;

    }

    public class OrderItemViewHolder extends RecyclerView.ViewHolder {
        TextFormBinding binding;


        public OrderItemViewHolder(TextFormBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
        public TextFormBinding getBinding() { return binding; }
    }

    @Override
    public void onBindViewHolder(final OrderItemViewHolder holder, final int position) {

        final TextFormBinding b = holder.getBinding();
        // The quantity field only displays a value, so it is disabled on every bind.
        b.quantityInput.setEnabled(false);
        if(type.equalsIgnoreCase("received")){
            // For received orders, a non-empty quotation list takes precedence over the bid price
            // list when binding.
            if(orderResponse.getOrderRequestForQuotations()!=null && orderResponse.getOrderRequestForQuotations().size()>0){
                OrderRequestForQuotation request=orderResponse.getOrderRequestForQuotations().get(position);
                b.modelName.setText(request.getPhoneModel().getName());
                // Price and quantity are each converted with intValue before multiplying, so any
                // fraction is dropped from the total; the unit price text uses the value as
                // returned. Example: a price of 1250 and a quantity of 4 show a total of 5000.
                int totalPrice=request.getExpectedPrice().intValue()*request.getQuantity().intValue();
                b.totalPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+totalPrice);
                // Concatenating with "" turns the quantity object into text for the field.
                b.quantityInput.setText(""+request.getQuantity());
                b.unitPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+request.getExpectedPrice());

            }

            else if(orderResponse.getBidPriceLists()!=null){
                BidPriceList price=orderResponse.getBidPriceLists().get(position);
                b.modelName.setText(price.getPhoneModel().getName());
                // Same total calculation as for quotations, using the bid's price.
                int totalPrice=price.getPrice().intValue()*price.getQuantity().intValue();
                b.totalPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+totalPrice);
                b.quantityInput.setText(""+price.getQuantity());
                b.unitPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+price.getPrice());

            }

        }
        else{
            // Non-received orders have no quotation fallback. getItemCount reports 0 when this
            // list is null, so a null list never reaches get(position).
            if(orderResponse.getBidPriceLists()!=null){
                BidPriceList price=orderResponse.getBidPriceLists().get(position);
                b.modelName.setText(price.getPhoneModel().getName());
                int totalPrice=price.getPrice().intValue()*price.getQuantity().intValue();
                b.totalPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+totalPrice);
                b.quantityInput.setText(""+price.getQuantity());
                b.unitPrice.setText(activity.getResources().getString(R.string.rupee_symbol) +" "+price.getPrice());
                            }
        }

        b.quantityInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                s.toString().length();


            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });



    }

    @Override
    public OrderItemViewHolder onCreateViewHolder(  ViewGroup parent, int viewType) {
        TextFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.order_cart_item, parent, false);

        return new OrderItemViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Here a non-empty quotation list wins, and when both lists are null or empty there are no
        // rows.
        if(type.equalsIgnoreCase("received"))
        {
            if(orderResponse.getOrderRequestForQuotations()!=null && orderResponse.getOrderRequestForQuotations().size()>0)
                return orderResponse.getOrderRequestForQuotations().size();

            else if(orderResponse.getBidPriceLists()!=null && orderResponse.getBidPriceLists().size()>0)
                return orderResponse.getBidPriceLists().size();

            else
                return 0;
        }

        else
            return orderResponse.getBidPriceLists()==null ? 0 : orderResponse.getBidPriceLists().size();

    }

}
