/*
 * Abstract typed holder for a tabbed pager layout. A TabLayout, a ViewPager, a RecyclerView, two
 * ImageViews and a Spinner are stored in public final fields from the constructor arguments of the
 * same names. The subclass supplies all eight views in declaration order.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
    @NonNull
    public final ImageView cartInput1Image;
    @NonNull
    public final RecyclerView categoriesList;
    @NonNull
    public final ViewPager containerLayout;
    @NonNull
    public final ImageView filtersInput1Image;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final Spinner validationBar;

    /**
     * The eight views arrive in this fixed order. The two ImageViews, cartInput1Image first and
     * filtersInput1Image fifth, share a type, so swapping them compiles but exchanges the fields.
     */
    protected TabbedPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull android.widget.ImageView cartInput1Image
        , @NonNull androidx.recyclerview.widget.RecyclerView categoriesList
        , @NonNull android.widget.TextView categoryTitle
        , @NonNull androidx.viewpager.widget.ViewPager containerLayout
        , @NonNull android.widget.ImageView filtersInput1Image
        , @NonNull com.google.android.material.tabs.TabLayout tabLayout
        , @NonNull android.widget.LinearLayout topBar
        , @NonNull android.widget.Spinner validationBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cartInput1Image = cartInput1Image;
        this.categoriesList = categoriesList;
        this.containerLayout = containerLayout;
        this.filtersInput1Image = filtersInput1Image;
        this.tabLayout = tabLayout;
        this.validationBar = validationBar;
    }

}
