/*
 * Keeps references to a search layout's input, icon and label views, all set by the protected
 * constructor.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SearchFieldBinding extends ViewDataBinding {
  public final EditText input;
  public final ImageView icon;
  public final TextView label;

  //constructor param
  protected SearchFieldBinding(Object component , View rootView , int count , ImageView imageView , TextView button , EditText editTextView ,
                       TextView titleTextView , TextView subtitleTextView){
    super(component , rootView , count);
    //Param init
    this.input = editTextView;
    this.icon = imageView;
    // The label comes from the TextView parameter named button. titleTextView and subtitleTextView
    // are not stored.
    this.label = button;

  }
}
