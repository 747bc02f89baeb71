/*
 * Binds an order post card. mapBindings fills a seventeen-slot array from the CardView root and
 * sixteen child views, and every child is handed to OrderPostItemBinding in that class's parameter
 * order. The card has no variables or observed fields, so rebinding comes down to setting and
 * clearing a one-bit dirty flag. invalidateAll runs at the end of the constructor to schedule the
 * first pass.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import org.app.mydukan.R;

public class OrderPostListItemBinding extends OrderPostItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes;
    private static final SparseIntArray viewsWithIds;

    static {
        includes = null;
        viewsWithIds = new SparseIntArray();
        // Sixteen ids take slots 1 to 16 and the root takes slot 0, giving the count 17 passed to
        // mapBindings.
        viewsWithIds.put(R.id.ly_Orders, 1);
        viewsWithIds.put(R.id.user_pic, 2);
        viewsWithIds.put(R.id.name_layout, 3);
        viewsWithIds.put(R.id.name, 4);
        viewsWithIds.put(R.id.amount_layout, 5);
        viewsWithIds.put(R.id.post_total_amount, 6);
        viewsWithIds.put(R.id.date_layout, 7);
        viewsWithIds.put(R.id.layoutDate, 8);
        viewsWithIds.put(R.id.post_date, 9);
        viewsWithIds.put(R.id.post_time, 10);
        viewsWithIds.put(R.id.modify, 11);
        viewsWithIds.put(R.id.status_order_layout, 12);
        viewsWithIds.put(R.id.status_image, 13);
        viewsWithIds.put(R.id.status_name, 14);
        viewsWithIds.put(R.id.model_list, 15);
        viewsWithIds.put(R.id.order_post_table, 16);
    }

    private final CardView rootLayout;
    private long dirtyFlags;

    public OrderPostListItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view,
                17, includes, viewsWithIds));
    }

    private OrderPostListItemBinding(DataBindingComponent bindingComponent, View root,
                                     Object[] bindings) {
        // Each cast picks a slot by number, so the list reads out of order. The first argument is
        // slot 5, amount_layout, and post_total_amount, slot 6, comes twelfth as a TextView.
        // Changing a slot in viewsWithIds means changing the matching cast here.
        super(bindingComponent, root,
                0
                , (android.widget.RelativeLayout) bindings[5],
                (android.widget.LinearLayout) bindings[7],
                (android.widget.LinearLayout) bindings[8],
                (android.widget.LinearLayout) bindings[1],
                (androidx.recyclerview.widget.RecyclerView) bindings[15],
                (android.widget.TextView) bindings[11],
                (android.widget.TextView) bindings[4],
                (android.widget.LinearLayout) bindings[3],
                (android.widget.TableLayout) bindings[16],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[6],
                (android.widget.ImageView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.LinearLayout) bindings[12],
                (android.widget.ImageView) bindings[2]
        );
        // All bits are set here. invalidateAll() resets this to 0x1 before the constructor returns.
        this.dirtyFlags = -1L;
        this.rootLayout = (CardView) bindings[0];
        // Clears the tag that mapBindings used to find the root. setRootTag then tags the root
        // with this binding.
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is evaluated, so clearing the flag is the whole rebind.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No fields are observed (the field count is 0 in the super call), so false is returned
        // for every change.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected.
        return false;
    }
}
