/*
 * Abstract holder that keeps two of the five views its constructor receives, a TextView and a
 * TableLayout, as public fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DescriptionPostBinding extends ViewDataBinding {
    public final android.widget.TextView submit;
    public final android.widget.TableLayout table;

    protected DescriptionPostBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.TextView descDone,
            android.widget.TextView descHeading,
            android.widget.TableLayout descTable,
            android.widget.LinearLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // submit holds the view passed as descDone, and table the one passed as descTable.
        this.submit = descDone;
        this.table = descTable;
    }
}
