/*
 * Abstract base for PlanRateBindingImpl whose constructor takes seven views in a fixed order,
 * which the subclass fills from slots 2, 5, 4, 7, 6, 3 and 1. It forwards only the component, root
 * and field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PlanRateBinding extends ViewDataBinding {
    protected PlanRateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    android.widget.TextView heading,
                                    android.widget.LinearLayout layoutDescription, RecyclerView listMPlans,
                                    android.widget.TextView orText, android.widget.TextView payNow,
                                    android.widget.LinearLayout rateLayout, android.widget.RelativeLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);

}
}
