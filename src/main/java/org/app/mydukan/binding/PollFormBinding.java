/*
 * Holds the views of a poll form with a title field, two option fields and a post text. A subclass
 * passes six views, and four of them are kept as public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class PollFormBinding extends ViewDataBinding {
    public final EditText optionOne;
    public final EditText optionTwo;
    public final EditText pollTitle;
    public final TextView postPoll;

    protected PollFormBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, EditText option1, EditText option2, EditText pollTitle, TextView postPoll, LinearLayout topBar) {
        super(_bindingComponent, _root, _localFieldCount);
        // The option1 and option2 parameters are stored as optionOne and optionTwo.
        this.optionOne = option1;
        this.optionTwo = option2;
        this.pollTitle = pollTitle;
        this.postPoll = postPoll;
    }
}
