/*
 * Holds an in-progress purchase of IMEI-tracked products that the scan and review fragments read
 * and change through the public methods. purchaseProducts keeps one entry per product with its
 * IMEIs, productIds holds the trimmed id at the same index, and scannedImeis holds the IMEI
 * strings; each add, remove and update saves purchaseProducts as JSON under "purchase" in the
 * growbizV2 preferences. onCreate starts the trending search and colour fetch, offers to restore a
 * saved purchase, then wires the camera permission and finish button. groupProductsByInvoice later
 * splits the items into one entry per IMEI and clusters them by brand and sell-in date.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.imei.ImeiScanFragment;
import org.app.mydukan.growbizv2.purchaseV2.imei.ReviewItemsFragment;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorSelection;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class PurchaseActivity extends BaseActivity implements PurchasePresenter.SearchCallback, ColorListPresenter.ColorListView {

    RelativeLayout finishLayout;
    /**
     * IMEI strings added to the purchase, kept in step with the IMEIs inside purchaseProducts by
     * the add and remove methods and rebuilt on restore.
     */
    List<String> scannedImeis = new ArrayList<>();
    PurchasePresenter purchasePresenter;
    ColorListPresenter colorListPresenter;
    SharedPreferences preferences;
    SharedPreferences.Editor preferencesEditor;
    AppCompatTextView totalItemsTv;
    /**
     * Index-aligned with productIds: entry i's trimmed id is productIds.get(i), which removeImei
     * and removeProduct depend on when they remove by position.
     */
    List<Product> purchaseProducts = new ArrayList<>();
    /**
     * Brand colour entries appended by addBrandColors and searched by getColorsForBrand; entries
     * for the same brand are not merged.
     */
    List<ColorSelection> brandColors = new ArrayList<>();
    List<String> productIds = new ArrayList<>();
    /**
     * Filled only by groupProductsByInvoice, which clears it before each rebuild.
     */
    Map<String, List<Product>> invoiceClusters = new HashMap<>();
    /**
     * Set and emptied from outside through setGroupedProducts and clearGroupedProducts; nothing in
     * this class fills it.
     */
    Map<String, List<Product>> groupedProducts = new HashMap<>();
    List<String> brandNames = new ArrayList<>();
    List<String> categoryNames = new ArrayList<>();
    /**
     * Replaced by each non-empty colour response.
     */
    List<Color> colors = new ArrayList<>();
    /**
     * Replaced by each non-empty trending list and emptied when a search fails.
     */
    List<Product> trendingProducts = new ArrayList<>();
    /**
     * Matched in onRequestPermissionsResult to recognise the camera request.
     */
    int cameraPermissionRequestCode = 1;

    /**
     * Also looks up totalItemsTv and finishLayout, so it must run before setupActions and before
     * any updateImeiCount call. With a non-empty saved purchase the user picks between restoring
     * and starting over; either way the scan fragment is shown afterwards, and with nothing saved
     * it is shown at once.
     */
    private void restorePreviousPurchase() {
        totalItemsTv = findViewById(R.id.totalItemAddedTv);
        finishLayout = findViewById(R.id.finishLayoutMain);
        // contains is checked first so the JSON is only parsed when a value exists; it is parsed
        // again for the message and again on restore.
        if (preferences.contains("purchase") && loadSavedProducts().size() > 0) {
            ToastUtils.showConfirmDialog(
                    PurchaseActivity.this,
                    loadSavedProducts().size() + " Items were previously added.\nDo you want to continue from where you left?",
                    "Yes",
                    "Start Fresh",
                    new ToastUtils.DialogClickListener() {
                        @Override
                        public void onClick(int which) {
                            // Button 0 restores the saved products and rebuilds productIds and
                            // scannedImeis from them. Button 1 deletes the saved purchase and
                            // starts with empty lists.
                            if (which == 0) {
                                // productIds and scannedImeis are appended without clearing; they
                                // are still empty here because the scan fragment is only shown
                                // after this choice. Example: two saved products with 2 and 1
                                // IMEIs give two ids, three IMEI strings and the label "3 Imei
                                // Scanned".
                                purchaseProducts.clear();
                                purchaseProducts.addAll(loadSavedProducts());
                                for (int i = 0; i < purchaseProducts.size(); i++) {
                                    productIds.add(purchaseProducts.get(i).getProductId().trim());
                                    for (int j = 0; j < purchaseProducts.get(i).getImeis().size(); j++) {
                                        scannedImeis.add(purchaseProducts.get(i).getImeis().get(j).getImei());
                                    }
                                }
                                updateImeiCount();
                                showScanFragment();
                            } else if (which == 1) {
                                // Only the stored copy is removed; the in-memory lists are already
                                // empty, so the label shows 0.
                                clearSavedPurchase();
                                updateImeiCount();
                                showScanFragment();
                            }
                        }
                    });
        } else {
            showScanFragment();
        }
    }


    /**
     * Relies on finishLayout having been looked up by restorePreviousPurchase.
     */
    private void setupActions() {
        // Asks for the camera whenever it is not granted. If the user denies,
        // onRequestPermissionsResult closes the activity.
        if (ContextCompat.checkSelfPermission(this,
                Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.CAMERA},
                    cameraPermissionRequestCode);
        }

        // The review fragment replaces whatever is in the container and goes on the back stack;
        // with no products only an alert appears.
        finishLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (purchaseProducts.size() > 0) {
                    ReviewItemsFragment reviewItemsFragment = new ReviewItemsFragment();
                    FragmentManager fm = getSupportFragmentManager();
                    FragmentTransaction ft = fm.beginTransaction();
                    ft.replace(R.id.add_purchase_fragment_container, reviewItemsFragment, "reviewItemsFragment");
                    ft.addToBackStack(null);
                    ft.commit();
                } else {
                    ToastUtils.showAlertDialog(
                            PurchaseActivity.this,
                            "Please Scan IMEI or Add manually.",
                            "OK"
                    );
                }
            }
        });
    }

    /**
     * Only the first IMEI of the incoming product is used, so it must carry at least one. A known
     * id gets that IMEI appended to its existing entry; a new id appends the product and its
     * trimmed id at the same index. Example: adding P1 with IMEI A, then P1 with B, leaves one
     * entry holding [A, B], productIds [P1] and scannedImeis [A, B].
     */
    public void addProduct(Product product) {
        Gson gson = new Gson();
        if (purchaseProducts.size() == 0) {
            purchaseProducts.add(product);
            productIds.add(product.getProductId().trim());
        } else {
            if (productIds.contains(product.getProductId().trim())) {
                Log.i("mydukan_li=>", product.getProductId() + " is present in a" + gson.toJson(productIds));
                int position = productIds.indexOf(product.getProductId().trim());
                // A new list is built and set, so the stored entry's IMEI list is replaced rather
                // than edited in place.
                List<Imei> productImeis = new ArrayList<>();
                productImeis.addAll(purchaseProducts.get(position).getImeis());
                productImeis.add(product.getImeis().get(0));
                purchaseProducts.get(position).setImeis(productImeis);
            } else {
                Log.i("mydukan_li=>", product.getProductId() + " is not present in a" + gson.toJson(productIds));
                purchaseProducts.add(product);
                productIds.add(product.getProductId().trim());
            }
        }
        scannedImeis.add(product.getImeis().get(0).getImei().trim());
        updateImeiCount();
        // Repeats the same search call made in onCreate, with this activity as its callback.
        purchasePresenter.searchProducts("", true);
        // The whole list is saved after every add, so a later launch can offer to restore it.
        String purchase = gson.toJson(purchaseProducts);
        preferencesEditor.putString("purchase", purchase);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    @Override
    public void onSearchSuccess(SearchProductResponseV1 apiResponse) {
        // A null or empty trending list leaves the previous one in place; only a non-empty list
        // replaces it.
        if (apiResponse.getTrendingProducts() != null) {
            if (apiResponse.getTrendingProducts().size() > 0) {
                trendingProducts.clear();
                trendingProducts.addAll(apiResponse.getTrendingProducts());
            }
        }
    }

    @Override
    public void onSearchFailure(String message) {
        // A failed search empties the list, unlike an empty result, which keeps it.
        trendingProducts.clear();
    }

    /**
     * If the product has a single IMEI, the whole product and its id are removed. Otherwise only
     * the IMEI at imeiPos is removed. The result is then persisted.
     */
    public void removeImei(int productPos, int imeiPos) {
        // This remove takes a String, so it drops the first equal IMEI by value, while
        // productIds.remove(productPos) below takes an int and removes by index.
        scannedImeis.remove(purchaseProducts.get(productPos).getImeis().get(imeiPos).getImei().trim());
        if (purchaseProducts.get(productPos).getImeis().size() == 1) {
            // Id and product are removed at the same index so the two lists stay aligned.
            productIds.remove(productPos);
            purchaseProducts.remove(productPos);
        } else {
            purchaseProducts.get(productPos).getImeis().remove(imeiPos);
        }
        updateImeiCount();
        Gson gson = new Gson();
        String purchase = gson.toJson(purchaseProducts);
        preferencesEditor.putString("purchase", purchase);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Exact, case-sensitive name match; the first entry added for a brand wins, and null is
     * returned when the brand is unknown.
     */
    public List<Colors> getColorsForBrand(String brand) {
        for (int i = 0; i < brandColors.size(); i++) {
            if (brandColors.get(i).getName().equals(brand)) {
                return brandColors.get(i).getColors();
            }
        }
        return null;
    }

    public void clearSavedPurchase() {
        // commit writes synchronously; the in-memory lists are left untouched.
        preferencesEditor.remove("purchase").commit();
    }

    public void groupProductsByInvoice() {
        // Split each product into one entry per IMEI
        Gson gson = new Gson();

        Log.i("List1=>", gson.toJson(purchaseProducts));

        List<Product> separateImeiProduct = new ArrayList<>();

        // purchaseProducts itself is not changed: each copy gets its own one-element IMEI list,
        // which the List1 and List2 logs let you compare.
        for (Product p : purchaseProducts) {
            for (Imei i : p.getImeis()) {
                Log.i("Item-IMEI log=>", p.getPrimaryName() + "=>" + i.getImei() + "=>");
                List<Imei> imeis = new ArrayList<>();
                Product separatedProduct = new Product(p);
                imeis.add(i);
                separatedProduct.setImeis(imeis);
                separateImeiProduct.add(separatedProduct);
                Log.i("seprateImeiProductPos", p.getPrimaryName() + "=>" + i.getImei() + "=>" + gson.toJson(separatedProduct));
            }
        }

        Log.i("seprateImeiProduct=>", gson.toJson(separateImeiProduct));
        Log.i("List2=>", gson.toJson(purchaseProducts));

        // Clearing first makes repeated calls rebuild the clusters from the current products only.
        invoiceClusters.clear();
        // Cluster items by brand and sell-in date, keyed as BRANDID@SELLINDATE

        for (Product product : separateImeiProduct) {
            // Each item holds exactly one IMEI, so get(0) gives its date; brand id and date must
            // be non-null. Example: three IMEIs of brand B, two dated D1 and one D2, give B@D1
            // with two items and B@D2 with one.
            String key = product.getBrandId().trim() + "@" + product.getImeis().get(0).getSellInDate().trim();
            List<Product> productExistingCluster = new ArrayList<>();
            if (invoiceClusters.containsKey(key)) {
                productExistingCluster = invoiceClusters.get(key);
            }
            productExistingCluster.add(product);
            // HashMap defines no order for the clusters, so iteration order may differ between
            // runs.
            invoiceClusters.put(key, productExistingCluster);
        }

        Log.i("InvoiceClusteredItems=>", gson.toJson(invoiceClusters));
    }

    /**
     * Returns the live list, not a copy; changes made through it skip the saving and label updates
     * done by the mutators.
     */
    public List<Product> getPurchaseProducts() {
        return purchaseProducts;
    }

    public Map<String, List<Product>> getInvoiceClusters() {
        return invoiceClusters;
    }

    public List<Color> getColors() {
        return colors;
    }

    /**
     * Parses the saved JSON on every call and can return null when no purchase is stored, which is
     * why restorePreviousPurchase checks contains first.
     */
    public List<Product> loadSavedProducts() {
        List<Product> products;
        Gson gson = new Gson();
        String json = preferences.getString("purchase", "");
        // The TypeToken keeps the element type so Gson builds Product objects rather than maps.
        Type listType = new TypeToken<List<Product>>() {
        }.getType();
        products = gson.fromJson(json, listType);
        return products;
    }

    public Map<String, List<Product>> getGroupedProducts() {
        return groupedProducts;
    }

    public List<String> getScannedImeis() {
        return scannedImeis;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back always opens this dialog, even with the
        // review fragment on top; only button 0 finishes the activity.
        ToastUtils.showConfirmDialog(
                PurchaseActivity.this,
                "You are about to exit purchase. You have " + totalItemsTv.getText(),
                "Exit",
                "Keep Scanning",
                new ToastUtils.DialogClickListener() {
                    @Override
                    public void onClick(int which) {
                        if (which == 0) {
                            finish();
                        }
                    }
                });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_purchase);
        FirebaseHelper.logCustomEvent("growbizv2_add_purchase_click");
        // The application context goes to the presenters, while the activity itself is the
        // callback for both.
        purchasePresenter = new PurchasePresenter(getLifecycle(), getApplicationContext(), this);
        colorListPresenter = new ColorListPresenter(getLifecycle(), getApplicationContext(), this);
        preferences = this.getSharedPreferences("growbizV2", Context.MODE_PRIVATE);
        preferencesEditor = preferences.edit();
        purchasePresenter.searchProducts("", true);
        colorListPresenter.fetchColors("0");
        // Order matters: preferences exist before restorePreviousPurchase reads them, and it finds
        // the views setupActions then uses.
        restorePreviousPurchase();
        setupActions();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == cameraPermissionRequestCode) {
            // An empty grantResults array leaves the activity open; only an explicit denial closes
            // it.
            if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
                finish();
            }
        }
    }

    public List<Product> getTrendingProducts() {
        Gson gson = new Gson();
        Log.i("trendingP=>", gson.toJson(trendingProducts));
        return trendingProducts;
    }

    public void setGroupedProducts(Map<String, List<Product>> groupedProducts) {
        this.groupedProducts = groupedProducts;
    }

    /**
     * Replaces the entry at productPos and saves; productIds, scannedImeis and the count label are
     * not changed here.
     */
    public void updateProduct(int productPos, int imeiPos, Product product) {
        Gson gson = new Gson();
        Log.i("before_update=>", gson.toJson(purchaseProducts));
        purchaseProducts.set(productPos, product);
        Log.i("after_update=>", gson.toJson(purchaseProducts));
        String purchase = gson.toJson(purchaseProducts);
        preferencesEditor.putString("purchase", purchase);
        preferencesEditor.apply();
        preferencesEditor.commit();
    }

    /**
     * Counts the IMEIs inside purchaseProducts rather than scannedImeis. Example: products with 2
     * and 3 IMEIs show "5 Imei Scanned". Needs totalItemsTv from restorePreviousPurchase.
     */
    public void updateImeiCount() {
        int imeiCount = 0;
        for (int i = 0; i < purchaseProducts.size(); i++) {
            imeiCount = imeiCount + purchaseProducts.get(i).getImeis().size();
        }
        String text = imeiCount + " Imei Scanned";
        totalItemsTv.setText(text);
    }

    public void showScanFragment() {
        ImeiScanFragment imeiScanFragment = new ImeiScanFragment();
        Fragment fragmentOne = getSupportFragmentManager()
                .findFragmentById(R.id.add_purchase_fragment_container);
        // The scan fragment is added only when the container is empty, so repeated calls never
        // stack copies.
        if (fragmentOne == null) {
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.add(R.id.add_purchase_fragment_container, imeiScanFragment, "scanImeiFragment");
            ft.addToBackStack(null);
            ft.commit();
        }
    }

    /**
     * Removes each of the product's IMEI strings by value, then the id and product at the same
     * index, and saves with commit.
     */
    public void removeProduct(int productPos) {
        for (Imei imei : purchaseProducts.get(productPos).getImeis()) {
            scannedImeis.remove(imei.getImei().trim());
        }
        productIds.remove(productPos);
        purchaseProducts.remove(productPos);
        preferencesEditor.putString("purchase", new Gson().toJson(purchaseProducts)).commit();
    }

    /**
     * Appends without checking for an existing entry for the same brand.
     */
    public void addBrandColors(String brand, List<Colors> colors) {
        ColorSelection colorSelection = new ColorSelection();
        colorSelection.setName(brand);
        colorSelection.setColors(colors);
        brandColors.add(colorSelection);
    }

    /**
     * Empties the map installed by setGroupedProducts; if a caller passed its own map, that map is
     * emptied too.
     */
    public void clearGroupedProducts() {
        groupedProducts.clear();
    }

    @Override
    public void onColorsLoaded(ColorListResponse apiResponse) {
        // Each pass of the loop clears and refills colors, ending with the response's list; an
        // empty list leaves the previous colours in place and a null list is ignored.
        if (apiResponse.getColors() != null) {
            for (int i = 0; i < apiResponse.getColors().size(); i++) {
                colors.clear();
                colors.addAll(apiResponse.getColors());
            }
            Gson gson = new Gson();
            Log.i("allColorListP=>", gson.toJson(colors));
        }
    }

    @Override
    public void onColorsError(String message) {

    }
}
