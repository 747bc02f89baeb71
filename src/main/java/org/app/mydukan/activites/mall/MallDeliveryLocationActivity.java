/*
 * Runs the mall checkout screen. It shows the counts and price passed in the launching Intent,
 * loads the first stored order form from AppPreferences, and fills the delivery summary from that
 * form's destination. A change-address dialog edits the destination, and saving sends a create
 * request through OrderFormPresenter; onOrderFormCreated stores the reply and rebinds the screen.
 * Place order opens a price breakdown built from the result of OrderFormPricePresenter, then asks
 * ValidateOrderFormPresenter to check the order; onValidateSuccess starts
 * MallPaymentOptionsActivity with the billing email, phone and total. The steps share
 * orderFormSyncResponse, orderDestination, confirmOrderPriceModel and totalPrice, so payment needs
 * the price dialog to have run first.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.textfield.TextInputLayout;
import com.razorpay.Checkout;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProductEditBinding;
import org.app.mydukan.models.mall.OrderDestination;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.OrderRequestProduct;
import org.app.mydukan.models.mall.OrderRequestStore;
import org.app.mydukan.models.mall.OrderStoreProductModel;
import org.app.mydukan.models.mall.ValidateOrderForm;
import org.app.mydukan.models.mall.order.ConfirmOrderPriceModel;
import org.app.mydukan.models.mall.order.OrderPriceModel;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.MallDeliveryAddressPresenter;
import org.app.mydukan.presenter.mall.OrderFormPresenter;
import org.app.mydukan.presenter.mall.OrderFormPricePresenter;
import org.app.mydukan.presenter.mall.ValidateOrderFormPresenter;
import org.app.mydukan.utils.NetworkUtils2;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils;

/**
 * Serves as the view for the delivery address presenter and as the callback for the order form,
 * price and validation presenters, which report back through the overridden methods at the end of
 * the class.
 */
public class MallDeliveryLocationActivity extends BaseActivity implements View.OnClickListener ,
        MallDeliveryAddressPresenter.DeliveryAddressView, OrderFormPresenter.OrderFormCallback ,
