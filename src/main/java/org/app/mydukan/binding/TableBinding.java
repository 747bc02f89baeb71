/*
 * Abstract data-binding base for a layout with an optional icon, a title text and a TableLayout.
 * The constructor accepts these views, passes only component, root and field count to
 * ViewDataBinding, and declares no fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class TableBinding extends ViewDataBinding {
    protected TableBinding(Object _bindingComponent, View _root, int _localFieldCount,
                           @Nullable ImageView icon,
                           @NonNull TextView title, @NonNull TableLayout table) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
