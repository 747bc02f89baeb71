/*
 * Shows one mall product's details and lets the user go on to the order form. It can start in two
 * ways. A view-intent link whose last path segment decodes to query parameters gives a productId,
 * which GetProductDetailPresenter fetches, and the result arrives in onProductDetailLoaded. An
 * in-app launch takes the store fields from intent extras and the product itself from a sticky
 * MallProductModel event. Both paths end in bindProductDetails. The isProductSoldOut flag decides
 * whether the proceed button posts the product and opens MallOrderFormActivity.
 */
package org.app.mydukan.activites.mall;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.mall.ProductDescriptionAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ProductBaseBinding;
import org.app.mydukan.models.mall.MallProductDetailModel;
import org.app.mydukan.models.mall.MallProductModel;
import org.app.mydukan.models.mall.order.MallProductDetailResponse;
import org.app.mydukan.presenter.mall.GetProductDetailPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.HashUtils;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.NetworkUtils2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;

public class MallProductDetailsActivity extends BaseActivity implements View.OnClickListener,GetProductDetailPresenter.ProductDetailCallback {
    private ProductBaseBinding binding;
    ProductDescriptionAdapter productAdapter;
    // Holds the product's scalable state; when false the product is shown as sold out
    boolean isProductSoldOut;
    private MallProductModel product;
    String storeName ;
    String storeId ;
    String storeLocation ;
    String storeAddressId;
    /**
     * Picks the product source: when true, sticky product events are ignored and the purchase flag
     * is set from the fetched product inside bindProductDetails.
     */
    private boolean openedFromLink=false;
    private GetProductDetailPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        handleIntent(getIntent());
    }

    /**
     * The content view is set inside each branch, so on the link path it is set only when the
     * decoded link carries a productId.
     */
    private void  handleIntent(Intent intent) {

        String action = intent.getAction();
        Uri data =intent.getData();
        if (Intent.ACTION_VIEW.equals(action) && data != null) {
            openedFromLink =true;
           // The link's last path segment carries the query of the product detail URL
           final String apiKeyMap  = HashUtils.decode(data.getLastPathSegment());
           // The decoded segment becomes the query of a fixed URL only so Uri can parse its
           // parameters; this URL is never requested.
           final String uriString = "https://" +getResources()
                   .getString(R.string.app_link)
                   + ":8443/mallProductDetail?"
                   + apiKeyMap;
           final Uri dataDecodedMap = Uri.parse(uriString);
            // Without a productId the link path sets no layout and makes no request.
            if (dataDecodedMap.getQueryParameter("productId")!= null) {
                String productId = dataDecodedMap.getQueryParameter("productId");
                storeName = dataDecodedMap.getQueryParameter("Store_name");
                storeId= dataDecodedMap.getQueryParameter("store_id");
                storeLocation = dataDecodedMap.getQueryParameter("store_location");
                storeAddressId = dataDecodedMap.getQueryParameter("store_address_id");
                binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_details);
                binding.backArrow.setOnClickListener(this);
                binding.proceedToBuyLayout.setOnClickListener(this);
                AppLogger.debug("productId=>"+productId);
                // When offline no request is made and nothing retries it from here, so the product
                // stays unbound.
                if (NetworkUtils2.isConnected(this)){
                    presenter =  new  GetProductDetailPresenter(this,getLifecycle(),MallProductDetailsActivity.this, ApiClient.getApiService(this));
                    // Long.parseLong throws NumberFormatException if the decoded productId is not
                    // a whole number.
                    presenter.loadProductDetail(getProgressDialog(),true,Long.parseLong(productId));
                }

            }

        }else{
            openedFromLink =false;
            // getIntent() is the same intent passed in from onCreate, so these extras come from
            // the launching screen.
            storeName = getIntent().getStringExtra("Store_name");
            storeId= getIntent().getStringExtra("store_id");
            storeLocation = getIntent().getStringExtra("store_location");
            storeAddressId = getIntent().getStringExtra("store_address_id");
            binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_product_details);
            binding.backArrow.setOnClickListener(this);
            binding.proceedToBuyLayout.setOnClickListener(this);
            // The list screen sends product.isScalable() under this key. A missing extra defaults
            // to false.
            isProductSoldOut = getIntent().getBooleanExtra("is_product_sold_out", false);
            if (!isProductSoldOut){
                showSoldOut();
            }
        }
    }

    /**
     * Changes only the sold-out image, set to a color resource drawable, and the sold-out label.
     * Other views are left as they are.
     */
    private void showSoldOut() {
        binding.soldOutImage.setImageDrawable(ContextCompat.getDrawable(this, R.color.countrycode_color));
        binding.soldOutText.setText(getString(R.string.sold_out));
    }

    /**
     * Needs product and its pricing and min-quantity DTOs to be non-null. The title joins brand
     * and primary name with a space and skips an empty part: "Brand" and "Name" give "Brand Name",
     * while an empty brand gives " Name" with a leading space.
     */
    private void bindProductDetails() {
        String title = !isEmptyString(product.getBrandName() )  ? product.getBrandName() : "";
        title = !isEmptyString(product.getPrimaryName()) ?
                title + " " + product.getPrimaryName() : title;
        binding.titleText.setText(title);
        binding.priceText.setText(String.valueOf((product.getMallProductPricingDto().getPrimaryPriceValue())));
        binding.minQuantityText.setText(String.valueOf(product.getMallMinQuantityDto().getMinQuantityValue()));
        // Only the first image is used, and it is loaded into all three image views.
        if(product.getStoreImagesModelList() != null && !product.getStoreImagesModelList().isEmpty()) {
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.mainImage);
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.thumbnailImage);
            ImageLoader.loadImage(product.getStoreImagesModelList().get(0).getImage(), binding.bannerImage);
        }
        // With discounts present, only the first entry's percent is shown.
        if (product.getMallDiscountModelList() == null || product.getMallDiscountModelList().size() == 0){
            binding.discountLayout.setVisibility(View.GONE);
        }else{
            binding.discountLayout.setVisibility(View.VISIBLE);
            binding.discountText.setText(String.valueOf(product.getMallDiscountModelList().get(0).getDiscountPercent()));
        }
        if (product.getMallProductDetailModelList() != null){
            setupDetailList(product.getMallProductDetailModelList());
        }
        if (product.getMallTaxCategoriesList() != null && !product.getMallTaxCategoriesList().isEmpty()){
            binding.taxText.setText(product.getMallTaxCategoriesList().get(0).getTaxText());
        }
        binding.locationText.setText(storeLocation);
        // For link launches the purchase state comes from the fetched product: isScalable() false
        // shows sold out, and true sets the flag that lets proceed-to-buy continue. In-app
        // launches already decided this in handleIntent.
        if (openedFromLink){
            if (!product.isScalable()){
                showSoldOut();
            }else{
                isProductSoldOut = true;
            }
        }


    }

    private void setupDetailList(List<MallProductDetailModel> productDetailModelList) {
        binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        productAdapter = new ProductDescriptionAdapter(this, productDetailModelList);
        binding.detailsRecyclerView.setAdapter(productAdapter);
    }

    @Override
    public void onProductDetailError(Throwable error) {


    }

    @Override
    public void onProductDetailLoaded(MallProductDetailResponse response) {
        // Only the first product of a non-empty list is bound. A null or empty response leaves the
        // screen unchanged.
        if (response != null && response.getProductList() != null &&
                response.getProductList().size() > 0 && response.getProductList().get(0) != null) {
            product = response.getProductList().get(0);
            bindProductDetails();
        }
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_arrow:
                finish();
                break;
            // The product is posted as a sticky event before the order form starts, so a
            // subscriber that registers later still receives it. Store location is not passed on.
            case R.id.cl_proceed_to_buy:
                if(isProductSoldOut){
                    EventBus.getDefault().postSticky(product);
                    Intent intent = new Intent(this, MallOrderFormActivity.class);
                    intent.putExtra("Store_name", storeName);
                    intent.putExtra("store_id", storeId);
                    intent.putExtra("store_address_id", storeAddressId);
                    startActivity(intent);
                }
        }

    }

    /**
     * EventBus delivers the last sticky MallProductModel on registration in onStart, for example
     * the one posted by the list's onSelected. Each later onStart registers again and rebinds. On
     * link launches the event is skipped so it cannot replace the product fetched by id.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRecieved(MallProductModel event) {
        if (event != null && !openedFromLink) {
            product = event;
            bindProductDetails();
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }


}
