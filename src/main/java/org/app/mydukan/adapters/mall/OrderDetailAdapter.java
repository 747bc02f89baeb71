/*
 * Shows each order with its formatted creation date, the name of the first store in its store
 * list, and that store's products in a nested ProductAdapter list. Four status steps are drawn per
 * row, and the one matching the order status grows by 35 pixels each way and turns dark grey. Rows
 * are recycled, so each bind first restores the sizes and colours the holder captured at creation
 * and only then applies the highlight. This keeps the growth from adding up across binds and stops
 * a stale highlight from surviving.
 */
package org.app.mydukan.adapters.mall;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.UserMallOrderItemBinding;
import org.app.mydukan.models.mall.order.OrderDetailModel;
import org.app.mydukan.models.mall.order.ProductModel;
import org.app.mydukan.models.mall.order.StoreProductsModel;
import org.app.mydukan.utils.DateUtils2;

public class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailAdapter.OrderDetailViewHolder> {

    private List<OrderDetailModel> orders;
    private Context context;

    public OrderDetailAdapter(Context context, List<OrderDetailModel> orders) {
        this.context = context;
        this.orders = orders;
    }

    /**
     * Overwritten on every inflation; onBindViewHolder reads each holder's own binding instead of
     * this field.
     */
    private UserMallOrderItemBinding binding;

    @Override
    public OrderDetailAdapter.OrderDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.user_mall_order_item, parent, false);
        return new OrderDetailViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(OrderDetailAdapter.OrderDetailViewHolder holder, int position) {
        UserMallOrderItemBinding binding = holder.binding;
        // Must run before the switch below because the highlight uses +=: without the reset, a row
        // bound twice as "shipped" would grow by 70 pixels, and a row reused for a "new" order
        // would keep the old step lit.
        resetStatusViews(holder);
        // Uses the holder's current adapter position rather than the bind argument.
        OrderDetailModel order = orders.get(holder.getAdapterPosition());
        if (order != null) {
            String formattedDate = DateUtils2.formatDateTimeDisplay(order.getCreatedDate());
            binding.orderDateTv.setText(formattedDate);
            // Only the first store entry is read, for both the store name and the product list.
            if (order.getStoreProductsList() != null && order.getStoreProductsList().size() > 0) {

                String storeName = order.getStoreProductsList().get(0).getStoreModel().getStoreName();
                binding.storeNameTv.setText(storeName);
                bindProducts(binding, order.getStoreProductsList().get(0).getProductsList());
            }
        }

        // Highlights the step of the current order status
        if (order != null && order.getOrderStatus()!=null && order.getOrderStatus().getOrderStatus() !=null){
            // Lower-casing makes the match case-insensitive, e.g. "Ready To Dispatch" hits the
            // third case; any other text leaves all four steps at their base look.
            String orderStatus =order.getOrderStatus().getOrderStatus().toLowerCase();
            switch(orderStatus){
                case "new":{
                    // LayoutParams sizes are in pixels, so a 40 by 40 step becomes 75 by 75.
                    binding.newStatusView.getLayoutParams().height += 35;
                    binding.newStatusView.getLayoutParams().width += 35;
                    // In this case the size change goes to newStatusView and the colour goes to
                    // newStatusTv; in the other three cases a single view takes both.
                    binding.newStatusTv.setTextColor(Color.DKGRAY);
                    break;
                }
                case "packed":{
                    binding.packedStatusTv.getLayoutParams().height += 35;
                    binding.packedStatusTv.getLayoutParams().width += 35;
                    binding.packedStatusTv.setTextColor(Color.DKGRAY);
                    break;
                }
                case "ready to dispatch":{
                    binding.readyToDispatchStatusTv.getLayoutParams().height += 35;
                    binding.readyToDispatchStatusTv.getLayoutParams().width += 35;
                    binding.readyToDispatchStatusTv.setTextColor(Color.DKGRAY);
                    break;
                }
                case "shipped":{
                    binding.shippedStatusTv.getLayoutParams().height += 35;
                    binding.shippedStatusTv.getLayoutParams().width += 35;
                    binding.shippedStatusTv.setTextColor(Color.DKGRAY);
                    break;
                }
            }
        }

    }

    /**
     * Puts all four steps back to the values saved in the holder: baseSizes holds height then
     * width per step in the order new, packed, ready to dispatch, shipped, and baseColors holds
     * the four text colour lists in the same order.
     */
    private void resetStatusViews(OrderDetailViewHolder holder) {
        UserMallOrderItemBinding b = holder.binding;
        resetSize(b.newStatusView, holder.baseSizes[0], holder.baseSizes[1]);
        resetSize(b.packedStatusTv, holder.baseSizes[2], holder.baseSizes[3]);
        resetSize(b.readyToDispatchStatusTv, holder.baseSizes[4], holder.baseSizes[5]);
        resetSize(b.shippedStatusTv, holder.baseSizes[6], holder.baseSizes[7]);
        b.newStatusTv.setTextColor(holder.baseColors[0]);
        b.packedStatusTv.setTextColor(holder.baseColors[1]);
        b.readyToDispatchStatusTv.setTextColor(holder.baseColors[2]);
        b.shippedStatusTv.setTextColor(holder.baseColors[3]);
    }

    /**
     * requestLayout makes the view measure again with the restored params, because changing the
     * fields alone does not trigger a new layout.
     */
    private static void resetSize(View view, int height, int width) {
        view.getLayoutParams().height = height;
        view.getLayoutParams().width = width;
        view.requestLayout();
    }

    /**
     * A new ProductAdapter is built on each bind so the nested list always shows the current
     * order's products.
     */
    private void bindProducts(UserMallOrderItemBinding binding, List<ProductModel> products) {
        ProductAdapter productAdapter = new ProductAdapter(context, products);
        binding.productsRv.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        binding.productsRv.setAdapter(productAdapter);
    }

    @Override
    public int getItemCount() {

        return orders.size();
    }

    public class OrderDetailViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        UserMallOrderItemBinding binding;
        /**
         * Captured in the constructor from the freshly inflated layout, before any bind changes
         * them, so they remain the true defaults for resetStatusViews.
         */
        final int[] baseSizes;
        final ColorStateList[] baseColors;

        public OrderDetailViewHolder(UserMallOrderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            baseSizes = new int[]{
                    binding.newStatusView.getLayoutParams().height, binding.newStatusView.getLayoutParams().width,
                    binding.packedStatusTv.getLayoutParams().height, binding.packedStatusTv.getLayoutParams().width,
                    binding.readyToDispatchStatusTv.getLayoutParams().height, binding.readyToDispatchStatusTv.getLayoutParams().width,
                    binding.shippedStatusTv.getLayoutParams().height, binding.shippedStatusTv.getLayoutParams().width};
            baseColors = new ColorStateList[]{
                    binding.newStatusTv.getTextColors(), binding.packedStatusTv.getTextColors(),
                    binding.readyToDispatchStatusTv.getTextColors(), binding.shippedStatusTv.getTextColors()};
        }


        @Override
        public void onClick(View v) {


        }
    }
}
