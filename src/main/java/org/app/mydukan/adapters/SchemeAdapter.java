/*
 * Each bind formats both validity dates through DateHelper and keeps only the text before the
 * first comma, and shows "-" when either date is blank. The brand image is loaded with Glide into
 * a 300x100 box. The click listener is copied into each holder in onCreateViewHolder, so holders
 * report to the listener of the adapter that created them, not to a shared static one.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.utils.DateHelper;

/**
 * Shows scheme cards with a validity range, scheme name and brand image. A tap on the card goes to
 * the listener given to this adapter.
 */
public class SchemeAdapter extends RecyclerView.Adapter<SchemeAdapter.SchemeViewHolder> {

    private AdapterView.OnItemClickListener itemClickListener;
    private Context context;
    private List<SchemesDetailModel> schemes;


    public SchemeAdapter(Context context, List<SchemesDetailModel> schemeLists, AdapterView.OnItemClickListener itemClickListener) {
        this.schemes = schemeLists;
        this.context = context;
        this.itemClickListener = itemClickListener;

    }

    @Override
    public void onBindViewHolder(SchemeViewHolder schemeViewHolder, int i) {

        try {
            String fromDate = DateHelper.formatDateTime(schemes.get(i).getScheme_validFrom());
            String toDate = DateHelper.formatDateTime(schemes.get(i).getScheme_validTo());

            // Both dates must be non-blank; if either is missing, the card shows "-" alone.
            if (!DateHelper.isBlank(fromDate) && !DateHelper.isBlank(toDate)) {
                // Example: a formatted value "A, B" becomes "A", and with a "to" date of "C" the
                // card reads "A - C".
                fromDate = fromDate.contains(",") ? fromDate.split(",")[0] : fromDate;
                toDate = toDate.contains(",") ? toDate.split(",")[0] : toDate;
                schemeViewHolder.validityText.setText(fromDate + " - " + toDate);
            } else
                schemeViewHolder.validityText.setText("-");

            // The name view is made VISIBLE again when there is text, since GONE from an earlier
            // item would otherwise persist on a recycled row.
            if (!DateHelper.isBlank(schemes.get(i).getScheme_name())) {
                schemeViewHolder.schemeTypeText.setVisibility(View.VISIBLE);
                schemeViewHolder.schemeTypeText.setText(schemes.get(i).getScheme_name());
            } else
                schemeViewHolder.schemeTypeText.setVisibility(View.GONE);


            // Only an exactly empty string hides the image, and INVISIBLE keeps its space. Null
            // goes to Glide like any other value.
            if (schemes.get(i).getBrandImage() != null && schemes.get(i).getBrandImage().equalsIgnoreCase("")) {
                schemeViewHolder.brandImage.setVisibility(View.INVISIBLE);
            } else {
                schemeViewHolder.brandImage.setVisibility(View.VISIBLE);

                final RequestBuilder request = Glide
                        .with(context)
                        .load(schemes.get(i).getBrandImage());

                // Decodes to a 300x100 pixel target and fits the image inside it, with no
                // placeholder while loading.
                request.override(300, 100);
                request.fitCenter();
                request.into(schemeViewHolder.brandImage);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public SchemeViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.template_scheme_card, null);
        SchemeViewHolder holder = new SchemeViewHolder(itemView);
        // The listener is set before the holder is returned, so it is in place before any tap can
        // reach onClick.
        holder.clickListener = itemClickListener;
        return holder;
    }

    @Override
    public int getItemCount() {
        return schemes.size();
    }

    public static class SchemeViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        public TextView validityText;
        public TextView schemeTypeText;
        public ImageView brandImage;
        public LinearLayout cardLayout;
        private AdapterView.OnItemClickListener clickListener;

        public SchemeViewHolder(View v) {
            super(v);

            TextView schemeNameText = (TextView) v.findViewById(R.id.tv_schemeName);
            validityText = (TextView) v.findViewById(R.id.tv_validity);
            schemeTypeText = (TextView) v.findViewById(R.id.tv_schemetype);
            brandImage = (ImageView) v.findViewById(R.id.img_brand);
            cardLayout = (LinearLayout) v.findViewById(R.id.layout_schemes);
            cardLayout.setOnClickListener(this);

        }

        @Override
        public void onClick(View v) {
            // v is the card layout, so the id argument is always the card layout's id.
            clickListener.onItemClick(null, v, getAdapterPosition(), v.getId());
        }
    }


}
