/*
 * Abstract holder exposing a price-list form's views as public final fields: buttons for adding
 * models, previewing and going back, a title input, two error texts, two tab views with labels,
 * mobile and accessory model lists, a conditions list, and preview and root layouts. A subclass
 * maps the layout and passes each view in constructor order, and the public fields let callers
 * read them directly.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreatePriceListBinding extends ViewDataBinding {
    public final android.widget.Button addModelsButton;
    public final android.widget.Button previewButton;
    public final androidx.appcompat.widget.AppCompatEditText titleInput;
    public final androidx.appcompat.widget.AppCompatTextView priceErrorText;
    public final androidx.appcompat.widget.AppCompatTextView conditionErrorText;
    /**
     * Typed as a plain View, so only View methods such as visibility or click handling apply
     * without a cast; accessoriesTab is typed the same way.
     */
    public final android.view.View mobilesTab;
    public final androidx.appcompat.widget.AppCompatTextView mobilesTabLabel;
    public final androidx.appcompat.widget.AppCompatTextView accessoriesTabLabel;
    public final androidx.recyclerview.widget.RecyclerView mobileModelsList;
    public final androidx.recyclerview.widget.RecyclerView accessoryModelsList;
    public final android.widget.Button backButton;
    public final android.view.View accessoriesTab;
    public final android.widget.LinearLayout previewLayout;
    public final android.widget.LinearLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView conditionsList;

    protected CreatePriceListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.Button addModelsButton,
            android.widget.Button previewButton,
            androidx.appcompat.widget.AppCompatEditText titleInput,
            androidx.appcompat.widget.AppCompatTextView priceErrorText,
            androidx.appcompat.widget.AppCompatTextView conditionErrorText,
            android.view.View mobilesTab,
            androidx.appcompat.widget.AppCompatTextView mobilesTabLabel,
            androidx.appcompat.widget.AppCompatTextView accessoriesTabLabel,
            androidx.recyclerview.widget.RecyclerView mobileModelsList,
            androidx.recyclerview.widget.RecyclerView accessoryModelsList,
            android.widget.Button backButton,
            android.view.View accessoriesTab,
            android.widget.LinearLayout previewLayout,
            android.widget.LinearLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView conditionsList) {
        // Each field is set from the parameter of the same name, one to one, so the constructor
        // argument order alone decides which view lands in which field.
        super(_bindingComponent, _root, _localFieldCount);
        this.addModelsButton = addModelsButton;
        this.previewButton = previewButton;
        this.titleInput = titleInput;
        this.priceErrorText = priceErrorText;
        this.conditionErrorText = conditionErrorText;
        this.mobilesTab = mobilesTab;
        this.mobilesTabLabel = mobilesTabLabel;
        this.accessoriesTabLabel = accessoriesTabLabel;
        this.mobileModelsList = mobileModelsList;
        this.accessoryModelsList = accessoryModelsList;
        this.backButton = backButton;
        this.accessoriesTab = accessoriesTab;
        this.previewLayout = previewLayout;
        this.rootLayout = rootLayout;
        this.conditionsList = conditionsList;
    }
}
