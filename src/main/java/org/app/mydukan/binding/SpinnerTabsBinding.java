/*
 * Abstract data-binding base for a screen with a back image, a spinner, a RecyclerView, a
 * ViewPager and a TabLayout, all kept as public final fields set from the constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class SpinnerTabsBinding extends ViewDataBinding {
    // Views
    @NonNull
    public final ImageView backImage;
    public final Spinner spinner;
    public final RecyclerView recyclerView;
     public final ViewPager viewPager;


    public final TabLayout tabLayout;
    protected SpinnerTabsBinding(Object _bindingComponent, View _root, int _localFieldCount,

                                 @NonNull ImageView backImage, @NonNull RecyclerView recyclerView
            ,@NonNull ViewPager viewPager,@NonNull TabLayout tabLayout
            ,@NonNull TextView toolbar,@NonNull LinearLayout layout, Spinner spinner) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backImage = backImage;
        this.recyclerView = recyclerView;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.spinner = spinner;

    }

}
