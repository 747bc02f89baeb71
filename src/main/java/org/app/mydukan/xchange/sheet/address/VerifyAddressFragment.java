/*
 * Collects a delivery address and a validity date before an order moves on. bindViews sets the
 * button label from the mode and prefills fields from the stored user address, and the date field
 * opens a picker whose formatted result lands in validTill through onFormattedDateTime. When the
 * button is pressed with a mode present, each field is checked in turn, and if all are filled a
 * CreateOrder holding the address and validTill is passed with the mode to a new cart screen.
 * Without a mode the sheet closes and an order confirmation screen replaces the container instead.
 */
package org.app.mydukan.xchange.sheet.address;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import org.app.mydukan.R;
import org.app.mydukan.models.UserAddress;
import org.app.mydukan.models.xChange.buySell.CreateOrder;
import org.app.mydukan.xchange.model.OrderAddress;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.DateTimeDatePickerFragment;
import org.app.mydukan.xchange.fragment.OrderConfirmationFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;

public class VerifyAddressFragment extends BottomSheetDialogFragment implements DateTimeDatePickerFragment.DateTimePickedListener {

    LinearLayoutCompat reviewCartBtn;
    AppCompatEditText addressEdit;
    AppCompatEditText cityEdit;
    AppCompatEditText districtEdit;
    AppCompatEditText pincodeEdit;
    AppCompatEditText validDateEdit;
    AppCompatTextView reviewCartLabel;
    public String fragmentType;
    /**
     * Stays null until the picker reports a formatted date; only onFormattedDateTime sets it, and
     * the order step will not proceed while it is empty.
     */
    private String validTill = null;

    private void showToast(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
    }


    private void setupListeners() {
        reviewCartBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no mode, validation is skipped entirely and the else branch goes straight
                // to order confirmation.
                if (!DateHelper.isEmpty(fragmentType)) {
                    String address = addressEdit.getText().toString();
                    String city = cityEdit.getText().toString();
                    String district = districtEdit.getText().toString();
                    String pin = pincodeEdit.getText().toString();

                    // The nested checks report the first missing value in the order address, city,
                    // district, pincode, date.
                    if (!DateHelper.isEmpty(address)) {
                        if (!DateHelper.isEmpty(city)) {
                            if (!DateHelper.isEmpty(district)) {
                                if (!DateHelper.isEmpty(pin)) {
                                    if (!DateHelper.isEmpty(validTill)) {
                                        // The order carries only the address and validTill here;
                                        // it travels in the bundle through putSerializable, so
                                        // CreateOrder has to be Serializable.
                                        CreateOrder order = new CreateOrder();
                                        OrderAddress orderAddress = new OrderAddress();
                                        orderAddress.setUserAddress(address);
                                        orderAddress.setUserDistrict(district);
                                        orderAddress.setUserPincode(pin);
                                        orderAddress.setUserCity(city);
                                        order.setOrderAddress(orderAddress);
                                        order.setValidTill(validTill);

                                        Fragment fragment = new BuySellCartFragment();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("fragmentType", fragmentType);
                                        bundle.putSerializable("createOrder", order);
                                        fragment.setArguments(bundle);
                                        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                                        transaction.replace(R.id.add_buy_sell_fragment_container, fragment);
                                        transaction.commit();
                                        dismiss();
                                    } else {
                                        showToast("Please add date!");
                                    }
                                } else {
                                    showToast("Please add pincode!");
                                }
                            } else {
                                showToast("Please add district name!");
                            }
                        } else {
                            showToast("Please add city name!");
                        }
                    } else {
                        showToast("Please add address!");
                    }
                } else {
                    dismiss();
                    OrderConfirmationFragment orderConfirmationFragment = new OrderConfirmationFragment();
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.add_buy_sell_fragment_container, orderConfirmationFragment);
                    transaction.commit();
                }
            }
        });
        validDateEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
    }

    private void showDatePicker() {
        // The sheet itself is the picker's listener, receiving both the raw date and the formatted
        // string.
        DateTimeDatePickerFragment datePickerDialog = new DateTimeDatePickerFragment(getActivity());
        datePickerDialog.show(getChildFragmentManager(), "datePicker");
        datePickerDialog.setDateListener(this);
    }

    @Override
    public void onFormattedDateTime(String formattedDateTime) {
        validTill = formattedDateTime;
        showToast(validTill);
    }

    private void bindViews(View view) {
        reviewCartBtn = view.findViewById(R.id.reviewCartBtn_address_fragment);
        addressEdit = view.findViewById(R.id.address_address_fragment);
        cityEdit = view.findViewById(R.id.city_address_fragment);
        AppCompatTextView totalBagText = view.findViewById(R.id.total_bag_item_address_fragment);
        AppCompatTextView totalAmountText = view.findViewById(R.id.total_bag_amount_address_fragment);
        districtEdit = view.findViewById(R.id.district_address_fragment);
        pincodeEdit = view.findViewById(R.id.pincode_address_fragment);
        validDateEdit = view.findViewById(R.id.validDate_address_fragment);
        reviewCartLabel = view.findViewById(R.id.reviewCart_address_fragment);

        // The label is "Review Cart" only for "buy" in any letter case; every other mode, and an
        // empty one, gets "Proceed".
        if (!DateHelper.isEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")) {
            reviewCartLabel.setText("Review Cart");
        } else reviewCartLabel.setText("Proceed");

        //set address if available
        UserAddress address = AppPreferences.getUserAddress(getActivity());
        // fillAddress copies only the non-empty stored city, pincode and first address line and
        // sets no district, so the user must type the district.
        if (address != null) fillAddress(address);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_verify_address_screen, container, false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The mode is read before bindViews, which uses it to choose the button label.
        fragmentType = getArguments().getString("fragmentType");
        bindViews(v);
        setupListeners();
    }

    private void fillAddress(UserAddress address) {
        if (!DateHelper.isEmpty(address.getCity())) cityEdit.setText(address.getCity());
        if (!DateHelper.isEmpty(address.getPincode())) pincodeEdit.setText(address.getPincode());
        if (!DateHelper.isEmpty(address.getFulladdress1()))
            addressEdit.setText(address.getFulladdress1());
    }

    @Override
    public void onDatePicked(int year, int monthOfYear, int dayOfMonth) {
        // Joins the three numbers as received into day/month/year with no zero padding and writes
        // the result into the date field.
        String date = String.valueOf(dayOfMonth) + "/" + String.valueOf(monthOfYear) + "/" + String.valueOf(year);
        validDateEdit.setText(date);
    }
}
