/*
 * A RecyclerView adapter listing child users with their pending, approved and rejected counts and
 * an avatar. Each row binds one ChildEntryModel from the list given to the constructor or to
 * updateItems. A tap on the row passes the entry to the optional ChildSelectListener. The avatar
 * is a round text drawable holding the name's first letter, colored through colorGenerator, or a
 * default user picture when the name is empty.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.ItemSummaryBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.EmptyViewUtils;
import org.app.mydukan.utils.TextDrawable;

public class ChildUserAdapter extends RecyclerView.Adapter<ChildUserAdapter.ChildUserViewHolder> {

    private Context context;
    private List<ChildEntryModel> entries;
    private ChildSelectListener listener;

    /**
     * Public so a caller can change the palette before binding; rows use whatever generator is set
     * when they are bound.
     */
    public ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    /**
     * A shared builder set up for round drawables; each bind calls build on it.
     */
    public TextDrawable.TextDrawableBuilder avatarFactory = TextDrawable.builder().round();

    /**
     * The list reference is kept as given, and getItemCount reads its size, so it must not be
     * null.
     */
    ChildUserAdapter(Context context, List<ChildEntryModel> entries) {
        this.context = context;
        this.entries = entries;
    }

    @Override
    public ChildUserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        ItemSummaryBinding binding = DataBindingUtil.inflate(
                layoutInflater,
                R.layout.parents_child_user_item,
                parent,
                false
        );
        return new ChildUserViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ChildUserViewHolder holder, final int position) {
        // Reads the item by the holder's adapter position rather than the position argument.
        ChildEntryModel item = entries.get(holder.getAdapterPosition());
        bindItem(holder, item);
    }

    private void bindItem(ChildUserViewHolder holder, final ChildEntryModel entry) {
        // A null or empty name shows EmptyViewUtils' placeholder text.
        if (TextUtils.isEmpty(entry.getChildUserName())) {
            EmptyViewUtils.setEmptyText(context, holder.binding.valueText);
        } else {
            holder.binding.valueText.setText(entry.getChildUserName());
        }
        // Counts become strings and go to fixed fields: pending to labelText, approved to
        // titleText, rejected to footerText. For example, counts 3, 5 and 1 show as "3", "5" and
        // "1".
        String valuePending = String.valueOf(entry.getPendingCount());
        String valueApproved = String.valueOf(entry.getApprovedCount());
        String valueRejected = String.valueOf(entry.getRejectedCount());
        holder.binding.labelText.setText(valuePending);
        holder.binding.titleText.setText(valueApproved);
        holder.binding.footerText.setText(valueRejected);

        // The listener is read when the row is tapped, so setListener still works on rows bound
        // earlier.
        holder.binding.rootLayout.setOnClickListener(v -> {
            if (listener != null) {
                listener.onChildSelected(entry);
            }
        });

        // Avatar with the first letter of the name, colored per name
        if (!TextUtils.isEmpty(entry.getChildUserName())) {
            // The color comes from the full name, and the letter is its first character; for
            // example, "Store" shows "S".
            int color = colorGenerator.getColor(entry.getChildUserName());
            TextDrawable drawable = avatarFactory.build(entry.getChildUserName().substring(0,1),color);

            holder.binding.arrowIcon.setImageDrawable(drawable);
        } else {
            // With no name there is no letter to draw, so the bundled user icon is used.
            holder.binding.arrowIcon.setImageDrawable(context.getDrawable(R.drawable.ic_user_pic));
        }
    }

    /**
     * Replaces the whole list and redraws every row. Item-level change events are not sent, so no
     * item animations run.
     */
    void updateItems(List<ChildEntryModel> entries) {
        this.entries = entries;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return entries.size();
    }

    void setListener(ChildSelectListener listener) {
        this.listener = listener;
    }

    public static class ChildUserViewHolder extends RecyclerView.ViewHolder {

        public ItemSummaryBinding binding;

        public ChildUserViewHolder(ItemSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    interface ChildSelectListener {
        void onChildSelected(ChildEntryModel entry);
    }

}
