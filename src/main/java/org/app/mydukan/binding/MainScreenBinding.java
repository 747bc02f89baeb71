/*
 * Abstract ViewDataBinding base for a main screen, exposing floating action buttons, cards, a
 * scroll view, a swipe-to-refresh container and text and button views as public final fields. A
 * subclass supplies the views through a single positional constructor and implements setLoading,
 * which takes an ObservableBoolean loading flag. The constructor forwards the binding component,
 * root and local field count to ViewDataBinding, then copies each kept view into its field.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

public abstract class MainScreenBinding extends ViewDataBinding {

    /**
     * Implemented by subclasses to take the loading flag. ObservableBoolean notifies registered
     * callbacks on each change, so a binding that registers on it can react without setLoading
     * being called again.
     */
    public abstract void setLoading(ObservableBoolean value);

    /**
     * Declared here for subclasses to hold the flag. This class never assigns it, so it stays null
     * until a subclass does.
     */
    protected ObservableBoolean loading;
        /**
         * The five floating action buttons, fab to fifthFab, are separate fields, each taken from
         * the parameter of the same name.
         */
        public final com.google.android.material.floatingactionbutton.FloatingActionButton fab;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.Button retryButton;
    
        public final androidx.cardview.widget.CardView firstCard;
    
        public final androidx.cardview.widget.CardView secondCard;
    
        public final androidx.cardview.widget.CardView thirdCard;
    
        public final androidx.cardview.widget.CardView fourthCard;
    
        public final android.widget.LinearLayout contentLayout;
    
        public final android.widget.Button cancelButton;
    
        public final com.google.android.material.floatingactionbutton.FloatingActionButton secondFab;
    
        public final android.widget.TextView emptyText;
    
        public final com.google.android.material.floatingactionbutton.FloatingActionButton thirdFab;
    
        public final android.widget.TextView countText;
    
        public final com.google.android.material.floatingactionbutton.FloatingActionButton fourthFab;
    
        public final android.widget.RelativeLayout bottomBar;
    
        public final com.google.android.material.floatingactionbutton.FloatingActionButton fifthFab;
    
        public final androidx.core.widget.NestedScrollView scrollView;
    
        public final android.widget.RelativeLayout panel;
    
        public final androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh;
    
                /**
                 * Arguments bind by position, and many share a type: the floating action buttons,
                 * the CardViews and the four labels. Swapping firstCard and secondCard, or fab and
                 * secondFab, still compiles but makes each field point at the other view. A caller
                 * must therefore follow the exact parameter order.
                 */
                protected MainScreenBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        com.google.android.material.floatingactionbutton.FloatingActionButton fab,
                        android.widget.TextView titleText,
                        androidx.cardview.widget.CardView card,
                        androidx.recyclerview.widget.RecyclerView recyclerView,
                        android.widget.Button retryButton,
                        androidx.cardview.widget.CardView firstCard,
                        androidx.cardview.widget.CardView secondCard,
                        androidx.cardview.widget.CardView thirdCard,
                        androidx.cardview.widget.CardView fourthCard,
                        View divider,
                        View overlay,
                        android.widget.LinearLayout headerLayout,
                        android.widget.LinearLayout contentLayout,
                        android.widget.Button cancelButton,
                        View spacer,
                        com.google.android.material.floatingactionbutton.FloatingActionButton secondFab,
                        android.widget.TextView emptyText,
                        com.google.android.material.floatingactionbutton.FloatingActionButton thirdFab,
                        android.widget.TextView countText,
                        android.widget.FrameLayout frameLayout,
                        com.google.android.material.floatingactionbutton.FloatingActionButton fourthFab,
                        android.widget.RelativeLayout bottomBar,
                        com.google.android.material.floatingactionbutton.FloatingActionButton fifthFab,
                        android.widget.LinearLayout footerLayout,
                        android.widget.RelativeLayout emptyLayout,
                        android.widget.ImageView emptyIcon,
                        androidx.recyclerview.widget.RecyclerView listView,
                        android.widget.ImageView retryIcon,
                        android.widget.LinearLayout actionsLayout,
                        android.widget.ImageView closeIcon,
                        androidx.core.widget.NestedScrollView scrollView,
                        android.widget.RelativeLayout errorLayout,
                        androidx.cardview.widget.CardView fifthCard,
                        android.widget.RelativeLayout panel,
                        androidx.recyclerview.widget.RecyclerView gridView,
                        android.widget.ImageView logo,
                        androidx.swiperefreshlayout.widget.SwipeRefreshLayout swipeRefresh,
                        android.widget.TextView labelOne,
                        android.widget.TextView labelTwo,
                        android.widget.TextView labelThree,
                        android.widget.TextView labelFour,
                        android.widget.ImageView badge,
                        android.widget.TextView footerText) {
                    // The super call goes first. ViewDataBinding gets only the binding component,
                    // root and local field count.
                    super(_bindingComponent, _root, _localFieldCount);
        
            // Each final field is set once from its same-named parameter and cannot be reassigned
            // later. A binding therefore always points at the views it was built with.
            this.fab = fab;
        
        
            this.titleText = titleText;
        
        
            this.retryButton = retryButton;
        
        
            this.firstCard = firstCard;
        
        
            this.secondCard = secondCard;
        
        
            this.thirdCard = thirdCard;
        
        
            this.fourthCard = fourthCard;
        
        
            this.contentLayout = contentLayout;
        
        
            this.cancelButton = cancelButton;
        
        
            this.secondFab = secondFab;
        
        
            this.emptyText = emptyText;
        
        
            this.thirdFab = thirdFab;
        
        
            this.countText = countText;
        
        
            this.fourthFab = fourthFab;
        
        
            this.bottomBar = bottomBar;
        
        
            this.fifthFab = fifthFab;
        
        
            this.scrollView = scrollView;
        
        
            // Like the other fields, panel and scrollView are copied without any check, so a null
            // argument leaves a null public field.
            this.panel = panel;
        
        
            this.swipeRefresh = swipeRefresh;
        
                
                }

    }
