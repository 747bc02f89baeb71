/*
 * Shows series as expandable cards, each holding a nested StockItemAdapter of its products, or of
 * its IMEIs when showImeis is set; taps are passed to a StockItemAdapter.ItemClickListener.
 * getFilter searches series names and the primary names of their products or IMEIs. It builds a
 * new list in performFiltering, and publishResults swaps that list into filteredSeries, which
 * every row method reads. Matching never edits the series held in series: when a series must show
 * fewer children, it is shallow-copied and the copy gets the reduced list. Each card opens
 * collapsed or expanded depending on limit, and its expand and collapse buttons then toggle only
 * that card's views.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.AddStocksSeriesBinding;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.models.business.Series;

/*
   Handler to serve list of series
   a series has list of products/imeis.
*/

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> implements Filterable {
    private List<Series> series;
    /**
     * Starts as the same list object as series and is replaced by each published filter result; an
     * empty query restores series itself.
     */
    private List<Series> filteredSeries;
    private Context context;
    private StockItemAdapter.ItemClickListener listener;
    /**
     * Size of the shown list at which cards open collapsed; see the check in onBindViewHolder.
     */
    private int limit;
    /**
     * Chooses the child list used for filtering and for the nested adapter: IMEIs when true,
     * products when false. The four-argument constructor leaves it false.
     */
    private boolean showImeis;

    public static class SeriesViewHolder extends RecyclerView.ViewHolder {

        public AddStocksSeriesBinding binding;
        public SeriesViewHolder(AddStocksSeriesBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public AddStocksSeriesBinding getBinding() {
            return binding;
        }

    }

    public SeriesAdapter(Context context, List<Series> series, StockItemAdapter.ItemClickListener listener, int limit) {
        this.context = context;
        this.series = series;
        this.filteredSeries = series;
        this.listener = listener;
        this.limit = limit;
    }

    public SeriesAdapter(Context context, List<Series> series, StockItemAdapter.ItemClickListener listener, int limit, boolean showImeis) {
        this.context = context;
        this.series = series;
        this.filteredSeries = series;
        this.listener = listener;
        this.limit = limit;
        this.showImeis = showImeis;
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<Series> result;
                if (charString.isEmpty()) {
                    result = series;
                    // The log prints the first series name only when one exists, so an empty list
                    // does not throw here.
                    if (!series.isEmpty()) Log.e("Stocks", "Line clear.. Product name.." + series.get(0).getSeriesName());
                } else {
                    List<Series> filteredList = new ArrayList<>();
                    for (Series s : series) {
                        if (!showImeis) {
                            // When the series name matches, products whose primary name also
                            // matches are kept in a copy of the series; if none match, the
                            // original series stays with all its products. Example: the query
                            // "note" against series "Note" with products "Note 10" and "Pro" gives
                            // a copy holding only "Note 10".
                            if (s.getSeriesName().toLowerCase().contains(charString.toLowerCase())) {
                                List<Products> filteredProducts = new ArrayList<>();
                                for (Products p : s.getProducts()) {
                                    if (p.getPrimaryName().toLowerCase().contains(charString.toLowerCase())) {
                                        filteredProducts.add(p);
                                    }
                                }
                                if (filteredProducts.size() > 0) {
                                    Series modifiedSeries = s.shallowCopy();
                                    modifiedSeries.setProducts(filteredProducts);
                                    filteredList.add(modifiedSeries);
                                } else {
                                    filteredList.add(s);
                                }
                            } else {
                                // When the series name does not match, the series is kept only if
                                // some product's primary name matches. It is then kept as a copy
                                // holding shallow copies of just those products; a series with no
                                // matching product is left out.
                                List<Products> filteredProducts = new ArrayList<>();
                                for (Products p : s.getProducts()) {
                                    if (p.getPrimaryName().toLowerCase().contains(charString.toLowerCase())) {
                                        filteredProducts.add(p.shallowCopy());
                                    }
                                }
                                if (filteredProducts.size() > 0) {
                                    Series modifiedSeries = s.shallowCopy();
                                    modifiedSeries.setProducts(filteredProducts);
                                    filteredList.add(modifiedSeries);
                                }
                            }
                        } else {
                            // IMEI mode follows the same rules on getImeis. A matching series name
                            // keeps the matching IMEIs, or the whole series if none match.
                            // Otherwise the series appears only as a copy holding copies of the
                            // matching IMEIs.
                            if (s.getSeriesName().toLowerCase().contains(charString.toLowerCase())) {
                                List<Imei> filteredProducts = new ArrayList<>();
                                for (Imei p : s.getImeis()) {
                                    if (p.getPrimaryName().toLowerCase().contains(charString.toLowerCase())) {
                                        filteredProducts.add(p);
                                    }
                                }
                                if (filteredProducts.size() > 0) {
                                    Series modifiedSeries = s.shallowCopy();
                                    modifiedSeries.setImeis(filteredProducts);
                                    filteredList.add(modifiedSeries);
                                } else {
                                    filteredList.add(s);
                                }
                            } else {
                                List<Imei> filteredProducts = new ArrayList<>();
                                for (Imei p : s.getImeis()) {
                                    if (p.getPrimaryName().toLowerCase().contains(charString.toLowerCase())) {
                                        filteredProducts.add(p.shallowCopy());
                                    }
                                }
                                if (filteredProducts.size() > 0) {
                                    Series modifiedSeries = s.shallowCopy();
                                    modifiedSeries.setImeis(filteredProducts);
                                    filteredList.add(modifiedSeries);
                                }
                            }
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Swaps in the new list and redraws, so getItemCount and onBindViewHolder follow
                // the filter result.
                filteredSeries = (ArrayList<Series>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return filteredSeries.size();
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, final int position) {
        // Reads from filteredSeries, so during a filter the card may show a copied series that
        // holds only the matching children.
        final Series series = filteredSeries.get(position);
        final AddStocksSeriesBinding binding = holder.getBinding();

        binding.titleText.setText(series.getSeriesName());
        binding.subtitleText.setText(series.getSeriesName());

        // Check expansion state
        if (filteredSeries.size() == limit && filteredSeries.size() > 2) {
            // Cards open collapsed only when the shown list holds exactly limit series and more
            // than two. With limit 5, five series open collapsed, while six, or a filter down to
            // three, open expanded.
            binding.expandedHeader.setVisibility(View.GONE);
            binding.expandedFooter.setVisibility(View.GONE);
            binding.productList.setVisibility(View.GONE);
            binding.collapseButton.setVisibility(View.GONE);
            binding.expandButton.setVisibility(View.VISIBLE);
            binding.collapsedSummary.setVisibility(View.VISIBLE);
        } else {
            binding.expandedHeader.setVisibility(View.VISIBLE);
            binding.productList.setVisibility(View.VISIBLE);
            binding.collapsedSummary.setVisibility(View.GONE);
            binding.expandedFooter.setVisibility(View.VISIBLE);
            binding.expandButton.setVisibility(View.GONE);
            binding.collapseButton.setVisibility(View.VISIBLE);
        }

        // Setup button listeners
        binding.expandButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The buttons change only this binding's views and store nothing, so the next bind
                // of the row resets it to the state picked by the limit check.
                binding.expandedHeader.setVisibility(View.VISIBLE);
                binding.productList.setVisibility(View.VISIBLE);
                binding.collapsedSummary.setVisibility(View.GONE);
                binding.expandedFooter.setVisibility(View.VISIBLE);
                binding.expandButton.setVisibility(View.GONE);
                binding.collapseButton.setVisibility(View.VISIBLE);
            }
        });

        binding.collapseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.expandedHeader.setVisibility(View.GONE);
                binding.productList.setVisibility(View.GONE);
                binding.expandedFooter.setVisibility(View.GONE);
                binding.collapsedSummary.setVisibility(View.VISIBLE);
                binding.expandButton.setVisibility(View.VISIBLE);
                binding.collapseButton.setVisibility(View.GONE);
            }
        });

        // Setup product list
        StockItemAdapter adapter;
        // A new StockItemAdapter is built on every bind from this series' IMEIs or products, so
        // the nested list always matches the series currently bound, including a filtered copy.
        if (showImeis) {
            adapter = new StockItemAdapter(context, series.getImeis(), listener, showImeis);
        } else {
            adapter = new StockItemAdapter(context, series.getProducts(), listener);
        }
        binding.productList.setAdapter(adapter);
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup v, int viewType){
        AddStocksSeriesBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.add_stocks_series_adapter, v, false);
        return new SeriesViewHolder(binding);

    }
}
