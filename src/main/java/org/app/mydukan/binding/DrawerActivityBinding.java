/*
 * Holds the view references for the drawer screen, covering the toolbar, side-drawer container,
 * navigation rows, footer and bottom-bar views. They are public final fields, so screen code can
 * use them directly instead of looking views up. A concrete subclass maps the inflated layout and
 * calls the protected constructor. That constructor first forwards the binding component, root
 * view and observable-field count to ViewDataBinding, then copies the passed views into the
 * fields. The class itself reads no data and keeps no state beyond these references.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Declared abstract because ViewDataBinding's binding callbacks, such as executeBindings,
 * setVariable and hasPendingBindings, are left for a subclass to implement. Because the fields are
 * public and final, each is set once here and can be read but never replaced.
 */
public abstract class DrawerActivityBinding extends ViewDataBinding {
    /**
     * Navigation-row views from approvals through pricelist. Each row has a LinearLayout, and the
     * growBiz, network and pricelist rows also have separate icon and text fields, so a caller can
     * change a row's icon or label without searching inside the row container.
     */
    public final android.widget.LinearLayout approvalsLayout;
    public final android.widget.ImageView growBizIcon;
    public final android.widget.LinearLayout growBizLayout;
    public final android.widget.TextView growBizText;
    /**
     * Home row pieces: homeIcon and homeText are held here, while the row container itself,
     * homeLayout, sits in the second group below.
     */
    public final android.widget.ImageView homeIcon;
    public final android.widget.TextView homeText;
    public final android.widget.LinearLayout mallLayout;
    public final android.widget.ImageView networkIcon;
    public final android.widget.LinearLayout networkLayout;
    public final android.widget.TextView networkText;
    public final android.widget.ImageView pricelistIcon;
    public final android.widget.LinearLayout pricelistLayout;
    public final android.widget.TextView pricelistText;
    /**
     * searchLayout is the only field of the first group typed RelativeLayout. toolbarProfileImage
     * is typed ImageView, so only ImageView methods are reachable through it.
     */
    public final android.widget.RelativeLayout searchLayout;
    public final android.widget.ImageView toolbarProfileImage;


    /**
     * Second group: the buy button, drawer container, toolbar and page titles, the fixed menu
     * rows, the content, navigation and bottom areas, and the cart and notification icons. No
     * field reads another, so the split into two groups and their assignment order carry no
     * behaviour.
     */
    public final androidx.appcompat.widget.AppCompatButton buyButton;
    public final androidx.drawerlayout.widget.DrawerLayout drawerLayout;
    public final android.widget.TextView titleText;
    public final android.widget.ImageView menuIcon;
    public final android.widget.ImageView profileIcon;
    public final android.widget.TextView userNameText;
    public final android.widget.LinearLayout cartLayout;
    public final android.widget.LinearLayout homeLayout;
    public final android.widget.LinearLayout ordersLayout;
    public final android.widget.LinearLayout stockLayout;
    public final android.widget.LinearLayout reportsLayout;
    public final android.widget.LinearLayout settingsLayout;
    public final android.widget.RelativeLayout contentLayout;
    public final android.widget.RelativeLayout navLayout;
    /**
     * toolbarTitle is typed AppCompatTextView, while titleText and pageTitleText are plain
     * TextView. Code that sets text works on all three, but AppCompat-only calls compile only
     * through toolbarTitle.
     */
    public final androidx.appcompat.widget.AppCompatTextView toolbarTitle;
    public final android.widget.RelativeLayout bottomLayout;
    public final android.widget.ImageView backIcon;
    public final android.widget.TextView pageTitleText;
    public final android.widget.ImageView helpIcon;
    public final android.widget.TextView versionText;
    public final android.widget.LinearLayout footerLayout;
    public final android.widget.ImageView cartIcon;
    public final android.widget.ImageView notificationIcon;

