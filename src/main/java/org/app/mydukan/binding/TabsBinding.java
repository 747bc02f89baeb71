/*
 * Abstract base for a tabbed screen with a toolbar, a TabLayout and a ViewPager. Its constructor
 * takes seventeen views and passes the binding component, root and local field count to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A subclass supplies the views in this constructor's parameter order, ending with title and
 * viewPager.
 */
public abstract class TabsBinding extends ViewDataBinding {

    //region Constructor

    protected TabsBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView bookmark,   Button button,   AppCompatImageView back,
       TextView description,     ImageView delete, LinearLayout searchLayout,
       LinearLayoutCompat toolbar,        TextView search,      TextView searchnoData,
       LinearLayoutCompat toolBarLayout,LinearLayout top,AppCompatImageView cart,
    AppCompatImageView share, ConstraintLayout main,  TabLayout tabs,
      TextView title,  ViewPager viewPager
    ) {
        // Only the binding component, root and field count reach ViewDataBinding.
        super(bindingComponent, root, localFieldCount);
    }

    //endregion Constructor


}
