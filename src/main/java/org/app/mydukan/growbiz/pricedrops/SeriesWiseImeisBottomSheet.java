/*
 * Bottom sheet that lists the Imei entries passed in its arguments, with a header and column title
 * that depend on whether it shows claims and on the page string. setupDialog reads the "imeis",
 * "page" and "isClaims" arguments and sets up the header, then setupRecyclerView hands the same
 * list to an ImeiAdapter. In the pending-claims case the claim button collects the entries whose
 * isChecked is set and passes them to the ClaimListener. onAttach takes that listener from the
 * host only when the host is an ExpandableBrandWiseSalesActivity.
 */
package org.app.mydukan.growbiz.pricedrops;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.ImeiAdapter;
import org.app.mydukan.growbiz.sales.ExpandableBrandWiseSalesActivity;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.ToastUtils;

public class SeriesWiseImeisBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment {
    private RecyclerView recyclerView;
    private List<Imei> imeis;
    private ClaimListener listener;
    private ImeiAdapter adapter;
    private boolean isClaims;
    /**
     * Starts as an empty string, so the equals checks in setupDialog and setupRecyclerView have a
     * value when no arguments bundle is set.
     */
    private String page = "";

    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Only "PENDING_CLAIMS" uses the five-argument ImeiAdapter constructor with the extra true
        // flag. Any other page, including an empty one, is built as "SETTLED_CLAIMS".
        if (page.equals("PENDING_CLAIMS")) {
            adapter = new ImeiAdapter(getContext(), imeis, true, "PENDING_CLAIMS", true);
        } else {
            adapter = new ImeiAdapter(getContext(), imeis, true, "SETTLED_CLAIMS");
        }

        recyclerView.setAdapter(adapter);
    }

    public interface ClaimListener {
        void onImeisSelected(List<Imei> imeis);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // With any other host, listener stays null.
        if (context instanceof ExpandableBrandWiseSalesActivity)
            this.listener = (ClaimListener) context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs in onCreate so the theme is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.series_wise_imeis_bottom_sheet, null);
        dialog.setContentView(view);
        // Clears the window background so only the inflated layout is drawn.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        AppCompatTextView txtProductName = view.findViewById(R.id.txtProductName);
        AppCompatTextView cancel = view.findViewById(R.id.cancel);
        AppCompatTextView claim = view.findViewById(R.id.settleClaims);
        AppCompatTextView thirdColumn = view.findViewById(R.id.thirdColumn);
        RelativeLayout claimsHolder = view.findViewById(R.id.claimsHolder);
        recyclerView = view.findViewById(R.id.rvProductList);

        // The arguments are read after the views are found but before any of them are set up,
        // since every branch below depends on them.
        Bundle args = getArguments();
        if (args != null) {
            imeis = args.getParcelableArrayList("imeis");
            page = args.getString("page");
            isClaims = args.getBoolean("isClaims");
        }

        // Three cases. Pending claims shows the claim controls and an "Amount" column. Settled
        // claims shows "Amount" without them. Anything else shows "Date".
        if (isClaims && page.equals("PENDING_CLAIMS")) {
            claimsHolder.setVisibility(View.VISIBLE);
            thirdColumn.setText("Amount");

            // The dialog is a BottomSheetDialog here, so its design_bottom_sheet frame can be
            // looked up and its behavior given a fixed peek height.
            FrameLayout bottomSheet =
                    ((com.google.android.material.bottomsheet.BottomSheetDialog) dialog)
                            .findViewById(R.id.design_bottom_sheet);
            CoordinatorLayout coordinatorLayout = (CoordinatorLayout) bottomSheet.getParent();
            BottomSheetBehavior bottomSheetBehaviour = BottomSheetBehavior.from(bottomSheet);
            bottomSheetBehaviour.setPeekHeight(4000);

            // Asks for a new layout pass on the coordinator's parent so the changed peek height is
            // applied to the sheet that is already showing.
            coordinatorLayout.getParent().requestLayout();

        } else if (isClaims && page.equals("SETTLED_CLAIMS")) {
            thirdColumn.setText("Amount");
        } else {
            thirdColumn.setText("Date");
        }

        // The title comes from the first entry: the primary name for claims, the series name
        // otherwise. The list is therefore expected to hold at least one Imei.
        if (isClaims) {
            txtProductName.setText(imeis.get(0).getPrimaryName());
        } else {
            txtProductName.setText(imeis.get(0).getSeriesName());
        }

        setupRecyclerView();


        cancel.setOnClickListener(v -> dismiss());

        claim.setOnClickListener(v -> {
            // Builds a new list of the checked entries. When isClaims is false nothing is added,
            // so the toast is shown.
            List<Imei> selectedImeis = new ArrayList<>();
            for (int i = 0; i < imeis.size(); i++) {
                if (isClaims & imeis.get(i).isChecked()) {
                    selectedImeis.add(imeis.get(i));
                }
            }
            // Only a non-empty selection reaches the listener, and the sheet then closes.
            if (selectedImeis.size() > 0) {
                listener.onImeisSelected(selectedImeis);
                dismiss();
            } else {
                ToastUtils.showToast(getContext(), "No Imei's selected to claim");
            }
        });
    }
}
