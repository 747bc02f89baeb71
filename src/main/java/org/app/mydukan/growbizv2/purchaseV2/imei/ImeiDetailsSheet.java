/*
 * Collects the purchase details for one scanned IMEI (model, purchase price, purchase date and
 * colour) in a bottom sheet and hands the resulting Product to PurchaseActivity. The fragment
 * arguments pick the mode: "update" edits one IMEI entry of an existing product at given
 * positions, and any other value adds a new entry through the Add More or Finish buttons. A chain
 * of dialogs lets the user search for a model, create a new one with a brand, and pick its
 * colours. Presenter callbacks land back in this class. The fields product, colors and
 * selectedColor are shared by every path, and onViewCreated must read the arguments before
 * bindViews, setupColorList and setupClickListeners run.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchaseV2.AddNewProductModelPresenter;
import org.app.mydukan.growbizv2.purchaseV2.BrandListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.AllColorsAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.BrandAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.SelectedColorsAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Brand2;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductListConsumer;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;

/**
 * Acts as the listener for every adapter and presenter it creates, so all clicks and network
 * results for this sheet arrive on these methods on the same instance.
 */
public class ImeiDetailsSheet extends BottomSheetDialogFragment implements ColorAdapter.OnColorClickListener,
        SearchModelAdapter.OnModelClickListener, PurchasePresenter.SearchCallback, AllColorsAdapter.AllColorsListener, SelectedColorsAdapter.SelectedColorsListener, ColorListPresenter.ColorListView, AddNewProductModelPresenter.AddNewProductView, BrandListPresenter.BrandListView, BrandAdapter.BrandSelectListener {

    /**
     * Defaults handed to the date picker, filled in bindViews from the current date; month holds
     * Calendar.MONTH plus one, so for example March is stored as 3.
     */
    int year;
    int month;
    int day;

    /**
     * Colours shown in the sheet's horizontal list for the current product. ColorAdapter holds
     * this same list, so it is cleared and refilled in place and never reassigned once the adapter
     * exists, except in bindViews, which runs first.
     */
    List<Colors> colors = new ArrayList<>();

    PurchasePresenter purchasePresenter;
    /**
     * Backs SearchModelAdapter; it is cleared and refilled in place so the adapter keeps seeing
     * the same list object.
     */
    List<Product> searchResults = new ArrayList<>();
    /**
     * Product being assembled in the new-model dialog; it is replaced with a fresh object whenever
     * the brand query changes.
     */
    Product newProduct;
    SearchModelAdapter searchModelAdapter;
    BrandAdapter brandAdapter;
    List<Brand2> brands = new ArrayList<>();
    /**
     * Colours picked in the colour dialog; on Done they become the new product's productColors.
     */
    List<Color> selectedColors = new ArrayList<>();
    /**
     * Starts with the colours PurchaseActivity already holds and grows by one page per
     * onColorsLoaded.
     */
    List<Color> allColors = new ArrayList<>();
    AllColorsAdapter allColorsAdapter;
    SelectedColorsAdapter selectedColorsAdapter;
    BrandListPresenter brandListPresenter;
    ColorListPresenter colorListPresenter;
    /**
     * Guards against issuing a second colour-page request while one is still running; reset in
     * both colour callbacks.
     */
    boolean isLoadingColors = false;
    /**
     * Next colour page to request, starting at 1 and advanced only when a page arrives.
     */
    int colorPage = 1;
    RecyclerView brandRecyclerView;
    RecyclerView selectedColorsRecyclerView;
    AddNewProductModelPresenter addNewProductPresenter;
    /**
     * Both positions stay -1 unless fragmentType is "update", when they come from the arguments
     * and index into PurchaseActivity's product list and the product's IMEI list.
     */
    int productPosition = -1;
    int imeiPosition = -1;
    Calendar calendar;
    /**
     * purchaseDateEditText and datePickerEditText are bound to the same view, so a date written
     * through one is read through the other.
     */
    AppCompatEditText searchEditText, modelEditText, brandEditText, imeiEditText, searchModelEditText, purchasePriceEditText, purchaseDateEditText, datePickerEditText;
    RecyclerView colorRecyclerview;
    Dialog searchDialog, newModelDialog, colorDialog;
    AppCompatTextView noteTv, colorTvS, notifyProductStatusTv, brandTv;
    AppCompatButton addButton, finishButton, updateButton;
    ColorAdapter colorAdapter;
    /**
     * Colour applied to the IMEI on save; normally one element of colors, null until a colour list
     * is loaded.
     */
    Colors selectedColor = null;
    ProgressBar searchProgressBar, colorProgressBar;
    RelativeLayout addNewModelLayout;

    /**
     * Product under edit, taken from the "productObj" argument and later replaced by a search pick
     * or a newly created model; its first IMEI supplies the IMEI field.
     */
    Product product;
    String fragmentType;
    /**
     * True when the caller already matched a model for this IMEI, in which case the fields are
     * prefilled and the search dialog is not opened automatically.
     */
    boolean isProductData = false;


    /**
     * Wires the model field, the date field and the three action buttons. The three buttons repeat
     * the same checks and build the same Imei, differing only in how the product is handed over
     * and where the user goes next.
     */
    private void setupClickListeners() {

        searchModelEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In update mode the model is fixed, so tapping only reveals the note; otherwise
                // it opens the search dialog.
                if (fragmentType.equals("update")) {
                    noteTv.setVisibility(View.VISIBLE);
                } else {
                    noteTv.setVisibility(View.GONE);

                    showSearchModelDialog();
                }
            }
        });

        datePickerEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, hence the +1; picking 5 March 2024
                        // writes "05-03-2024".
                        purchaseDateEditText.setText(formatTwoDigits(dayOfMonth) + "-" + formatTwoDigits((month + 1)) + "-" + year);
                    }
                }, year, month, day);
                // Blocks future dates, so the purchase date can be at most today.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }
        });

        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchModel = searchModelEditText.getText().toString().trim();
                String purchasePrice = purchasePriceEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();

                // This only shows a message and does not stop the chain below, so an empty IMEI
                // can still be saved.
                if (imei.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid IMEI", "OK");
                }
                // Checks run in order and the first failing one ends the press. When colours exist
                // but none is selected, the press stores an empty Colors as the selection and
                // returns, and the next press gets past this check.
                if (searchModel.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid model.", "OK");
                } else if (colors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (purchasePrice.isEmpty() || purchasePrice.equals("0")) {
                    ToastUtils.showMessage(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {

                    // Mutates the product that came in through the arguments or from the search,
                    // not a copy.
                    product.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    // The same DateUtils2.reverseDateParts call is used when filling the field
                    // back in bindViews, so stored and displayed dates are converted in both
                    // directions by this one helper.
                    product.setUserPurchaseDate(DateUtils2.reverseDateParts(purchaseDate));
                    List<Imei> imeis = new ArrayList<>();
                    Imei imei1 = new Imei();
                    imei1.setImei(imei);
                    imei1.setPrimaryName(searchModel);
                    imei1.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                    imei1.setProductId(product.getProductId());

                    // Only one colour, the selected one, is stored; it is copied from the Colors
                    // type into the Color model and shared by both the product and the IMEI.
                    if (colors.size() > 0) {

                        List<Color> colors1 = new ArrayList<>();
                        Color color = new Color();
                        color.setColorCode(selectedColor.getColorCode());
                        color.setColorHex(selectedColor.getColorHex());
                        color.setColorId(selectedColor.getColorId());
                        color.setColorName(selectedColor.getColorName());
                        colors1.add(color);
                        product.setColors(colors1);
                        imei1.setColors(colors1);

                    }

                    imei1.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    imeis.add(imei1);
                    // The product carries exactly one IMEI when handed over, replacing any IMEI
                    // list it had.
                    product.setImeis(imeis);

                    ((PurchaseActivity) getActivity()).addProduct(product);

                    // Passes the full colour list offered for this product so that a later update
                    // of the same product can reuse it through getColorsForBrand.
                    if(colors.size()>0)
                    {
                        ((PurchaseActivity) getActivity()).addBrandColors(product.getProductId(), colors);
                    }

                    // Closes the manual IMEI-entry screen if it is showing, returning the user to
                    // the scanner.
                    AddImeiFragment searchImeiFragment = (AddImeiFragment) getFragmentManager().findFragmentByTag("searchImeiFragment");
                    if (searchImeiFragment != null && searchImeiFragment.isVisible()) {
                        getFragmentManager().popBackStack();
                    }

                    ImeiScanFragment scanFragment = (ImeiScanFragment) getFragmentManager().findFragmentByTag("scanImeiFragment");
                    // Restarts the camera scan for the next device; onDismiss does the same once
                    // the sheet closes.
                    scanFragment.resumeScanning();

                    dismiss();
                }

            }
        });
        // Saves the product exactly like Add More, then closes the sheet and moves to the review
        // screen instead of scanning again.
        finishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchModel = searchModelEditText.getText().toString().trim();
                String purchasePrice = purchasePriceEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();

                if (imei.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid IMEI", "OK");
                }
                if (searchModel.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid model.", "OK");
                } else if (colors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (purchasePrice.isEmpty() || purchasePrice.equals("0")) {
                    ToastUtils.showMessage(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {

                    product.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    product.setUserPurchaseDate(DateUtils2.reverseDateParts(purchaseDate));
                    List<Imei> imeis = new ArrayList<>();
                    Imei imei1 = new Imei();
                    imei1.setImei(imei);
                    imei1.setPrimaryName(searchModel);
                    imei1.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                    imei1.setProductId(product.getProductId());

                    if (colors.size() > 0) {
                        List<Color> colors1 = new ArrayList<>();
                        Color color = new Color();
                        color.setColorCode(selectedColor.getColorCode());
                        color.setColorHex(selectedColor.getColorHex());
                        color.setColorId(selectedColor.getColorId());
                        color.setColorName(selectedColor.getColorName());
                        colors1.add(color);
                        product.setColors(colors1);
                        imei1.setColors(colors1);

                    }

                    imei1.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    imeis.add(imei1);
                    product.setImeis(imeis);

                    ((PurchaseActivity) getActivity()).addProduct(product);
                    if(colors.size()>0)
                    {
                        ((PurchaseActivity) getActivity()).addBrandColors(product.getProductId(), colors);
                    }

                    // The sheet is dismissed before the transaction, so onDismiss resumes scanning
                    // just as ReviewItemsFragment replaces the container.
                    dismiss();

                    ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                    FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                    // Added to the back stack, so Back from the review screen returns to the
                    // previous screen in the container.
                    fragmentTransaction.replace(R.id.add_purchase_fragment_container, reviewItemsFragment);
                    fragmentTransaction.addToBackStack(null);
                    fragmentTransaction.commit();
                }

            }
        });

        // Edits one IMEI of an existing product and tells PurchaseActivity to replace it at
        // productPosition and imeiPosition, then refreshes the review list shown underneath.
        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String searchModel = searchModelEditText.getText().toString().trim();
                String purchasePrice = purchasePriceEditText.getText().toString().trim();
                String imei = imeiEditText.getText().toString().trim();
                String purchaseDate = purchaseDateEditText.getText().toString().trim();

                if (imei.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid IMEI", "OK");
                }
                if (searchModel.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid model.", "OK");
                } else if (colors.size() > 0 && selectedColor == null) {
                    selectedColor = new Colors();
                } else if (purchasePrice.isEmpty() || purchasePrice.equals("0")) {
                    ToastUtils.showMessage(getActivity(), "Purchase amount cannot not be Empty or Rs.0", "OK");
                } else if (purchaseDate.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "Please enter a valid Purchase Date", "OK");
                } else {

                    // product1 is the same object as product, not a copy, so every change below
                    // also alters the product this sheet was opened with.
                    Product product1 = product;
                    product1.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    product1.setUserPurchaseDate(DateUtils2.reverseDateParts(purchaseDate));
                    List<Imei> imeis = new ArrayList<>();
                    Imei imei1 = new Imei();
                    imei1.setImei(imei);
                    imei1.setPrimaryName(searchModel);
                    imei1.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                    imei1.setUserPurchasePrice(Double.valueOf(purchasePrice));
                    imei1.setProductId(product.getProductId());

                    if (colors.size() > 0) {

                        List<Color> colors1 = new ArrayList<>();
                        Color color = new Color();
                        color.setColorCode(selectedColor.getColorCode());
                        color.setColorHex(selectedColor.getColorHex());
                        color.setColorId(selectedColor.getColorId());
                        color.setColorName(selectedColor.getColorName());
                        colors1.add(color);
                        product1.setColors(colors1);
                        imei1.setColors(colors1);

                    }
                    // Rebuilds the IMEI list with the edited entry moved to the end: with IMEIs
                    // [A, B, C] and imeiPosition 1 the result is [A, C, B'].
                    product.getImeis().remove(imeiPosition);
                    for (int i = 0; i < product.getImeis().size(); i++) {
                        imeis.add(product.getImeis().get(i));
                    }
                    imeis.add(imei1);

                    product1.setImeis(imeis);
                    ((PurchaseActivity) getActivity()).updateProduct(productPosition, imeiPosition, product1);
                    // Assumes the sheet was opened over ReviewItemsFragment in
                    // add_purchase_fragment_container; the cast and reloadProducts call depend on
                    // that.
                    ReviewItemsFragment reviewItemsFragment = (ReviewItemsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_purchase_fragment_container);
                    reviewItemsFragment.reloadProducts();

                    dismiss();
                }

            }
        });
    }

    /**
     * Finds the views and fills them from product according to the mode. Called from onViewCreated
     * after product, fragmentType and, in update mode, imeiPosition are set; it reads
     * product.getImeis(), so the product must carry at least one IMEI.
     */
    private void bindViews(View view) {
        imeiEditText = view.findViewById(R.id.imeiEv);
        noteTv = view.findViewById(R.id.noteTv);
        finishButton = view.findViewById(R.id.finishBtn);
        addButton = view.findViewById(R.id.addMoreBtn);
        searchModelEditText = view.findViewById(R.id.searchModel);
        purchasePriceEditText = view.findViewById(R.id.purchasePrice);
        // Both this and datePickerEditText resolve R.id.datePicker, making them one view.
        purchaseDateEditText = view.findViewById(R.id.datePicker);
        colorRecyclerview = view.findViewById(R.id.colorRecyclerview);
        datePickerEditText = view.findViewById(R.id.datePicker);

        updateButton = view.findViewById(R.id.updateBtn);
        colorTvS = view.findViewById(R.id.colorTvS);
        notifyProductStatusTv = view.findViewById(R.id.notifyProductStatusTv);
        brandTv = view.findViewById(R.id.brandTv);

        imeiEditText.setText(product.getImeis().get(0).getImei());

        if (fragmentType.equals("update")) {
            updateButton.setVisibility(View.VISIBLE);
            addButton.setVisibility(View.GONE);
            finishButton.setVisibility(View.GONE);

            // Replaces the IMEI shown on the line before with the one being edited.
            imeiEditText.setText(product.getImeis().get(imeiPosition).getImei());
            // Shows e.g. "Acme ( X1 )"; a null brand name appears as the text "null".
            searchModelEditText.setText(product.getBrandName() + " ( " + product.getPrimaryName() + " )");
            if (product.getBrandName() != null) {
                brandTv.setVisibility(View.VISIBLE);
                brandTv.setText("Brand : " + product.getBrandName());
            } else {
                brandTv.setVisibility(View.GONE);
            }

            if (product.getImeis().get(imeiPosition).getSellInDate() != null) {
                datePickerEditText.setText(DateUtils2.reverseDateParts(product.getImeis().get(imeiPosition).getSellInDate()));
            }

            if (product.getUserPurchasePrice() == null) {
                purchasePriceEditText.setText("");
            } else {
                // Shows the IMEI's stored price rounded to a whole number, for example 1499.6
                // becomes "1500".
                purchasePriceEditText.setText(String.valueOf((int) Math.round(product.getImeis().get(imeiPosition).getUserPurchasePrice())));
            }

            if (product.getColors() != null && product.getColors().size() != 0) {
                // Prefers the colour list saved through addBrandColors for this product, so the
                // user sees every colour offered when the IMEI was added; otherwise it falls back
                // to the product's own colours. In both branches the first colour becomes the
                // selection.
                if (((PurchaseActivity) getActivity()).getColorsForBrand(product.getProductId()) != null && ((PurchaseActivity) getActivity()).getColorsForBrand(product.getProductId()).size() > 0) {
                    colors = ((PurchaseActivity) getActivity()).getColorsForBrand(product.getProductId());
                    selectedColor = colors.get(0);
                } else {
                    for (int i = 0; i < product.getColors().size(); i++) {
                        Colors colors1 = new Colors();
                        colors1.setColorCode(product.getColors().get(i).getColorCode());
                        colors1.setColorHex(product.getColors().get(i).getColorHex());
                        colors1.setColorId(product.getColors().get(i).getColorId());
                        colors1.setColorName(product.getColors().get(i).getColorName());
                        colors.add(colors1);
                    }
                    selectedColor = colors.get(0);
                }
            } else {
                colorTvS.setVisibility(View.GONE);
            }

        } else {
            updateButton.setVisibility(View.GONE);
            addButton.setVisibility(View.VISIBLE);
            finishButton.setVisibility(View.VISIBLE);

            // "productData" decides whether a model was already matched; when it is false the
            // search dialog opens from onStart.
            isProductData = getArguments().getBoolean("productData");
            if (isProductData) {
                imeiEditText.setText(product.getImeis().get(0).getImei());
                searchModelEditText.setText(product.getPrimaryName());

                if (product.getBrandName() != null) {
                    brandTv.setVisibility(View.VISIBLE);
                    brandTv.setText("Brand : " + product.getBrandName());
                } else {
                    brandTv.setVisibility(View.GONE);
                }

                if (product.getUserPurchaseDate() != null) {
                    datePickerEditText.setText(DateUtils2.reverseDateParts(product.getUserPurchaseDate()));
                }

                if (product.getUserPurchasePrice() == null) {
                    purchasePriceEditText.setText("");
                } else {
                    purchasePriceEditText.setText(String.valueOf((int) Math.round(product.getUserPurchasePrice())));
                }
            } else {
                // The failure message is set but the view stays hidden.
                notifyProductStatusTv.setVisibility(View.GONE);
                notifyProductStatusTv.setText("Failed to fetch Models for following IMEI.");
                notifyProductStatusTv.setTextColor(android.graphics.Color.RED);
            }
        }

        // Runs after the mode-specific filling above, so the date field ends up showing today's
        // date, for example "07-03-2024".
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH) + 1;
        day = calendar.get(Calendar.DAY_OF_MONTH);
        datePickerEditText.setText(formatTwoDigits(day) + "-" + formatTwoDigits(month) + "-" + year);

    }

    /**
     * Pads single digits with a leading zero: 7 gives "07" while 12 gives "12".
     */
    public String formatTwoDigits(int value) {
        return (value < 10 ? "0" + value : value) + "";
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_update_imei_details_layout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Called when a row of the search dialog is tapped. It copies that product's name, price,
     * brand and colours into the sheet and makes it the product that will be saved, then closes
     * the dialog.
     */
    @Override
    public void onModelClick(int position) {

        searchModelEditText.setText(searchResults.get(position).getPrimaryName());

        if (searchResults.get(position).getUserPurchasePrice() != null) {
            purchasePriceEditText.setText(String.valueOf((int) Math.round(searchResults.get(position).getUserPurchasePrice())));
        } else {
            purchasePriceEditText.setText("");
        }
        if (searchResults.get(position).getBrandName() != null) {
            brandTv.setVisibility(View.VISIBLE);
            brandTv.setText("Brand : " + searchResults.get(position).getBrandName());
        } else {
            brandTv.setVisibility(View.GONE);
        }

        // Replaces product, so the IMEIs from the arguments are dropped here; the save buttons
        // build a new IMEI list from the field instead.
        product = searchResults.get(position);
        // When the picked product has no colours, the previous colours stay in the list while
        // their heading is hidden.
        if (searchResults.get(position).getColors() != null && searchResults.get(position).getColors().size() != 0) {
            colors.clear();
            colorTvS.setVisibility(View.VISIBLE);
            for (int i = 0; i < product.getColors().size(); i++) {
                Colors colors1 = new Colors();
                colors1.setColorCode(product.getColors().get(i).getColorCode());
                colors1.setColorHex(product.getColors().get(i).getColorHex());
                colors1.setColorId(product.getColors().get(i).getColorId());
                colors1.setColorName(product.getColors().get(i).getColorName());
                colors.add(colors1);
            }
            // Defaults the selection to the first colour, so saving works without a colour tap.
            selectedColor = colors.get(0);
            colorAdapter.notifyDataSetChanged();
        } else {
            colorTvS.setVisibility(View.GONE);
        }

        searchDialog.dismiss();
    }

    /**
     * Handles a tap in the brand suggestions of the new-model dialog.
     */
    @Override
    public void onItemClick(int position) {
        if (brands.get(position).getBrandName() != null) {
            newProduct.setBrandName(brands.get(position).getBrandName());
            // setText fires the brand TextWatcher, which replaces newProduct and starts another
            // brand fetch. The brand id set below therefore lands on the fresh object, and the
            // brand name is set again from the field when Done is pressed.
            brandEditText.setText(brands.get(position).getBrandName());
        }
        // A brand without an id is refused with a message, leaving newProduct without a brand id.
        if (brands.get(position).getBrandId() == null || brands.get(position).getBrandId().isEmpty()) {
            ToastUtils.showMessage(getActivity(), "select other brand current selected brand is invalid", "OK");
        } else {
            newProduct.setBrandId(brands.get(position).getBrandId());
        }
        // Hides the suggestions after the TextWatcher made them visible again.
        brandRecyclerView.setVisibility(View.GONE);
    }


    /**
     * Opens the dialog for creating a model that the search did not find; on Done it moves on to
     * colour selection carrying newProduct.
     */
    public void showNewModelDialog() {
        newProduct = new Product();
        Rect displayRectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout, null);
        // Makes the dialog 95% of the visible window width, for example 1026 px on a 1080 px wide
        // frame.
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        newModelDialog = builder.create();
        newModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Not cancelable, so it closes only through Cancel or Done.
        newModelDialog.setCancelable(false);
        newModelDialog.show();
        brandEditText = newModelDialog.findViewById(R.id.brandEv);
        modelEditText = newModelDialog.findViewById(R.id.modelEv);
        AppCompatCheckBox assecoryCb = newModelDialog.findViewById(R.id.assecorryCheckBox);
        brandRecyclerView = newModelDialog.findViewById(R.id.brandRecyclerView);
        Button cancelButton = newModelDialog.findViewById(R.id.cancleBtn);
        Button doneButton = newModelDialog.findViewById(R.id.doneBtn);
        // BrandAdapter gets the brands list itself, which onBrandsLoaded refills in place.
        brandAdapter = new BrandAdapter(brands, getActivity(), ImeiDetailsSheet.this);
        brandRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandRecyclerView.setItemAnimator(new DefaultItemAnimator());
        brandRecyclerView.setAdapter(brandAdapter);
        brandEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Queries need at least two characters: "ab" fetches brands, while "a" or an empty
                // field only hides the list.
                if (s.length() > 1) {
                    newProduct = new Product();
                    brandRecyclerView.setVisibility(View.VISIBLE);
                    brandListPresenter.fetchBrands(s.toString().trim());
                } else {
                    brandRecyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newModelDialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String brand = brandEditText.getText().toString().trim();
                String model = modelEditText.getText().toString().trim();

                // Typed text wins over any picked suggestion: the brand name saved is whatever the
                // field holds.
                if (brand.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "search the brand  or enter new Brand Name", "ok");
                } else if (model.isEmpty()) {
                    ToastUtils.showMessage(getActivity(), "please enter the model name", "ok");
                } else {
                    newModelDialog.dismiss();
                    newProduct.setBrandName(brand);
                    newProduct.setPrimaryName(model);
                    showColorDialog();
                }
            }
        });

    }

    // Loads the next page of colors unless a request is already running
    @Override
    public void onLastItemBound(int position) {

        // Requests page colorPage; the progress bar stays visible until onColorsLoaded or
        // onColorsError.
        if (!isLoadingColors) {
            isLoadingColors = true;
            colorProgressBar.setVisibility(View.VISIBLE);
            colorListPresenter.fetchColors(String.valueOf(colorPage));
        }

    }

    @Override
    public void onRemoveClick(int position) {
        // position indexes selectedColors, the list shown by SelectedColorsAdapter.
        selectedColors.remove(position);
        selectedColorsAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAddColor(int position) {
        // The same colour can be added more than once; nothing checks for duplicates.
        selectedColors.add(allColors.get(position));
        selectedColorsAdapter.notifyDataSetChanged();
        selectedColorsRecyclerView.scrollToPosition(allColors.size());
    }


    /**
     * Second step of model creation: the user builds selectedColors from the paged allColors list,
     * and Done sends newProduct to the server through addNewProductPresenter.
     */
    public void showColorDialog() {
        Rect displayRectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_growbiz_v2_purchase_select_color_layout, null);
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        colorDialog = builder.create();
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorDialog.setCancelable(false);
        colorDialog.show();
        // Both adapters wrap the fragment's lists, so selections and loaded pages persist across
        // openings of this dialog.
        selectedColorsAdapter = new SelectedColorsAdapter(selectedColors, getActivity(), ImeiDetailsSheet.this);
        allColorsAdapter = new AllColorsAdapter(allColors, getActivity(), ImeiDetailsSheet.this);
        selectedColorsRecyclerView = (RecyclerView) colorDialog.findViewById(R.id.selectedColorsRecyclerView);
        RecyclerView allColorsRecyclerView = (RecyclerView) colorDialog.findViewById(R.id.allColorsRecyclerView);
        colorProgressBar = colorDialog.findViewById(R.id.colorListprogressbar);

        allColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        allColorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        allColorsRecyclerView.setAdapter(allColorsAdapter);
        selectedColorsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedColorsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        selectedColorsRecyclerView.setAdapter(selectedColorsAdapter);

        Button cancelButton = colorDialog.findViewById(R.id.cancleBtn);
        Button doneButton = colorDialog.findViewById(R.id.doneBtn);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                colorDialog.dismiss();
            }
        });
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends the one new product as a single-item list. The dialog stays open until
                // onProductAdded dismisses it; after onAddProductError it remains open.
                newProduct.setProductColors(selectedColors);
                List<Product> listOfProduct = new ArrayList<>();
                listOfProduct.add(newProduct);
                ProductListConsumer productListConsumer = new ProductListConsumer();
                productListConsumer.accept(listOfProduct);
                addNewProductPresenter.addProduct(productListConsumer);
                Log.i("newModel=>", new Gson().toJson(newProduct));
            }
        });


    }



    /**
     * Outside update mode, opens the search dialog whenever no model was matched for the IMEI.
     * Because onStart runs again after the app returns to the foreground, the dialog can appear
     * again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (!fragmentType.equals("update")) {
            isProductData = getArguments().getBoolean("productData");
            if (!isProductData) {
                showSearchModelDialog();
            }
        }
    }

    /**
     * Shows a model search prefilled with PurchaseActivity's trending products. Typing two or more
     * characters searches the server, and results arrive in onSearchSuccess or onSearchFailure.
     */
    public void showSearchModelDialog() {

        Rect displayRectangle = new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View dialogView = inflater.inflate(R.layout.dialog_growiz_v2_search_model_layout, null);
        dialogView.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        // The search dialog also takes at least 90% of the visible height, leaving room for the
        // result list.
        dialogView.setMinimumHeight((int) (displayRectangle.height() * 0.9f));
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        searchDialog = builder.create();
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Unlike the other two dialogs this one can be dismissed with Back or an outside tap.
        searchDialog.setCancelable(true);
        searchDialog.show();
        searchResults.clear();
        // The trending list is shown only until the first keystroke clears it.
        searchResults.addAll(((PurchaseActivity) getActivity()).getTrendingProducts());

        RecyclerView recyclerView = searchDialog.findViewById(R.id.dialogRecyclerView);
        searchEditText = searchDialog.findViewById(R.id.dialogSearchModelEv);
        AppCompatTextView suggestionTv = searchDialog.findViewById(R.id.suggesionTxt);
        AppCompatTextView clickHereToAdd = searchDialog.findViewById(R.id.clickHereToAdd);
        searchProgressBar = searchDialog.findViewById(R.id.progressbar);
        addNewModelLayout = searchDialog.findViewById(R.id.addNewModelShowLayout);

        SpannableString content = new SpannableString("Click here to add.");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        clickHereToAdd.setText(content);
        clickHereToAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hands off to the new-model dialog; the search dialog is closed first so only one
                // dialog is on screen.
                searchDialog.dismiss();
                showNewModelDialog();
            }
        });

        searchModelAdapter = new SearchModelAdapter(searchResults, getActivity(), ImeiDetailsSheet.this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchModelAdapter);
        searchModelAdapter.notifyDataSetChanged();

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each keystroke clears the list and hides the add-new prompt, so only the latest
                // response fills them.
                searchResults.clear();
                addNewModelLayout.setVisibility(View.GONE);
                if (s.length() > 1) {
                    suggestionTv.setVisibility(View.GONE);
                    // The progress bar is hidden again in onSearchSuccess or onSearchFailure.
                    purchasePresenter.searchProducts(s.toString().trim(), false);
                    searchProgressBar.setVisibility(View.VISIBLE);
                } else {
                    searchProgressBar.setVisibility(View.GONE);
                    // Fewer than two characters leaves an empty list rather than restoring the
                    // trending products.
                    searchResults.clear();
                    searchModelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * pos indexes colors; the adapter highlights it and the tapped colour is what the save buttons
     * store.
     */
    @Override
    public void onColorClick(int pos) {
        selectedColor = colors.get(pos);
        colorAdapter.setSelectedIndex(pos);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the horizontal colour strip. With a prefilled product, its colours are appended to
     * colors and the first is selected; in update mode bindViews has already filled colors, and
     * this adapter then shows that list.
     */
    private void setupColorList() {

        if (isProductData) {
            if (product.getColors() != null && product.getColors().size() != 0) {
                colorTvS.setVisibility(View.VISIBLE);
                for (int i = 0; i < product.getColors().size(); i++) {
                    Colors colors1 = new Colors();
                    colors1.setColorCode(product.getColors().get(i).getColorCode());
                    colors1.setColorHex(product.getColors().get(i).getColorHex());
                    colors1.setColorId(product.getColors().get(i).getColorId());
                    colors1.setColorName(product.getColors().get(i).getColorName());
                    colors.add(colors1);
                }
                selectedColor = colors.get(0);
            } else {
                colorTvS.setVisibility(View.GONE);
            }

        }

        // The trailing 0 is passed to ColorAdapter unchanged.
        colorAdapter = new ColorAdapter(getActivity(), colors, this, 0);
        LinearLayoutManager colorLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerview.setItemAnimator(new DefaultItemAnimator());
        colorRecyclerview.setLayoutManager(colorLayoutManager);
        colorRecyclerview.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * Fixes the setup order: arguments and presenters first, then bindViews, setupColorList and
     * setupClickListeners, each of which reads state set by the steps before it.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);
        setupBottomSheet(view, 400);

        // Presenters receive the fragment's lifecycle, and their callbacks come back to this
        // instance through the interfaces it implements.
        colorListPresenter = new ColorListPresenter(getLifecycle(), getActivity(), ImeiDetailsSheet.this);
        addNewProductPresenter = new AddNewProductModelPresenter(getLifecycle(), getActivity(), ImeiDetailsSheet.this);
        brandListPresenter = new BrandListPresenter(getLifecycle(), getActivity(), ImeiDetailsSheet.this);

        // Any value other than "update" selects add mode; a missing argument makes the equals
        // calls throw.
        fragmentType = getArguments().getString("fragmentType");
        purchasePresenter = new PurchasePresenter(getLifecycle(), getActivity(), ImeiDetailsSheet.this);

        product = (Product) getArguments().getSerializable("productObj");
        Log.i("onup", new Gson().toJson(product));
        if (fragmentType.equals("update")) {
            imeiPosition = getArguments().getInt("updateImeiPos");
            productPosition = getArguments().getInt("updateProductPos");
        }

        // Seeds the colour dialog with colours PurchaseActivity already has; later pages append to
        // the same list.
        allColors.addAll(((PurchaseActivity) getActivity()).getColors());
        bindViews(view);
        setupColorList();
        setupClickListeners();


    }

    /**
     * Shows server results in place of the cleared list; an empty or missing result instead
     * reveals the prompt to add a new model.
     */
    @Override
    public void onSearchSuccess(SearchProductResponseV1 response) {
        searchProgressBar.setVisibility(View.GONE);
        if (response.getProducts() != null && response.getProducts().size() > 0) {
            searchResults.clear();
            searchResults.addAll(response.getProducts());
            searchModelAdapter.notifyDataSetChanged();
        } else {
            addNewModelLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSearchFailure(String errorMessage) {
        // The error text is not shown; only the spinner is hidden.
        searchProgressBar.setVisibility(View.GONE);
    }

    @Override
    public void onColorsLoaded(ColorListResponse response) {
        // Only a non-null list appends a page and advances colorPage, so the next onLastItemBound
        // asks for the following page.
        if (response.getColors() != null) {
            allColors.addAll(response.getColors());
            allColorsAdapter.notifyDataSetChanged();
            colorPage = colorPage + 1;

            isLoadingColors = false;
            colorProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * colorPage is left as is, so the next scroll to the end retries the same page.
     */
    @Override
    public void onColorsError(String s) {
        isLoadingColors = false;
        colorProgressBar.setVisibility(View.GONE);
    }

    /**
     * Result of the Done press in the colour dialog. On success the first created product replaces
     * product, keeping the IMEIs of the product it replaces, and the sheet's fields are refilled
     * from it.
     */
    @Override
    public void onProductAdded(AddNewProductModelResponseV1 response) {
        // The colour dialog closes on any response, including one that lists only failed products.
        colorDialog.dismiss();
        if (response.getSuccessProducts() != null && response.getSuccessProducts().size() > 0) {
            // Keeps the IMEIs of the current product, since the server's product does not carry
            // them.
            List<Imei> imeis = product.getImeis();
            product = response.getSuccessProducts().get(0);
            product.setImeis(imeis);
            searchModelEditText.setText(product.getPrimaryName());
            if (product.getBrandName() != null) {
                brandTv.setVisibility(View.VISIBLE);
                brandTv.setText("Brand : " + product.getBrandName());
            } else {
                brandTv.setVisibility(View.GONE);
            }

            if (product.getUserPurchasePrice() != null) {
                purchasePriceEditText.setText(String.valueOf((int) Math.round(product.getUserPurchasePrice())));
            } else {
                purchasePriceEditText.setText("");
            }
            if (product.getColors() != null && product.getColors().size() != 0) {

                colors.clear();
                colorTvS.setVisibility(View.VISIBLE);
                for (int i = 0; i < product.getColors().size(); i++) {
                    Colors colors1 = new Colors();
                    colors1.setColorCode(product.getColors().get(i).getColorCode());
                    colors1.setColorHex(product.getColors().get(i).getColorHex());
                    colors1.setColorId(product.getColors().get(i).getColorId());
                    colors1.setColorName(product.getColors().get(i).getColorName());
                    colors.add(colors1);
                }
                selectedColor = colors.get(0);
                colorAdapter.notifyDataSetChanged();
            } else {
                colorTvS.setVisibility(View.GONE);
            }
        }
        // Success and failure lists are checked independently, so one response can fill the fields
        // and also show the failure message.
        if (response.getFailedProducts() != null && response.getFailedProducts().size() > 0) {
            ToastUtils.showMessage(getActivity(), "Sorry Failed to add your model", "Ok");
        }
        Log.i("addnewProductRes=>", new Gson().toJson(product));
    }

    @Override
    public void onAddProductError(String s) {
        // The colour dialog stays open here, so the user can press Done again.
        ToastUtils.showMessage(getActivity(), "Sorry Failed to add your model", "Ok");
    }

    @Override
    public void onBrandsLoaded(SearchProductResponseV1 response) {
        // Replaces the brand suggestions; a null list keeps the previous ones.
        if (response.getBrands() != null) {
            brands.clear();
            brands.addAll(response.getBrands());
            brandAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void onBrandsError(String s) {
        brandRecyclerView.setVisibility(View.GONE);
        ToastUtils.showMessage(getActivity(), "Sorry Couldn`t get Brands currently", "Check Again");
    }

    /**
     * Registers a global-layout listener that, on every layout pass, expands the sheet and sets
     * its peek height in pixels. design_bottom_sheet is the container that BottomSheetDialog wraps
     * the content in.
     */
    private void setupBottomSheet(View view, int peekHeight) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);

                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(peekHeight);

            }
        });
    }

    /**
     * Restarts scanning whenever the sheet closes, including after Add More, Finish and Update; it
     * expects ImeiScanFragment to be registered under "scanImeiFragment".
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        ImeiScanFragment scanFragment = (ImeiScanFragment) getFragmentManager().findFragmentByTag("scanImeiFragment");
        scanFragment.resumeScanning();
    }
}
