/*
 * Lists categories as tappable rows and marks one of them, the one at the position given to the
 * constructor, with a visible bar. A tap only hands the row position to OnCategoryClickListener,
 * and nothing in the adapter changes selectedPosition after construction.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Categories;

/*
   Handler to serve list of categories
*/

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    private List<Categories> categories;
    private OnCategoryClickListener listener;
    /**
     * Index of the category drawn with its bar; set once in the constructor.
     */
    private int selectedPosition;

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {
        public AppCompatTextView title;
        private LinearLayout itemLayout;
        private View barView;
        public CategoryViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.txtTitle);
            barView = v.findViewById(R.id.barView);
            itemLayout = v.findViewById(R.id.brandItem);
        }

    }

   public CategoryAdapter(Context context, List<Categories> categories, OnCategoryClickListener listener, int selectedPosition) {
        this.categories = categories;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        if (categories.get(position).getName() != null) {
            holder.title.setText(categories.get(position).getName());
        }
        // The bar is set both ways on every bind because a recycled row view keeps the visibility
        // left by the row it showed before.
        if (selectedPosition == position) {
            holder.barView.setVisibility(View.VISIBLE);
        } else {
            holder.barView.setVisibility(View.GONE);
        }
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the bound position, not a Categories object, so the listener has to look
                // the category up in its own list.
                listener.onCategoryClick(position);
            }
        });
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.toolbar_model_list_adapter, parent, false);
        return new CategoryViewHolder(v);
    }

    public interface OnCategoryClickListener {
        void onCategoryClick(int position);
    }
}
