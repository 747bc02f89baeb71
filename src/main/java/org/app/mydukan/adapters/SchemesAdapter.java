/*
 * Uses the runtime class of each list element to choose its row type. An AdView gets a bare
 * FrameLayout holder, and the ad view object itself is moved into that holder. Every other element
 * is cast to SchemesModel and drawn from item_schemes_list. A tap on a scheme card opens
 * SchemesDetailActivity with the scheme's id. A tap on the heart flips a flag owned by that bind's
 * listener, redraws the icon and passes the new value and the scheme id to
 * fragment.updateFavorite.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.binding.ItemCardBinding;
import org.app.mydukan.fragments.SchemesFragment;
import org.app.mydukan.models.SchemesModel;

/**
 * One month's schemes with banners between them: a SchemesModel item is a scheme card with a
 * favourite toggle, an AdView item is shown as it is. adSpacing is the step between banners.
 */
public class SchemesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View type ids returned by getItemViewType; onCreateViewHolder checks only TYPE_AD, so every
     * other id gets a scheme card.
     */
    private static final int TYPE_SCHEME = 0;
    private static final int TYPE_AD = 1;

    Context context;
    /**
     * Each element must be an AdView or a SchemesModel; any other type reaches the SchemesModel
     * cast in onBindViewHolder and throws ClassCastException.
     */
    List<Object> items;
    SchemesFragment fragment;
    int adSpacing;

    public SchemesAdapter(Context context, List<Object> items, SchemesFragment fragment, int adSpacing) {
        this.context = context;
        this.items = items;
        this.fragment = fragment;
        this.adSpacing = adSpacing;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position) instanceof AdView ? TYPE_AD : TYPE_SCHEME;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_AD) {
            return new AdViewHolder(new FrameLayout(parent.getContext()));
        }
        ItemCardBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_schemes_list, parent, false);
        return new SchemeViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AdViewHolder) {
            // The holder's view is the FrameLayout created for TYPE_AD in onCreateViewHolder.
            FrameLayout container = (FrameLayout) holder.itemView;
            AdView adView = (AdView) items.get(position);
            // Clears an ad left in this recycled container by an earlier bind.
            container.removeAllViews();
            // A view can have only one parent, and addView throws IllegalStateException for a
            // child that still has one, so the ad is detached from any other container first.
            if (adView.getParent() != null) {
                ((ViewGroup) adView.getParent()).removeView(adView);
            }
            container.addView(adView);
            return;
        }
        final SchemesModel model = (SchemesModel) items.get(position);
        final ItemCardBinding binding = ((SchemeViewHolder) holder).binding;
        binding.titleText.setText(model.getScheme_name());
        // String concatenation writes a null date as the word null, for example "null to "
        // followed by the end date.
        binding.subtitleText.setText(model.getScheme_validFrom() + " to " + model.getScheme_validTo());
        binding.iconView.setImageResource(model.isScheme_fav() ? R.drawable.ic_fav_filled : R.drawable.ic_fav);
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            // The listener keeps its own flag, seeded from the model when the row is bound; taps
            // flip this flag, and the next bind creates a new listener that is seeded from
            // model.isScheme_fav() again.
            boolean favourite = model.isScheme_fav();

            @Override
            public void onClick(View view) {
                favourite = !favourite;
                binding.iconView.setImageResource(favourite ? R.drawable.ic_fav_filled : R.drawable.ic_fav);
                // The icon is redrawn before the fragment is called, so the heart changes
                // immediately whatever updateFavorite then does.
                fragment.updateFavorite(favourite, model.getId());
            }
        });
        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SchemesDetailActivity.class);
                intent.putExtra("schemeId", model.getId());
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    static class SchemeViewHolder extends RecyclerView.ViewHolder {
        ItemCardBinding binding;

        SchemeViewHolder(ItemCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Has no binding; onBindViewHolder reaches its FrameLayout through itemView.
     */
    static class AdViewHolder extends RecyclerView.ViewHolder {
        AdViewHolder(View itemView) {
            super(itemView);
        }
    }
}
