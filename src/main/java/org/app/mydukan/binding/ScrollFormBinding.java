/*
 * Abstract ViewDataBinding base for a scrolling form. It holds an icon, thumbnail, check box,
 * several text views, an items layout, a table and an included toolbar layout bound by its own
 * PostItemBinding. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, copies each kept view into its public final field and links the toolbar binding
 * to this one. Callers reach the toolbar's own views through the toolbar field.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScrollFormBinding extends ViewDataBinding {

        public final android.widget.ImageView icon;
    
        public final android.widget.ImageView thumbnail;
    
        /**
         * Holds the included layout's binding, not a plain view, so the toolbar's views are read
         * as fields of this PostItemBinding.
         */
        public final PostItemBinding toolbar;
    
        public final android.widget.CheckBox checkBox;
    
        public final android.widget.TextView titleText;
    
        public final android.widget.TextView subtitleText;
    
        public final android.widget.TextView priceText;
    
        public final android.widget.TextView dateText;
    
        public final android.widget.TextView countText;
    
        public final android.widget.TextView sixthSwatch;
    
        public final android.widget.TextView statusText;
    
        public final android.widget.LinearLayout itemsLayout;
    
        public final android.widget.TextView labelText;
    
        public final android.widget.TextView valueText;
    
        public final android.widget.TextView hintText;
    
        public final android.widget.TableLayout tableLayout;
    
                /**
                 * Arguments bind by position, and most are TextView from titleText to hintText. A
                 * swap among those compiles and shows text in the wrong place.
                 */
                protected ScrollFormBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        android.widget.ImageView icon,
                        android.widget.ImageView thumbnail,
                        PostItemBinding toolbar,
                        android.widget.CheckBox checkBox,
                        android.widget.TextView titleText,
                        android.widget.TextView subtitleText,
                        android.widget.TextView priceText,
                        android.widget.TextView dateText,
                        android.widget.TextView countText,
                        android.widget.TextView sixthSwatch,
                        android.widget.ScrollView scrollView,
                        android.widget.TextView statusText,
                        android.widget.LinearLayout itemsLayout,
                        android.widget.TextView labelText,
                        android.widget.TextView valueText,
                        android.widget.TextView hintText,
                        android.widget.TableLayout tableLayout,
                        android.widget.LinearLayout footerLayout) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.icon = icon;
        
        
            this.thumbnail = thumbnail;
        
        
            this.toolbar = toolbar;
        // setContainedBinding makes this binding the container of the toolbar binding, so any
        // rebind the toolbar requests runs through this outer binding. It must come after the
        // field is set, because it reads this.toolbar.
        setContainedBinding(this.toolbar);
        
        
            this.checkBox = checkBox;
        
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.priceText = priceText;
        
        
            this.dateText = dateText;
        
        
            this.countText = countText;
        
        
            this.sixthSwatch = sixthSwatch;
        
        
            this.statusText = statusText;
        
        
            this.itemsLayout = itemsLayout;
        
        
            this.labelText = labelText;
        
        
            this.valueText = valueText;
        
        
            this.hintText = hintText;
        
        
            this.tableLayout = tableLayout;
        
                
                }

    }
