/*
 * Abstract ViewDataBinding base for a list with a footer. A subclass passes a RecyclerView, a
 * footer text and a footer layout, and only the binding component, root and local field count
 * reach ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerFooterBinding2 extends ViewDataBinding {

    
        protected RecyclerFooterBinding2(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        android.widget.TextView footerText,
                        android.widget.LinearLayout footerLayout) {
                    super(_bindingComponent, _root, _localFieldCount);
        
                }

    }
