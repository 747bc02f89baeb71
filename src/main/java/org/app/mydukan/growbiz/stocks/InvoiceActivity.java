/*
 * Lets a retailer fill in a customer invoice for one IMEI-tracked product, create it through
 * InvoicePresenter, then record the sale and open ViewInvoiceActivity. The product, its sell-out
 * date and its price come from the "imei_obj" intent extra. Retailer details come from the stored
 * user and from a business profile that is loaded on start or returned by ProfileActivity. On
 * share, the form is validated, a request is built and sent, and the returned invoice leads either
 * to an invoice update or to a new SELL_OUT transaction, depending on moveToSellOut. Either
 * success opens the viewer. Downloading the PDF through RemotePDFViewPager requires the storage
 * and camera permissions.
 */
package org.app.mydukan.growbiz.stocks;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.InvoiceFormBinding;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.growbiz.SalesListener;
import org.app.mydukan.growbiz.SeriesAdapter;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.InvoiceUpdate;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceBuyerModel;
import org.app.mydukan.models.business.InvoiceItemsModel;
import org.app.mydukan.models.business.InvoiceRequestModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.InvoiceRetailerModel;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.InvoicePresenter;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.FileOpener;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.MinDateDatePickerFragment;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class InvoiceActivity extends BaseActivity implements InvoicePresenter.InvoiceView,
        DatePickerFragment.DatePickedListener, View.OnClickListener,
        SalesListener, EasyPermissions.PermissionCallbacks,
        com.github.barteksc.pdfviewpager.remote.DownloadFile.Listener, SeriesAdapter.SeriesListener, ToastUtils.DialogClickListener,
        MinDateDatePickerFragment.DateSelectionListener {

    /**
     * The product being invoiced, read from the "imei_obj" extra; the same object gets the invoice
     * URL and number after creation and is sent in the sell-out request.
     */
    private Imei imei;
    private Users user;
    private RetailerBusinessProfileResponse retailerProfile;
    /**
     * Stays null unless the launching intent has the "invoice_move_to_sell_out" key, so each check
     * tests for null before unboxing.
     */
    private Boolean moveToSellOut;
    /**
     * Index of the visible tab: 0 shows product details and any other value shows retailer
     * details; it is passed to SeriesAdapter so the current title is highlighted.
     */
    private int selectedTab = 0;
    private DialogFragment datePicker;
    private InvoiceBuyerModel invoiceBuyer;
    private InvoiceFormBinding binding;
    private InvoicePresenter presenter;
    /**
     * All three are checked together, so the PDF download runs only when every one of them is
     * granted.
     */
    String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };
    /**
     * Set when the presenter reports a created invoice; openViewInvoice and the PDF download read
     * its file URL, so they must run after showInvoiceCreated.
     */
    private InvoiceResponse invoiceResponse;
    private SeriesAdapter seriesAdapter;
    /**
     * Both dates are cached from their TextViews; shareInvoice sends nothing while invoiceDate is
     * empty, and sellOutDate is handed to the invoice date picker.
     */
    private String invoiceDate = null;
    private String sellOutDate = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_invoice);
        binding.toolbarLayout.toolbarTitle.setText(getString(R.string.customer_invoice));
        // initViews creates the presenter, loads the stored user and starts the profile request;
        // readIntentExtras then fills the product fields and both dates from the intent.
        initViews();
        readIntentExtras();
    }

    private void onBackClicked() {
      onBackPressed();
    }

    /**
     * Checks run in order: form fields, then invoice date, then network. Only when all pass is a
     * request built and sent, and the reply comes back through showInvoiceCreated or
     * showInvoiceError.
     */
    private void shareInvoice() {
        if (validateInputs()) {
            if (ValidationUtils2.isNullOrEmpty(invoiceDate)) {
                showToast(this, "Please select invoice date");
            } else if (NetworkUtils.isNetworkAvailable(this)) {
                presenter.createInvoice(buildInvoiceRequest());
            } else {
                ToastUtils.showNoInternetDialog(this);
            }
        }
    }

    private void readInvoiceDate() {
        this.invoiceDate = binding.invoiceDateTv.getText().toString().trim();
    }

    /**
     * Builds a one-item request from the current form. The buyer is kept in a field because
     * openViewInvoice later adds the file URL to it and passes it on; buyer fields the form does
     * not collect are sent as empty strings.
     */
    private InvoiceRequestModel buildInvoiceRequest() {
        InvoiceRequestModel invoiceRequest = new InvoiceRequestModel();
        invoiceBuyer = new InvoiceBuyerModel();
        invoiceBuyer.setAddress1("");
        invoiceBuyer.setAddress2("");
        invoiceBuyer.setEmail(binding.userEmailAddressEd.getText().toString().trim());
        invoiceBuyer.setGstinUin("");
        invoiceBuyer.setName(binding.userNameEd.getText().toString().trim());
        invoiceBuyer.setPhone(binding.userMobileNumberEd.getText().toString().trim());
        invoiceBuyer.setTitle("");

        List<InvoiceItemsModel> invoiceItemList = new ArrayList<>();
        InvoiceItemsModel itemsObject = new InvoiceItemsModel();
        itemsObject.setDescription("");
        // GST percent and unit are the same fixed values for every invoice, whatever the product.
        itemsObject.setGstPercent("12");
        itemsObject.setHsn("");
        itemsObject.setNotes(binding.txtNotes.getText().toString());
        itemsObject.setInvoiceNo(binding.txtInvoiceNumber.getText().toString());
        itemsObject.setName(binding.productNameTv.getText().toString());
        // The serial number sent is the IMEI text shown in productIMEITv.
        itemsObject.setSerialNumber(binding.productIMEITv.getText().toString());
        itemsObject.setTaxValue("");
        itemsObject.setUnit("1");
        // Uses the cached invoiceDate rather than the TextView, so readInvoiceDate must have run
        // after the last date change.
        itemsObject.setInvoiceDate(invoiceDate);
        itemsObject.setUnitprice(binding.sellOutPriceEd.getText().toString().trim());

        // Product and brand ids are copied only when present, so missing ids leave the item's own
        // defaults in place.
        if (imei.getProductId() != null) {
            itemsObject.setProductId(imei.getProductId());
        }

        if (imei.getBrandId() != null) {
            itemsObject.setBrandId(imei.getBrandId());
        }

        invoiceItemList.add(itemsObject);

        InvoiceRetailerModel invoiceRetailer = new InvoiceRetailerModel();

        // Retailer name, email and phone come from the stored user, while GSTIN and outlet title
        // are read from the retailer text views that the business profile fills.
        Address address = user.getAddress();
        invoiceRetailer.setAddress1(address.getAddresslineOne());
        invoiceRetailer.setEmail(user.getEmail());
        invoiceRetailer.setName(user.getName());
        invoiceRetailer.setPhone(user.getContactNumber());
        invoiceRetailer.setGstinUin(binding.txtRetailerGSTN.getText().toString());
        invoiceRetailer.setTitle(binding.txtRetailerOutletName.getText().toString());
        invoiceRequest.setInvoiceBuyer(invoiceBuyer);
        invoiceRequest.setInvoiceItemsList(invoiceItemList);
        invoiceRequest.setInvoiceRetailer(invoiceRetailer);
        return invoiceRequest;
    }

    private void readSellOutDate() {
      this.sellOutDate = binding.sellOutDateTv.getText().toString().trim();
    }

    /**
     * The presenter receives the lifecycle, the API client and this activity as the view for its
     * callbacks; the profile request uses the stored "userId", which defaults to an empty string.
     */
    private void initViews() {
        presenter = new InvoicePresenter(getLifecycle(), ApiClient.getClient(this), this,
                this);
        user = AppPreferences.getUser(this);
        presenter.loadBusinessProfile(AppPreferences.getStringWithDefault(this,
                "userId", ""));
        datePicker = new DatePickerFragment();
        // The general date picker is created once with an empty "date" argument and shown again on
        // each tap of selectDateLt.
        Bundle args = new Bundle();
        args.putString("date","");
        datePicker.setArguments(args);
        binding.selectDateLt.setOnClickListener(this);
        binding.shareInvoiceBtn.setOnClickListener(this);
        binding.btnEditRetailerDetails.setOnClickListener(this);
        // shareInvoiceBtn and generate_share_btn both lead to shareInvoice through onClick.
        binding.generateShareBtn.setOnClickListener(this);
        binding.toolbarLayout.toolbarBack.setOnClickListener(this);
        binding.invoiceDateCl.setOnClickListener(this);
        setupTabs();
        populateRetailerDetails();

    }

    /**
     * Marks the product as sold out at the entered price and sends it as a single-IMEI daily
     * transaction. validateInputs has already required the price text to parse to a non-zero
     * number.
     */
    private void submitSellOut() {
        FirebaseHelper.logCustomEvent("move_to_sell_out_save");
        List<Imei> imeisList = new ArrayList<>();
        imei.setUserSellPrice(Double.valueOf(binding.sellOutPriceEd.getText().toString().trim()));
        imei.setCriteriaType("SELL_OUT");
        imei.setSellOutDate(sellOutDate);
        imeisList.add(imei);
        DialyTransactionRequest transactionRequest = new DialyTransactionRequest();
        // The user group id and retailer id come from preferences, each defaulting to an empty
        // string.
        transactionRequest.setUserGroupId(AppPreferences.getStringWithDefault(this, "ACTIVE_PRICE_GROUP_IDS", ""));
        transactionRequest.setRetailerId(AppPreferences.getStringWithDefault(this, "userId", ""));
        transactionRequest.setImeis(imeisList);
        transactionRequest.setCategoryId(imei.getCategoryId());
        presenter.submitSellOut(transactionRequest);
    }

    /**
     * With no extras nothing is filled in and imei stays null. Both dates start as the product's
     * sell-out date, so the invoice date defaults to the date of sale. The top share button is
     * hidden, leaving generate_share_btn as the visible trigger.
     */
    private void readIntentExtras() {
        if (getIntent().getExtras() != null) {
            imei = getIntent().getParcelableExtra("imei_obj");
            if (getIntent().getExtras().containsKey("invoice_move_to_sell_out")) {
                moveToSellOut = true;
            }
            binding.productNameTv.setText(imei.getBrandName() + " " + imei.getPrimaryName());
            binding.productIMEITv.setText(imei.getImei());
            // A product with no sell price shows "0", which validateInputs rejects, so the user
            // must enter a price before sharing.
            if (imei.getUserSellPrice() == null) {
                binding.sellOutPriceEd.setText("0");
            } else {
                binding.sellOutPriceEd.setText(String.valueOf(imei.getUserSellPrice()));
            }
            binding.sellOutDateTv.setText(imei.getSellOutDate());
            readSellOutDate();
            binding.invoiceDateTv.setText(imei.getSellOutDate());
            readInvoiceDate();
            binding.shareInvoiceBtn.setVisibility(View.GONE);
        }
    }

    /**
     * Shows address line one, email and phone from user; it runs on start and again after
     * ProfileActivity returns an updated user.
     */
    private void populateRetailerDetails() {
        Address address = user.getAddress();
        binding.txtRetailerAddress.setText(address.getAddresslineOne());
        binding.txtRetailerEmail.setText(user.getEmail());
        binding.txtRetailerPhone1.setText(user.getContactNumber());
    }

    /**
     * Builds a new adapter on every call so the highlight follows selectedTab; the two titles map
     * to tab 0 for product and tab 1 for retailer.
     */
    private void setupTabs() {
        List<Series> titles = new ArrayList<>();
        titles.add(new Series("Product Details"));
        titles.add(new Series("Retailer Details"));
        seriesAdapter = new SeriesAdapter(this, titles, this, selectedTab);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        binding.rvTitle.setLayoutManager(layoutManager);
        binding.rvTitle.setAdapter(seriesAdapter);
    }

    /**
     * With permissions and network it shows progress and starts downloading the invoice file, and
     * the result arrives in onSuccess or onFailure. Without network it leaves the screen. Without
     * permissions it asks for them with request code 443, and a grant comes back through
     * onPermissionsGranted, which calls this method again.
     */
    private void openPdfOrRequestPermission() {
        if (EasyPermissions.hasPermissions(this, permissions)) {
            if (NetworkUtils.isNetworkAvailable(this)) {
                ProgressDialogHelper.showDefaultProgress(this);
                new com.github.barteksc.pdfviewpager.RemotePDFViewPager(this, invoiceResponse.getFileUrl(), this);
            } else {
                ToastUtils.showToast(this, getString(R.string.please_check_internet_cobnnection));
                onBackPressed();
            }
        } else {
            EasyPermissions.requestPermissions(this, getString(R.string.allowAppToAccessCameraAndStorage), 443, permissions);
        }
    }

    private void showDatePicker() {
        datePicker.show(getSupportFragmentManager(), "datePicker");
    }

    /**
     * Gives sellOutDate to the picker; the chosen date text comes back through onDateTextSelected.
     */
    private void showInvoiceDatePicker() {
        MinDateDatePickerFragment fragment = new MinDateDatePickerFragment(this, sellOutDate);
        fragment.show(getSupportFragmentManager(), "datePicker");
        fragment.setDateListener(this);
    }

    /**
     * Stops at the first failing check and shows its message. Email is optional: blank passes, but
     * non-blank text must be a valid address. The price must parse to a non-zero number: "abc"
     * becomes 0 through parsePrice and is rejected, "0.0" is rejected, and "250" passes.
     */
    private boolean validateInputs() {
        if (ValidationUtils2.isNullOrEmpty(binding.userNameEd.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.enter_name));
            return false;
        } else if (!ValidationUtils2.isValidPhone(binding.userMobileNumberEd.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.error_mobile_number));
            return false;
        }
        final String email = binding.userEmailAddressEd.getText().toString().trim();
        if (!ValidationUtils2.isNullOrEmpty(email) && !ValidationUtils2.isValidEmail(email)) {
            ToastUtils.showToast(this, getString(R.string.error_email_blank));
            return false;
        } else if (ValidationUtils2.isNullOrEmpty(binding.sellOutPriceEd.getText().toString().trim())) {
            ToastUtils.showToast(this, getString(R.string.error_sell_out_price));
            return false;
        } else if (ValidationUtils2.isNullOrEmpty(binding.txtInvoiceNumber.getText().toString().trim())) {
            ToastUtils.showToast(this, "Please enter Invoice number");
            return false;
        } else if (binding.sellOutPriceEd.getText().toString().trim().equals("")){
            ToastUtils.showToast(this, "Please enter sell out price");
            return false;
        } else if (parsePrice(binding.sellOutPriceEd.getText().toString().trim()) == 0) {
            ToastUtils.showToast(this, "Please enter sell out price");
            return false;
        }
        return true;
    }

    /**
     * Unparseable text returns 0, so validateInputs treats it the same as an explicit zero price.
     */
    private double parsePrice(String text) {
        try {
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Adds the file URL to the invoiceBuyer built by buildInvoiceRequest and passes it along with
     * the outlet name; the "go_back" extra is added only in the move-to-sell-out flow.
     */
    private void openViewInvoice() {
        Intent viewIntent = new Intent(this, ViewInvoiceActivity.class);
        invoiceBuyer.setInvoiceUrl(invoiceResponse.getFileUrl());
        if (moveToSellOut != null && moveToSellOut) {
            viewIntent.putExtra("go_back", "Yes");
        }
        viewIntent.putExtra("invoice_buyer_model", invoiceBuyer);
        viewIntent.putExtra("invoice_outlet_name", binding.txtRetailerOutletName.getText().toString());
        startActivity(viewIntent);
    }

    @Override
    public void showInvoiceCreated(InvoiceResponse response) {
        showToast(this, response.getMessage());
        this.invoiceResponse = response;
        imei.setInvoiceUrl(response.getFileUrl());
        imei.setInvoiceNo(binding.txtInvoiceNumber.getText().toString());
        if (moveToSellOut != null && moveToSellOut) {
            presenter.updateInvoice(new InvoiceUpdate(imei.getDailyTxnImeiId(), response.getFileUrl()));
        } else {
            submitSellOut();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
       openPdfOrRequestPermission();
    }

    /**
     * The general picker sets the sell-out date and the invoice date to the same value and
     * refreshes both cached fields.
     */
    @Override
    public void onFormattedDate(String date) {
        binding.sellOutDateTv.setText(date);
        readSellOutDate();
        binding.invoiceDateTv.setText(date);
        readInvoiceDate();
    }

    @Override
    public void onSeriesSelected(int pos) {
        selectedTab = pos;
        setupTabs();
        if (selectedTab == 0) {
            binding.productDetailsCv.setVisibility(View.VISIBLE);
            binding.retailerDetailsCv.setVisibility(View.GONE);
        } else {
            binding.productDetailsCv.setVisibility(View.GONE);
            binding.retailerDetailsCv.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showInvoiceError() {
        // onClick reruns shareInvoice when index 0 is clicked.
        ToastUtils.showConfirmDialog(this, "Sorry for the inconvenience! Please try again", "Try Again", "Cancel",
                this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == AppSettingsDialog.DEFAULT_SETTINGS_REQ_CODE) {
            openPdfOrRequestPermission();
        } else if (requestCode == 1003 && resultCode == RESULT_OK) {
            user = data.getParcelableExtra("user");
            retailerProfile = data.getParcelableExtra("retailer_busines_profile");
            if (retailerProfile != null) {
                populateRetailerFields(retailerProfile);
            }
            populateRetailerDetails();
        }
    }

    @Override
    public void onClick(View view) {
        // Two buttons share shareInvoice. Edit-retailer opens ProfileActivity with the current
        // profile and, when none has loaded yet, creates one with empty outlet name and GSTIN so
        // the extra is never null.
        switch (view.getId()) {
            case R.id.toolbar_back:
                onBackClicked();
                break;
            case R.id.selectDateLt:
                showDatePicker();
                break;
            case R.id.shareInvoiceBtn:
                shareInvoice();
                break;
            case R.id.invoiceDateCl:
                showInvoiceDatePicker();
                break;
            case R.id.generate_share_btn:
                shareInvoice();
                break;
            case R.id.btnEditRetailerDetails:
                Intent intent = new Intent(this, ProfileActivity.class);
                if (retailerProfile == null) {
                    retailerProfile = new RetailerBusinessProfileResponse();
                    retailerProfile.setGstNumber("");
                    retailerProfile.setOutletName("");
                }
                intent.putExtra("retailer_busines_profile", retailerProfile);
                startActivityForResult(intent, 1003);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull
            int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards the result so EasyPermissions can call onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void showSellOutSuccess(String message) {
        showToast(this, message);
        openViewInvoice();
    }

    @Override
    public void showSellOutError(String error) {

    }

    @Override
    public void onDateTextSelected(String dateString) {
        binding.invoiceDateTv.setText(dateString);
        readInvoiceDate();
    }

    /**
     * Missing values are replaced with empty strings on the profile object, while the screen shows
     * placeholder text instead. buildInvoiceRequest reads GSTIN and outlet title from these views,
     * so when the profile has no value, the placeholder text is what the request carries.
     */
    private void populateRetailerFields(RetailerBusinessProfileResponse retailerProfile) {
        if (retailerProfile.getOutletName() != null) {
            binding.txtRetailerOutletName.setText(retailerProfile.getOutletName());
        } else {
            retailerProfile.setOutletName("");
            binding.txtRetailerOutletName.setText("No Outlet Name");
        }
        if (retailerProfile.getGstNumber() != null) {
            binding.txtRetailerGSTN.setText(retailerProfile.getGstNumber());
        } else {
            retailerProfile.setGstNumber("");
            binding.txtRetailerGSTN.setText("No GSTN");
        }
    }

    @Override
    public void showInvoiceUpdated(InvoiceUpdateResponse response) {
        openViewInvoice();
    }

    @Override
    public void showSellOutMessage(String message) {

    }

    @Override
    public void showProfileError() {

    }

    @Override
    public void showUpdateError() {

    }

    @Override
    public void onProgressUpdate(int page, int pageCount) {

    }

    @Override
    public void onSuccess(String url, String destinationPath) {
        ProgressDialogHelper.hideProgress(this);
        File mFile = new File(destinationPath);
        if (mFile.exists()) {
            FileOpener.openFile(this, mFile);
        } else {
            ToastUtils.showToast(this, getString(R.string.something_went_wrong));
            onBackPressed();
        }
    }

    @Override
    public void onFailure(Exception exception) {
        ProgressDialogHelper.hideProgress(this);
        ToastUtils.showToast(this, getString(R.string.something_went_wrong));
        onBackPressed();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    @Override
    public void onDateSelected(int year, int month, int dayOfMonth) {

    }

    @Override
    public void showBusinessProfile(RetailerBusinessProfileResponse response) {
        this.retailerProfile = response;
        if (retailerProfile != null) {
            populateRetailerFields(retailerProfile);
        }
    }

    @Override
    public void showSellOutFailure(String errorMessage) {

    }

    @Override
    public void onClick(int index) {
        if (index==0) {
            shareInvoice();
        }
    }

    @Override
    public void onDatePicked(int year, int month, int dayOfMonth) {
    }
}
