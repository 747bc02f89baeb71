/*
 * Bottom sheet that edits one IMEI record passed in through its arguments and submits the change
 * through TrackImeiPresenter. onViewCreated reads the "imei" parcelable and the "type" string.
 * bindViews then fills the form from that record and picks which sections show, setupColors copies
 * the record's colors into the picker, and setupListeners wires the date pickers, the sell-out
 * switch and the update button. The switch rewrites transactionType, which the update handler
 * reads to decide which fields to check and which to clear before it builds a request holding just
 * this record. A successful update dismisses the sheet and finishes its host activity.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;

/**
 * Implements the presenter's view contract, but only the two update callbacks do anything, because
 * this sheet only ever calls updateTransaction.
 */
public class ImeiEditSheet extends BottomSheetDialogFragment implements ColorAdapter.OnColorClickListener, TrackImeiPresenter.TrackImeiView {

    private EditText imeiField;
    private EditText sellInDateField;
    private EditText sellOutDateField;
    private EditText activationDateField;
    private EditText modelNameField;
    private EditText purchasePriceField;
    private EditText sellOutPriceField;
    private RelativeLayout updateButton;
    private Switch sellOutSwitch;
    private RecyclerView colorRecycler;
    private ColorAdapter colorAdapter;
    private ImageView sellInDateButton;
    private ImageView sellOutDateButton;
    private ImageView activationDateButton;
    private LinearLayout sellOutLayout, activationLayout;

    /**
     * Record being edited. The update handler changes it in place and sends it as the only element
     * of the request.
     */
    private Imei imei;
    /**
     * Compared in this class against SELL_IN, SELL_OUT and ACTIVATION. It is set from the "type"
     * argument and overwritten by the sell-out switch.
     */
    private String transactionType;
    private TrackImeiPresenter presenter;

    private Calendar calendar;
    /**
     * Today's date, captured at the end of bindViews. Every date picker opens on it.
     */
    private int year, month, day;

    /**
     * Copies of the record's colors shown in the recycler. onColorClick indexes into this same
     * list, so adapter positions and list positions match.
     */
    private List<Colors> colors = new ArrayList<>();
    /**
     * Stays null until the user taps a color. While it is null, the record's existing color fields
     * are sent unchanged.
     */
    private Colors selectedColor = null;
    private Bundle arguments;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.BottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_scan_imei_edit, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Adds a layout listener that expands the sheet and sets a 400 px peek height once the
        // dialog has laid out.
        setPeekHeight(view, 400);
        presenter = new TrackImeiPresenter(getContext(), getLifecycle(), this, ApiClient.getApiService(getContext()));
        arguments = getArguments();

        if (arguments != null) {
            imei = arguments.getParcelable("imei");
            transactionType = arguments.getString("type");
        }

