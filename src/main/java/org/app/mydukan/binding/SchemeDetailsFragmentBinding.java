/*
 * Binds a scheme details layout whose sixteen identified views include a WebView, a Button and a
 * CheckBox. mapBindings fills a 17-slot array from the view tree through sViewsWithIds, and the
 * private constructor casts the slots into the parent's arguments. The root is then untagged,
 * given this binding as its tag and invalidated. Its only state is mDirtyFlags, and with no
 * variables executeBindings does nothing but clear it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class SchemeDetailsFragmentBinding extends SchemeDetailsBaseBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.topBar, 1);
    sViewsWithIds.put(R.id.back, 2);
    sViewsWithIds.put(R.id.schemedetails_title, 3);
    sViewsWithIds.put(R.id.scheme_item, 4);
    sViewsWithIds.put(R.id.scheme_fav, 5);
    sViewsWithIds.put(R.id.scheme_name, 6);
    sViewsWithIds.put(R.id.scheme_desc, 7);
    sViewsWithIds.put(R.id.scheme_validity, 8);
    sViewsWithIds.put(R.id.scheme_enrolled, 9);
    sViewsWithIds.put(R.id.view_nodata, 10);
    sViewsWithIds.put(R.id.schemeDownload_layout, 11);
    sViewsWithIds.put(R.id.download_schemeDetails, 12);
    sViewsWithIds.put(R.id.schemeDetails_image_layout, 13);
    sViewsWithIds.put(R.id.schemeDetails_image, 14);
    sViewsWithIds.put(R.id.webView, 15);
    sViewsWithIds.put(R.id.view_Zoom, 16);
  }

  /**
   * All bits set at first, then replaced with 1 by the invalidateAll() call that ends construction.
   */
  private long mDirtyFlags = 0xffffffffffffffffL;

  public SchemeDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent,
      View root) {
    // Seventeen slots: index 0 for the root plus ids mapped to 1 through 16.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
  }

  private SchemeDetailsFragmentBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Order follows the parent's parameters, not slot numbers. R.id.webView maps to 15, so
    // bindings[15] is cast to WebView and passed last, and bindings[0] goes third as a
    // LinearLayout, which requires the layout root to be one.
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[12]
        , (LinearLayout) bindings[0]
        , (TextView) bindings[7]
        , (ImageView) bindings[14]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[11]
        , (CheckBox) bindings[9]
        , (ImageView) bindings[5]
        , (RelativeLayout) bindings[4]
        , (TextView) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[16]
        , (WebView) bindings[15]
        );
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Called after the views are set: mDirtyFlags goes from all bits set to 1 and a rebind is
    // requested. Once executeBindings has run, hasPendingBindings returns false.
    invalidateAll();
  }

  @Override
  protected void executeBindings() {
    // Guarded by the same lock as hasPendingBindings() and invalidateAll(), since a long write is not atomic without it.
    synchronized(this) {
      mDirtyFlags = 0x0L;
    }
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int variableId, Object variable,
      int fieldId) {
    // No observables are bound here, so a field change never asks for a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
