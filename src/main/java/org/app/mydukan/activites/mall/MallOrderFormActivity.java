/*
 * Shows the user's mall order form for one store and keeps it in step with the server. On start it
 * either syncs the existing form (when opened from the delivery-location or view-cart path) or
 * creates a new form from the product delivered by a sticky EventBus event. Both replies go
 * through handleSyncResponse, which stores the reply in preferences and renders it. Quantity
 * edits, bottom-sheet edits and removals each send a one-product update against the first order
 * form, and onOrderFormUpdated saves the reply and patches the shown list in place. storeId and
 * storeAddressId come from the intent or from the synced form, and every request and every opened
 * screen uses them.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.OrderProductAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.BaseOrdersBinding;
import org.app.mydukan.dialogs.QuantityBottomSheet;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.OrderDestination;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.OrderRequestProduct;
import org.app.mydukan.models.mall.OrderRequestStore;
import org.app.mydukan.models.mall.OrderStoreProductModel;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.models.mall.order.OrderFormUpdateModel;
import org.app.mydukan.models.mall.order.OrderProduct;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.mall.OrderFormPresenter;
import org.app.mydukan.presenter.mall.OrderFormUpdatePresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils2;
import org.app.mydukan.utils.ToastUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Adapter, bottom-sheet and presenter callbacks all come back to this activity, so every edit and
 * every server reply passes through the methods below.
 */
