/*
 * Binds a list of Imei records to stock rows showing product name, IMEI, colour, sell-in, sell-out
 * and activation dates, MRP and a status badge. Each date that is still missing appears as a
 * purple "UPDATE" label. Taps on the three date views are passed to StockListener along with the
 * row's Imei. The sell-out tap also passes the row position.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.StockItemBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;

public class StockListAdapter extends RecyclerView.Adapter<StockListAdapter.StockViewHolder> {

    private Context context;
    private List<Imei> imeis;
    private StockListener listener;

    public StockListAdapter(Context context, List<Imei> imeis, StockListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(StockViewHolder holder, final int position) {

        final Imei imei = imeis.get(position);

        final StockItemBinding binding = holder.getBinding();
        // A null entry leaves the recycled row exactly as it was last bound, and no click
        // listeners are set for it.
        if(imei != null) {
            if (imei.getPrimaryName() != null) {
                // Brand and primary name are joined with a space, and this happens only when the
                // primary name is not null.
                binding.productNameText.setText(imei.getBrandName() +" "+imei.getPrimaryName());
            }

            if (imei.getImei() != null && !imei.getImei().equals("")){
                binding.imeiText.setText(imei.getImei());
            }else {
                binding.imeiText.setText(context.getResources().getString(R.string.no_sno_entered));
            }
            try {
            if (imei.getImeiColor() != null) {
                binding.colorView.setVisibility(View.VISIBLE);
                    binding.colorView.setBackgroundColor(Color.parseColor(imei.getImeiColor()));
                }else {
                    binding.colorView.setVisibility(View.GONE);
                }
            }catch (Exception e){
                e.printStackTrace();
            }

            if (imei.getSellInDate() != null) {
                binding.sellInDateText.setText(DateUtils2.toDisplayDate(imei.getSellInDate()));
            } else {
                binding.sellInDateText.setText("UPDATE");
                // A missing sell-in date turns the text into a white-on-purple "UPDATE" label, and
                // tapping it still goes to onSellInUpdate.
                binding.sellInDateText.setTextColor(context.getResources().getColor(R.color.white));
                binding.sellInDateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.stocks_purple_bg));
            }

            if (imei.getPriceMrp() != null) {
                binding.mrpText.setText(imei.getPriceMrp());
            }else {
                binding.mrpText.setText("NA");
            }

            if (imei.getSellOutDate() != null) {
                binding.sellOutDateText.setText(DateUtils2.toDisplayDate(imei.getSellOutDate()));
                binding.sellOutDateText.setTextColor(context.getResources().getColor(R.color.black));
            } else {
                binding.sellOutDateText.setText("UPDATE");
                binding.sellOutDateText.setTextColor(context.getResources().getColor(R.color.white));
                binding.sellOutDateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.stocks_purple_bg));
            }

            // The activation cell shows a date if there is one. It offers "UPDATE" only when there
            // is no activation date but a sell-out date exists. With neither date it shows "NA".
            if (imei.getActivationDate() != null || imei.getSellOutDate() != null) {
                if(imei.getActivationDate() != null) {
                    binding.activationDateText.setText(DateUtils2.toDisplayDate(imei.getActivationDate()));
                    binding.activationDateText.setTextColor(context.getResources().getColor(R.color.black));
                }
                else{
                    binding.activationDateText.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.stocks_purple_bg));
                    binding.activationDateText.setText("UPDATE");
                    binding.activationDateText.setTextColor(context.getResources().getColor(R.color.white));
                }
            }else if(imei.getActivationDate() == null && imei.getSellOutDate() == null){
                binding.activationDateText.setText("NA");
                binding.activationDateText.setTextColor(context.getResources().getColor(R.color.black));
            }
            // SELL_IN shows a red badge and SELL_OUT a yellow one. Any other criteria type counts
            // as activated and shows green.
            if (imei.getCriteriaType().equals("SELL_IN")){
                binding.statusText.setText("Sell In");
                binding.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.growbiz_sellin_red_circle));
            } else if (imei.getCriteriaType().equals("SELL_OUT")){
                binding.statusText.setText("Sell Out");
                binding.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.growbiz_sellin_yellow_circle));
            }
            else {
                binding.statusText.setText("Activated");
                binding.statusIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.growbiz_sellin_green_circle));
            }
            // Each listener captures this bind's Imei, so a tap always reports the item currently
            // bound to the row.
            binding.sellInDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseHelper.logCustomEvent("my_stocks_update_btn");
                    listener.onSellInUpdate(imei);
                }
            });
            binding.activationDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseHelper.logCustomEvent("my_stocks_update_btn");
                    listener.onActivationUpdate(imei);
                }
            });
            binding.sellOutDateText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    FirebaseHelper.logCustomEvent("my_stocks_update_btn");
                    listener.onSellOutUpdate(imei,position);
                }
            });
        }
    }

    @Override
    public StockViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StockItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_stock_list, parent, false);
        return new StockViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }

    public class StockViewHolder extends RecyclerView.ViewHolder {

        StockItemBinding binding;

        public StockItemBinding getBinding() {
            return binding;
        }

        public StockViewHolder(StockItemBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    /**
     * onSellOutUpdate is the only callback that also receives the adapter position of the row.
     */
    public interface StockListener{
        void onActivationUpdate(Imei imei);
        void onSellOutUpdate(Imei imei,int position);
        void onSellInUpdate(Imei imei);
    }
}
