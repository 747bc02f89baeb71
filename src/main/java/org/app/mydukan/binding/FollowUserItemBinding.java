/*
 * Declares the seven views of a user item for subclasses such as FollowUserGridItemBinding to
 * supply, exposing each one under two field names. It holds no binding logic; the constructor only
 * stores the views it is given.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowUserItemBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView nameText;
    public final androidx.appcompat.widget.AppCompatTextView subTitleText;
    public final androidx.appcompat.widget.AppCompatTextView mainTitleText;
    public final androidx.appcompat.widget.AppCompatTextView locationText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView followButton;
    public final android.widget.LinearLayout profileArea;
    public final androidx.appcompat.widget.AppCompatTextView txtName;
    public final androidx.appcompat.widget.AppCompatTextView txtSubTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtMainTitle;
    public final androidx.appcompat.widget.AppCompatTextView txtLocation;
    public final android.widget.ImageView imgProfile;
    public final android.widget.ImageView imgFollow;
    public final android.widget.LinearLayout layoutUser;

    protected FollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            androidx.appcompat.widget.AppCompatTextView nameText,
            androidx.appcompat.widget.AppCompatTextView subTitleText,
            androidx.appcompat.widget.AppCompatTextView mainTitleText,
            androidx.appcompat.widget.AppCompatTextView locationText,
            android.widget.ImageView avatarImage,
            android.widget.ImageView followButton,
            android.widget.LinearLayout profileArea) {
        // The first seven fields keep the parameter names, and the second seven point at the very
        // same objects, so txtName and nameText are one view and a change made through either
        // shows in both.
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subTitleText = subTitleText;
        this.mainTitleText = mainTitleText;
        this.locationText = locationText;
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.profileArea = profileArea;
        // No copies are made here: each pair shares one reference, so there is no second view to
        // keep in step whichever name is used.
        this.txtName = nameText;
        this.txtSubTitle = subTitleText;
        this.txtMainTitle = mainTitleText;
        this.txtLocation = locationText;
        this.imgProfile = avatarImage;
        this.imgFollow = followButton;
        this.layoutUser = profileArea;
    }
}
