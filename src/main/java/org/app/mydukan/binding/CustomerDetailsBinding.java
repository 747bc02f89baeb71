/*
 * Abstract ViewDataBinding base that exposes a contact-detail layout's text views and two image
 * views as public final fields, filled once in the constructor from views a subclass has already
 * located under root.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class CustomerDetailsBinding extends ViewDataBinding {
    public final TextView notesText;
    /**
     * Of the 28 view arguments, 13 are kept: the name, phone, email, address, city, state, zip,
     * country, gender, birth and notes text views plus two images.
     */
    protected CustomerDetailsBinding(@Nullable Object bindingComponent, View root, int localFieldCount, ImageView personIcon, TextView nameText, TextView phoneText, ImageView phoneIcon, ImageView emailIcon, ImageView avatarImage, LinearLayout header, LinearLayout phoneLayout, LinearLayout emailLayout, LinearLayout locationLayout, TextView extraText, TextView lineText, TextView bodyCityText, TextView bodyStateText, TextView bodyZipText, TextView infoText, RelativeLayout dividerLayout, TextView emailText, TextView addressText, TextView cityText, TextView split, TextView stateText, TextView zipText, TextView countryText, TextView genderText, TextView birthText, TextView notesText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        // The field name differs from the argument here: iconView holds personIcon.
        this.iconView = personIcon;
        this.nameText = nameText;
        this.phoneText = phoneText;
        // avatarView holds avatarImage; the cityText, stateText and zipText fields below take the
        // plain arguments, not bodyCityText, bodyStateText or bodyZipText.
        this.avatarView = avatarImage;
        this.emailText = emailText;
        this.addressText = addressText;
        this.cityText = cityText;
        this.stateText = stateText;
        this.zipText = zipText;
        this.countryText = countryText;
        this.genderText = genderText;
        this.birthText = birthText;
        this.notesText = notesText;
    }
    public final TextView zipText;
    public final TextView emailText;
    public final ImageView avatarView;
    public final TextView cityText;
    public final TextView stateText;
    public final TextView phoneText;
    public final TextView countryText;
    public final TextView addressText;
    public final TextView birthText;
    public final ImageView iconView;
    public final TextView nameText;
    public final TextView genderText;
}
