/*
 * Abstract ViewDataBinding base for a tabbed list. It has a title and subtitle, a TabLayout, a
 * RecyclerView inside a NestedScrollView, a content layout and an included header bound by
 * HeaderItemBinding2. The constructor hands the binding component, root and local field count to
 * ViewDataBinding, stores each view and links the header binding to this one.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class TabbedListBinding extends ViewDataBinding {

        public final androidx.appcompat.widget.AppCompatTextView titleText;
    
        public final androidx.appcompat.widget.AppCompatTextView subtitleText;
    
        public final com.google.android.material.tabs.TabLayout tabs;
    
        public final androidx.recyclerview.widget.RecyclerView recyclerView;
    
        public final androidx.core.widget.NestedScrollView scrollView;
    
        public final HeaderItemBinding2 headerLayout;
    
        public final androidx.appcompat.widget.LinearLayoutCompat contentLayout;
    
                protected TabbedListBinding(Object _bindingComponent, View _root,
                    int _localFieldCount,
                        androidx.appcompat.widget.AppCompatTextView titleText,
                        androidx.appcompat.widget.AppCompatTextView subtitleText,
                        com.google.android.material.tabs.TabLayout tabs,
                        androidx.recyclerview.widget.RecyclerView recyclerView,
                        androidx.core.widget.NestedScrollView scrollView,
                        HeaderItemBinding2 headerLayout,
                        androidx.appcompat.widget.LinearLayoutCompat contentLayout) {
                    super(_bindingComponent, _root, _localFieldCount);
        
            this.titleText = titleText;
        
        
            this.subtitleText = subtitleText;
        
        
            this.tabs = tabs;
        
        
            this.recyclerView = recyclerView;
        
        
            this.scrollView = scrollView;
        
        
            this.headerLayout = headerLayout;
        // Registers this binding as the container of the header binding, so any rebind the header
        // requests is routed through this binding. It reads the field, so it must follow the
        // assignment above.
        setContainedBinding(this.headerLayout);
        
        
            this.contentLayout = contentLayout;
        
                
                }

    }
