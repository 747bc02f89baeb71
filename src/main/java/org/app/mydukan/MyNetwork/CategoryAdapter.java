/*
 * Shows category rows inflated from category_model_item, with one entry highlighted after any tap.
 * A tap runs selectCategory, which marks that category selected and clears all others. It then
 * passes the category's id, subcategories and name to the hosting CreatePriceListNewActivity and
 * redraws the list. The selected row gets a white background and accent text; the others get grey.
 */
package org.app.mydukan.MyNetwork;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.TextAndLayoutBinding;
import org.app.mydukan.models.CategoryModel;

public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {
    Activity activity;
    List<CategoryModel> categories;
    public CategoryAdapter(Activity context, List<CategoryModel> data) {
        activity=context;
        categories=data;
    }
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextAndLayoutBinding binding;

        public CategoryViewHolder(TextAndLayoutBinding  binding) {
            super(binding.getRoot()); this.binding = binding;
        }

        public TextAndLayoutBinding  getBinding() { return binding; }
    }

    /**
     * Because it is public, it can also run without a tap. The activity callback fires once,
     * inside the loop, only for the matching index. A pos outside 0..size-1 clears every selection
     * and makes no callback. Example: with three categories, selectCategory(1) leaves only index 1
     * selected and reports category 1 to the activity.
     */
    public void selectCategory(int pos) {
        for(int i=0;i<categories.size();i++){
            if(i==pos){
                categories.get(i).setSelected(true);
                CategoryModel model=categories.get(pos);
                ((CreatePriceListNewActivity)activity).selectCategory(model.getCategoryId(),model.getSubCategories(),model.getName());
            }
            else
            {
                categories.get(i).setSelected(false);
            }
        }
        // Full refresh, since both the previously selected row and the new one change colour.
        notifyDataSetChanged();
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextAndLayoutBinding  binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.category_model_item, parent, false);
        return new CategoryViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        TextAndLayoutBinding  b = holder.getBinding();
        final CategoryModel model = categories.get(position);



        // Both branches set the background and the text colour, so a recycled holder never keeps
        // the previous row's highlight.
        if(model.isSelected())
        {
            b.categoryLayout.setBackgroundColor(ContextCompat.getColor(activity,R.color.white));
            b.categoryName.setTextColor(ContextCompat.getColor(activity,R.color.btn_verifyMob_Background));
        }
        else
        {
            b.categoryLayout.setBackgroundColor(ContextCompat.getColor(activity, R.color.bg_grey));
            b.categoryName.setTextColor(ContextCompat.getColor(activity,R.color.text_grey));
        }
        b.categoryName.setText(model.getName());
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                selectCategory(position);

            }
        });





    }

    @Override
    public int getItemCount() {
        return categories.size();
    }
}
