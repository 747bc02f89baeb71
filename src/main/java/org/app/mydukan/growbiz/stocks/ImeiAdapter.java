/*
 * Shows one editable IMEI field per Imei, labelled with its one-based number, with edit and delete
 * buttons. Text typed into a focused field is written straight into the matching Imei object and
 * flagged as updated, so the caller reads edits back through getImeis or getImeiList. The edit
 * button works in one of two modes, chosen by selectedPosition. At -1 it asks the listener to edit
 * that row; otherwise it asks the listener to move that row to selectedPosition in the given
 * RecyclerView.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ItemImeiAdapterBinding;
import org.app.mydukan.models.business.Imei;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {
    private List<Imei> imeis;
    private Activity activity;
    private ImeiActionListener listener;
    /**
     * A value of -1 means there is no target row, so the edit button edits instead of moving; the
     * three-argument constructor leaves it at -1.
     */
    int selectedPosition = -1;
    private RecyclerView recyclerView;

    public List<Imei> getImeis() {
        return imeis;
    }

    /**
     * Returns the same list object as getImeis, so edits show up through both.
     */
    public List<Imei> getImeiList() {
        return imeis;
    }

    /**
     * Only swaps the reference; the rows redraw only once the caller notifies the adapter.
     */
    public void setImeis(List<Imei> imeis) {
        this.imeis = imeis;
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        public ItemImeiAdapterBinding binding;
        public ImeiViewHolder(ItemImeiAdapterBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public ItemImeiAdapterBinding getBinding() {
            return binding;
        }

    }

    public ImeiAdapter(Activity activity, List<Imei> imeis, ImeiActionListener listener) {
        this.activity = activity;
        this.imeis = imeis;
        this.listener = listener;
    }

    public ImeiAdapter(Activity activity, List<Imei> imeis, ImeiActionListener listener, int selectedPosition, RecyclerView recyclerView) {
        this.activity = activity;
        this.imeis = imeis;
        this.listener = listener;
        this.selectedPosition = selectedPosition;
        this.recyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    @Override
    public void onBindViewHolder(ImeiViewHolder holder, final int position) {
        final ItemImeiAdapterBinding binding = holder.getBinding();

        binding.imeiLabel.setText("IMEI " + (position + 1));
        // The tag holds the position this view is currently bound to, so the watcher below writes
        // into the right Imei even after the view has been recycled for another row.
        binding.imeiInput.setTag(position);

        binding.imeiInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The focus check skips the setText calls made while binding, since the field is
                // not focused then. Empty text is ignored, so clearing the field leaves the last
                // stored IMEI in place.
                if (!editable.toString().equals("") && binding.imeiInput.isFocused()) {
                    imeis.get((Integer) binding.imeiInput.getTag()).setImei(editable.toString());
                    imeis.get((Integer) binding.imeiInput.getTag()).setUpdated(true);
                }
            }
        });

        // A null IMEI is shown as an empty field so a recycled view does not keep another row's
        // number.
        if (imeis.get(position).getImei() != null) {
            binding.imeiInput.setText(imeis.get(position).getImei());
        } else {
            binding.imeiInput.setText("");
        }

        binding.editButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Example: with selectedPosition 2, tapping edit on row 0 calls onImeiMove(0, 2,
                // recyclerView).
                if (selectedPosition > -1) {
                    listener.onImeiMove(position, selectedPosition, recyclerView);
                } else {
                    listener.onImeiEditClick(position);
                }
            }
        });

        binding.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onImeiDeleteClick(position);
            }
        });
    }

    @Override
    public ImeiViewHolder onCreateViewHolder(ViewGroup v, int viewType){
        ItemImeiAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_imei_adapter, v, false);
        return new ImeiViewHolder(binding);
    }

    public interface ImeiActionListener {
        void onImeiDeleteClick(int position);
        void onImeiEditClick(int position);
        void onImeiMove(int initialPosition, int finalPosition, RecyclerView recyclerView);
    }
}
