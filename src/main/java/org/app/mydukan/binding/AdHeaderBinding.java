/*
 * Abstract data-binding base for a header layout that exposes eight of its views as public final
 * fields: a button, an avatar, a name, a badge, two RecyclerViews, an empty-state text and a
 * footer text. Its one constructor forwards the binding component, root and local field count to
 * ViewDataBinding, then copies the matching arguments into those fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;

public abstract class AdHeaderBinding extends ViewDataBinding {
    public final android.widget.Button backButton;

    @androidx.annotation.NonNull
    public final ImageView avatarImage;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;
    @androidx.annotation.NonNull
    public final RecyclerView postList;
    @androidx.annotation.NonNull
    public final RecyclerView commentList;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * Subclasses pass views in this fixed positional order, and backButton comes last, after
     * footerText, so a caller must supply it in that final position. Same-typed neighbours such as
     * postList and commentList are told apart only by their place in the list.
     */
    protected AdHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AdView adView
        , ImageView avatarImage
        , TextView nameText
        , ImageView infoIcon
        , View divider
        , LinearLayout headerLayout
        , ImageView badgeImage
        , RecyclerView postList
        , RecyclerView commentList
        , LinearLayout contentLayout
        , TextView emptyText
        , LinearLayout countersLayout
        , LinearLayout actionsLayout
        , TextView footerText
    ,
            android.widget.Button backButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;

        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.badgeImage = badgeImage;
        this.postList = postList;
        this.commentList = commentList;
        this.emptyText = emptyText;
        this.footerText = footerText;
    }

}
