/*
 * Abstract ViewDataBinding base for an image header. A subclass passes an icon and a title text,
 * and the constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then stores the icon in its field.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ImageHeaderBinding extends ViewDataBinding {

        public final android.widget.ImageView icon;
    
                protected ImageHeaderBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.ImageView icon,
                        android.widget.TextView titleText) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.icon = icon;
        
                
                }

    }
