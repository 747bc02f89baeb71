/*
 * Spinner adapter that shows each post type as an icon next to its name, using the same row for
 * the closed spinner and its drop-down. Both getView and getDropDownView go through
 * createItemView. That method inflates a row only when none is offered for reuse, caches the row's
 * child views in a tag holder, and rebinds the icon and text by position.
 */
package org.app.mydukan.activites.createNewPoll.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.util.List;

import org.app.mydukan.R;

public class PostTypeAdapter extends ArrayAdapter<String> {

    /**
     * Drawable resource ids matched to items by index. The list must be at least as long as the
     * items list, or icons.get throws.
     */
    List<Integer> icons;
    LayoutInflater inflater;

    public PostTypeAdapter(Context context, int resource, List<String> items, List<Integer> icons) {
        super(context, resource, items);
        this.icons = icons;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return createItemView(convertView, position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return createItemView(convertView, position);
    }

    private View createItemView(View view, int position) {
        View rootView = view;
        PostTypeViewHolder viewHolder;
        // A null view means there is no row to recycle, so a new one is inflated and its holder is
        // stored as the tag. Otherwise the holder is read back from the recycled view's tag.
        if (view == null) {
            viewHolder = new PostTypeViewHolder();
            inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflated with no parent, so the row is not attached here; the spinner attaches the
            // returned view.
            rootView = inflater.inflate(R.layout.adapter_poll_post_type_items, null, false);
            viewHolder.nameText = rootView.findViewById(R.id.postTypeName);
            viewHolder.iconImage = rootView.findViewById(R.id.imageIcon);
            rootView.setTag(viewHolder);
        } else {
            viewHolder = (PostTypeViewHolder) view.getTag();
        }
        // For example, position 1 shows icons.get(1) next to the text of item 1.
        viewHolder.iconImage.setImageResource(icons.get(position));
        viewHolder.nameText.setText(getItem(position));


        return rootView; //return the updated view
    }

    private class PostTypeViewHolder {
        AppCompatImageView iconImage;
        AppCompatTextView nameText;
    }
}
