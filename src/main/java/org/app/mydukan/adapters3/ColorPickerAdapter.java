/*
 * Lets the user split an order quantity across colors, one row per color with plus and minus
 * buttons. Each plus sums every color's quantity and adds one only while that total is below
 * maxQuantity; otherwise it fades in CreateOrderActivity's shared error view. Minus subtracts one,
 * down to zero, and fades the error out. Quantities are written into the ColorPopup objects
 * themselves, which getColors hands back to the caller.
 */
package org.app.mydukan.adapters3;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.bidframework.activitiesandfragments.CreateOrderActivity;
import org.app.mydukan.bidframework.models.ColorPopup;

public class ColorPickerAdapter extends RecyclerView.Adapter<ColorPickerAdapter.ColorViewHolder> {
    private List<ColorPopup> colors;
    private Context context;
    private ImageView addButton;
    private ImageView subButton;
    /**
     * Upper limit on the sum over all colors, not on any single color.
     */
    private int maxQuantity;

    public ColorPickerAdapter(Context context, List<ColorPopup> colors, int maxQuantity) {
        super();
        this.context = context;
        this.colors = colors;
        this.maxQuantity = maxQuantity;
    }

    /**
     * Returns the list the rows edit, so the caller reads the chosen quantities from it.
     */
    public List<ColorPopup> getColors() {
        return colors;
    }

    @Override
    public void onBindViewHolder(@NonNull ColorViewHolder holder, final int position) {
        final ColorPopup color = colors.get(position);
        holder.colorName.setText(color.getColorName());
        holder.colorButton.setBackgroundColor(color.getColor());
        holder.quantityText.setText(color.getQuantity() + "");
        holder.addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recomputed on each tap, since any row may have changed. Example: maxQuantity 5
                // with quantities 2 and 3 gives a total of 5, so the tap is refused and the error
                // view appears.
                int totalQuantity = 0;
                for (ColorPopup colorPopup: colors) {
                    totalQuantity += colorPopup.getQuantity();
                }
                if (totalQuantity < maxQuantity) {
                    color.setQuantity(color.getQuantity() + 1);
                } else {
                    // Alpha goes to fully opaque over 10 ms, and the quantity is left as it is.
                    CreateOrderActivity.errorMessageView.animate().alpha(1.0f).setDuration(10);
                }
                holder.quantityText.setText(String.valueOf(color.getQuantity()));
                // Writes back the same object at its bound position; its quantity was already
                // changed above.
                colors.set(position,color);
            }
        });
        holder.subButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Keeps counts from going negative: tapping minus at zero changes nothing and
                // leaves the error view as it was.
                if (color.getQuantity() > 0) {
                    CreateOrderActivity.errorMessageView.animate().alpha(0f).setDuration(10);
                    color.setQuantity(color.getQuantity() - 1);
                }
                holder.quantityText.setText(String.valueOf(color.getQuantity()));
                colors.set(position, color);
            }
        });
    }
    @NonNull
    @Override
    public ColorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Inflate the view and return it
        View itemView = inflater.inflate(R.layout.zchoose_color_item, parent, false);
        return new ColorViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public class ColorViewHolder extends RecyclerView.ViewHolder {
        Button colorButton;
        TextView colorName;
        TextView quantityText;
        ImageView addButton;
        ImageView subButton;
        public ColorViewHolder(@NonNull View itemView) {
            super(itemView);
            colorButton = (Button) itemView.findViewById(R.id.color_ImageButton);
            colorName = (TextView) itemView.findViewById(R.id.color_textview);
            quantityText = (TextView) itemView.findViewById(R.id.colorquantity_textview);
            addButton = (ImageView) itemView.findViewById(R.id.addColor_Button);
            subButton = (ImageView) itemView.findViewById(R.id.subColor_Button);
        }
    }
}
