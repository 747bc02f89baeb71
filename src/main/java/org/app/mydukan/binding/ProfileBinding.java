/*
 * Abstract data-binding base for a profile screen. Its constructor takes twenty-seven views:
 * images, a button, texts, a RecyclerView, FontAwesomeTextView icons, an ExpandableTextView,
 * clickable RelativeLayouts and layout containers. It hands only the binding component, root view
 * and local field count to ViewDataBinding and declares no fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.blogc.android.views.ExpandableTextView;

import org.app.mydukan.customView.FontAwesomeTextView;

public abstract class ProfileBinding extends ViewDataBinding {
        /**
         * Parameters are positional and several share the AppCompatTextView, LinearLayoutCompat or
         * RelativeLayout types, so only argument order, not type, fixes which view each position
         * means.
         */
        protected ProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
        @NonNull AppCompatImageView profileImage
                ,@NonNull AppCompatButton messageButton
                ,@NonNull AppCompatImageView back
                ,@NonNull LinearLayoutCompat afterVerifiedInfo
                ,@NonNull LinearLayoutCompat beforeVerifiedInfo
                ,@NonNull AppCompatImageView shareImage
                ,@NonNull AppCompatTextView shopName
                ,@NonNull RecyclerView recyclerView
                ,@NonNull AppCompatTextView email
                ,@NonNull FontAwesomeTextView phoneIcon
                ,@NonNull RelativeLayout call
                ,@NonNull LinearLayoutCompat addressLayout
                ,@NonNull AppCompatTextView address
                ,@NonNull FontAwesomeTextView markerIcon
                ,@NonNull RelativeLayout location
    ,@NonNull AppCompatTextView mediaRating
    ,@NonNull AppCompatTextView following
    ,@NonNull FontAwesomeTextView gearIcon
                ,@NonNull RelativeLayout edit
                ,@NonNull AppCompatTextView aboutus
                ,@NonNull AppCompatTextView aboutusText
    ,@NonNull ExpandableTextView expandableTextView
    ,@NonNull LinearLayoutCompat aboutUsLayout,@NonNull AppCompatTextView createdDate,@NonNull AppCompatTextView categoryName,@NonNull LinearLayoutCompat createdDateLayout
    ,@NonNull AppCompatImageView verifiedImage

                 ) {
        // ViewDataBinding records the root view and allocates one observer slot per local field
        // from _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);

}

}
