/*
 * Lists the order items of a quote, one row each with product name, color name and expected price.
 * The adapter inflates item_quote_product rows and hands each OrderItem to its view holder, which
 * fills only the fields that are present.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.model.order.OrderItem;

public class QuoteProductAdapter extends RecyclerView.Adapter<QuoteProductAdapter.QuoteProductViewHolder> {

    Context context;
    List<OrderItem> quotes;

    public QuoteProductAdapter(Context context, List<OrderItem> quotes) {
        this.context = context;
        this.quotes = quotes;
    }

    @Override
    public void onBindViewHolder(@NonNull QuoteProductViewHolder holder, int position) {

        holder.bind(quotes.get(position));
    }

    @Override
    public int getItemCount() {
        return quotes.size();
    }

    @NonNull
    @Override
    public QuoteProductViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_quote_product, parent, false);

        return new QuoteProductViewHolder(view);
    }

    /**
     * Finds the three TextViews once per inflated row, so bind can reuse them each time the row is
     * recycled.
     */
    public class QuoteProductViewHolder extends RecyclerView.ViewHolder {
        TextView colorText;
        TextView nameText;
        TextView priceText;

        public QuoteProductViewHolder(@NonNull View itemView) {
            super(itemView);

            nameText = itemView.findViewById(R.id.name_item_quote_product);
            colorText = itemView.findViewById(R.id.color_item_quote_product);
            priceText = itemView.findViewById(R.id.price_item_quote_product);

        }

        /**
         * Each field is set only when present. A name that DateHelper.isEmpty treats as empty, a
         * null color or a null expected price leaves that TextView as it was.
         */
        public void bind(OrderItem orderItem) {
            if (!DateHelper.isEmpty(orderItem.getProductName())) {
                nameText.setText(orderItem.getProductName());
            }

            if (orderItem.getItemColor() != null) {
                colorText.setText(orderItem.getItemColor().getName());
            }
            if (orderItem.getExpectedPrice() != null) {
                // The price is rounded to a whole number before display, so an expected price of
                // 1499.6 shows as Rs 1500.
                priceText.setText("Rs " + String.valueOf(Math.round(orderItem.getExpectedPrice())));
            }
        }
    }
}
