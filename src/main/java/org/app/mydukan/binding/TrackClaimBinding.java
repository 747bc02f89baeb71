/*
 * Abstract base for a layout with a top bar, back icon, brand list, pending and settled
 * checkboxes, an expandable list and a no-data image. The constructor only forwards the component,
 * root and field count to ViewDataBinding and exposes no view fields.
 */
package org.app.mydukan.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TrackClaimBinding extends ViewDataBinding {

    protected TrackClaimBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView back, CheckBox chkPendingClaim, CheckBox chkSettledClaim, ExpandableListView expandListView, ImageView imgNoDataFound, RelativeLayout rlExpandLvContainer, RecyclerView rvBrandsSeries, LinearLayout topBar, TextView txtSubmitTrackClaim, TextView txtTitleBrandDetails, TextView txtTrackClaimTitle) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
