/*
 * Lists a product's IMEI rows, each with a 1-based index, the IMEI, its sell-in date and a settle
 * button, and hands settle taps to an ImeiSettleListener. When showAll is false the list stops
 * after its first two entries, and the flag is fixed at construction, so a caller expands the list
 * by building a new adapter with the flag set.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.PriceDropInnerItemBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;

public class ImeiAdapter2 extends RecyclerView.Adapter<ImeiAdapter2.ImeiViewHolder> {

    private List<Imei> imeis;
    private Context context;
    private ImeiSettleListener listener;
    /**
     * When false, getItemCount reports at most two rows, so only the first two entries of imeis
     * are ever bound.
     */
    private boolean showAll;

    public ImeiAdapter2(Context context, List<Imei> imeis, ImeiSettleListener listener, boolean showAll) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
        this.showAll = showAll;
    }


    @NonNull
    @Override
    public ImeiViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PriceDropInnerItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.pricedrop_innerlist_adapter, parent, false);
        return new ImeiViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ImeiViewHolder holder, int position) {
        Imei imei = imeis.get(position);
        PriceDropInnerItemBinding binding = holder.getBinding();

        // Position is zero-based, so the first row shows "1".
        binding.indexText.setText(""+(position+1));
        if (imei.getImei() != null)
            binding.imeiText.setText(imei.getImei());
        else
            binding.imeiText.setText("");

        if (imei.getSellInDate() != null)
            binding.dateText.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));
        else
            binding.dateText.setText("");

        // A price-drop claim flag of 0 means unsettled: the button stays tappable and red. Any
        // other value shows it as settled, disabled and green, and a disabled button delivers no
        // clicks to the listener below.
        if (imei.getPriceDropClaimed() == 0) {
            binding.settleButton.setText("Click to Settle");
            binding.settleButton.setEnabled(true);
            binding.settleButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_rounded_corners_red));
        } else {
            binding.settleButton.setText("Settled");
            binding.settleButton.setEnabled(false);
            binding.settleButton.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.bg_round_corners_green));
        }

        // The listener is set on every bind, so a recycled row reports the IMEI now bound to it
        // and not the one it showed before.
        binding.settleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("my_price_drops_click_to_settle");
                listener.onSettleClicked(imei);
            }
        });


        
    }

    @Override
    public int getItemCount() {
        // Example: with five IMEIs this returns 5 when showAll is true and 2 when it is false;
        // with one IMEI it returns 1 either way.
        if (showAll) {
            return imeis.size();
        } else {
            if(imeis.size() > 2)
                return 2;
            else
                return imeis.size();
        }
    }

    public class ImeiViewHolder extends RecyclerView.ViewHolder {

        PriceDropInnerItemBinding binding;

        public ImeiViewHolder(PriceDropInnerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public PriceDropInnerItemBinding getBinding() {
            return binding;
        }
    }


    /**
     * Receives the same Imei object that is held in the adapter's list.
     */
    public interface ImeiSettleListener {
        void onSettleClicked(Imei imei);
    }
}