OrderFormPricePresenter.OrderFormPriceCallback, ValidateOrderFormPresenter.ValidateOrderCallback {

    /**
     * Kept as a field because the dialog's save handler calls createOrderForm on it; its results
     * come back to onOrderFormCreated or onOrderFormCreateError.
     */
    private OrderFormPresenter orderFormPresenter;
    /**
     * Used by the Place Order button of the price dialog; its results come back to
     * onValidateSuccess or onValidateError.
     */
    private ValidateOrderFormPresenter validateOrderFormPresenter;

    private ProductEditBinding binding;
    /**
     * These layouts and edit texts belong to the change-address dialog, not the activity layout.
     * They stay null until showChangeAddressDialog first inflates that dialog, and each new dialog
     * replaces them, so validateInputs, clearInputErrors and createOrderFormCreateRequest always
     * read the views of the latest dialog.
     */
    TextInputLayout nameInputLayout,emailInputLayout,contactNumberInputLayout;
    TextInputLayout addressInputLayout,cityInputLayout,pincodeInputLayout,gstNumberInputLayout;
    AppCompatEditText nameEditText,emailEditText,contactNumberEditText,addressEditText;
    AppCompatEditText cityEditText,pincodeEditText,gstEditText;

    private AlertDialog priceDetailsDialog;
    /**
     * Raw strings from the launching Intent. storeId and storeAddressId are later passed to
     * Long.parseLong, so they must hold decimal numbers when a request is built.
     */
    String noOfPcs,priceValue,storeId,storeAddressId;
    /**
     * Set only when the price dialog fills its values; onValidateSuccess does not open payment
     * while it is null.
     */
    private String totalPrice;

    AppCompatButton saveChangesButton;


    /**
     * First entry of the order forms stored in AppPreferences. Every builder and binder reads
     * element 0 of its getOrderFormSyncModelList, so that list must hold at least one model.
     */
    private OrderFormSyncResponse orderFormSyncResponse;
    /**
     * Reassigned from orderFormSyncResponse by setDeliveryDetails, bindDeliveryFields,
     * isDeliveryDetailsComplete and onValidateSuccess. createOrderFormCreateRequest copies from it
     * the fields the dialog does not edit, and createValidateOrderForm sends it as is.
     */
    private OrderDestination orderDestination;
    /**
     * Last result passed to onOrderFormPriceLoaded; while it is null the price dialog keeps its
     * layout's default texts.
     */
    private ConfirmOrderPriceModel confirmOrderPriceModel;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_delivery_location);

        // Each presenter gets the activity lifecycle, this activity as its callback and an API
        // service from ApiClient. The price presenter is only a local because it is used once,
        // below.
        orderFormPresenter = new OrderFormPresenter(getLifecycle(), this, this , ApiClient.getApiService(this));
        OrderFormPricePresenter orderFormPricePresenter = new OrderFormPricePresenter(this,getLifecycle(),this, ApiClient.getApiService(this));
        validateOrderFormPresenter = new ValidateOrderFormPresenter(getLifecycle(),this,ApiClient.getApiService(this),this);

        // Extras are read as strings; a missing key gives null.
        String noOfModels = getIntent().getStringExtra("no_of_models");
        noOfPcs = getIntent().getStringExtra("no_of_pcs");
        priceValue = getIntent().getStringExtra("price_value");
        storeId = getIntent().getStringExtra("store_id");
        storeAddressId = getIntent().getStringExtra("store_address_id");

        // The incoming values go straight to taxText, discountText and shippingText; discountText
        // and shippingText are overwritten once the price result arrives.
        binding.taxText.setText(noOfModels);
        binding.discountText.setText(noOfPcs);
        binding.shippingText.setText(priceValue);

        // onClick compares the clicked view's id with btn_change_address, cl_place_order and
        // back_arrow, so a click on a view with another id does nothing.
        binding.rootLayout.setOnClickListener(this::onClick);
        binding.addButton.setOnClickListener(this::onClick);
        binding.image.setOnClickListener(this::onClick);

        // The form is taken only when the stored list is non-null and its first element is
        // non-null; the list must not be empty, since get(0) on an empty list throws
        // IndexOutOfBoundsException.
        if (AppPreferences.getOrderForms(this) != null && AppPreferences.getOrderForms(this).get(0)!= null) {
            orderFormSyncResponse = AppPreferences.getOrderForms(this).get(0);
        }
        // Prices load only when online; offline, confirmOrderPriceModel stays null and the summary
        // keeps the Intent values.
        if(NetworkUtils2.isNetworkAvailable(this)){
            orderFormPricePresenter.loadOrderFormPrice(getProgressLoader(),true);
        }
        // Preloads the payment Checkout early, ahead of the payment step that onValidateSuccess
        // opens.
        Checkout.preload(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs after onCreate and on each return to the screen. It reads the in-memory
        // orderFormSyncResponse, not preferences, so it shows whatever that field last held.
        bindDeliveryFields();
    }


    /**
     * Builds the create request from the dialog's edit texts plus the stored form. Address two,
     * country, state, customer number and user id come from orderDestination, so it must be
     * non-null; the save handler checks this before calling here.
     */
    private OrderFormCreateRequestModel createOrderFormCreateRequest() {
        OrderFormCreateRequestModel request = new OrderFormCreateRequestModel();
        request.setActive(true);

        // Updated order destination from input fields
        OrderDestination updatedDestination = new OrderDestination();
        updatedDestination.setBillAddressOne(addressEditText.getText().toString().trim());
        updatedDestination.setBillAddressTwo(orderDestination.getBillAddressTwo()); // Keeping original value
        updatedDestination.setBillCity(cityEditText.getText().toString().trim());
        updatedDestination.setBillCountry(orderDestination.getBillCountry()); // Keeping original value
        updatedDestination.setBillEmail(emailEditText.getText().toString().trim());
        updatedDestination.setBillPhone(contactNumberEditText.getText().toString().trim());
        updatedDestination.setBillPincode(pincodeEditText.getText().toString().trim());
        updatedDestination.setBillState(orderDestination.getBillState()); // Keeping original value
        updatedDestination.setCustomerName(nameEditText.getText().toString().trim());
        updatedDestination.setCustomerNumber(orderDestination.getCustomerNumber()); // Keeping original value
        // Billing mirrors shipping: each edited value is written to both the bill and the ship
        // setter, and sameBillAddress is set true to match.
        updatedDestination.setSameBillAddress(true);
        updatedDestination.setShipAddressOne(addressEditText.getText().toString().trim());
        updatedDestination.setShipAddressTwo(orderDestination.getShipAddressTwo()); // Keeping original value
        updatedDestination.setShipCity(cityEditText.getText().toString().trim());
        updatedDestination.setShipCountry(orderDestination.getShipCountry()); // Keeping original value
        updatedDestination.setShipEmail(emailEditText.getText().toString().trim());
        updatedDestination.setShipPhone(contactNumberEditText.getText().toString().trim());
        updatedDestination.setShipPincode(pincodeEditText.getText().toString().trim());
        updatedDestination.setShipState(orderDestination.getShipState()); // Keeping original value
        updatedDestination.setUserId(orderDestination.getUserId());

        request.setOrderDestination(updatedDestination);

        // The id and name come from the first sync model, the same one whose destination the
        // dialog showed.
        request.setOrderFormId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getId());
        request.setOrderFormName(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormName());

        List<OrderRequestProduct> requestProductList = new ArrayList<>();

        // Each stored OrderProduct becomes an OrderRequestProduct. The product reference is sent
        // in string form, and a fractional price is truncated by the int cast, e.g. 199.99 becomes
        // 199.
        for (OrderProduct product : orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderProductList()) {
            OrderRequestProduct reqProduct = new OrderRequestProduct();
            reqProduct.setProductId(String.valueOf(product.getProduct()));
            reqProduct.setProductPrice((int) product.getProductPrice());
            reqProduct.setProductQuantity(product.getProductQuantity());
            requestProductList.add(reqProduct);
        }

        // Creating the store object
        OrderRequestStore store = new OrderRequestStore();
        // Long.parseLong throws NumberFormatException when the extra is null or not a decimal
        // number, so both store extras must be present for a save.
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setStoreId( Long.parseLong(storeId));
        store.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());

        // Creating the store product model
        OrderStoreProductModel storeProductModel = new OrderStoreProductModel();
        storeProductModel.setOrderRequestProductList(requestProductList); // Attach list of products
        storeProductModel.setOrderRequestStore(store); // Attach the store object


        // The request carries a one-element store list: the single store from the Intent together
        // with all products of the form.
        List<OrderStoreProductModel> storeProductModelList = new ArrayList<>();
        storeProductModelList.add(storeProductModel);

        request.setOrderStoreProductModelList(storeProductModelList);

        request.setPending(false);
        // The request's user id is taken from the sync model, not from the destination built
        // above.
        request.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());

        return request;
    }

    /**
     * Called at the start of validateInputs so that an error left by an earlier failed save
     * disappears once that field passes.
     */
    private void clearInputErrors() {
        nameInputLayout.setError(null);
        emailInputLayout.setError(null);
        contactNumberInputLayout.setError(null);
        addressInputLayout.setError(null);
        cityInputLayout.setError(null);
        pincodeInputLayout.setError(null);
        gstNumberInputLayout.setError(null);
    }

    /**
     * Prefills the dialog from the stored destination. A null value hides its input layout, and
     * validateInputs skips hidden layouts, so that field is not checked. With no stored form, the
     * views keep their layout defaults and nothing is hidden.
     */
    private void setDeliveryDetails(){
        // get(0) needs a non-empty model list even when the response itself is non-null.
        if (orderFormSyncResponse != null && orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination() != null) {
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();

            if (orderDestination.getCustomerName() != null) {
                nameEditText.setText(orderDestination.getCustomerName());
            } else {
                nameInputLayout.setVisibility(View.GONE);
            }
            if (orderDestination.getShipEmail() != null) {
                emailEditText.setText(orderDestination.getShipEmail());
            } else {
                emailInputLayout.setVisibility(View.GONE);
            }
            if (orderDestination.getShipPhone() != null) {
                contactNumberEditText.setText(orderDestination.getShipPhone());
            } else {
                contactNumberInputLayout.setVisibility(View.GONE);
            }
            if (orderDestination.getShipAddressOne() != null) {
                addressEditText.setText(orderDestination.getShipAddressOne());
            } else {
                addressInputLayout.setVisibility(View.GONE);
            }

            if (orderDestination.getShipCity() != null) {
                cityEditText.setText(orderDestination.getShipCity());
            } else {
                cityInputLayout.setVisibility(View.GONE);
            }
            if (orderDestination.getShipPincode() != null) {
                pincodeEditText.setText(orderDestination.getShipPincode());
            } else {
                pincodeInputLayout.setVisibility(View.GONE);
            }
            if (orderDestination.getGstNumber() != null) {
                gstEditText.setText(orderDestination.getGstNumber());
            } else {
                gstNumberInputLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each call inflates a fresh dialog and points the shared input fields at its views.
     * setDeliveryDetails must run after the findViewById calls, because it writes into those
     * fields.
     */
    private void showChangeAddressDialog() {
        // Create the AlertDialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.alert_change_delivery_address, null);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();

        nameInputLayout = dialogView.findViewById(R.id.name_input_layout);
        emailInputLayout = dialogView.findViewById(R.id.email_input_layout);
        contactNumberInputLayout = dialogView.findViewById(R.id.contact_number_input_layout);
        addressInputLayout = dialogView.findViewById(R.id.address_input_layout);
        cityInputLayout = dialogView.findViewById(R.id.city_input_layout);
        pincodeInputLayout = dialogView.findViewById(R.id.pincode_input_layout);
        gstNumberInputLayout = dialogView.findViewById(R.id.gst_number_input_layout);

        nameEditText = dialogView.findViewById(R.id.name_ed);
        emailEditText = dialogView.findViewById(R.id.email_ed);
        contactNumberEditText = dialogView.findViewById(R.id.contact_number_ed);
        addressEditText = dialogView.findViewById(R.id.address_ed);
        cityEditText = dialogView.findViewById(R.id.city_ed);
        pincodeEditText = dialogView.findViewById(R.id.pincode_ed);
        gstEditText = dialogView.findViewById(R.id.gst_ed);

        setDeliveryDetails();

        saveChangesButton = dialogView.findViewById(R.id.save_changes_btn);

        saveChangesButton.setOnClickListener(v -> {
            // Save does nothing while any field is invalid, the device is offline or no stored
            // destination exists. The dialog
            // stays open so the user can correct the field or retry.
            if (!validateInputs() || !NetworkUtils2.isNetworkAvailable(this)
                    || orderFormSyncResponse == null || orderDestination == null) {
             return;
            }
            dialog.dismiss(); // Dismiss popup if successful

            OrderFormCreateRequestModel request = createOrderFormCreateRequest();

            // The result goes to onOrderFormCreated, which stores it and rebinds the screen; a
            // failure goes to onOrderFormCreateError, which does nothing, and the dialog is
            // already closed.
            orderFormPresenter.createOrderForm(request, getProgressLoader(),true);

        });

        // Handle close button
        AppCompatImageView closeButton = dialogView.findViewById(R.id.close_alert_iv);
        closeButton.setOnClickListener(v -> dialog.dismiss());

        // Set the dialog background to transparent
        Objects.requireNonNull(dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        dialog.show();
    }

    /**
     * Shows the breakdown from the last price result and records totalPrice for the payment step.
     * Each call builds a new dialog and overwrites priceDetailsDialog.
     */
    private void showPriceDetailsDialog() {
        // Inflate the custom layout
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_price_details, null, false);

        // Find all required views by ID
        TextView tvNoOfItemsText = dialogView.findViewById(R.id.tv_no_of_items_text);
        TextView tvItemsPriceValue = dialogView.findViewById(R.id.tv_items_price_value);
        TextView tvDeliveryChargeTxt = dialogView.findViewById(R.id.tv_delivery_charge_txt);
        TextView tvDeliveryChargeValue = dialogView.findViewById(R.id.tv_delivery_charge_value);
        TextView tvGstChargeText = dialogView.findViewById(R.id.tv_gst_charge_text);
        TextView tvGstValue = dialogView.findViewById(R.id.tv_gst_value);
        TextView tvDiscountText = dialogView.findViewById(R.id.tv_discount_text);
        TextView tvDiscountValue = dialogView.findViewById(R.id.tv_discount_value);
        View offersSeperator = dialogView.findViewById(R.id.offers_seperator);
        LinearLayout llOffersLayout = dialogView.findViewById(R.id.offers_lt);
        TextView tvOffersValues = dialogView.findViewById(R.id.offers_values_text);
        TextView totalAmountText = dialogView.findViewById(R.id.total_amount_text);
        TextView tvAmountPayable = dialogView.findViewById(R.id.tv_amount_payable);


        if(confirmOrderPriceModel != null && confirmOrderPriceModel.getOrderPriceModel() != null) {
            OrderPriceModel orderPriceModel = confirmOrderPriceModel.getOrderPriceModel();

            // Example: a name of "Total Quantity" and a quantity of 5 give "Total Quantity (5
            // items )". Each amount below gets the rupee_symbol string and a space in front of it.
            String noOfItems =  orderPriceModel.getTotalQuantityName() + " (" + orderPriceModel.getTotalQuantity() + " items )";
            String itemPrice = getString(R.string.rupee_symbol) + " " + orderPriceModel.getGrossPrice();
            String deliveryPriceName = orderPriceModel.getDeliveryPriceName();
            String deliveryPrice = getString(R.string.rupee_symbol) + " " + orderPriceModel.getDeliveryPrice();
            String taxPriceName = orderPriceModel.getTaxPriceName();
            String taxPrice = getString(R.string.rupee_symbol) + " " +orderPriceModel.getTaxPrice();
            String discountPriceName = orderPriceModel.getDiscountPriceName();
            String discountPrice = getString(R.string.rupee_symbol) + " " +orderPriceModel.getDiscountPrice();
            String totalPriceName = orderPriceModel.getTotalPriceName();
            // Storing totalPrice here means the amount sent to payment is the one the user last
            // saw in this dialog.
            totalPrice =  String.valueOf(orderPriceModel.getTotalPriceOfPrice());
            String totalPriceValue = getString(R.string.rupee_symbol) + " " +totalPrice;


            tvNoOfItemsText.setText(noOfItems);
            tvItemsPriceValue.setText(itemPrice);
            tvDeliveryChargeTxt.setText(deliveryPriceName);
            tvDeliveryChargeValue.setText(deliveryPrice);
            tvGstChargeText.setText(taxPriceName);
            tvGstValue.setText(taxPrice);
            tvDiscountText.setText(discountPriceName);
            tvDiscountValue.setText(discountPrice);
            totalAmountText.setText(totalPriceName);
            tvAmountPayable.setText(totalPriceValue);

            // Offers are joined with newlines: the first entry starts the builder and each later
            // one is preceded by a newline, e.g. [A, B, C] gives "A\nB\nC" with no trailing
            // newline. With no offers, the offer text keeps its layout default.
            if(orderPriceModel.getOffers() != null &&orderPriceModel.getOffers().size() > 0) {
              List<String> offersList =  orderPriceModel.getOffers();
              StringBuilder offerValues = new StringBuilder();
                for(int i=0;i<offersList.size();i++){

                    if(i==0){
                    offerValues = new StringBuilder(offersList.get(i));
                    } else {
                        offerValues.append("\n");
                        offerValues.append(offersList.get(i));
                    }
                }
                tvOffersValues.setText(offerValues.toString());
            }
        }

        // Find the Dismiss button and set the click listener
        View btnDismiss = dialogView.findViewById(R.id.btn_dismiss);
        // Uses the field rather than a local because the lambda runs only after priceDetailsDialog
        // is assigned below.
        btnDismiss.setOnClickListener(v -> priceDetailsDialog.dismiss());

        View btnPlaceOrder = dialogView.findViewById(R.id.btn_place_order);
        // Validation is requested only when online, but the dialog closes either way, so an
        // offline click just closes it. The result arrives in onValidateSuccess or
        // onValidateError.
        btnPlaceOrder.setOnClickListener(v -> {
            if(NetworkUtils2.isNetworkAvailable(this)){
            validateOrderFormPresenter.validateOrderForm(createValidateOrderForm(),getProgressLoader(),true);
            }
            priceDetailsDialog.dismiss();
        });

        // Set the custom view to the AlertDialog
        builder.setView(dialogView);

        // Create and show the AlertDialog
        priceDetailsDialog = builder.create();
        priceDetailsDialog.show();
    }

    /**
     * Builds the same product and store structure as createOrderFormCreateRequest but sends the
     * stored orderDestination unchanged, not the dialog input. isDeliveryDetailsComplete set
     * orderDestination just before the price dialog opened.
     */
    private ValidateOrderForm createValidateOrderForm(){
        ValidateOrderForm validateOrderForm = new ValidateOrderForm();
        validateOrderForm.setOrderDestination(orderDestination);

        List<OrderRequestProduct> requestProductList = new ArrayList<>();

        // Prices get the same int cast as in the create request, so both requests price the
        // products alike.
        for (OrderProduct product : orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderProductList()) {
            OrderRequestProduct reqProduct = new OrderRequestProduct();
            reqProduct.setProductId(String.valueOf(product.getProduct()));
            reqProduct.setProductPrice((int) product.getProductPrice());
            reqProduct.setProductQuantity(product.getProductQuantity());
            requestProductList.add(reqProduct);
        }

        // Creating the store object
        OrderRequestStore store = new OrderRequestStore();
        store.setStoreAddressId(Long.parseLong(storeAddressId));
        store.setStoreId( Long.parseLong(storeId));
        store.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());

        // Creating the store product model
        OrderStoreProductModel storeProductModel = new OrderStoreProductModel();
        storeProductModel.setOrderRequestProductList(requestProductList); // Attach list of products
        storeProductModel.setOrderRequestStore(store); // Attach the store object


        List<OrderStoreProductModel> storeProductModelList = new ArrayList<>();
        storeProductModelList.add(storeProductModel);

        validateOrderForm.setOrderStoreProductModelList(storeProductModelList);
        validateOrderForm.setUserId(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getUserId());

        return validateOrderForm;
    }

    /**
     * Copies the stored destination into the main layout's binding views, by their names as they
     * stand: nameText gets the customer name, priceInput the email, quantityInput the phone,
     * nameInput and grandTotalText the city, descriptionInput the GST number and footerText the
     * first address line. A null value hides both label and value with GONE, except grandTotalText
     * and footerText, which go INVISIBLE and keep their space. Views hidden here are not made
     * visible again by a later rebind.
     */
    private void bindDeliveryFields(){
        if (orderFormSyncResponse != null && orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination() != null) {
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();

            if (orderDestination.getCustomerName() != null) {
                binding.nameText.setText(orderDestination.getCustomerName());
            } else {
                binding.subtotalText.setVisibility(View.GONE);
                binding.nameText.setVisibility(View.GONE);
            }
            if (orderDestination.getShipEmail() != null) {
                binding.priceInput.setText(orderDestination.getShipEmail());;
            } else {
                binding.priceText.setVisibility(View.GONE);
                binding.priceInput.setVisibility(View.GONE);
            }
            if (orderDestination.getShipPhone() != null) {
                binding.quantityInput.setText(orderDestination.getShipPhone());
            } else {
                binding.quantityText.setVisibility(View.GONE);
                binding.quantityInput.setVisibility(View.GONE);
            }

            if (orderDestination.getShipCity() != null) {
                binding.nameInput.setText(orderDestination.getShipCity());
            } else {
                binding.cityText.setVisibility(View.GONE);
                binding.nameInput.setVisibility(View.GONE);
            }
            if (orderDestination.getGstNumber() != null) {
                binding.descriptionInput.setText(orderDestination.getGstNumber());
            } else {
                binding.totalText.setVisibility(View.GONE);
                binding.descriptionInput.setVisibility(View.GONE);
            }

            if (orderDestination.getShipCity() != null) {
                binding.grandTotalText.setText(orderDestination.getShipCity());
            } else {
                binding.grandTotalText.setVisibility(View.INVISIBLE);
            }

            if (orderDestination.getShipAddressOne() != null) {
                binding.footerText.setText(orderDestination.getShipAddressOne());
            } else {
                binding.footerText.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Gate for the place-order click. It returns true only when name, ship email, phone, first
     * address line, city and pincode are all non-null and non-empty, and false when no form is
     * stored. It also refreshes orderDestination, which createValidateOrderForm then sends.
     */
    private @NonNull Boolean isDeliveryDetailsComplete() {

        if(orderFormSyncResponse != null) {
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
            return orderDestination != null && orderDestination.getCustomerName() != null && !orderDestination.getCustomerName().isEmpty() && orderDestination.getShipEmail() != null && !orderDestination.getShipEmail().isEmpty() && orderDestination.getShipPhone() != null && !orderDestination.getShipPhone().isEmpty() && orderDestination.getShipAddressOne() != null && !orderDestination.getShipAddressOne().isEmpty() && orderDestination.getShipCity() != null && !orderDestination.getShipCity().isEmpty() && orderDestination.getShipPincode() != null && !orderDestination.getShipPincode().isEmpty();
        } else {
            return false;
        }
    }

    /**
     * Checks visible fields in screen order and stops at the first failure, setting that field's
     * error and focus, so at most one error shows per attempt. Layouts that setDeliveryDetails hid
     * are skipped.
     */
    private @NonNull Boolean validateInputs() {

        clearInputErrors();

        if (nameInputLayout.getVisibility() == View.VISIBLE && ValidationUtils.isEmpty(nameEditText.getText().toString().trim())) {
            nameInputLayout.setError(getString(R.string.error_name));
            nameEditText.requestFocus();
            return false;
        }

        if (emailInputLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isValidEmail(emailEditText.getText().toString().trim())) {
            emailInputLayout.setError(getString(R.string.error_email));
            emailEditText.requestFocus();
            return false;
        }

        if (contactNumberInputLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isValidMobile(contactNumberEditText.getText().toString().trim())) {
            contactNumberInputLayout.setError(getString(R.string.error_mobile_number));
            contactNumberEditText.requestFocus();
            return false;
        }

        if (addressInputLayout.getVisibility() == View.VISIBLE && ValidationUtils.isEmpty(addressEditText.getText().toString().trim())) {
            addressInputLayout.setError(getString(R.string.error_address));
            addressEditText.requestFocus();
            return false;
        }

        if (cityInputLayout.getVisibility() == View.VISIBLE && ValidationUtils.isEmpty(cityEditText.getText().toString().trim())) {
            cityInputLayout.setError(getString(R.string.error_city));
            cityEditText.requestFocus();
            return false;
        }

        if (pincodeInputLayout.getVisibility() == View.VISIBLE && !ValidationUtils.isSixDigits(pincodeEditText.getText().toString().trim())) {
            pincodeInputLayout.setError(getString(R.string.error_pincode));
            pincodeEditText.requestFocus();
            return false;
        }

        return true;
    }

    /**
     * Reads the billing email and phone rather than the shipping values shown on screen;
     * createOrderFormCreateRequest writes both from the same input, so they match after a save.
     * Payment opens only when online and when email, phone and totalPrice are all non-null;
     * otherwise nothing happens.
     */
    @Override
    public void onValidateSuccess() {

        if(orderFormSyncResponse != null) {
            orderDestination = orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderDestination();

            String mailId = orderDestination.getBillEmail();
            String contactNumber = orderDestination.getBillPhone();

            if (NetworkUtils2.isNetworkAvailable(this) && mailId != null && contactNumber != null && totalPrice != null) {
                Intent intent = new Intent(this, MallPaymentOptionsActivity.class);
                intent.putExtra("intent_user_mail", mailId);
                intent.putExtra("intent_contact_number", contactNumber);
                // The total is passed as the string recorded by showPriceDetailsDialog, not as a
                // number.
                intent.putExtra("intent_order_price", totalPrice);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onValidateError(String errorMessage) {
        // Shows the presenter's message with an OK action; the screen stays as it was, so the user
        // can place the order again.
        ToastUtils.showMessage(this, errorMessage, "OK");
    }

    /**
     * Change address always opens the dialog; place order opens the price dialog only when the
     * stored destination is complete, and otherwise does nothing; back closes the activity.
     */
    @Override
    public void onClick(View view) {

        int id = view.getId();
        if (id == R.id.btn_change_address) {
            showChangeAddressDialog();
        } else if (id == R.id.cl_place_order) {
            if(isDeliveryDetailsComplete()) {
                showPriceDetailsDialog();
            }
        } else if (id == R.id.back_arrow) {
            finish();
        }
    }

    /**
     * Replaces the stored forms with a one-element list that holds only the new response. It then
     * reads element 0 back, so orderFormSyncResponse matches what was saved, before rebinding the
     * screen.
     */
    @Override
    public void onOrderFormCreated(OrderFormSyncResponse response) {
        // Add the new OrderForm to the list
        List<OrderFormSyncResponse> orderForms = new ArrayList<>();
        orderForms.add(response);
        // Save the list to preferences
        AppPreferences.saveOrderForms(this, orderForms);
        // Reload the stored response and refresh the delivery fields
        if (AppPreferences.getOrderForms(this) != null) {
            orderFormSyncResponse = AppPreferences.getOrderForms(this).get(0);
            bindDeliveryFields();
        }
    }

    /**
     * A failed create is ignored; the stored form and the screen keep their earlier values.
     */
    @Override
    public void onOrderFormCreateError(Throwable throwable) {

    }

    /**
     * Sync results are ignored here; this screen keeps using the form loaded from preferences.
     */
    @Override
    public void onOrderFormSynced(OrderFormSyncResponse response) {

    }

    @Override
    public void onOrderFormSyncError(Throwable throwable) {}

    /**
     * Keeps the result for the price dialog and updates the summary: discountText shows the total
     * quantity plus " Pcs.", e.g. 12 becomes "12 Pcs.", and shippingText shows the total price.
     * response must be non-null, since getOrderPriceModel is called on it directly.
     */
    @Override
    public void onOrderFormPriceLoaded(ConfirmOrderPriceModel response) {
        confirmOrderPriceModel = response;

        if(confirmOrderPriceModel.getOrderPriceModel() != null) {
            OrderPriceModel orderPriceModel = response.getOrderPriceModel();
            String totalQuantity = orderPriceModel.getTotalQuantity() + " Pcs.";
            binding.discountText.setText(totalQuantity);
            binding.shippingText.setText(String.valueOf(orderPriceModel.getTotalPriceOfPrice()));

        }
    }

    /**
     * Price errors are ignored; the summary keeps the Intent values and confirmOrderPriceModel
     * keeps its previous value.
     */
    @Override
    public void onOrderFormPriceError(Throwable throwable) {

    }
}
