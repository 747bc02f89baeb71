/*
 * Scans IMEI barcodes continuously with the ZXing embedded scanner and looks up each new code
 * through PurchasePresenter. A scan pauses the camera. Codes already in AddSalesActivity's scanned
 * list are rejected and scanning resumes; new ones are wrapped in a StringListConsumer and sent
 * with addPurchase. The presenter answers through one of two callbacks. onAddSuccess chooses the
 * next screen from the first lookup result: a model picker when several stock or TAC products
 * match, a prefilled ImeiSalesSheet for exactly one match, or a "new" sheet when nothing matches.
 * onAddFailure shows an error and resumes scanning. The toolbar and cart bar are activity views
 * shared with other add-sales screens, so lifecycle callbacks reset their text and visibility.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductDetail;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class ScanImeiFragment extends BaseFragment implements PurchasePresenter.PurchaseCallback {
    AppCompatImageView toolbarBack;
    AppCompatTextView toolbarTitle;
    RelativeLayout cartLayout;
    PurchasePresenter purchasePresenter;
    StringListConsumer imeiModel;
    AppCompatTextView totalImeiText;
    AppCompatTextView addManuallyButton;
    RelativeLayout finishLayout;
    private DecoratedBarcodeView barcodeScanner;
    private com.google.zxing.client.android.BeepManager beepManager;
    /**
     * Called by the scanner for each decoded barcode while decodeContinuous is active.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            if (result != null) {
                // Paused before any check so the camera stops decoding while the duplicate dialog
                // or the lookup is pending.
                pauseScanner();
                FirebaseHelper.logCustomEvent("growbizv2_add_sales_imei_scanned");
                // The duplicate test is an exact string match against every IMEI already scanned
                // in this activity.
                if (((AddSalesActivity) getActivity()).getScannedImeiStrings().contains(result.getText())) {
                    ToastUtils.showMessageDialog(getActivity(), result.getText() + " IMEI Already Added", "OK");
                    resumeScanner();
                } else {
                    // Only new codes beep. The scanner stays paused until onAddFailure or the next
                    // onResume restarts it.
                    beepManager.playBeepSoundAndVibrate();
                    addScannedImei(result.getText());
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultPoints) {

        }
    };

    public ScanImeiFragment() {
    }

    /**
     * Wraps the single IMEI in a one-element list, the form addPurchase takes. A new
     * StringListConsumer is created for each scan.
     */
    private void addScannedImei(String imei) {
        imeiModel = new StringListConsumer();
        List<String> imeis = new ArrayList<>();
        imeis.add(imei);
        imeiModel.accept(imeis);
        purchasePresenter.addPurchase(imeiModel);
    }


    public void pauseScanner() {
        barcodeScanner.pause();
    }

    public void resumeScanner() {
        barcodeScanner.resume();
    }

    public void bindListeners() {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The exit warning embeds the current count label text, for example "3 IMEI
                // Scanned.".
                ToastUtils.showChoiceDialog(getActivity(), "You are about to exit purchase. You have " + totalImeiText.getText(), "Exit", "Keep Scanning", new ToastUtils.DialogClickListener() {
                    @Override
                    public void onClick(int buttonId) {

                        // Only button id 0 finishes the activity. Any other id leaves the scanner
                        // screen as it is.
                        if (buttonId == 0) {
                            getActivity().finish();
                        }
                    }
                });
            }
        });
        addManuallyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Manual entry replaces this screen with SellOutSelectModelFragment. The back
                // stack entry lets back return to scanning.
                SellOutSelectModelFragment fragment = new SellOutSelectModelFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_sales_fragment_container, fragment, "searchImeiFragment");
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Reads views from both this layout and the activity, so it must run after onCreateView. It
     * also starts continuous decoding with barcodeCallback.
     */
    public void bindViews(View view) {
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        barcodeScanner = view.findViewById(R.id.barcode_scanner);
        totalImeiText = view.findViewById(R.id.totalItemAddedTv);
        addManuallyButton = view.findViewById(R.id.addManuallyBtn);
        finishLayout = view.findViewById(R.id.finishLayout);
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        // Scanner settings are read from the hosting activity's intent.
        barcodeScanner.initializeFromIntent(getActivity().getIntent());
        beepManager = new com.google.zxing.client.android.BeepManager(getActivity());
        barcodeScanner.decodeContinuous(barcodeCallback);
        toolbarTitle.setText("Add Sales");
        // finishLayout is hidden on this screen while the activity's cart bar is shown.
        finishLayout.setVisibility(View.GONE);
        cartLayout.setVisibility(View.VISIBLE);

    }

    /**
     * Pauses the camera while the fragment is not in the foreground. The cart bar is kept visible
     * for the next screen.
     */
    @Override
    public void onPause() {
        super.onPause();
        barcodeScanner.pause();
        cartLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Restarts the camera, which is also what resumes scanning after a successful lookup.
     * Refreshes the count from the activity so it reflects items added on other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        toolbarTitle.setText("Add Sales");
        barcodeScanner.resume();
        cartLayout.setVisibility(View.VISIBLE);
        totalImeiText.setText(((AddSalesActivity) getActivity()).getSelectedImeis().size() + " IMEI Scanned.");
    }


    /**
     * Repeats the title and count update. Restarting the camera is left to onResume.
     */
    @Override
    public void onStart() {
        super.onStart();
        toolbarTitle.setText("Add Sales");
        totalImeiText.setText(((AddSalesActivity) getActivity()).getSelectedImeis().size() + " IMEI Scanned.");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbizv2_purchase_scanner_layout,
                container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The presenter is created before bindViews starts decoding, because every new scan calls
        // addPurchase on it.
        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        bindViews(view);
        bindListeners();
    }

    /**
     * Expects the response to hold at least one IMEI product, and only the first is examined.
     * Stock products take priority over TAC products.
     */
    @Override
    public void onAddSuccess(ImeiProductsResponse imeiProductsResponse) {

        // Null and empty stock lists are both handled by the TAC branches below.
        if (imeiProductsResponse.getImeiProducts().get(0).getStockProducts() == null || imeiProductsResponse.getImeiProducts().get(0).getStockProducts().size() == 0) {
            // With no TAC match either, the IMEI is treated as new. The sheet opens in add mode
            // with only the raw IMEI number.
            if(imeiProductsResponse.getImeiProducts().get(0).getTacProducts() == null || imeiProductsResponse.getImeiProducts().get(0).getTacProducts().size() == 0){
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "new");
                bundle.putString("imeiNo", imeiProductsResponse.getImeiProducts().get(0).getImei());
                ImeiSalesSheet fragment = new ImeiSalesSheet();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");

            }else if(imeiProductsResponse.getImeiProducts().get(0).getTacProducts() != null && imeiProductsResponse.getImeiProducts().get(0).getTacProducts().size() > 1){
                ArrayList<Product> productList = new ArrayList<>();
                for (int i = 0; i < imeiProductsResponse.getImeiProducts().get(0).getTacProducts().size(); i++) {

                    ProductDetail productDetail = imeiProductsResponse.getImeiProducts().get(0).getTacProducts().get(i);

                    Product product = new Product();
                    product.setBrandId(productDetail.getBrandId());
                    product.setBrandName(productDetail.getBrandName());
                    product.setCategoryId(productDetail.getCategoryId());
                    product.setCategoryName(productDetail.getCategoryName());
                    product.setProductId(productDetail.getProductId());
                    product.setProductImg(productDetail.getProductImg());
                    product.setPrimaryName(productDetail.getPrimaryName());
                    product.setSecondaryName(productDetail.getSecondaryName());
                    // The product's purchase date is taken from the detail's sell-in date.
                    product.setUserPurchaseDate(productDetail.getSellInDate());
                    product.setUserSellPrice(productDetail.getUserSellPrice());
                    product.setUserPurchasePrice(productDetail.getUserPurchasePrice());
                    product.setPriceDop(productDetail.getPriceDop());
                    product.setPriceMop(productDetail.getPriceMop());
                    product.setPriceMrp(productDetail.getPriceMrp());
                    product.setColors(productDetail.getColors());
                    product.setCriteriaType(productDetail.getCriteriaType());
                    // Imei here is the purchaseV2 v1 model, unlike the business Imei built in the
                    // single-match branches.
                    List<Imei> tempImeiList = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(productDetail.getImei());
                    tempImeiList.add(imei);
                    product.setImeis(tempImeiList);
                    productList.add(product);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("productList", productList);
                bundle.putString("imei", imeiProductsResponse.getImeiProducts().get(0).getImei());
                SellOutProductListFragment fragment = new SellOutProductListFragment();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "selectModelFragment");

            } else{
                // For exactly one TAC match, a business Imei is prefilled from it. The IMEI number
                // is taken from the response rather than the product detail.
                ProductDetail productDetail = imeiProductsResponse.getImeiProducts().get(0).getTacProducts().get(0);
                org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                imei.setImei(imeiProductsResponse.getImeiProducts().get(0).getImei());
                imei.setPrimaryName(productDetail.getPrimaryName());
                imei.setSellOutDate(productDetail.getSelloutDate());
                imei.setSellInDate(productDetail.getSellInDate());

                // Colors are copied into business Colors objects. When the detail has none, the
                // colour name and hex are set to empty strings instead.
                if (productDetail.getColors() != null) {
                    List<Colors> colorList = new ArrayList<>();

                    for (int j = 0; j < productDetail.getColors().size(); j++) {
                        Colors newColor = new Colors();
                        newColor.setColorCode(productDetail.getColors().get(j).getColorCode());
                        newColor.setColorHex(productDetail.getColors().get(j).getColorHex());
                        newColor.setColorId(productDetail.getColors().get(j).getColorId());
                        newColor.setColorName(productDetail.getColors().get(j).getColorName());
                        colorList.add(newColor);
                    }
                    imei.setColors(colorList);
                } else {
                    imei.setImeiColor("");
                    imei.setColorHex("");
                }

                imei.setUserPurchasePrice(productDetail.getUserPurchasePrice());
                imei.setUserSellPrice(productDetail.getUserSellPrice());
                // Criteria type is fixed to SELL_OUT here, whereas the list branches copy each
                // detail's own criteria type.
                imei.setCriteriaType("SELL_OUT");
                imei.setCategoryId(productDetail.getCategoryId());
                imei.setBrandId(productDetail.getBrandId());
                imei.setBrandName(productDetail.getBrandName());
                imei.setProductId(productDetail.getProductId());

                // Passes "stock" with the prefilled Imei, whereas the no-match case passes "new"
                // and only the number.
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "stock");
                bundle.putParcelable("imeiObj", imei);
                ImeiSalesSheet fragment = new ImeiSalesSheet();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        } else{

            // Stock matches mirror the TAC handling: more than one opens the picker with the same
            // Product mapping.
            if (imeiProductsResponse.getImeiProducts().get(0).getStockProducts() != null && imeiProductsResponse.getImeiProducts().get(0).getStockProducts().size() > 1) {
                ArrayList<Product> productList = new ArrayList<>();
                for (int i = 0; i < imeiProductsResponse.getImeiProducts().get(0).getStockProducts().size(); i++) {

                    ProductDetail productDetail = imeiProductsResponse.getImeiProducts().get(0).getStockProducts().get(i);

                    Product product = new Product();
                    product.setBrandId(productDetail.getBrandId());
                    product.setBrandName(productDetail.getBrandName());
                    product.setCategoryId(productDetail.getCategoryId());
                    product.setCategoryName(productDetail.getCategoryName());
                    product.setProductId(productDetail.getProductId());
                    product.setProductImg(productDetail.getProductImg());
                    product.setPrimaryName(productDetail.getPrimaryName());
                    product.setSecondaryName(productDetail.getSecondaryName());
                    product.setUserPurchaseDate(productDetail.getSellInDate());
                    product.setUserSellPrice(productDetail.getUserSellPrice());
                    product.setUserPurchasePrice(productDetail.getUserPurchasePrice());
                    product.setPriceDop(productDetail.getPriceDop());
                    product.setPriceMop(productDetail.getPriceMop());
                    product.setPriceMrp(productDetail.getPriceMrp());
                    product.setColors(productDetail.getColors());
                    product.setCriteriaType(productDetail.getCriteriaType());
                    List<Imei> tempImeiList = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(productDetail.getImei());
                    tempImeiList.add(imei);
                    product.setImeis(tempImeiList);
                    productList.add(product);
                }

                Bundle bundle = new Bundle();
                bundle.putSerializable("productList", productList);
                bundle.putString("imei", imeiProductsResponse.getImeiProducts().get(0).getImei());
                SellOutProductListFragment fragment = new SellOutProductListFragment();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "selectModelFragment");

            } else {
                // Reached only with exactly one stock product, since the outer test excluded null
                // and empty lists. It builds the same prefilled sheet as a single TAC match.
                ProductDetail productDetail = imeiProductsResponse.getImeiProducts().get(0).getStockProducts().get(0);
                org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                imei.setImei(imeiProductsResponse.getImeiProducts().get(0).getImei());
                imei.setPrimaryName(productDetail.getPrimaryName());
                imei.setSellOutDate(productDetail.getSelloutDate());
                imei.setSellInDate(productDetail.getSellInDate());

                if (productDetail.getColors() != null) {
                    List<Colors> colorList = new ArrayList<>();

                    for (int j = 0; j < productDetail.getColors().size(); j++) {
                        Colors newColor = new Colors();
                        newColor.setColorCode(productDetail.getColors().get(j).getColorCode());
                        newColor.setColorHex(productDetail.getColors().get(j).getColorHex());
                        newColor.setColorId(productDetail.getColors().get(j).getColorId());
                        newColor.setColorName(productDetail.getColors().get(j).getColorName());
                        colorList.add(newColor);
                    }
                    imei.setColors(colorList);
                } else {
                    imei.setImeiColor("");
                    imei.setColorHex("");
                }

                imei.setUserPurchasePrice(productDetail.getUserPurchasePrice());
                imei.setUserSellPrice(productDetail.getUserSellPrice());
                imei.setCriteriaType("SELL_OUT");
                imei.setCategoryId(productDetail.getCategoryId());
                imei.setBrandId(productDetail.getBrandId());
                imei.setBrandName(productDetail.getBrandName());
                imei.setProductId(productDetail.getProductId());

                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", "add");
                bundle.putString("imeiFrom", "stock");
                bundle.putParcelable("imeiObj", imei);
                ImeiSalesSheet fragment = new ImeiSalesSheet();
                fragment.setArguments(bundle);
                fragment.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
            }
        }

    }


    /**
     * The presenter's error text is not shown. The camera is resumed so the user can scan again.
     */
    @Override
    public void onAddFailure(String error) {
        ToastUtils.showMessageDialog(getActivity(), "Something went wrong. Please try again.", "OK");
        resumeScanner();
    }


}
