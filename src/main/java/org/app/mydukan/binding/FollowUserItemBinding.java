package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FollowUserItemBinding extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.TextView subTitleText;
    public final android.widget.TextView mainTitleText;
    public final android.widget.TextView locationText;
    public final android.widget.ImageView avatarImage;
    public final android.widget.ImageView followButton;
    public final android.widget.LinearLayout profileArea;
    public final android.widget.TextView txtName;
    public final android.widget.TextView txtSubTitle;
    public final android.widget.TextView txtMainTitle;
    public final android.widget.TextView txtLocation;
    public final android.widget.ImageView imgProfile;
    public final android.widget.ImageView imgFollow;
    public final android.widget.LinearLayout layoutUser;

    protected FollowUserItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView nameText,
            android.widget.TextView subTitleText,
            android.widget.TextView mainTitleText,
            android.widget.TextView locationText,
            android.widget.ImageView avatarImage,
            android.widget.ImageView followButton,
            android.widget.LinearLayout profileArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.subTitleText = subTitleText;
        this.mainTitleText = mainTitleText;
        this.locationText = locationText;
        this.avatarImage = avatarImage;
        this.followButton = followButton;
        this.profileArea = profileArea;
        this.txtName = nameText;
        this.txtSubTitle = subTitleText;
        this.txtMainTitle = mainTitleText;
        this.txtLocation = locationText;
        this.imgProfile = avatarImage;
        this.imgFollow = followButton;
        this.layoutUser = profileArea;
    }
}
