/*
 * Collects purchase-stock entries for one product as Imei records, each carrying product ids,
 * names, prices and a sell-in date, and submits them through AddEditImeisPresenter. setupDialog
 * reads the fragment arguments (product, edit flag, category id), fills imeis with either one
 * empty entry or the product's existing entries, and wires every control. The fields imeis,
 * imeiCount and scanIndex are shared state changed by the plus and minus buttons, row deletes,
 * scan results and presenter callbacks. saveImeis checks the entries before building a
 * DialyTransactionRequest. The presenter answers through showMessage, showError,
 * showDuplicateImeis and removeImei, which pass events to the host activity when it implements
 * AddStockListener.
 */
package org.app.mydukan.growbiz.stocks;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.Products;
import org.app.mydukan.presenter.growbiz.AddEditImeisPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DatePickerFragment;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.PriceFormatter;
import org.app.mydukan.utils.ToastUtils;
import org.json.JSONException;
import org.json.JSONObject;

public class AddStockBottomSheet extends BottomSheetDialogFragment implements ImeiAdapter.ImeiActionListener, AddEditImeisPresenter.AddEditImeisView,
        View.OnClickListener, ColorAdapter.OnColorClickListener {
    private IntentIntegrator qrScanner;
    private ImeiAdapter imeiAdapter;
    private ColorAdapter colorAdapter;
    /**
     * Quantity shown in txtImeiQty; starts at 1 for the single empty entry and is adjusted by hand
     * next to every add or remove on imeis, so the two must be kept in step.
     */
    private int imeiCount = 1;
    /**
     * Date from onSellInDateSelected; null until one is picked. It is copied into existing entries
     * and into each new one made by addEmptyImei.
     */
    private String sellInDate = null;
    /**
     * Raw text of the price input, recorded only while that input has focus; null means every
     * entry keeps the product's own purchase price on save.
     */
    private String purchasePrice = null;
    private List<Imei> imeis;
    private Products product;
    private TextView imeiCountText;
    private AppCompatTextView cancelButton, doneButton, datePickerText, scanButton, productNameText, purchasePriceText;
    private AppCompatEditText imeiInput, purchasePriceInput;
    private AppCompatImageView editPriceIcon;
    /**
     * Index of the entry that the next scan result is written to: 0 from the scan button, or the
     * row position from onImeiEditClick.
     */
    private int scanIndex = 0;
    /**
     * isToggleChecked gates whether the plus button reveals the IMEI list; it is set false only
     * for non-345876588 categories in create mode, until the toggle is switched on.
     */
    private boolean isEditMode = false, isToggleChecked = true;
    private RecyclerView imeiList, colorList;
    private Context context;
    /**
     * Selected color; picked automatically when the product has exactly one color, otherwise set
     * by onColorClick.
     */
    private String colorHex = null;
    private String categoryId;
    private AddEditImeisPresenter presenter;
    private AddStockListener listener;
    private ToggleButton colorToggle;

    private LinearLayout lnSingleImeiHolder, layoutToggleHolder;

    /**
     * Appends a SELL_IN entry that copies the product's id, names, brand and both prices, with a
     * blank IMEI and a price-drop claim of 0. product must already be set, and callers update
     * imeiCount themselves.
     */
    private void addEmptyImei() {
        Imei imei = new Imei();
        if (sellInDate != null) {
            imei.setSellInDate(sellInDate);
        }
        imei.setCriteriaType("SELL_IN");
        imei.setProductId(product.getProductId());
        imei.setPrimaryName(product.getPrimaryName());
        imei.setBrandName(product.getBrandName());
        imei.setUserSellPrice(product.getUserSellPrice());
        imei.setUserPurchasePrice(product.getUserPurchasePrice());
        imei.setPriceDropClaimed(0);
        imei.setImei("");
        imei.setProductBrandId(product.getBrandId());
        imeis.add(imei);
    }
    /**
     * Walks the entries in order and stops at the first failing one with a toast, so no request is
     * sent. For category 345876588 it requires an IMEI, a sell-in date and an IMEI of at least 13
     * characters, e.g. an 11-character value is rejected. Entries that pass are stamped with color
     * and price as the loop goes, so entries before a failure are already changed.
     */
    private void saveImeis() {
        FirebaseHelper.logCustomEvent("add_purchase_save");
        for (int i = 0; i < imeis.size(); i++) {
            if (categoryId.equals("345876588")) {
                if (imeis.get(i).getImei() == null || imeis.get(i).getImei().equals("")) {
                    ToastUtils.showToast(context, "Please Enter all IMEI number to save your changes");
                    return;
                } else if (imeis.get(i).getSellInDate() == null || imeis.get(i).getSellInDate().equals("")) {
                    ToastUtils.showToast(context, "Please Enter Sell In date to save your changes");
                    return;
                } else if (imeis.get(i).getImei().length() < 13) {
                    ToastUtils.showToast(context, "Please Enter/Scan valid IMEI number. Minimum length is 13 digits");
                    return;
                } else {
                    imeis.get(i).setColorHex(colorHex);
                    // The typed price is used only when longer than two characters: "99" falls
                    // back to the product price, while "1500" becomes 1500.0.
                    if (purchasePrice != null && purchasePrice != "" && purchasePrice.length() > 2) {
                        imeis.get(i).setUserPurchasePrice(Double.valueOf(purchasePrice));
                    } else {
                        imeis.get(i).setUserPurchasePrice(product.getUserPurchasePrice());
                    }
                    if (colorHex != null) {
                        imeis.get(i).setImeiColor(colorHex);
                    }
                }
            } else {
                if (imeis.get(i).getSellInDate() == null || imeis.get(i).getSellInDate().equals("")) {
                    ToastUtils.showToast(context, "Please Enter all Sell In date/IMEI No/S No to save your changes");
                    return;
                } else {
                    if (purchasePrice != null && purchasePrice != "" && purchasePrice.length() > 2) {
                        imeis.get(i).setUserPurchasePrice(Double.valueOf(purchasePrice));
                    } else {
                        imeis.get(i).setUserPurchasePrice(product.getUserPurchasePrice());
                    }
                }
            }
        }
        // Pairwise comparison over all entries; with IMEIs A, B, A the pair i=0, j=2 matches and
        // the toast names A.
        if (categoryId.equals("345876588")) {
            for (int i = 0; i < imeis.size(); i++) {
                for (int j = 0; j < imeis.size(); j++) {
                    if (imeis.get(i).getImei().equals(imeis.get(j).getImei()) && i != j) {
                        ToastUtils.showToast(context,"Duplicate IMEI number found " + imeis.get(i).getImei());
                        return;
                    }
                }
            }
        }
        if (imeis.size() > 0) {
            DialyTransactionRequest request = new DialyTransactionRequest();
            // Price group and retailer id come from preferences, and are empty strings when not
            // stored.
            request.setUserGroupId(AppPreferences.getStringWithDefault(context,"ACTIVE_PRICE_GROUP_IDS",""));
            request.setRetailerId(AppPreferences.getStringWithDefault(context,"userId",""));
            request.setCategoryId(categoryId);
            // In edit mode only entries flagged isUpdated are sent; if none are flagged, nothing
            // is sent and no message appears.
            if (isEditMode) {
                List<Imei> imeiList = new ArrayList<>();
                for (Imei IMEI : imeis) {
                    if (IMEI.isUpdated()) {
                        imeiList.add(IMEI);
                    }
                }
                if (imeiList.size() > 0) {
                    request.setImeis(imeiList);
                    presenter.saveImeis(request);
                }
            } else {
                request.setImeis(imeis);
                presenter.saveImeis(request);
            }
        }
        else {
            ToastUtils.showToast(context,"Enter IMEI number's for the selected IMEI");
        }
    }
    private void startScan() {
        FirebaseHelper.logCustomEvent("add_purchase_scan");
        // forSupportFragment routes the scanner result back to this fragment's onActivityResult
        // rather than to the activity.
        IntentIntegrator.forSupportFragment(this).initiateScan();
    }
    /**
     * Builds a new adapter over the current imeis list; it is called again whenever imeis is
     * replaced, so the list shows the new list object.
     */
    private void setupImeiList() {
        imeiAdapter = new ImeiAdapter(getActivity(), imeis,this);
        imeiList.setAdapter(imeiAdapter);
    }
    /**
     * Rebuilds the color adapter with selectedIndex highlighted.
     */
    private void setupColorList(int selectedIndex) {
        colorAdapter = new ColorAdapter(getActivity(), product.getColors(), this, selectedIndex);
        colorList.setAdapter(colorAdapter);
    }

    /**
     * Success path from the presenter: toast, tell the host, then close the sheet.
     */
    @Override
    public void showMessage(String message) {
        ToastUtils.showToast(context,message);
        if (listener != null) {
            listener.onFinished();
        }
        dismiss();
    }
    /**
     * Overwrites the date on every current entry, shows it in display form and enables Done.
     */
    public void onSellInDateSelected(String date) {
        sellInDate = date;
        for (int i = 0; i < imeis.size(); i++) {
            imeis.get(i).setSellInDate(sellInDate);
        }
        datePickerText.setText(DateUtils2.toDisplayDate(sellInDate));
        doneButton.setEnabled(true);
        doneButton.setTextColor(context.getResources().getColor(R.color.green3ecb5f));
    }
    public void showDatePicker() {
        DatePickerFragment picker = new DatePickerFragment();
        Bundle bundle = new Bundle();
        picker.setArguments(bundle);
        // requireFragmentManager throws IllegalStateException if the fragment is not attached.
        picker.show(requireFragmentManager(), "datePicker");
    }
    /**
     * Tells the host the save was cancelled but keeps the sheet open so the user can retry.
     */
    @Override
    public void showError(String message) {
        if (listener != null) {
            listener.onCancelled();
        }
        ToastUtils.showToast(context,message);
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cancel:
                FirebaseHelper.logCustomEvent("add_purchase_cancel");
                dismiss();
                break;
            case R.id.done:
                saveImeis();
                break;
            case R.id.date_picker:
                showDatePicker();
                break;
            case R.id.txtScanImei:
                // The scan button always targets the first entry.
                scanIndex = 0;
                startScan();
                break;
            // Replaces the price label with the editable input and focuses it; that focus is what
            // lets the price watcher record typed text.
            case R.id.editPurchasePrice:
                purchasePriceText.setVisibility(View.GONE);
                editPriceIcon.setVisibility(View.GONE);
                purchasePriceInput.setVisibility(View.VISIBLE);
                showKeyboard(purchasePriceInput);
                break;
        }
    }

    private void setImeis(List<Imei> imeiList) {
        this.imeis = imeiList;
    }
    @Override
    public void onActivityCreated(Bundle savedInstance) {
        super.onActivityCreated(savedInstance);
    }

    @Override
    public void onCreate(Bundle args) {
        super.onCreate(args);
        // Applies the bottom-sheet theme before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogTheme);
        Point size = new Point();
        WindowManager w = getActivity().getWindowManager();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            w.getDefaultDisplay().getSize(size);
            int measuredHeight = size.y;
        } else {
            Display d = w.getDefaultDisplay();
            int height = d.getHeight();
        }
    }
    @Override
    public void showStockMessage(String message) {
        ToastUtils.showToast(context,message);
    }
    /**
     * Narrows the list to entries whose IMEI the presenter reported as duplicates, in the order of
     * the reported array. For entries A, B, C and a report of [C, A] the list becomes C, A and the
     * count becomes 2; an IMEI shared by several entries adds each of them.
     */
    @Override
    public void showDuplicateImeis(String[] duplicateImeis) {
        List<Imei> imeiList = new ArrayList<>();
        for (String imei : duplicateImeis) {
            for (int i = 0; i < imeis.size(); i++) {
                if (imei.equals(imeis.get(i).getImei())) {
                    imeiList.add(imeis.get(i));
                }
            }
        }
        imeis = imeiList;
        imeiCount = imeis.size();
        imeiCountText.setText("" + imeiCount);
        setupImeiList();
    }
    @Override
    public void showDeleteError(String message) {

    }
    /**
     * Focuses the field and asks the input method to show the keyboard with SHOW_IMPLICIT.
     */
    public void showKeyboard(AppCompatEditText editText) {
        if (editText != null) {
            editText.requestFocus();
            InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
        }
    }
    @Override
    public void onImeiMove(int fromPosition, int toPosition, RecyclerView recyclerView) {

    }
    /**
     * Rescans into the tapped row, replacing its IMEI when a plain barcode comes back.
     */
    @Override
    public void onImeiEditClick(int position) {
        scanIndex = position;
        startScan();
    }
    /**
     * Recreates the color adapter so the tapped position is highlighted, then records that color's
     * hex.
     */
    @Override
    public void onColorClick(int position) {
        setupColorList(position);
        if (product != null && product.getColors() != null && product.getColors().size() > 0) {
            colorHex = product.getColors().get(position).getColorHex();
        }
    }
    /**
     * In edit mode the entry is sent to the presenter for deletion, and the local list changes
     * later in removeImei. In create mode it is dropped at once; a count of 2 falls back to the
     * single input showing the remaining entry's IMEI.
     */
    @Override
    public void onImeiDeleteClick(int position) {
        if (isEditMode) {
            List<Imei> imeiList = new ArrayList<>();
            imeiList.add(imeis.get(position));
          presenter.deleteImeis(imeiList);
        } else {
            if (position < imeis.size()) {
                imeis.remove(position);
                // imeiCount still holds the count from before the removal, so 2 here means one
                // entry is left.
                if (imeiCount == 2) {
                    imeiCount = imeiCount - 1;
                    imeiInput.setText(imeis.get(0).getImei());
                    imeiList.setVisibility(View.GONE);
                    lnSingleImeiHolder.setVisibility(View.VISIBLE);
                    imeiCountText.setText("" + imeiCount);
                } else if (imeiCount > 1) {
                    imeiCount = imeiCount - 1;
                    imeiCountText.setText("" + imeiCount);
                    imeiAdapter.notifyDataSetChanged();
                } else {
                    Toast.makeText(getActivity(), "At least one IMEI required!", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }
    /**
     * Drops each entry whose dailyTxnImeiId matches and refreshes the count and list. When nothing
     * is left, the sheet closes and the host is told a second time.
     */
    @Override
    public void removeImei(String imeiId) {
        listener.onImeisChanged();
        for (int i = 0; i < imeis.size(); i++) {
            if (imeis.get(i).getDailyTxnImeiId().equals(imeiId)) {
                imeis.remove(i);
                imeiCount = imeis.size();
                imeiCountText.setText("" + imeiCount);
                imeiAdapter.notifyDataSetChanged();
            }
        }
        if (imeis.size() == 0) {
            dismiss();
            listener.onImeisChanged();
        }
    }
    /**
     * The host activity becomes the listener only if it implements AddStockListener; otherwise the
     * cast exception is ignored and listener stays null.
     */
    @Override
    public void onAttach(Context mContext) {
        super.onAttach(mContext);
        context = mContext;
        try {
            listener = (AddStockListener) mContext;
        }
        catch (Exception exception) {

        }
    }
    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        // Inflates the sheet layout and makes it the dialog's content; the presenter is tied to
        // this fragment's lifecycle.
        View view = LayoutInflater.from(this.requireContext()).inflate(R.layout.add_stocks_bottom_fragment_dialog, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        presenter = new AddEditImeisPresenter(context, getLifecycle(), this, org.app.mydukan.api.ApiClient.getApiService(context));
        ImageView plusImageView = view.findViewById(R.id.plusImageView);
        ImageView minusImageView = view.findViewById(R.id.minusImageView);
        imeiCountText = view.findViewById(R.id.txtImeiQty);
        productNameText = view.findViewById(R.id.txtProductName);
        LinearLayout layout1 = view.findViewById(R.id.layout_1);
        LinearLayout layout2 = view.findViewById(R.id.layout_2);
        imeiList = view.findViewById(R.id.rvImeiList);
        colorList = view.findViewById(R.id.rvImeiColor);
        cancelButton = view.findViewById(R.id.cancel);
        doneButton = view.findViewById(R.id.done);
        imeiInput = view.findViewById(R.id.enter_imei);
        purchasePriceInput = view.findViewById(R.id.enterPurchasePrice);
        purchasePriceText = view.findViewById(R.id.txtPurchasePrice);
        editPriceIcon = view.findViewById(R.id.editPurchasePrice);
        scanButton = view.findViewById(R.id.txtScanImei);
        lnSingleImeiHolder = view.findViewById(R.id.lnSingleImeiHolder);
        datePickerText = view.findViewById(R.id.date_picker);
        layoutToggleHolder = view.findViewById(R.id.lnToggleHolder);
        colorToggle = view.findViewById(R.id.btnToggle);
        doneButton.setTextColor(Color.GRAY);
        purchasePriceInput.onEditorAction(EditorInfo.IME_ACTION_DONE);
        qrScanner = new IntentIntegrator(getActivity());
        doneButton.setEnabled(true);
        doneButton.setTextColor(ContextCompat.getColor(requireContext(), R.color.green3ecb5f));
        // Arguments: "products" (parcelable), "isEditImei" (default false) and "categoryId"
        // (default 345876588).
        Bundle bundle = getArguments();
        if (bundle != null) {
            product = bundle.getParcelable("products");
            isEditMode = bundle.getBoolean("isEditImei",false);
            categoryId = bundle.getString("categoryId","345876588");
            if (product.getPrimaryName() != null) {
                productNameText.setText(product.getPrimaryName());
            }
            if (product.getUserPurchasePrice() != null) {
                purchasePriceText.setText(context.getResources().getString(R.string.Rs) + " " + PriceFormatter.format(product.getUserPurchasePrice()));
                // The input gets the price rounded to a whole number, e.g. 1499.6 becomes "1500",
                // while the label uses PriceFormatter with the currency string.
                purchasePriceInput.setText(String.valueOf(Math.round(product.getUserPurchasePrice())));
            }
        }
        imeiList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        colorList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        imeis = new ArrayList<>();
        // Edit mode shows the product's existing entries as a list and disables the quantity and
        // date controls, so only scans, deletes and price or color changes apply.
        if (isEditMode) {
            imeiList.setVisibility(View.VISIBLE);
            lnSingleImeiHolder.setVisibility(View.GONE);
            setImeis(product.getImeis());
            setupImeiList();
            imeiCount = imeis.size();
            imeiCountText.setText("" + imeiCount);
            minusImageView.setEnabled(false);
            plusImageView.setEnabled(false);
            datePickerText.setEnabled(false);
        } else {
            imeiList.setVisibility(View.GONE);
            lnSingleImeiHolder.setVisibility(View.VISIBLE);
            addEmptyImei();
            setupImeiList();
            // Color selection is offered only for category 345876588 and only when the product has
            // colors.
            if (categoryId.equals("345876588")) {
                if (product != null && product.getColors() != null && product.getColors().size() > 0) {
                    colorList.setVisibility(View.VISIBLE);
                    setupColorList(0);
                    if (product.getColors().size() == 1) {
                        colorHex = product.getColors().get(0).getColorHex();
                    }
                } else {
                    colorList.setVisibility(View.GONE);
                }
            }
            imeiCountText.setText("" + imeiCount);
            // The single-field watcher writes into the entry at imeiCount - 1, which is the first
            // one while the count is 1. Empty text is ignored, so clearing the field keeps the
            // last IMEI.
            if (imeiCount == 1) {
                imeiInput.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (!s.toString().equals("")) {
                            imeis.get(imeiCount - 1).setImei(s.toString());
                        }
                    }
                });
            }
        }
        // For other categories the IMEI inputs stay hidden until the toggle is on. They then show
        // the single field for one entry or the list for several.
        if (!categoryId.equals("345876588") && !isEditMode) {
            imeiList.setVisibility(View.GONE);
            lnSingleImeiHolder.setVisibility(View.GONE);
            layoutToggleHolder.setVisibility(View.VISIBLE);
            isToggleChecked = false;
            colorToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (isChecked) {
                        isToggleChecked = true;
                        if (imeis.size() == 1) {
                            lnSingleImeiHolder.setVisibility(View.VISIBLE);
                            imeiList.setVisibility(View.GONE);
                        } else {
                            imeiList.setVisibility(View.VISIBLE);
                            lnSingleImeiHolder.setVisibility(View.GONE);
                        }
                    } else {
                        isToggleChecked = false;
                        imeiList.setVisibility(View.GONE);
                        lnSingleImeiHolder.setVisibility(View.GONE);
                    }
                }
            });
        }
        doneButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        datePickerText.setOnClickListener(this);
        scanButton.setOnClickListener(this);
        editPriceIcon.setOnClickListener(this);
        // Adds an entry and raises the count; the list replaces the single field only when
        // isToggleChecked is true.
        plusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("add_purchase_plus");
                addEmptyImei();
                imeiCount = imeiCount + 1;
                imeiCountText.setText("" + imeiCount);
                if (isToggleChecked) {
                    imeiList.setVisibility(View.VISIBLE);
                    lnSingleImeiHolder.setVisibility(View.GONE);
                    setupImeiList();
                }
            }
        });
        // Removes the last entry. Going from 2 to 1 switches back to the single field pre-filled
        // with the first IMEI, and a count of 1 is refused with a toast.
        minusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("add_purchase_minus");
                if (imeiCount == 2) {
                    imeiCount = imeiCount - 1;
                    imeis.remove(imeis.size() - 1);
                    imeiInput.setText(imeis.get(0).getImei());
                    imeiList.setVisibility(View.GONE);
                    lnSingleImeiHolder.setVisibility(View.VISIBLE);
                    imeiCountText.setText("" + imeiCount);
                } else if (imeiCount > 1) {
                    imeiCount = imeiCount - 1;
                    imeis.remove(imeis.size() - 1);
                    imeiCountText.setText("" + imeiCount);
                    setupImeiList();
                } else {
                    Toast.makeText(getActivity(), "At least one IMEI required!", Toast.LENGTH_SHORT).show();
                }
            }
        });
        purchasePriceInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The focus check keeps the setText done during setup from counting as a user
                // price; empty text is ignored, so clearing the field keeps the last value.
                if (!s.toString().equals("") && purchasePriceInput.isFocused()) {
                    purchasePrice = s.toString();
                }
            }
        });
        BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from((FrameLayout) ((BottomSheetDialog) dialog).findViewById(R.id.design_bottom_sheet));
        // The peek height in pixels is far above typical screens, so the sheet opens at its full
        // content height.
        behavior.setPeekHeight(4000);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for requests that are not scanner requests, and those
        // go to super. A null content means the scan produced nothing.
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    // JSON content is only logged; any text that fails to parse as JSON is treated
                    // as a plain barcode.
                    JSONObject json = new JSONObject(result.getContents());
                    AppLogger.info("log_scanner" + json.toString());
                } catch (JSONException e) {
                    e.printStackTrace();
                    // Plain barcode content (not JSON) is taken as the IMEI
                    if (scanIndex < imeis.size()) {
                        imeis.get(scanIndex).setImei(result.getContents());
                        if (scanIndex == 0 && imeis.size() == 1) {
                            scanButton.setText(imeis.get(scanIndex).getImei());
                        } else {
                            imeiAdapter.notifyDataSetChanged();
                        }
                        Toast.makeText(getActivity(), result.getContents(), Toast.LENGTH_LONG).show();
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Callbacks to the host activity for cancel, successful save and server-side deletions.
     */
    public interface AddStockListener {
        void onCancelled();
        void onFinished();
        void onImeisChanged();
    }
}
