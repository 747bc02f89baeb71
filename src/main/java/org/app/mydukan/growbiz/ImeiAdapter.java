/*
 * Binds a list of Imei objects into rows inflated from growbiz_imei_item. The constructor flags
 * fix each row's content for the adapter's life: isClaims chooses the amount over a date, page
 * chooses which date, and checkable shows the box. The box writes straight into the Imei's checked
 * flag, so the caller reads the choices from its own list.
 */
package org.app.mydukan.growbiz;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.PriceFormatter;

/**
 * Rows of IMEIs with their model and a third column: the price-drop amount for claims, otherwise
 * the date of the page's stage ("SELL_IN", "SELL_OUT" or "ACTIVATION"). When checkable, each row
 * has a box that marks its IMEI checked.
 */
public class ImeiAdapter extends RecyclerView.Adapter<ImeiAdapter.ImeiViewHolder> {

    private final Context context;
    private final List<Imei> imeis;
    private final boolean isClaims;
    private final String page;
    private final boolean checkable;

    public ImeiAdapter(Context context, List<Imei> imeis, boolean isClaims, String page) {
        // Not checkable: the box is hidden.
        this(context, imeis, isClaims, page, false);
    }

    public ImeiAdapter(Context context, List<Imei> imeis, boolean isClaims, String page, boolean checkable) {
        this.context = context;
        this.imeis = imeis;
        this.isClaims = isClaims;
        this.page = page;
        this.checkable = checkable;
    }

    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ImeiViewHolder(LayoutInflater.from(context).inflate(R.layout.growbiz_imei_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
        Imei imei = imeis.get(position);
        // An IMEI that is null or empty shows the no_sno_entered string instead.
        holder.imeiText.setText(imei.getImei() == null || imei.getImei().isEmpty()
                ? context.getString(R.string.no_sno_entered) : imei.getImei());
        holder.modelText.setText(imei.getPrimaryName() != null ? imei.getPrimaryName() : "");
        if (isClaims) {
            Double amount = imei.getPriceDropValue();
            // A missing price-drop value shows as 0.
            holder.thirdText.setText(context.getString(R.string.Rs) + " " + PriceFormatter.format(amount == null ? 0d : amount));
        } else {
            holder.thirdText.setText(shortDate(dateFor(imei)));
        }
        holder.checkBox.setVisibility(checkable ? View.VISIBLE : View.GONE);
        // Rows are recycled, so the previous listener is cleared first; otherwise setChecked would
        // write this row's state into the Imei the holder showed before.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(imei.isChecked());
        holder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> imei.setChecked(isChecked));
    }

    private String dateFor(Imei imei) {
        if ("SELL_OUT".equals(page)) {
            return imei.getSellOutDate();
        } else if ("ACTIVATION".equals(page)) {
            return imei.getActivationDate();
        }
        // Any other page, null included, falls back to the sell-in date.
        return imei.getSellInDate();
    }

    private String shortDate(String date) {
        // A null or empty date shows "NA" without calling DateUtils2.
        return date == null || date.isEmpty() ? "NA" : DateUtils2.toShortYearDate(date);
    }

    @Override
    public int getItemCount() {
        // A null list counts as no rows.
        return imeis == null ? 0 : imeis.size();
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;
        TextView imeiText;
        TextView modelText;
        TextView thirdText;

        public ImeiViewHolder(@NonNull View itemView) {
            super(itemView);
            checkBox = itemView.findViewById(R.id.imei_check);
            imeiText = itemView.findViewById(R.id.imei_text);
            modelText = itemView.findViewById(R.id.imei_model_text);
            thirdText = itemView.findViewById(R.id.imei_third_text);
        }
    }
}
