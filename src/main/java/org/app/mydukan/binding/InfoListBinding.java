/*
 * Abstract data-binding base for an information list item. The constructor takes eighteen views,
 * among them title and header views, thumbnail and icon images, footer and button layouts, and
 * label, value, note, date, status, price, quantity, discount, total and count texts. It stores
 * twelve of them in public final fields that callers read directly; the others are only
 * constructor arguments.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class InfoListBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final AppCompatTextView titleText;
    @NonNull
    public final LinearLayoutCompat headerLayout;
    @NonNull
    public final AppCompatImageView iconImage;

    @NonNull
    public final AppCompatTextView subtitleText;
    @Nullable
    public final LinearLayoutCompat footerLayout;
     public final AppCompatTextView labelText;
    @NonNull
    public final AppCompatTextView valueText;
    @NonNull
    public final AppCompatTextView noteText;
    @androidx.annotation.Nullable
    public final AppCompatTextView priceText;

    public final AppCompatTextView totalText;
    @NonNull public final AppCompatTextView countText;
    @NonNull public final LinearLayoutCompat buttonLayout;

    /**
     * Arguments are positional and most share the AppCompatTextView type, so a subclass that swaps
     * two texts compiles but wires the wrong field. Mapping follows the names except that notes
     * fills noteText, count fills countText, label fills labelText and btnLayout fills
     * buttonLayout.
     */
    protected InfoListBinding(Object _bindingComponent, View _root, int _localFieldCount,

                              @NonNull AppCompatTextView title, @NonNull LinearLayoutCompat header,
                              @NonNull ImageView thumbImage, @NonNull RelativeLayout infoPart,
                              @NonNull AppCompatImageView icon, @NonNull AppCompatTextView subtitle,
                              @NonNull LinearLayoutCompat footer,
                              @NonNull AppCompatTextView label, @NonNull AppCompatTextView value, @NonNull AppCompatTextView notes,
                              @NonNull AppCompatTextView dateText, @NonNull AppCompatTextView status, @NonNull AppCompatTextView price,
                              @NonNull AppCompatTextView qty, @NonNull AppCompatTextView discount,
                              @NonNull AppCompatTextView totalText, @NonNull AppCompatTextView count,
                              @NonNull LinearLayoutCompat btnLayout) {
        // ViewDataBinding records the root view and creates one observer slot per local field from
        // _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = title;
        this.headerLayout = header;
        this.iconImage = icon;

        this.subtitleText = subtitle;
        this.footerLayout = footer;
        this.labelText = label;
        this.valueText = value;
        this.noteText = notes;
        this.priceText = price;

        this.totalText = totalText;
        this.countText = count;

        this.buttonLayout =btnLayout;
    }

}
