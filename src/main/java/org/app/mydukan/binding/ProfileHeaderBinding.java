/*
 * Holds the views of a profile header with two icons, a button row, a list and three text lines.
 * All seven views passed in become public final fields.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public final LinearLayoutCompat buttonLayout;
    public final RecyclerView itemsRecycler;
    public final AppCompatTextView nameText;
    public final AppCompatTextView valueText;
    public final AppCompatTextView footerText;


    protected ProfileHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
                                   LinearLayoutCompat layoutProfileTop, RecyclerView recyclerViewProfile, AppCompatTextView tvUserNameProfile,
                                   AppCompatTextView tvUserMobileNumberProfile, AppCompatTextView tvUserEmailAddressProfile) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        // Several fields are renamed from their parameters. layoutProfileTop, recyclerViewProfile,
        // tvUserNameProfile, tvUserMobileNumberProfile and tvUserEmailAddressProfile become
        // buttonLayout, itemsRecycler, nameText, valueText and footerText, so callers reach those
        // texts through the new names.
        this.buttonLayout = layoutProfileTop;
        this.itemsRecycler = recyclerViewProfile;
        this.nameText = tvUserNameProfile;
        this.valueText = tvUserMobileNumberProfile;
        this.footerText = tvUserEmailAddressProfile;
    }
}
