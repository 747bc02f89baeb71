package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Views of a detail screen: header texts, a scrolling details area, a list with a progress bar,
 * and an image with a badge.
 */
public abstract class DetailScreenBinding extends ViewDataBinding {

        public final android.widget.Button actionButton;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.TextView subtitleText;
    
        public final android.widget.TextView priceText;
    
        public final android.widget.LinearLayout topLayout;
    
        public final android.widget.LinearLayout bottomLayout;
    
        public final android.widget.RelativeLayout panel;
    
        public final android.widget.LinearLayout detailsLayout;
    
        /**
         * This is a NestedScrollView, not a plain ScrollView, so the concrete binding's cast for
         * this slot must match.
         */
        public final androidx.core.widget.NestedScrollView scrollView;
    
        public final android.widget.TextView footerText;
    
        public final android.widget.ProgressBar progressBar;
    
        public final androidx.recyclerview.widget.RecyclerView itemList;
    
        public final android.widget.LinearLayout listLayout;
    
        public final android.widget.ImageView image;
    
        public final android.widget.TextView labelText;
    
        public final android.widget.TextView valueText;
    
        public final android.widget.ImageView badge;
    
                /**
                 * Twenty-four positional parameters, with long runs of TextView, LinearLayout and
                 * RelativeLayout. Reordering among same-typed neighbours still compiles but
                 * attaches the wrong views, so this order must match the concrete binding's call
                 * exactly.
                 */
                protected DetailScreenBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.Button actionButton,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.LinearLayout headerLayout,
                        android.widget.TextView priceText,
                        android.widget.LinearLayout topLayout,
                        android.widget.LinearLayout bottomLayout,
                        android.widget.RelativeLayout panel,
                        android.widget.RelativeLayout summaryLayout,
                        android.widget.TextView hintText,
                        android.widget.LinearLayout detailsLayout,
                        androidx.core.widget.NestedScrollView scrollView,
                        android.widget.TextView footerText,
                        android.widget.ProgressBar progressBar,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        androidx.cardview.widget.CardView card,
                        android.widget.LinearLayout listLayout,
                        android.widget.ImageView image,
                        android.widget.TextView labelText,
                        android.widget.LinearLayout footerLayout,
                        android.widget.RelativeLayout imageLayout,
                        android.widget.TextView valueText,
                        android.widget.ImageView badge,
                        android.widget.RelativeLayout badgeLayout) {
                    // The base class keeps the root and the observer slots. The assignments below
                    // only copy references.
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.actionButton = actionButton;
        
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.priceText = priceText;
        
        
            this.topLayout = topLayout;
        
        
            this.bottomLayout = bottomLayout;
        
        
            this.panel = panel;
        
        
            this.detailsLayout = detailsLayout;
        
        
            this.scrollView = scrollView;
        
        
            this.footerText = footerText;
        
        
            this.progressBar = progressBar;
        
        
            this.itemList = itemList;
        
        
            this.listLayout = listLayout;
        
        
            this.image = image;
        
        
            this.labelText = labelText;
        
        
            this.valueText = valueText;
        
        
            this.badge = badge;
        
                
                }

    }
