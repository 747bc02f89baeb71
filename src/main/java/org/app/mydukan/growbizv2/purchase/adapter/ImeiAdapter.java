/*
 * Lists the IMEI entries of one product as editable rows and writes typed text straight back into
 * the shared Imei objects, marking each edited one as updated. A row's edit button reports its
 * position together with the product index given at construction, so a parent list can tell which
 * product the IMEI belongs to. The delete button is hidden on every row.
 */
package org.app.mydukan.growbizv2.purchase.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ItemImeiAdapterBinding;
import org.app.mydukan.growbizv2.purchase.model.Imei;

public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {
    private Context context;
    private List<Imei> imeis;
    private ImeiActionListener listener;
    /**
     * Index of the owning product in the parent list. It is -1 only until the constructor sets it.
     */
    int productIndex = -1;

    public interface ImeiActionListener {
        void onEditImei(int position, int productPosition);

        void onDeleteImei(int position);
    }

    public ImeiAdapter(Context context, List<Imei> imeis, ImeiActionListener listener, int productIndex) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
        this.productIndex = productIndex;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemImeiAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_imei_adapter, parent, false);
        return new ImeiViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
        final ItemImeiAdapterBinding binding = holder.getBinding();
        // Titles are 1-based, so position 0 shows "IMEI 1".
        binding.imeiTitleTv.setText("IMEI " + (position + 1));
        // The position is stored on the field, and the watcher reads that tag at the moment the
        // text changes. It therefore writes to whichever entry the recycled view currently shows,
        // not to a position fixed when the watcher was made.
        binding.imeiEditText.setTag(position);

        binding.imeiEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each change copies the whole text into the entry and flags it as updated.
                imeis.get((Integer) binding.imeiEditText.getTag()).setImei(s.toString());
                imeis.get((Integer) binding.imeiEditText.getTag()).setUpdated(true);
            }
        });

        // A null IMEI shows an empty field, so a recycled view never keeps the previous row's
        // text.
        if (imeis.get(position).getImei() != null)
            binding.imeiEditText.setText(imeis.get(position).getImei());
        else
            binding.imeiEditText.setText("");

        // The click listeners capture the position at bind time, so rows must be rebound after the
        // list changes for them to report current indexes.
        binding.editBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onEditImei(position, productIndex);
            }
        });

        binding.deleteBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onDeleteImei(position);
            }
        });

        // Hidden on every row, so onDeleteImei is never reached from this adapter's rows.
        binding.deleteBtn.setVisibility(View.GONE);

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
}
