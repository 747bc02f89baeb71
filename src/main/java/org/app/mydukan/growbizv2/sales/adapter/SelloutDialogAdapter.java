/*
 * Lists IMEIs as checkbox rows in a dialog and tracks which ones are ticked, and the caller reads
 * them through getSelectedImeis. Two structures hold the selection. selectedStates is indexed by
 * row and restores each checkbox when a holder is rebound. selectedImeis collects the ticked items
 * in the order they were ticked.
 */
package org.app.mydukan.growbizv2.sales.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;

public class SelloutDialogAdapter extends RecyclerView.Adapter<SelloutDialogAdapter.SelloutDialogHolder> {

    Context context;
    List<Imei> imeis;
    /**
     * The constructor fills this with one false flag per row. Its size matches imeis only as the
     * list stood then, so a row added to imeis later has no flag and selectedStates.get would fail
     * for it.
     */
    List<Boolean> selectedStates = new ArrayList<>();
    List<Imei> selectedImeis = new ArrayList<>();

    public SelloutDialogAdapter(Context context, List<Imei> imeis, SelloutDialogCallback listener) {
        this.context = context;
        this.imeis = imeis;

        for (int i = 0; i < imeis.size(); i++) {
            this.selectedStates.add(false);
        }
    }

    @NonNull
    @Override
    public SelloutDialogHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new SelloutDialogHolder(LayoutInflater.from(context).inflate(R.layout.adapter_sellout_dialog_product_items, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull SelloutDialogHolder holder, int position) {

        holder.productName.setText(imeis.get(position).getBrandName() + " ( " + imeis.get(position).getPrimaryName() + " )");
        holder.imei.setText(imeis.get(position).getImei());

        // The old listener is cleared before setChecked. Otherwise, restoring a recycled holder
        // would fire the listener of the row it last showed and change that row's stored
        // selection.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(selectedStates.get(position));
        // The listener captures this bind's position, so every change updates the flag and IMEI
        // entry for the row just bound.
        holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                // Each change sets the stored flag for this position to the checkbox state and
                // adds or removes this row's IMEI to match.
                if (isChecked) {
                    selectedImeis.add(imeis.get(position));
                    selectedStates.set(position, true);
                } else {
                    selectedImeis.remove(imeis.get(position));
                    selectedStates.set(position, false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class SelloutDialogHolder extends RecyclerView.ViewHolder {

        AppCompatCheckBox checkBox;
        AppCompatTextView productName, imei;

        public SelloutDialogHolder(@NonNull View itemView) {
            super(itemView);

            checkBox = itemView.findViewById(R.id.checkbox);
            productName = itemView.findViewById(R.id.productNameTv);
            imei = itemView.findViewById(R.id.imeiTv);
        }
    }

    /**
     * Returns the field itself, so checkbox changes made after this call still show in the
     * returned list.
     */
    public List<Imei> getSelectedImeis() {
        return selectedImeis;
    }

    public interface SelloutDialogCallback {

    }
}
