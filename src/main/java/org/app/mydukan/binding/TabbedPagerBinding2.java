/*
 * Abstract data-binding base for a tabbed screen: a banner image, header and bottom LinearLayouts,
 * a content FrameLayout, a caption, a TabLayout over a ViewPager and a sort Spinner. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * keeps the banner, tabs, pager and spinner as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding2 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView bannerImage;
    @androidx.annotation.NonNull
    public final TabLayout tabs;
    @androidx.annotation.NonNull
    public final ViewPager pager;
    @androidx.annotation.NonNull
    public final Spinner sortSpinner;

    protected TabbedPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bannerImage
        , LinearLayout headerLayout
        , FrameLayout contentFrame
        , TextView captionText
        , TabLayout tabs
        , LinearLayout bottomLayout
        , ViewPager pager
        , Spinner sortSpinner
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerImage = bannerImage;
        this.tabs = tabs;
        this.pager = pager;
        this.sortSpinner = sortSpinner;
    }

}
