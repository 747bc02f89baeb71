/*
 * Abstract typed holder for a profile header that exposes four views. The trailing name TextView
 * and root LinearLayout keep their own names, and two @NonNull views are stored under different
 * names.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileHeaderBinding2 extends ViewDataBinding {
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout rootLayout;

    /**
     * Holds the RelativeLayout that was passed as toolbar.
     */
    @NonNull
    public final RelativeLayout contentContainer;
    /**
     * Holds the AppCompatTextView that was passed as confirmText.
     */
    @NonNull
    public final AppCompatTextView filterLabel;

    protected ProfileHeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , @NonNull androidx.appcompat.widget.AppCompatImageView arrowImage
        , @NonNull androidx.recyclerview.widget.RecyclerView conditionsList
        , @NonNull androidx.appcompat.widget.AppCompatTextView confirmText
        , @NonNull de.hdodenhof.circleimageview.CircleImageView photoImage
        , @NonNull android.widget.RelativeLayout toolbar
    ,
            android.widget.TextView nameText,
            android.widget.LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;

        this.contentContainer = toolbar;
        this.filterLabel = confirmText;
    }

}
