/*
 * Gives a layout's binding typed access to its title, inputs, status text, item list and footer
 * views. A generated subclass passes the mapped views to the protected constructor, which hands
 * the binding bookkeeping to ViewDataBinding and stores the views callers read through the public
 * final fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CreateOrderBinding extends ViewDataBinding {
  public final AppCompatTextView titleText;

  public final LinearLayout contentLayout;

  public final AppCompatEditText firstInput;

  public final AppCompatEditText secondInput;

  public final AppCompatTextView statusText;

  /**
   * A RecyclerView, so whoever owns the binding must attach an adapter and layout manager before
   * any rows appear.
   */
  public final RecyclerView itemList;

  public final LinearLayout footerLayout;

  public final AppCompatEditText noteInput;

  protected CreateOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleText, LinearLayout contentLayout, AppCompatEditText firstInput,
      AppCompatEditText secondInput, AppCompatTextView statusText, RecyclerView itemList,
      LinearLayout footerLayout, TableLayout tableFooter, AppCompatTextView footerTitle,
      AppCompatTextView footerValue, AppCompatTextView footerExtra, AppCompatEditText noteInput) {
    // The super call has to come first in Java; the assignments after it each run once, and a null
    // argument stays null in its final field.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
    this.statusText = statusText;
    this.itemList = itemList;
    this.footerLayout = footerLayout;
    this.noteInput = noteInput;
  }
}
