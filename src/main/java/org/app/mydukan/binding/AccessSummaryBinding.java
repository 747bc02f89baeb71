/*
 * Binds a summary card layout that has no layout variables. The static viewIds table gives each of
 * 21 view ids a slot from 1 to 21. The public constructor has mapBindings fill an array of 22
 * slots, with slot 0 left for the root LinearLayout. The private constructor casts each slot to
 * its view type and hands the views to the superclass. dirtyFlags holds the only state:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class AccessSummaryBinding extends CardGridBinding {

    
    //region Variables

    private static final IncludedLayouts includes = null;
    /**
     * Maps each R.id to its slot in the array that mapBindings returns. Each index here must be
     * unique and below the 22 passed to mapBindings, and it must match the cast that reads that
     * slot in the private constructor.
     */
    private static final SparseIntArray viewIds = new SparseIntArray();
    private final LinearLayout rootLayout;
    /**
     * Starts at -1, with all bits set, so hasPendingBindings reports true from construction until
     * executeBindings clears it. The private constructor then sets it to 1 through invalidateAll.
     */
    private long dirtyFlags = -1;

    //endregion Variables



    //region Constructor

    static {
        // The slot numbers here decide which cast in the private constructor receives which view.
        // For example, accesscode_cardview gets 3, and bindings[3] is cast to CardView, so
        // changing a number here means changing the matching cast.
        viewIds.put(R.id.calander_imageview, 1);
        viewIds.put(R.id.summary_textview, 2);
        viewIds.put(R.id.accesscode_cardview, 3);
        viewIds.put(R.id.sellinImageView, 4);
        viewIds.put(R.id.sellintext_textview, 5);
        viewIds.put(R.id.sellinvaluetext_textview, 6);
        viewIds.put(R.id.sellin_textview, 7);
        viewIds.put(R.id.sellinvalue_textview, 8);
        viewIds.put(R.id.divider1_view, 9);
        viewIds.put(R.id.selloutImageView, 10);
        viewIds.put(R.id.sellouttext_textview, 11);
        viewIds.put(R.id.selloutvaluetext_textview, 12);
        viewIds.put(R.id.sellout_textview, 13);
        viewIds.put(R.id.selloutvalue_textview, 14);
        viewIds.put(R.id.divider2_view, 15);
        viewIds.put(R.id.activationImageView, 16);
        viewIds.put(R.id.activationtext_textview, 17);
        viewIds.put(R.id.activationvaluetext_textview, 18);
        viewIds.put(R.id.activation_textview, 19);
        viewIds.put(R.id.activationvalue_textview, 20);
        viewIds.put(R.id.close_button, 21);
    }

    public AccessSummaryBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and places each view with a listed id into its
        // mapped slot of a 22-entry array. Chaining through this(...) lets the private constructor
        // set the final fields from that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, includes, viewIds));
    }

    //endregion Constructor



    //region View Binding

    @Override
    protected void executeBindings() {
        // No expressions are bound, so a rebind only needs to clear the flag. The lock keeps this
        // write ordered with the writes in invalidateAll and the reads in hasPendingBindings.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * localFieldCount is 0, so no observable field is ever registered, and false tells the library
     * that nothing changed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any flag bit is set, that is, from construction or invalidateAll
        // until the next executeBindings.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        // The flag is set before requestRebind, so a caller that checks hasPendingBindings while
        // the rebind is still scheduled sees it as pending.
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }


    //endregion View Binding



    //region Constructor

    private AccessSummaryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order of the arguments must follow the superclass constructor's parameter order. A
        // wrong slot gives a ClassCastException or a field bound to the wrong view; for example,
        // slot 16 is activationImageView and goes in as an ImageView.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (ImageView) bindings[16]
                , (TextView) bindings[19]
                , (TextView) bindings[17]
                , (TextView) bindings[20]
                , (TextView) bindings[18]
                , (ImageView) bindings[1]
                , (Button) bindings[21]
                , (View) bindings[9]
                , (View) bindings[15]
                , (ImageView) bindings[4]
                , (TextView) bindings[7]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (TextView) bindings[6]
                , (ImageView) bindings[10]
                , (TextView) bindings[13]
                , (TextView) bindings[11]
                , (TextView) bindings[14]
                , (TextView) bindings[12]
                , (TextView) bindings[2]
        );
        // Slot 0 is the root found by mapBindings. Its layout tag is cleared once it has been
        // read, and setRootTag ties this binding to the root view. invalidateAll runs last, after
        // every field is set.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    //endregion Constructor

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is reported as unhandled.
        return false;
    }
}
