/*
 * Holds the views of a layout whose toolbar is an included layout with its own PostItemBinding. A
 * subclass passes every view to the constructor, but only the toolbar binding and the content
 * LinearLayout are kept as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContentWithToolbarBinding extends ViewDataBinding {
    public final PostItemBinding contentToolbar;
    public final LinearLayout contentLayout;

    protected ContentWithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView billedByText, View divider, LinearLayout footerLayout, RecyclerView footerRecycler, PostItemBinding contentToolbar, ScrollView footerScroll, ImageView logoImage, LinearLayout mainLayout, TextView notesText, View notesDivider, LinearLayout contentLayout, TextView paymentText, LinearLayout paymentLayout, TextView text, LinearLayout totalLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentToolbar = contentToolbar;
        // Marking the toolbar as a contained binding sends its rebind requests through this outer
        // binding, so both refresh together. It must come after the assignment above because it
        // reads the field.
        setContainedBinding(this.contentToolbar);
        this.contentLayout = contentLayout;
    }

}
