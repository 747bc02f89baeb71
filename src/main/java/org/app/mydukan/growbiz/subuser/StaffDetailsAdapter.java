/*
 * Lists staff members, each row holding the member's name and a nested list of their product
 * records. For each row with records, it builds a new ProductDetailsAdapter that shares this
 * adapter's mode and read-only flag. It registers itself as that adapter's action listener, so
 * approve and reject taps pass through to RecordActionListener. Binding the last row notifies
 * LastItemListener with its position.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ItemListBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class StaffDetailsAdapter extends RecyclerView.Adapter<StaffDetailsAdapter.StaffDetailsViewHolder> implements ProductDetailsAdapter.ProductActionListener {

    private Context context;
    private List<ChildEntryModel> entries;

    private RecordActionListener recordListener;

    private LastItemListener positionListener;

    private int mode;
    private boolean readOnly;

    /**
     * mode and readOnly are stored once here and given to every nested adapter created later.
     */
    StaffDetailsAdapter(Context context, List<ChildEntryModel> entries,int mode,boolean readOnly) {
        this.context = context;
        this.entries = entries;
        this.mode = mode;
        this.readOnly = readOnly;
    }

    @Override
    public StaffDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemListBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.item_approval_staff_details,
                parent,
                false
        );

        return new StaffDetailsViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(StaffDetailsViewHolder holder, int position) {
        ChildEntryModel item = entries.get(holder.getAdapterPosition());
        bindItem(holder, item);
    }

    //staff details header
    private void bindItem(StaffDetailsViewHolder holder, final ChildEntryModel entry) {

        if (ValidationUtils2.isNullOrEmpty(entry.getChildUserName())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.titleText);
        } else {
            holder.binding.titleText.setText(entry.getChildUserName());
        }

        // A null or empty record list clears the nested adapter, so a recycled row does not keep
        // showing another member's records.
        if (entry.getChildRecordsList() != null && entry.getChildRecordsList().size() > 0) {
            bindProducts(holder, entry.getChildRecordsList(),entry.getChildUserName(),readOnly);
        } else {
            holder.binding.itemList.setAdapter(null);
        }

        // This fires every time the last row is bound, including rebinds after scrolling back, so
        // the same position can arrive more than once. With 4 entries, it fires at position 3.
        if (positionListener != null && holder.getAdapterPosition() == entries.size() - 1) {
            positionListener.onLastItemBound(holder.getAdapterPosition());
        }
    }


    private void bindProducts(StaffDetailsViewHolder holder, List<ChildRecordsModel> recordItems, String staffname,boolean readOnlyMode ) {
        // A new nested adapter is built on every bind. The staff name goes down with it so each
        // record is tagged with it.
        ProductDetailsAdapter productDetailsAdapter = new ProductDetailsAdapter(context, recordItems,mode,staffname,readOnlyMode);
        productDetailsAdapter.setActionListener(this);
        holder.binding.itemList.setAdapter(productDetailsAdapter);
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    @Override
    public void onReject(ChildRecordsModel entry) {
        // Null records are dropped, and taps are ignored until setRecordListener has been called.
        if (entry != null && recordListener != null) {
            recordListener.onReject(entry);
        }
    }

    @Override
    public void onApprove(ChildRecordsModel entry) {
        if (entry != null && recordListener != null) {
            recordListener.onApprove(entry);
        }
    }

    void setRecordListener(RecordActionListener listener) {
        this.recordListener = listener;
    }

    void setPositionListener(LastItemListener listener) {

        this.positionListener = listener;
    }

    public static class StaffDetailsViewHolder extends RecyclerView.ViewHolder {
        public ItemListBinding binding;

        public StaffDetailsViewHolder(ItemListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    /**
     * The host implements this to handle approval and rejection of single records.
     */
    interface RecordActionListener {
        void onReject(ChildRecordsModel entry);

        void onApprove(ChildRecordsModel entry);
    }

    /**
     * Receives the adapter position of the last row each time that row is bound.
     */
    public interface LastItemListener {
        void onLastItemBound(int position);
    }
}
