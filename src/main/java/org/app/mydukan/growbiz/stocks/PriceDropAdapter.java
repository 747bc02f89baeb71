/*
 * Shows price-drop products, each with its name, drop date and drop value. When showAllImeis is
 * set, each row also gets a detail section with pending and settled claim totals and a nested
 * ImeiAdapter2 list of the product's IMEIs. Unsettled IMEIs are placed ahead of settled ones
 * before they reach the nested adapter, which starts capped at two rows; the actions row swaps in
 * a new nested adapter to expand or collapse the list. Share and stock-update taps go to the
 * PriceDropListener, and the settle listener is passed through to each nested adapter.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ProfileBinding6;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;

public class PriceDropAdapter extends RecyclerView.Adapter<PriceDropAdapter.PriceDropViewHolder>{

    private List<Products> products;
    private Context context;
    private PriceDropListener listener;
    /**
     * True shows the detail layouts and the nested IMEI list in every row; false hides them,
     * leaving only the name, date and value. The flag also selects which analytics event the
     * bottom bar logs.
     */
    private boolean showAllImeis;
    private ImeiAdapter2.ImeiSettleListener imeiSettleListener;

    public PriceDropAdapter(Context context, List<Products> products, boolean showAllImeis,PriceDropListener listener, ImeiAdapter2.ImeiSettleListener imeiSettleListener) {
        this.context=context;   this.products=products; this.showAllImeis=showAllImeis; this.listener=listener; this.imeiSettleListener=imeiSettleListener;
    }


    @NonNull
    @Override
    public PriceDropViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProfileBinding6 itemBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.price_drop_list_adapter, parent, false);
        return new PriceDropViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PriceDropViewHolder holder, int position) {
       Products product = products.get(position);
       ProfileBinding6 binding = holder.getBinding();

        if (product.getPrimaryName() != null)
            binding.countText.setText(product.getPrimaryName());

        if (product.getPriceDropDate() != null)
            binding.phoneText.setText(DateUtils2.toShortYearDate(product.getPriceDropDate()));

        // The drop value arrives as text and is parsed to a double before formatting, then
        // prefixed with the rupee string resource.
        if (product.getPriceDropValue() != null)
            binding.zipText.setText(context.getResources().getString(R.string.Rs) + " "+ PriceFormatter.format(Double.parseDouble(product.getPriceDropValue())));


       if(!showAllImeis){
           binding.itemsList.setVisibility(View.GONE);
           binding.detailsLayout.setVisibility(View.GONE);
           binding.summaryLayout.setVisibility(View.GONE);
            binding.leftColumn.setVisibility(View.GONE);
            binding.rightColumn.setVisibility(View.GONE);
       } else {
           binding.detailsLayout.setVisibility(View.VISIBLE);
           binding.itemsList.setVisibility(View.VISIBLE);

           binding.summaryLayout.setVisibility(View.VISIBLE);
           binding.leftColumn.setVisibility(View.VISIBLE);
           binding.rightColumn.setVisibility(View.VISIBLE);

           // The expand control appears only when there are more than two IMEIs, which matches the
           // two-row cap of a collapsed ImeiAdapter2.
           if(product.getImeis().size() > 2)
            binding.actionsLayout.setVisibility(View.VISIBLE);
           else
               binding.actionsLayout.setVisibility(View.GONE);


           // Amount and count are shown only as a pair. If either is missing the text is cleared,
           // so a recycled row does not keep the previous product's figures.
           if(product.getPendingClaimAmt() != null && product.getPendingImeiCount() != null)
               binding.cityText.setText(context.getResources().getString(R.string.Rs) + " "+ PriceFormatter.format(Double.parseDouble(product.getPendingClaimAmt())) + " (" + product.getPendingImeiCount() + " Devices)");
           else
               binding.cityText.setText("");

           if(product.getSettledClaimAmt() != null && product.getSettledImeiCount() != null)
               binding.countryText.setText(context.getResources().getString(R.string.Rs) + " "+ PriceFormatter.format(Double.parseDouble(product.getSettledClaimAmt())) + " (" + product.getSettledImeiCount() + " Devices)");
           else
               binding.countryText.setText("");

           binding.dateText.setText(product.getImeis().size() + " mobiles in stock added to my drops");
           binding.nameText.setText("More of "+ product.getPrimaryName() +" in stock ?");

           // The nested list is rebuilt on each bind with showAll false, so it starts out
           // collapsed to two rows.
           holder.imeiAdapter = new ImeiAdapter2(context,reorderImeis(product.getImeis()), imeiSettleListener,false);
           LinearLayoutManager layoutManager = new LinearLayoutManager(context);
           binding.itemsList.setLayoutManager(layoutManager);
           binding.itemsList.setAdapter(holder.imeiAdapter);
       }


        binding.actionsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The toggle state is read back from the label text. When it reads "Show Less" the
                // list collapses to two rows; any other text expands it to show every IMEI.
                if(binding.addressText.getText().equals("Show Less")){
                    // Expanding or collapsing replaces the whole nested adapter instead of
                    // changing a flag, because ImeiAdapter2 fixes its row cap when it is
                    // constructed.
                    holder.imeiAdapter = new ImeiAdapter2(context,reorderImeis(product.getImeis()), imeiSettleListener,false);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    binding.itemsList.setLayoutManager(layoutManager);
                    binding.itemsList.setAdapter(holder.imeiAdapter);
                    binding.addressText.setText("Show More");
                    binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_show_more));
                } else {
                    holder.imeiAdapter = new ImeiAdapter2(context,reorderImeis(product.getImeis()), imeiSettleListener,true);
                    LinearLayoutManager layoutManager = new LinearLayoutManager(context);
                    binding.itemsList.setLayoutManager(layoutManager);
                    binding.itemsList.setAdapter(holder.imeiAdapter);
                    binding.addressText.setText("Show Less");
                    binding.avatarImage.setImageDrawable(context.getResources().getDrawable(R.drawable.ic_show_less));
                }

            }
        });

        binding.emailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("my_price_drops_share_imei");
                // Only the brand id is passed to the share handler, not the whole product.
                listener.onShareClicked(product.getBrandId());
            }
        });

        binding.bottomBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The same click logs a different event name depending on which mode this adapter
               // was built for.
               if(showAllImeis){
                   FirebaseHelper.logCustomEvent("my_price_drops_update_stocks");
               } else {
                   FirebaseHelper.logCustomEvent("all_price_drops_update_stocks");
               }
                listener.onStockUpdateClicked(product);
            }
        });

    }

    /**
     * Returns a new list holding every IMEI whose claim flag is 0, then those whose flag is 1,
     * each group in source order; entries with any other flag value are not included. The source
     * list itself is not reordered. Example: source [A flag 1, B flag 0, C flag 0] gives [B, C,
     * A].
     */
    private List<Imei> reorderImeis(List<Imei> source) {
        List<Imei> reorderList= new ArrayList<>();
        for(Imei imei : source) {
            if(imei.getPriceDropClaimed() == 0){
                reorderList.add(imei);
            }
        }
        for(Imei imei : source) {
            if(imei.getPriceDropClaimed() == 1){
                reorderList.add(imei);
            }
        }
        return reorderList;
    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public class PriceDropViewHolder extends RecyclerView.ViewHolder {
        ProfileBinding6 binding;
        /**
         * Holds the nested adapter currently attached to this row's IMEI list, so the click
         * handler can replace it.
         */
        ImeiAdapter2 imeiAdapter;

        public PriceDropViewHolder(ProfileBinding6 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ProfileBinding6 getBinding() {
            return binding;
        }

    }

    public interface PriceDropListener {
        void onShareClicked(String brandId);
        void onStockUpdateClicked(Products product);
    }

}
