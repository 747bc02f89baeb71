/*
 * Lets the user type an IMEI and look it up with PurchasePresenter, then routes the result to the
 * right sheet. A search sends a one-element list through addPurchase. The presenter reports back
 * through onAddSuccess or onAddFailure on this fragment, since it is registered as the callback.
 * onAddSuccess either opens ImeiSalesSheet directly or first opens SellOutProductListFragment so
 * the user can pick a model. The toolbar title, back button and cart belong to the host activity,
 * and that activity must be AddSalesActivity for the duplicate check to work.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductDetail;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

/**
 * Implements PurchaseCallback so that lookup results from the presenter created in onViewCreated
 * come back to this fragment.
 */
public class SellOutSelectModelFragment extends BaseFragment implements PurchasePresenter.PurchaseCallback {
    AppCompatButton findInStockButton;
    PurchasePresenter presenter;
    /**
     * Rebuilt on every search, so it only ever holds the latest IMEI.
     */
    StringListConsumer imeiRequest;
    AppCompatTextView toolbarTitle;
    /**
     * The toolbar back button lives in the activity layout, not this fragment's view; the scan
     * image is in the fragment's view.
     */
    AppCompatImageView toolbarBackButton, scanImeiImageView;
    AppCompatTextView clickHereView;
    RelativeLayout cartLayout;
    AppCompatEditText imeiInput;
    RelativeLayout scanLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellout_select_model_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is tied to this fragment's lifecycle and must exist before any click can
        // reach searchImei.
        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        new com.google.zxing.integration.android.IntentIntegrator(getActivity());
        initViews(view);
        setupClickListeners();
    }

    private void setupClickListeners() {
        // Fallback path: opens brand selection with isSellinActivity set to false, leaving this
        // screen on the stack.
        clickHereView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("old_sell_out_click");
                Intent intent = new Intent(getActivity(), SelectBrandsActivity.class);
                intent.putExtra("isSellinActivity", false);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
            }
        });
        toolbarBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        findInStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Input is trimmed first, so "  123  " is searched as "123", and an input of only
                // spaces counts as empty.
                String imei = imeiInput.getText().toString().trim();
                if (imei.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter IMEI.", "OK");
                } else {
                    // Casts the host to AddSalesActivity; any other host throws ClassCastException
                    // here. An IMEI already in the activity's scanned list is rejected before any
                    // lookup is sent.
                    if (((AddSalesActivity) (getActivity())).getScannedImeiStrings().contains(imei))
                        ToastUtils.showMessage(getActivity(), "IMEI already added", "OK");
                    else {
                        searchImei(imei);
                        // The field is cleared as soon as the request is sent, before any result
                        // arrives.
                        imeiInput.setText("");
                    }
                }
            }
        });
        // Both scan controls simply pop this fragment's back-stack entry, returning to the
        // previous screen.
        scanImeiImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        scanLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    private void initViews(View view) {
        // These lookups search the activity's view tree, so the title and cart are shared with
        // other screens of the same activity.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        toolbarTitle.setText("Add Sales");
        findInStockButton = view.findViewById(R.id.findInMyStock);
        AppCompatTextView cannotFindModelView = view.findViewById(R.id.cannotFindModel);
        clickHereView = view.findViewById(R.id.clickHereToAdd);
        imeiInput = view.findViewById(R.id.txtScanImei);
        scanLayout = view.findViewById(R.id.scanHolder);
        scanImeiImageView = view.findViewById(R.id.scanImeiImg);
        toolbarBackButton = getActivity().findViewById(R.id.toolbar_back);

        // Underlines the whole label by spanning from 0 to its full length.
        SpannableString content = new SpannableString("Click here.");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        clickHereView.setText(content);
        cartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Title and cart visibility are reapplied here and in onResume because they are shared
     * activity views that other screens may change while this one is hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        cartLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Sales");
    }

    @Override
    public void onResume() {
        super.onResume();
        cartLayout.setVisibility(View.VISIBLE);
        toolbarTitle.setText("Add Sales");
    }
    /**
     * Wraps the single IMEI in a one-element list, hands it to StringListConsumer.accept, and
     * sends it with addPurchase; the reply arrives asynchronously through the callbacks below.
     */
    private void searchImei(String imei) {
        imeiRequest = new StringListConsumer();
        List<String> list = new ArrayList<>();
        list.add(imei);
        imeiRequest.accept(list);
        presenter.addPurchase(imeiRequest);
    }

    /**
     * Stock matches take priority over TAC matches. More than one stock match opens the picker,
     * and exactly one opens a prefilled "stock" sheet. With no stock match, a null or empty TAC list opens
     * a "new" sheet holding only the number, more than one TAC match opens the picker, and
     * otherwise the first TAC match opens a "stock" sheet.
     */
    @Override
    public void onAddSuccess(ImeiProductsResponse response) {
        // Only the first entry of getImeiProducts is examined, matching the single IMEI sent by
        // searchImei. For example, three stock matches open the picker with three rows, and one
        // stock match opens the sheet directly.
        if(response.getImeiProducts().get(0).getStockProducts() != null && response.getImeiProducts().get(0).getStockProducts().size() != 0) {
            if(response.getImeiProducts().get(0).getStockProducts() != null && response.getImeiProducts().get(0).getStockProducts().size() > 1) {
                List<Product> list = new ArrayList<>();
                // Each ProductDetail becomes a Product carrying exactly one Imei.
                // SellOutProductListFragment later reads that Imei as the first and only entry,
                // and the sell-in date becomes the purchase date.
                for(int i=0; i<response.getImeiProducts().get(0).getStockProducts().size(); i++) {
                    ProductDetail p = response.getImeiProducts().get(0).getStockProducts().get(i);
                    Product p1 = new Product();
                    p1.setBrandId(p.getBrandId());
                    p1.setBrandName(p.getBrandName());
                    p1.setCategoryId(p.getCategoryId());
                    p1.setCategoryName(p.getCategoryName());
                    p1.setProductId(p.getProductId());
                    p1.setProductImg(p.getProductImg());
                    p1.setPrimaryName(p.getPrimaryName());
                    p1.setSecondaryName(p.getSecondaryName());
                    p1.setUserPurchaseDate(p.getSellInDate());
                    p1.setUserSellPrice(p.getUserSellPrice());
                    p1.setUserPurchasePrice(p.getUserPurchasePrice());
                    p1.setPriceDop(p.getPriceDop());
                    p1.setPriceMop(p.getPriceMop());
                    p1.setPriceMrp(p.getPriceMrp());
                    p1.setColors(p.getColors());
                    p1.setCriteriaType(p.getCriteriaType());

                    List<Imei> imeis = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(p.getImei());
                    imeis.add(imei);
                    p1.setImeis(imeis);
                    list.add(p1);
                }
                Bundle args = new Bundle();
                // The cast holds because ArrayList is Serializable. The keys "productList" and
                // "imei" are the ones SellOutProductListFragment reads in onViewCreated.
                args.putSerializable("productList", (Serializable) list);
                args.putString("imei", response.getImeiProducts().get(0).getImei());
                SellOutProductListFragment frag = new SellOutProductListFragment();
                frag.setArguments(args);
                frag.show(getFragmentManager(), "selectModelFragment");
            } else {
                // Exactly one stock match, so no picker is shown and the sheet opens prefilled
                // with it.
                ProductDetail p = response.getImeiProducts().get(0).getStockProducts().get(0);
                org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                // The number comes from the response entry, not from the product detail as in the
                // picker path.
                imei.setImei(response.getImeiProducts().get(0).getImei());
                imei.setPrimaryName(p.getPrimaryName());
                // Sell-out and sell-in dates are copied from the match; the criteria type is then
                // forced to SELL_OUT whatever the detail held.
                imei.setSellOutDate(p.getSelloutDate());
                imei.setSellInDate(p.getSellInDate());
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
                imei.setUserPurchasePrice(p.getUserPurchasePrice());
                imei.setUserSellPrice(p.getUserSellPrice());
                imei.setCriteriaType("SELL_OUT");
                imei.setCategoryId(p.getCategoryId());
                imei.setBrandId(p.getBrandId());
                imei.setBrandName(p.getBrandName());
                imei.setProductId(p.getProductId());
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "stock");
                bundle.putParcelable("imeiObj", imei);
                ImeiSalesSheet imeiSlesSheet = new ImeiSalesSheet();
                imeiSlesSheet.setArguments(bundle);
                imeiSlesSheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        }  else {
            // No stock match and no TAC match: the sheet opens in "new" mode with only the IMEI,
            // the same arguments the picker's add-new button sends.
            if(response.getImeiProducts().get(0).getTacProducts() == null || response.getImeiProducts().get(0).getTacProducts().isEmpty()) {
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "new");
                bundle.putString("imeiNo", response.getImeiProducts().get(0).getImei());
                ImeiSalesSheet imeiSlesSheet = new ImeiSalesSheet();
                imeiSlesSheet.setArguments(bundle);
                imeiSlesSheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            } else if(response.getImeiProducts().get(0).getTacProducts() != null && response.getImeiProducts().get(0).getTacProducts().size() > 1) {
                List<Product> list = new ArrayList<>();
                for(int i=0; i<response.getImeiProducts().get(0).getTacProducts().size(); i++) {
                    ProductDetail p = response.getImeiProducts().get(0).getTacProducts().get(i);
                    Product p1 = new Product();
                    p1.setBrandId(p.getBrandId());
                    p1.setBrandName(p.getBrandName());
                    p1.setCategoryId(p.getCategoryId());
                    p1.setCategoryName(p.getCategoryName());
                    p1.setProductId(p.getProductId());
                    p1.setProductImg(p.getProductImg());
                    p1.setPrimaryName(p.getPrimaryName());
                    p1.setSecondaryName(p.getSecondaryName());
                    p1.setUserPurchaseDate(p.getSellInDate());
                    p1.setUserSellPrice(p.getUserSellPrice());
                    p1.setUserPurchasePrice(p.getUserPurchasePrice());
                    p1.setPriceDop(p.getPriceDop());
                    p1.setPriceMop(p.getPriceMop());
                    p1.setPriceMrp(p.getPriceMrp());
                    p1.setColors(p.getColors());
                    p1.setCriteriaType(p.getCriteriaType());

                    List<Imei> imeis = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(p.getImei());
                    imeis.add(imei);
                    p1.setImeis(imeis);
                    list.add(p1);
                }
                Bundle args = new Bundle();
                args.putSerializable("productList", (Serializable) list);
                args.putString("imei", response.getImeiProducts().get(0).getImei());
                SellOutProductListFragment frag = new SellOutProductListFragment();
                frag.setArguments(args);
                frag.show(getFragmentManager(), "selectModelFragment");
            } else {
                // Exactly one TAC match is treated like a single stock match and opens a prefilled
                // sheet.
                ProductDetail p = response.getImeiProducts().get(0).getTacProducts().get(0);
                org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                imei.setImei(response.getImeiProducts().get(0).getImei());
                imei.setPrimaryName(p.getPrimaryName());
                imei.setSellOutDate(p.getSelloutDate());
                imei.setSellInDate(p.getSellInDate());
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
                imei.setUserPurchasePrice(p.getUserPurchasePrice());
                imei.setUserSellPrice(p.getUserSellPrice());
                imei.setCriteriaType("SELL_OUT");
                imei.setCategoryId(p.getCategoryId());
                imei.setBrandId(p.getBrandId());
                imei.setBrandName(p.getBrandName());
                imei.setProductId(p.getProductId());
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                // Labelled "stock" even though the match came from the TAC list, so ImeiSalesSheet
                // cannot tell the two sources apart.
                bundle.putString("imeiFrom", "stock");
                bundle.putParcelable("imeiObj", imei);
                ImeiSalesSheet imeiSlesSheet = new ImeiSalesSheet();
                imeiSlesSheet.setArguments(bundle);
                imeiSlesSheet.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        }
    }

    @Override
    public void onAddFailure(String error) {
        // The server's error text is not shown; the user always sees the same retry message.
        ToastUtils.showMessage(getActivity(), "Something went wrong. Please try again.", "OK");
    }
}
