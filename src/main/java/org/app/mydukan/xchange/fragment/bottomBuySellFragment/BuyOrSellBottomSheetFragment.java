/*
 * Shows a bottom sheet offering buy and sell choices. Either choice opens BuySellActivity with a
 * fragment type and the saved exchange ids, then closes the sheet. When its arguments flag an
 * active order, the sheet also dismisses itself and opens ActiveOrders with the parcelled order as
 * soon as its view is created. The dialog theme is applied in onCreate, before the dialog is
 * built.
 */
package org.app.mydukan.xchange.fragment.bottomBuySellFragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.xchange.ActiveOrders.ActiveOrders;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class BuyOrSellBottomSheetFragment extends BottomSheetDialogFragment {

    public static BuyOrSellBottomSheetFragment newInstance() {
        return new BuyOrSellBottomSheetFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //apply the bottom sheet dialog theme
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_buy_sell_bottom_sheet, container, false);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        RelativeLayout buyLayout = view.findViewById(R.id.rl_buy);
        RelativeLayout sellLayout = view.findViewById(R.id.rl_sell);
        Bundle mArgs = getArguments();
        // Without arguments, isActiveOrder stays false and the order stays null, so the sheet only
        // shows the buy and sell choices.
        Boolean isActiveOrder = false;
        XchangeOrder xchangeOrder = null;
        if(mArgs != null){
            isActiveOrder = mArgs.getBoolean("isActiveOrder");
            xchangeOrder = mArgs.getParcelable("order");
        }

        // This branch does not return early, so the buy and sell listeners below are still
        // attached after the active-order screen is launched.
        if(isActiveOrder){
            openActiveOrder(xchangeOrder);
        }

        buyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openBuyFlow();
            }
        });

        sellLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openSellFlow();
            }
        });
    }

    private void openBuyFlow() {

        // The saved exchange ids are passed unchanged as the xChangeId extra, along with
        // fragmentType "buy". openSellFlow differs only in sending "sell" and showing no toast.
        String xchangeIds =  AppPreferences.getXchangeIds(getActivity());
        Toast.makeText(getActivity(), xchangeIds, Toast.LENGTH_SHORT).show();
        Intent intent = new Intent(getActivity(), BuySellActivity.class);
        intent.putExtra("fragmentType", "buy");
        intent.putExtra("xChangeId", xchangeIds);
        startActivity(intent);
        // The animation override comes right after startActivity so it applies to this launch.
        // getActivity() must still return the host at that point, or the call throws.
        dismiss();
        //for activity pop up animation
        getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    private void openSellFlow() {

        String xchangeIds =  AppPreferences.getXchangeIds(getActivity());
        Intent intent = new Intent(getActivity(), BuySellActivity.class);
        intent.putExtra("fragmentType", "sell");
        intent.putExtra("xChangeId", xchangeIds);
        startActivity(intent);
        dismiss();
        //for activity pop up animation
        getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
    }

    private void openActiveOrder(XchangeOrder xchangeOrder){
        dismiss();
        Intent intent = new Intent(getActivity(), ActiveOrders.class);
        // The order goes in as a Parcelable under "order", the same key it was read from. With no
        // order in the arguments, this extra is null.
        intent.putExtra("order", xchangeOrder);
        startActivity(intent);
    }
}
