/*
 * Abstract ViewDataBinding base for a user-type item, exposing an icon, panel, badge and title as
 * public final fields, with setUserType left for subclasses to implement. The constructor forwards
 * the binding component, root and local field count to ViewDataBinding, then stores the kept
 * views.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.models.response.UserType;

public abstract class UserTypeBinding extends ViewDataBinding {

    public abstract void setUserType(UserType value);

    /**
     * Declared for subclasses to hold the value given to setUserType. This class never assigns it,
     * so it is null until a subclass does.
     */
    protected UserType userType;
        public final android.widget.ImageView icon;
    
        public final android.widget.RelativeLayout panel;
    
        public final android.widget.ImageView badge;
    
        public final android.widget.TextView titleText;
    
                protected UserTypeBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.RelativeLayout headerPanel,
                        android.widget.ImageView icon,
                        android.widget.RelativeLayout panel,
                        android.widget.ImageView badge,
                        android.widget.RelativeLayout footerPanel,
                        android.widget.RelativeLayout bottomPanel,
                        android.widget.TextView titleText) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.icon = icon;
        
        
            this.panel = panel;
        
        
            this.badge = badge;
        
        
            this.titleText = titleText;
        
                
                }

    }
