package org.app.mydukan.xchange.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.fragment.quote.QuoteFragment;
import org.app.mydukan.xchange.model.UserSummary;
import org.app.mydukan.xchange.model.order.XchangeOrder;

/**
 * Lists XchangeOrder quotes, one card per order, with buyer name, location, a nested list of the
 * order's items and a quote button. Each bind builds a new QuoteProductAdapter over the order's
 * items and gives the inner RecyclerView a vertical layout. The owning QuoteFragment's activity is
 * the context for inflating cards and for the nested list. A tap on the quote button passes the
 * bound order to QuoteClickListener.showFragment.
 */
public class QuoteAdapter extends RecyclerView.Adapter<QuoteAdapter.QuoteViewHolder> {

    /**
     * Used only for its activity, so the fragment must be attached whenever rows are created or
     * bound.
     */
    QuoteFragment fragment;
    QuoteClickListener clickListener;
    List<XchangeOrder> quotes;

    public QuoteAdapter(QuoteFragment fragment, QuoteClickListener quoteClickListener, List<XchangeOrder> quoteList) {
        this.fragment = fragment;
        this.clickListener = quoteClickListener;
        this.quotes = quoteList;
    }

    @Override
    public QuoteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.item_quote, parent, false);
        return new QuoteViewHolder(view);
    }

    @Override
    public void onBindViewHolder(QuoteViewHolder holder, int position) {
        holder.bind(quotes.get(position));
    }


    @Override
    public int getItemCount() {
        return quotes.size();
    }

    /**
     * Receives the whole XchangeOrder of the card whose quote button was tapped.
     */
    public interface QuoteClickListener {
        void showFragment(XchangeOrder quote);
    }

    public class QuoteViewHolder extends RecyclerView.ViewHolder {
        TextView nameText, locationText;
        RecyclerView productList;
        Button quoteButton;

        public QuoteViewHolder(View view) {
            super(view);
            nameText = (TextView) view.findViewById(R.id.name_item_quote);
            locationText = (TextView) view.findViewById(R.id.location_item_quote);
            // The date and hint views are held only in locals and never set here, so they keep the
            // text from the item layout.
            TextView dateText = (TextView) view.findViewById(R.id.date_item_quote);
            TextView hintText = (TextView) view.findViewById(R.id.hint_item_quote);
            productList = (RecyclerView) view.findViewById(R.id.rv_product__item_quote);
            quoteButton = (Button) view.findViewById(R.id.quote_btn_item_quote);
        }

        /**
         * Name and location are cleared first so a recycled card does not show the previous
         * quote's values.
         */
        public void bind(final XchangeOrder quote) {
            nameText.setText("");
            locationText.setText("");
            // The xchanges text is the first location shown. Buyer address data from the first
            // item, when present, then replaces it, even if that data yields an empty string.
            if(!DateHelper.isEmpty(quote.getXchanges())){
                locationText.setText(quote.getXchanges());
            }

            // Buyer details come only from the first item. An item list that is non-null but empty
            // is skipped here.
            if (quote.getItems() != null && !quote.getItems().isEmpty() && quote.getItems().get(0).getBuyerDetails() != null) {
                UserSummary buyerDetails = quote.getItems().get(0).getBuyerDetails();

                if (!DateHelper.isEmpty(buyerDetails.getUserName()))
                    nameText.setText(buyerDetails.getUserName());

                if (buyerDetails.getUserAddress() != null) {
                    // The city comes first and the state is appended after a comma: city "Pune"
                    // with state "Maharashtra" gives "Pune, Maharashtra", and an empty state
                    // leaves just "Pune".
                    String address = "";
                    if (!DateHelper.isEmpty(buyerDetails.getUserAddress().getCity()))
                        address = buyerDetails.getUserAddress().getCity();

                    if (!DateHelper.isEmpty(buyerDetails.getUserAddress().getState())) {
                        address = address.concat(", " + buyerDetails.getUserAddress().getState());
                    }
                    locationText.setText(address);
                }
            }

            // A fresh adapter and layout manager are created on every bind, so the nested list
            // always shows this quote's items, not those of the card's previous quote.
            QuoteProductAdapter quoteProductAdapter = new QuoteProductAdapter(fragment.getActivity(), quote.getItems());
            RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(fragment.getActivity());
            productList.setLayoutManager(mLayoutManager);
            productList.setItemAnimator(new DefaultItemAnimator());
            productList.setAdapter(quoteProductAdapter);
            quoteProductAdapter.notifyDataSetChanged();

            // The handler is replaced on each bind, and the final parameter makes the tap report
            // the order now bound to this card.
            quoteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    clickListener.showFragment(quote);
                }
            });
        }
    }
}
