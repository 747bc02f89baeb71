/*
 * Lists colours in a RecyclerView. Each row shows the colour name, a circle filled with the colour
 * and drawn under bg_circle, and a button that reports the row's position to the listener as an
 * add. Binding the final row also notifies the listener.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;

public class AllColorsAdapter extends RecyclerView.Adapter<AllColorsAdapter.SelectColorsViewHolder> {

    /**
     * The list is read directly on every bind and count, so callers that change it must call a
     * notify method.
     */
    List<Color> colors;
    Context context;
    AllColorsListener listener;

    public AllColorsAdapter(List<Color> colors, Context context, AllColorsListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public SelectColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new SelectColorsViewHolder(inflater.inflate(R.layout.adapter_growbiz_v2_select_colors_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectColorsViewHolder holder, int position) {
        holder.colorNameView.setText(colors.get(position).getColorName());
        // A hex string that Color.parseColor rejects throws IllegalArgumentException. The catch
        // only prints it, and the circle keeps its previous image.
        final Color c = colors.get(position);
        try {
            if (c.getColorHex() != null) {
                ColorDrawable color = new ColorDrawable(android.graphics.Color.parseColor(c.getColorHex()));

                Drawable drawable = context.getResources()
                        .getDrawable(R.drawable.bg_circle);

                // Layer order sets drawing order: the solid colour is painted first and bg_circle
                // over it.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[] { color, drawable });

                holder.colorCircle.setImageDrawable(layerDrawable);
                // Border width is in pixels for this view.
                holder.colorCircle.setBorderWidth(1);
                holder.colorCircle.setBorderColor(context.getResources().getColor(R.color.gray_de));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.addRemoveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when the row was bound, not one looked up at click
                // time.
                listener.onAddColor(position);
            }
        });

        Log.i("colorPos", position+"size"+colors.size());
        // Fires on every bind of the last index, so scrolling away and back calls onLastItemBound
        // again. For a list of 5, binding position 4 fires it. An empty list never binds and never
        // fires it.
        if(position == colors.size()-1){
            listener.onLastItemBound(position);
        }
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class SelectColorsViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView addRemoveButton;
        AppCompatTextView colorNameView;
        CircleImageView colorCircle;


        public SelectColorsViewHolder(@NonNull View itemView) {
            super(itemView);
            addRemoveButton = itemView.findViewById(R.id.addRemoveBtn);
            colorCircle = itemView.findViewById(R.id.colorCode);
            colorNameView = itemView.findViewById(R.id.colorName);
        }
    }


    /**
     * Row callbacks, both given the adapter position of the row.
     */
    public interface AllColorsListener {
        void onLastItemBound(int position);
        void onAddColor(int position);
    }
}
