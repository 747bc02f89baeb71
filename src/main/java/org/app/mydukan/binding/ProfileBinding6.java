/*
 * Abstract data-binding base for a profile-style layout that exposes seventeen views as public
 * final fields. These are text views for name, email, phone, count, date and address parts, plus a
 * RecyclerView, an avatar image, two LinearLayoutCompat columns and several LinearLayouts. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding, then
 * copies the arguments into the fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBinding6 extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final AppCompatTextView nameText;
    @androidx.annotation.NonNull
    public final AppCompatTextView emailText;
    @androidx.annotation.NonNull
    public final AppCompatTextView phoneText;
    @androidx.annotation.NonNull
    public final RecyclerView itemsList;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat leftColumn;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat rightColumn;
    @androidx.annotation.NonNull
    public final LinearLayout bottomBar;
    @androidx.annotation.NonNull
    public final AppCompatTextView countText;
    @androidx.annotation.NonNull
    public final LinearLayout detailsLayout;
    @androidx.annotation.NonNull
    public final LinearLayout summaryLayout;
    @androidx.annotation.NonNull
    public final AppCompatTextView dateText;
    @androidx.annotation.NonNull
    public final LinearLayout actionsLayout;
    @androidx.annotation.NonNull
    public final AppCompatImageView avatarImage;
    @androidx.annotation.NonNull
    public final AppCompatTextView addressText;
    @androidx.annotation.NonNull
    public final AppCompatTextView cityText;
    @androidx.annotation.NonNull
    public final AppCompatTextView zipText;
    @androidx.annotation.NonNull
    public final AppCompatTextView countryText;

    /**
     * Several fields take their view from a parameter with a different name, so the parameter's
     * position, not the field name, decides which view each field holds. columnOne becomes
     * leftColumn, columnTwo becomes rightColumn, listContainer becomes detailsLayout, headerLayout
     * becomes summaryLayout, contentLayout becomes actionsLayout and locationText becomes
     * countryText.
     */
    protected ProfileBinding6(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView nameText
        , AppCompatTextView emailText
        , AppCompatTextView phoneText
        , RecyclerView itemsList
        , LinearLayoutCompat columnOne
        , LinearLayoutCompat columnTwo
        , LinearLayout bottomBar
        , AppCompatTextView countText
        , LinearLayout listContainer
        , LinearLayout headerLayout
        , LinearLayout emptyLayout
        , AppCompatTextView dateText
        , LinearLayout contentLayout
        , AppCompatImageView avatarImage
        , AppCompatTextView addressText
        , AppCompatTextView cityText
        , AppCompatTextView zipText
        , AppCompatTextView locationText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.itemsList = itemsList;
        this.leftColumn = columnOne;
        this.rightColumn = columnTwo;
        this.bottomBar = bottomBar;
        this.countText = countText;
        this.detailsLayout = listContainer;
        this.summaryLayout = headerLayout;
        this.dateText = dateText;
        // actionsLayout holds the contentLayout argument, the thirteenth view parameter, so anyone
        // looking for a contentLayout field will find that view here.
        this.actionsLayout = contentLayout;
        this.avatarImage = avatarImage;
        this.addressText = addressText;
        this.cityText = cityText;
        this.zipText = zipText;
        this.countryText = locationText;
    }

}
