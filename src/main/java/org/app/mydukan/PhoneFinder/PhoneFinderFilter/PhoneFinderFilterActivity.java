/*
 * Loads the phone finder filters, merges the ranges of every returned filter object into one map
 * keyed by filter name, lists those names on the left, and on a tap lists that filter's range
 * labels on the right through FilterContentAdapter. Ticks live in the selections multimap, keyed
 * by filter name. onCreate first restores them from the "savedItems" extra and then starts the
 * load. applyFilters turns the ticks into the result: a JSON body of low and high pairs per
 * filter, plus a map of ticked labels that the next launch can restore. Apply, back and close all
 * end in applyFilters, which sets RESULT_OK and finishes.
 */
package org.app.mydukan.PhoneFinder.PhoneFinderFilter;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.common.collect.LinkedHashMultimap;
import com.google.common.collect.Multimap;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.app.mydukan.PhoneFinder.PhoneFinderFilter.a.FilterContentAdapter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.a.SingleChoiceAdapter;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.a.TapListener;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.Battery;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.Camera;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.FilterObject;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.Memory;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.Mop;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.PhoneFinderFilterResponsePojo;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.RearCamera;
import org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.ScreenSize;
import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Phone finder filters: the filter names on the left, the chosen filter's ranges with a checkbox
 * each on the right. Applying (or leaving) returns the ticked ranges to the listing as the
 * "requestBody" JSON ({"price":[{"low":..,"high":..}], ...}) and the "savedItems" map.
 */
public class PhoneFinderFilterActivity extends BaseActivity {

    /**
     * The filter names used as keys in ranges and selections, in the order rangesOf adds them.
     */
    static final String PRICE = "price";
    static final String MEMORY = "memory";
    static final String CAMERA = "camera";
    static final String BATTERY = "battery";
    /**
     * Holds a space, so jsonKey turns it into "screenSize" for the request body, while savedItems
     * keeps this form.
     */
    static final String SCREEN_SIZE = "screen size";

