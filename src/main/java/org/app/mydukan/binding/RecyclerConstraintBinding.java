/*
 * Abstract binding base exposing a RecyclerView and its ConstraintLayout container as public final
 * fields, assigned once after ViewDataBinding is initialised.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerConstraintBinding extends ViewDataBinding {
    public final ConstraintLayout contentLayout;
    public final RecyclerView recyclerView;
    /**
     * The RecyclerView comes before the ConstraintLayout here, the reverse of the field
     * declarations, and subclasses must follow this parameter order.
     */
    protected RecyclerConstraintBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                        RecyclerView recyclerView,
                                        ConstraintLayout contentLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.contentLayout = contentLayout;
    }
}
