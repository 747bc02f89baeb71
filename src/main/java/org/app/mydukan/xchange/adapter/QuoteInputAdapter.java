/*
 * Shows the OrderItems of one quote as read-only rows with product name, color name, expected
 * price in rupees rounded to a whole number, and quantity. onCreateViewHolder inflates each row
 * from the parent's context and looks up its four text views once. onBindViewHolder hands the item
 * at each position to the holder's bind.
 */
package org.app.mydukan.xchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.fragment.quote.quoteInput.QuoteInputFragment;
import org.app.mydukan.xchange.model.order.OrderItem;

public class QuoteInputAdapter extends RecyclerView.Adapter<QuoteInputAdapter.QuoteInputViewHolder> {

    /**
     * Kept by reference; getItemCount reads its size on each call.
     */
    List<OrderItem> quotes;

    public QuoteInputAdapter(QuoteInputFragment fragment, List<OrderItem> quoteList) {
        this.quotes = quoteList;
    }

    @Override
    public QuoteInputViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_quote_input, parent, false);
        return new QuoteInputViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuoteInputViewHolder holder, int position) {
        holder.bind(quotes.get(position));
    }


    @Override
    public int getItemCount() {
        return quotes.size();
    }


    public class QuoteInputViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, colorText, priceText,quantityText;

        public QuoteInputViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name_item_quote_product);
            colorText = (TextView) view.findViewById(R.id.color_item_quote_product);
            priceText = (TextView) view.findViewById(R.id.price_item_quote_product);
            quantityText = (TextView) view.findViewById(R.id.quantity_item_quote_input);

        }

        /**
         * Each view is set only when its value is present; an absent value leaves that view as it
         * was.
         */
        public void bind(final OrderItem item) {

            if(!DateHelper.isEmpty(item.getProductName())){
                nameText.setText(item.getProductName());
            }
            // Only the color object is checked for null; its name is shown exactly as returned.
            if (item.getItemColor() != null){
                colorText.setText(item.getItemColor().getName());
            }
            if (item.getExpectedPrice() != null) {
                // Rounded before the prefix is added: an expected price of 2499.6 shows "Rs 2500",
                // and 2499.4 shows "Rs 2499".
                priceText.setText("Rs " + String.valueOf(Math.round(item.getExpectedPrice())));
            }

            if (item.getQuantity() != null) {
                quantityText.setText(String.valueOf(item.getQuantity()));
            }
        }
    }
}
