/*
 * Shows one product's details under a horizontal strip of four tabs, swapping a fragment into
 * productContainer for each one: price details, specification, comparison and price-drop history.
 * Every fragment gets the activity's full intent extras as its arguments, so the product id, model
 * name, image and "products" list reach it unchanged. The strip is highlighted by index through
 * selectTab, and this activity's FragmentManager is kept in a static field from onCreate until
 * this instance is destroyed.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.SeriesAdapter;
import org.app.mydukan.binding.ImageListBinding;
import org.app.mydukan.fragments.ComparisonFragment;
import org.app.mydukan.fragments.PriceDropHistoryFragment;
import org.app.mydukan.fragments.ProductPriceFragment;
import org.app.mydukan.fragments.SpecificationFragment;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.InterstitialAdHelper;

public class SpecificationActivity extends BaseActivity {
    public ImageListBinding binding;
    SeriesAdapter tabAdapter;
    /**
     * Static, so it can be reached without an activity reference and outlives the activity that
     * set it.
     */
    public static FragmentManager fragmentManager;
    List<String> tabTitles = new ArrayList<String>();
    String modelName = "";
    public String brandId;
    public String productId;
    public String image = "";
    public String leftProduct = "";
    public String rightProduct = "";
    public List<SearchListModel> products;
    public int tabPosition = 0;
    public int comparisonState = 0;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_specification);

        fragmentManager = getSupportFragmentManager();

        productId = getIntent().getStringExtra("productId");
        modelName = getIntent().getStringExtra("modelName");
        image = getIntent().getStringExtra("image");
        products = new ArrayList<>();
        // Overwrites the empty list created above; it becomes null when the intent has no
        // "products" extra.
        products = getIntent().getParcelableArrayListExtra("products");
        binding.nameText.setText(modelName);

        // The order of the titles fixes each tab's index in the adapter and in selectTab.
        tabTitles.add("Price Details");
        tabTitles.add("Specification");
        tabTitles.add("Comparision");
        tabTitles.add("Price Drops History");

		Bundle args = getIntent().getExtras();
        if (null != args) {
            ProductModel product = (ProductModel) args.getParcelable("model");
        }

	        try{
				if (!AppPreferences.getBoolean2(this, "ISSUBSCRIBED", false)) {
						setupAdView();
				}
	        }catch (Exception e){
	            e.printStackTrace();
			}

        // the first tab starts selected
        List<Integer> tabPositionList = new ArrayList<>();
        // With the four titles above, the flags come out as [1, 0, 0, 0].
        for (int i = 0; i < tabTitles.size(); i++) {
            if (i == 0)
                tabPositionList.add(1);
            else
                tabPositionList.add(0);
        }
        tabAdapter = new SeriesAdapter(SpecificationActivity.this, tabTitles, tabPositionList);
        binding.itemsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemsList.setAdapter(tabAdapter);
        tabAdapter.notifyDataSetChanged();

        // The header image acts as a back button, finishing with the same reverse slide animation
        // as onBackPressed.
        binding.profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                                finish();
                                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                        }
       });

        // Only a fresh start adds the price fragment; after recreation the FragmentManager
        // restores whichever fragment was showing.
        if (savedInstanceState == null) {

            Bundle args2 = new Bundle();
            args2.putString("brandId", brandId);
            args2.putString("productId", productId);
            showPriceDetails();
        }
        InterstitialAdHelper.loadInterstitial(this);
    }



    @Override
    protected void onDestroy() {
        // Cleared only when it still holds this instance's manager, so destroying an older
        // instance leaves a newer instance's manager in place.
        if (fragmentManager == getSupportFragmentManager()) {
            fragmentManager = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        this.finish();
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    /**
     * Takes a 1-based tab number: selectTab(1) highlights "Price Details" at index 0 and
     * selectTab(4) highlights "Price Drops History".
     */
    public void selectTab(int position) {
        tabAdapter.selectPosition(position - 1);
    }

    /**
     * Each show method replaces whatever fragment is in productContainer and tags the new one with
     * its class's simple name, so it can later be found by tag.
     */
    public void showPriceDetails() {
        try {
            Fragment priceDetails = new ProductPriceFragment();
            priceDetails.setArguments(getIntent().getExtras());
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.productContainer, priceDetails, ProductPriceFragment.class.getSimpleName());
            // commit throws once state has been saved; that exception is caught here and the price
            // fragment is then not shown.
            transaction.commit();
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    public void showComparison() {
        Bundle bundle = new Bundle();
        bundle.putString("left_product", leftProduct);
        bundle.putString("right_product", rightProduct);
        Fragment comparison = new ComparisonFragment();
        comparison.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.productContainer, comparison, ComparisonFragment.class.getSimpleName());
        // commitAllowingStateLoss lets the swap go through even after state was saved, at the cost
        // of it being lost if the activity is later restored.
        transaction.commitAllowingStateLoss();
    }

    public void showPriceDropHistory() {
        Bundle bundle = new Bundle();
        bundle.putString("left_product", leftProduct);
        bundle.putString("right_product", rightProduct);
        Fragment priceDropHistory = new PriceDropHistoryFragment();
        priceDropHistory.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.productContainer, priceDropHistory, PriceDropHistoryFragment.class.getSimpleName());
        // Uses plain commit, which throws if called after state was saved; unlike
        // showPriceDetails, this method does not catch that exception.
        transaction.commit();
    }

    public void showSpecification() {
        Fragment specification = new SpecificationFragment();
        specification.setArguments(getIntent().getExtras());
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.productContainer, specification, SpecificationFragment.class.getSimpleName());
        // Commits allowing state loss, like showComparison, so it also works after state has been
        // saved.
        transaction.commitAllowingStateLoss();
    }
}
