/*
 * Binds a list of CreatePriceListModel items to rows that show the category name and, for the
 * Mobile category, an icon, reusing row views through a tagged holder.
 */
package org.app.mydukan.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.CreatePriceListModel;

public class CreatePriceListAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<CreatePriceListModel> items;

    public CreatePriceListAdapter(Context context, List<CreatePriceListModel> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(this.context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Returns the boxed position itself, not the model, so callers that need the item must look it
     * up in their own list.
     */
    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CreatePriceViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.items_create_price_list, parent, false);
            holder = new CreatePriceViewHolder();
            holder.categoryNameText = (TextView) convertView.findViewById(R.id.category_name);
            holder.categoryIcon = (ImageView) convertView.findViewById(R.id.category_icon);
            convertView.setTag(holder);
        } else {
            holder = (CreatePriceViewHolder) convertView.getTag();
        }

        CreatePriceListModel item = items.get(position);
        holder.categoryNameText.setText(item.getCategoryName());
        // Only the exact name Mobile sets an icon. A recycled row for any other name keeps its
        // previous icon, and a null name throws NullPointerException.
        switch (item.getCategoryName()) {
            case "Mobile":
                    holder.categoryIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_mobile_icon));
                break;
        }
        return convertView;
    }

    public class CreatePriceViewHolder {
        TextView categoryNameText;
        ImageView categoryIcon;
    }
}