    RecyclerView titleRecyclerView;
    RecyclerView contentRecyclerView;
    SingleChoiceAdapter titleAdapter;
    FilterContentAdapter contentAdapter;
    List<String> filterNames = new ArrayList<>();
    List<String> contentItems = new ArrayList<>();
    /**
     * Filter name to (label to {low, high}), in first-seen order. It is filled only by the load
     * callback, so it is empty until the response arrives.
     */
    Map<String, LinkedHashMap<String, String[]>> ranges = new LinkedHashMap<>();
    /**
     * Filter name to ticked labels. LinkedHashMultimap stores a given filter and label pair at
     * most once and keeps tick order. It is handed to contentAdapter at construction.
     */
    Multimap<String, String> selections = LinkedHashMultimap.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_phone_finder_filter);
        titleRecyclerView = findViewById(R.id.filter_title_recyclerview);
        contentRecyclerView = findViewById(R.id.filter_content_recyclerview);
        titleAdapter = new SingleChoiceAdapter(this, filterNames);
        contentAdapter = new FilterContentAdapter(this, contentItems, selections);
        titleRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        titleRecyclerView.setAdapter(titleAdapter);
        contentRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        contentRecyclerView.setAdapter(contentAdapter);
        titleRecyclerView.addOnItemTouchListener(new TapListener(this, new TapListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Negative positions are ignored, so filterNames.get never gets an index below 0.
                if (position >= 0) {
                    showFilter(filterNames.get(position));
                }
            }
        }));
        findViewById(R.id.apply_filter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                applyFilters();
            }
        });
        findViewById(R.id.clear_filter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Drops the ticks of every filter, not only the one shown. The ranges stay, and
                // nothing is returned until apply or back.
                selections.clear();
                contentAdapter.notifyDataSetChanged();
            }
        });
        findViewById(R.id.close_filter_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        // Restoring first means the ticks are already in selections when the load callback shows
        // the first filter.
        restoreSelections();
        loadFilters();
    }

    private void restoreSelections() {
        // Expects the HashMap of filter name to Object[] that applyFilters puts in the result. A
        // missing extra is null and fails the instanceof check, so nothing is restored. Entries
        // whose value is not an array are skipped, and keys and labels are turned into strings
        // with String.valueOf.
        Object saved = getIntent().getSerializableExtra("savedItems");
        if (saved instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) saved).entrySet()) {
                if (entry.getValue() instanceof Object[]) {
                    for (Object label : (Object[]) entry.getValue()) {
                        selections.put(String.valueOf(entry.getKey()), String.valueOf(label));
                    }
                }
            }
        }
    }

    private void loadFilters() {
        showProgress();
        ApiClient.getApiService(this).getPhoneFinderFilters(
                AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""))
                .enqueue(new ApiCallback<PhoneFinderFilterResponsePojo>(this) {
                    @Override
                    public void onApiResponse(Response<PhoneFinderFilterResponsePojo> response, boolean isSuccess, String message) {
                        dismissProgress();
                        // A failed call, an empty body or a missing response list shows the
                        // message and leaves ranges and the lists as they were.
                        if (!isSuccess || response.body() == null || response.body().getResponse() == null) {
                            ToastUtils.showToast(PhoneFinderFilterActivity.this, message);
                            return;
                        }
                        // Cleared, then rebuilt by merging: each filter name gets its inner map
                        // once, and every object's labels are added to it. Two objects with price
                        // ranges therefore give one "price" entry holding the labels of both; a
                        // repeated label keeps its first position and the later bounds.
                        ranges.clear();
                        for (FilterObject filter : response.body().getResponse()) {
                            for (Map.Entry<String, LinkedHashMap<String, String[]>> entry : rangesOf(filter).entrySet()) {
                                if (!ranges.containsKey(entry.getKey())) {
                                    ranges.put(entry.getKey(), new LinkedHashMap<String, String[]>());
                                }
                                ranges.get(entry.getKey()).putAll(entry.getValue());
                            }
                        }
                        filterNames.clear();
                        filterNames.addAll(ranges.keySet());
                        titleAdapter.notifyDataSetChanged();
                        // After a load with no filters, nothing is shown on the right; otherwise
                        // the first filter opens without a tap.
                        if (!filterNames.isEmpty()) {
                            showFilter(filterNames.get(0));
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String error) {
                        dismissProgress();
                        ToastUtils.showToast(PhoneFinderFilterActivity.this, error);
                        if (isLogout) {
                            signOut(PhoneFinderFilterActivity.this);
                        }
                    }
                });
    }

    /**
     * Only called with names taken from filterNames, which are keys of ranges, so ranges.get
     * returns a map here. The filter name goes to contentAdapter before the redraw.
     */
    void showFilter(String filter) {
        contentItems.clear();
        contentItems.addAll(ranges.get(filter).keySet());
        contentAdapter.setFilter(filter);
        contentAdapter.notifyDataSetChanged();
    }

    /**
     * Each ticked label is looked up in ranges. A label with no known range is left out of the
     * JSON but still saved, so it is restored next time. A filter with no known ticks gets no JSON
     * key. For example, "screen size" ticked at "5 - 6 in" with range {"5","6"} gives
     * {"screenSize":[{"low":"5","high":"6"}]} and savedItems {"screen size": ["5 - 6 in"]}. Before
     * the load finishes, ranges is empty and the body is "{}".
     */
    void applyFilters() {
        HashMap<String, Object[]> savedItems = new HashMap<>();
        JsonObject requestBody = new JsonObject();
        for (String filter : selections.keySet()) {
            JsonArray values = new JsonArray();
            for (String label : selections.get(filter)) {
                LinkedHashMap<String, String[]> known = ranges.get(filter);
                String[] range = known == null ? null : known.get(label);
                if (range == null) {
                    continue;
                }
                JsonObject value = new JsonObject();
                value.addProperty("low", range[0]);
                value.addProperty("high", range[1]);
                values.add(value);
            }
            if (values.size() > 0) {
                requestBody.add(jsonKey(filter), values);
            }
            // toArray gives an Object[], which is the value type restoreSelections accepts.
            savedItems.put(filter, selections.get(filter).toArray());
        }
        Intent data = new Intent();
        data.putExtra("savedItems", savedItems);
        data.putExtra("requestBody", requestBody.toString());
        // RESULT_OK is set even when nothing is ticked; the listing then gets "{}" and an empty
        // map.
        setResult(RESULT_OK, data);
        finish();
    }

    /**
     * Does not call super: the finish inside applyFilters closes the screen. The close button also
     * lands here, so it applies the ticks as well.
     */
    @Override
    public void onBackPressed() {
        // The listing reads the returned data on every return, so leaving applies the ticks too.
        applyFilters();
    }

    /**
     * Only the screen size name differs between the screen's key and the request key; every other
     * name is used as it is.
     */
    static String jsonKey(String filter) {
        return SCREEN_SIZE.equals(filter) ? "screenSize" : filter;
    }

    /**
     * The ranges one filter object offers, by filter name, each as a label and its low and high
     * bounds.
     */
    public static LinkedHashMap<String, LinkedHashMap<String, String[]>> rangesOf(FilterObject filter) {
        // Each kind present in the object adds one group, even when its list is empty. Such an
        // empty group still becomes a filter name after merging, and shows no rows.
        LinkedHashMap<String, LinkedHashMap<String, String[]>> ranges = new LinkedHashMap<>();
        // Price needs the whole chain of pricing, MOP pricing and MOP list to be non-null. A
        // missing link skips the group and throws nothing.
        if (filter.getProductPricing() != null && filter.getProductPricing().getMopPricing() != null
                && filter.getProductPricing().getMopPricing().getMop() != null) {
            LinkedHashMap<String, String[]> price = new LinkedHashMap<>();
            for (Mop mop : filter.getProductPricing().getMopPricing().getMop()) {
                // Low "5000" and high "10000" give the label "₹5000 - ₹10000". Two entries with
                // the same bounds share a label, so the later one replaces the earlier.
                price.put("\u20B9" + mop.getLowMop() + " - \u20B9" + mop.getHighMop(), new String[]{mop.getLowMop(), mop.getHighMop()});
            }
            ranges.put(PRICE, price);
        }
        if (filter.getMemory() != null) {
            LinkedHashMap<String, String[]> memory = new LinkedHashMap<>();
            for (Memory rom : filter.getMemory()) {
                // The label uses only the high bound's unit: low "32", high "64", unit "GB" give
                // "32 - 64 GB", stored as {"32", "64"}.
                memory.put(rom.getLowRom().getValue() + " - " + rom.getHighRom().getValue() + " " + rom.getHighRom().getUnit(),
                        new String[]{rom.getLowRom().getValue(), rom.getHighRom().getValue()});
            }
            ranges.put(MEMORY, memory);
        }
        if (filter.getCameras() != null) {
            LinkedHashMap<String, String[]> camera = new LinkedHashMap<>();
            for (Camera cameras : filter.getCameras()) {
                // Camera entries without a rear camera list are skipped; only rear ranges become
                // labels.
                if (cameras.getRearCamera() == null) {
                    continue;
                }
                for (RearCamera rear : cameras.getRearCamera()) {
                    // Rear ranges from every camera entry go into one group, so equal labels from
                    // different entries collapse to the last one read.
                    camera.put(rear.getLowCamera().getValue() + " - " + rear.getHighCamera().getValue() + " " + rear.getHighCamera().getUnit(),
                            new String[]{rear.getLowCamera().getValue(), rear.getHighCamera().getValue()});
                }
            }
            ranges.put(CAMERA, camera);
        }
        if (filter.getBatteries() != null) {
            LinkedHashMap<String, String[]> battery = new LinkedHashMap<>();
            for (Battery range : filter.getBatteries()) {
                battery.put(range.getLowBattery().getValue() + " - " + range.getHighBattery().getValue() + " " + range.getHighBattery().getUnit(),
                        new String[]{range.getLowBattery().getValue(), range.getHighBattery().getValue()});
            }
            ranges.put(BATTERY, battery);
        }
        if (filter.getScreenSizes() != null) {
            LinkedHashMap<String, String[]> screen = new LinkedHashMap<>();
            for (ScreenSize size : filter.getScreenSizes()) {
                screen.put(size.getLowScreenSize().getValue() + " - " + size.getHighScreenSize().getValue() + " " + size.getHighScreenSize().getUnit(),
                        new String[]{size.getLowScreenSize().getValue(), size.getHighScreenSize().getValue()});
            }
            ranges.put(SCREEN_SIZE, screen);
        }
        // Filter kinds that are missing from the object are simply absent from the map, so callers
        // get null for them.
        return ranges;
    }
}
