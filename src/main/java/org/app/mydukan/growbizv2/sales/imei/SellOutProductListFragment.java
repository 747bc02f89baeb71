/*
 * Shows a bottom-sheet list of candidate products for one IMEI and hands the chosen one on to
 * ImeiSalesSheet. The product list and the IMEI arrive as the "productList" and "imei" arguments.
 * onViewCreated reads them before the views are wired, because the adapter is built from that
 * list. Picking a row turns the chosen Product into a business Imei and opens the sales sheet in
 * "stock" mode. The add-new layout instead opens it in "new" mode carrying only the number.
 */
package org.app.mydukan.growbizv2.sales.imei;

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
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.adapter.ProductSearchAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;

public class SellOutProductListFragment extends BottomSheetDialogFragment implements ProductSearchAdapter.ProductSearchListener {
    /**
     * Starts empty and is replaced from the arguments in onViewCreated; the adapter and
     * onProductSelected share this one reference, so row positions index straight into it.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Defaults to "" so the "new" path still passes a non-null number when the "imei" argument is
     * absent.
     */
    String imeiNumber = "";
    RecyclerView productRecycler;
    ProductSearchAdapter productAdapter;
    LinearLayoutCompat addNewImeiLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_select_model_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Unchecked cast: the argument must be a serializable list of Product, such as the
        // ArrayList that SellOutSelectModelFragment builds.
        products = (List<Product>) getArguments().getSerializable("productList");
        imeiNumber = getArguments().getString("imei", "");
        initViews(view);
        setupRecycler();
        setupAddNewImeiClick();
    }

    /**
     * Covers the case where none of the listed products is the right model: the user starts a
     * fresh entry holding only the scanned number.
     */
    private void setupAddNewImeiClick() {
        addNewImeiLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes this picker first so the sales sheet replaces it rather than stacking on
                // top of it.
                SellOutProductListFragment.this.dismiss();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "new");
                bundle.putString("imeiNo", imeiNumber);
                ImeiSalesSheet imeiSlesSheet = new ImeiSalesSheet();
                imeiSlesSheet.setArguments(bundle);
                imeiSlesSheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        });
    }

    private void setupRecycler() {
        // Passing this fragment as the listener routes row taps back to onProductSelected with the
        // row's index.
        productAdapter = new ProductSearchAdapter(products, getActivity(),this);
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecycler.setItemAnimator(new DefaultItemAnimator());
        productRecycler.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    private void initViews(View view) {
        productRecycler = view.findViewById(R.id.recyclerView);
        addNewImeiLayout = view.findViewById(R.id.clickHereToBtn);
    }

    /**
     * Builds the Imei to sell from the product at the tapped position and opens ImeiSalesSheet
     * with it. The sell-in date comes from the product's purchase date and the prices from its
     * user prices.
     */
    @Override
    public void onProductSelected(int position) {
        dismiss();
        Product p = products.get(position);
        Imei imei = new Imei();
        // Only the first IMEI is read; each Product built by SellOutSelectModelFragment holds
        // exactly one.
        imei.setImei(p.getImeis().get(0).getImei());
        imei.setPrimaryName(p.getPrimaryName());
        imei.setSellOutDate(p.getUserSellOutDate());
        imei.setSellInDate(p.getUserPurchaseDate());
        imei.setUserPurchasePrice(p.getUserPurchasePrice());
        imei.setUserSellPrice(p.getUserSellPrice());
        // Every entry made here is tagged as a sell-out and starts unclaimed (0).
        imei.setCriteriaType("SELL_OUT");
        imei.setClaimed(0);
        // Colours are copied field by field into new Colors objects. With no colours, the single
        // colour name and hex are set to empty strings instead.
        if(p.getColors() != null) {
            List<Colors> imeiColors = new ArrayList<>();
            for (int l = 0; l < p.getColors().size(); l++) {
                Colors c = new Colors();
                c.setColorCode(p.getColors().get(l).getColorCode());
                c.setColorHex(p.getColors().get(l).getColorHex());
                c.setColorId(p.getColors().get(l).getColorId());
                c.setColorName(p.getColors().get(l).getColorName());
                imeiColors.add(c);
            }
            imei.setColors(imeiColors);
        } else {
            imei.setImeiColor("");
            imei.setColorHex("");
        }
        imei.setCategoryId(p.getCategoryId());
        imei.setBrandId(p.getBrandId());
        imei.setBrandName(p.getBrandName());
        imei.setProductId(p.getProductId());
        imei.setSeriesId(p.getSeriesId());
        imei.setSeriesName(p.getSeriesName());
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", "add");
        bundle.putString("imeiFrom", "stock");
        // Marked "stock" whichever lookup list (stock or TAC) the picker was filled from.
        bundle.putParcelable("imeiObj", imei);
        ImeiSalesSheet imeiSlesSheet = new ImeiSalesSheet();
        imeiSlesSheet.setArguments(bundle);
        imeiSlesSheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
    }
}
