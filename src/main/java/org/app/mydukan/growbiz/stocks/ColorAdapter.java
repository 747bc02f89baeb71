/*
 * Shows selectable colour swatches. Each swatch is drawn as a circle filled from the colour's hex
 * value, with its name beside it, and the row at selectedIndex is highlighted. Taps report the row
 * position through OnColorClickListener. setSelectedIndex moves the highlight, but the change
 * appears only once the rows are bound again.
 */
package org.app.mydukan.growbiz.stocks;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.binding.AvatarBinding;
import org.app.mydukan.models.business.Colors;

public class ColorAdapter extends RecyclerView.Adapter<ColorAdapter.ColorViewHolder> {
    private List<Colors> colors;
    private Context context;
    private OnColorClickListener listener;
    /**
     * Position of the row drawn with the light-blue background; every other row gets a transparent
     * one.
     */
    private int selectedIndex;

    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        AvatarBinding binding;
        public ColorViewHolder(AvatarBinding v) {
            super(v.getRoot());
            binding = v;
        }

        public AvatarBinding getBinding() {
            return binding;
        }
    }

    public ColorAdapter(Context context, List<Colors> colors, OnColorClickListener listener, int selectedIndex) {
        this.context = context;
        this.colors = colors;
        this.listener = listener;
        this.selectedIndex = selectedIndex;
    }

    /**
     * Does not notify the adapter, so the caller must trigger a rebind, for example with
     * notifyDataSetChanged, for the highlight to move.
     */
    public void setSelectedIndex(int i) {
        selectedIndex = i;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, final int position) {
        AvatarBinding binding = holder.getBinding();

        Colors color = colors.get(position);

        // Color.parseColor throws IllegalArgumentException for a string it cannot read. The catch
        // keeps such a colour from stopping the bind, and the avatar then keeps whatever drawable
        // it already had.
        try{
            if (color.getColorHex() != null) {

                Drawable colorDrawable = new ColorDrawable(Color.parseColor(color.getColorHex()));
                Drawable bgDrawable = context.getResources().getDrawable(R.drawable.bg_circle);

                // Layers are drawn in array order, so the solid colour is painted first and
                // bg_circle on top of it.
                LayerDrawable drawableToSet = new LayerDrawable(new Drawable[] {
                        colorDrawable, bgDrawable
                });

                binding.avatar.setImageDrawable(drawableToSet);
                binding.avatar.setBorderWidth(1);
                binding.avatar.setBorderColor(context.getResources().getColor(R.color.gray_de));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (color.getColorName() != null) {
            binding.name.setText(color.getColorName());
        }

        if (selectedIndex == position) {
            // Both branches set the background because a recycled row would otherwise keep an old
            // highlight.
            binding.container.setBackground(context.getResources().getDrawable(R.drawable.bg_rounded_square_light_blue));
        } else {
            binding.container.setBackground(context.getResources().getDrawable(R.drawable.bg_transparent));
        }

        binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onColorClick(position);
            }
        });

    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup v, int viewType){
        AvatarBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_imei_color_list, v, false);
        return new ColorViewHolder(binding);

    }

    @Override
    public int getItemCount() {
        return colors.size();
    }

    public interface OnColorClickListener {
        void onColorClick(int position);
    }
}
