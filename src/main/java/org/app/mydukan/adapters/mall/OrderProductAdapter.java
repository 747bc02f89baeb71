/*
 * Shows the products of an order with price, tax, minimum quantity and current quantity, plus
 * controls to raise, lower, type in or remove the quantity. Raising and lowering read the quantity
 * shown on the row and check it against the product's maximum or minimum. If the check fails a
 * toast appears; otherwise the new value goes to the QuantityListener. The adapter never changes
 * its own data, so listeners must update the list and refresh the adapter for a new quantity to
 * appear. All three listeners are optional and start null.
 */
package org.app.mydukan.adapters.mall;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ProfileDetailBinding2;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class OrderProductAdapter extends RecyclerView.Adapter<OrderProductAdapter.OrderProductViewHolder> {
    private List<OrderProduct> products;
    private Activity activity;
    private ProfileDetailBinding2 binding;
    private QuantityListener quantityListener = null;
    private RemoveListener removeListener = null;
    private MinMaxQuantityListener minMaxListener = null;

    /**
     * The context argument is not kept; toasts use the activity.
     */
    public OrderProductAdapter(Context context, Activity activity, List<OrderProduct> products) {
        this.activity = activity;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(OrderProductViewHolder holder, final int position) {
        final ProfileDetailBinding2 binding = holder.binding;
        final OrderProduct product = products.get(position);

        // An empty brand clears the text, so a recycled row does not show another product's brand.
        if (!ValidationUtils2.isNullOrEmpty(product.getBrandName()))
            binding.line2Tv.setText(product.getBrandName());
        else
            binding.line2Tv.setText("");

        if (!ValidationUtils2.isNullOrEmpty(product.getPrimaryName()))
            binding.line4Tv.setText(product.getPrimaryName());

        if (null != product.getMinQuantityText())
            binding.nameTv.setText(product.getMinQuantityText());

        // A minimum quantity of 0 clears line6Tv.
        if (0 != product.getMinQuantityValue())
            binding.line6Tv.setText(String.valueOf(product.getMinQuantityValue()));
        else
            binding.line6Tv.setText("");

        // The price is always written, as the text form of getProductPrice().
        binding.line1Tv.setText(String.valueOf(product.getProductPrice()));

        if (null != product.getPrimaryImage() && !product.getPrimaryImage().isEmpty())
            ImageLoader.loadImage(product.getPrimaryImage(), binding.thumbIv);

        // A null tax text clears the view for the same recycling reason as the brand.
        if (null != product.getTaxText())
            binding.line3Tv.setText(product.getTaxText());
        else
            binding.line3Tv.setText("");

        // The plus and minus buttons read this text back with Integer.parseInt, so it must hold a
        // whole number, which String.valueOf of the int quantity gives.
        binding.line7Tv.setText(String.valueOf(product.getProductQuantity()));

        binding.secondRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });

        binding.coverIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The position is read at click time, so it follows the row if items moved after
                // binding.
                if (quantityListener != null) {
                    // E.g. with 5 shown and a maximum of 5, the value 6 is over the limit and only
                    // a toast appears; with a maximum of 10 the listener gets 6.
                    int quantity = Integer.parseInt(binding.line7Tv.getText().toString()) + 1;
                    if (quantity > product.getMaxQuantityValue()) {
                        String message = "Max product quantity is " + product.getMaxQuantityValue();
                        ToastUtils.showMessage(activity, message, "OK");
                    } else
                        quantityListener.onQuantityChanged(product.getProduct(), quantity, holder.getAdapterPosition());
                }
            }
        });

        binding.avatarIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (quantityListener != null) {
                    // E.g. with 2 shown and a minimum of 2, the value 1 is below the limit and a
                    // toast appears; with a minimum of 0 the quantity can reach 0.
                    int quantity = Integer.parseInt(binding.line7Tv.getText().toString()) - 1;
                    if (quantity >= product.getMinQuantityValue())
                        quantityListener.onQuantityChanged(product.getProduct(), quantity, holder.getAdapterPosition());
                    else {
                        String message = "Min product quantity is " + product.getMinQuantityValue();
                        ToastUtils.showMessage(activity, message, "OK");
                    }
                }
            }
        });

        binding.verifiedIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Removal is reported with a quantity of 0.
                if (removeListener != null)
                    removeListener.onRemove(product.getProduct(), 0, holder.getAdapterPosition());
            }
        });

        binding.badgeIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the product's minimum and maximum along with its id and current position.
                if (minMaxListener != null)
                    minMaxListener.onQuantityInputRequested(product.getProduct(), product.getMinQuantityValue(), product.getMaxQuantityValue(), holder.getAdapterPosition());
            }
        });
    }

    @Override
    public OrderProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_mall_select_quantity, parent, false);
        return new OrderProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // Logs the list size on every count request from RecyclerView.
        AppLogger.debug("formSize=>" + products.size());
        return products.size();
    }

    public void setQuantityListener(QuantityListener listener) {
        quantityListener = listener;
    }

    public void setRemoveListener(RemoveListener listener) {
        removeListener = listener;
    }

    public void setMinMaxListener(MinMaxQuantityListener listener) {
        minMaxListener = listener;
    }

    /**
     * In all three callbacks catId is the value of OrderProduct.getProduct() for the tapped row.
     */
    public interface RemoveListener {
        void onRemove(long catId, int quantity, int position);
    }

    public interface QuantityListener {
        void onQuantityChanged(long catId, int quantity, int position);
    }

    public interface MinMaxQuantityListener {
        void onQuantityInputRequested(long catId, int min, int max, int position);
    }

    public class OrderProductViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ProfileDetailBinding2 binding;

        public OrderProductViewHolder(ProfileDetailBinding2 b) {
            super(b.getRoot());
            binding = b;
        }

        @Override
        public void onClick(View view) {
        }
    }
}
