/*
 * Abstract ViewDataBinding base for a layout with many views, among them text views, linear
 * layouts, a RecyclerView, two CrystalSeekbar widgets, a CardView and FontAwesomeTextView icons.
 * Its constructor takes those views and forwards only the binding component, root and local field
 * count to ViewDataBinding, and it declares no fields of its own.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CalculatorBinding extends ViewDataBinding {

    /**
     * Parameters are ordered by name in character-code order, uppercase before lowercase, so
     * seekDone comes before seekbar and sellLayout before sellinCount. A subclass has to pass its
     * views in exactly this order, and swapping two adjacent TextView arguments still compiles.
     */
    protected CalculatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView brandLyt,
            android.widget.TextView brandName,
            android.widget.LinearLayout buttonsLayout,
            android.widget.TextView calculateText,
            org.app.mydukan.customView.FontAwesomeTextView claimsLogo,
            android.widget.LinearLayout dpLl,
            android.widget.TextView dpPrice,
            android.widget.TextView dpText,
            android.widget.LinearLayout earingCalculationLayout,
            android.widget.LinearLayout earningsLayout,
            androidx.recyclerview.widget.RecyclerView earningsRv,
            android.widget.LinearLayout itemTopBar,
            android.widget.LinearLayout leftLayout,
            android.widget.LinearLayout listItem,
            android.widget.TextView modelLyt,
            android.widget.TextView nlcCount,
            android.widget.LinearLayout nlcLayout,
            org.app.mydukan.customView.FontAwesomeTextView nlcLogo,
            android.widget.TextView nlcTv,
            android.widget.TextView perunitCount,
            android.widget.LinearLayout perunitLayout,
            org.app.mydukan.customView.FontAwesomeTextView perunitLogo,
            android.widget.TextView perunitTv,
            android.widget.TextView removeText,
            android.widget.LinearLayout rightLayout,
            android.widget.FrameLayout rootView,
            android.widget.TextView schemeLyt,
            android.widget.TextView seekDone,
            org.app.mydukan.customView.CrystalSeekbar seekbar,
            org.app.mydukan.customView.CrystalSeekbar seekbar2,
            androidx.cardview.widget.CardView seekbarLayout,
            android.widget.LinearLayout sellLayout,
            android.widget.TextView sellinCount,
            android.widget.LinearLayout sellinLayout,
            android.widget.TextView sellinTv,
            android.widget.TextView selloutCount,
            android.widget.LinearLayout selloutLayout,
            android.widget.TextView selloutTv,
            org.app.mydukan.customView.FontAwesomeTextView settingsSellin,
            org.app.mydukan.customView.FontAwesomeTextView settingsSellout,
            android.widget.TextView sliderText,
            android.widget.TextView totalAmount,
            android.widget.TextView totalEarningCount,
            android.widget.LinearLayout totalEarningLayout,
            android.widget.TextView totalEarningTv,
            android.widget.LinearLayout totalLayout,
            android.widget.TextView txtAddStock,
            android.widget.TextView typeLyt) {
        // _localFieldCount is the number of observable fields ViewDataBinding tracks for this
        // binding.
        super(_bindingComponent, _root, _localFieldCount);
    }
}
