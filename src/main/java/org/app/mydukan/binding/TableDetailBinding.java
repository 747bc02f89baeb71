/*
 * Binds a table detail layout with five id-tagged views and no variables or observed fields. The
 * constructor maps the view tree into a six-slot array, hands the views to the base binding and
 * calls invalidateAll. The dirty flag is then cleared by the first executeBindings run, which
 * binds no expressions.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import org.app.mydukan.R;

public class TableDetailBinding extends  DescriptionPostBinding{
    // Top level View with RelativeLayout type
    private final RelativeLayout rootLayout;
    //Dirty Flag
    private long mDirtyFlags = -1L;

    private static final IncludedLayouts sIncludes = null;
    /**
     * The root is in slot 0 and the five ids take slots 1 to 5, which is why the array below has
     * six slots.
     */
    private static final SparseIntArray sViewsWithIds;
    //static {} This runs first time and maps the view ids to binding indexes
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.desc_done, 3);
        sViewsWithIds.put(R.id.desc_heading, 4);
        sViewsWithIds.put(R.id.desc_table, 5);
    }
    //Public constructor
    public TableDetailBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    //Private Constructor
    private TableDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the id names alphabetically: R.id.back, slot 2, comes first, and
        // R.id.top_bar, slot 1, comes last and is passed as the LinearLayout.
        super(bindingComponent, root, 0,
                (ImageView)bindings[2],
                (TextView)bindings[3],
                (TextView)bindings[4],
                (TableLayout)bindings[5],
                (LinearLayout)bindings[1]);
        //Assign Views to binding reference
        this.rootLayout = (RelativeLayout)bindings[0];
        this.rootLayout.setTag(null);

        // Records this binding on the root view so it can be looked up from that view.
        this.setRootTag(root);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings stays true until the
        // first executeBindings clears it.
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if(this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Count 0 was passed to the base binding, so no observed field can report a change.
        return  false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
