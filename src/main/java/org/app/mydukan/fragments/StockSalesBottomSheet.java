/*
 * A bottom sheet with two rows: one opens the stock summary screen and the other opens the sales
 * screen. Each click dismisses the sheet first and then starts its activity for a result with
 * HomeFragment's request code. A slide transition is applied only while an activity is attached.
 * onCreate applies the bottom sheet theme.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.activites.home.HomeFragment;
import org.app.mydukan.growbiz.sales.MySalesActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;

public class StockSalesBottomSheet extends BottomSheetDialogFragment {
  public static StockSalesBottomSheet newInstance() {

    return new StockSalesBottomSheet();
  }


  @Nullable
  @org.jetbrains.annotations.Nullable
  @Override
  public View onCreateView(@NonNull @org.jetbrains.annotations.NotNull LayoutInflater inflater,
      @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
      @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    View v = inflater.inflate(R.layout.fragment_stock_sales, container, false);
    RelativeLayout stocks = v.findViewById(R.id.rlMyStock);
    RelativeLayout sales = v.findViewById(R.id.rlMySales);

    // The two listeners differ only in the target activity. Their order is dismiss, then start,
    // then override the transition, which is skipped when getActivity() returns null.
    stocks.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
        Intent intent = new Intent(getActivity(), StocksSummaryActivity.class);
        // The request code comes from HomeFragment, but the call is made on this fragment.
        startActivityForResult(intent, HomeFragment.REQUEST_CODE);
        if (getActivity() != null) {
          getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        }
      }
    });
    sales.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        dismiss();
        Intent intent = new Intent(getActivity(), MySalesActivity.class);
        startActivityForResult(intent, HomeFragment.REQUEST_CODE);
        if (getActivity() != null) {
          getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);
        }
      }
    });

    return v;
  }

  @Override
  public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
  }

  /**
   * setStyle is called in onCreate because DialogFragment applies style and theme when it builds
   * its dialog, which happens after onCreate.
   */
  @Override
  public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    int theme = R.style.BottomSheetDialogTheme;
    setStyle(STYLE_NORMAL, theme);
  }
}
