/*
 * Abstract data-binding base for the poll creation layout. Its constructor takes the screen's
 * views in alphabetical order by name: the add-more text, back icon, option RecyclerView,
 * NestedScrollView, poll-length text, AREditText question, post text, post-type spinner,
 * share-with text and title. It passes only the binding component, root and local field count to
 * ViewDataBinding.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.chinalwb.are.AREditText;

public abstract class PollCreateBinding extends ViewDataBinding {

    protected PollCreateBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView addMoreTv
        , AppCompatImageView backIv
        , RecyclerView createPollOptionRecyclerView
        , NestedScrollView optionsNsv
        , AppCompatTextView pollLengthTv
        , AREditText pollQuestionAred
        , AppCompatTextView postPollTv
        , AppCompatSpinner postTypeSpinner
        , AppCompatTextView shareWithTv
        , AppCompatTextView titleTv
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

}
