/*
 * Lists invoice products in a RecyclerView, one row of three texts each showing brand, product
 * name and quantity. onCreateViewHolder inflates user_products_invoice_item through data binding,
 * and the holder keeps that binding so onBindViewHolder can fill its three fields.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ThreeTextBinding;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class UserProductsInvoiceAdapter extends RecyclerView.Adapter<UserProductsInvoiceAdapter.ProductViewHolder> {

    private Context context;
    /**
     * Kept by reference, so getItemCount follows the caller's list and changes show once the
     * adapter is notified.
     */
    private List<UserInvoiceProducts> products;

    UserProductsInvoiceAdapter(Context context, List<UserInvoiceProducts> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public void onBindViewHolder(ProductViewHolder holder, int position) {
        // Null entries are skipped, leaving the row's texts unset.
        UserInvoiceProducts userInvoiceProducts = products.get(holder.getAdapterPosition());
        if (userInvoiceProducts != null) {
            bindProduct(holder, userInvoiceProducts);
        }
    }

    private void bindProduct(ProductViewHolder holder, UserInvoiceProducts product) {

        // A null or empty brand or name gets EmptyViewUtils' placeholder text instead of a blank
        // field.
        if (ValidationUtils2.isNullOrEmpty(product.getBrandName())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.firstText);
        } else {
            holder.binding.firstText.setText(product.getBrandName());
        }

        if (ValidationUtils2.isNullOrEmpty(product.getProductName())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.secondText);
        } else {
            holder.binding.secondText.setText(product.getProductName());
        }

        // setText with a plain int would be read as a string resource id, so the quantity is
        // turned into text first.
        holder.binding.thirdText.setText(String.valueOf(product.getProductQuantity()));

    }

    @Override
    public UserProductsInvoiceAdapter.ProductViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because the RecyclerView adds the row view itself.
        ThreeTextBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.user_products_invoice_item, parent, false);
        return new UserProductsInvoiceAdapter.ProductViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return products.size();
    }

    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the generated binding so binding can reach the three text views without
         * findViewById.
         */
        public ThreeTextBinding binding;

        public ProductViewHolder(ThreeTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
