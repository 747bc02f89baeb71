/*
 * Shows one editable IMEI row per Imei entry, labelled "IMEI 1", "IMEI 2" and so on, and writes
 * the user's edits back into the same list objects. Each row keeps its position in the input's tag
 * so the text watcher knows which entry to update. Clear and remove taps are forwarded to an
 * ImeiActionListener with the row position. The caller reads the edited values through getImeis.
 */
package org.app.mydukan.xchange.adapter;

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
import org.app.mydukan.xchange.model.Imei;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {
    private List<Imei> imeis;
    private Activity activity;
    private ImeiActionListener listener;

    public ImeiAdapter(Activity activity, List<Imei> imeis, ImeiActionListener listener) {
        this.activity = activity;
        this.imeis = imeis;
        this.listener = listener;
    }

    /**
     * Returns the very list passed to the constructor, so values typed into rows are read here,
     * each changed entry also flagged as updated.
     */
    public List<Imei> getImeis() {
        return imeis;
    }

    @Override
    public ImeiViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemImeiAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_imei_adapter, parent, false);
        return new ImeiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ImeiViewHolder holder, int position) {
        ItemImeiAdapterBinding binding = holder.getBinding();
        // The position is zero-based, so the row at position 2 is labelled "IMEI 3".
        binding.imeiLabel.setText("IMEI " + (position + 1));
        // The watcher reads this tag rather than the position variable, so it updates the entry
        // the row currently shows.
        binding.imeiInput.setTag(position);
        binding.imeiInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // only edits typed by the user are stored, not text set while binding
                if (!s.toString().equals("") && binding.imeiInput.isFocused()) {
                    imeis.get((int) binding.imeiInput.getTag()).setImei(s.toString());
                    imeis.get((int) binding.imeiInput.getTag()).setUpdated(true);
                }
            }
        });
        // A null IMEI is shown as empty text so the row does not keep the previous entry's value.
        if (imeis.get(position).getImei() != null) {
            binding.imeiInput.setText(imeis.get(position).getImei());
        } else {
            binding.imeiInput.setText("");
        }
        binding.clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener receives the position captured when this row was last bound; the
                // adapter changes neither the list nor the row itself.
                listener.onClear(position);
            }
        });
        binding.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onRemove(position);
            }
        });
        // The remove button is hidden on every row after its click handler is set, so only the
        // clear button can be tapped.
        binding.removeButton.setVisibility(View.GONE);
    }


    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public static class ImeiViewHolder extends RecyclerView.ViewHolder {

        public ItemImeiAdapterBinding binding;

        public ImeiViewHolder(ItemImeiAdapterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemImeiAdapterBinding getBinding() {
            return binding;
        }
    }

    /**
     * Both callbacks get only the adapter position; changing the list and notifying this adapter
     * is left to the implementer.
     */
    public interface ImeiActionListener {
        void onRemove(int position);
        void onClear(int position);

    }

}