public class MallOrderFormActivity extends BaseActivity implements
        View.OnClickListener, OrderProductAdapter.QuantityListener, OrderProductAdapter.RemoveListener,
        OrderProductAdapter.MinMaxQuantityListener, OrderFormPresenter.OrderFormCallback, OrderFormUpdatePresenter.OrderFormUpdateCallback, QuantityBottomSheet.QuantityListener {

    private BaseOrdersBinding binding;
    private OrderProductAdapter productAdapter;
    private OrderFormPresenter orderFormPresenter;
    private OrderFormUpdatePresenter orderFormUpdatePresenter;
    private QuantityBottomSheet quantityUpdater;
    /**
     * Filled only by onEventRecieved; applyUser creates a new form only when this is non-null.
     */
    MallProductModel product;
    Users user;
    /**
     * The adapter is built on this list, and applyQuantityUpdate removes or replaces its rows
     * directly before notifying the adapter.
     */
    List<OrderProduct> orderProducts;
    /**
     * The id of entry 0 is the order form id that buildUpdateModel sends with every update, so
     * updates need showOrderForm to have run first.
     */
    List<OrderFormSyncModel> orderFormSyncModels;
    /**
     * Kept as strings and parsed with Long.parseLong only when a request is built, so a null or
     * non-numeric value throws at that point rather than here.
     */
    String storeId, storeAddressId;
    /**
     * True when opened from the cart; handleSyncResponse then takes the store from the synced form
     * instead of the intent.
     */
    boolean fromCart = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both presenters receive the lifecycle and this activity as their callback, so results
        // arrive through the on... methods below.
        orderFormPresenter = new OrderFormPresenter(getLifecycle(), this, this, ApiClient.getApiService(this));
        orderFormUpdatePresenter = new OrderFormUpdatePresenter(getLifecycle(), this, this, ApiClient.getApiService(this));
        // Without a store_id extra both ids stay null until a cart sync fills them in.
        if (getIntent().hasExtra("store_id")) {
            storeId = getIntent().getStringExtra("store_id");
            storeAddressId = getIntent().getStringExtra("store_address_id");
        }
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_order_form);
        // Registering before applyUser runs lets EventBus hand over a pending sticky
        // MallProductModel first, so product is already set when applyUser checks it.
        EventBus.getDefault().register(this);
        CartHolder.getInstance().getProducts();
        binding.accountNameText.setText(AppPreferences.getStringWithDefault(this, "AccountName", ""));
        binding.backArrow.setOnClickListener(this);
        binding.addMoreButton.setOnClickListener(this);
        binding.selectDeliveryLayout.setOnClickListener(this);
        binding.myOrdersText.setOnClickListener(this);

        // This local shadows the field; applyUser copies it into this.user, which the request
        // builders read.
        Users user = AppPreferences.getUser(this);
        applyUser(user);
    }

    /**
     * Picks the start path from the intent flags. For example, if is_view_cart_tapped is true, the
     * existing form is synced. If neither flag is set and a product arrived, a new form is
     * created. If neither flag is set and no product arrived, the screen closes. With no network
     * nothing is requested and the screen stays as laid out.
     */
    private void applyUser(Users user) {
        this.user = user;
        boolean isSelectDeliveryLocationTapped = getIntent().getBooleanExtra("is_select_delivery_tapped", false);
        fromCart = getIntent().getBooleanExtra("is_view_cart_tapped", false);
        Boolean showProgress = true;
        if (isSelectDeliveryLocationTapped || fromCart) {
            if (NetworkUtils2.isNetworkAvailable(this))
                orderFormPresenter.syncOrderForm(getMainView(), showProgress);
        } else {
            if (product != null) {
                if (NetworkUtils2.isNetworkAvailable(this))
                    orderFormPresenter.createOrderForm(buildCreateRequest(), getMainView(), showProgress);
            } else
                finish();

        }
        // The extra key here starts with a capital S, which differs from the lower-case store_id
        // keys.
        if (getIntent().hasExtra("Store_name"))
            setStoreName(getIntent().getStringExtra("Store_name"));
    }

    private void setStoreName(String storeName) {
        binding.storeNameText.setText(storeName);
    }

    /**
     * Sticky, so a product posted before this screen registered is still delivered; a null event
     * leaves the previous product in place.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRecieved(MallProductModel model) {
        if (model != null) {
            this.product = model;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After this, no further product events reach the screen, because registration happens
        // only in onCreate.
        EventBus.getDefault().unregister(this);
    }

    /**
     * Saves the reply as the only entry of the stored order-form list, reads it back and renders
     * it. The read-back copy replaces the argument, so the cart branch below works on the stored
     * version. If nothing can be read back, the argument is used as received.
     */
    private void handleSyncResponse(OrderFormSyncResponse orderFormSyncResponse) {
        AppLogger.debug("sharedPrefs=>" + new Gson().toJson(orderFormSyncResponse));
        List<OrderFormSyncResponse> orderFormResponseList = new ArrayList<>();
        orderFormResponseList.add(orderFormSyncResponse);
        AppPreferences.saveOrderForms(this, orderFormResponseList);
        if (AppPreferences.getOrderForms(this) != null) {
            orderFormSyncResponse = AppPreferences.getOrderForms(this).get(0);
            showOrderForm(orderFormSyncResponse);
        }
        // Opened from the cart: the store comes from the order form's first source
        if (fromCart) {
            // Index 0 of both the sync model list and its source list must exist; an empty form
            // throws IndexOutOfBoundsException here.
            storeId = String.valueOf(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreId());
            storeAddressId = String.valueOf(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreAddress());
            setStoreName(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderSourceList().get(0).getStoreName());
        }
    }

    /**
     * Builds a create request for exactly one store holding one product: the current product at
     * its primary price and its minimum quantity. The destination comes from the first stored form
     * when that form has one. If the stored list, its model list or the destination is null or
     * empty, the request falls back to the user's own address.
     */
    private OrderFormCreateRequestModel buildCreateRequest() {
        OrderFormCreateRequestModel orderForm = new OrderFormCreateRequestModel();

        orderForm.setActive(true);
        OrderDestination destination;
        if (AppPreferences.getOrderForms(this) != null) {
            OrderFormSyncResponse orderResponse = AppPreferences.getOrderForms(this).get(0);
            if (orderResponse.getOrderFormSyncModelList() != null) {
                if (orderResponse.getOrderFormSyncModelList().size() > 0) {
                    if (orderResponse.getOrderFormSyncModelList().get(0).getOrderDestination() != null)
                        destination = orderResponse.getOrderFormSyncModelList().get(0).getOrderDestination();
                    else
                        destination = buildBillingDestination();
                } else
                    destination = buildBillingDestination();
            } else
                destination = buildBillingDestination();
        } else
            destination = buildBillingDestination();
        List<OrderRequestProduct> orderRequestProductList = new ArrayList<>();
        OrderRequestProduct orderRequestProduct = new OrderRequestProduct();

        orderForm.setOrderDestination(destination);
        // A null id asks the server for a new form rather than an update of an existing one.
        orderForm.setOrderFormId(null);
        // The form name is the user id with a fixed prefix; for example, user id 42 gives
        // "orderForm_42".
        orderForm.setOrderFormName("orderForm_" + user.getUserId());

        orderRequestProduct.setProductId(String.valueOf(product.getProductId()));
        orderRequestProduct.setProductPrice(product.getMallProductPricingDto().getPrimaryPriceValue());
        // A new form starts at the product's minimum quantity, not at one.
        orderRequestProduct.setProductQuantity(product.getMallMinQuantityDto().getMinQuantityValue());
        orderRequestProductList.add(orderRequestProduct);

        OrderRequestStore orderRequestStore = new OrderRequestStore();
        // Throws NumberFormatException if the store ids were never supplied.
        orderRequestStore.setStoreId(Long.parseLong(storeId));
        orderRequestStore.setStoreAddressId(Long.parseLong(storeAddressId));
        orderRequestStore.setUserId(user.getUserId());

        OrderStoreProductModel orderStoreProduct = new OrderStoreProductModel();
        orderStoreProduct.setOrderRequestProductList(orderRequestProductList);
        orderStoreProduct.setOrderRequestStore(orderRequestStore);

        List<OrderStoreProductModel> orderStoreProductList = new ArrayList<>();
        orderStoreProductList.add(orderStoreProduct);

        orderForm.setOrderStoreProductModelList(orderStoreProductList);
        orderForm.setPending(false);
        orderForm.setUserId(user.getUserId());

        return orderForm;
    }

    /**
     * Copies the user's address, email and contact number into both the billing and the shipping
     * fields and marks them as the same address. user.getAddress() must be non-null, because it is
     * read for nearly every field.
     */
    private OrderDestination buildBillingDestination() {
        OrderDestination destination = new OrderDestination();
        destination.setBillAddressOne(user.getAddress().getAddresslineOne());
        destination.setBillAddressTwo(user.getAddress().getAddresslineTwo());
        destination.setBillCity(user.getAddress().getCity());
        destination.setBillCountry(user.getAddress().getCountry());
        destination.setBillEmail(user.getEmail());
        destination.setBillPhone(user.getContactNumber());
        destination.setBillPincode(user.getAddress().getPincode());
        destination.setBillState(user.getAddress().getState());
        destination.setCustomerName(user.getName());
        destination.setCustomerNumber(user.getContactNumber());
        destination.setSameBillAddress(true);
        destination.setShipAddressOne(user.getAddress().getAddresslineOne());
        destination.setShipAddressTwo(user.getAddress().getAddresslineTwo());
        destination.setShipCity(user.getAddress().getCity());
        destination.setShipCountry(user.getAddress().getCountry());
        destination.setShipEmail(user.getEmail());
        destination.setShipPhone(user.getContactNumber());
        destination.setShipPincode(user.getAddress().getPincode());
        destination.setShipState(user.getAddress().getState());
        destination.setUserId(user.getUserId());
        return destination;
    }

    /**
     * Sends only the product id and its new quantity for the current store, with no price.
     * Removals reuse this builder with the row's current quantity; whether the request is a
     * removal travels to the presenter as the separate isRemove flag.
     */
    private OrderFormUpdateModel buildUpdateModel(long productId, int quantityValue) {
        OrderFormUpdateModel orderFormUpdateModel = new OrderFormUpdateModel();
        orderFormUpdateModel.setOrderFormId(orderFormSyncModels.get(0).getId());
        List<OrderRequestProduct> orderRequestProductList = new ArrayList<>();
        OrderRequestProduct orderRequestProduct = new OrderRequestProduct();
        AppLogger.debug("productId" + productId);
        AppLogger.debug("quantity" + quantityValue);
        orderRequestProduct.setProductId(String.valueOf(productId));
        orderRequestProduct.setProductQuantity(quantityValue);
        orderRequestProductList.add(orderRequestProduct);

        OrderRequestStore orderRequestStore = new OrderRequestStore();
        orderRequestStore.setStoreId(Long.parseLong(storeId));
        orderRequestStore.setStoreAddressId(Long.parseLong(storeAddressId));
        orderRequestStore.setUserId(user.getUserId());

        OrderStoreProductModel orderStoreProductModel = new OrderStoreProductModel();
        orderStoreProductModel.setOrderRequestProductList(orderRequestProductList);
        orderStoreProductModel.setOrderRequestStore(orderRequestStore);

        List<OrderStoreProductModel> orderStoreProductModelList = new ArrayList<>();
        orderStoreProductModelList.add(orderStoreProductModel);

        orderFormUpdateModel.setOrderStoreProductModelList(orderStoreProductModelList);
        return orderFormUpdateModel;
    }

    /**
     * Passes the shown store name and the store ids back so that the product list opens on the
     * same store.
     */
    private void openStoreProducts() {
        Intent intent = new Intent(this, MallProductListActivity.class);
        intent.putExtra("Store_name", binding.storeNameText.getText().toString());
        intent.putExtra("store_id", storeId);
        intent.putExtra("store_address_id", storeAddressId);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
    }

    private void openDeliveryLocation() {
        Intent selectDeliveryLocationIntent = new Intent(this, MallDeliveryLocationActivity.class);
        // Forwards the summary exactly as displayed, including the " Pcs." suffix and the number
        // formatting from showPriceSummary.
        selectDeliveryLocationIntent.putExtra("no_of_models", binding.noOfModelsText.getText().toString());
        selectDeliveryLocationIntent.putExtra("no_of_pcs", binding.noOfPcsText.getText().toString());
        selectDeliveryLocationIntent.putExtra("price_value", binding.priceValueText.getText().toString());
        selectDeliveryLocationIntent.putExtra("store_id", storeId);
        selectDeliveryLocationIntent.putExtra("store_address_id", storeAddressId);
        startActivity(selectDeliveryLocationIntent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            // "Add more" goes back to the store's product list, reusing the one below if present.
            case R.id.btn_add_more:
                openStoreProducts();
                // This form is closed as well, so returning from the product list goes through a
                // fresh create or sync.
                finish();
                break;
            case R.id.cl_select_delivery:
                openDeliveryLocation();
                break;
            case R.id.myOrdersTv:
                startActivity(new Intent(this, MallUserOrdersActivity.class));
                break;
        }
    }

    /**
     * Creating and syncing give the same reply type, so both follow one rendering path.
     */
    @Override
    public void onOrderFormCreated(OrderFormSyncResponse orderFormSyncResponse) {
        handleSyncResponse(orderFormSyncResponse);
    }

    @Override
    public void onOrderFormCreateError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onOrderFormSynced(OrderFormSyncResponse orderFormSyncResponse) {
        handleSyncResponse(orderFormSyncResponse);
    }

    @Override
    public void onOrderFormSyncError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /**
     * The reply is stored before the list is patched, so a later buildCreateRequest reads the
     * newest destination.
     */
    @Override
    public void onOrderFormUpdated(OrderFormSyncResponse orderFormSyncResponse, long productId, int position, Boolean isRemove) {
        List<OrderFormSyncResponse> orderFormResponseList = new ArrayList<>();
        orderFormResponseList.add(orderFormSyncResponse);
        AppPreferences.saveOrderForms(this, orderFormResponseList);
        applyQuantityUpdate(orderFormSyncResponse, productId, position, isRemove);
    }

    /**
     * Comes from the adapter's stepper buttons; the position is passed through the presenter so
     * the reply can replace the right row.
     */
    @Override
    public void onQuantityChanged(long productId, int quantity, int position) {
        Boolean isRemove = false;
        Boolean showProgress = true;
        if (NetworkUtils2.isNetworkAvailable(this))
            orderFormUpdatePresenter.updateOrderForm(buildUpdateModel(productId, quantity), getMainView(), productId, position, isRemove, showProgress);
    }

    @Override
    public void onOrderFormUpdateError(Throwable error) {
        Toast.makeText(this, error.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onQuantityInputRequested(long productId, int quantityValue, int position, int minQuantity) {
        showQuantityUpdate(productId, quantityValue, position, minQuantity);
    }

    /**
     * Dismisses the sheet before sending, so it closes even when no network is available and
     * nothing is sent.
     */
    @Override
    public void onQuantityUpdated(int quantityValue, long productId, int position) {
        quantityUpdater.dismiss();
        Boolean isRemove = false;
        Boolean showProgress = true;
        if (NetworkUtils2.isNetworkAvailable(this))
            orderFormUpdatePresenter.updateOrderForm(buildUpdateModel(productId, quantityValue), getMainView(), productId, position, isRemove, showProgress);
    }

    /**
     * A new sheet is made on each request and kept in quantityUpdater, so onQuantityUpdated can
     * dismiss the one shown most recently.
     */
    private void showQuantityUpdate(long id, int quantityValue, int position, int minQuantity) {
        KeyboardUtils.hideKeyboard(this);
        quantityUpdater = new QuantityBottomSheet(id, quantityValue, position, minQuantity, this);
        quantityUpdater.setListener(this);
        quantityUpdater.show(getMainView(), null);
    }

    /**
     * isRemove set to true makes applyQuantityUpdate delete the row at position once the server
     * confirms.
     */
    @Override
    public void onRemove(long productId, int quantityValue, int position) {
        Boolean isRemove = true;
        Boolean showProgress = true;
        if (NetworkUtils2.isNetworkAvailable(this))
            orderFormUpdatePresenter.updateOrderForm(buildUpdateModel(productId, quantityValue), getMainView(), productId, position, isRemove, showProgress);
    }

    /**
     * Products are read only when the first form carries a price. If orderProducts is still null
     * after that, the screen closes. The list is bound only when it has at least one product, and
     * a new adapter with fresh listeners replaces any earlier one.
     */
    private void showOrderForm(OrderFormSyncResponse orderResponse) {
        AppLogger.debug("orderResponse=> " + new Gson().toJson(orderResponse));
        orderFormSyncModels = orderResponse.getOrderFormSyncModelList();
        if (orderFormSyncModels != null && !orderFormSyncModels.isEmpty()) {
            if (orderFormSyncModels.get(0).getOrderFormPrice() != null) {
                orderProducts = orderFormSyncModels.get(0).getOrderProductList();
                showPriceSummary(orderFormSyncModels.get(0).getOrderFormPrice());
            }
            if (orderProducts == null) {
                finish();
            } else {
                if (orderProducts.size() > 0) {
                    binding.productsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                    productAdapter = new OrderProductAdapter(this, this, orderProducts);
                    binding.productsRecyclerView.setAdapter(productAdapter);
                    productAdapter.setQuantityListener(this);
                    productAdapter.setRemoveListener(this);
                    productAdapter.setMinMaxListener(this);
                }
            }

        } else
            ToastUtils.showToast(this, "list is empty");
    }

    /**
     * The model count is cleared. For example, a total quantity of 12 shows "12 Pcs.", and a gross
     * price of 250 shows "250.0" through Double.toString.
     */
    private void showPriceSummary(OrderFormPrice orderFormPrice) {
        binding.noOfModelsText.setText("");
        binding.noOfPcsText.setText(orderFormPrice.getTotalQuantity() + " Pcs.");
        binding.priceValueText.setText(Double.toString(orderFormPrice.getGrossPrice()));
    }

    /**
     * On a removal, the row at position is dropped locally, and removing the last row closes the
     * screen. Otherwise the reply's first form is searched for the entry whose product equals
     * productId. That entry replaces the row at position, and the summary is refreshed. For
     * example, with position 2 and productId 77, the reply entry for product 77 becomes row 2. If
     * no entry matches, nothing on screen changes.
     */
    private void applyQuantityUpdate(OrderFormSyncResponse orderFormSyncModel, long productId, int position, Boolean isRemove) {
        List<OrderFormSyncModel> orderForm = orderFormSyncModel.getOrderFormSyncModelList();
        if (isRemove) {
            orderProducts.remove(position);
            if (orderProducts.size() == 0)
                finish();
            else {
                productAdapter.notifyDataSetChanged();
                showPriceSummary(orderForm.get(0).getOrderFormPrice());
            }
        } else {
            if (orderForm != null) {
                List<OrderProduct> orderProductList = orderForm.get(0).getOrderProductList();

                if (orderProductList != null) {
                    if (orderProductList.size() > 0) {
                        for (int i = 0; i < orderProductList.size(); i++) {
                            if (orderProductList.get(i).getProduct() == productId) {
                                OrderProduct orderFormProduct = orderProductList.get(i);
                                AppLogger.debug("orderUpdateQuantity=> " + orderFormProduct.getProductQuantity());

                                orderProducts.set(position, orderFormProduct);
                                productAdapter.notifyDataSetChanged();
                                showPriceSummary(orderForm.get(0).getOrderFormPrice());
                                return;
                            }
                        }
                    }
                }
            }
        }
    }
}
