/*
 * Feeds product suggestions to an autocomplete field from its own list instead of ArrayAdapter's
 * internal storage, which is why getCount and getItem are overridden to read that list.
 * setProducts replaces the list's contents, and the filter passes the whole list back unchanged,
 * so the dropdown offers every product last set. getView builds each row's text from the brand,
 * primary and secondary names.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.bids.Product;

public class ProductSearchAdapter extends ArrayAdapter<Product> implements Filterable {

    /**
     * Only cleared and refilled, never reassigned, so the filter results keep pointing at the live
     * list.
     */
    private List<Product> products = new ArrayList<>();


    public ProductSearchAdapter(@NonNull Context context, int resource) {
        super(context, resource);
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public Filter getFilter() {
        Filter brandFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // No matching happens. Any non-null constraint yields every product with its
                // count, and a null constraint yields an empty result with count 0.
                FilterResults filterResults = new FilterResults();

                if (constraint != null) {
                    filterResults.values = products;
                    filterResults.count = products.size();
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A count above zero refreshes the dropdown. Zero, from a null constraint or an
                // empty list, invalidates it.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };


        return brandFilter;
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        Product product = getItem(position);

        // A new row is inflated on every call, and convertView is not reused.
        View newView = LayoutInflater.from(getContext()).inflate(R.layout.search_item, parent, false);

        TextView textView = (TextView) newView.findViewById(R.id.search_text);

        // Null parts are skipped, and a present brand or primary name is followed by a space, so
        // brand A, no primary name and secondary B give A B.
        StringBuffer sb = new StringBuffer();
        if (product.getProductBrand() != null && product.getProductBrand().getBrandName() != null) {
            sb.append(product.getProductBrand().getBrandName() + " ");
        }
        if (product.getPrimaryName() != null) {
            sb.append(product.getPrimaryName() + " ");
        }
        if (product.getSecondaryName() != null) {
            sb.append(product.getSecondaryName());
        }

        textView.setText(sb.toString());
        return newView;
    }

    /**
     * Does not notify observers itself. Passing null makes addAll throw NullPointerException.
     */
    public void setProducts(List<Product> products) {
        this.products.clear();
        this.products.addAll(products);
    }

    @Nullable
    public Product getItem(int position) {
        return products.get(position);
    }


    /**
     * Same lookup as getItem; a position outside the list throws IndexOutOfBoundsException.
     */
    public Product getProductAt(int position) {
        return products.get(position);
    }
}
