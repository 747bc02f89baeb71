/*
 * Lets the user choose between a sales invoice and a purchase invoice in a bottom sheet, and
 * reports the choice to the host activity. The host is cast to InvoiceActionListener in onAttach,
 * so any activity that shows this sheet must implement that interface. setupDialog inflates the
 * content, makes the window background transparent and puts a curved drawable on the sheet
 * container. It then wires both buttons and registers a callback that dismisses the dialog once
 * the sheet is swiped to hidden.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;

public class InvoiceTypeBottomSheet extends BottomSheetDialogFragment {
    /**
     * The callback contract the host activity implements. Each button calls exactly one of these
     * two methods.
     */
    public interface InvoiceActionListener{
        void onSalesInvoice();
        void onPurchaseInvoice();
    }

    private  InvoiceActionListener listener;

    public InvoiceTypeBottomSheet(){}

    public static InvoiceTypeBottomSheet newInstance(){
        return new InvoiceTypeBottomSheet();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the host does not implement the interface, this cast throws ClassCastException as
        // soon as the sheet is attached.
        listener = (InvoiceActionListener)context;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent because setContentView on the next line supplies the parent.
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.invoice_bottom_sheet_dialog,null);
        dialog.setContentView(contentView);
        // A transparent window background lets the rounded corners of top_curved_white_dialog
        // show, instead of a plain rectangle behind them.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));


        // design_bottom_sheet is the Material library's id for the frame that holds the sheet
        // content, so the curved background is drawn behind the whole sheet.
        FrameLayout bottomSheet = dialog.getWindow().findViewById(R.id
                .design_bottom_sheet);
        bottomSheet.setBackgroundResource(R.drawable.top_curved_white_dialog);


        // After setContentView, the content view's parent is the sheet frame inside a
        // CoordinatorLayout. That frame's layout params carry the BottomSheetBehavior.
        final CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams)
                ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = layoutParams.getBehavior();


        contentView.findViewById(R.id.sales_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // dismiss() runs before the listener callback in both buttons.
                dismiss();
                listener.onSalesInvoice();
            }
        });


        contentView.findViewById(R.id.purchase_invoice).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                listener.onPurchaseInvoice();
            }
        });

        // The state callback is registered only when the behavior is a BottomSheetBehavior;
        // otherwise a swipe-away is left to the default dialog handling.
        if (behavior != null && behavior instanceof BottomSheetBehavior){
            ((BottomSheetBehavior)behavior).setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState){
                        case BottomSheetBehavior.STATE_HIDDEN:
                            // A sheet swiped to hidden is no longer visible, so dismissing here
                            // removes the dialog fragment as well. The other states are
                            // deliberately no-ops.
                            dismiss();
                            break;
                        case BottomSheetBehavior.STATE_EXPANDED:
                            break;
                        case BottomSheetBehavior.STATE_COLLAPSED:
                            break;
                        case BottomSheetBehavior.STATE_DRAGGING:
                            break;
                        case BottomSheetBehavior.STATE_SETTLING:
                            break;
                    }
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {

                }
            });
        }
    }


}
