/*
 * Abstract ViewDataBinding base for a profile detail layout. It exposes an action button, icon,
 * container, title, top and bottom panels, a badge and six labels as public final fields. A
 * subclass passes these and further layout views to the constructor. The constructor hands the
 * binding component, root and local field count to ViewDataBinding, then copies each kept view
 * into the field with its name.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ProfileDetailBinding extends ViewDataBinding {

        public final android.widget.Button actionButton;
    
        public final android.widget.ImageView icon;
    
        public final android.widget.LinearLayout container;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.RelativeLayout topPanel;
    
        public final android.widget.RelativeLayout bottomPanel;
    
        /**
         * badge is an AppCompatImageView while icon is a plain ImageView, so the two are not
         * interchangeable at the call site.
         */
        public final androidx.appcompat.widget.AppCompatImageView badge;
    
        public final android.widget.TextView labelOne;
    
        public final android.widget.TextView labelTwo;
    
        public final android.widget.TextView labelThree;
    
        public final android.widget.TextView labelFour;
    
        public final android.widget.TextView labelFive;
    
        public final android.widget.TextView labelSix;
    
                /**
                 * Views bind by position. titleText follows subtitleText and both are TextView, so
                 * swapping them compiles and shows each text in the other view; labelOne to
                 * labelSix carry the same risk.
                 */
                protected ProfileDetailBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.Button actionButton,
                        android.widget.ImageView icon,
                        android.widget.LinearLayout container,
                        android.widget.TextView subtitleText,
                        android.widget.TextView titleText,
                        android.widget.LinearLayout footerLayout,
                        android.widget.RelativeLayout topPanel,
                        android.widget.RelativeLayout bottomPanel,
                        android.widget.RelativeLayout headerPanel,
                        android.widget.RelativeLayout detailsPanel,
                        androidx.appcompat.widget.AppCompatImageView badge,
                        android.widget.TextView labelOne,
                        android.widget.TextView labelTwo,
                        android.widget.TextView labelThree,
                        android.widget.TextView labelFour,
                        android.widget.TextView labelFive,
                        android.widget.TextView labelSix) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            // Each final field is assigned once from its same-named parameter. A field added above
            // needs a matching assignment here, or the class will not compile.
            this.actionButton = actionButton;
        
        
            this.icon = icon;
        
        
            this.container = container;
        
        
            this.titleText = titleText;
        
        
            this.topPanel = topPanel;
        
        
            this.bottomPanel = bottomPanel;
        
        
            this.badge = badge;
        
        
            this.labelOne = labelOne;
        
        
            this.labelTwo = labelTwo;
        
        
            this.labelThree = labelThree;
        
        
            this.labelFour = labelFour;
        
        
            this.labelFive = labelFive;
        
        
            this.labelSix = labelSix;
        
                
                }

    }
