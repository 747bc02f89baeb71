/*
 * Runs the first step of a two-step sale invoice flow. It shows the signed-in shop's details and
 * collects the invoice number, the invoice date and the buyer's details. When Next is pressed, it
 * stores them in invoiceRequest and hands that object to InvoiceReviewFragment under the
 * "playload" argument key. The seller block is built from the stored user in bindViews and again
 * in every onResume. The GST switch sets both the request flag and whether the GSTIN row is shown.
 * Validation runs only on Next and stops at the first empty required field.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Switch;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.Calendar;

import org.app.mydukan.R;
import org.app.mydukan.activites.profile.ProfileActivity;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ToastUtils;

public class InvoiceDetailsFragment extends BaseFragment implements AddSalesPresenter.InvoiceListener {

    AppCompatButton cancelButton, nextButton;
    AppCompatTextView toolbarTitle, retailNameText, retailNumberText, retailEmailText, retailAddressText;
    AppCompatEditText invoiceNumberField, invoiceDateField, customerNameField, phoneField, addressField, gstinField, emailField;
    AppCompatImageView editRetailerIcon;
    StateProgressBar stateProgressBar;
    /**
     * Labels for the two steps in the progress bar. InvoiceReviewFragment uses the same pair.
     */
    String[] stateDescriptions = {"Customer Details", "Review Item"};
    RelativeLayout cartLayout;
    Calendar calendar;
    /**
     * Filled in bindViews from the current calendar and used as the date picker's starting
     * selection. month is zero-based, as Calendar returns it.
     */
    int year, month, dayOfMonth;
    Switch gstSwitch;
    LinearLayoutCompat gstLayout;
    Users user;
    /**
     * Filled in over the fragment's life: the seller in bindViews and onResume, the GST flag from
     * the switch, and the buyer, number, date and type on Next. The same instance is reused, so
     * pressing Next again after coming back overwrites its fields.
     */
    SaleInvoiceRequestModel invoiceRequest = new SaleInvoiceRequestModel();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_sales_invoice_details_layout, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Runs after onViewCreated on the first show and again on every resume, for example after
        // returning from ProfileActivity. The seller therefore matches whatever user
        // AppPreferences holds at that moment.
        user = AppPreferences.getUser(getActivity());
        UserInvoiceBuyer seller = new UserInvoiceBuyer();
        seller.setCustomerPhone(user.getContactNumber());
        seller.setCustomerAddressLine(user.getAddress().getAddresslineOne());
        seller.setCustomerEmail(user.getEmail());
        seller.setCustomerName(user.getName());
        this.invoiceRequest.setSeller(seller);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        AddSalesPresenter presenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);
        // The user must be loaded before bindViews, which reads its name, number, email and
        // address.
        this.user = AppPreferences.getUser(getActivity());
        bindViews(view);
        setupListeners();
    }

    private void setupListeners() {

        // This changes only when the switch changes, so the true set in bindViews stays in place
        // until the user turns the switch off.
        gstSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if (isChecked) {
                    invoiceRequest.setGstInvoice(true);
                    gstLayout.setVisibility(View.VISIBLE);
                } else {
                    invoiceRequest.setGstInvoice(false);
                    gstLayout.setVisibility(View.GONE);
                }
            }
        });

        invoiceDateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dateDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // DatePicker months are zero-based, so one is added. Parts are not
                        // zero-padded, so month index 2 with day 5 ends the text in "-3-5".
                        invoiceDateField.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);

                dateDialog.show();
            }
        });

        // This opens the profile screen. When this fragment resumes, onResume rebuilds the
        // request's seller from the stored user.
        editRetailerIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent editIntent = new Intent(getActivity(), ProfileActivity.class);
                startActivity(editIntent);
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String invoiceDate = invoiceDateField.getText().toString().trim();
                String invoiceNo = invoiceNumberField.getText().toString().trim();
                String buyerPhone = phoneField.getText().toString().trim();
                String buyerName = customerNameField.getText().toString().trim();
                String buyerAddress = addressField.getText().toString().trim();
                String customerGst = gstinField.getText().toString().trim();
                String customerEmail = emailField.getText().toString().trim();

                // The checks run in this order and report only the first missing field. Address,
                // email and GSTIN may be empty.
                if (invoiceNo.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter the Invoice No");
                } else if (invoiceDate.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter the Invoice Date");
                } else if (buyerPhone.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter the Phone Number");
                } else if (buyerName.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter the Customer Name");
                } else {

                    UserInvoiceBuyer invoiceBuyer = new UserInvoiceBuyer();
                    invoiceBuyer.setCustomerPhone(buyerPhone);
                    invoiceBuyer.setCustomerAddressLine(buyerAddress);
                    invoiceBuyer.setCustomerEmail(customerEmail);
                    invoiceBuyer.setCustomerName(buyerName);
                    invoiceBuyer.setCustomerGst(customerGst);

                    // The buyer comes only from the form, and the invoice type is always "SALE".
                    invoiceRequest.setInvoiceType("SALE");
                    invoiceRequest.setBuyer(invoiceBuyer);
                    invoiceRequest.setInvoiceDate(invoiceDate);
                    invoiceRequest.setInvoiceNo(invoiceNo);

                    Fragment invoiceReviewFragment = new InvoiceReviewFragment();

                    Bundle bundle = new Bundle();
                    // The whole request, including the seller and the GST flag, goes to the review
                    // step as a Serializable under "playload". InvoiceReviewFragment reads it back
                    // with the same key.
                    bundle.putSerializable("playload", invoiceRequest);
                    Log.i("salesPlayLoad", new Gson().toJson(invoiceRequest));

                    invoiceReviewFragment.setArguments(bundle);

                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.add_sales_fragment_container, invoiceReviewFragment);
                    // The transaction goes on the back stack, so Back returns to this form instead
                    // of leaving the activity.
                    transaction.addToBackStack(null);
                    transaction.commit();
                }
            }
        });
    }

    private void bindViews(View view) {

        // The toolbar and cart layout belong to the host activity, so they are looked up on the
        // activity, not on the fragment's view.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Invoice");

        cartLayout = getActivity().findViewById(R.id.cartLayout);
        stateProgressBar = view.findViewById(R.id.your_state_progress_bar_id);
        invoiceNumberField = view.findViewById(R.id.invoiceNumberEv);
        invoiceDateField = view.findViewById(R.id.invoiceDateEv);
        phoneField = view.findViewById(R.id.phoneNumberEv);
        customerNameField = view.findViewById(R.id.customerNameEv);
        gstSwitch = view.findViewById(R.id.gstCheck);
        gstinField = view.findViewById(R.id.gstinEv);
        emailField = view.findViewById(R.id.emailEv);
        addressField = view.findViewById(R.id.addressEv);
        gstLayout = view.findViewById(R.id.gstINLayout);
        retailAddressText = view.findViewById(R.id.retailAddressTv);
        retailEmailText = view.findViewById(R.id.retailEmailTv);
        retailNumberText = view.findViewById(R.id.retailNumberTv);
        retailNameText = view.findViewById(R.id.retailNameTv);
        editRetailerIcon = view.findViewById(R.id.editRetailerDetailsIcon);

        cancelButton = view.findViewById(R.id.cancleBtn);
        nextButton = view.findViewById(R.id.nextBtn);

        stateProgressBar.setStateDescriptionData(stateDescriptions);
        stateProgressBar.setStateDescriptionTypeface("font/montserrat_medium.ttf");
        stateProgressBar.setStateNumberTypeface("font/montserrat_medium.ttf");
        // The date is captured once here, so every later opening of the picker starts from it.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        cartLayout.setVisibility(View.GONE);

        retailNameText.setText(user.getName());
        retailNumberText.setText(String.valueOf(user.getContactNumber()));
        retailEmailText.setText(user.getEmail());
        retailAddressText.setText(user.getAddress().getAddresslineOne());

        // These are the same seller fields that onResume builds. If the seller mapping changes,
        // both places must change together.
        UserInvoiceBuyer shopInfo = new UserInvoiceBuyer();
        shopInfo.setCustomerPhone(user.getContactNumber());
        shopInfo.setCustomerAddressLine(user.getAddress().getAddresslineOne());
        shopInfo.setCustomerEmail(user.getEmail());
        shopInfo.setCustomerName(user.getName());

        invoiceRequest.setSeller(shopInfo);
        // The request starts as a GST invoice until the switch is turned off.
        invoiceRequest.setGstInvoice(true);
    }

    /**
     * These are the AddSalesPresenter callbacks. Nothing here calls submitInvoice, so they only
     * show the result message.
     */
    @Override
    public void onInvoiceSuccess(BaseResponse response) {
        showToastMessage(getActivity(), response.getMessage());
    }

    @Override
    public void onInvoiceError() {
        ToastUtils.showMessage(getActivity(), "Somethong went wrong. Please try again.", "OK");
    }
}
