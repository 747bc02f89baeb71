/*
 * Lists the user's placed orders, showing the creation date, the total price, and a store line
 * that names the first order source plus a count of the rest. Tapping a row opens
 * MallUserOrderActivity with the order form id passed as the "orderFormId" string extra.
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.mall.MallUserOrderActivity;
import org.app.mydukan.binding.ThreeTextBinding2;
import org.app.mydukan.models.mall.order.UserOrderSource;
import org.app.mydukan.models.mall.order.UserPlacedOrdersModel;
import org.app.mydukan.utils.DateUtils2;

public class UserOrderAdapter extends RecyclerView.Adapter<UserOrderAdapter.UserOrderViewHolder> {

    private List<UserPlacedOrdersModel> userOrders;
    private Context context;

    public UserOrderAdapter(Context context, List<UserPlacedOrdersModel> userOrders) {
        this.context = context;
        this.userOrders = userOrders;
    }

    /**
     * Overwritten on every inflation; onBindViewHolder reads each holder's own binding instead of
     * this field.
     */
    private ThreeTextBinding2 binding;

    @Override
    public UserOrderAdapter.UserOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.mall_order_item, parent, false);
        return new UserOrderViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(UserOrderAdapter.UserOrderViewHolder holder, int position) {
        ThreeTextBinding2 binding = holder.binding;
        UserPlacedOrdersModel order = userOrders.get(position);
        // Expects at least one source: get(0) throws IndexOutOfBoundsException on an empty list,
        // and a null list fails at size().
        List<UserOrderSource> list =order.getOrderSource();
        String more="";
        int otherStores = list.size()-1;
        String store = list.get(0).getStoreName();
        // Shows the first store and how many others the order covers
        if(otherStores >0){
             // For example, sources named A, B and C give otherStores 2 and the text "A & 2 more",
             // while a single source shows just its own name.
             more=   " & "+ otherStores+ " more";
             store= store + more;
        }
        binding.thirdText.setText(store);
        // The shown total is getTotalPriceOfPrice of the order price, prefixed with the
        // rupee_symbol string and a space.
        String price = context.getString(R.string.rupee_symbol) + " " + order.getOrderPrice().getTotalPriceOfPrice();
        binding.secondText.setText(price);
        String formattedDate = DateUtils2.formatDateTimeDisplay(order.getCreatedDate());
        binding.firstText.setText(formattedDate);
        // The listener is set again on each bind, so a recycled row always opens the order it
        // currently shows.
        binding.rowLayout.setOnClickListener(view -> {
            // The id is sent as text, so the receiving screen has to read "orderFormId" as a
            // string extra.
            String orderId = String.valueOf(order.getOrderformId());
            Intent intent = new Intent(context, MallUserOrderActivity.class);
            intent.putExtra("orderFormId", orderId);
            context.startActivity(intent);
        });
    }


    @Override
    public int getItemCount() {

        return userOrders.size();
    }

    public class UserOrderViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ThreeTextBinding2 binding;

        public UserOrderViewHolder(ThreeTextBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


        @Override
        public void onClick(View v) {


        }
    }
}
