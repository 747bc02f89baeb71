/*
 * Shows a bottom sheet listing the Imeis from its arguments, with the adapter in the mode named by
 * the page argument, and acts as that adapter's listener. A move, delete or activation opens a
 * further bottom sheet that takes this sheet as its callback. The close and completion callbacks
 * then finish the host activity. When an Imei has several invoice ids, a chooser sheet opens
 * instead.
 */
package org.app.mydukan.growbiz.sales;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.Imei;

public class ImeiListBottomSheet extends BottomSheetDialogFragment implements ImeiListAdapter.ImeiActionListener, ImeiDeleteBottomSheet.DeleteCallback, ImeiSellInBottomSheet.SellInCallback, SingleImeiActivationBottomSheet.ActivationListener, ImeiSellOutBottomSheet.SellOutCallback {

    private List<Imei> imeis;
    private RecyclerView imeiRecyclerView;

    /**
     * Sets both the adapter mode and the move direction; SELL_IN and SELL_OUT are matched, and any
     * other value is treated as activation.
     */
    private String page = "";

    private ImeiListAdapter adapter;


    private void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        imeiRecyclerView.setLayoutManager(layoutManager);
        if(page.equals("SELL_IN")) {
            // SELL_IN lists are built with showActions false, so their rows hide the invoice
            // controls.
            adapter = new ImeiListAdapter(getActivity(), imeis, false,"SELL_IN", this,false);
        }else if(page.equals("SELL_OUT")){
            adapter = new ImeiListAdapter(getActivity(), imeis, false,"SELL_OUT", this);
        }else{
            adapter = new ImeiListAdapter(getActivity(), imeis, false,"ACTIVATION", this);
        }
        imeiRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClose() {
        // Closing an activation sheet ends the whole host activity, as the delete, sell-out and
        // sell-in completion callbacks also do.
        requireActivity().finish();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDeleteImei(Imei imei) {
        ImeiDeleteBottomSheet bottomSheet = ImeiDeleteBottomSheet.newInstance(imei,this);
        bottomSheet.show(requireFragmentManager(),"Delete");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public void onDeleteComplete() {
        requireActivity().finish();
    }

    @Override
    public void onSellOutComplete() {
        requireActivity().finish();
    }

    @Override
    public void onSellInComplete() {
        requireActivity().finish();
    }

    @Override
    public void setupDialog(@NonNull Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflated with a null parent because the view becomes the dialog's content directly.
        View contentView = LayoutInflater.from(getContext()).inflate(R.layout.sales_imei_list_bottom_fragment, null);
        dialog.setContentView(contentView);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        AppCompatTextView productName = contentView.findViewById(R.id.txtProductName);
        imeiRecyclerView = contentView.findViewById(R.id.rvProductList);
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            // The arguments must supply a non-empty imeis list, because the header below reads the
            // first element's series name.
            imeis = bundle.getParcelableArrayList("imeis");
            page = bundle.getString("page");
        }
        productName.setText(imeis.get(0).getSeriesName());
        // Runs after the arguments are read, since the adapter mode depends on page.
        setupRecyclerView();
    }

    @Override
    public void onActivateImei(Imei imei) {
        SingleImeiActivationBottomSheet bottomSheet = SingleImeiActivationBottomSheet.newInstance(imei,this);
        bottomSheet.show(requireFragmentManager(),"Activate");
    }

    @Override
    public void onMoveImei(Imei imei) {
        // A move goes the other way from the current page: a sell-in Imei opens the sell-out
        // sheet, and sell-out or activation Imeis open the sell-in sheet.
        if(page.equals("SELL_IN")) {
            ImeiSellOutBottomSheet bottomSheet = ImeiSellOutBottomSheet.newInstance(imei,this);
            bottomSheet.show(requireFragmentManager(),"SellOut");
        }
        else if(page.equals("SELL_OUT")){
            ImeiSellInBottomSheet bottomSheet = ImeiSellInBottomSheet.newInstance(imei,this);
            bottomSheet.show(requireFragmentManager(),"SellIn");
        }else{
            ImeiSellInBottomSheet bottomSheet = ImeiSellInBottomSheet.newInstance(imei,this);
            bottomSheet.show(requireFragmentManager(),"SellIn");
        }
    }

    @Override
    public void onSelectInvoices(List<String> invoiceIds) {
        MultipleInvoiceBottomSheet bottomSheet = new MultipleInvoiceBottomSheet(invoiceIds);
        // Shown with the child fragment manager, while the other sheets here use
        // requireFragmentManager.
        bottomSheet.show(getChildFragmentManager(), "Invoice");
    }
}
