/*
 * Shows products fetched from a filter endpoint and lets the user refine them on a separate filter
 * screen. onCreate parses the JSON body from the launching intent, then initViews starts the first
 * load and wires up the list. loadProducts adds a fixed group id to the body before fetchProducts
 * sends it with query options, and the asynchronous callback appends the results to the list the
 * adapter shares. A result from the filter screen replaces the body and filters, clears the list
 * and loads again.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderListing;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.PhoneFinderFilterActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.Product;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.ProductListingFilterPojo;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.adapter.ProductListingAdapter;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PhoneFinderListingActivity extends BaseActivity {

    TextView totalCountView;
    RecyclerView recyclerView;
    ImageView filterImageView;
    ProductListingAdapter adapter;
    /**
     * The adapter holds this same instance, so it must be cleared and filled in place, never
     * reassigned, for notifyDataSetChanged to show the change.
     */
    List<Product> products = new ArrayList<>();
    String requestBody ;
    /**
     * Filter selections passed back and forth with the filter screen; null until that screen first
     * returns RESULT_OK.
     */
    HashMap<String,Object[]> selectedFilters;
    JsonObject requestJson = new JsonObject();
    /**
     * Every load in this class sends size 10 and page 0, since nothing here reassigns either
     * value.
     */
    int pageSize = 10;
    int pageIndex = 0;

    private void initViews() {
        products.clear();
        // The request is asynchronous, so its callback runs only after this method has assigned
        // totalCountView and adapter, which the callback uses.
        loadProducts(String.valueOf(pageSize),String.valueOf(pageIndex), requestJson);
        recyclerView = (RecyclerView) findViewById(R.id.phone_finder_list_recyclerview);
        totalCountView = (TextView) findViewById(R.id.total_count);
        filterImageView = (ImageView) findViewById(R.id.filter_imageview);
        adapter = new ProductListingAdapter(this,products);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        filterImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(PhoneFinderListingActivity.this, PhoneFinderFilterActivity.class);
                // Sends the current selections so the filter screen can restore them; request code
                // 1 is what onActivityResult checks for.
                intent.putExtra("savedItems", selectedFilters);
                startActivityForResult(intent,1);
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_finder_listing);
        requestBody = getIntent().getStringExtra("requestBody");
        requestJson = new JsonParser().parse(requestBody).getAsJsonObject();
        initViews();
    }

    public void loadProducts(String size, String page, JsonObject requestJson) {
        showProgress();
        // Adds a one-element groupIds array; JsonObject.add replaces an existing key, so repeated
        // loads on the same object keep a single entry.
        JsonArray group = new JsonArray();
        group.add("144");
        requestJson.add("groupIds",group);
        fetchProducts(page,size,requestJson);
    }

    /**
     * Takes page before size, the reverse of loadProducts; both are sent as the page and size
     * query values.
     */
    public void fetchProducts(String page, String size, JsonObject requestJson) {
        Map<String, String> options = new HashMap<>();
        options.put("brands", "true");
        options.put("types", "true");
        options.put("category", "true");
        options.put("pricing", "true");
        options.put("properties", "true");
        options.put("media", "true");
        options.put("warranty", "true");
        options.put("page", page);
        options.put("size", size);
        options.put("productDiscount", "true");
        options.put("productColor", "true");
        options.put("types", "true");
        options.put("specs", "true");

        Call<ProductListingFilterPojo> call = ApiClient.getApiService(getApplicationContext()).getFilteredProducts(
                AppPreferences.getStringWithDefault(
                        PhoneFinderListingActivity.this, DateHelper.authKey, ""), options,requestJson);

        call.enqueue(new Callback<ProductListingFilterPojo>() {
            @Override
            public void onResponse(Call<ProductListingFilterPojo> call, Response<ProductListingFilterPojo> response) {
                dismissProgress();
                // Only HTTP 200 counts as success; any other status, even another 2xx code, shows
                // a toast and logs the message.
                if(response.code()==200){
                    products.addAll(response.body().getProducts());
                    // Shows how many products the list holds, not a server total; for example, a
                    // response with 7 products gives "7 Product Found".
                    totalCountView.setText(products.size()+" Product Found");
                    adapter.notifyDataSetChanged();
                }
                else{
                    Toast.makeText(getApplicationContext(), "error code",
                            Toast.LENGTH_LONG).show();
                    AppLogger.info("phone finder error code "+response.message());
                }

            }

            @Override
            public void onFailure(Call<ProductListingFilterPojo> call, Throwable t) {
                // Both callbacks dismiss the progress indicator, so it does not stay up after a
                // network or conversion failure.
                dismissProgress();
                Toast.makeText(getApplicationContext(), "api failed",
                        Toast.LENGTH_LONG).show();
                AppLogger.info("phone finder api failed "+t.getMessage());
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 1 with RESULT_OK and non-null data triggers a reload; a cancelled
        // filter screen keeps the current list.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            products.clear();
            selectedFilters = (HashMap<String,Object[]>) data.getSerializableExtra("savedItems");
            // This local shadows the field, so the requestBody field keeps the body from the
            // launching intent.
            String requestBody = data.getStringExtra("requestBody");
            AppLogger.info("phone finder selected obj"+requestBody);
            requestJson = new JsonParser().parse(requestBody).getAsJsonObject();
            for(HashMap.Entry entry : selectedFilters.entrySet()) {
                ((HashMap) selectedFilters).put(entry.getKey(), entry.getValue());
            }
            // Reloads page 0 with the new body; the list was cleared above, so the results replace
            // the old ones instead of adding to them.
            loadProducts(String.valueOf(pageSize),String.valueOf(pageIndex), requestJson);
        }
    }

}
