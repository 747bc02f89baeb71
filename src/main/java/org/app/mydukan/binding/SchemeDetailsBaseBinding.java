/*
 * Abstract base for a scheme details screen binding. A subclass passes seventeen views, including
 * a WebView, a CheckBox and a Button, and nine of them are published as public final fields. The
 * root LinearLayout arrives as root0 and is exposed as rootLayout.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class SchemeDetailsBaseBinding extends ViewDataBinding {
    public final android.widget.LinearLayout rootLayout;
    public final android.widget.ImageView back;
    public final android.widget.TextView schemeDesc;
    public final android.widget.ImageView schemeDetailsImage;
    public final android.widget.ImageView schemeFav;
    public final android.widget.RelativeLayout schemeItem;
    public final android.widget.TextView schemeName;
    public final android.widget.TextView schemeValidity;
    public final android.widget.ImageView viewNodata;

    /**
     * Arguments are positional and listed alphabetically. A subclass must follow this order
     * exactly, since most share the ImageView, TextView or LinearLayout type.
     */
    protected SchemeDetailsBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView back,
            android.widget.Button downloadSchemeDetails,
            android.widget.LinearLayout root0,
            android.widget.TextView schemeDesc,
            android.widget.ImageView schemeDetailsImage,
            android.widget.LinearLayout schemeDetailsImageLayout,
            android.widget.LinearLayout schemeDownloadLayout,
            android.widget.CheckBox schemeEnrolled,
            android.widget.ImageView schemeFav,
            android.widget.RelativeLayout schemeItem,
            android.widget.TextView schemeName,
            android.widget.TextView schemeValidity,
            android.widget.TextView schemedetailsTitle,
            android.widget.LinearLayout topBar,
            android.widget.ImageView viewNodata,
            android.widget.ImageView viewZoom,
            android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Apart from rootLayout, each field takes the parameter of the same name.
        this.rootLayout = root0;
        this.back = back;
        this.schemeDesc = schemeDesc;
        this.schemeDetailsImage = schemeDetailsImage;
        this.schemeFav = schemeFav;
        this.schemeItem = schemeItem;
        this.schemeName = schemeName;
        this.schemeValidity = schemeValidity;
        this.viewNodata = viewNodata;
    }
}
