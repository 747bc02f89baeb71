/*
 * Abstract binding base that exposes seven of the views given to its constructor as public final
 * fields under names of its own, so callers reach the card's views without looking them up. The
 * constructor first forwards the component, root and local field count to ViewDataBinding, then
 * assigns each field exactly once.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardBinding3 extends ViewDataBinding {
    public final TextView titleText;
    public final AppCompatButton actionButton;
    public final AppCompatImageView badgeIcon;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView subtitleText;
    public final TextView footerText;
    /**
     * Views must arrive in this exact parameter order, because several neighbours share a type and
     * a swap compiles but stores the wrong view. For example, infoText becomes titleText,
     * placeNearbyNextIcon becomes rightIcon, and visitText becomes footerText.
     */
    protected CardBinding3(Object _bindingComponent, View _root, int _localFieldCount,
                           TextView infoText, android.widget.TextView ownerName,
                           AppCompatButton placeNavigateButton, AppCompatImageView placeNavigateImage,
                           CardView placeNearbyCardview, android.view.View placeNearbyCardviewSeparator,
                           ImageView placeNearbyIcon, android.widget.ImageView placeNearbyNextIcon,
                           android.widget.TextView placeNearbyText, android.widget.TextView placeNearbyText2,
                           android.widget.ImageView placeNearbyimage, AppCompatTextView totalText,
                           TextView visitText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = infoText;
this.actionButton = placeNavigateButton;
this.badgeIcon = placeNavigateImage;
this.leftIcon = placeNearbyIcon;
this.rightIcon = placeNearbyNextIcon;
this.subtitleText = placeNearbyText;
this.footerText = visitText;
    }
}
