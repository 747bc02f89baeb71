/*
 * Abstract ViewDataBinding base for a header row layout that keeps an icon, a name label, an
 * arrow, three texts and three layouts as public final fields set by the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class HeaderItemBinding extends ViewDataBinding {
    public final android.widget.ImageView iconImage;
    public final android.widget.TextView nameText;
    /**
     * The divider is not kept.
     */
    protected HeaderItemBinding(@Nullable Object bindingComponent, View root, int localFieldCount, android.view.View divider, android.widget.ImageView iconImage, android.widget.TextView nameText, android.widget.RelativeLayout headerLayout, android.widget.ImageView arrowImage, android.widget.LinearLayout bodyLayout, android.widget.TextView valueText, android.widget.TextView labelText, android.widget.TextView detailText, android.widget.LinearLayout footerLayout) {
        // ViewDataBinding receives only the component, root and local field count; finding the
        // views and passing them in is left to the subclass.
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.headerLayout = headerLayout;
        this.arrowImage = arrowImage;
        this.bodyLayout = bodyLayout;
        this.valueText = valueText;
        this.labelText = labelText;
        this.detailText = detailText;
        this.footerLayout = footerLayout;
    }
    /**
     * Declared after the constructor; arrowImage, bodyLayout and the rest are still assigned
     * there, once each, as final fields require.
     */
    public final android.widget.ImageView arrowImage;
    public final android.widget.LinearLayout bodyLayout;
    public final android.widget.RelativeLayout headerLayout;
    public final android.widget.TextView valueText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.TextView labelText;
    public final android.widget.TextView detailText;
}
