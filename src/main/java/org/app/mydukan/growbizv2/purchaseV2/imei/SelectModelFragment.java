/*
 * Shows the candidate products that AddImeiFragment built for one IMEI in a bottom sheet, then
 * opens ImeiDetailsSheet for the one chosen. onViewCreated first reads the product list and the
 * IMEI from the arguments, then builds the RecyclerView adapter on that list, so the adapter rows
 * and onModelClick index the same list. Tapping a row passes that product as prefilled. The
 * click-here row instead passes a product that holds only the IMEI.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.adapter.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;

public class SelectModelFragment extends BottomSheetDialogFragment implements SearchModelAdapter.OnModelClickListener {

    RecyclerView modelList;
    SearchModelAdapter modelAdapter;
    LinearLayoutCompat clickHereLayout;

    /**
     * Both defaults are overwritten from the arguments in onViewCreated.
     */
    String imei = "";
    List<Product> products = new ArrayList<>();

    /**
     * Fallback for when no listed model fits. It builds the same IMEI-only product and the same
     * arguments, with productData false, that AddImeiFragment uses when nothing matches.
     */
    private void setupClickHere() {
        clickHereLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                Product product = new Product();
                List<Imei> imeis = new ArrayList<>();
                Imei im = new Imei();
                im.setImei(imei);
                imeis.add(im);
                product.setImeis(imeis);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productObj", product);
                bundle.putString("fragmentType", "add");
                bundle.putBoolean("productData", false);
                ImeiDetailsSheet updateImeiDetails = new ImeiDetailsSheet();
                updateImeiDetails.setArguments(bundle);
                updateImeiDetails.show(getFragmentManager(), "updateImeiDetails");
            }
        });
    }

    /**
     * Requires products to have been replaced from the arguments already; if this ran earlier, the
     * adapter would hold the empty default list.
     */
    private void setupRecyclerView() {
        modelAdapter = new SearchModelAdapter(products, getActivity(), this);
        modelList.setLayoutManager(new LinearLayoutManager(getActivity()));
        modelList.setItemAnimator(new DefaultItemAnimator());
        modelList.setAdapter(modelAdapter);
        modelAdapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        modelList = view.findViewById(R.id.recyclerView);
        clickHereLayout = view.findViewById(R.id.clickHereToBtn);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_select_model_layout, container, false);
    }

    /**
     * position comes from the adapter, which was built on this same products list, so it selects
     * the tapped row. productData true marks the fields as prefilled.
     */
    @Override
    public void onModelClick(int position) {
        dismiss();
        Bundle bundle = new Bundle();
        bundle.putSerializable("productObj", products.get(position));
        bundle.putString("fragmentType", "add");
        bundle.putBoolean("productData", true);
        ImeiDetailsSheet updateImeiDetails = new ImeiDetailsSheet();
        updateImeiDetails.setArguments(bundle);
        updateImeiDetails.show(getFragmentManager(), "updateImeiDetails");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments that hold "productList". The unchecked cast relies on the sender
        // having stored a list of Product.
        products = (List<Product>) getArguments().getSerializable("productList");
        // Uses an empty string if the key is absent.
        imei = getArguments().getString("imei", "");
        bindViews(view);
        setupRecyclerView();
        setupClickHere();
    }
}
