/*
 * Lists chosen colours using the same row layout as AllColorsAdapter. The row's button is
 * relabelled as a red "Remove" that reports the row's position to the listener. Each row shows the
 * colour name and a circle filled with the colour's hex value, drawn under bg_circle.
 */
package org.app.mydukan.growbizv2.purchaseV2.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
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

public class SelectedColorsAdapter extends RecyclerView.Adapter<SelectedColorsAdapter.RemoveColorsViewHolder> {

    /**
     * Read on every bind and count, so removals made by the listener must be followed by a notify
     * call.
     */
    List<Color> colors;
    Context context;
    SelectedColorsListener listener;

    public SelectedColorsAdapter(List<Color> colors, Context context, SelectedColorsListener listener) {
        this.colors = colors;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public RemoveColorsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        return new RemoveColorsViewHolder(inflater.inflate(R.layout.adapter_growbiz_v2_select_colors_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RemoveColorsViewHolder holder, int position) {
        holder.colorNameView.setText(colors.get(position).getColorName());
        // Relabelled and recoloured on every bind because the layout is shared with the add-colour
        // list.
        holder.removeButton.setText("Remove");
        holder.removeButton.setTextColor(android.graphics.Color.RED);
        final Color c = colors.get(position);
        try {
            // An unparseable hex throws IllegalArgumentException, which is only printed, and the
            // circle keeps its previous image. A null hex skips the circle entirely.
            if (c.getColorHex() != null) {
                ColorDrawable color = new ColorDrawable(android.graphics.Color.parseColor(c.getColorHex()));

                Drawable drawable = context.getResources()
                        .getDrawable(R.drawable.bg_circle);

                // The solid colour is drawn first and bg_circle on top.
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{color, drawable});

                holder.colorCircle.setImageDrawable(layerDrawable);
                holder.colorCircle.setBorderWidth(1);
                holder.colorCircle.setBorderColor(context.getResources().getColor(R.color.gray_de));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        holder.removeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured at bind time.
                listener.onRemoveClick(position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class RemoveColorsViewHolder extends RecyclerView.ViewHolder {
        AppCompatTextView removeButton;
        AppCompatTextView colorNameView;
        CircleImageView colorCircle;


        public RemoveColorsViewHolder(@NonNull View itemView) {
            super(itemView);
            removeButton = itemView.findViewById(R.id.addRemoveBtn);
            colorCircle = itemView.findViewById(R.id.colorCode);
            colorNameView = itemView.findViewById(R.id.colorName);
        }
    }


    public interface SelectedColorsListener {
        /**
         * The position indexes the colors list given to the constructor.
         */
        void onRemoveClick(int position);
    }

}
