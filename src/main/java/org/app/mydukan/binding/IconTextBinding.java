/*
 * Abstract binding base whose constructor takes a FontAwesomeTextView, several TextViews and three
 * LinearLayouts after the usual three arguments. It forwards only those three to ViewDataBinding
 * and declares no fields, so a subclass supplies the abstract binding methods and any view
 * references it needs.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class IconTextBinding extends ViewDataBinding {
    protected IconTextBinding(Object _bindingComponent, View _root,
                                  int _localFieldCount, android.widget.LinearLayout layoutButtons,
                                  FontAwesomeTextView rating, TextView ratingText,
                                  android.widget.TextView ratingUpdateText, android.widget.TextView status,
                                  android.widget.LinearLayout linearLayout, TextView CreatedBy,
                                  android.widget.TextView categoryText, android.widget.LinearLayout categoryLayout,
                                  android.widget.TextView categoryNameText) {
        super(_bindingComponent, _root, _localFieldCount);

}
}
