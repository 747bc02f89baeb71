/*
 * Shows a list of option strings as rows with a checkbox, and records the chosen ones in a
 * Multimap that the caller passes in, keyed by the current filter name. setFilter picks that key,
 * and every check and toggle looks up the pair (filter, item). Binding sets each checkbox from the
 * Multimap, and a click adds or removes the pair, so the caller sees selections in the same
 * Multimap object it handed over.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.a;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.Multimap;

import java.util.List;

import org.app.mydukan.R;

public class FilterContentAdapter extends RecyclerView.Adapter<FilterContentAdapter.ContentViewHolder> {
    String filter;
    Context context;
    List<String> items;
    Multimap<String, String> selections;

    public FilterContentAdapter(Context context, List<String> items,Multimap<String, String> selections) {
        this.context = context;
        this.items = items;
        this.selections = selections;
    }

    @Override
    public void onBindViewHolder(final ContentViewHolder holder, final int position) {
        // The checked state is set in both branches because holders are recycled; without the
        // else, a row could keep the tick of an earlier item.
        if(selections.containsEntry(filter,items.get(position))){
            holder.checkBox.setChecked(true);
        }else{
            holder.checkBox.setChecked(false);
        }
        holder.nameView.setText(items.get(position));
        // A new listener is attached on every bind, using the position captured then; it does not
        // notify the adapter, because the checkbox already shows its own toggled state.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggle the entry for the current filter
                if(selections.containsEntry(filter,items.get(position))){
                    selections.remove(filter,items.get(position));
                }else{
                    selections.put(filter,items.get(position));
                }
            }
        });
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_phone_finder_filter_content_layout,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ContentViewHolder extends RecyclerView.ViewHolder{
        TextView nameView;
        CheckBox checkBox;
        public ContentViewHolder(View view){
            super(view);
            nameView = (TextView) view.findViewById(R.id.content_name);
            checkBox = (CheckBox) view.findViewById(R.id.content_checkbox);
        }
    }

    /**
     * Changing the key does not rebind rows by itself; visible checkboxes keep their old state
     * until the adapter is refreshed.
     */
    public void setFilter(String filter) {

        this.filter = filter;
    }
}
