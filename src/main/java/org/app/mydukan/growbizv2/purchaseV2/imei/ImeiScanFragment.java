/*
 * Scans IMEI barcodes with the camera and sends each new code to PurchasePresenter for a product
 * lookup. The reply then decides which sheet or dialog opens. The camera callback checks each
 * decoded text against the activity's scanned-IMEI list. It pauses scanning, then either resumes
 * at once for a duplicate or submits the code. The fragment is passed to the presenter as its
 * PurchaseCallback, so lookup replies are handled in onAddSuccess and onAddFailure. The toolbar,
 * title and finish layout belong to the activity and are shared with the other purchase fragments,
 * so this fragment re-applies their state whenever it starts or resumes.
 */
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
import com.google.zxing.client.android.BeepManager;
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

public class ImeiScanFragment extends BaseFragment implements PurchasePresenter.PurchaseCallback {

    private DecoratedBarcodeView barcodeScanner;
    private BeepManager beepManager;

    /**
     * Camera decode handler registered through decodeContinuous in bindViews, so it can be called
     * for every code read while the scanner is running.
     */
    private BarcodeCallback barcodeCallback = new BarcodeCallback() {
        @Override
        public void barcodeResult(BarcodeResult result) {
            // A null result is ignored. pauseScanning runs before the duplicate check, so the
            // duplicate branch ends with resumeScanning.
            if (result != null) {
                pauseScanning();
                // The scanned-IMEI list lives on PurchaseActivity, so codes added manually or in
                // earlier scanner instances also count as duplicates; the match is on the exact
                // decoded text.
                if (((PurchaseActivity) getActivity()).getScannedImeis().contains(result.getText())) {
                    FirebaseHelper.logCustomEvent("growbizv2_add_purchase_imei_scanned");
                    duplicateImeiText.setVisibility(View.VISIBLE);
                    duplicateImeiText.setText(result.getText() + " IMEI Already Added");
                    showToastMessage(getActivity(), result.getText() + " IMEI Already Added");
                    resumeScanning();
                } else {
                    duplicateImeiText.setVisibility(View.GONE);
                    // Beep and vibration are given only for a code that is not yet in the list.
                    beepManager.playBeepSoundAndVibrate();
                    // Scanning stays paused after this call; in this file it resumes in
                    // onAddFailure, in both choices of the existing-stock dialog, or in onResume.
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

    /**
     * Created in onViewCreated with this fragment as its callback, so it exists only once the view
     * does.
     */
    PurchasePresenter purchasePresenter;
    /**
     * Overwritten on every submit, so it only ever refers to the most recent lookup request.
     */
    StringListConsumer imeiRequest;

    public ImeiScanFragment() {

    }

    /**
     * Wraps a single scanned IMEI in a one-element list and hands it to the presenter, so one scan
     * always produces one lookup.
     */
    private void submitImei(String imei) {
        imeiRequest = new StringListConsumer();
        List<String> imeis = new ArrayList<>();
        imeis.add(imei);
        imeiRequest.accept(imeis);
        purchasePresenter.addPurchase(imeiRequest);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbizv2_purchase_scanner_layout
                , container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is built before bindViews, because decodeContinuous can start delivering
        // scans that call submitImei.
        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        bindViews(view);
        setupListeners();
    }

    public void resumeScanning() {
        barcodeScanner.resume();
    }

    public void pauseScanning() {
        barcodeScanner.pause();
    }

    /**
     * Activity-level views (title, back arrow, finish layout) are looked up through getActivity(),
     * and the scanner views through the inflated view; it must run after onCreateView has returned
     * that view.
     */
    public void bindViews(View view) {
        titleText = getActivity().findViewById(R.id.toolbar_title);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        barcodeScanner = view.findViewById(R.id.barcode_scanner);
        scannedCountText = view.findViewById(R.id.totalItemAddedTv);
        addManuallyButton = view.findViewById(R.id.addManuallyBtn);
        finishLayout = getActivity().findViewById(R.id.finishLayoutMain);
        duplicateImeiText = view.findViewById(R.id.imeiAleadyAdded);

        // This layout belongs to the activity and ReviewItemsFragment hides it, so it is made
        // visible here and again in onResume and onStart.
        finishLayout.setVisibility(View.VISIBLE);

        // The decoder is configured first, scan settings are then read from the activity's launch
        // intent, and continuous decoding is started last so the callback runs with the final
        // setup.
        barcodeScanner.getBarcodeView().setDecoderFactory(new DefaultDecoderFactory());
        barcodeScanner.initializeFromIntent(getActivity().getIntent());
        beepManager = new BeepManager(getActivity());
        barcodeScanner.decodeContinuous(barcodeCallback);
    }

    public void setupListeners() {
        // The confirmation text includes the current counter text, for example "You have 3 IMEI
        // Scanned."; only index 0 (Exit) finishes the activity, and any other index just closes
        // the dialog.
        toolbarBack.setOnClickListener(view -> {
            ToastUtils.showChoiceDialog(getActivity(), "You are about to exit purchase. You have " + scannedCountText.getText(), "Exit"
                    , "Keep Scanning", new ToastUtils.DialogClickListener() {
                        @Override
                        public void onClick(int index) {
                            switch (index) {
                                case 0:
                                    getActivity().finish();
                                    break;
                            }
                        }
                    });
        });

        addManuallyButton.setOnClickListener(view -> {
            // Replaces this fragment in the shared container and adds the change to the back
            // stack, so Back returns to a recreated scanner.
            AddImeiFragment addImeiFragment = new AddImeiFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.add_purchase_fragment_container, addImeiFragment, "searchImeiFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        finishLayout.setOnClickListener(view -> {
            // The check is on purchase products, not on scanned IMEIs, so review opens only once
            // at least one product has been built from a scan or a manual entry.
            if (((PurchaseActivity) getActivity()).getPurchaseProducts().size() > 0) {
                FirebaseHelper.logCustomEvent("growbizv2_add_purchase_scan_complete");
                ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_purchase_fragment_container, reviewItemsFragment, "reviewItemsFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                ToastUtils.showMessageDialog(getActivity(), "Please SCAN or manually add IMEI.", "OK");
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        finishLayout.setVisibility(View.VISIBLE);
        titleText.setText("Add Purchase");
        scannedCountText.setText(((PurchaseActivity) getActivity()).getScannedImeis().size() + " IMEI Scanned.");
        // The camera is resumed here, which also restarts scanning left paused by a pending
        // lookup.
        barcodeScanner.resume();
    }

    @Override
    public void onPause() {
        // Releases the camera while another fragment or screen is in front.
        super.onPause();
        barcodeScanner.pause();
    }

    @Override
    public void onStart() {
        super.onStart();
        finishLayout.setVisibility(View.VISIBLE);
        titleText.setText("Add Purchase");
        scannedCountText.setText(((PurchaseActivity) getActivity()).getScannedImeis().size() + " IMEI Scanned.");
    }

    @Override
    public void onAddSuccess(ImeiProductsResponse response) {
        if (response.getImeiProducts().get(0).getStockProducts() == null) {
            if (response.getImeiProducts().get(0).getTacProducts() == null || response.getImeiProducts().get(0).getTacProducts().isEmpty()) {

                //Create an IMEI Object here...
                Product product = new Product();
                // The product carries only the scanned IMEI; ImeiDetailsSheet is told through
                // productData=false that there are no catalogue details to prefill.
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
                imeiDetailsSheet.setArguments(args);
                imeiDetailsSheet.show(getFragmentManager(), "updateImeiDetails");
            } else if (response.getImeiProducts().get(0).getTacProducts() != null && response.getImeiProducts().get(0).getTacProducts().size() > 1) {
                ArrayList<Product> products = new ArrayList<>();
                // Builds one candidate Product per tac match, each with its own IMEI entry copied
                // from that match, for the user to choose from in SelectModelFragment.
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
                // The response's top-level IMEI is passed separately from the candidate list.
                args.putString("imei", response.getImeiProducts().get(0).getImei());

                SelectModelFragment selectModelFragment = new SelectModelFragment();
                selectModelFragment.setArguments(args);
                selectModelFragment.show(getFragmentManager(), "selectModelFragment");
            } else {
                //Create a new product here
                ProductDetail tacProduct = response.getImeiProducts().get(0).getTacProducts().get(0);

                // Reached only when the tac list has exactly one entry, since the null/empty and
                // larger-than-one cases are handled above; its fields are copied the same way as
                // in the multi-match loop.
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
                imeiDetailsSheet.setArguments(args);
                imeiDetailsSheet.show(getFragmentManager(), "updateImeiDetails");
            }
        } else {
            //Product with this imei already exist
            ToastUtils.showChoiceDialog
                    (getActivity(),
                            "Product with this imei is already exists",
                            "Cancel", "Add New One", new ToastUtils.DialogClickListener() {
                                @Override
                                public void onClick(int index) {
                                    // Both choices call resumeScanning, and neither adds a product
                                    // here.
                                    switch (index) {
                                        case 0:
                                            resumeScanning();
                                            break;

                                        case 1:
                                            resumeScanning();
                                            break;
                                    }
                                }
                            });
        }
    }

    /**
     * The presenter's error text is not shown; the user gets a fixed retry message, and scanning
     * restarts straight away.
     */
    @Override
    public void onAddFailure(String errorMsg) {
        ToastUtils.showMessageDialog(getActivity(), "Product Search failed. Please try again", "OK");
        resumeScanning();
    }
}
