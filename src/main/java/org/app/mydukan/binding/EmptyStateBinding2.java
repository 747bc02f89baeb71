/*
 * Abstract ViewDataBinding base for an empty-state layout. A subclass passes two panels, a title,
 * a subtitle and an icon, and the constructor forwards only the binding component, root and local
 * field count to ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class EmptyStateBinding2 extends ViewDataBinding {

    
        protected EmptyStateBinding2(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.RelativeLayout topPanel,
                        android.widget.TextView titleText,
                        android.widget.RelativeLayout bottomPanel,
                        android.widget.TextView subtitleText,
                        android.widget.ImageView icon) {
                    super(_bindingComponent, _root, _localFieldCount);
        
                }

    }
