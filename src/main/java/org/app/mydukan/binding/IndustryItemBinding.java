/*
 * Base binding for an industry row. It keeps the name text, icon, logo and root layout as final
 * fields and leaves setIndustry abstract, so a subclass decides how an IndustryModel is applied.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import org.app.mydukan.models.IndustryModel;

public abstract class IndustryItemBinding extends ViewDataBinding {
  /**
   * Starts as null, because the constructor never sets it; only a subclass's setIndustry can fill
   * it.
   */
  protected IndustryModel industry;

  public final TextView nameTv;

  public final ImageView iconIv;

  public final RelativeLayout rootRl;

  public final ImageView logoIv;

  protected IndustryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout containerRl, RelativeLayout contentRl, RelativeLayout headerRl,
      TextView nameTv, ImageView iconIv, RelativeLayout rootRl, ImageView logoIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameTv = nameTv;
    this.iconIv = iconIv;
    this.rootRl = rootRl;
    this.logoIv = logoIv;
  }

  public abstract void setIndustry(IndustryModel industry);
}
