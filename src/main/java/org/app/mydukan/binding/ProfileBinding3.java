package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ProfileBinding3 extends ViewDataBinding {
  public final CircleImageView avatar;
  public final AppCompatImageView icon;
  public final AppCompatTextView name;
  public final AppCompatTextView email;
  public final AppCompatTextView phone;
  public final AppCompatTextView address;
  public final AppCompatTextView date;
  public final AppCompatTextView state;
  public final AppCompatTextView amount;

  /**
   * Of the three CircleImageView parameters, only commentImpl becomes avatar.
   */
  protected ProfileBinding3(Object component, View rootView, int count, CircleImageView appBarImpl, RelativeLayout editTextImpl, CircleImageView commentImpl, AppCompatImageView containerImpl, CircleImageView imageImpl, AppCompatTextView titleTextView, AppCompatTextView subtitleTextView, AppCompatTextView captionTextView, AppCompatTextView buttonTextView, AppCompatTextView parentImpl, AppCompatTextView textImpl, AppCompatTextView amountImpl, AppCompatTextView emailImpl, AppCompatTextView nameImpl) {
    super(component, rootView, count);
    
    this.avatar = commentImpl;
    this.icon = containerImpl;
    this.name = titleTextView;
    this.email = subtitleTextView;
    // The phone field skips captionTextView and takes buttonTextView.
    this.phone = buttonTextView;
    this.address = parentImpl;
    // Three fields are crossed against their parameter names. The date field comes from
    // amountImpl, state from emailImpl and amount from nameImpl.
    this.date = amountImpl;
    this.state = emailImpl;
    this.amount = nameImpl;

  }

}
