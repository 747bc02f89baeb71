/*
 * Abstract ViewDataBinding base for a form panel that exposes its views as public final fields: a
 * search field, title and label texts, panels, a divider and an icon. A subclass passes all of
 * them to the constructor. The constructor hands the binding component, root and local field count
 * to ViewDataBinding, then copies each view into the field of the same name. Callers read the
 * views straight from these fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FormPanelBinding extends ViewDataBinding {

        public final android.widget.RelativeLayout rootPanel;
    
        public final android.widget.EditText searchEdit;
    
        public final android.widget.LinearLayout leftLayout;
    
        public final android.widget.LinearLayout rightLayout;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.TextView subtitleText;
    
        public final android.widget.TextView labelOne;
    
        public final android.widget.TextView labelTwo;
    
        public final android.widget.TextView labelThree;
    
        public final android.widget.RelativeLayout panel;
    
        public final android.view.View divider;
    
        public final android.widget.ImageView icon;
    
                /**
                 * Views bind by position, and the three label texts share the TextView type. A
                 * caller that swaps labelOne and labelTwo therefore still compiles, yet shows each
                 * text in the other view.
                 */
                protected FormPanelBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.RelativeLayout rootPanel,
                        android.widget.EditText searchEdit,
                        android.widget.LinearLayout leftLayout,
                        android.widget.LinearLayout rightLayout,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.TextView labelOne,
                        android.widget.TextView labelTwo,
                        android.widget.TextView labelThree,
                        android.widget.RelativeLayout panel,
                        android.view.View divider,
                        android.widget.ImageView icon) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            // Each assignment copies one parameter into its final field exactly once. A new field
            // needs both a parameter and an assignment here.
            this.rootPanel = rootPanel;
        
        
            this.searchEdit = searchEdit;
        
        
            this.leftLayout = leftLayout;
        
        
            this.rightLayout = rightLayout;
        
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.labelOne = labelOne;
        
        
            this.labelTwo = labelTwo;
        
        
            this.labelThree = labelThree;
        
        
            this.panel = panel;
        
        
            this.divider = divider;
        
        
            this.icon = icon;
        
                
                }

    }
