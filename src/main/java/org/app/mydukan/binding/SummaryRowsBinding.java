/*
 * Abstract ViewDataBinding base for a multi-row summary layout. It exposes a top title and icon,
 * numbered row texts and icons, two row layouts and a divider as public final fields, each set
 * once in the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class SummaryRowsBinding extends ViewDataBinding {
    public final View divider;
    /**
     * The constructor takes 40 view arguments and keeps 17; rowTenText, rowElevenText,
     * deliveryDateText, priceText, quantityText and most layouts are not stored, so callers reach
     * those views only through root.
     */
    protected SummaryRowsBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView topIcon, ImageView editIcon, LinearLayout topLayout, LinearLayout addExtraLayout, LinearLayout rowSixLayout, LinearLayout rowSevenLayout, TextView topTitle, LinearLayout rowOne, LinearLayout rowTwoLayout, TextView extraText, TextView hintText, TextView quantityText, TextView priceText, LinearLayout rowThreeLayout, TextView rowOneText, ImageView rowTwoIcon, LinearLayout rowFourLayout, TextView rowTwoText, LinearLayout priceLayout, TextView rowThreeText, TextView rowFourText, LinearLayout rowSixSubLayout, LinearLayout rowFive, TextView rowFiveText, LinearLayout rowFiveContainer, LinearLayout rowFiveLayout, TextView rowTenText, TextView rowElevenText, TextView deliveryDateText, TextView titleText, LinearLayout rowSixContainer, TextView rowSixText, ImageView rowSixIcon, LinearLayout rowSevenContainer, TextView rowSevenText, LinearLayout rowEightContainer, TextView rowEightText, TextView rowNineText, RelativeLayout nextLayout, View divider) {
        super(bindingComponent, root, localFieldCount);
        this.topIcon = topIcon;
        this.topLayout = topLayout;
        this.topTitle = topTitle;
        // rowOne is a LinearLayout whose label is rowOneText; for row five, the rowFive argument
        // is not kept, but rowFiveLayout is.
        this.rowOne = rowOne;
        this.rowOneText = rowOneText;
        this.rowTwoIcon = rowTwoIcon;
        this.rowTwoText = rowTwoText;
        this.rowThreeText = rowThreeText;
        this.rowFourText = rowFourText;
        this.rowFiveText = rowFiveText;
        this.rowFiveLayout = rowFiveLayout;
        this.rowSixText = rowSixText;
        this.rowSixIcon = rowSixIcon;
        this.rowSevenText = rowSevenText;
        this.rowEightText = rowEightText;
        this.rowNineText = rowNineText;
        // divider is a plain View, passed as the last argument, and is the only field declared
        // above the constructor.
        this.divider = divider;
    }
    /**
     * Declared after the constructor; each field is still final and is assigned there exactly
     * once.
     */
    public final TextView topTitle;
    public final TextView rowTwoText;
    public final TextView rowSevenText;
    public final TextView rowThreeText;
    public final TextView rowSixText;
    public final TextView rowFourText;
    public final TextView rowEightText;
    public final ImageView topIcon;
    public final LinearLayout topLayout;
    public final LinearLayout rowOne;
    public final TextView rowOneText;
    public final ImageView rowTwoIcon;
    public final TextView rowFiveText;
    public final LinearLayout rowFiveLayout;
    public final TextView rowNineText;
    public final ImageView rowSixIcon;
}
