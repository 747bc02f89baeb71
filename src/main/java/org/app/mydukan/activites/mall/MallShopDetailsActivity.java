/*
 * Shows a store's profile from a sticky StoresModel event. The layout is set in onCreate and the
 * subscription runs from onStart to onStop, so the sticky store arrives during onStart
 * registration and fills the views, and it is filled again after each restart. Each model field
 * goes into the view it is assigned to below, and views whose source is missing or empty keep
 * their layout text.
 */
package org.app.mydukan.activites.mall;

import android.os.Bundle;
import android.view.View;

import com.google.gson.Gson;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.binding.CustomerDetailsBinding;
import org.app.mydukan.models.mall.StoresModel;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.ImageLoader;
import org.app.mydukan.utils.ValidationUtils2;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import androidx.databinding.DataBindingUtil;

public class MallShopDetailsActivity extends BaseActivity {
    CustomerDetailsBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mall_shop_details);
       // The header icon acts as a back button.
       binding.iconView.setOnClickListener(new View.OnClickListener() {
           @Override
           public void onClick(View v) {
               onBackPressed();
           }
       });
    }

    /**
     * The event is used without a null check, so a StoresModel must be posted before this screen
     * starts.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventRecieved(StoresModel event) {
        AppLogger.debug("storeResponse=>"+new Gson().toJson(event));
        // The store name is written into two views.
        binding.notesText.setText(event.getStoreName());
        binding.zipText.setText(event.getStoreName());
        if (event.getBusinessDetailsModel() != null) {
            // Email and phone are set only when non-empty, so empty values do not clear the view.
            if(!ValidationUtils2.isNullOrEmpty(event.getBusinessDetailsModel().getBusinessEmail())){
                binding.phoneText.setText(event.getBusinessDetailsModel().getBusinessEmail());
            }
            if(!ValidationUtils2.isNullOrEmpty(event.getBusinessDetailsModel().getBusinessPhone())){
                binding.nameText.setText(event.getBusinessDetailsModel().getBusinessPhone());
            }
            // This description can be replaced below by the store description when that one is
            // non-empty: business "A" with store "B" shows "B", and with an empty store
            // description shows "A".
            binding.emailText.setText(event.getBusinessDetailsModel().getBusinessDescription());
        }
        if (event.getStoreAddressModel() != null) {
            binding.stateText.setText(event.getStoreAddressModel().getCity());
        }
        if (event.getStoreImagesModelList() != null && !event.getStoreImagesModelList().isEmpty()
                && !ValidationUtils2.isNullOrEmpty(event.getStoreImagesModelList().get(0).getImage())) {
            ImageLoader.loadImage(event.getStoreImagesModelList().get(0).getImage(), binding.avatarView);
        }
        if (!isEmptyString(event.getStoreDesc())){
            binding.emailText.setText(event.getStoreDesc());
        }
        if (event.getStoreDetailsModel() != null) {
            // Keeps the text before the first '-': a value of the form YYYY-MM-DD yields YYYY, and
            // a value with no '-' is kept whole. The inception date must be non-null.
            String year = event.getStoreDetailsModel().getStoreInceptionDate().split("-")[0];
            binding.addressText.setText(year);
        }
        if (event.getStoreNetworkDetailsModel() != null) {
            binding.cityText.setText(event.getStoreNetworkDetailsModel().getExpectedSales());
            binding.genderText.setText(event.getStoreNetworkDetailsModel().getOrderShipped());
            binding.countryText.setText(event.getStoreNetworkDetailsModel().getTotalCustomers());
            binding.birthText.setText(event.getStoreNetworkDetailsModel().getTotalSales());
        }

    }

    @Override
    protected void onStart() {
        super.onStart();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        EventBus.getDefault().unregister(this);
    }
}
