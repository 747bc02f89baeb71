/*
 * Bottom-sheet menu that routes the user to another screen. The sheet is built by newInstance,
 * wires each row while inflating its layout in onCreateView, and uses the same bottom-sheet theme
 * as the IMEI edit sheet.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;

/**
 * Menu sheet with three entries: add stock (PurchaseActivity), generate invoice (AddSalesActivity)
 * and track IMEI (TrackImeiActivity). Each entry calls dismiss() before starting its activity.
 */
public class ImeiOptionsSheet extends BottomSheetDialogFragment {

    private RelativeLayout addStockLayout;
    private RelativeLayout generateInvoiceLayout;
    private RelativeLayout trackImeiLayout;

    /**
     * Takes no arguments; the sheet holds no state beyond its views.
     */
    public static ImeiOptionsSheet newInstance() {
        return new ImeiOptionsSheet();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The rows are looked up and given listeners before the view is returned, so all three are
        // clickable as soon as the sheet shows.
        View view = inflater.inflate(R.layout.fragment_scan_imei, container, false);
        addStockLayout = view.findViewById(R.id.rlAddStock);
        generateInvoiceLayout = view.findViewById(R.id.rlGenerateInvoice);
        trackImeiLayout = view.findViewById(R.id.rlTrackImei);

        addStockLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss bottom sheet
                dismiss();

                // The right_enter/left_out transition is applied only when getActivity() is still non-null
                // after startActivity.
                Intent intent = new Intent(getActivity(), PurchaseActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            }
        });

        // Same dismiss-then-start sequence as add stock, opening the sales screen with the same
        // slide transition.
        generateInvoiceLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss bottom sheet
                dismiss();

                Intent intent = new Intent(getActivity(), AddSalesActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            }
        });

        // Opens the IMEI tracker screen, which adds its scan fragment and checks the camera
        // permission when it is created.
        trackImeiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss bottom sheet
                dismiss();

                Intent intent = new Intent(getActivity(), TrackImeiActivity.class);
                startActivity(intent);
                if (getActivity() != null) {
                    getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
                }
            }
        });

        return view;
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set in onCreate, before the dialog is created, so it applies to this
        // sheet's dialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }
}