    /**
     * Arguments are positional and dozens share a type, mostly RelativeLayout, LinearLayout,
     * ImageView and TextView. A subclass call that swaps two same-typed arguments still compiles
     * yet binds the wrong view to a field, so any change to this parameter list must be made in
     * step with every subclass call. localFieldCount goes straight to ViewDataBinding, which uses
     * it to size its table of observable-field listeners.
     */
    protected DrawerActivityBinding (Object bindingComponent, View root, int localFieldCount,
                                     android.widget.RelativeLayout appBarLayout,
                                     android.widget.LinearLayout headerLayout,
                                     androidx.appcompat.widget.AppCompatTextView headerText,
                                     androidx.appcompat.widget.AppCompatButton buyButton,
                                     android.widget.RelativeLayout accountLayout,
                                     android.widget.FrameLayout cartFrame,
                                     androidx.drawerlayout.widget.DrawerLayout drawerLayout,
                                     android.widget.RelativeLayout menuLayout,
                                     android.widget.FrameLayout contentFrame,
                                     android.widget.RelativeLayout navHeaderLayout,
                                     android.widget.TextView titleText,
                                     android.widget.ImageView menuIcon,
                                     android.widget.ImageView profileIcon,
                                     android.widget.TextView userNameText,
                                     android.widget.RelativeLayout profileLayout,
                                     android.widget.RelativeLayout logoutLayout,
                                     android.widget.RelativeLayout shortcutLayout,
                                     android.widget.RelativeLayout categoryLayout,
                                     android.widget.RelativeLayout searchLayout,
                                     android.widget.RelativeLayout filterLayout,
                                     android.widget.RelativeLayout sortLayout,
                                     android.widget.RelativeLayout locationLayout,
                                     android.widget.LinearLayout cartLayout,
                                     android.widget.LinearLayout homeLayout,
                                     android.widget.LinearLayout ordersLayout,
                                     android.widget.LinearLayout stockLayout,
                                     android.widget.LinearLayout reportsLayout,
                                     android.widget.LinearLayout settingsLayout,
                                     android.widget.RelativeLayout contentLayout,
                                     android.widget.RelativeLayout bannerLayout,
                                     android.widget.RelativeLayout navLayout,
                                     androidx.appcompat.widget.AppCompatTextView toolbarTitle,
                                     android.widget.RelativeLayout bottomLayout,
                                     android.widget.RelativeLayout supportLayout,
                                     android.widget.RelativeLayout helpLayout,
                                     android.widget.RelativeLayout versionLayout,
                                     android.widget.RelativeLayout notificationLayout,
                                     android.widget.RelativeLayout shareLayout,
                                     com.google.android.material.navigation.NavigationView navigationView,
                                     android.widget.ImageView backIcon,
                                     android.widget.TextView pageTitleText,
                                     android.widget.ImageView homeIcon,
                                     android.widget.ImageView helpIcon,
                                     android.widget.TextView versionText,
                                     android.widget.ImageView ordersIcon,
                                     android.widget.ImageView stockIcon,
                                     android.widget.LinearLayout footerLayout,
                                     android.widget.RelativeLayout cartBadgeLayout,
                                     android.widget.LinearLayout bottomBarLayout,
                                     android.widget.RelativeLayout bottomAppbarLayout,
                                     androidx.appcompat.widget.AppCompatTextView badgeText,
                                     android.widget.TextView itemsCountText,
                                     android.widget.TextView notificationCountText,
                                     android.widget.ImageView cartIcon,
                                     android.widget.ImageView shareIcon,
                                     de.hdodenhof.circleimageview.CircleImageView profilePic,
                                     android.widget.ImageView notificationIcon,
                                     android.widget.TextView profileNameText,
                                     android.widget.TextView profileEmailText,
                                     android.widget.TextView profileTypeText,
                                     com.google.android.material.floatingactionbutton.FloatingActionButton fabButton,
            android.widget.LinearLayout approvalsLayout,
            android.widget.ImageView growBizIcon,
            android.widget.LinearLayout growBizLayout,
            android.widget.TextView growBizText,
            android.widget.TextView homeText,
            android.widget.LinearLayout mallLayout,
            android.widget.ImageView networkIcon,
            android.widget.LinearLayout networkLayout,
            android.widget.TextView networkText,
            android.widget.ImageView pricelistIcon,
            android.widget.LinearLayout pricelistLayout,
            android.widget.TextView pricelistText,
            android.widget.ImageView toolbarProfileImage) {
        // Java requires the superclass call first. ViewDataBinding records the root view and
        // binding component there, and none of the field assignments below depend on that setup.
        super (bindingComponent, root, localFieldCount);
        // References are stored as given. A null argument leaves its field null for the binding's
        // lifetime, since a final field cannot be set again, and any caller dereferencing it then
        // gets a NullPointerException.
        this.approvalsLayout = approvalsLayout;
        this.growBizIcon = growBizIcon;
        this.growBizLayout = growBizLayout;
        this.growBizText = growBizText;
        this.homeIcon = homeIcon;
        this.homeText = homeText;
        this.mallLayout = mallLayout;
        this.networkIcon = networkIcon;
        this.networkLayout = networkLayout;
        this.networkText = networkText;
        this.pricelistIcon = pricelistIcon;
        this.pricelistLayout = pricelistLayout;
        this.pricelistText = pricelistText;
        this.searchLayout = searchLayout;
        this.toolbarProfileImage = toolbarProfileImage;

        // Mirrors the second field group. Java's definite-assignment rule requires every blank
        // final field to get exactly one assignment in this constructor, so adding a field without
        // an assignment here fails to compile.
        this.buyButton = buyButton;
        this.drawerLayout = drawerLayout;
        this.titleText = titleText;
        this.menuIcon = menuIcon;
        this.profileIcon = profileIcon;
        this.userNameText = userNameText;
        this.cartLayout = cartLayout;
        this.homeLayout = homeLayout;
        this.ordersLayout = ordersLayout;
        this.stockLayout = stockLayout;
        this.reportsLayout = reportsLayout;
        this.settingsLayout = settingsLayout;
        this.contentLayout = contentLayout;
        this.navLayout = navLayout;
        this.toolbarTitle = toolbarTitle;
        this.bottomLayout = bottomLayout;
        this.backIcon = backIcon;
        this.pageTitleText = pageTitleText;
        this.helpIcon = helpIcon;
        this.versionText = versionText;
        this.footerLayout = footerLayout;
        this.cartIcon = cartIcon;
        this.notificationIcon = notificationIcon;
    }
}
