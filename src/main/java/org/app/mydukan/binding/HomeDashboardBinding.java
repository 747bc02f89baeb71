/*
 * Maps a dashboard layout's view tree into typed view references for its DashboardBinding2
 * superclass, and keeps one pending-rebind flag. The static table ties 41 resource ids to array
 * slots. The public constructor has ViewDataBinding.mapBindings fill a 42-slot array from the root
 * view. The private constructor casts every slot to its widget type and passes them up in the
 * superclass's parameter order. Construction ends with invalidateAll, which sets the flag and asks
 * for a rebind, and executeBindings later clears the flag; no variables or observable fields are
 * bound, so that is all a rebind does.
 */
package org.app.mydukan.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.charts.PieChart;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import org.app.mydukan.R;

public class HomeDashboardBinding extends DashboardBinding2 {

    /**
     * No included layouts are mapped, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Forty-one ids take slots 1 to 41. Slot 0 is the root.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.user_profile_home, 2);
        sViewsWithIds.put(R.id.lnNeedHelp, 3);
        sViewsWithIds.put(R.id.layout_stoks, 4);
        sViewsWithIds.put(R.id.ladypicture, 5);
        sViewsWithIds.put(R.id.mobile_accessories_countly, 6);
        sViewsWithIds.put(R.id.mobile_accessories_count0, 7);
        sViewsWithIds.put(R.id.mobile_count, 8);
        sViewsWithIds.put(R.id.mobile_accessories_count1, 9);
        sViewsWithIds.put(R.id.mobile_accessories_count01, 10);
        sViewsWithIds.put(R.id.lnAcceossoriesCount, 11);
        sViewsWithIds.put(R.id.accessories_count, 12);
        sViewsWithIds.put(R.id.mobile_accessories_count11, 13);
        sViewsWithIds.put(R.id.lnStocks, 14);
        sViewsWithIds.put(R.id.updateStockText, 15);
        sViewsWithIds.put(R.id.allStock, 16);
        sViewsWithIds.put(R.id.purchaseStock, 17);
        sViewsWithIds.put(R.id.selloutStock, 18);
        sViewsWithIds.put(R.id.activation_icon, 19);
        sViewsWithIds.put(R.id.cardSales, 20);
        sViewsWithIds.put(R.id.grow_biz_sales_chart, 21);
        sViewsWithIds.put(R.id.growbiz_sellincount, 22);
        sViewsWithIds.put(R.id.growbiz_selloutcount, 23);
        sViewsWithIds.put(R.id.growbiz_activecount, 24);
        sViewsWithIds.put(R.id.card_price_drops, 25);
        sViewsWithIds.put(R.id.grow_biz_pricedrop_chart, 26);
        sViewsWithIds.put(R.id.growbiz_totalpricedrop, 27);
        sViewsWithIds.put(R.id.growbiz_mypricedrop, 28);
        sViewsWithIds.put(R.id.card_price_drop_claim, 29);
        sViewsWithIds.put(R.id.vertical_progressbar, 30);
        sViewsWithIds.put(R.id.claims_percentage, 31);
        sViewsWithIds.put(R.id.claims_text, 32);
        sViewsWithIds.put(R.id.growbiz_settledclaims, 33);
        sViewsWithIds.put(R.id.growbiz_pendingclaims, 34);
        sViewsWithIds.put(R.id.cardSchemes, 35);
        sViewsWithIds.put(R.id.grow_biz_schemes_chart, 36);
        sViewsWithIds.put(R.id.growbiz_schemecount, 37);
        sViewsWithIds.put(R.id.growbiz_scheme_earning, 38);
        sViewsWithIds.put(R.id.addStock, 39);
        sViewsWithIds.put(R.id.imei_fab, 40);
        sViewsWithIds.put(R.id.imei_card, 41);
    }
    // views
    private final RelativeLayout root;

    /**
     * Starts with every bit set. The constructor's invalidateAll replaces it with 1, and
     * executeBindings sets it to 0, so hasPendingBindings is true only between those two steps.
     */
    private long mDirtyFlags = -1L;

    public HomeDashboardBinding(DataBindingComponent bindingComponent, View root) {
        // 42 slots: 41 ids plus the root. A new id needs its own slot number and this count raised
        // by one.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so the only work is clearing the flag. Every read and write of the
            // flag locks on this, so a value set on one thread is visible on another.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if ( mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Argument order follows the superclass, not the slots: the first view is slot 12
     * (accessories_count) and the last is slot 41 (imei_card), the highest index a 42-slot array
     * has. Each slot from 1 to 41 is used exactly once. A wrong widget type throws
     * ClassCastException here, while an id absent from the layout leaves a null slot that is
     * passed on as null.
     */
    private HomeDashboardBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
         super(bindingComponent, root, 0,
        (AppCompatTextView) objects[12], (AppCompatTextView) objects[19], (AppCompatTextView) objects[39],
        (AppCompatTextView) objects[16], (CardView) objects[29], (CardView) objects[25], (CardView) objects[20],
        (CardView) objects[35], (AppCompatTextView) objects[31], (AppCompatTextView) objects[32],
        (BarChart) objects[26], (PieChart) objects[21], (LineChart) objects[36], (AppCompatTextView) objects[24],
        (AppCompatTextView) objects[28], (AppCompatTextView) objects[34], (AppCompatTextView) objects[38],
        (AppCompatTextView) objects[37], (AppCompatTextView) objects[22], (AppCompatTextView) objects[23],
        (AppCompatTextView) objects[33], (AppCompatTextView) objects[27], (FloatingActionButton) objects[40],
        (AppCompatImageView) objects[5], (RelativeLayout) objects[4], (LinearLayout) objects[11],
        (LinearLayoutCompat) objects[3], (LinearLayout) objects[14], (AppCompatTextView) objects[7],
        (AppCompatTextView) objects[10], (AppCompatTextView) objects[9], (AppCompatTextView) objects[13],
        (LinearLayout) objects[6], (AppCompatTextView) objects[8], (AppCompatTextView) objects[17],
        (AppCompatTextView) objects[18], (RelativeLayout) objects[1], (LinearLayout) objects[15],
        (ImageView) objects[2], (ProgressBar) objects[30]
            , (androidx.cardview.widget.CardView) objects[41]);
        this.root = ((RelativeLayout) objects[0]);
        // Clears the root's plain tag before setRootTag, which on older platform levels stores the
        // binding in that same tag; doing it in the reverse order would erase the binding.
        this.root.setTag(null);
        // Lets the binding be found from its root view later, as DataBindingUtil.getBinding does.
        setRootTag(root);
        invalidateAll();
    }

    @Override

    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        // requestRebind runs after the lock is released, so scheduling the rebind never holds this
        // object's monitor.
        requestRebind();
        
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false; 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused with false.
        return false;
    }
}
