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
   * The container is taken from editTextImpl, the second view parameter. Callers pass avatar,
   * container and name in that order.
   */
  protected AvatarBinding(Object component, View root, int count, CircleImageView avatarImpl, LinearLayoutCompat editTextImpl, AppCompatTextView labelImpl) {
    super(component, root, count);

    this.avatar = avatarImpl;
    this.container = editTextImpl;
    this.name = labelImpl;

  }
}
