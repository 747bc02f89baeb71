/*
 * Shows each poll option as an editable row with a remove button, and writes edits back into the
 * shared options list. Removal is handed to OptionRemovedListener along with the row position; the
 * owner is left to change the list and refresh the adapter. Typed text is stored only while the
 * field has focus and is non-empty, at the index kept in the field's tag. getOptions returns the
 * same list that the rows edit.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

public class PollOptionsAdapter extends RecyclerView.Adapter<PollOptionsAdapter.OptionViewHolder> {

    Context context;
    /**
     * Holds one option text per row. The list is held by reference, so the owner and this adapter
     * see the same edits.
     */
    List<String> options;
    OptionRemovedListener optionRemovedListener;

    public PollOptionsAdapter(Context context, List<String> options, OptionRemovedListener optionRemovedListener) {
        this.context = context;
        this.options = options;
        this.optionRemovedListener = optionRemovedListener;
    }

    @Override
    public OptionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OptionViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_create_new_poll_options_items, parent, false));
    }

    @Override
    public void onBindViewHolder(OptionViewHolder holder, int position) {
        holder.optionEditText.setText(options.get(position));
        holder.removeOptionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is removed here. The listener receives the position this row had when it
                // was bound.
                optionRemovedListener.onRemoveOption(position);

            }
        });
        // The tag holds the bound position so edits are written to the right option
        holder.optionEditText.setTag(position);
        holder.optionEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                // Only non-empty text typed into a focused field is stored. Clearing a field
                // leaves its previous text in the list; for example, erasing "Yes" still keeps
                // "Yes" stored.
                if (!s.toString().equals("") && holder.optionEditText.isFocused()) {
                    // Replaces the text in place, so the list size does not change here; only the
                    // remove callback can change it.
                    options.set((Integer) holder.optionEditText.getTag(), s.toString());
                    options.set((Integer) holder.optionEditText.getTag(), s.toString());
                }

            }
        });
    }

    /**
     * Returns the live list, so reading it after typing gives the texts that have been stored so
     * far.
     */
    public List<String> getOptions() {
        return options;
    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    /**
     * Implemented by whoever owns the options list. It must update that list and notify the
     * adapter itself.
     */
    public interface OptionRemovedListener {
        void onRemoveOption(int pos);
    }

    public class OptionViewHolder extends RecyclerView.ViewHolder {

        AppCompatEditText optionEditText;
        AppCompatImageView removeOptionButton;

        public OptionViewHolder(View itemView) {
            super(itemView);
            optionEditText = itemView.findViewById(R.id.pollEd);
            removeOptionButton = itemView.findViewById(R.id.pollOptionIv);
            itemView.requestFocus();
        }
    }
}
