/*
 * Abstract binding base for a coordinator layout built from an AppBarLayout, a
 * CollapsingToolbarLayout, TabLayouts, a CircleImageView and RecyclerViews. Its constructor takes
 * the views in a fixed order and forwards the binding component, root and field count to
 * ViewDataBinding. It exposes contentLayout as its one public view field, and subclasses supply
 * the abstract binding methods.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import org.app.mydukan.customView.RevealBackgroundView;

public abstract class ProfileBinding5 extends ViewDataBinding {
    /**
     * Set once from the twelfth view argument and never reassigned, so callers read it directly.
     */
    public final android.widget.LinearLayout contentLayout;
    /**
     * Parameter order is the contract with any subclass. avatarLayout and contentLayout are both
     * LinearLayouts, so passing them swapped compiles and puts the wrong view in contentLayout.
     * Many other neighbours also share a type, such as the run of LinearLayouts and the TextViews
     * unitName through unitName4, so order mistakes go unnoticed by the compiler.
     */
    protected ProfileBinding5(Object _bindingComponent, View _root, int _localFieldCount,
                              AppBarLayout appBar, ImageView backdrop,
                              CollapsingToolbarLayout collapsingToolbarLayout, android.widget.TextView eventDate,
                              CoordinatorLayout flexibleSpaceLayout, android.widget.TextView followers,
                              android.widget.TextView following, android.widget.TextView likes,
                              android.widget.TextView location, CircleImageView logoImage,
                              android.widget.LinearLayout avatarLayout, android.widget.LinearLayout contentLayout,
                              android.widget.LinearLayout dataLayout, android.widget.LinearLayout detailLayoutCat, android.widget.LinearLayout linearLayout4,
                              android.widget.LinearLayout linearLayout5,
                              NestedScrollView nestedScrollPost, android.widget.LinearLayout listDetail,
                              RecyclerView listPost, RecyclerView ownShop,
                              View overlayView, android.widget.LinearLayout profileLayout,
                              TabLayout sampleTabs, TabLayout shopTabLayout, Toolbar toolbar,
                              android.widget.TextView txtUnitName, android.widget.TextView txtVerified,
                              android.widget.TextView unitCategory, android.widget.TextView unitName,
                              android.widget.TextView unitName2, android.widget.TextView unitName2New,
                              android.widget.TextView unitName3, android.widget.TextView unitName4,
                              Button userControls, RevealBackgroundView vRevealBackground,
                              android.widget.LinearLayout linearLayout9, android.widget.LinearLayout linearLayout10,
                              android.widget.LinearLayout linearLayout11, android.widget.RelativeLayout relativeLayout12) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
    }

}
