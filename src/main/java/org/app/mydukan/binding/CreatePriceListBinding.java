package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CreatePriceListBinding extends ViewDataBinding {
    public final android.widget.Button addModelsButton;
    public final android.widget.Button previewButton;
    public final android.widget.EditText titleInput;
    public final android.widget.TextView priceErrorText;
    public final android.widget.TextView conditionErrorText;
    public final android.view.View mobilesTab;
    public final android.widget.TextView mobilesTabLabel;
    public final android.widget.TextView accessoriesTabLabel;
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
            android.widget.EditText titleInput,
            android.widget.TextView priceErrorText,
            android.widget.TextView conditionErrorText,
            android.view.View mobilesTab,
            android.widget.TextView mobilesTabLabel,
            android.widget.TextView accessoriesTabLabel,
            androidx.recyclerview.widget.RecyclerView mobileModelsList,
            androidx.recyclerview.widget.RecyclerView accessoryModelsList,
            android.widget.Button backButton,
            android.view.View accessoriesTab,
            android.widget.LinearLayout previewLayout,
            android.widget.LinearLayout rootLayout,
            androidx.recyclerview.widget.RecyclerView conditionsList) {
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
