/*
 * Fetches the phone finder filters, shows their price ranges as a single-choice list, and starts
 * PhoneFinderListingActivity with a JSON "requestBody" extra built from the tapped range. onCreate
 * wires the list and buttons and then calls loadBudgets once. Its callback fills budgetRanges
 * (label to low and high bounds) first and then budgets from that map's keys, so both hold the
 * labels in the same order. openListing reads selectedBudget, which only a tap sets, so with no
 * tap the listing receives the empty object "{}".
 */
package org.app.mydukan.PhoneFinder;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.PhoneFinderFilterActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.a.SingleChoiceAdapter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.a.TapListener;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.FilterObject;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.PhoneFinderFilterResponsePojo;
import org.app.mydukan.PhoneFinder.PhoneFinderListing.PhoneFinderListingActivity;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Phone finder start: pick a budget (or none) and open the listing of the phones that match.
 */
public class PhoneFinderActivity extends BaseActivity {

    RecyclerView budgetRecyclerView;
    SingleChoiceAdapter budgetAdapter;
    /**
     * Labels shown by budgetAdapter. The adapter was built with this list, and the list is
     * refilled in place (clear, addAll) before each notifyDataSetChanged.
     */
    List<String> budgets = new ArrayList<>();
    /**
     * Price label to {low, high} as strings. For example, a range with low "5000" and high "10000"
     * is stored under "₹5000 - ₹10000" as {"5000", "10000"}. Insertion order fixes the row order.
     */
    LinkedHashMap<String, String[]> budgetRanges = new LinkedHashMap<>();
    /**
     * Stays null until a row is tapped; otherwise it holds one of the budgets labels.
     */
    String selectedBudget;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_finder);
        budgetRecyclerView = findViewById(R.id.budget_recyclerview);
        budgetAdapter = new SingleChoiceAdapter(this, budgets);
        budgetRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        budgetRecyclerView.setAdapter(budgetAdapter);
        budgetRecyclerView.addOnItemTouchListener(new TapListener(this, new TapListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored, so budgets.get is never called with an index
                // below 0.
                if (position >= 0) {
                    selectedBudget = budgets.get(position);
                }
            }
        }));
        findViewById(R.id.find_phones_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openListing();
            }
        });
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Runs after the adapter is attached, because the callback only refills the lists and
        // notifies budgetAdapter.
        loadBudgets();
    }

    private void loadBudgets() {
        showProgress();
        ApiClient.getApiService(this).getPhoneFinderFilters(
                AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""))
                .enqueue(new ApiCallback<PhoneFinderFilterResponsePojo>(this) {
                    @Override
                    public void onApiResponse(Response<PhoneFinderFilterResponsePojo> response, boolean isSuccess, String message) {
                        dismissProgress();
                        // A failed call, an empty body or a missing response list shows the
                        // message and leaves the previous ranges untouched.
                        if (!isSuccess || response.body() == null || response.body().getResponse() == null) {
                            ToastUtils.showToast(PhoneFinderActivity.this, message);
                            return;
                        }
                        // Cleared first so a repeated load does not keep old labels. Price ranges
                        // from every filter object are merged. A label seen again takes the later
                        // bounds but keeps its first position, as LinkedHashMap does on
                        // re-insertion.
                        budgetRanges.clear();
                        for (FilterObject filter : response.body().getResponse()) {
                            // rangesOf builds every filter kind for the object; only the "price"
                            // group is used here, and it is null when the object has no pricing.
                            LinkedHashMap<String, String[]> price = PhoneFinderFilterActivity.rangesOf(filter).get("price");
                            if (price != null) {
                                budgetRanges.putAll(price);
                            }
                        }
                        budgets.clear();
                        budgets.addAll(budgetRanges.keySet());
                        budgetAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onApiError(boolean isLogout, String error) {
                        dismissProgress();
                        ToastUtils.showToast(PhoneFinderActivity.this, error);
                        if (isLogout) {
                            // isLogout makes the screen clear the stored login and return to the
                            // launch screen.
                            signOut(PhoneFinderActivity.this);
                        }
                    }
                });
    }

    /**
     * With "₹5000 - ₹10000" selected, the body becomes {"price":[{"low":"5000","high":"10000"}]}.
     * The bounds go in as JSON strings because addProperty gets String values.
     */
    void openListing() {
        JsonObject requestBody = new JsonObject();
        if (selectedBudget != null) {
            JsonObject range = new JsonObject();
            range.addProperty("low", budgetRanges.get(selectedBudget)[0]);
            range.addProperty("high", budgetRanges.get(selectedBudget)[1]);
            JsonArray price = new JsonArray();
            price.add(range);
            requestBody.add("price", price);
        }
        Intent intent = new Intent(this, PhoneFinderListingActivity.class);
        // Passed as a string, so the listing has to parse it back into JSON itself.
        intent.putExtra("requestBody", requestBody.toString());
        startActivity(intent);
    }
}
