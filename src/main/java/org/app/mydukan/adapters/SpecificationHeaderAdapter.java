/*
 * Renders product specification sections, each a header text above its own nested list of
 * key/value rows. Binding a header builds a fresh SpecificationAdapter for that section's specs
 * and shows the nested list. When the section has no specs, the nested list is hidden instead. The
 * context given here is passed on to each nested adapter.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.SpecificationModel;

public class SpecificationHeaderAdapter extends RecyclerView.Adapter<SpecificationHeaderAdapter.SpecificationHeaderViewHolder> {

    private List<DetailsModel> headers;
    private Context context;

    public SpecificationHeaderAdapter(Context context, List<DetailsModel> headerss) {
        this.headers = headerss;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(SpecificationHeaderViewHolder holder, int position) {
        // A null entry or a null header name skips the whole row, including the nested list's
        // visibility.
        if (headers.get(holder.getAdapterPosition()) != null && headers.get(holder.getAdapterPosition()).getHeaderName() != null) {
            String headerName = headers.get(holder.getAdapterPosition()).getHeaderName();
            holder.headerView.setText(headerName);
            if (headers.get(holder.getAdapterPosition()).getSpecs() != null) {
                // Null and empty spec lists both hide the nested list; e.g. a section with 0 specs
                // shows only its header.
                if (headers.get(holder.getAdapterPosition()).getSpecs().size() > 0)
                    setupSpecsRecycler(headers.get(holder.getAdapterPosition()).getSpecs(), holder.specsView);
                else
                    holder.specsView.setVisibility(View.GONE);
            } else
                holder.specsView.setVisibility(View.GONE);
        }
    }

    @Override
    public SpecificationHeaderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_product_specification_header, parent, false);
        return new SpecificationHeaderViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return headers.size();
    }

    public class SpecificationHeaderViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView headerView;
        RecyclerView specsView;

        public SpecificationHeaderViewHolder(View view) {
            super(view);
            headerView = view.findViewById(R.id.productSpecificationHeader);
            specsView = view.findViewById(R.id.productsSpecsRv);
        }
    }

    /**
     * A new adapter is set on every bind and replaces one left by a recycled row. Setting the list
     * visible is needed because the same view may have been hidden for an earlier section that had
     * no specs.
     */
    private void setupSpecsRecycler(List<SpecificationModel> specs, RecyclerView recyclerView) {
        SpecificationAdapter adapter = new SpecificationAdapter(context, specs);
        recyclerView.setAdapter(adapter);
        recyclerView.setVisibility(View.VISIBLE);
    }
}
