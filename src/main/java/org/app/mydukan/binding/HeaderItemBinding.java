package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Holds public references to the views of a header item row.
 */
public abstract class HeaderItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    /**
     * Parameters are stored under other names: profileImage as iconImage, nextLayout as
     * headerLayout, nextImage as arrowImage, nextLayouts as bodyLayout, and textViews as
     * valueText. detailText is stored as labelText and textTexts as detailText, so the field
     * detailText is not the parameter detailText. divider is not kept.
     */
    protected HeaderItemBinding(@Nullable Object bindingComponent, View root, int localFieldCount, android.view.View divider, android.widget.ImageView profileImage, android.widget.TextView nameText, android.widget.RelativeLayout nextLayout, android.widget.ImageView nextImage, android.widget.LinearLayout nextLayouts, android.widget.TextView textViews, android.widget.TextView detailText, android.widget.TextView textTexts, android.widget.LinearLayout nextLayouti) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = profileImage;
        this.nameText = nameText;
        this.headerLayout = nextLayout;
        this.arrowImage = nextImage;
        this.bodyLayout = nextLayouts;
        this.valueText = textViews;
        this.labelText = detailText;
        this.detailText = textTexts;
        this.footerLayout = nextLayouti;
    }
    public final android.widget.ImageView arrowImage;
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.TextView valueText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView detailText;
}
