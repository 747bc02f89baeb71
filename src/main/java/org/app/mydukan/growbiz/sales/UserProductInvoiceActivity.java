/*
 * Builds a sale invoice from a buyer form and a list of products picked through a live product
 * search, then submits it through GenerateUserSaleInvoicePresenter and reacts to its callbacks.
 * Search text goes to the presenter, whose results land in searchResults; tapping a result sets
 * selectedProduct, and the add or submit actions turn the form into a UserInvoiceProducts entry.
 * Each entry in invoiceProducts is paired by index with an entry in imeiListsPerProduct. When the
 * quantity is above one, per-unit IMEI rows are collected in imeiList and can be filled by barcode
 * scans. On submit every product is expanded into single-quantity line items, one per IMEI, and
 * sent with the buyer details.
 */
package org.app.mydukan.growbiz.sales;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.TimeZone;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FormBinding2;
import org.app.mydukan.growbiz.sales.adapters.BrandModelAdapter;
import org.app.mydukan.growbiz.sales.adapters.InvoiceProductAdapter;
import org.app.mydukan.growbiz.sales.adapters.RecyclerItemClickListener;
import org.app.mydukan.growbiz.sales.productupdate.ImeiListBottomSheet;
import org.app.mydukan.growbiz.sales.productupdate.UpdateProductBottomSheet;
import org.app.mydukan.growbiz.stocks.ImeiAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceProductResponseModel;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.GenerateUserSaleInvoicePresenter;
import org.app.mydukan.adapters3.DatePickerFragment;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;

/**
 * Acts as the presenter's view, as the listener for the IMEI rows and the invoice product rows,
 * and as the date callback for DatePickerFragment.
 */
