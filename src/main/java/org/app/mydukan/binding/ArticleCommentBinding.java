/*
 * Abstract data-binding base for a comment layout whose only exposed member is an included binding
 * of type HeaderItemBinding2.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ArticleCommentBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final HeaderItemBinding2 headerBinding;

    protected ArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView authorText
        , HeaderItemBinding2 infoView
        , TextView summaryText
        , RecyclerView commentList
        , TextView replyText
        , TextView likeText
        , TextView shareText
        , TextView favText
        , LinearLayout repliesContainer
        , TextView countText
        , TextView actionText
        , TextView dateText
        , View divider
        , TextView metaText
        , LinearLayout footerLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The included binding arrives as the infoView argument and is stored as headerBinding.
        // setContainedBinding then links it to this binding so the data-binding runtime treats it
        // as a child, and it must follow the assignment because it reads that field.
        this.headerBinding = infoView;
        setContainedBinding(this.headerBinding);
    }

}
