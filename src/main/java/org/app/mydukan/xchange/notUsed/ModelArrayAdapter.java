/*
 * Feeds the search bar's drop-down with models whose names contain the typed text, ignoring case
 * and surrounding spaces. The adapter starts empty. Each filter run builds a result list on a
 * worker thread, and publishResults then replaces the adapter's contents with it on the main
 * thread. Matches come from a snapshot taken at construction, while an empty query returns a fresh
 * copy of the caller's live list.
 */
package org.app.mydukan.xchange.notUsed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;

public class ModelArrayAdapter extends ArrayAdapter<Model> {

    private List<Model> allModels;
    private List<Model> originalModels;

    public ModelArrayAdapter(Context context,int resource, List<Model> models) {
        // Passes 0 as the layout and resource as the text view id, with an empty backing list that
        // only publishResults fills.
        super(context, 0, resource, new ArrayList<>());
        this.allModels = new ArrayList<>(models);
        this.originalModels = models;
    }

    @Override
    public Filter getFilter() {
        return new ModelFilter();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(
                    R.layout.buy_model_list, parent, false);
        }
        TextView nameText = (TextView) convertView.findViewById(R.id.txtModelName);
        nameText.setHeight(100);
        nameText.setPadding(50,50,50,0);
        final Model model = getItem(position);
        if (model != null) {
            nameText.setText(model.getName());
        }

        return convertView;
    }

    @Override
    public Model getItem(int position) {
        return super.getItem(position);
    }

    public class ModelFilter extends Filter {

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            return ((Model)resultValue).getName();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            if(allModels == null){
                synchronized (lock){
                    allModels = new ArrayList<Model>(originalModels);
                }
            }
            if (constraint != null && constraint.length() != 0) {
                // Example: typing " A10 " gives a10, which matches both Samsung A10s and Samsung
                // A10 because the test is contains, not startsWith.
                String prefix = constraint.toString().toLowerCase().trim();
                ArrayList<Model> mArrayList = new ArrayList<>();
                for (Model model : allModels) {
                    if (model.getName().toLowerCase().trim().contains(prefix)) {
                        mArrayList.add(model);
                    }
                }
                results.values = mArrayList;
                results.count = mArrayList.size();
            }else {
                synchronized (lock){
                    results.values = new ArrayList<>(originalModels);
                    results.count = originalModels.size();
                }
            }
            return results;
        }

        private Object lock = new Object();
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // ArrayAdapter.clear and addAll notify the view by default. With no matches the list
            // stays empty and observers are told the data is invalid.
            clear();
            if(results.count>0){
                addAll((ArrayList<Model>)results.values);
            }else {
                notifyDataSetInvalidated();
            }

        }

    }
}
