package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;

import com.google.zxing.ResultPoint;
import com.google.zxing.k.a.b_2;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;
import com.journeyapps.barcodescanner.DefaultDecoderFactory;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductDetail;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

/**
 * Scans IMEI barcodes and rejects those already in the activity's scanned set. Each new IMEI is
 * looked up through PurchasePresenter, and the flow is routed by the shape of the response.
 */
public class ImeiScanFragment extends BaseFragment implements PurchasePresenter.PurchaseCallback {

    private DecoratedBarcodeView barcodeScanner;
    private b_2 captureManager;

    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null result is ignored. resumeScanning runs before the duplicate check, so the
            // duplicate branch ends with pauseScanning.
            if (result != null) {
                resumeScanning();
                // Duplicates are matched against the activity's scanned IMEIs by exact scanned
                // text.
                if (((PurchaseActivity) E()).getScannedImeis().contains(result.getText())) {
                    FirebaseHelper.logCustomEvent("growbizv2_add_purchase_imei_scanned");
                    // A duplicate is reported both inline and as a toast. The inline text is
                    // hidden again on the next non-duplicate scan.
                    duplicateImeiText.setVisibility(View.VISIBLE);
                    duplicateImeiText.setText(result.getText() + " IMEI Already Added");
                    showToastMessage(E(), result.getText() + " IMEI Already Added");
                    pauseScanning();
                } else {
                    duplicateImeiText.setVisibility(View.GONE);
                    captureManager.b();
                    submitImei(result.getText());
                }
            }
        }

        @Override
        public void possibleResultPoints(List<ResultPoint> resultQueue) {
        }
    };

    AppCompatImageView toolbarBack;

    AppCompatTextView scannedCountText;
    AppCompatTextView addManuallyButton;
    AppCompatTextView duplicateImeiText;
    AppCompatTextView titleText;

    RelativeLayout finishLayout;

    PurchasePresenter purchasePresenter;
    StringListConsumer imeiRequest;

    public ImeiScanFragment() {

    }

    /**
     * Each call wraps the single IMEI in a one-element list and replaces the previous request.
     */
    private void submitImei(String imei) {
        imeiRequest = new StringListConsumer();
        List<String> imeis = new ArrayList<>();
        imeis.add(imei);
        imeiRequest.accept(imeis);
        purchasePresenter.addPurchase(imeiRequest);
    }

    @Override
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbizv2_purchase_scanner_layout
                , container, false);
    }

    @Override
    public void a(View view, Bundle savedInstanceState) {
        super.a(view, savedInstanceState);
        purchasePresenter = new PurchasePresenter(i(), E(), this);
        bindViews(view);
        setupListeners();
    }

    public void pauseScanning() {
        barcodeScanner.b();
    }

    public void resumeScanning() {
        barcodeScanner.a();
    }

    public void bindViews(View view) {
        titleText = E().findViewById(R.id.toolbar_title);
        toolbarBack = E().findViewById(R.id.toolbar_back);
        barcodeScanner = view.findViewById(R.id.barcode_scanner);
        scannedCountText = view.findViewById(R.id.totalItemAddedTv);
        addManuallyButton = view.findViewById(R.id.addManuallyBtn);
        finishLayout = E().findViewById(R.id.finishLayoutMain);
        duplicateImeiText = view.findViewById(R.id.imeiAleadyAdded);

        // This layout belongs to the activity and ReviewItemsFragment hides it, so it is made
        // visible here and again in v0 and w0.
        finishLayout.setVisibility(View.VISIBLE);

        // The decoder factory and intent are applied before the callback is registered, so the
        // first result is decoded with these settings.
        barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeScanner.a(E().getIntent());
        captureManager = new b_2(E());
        barcodeScanner.a(barcodeCallback);
    }

    public void setupListeners() {
        toolbarBack.setOnClickListener(view -> {
            // The message embeds the current count text, for example "You have 3 IMEI Scanned.".
            // Only index 0 (Exit) acts, and any other choice leaves scanning as it was.
            ToastUtils.showChoiceDialog(E(), "You are about to exit purchase. You have " + scannedCountText.getText(), "Exit"
                    , "Keep Scanning", new ToastUtils.DialogClickListener() {
                        @Override
                        public void onButtonClick(int index) {
                            switch (index) {
                                case 0:
                                    E().finish();
                                    break;
                            }
                        }
                    });
        });

        addManuallyButton.setOnClickListener(view -> {
            AddImeiFragment addImeiFragment = new AddImeiFragment();
            FragmentTransaction transaction = E().O().a();
            transaction.b(R.id.add_purchase_fragment_container, addImeiFragment, "searchImeiFragment");
            transaction.a((String) null);
            transaction.a();
        });

        finishLayout.setOnClickListener(view -> {
            // Review opens only when the activity holds at least one product. Scanned IMEIs that
            // never became products do not count.
            if (((PurchaseActivity) E()).getPurchaseProducts().size() > 0) {
                FirebaseHelper.logCustomEvent("growbizv2_add_purchase_scan_complete");
                ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                FragmentTransaction transaction = E().O().a();
                transaction.b(R.id.add_purchase_fragment_container, reviewItemsFragment, "reviewItemsFragment");
                transaction.a((String) null);
                transaction.a();
            } else {
                ToastUtils.showMessageDialog(E(), "Please SCAN or manually add IMEI.", "OK");
            }
        });
    }

    @Override
    public void v0() {
        super.v0();
        finishLayout.setVisibility(View.VISIBLE);
        titleText.setText("Add Purchase");
        // The count comes from the activity's scanned set, so it reflects IMEIs added on other
        // screens too. For example, a set of 3 shows "3 IMEI Scanned.".
        scannedCountText.setText(((PurchaseActivity) E()).getScannedImeis().size() + " IMEI Scanned.");
        barcodeScanner.b();
    }

    @Override
    public void u0() {
        super.u0();
        barcodeScanner.a();
    }

    @Override
    public void w0() {
        super.w0();
        finishLayout.setVisibility(View.VISIBLE);
        titleText.setText("Add Purchase");
        scannedCountText.setText(((PurchaseActivity) E()).getScannedImeis().size() + " IMEI Scanned.");
    }

    @Override
    public void onAddSuccess(ImeiProductsResponse response) {
        // Only the first entry of getImeiProducts is read. Stock products mean the IMEI is already
        // in stock. Otherwise the TAC products decide between a blank sheet, a model picker, or a
        // prefilled sheet.
        if (response.getImeiProducts().get(0).getStockProducts() == null) {
            if (response.getImeiProducts().get(0).getTacProducts() == null) {

                //Create an IMEI Object here...
                Product product = new Product();
                List<Imei> imeis = new ArrayList<>();

                Imei imei = new Imei();
                imei.setImei(response.getImeiProducts().get(0).getImei());

                imeis.add(imei);

                product.setImeis(imeis);

                Bundle args = new Bundle();
                args.putSerializable("productObj", product);
                args.putString("fragmentType", "add");
                args.putBoolean("productData", false);

                ImeiDetailsSheet imeiDetailsSheet = new ImeiDetailsSheet();
                imeiDetailsSheet.m(args);
                imeiDetailsSheet.a(Q(), "updateImeiDetails");
            } else if (response.getImeiProducts().get(0).getTacProducts() != null && response.getImeiProducts().get(0).getTacProducts().size() > 1) {
                // With several TAC candidates, each one is built as its own product carrying the
                // same IMEI, and the user picks one in SelectModelFragment.
                ArrayList<Product> products = new ArrayList<>();
                for (int i = 0; i < response.getImeiProducts().get(0).getTacProducts().size(); i++) {
                    ProductDetail tacProduct = response.getImeiProducts().get(0).getTacProducts().get(i);

                    Product product = new Product();
                    product.setBrandId(tacProduct.getBrandId());
                    product.setBrandName(tacProduct.getBrandName());
                    product.setCategoryId(tacProduct.getCategoryId());
                    product.setCategoryName(tacProduct.getCategoryName());
                    product.setProductId(tacProduct.getProductId());
                    product.setProductImg(tacProduct.getProductImg());
                    product.setPrimaryName(tacProduct.getPrimaryName());
                    product.setSecondaryName(tacProduct.getSecondaryName());
                    // The server's sell-in date is stored as the user's purchase date.
                    product.setUserPurchaseDate(tacProduct.getSellInDate());
                    product.setUserSellPrice(tacProduct.getUserSellPrice());
                    product.setUserPurchasePrice(tacProduct.getUserPurchasePrice());
                    product.setPriceDop(tacProduct.getPriceDop());
                    product.setPriceMop(tacProduct.getPriceMop());
                    product.setPriceMrp(tacProduct.getPriceMrp());
                    product.setColors(tacProduct.getColors());
                    product.setCriteriaType(tacProduct.getCriteriaType());

                    List<Imei> imeis = new ArrayList<>();
                    Imei imei = new Imei();
                    imei.setImei(tacProduct.getImei());
                    imeis.add(imei);

                    product.setImeis(imeis);

                    products.add(product);
                }

                Bundle args = new Bundle();
                args.putSerializable("productList", products);
                args.putString("imei", response.getImeiProducts().get(0).getImei());

                SelectModelFragment selectModelFragment = new SelectModelFragment();
                selectModelFragment.m(args);
                selectModelFragment.a(Q(), "selectModelFragment");
            } else {
                //Create a new product here
                ProductDetail tacProduct = response.getImeiProducts().get(0).getTacProducts().get(0);

                Product product = new Product();
                product.setBrandId(tacProduct.getBrandId());
                product.setBrandName(tacProduct.getBrandName());
                product.setCategoryId(tacProduct.getCategoryId());
                product.setCategoryName(tacProduct.getCategoryName());
                product.setProductId(tacProduct.getProductId());
                product.setProductImg(tacProduct.getProductImg());
                product.setPrimaryName(tacProduct.getPrimaryName());
                product.setSecondaryName(tacProduct.getSecondaryName());
                product.setUserPurchaseDate(tacProduct.getSellInDate());
                product.setUserSellPrice(tacProduct.getUserSellPrice());
                product.setUserPurchasePrice(tacProduct.getUserPurchasePrice());
                product.setPriceDop(tacProduct.getPriceDop());
                product.setPriceMop(tacProduct.getPriceMop());
                product.setPriceMrp(tacProduct.getPriceMrp());
                product.setColors(tacProduct.getColors());
                product.setCriteriaType(tacProduct.getCriteriaType());

                List<Imei> imeis = new ArrayList<>();
                Imei imei = new Imei();
                imei.setImei(tacProduct.getImei());
                imeis.add(imei);

                product.setImeis(imeis);

                Bundle args = new Bundle();
                args.putSerializable("productObj", product);
                args.putString("fragmentType", "add");
                args.putBoolean("productData", true);

                ImeiDetailsSheet imeiDetailsSheet = new ImeiDetailsSheet();
                imeiDetailsSheet.m(args);
                imeiDetailsSheet.a(Q(), "updateImeiDetails");
            }
        } else {
            //Product with this imei already exist
            ToastUtils.showChoiceDialog
                    (E(),
                            "Product with this imei is already exists",
                            "Cancel", "Add New One", new ToastUtils.DialogClickListener() {
                                @Override
                                public void onButtonClick(int index) {
                                    // Both choices call pauseScanning, and neither adds a product
                                    // here.
                                    switch (index) {
                                        case 0:
                                            pauseScanning();
                                            break;

                                        case 1:
                                            pauseScanning();
                                            break;
                                    }
                                }
                            });
        }
    }

    @Override
    public void onAddFailure(String errorMsg) {
        // The server's error text is not shown; a fixed message replaces it.
        ToastUtils.showMessageDialog(E(), "Product Search failed. Please try again", "OK");
    }
}
