/*
 * Bottom sheet in the sell flow where the user fills in an IMEI for each unit of a product before
 * it goes into the sell cart. It gets the Product as a serialized argument and copies its IMEI
 * entries into a list shown by ImeiAdapter. A row can start a barcode scan, and the scan result is
 * written into that row. Review cart stores the adapter's IMEIs on the product, adds it to the
 * activity's sell cart, closes the sheet and returns the container to the sell search screen.
 */
package org.app.mydukan.xchange.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.adapter.ImeiAdapter;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.model.Imei;
import org.app.mydukan.xchange.model.Product;

public class AddImeisBottomSheet extends com.google.android.material.bottomsheet.BottomSheetDialogFragment implements ImeiAdapter.ImeiActionListener {

    LinearLayoutCompat reviewCartButton;
    RecyclerView imeiRecycler;
    /**
     * Holds the product's IMEI entries for the adapter to display; scan results are written into
     * its elements.
     */
    List<Imei> imeis = new ArrayList<>();
    ImeiAdapter imeiAdapter;

    AppCompatTextView totalAmountText;
    AppCompatTextView productNameText;
    AppCompatTextView totalItemsText;

    Product product;

    private com.google.zxing.integration.android.IntentIntegrator scanner;

    /**
     * Row index waiting for a scan result; -1 means no row has asked for a scan, so results are
     * ignored.
     */
    int pendingPosition = -1;

    private void launchImeiScanner() {
        FirebaseHelper.logCustomEvent("add ime for sell ");
        // Started through forSupportFragment so that the scan result is delivered to this
        // fragment's onActivityResult.
        com.google.zxing.integration.android.IntentIntegrator.forSupportFragment(this).initiateScan();
    }

    private void setupReviewCartButton(){
        reviewCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stores the adapter's IMEI list on the product before the product is handed to
                // the activity's sell cart.
                product.setImeis(imeiAdapter.getImeis());
                ((BuySellActivity) getActivity()).addToSellCart(product);

                dismiss();

                Fragment nextFragment = new BuySellSearchFragment();

                Bundle args = new Bundle();
                args.putString("fragmentType", "sell");
                nextFragment.setArguments(args);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_buy_sell_fragment_container, nextFragment);
                transaction.commit();
            }
        });
    }

    private void setupImeiList(){
        imeiAdapter = new ImeiAdapter(getActivity(), imeis,this);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    private void bindViews(View view){
        reviewCartButton = view.findViewById(R.id.reviewCartBtn);
        imeiRecycler = view.findViewById(R.id.imeiListRecyclerView);
        totalAmountText = view.findViewById(R.id.total_bag_amount);
        productNameText = view.findViewById(R.id.productNameTv);
        totalItemsText = view.findViewById(R.id.total_bag_item);

        // Needs product, which onViewCreated reads before calling this; the entries are copied in
        // so the list already has data when setupImeiList creates the adapter.
        imeis.addAll(product.getImeis());
        productNameText.setText(product.getPrimaryName());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_imes_for_sell, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Read first because bindViews and updateTotals both use product.
        product = (Product) getArguments().getSerializable("productObj");

        scanner = new com.google.zxing.integration.android.IntentIntegrator(getActivity());

        bindViews(view);
        setupImeiList();
        setupReviewCartButton();
        updateTotals();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        // A null result means the activity result did not come from the scanner, so it goes to the
        // default handling; null contents means the scan returned nothing.
        if(result != null){
            if(result.getContents() == null){
                Toast.makeText(getContext(),"Result Not Found", Toast.LENGTH_LONG).show();
                return;
            }else {
                if(pendingPosition != -1) {
                    imeis.get(pendingPosition).setImei(result.getContents());
                imeiAdapter.notifyDataSetChanged();
                }
            }

        }else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onClear(int position) {
         launchImeiScanner();
         // Remembers the row; the scan result arrives later in onActivityResult and is written
         // into this row.
         pendingPosition = position;
    }

    @Override
    public void onRemove(int position) {

    }

    public void updateTotals(){
        // The total is the sell price added once per IMEI: three IMEIs at 5000 show 3 Items and Rs
        // 15000.
        totalItemsText.setText( product.getImeis().size() + " Items");
        int amt = 0;
        for(int i = 0; i < product.getImeis().size(); i++){
            amt += product.getUserSellPrice();
        }
        totalAmountText.setText("Rs "+ amt);
    }
}
