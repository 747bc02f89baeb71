/*
 * Abstract binding base whose constructor takes the binding component, root view and
 * observed-field count, followed by twenty views. It passes only the first three to
 * ViewDataBinding and declares no fields. Any subclass therefore holds its own view references and
 * implements the base class's abstract binding methods.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class EditCommentBinding extends ViewDataBinding {

    protected EditCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                               AppCompatImageView backImage, AppCompatTextView configurationText,
                               AppCompatTextView crossText,AppCompatTextView deleteButton, RelativeLayout deleteCommentLayout,
                               AppCompatImageView dot1, View dot2, AppCompatImageView dot3,
                               AppCompatImageView dot4, AppCompatTextView divider, AppCompatTextView divider1,
                               AppCompatTextView divider2, EditText forwardText, LinearLayout header,
                               AppCompatTextView message, AppCompatTextView updateButton,
                               AppCompatTextView userNameText, AppCompatTextView userTimeText,
                               AppCompatTextView viewAllText, View viewDivider) {
        super(_bindingComponent, _root, _localFieldCount);

}
}
