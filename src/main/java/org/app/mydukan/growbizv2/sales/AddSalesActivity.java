/*
 * Runs the IMEI sales-entry screen. It hosts a scanning fragment and a review fragment in one
 * container and holds the shared in-memory state that those fragments read and change through its
 * public methods. Scanned items live in selectedImeis, with scannedImeiStrings kept at the same
 * indexes. Each add, remove or update rewrites the whole list as JSON under the "sales" key of the
 * "growbizV2" preferences, so a later visit can offer to resume. On start it asks the presenters
 * for products and colors, which come back through the callback methods and fill the cached lists.
 */
package org.app.mydukan.growbizv2.sales;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorSelection;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.growbizv2.sales.imei.ReviewItemsFragment;
import org.app.mydukan.growbizv2.sales.imei.ScanImeiFragment;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class AddSalesActivity extends AppCompatActivity implements PurchasePresenter.SearchCallback,
        ColorListPresenter.ColorListView {

    /**
     * Runs the product search, both at start and again after each added IMEI.
     */
    PurchasePresenter purchasePresenter;
    ColorListPresenter colorListPresenter;

    RelativeLayout cartLayout;
    AppCompatTextView totalItemsText;
    AppCompatImageView backButton;

    /**
     * Opened in onCreate. One editor is created there and reused by every save and clear below.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;

    /**
     * Parallel to selectedImeis: entry i holds the IMEI text of selectedImeis entry i, and
     * removeImei drops the same index from both lists.
     */
    List<String> scannedImeiStrings = new ArrayList<>();
    List<Imei> selectedImeis = new ArrayList<>();
    /**
     * Kept only in memory; unlike selectedImeis it is never written to preferences.
     */
    List<Imei> pendingImeis = new ArrayList<>();
    List<ColorSelection> colorsByProduct = new ArrayList<>();
    List<Product> trendingProducts = new ArrayList<>();
    List<Color> allColors = new ArrayList<>();

    /**
     * Must equal the literal 11 tested in onRequestPermissionsResult, since that value is how the
     * permission answer is matched to this request.
     */
    int cameraPermissionRequestCode = 11;

    public void showScanFragment() {
        ScanImeiFragment scanImeiFragment = new ScanImeiFragment();

        // A fragment is added only when the container is empty, so a second call while any
        // fragment is shown does nothing.
        if (getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
            FragmentTransaction scanFragmentTransaction = getSupportFragmentManager().beginTransaction();
            scanFragmentTransaction.add(R.id.add_sales_fragment_container, scanImeiFragment, "scanImeiFragment");
            // Putting the fragment on the back stack lets the toolbar back button pop it and empty
            // the container.
            scanFragmentTransaction.addToBackStack(null);
            scanFragmentTransaction.commit();
        }
    }

    public void setupViews() {
        cartLayout = findViewById(R.id.cartLayout);
        totalItemsText = findViewById(R.id.totalBagItem);
        backButton = findViewById(R.id.toolbar_back);

        // The camera is asked for whenever it is not granted; a refusal closes the screen.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    cameraPermissionRequestCode);
        }

        // The contains check runs first, so loadSavedSales is reached only when a saved list
        // exists. A stored list with zero items falls through to a plain start.
        if (preferences.contains("sales") && loadSavedSales().size() > 0) {

            ToastUtils.showConfirmDialog(this,
                    loadSavedSales().size() + " Items were previously added.\n" +
                            "Do you want to continue from where you left?",
                    "Yes", "Start Fresh", new ToastUtils.DialogClickListener() {
                        @Override
                        public void onClick(int buttonId) {
                            switch (buttonId) {
                                case 0: //yes
                                    // Resuming replaces the in-memory list with the saved one and
                                    // rebuilds scannedImeiStrings from it, so the two lists stay
                                    // index-aligned.
                                    selectedImeis.clear();
                                    selectedImeis.addAll(loadSavedSales());

                                    for (int i = 0;i<selectedImeis.size();i++){
                                        scannedImeiStrings.add(selectedImeis.get(i).getImei());
                                    }

                                    updateCartView();
                                    showScanFragment();
                                    break;

                                case 1: //no
                                    // Starting fresh deletes the stored list. The in-memory lists
                                    // are still empty at this point, so both copies agree.
                                    clearSavedSales();
                                    showScanFragment();
                                    break;
                            }
                        }
                    });

        } else {
            showScanFragment();
        }
    }

    public void setupListeners() {
        cartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The review screen replaces whatever is in the container and is pushed on the
                // back stack, so going back returns to the previous fragment.
                if (selectedImeis.size() > 0) {
                    //open review fragment
                    ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();

                    FragmentTransaction reviewFragmentTransaction = getSupportFragmentManager().beginTransaction();
                    reviewFragmentTransaction.replace(R.id.add_sales_fragment_container, reviewItemsFragment, "reviewItemsFragment");
                    reviewFragmentTransaction.addToBackStack(null);
                    reviewFragmentTransaction.commit();

                } else {
                    ToastUtils.showAlertDialog(AddSalesActivity.this, "Please Select or Scan at least one IMEI", "OK");
                }
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty container means nothing is left to pop, so the activity closes;
                // otherwise the top fragment is removed at once.
                if (getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container) == null) {
                    finish();
                } else {
                    getSupportFragmentManager().popBackStackImmediate();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_sales);
        FirebaseHelper.logCustomEvent("growbizv2_add_sales_click");

        purchasePresenter = new PurchasePresenter(getLifecycle(), getApplicationContext(), this);
        colorListPresenter = new ColorListPresenter(getLifecycle(), getApplicationContext(), this);

        // Must be opened before setupViews, which reads the saved sales list from it.
        preferences = getSharedPreferences("growbizV2", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();

        // An empty query is sent, and its result reaches onSearchSuccess, which keeps only the
        // trending products. The color list arrives in onColorsLoaded and fills allColors.
        purchasePresenter.searchProducts("", true);
        colorListPresenter.fetchColors("0");

        setupViews();
        setupListeners();
    }

    /**
     * Returns the live list, not a copy, so a fragment that changes it changes this activity's
     * state directly. The saved JSON is refreshed only through addImei, removeImei and
     * updateSelectedImei.
     */
    public List<Imei> getSelectedImeis() {
        return selectedImeis;
    }

    public List<Imei> getPendingImeis() {
        return pendingImeis;
    }

    /**
     * Hides the cart bar when nothing is selected; otherwise it shows the bar with the count, so 3
     * selected IMEIs show "3 Items".
     */
    public void updateCartView() {
        if (selectedImeis.size() > 0) {
            cartLayout.setVisibility(View.VISIBLE);
            totalItemsText.setText(selectedImeis.size() + " Items");
            cartLayout.setVisibility(View.VISIBLE);
        } else {
            cartLayout.setVisibility(View.GONE);
        }
    }

    public void addImei(Imei validImei) {
        selectedImeis.add(validImei);
        updateCartView();

        // The IMEI text is trimmed before it joins scannedImeiStrings, at the same index as the
        // new selectedImeis entry.
        scannedImeiStrings.add(validImei.getImei().trim());
        // Re-runs the same empty search as onCreate, so the trending products are refreshed after
        // each addition.
        purchasePresenter.searchProducts("", true);

        //save the selected Imis.
        String savingSalesJson = new Gson().toJson(selectedImeis);
        preferencesEditor.putString("sales", savingSalesJson);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Pending IMEIs are appended in the given order; nothing here checks them against either list
     * for duplicates.
     */
    public void addPendingImeis(List<Imei> imei) {
        pendingImeis.addAll(imei);
    }

    /**
     * Each call appends a new entry even if the product name is already present, and getColorsFor
     * returns only the first match.
     */
    public void addColorsFor(String product, List<Colors> availableColors) {
        ColorSelection colorSelection = new ColorSelection();
        colorSelection.setName(product);
        colorSelection.setColors(availableColors);

        colorsByProduct.add(colorSelection);
    }

    /**
     * The position must be valid in both parallel lists, or remove throws
     * IndexOutOfBoundsException. The cart label is not refreshed here, so callers that show it
     * must call updateCartView.
     */
    public void removeImei(int position) {
        scannedImeiStrings.remove(position);
        selectedImeis.remove(position);

        //update the selected Imis.
        String savingSalesJson = new Gson().toJson(selectedImeis);
        preferencesEditor.putString("sales", savingSalesJson);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    public void removePendingImei(int position) {
        pendingImeis.remove(position);
    }

    /**
     * Replaces the entry in place and saves the whole list again; scannedImeiStrings is not
     * touched here.
     */
    public void updateSelectedImei(int position, Imei updatedImei) {
        selectedImeis.set(position, updatedImei);

        //update the selected IMIs.
        String savingSalesJson = new Gson().toJson(selectedImeis);
        preferencesEditor.putString("sales", savingSalesJson);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Pending changes stay in memory only. The two log lines dump the whole list before and after
     * the replacement, and an out-of-range position makes set throw.
     */
    public void updatePendingImei(int position, Imei updatedImei) {

        Gson gson = new Gson();

        Log.i("beforeUpdate",gson.toJson(pendingImeis));
        pendingImeis.set(position, updatedImei);
        Log.i("afterUpdate",gson.toJson(pendingImeis));
    }

    public List<String> getScannedImeiStrings() {
        return scannedImeiStrings;
    }

    /**
     * A linear search by exact, case-sensitive name. It returns null, not an empty list, when no
     * product matches, so callers must check for null.
     */
    public List<Colors> getColorsFor(String productName) {
        for (int i = 0; i < colorsByProduct.size(); i++) {
            if (colorsByProduct.get(i).getName().equals(productName)) {
                return colorsByProduct.get(i).getColors();
            }
        }

        return null;
    }

    public List<Product> getTrendingProducts() {
        Log.i("trendingP=>", new Gson().toJson(trendingProducts));
        return trendingProducts;
    }

    public List<Color> getAllColors() {
        return allColors;
    }

    /**
     * The cached list is replaced only when the response carries at least one trending product; a
     * null or empty list keeps the previous one.
     */
    @Override
    public void onSearchSuccess(SearchProductResponseV1 response) {
        if (response.getTrendingProducts() != null &&
                response.getTrendingProducts().size() > 0) {
            trendingProducts.clear();
            trendingProducts.addAll(response.getTrendingProducts());

            Log.i("trendingP=>", new Gson().toJson(trendingProducts));
        }
    }

    @Override
    public void onSearchFailure(String error) {

    }

    @Override
    public void onColorsLoaded(ColorListResponse data) {
        // The loop clears and refills allColors once per color, so the end result is a copy of the
        // response list. For example, 4 colors give 4 refills and 4 entries, while an empty list
        // skips the loop and keeps the old colors.
        if (data.getColors() != null) {
            for (int i = 0; i < data.getColors().size(); i++) {
                allColors.clear();
                allColors.addAll(data.getColors());
            }

            Log.i("allColorListP=>", new Gson().toJson(allColors));
        }
    }

    @Override
    public void onColorsError(String error) {

    }

    /**
     * super.onBackPressed is not called, so the system back key never pops fragments here. It
     * always asks first, and Exit finishes the whole activity even when the review fragment is
     * open.
     */
    @Override
    public void onBackPressed() {

        ToastUtils.showConfirmDialog(this,
                "You are about to exit sales. You have " + getSelectedImeis().size() + " IMEI Scanned",
                "Exit", "Keep Scanning", new ToastUtils.DialogClickListener() {
                    @Override
                    public void onClick(int buttonId) {
                        switch (buttonId) {
                            case 0: //Exit
                                finish();
                                break;

                            case 1: //Keep Scanning
                                break;
                        }
                    }
                });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case 11: {
                // An empty result array, which Android delivers when the request is interrupted,
                // is treated like a refusal and also closes the screen.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                } else {
                    finish();
                }
            }
        }
    }

    /**
     * commit writes synchronously. Only the stored copy is removed; the in-memory lists are left
     * as they are.
     */
    public void clearSavedSales() {
        preferencesEditor.remove("sales");
        preferencesEditor.commit();
    }

    /**
     * Each call parses the stored string afresh and returns a new list. Callers check
     * preferences.contains("sales") first, as setupViews does, before relying on the result.
     */
    public List<Imei> loadSavedSales() {

        Gson gson = new Gson();
        String savedJson = preferences.getString("sales", "");

        return gson.fromJson(savedJson, new TypeToken<List<Imei>>() {
        }.getType());
    }
}