public class UserProductInvoiceActivity extends BaseActivity implements GenerateUserSaleInvoicePresenter.InvoiceView,
        ImeiAdapter.ImeiActionListener, InvoiceProductAdapter.ProductActionListener ,DatePickerDialog.OnDateSetListener {
    private FormBinding2 binding;

    private IntentIntegrator barcodeScanner;

    private GenerateUserSaleInvoicePresenter presenter;

    /**
     * Index into searchResults of the last tapped search row, or -1 after the search panel is
     * reopened.
     */
    private int selectedPosition = -1;

    AppCompatImageView toolbarBack;

    /**
     * Shared with productSearchAdapter, so it is only changed in place (clear, addAll) and the
     * adapter is notified afterwards.
     */
    List<InvoiceProductResponseModel> searchResults = new ArrayList<>();

    /**
     * Read from the "notificationData" bundle in onCreate; when true, leaving the screen opens
     * HomeActivity.
     */
    private boolean isFromSplash;

    BrandModelAdapter productSearchAdapter;

    ImeiAdapter imeiAdapter;

    InvoiceProductAdapter productsAdapter;

    /**
     * Mirrors binding.counterText. While it is above 1, imeiList holds exactly quantity rows; at 1
     * the list is empty. For example, pressing iconView twice from 1 gives quantity 3 and three
     * Imei rows.
     */
    int quantity = 1;

    List<String> productLabels = new ArrayList<>();
    /**
     * Index i here matches index i in imeiListsPerProduct; the submit expansion and both bottom
     * sheets rely on this pairing.
     */
    List<UserInvoiceProducts> invoiceProducts = new ArrayList<>();

    /**
     * IMEI rows for the product being entered, shown by imeiAdapter in itemsRv. It is copied into
     * imeiListsPerProduct and cleared when the product is added.
     */
    List<Imei> imeiList = new ArrayList<>();
    /**
     * One list of serials per added product. For a single unit it holds the binding.addressInput
     * text, possibly an empty string.
     */
    List<List<String>> imeiListsPerProduct = new ArrayList<>();

    /**
     * Non-null and non-empty only while a search result is chosen; both the add and submit checks
     * use it to tell whether a product is selected.
     */
    String selectedModelName;

    InvoiceProductResponseModel selectedProduct;

    /**
     * Invoice date sent to the server; set in setupListeners from today's date and replaced in
     * onDateSet.
     */
    String invoiceDate;

    /**
     * Set in onCreate and used so that the bottom sheets can be shown with this activity's
     * fragment manager.
     */
    public static UserProductInvoiceActivity current;

    public static UserProductInvoiceActivity getInstance() {
        return current;
    }
    /**
     * Row of imeiList to fill with the next scan result; -1 means the scan only fills
     * binding.addressInput.
     */
    int scanPosition = -1;
    /**
     * Wires every click and text listener and sets the initial date. It runs before the adapters
     * are created, which works only because the lambdas read the adapter fields when an event
     * fires.
     */
    private void setupListeners() {

        binding.dateInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start, int before,
                                      int count) {
                binding.listRv.setVisibility(View.VISIBLE);
                binding.listRv.setVisibility(View.VISIBLE);
                // Searches only once two or more characters are typed. Each qualifying change
                // posts its own fetch 500 ms later, using the text as it was at that change.
                if (s.length() >= 2) {
                    binding.searchProgress.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        public void run() {
                            binding.searchProgress.setVisibility(View.VISIBLE);
                            presenter.fetchInvoiceProducts(s.toString());
                        }
                    }, 500);

                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search text hides the result list. The list is shown again on the
                // next change.
                if (s.length() == 0) {
                    binding
                            .listRv.setVisibility(View.GONE);
                }
            }
        });
        // Reopens the search panel and resets the current choice, so an earlier selectedModelName
        // cannot be added by mistake.
        binding.rootLayout.setOnClickListener(view -> {
            binding.pickerLayout.setVisibility(View.VISIBLE);
            searchResults.clear();
            productSearchAdapter.notifyDataSetChanged();
            selectedModelName = "";
            selectedPosition = -1;
            binding.bottomText.setText("");
            binding.dateInput.requestFocus();
        });
        binding.logoImage.setOnClickListener(view -> {
            binding.pickerLayout.setVisibility(View.GONE);
        });
        // The checkbox state also decides later whether items are tax-included, whether the
        // invoice is marked as a GST invoice and whether the binding.codeInput value is sent.
        binding.rememberCheck.setOnCheckedChangeListener((compoundButton, b) -> {

            if(!b){
                binding.codeInput.setVisibility(View.GONE);
                binding.errorText.setVisibility(View.GONE);
            }else{
                binding.codeInput.setVisibility(View.VISIBLE);
                binding.errorText.setVisibility(View.VISIBLE);
            }

        });
        // Drops the typed search text and the shown model name and returns focus to the search
        // field. selectedModelName itself is left as it is.
        binding.arrowIcon.setOnClickListener(view -> {
            binding.dateInput.setText("");
            binding.bottomText.setText("");
            binding.listRv.setVisibility(View.GONE);
            binding.dateInput.requestFocus();
            binding.dateInput.setFocusable(true);
            binding.dateInput.setFocusableInTouchMode(true);
        });

        // Submit flow: check the buyer fields, optionally add the product still in the form,
        // expand every product into line items, attach the buyer and fixed invoice settings, then
        // call the presenter.
        binding.submitButton.setOnClickListener(v -> {

            String date = binding.labelText.getText().toString().trim();
            String customerName = binding.phoneInput.getText().toString().trim();
            String address = binding.emailInput.getText().toString();
            String gst = binding.codeInput.getText().toString().trim();
            String phone = binding.searchInput.getText().toString().trim();
            String email = binding.passwordInput.getText().toString().trim();
            String price = binding.nameInput.getText().toString().trim();
            String qty = binding.counterText.getText().toString().trim();
            String imeiText = binding.addressInput.getText().toString().trim();
            String invoiceNo = binding.noteInput.getText().toString().trim();


            // Checks run in order and stop at the first failure. The phone must be exactly 10
            // characters long; the code does not check that they are digits.
            if (date.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please select date", Toast.LENGTH_LONG).show();
            } else if (customerName.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please enter customer name", Toast.LENGTH_LONG).show();
            } else if (phone.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please enter phone number", Toast.LENGTH_LONG).show();
            } else if (phone.length() != 10) {
                Toast.makeText(getApplicationContext(), "Please enter 10 digit phone number", Toast.LENGTH_LONG).show();
            } else {

                SaleInvoiceRequestModel model = new SaleInvoiceRequestModel();
                UserInvoiceProducts item = new UserInvoiceProducts();
                // With products already added, an empty price and no model chosen, the form is
                // skipped. Otherwise the form must hold a full product, which is appended before
                // the expansion.
                if (!invoiceProducts.isEmpty() && price.isEmpty() && (selectedModelName == null || selectedModelName.isEmpty())) {
                    // The form is empty, so only the products already added are sent.
                } else if (price.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter price", Toast.LENGTH_LONG).show();
                    return;
                } else if (qty.isEmpty() || qty.equals("0")) {
                    Toast.makeText(getApplicationContext(), "Please enter quantity", Toast.LENGTH_LONG).show();
                    return;
                } else if (selectedModelName == null || selectedModelName.isEmpty()) {
                    Toast.makeText(getApplicationContext(), "Please enter the model name", Toast.LENGTH_LONG).show();
                    return;
                } else {
                    item.setBrandName(selectedProduct.getBrandName());
                    item.setHsnCode(selectedProduct.getProductHsn());
                    item.setBrandId(selectedProduct.getBrandId());
                    item.setCgstPercent(selectedProduct.getCgstPercent());
                    item.setFinalAmount(0.0);
                    item.setGrossAmount(selectedProduct.getPriceDop());
                    // Double.parseDouble and Integer.parseInt throw NumberFormatException on text
                    // they cannot parse.
                    item.setProductPrice(Double.parseDouble(price));
                    item.setProductId(selectedProduct.getProductId());
                    item.setProductName(selectedProduct.getPrimaryName());
                    item.setProductQuantity(Integer.parseInt(qty));
                    item.setSgstPercent(selectedProduct.getSgstPercent());
                    if (binding.rememberCheck.isChecked()) {
                        item.setTaxIncluded(true);
                    }


                    List<String> imeiLists = new ArrayList<>();
                    for (int a = 0; a < imeiList.size(); a++) {
                        System.out.println("ime_id" + imeiList.get(a).getImei() + "=>" + imeiList.size());
                        // Rows with no IMEI, or whose IMEI is the text "null", become empty
                        // strings so that the row count still equals the quantity.
                        if (imeiList.get(a).getImei() != null && !imeiList.get(a).getImei().equals("null")) {
                            imeiLists.add(imeiList.get(a).getImei());
                        } else {
                            imeiLists.add("");
                        }
                    }
                    // A multi-unit product stores its collected IMEIs and resets the form to
                    // single-unit mode. A single unit stores the one value typed or scanned into
                    // binding.addressInput.
                    if (imeiList.size() >= 1) {
                        imeiListsPerProduct.add(imeiLists);
                        imeiList.clear();
                        imeiAdapter.notifyDataSetChanged();
                        binding.hintText.setVisibility(View.VISIBLE);
                        binding.formLayout.setVisibility(View.VISIBLE);
                        binding.itemsRv.setVisibility(View.GONE);
                    } else {
                        List<String> imeiList = new ArrayList<>();
                        imeiList.add(imeiText);
                        imeiListsPerProduct.add(imeiList);
                    }
                    // Appended only after its IMEI list so that both lists grow together and keep
                    // matching indices.
                    this.invoiceProducts.add(item);
                    productsAdapter.notifyDataSetChanged();
                    binding.gridRv.setVisibility(View.VISIBLE);
                    binding.nameInput.setText("");
                    binding.addressInput.setText("");
                    binding.bottomText.setText("");
                    selectedModelName = null;
                    binding.counterText.setText("1");
                    quantity = 1;
                }
                // Expand every product into one line item per IMEI / serial number
                List<UserInvoiceProducts> itemsList = new ArrayList<>();
                // With no products, setProducts is never called.
                if (invoiceProducts.size() > 0) {
                    for (int i = 0; i < invoiceProducts.size(); i++) {
                        UserInvoiceProducts product = invoiceProducts.get(i);
                        System.out.println("ime_id_item: "+product.getProductName());
                        // imeiListsPerProduct.get(i) must exist for every product index, or this
                        // throws IndexOutOfBoundsException.
                        for (int b = 0; b < imeiListsPerProduct.get(i).size(); b++) {
                            UserInvoiceProducts item1 = new UserInvoiceProducts();
                            item1.setBrandName(product.getBrandName());
                            item1.setHsnCode(product.getHsnCode());
                            item1.setBrandId(product.getBrandId());
                            item1.setCgstPercent(product.getCgstPercent());
                            item1.setFinalAmount(0.0);
                            item1.setProductPrice(product.getProductPrice());
                            item1.setProductId(product.getProductId());
                            item1.setProductName(product.getProductName());
                            item1.setProductQuantity(1);
                            item1.setSerialNo(imeiListsPerProduct.get(i).get(b));
                            System.out.println("ime_id_imei: "+imeiListsPerProduct.get(i).get(b));
                            item1.setSgstPercent(product.getSgstPercent());
                            // The tax-included flag comes from the checkbox at submit time, not
                            // the flag stored on the product when it was added.
                            item1.setTaxIncluded(binding.rememberCheck.isChecked());
                            itemsList.add(item1);
                        }
                    }

                    model.setProducts(itemsList);
                }


                UserInvoiceBuyer buyer = new UserInvoiceBuyer();
                buyer.setCustomerName(customerName);
                buyer.setCustomerEmail(email);
                buyer.setCustomerPhone(phone);
                // The country is always sent as "india"; the address and GST number are set only
                // when non-null, and the GST number only while the checkbox is ticked.
                buyer.setCustomerCountry("india");
                if (address != null) {
                    buyer.setCustomerAddressLine(address);
                }
                if (binding.rememberCheck.isChecked()) {
                    if (gst != null) {
                        buyer.setCustomerGst(gst);
                    }
                }
                model.setBuyer(buyer);
                model.setInvoiceDate(invoiceDate);
                model.setDiscountPercent(0.0);
                model.setFinalValue(0.0);
                model.setGrossValue(0.0);
                if (invoiceNo.isEmpty()) {
                    // Falls back to a generated number when none was entered. getRandomNumber
                    // yields 0 to Integer.MAX_VALUE - 1, so a draw of 57 gives "MYDKAN0057".
                    model.setInvoiceNo("MYDKAN00" + getRandomNumber(Integer.MAX_VALUE));
                } else {
                    model.setInvoiceNo(invoiceNo);
                }
                model.setGstInvoice(binding.rememberCheck.isChecked());
                model.setInvoiceType("SALE");
                model.setSaleInvoice(true);
                model.setTaxPercent(0.0);
                // Discount, tax and amount totals are sent as 0.0 and the payment mode id as 1. No
                // totals are computed here.
                model.setPaymentModeId(1);
                model.setPurchaseInvoice(false);

                // Progress stays visible until showInvoiceGenerated or showInvoiceError dismisses
                // it.
                showProgress();
                presenter.generateSaleInvoice(model);
            }

        });

        // Raising the quantity to 2 adds two Imei rows at once, one for the first unit and one for
        // the second. Each later press adds one, keeping imeiList.size() equal to quantity.
        binding.iconView.setOnClickListener(view -> {
            quantity++;
            binding.counterText.setText(String.valueOf(quantity));
            if (quantity > 1) {
                binding.hintText.setVisibility(View.GONE);
                binding.formLayout.setVisibility(View.GONE);
                binding.itemsRv.setVisibility(View.VISIBLE);
                if (quantity == 2) {
                    imeiList.add(new Imei());
                    imeiList.add(new Imei());
                    binding.itemsRv.getAdapter().notifyDataSetChanged();
                } else {
                    imeiList.add(new Imei());
                    binding.itemsRv.getAdapter().notifyDataSetChanged();
                }
            }
        });

        // Lowers the quantity but never below 1. Above 1 the last IMEI row is dropped; at 1 all
        // rows are cleared and the single IMEI field is shown again.
        binding.cameraIcon.setOnClickListener(view -> {

            if (quantity > 1) {
                quantity--;
                binding.counterText.setText(String.valueOf(quantity));
            }

            if (quantity > 1) {
                binding.hintText.setVisibility(View.GONE);
                binding.formLayout.setVisibility(View.GONE);
                binding.itemsRv.setVisibility(View.VISIBLE);
                imeiList.remove(imeiList.size() - 1);
                binding.itemsRv.getAdapter().notifyDataSetChanged();
            } else {
                binding.hintText.setVisibility(View.VISIBLE);
                binding.formLayout.setVisibility(View.VISIBLE);
                imeiList.clear();
                imeiAdapter.notifyDataSetChanged();
                binding.itemsRv.setVisibility(View.GONE);

            }

        });

        // labelText and clearButton both open the same picker; the chosen date comes back through
        // onDateSet.
        binding.labelText.setOnClickListener(view -> {
            DatePickerFragment datePickerFragment = new DatePickerFragment(true);
            datePickerFragment.show(getSupportFragmentManager(), "date picker");
        });

        binding.clearButton.setOnClickListener(view -> {
            DatePickerFragment datePickerFragment = new DatePickerFragment(true);
            datePickerFragment.show(getSupportFragmentManager(), "date picker");
        });

        // Picking a result stores the product, shows its primary name, closes the search panel and
        // moves focus to the price field. The keyboard is requested 1000 ms later so it opens
        // after the focus change.
        binding.listRv.addOnItemTouchListener(new RecyclerItemClickListener(UserProductInvoiceActivity.this, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedPosition = position;
                selectedProduct = searchResults.get(position);
                binding.arrowIcon.setVisibility(View.VISIBLE);
                selectedModelName = searchResults.get(position).getPrimaryName();
                binding.pickerLayout.setVisibility(View.GONE);
                binding.dateInput.setText("");
                binding.bottomText.setText(searchResults.get(position).getPrimaryName());
                binding.nameInput.requestFocus();
                binding.nameInput.postDelayed(() -> {
                    InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    imm.showSoftInput(binding.nameInput, InputMethodManager.SHOW_IMPLICIT);
                }, 1000);
            }
        }));

        // Scans with no row index, so the result only fills binding.addressInput.
        binding.deleteIcon.setOnClickListener(view -> {
            startBarcodeScan();
        });

        // Add-product action: runs the same price, quantity and model checks as submit, then
        // appends the product and its IMEI list and resets the form for the next one.
        binding.titleText.setOnClickListener(v -> {
            binding.gridRv.setVisibility(View.VISIBLE);
            String price = binding.nameInput.getText().toString().trim();
            String qty = binding.counterText.getText().toString().trim();
            String imeiText = binding.addressInput.getText().toString().trim();

            if (price.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please enter price", Toast.LENGTH_LONG).show();
            } else if (qty.isEmpty() || qty.equals("0")) {
                Toast.makeText(getApplicationContext(), "Please enter quantity", Toast.LENGTH_LONG).show();
            } else if (selectedModelName == null || selectedModelName.isEmpty()) {
                Toast.makeText(getApplicationContext(), "Please enter the model name", Toast.LENGTH_LONG).show();
            } else {
                UserInvoiceProducts item1 = new UserInvoiceProducts();
                item1.setBrandName(selectedProduct.getBrandName());
                item1.setHsnCode(selectedProduct.getProductHsn());
                item1.setBrandId(selectedProduct.getBrandId());
                item1.setCgstPercent(selectedProduct.getCgstPercent());
                item1.setFinalAmount(0.0);
                // Unlike the submit path, the product id is converted with toString() here, and
                // the invoice product id is set to an empty string.
                item1.setProductId(selectedProduct.getProductId().toString());
                item1.setGrossAmount(selectedProduct.getPriceDop());
                item1.setProductPrice(Double.parseDouble(price));
                item1.setInvoiceProductId("");
                item1.setProductName(selectedProduct.getPrimaryName());
                item1.setProductQuantity(Integer.parseInt(qty));
                item1.setSgstPercent(selectedProduct.getSgstPercent());
                item1.setTaxIncluded(binding.rememberCheck.isChecked());


                List<String> imeiLists = new ArrayList<>();
                for (int a = 0; a < imeiList.size(); a++) {
                    System.out.println("ime_id" + imeiList.get(a).getImei() + "=>" + imeiList.size());
                    if (imeiList.get(a).getImei() != null && !imeiList.get(a).getImei().equals("null")) {
                        imeiLists.add(imeiList.get(a).getImei());
                    } else {
                        imeiLists.add("");
                    }
                }
                if (imeiList.size() >= 1) {
                    imeiListsPerProduct.add(imeiLists);
                    imeiList.clear();
                    imeiAdapter.notifyDataSetChanged();
                    binding.hintText.setVisibility(View.VISIBLE);
                    binding.formLayout.setVisibility(View.VISIBLE);
                    binding.itemsRv.setVisibility(View.GONE);
                } else {
                    List<String> imeiList = new ArrayList<>();
                    imeiList.add(imeiText);
                    imeiListsPerProduct.add(imeiList);
                }
                invoiceProducts.add(item1);
                System.out.println("ime_id_check: "+item1.getProductName());
                // Labels are numbered from the new size, so the third product added gets "Product
                // 3".
                productLabels.add("Product "+invoiceProducts.size());
                productsAdapter.notifyDataSetChanged();
                binding.nameInput.setText("");
                // counterText is cleared and then set to "1" a few lines below, together with
                // quantity, so both agree again.
                binding.counterText.setText("");
                binding.addressInput.setText("");
                binding.bottomText.setText("");
                selectedModelName = null;
                binding.counterText.setText("1");
                quantity = 1;
                // imeiList may already be empty here from the multi-unit branch; clearing it again
                // also covers the single-unit case.
                imeiList.clear();
                scrollToBottom();
            }
        });


        // The pattern is replaced with "dd MMM yyyy" before use, so the first pattern never
        // formats anything. The shown text is converted with DateUtils2.toIsoDate into
        // invoiceDate.
        SimpleDateFormat mSimpleDateFormat =
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        try {
            Date date = new Date();
            mSimpleDateFormat.applyPattern("dd MMM yyyy");
            String currentDate = mSimpleDateFormat.format(date);
            binding.labelText.setText(currentDate);
            invoiceDate = DateUtils2.toIsoDate(currentDate);
            binding.labelText.setText(currentDate);
        } catch (Exception e) {
            binding.labelText.setText("dd MMM yyyy");
        }
    }

    /**
     * Logs an analytics event and launches the ZXing scanner; the result arrives later in
     * onActivityResult.
     */
    private void startBarcodeScan() {
        FirebaseHelper.logCustomEvent("add_purchase_scan");
        barcodeScanner.initiateScan();
    }

    /**
     * imeiAdapter shares imeiList, so the add, remove and clear calls elsewhere only need a notify
     * to show up.
     */
    private void setupImeiList() {
        imeiAdapter = new ImeiAdapter(UserProductInvoiceActivity.this,imeiList,UserProductInvoiceActivity.this);
        binding.itemsRv.setLayoutManager(new LinearLayoutManager(UserProductInvoiceActivity.this));
        binding.itemsRv.setItemAnimator(new DefaultItemAnimator());
        binding.itemsRv.setAdapter(imeiAdapter);
        binding.itemsRv.getAdapter().notifyDataSetChanged();
    }

    private void setupSearchList() {
        productSearchAdapter =
                new BrandModelAdapter(getApplicationContext(), searchResults);
        binding.listRv.setLayoutManager(new LinearLayoutManager(this));
        binding.listRv.setItemAnimator(new DefaultItemAnimator());
        binding.listRv.setAdapter(productSearchAdapter);
    }

    /**
     * Creates a new Random on each call and returns a value from 0 to randomLimit - 1.
     * Random.nextInt throws IllegalArgumentException when randomLimit is zero or negative.
     */
    public static int getRandomNumber(int randomLimit) {
        Random random = new Random();
        return random.nextInt(randomLimit);
    }

    @Override
    public void onImeiMove(int fromPosition, int toPosition, RecyclerView recyclerView) {

    }

    /**
     * Only hides the search spinner; searchResults keeps its previous contents.
     */
    @Override
    public void showProductsError() {
        binding.searchProgress.setVisibility(View.GONE);
    }

    /**
     * Sets the target row after the scan is launched; this works because the result is delivered
     * later in onActivityResult.
     */
    @Override
    public void onProductEdit(int position) {
        startBarcodeScan();
        scanPosition = position;
    }

    /**
     * Posting the scroll lets it run after the list change above has been laid out.
     */
    public void scrollToBottom(){
        binding.scrollView.post(new Runnable() {
            public void run() {
                binding.scrollView.fullScroll(View.FOCUS_DOWN);
            }
        });
    }

    /**
     * productsAdapter shares invoiceProducts, so appending to that list and notifying is enough to
     * refresh gridRv.
     */
    public void setupProductsList() {
        productsAdapter = new InvoiceProductAdapter(getApplicationContext(), invoiceProducts, UserProductInvoiceActivity.this);
        binding.gridRv.setLayoutManager(new LinearLayoutManager(UserProductInvoiceActivity.this));
        binding.gridRv.setItemAnimator(new DefaultItemAnimator());
        binding.gridRv.setAdapter(productsAdapter);
        productsAdapter.notifyDataSetChanged();
    }

    @Override
    public void showInvoiceError() {
        dismissProgress();
    }

    /**
     * Passes the whole product list, the index and that product's IMEI list to
     * UpdateProductBottomSheet. imeiListsPerProduct.get(position) needs an entry at that index.
     */
    @Override
    public void onImeiSelect(int position) {
        UpdateProductBottomSheet updatedQuantityBottomSheet = new UpdateProductBottomSheet();

        Bundle bundle = new Bundle();
        bundle.putInt("updatePosition", position);
        bundle.putSerializable("list",(Serializable)invoiceProducts);
        bundle.putSerializable("imei_list", (Serializable)imeiListsPerProduct.get(position));
        updatedQuantityBottomSheet.setArguments(bundle);
        updatedQuantityBottomSheet.show(UserProductInvoiceActivity.getInstance().getSupportFragmentManager(), "updateDataManager");

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent result) {
        // parseActivityResult returns null for results that did not come from the scanner, and
        // those go to the superclass.
        IntentResult barcodeResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, result);
        if (barcodeResult != null) {
            if (barcodeResult.getContents() == null) {
                Toast.makeText(getApplicationContext(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                binding.addressInput.setText(barcodeResult.getContents());
                // Unless onProductEdit started this scan, scanPosition is -1 and a scan only fills
                // the single IMEI field. Otherwise the code is also written into imeiList at that
                // position.
                if (scanPosition != -1) {
                    imeiList.get(scanPosition).setImei(barcodeResult.getContents());
                    imeiAdapter.notifyDataSetChanged();
                }
            }
            // The target row is reset after every scanner result, found or not, so the next scan
            // fills only the single field unless onProductEdit sets it again.
            scanPosition = -1;

        } else {
            Toast.makeText(getApplicationContext(), "Result empty", Toast.LENGTH_LONG).show();
            super.onActivityResult(requestCode, resultCode, result);
        }

    }

    @Override
    public void onBackPressed() {
        // When opened from a notification via splash, back starts HomeActivity before
        // finishing.
        if (isFromSplash) {
            startActivity(new Intent(UserProductInvoiceActivity.this, HomeActivity.class));
            finish();
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any setup method below runs, since they all use it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_product_invoice);

        current = UserProductInvoiceActivity.this;

        barcodeScanner = new IntentIntegrator(this);

        toolbarBack = findViewById(R.id.toolbar_back);

        toolbarBack.setOnClickListener(v -> {
            onBackPressed();
        });


        // The activity is passed as the view and as the lifecycle owner, so search and invoice
        // results come back to the methods below.
        presenter = new GenerateUserSaleInvoicePresenter(this, getLifecycle(), this, ApiClient.getClient(UserProductInvoiceActivity.this));

        setupListeners();
        setupSearchList();
        setupProductsList();
        // prefillFromNotification runs after this because it may add rows and notify imeiAdapter.
        setupImeiList();

        if (getIntent().hasExtra("notificationData")) {
            // Prefilling only happens when the bundle also says the screen was opened from the
            // splash.
            Bundle extra = getIntent().getBundleExtra("notificationData");
            isFromSplash = extra.getBoolean("isFromSplash", false);
            if (isFromSplash) {
                prefillFromNotification((GenerateInvoiceNotificationModel) extra
                        .getParcelable("GENERATE_SALES_INVOICE"));
            }
        }
    }

    /**
     * Stores the picked date in invoiceDate without zero padding, so monthOfYear 2 and dayOfMonth
     * 5 give a string ending in "-3-5". The label shows the same date in the default DateFormat
     * style.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear,
                          int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.YEAR, year);
        calendar.set(Calendar.MONTH, monthOfYear);
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        // The calendar and formatter are given the "IST" zone ID; sdfDate is not used to build
        // either value.
        TimeZone timeZone = TimeZone.getTimeZone("IST");
        calendar.setTimeZone(timeZone);
        SimpleDateFormat sdfDate =
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        sdfDate.setTimeZone(timeZone);
        invoiceDate =
                year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
        String selectedDate =
                DateFormat.getDateInstance().format(calendar.getTime());
        binding.labelText.setText(selectedDate);
    }

    /**
     * Shows one product's IMEIs. An empty list falls back to a one-item list holding the product's
     * serial number, which may be null.
     */
    @Override
    public void onImeiEditClick(int position) {
        ImeiListBottomSheet imeiListBottomSheet = new ImeiListBottomSheet();
        Bundle bundle = new Bundle();
        if(imeiListsPerProduct.get(position).size() == 0){
            String imei = invoiceProducts.get(position).getSerialNo();
            List<String> imeis = new ArrayList<>();
            imeis.add(imei);
            bundle.putSerializable("imei_list", (Serializable) imeis);
        }else{
            bundle.putSerializable("imei_list", (Serializable) imeiListsPerProduct.get(position));
        }

        imeiListBottomSheet.setArguments(bundle);
        imeiListBottomSheet.show(UserProductInvoiceActivity.getInstance().getSupportFragmentManager(), "viewImeList");
    }

    /**
     * Removes the IMEI row at the given index and lowers the quantity. At quantity 1 all rows are
     * cleared and the single IMEI field is shown again.
     */
    @Override
    public void onImeiDeleteClick(int position) {
        if (quantity > 1) {
            quantity--;
            binding.counterText.setText(String.valueOf(quantity));
            imeiList.remove(position);
            imeiAdapter.notifyDataSetChanged();
        } else {
            imeiList.clear();
            imeiAdapter.notifyDataSetChanged();
            binding.hintText.setVisibility(View.VISIBLE);
            binding.formLayout.setVisibility(View.VISIBLE);
            binding.itemsRv.setVisibility(View.GONE);
        }
    }

    /**
     * Copies each non-null notification field into the form. A quantity above 1 switches to
     * multi-unit mode and adds that many empty Imei rows, matching what the quantity buttons would
     * have built.
     */
    private void prefillFromNotification(GenerateInvoiceNotificationModel model) {
        if (model != null) {
            if (model.getCustomerName() != null) {
                binding.phoneInput.setText(model.getCustomerName());
            }
            if (model.getCustomerAddress() != null) {
                binding.emailInput.setText(model.getCustomerAddress());
            }
            if (model.getPhoneNumber() != null) {
                binding.searchInput.setText(model.getPhoneNumber());
            }
            if (model.getEmailEd() != null) {
                binding.passwordInput.setText(model.getEmailEd());
            }
            // The guard checks getInvoiceId, but the text written is getInvoiceNo.
            if (model.getInvoiceId() != null) {
                binding.noteInput.setText(model.getInvoiceNo());
            }
            if (model.getFinalAmount() != null) {
                binding.nameInput.setText(model.getFinalAmount());
            }
            if (model.getGstNo() != null) {
                binding.codeInput.setText(model.getGstNo());
            }
            if (model.getQuantity() != null) {
                binding.counterText.setText(model.getQuantity());
                // Integer.parseInt throws NumberFormatException if the quantity text is not a
                // whole number once trimmed.
                quantity = Integer.parseInt(String.valueOf(model.getQuantity()).trim());
                if (quantity > 1) {
                    binding.hintText.setVisibility(View.GONE);
                    binding.formLayout.setVisibility(View.GONE);
                    binding.itemsRv.setVisibility(View.VISIBLE);
                    for (int i = 0; i < quantity; i++) {
                        imeiList.add(new Imei());
                    }
                    imeiAdapter.notifyDataSetChanged();
                }
            }
            if (model.getImei() != null) {
                binding.addressInput.setText(model.getImei());
            }

        }
    }

    /**
     * Replaces the product list reference and swaps that index's IMEI list with a remove followed
     * by an add at the same position, keeping both lists aligned.
     */
    public void replaceProductImeis(List<UserInvoiceProducts> list,List<String> imeiList,int position){
        this.invoiceProducts = list;
        imeiListsPerProduct.remove(position);
        imeiListsPerProduct.add(position,imeiList);
        productsAdapter.notifyDataSetChanged();
    }

    /**
     * Clears and refills the list in place so that productSearchAdapter, which holds the same
     * list, shows the new results.
     */
    @Override
    public void showProducts(InvoiceProductsSearchModel products) {
        binding.searchProgress.setVisibility(View.GONE);
        searchResults.clear();
        searchResults.addAll(products.getProducts());
        productSearchAdapter.notifyDataSetChanged();
    }

    /**
     * From the splash, HomeActivity is started and this activity is not finished. Otherwise
     * RESULT_OK is returned to the caller and the screen closes.
     */
    @Override
    public void showInvoiceGenerated(BaseResponse response) {
        dismissProgress();
        showToast(UserProductInvoiceActivity.this, response.getMessage());
        if (isFromSplash) {
            startActivity(new Intent(UserProductInvoiceActivity.this, HomeActivity.class));
        } else {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
