package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class AvatarBinding extends ViewDataBinding {
  public final CircleImageView avatar;
  public final AppCompatTextView name;

  public final LinearLayoutCompat container;


  /**
   * The container is the second view parameter. Callers pass avatar,
   * container and name in that order.
   */
  protected AvatarBinding(Object component, View root, int count, CircleImageView avatar, LinearLayoutCompat container, AppCompatTextView name) {
    super(component, root, count);

    this.avatar = avatar;
    this.container = container;
    this.name = name;

  }
}
