/*
 * Shows a list of phone brands in which one row at a time can be marked selected. Selected rows
 * get black semi-bold text on white, and other rows get grey medium text on white_cf. The
 * selection flag lives on the PhoneBrand objects and is changed only through selectBrand, which
 * rebinds every row. A row tap goes only to the registered PhoneBrandClickListener, so a tap
 * changes the selection only if that listener calls selectBrand.
 */
package org.app.mydukan.adapters2;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Iterator;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;

public class PhoneBrandAdapter extends RecyclerView.Adapter<PhoneBrandAdapter.PhoneBrandViewHolder> {
    ArrayList<PhoneBrand> brands;
     PhoneBrandClickListener listener;
    private final FragmentActivity context;
    private final int layoutId;

    public PhoneBrandAdapter(FragmentActivity activity, int itemLayoutId, ArrayList<PhoneBrand> brandList) {
        this.context = activity;
        clearBrands();
        this.brands = brandList;

        layoutId = itemLayoutId;
    }

    /**
     * Empties the list in place, so a list passed in by a caller is emptied for that caller too.
     */
    private void clearBrands() {
        if (this.brands != null && this.brands.size() > 0) {
            this.brands.clear();
        }
    }

    @Override
    public void onBindViewHolder(PhoneBrandViewHolder holder, int position) {
        PhoneBrand brand = this.brands.get(position);
        // setSelected on the row passes the state down to its children, and titleView is found
        // inside the row, so titleView.isSelected below follows brand.isSelected.
        holder.rootView.setSelected(brand.isSelected());

        if (holder.titleView.isSelected()) {
        holder.titleView.setText(brand.getName());
            holder.titleView.setTextColor(Color.parseColor("#000000"));
            // setTextAppearance runs after setTextColor, so a textColor defined in the style
            // replaces the colour just set.
            holder.titleView.setTextAppearance(this.context, R.style.Montserrat_SemiBold);
            holder.rootView.setBackgroundColor(this.context.getResources().getColor(R.color.white));
        } else {
            holder.titleView.setText(brand.getName());
            holder.titleView.setTextColor(Color.parseColor("#555555"));
            holder.titleView.setTextAppearance(this.context, R.style.Montserrat_Medium);
            holder.rootView.setBackgroundColor(this.context.getResources().getColor(R.color.white_cf));
        }
    }

    /**
     * Clears every brand's flag, then selects the one at position; passing -1 leaves none
     * selected. The whole list is rebound so the old and new rows both redraw.
     */
    public void selectBrand(int position) {
        Iterator<PhoneBrand> iterator = this.brands.iterator();

        while (iterator.hasNext()) {
            iterator.next().setSelected(false);
        }

        if (position != -1) {
            this.brands.get(position).setSelected(true);
        }
        notifyDataSetChanged();
    }

    @Override
    public PhoneBrandViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PhoneBrandViewHolder(LayoutInflater.from(this.context).inflate(this.layoutId, parent, false));
    }

    @Override
    public int getItemCount() {
        return this.brands.size();
    }
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    public void setOnItemClickListener(PhoneBrandClickListener listener) {
        this.listener = listener;
    }

    public interface PhoneBrandClickListener {
        void onBrandClick(View view, int position);
    }

    public class PhoneBrandViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView titleView;

        public View rootView;
        PhoneBrandViewHolder(View view) {
            super(view);
            view.setOnClickListener(this);
            this.titleView = view.findViewById(R.id.txt_item_list_title);
            rootView = view;
        }
        @Override
        public void onClick(View view) {
            // Only forwards the tap. getAdapterPosition can be RecyclerView.NO_POSITION while the
            // layout is being updated.
            if (PhoneBrandAdapter.this.listener != null) {
                PhoneBrandAdapter.this.listener.onBrandClick(view, getAdapterPosition());
            }
        }
    }
}
