/*
 * Lists schemes as cards that show the scheme name and its validity range. A heart icon toggles
 * the scheme's favourite status, and tapping the card opens the scheme's detail screen. The toggle
 * keeps its state inside the click listener, starting from the model's flag at bind time. Each
 * change is reported to MySchemesActivity.updateFavourite together with the scheme id.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.MySchemesActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.binding.ItemCardBinding;
import org.app.mydukan.models.SchemesModel;

public class SchemesAdapter2 extends RecyclerView.Adapter<SchemesAdapter2.SchemesViewHolder> {

    List<SchemesModel> schemes;
    Context context;
    MySchemesActivity activity;

    public SchemesAdapter2(Context context, List<SchemesModel> schemes, MySchemesActivity activity) {
        this.context = context;
        this.schemes = schemes;
        this.activity = activity;
        LayoutInflater.from(context);
    }

    @Override
    public void onBindViewHolder(SchemesViewHolder holder, final int position) {

        SchemesModel model = schemes.get(position);
        final ItemCardBinding binding = holder.getBinding();
        binding.titleText.setText(model.getScheme_name());

        // Joins the valid-from and valid-to values with " to "; a null value appears as the text
        // null through string concatenation.
        String dateString = model.getScheme_validFrom() + " to " + model.getScheme_validTo();
        binding.subtitleText.setText(dateString);

        if (model.isScheme_fav())
            binding.iconView.setImageResource(R.drawable.ic_fav_filled);
        else
            binding.iconView.setImageResource(R.drawable.ic_fav);

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            // Captured once per bind, so each tap flips this copy and not the model; a later
            // rebind resets it from the model's flag.
            boolean favourite = schemes.get(position).isScheme_fav();
            final String schemeId = schemes.get(position).getId();

            @Override
            public void onClick(View view) {
                // Each tap swaps the icon first and then reports the new value, e.g. tapping a
                // favourite scheme reports false.
                if (favourite) {
                    binding.iconView.setImageResource(R.drawable.ic_fav);
                    favourite = false;
                    activity.updateFavourite(favourite, schemeId);
                } else {
                    binding.iconView.setImageResource(R.drawable.ic_fav_filled);
                    favourite = true;
                    activity.updateFavourite(favourite, schemeId);
                }
            }
        });

        // The id is read at bind time, so the detail screen opens for the scheme that was at this
        // position when the row was bound.
        final String id = schemes.get(position).getId();

        binding.cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, SchemesDetailActivity.class);
                // Only the id travels to SchemesDetailActivity, under the extra key "schemeId".
                intent.putExtra("schemeId", id);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public SchemesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SchemesViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_schemes_list, parent, false));
    }

    @Override
    public int getItemCount() {
        // Returns 0 for a null list as well as for an empty one, so a missing list shows no rows
        // instead of failing.
        return (null != schemes && schemes.size() > 0) ? schemes.size() : 0;
    }

    public class SchemesViewHolder extends RecyclerView.ViewHolder {
        ItemCardBinding binding;

        public SchemesViewHolder(ItemCardBinding b) {
            super(b.getRoot());
            binding = b;
        }


        public ItemCardBinding getBinding() {
            return binding;
        }

    }

}
