/*
 * Binds the image-post editor layout to ArticleEditorBinding. The constructor maps 30 id'd views
 * and one included popup_pricelist_item layout into a 32-slot array, casts them into the
 * superclass, and keeps the include as a HeaderItemBinding child. The child is registered as
 * contained and assigned before invalidateAll runs, because invalidateAll, hasPendingBindings and
 * executeBindings each forward to it. No variables or observed fields exist here, so apart from
 * the child only a dirty flag is managed.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class ActivityImagePostBinding extends ArticleEditorBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 slots: the root at 0, the include at 7, and ids at 1-6 and 8-31.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // The root, layout index 0, holds one include, which is bound into slot 7; that is why
        // slot 7 is skipped in sViewsWithIds.
        sIncludes.setIncludes(0,
            new String[] {"popup_pricelist_item"},
            new int[] {7},
            new int[] {R.layout.popup_pricelist_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.header_text, 3);
        sViewsWithIds.put(R.id.editor_toolbar, 4);
        sViewsWithIds.put(R.id.attach_icon, 5);
        sViewsWithIds.put(R.id.attachment_layout, 6);
        // Numbering resumes at 8 after the include's slot.
        sViewsWithIds.put(R.id.status_label, 8);
        sViewsWithIds.put(R.id.content_scroll, 9);
        sViewsWithIds.put(R.id.action_row, 10);
        sViewsWithIds.put(R.id.check_icon, 11);
        sViewsWithIds.put(R.id.close_button, 12);
        sViewsWithIds.put(R.id.preview_image, 13);
        sViewsWithIds.put(R.id.left_panel, 14);
        sViewsWithIds.put(R.id.right_panel, 15);
        sViewsWithIds.put(R.id.options_row, 16);
        sViewsWithIds.put(R.id.header_panel, 17);
        sViewsWithIds.put(R.id.footer_panel, 18);
        sViewsWithIds.put(R.id.status_text, 19);
        sViewsWithIds.put(R.id.title_input, 20);
        sViewsWithIds.put(R.id.body_editor, 21);
        sViewsWithIds.put(R.id.flag_check, 22);
        sViewsWithIds.put(R.id.pin_check, 23);
        sViewsWithIds.put(R.id.submit_text, 24);
        sViewsWithIds.put(R.id.status_row, 25);
        sViewsWithIds.put(R.id.counter_text, 26);
        sViewsWithIds.put(R.id.tag_input, 27);
        sViewsWithIds.put(R.id.close_icon, 28);
        sViewsWithIds.put(R.id.remove_icon, 29);
        sViewsWithIds.put(R.id.container, 30);
        // The highest slot is 31, matching the 32 passed to mapBindings.
        sViewsWithIds.put(R.id.counter, 31);
    }
    // views
    private final org.app.mydukan.binding.HeaderItemBinding mboundInclude7;
    private final android.widget.LinearLayout mboundView0;

    public ActivityImagePostBinding(DataBindingComponent bindingComponent, View root) {
        // Views missing from the inflated layout leave null slots and null superclass fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }

    private ActivityImagePostBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1. Slot 7 arrives from mapBindings already as a
        // HeaderItemBinding, not as a View. editor_toolbar (slot 4) and body_editor (slot 21) must
        // be the com.chinalwb.are classes named in their casts, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (com.chinalwb.are.styles.toolbar.ARE_ToolbarDefault) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (org.app.mydukan.binding.HeaderItemBinding) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[16]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[18]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[20]
            , (com.chinalwb.are.AREditText) bindings[21]
            , (android.widget.CheckBox) bindings[22]
            , (android.widget.CheckBox) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[24]
            , (android.widget.LinearLayout) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[31]
            );
        // The root in slot 0 must be a LinearLayout; its tag is cleared after mapping.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marking the include as contained links it to this parent, so the child's rebind requests
        // go through this binding.
        setContainedBinding((org.app.mydukan.binding.HeaderItemBinding) bindings[7]);
        // Assigned before invalidateAll below, which calls mboundInclude7.invalidateAll and would
        // throw NullPointerException on an unset field.
        this.mboundInclude7 = (org.app.mydukan.binding.HeaderItemBinding) bindings[7];
        setRootTag(root);
        // Lowers the initial all-ones flag to 0x1, invalidates the child and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only the flag write is locked; the child call and requestRebind happen after
            // release.
            mDirtyFlags = 0x1L;
        }
        // Invalidating the child too means the next pass rebinds the include as well as this
        // binding.
        mboundInclude7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks the own flag first. If it is clear, a pending child still makes the result
            // true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundInclude7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any id is accepted, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There is no observed field, so field changes never cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The own flag is reset to 0 before the child runs.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs the include's pending bindings now, in the same pass.
        executeBindingsOn(mboundInclude7);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
