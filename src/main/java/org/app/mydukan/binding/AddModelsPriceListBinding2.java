/*
 * Holds eight widgets of a screen, namely three text views, four buttons and a table, as public
 * final fields that a subclass fills. The subclass passes in views it has already located in its
 * layout. The constructor first hands the binding component, root and local field count to
 * ViewDataBinding, then stores each view once, so the references do not change after construction.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AddModelsPriceListBinding2 extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView dateText;
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatTextView postTitleText;
    public final android.widget.Button backButton;
    public final android.widget.Button addModelsButton;
    public final android.widget.Button nextButton;
    public final android.widget.Button submitButton;
    public final android.widget.TableLayout priceTable;

    protected AddModelsPriceListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView dateText,
            androidx.appcompat.widget.AppCompatTextView titleText,
            androidx.appcompat.widget.AppCompatTextView postTitleText,
            android.widget.Button backButton,
            android.widget.Button addModelsButton,
            android.widget.Button nextButton,
            android.widget.Button submitButton,
            android.widget.TableLayout priceTable) {
        // Passes the component, root and field count to the data binding base before any field is
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateText = dateText;
        this.titleText = titleText;
        this.postTitleText = postTitleText;
        this.backButton = backButton;
        this.addModelsButton = addModelsButton;
        this.nextButton = nextButton;
        this.submitButton = submitButton;
        this.priceTable = priceTable;
    }
}
