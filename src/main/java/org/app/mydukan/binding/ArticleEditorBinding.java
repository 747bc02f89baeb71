/*
 * Abstract data-binding base for a rich-text article editor layout, holding its views as public
 * final fields: title and tag inputs, an AREditText body with its ARE_ToolbarDefault toolbar, two
 * check boxes, several icons, relative panels and option rows, plus an included HeaderItemBinding.
 * The constructor hands the binding component, root and local field count to ViewDataBinding, then
 * assigns each field from its argument and links the included header to this binding as a child.
 * One toolbar argument is stored in two fields, so both always point to the same toolbar object.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.chinalwb.are.AREditText;
import com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault;

public abstract class ArticleEditorBinding extends ViewDataBinding {
    public final androidx.appcompat.widget.AppCompatTextView backButton;
    public final android.widget.LinearLayout container;
    public final android.view.View counter;
    public final ARE_ToolbarDefault toolbar;

    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final ARE_ToolbarDefault editorToolbar;
    @androidx.annotation.NonNull
    public final AppCompatImageView attachIcon;
    @androidx.annotation.NonNull
    public final LinearLayout attachmentLayout;
    @androidx.annotation.NonNull
    public final HeaderItemBinding headerView;
    @androidx.annotation.NonNull
    public final TextView statusLabel;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat actionRow;
    @androidx.annotation.NonNull
    public final AppCompatImageView checkIcon;
    @androidx.annotation.NonNull
    public final ImageView previewImage;
    @androidx.annotation.NonNull
    public final RelativeLayout leftPanel;
    @androidx.annotation.NonNull
    public final RelativeLayout rightPanel;
    @androidx.annotation.NonNull
    public final LinearLayoutCompat optionsRow;
    @androidx.annotation.NonNull
    public final RelativeLayout headerPanel;
    @androidx.annotation.NonNull
    public final RelativeLayout footerPanel;
    @androidx.annotation.NonNull
    public final AppCompatTextView statusText;
    @androidx.annotation.NonNull
    public final AppCompatEditText titleInput;
    @androidx.annotation.NonNull
    public final AREditText bodyEditor;
    @androidx.annotation.NonNull
    public final CheckBox flagCheck;
    @androidx.annotation.NonNull
    public final CheckBox pinCheck;
    @androidx.annotation.NonNull
    public final AppCompatTextView submitText;
    @androidx.annotation.NonNull
    public final AppCompatEditText tagInput;
    @androidx.annotation.NonNull
    public final AppCompatImageView closeIcon;

    /**
     * Arguments are positional and many neighbours share a type, such as the four RelativeLayout
     * panels or the two CheckBoxes, so a subclass must keep this exact order. A swap still
     * compiles but binds the wrong view to a field.
     */
    protected ArticleEditorBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatTextView backButton
        , TextView titleText
        , AppCompatTextView headerText
        , ARE_ToolbarDefault editorToolbar
        , AppCompatImageView attachIcon
        , LinearLayout attachmentLayout
        , HeaderItemBinding headerView
        , TextView statusLabel
        , NestedScrollView contentScroll
        , LinearLayoutCompat actionRow
        , AppCompatImageView checkIcon
        , AppCompatImageView closeButton
        , ImageView previewImage
        , RelativeLayout leftPanel
        , RelativeLayout rightPanel
        , LinearLayoutCompat optionsRow
        , RelativeLayout headerPanel
        , RelativeLayout footerPanel
        , AppCompatTextView statusText
        , AppCompatEditText titleInput
        , AREditText bodyEditor
        , CheckBox flagCheck
        , CheckBox pinCheck
        , AppCompatTextView submitText
        , LinearLayout statusRow
        , AppCompatTextView counterText
        , AppCompatEditText tagInput
        , AppCompatImageView closeIcon
        , AppCompatImageView removeIcon
    ,
            android.widget.LinearLayout container,
            android.view.View counter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.container = container;
        this.counter = counter;
        // toolbar is set from the editorToolbar parameter rather than a parameter of its own, so
        // toolbar and editorToolbar refer to the same ARE_ToolbarDefault instance.
        this.toolbar = editorToolbar;

        this.titleText = titleText;
        this.editorToolbar = editorToolbar;
        this.attachIcon = attachIcon;
        this.attachmentLayout = attachmentLayout;
        this.headerView = headerView;
        // setContainedBinding links the included header binding to this binding so the
        // data-binding runtime treats it as a child. It runs right after headerView is assigned
        // because it reads that field.
        setContainedBinding(this.headerView);
        this.statusLabel = statusLabel;
        this.actionRow = actionRow;
        this.checkIcon = checkIcon;
        this.previewImage = previewImage;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.optionsRow = optionsRow;
        this.headerPanel = headerPanel;
        this.footerPanel = footerPanel;
        this.statusText = statusText;
        this.titleInput = titleInput;
        this.bodyEditor = bodyEditor;
        this.flagCheck = flagCheck;
        this.pinCheck = pinCheck;
        this.submitText = submitText;
        this.tagInput = tagInput;
        this.closeIcon = closeIcon;
    }

}
