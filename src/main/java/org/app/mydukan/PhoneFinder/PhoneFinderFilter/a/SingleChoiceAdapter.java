/*
 * Lists strings as single-choice rows, tinting each row with one color and the chosen row white.
 * selectedPosition holds the chosen index, with -1 meaning none. A click paints its own row white
 * at once, asks the adapter to rebind the row chosen before, and then stores the new index, so
 * that old row's next bind shows it unselected. Each title is shown with its first letter
 * upper-cased.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter.a;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;

public class SingleChoiceAdapter extends RecyclerView.Adapter<SingleChoiceAdapter.TitleViewHolder> {
    Context context;
    List<String> items;
    /**
     * -1 means no row is chosen yet, and every row then binds with the tinted color.
     */
    int selectedPosition = -1;
    public SingleChoiceAdapter(Context context,List<String> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public void onBindViewHolder(final TitleViewHolder holder, final int position) {
           // Every branch sets a color, so a recycled holder that was white is reset when it shows
           // an unchosen row.
           if(selectedPosition == -1){
               holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.subtitle_color_1_20));
           }
           else if(selectedPosition == position){
               holder.itemView.setBackgroundColor(Color.WHITE);
           }
           else{
               holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.subtitle_color_1_20));
           }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                   holder.itemView.setBackgroundColor(Color.WHITE);
                   // Refresh the previously selected row before moving the selection
                   if(selectedPosition!=position){
                    // When nothing was selected yet, notifyItemChanged receives -1.
                    notifyItemChanged(selectedPosition);
                    // notifyItemChanged gets the old index before it is overwritten: going from
                    // row 2 to row 5 rebinds row 2, which no longer equals 5 and so turns tinted.
                    selectedPosition = position;
                   }
            }
        });
        // Only the first character is upper-cased and the rest kept, so "phone" shows as "Phone";
        // each item must be non-empty, since substring(0,1) throws on an empty string.
        holder.titleView.setText(items.get(position).substring(0,1).toUpperCase()+items.get(position).substring(1,items.get(position).length()));
    }

    @Override
    public TitleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new TitleViewHolder(LayoutInflater.from(context).inflate(R.layout.adapter_phone_finder_filter_items_layout,parent,false));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class TitleViewHolder extends RecyclerView.ViewHolder{
        TextView titleView;
        public TitleViewHolder(View view){
            super(view);
            titleView = (TextView) view.findViewById(R.id.title_name);

        }
    }
}
