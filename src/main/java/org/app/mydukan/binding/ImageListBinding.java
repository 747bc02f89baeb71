package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
    public final android.widget.TextView productNameText;


    // Views
    @NonNull
    public final ImageView profileImage;
    @NonNull
    public final TextView nameText;

    @NonNull
    public final RecyclerView itemsList;


    /**
     * item and menu are accepted but not stored. profile, name and list are kept as profileImage,
     * nameText (which productNameText names too) and itemsList.
     */
    protected ImageListBinding(Object _bindingComponent, View _root, int _localFieldCount,

                               @NonNull ImageView profile,
                               @NonNull TextView name, @NonNull LinearLayout item,
                               @NonNull RecyclerView list,@NonNull LinearLayout menu) {
        super(_bindingComponent, _root, _localFieldCount);
        this.productNameText = name;

        this.profileImage = profile;
        this.nameText = name;

        this.itemsList = list;

    }

}
