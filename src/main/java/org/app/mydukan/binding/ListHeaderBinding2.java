/*
 * Abstract ViewDataBinding base whose constructor accepts a RecyclerView, three LinearLayouts and
 * five TextViews, passes only the component, root and local field count to ViewDataBinding, and
 * keeps no view field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class ListHeaderBinding2 extends ViewDataBinding {
    protected ListHeaderBinding2(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.recyclerview.widget.RecyclerView recyclerView, LinearLayout nextLayout, TextView headerText, TextView titleText, TextView textText, LinearLayout nextLayouts, TextView detailText, TextView textTexts, LinearLayout nextLayouti) {
        super(bindingComponent, root, localFieldCount);
    }
}
