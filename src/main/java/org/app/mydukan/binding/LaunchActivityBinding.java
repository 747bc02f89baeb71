/*
 * Concrete data binding for the launch screen. It finds the screen's views, hands them to
 * LaunchBinding, and wires five click listeners to methods of the LaunchActivity held in the
 * activity variable. The public constructor maps the view tree into a 15-slot array; the private
 * one casts the slots into the base fields and marks everything dirty. setActivity and
 * invalidateAll set dirty bits and request a rebind. executeBindings then reads and clears those
 * bits under the lock and attaches the listeners, or clears them when the activity is null. Each
 * nested listener class holds the activity and forwards onClick to one activity method.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.R;

public class LaunchActivityBinding extends LaunchBinding {


    /**
     * Null because the layout has no included layouts for mapBindings to expand.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array; the ids listed here fill slots 7 to 14, while
     * slots 0 to 6 come from data-binding tags on the views themselves.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.applogo, 7);
        sViewsWithIds.put(R.id.myDukanTitle, 8);
        sViewsWithIds.put(R.id.subTitle, 9);
        sViewsWithIds.put(R.id.OrText, 10);
        sViewsWithIds.put(R.id.termsandconditionLayout, 11);
        sViewsWithIds.put(R.id.termsandcondition_text1, 12);
        sViewsWithIds.put(R.id.termsandcondition_text2, 13);
        sViewsWithIds.put(R.id.textView2, 14);
    }
    // views
    private final RelativeLayout rootLayout;
    // listeners
    private OnClickListenerImpl4 whatsAppListener;
    /**
     * Listener objects are created lazily on the first executeBindings that sees a non-null
     * activity and are reused afterwards, with setValue swapping in the current activity.
     */
    private OnClickListenerImpl1 registerListener;
    private OnClickListenerImpl3 privacyListener;
    private OnClickListenerImpl2 loginListener;
    private OnClickListenerImpl5 languageListener;

    /**
     * mapBindings walks root's view tree and returns a 15-element array (slots 0 to 14) for the
     * private constructor to unpack; a slot with no matching view stays null.
     */
    public LaunchActivityBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LaunchActivityBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow LaunchBinding's order: bindings[2], [3], [4] and [6] become
        // registerText, loginText, whatsAppButton and languageText. termsText1 and termsText2
        // receive bindings[5] and bindings[1], through the termsDot and termsDotDot parameters,
        // not the slots 12 and 13 registered for the termsandcondition_text ids. Each cast throws
        // ClassCastException if the layout holds a different view type.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (FloatingActionButton) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[14]
            );
        // Clears the tags that mapBindings read to place these views, so each view's tag is free
        // after construction.
        this.registerText.setTag(null);
        this.loginText.setTag(null);
        this.whatsAppButton.setTag(null);
        // Slot 0 is the layout root, which must be a RelativeLayout for this cast to succeed.
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.languageText.setTag(null);
        this.termsText1.setTag(null);
        this.termsText2.setTag(null);
        // setRootTag stores this binding as a tag on root, so DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Schedules the first executeBindings, so listeners are applied even if setActivity is
        // never called; in that case they are all set to null.
        invalidateAll();
    }

    /**
     * Assigns 0x2 rather than OR-ing it in, which drops a pending 0x1. Nothing is lost, because
     * executeBindings tests both bits with the mask 0x3.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; executeBindings clears every bit at once, so this turns
     * false after each rebind until the next setActivity or invalidateAll.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores the activity, sets flag 0 (0x1), notifies observers of property id 1 and schedules a
     * rebind. Passing null clears all five click listeners on the next executeBindings.
     */
    @Override
    public void setActivity(@Nullable org.app.mydukan.activites.launch.LaunchActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * With a local field count of 0 no observable fields are registered, so no field change ever
     * triggers a rebind from here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when the rebind scheduled by requestRebind fires and applies the current activity's
     * click handlers to the views.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        OnClickListenerImpl4 androidViewViewOnClickListenerWhatsApp = null;
        OnClickListenerImpl1 androidViewViewOnClickListenerRegister = null;
        OnClickListenerImpl3 androidViewViewOnClickListenerTermsAndcondition = null;
        OnClickListenerImpl2 androidViewViewOnClickListenerLogin = null;
        OnClickListenerImpl5 androidViewViewOnClickListenerLanguage = null;
        // Taking and clearing the flags inside one lock means a setActivity that arrives during
        // the bind sets a fresh bit and gets its own rebind instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the activity once into a local, so all five listeners are built against the same
        // value even if the field changes meanwhile.
        org.app.mydukan.activites.launch.LaunchActivity activity = this.activity;

        // Mask 0x3 covers flag 0 (activity set) and flag 1 (invalidateAll). After the constructor,
        // mDirtyFlags is 0x2 and 0x2 & 0x3 = 2, so this branch runs.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity the five locals stay null, so the block below removes every
                // listener from the views.
                if (activity != null) {
                    // read activity::onClickRegister
                    androidViewViewOnClickListenerRegister = (((registerListener == null) ? (registerListener = new OnClickListenerImpl1()) : registerListener).setValue(activity));
                    // read activity::onClickLogin
                    androidViewViewOnClickListenerLogin = (((loginListener == null) ? (loginListener = new OnClickListenerImpl2()) : loginListener).setValue(activity));
                    // read activity::onClickWhatsAppBtn
                    androidViewViewOnClickListenerWhatsApp = (((whatsAppListener == null) ? (whatsAppListener = new OnClickListenerImpl4()) : whatsAppListener).setValue(activity));
                    // read activity::onClickPravecyPolicy
                    androidViewViewOnClickListenerTermsAndcondition = (((privacyListener == null) ? (privacyListener = new OnClickListenerImpl3()) : privacyListener).setValue(activity));
                    // read activity::onClickLanguage
                    androidViewViewOnClickListenerLanguage = (((languageListener == null) ? (languageListener = new OnClickListenerImpl5()) : languageListener).setValue(activity));
                }
        }
        // Applies the values computed above, or nulls, on each activity change or full
        // invalidation; termsText1 and termsText2 share one listener instance.
        if ((dirtyFlags & 0x3L) != 0) {

            this.registerText.setOnClickListener(androidViewViewOnClickListenerRegister);
            this.loginText.setOnClickListener(androidViewViewOnClickListenerLogin);
            this.whatsAppButton.setOnClickListener(androidViewViewOnClickListenerWhatsApp);
            // languageText gets the language handler; both terms texts get the privacy handler.
            this.languageText.setOnClickListener(androidViewViewOnClickListenerLanguage);
            this.termsText1.setOnClickListener(androidViewViewOnClickListenerTermsAndcondition);
            this.termsText2.setOnClickListener(androidViewViewOnClickListenerTermsAndcondition);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        /**
         * The activity that clicks are forwarded to; setValue replaces it on each rebind.
         */
        private org.app.mydukan.activites.launch.LaunchActivity value;
        /**
         * Forwards the click to onClickRegister; the binding installs this listener only after
         * setValue has received a non-null activity.
         */
        @Override
        public void onClick(View view) {
            value.onClickRegister(view);
        }

        /**
         * Returns null for a null activity so the caller installs no listener; otherwise it
         * returns this same instance, so one object is reused across rebinds.
         */
        public OnClickListenerImpl1 setValue(org.app.mydukan.activites.launch.LaunchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern as OnClickListenerImpl1, forwarding clicks on loginText to onClickLogin.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private org.app.mydukan.activites.launch.LaunchActivity value;
        public OnClickListenerImpl2 setValue(org.app.mydukan.activites.launch.LaunchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onClickLogin(view);
        }
    }
    /**
     * Same pattern, forwarding to onClickPravecyPolicy; one instance serves both terms texts.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener{
        private org.app.mydukan.activites.launch.LaunchActivity value;
        @Override
        public void onClick(View view) {
            value.onClickPravecyPolicy(view);
        }

        public OnClickListenerImpl3 setValue(org.app.mydukan.activites.launch.LaunchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /**
     * Same pattern, forwarding clicks on whatsAppButton to onClickWhatsAppBtn.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private org.app.mydukan.activites.launch.LaunchActivity value;
        public OnClickListenerImpl4 setValue(org.app.mydukan.activites.launch.LaunchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            value.onClickWhatsAppBtn(view);
        }
    }
    /**
     * Same pattern, forwarding clicks on languageText to onClickLanguage.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener{
        private org.app.mydukan.activites.launch.LaunchActivity value;
        @Override
        public void onClick(View view) {
            value.onClickLanguage(view);
        }

        public OnClickListenerImpl5 setValue(org.app.mydukan.activites.launch.LaunchActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for every id; the activity can only be set through setActivity, not
        // through this generic setter.
        return false;
    }
}
