/*
 * Lists one store's mall products in pages fetched through GetProductListPresenter, with the store
 * fields taken from intent extras. The fields pageIndex, hasMorePages and isLoading tie
 * loadProducts, the load and error callbacks, and onReachedEnd together: a new page is requested
 * only when the previous request has finished and the list so far looks full. Selecting a product
 * or adding it to the cart posts it as a sticky event before opening the details screen or the
 * order form. A sticky StoresModel supplies the store for the store-details screen. On resume, a
 * cart summary is built from the first saved order form in preferences.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.MallProductAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProductCardBinding;
import org.app.mydukan.models.mall.MallProductListResponse;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.StoresModel;
import org.app.mydukan.models.mall.order.OrderFormPrice;
import org.app.mydukan.presenter.mall.GetProductListPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.NetworkUtils2;
import org.app.mydukan.utils.ShareUtils;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class MallProductListActivity extends BaseActivity  implements View.OnClickListener, GetProductListPresenter.ProductListCallback,
        MallProductAdapter.ProductActionListener,MallProductAdapter.LoadMoreListener{

    private ProductCardBinding binding;
    private MallProductAdapter adapter;
    /**
     * Collects every page in order. The adapter is built over this same list on the first page and
     * is only notified when later pages are added.
     */
    private List<MallProductModel> productList;
    String storeName ;
    String storeId ;
    String storeLocation ;
    String storeState;
    String storeAddressId;
    StoresModel store;
    /**
     * The zero-based page to request. It is raised before a load and lowered again if that load
     * fails.
     */
    private int pageIndex = 0;
    private boolean hasMorePages = true;
    /**
     * True while a request is in flight, so onReachedEnd cannot start a second one.
     */
    private boolean isLoading = false;
    private GetProductListPresenter presenter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        storeName = getIntent().getStringExtra("Store_name");
        storeId= getIntent().getStringExtra("store_id");
        storeLocation = getIntent().getStringExtra("store_location");
        storeState = getIntent().getStringExtra("store_state");
        storeAddressId = getIntent().getStringExtra("store_address_id");
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_list);
        productList = new ArrayList<>();
        binding.modelText.setText(storeName);
        binding.brandText.setText(storeName);
        binding.subtitle.setText(storeLocation);
        binding.image.setOnClickListener(this);
        binding.card.setOnClickListener(this);
        binding.container.setOnClickListener(this);
        binding.title.setOnClickListener(this);
        // The presenter must exist before loadProducts, which uses it straight away.
        presenter = new GetProductListPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        loadProducts();
    }


    private void loadProducts() {
        AppLogger.debug("storeID=>"+storeId);
        // When offline nothing is requested and isLoading stays false.
        if (NetworkUtils2.isConnected(this)){
            isLoading = true;
            presenter.loadProductList(storeId, storeName, getProgressDialog(), true, pageIndex);
        }
    }

    private void openStoreDetails() {
        EventBus.getDefault().postSticky(store);
        startActivity(new Intent(this, MallShopDetailsActivity.class));
    }

    @Override
    public void onProductListLoaded(MallProductListResponse response) {
        isLoading = false;
        // A null product list changes nothing, not even pageIndex or hasMorePages.
        if (response.getMallProductModelList() != null) {
            // Only the first page sets up the layout manager, the adapter and its listeners. Later
            // pages just append and notify.
            if (pageIndex == 0) {
                AppLogger.debug("currentListPage=>" + pageIndex);
                binding.recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
                productList.addAll(response.getMallProductModelList());
                adapter = new MallProductAdapter(this, storeLocation,productList);
                binding.recyclerView.setAdapter(adapter);
                adapter.setActionListener(this);
                adapter.setLoadMoreListener(this);
                // A partial page means there is nothing more to load
                if(!(productList.size() % 20 == 0)){
                    hasMorePages = false;
                }
            } else {
                AppLogger.debug("currentListPage=>" + pageIndex);
                productList.addAll(response.getMallProductModelList());
                adapter.notifyDataSetChanged();
                if(!( productList.size() % 20 == 0)){
                    hasMorePages = false;
                }

            }
        }
    }



    @Override
    public void onProductListError(Throwable error) {
        // Stepping back lets the next onReachedEnd ask for the failed page again. Page 0 stays at
        // 0.
        isLoading = false;
        if (pageIndex > 0) {
            pageIndex = pageIndex - 1;
        }
    }



    /**
     * The product is posted as a sticky event for the order form, opened with the select-delivery
     * flag set to false.
     */
    @Override
    public void onAddToCart(MallProductModel product) {
        EventBus.getDefault().postSticky(product);
        openOrderForm(false);
    }

    @Override
    public void onSelected(MallProductModel product) {
        EventBus.getDefault().postSticky(product);
        Intent intent = new Intent(this, MallProductDetailsActivity.class);
        intent.putExtra("store_location", storeLocation);
        intent.putExtra("Store_name", storeName);
        intent.putExtra("store_id", storeId);
        intent.putExtra("store_address_id", storeAddressId);
        AppLogger.debug("is_product_sold_out"+product.isScalable());
        // Sends isScalable() under this key. The details screen lets proceed-to-buy continue only
        // when it is true.
        intent.putExtra("is_product_sold_out", product.isScalable());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            case R.id.cl_select_delivery:
                openOrderForm(true);
                break;
            case R.id.myOrdersTv:
                startActivity(new Intent(this, MallUserOrdersActivity.class));
                break;
            case R.id.cv_store_name:
                openStoreDetails();
                break;


        }
    }

    /**
     * The sticky StoresModel is delivered during register() in onStart, before the card visibility
     * is set on the next line. So a store posted earlier, for example by the screen that opened
     * this one, is already in place when that check runs.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRecieved(StoresModel event) {
        if (event != null) {
            store = event;
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
        // The store card opens the store's details, which only a list handed a store can show.
        binding.card.setVisibility(store == null ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Unregisters on pause, and the next onStart registers again, which redelivers the sticky
        // store.
        EventBus.getDefault().unregister(this);
    }



    @Override
    protected void onResume() {
        super.onResume();
        // Reads only the first saved order form and its first sync model. A missing or empty value
        // at any level hides the cart summary container.
        if (AppPreferences.getOrderForms(this) != null && !AppPreferences.getOrderForms(this).isEmpty()){
            if (AppPreferences.getOrderForms(this).get(0) != null) {
                OrderFormSyncResponse orderFormSyncResponse = AppPreferences.getOrderForms(this).get(0);
                if (orderFormSyncResponse.getOrderFormSyncModelList() != null) {
                    if (orderFormSyncResponse.getOrderFormSyncModelList().size() > 0) {
                        if (orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormPrice() != null) {
                            showCartSummary(orderFormSyncResponse.getOrderFormSyncModelList().get(0).getOrderFormPrice());
                        }else{
                            binding.container.setVisibility(View.GONE);
                        }
                    }else{
                        binding.container.setVisibility(View.GONE);
                    }
                }else{
                    binding.container.setVisibility(View.GONE);
                }
            }else{
                binding.container.setVisibility(View.GONE);
            }
        }else {
            binding.container.setVisibility(View.GONE);
        }

    }

    @Override
    public void onReachedEnd(int totalItems) {
        AppLogger.debug("totalItems====>"+(totalItems+1));
        // pageIndex is raised before loadProducts, so the response handler sees a page above 0 and
        // appends instead of rebuilding. The totalItems value is only logged.
        if(hasMorePages && !isLoading && NetworkUtils2.isConnected(this)){
            pageIndex = pageIndex + 1;
            loadProducts();
        }
    }
    @Override
    public void onDetailsClicked(MallProductModel product) {
        // productDetail stays null when product is null or when building the text throws, for
        // example a null pricing DTO. A null text ends at the failure toast instead of sharing.
        String productDetail = null;
        if (product != null){
            try {
                // A null store field is joined as the text "null", following Java string
                // concatenation.
                productDetail = "Checkout this exclusive "
                        +product.getBrandName()+" "+product.getPrimaryName()+" at only "
                        +getString(R.string.rupee_symbol)+" "+product.getMallProductPricingDto().getPrimaryPriceValue()
                        +" offered by "+storeName+", "+storeLocation+", "+storeState +" on the Bazaarly app platform.";
            }catch (Exception ex){
                ex.printStackTrace();
                showToast(this,getString(R.string.share_mall_product_failed));
            }
        }
        if (productDetail != null) {
            ShareUtils.shareProduct(this, String.valueOf(product.getProductId()),
                    "Share Product!", productDetail,storeLocation,storeName,
                    storeId,storeAddressId);

        } else {
            showToast(this,getString(R.string.share_mall_product_failed));
        }
    }

    /**
     * Shows the summary only for a positive total quantity. A quantity of 3 displays "3 Pcs.", and
     * a gross price of 250 displays "250.0" through Double.toString.
     */
    private void showCartSummary(OrderFormPrice orderFormPrice) {
        if (orderFormPrice.getTotalQuantity() > 0) {
            binding.priceText.setText("");
            binding.stockText.setText(orderFormPrice.getTotalQuantity() + " Pcs.");
            binding.ratingText.setText(Double.toString(orderFormPrice.getGrossPrice()));
            binding.container.setVisibility(View.VISIBLE);
        } else {
            binding.container.setVisibility(View.GONE);
        }
    }
    /**
     * The flag tells the order form whether it was opened from the select-delivery control (true)
     * or from add-to-cart (false). Store location and state are not passed.
     */
    private void openOrderForm(boolean isSelectDeliveryTapped) {
        Intent intent = new Intent(this, MallOrderFormActivity.class);
        intent.putExtra("Store_name", storeName);
        intent.putExtra("store_id", storeId);
        intent.putExtra("store_address_id", storeAddressId);
        intent.putExtra("is_select_delivery_tapped", isSelectDeliveryTapped);
        startActivity(intent);
    }


}
