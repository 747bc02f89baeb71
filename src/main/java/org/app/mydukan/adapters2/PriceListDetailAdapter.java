/*
 * Lists the entries of one post as expandable cards, showing either its price lists or its
 * requests for quotation depending on postType. Each card shows a phone model name, quantity,
 * price, description and model image, plus a footer of spec rows that addDetailRow builds from
 * whichever phone fields are set. Tapping a card toggles its header section and icon, and the
 * recyclerView passed in animates that change. Any postType other than "priceList"
 * (case-insensitive) takes the quotation path in both onBindViewHolder and getItemCount, so the
 * two read the same list.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.res.Resources;
import android.os.SystemClock;
import android.transition.TransitionManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.binding.HeaderItemBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;

public class PriceListDetailAdapter extends RecyclerView.Adapter<PriceListDetailAdapter.PriceListViewHolder> {

    /**
     * Time of the last accepted card tap, on the elapsedRealtime clock. It is shared by every card
     * in this adapter, so a tap on one card also blocks taps on other cards for the next half
     * second.
     */
    long lastClickTime = 0;
    Activity activity;
    CreatePostRequest postRequest;
    String postType;
    /**
     * The list that holds these cards, kept so a card toggle can animate the whole list's layout
     * and not just the one card.
     */
    private final RecyclerView recyclerView;

    /**
     * Converts density-independent pixels to pixels using the system display density, truncating
     * the result. For example, 1 dp at density 2.625 gives 2 px.
     */
    public static int dpToPx(int dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public PriceListDetailAdapter(Activity activity, String postType, CreatePostRequest postRequest,RecyclerView recyclerView) {
        this.activity = activity;
        this.postType = postType;
        // postType decides which of postRequest's two lists is shown; only one of them is read for
        // a given adapter.
        this.postRequest = postRequest;
        this.recyclerView=recyclerView;
    }

    @Override
    public void onBindViewHolder(PriceListViewHolder holder, int position) {
        HeaderItemBinding binding = holder.getBinding();
        // The row body must sit in a LinearLayout, because its layout params are cast to
        // LinearLayout.LayoutParams.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) binding.bodyLayout.getLayoutParams();
        int margin = dpToPx(1);
        // Only the last price list row gets a bottom margin and bottom padding; every other card
        // has a zero bottom edge. When price lists are null, every row gets the zero bottom edge.
        if (postRequest.getPriceLists() == null || position != postRequest.getPriceLists().size() - 1) {
            params.setMargins(margin, margin, margin, 0);
            binding.bodyLayout.setPadding(margin, margin, margin, 0);
        } else {
            params.setMargins(margin, margin, margin, margin);
            binding.bodyLayout.setPadding(margin, margin, margin, margin);
        }

        // A new listener is set on each bind, replacing the one from the row's previous position.
        // It captures this row's binding.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Preventing multiple clicks, using threshold of half a second
                if (SystemClock.elapsedRealtime() - lastClickTime < 500) {
                    // For example, a tap at 10,000 ms after one accepted at 9,700 ms is dropped
                    // because 300 is less than 500. A tap at 10,200 ms is accepted and becomes the
                    // new lastClickTime.
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The header's current visibility is the only record of whether the card is
                // expanded.
                boolean isShow = binding.headerLayout.getVisibility() == View.GONE;
                if (isShow) {
                    binding.headerLayout.setVisibility(View.VISIBLE);
                    binding.iconImage.setImageResource(R.drawable.ic_expand_less_black_24dp);
                } else {
                    binding.headerLayout.setVisibility(View.GONE);
                    binding.iconImage.setImageResource(R.drawable.ic_expand_more_black_24dp);
                }
                // Asks the framework to animate the list's next layout change, so cards below this
                // one move smoothly as the header opens or closes.
                TransitionManager.beginDelayedTransition(recyclerView);
            }
        });

        // Recycled cards still hold the spec rows of their previous entry, so the footer is
        // emptied before new rows are added. Without this, rows would pile up on each bind.
        binding.footerLayout.removeAllViews();
        // This postType test matches the one in getItemCount, so position indexes the same list
        // that set the item count.
        if (postType.equalsIgnoreCase("priceList")) {
            PriceList priceList = postRequest.getPriceLists().get(position);
            if (priceList != null) {
                if (priceList.getPhoneModel() != null) {
                    // The model name, quantity, price and description are written only when the
                    // entry has a phone model.
                    binding.valueText.setText(priceList.getPhoneModel().getName());
                    binding.detailText.setText(String.valueOf(priceList.getQuantity()));
                    binding.labelText.setText(String.valueOf(priceList.getPrice()));
                    binding.nameText.setText(priceList.getDescription());
                }
            }

            if (priceList != null && priceList.getPhoneModel() != null && priceList.getPhoneModel().getUrl() != null
                    && !priceList.getPhoneModel().getUrl().equalsIgnoreCase("")) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity)
                        .load(priceList.getPhoneModel().getUrl());
                request.centerCrop();
                request.override(50, 50);
                request.into(binding.arrowImage);
            } else {
                // Clearing first cancels any load still pending for this view, so an image from
                // the card's previous entry cannot land on top of the placeholder phone icon.
                com.bumptech.glide.Glide.with(activity).clear(binding.arrowImage);
                binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile));
            }

            if (priceList != null && priceList.getPhoneModel() != null) {
                PhoneModel phoneModel = priceList.getPhoneModel();
                // Each spec row appears only when its field is set: strings must be non-null and
                // non-empty, and numbers non-null and non-zero. Rows are added in this fixed
                // order. For example, a model with only a name and 4 GB of RAM gets a "Model" row
                // and then a "RAM" row with value "4 GB".
                if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                    addDetailRow("Brand", phoneModel.getPhoneBrand().getName(), binding.footerLayout);
                }
                if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                    addDetailRow("Model", phoneModel.getName(), binding.footerLayout);
                }
                if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                    addDetailRow("Series", phoneModel.getSeries(), binding.footerLayout);
                }
                if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0) {
                    addDetailRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), binding.footerLayout);
                }
                if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                    addDetailRow("Processor Frequency", phoneModel.getProcessorFrequency(), binding.footerLayout);
                }
                if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0) {
                    // Units are appended as text to the number, so a rear camera value of 48 shows
                    // as "48 MP".
                    addDetailRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", binding.footerLayout);
                }
                if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0) {
                    addDetailRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", binding.footerLayout);
                }
                if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                    addDetailRow("Operarting System", phoneModel.getOperatingSystem(), binding.footerLayout);
                }
                if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0) {
                    addDetailRow("RAM", phoneModel.getRamInGB() + " GB", binding.footerLayout);
                }
                if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                    addDetailRow("Battery", phoneModel.getBatteryCapacity() + " MAH", binding.footerLayout);
                }
                if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                    addDetailRow("Internal Storage", phoneModel.getInternalStorage() + " GB", binding.footerLayout);
                }
                if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                    addDetailRow("Color", phoneModel.getColor(), binding.footerLayout);
                }
            }
        } else {
            // The quotation branch mirrors the price list branch, except that the price shown is
            // the expected price. A change to the spec rows has to be made in both branches for
            // the two kinds of post to match.
            RequestForQuotation requestForQuotation = postRequest.getRequestForQuotations().get(position);
            if (requestForQuotation != null) {
                if (requestForQuotation.getPhoneModel() != null) {
                    binding.valueText.setText(requestForQuotation.getPhoneModel().getName());
                    binding.detailText.setText(String.valueOf(requestForQuotation.getQuantity()));
                    binding.labelText.setText(String.valueOf(requestForQuotation.getExpectedPrice()));
                    binding.nameText.setText(requestForQuotation.getDescription());
                }
            }

            if (requestForQuotation != null && requestForQuotation.getPhoneModel() != null && requestForQuotation.getPhoneModel().getUrl() != null
                    && !requestForQuotation.getPhoneModel().getUrl().equalsIgnoreCase("")) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(activity)
                        .load(requestForQuotation.getPhoneModel().getUrl());
                request.centerCrop();
                request.override(50, 50);
                request.into(binding.arrowImage);
            } else {
                // As in the price list branch, clearing first stops an earlier load from replacing
                // the placeholder.
                com.bumptech.glide.Glide.with(activity).clear(binding.arrowImage);
                binding.arrowImage.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.ic_mobile));
            }

            if (requestForQuotation != null && requestForQuotation.getPhoneModel() != null) {
                PhoneModel phoneModel = requestForQuotation.getPhoneModel();
                if (phoneModel.getPhoneBrand() != null && phoneModel.getPhoneBrand().getName() != null && !phoneModel.getPhoneBrand().getName().equalsIgnoreCase("")) {
                    addDetailRow("Brand", phoneModel.getPhoneBrand().getName(), binding.footerLayout);
                }
                if (phoneModel.getName() != null && !phoneModel.getName().equalsIgnoreCase("")) {
                    addDetailRow("Model", phoneModel.getName(), binding.footerLayout);
                }
                if (phoneModel.getSeries() != null && !phoneModel.getSeries().equalsIgnoreCase("")) {
                    addDetailRow("Series", phoneModel.getSeries(), binding.footerLayout);
                }
                if (phoneModel.getScreenSize() != null && phoneModel.getScreenSize() != 0) {
                    addDetailRow("Screen Size", String.valueOf(phoneModel.getScreenSize()), binding.footerLayout);
                }
                if (phoneModel.getProcessorFrequency() != null && !phoneModel.getProcessorFrequency().equalsIgnoreCase("")) {
                    addDetailRow("Processor Frequency", phoneModel.getProcessorFrequency(), binding.footerLayout);
                }
                if (phoneModel.getRearCameraMP() != null && phoneModel.getRearCameraMP() != 0) {
                    addDetailRow("Rear Camera", phoneModel.getRearCameraMP() + " MP", binding.footerLayout);
                }
                if (phoneModel.getFrontCameraMP() != null && phoneModel.getFrontCameraMP() != 0) {
                    addDetailRow("Front Camera", phoneModel.getFrontCameraMP() + " MP", binding.footerLayout);
                }
                if (phoneModel.getOperatingSystem() != null && !phoneModel.getOperatingSystem().equalsIgnoreCase("")) {
                    addDetailRow("Operarting System", phoneModel.getOperatingSystem(), binding.footerLayout);
                }
                if (phoneModel.getRamInGB() != null && phoneModel.getRamInGB() != 0) {
                    addDetailRow("RAM", phoneModel.getRamInGB() + " GB", binding.footerLayout);
                }
                if (phoneModel.getBatteryCapacity() != null && phoneModel.getBatteryCapacity() != 0) {
                    addDetailRow("Battery", phoneModel.getBatteryCapacity() + " MAH", binding.footerLayout);
                }
                if (phoneModel.getInternalStorage() != null && phoneModel.getInternalStorage() != 0) {
                    addDetailRow("Internal Storage", phoneModel.getInternalStorage() + " GB", binding.footerLayout);
                }
                if (phoneModel.getColor() != null && !phoneModel.getColor().equalsIgnoreCase("")) {
                    addDetailRow("Color", phoneModel.getColor(), binding.footerLayout);
                }
            }
        }
    }

    @Override
    public PriceListViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        HeaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.popup_pricelist_item, parent, false);
        return new PriceListViewHolder(binding);
    }

    @Override
    public int getItemCount() {
        // A missing quotation list counts as zero rows. The price list, by contrast, must be
        // non-null, because its size is read directly.
        if (postType.equalsIgnoreCase("priceList")) {
            return postRequest.getPriceLists().size();
        } else {
            return postRequest.getRequestForQuotations() == null ? 0 : postRequest.getRequestForQuotations().size();
        }
    }

    /**
     * Holds a card's data binding so onBindViewHolder can reach its views without lookups.
     */
    public class PriceListViewHolder extends RecyclerView.ViewHolder {
        HeaderItemBinding binding;

        public PriceListViewHolder(HeaderItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public HeaderItemBinding getBinding() {
            return binding;
        }
    }


    /**
     * Appends one row to rootLayout showing the label with a colon, then the value. A zero width
     * with 0.5 weight gives each text view half the row width.
     */
    private void addDetailRow(String label, String value, LinearLayout rootLayout) {
        /* Create LayoutParams for the LinearLayout */
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        /* Create LinearLayout */
        LinearLayout ll = new LinearLayout(activity);
        ll.setOrientation(LinearLayout.HORIZONTAL);
        ll.setLayoutParams(lp2);
        // The padding is in raw pixels, not dp.
        ll.setPadding(10, 10, 10, 10);
        /* Create LayoutParams for the TextView */
        LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 0.5f);

        /* Create TextView */
        TextView nameText = new TextView(activity);
        nameText.setText(label + ":");
        // setTextSize with a plain number uses scaled pixels, so the 15 follows the user's font
        // size setting.
        nameText.setTextSize(15);
        nameText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        // The same layout params object is given to both text views, so each gets weight 0.5 and
        // they split the row equally.
        nameText.setLayoutParams(lp1);
        nameText.setGravity(Gravity.LEFT);
        ll.addView(nameText);

        TextView valueText = new TextView(activity);
        valueText.setText(value);
        valueText.setTextColor(ContextCompat.getColor(activity, R.color.black));
        valueText.setTextSize(15);
        valueText.setLayoutParams(lp1);
        ll.addView(valueText);

        /* Add the row to the root layout */
        rootLayout.addView(ll);
    }
}
