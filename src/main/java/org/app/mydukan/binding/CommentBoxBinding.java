/*
 * Holds direct references to the views of a comment screen: a scrolling comment list, a text field
 * with a send icon, a progress bar, hint and title labels, two linear sections and an included
 * toolbar layout. The constructor forwards the binding component, root view and observed-field
 * count to ViewDataBinding, then stores each kept view in a final field.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CommentBoxBinding extends ViewDataBinding {
  public final LinearLayoutCompat formLl;

  public final ProgressBar progressBar;

  public final AppCompatTextView hintTv;

  public final AppCompatTextView titleTv;

  public final RecyclerView commentsRv;

  public final AppCompatEditText commentEt;

  public final AppCompatImageView sendIv;

  public final LinearLayoutCompat bottomLl;

  public final HeaderItemBinding2 includeToolbar;

  protected CommentBoxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayoutCompat formLl, ProgressBar progressBar, NestedScrollView scrollNsv,
      AppCompatTextView hintTv, AppCompatTextView titleTv, RecyclerView commentsRv,
      LinearLayoutCompat inputLl, AppCompatEditText commentEt, AppCompatImageView sendIv,
      LinearLayoutCompat bottomLl, HeaderItemBinding2 includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.formLl = formLl;
    this.progressBar = progressBar;
    this.hintTv = hintTv;
    this.titleTv = titleTv;
    this.commentsRv = commentsRv;
    this.commentEt = commentEt;
    this.sendIv = sendIv;
    this.bottomLl = bottomLl;
    this.includeToolbar = includeToolbar;
    // Registers the included toolbar binding as a child, so executing this binding's pending work
    // also executes the toolbar's. It reads the field, so it must follow the assignment above.
    setContainedBinding(this.includeToolbar);
  }
}
