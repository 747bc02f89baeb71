/*
 * Collects and submits one purchase invoice per group of scanned products, stepping through the
 * groups PurchaseActivity supplies under keys made of two parts joined by @. For the current group
 * it fills brand, date and a computed amount, lists the products, and takes an invoice file from
 * the camera, the gallery or a PDF. Images go through AttachmentPickerFragment compression, and
 * every file is uploaded with CloudinaryUploader, whose returned URL is kept in invoiceUrl. Next
 * validates the form, builds a SaleInvoiceRequestModel with one line per IMEI and hands it to
 * PurchasePresenter. The success callback then moves selectedIndex to the next group, or finishes
 * the activity after the last one.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.ImagePreviewActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.InvoiceProductAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.AttachmentPickerFragment;
import org.app.mydukan.utils.CloudinaryUploader;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

public class PurchaseInvoiceFragment extends BaseFragment implements InvoiceProductAdapter.UploadCallback,
        PurchasePresenter.InvoiceCallback, PopupMenu.OnMenuItemClickListener, AttachmentPickerFragment.AttachmentCallback, CloudinaryUploader.UploadCallback, AttachmentPickerFragment.PdfSelectListener {


    /**
     * This is the same list object InvoiceProductAdapter holds, so populateInvoice refills it in
     * place instead of replacing it.
     */
    List<Product> products = new ArrayList<>();
    /**
     * Position of the group being invoiced within purchaseKeys. Only onInvoiceSuccess advances it.
     */
    int selectedIndex = 0;

    AttachmentPickerFragment filePicker;
    /**
     * Replaced in onViewCreated by the map from PurchaseActivity.getGroupedProducts(); each value
     * holds the products of one invoice.
     */
    Map<String,List<Product>> productsByKey = new HashMap<>();
    PurchasePresenter presenter;
    /**
     * Stays null or empty until an upload succeeds. Until then, Next refuses to submit and the
     * view button only shows a toast. It is cleared again for each new group.
     */
    private String invoiceUrl;
    String filePath = null;
    List<String> selectedKeys = new ArrayList<>();
    AppCompatEditText invoiceNumberEt;
    AppCompatEditText invoiceDateEt;
    AppCompatEditText brandIdEt;
    AppCompatEditText distributorEt;
    AppCompatEditText amountEt;
    LinearLayoutCompat uploadImageLayout;
    AppCompatButton cancelBtn;
    AppCompatButton nextBtn;
    RecyclerView recyclerView;
   InvoiceProductAdapter productAdapter;
    AppCompatImageView invoiceImageView;
    AppCompatTextView viewUploadedInvoiceBtn;
    AppCompatTextView uploadInvoiceImageTv;
    AppCompatTextView toolbarTitle;
    /**
     * Snapshot of the map's keys, taken once, so the group order stays fixed while selectedIndex
     * walks through it.
     */
    String[] purchaseKeys;
    Calendar calendar;
    /**
     * Today's date, taken in bindViews and used as the date picker's starting value. The month is
     * zero-based, as Calendar gives it.
     */
    int year, month, day;
    /**
     * Target URI for the camera output; for gallery results it is replaced by the picked content
     * URI.
     */
    Uri imageUri;
    Users user;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragement_growbiz_v2_purchase_invoice_layout, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View v, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        // The grouped products and purchaseKeys must be ready before bindViews, which writes the
        // group count into the toolbar title. populateInvoice runs before setupRecycler so the
        // first group is already in products.
        presenter = new PurchasePresenter(getLifecycle(),getActivity(),this);
        user = AppPreferences.getUser(getActivity());
        productsByKey = ((PurchaseActivity)getActivity()).getGroupedProducts();
        purchaseKeys = productsByKey.keySet().toArray(new String[productsByKey.size()]);
        // The picker is given this fragment, which implements its AttachmentCallback and
        // PdfSelectListener, for the compression and PDF callbacks further down.
        filePicker = new AttachmentPickerFragment();
        filePicker.showFragment(this);
        filePicker.setPdfListener(this);
        bindViews(v);
        populateInvoice();
        setupListeners();
        setupRecycler();
    }

    private void uploadInvoice(String selectedFilePath){
        // The progress dialog stays up until onUploadSuccess or onUploadError hides it.
        ProgressDialogHelper.showProgressForContext(getContext(),"Uploading invoice...");
        CloudinaryUploader cloudinaryUploader = new CloudinaryUploader();
        cloudinaryUploader.setCallback(this);
        // Every file, image or PDF, is uploaded with the "image" argument. The result returns
        // through this fragment's onUploadSuccess or onUploadError.
        cloudinaryUploader.upload(getContext(), selectedFilePath ,"image", "purchase_invoice_dev/");
    }

    private void populateInvoice(){
        products.clear();
        // Every key must contain an @. split takes the parts before and after it, and a key
        // without one throws on index 1.
        products.addAll(productsByKey.get(purchaseKeys[selectedIndex]));

        String brandName = purchaseKeys[selectedIndex].split("@")[0];
        String purchaseDate = purchaseKeys[selectedIndex].split("@")[1];

        // Brand and date come from the group's first product, so each group must be non-empty.
        // Distributor and invoice number start blank for every group.
        brandIdEt.setText(productsByKey.get(purchaseKeys[selectedIndex]).get(0).getBrandName());
        invoiceDateEt.setText(  productsByKey.get(purchaseKeys[selectedIndex]).get(0).getUserPurchaseDate());
        distributorEt.setText("");
        invoiceNumberEt.setText("");

        // The total is purchase price times IMEI count for each product. For example, price 100
        // with 3 IMEIs and price 250 with 2 give 300 + 500 = 800; the += keeps the sum an int.
        int amount =0;
        for (int i = 0; i < products.size();i++){
            amount+=(products.get(i).getUserPurchasePrice() * products.get(i).getImeis().size());
        }
        amountEt.setText(String.valueOf(amount));
    }

    private void setupListeners(){
        viewUploadedInvoiceBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Chooses the viewer by the last path segment of the uploaded URL. A segment
                // containing .pdf goes to whatever app handles ACTION_VIEW for that URL; anything
                // else goes to ImagePreviewActivity with the URL in the "url" extra.
                if (invoiceUrl !=null && !invoiceUrl.isEmpty()){

                    String[] array = invoiceUrl.split("/");
                    if (array[array.length-1].contains(".pdf")){

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(invoiceUrl));
                        startActivity(browserIntent);
                    }else {
                        Intent intent = new Intent(getActivity(), ImagePreviewActivity.class);
                        intent.putExtra("url", invoiceUrl);
                        startActivity(intent);
                    }

                }else {
                    showToastMessage(getActivity(),"please select image or take a photo of image first");
                }
            }
        });
        // The image layout and the upload text both open the same camera, gallery and PDF menu.
        uploadImageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraOptions(v);

            }
        });
        uploadInvoiceImageTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCameraOptions(v);
            }
        });
        invoiceDateEt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens on the date held in year, month and day, that is today, and not on what
                // the field currently shows.
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {

                    // The picker's month is zero-based, hence the +1. The parts are not
                    // zero-padded, so month index 2 and day 5 are written as year-3-5.
                    @Override
                    public void onDateSet(DatePicker view,int selectedyear,
                                          int selectedmonth, int selectedday) {
                        // set day of month , month and year value in the edit text

                        invoiceDateEt.setText(selectedyear+"-"
                                + (selectedmonth + 1) + "-" + selectedday);

                    }
                }, year, month, day);
                datePickerDialog.show();
            }
        });
        cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              // Cancelling leaves the whole purchase flow, including any groups that are not yet
              // invoiced.
              getActivity().finish();
            }
        });
        nextBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The toasts for the distributor, brand and amount fields ask for a phone number, a
                // customer no and an address.
                String invoiceDate = invoiceDateEt.getText().toString().trim();
                String invoiceNo = invoiceNumberEt.getText().toString().trim();
                String distributor = distributorEt.getText().toString().trim();
                String brand = brandIdEt.getText().toString().trim();
                String amount = amountEt.getText().toString().trim();
                // Only the first empty field is reported. The upload check comes last, after all
                // the text fields.
                if (invoiceNo.isEmpty()){
                    showToastMessage(getActivity(),"please enter the invoice no");
                }else if (invoiceDate.isEmpty()){
                    showToastMessage(getActivity(),"please enter the invoice date");
                }else if (distributor.isEmpty()){
                    showToastMessage(getActivity(),"please enter the phone number");
                }else if (brand.isEmpty()){
                    showToastMessage(getActivity(),"please enter the customer no");
                }else if (amount.isEmpty()){
                    showToastMessage(getActivity(),"please enter the address");
                }else if (invoiceUrl==null || invoiceUrl.isEmpty()){
                    showToastMessage(getActivity(),"please upload the invoice");
                }else {

                   // Fixed values mark this as a purchase invoice with no tax, discount or gross
                   // value. Only the final value, image URL, date and number come from the form.
                   SaleInvoiceRequestModel saleInvoiceRequestModel = new SaleInvoiceRequestModel();

                   saleInvoiceRequestModel.setDailyTxnImeiId("");
                   saleInvoiceRequestModel.setDiscountPercent(0.0);
                   // Double.valueOf needs the amount field to hold a number; any other text throws
                   // NumberFormatException inside this click.
                   saleInvoiceRequestModel.setFinalValue(Double.valueOf(amount));
                   saleInvoiceRequestModel.setGrossValue(0.0);
                   saleInvoiceRequestModel.setInvoiceImageUrl(invoiceUrl);
                   saleInvoiceRequestModel.setInvoiceDate(invoiceDate);
                   saleInvoiceRequestModel.setInvoiceNo(invoiceNo);
                   saleInvoiceRequestModel.setInvoiceNotes("");
                   saleInvoiceRequestModel.setInvoiceType("PURCHASE");
                   saleInvoiceRequestModel.setInvoiceUrl("");
                   saleInvoiceRequestModel.setPurchaseInvoice(true);
                   saleInvoiceRequestModel.setSaleInvoice(false);
                   saleInvoiceRequestModel.setTaxPercent(0.0);
                   saleInvoiceRequestModel.setPaymentModeId(null);

                   List<UserInvoiceProducts> soldProducts = new ArrayList<>();

                    // Builds one invoice line per IMEI with quantity 1. The brand comes from the
                    // product, and the id, name, price and serial come from the IMEI entry; a
                    // product with 3 IMEIs gives 3 lines.
                    for (int i = 0; i < products.size();i++){
                        for (int j = 0; j < products.get(i).getImeis().size();j++){
                            UserInvoiceProducts userInvoiceProducts = new UserInvoiceProducts();
                            userInvoiceProducts.setBrandId(products.get(i).getBrandId());
                            userInvoiceProducts.setBrandName(products.get(i).getBrandName());
                            userInvoiceProducts.setCgstPercent(0.0);
                            userInvoiceProducts.setGrossAmount(0.0);
                            userInvoiceProducts.setHsnCode("");
                            userInvoiceProducts.setInvoiceProductId("");
                            userInvoiceProducts.setProductId(products.get(i).getImeis().get(j).getProductId());
                            userInvoiceProducts.setProductName(products.get(i).getImeis().get(j).getPrimaryName());
                            userInvoiceProducts.setProductPrice(products.get(i).getImeis().get(j).getUserPurchasePrice());
                            userInvoiceProducts.setProductQuantity(1);
                            userInvoiceProducts.setSerialNo(products.get(i).getImeis().get(j).getImei());
                            userInvoiceProducts.setSgstPercent(0.0);
                            userInvoiceProducts.setTaxIncluded(true);

                            soldProducts.add(userInvoiceProducts);


                        }
                    }

                    // The user loaded from AppPreferences fills the seller block, and getAddress()
                    // must not return null here.
                    UserInvoiceBuyer customer = new UserInvoiceBuyer();
                    customer.setCustomerPhone(user.getContactNumber());
                    customer.setCustomerAddressLine(user.getAddress().getAddresslineOne());
                    customer.setCustomerEmail(user.getEmail());
                    customer.setCustomerName(user.getName());

                    saleInvoiceRequestModel.setProducts(soldProducts);
                    saleInvoiceRequestModel.setSeller(customer);

                    // The result comes back through onInvoiceSuccess or onInvoiceError on this fragment.
                    // Next stays off until then; without network no request goes out, so it stays on.
                    if (NetworkUtils.isNetworkAvailable(getActivity())) {
                        nextBtn.setEnabled(false);
                    }
                    presenter.saveSaleInvoice(saleInvoiceRequestModel);


                }
            }
        });
    }

    private void setupRecycler(){
        // The adapter gets the "invoice" argument and this fragment as its UploadCallback. Of
        // those callbacks, only onViewAllImei does anything here.
        productAdapter = new InvoiceProductAdapter(getActivity(),products,this,"invoice");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    private void bindViews(View v){
        // The title lives in the activity's toolbar, not in this fragment's view. The first of 3
        // groups reads "Invoice ( 1 of 3 )".
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Invoice ( "+(selectedIndex+1)+" of "+purchaseKeys.length+" )");
        invoiceNumberEt = v.findViewById(R.id.invoiceNumberEv);
        invoiceDateEt = v.findViewById(R.id.invoiceDateEv);
        brandIdEt = v.findViewById(R.id.brandIdEv);
        distributorEt = v.findViewById(R.id.distributerEv);
        amountEt = v.findViewById(R.id.amountEv);
        uploadImageLayout = v.findViewById(R.id.uploadImageLayout);
        recyclerView = v.findViewById(R.id.recyclerView);
        invoiceImageView = v.findViewById(R.id.invoiceImageIv);
        cancelBtn = v.findViewById(R.id.cancleBtn);
        nextBtn = v.findViewById(R.id.nextBtn);
        viewUploadedInvoiceBtn = v.findViewById(R.id.viewUploadedInvoiceBtn);
        uploadInvoiceImageTv = v.findViewById(R.id.uploadInvoiceImageTv);
        calendar = Calendar.getInstance();
         year = calendar.get(Calendar.YEAR);
         month = calendar.get(Calendar.MONTH);
         day = calendar.get(Calendar.DAY_OF_MONTH);


    }

    @Override
    public void onPdfSelected(String selectedFilePath) {
        AppLogger.debug("selectedFilePath=>"+selectedFilePath);
        // A PDF goes straight to upload, with no compression step.
        uploadInvoice(selectedFilePath);
    }

    @Override
    public void onUploadSuccess(String cloudinaryFileUrl) {
        // Showing the view button and setting invoiceUrl together are what let Next submit.
        ProgressDialogHelper.hideProgressForContext(getContext());
        viewUploadedInvoiceBtn.setVisibility(View.VISIBLE);
        AppLogger.debug("cloudinaryFileUrl=>"+cloudinaryFileUrl);
        invoiceUrl = cloudinaryFileUrl;
    }

    /**
     * Inserts a new MediaStore image row first, so the camera writes its photo to that URI.
     * Request code 11 routes the result in onActivityResult.
     */
    public void openCamera() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp2" + ".jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image capture by camera");
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, 11);
    }

    /**
     * Request code 120. The URI inserted here is replaced by data.getData() when the result
     * arrives.
     */
    public void openGallery() {

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, "temp22" + ".jpg");
        values.put(MediaStore.Images.Media.DESCRIPTION, "Image Select from gallery");
        imageUri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent in = new Intent();
        in.setType("image/*");
        in.setAction(Intent.ACTION_GET_CONTENT);
        in.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(in, 120);
    }

    /**
     * Always shows the menu. Choosing the camera without camera permission asks for it (code 234);
     * the user has to tap again once permission is granted.
     */
    public void showCameraOptions(View v) {
        PopupMenu popup = new PopupMenu(getActivity(), v);
        popup.setOnMenuItemClickListener(this);
        popup.inflate(R.menu.camera_selection_menu);
        popup.show();
    }

    @Override
    public void onImageCompressed(String compressedFilePath) {
        AppLogger.debug("compressImageFilePath=>"+compressedFilePath);
        // The compressed file is uploaded, with the same progress dialog and callbacks as a PDF.
        uploadInvoice(compressedFilePath);
    }

    @Override
    public void onImageCompressFailed() {
        // Only logs, so invoiceUrl stays unset and Next keeps asking for an upload.
        AppLogger.debug("compressFailed=>true");
    }

    @Override
    public void onDelete(int productPos) {

    }

    @Override
    public void onEdit(int productPos) {
    }

    @Override
    public void onViewAllImei(int productPos) {

        // -2 tells ImeiListBottomSheet to take the product from these arguments instead of
        // PurchaseActivity's list, and "view" is passed as its type.
        Bundle b = new Bundle();
        b.putInt("updateProductPos",-2);
        b.putString("type","view");
        b.putSerializable("productObj",products.get(productPos));
        ImeiListBottomSheet imeiListFragment = new ImeiListBottomSheet();
        imeiListFragment.setArguments(b);
        imeiListFragment.show(getFragmentManager(), "imeiFragment");
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (menuItem.getItemId()) {
            case R.id.camera:
                // Without CAMERA permission, the user is asked for it and no camera opens on this
                // tap.
                if ((ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)) {
                    showToastMessage(getActivity(),"please allow camera permission to take a photo");
                    ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 234);
                }else{
                    openCamera();
                }
                return true;
            case R.id.gallery:
                openGallery();
                return true;
            case R.id.pdf:

                // The picker's PDF choice comes back through onPdfSelected.
                filePicker.showPdfPicker(getActivity());
                return true;
            default:
                return false;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 234) {
            int cameraPermissionResult = grantResults[0];
        }
    }

    @Override
    public void onUploadError(String message) {
        ProgressDialogHelper.hideProgressForContext(getContext());
        // invoiceUrl keeps its previous value, so an earlier successful upload still counts for
        // Next.
        showToast(getActivity(),message);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Any exception while resolving or decoding is only
        // printed, which leaves the preview unchanged and uploads nothing.
        if (resultCode == Activity.RESULT_OK) {
            try {


                // Camera result: the file path comes from the MediaStore row and goes to
                // compression, and upload follows in onImageCompressed. The preview is decoded from the
                // same URI.
                if (requestCode == 11) {
                    filePath = getPathFromUri(imageUri);
                    filePicker.compressImage(filePath);
                    Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);

                    invoiceImageView.setImageBitmap(mBitmap);
                }

                // Gallery result: a MediaStore-authority URI is resolved through its DATA column,
                // and any other provider through AttachmentPickerFragment's document-URI helper.
                // The file is then compressed like a camera photo.
                if (requestCode == 120) {
                    imageUri = data.getData();
                    if (MediaStore.AUTHORITY.equals(imageUri.getAuthority())) {
                        filePath = getPathFromUri(imageUri);
                    } else {
                        filePath = AttachmentPickerFragment.getImagePathFromDocumentUri(getContext(), imageUri);
                    }
                    filePicker.compressImage(filePath);
                    Bitmap mBitmap = MediaStore.Images.Media.getBitmap(getActivity().getContentResolver(), imageUri);
                    invoiceImageView.setImageBitmap(mBitmap);
                }

            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onInvoiceSuccess(BaseResponse saleInvoiceResponse) {
        PurchaseActivity activity = (PurchaseActivity) getActivity();
        AppLogger.debug("purchaseInvoiceId=>" + saleInvoiceResponse.getInvoice().getInvoiceId());
        // Moves on to the next invoice group; after the last one the purchase is done.
        if (selectedIndex + 1 < purchaseKeys.length) {
            selectedIndex++;
            // Each group needs its own upload. Clearing invoiceUrl and hiding the view button
            // means a new upload is required before Next passes validation.
            invoiceUrl = null;
            viewUploadedInvoiceBtn.setVisibility(View.GONE);
            toolbarTitle.setText("Invoice ( "+(selectedIndex+1)+" of "+purchaseKeys.length+" )");
            // populateInvoice refills the products list the adapter holds, so a plain
            // notifyDataSetChanged shows the next group.
            populateInvoice();
            productAdapter.notifyDataSetChanged();
            nextBtn.setEnabled(true);
        } else {
            activity.finish();
        }
    }

    @Override
    public void onInvoiceError(Throwable e) {
        // Re-enabled so the same invoice can be sent again; the form keeps what was typed.
        nextBtn.setEnabled(true);
        showToastMessage(getActivity(),e.getMessage());
    }

    /**
     * Reads the DATA column of the first row the URI resolves to, or returns "" when there is no
     * cursor. The result is passed on to compressImage.
     */
    public String getPathFromUri(Uri uri) {
        if (getActivity().getContentResolver() != null) {
            Cursor cursor = getActivity().getContentResolver().query(uri, null, null, null, null);
            if (cursor != null) {
                cursor.moveToFirst();
                int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
                String mPicturePath = cursor.getString(idx);
                cursor.close();
                return mPicturePath;
            }
        }
        return "";
    }
}
