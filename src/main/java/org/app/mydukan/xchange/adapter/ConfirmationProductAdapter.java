/*
 * Lists Items for a buy or sell confirmation screen, one row per item, with name, quantity,
 * rounded expected price, color name and a color swatch. onCreateViewHolder inflates a row and
 * looks up its views once. onBindViewHolder passes the item at each position to the holder's bind,
 * which fills the row from that item.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.xChange.Items;
import org.app.mydukan.utils.DateHelper;

public class ConfirmationProductAdapter extends RecyclerView.Adapter<ConfirmationProductAdapter.ConfirmationProductViewHolder> {
    /**
     * Kept by reference; getItemCount reads its size on every call, so the owner's changes show
     * after a notify call on this adapter.
     */
    List<Items> items;
    Context context;

    public ConfirmationProductAdapter(List<Items> items, Context context) {
        this.items = items;
        this.context = context;
    }

    public class ConfirmationProductViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, priceText, colorCodeView, quantityText, colorText;


        public ConfirmationProductViewHolder(View view) {
            super(view);
            nameText = (AppCompatTextView) view.findViewById(R.id.productName);
            priceText = (AppCompatTextView) view.findViewById(R.id.productPrice);
            colorText = (AppCompatTextView) view.findViewById(R.id.productColor);
            colorCodeView = (AppCompatTextView) view.findViewById(R.id.colorCode);
            quantityText = (AppCompatTextView) view.findViewById(R.id.productQuantity);
        }

        /**
         * Each field is set only when present. A null or empty value leaves that view blank.
         */
        public void bind(Items items) {
            // Every field is reset first because row views are reused across positions. Without
            // this, a row whose item lacks a value would keep the previous item's text or color.
            nameText.setText("");
            quantityText.setText("");
            priceText.setText("");
            colorText.setText("");
            colorCodeView.setBackgroundColor(Color.TRANSPARENT);
            if (!DateHelper.isEmpty(items.getName())) {
                nameText.setText(items.getName());
            }
            if (items.getQuantity() != null) {
                quantityText.setText(String.valueOf(items.getQuantity()));
            }
            if (items.getExpectedPrice() != null) {
                // Rounded to a whole number with no currency prefix: 1499.5 shows "1500" and
                // 1499.4 shows "1499".
                priceText.setText(String.valueOf(Math.round(items.getExpectedPrice())));
            }
            if (items.getColor() != null) {
                if (!DateHelper.isEmpty(items.getColor().getColorName())) {
                    colorText.setText(items.getColor().getColorName());
                }
                if (!DateHelper.isEmpty(items.getColor().getColorCode())) {
                    // Color.parseColor accepts strings such as "#RRGGBB" or "#AARRGGBB" and throws
                    // IllegalArgumentException for a string it cannot parse.
                    colorCodeView.setBackgroundColor(Color.parseColor(items.getColor().getColorCode()));
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(ConfirmationProductViewHolder holder, int position) {
        // Each row is bound straight from the list at its position, so the list must not shrink
        // without a matching notify call.
        holder.bind(items.get(position));

    }


    @Override
    public int getItemCount() {
        return items.size();
    }


    @Override
    public ConfirmationProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ConfirmationProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_buy_sell_conformation_product_layout, parent, false));
    }


}
