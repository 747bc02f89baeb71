/*
 * Abstract ViewDataBinding base for a compact item layout. A subclass passes the divider, two
 * panels, the icon views, the middle layout, the thumbnail and labelText2, along with the binding
 * component, root and local field count.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class CompactItemBinding extends ViewDataBinding {

    
                protected CompactItemBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.view.View divider,
                        android.widget.RelativeLayout topPanel,
                        android.widget.RelativeLayout bottomPanel,
                        androidx.appcompat.widget.AppCompatImageView icon,
                        androidx.appcompat.widget.AppCompatImageView secondIcon,
                        android.widget.LinearLayout middleLayout,
                        androidx.appcompat.widget.AppCompatImageView thirdIcon,
                        androidx.appcompat.widget.AppCompatImageView thumbnail,
                        android.widget.LinearLayout labelText2) {
                    // Only the binding component, root and local field count travel on to
                    // ViewDataBinding.
                    super(_bindingComponent, _root, _localFieldCount);
        
                }

    }
