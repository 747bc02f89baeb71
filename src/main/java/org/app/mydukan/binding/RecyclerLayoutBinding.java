/*
 * Abstract ViewDataBinding base for a list layout, exposing an icon, title and subtitle, top,
 * bottom and footer panels and an item RecyclerView as public final fields. A subclass passes
 * these views and a few more to the constructor. The constructor hands the binding component, root
 * and local field count to ViewDataBinding, then stores each kept view.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

        public final android.widget.ImageView icon;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.TextView subtitleText;
    
        public final android.widget.RelativeLayout topPanel;
    
        public final android.widget.RelativeLayout bottomPanel;
    
        public final androidx.recyclerview.widget.RecyclerView itemList;
    
        public final android.widget.RelativeLayout footerPanel;
    
                /**
                 * Views bind by position: headerPanel comes second, between icon and titleText.
                 * topPanel, bottomPanel and footerPanel share the RelativeLayout type with it, so
                 * a misplaced panel still compiles but lands in the wrong field.
                 */
                protected RecyclerLayoutBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.ImageView icon,
                        android.widget.RelativeLayout headerPanel,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.RelativeLayout topPanel,
                        android.widget.RelativeLayout bottomPanel,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        android.widget.RelativeLayout footerPanel,
                        android.widget.TextView footerText,
                        android.widget.LinearLayout listLayout,
                        android.view.View divider) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.icon = icon;
        
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.topPanel = topPanel;
        
        
            this.bottomPanel = bottomPanel;
        
        
            this.itemList = itemList;
        
        
            this.footerPanel = footerPanel;
        
                
                }

    }
