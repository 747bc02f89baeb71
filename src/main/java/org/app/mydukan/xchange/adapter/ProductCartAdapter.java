/*
 * Shows cart rows of Products with name, price prefixed with "Rs " and a quantity equal to the
 * number of IMEIs on the product. onBindViewHolder fills each row from the list and sets four
 * click handlers that forward delete, edit, plus and minus taps to a CartItemListener with the row
 * position. The adapter changes nothing itself, so the listener has to update the product list and
 * notify the adapter before a row shows the change.
 */
package org.app.mydukan.xchange.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.xchange.model.Product;

public class ProductCartAdapter extends RecyclerView.Adapter<ProductCartAdapter.ProductViewHolder> {
    /**
     * Kept by reference; getItemCount and onBindViewHolder read it directly, so the owner's
     * changes appear after a notify call.
     */
    List<Product> products;
    Context context;
    CartItemListener listener;

    /**
     * Every callback gets only the position from the row's last bind, not the Product, so the
     * implementer looks the product up in its own list.
     */
    public interface CartItemListener {
        void onDelete(int position);

        void onEdit(int position);

        void onDecrement(int position);

        void onIncrement(int position);
    }

    public ProductCartAdapter(List<Product> products, Context context, CartItemListener listener) {
        this.products = products;
        this.context = context;
        this.listener = listener;
    }

    public class ProductViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView nameText, priceText, quantityText;
        AppCompatImageButton deleteButton, editButton;
        AppCompatImageView minusButton, plusButton;


        public ProductViewHolder(View view) {
            super(view);
            nameText = (AppCompatTextView) view.findViewById(R.id.productName);
            priceText = (AppCompatTextView) view.findViewById(R.id.productPrice);
            quantityText = (AppCompatTextView) view.findViewById(R.id.productQty);
            editButton = (AppCompatImageButton) view.findViewById(R.id.editIcon);
            deleteButton = (AppCompatImageButton) view.findViewById(R.id.deleteIcon);
            minusButton=(AppCompatImageView) view.findViewById(R.id.minusImageView);
            plusButton=(AppCompatImageView) view.findViewById(R.id.plusImageView);

        }
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        holder.nameText.setText(products.get(position).getPrimaryName());
        // The price is appended as returned, with no rounding or formatting: a value of 1200 shows
        // "Rs 1200".
        holder.priceText.setText("Rs " + products.get(position).getUserSellPrice());
        // Quantity is the count of the product's IMEIs, not a separate field: a product with three
        // IMEIs shows 3. getImeis() must not return null here.
        holder.quantityText.setText(String.valueOf(products.get(position).getImeis().size()));
        holder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDelete(position);
            }
        });
        holder.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEdit(position);
            }
        });
        // Plus and minus taps only notify the listener; the shown quantity changes only after the
        // IMEI list changes and the row is bound again.
        holder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onIncrement(position);
            }
        });
        holder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDecrement(position);
            }
        });

    }

    @Override
    public ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ProductViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_buy_sell_cart_item_layout, parent, false));
    }


    @Override
    public int getItemCount() {
        return products.size();
    }


}
