/*
 * Shows a bottom sheet that lists the products in the bag with one slot per unit for its IMEI,
 * fills slots by barcode scan, and sends them all as one sell-in request. Products come from the
 * hosting GrowbizV2Activity, so the sheet must be shown from that activity. When a slot is tapped,
 * the adapter reports it through onItemMoved. The slot's positions are kept in fields until the
 * scanner returns in onActivityResult, which writes the scanned code into that product's IMEI
 * list. The add-to-stock button checks every IMEI, builds one Imei per unit, totals purchase
 * amounts per brand and date, and hands the request to AddSalesPresenter. The presenter's success
 * or error callback decides what happens next.
 */
package org.app.mydukan.growbizv2.purchase.addstock;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.purchase.PurchaseInvoiceFragment;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.adapter.ProductAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.PurchaseDetail;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

/**
 * Acts as the adapter's tap listener and as the presenter's view for the outcome of the stock
 * request.
 */
public class AddImeisFragment extends BottomSheetDialogFragment
        implements ProductAdapter.ItemMoveListener, AddSalesPresenter.TransactionView {

        RecyclerView imeMainRecyclerView;
        LinearLayoutCompat addToStock;
        AppCompatTextView totalBagAmount;
        AppCompatTextView totalBagItem;

        private IntentIntegrator mBarcodeScanner;
        List<Product> productList = new ArrayList<>();
        ProductAdapter productAdapter;

        /**
         * Indexes of the slot being scanned, set in onItemMoved and read in onActivityResult. Both
         * are -1 until a slot is tapped.
         */
        int imeiPosition = -1;
        int productPosition = -1;

        /**
         * Purchase totals keyed by "brandId:sellInDate". Because this is a field and is never
         * cleared, entries keep adding up across repeated button taps while the fragment lives.
         */
        Map<String, PurchaseDetail> finalcal = new HashMap<>();
        AddSalesPresenter salesPresenter;

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                return inflater.inflate(R.layout.fragment_add_imes_for_stock, container, false);
        }

        @Override
        public void onViewCreated(View view, Bundle savedInstanceState) {
                super.onViewCreated(view, savedInstanceState);
                // The product list must be taken from the activity before bindViews and
                // setupRecyclerView, because both read it.
                mBarcodeScanner = new IntentIntegrator(getActivity());
                productList = ((GrowbizV2Activity) getActivity()).getProducts();
                salesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);
                bindViews(view);
                setupRecyclerView();
                setupAddToStockButton();
        }

        private void setupAddToStockButton() {
                addToStock.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                                /********************** Every IMEI must be filled in and 15 digits long **********************/
                                List<Imei> allImeis = new ArrayList<>();
                                // Checking and building happen in one pass. The first empty or
                                // wrong-length IMEI shows a message and returns, which drops the
                                // partly built list, so nothing is sent unless every slot passes.
                                // An empty product list passes and sends a request with no IMEIs.
                                for (int i = 0; i < productList.size(); i++) {
                                        for (int j = 0; j < productList.get(i).getImeis().size(); j++) {
                                                if (productList.get(i).getImeis().get(j).getImei() == null
                                                        || productList.get(i).getImeis().get(j).getImei().isEmpty()) {

                                                        ToastUtils.showAlertDialog(getActivity(), "IMEI should not be empty", "OK");
                                                        return;
                                                }
                                                // The length must be exactly 15. The characters
                                                // themselves are not checked.
                                                if (!productList.get(i).getImeis().get(j).getImei().isEmpty()
                                                        && productList.get(i).getImeis().get(j).getImei().length() != 15) {
                                                        Toast.makeText(getActivity(), "IMEI should be 15 digit long ", Toast.LENGTH_LONG).show();
                                                        return;
                                                }

                                                /********************** Prepare Sale in Request **********************/
                                                Imei imei = new Imei();
                                                // Each unit becomes an unclaimed SELL_IN record that
                                                // carries its product's prices, date, brand, series
                                                // and category.
                                                imei.setClaimed(0);
                                                imei.setCriteriaType("SELL_IN");
                                                imei.setPrimaryName(productList.get(i).getPrimaryName());
                                                imei.setUserSellPrice(productList.get(i).getUserSellPrice().doubleValue());
                                                imei.setUserPurchasePrice(productList.get(i).getUserPurchasePrice().doubleValue());
                                                imei.setSellInDate(productList.get(i).getUserPurchaseDate());
                                                // Only the first color is read. The detail screen
                                                // replaces a product's colors with the single chosen
                                                // one before adding it, so for those products this
                                                // is the picked color.
                                                imei.setImeiColor(productList.get(i).getColors().get(0).getColorName());
                                                imei.setColorHex(productList.get(i).getColors().get(0).getColorHex());
                                                imei.setCategoryId(productList.get(i).getCategoryId());
                                                imei.setBrandId(productList.get(i).getBrandId());
                                                imei.setBrandName(productList.get(i).getBrandName());
                                                imei.setProductId(productList.get(i).getProductId());
                                                imei.setSeriesId(productList.get(i).getSeriesId());
                                                imei.setSeriesName(productList.get(i).getSeriesName());

                                                // Per-unit data comes from the slot. The rest was
                                                // copied from the parent product, so every unit of a
                                                // product shares the same prices and date.
                                                imei.setImei(productList.get(i).getImeis().get(j).getImei());
                                                imei.setActivated(productList.get(i).getImeis().get(j).isActivated());
                                                imei.setUpdated(productList.get(i).getImeis().get(j).isUpdated());
                                                // New stock starts unchecked and unselected.
                                                imei.setChecked(false);
                                                imei.setSelected(false);
                                                allImeis.add(imei);
                                        }
                                }

                                DialyTransactionRequest dialyTransactionRequest = new DialyTransactionRequest();
                                // The price group and retailer id come from preferences, with an
                                // empty string when the key is absent.
                                dialyTransactionRequest.setUserGroupId(AppPreferences.getStringWithDefault(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
                                dialyTransactionRequest.setRetailerId(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));
                                dialyTransactionRequest.setImeis(allImeis);

                                /********************** Group everything before send **********************/

                                groupImeisByBrandAndDate(allImeis);
                                salesPresenter.moveToActivated(dialyTransactionRequest);
                        }
                });

        }

        private void setupRecyclerView() {
                // The adapter is built over productList itself, so later edits to slots show up
                // after a notify call.
                productAdapter = new ProductAdapter(getActivity(), productList, this);
                imeMainRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
                imeMainRecyclerView.setItemAnimator(new DefaultItemAnimator());
                imeMainRecyclerView.setAdapter(productAdapter);
                productAdapter.notifyDataSetChanged();
        }


        private void bindViews(View view) {
                // The total labels are looked up in the sheet's own layout, not the activity's.
                imeMainRecyclerView = (RecyclerView) view.findViewById(R.id.imeMainRecyclerView);
                addToStock = (LinearLayoutCompat) view.findViewById(R.id.addToStock);
                totalBagAmount = (AppCompatTextView) view.findViewById(R.id.total_bag_amount);
                totalBagItem = (AppCompatTextView) view.findViewById(R.id.total_bag_item);

                // The item count is the number of IMEI slots across all products. For example, two
                // products with 3 and 1 slots show "4 Items".
                int itemsCount = 0;
                int itemsPrice = 0;
                int productCount = productList.size();
                for (int f = 0; f < productCount; f++) {
                        itemsCount += productList.get(f).getImeis().size();
                        itemsPrice += productList.get(f).getUserPurchasePrice();
                }


                totalBagItem.setText(itemsCount + " Items");
                totalBagAmount.setText("Rs " + itemsPrice);
        }


        /**
         * Adds each IMEI's purchase price to the entry for its brand and sell-in date. For
         * example, two IMEIs of brand "b1" on date "d" at 100 each produce one entry "b1:d" with
         * amount 200. A second brand on the same date gets its own key. Brand name and date are
         * taken from the first IMEI that creates the entry.
         */
        private void groupImeisByBrandAndDate(List<Imei> imeiList) {
                /********************** Sum the purchase price per brand and date **********************/
                for (Imei imei : imeiList) {
                        String brandId = imei.getBrandId();
                        String brandName = imei.getBrandName();
                        Double userPurchasePrice = imei.getUserPurchasePrice();
                        String sellInDate = imei.getSellInDate();
                        String key = brandId + ":" + sellInDate;

                        if (finalcal.containsKey(key)) {
                                PurchaseDetail purchaseDetail = finalcal.get(key);
                                // A stored entry with no amount is started from this IMEI's price
                                // instead of being added to.
                                if (purchaseDetail.getPurchaseAmount() != null){
                                        purchaseDetail.setPurchaseAmount(purchaseDetail.getPurchaseAmount() + userPurchasePrice);
                                } else {
                                        purchaseDetail.setPurchaseAmount(userPurchasePrice);
                                }
                        } else {
                                PurchaseDetail purchaseDetail = new PurchaseDetail();
                                purchaseDetail.setBrandId(brandId);
                                purchaseDetail.setBrandName(brandName);
                                purchaseDetail.setSellInDate(sellInDate);
                                purchaseDetail.setPurchaseAmount(userPurchasePrice);
                                finalcal.put(key, purchaseDetail); // Add the purchase detail to the map
                        }
                }
        }


        @Override
        public void onItemMoved(int position, int productIndex) {
                // The scan result arrives later through onActivityResult, so saving the positions
                // after starting the scan still happens before they are read.
                startBarcodeScan();
                imeiPosition = position;
                productPosition = productIndex;
        }

        private void startBarcodeScan() {
                FirebaseHelper.logCustomEvent("add_purchase_scan");
                // forSupportFragment sends the scan result to this fragment's onActivityResult
                // instead of the activity's.
                IntentIntegrator.forSupportFragment(this).initiateScan();
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // parseActivityResult returns null for request codes that did not come from the
                // scanner. Those results are passed to super.
                IntentResult scanResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
                if (scanResult != null) {
                        // Contents are null when the scan is cancelled or nothing was read, and
                        // the slot is left unchanged.
                        if (scanResult.getContents() == null) {
                                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
                        } else {
                                String displayResult = scanResult.getContents();
                                // The scanned text is stored as is. Its length is only checked
                                // when the add-to-stock button is pressed.
                                productList.get(productPosition).getImeis().get(imeiPosition).setImei(displayResult);
                                productAdapter.notifyDataSetChanged();
                                productAdapter.refreshImeis();
                        }
                } else {
                        super.onActivityResult(requestCode, resultCode, data);
                }
        }

        @Override
        public void onTransactionSuccess(String message) {
                // After the stock update succeeds, the user chooses between adding a purchase
                // invoice and leaving the flow.
                ToastUtils.showConfirmDialog(getActivity(), "Stock updated successfully. \nDo you want add a Purchase invoice for this?", "Yes", "No", new ToastUtils.DialogClickListener() {
                        @Override
                        public void onClick(int buttonNumber) {
                                switch (buttonNumber) {
                                        // Opens PurchaseInvoiceFragment in the activity's
                                        // container, flagged as a post-add invoice and carrying a
                                        // new PurchaseDetail. It is added to the back stack so
                                        // Back returns here.
                                        case 0:
                                                PurchaseInvoiceFragment purchaseInvoiceFragment = new PurchaseInvoiceFragment();
                                                Bundle bundle = new Bundle();
                                                PurchaseDetail purchaseDetail = new PurchaseDetail();
                                                bundle.putBoolean("isPostAddPurchase", true);
                                                bundle.putParcelable("GENERATE_PURCHASE_INVOICE_POST_ADD", purchaseDetail);
                                                purchaseInvoiceFragment.setArguments(bundle);

                                                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                                transaction.replace(R.id.add_purchase_fragment_container, purchaseInvoiceFragment);
                                                transaction.addToBackStack(null);
                                                transaction.commit();
                                                break;
                                        // Finishes the hosting activity, which closes the whole
                                        // add-stock flow.
                                        case 1:
                                                getActivity().finish();

                                                break;
                                }
                        }
                });
        }

        @Override
        public void onTransactionError(String errorMessage){
                // Shows the presenter's error message unchanged. The bag is kept, so the user can
                // retry.
                Toast.makeText(getActivity(), errorMessage, Toast.LENGTH_LONG).show();
        }
}
