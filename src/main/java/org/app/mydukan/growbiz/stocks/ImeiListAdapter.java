/*
 * Lists stocked IMEIs read-only. Each row shows a one-based number, the IMEI or a placeholder, a
 * colour square, the sell-in date, and the days between that date and today. The day count is
 * green up to 30 days and red beyond. Dates are parsed and reformatted on every bind, and a date
 * that cannot be parsed shows NA for the day count instead of failing the row.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.StatsItemBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;

public class ImeiListAdapter extends RecyclerView.Adapter<ImeiListAdapter.ImeiItemViewHolder> {
    private List<Imei> imeis;
    private Context context;

    public ImeiListAdapter(Context context, List<Imei> imeis) {
        this.context = context;
        this.imeis = imeis;
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiItemViewHolder holder, int position) {
        Imei imei = imeis.get(position);

        StatsItemBinding binding = holder.getBinding();

        // position + 1 gives the one-based row number, and adding the empty string turns it into
        // text for setText.
        binding.labelThree.setText(position + 1 + "");

        // A null or empty IMEI shows the no_sno_entered string in grey. Black is set again for
        // real values because a recycled row may still be grey.
        if (imei.getImei() != null && !imei.getImei().equals("")) {
            binding.labelOne.setTextColor(context.getResources().getColor(R.color.black));
            binding.labelOne.setText(imei.getImei());
        } else {
            binding.labelOne.setText(context.getResources().getString(R.string.no_sno_entered));
            binding.labelOne.setTextColor(context.getResources().getColor(R.color.grey_90));
        }

        // Color.parseColor throws on an unreadable colour string; the catch only prints the stack
        // trace and leaves the icon as it was.
        try {
            if (imei.getImeiColor() != null) {
                binding.iconView.setVisibility(View.VISIBLE);
                binding.iconView.setBackgroundColor(Color.parseColor(imei.getImeiColor()));
            } else {
                binding.iconView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (imei.getSellInDate() != null) {
            try {
                // Today's date is parsed with the same yyyy-MM-dd pattern as the sell-in date, so
                // both strings must be in that form or the catch below shows NA.
                String todaysJDate = DateUtils2.getTodayDate();

                SimpleDateFormat java_sdf = new SimpleDateFormat("yyyy-MM-dd");
                SimpleDateFormat expectedFormat = new SimpleDateFormat("dd-MM-yy");

                // Reformats the stored yyyy-MM-dd date into the shorter dd-MM-yy display form.
                binding.labelTwo.setText(expectedFormat.format(java_sdf.parse(imei.getSellInDate())));

                // Math.abs keeps the gap positive whichever date is later. Dividing the
                // milliseconds by 86,400,000 gives whole days, so a 45-day gap prints "45 days" in
                // red and a 30-day gap prints in green.
                long diff = Math.abs((java_sdf.parse(todaysJDate)).getTime() - (java_sdf.parse(imei.getSellInDate())).getTime());
                int diffDays = Integer.parseInt(Long.toString(diff / (24 * 60 * 60 * 1000)));
                binding.labelFour.setText(diffDays + " days");
                if (diffDays <= 30) {
                    binding.labelFour.setTextColor(ContextCompat.getColor(context, R.color.green));
                } else {
                    binding.labelFour.setTextColor(ContextCompat.getColor(context, R.color.red));
                }
            } catch (Exception e) {
                Log.e("IMEIListAdapter", "Could not parse dates: " + e.getMessage());
                binding.labelFour.setText("NA");
            }
        } else {
            // Without a sell-in date both date labels are cleared so a recycled row shows no stale
            // values.
            binding.labelTwo.setText("");
            binding.labelFour.setText("");
        }
    }

    @NonNull
    @Override
    public ImeiItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        StatsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.model_list_innerlist, parent, false);
        return new ImeiItemViewHolder(binding);
    }

    public class ImeiItemViewHolder extends RecyclerView.ViewHolder {
        StatsItemBinding binding;

        public ImeiItemViewHolder(StatsItemBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public StatsItemBinding getBinding() {
            return binding;
        }
    }

}
