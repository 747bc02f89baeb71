/*
 * Binds one staff member's product records as cards. Each card shows brand and name, transaction
 * date, IMEI, help text that expands on tap, an audit note, and approve and reject actions.
 * StaffDetailsAdapter creates one of these per staff row, passing its mode, the staff name and a
 * read-only flag, and taps on the actions go to ProductActionListener. Each bind also writes the
 * staff name into the record. Whether the help text is expanded is held only in view visibility,
 * never in the record.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.CardBinding2;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class ProductDetailsAdapter extends RecyclerView.Adapter<ProductDetailsAdapter.ProductDetailsViewHolder> {

    private Context context;
    private List<ChildRecordsModel> records;

    private ProductActionListener actionListener;

    /**
     * Actions show only when mode is 0 and readOnly is false; every other mode hides them.
     */
    private int mode;
    private String staffName;
    private boolean readOnly;

    ProductDetailsAdapter(Context context, List<ChildRecordsModel> recordItems, int mode, String staffName, boolean readOnlyMode) {
        this.context = context;
        this.records = recordItems;
        this.mode = mode;
        this.staffName = staffName;
        this.readOnly = readOnlyMode;
    }

    @Override
    public ProductDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        CardBinding2 binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_approval_product_details,
                parent,
                false
        );
        return new ProductDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ProductDetailsViewHolder holder, int position) {
        // The staff name is written into the record before binding, so a record passed to
        // onApprove or onReject carries the staff member's name.
        records.get(holder.getAdapterPosition()).setChildUserName(staffName);
        bindRecord(holder, records.get(holder.getAdapterPosition()));
    }

    private void bindRecord(ProductDetailsViewHolder holder, final ChildRecordsModel record) {
        // Joins brand and name. For example, brand "Brand" and name "Model" give "Brand Model"; a
        // missing brand gives " Model" with a leading space, and both missing give "".
        String primaryText = "";
        if (!ValidationUtils2.isNullOrEmpty(record.getBrandName())) {
            primaryText = record.getBrandName();
        }

        if (!ValidationUtils2.isNullOrEmpty(record.getPrimaryName())) {
            primaryText = primaryText + " " + record.getPrimaryName();
        }

        holder.binding.discountText.setText(primaryText);

        if (ValidationUtils2.isNullOrEmpty(record.getTransactionDate())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.subtitleText);
        } else {
            holder.binding.subtitleText.setText(DateUtils2.toDisplayDate(record.getTransactionDate()));
        }

        if (ValidationUtils2.isNullOrEmpty(record.getImei())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.oldPriceText);
        } else {
            holder.binding.oldPriceText.setText(record.getImei());
        }

        // With no help text, the text, its badge toggle, the icon and the divider are all hidden.
        // With help text, the card starts collapsed: the text is hidden and only the badge shows.
        if (TextUtils.isEmpty(record.getHelpText())) {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.badgeText.setVisibility(View.GONE);
            holder.binding.iconImage.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
        } else {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.badgeText.setVisibility(View.VISIBLE);
        }

        // priceText gets the placeholder even though it is hidden, so it is never left with text
        // from a recycled card.
        if (ValidationUtils2.isNullOrEmpty(record.getHelpText())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.priceText);
        } else {
            holder.binding.priceText.setText(record.getHelpText());
        }

        // The audit note shows only when it is non-empty, and visibility is set both ways so
        // recycled cards stay correct.
        if (ValidationUtils2.isNullOrEmpty(record.getAuditNote())) {
            holder.binding.titleText.setVisibility(View.GONE);
        } else {
            holder.binding.titleText.setText(record.getAuditNote());
            holder.binding.titleText.setVisibility(View.VISIBLE);
        }

        // Read-only hides both action views whatever the mode.
        if(readOnly){
            holder.binding.rootLayout.setVisibility(View.GONE);
            holder.binding.actionLayout.setVisibility(View.GONE);
        }else {

            // Approve / reject actions only in mode 0
            if (mode == 0) {
                holder.binding.rootLayout.setVisibility(View.VISIBLE);
                holder.binding.actionLayout.setVisibility(View.VISIBLE);

                // The two views have fixed roles: actionLayout approves and rootLayout rejects.
                holder.binding.actionLayout.setOnClickListener(v -> {
                    if (actionListener != null) {
                        actionListener.onApprove(record);
                    }
                });
                holder.binding.rootLayout.setOnClickListener(v -> {
                    if (actionListener != null) {
                        actionListener.onReject(record);
                    }
                });

            } else {
                holder.binding.rootLayout.setVisibility(View.GONE);
                holder.binding.actionLayout.setVisibility(View.GONE);
            }
        }

        // A badge tap expands the help text; an icon or divider tap collapses it again.
        holder.binding.badgeText.setOnClickListener(v -> {
            holder.binding.badgeText.setVisibility(View.GONE);
            holder.binding.priceText.setVisibility(View.VISIBLE);
            holder.binding.iconImage.setVisibility(View.VISIBLE);
            holder.binding.divider.setVisibility(View.VISIBLE);
        });

        holder.binding.iconImage.setOnClickListener(v -> {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.iconImage.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.badgeText.setVisibility(View.VISIBLE);
        });

        holder.binding.divider.setOnClickListener(v -> {
            holder.binding.priceText.setVisibility(View.GONE);
            holder.binding.iconImage.setVisibility(View.GONE);
            holder.binding.divider.setVisibility(View.GONE);
            holder.binding.badgeText.setVisibility(View.VISIBLE);
        });
    }

    void setActionListener(ProductActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    public static class ProductDetailsViewHolder extends RecyclerView.ViewHolder {

        public CardBinding2 binding;

        public ProductDetailsViewHolder(CardBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * StaffDetailsAdapter implements this to pass card actions up to its own listener.
     */
    interface ProductActionListener {
        void onReject(ChildRecordsModel record);

        void onApprove(ChildRecordsModel record);
    }
}
