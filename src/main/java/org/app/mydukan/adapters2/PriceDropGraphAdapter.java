/*
 * Draws a horizontal bar list of price drops, one bar per record, each labelled with a month and
 * short year. Each bind sizes the bar from the record's DP value and, when both DP and MOP are
 * non-zero, opens a modal tooltip above the bar showing both prices. Closing a tooltip calls back
 * to the host through PriceDropCallback.
 */
package org.app.mydukan.adapters2;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import io.github.douglasjunior.androidSimpleTooltip.SimpleTooltip;

import org.app.mydukan.R;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.utils.DateUtils2;

/**
 * Bar chart with one bar per price-drop record. The bar's height is the DP value scaled against
 * the DP maximum given to the constructor; the MOP line under it is the axis and keeps its size.
 */
public class PriceDropGraphAdapter extends RecyclerView.Adapter<PriceDropGraphAdapter.PriceDropViewHolder> {

    private ArrayList<PriceDropModel> priceDrops;
    private Context context;
    /**
     * Parsed once from strings; Float.valueOf throws NumberFormatException for text that is not a
     * number, and a null string throws NullPointerException.
     */
    private Float dpMaxValue;
    private Float mopMaxValue;
    private PriceDropCallback callback;

    public PriceDropGraphAdapter(Context context, ArrayList<PriceDropModel> priceDrops, String dpMax, String mopMax, PriceDropCallback callback) {
        this.context = context;
        this.priceDrops = priceDrops;
        this.dpMaxValue = Float.valueOf(dpMax);
        this.mopMaxValue = Float.valueOf(mopMax);
        this.callback = callback;
    }

    @Override
    public PriceDropViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_price_drop_graph, parent, false);
        return new PriceDropViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PriceDropViewHolder holder, int position) {

        ViewGroup.LayoutParams dp_params = holder.lineView.getLayoutParams();
        // The height in pixels from scaleToDp is cut to an int; the record's DP string must parse
        // as a float.
        Float dpNewValue = scaleToDp(Float.parseFloat(priceDrops.get(position).getDpNewValue()), dpMaxValue);
        dp_params.height = dpNewValue.intValue();
        holder.lineView.setLayoutParams(dp_params);

        // The label joins the month abbreviation and the short year with an apostrophe.
        String month_tv = DateUtils2.getMonthAbbrev(priceDrops.get(position).getDateCreated()) + "'" +
                DateUtils2.getShortYearFromDateTime(priceDrops.get(position).getDateCreated());
        holder.monthLabel.setText(month_tv);

        String dpValue = priceDrops.get(position).getDpNewValue();
        String mopValue = priceDrops.get(position).getMopNewValue();

        // Compared as strings, so only the exact text "0" suppresses the tooltip, and a tooltip
        // opens on every bind of a qualifying row.
        if (!dpValue.equals("0") && !mopValue.equals("0")) {
            showPriceTooltip(holder.lineView, priceDrops.get(position).getDpNewValue(), priceDrops.get(position).getMopNewValue());
        }

    }

    @Override
    public int getItemCount() {
        return priceDrops.size();
    }

    class PriceDropViewHolder extends RecyclerView.ViewHolder {

        View lineView;
        AppCompatTextView monthLabel;

        public PriceDropViewHolder(View itemView) {
            super(itemView);
            lineView = itemView.findViewById(R.id.dop_line_view);
            itemView.findViewById(R.id.mop_line_view);
            monthLabel = itemView.findViewById(R.id.month_tv);
        }
    }

    /**
     * Linear scale in which a value equal to the maximum is 200dp. Example: 15000 against a
     * maximum of 20000 gives 150dp, which is 450 pixels at 480 dpi.
     */
    private float scaleToDp(float currentValue, float maxValue) {

        // bars are at most 200dp high
        float scaledValueInDip = ((currentValue / maxValue) * 200.0F);
        return dpToPixels(scaledValueInDip, context);

    }

    /**
     * Converts dp to pixels with densityDpi over the 160 dpi baseline, for example 10dp at 320 dpi
     * is 20 pixels.
     */
    public static float dpToPixels(float dp, Context context) {
        return dp * ((float) context.getResources().getDisplayMetrics().densityDpi / DisplayMetrics.DENSITY_DEFAULT);
    }

    /**
     * Modal tooltip anchored above the bar; touches outside do not close it, a touch inside does,
     * and that dismissal calls callback.onTooltipClick.
     */
    private void showPriceTooltip(View parentView, String dpValue, String mopValue) {

        SimpleTooltip.Builder builder = new SimpleTooltip.Builder(context);
        builder.anchorView(parentView);
        builder.gravity(Gravity.TOP);
        builder.dismissOnOutsideTouch(false);
        builder.dismissOnInsideTouch(true);
        builder.modal(true);
        builder.backgroundColor(ContextCompat.getColor(context, R.color.white_cf));
        builder.contentView(R.layout.price_drop_tooltip);
        builder.onDismissListener(new SimpleTooltip.OnDismissListener() {
            @Override
            public void onDismiss(SimpleTooltip tooltip) {
                callback.onTooltipClick();
            }
        });

        SimpleTooltip tooltip = builder.build();

        // The price views are looked up on the built tooltip before it is shown.
        AppCompatTextView mop_tv = (AppCompatTextView) tooltip.findViewById(R.id.mop_price);
        AppCompatTextView dop_tv = (AppCompatTextView) tooltip.findViewById(R.id.dop_price);
        mop_tv.setText(mopValue);
        dop_tv.setText(dpValue);

        LinearLayout mopLl = (LinearLayout) tooltip.findViewById(R.id.mop_lt);
        LinearLayout dpLl = (LinearLayout) tooltip.findViewById(R.id.dp_lt);

        // A price of exactly "0" hides its own row in the tooltip.
        if (mopValue.equals("0"))
            mopLl.setVisibility(View.GONE);

        if (dpValue.equals("0"))
            dpLl.setVisibility(View.GONE);

        tooltip.show();
    }

    /**
     * Implemented by the host to react when a tooltip closes.
     */
    public interface PriceDropCallback {
        void onTooltipClick();
    }
}
