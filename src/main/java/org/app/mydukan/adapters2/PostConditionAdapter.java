/*
 * Renders post conditions as chips. The selected chip gets bg_series with white text, and the
 * others get bg_post_condition with light_purple text. A tap first reports the condition's id and
 * name to the host activity, then marks only that condition selected on the shared PostCondition
 * objects and rebinds the whole list. The conditions list is kept by reference, so selection flags
 * written here are seen by whoever owns the list.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.PriceListTemplateActivity;
import org.app.mydukan.binding.TitleBinding;
import org.app.mydukan.models.CreatePostModel.PostCondition;

public class PostConditionAdapter extends RecyclerView.Adapter<PostConditionAdapter.PostConditionViewHolder> {
    List<PostCondition> conditions;
    Activity activity;

    public PostConditionAdapter(Activity _activity, List<PostCondition> _condtions) {
        this.activity = _activity;
        this.conditions = _condtions;
    }

    @NonNull
    @Override
    public PostConditionAdapter.PostConditionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TitleBinding titleBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.post_condition_item, parent, false);
        return new PostConditionViewHolder(titleBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull PostConditionAdapter.PostConditionViewHolder holder, int position) {
        final TitleBinding binding = holder.getBinding();
        final PostCondition condition = conditions.get(position);
        binding.titleText.setText(condition.getName());

        // The chip's look depends only on the condition's selected flag, which selectCondition
        // keeps true for at most one item.
        if (condition.isSelected()) {
            binding.titleText.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_series));
            binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.white));
        } else {
            binding.titleText.setBackground(ContextCompat.getDrawable(this.activity, R.drawable.bg_post_condition));
            binding.titleText.setTextColor(ContextCompat.getColor(this.activity, R.color.light_purple));
        }
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any host that is not a PriceListTemplateActivity is cast to
                // CreatePriceListNewActivity, and the cast throws ClassCastException for any other
                // host.
                if (activity instanceof PriceListTemplateActivity) {
                    ((PriceListTemplateActivity) activity).onPostConditionSelected(condition.getId(), condition.getName());
                } else {
                    ((CreatePriceListNewActivity) activity).selectCondition(condition.getId(), condition.getName());
                }
                // The selection changes after the host has been told, and it uses the position
                // captured when this row was bound.
                selectCondition(binding, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return conditions.size();
    }

    /**
     * Sets the flag on the condition at position and clears it on all others, then rebinds every
     * row. For example, position 1 of 3 leaves only the second condition selected.
     */
    private void selectCondition(TitleBinding binding, int position) {
        for (int i = 0; i < this.conditions.size(); i++) {
            if (i == position) {
                this.conditions.get(i).setSelected(true);

            } else {
                this.conditions.get(i).setSelected(false);
            }
        }
        notifyDataSetChanged();
    }

    public class PostConditionViewHolder extends RecyclerView.ViewHolder {
        TitleBinding binding;

        public PostConditionViewHolder(TitleBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }

        public TitleBinding getBinding() {
            return binding;
        }
    }
}