        // bindViews must run before setupColors and setupListeners, since both use the views it
        // looks up. It in turn needs imei and transactionType, which are read just above.
        bindViews(view);
        setupColors();
        setupListeners();
    }

    private void setupColors() {
        // Each color is copied field by field into a new Colors object, so the list the adapter
        // shows holds different instances from the record's own list.
        if (imei != null && imei.getColors() != null) {
            for (int i = 0; i < imei.getColors().size(); i++) {
                Colors colors = new Colors();
                colors.setColorCode(imei.getColors().get(i).getColorCode());
                colors.setColorHex(imei.getColors().get(i).getColorHex());
                colors.setColorId(imei.getColors().get(i).getColorId());
                colors.setColorName(imei.getColors().get(i).getColorName());
                this.colors.add(colors);
            }
        }

        colorAdapter = new ColorAdapter(getActivity(), colors, this, -1);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void showImeis(List<Imei> response) {

    }

    @Override
    public void showFetchError(String message) {

    }

    @Override
    public void showDeleteMessage(String message) {

    }

    @Override
    public void showDeleteError(String message) {

    }

    @Override
    public void showUpdateSuccess(String message) {
        // Success closes the sheet and also finishes the host activity, not just the sheet.
        ToastUtils.showToast(getContext(), message);
        dismiss();
        getActivity().finish();
    }

    @Override
    public void showUpdateError(String message) {
        // The presenter's message is not shown here; the user always sees the same generic alert.
        ToastUtils.showAlert(getActivity(), "Something went wrong. Please try again.", "OK");
    }

    public void setupListeners() {
        sellInDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    // The picker opens on today and cannot go past the current time. The chosen
                    // date is joined as year-month-day with the zero-based month raised by one, so
                    // month index 0 and day 5 give "...-1-5". That text is then converted to the
                    // short display form.
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int y, int m, int d) {
                                    String date = y + "-" + (m + 1) + "-" + d;
                                    sellInDateField.setText(DateUtils2.toShortYearDate(date));
                                }
                            }, year, month, day);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });
        // Same picker setup as the sell-in date, but it writes to the sell-out field.
        sellOutDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int y, int m, int d) {
                                    String date = y + "-" + (m + 1) + "-" + d;
                                    sellOutDateField.setText(DateUtils2.toShortYearDate(date));
                                }
                            }, year, month, day);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });
        // Same picker setup again, writing to the activation field.
        activationDateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(),
                            new DatePickerDialog.OnDateSetListener() {
                                @Override
                                public void onDateSet(DatePicker view, int y, int m, int d) {
                                    String date = y + "-" + (m + 1) + "-" + d;
                                    activationDateField.setText(DateUtils2.toShortYearDate(date));
                                }
                            }, year, month, day);
                    datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                    datePickerDialog.show();
                }
            }
        });

        // Checking the switch sets SELL_OUT, even when the sheet was opened as ACTIVATION, and
        // shows the sell-out inputs. Unchecking sets SELL_IN and clears both sell-out fields, so
        // the update handler never reads leftover values.
        sellOutSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    transactionType = "SELL_OUT";
                    sellOutLayout.setVisibility(View.VISIBLE);
                } else {
                    transactionType = "SELL_IN";
                    sellOutDateField.setText("");
                    sellOutPriceField.setText("");
                    sellOutLayout.setVisibility(View.GONE);
                }
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Purchase date and price are required for every transaction type. Each failed
                // check shows an alert and returns before the record is touched.
                if (sellInDateField.getText().toString().equals("")) {
                    ToastUtils.showAlert(getActivity(), "Please Enter Purchase Date.", "OK");
                    return;
                }
                if (purchasePriceField.getText().toString().equals("")) {
                    ToastUtils.showAlert(getActivity(), "Please Enter Purchase Price.", "OK");
                    return;
                }


                // SELL_IN clears any sell-out price and date on the record. Every other type,
                // ACTIVATION included, must supply both sell-out fields.
                if (transactionType.equals("SELL_IN")) {
                    imei.setUserSellPrice(null);
                    imei.setSellOutDate(null);
                } else {
                    if (sellOutDateField.getText().toString().equals("")) {
                        ToastUtils.showAlert(getActivity(), "Please Enter Sell-out Date.", "OK");
                        return;
                    }
                    if (sellOutPriceField.getText().toString().equals("")) {
                        ToastUtils.showAlert(getActivity(), "Please Enter Sell-out Price.", "OK");
                        return;
                    }
                    // The price is the trimmed text parsed by Double.valueOf. The date is
                    // converted by DateUtils2.reformatDate from the display pattern to the pattern
                    // that is sent.
                    imei.setUserSellPrice(Double.valueOf(sellOutPriceField.getText().toString().trim()));
                    imei.setSellOutDate(DateUtils2.reformatDate(sellOutDateField.getText().toString().trim(), "dd/mm/yy", "yyyy-mm-dd"));
                }

                // Only ACTIVATION writes the activation date; the other types leave the record's
                // value as it was.
                if (transactionType.equals("ACTIVATION")) {
                    imei.setActivationDate(DateUtils2.reformatDate(activationDateField.getText().toString().trim(), "dd/mm/yy", "yyyy-mm-dd"));
                }

                // The final transactionType is stored as the criteria type, so the switch state
                // decides which kind of transaction is sent.
                imei.setCriteriaType(transactionType);
                imei.setUserPurchasePrice(Double.valueOf(purchasePriceField.getText().toString().trim()));
                imei.setSellInDate(DateUtils2.reformatDate(sellInDateField.getText().toString().trim(), "dd/mm/yy", "yyyy-mm-dd"));
                // A selected color replaces the record's color list with a one-item list and sets
                // its hex and name. With no selection, the record keeps its own colors.
                if (colors.size() > 0 && selectedColor != null) {
                    // add selected color to imei object
                    imei.setColorHex(selectedColor.getColorHex());
                    imei.setImeiColor(selectedColor.getColorName());
                    List<Colors> colorsList = new ArrayList<>();
                    colorsList.add(selectedColor);
                    imei.setColors(colorsList);
                }

                List<Imei> imeis = new ArrayList<>();
                imeis.add(imei);

                // Group and retailer ids come from stored preferences and default to empty strings
                // when absent. The category is taken from the record.
                DialyTransactionRequest req = new DialyTransactionRequest();
                req.setUserGroupId(AppPreferences.getStringWithDefault(getContext(), "ACTIVE_PRICE_GROUP_IDS", ""));
                req.setRetailerId(AppPreferences.getStringWithDefault(getContext(), "userId", ""));
                req.setImeis(imeis);
                req.setCategoryId(imei.getCategoryId());
                presenter.updateTransaction(req);
            }
        });
    }

    private void bindViews(View view) {
        imeiField = view.findViewById(R.id.imeiEv);
        modelNameField = view.findViewById(R.id.modelName);
        sellInDateField = view.findViewById(R.id.purchaseDatePicker);
        purchasePriceField = view.findViewById(R.id.purchasePrice);
        sellOutDateField = view.findViewById(R.id.sellingDatePicker);
        sellOutPriceField = view.findViewById(R.id.sellingPrice);
        activationDateField = view.findViewById(R.id.activationDatePicker);
        updateButton = view.findViewById(R.id.updateBtn);
        sellOutSwitch = view.findViewById(R.id.switch1);

        colorRecycler = view.findViewById(R.id.colorRecyclerview);

        sellInDateButton = view.findViewById(R.id.calendar1);
        sellOutDateButton = view.findViewById(R.id.calendar2);
        activationDateButton = view.findViewById(R.id.calendar3);

        sellOutLayout = view.findViewById(R.id.layout_1);
        activationLayout = view.findViewById(R.id.layout_3);

        // The form is filled straight from the record, so the "imei" argument must be present.
        // Dates are shown in the short-year form that the update handler later converts back.
        imeiField.setText(imei.getImei());
        modelNameField.setText(String.format("%s %s", imei.getBrandName(), imei.getPrimaryName()));
        sellInDateField.setText(DateUtils2.toShortYearDate(imei.getSellInDate()));
        purchasePriceField.setText(String.valueOf(imei.getUserPurchasePrice()));

        // SELL_IN hides both optional sections and leaves the switch off. Any other type shows the
        // sell-out section with the record's sell-out price and date.
        if (transactionType.equals("SELL_IN")) {
            sellOutLayout.setVisibility(View.GONE);
            activationLayout.setVisibility(View.GONE);
            sellOutSwitch.setChecked(false);
        } else {
            sellOutLayout.setVisibility(View.VISIBLE);
            if (imei.getUserSellPrice() != null) {
                sellOutPriceField.setText(String.valueOf(imei.getUserSellPrice()));
            }
            sellOutDateField.setText(DateUtils2.toShortYearDate(imei.getSellOutDate()));
        }
        // ACTIVATION also shows the activation section, which is filled only when the record has
        // an activation date.
        if (transactionType.equals("ACTIVATION")) {
            activationLayout.setVisibility(View.VISIBLE);
            if (imei.getActivationDate() != null)
                activationDateField.setText(DateUtils2.toShortYearDate(imei.getActivationDate()));
        }

        // The pickers read these values when tapped, so they have to be set here, before any
        // listener can fire.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);
    }

    @Override
    public void onColorClick(int position) {
        // The position indexes the colors list that was handed to the adapter. The adapter gets
        // the new index and is fully redrawn to move the highlight.
        selectedColor = colors.get(position);
        colorAdapter.setSelectedIndex(position);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * The listener runs on each global layout pass of the view. It reaches the BottomSheetBehavior
     * through the dialog's design_bottom_sheet container, then expands the sheet and applies the
     * given peek height.
     */
    private void setPeekHeight(View decorView, final int peekHeight) {
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                BottomSheetDialog dialog = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(peekHeight);
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
    }
}
