/*
 * Abstract ViewDataBinding base for a large form screen that holds its inputs, lists, progress
 * bars and an included header binding as public final fields. A subclass locates every view under
 * root and passes them all in one constructor call. The constructor stores them and then links the
 * included binding to this one, so callers can read widgets straight from the fields once
 * construction has finished.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class FormBinding2 extends ViewDataBinding {
    /**
     * Declared apart from progressBar and passed as the very last constructor argument, after
     * includedBinding; both fields are android.widget.ProgressBar, so callers must pick the right
     * one by name.
     */
    public final android.widget.ProgressBar searchProgress;

    public final TextView bottomText;
    /**
     * Argument order is positional: a subclass must pass each view in exactly this sequence,
     * because neighbouring parameters often share a type (there are eight AppCompatEditText
     * inputs), and a swap would still compile but bind the wrong widget.
     */
    protected FormBinding2(@Nullable Object bindingComponent, View root, int localFieldCount, androidx.appcompat.widget.AppCompatTextView titleText, androidx.appcompat.widget.AppCompatImageView avatarImage, androidx.appcompat.widget.AppCompatEditText nameInput, androidx.appcompat.widget.AppCompatImageView clearButton, ImageView logoImage, androidx.appcompat.widget.AppCompatEditText emailInput, androidx.appcompat.widget.AppCompatEditText phoneInput, androidx.appcompat.widget.AppCompatTextView labelText, androidx.appcompat.widget.AppCompatEditText passwordInput, androidx.appcompat.widget.AppCompatButton submitButton, CheckBox rememberCheck, androidx.appcompat.widget.AppCompatEditText codeInput, androidx.appcompat.widget.AppCompatTextView errorText, androidx.appcompat.widget.AppCompatEditText addressInput, androidx.recyclerview.widget.RecyclerView itemsRv, androidx.appcompat.widget.LinearLayoutCompat formLayout, androidx.appcompat.widget.AppCompatTextView hintText, androidx.appcompat.widget.AppCompatEditText noteInput, android.widget.RelativeLayout rootLayout, android.widget.LinearLayout footerLayout, androidx.recyclerview.widget.RecyclerView listRv, androidx.core.widget.NestedScrollView scrollView, androidx.appcompat.widget.AppCompatEditText searchInput, androidx.recyclerview.widget.RecyclerView gridRv, androidx.appcompat.widget.AppCompatTextView titleLabel, ProgressBar progressBar, androidx.appcompat.widget.AppCompatTextView counterText, androidx.appcompat.widget.AppCompatImageView cameraIcon, androidx.appcompat.widget.AppCompatImageView deleteIcon, android.widget.RelativeLayout pickerLayout, EditText dateInput, Spinner countrySpinner, androidx.appcompat.widget.AppCompatImageView arrowIcon, androidx.appcompat.widget.AppCompatSpinner dropdownSpinner, TextView bottomText, org.app.mydukan.binding.HeaderItemBinding2 includedBinding,
            android.widget.ProgressBar searchProgress) {
        super(bindingComponent, root, localFieldCount);
        this.searchProgress = searchProgress;

        // footerLayout, titleLabel, countrySpinner and dropdownSpinner get no field; every other
        // view argument lands in the field of the same name, except avatarImage.
        this.titleText = titleText;
        // The argument named avatarImage is exposed as iconView.
        this.iconView = avatarImage;
        this.nameInput = nameInput;
        this.clearButton = clearButton;
        this.logoImage = logoImage;
        this.emailInput = emailInput;
        this.phoneInput = phoneInput;
        this.labelText = labelText;
        this.passwordInput = passwordInput;
        this.submitButton = submitButton;
        this.rememberCheck = rememberCheck;
        this.codeInput = codeInput;
        this.errorText = errorText;
        this.addressInput = addressInput;
        this.itemsRv = itemsRv;
        this.formLayout = formLayout;
        this.hintText = hintText;
        this.noteInput = noteInput;
        this.rootLayout = rootLayout;
        this.listRv = listRv;
        this.scrollView = scrollView;
        this.searchInput = searchInput;
        this.gridRv = gridRv;
        this.progressBar = progressBar;
        this.counterText = counterText;
        this.cameraIcon = cameraIcon;
        this.deleteIcon = deleteIcon;
        this.pickerLayout = pickerLayout;
        this.dateInput = dateInput;
        this.arrowIcon = arrowIcon;
        this.bottomText = bottomText;
        this.includedBinding = includedBinding;
        // Makes this binding the container of includedBinding, so ViewDataBinding forwards the
        // included layout's rebind requests to this parent instead of scheduling them alone; a
        // null includedBinding leaves nothing to link.
        setContainedBinding(this.includedBinding);
    }
    /**
     * The fields are declared after the constructor; Java allows this because each final field
     * only has to be assigned before the constructor ends.
     */
    public final androidx.appcompat.widget.AppCompatTextView titleText;
    public final androidx.appcompat.widget.AppCompatImageView iconView;
    /**
     * Binding of the included header layout; once the constructor has called setContainedBinding,
     * it shares this binding's rebind scheduling.
     */
    public final org.app.mydukan.binding.HeaderItemBinding2 includedBinding;
    public final androidx.appcompat.widget.AppCompatEditText nameInput;
    public final androidx.appcompat.widget.AppCompatImageView clearButton;
    public final ImageView logoImage;
    public final androidx.appcompat.widget.AppCompatEditText emailInput;
    public final androidx.appcompat.widget.AppCompatEditText phoneInput;
    public final androidx.appcompat.widget.AppCompatTextView labelText;
    public final androidx.appcompat.widget.AppCompatEditText passwordInput;
    public final androidx.appcompat.widget.AppCompatButton submitButton;
    public final CheckBox rememberCheck;
    public final androidx.appcompat.widget.AppCompatEditText codeInput;
    public final androidx.appcompat.widget.AppCompatTextView errorText;
    public final androidx.appcompat.widget.AppCompatEditText addressInput;
    /**
     * itemsRv, listRv and gridRv are three separate RecyclerViews; each needs its own adapter and
     * layout manager before it shows items.
     */
    public final androidx.recyclerview.widget.RecyclerView itemsRv;
    public final androidx.appcompat.widget.LinearLayoutCompat formLayout;
    public final androidx.appcompat.widget.AppCompatTextView hintText;
    public final androidx.appcompat.widget.AppCompatEditText noteInput;
    public final android.widget.RelativeLayout rootLayout;
    public final androidx.recyclerview.widget.RecyclerView listRv;
    public final androidx.core.widget.NestedScrollView scrollView;
    public final androidx.appcompat.widget.AppCompatEditText searchInput;
    public final androidx.recyclerview.widget.RecyclerView gridRv;
    public final android.widget.ProgressBar progressBar;
    public final androidx.appcompat.widget.AppCompatTextView counterText;
    public final androidx.appcompat.widget.AppCompatImageView cameraIcon;
    public final androidx.appcompat.widget.AppCompatImageView deleteIcon;
    public final android.widget.RelativeLayout pickerLayout;
    /**
     * A plain EditText, unlike the AppCompat inputs above.
     */
    public final EditText dateInput;
    public final androidx.appcompat.widget.AppCompatImageView arrowIcon;
}
