/*
 * Abstract ViewDataBinding base for a list layout with header, items, totals and footer sections.
 * A subclass passes the section layouts, the text views and the item RecyclerView to the
 * constructor. The constructor forwards only the binding component, root and local field count to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ListFooterBinding2 extends ViewDataBinding {

    
                protected ListFooterBinding2(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.LinearLayout headerLayout,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.TextView dateText,
                        android.widget.LinearLayout itemsLayout,
                        android.widget.TextView priceText,
                        android.widget.LinearLayout totalsLayout,
                        android.widget.TextView countText,
                        androidx.recyclerview.widget.RecyclerView itemList,
                        android.widget.TextView labelOne,
                        android.widget.TextView labelTwo,
                        android.widget.TextView labelThree,
                        android.widget.LinearLayout footerLayout) {
                    super(_bindingComponent, _root, _localFieldCount);
        
                }

    }
