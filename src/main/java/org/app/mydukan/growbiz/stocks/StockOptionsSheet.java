/*
 * Bottom sheet offering two choices, sell-in and sell-out, which it forwards to the hosting
 * activity after closing itself. The host is cast to StockOptionsListener when the sheet attaches.
 * setupDialog then inflates the layout, gives the sheet a rounded white background and dismisses
 * the fragment when the sheet is swiped to hidden.
 */
package org.app.mydukan.growbiz.stocks;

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

public class StockOptionsSheet extends BottomSheetDialogFragment {


    public interface StockOptionsListener {
        void onSellInClicked();
        void onSellOutClicked();

    }

    private StockOptionsListener listener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host context must implement StockOptionsListener; otherwise this cast throws
        // ClassCastException when the sheet attaches.
        listener = (StockOptionsListener) context;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.mystocks_bottom_sheet_dialog, null);
        dialog.setContentView(contentView);
        // The window background is made transparent so that the curved drawable set on the sheet
        // frame below can show its rounded corners.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        ((FrameLayout) dialog.getWindow().findViewById(R.id.design_bottom_sheet)).setBackgroundResource(R.drawable.top_curved_white_dialog);

        // The behavior is read from the layout params of the view that hosts the content, and it
        // is used below only if it is a BottomSheetBehavior.
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) ((View) contentView.getParent()).getLayoutParams();
        CoordinatorLayout.Behavior behavior = params.getBehavior();

        // Click listeners
        contentView.findViewById(R.id.sellin).setOnClickListener(v -> {
            // The sheet closes first, and then the host is told which option was picked.
            dismiss();
            listener.onSellInClicked();
        });

        contentView.findViewById(R.id.sellout).setOnClickListener(v -> {
            dismiss();
            listener.onSellOutClicked();
        });

        if (behavior != null && behavior instanceof BottomSheetBehavior) {
            ((BottomSheetBehavior) behavior).addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    switch (newState) {
                        case BottomSheetBehavior.STATE_DRAGGING:
                        case BottomSheetBehavior.STATE_EXPANDED:
                        case BottomSheetBehavior.STATE_COLLAPSED:
                        case BottomSheetBehavior.STATE_SETTLING:
                            break;
                        // Swiping the sheet fully away also dismisses the fragment; the other
                        // states need no action.
                        case BottomSheetBehavior.STATE_HIDDEN:
                            StockOptionsSheet.this.dismiss();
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
