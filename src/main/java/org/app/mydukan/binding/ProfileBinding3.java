/*
 * Holds final references to an avatar, an icon and seven text views of a profile layout. The
 * protected constructor passes the first three arguments to ViewDataBinding and keeps nine of its
 * fourteen view arguments, each taken from the parameter with the same name.
 */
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
   * Of the three CircleImageView parameters, only avatar is kept.
   */
  protected ProfileBinding3(Object component, View rootView, int count, CircleImageView appBarImpl, RelativeLayout editTextImpl, CircleImageView avatar, AppCompatImageView icon, CircleImageView imageImpl, AppCompatTextView name, AppCompatTextView email, AppCompatTextView captionTextView, AppCompatTextView phone, AppCompatTextView address, AppCompatTextView textImpl, AppCompatTextView date, AppCompatTextView state, AppCompatTextView amount) {
    super(component, rootView, count);
    
    this.avatar = avatar;
    this.icon = icon;
    this.name = name;
    this.email = email;
    // The phone field skips captionTextView and takes the next parameter.
    this.phone = phone;
    this.address = address;
    // date comes from the parameter after textImpl. textImpl, the AppCompatTextView between
    // address and date, goes to no field.
    this.date = date;
    this.state = state;
    this.amount = amount;

  }

}
