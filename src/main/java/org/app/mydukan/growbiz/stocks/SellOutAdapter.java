/*
 * Shows each Imei of one product as an editable sell-out row and writes the user's edits straight
 * back into those Imei objects: the selection flag and the typed sell price. onBindViewHolder
 * fills a row's text from its Imei, then attaches a checkbox listener, a price TextWatcher and
 * click handlers. Picking a sell-out date and opening an invoice are not handled here; they are
 * passed to SellOutListener with the row position. The owner later reads the same list to see
 * which rows were chosen and at what price. Each view holder keeps its current watcher so a
 * recycled row can drop the old one before a new one is added.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.SellOutItemBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.PriceFormatter;

public class SellOutAdapter extends RecyclerView.Adapter<SellOutAdapter.SellOutViewHolder> {

    private Context context;
    /**
     * Rows change these Imei objects in place, through setSelected and setUserSellPrice, so
     * whoever holds this list sees the edits without any callback.
     */
    private List<Imei> imeis;
    private SellOutListener listener;

    public SellOutAdapter(Context context, List<Imei> imeis, SellOutListener listener) {
        this.context = context;
        this.imeis = imeis;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(SellOutViewHolder holder, final int position) {
        final SellOutItemBinding binding = holder.getBinding();

        // The row position is stored on the views so the checkbox listener can read the index back
        // from the view itself.
        binding.selectCheckBox.setTag(position);
        binding.editPriceButton.setTag(position);

        binding.sellPriceInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        try {
            // Color.parseColor throws IllegalArgumentException for a string it cannot read. The
            // catch only logs it, so the colour view keeps whatever visibility and background it
            // had before.
            if (imeis.get(position).getImeiColor() != null) {
                binding.colorView.setVisibility(View.VISIBLE);
                binding.colorView.setBackgroundColor(Color.parseColor(imeis.get(position).getImeiColor()));
            } else {
                binding.colorView.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        // A null IMEI and an empty one both show the placeholder string.
        if (imeis.get(position).getImei() != null && !imeis.get(position).getImei().equals("")){
            binding.imeiText.setText(imeis.get(position).getImei());
        }else {
            binding.imeiText.setText(context.getResources().getString(R.string.no_sno_entered));
        }

        binding.sellInDateText.setText(DateUtils2.toDisplayDate(imeis.get(position).getSellInDate()));

        // The checkbox first follows whether a sell-out date exists, but the isSelected check
        // further down decides its final state.
        if (imeis.get(position).getSellOutDate() != null){
            binding.sellOutDateText.setText(DateUtils2.toDisplayDate(imeis.get(position).getSellOutDate()));
            binding.selectCheckBox.setChecked(true);
        }else {
            binding.selectCheckBox.setChecked(false);
            binding.sellOutDateText.setText("");
        }

        if (imeis.get(position).getUserPurchasePrice() != null) {
            binding.purchasePriceText.setText(context.getResources().getString(R.string.Rs) + " "+ PriceFormatter.format(imeis.get(position).getUserPurchasePrice()));
        } else {
            // With no purchase price the text shows only the currency symbol.
            binding.purchasePriceText.setText("" + context.getResources().getString(R.string.Rs));
        }

        if (imeis.get(position).getUserSellPrice() != null) {
            binding.sellPriceText.setText(context.getResources().getString(R.string.Rs) + " "+PriceFormatter.format(imeis.get(position).getUserSellPrice()));
            // The input gets the raw Double text rather than the formatted one, so a price of 1500
            // appears as "1500.0".
            binding.sellPriceInput.setText(String.valueOf(imeis.get(position).getUserSellPrice()));
        } else {
            binding.sellPriceText.setText("" + context.getResources().getString(R.string.Rs));
            binding.sellPriceInput.setText("");
        }

        if (imeis.get(position).getInvoiceBuyerModel() != null) {
            binding.invoiceButton.setText("View Invoice");
        } else {
            binding.invoiceButton.setText("Generate Invoice");
        }

        // Parses both dates as yyyy-MM-dd and divides the gap in milliseconds by 86,400,000. For
        // example, 259,200,000 ms gives "3 days ". Because of Math.abs, a sell-in date in the
        // future also gives a positive count. If either string fails to parse, the row shows "NA".
        if (imeis.get(position).getSellInDate() != null){
            // Number of days between today and the sell-in date
            try {
                String todayAsString = DateUtils2.getTodayDate();
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date date1 = sdf.parse(todayAsString);
                Date date2 = sdf.parse(imeis.get(position).getSellInDate());
                long diff = Math.abs(date1.getTime() - date2.getTime());
                // Integer division drops part days, so a gap of 36 hours (129,600,000 ms) counts
                // as 1 day.
                String noOfDays = Long.toString(diff / (24 * 60 * 60 * 1000));

                int diff_in_days = Integer.parseInt(noOfDays);
                binding.stockAgeText.setText(diff_in_days+" days ");
            } catch (Exception e) {
                Log.e("IMEIListAdapter","Could not parse dates: " + e.getMessage());
                binding.stockAgeText.setText("NA");
            }
        } else {
            binding.stockAgeText.setText("");
        }

        // The row's selection flag is the final source for the checkbox, and it overrides the
        // sell-out-date setting above.
        if (imeis.get(position).isSelected()){
            binding.selectCheckBox.setChecked(true);
        }else {
            binding.selectCheckBox.setChecked(false);
        }

        // The listener is set after setChecked, but a recycled box still has the listener from its
        // last bind. The isPressed check stops those calls made from code from changing any data.
        binding.selectCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only react to changes made by the user, not by binding
                if (buttonView.isPressed()) {
                    // The index comes from the tag set during this bind, not from a captured
                    // variable.
                    int index = (Integer) binding.selectCheckBox.getTag();
                    if (isChecked) {
                        imeis.get(index).setSelected(true);
                        // Ticking a row that has no sell-out date yet asks the listener to pick
                        // one. Unticking only clears the flag and leaves any date in place.
                        if (imeis.get(index).getSellOutDate() == null){
                            listener.onSellOutDateClick(index);
                        }
                    } else {
                        imeis.get(index).setSelected(false);
                    }
                }
            }
        });

        // A recycled row still carries the watcher from its previous bind, so drop it first.
        if (holder.sellPriceWatcher != null) {
            binding.sellPriceInput.removeTextChangedListener(holder.sellPriceWatcher);
        }
        // The price is written back only while the input has focus, so setText during binding does
        // not store anything. Exactly "", "0" and "." are ignored, but "0.5" or "12" are parsed
        // with Double.valueOf and stored.
        holder.sellPriceWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (!editable.toString().equals("")
                        && binding.sellPriceInput.isFocused()
                        && !editable.toString().equals("0")
                        && !editable.toString().equals(".")){
                    imeis.get(position).setUserSellPrice(Double.valueOf(editable.toString()));
                }
            }
        };
        binding.sellPriceInput.addTextChangedListener(holder.sellPriceWatcher);

        binding.sellOutDateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onSellOutDateClick(position);
            }
        });

        binding.invoiceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onInvoiceClick(position);
            }
        });

        binding.editPriceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the formatted price and the edit button and shows the input in their
                // place. Focus is needed both for typing and for the watcher above to store the
                // value.
                binding.editPriceButton.setVisibility(View.GONE);
                binding.sellPriceText.setVisibility(View.GONE);
                binding.sellPriceInput.setVisibility(View.VISIBLE);
                focusAndShowKeyboard(binding.sellPriceInput);
            }
        });

    }

    @Override
    public SellOutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SellOutItemBinding binding = DataBindingUtil
                .inflate(LayoutInflater.from(context), R.layout.item_sellout_adapter, parent, false);
        return new SellOutViewHolder(binding);
    }

    /**
     * Does nothing for a null view. Otherwise it takes focus and then asks the input method to
     * show the keyboard with SHOW_IMPLICIT.
     */
    public void focusAndShowKeyboard(final AppCompatEditText editText) {
        if(editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }

    public static class SellOutViewHolder extends RecyclerView.ViewHolder {

        public SellOutItemBinding binding;

        /**
         * Holds the watcher added in the last bind, so the next bind of this holder can remove it
         * before adding its own.
         */
        private TextWatcher sellPriceWatcher;

        public SellOutItemBinding getBinding() {
            return binding;
        }

        public SellOutViewHolder(SellOutItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * onSellOutDateClick fires both when the date text is tapped and when a row without a date is
     * ticked. Both callbacks receive the adapter position.
     */
    public interface SellOutListener{
        void onSellOutDateClick(int position);
        void onInvoiceClick(int position);
    }

    @Override
    public int getItemCount() {
        return imeis.size();
    }
}
