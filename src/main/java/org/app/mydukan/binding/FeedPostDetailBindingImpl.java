/*
 * Concrete binding for FeedPostDetailBinding with no data variables or observed fields.
 * Construction walks the inflated tree once through mapBindings, placing the RelativeLayout root
 * at slot 0 and forty-two views with ids at the slots listed in sViewsWithIds. It then casts each
 * slot into the base constructor. After that, a single dirty flag is the only state: invalidateAll
 * sets it and requests a rebind, executeBindings clears it, and hasPendingBindings tests it, each
 * under the object's lock.
 */
package org.app.mydukan.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;

public class FeedPostDetailBindingImpl extends FeedPostDetailBinding  {

    /**
     * Null because no included layouts are mapped; mapBindings receives it as is.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-to-slot table whose slots run from 1 to 42 in the order entered, leaving 0 for the root.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.top_bar, 1);
        sViewsWithIds.put(R.id.back, 2);
        sViewsWithIds.put(R.id.search_order, 3);
        sViewsWithIds.put(R.id.share_linear_layout, 4);
        sViewsWithIds.put(R.id.post_heading, 5);
        sViewsWithIds.put(R.id.user_pic, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.location_layout, 8);
        sViewsWithIds.put(R.id.post_use, 9);
        sViewsWithIds.put(R.id.post_time, 10);
        sViewsWithIds.put(R.id.post_dot, 11);
        sViewsWithIds.put(R.id.post_location, 12);
        sViewsWithIds.put(R.id.post_title, 13);
        sViewsWithIds.put(R.id.post_link, 14);
        sViewsWithIds.put(R.id.menu, 15);
        sViewsWithIds.put(R.id.post_image_layout, 16);
        sViewsWithIds.put(R.id.post_image, 17);
        sViewsWithIds.put(R.id.post_feed_table, 18);
        sViewsWithIds.put(R.id.post_reaction_layout, 19);
        sViewsWithIds.put(R.id.post_like_count, 20);
        sViewsWithIds.put(R.id.like_text, 21);
        sViewsWithIds.put(R.id.post_like_dot, 22);
        sViewsWithIds.put(R.id.post_comment_count, 23);
        sViewsWithIds.put(R.id.post_comment, 24);
        sViewsWithIds.put(R.id.order, 25);
        sViewsWithIds.put(R.id.top_comment_view, 26);
        sViewsWithIds.put(R.id.layout_reaction, 27);
        sViewsWithIds.put(R.id.post_like_layout, 28);
        sViewsWithIds.put(R.id.post_like_icon, 29);
        sViewsWithIds.put(R.id.post_like_text, 30);
        sViewsWithIds.put(R.id.post_comment_layout, 31);
        sViewsWithIds.put(R.id.post_comment_icon, 32);
        sViewsWithIds.put(R.id.post_comment_text, 33);
        sViewsWithIds.put(R.id.post_share_layout, 34);
        sViewsWithIds.put(R.id.post_share_icon, 35);
        sViewsWithIds.put(R.id.post_share_text, 36);
        sViewsWithIds.put(R.id.bellow_comment_layout, 37);
        sViewsWithIds.put(R.id.comments_rv, 38);
        sViewsWithIds.put(R.id.comment_et_layout, 39);
        sViewsWithIds.put(R.id.comment_user_pic, 40);
        sViewsWithIds.put(R.id.comment_message, 41);
        sViewsWithIds.put(R.id.send_comment_msg, 42);
    }
    // views
    private final android.widget.RelativeLayout rootLayout;

    public FeedPostDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The count of 43 covers the root slot 0 plus the highest id slot, 42.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FeedPostDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are tracked, which
        // matches onFieldChange returning false. The casts follow the base parameter order, not
        // slot order. For example, slot 41 (R.id.comment_message) is the fourth view, the
        // EditText, and slot 25 (R.id.order) becomes orderText.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.view.View) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.EditText) bindings[41]
            , (android.widget.ImageView) bindings[40]
            , (RecyclerView) bindings[38]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TableLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.facebook.drawee.view.SimpleDraweeView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[26]
            , (android.widget.ImageView) bindings[6]
            );
        // The root sits at slot 0 and must be a RelativeLayout, or this cast fails.
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag; setRootTag then stores this binding on root so the binding can be
        // looked up from the view afterwards.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs after the mDirtyFlags field initializer. The field is 0 during the super call, all
        // ones after it, and 0x1 once this line runs, so a binding pass is pending from
        // construction onward.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs because 0x1 is the only flag in use. requestRebind then
                // lets ViewDataBinding schedule a pass that ends in executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction or invalidateAll until executeBindings clears the flag. The read
     * takes the same lock as the writes.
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
     * This binding holds no variables, so the value is not stored and true is returned for any id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    /**
     * With no expressions to apply, a binding pass only resets the flag, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
