/*
 * Backs a list-style view with LanguageModel items and shows each language name with a tick
 * drawable when its selected flag is set. Rows are reused through the view tag, which holds a
 * LanguageViewHolder. setLanguages replaces the list and asks the view to redraw.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.LanguageModel;

public class LanguageAdapter extends BaseAdapter {

    List<LanguageModel> languages;
    LayoutInflater inflater;

    public LanguageAdapter(Context context, List<LanguageModel> languages) {
        this.languages = languages;
        inflater = LayoutInflater.from(context);
    }

    public void setLanguages(List<LanguageModel> languages){
        this.languages = languages;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return languages.size();
    }

    /**
     * Returns the position itself, not the model; callers that need the LanguageModel index their
     * own list with it.
     */
    @Override
    public Object getItem(int i) {
        return i;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        LanguageViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered; its holder is stored in the tag
        // so later calls skip findViewById.
        if (view == null) {
            view = inflater.inflate(R.layout.item_language, viewGroup, false);
            viewHolder = new LanguageViewHolder();
            viewHolder.checkedTextView = view.findViewById(R.id.text_lang);
            view.setTag(viewHolder);
        } else {
            viewHolder = (LanguageViewHolder) view.getTag();
        }

        LanguageModel language = languages.get(position);
        viewHolder.checkedTextView.setText(language.getLanguage());
        // The tick is cleared explicitly for unselected items because a recycled row can still
        // carry the previous item's tick.
        if (language.isSelected()){
            viewHolder.checkedTextView.setCheckMarkDrawable(R.drawable.ic_right_tick);
        }else{
            viewHolder.checkedTextView.setCheckMarkDrawable(null);
        }
        return view;
    }

    public class LanguageViewHolder {
        CheckedTextView checkedTextView;
    }
}
