/*
 * Fetches a product's price-drop history and shows it as a horizontal bar graph, with the "Last N
 * months comparison" heading above it. onCreateView binds the views and picks the product id, then
 * calls fetchPriceDropHistory or showNoData. On a non-empty response, the last entry's new DP and
 * MOP values are passed to PriceDropGraphAdapter together with the whole list. An empty or null
 * list hides the graph and headings and shows the no-data image.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.PriceDropGraphAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Shows a horizontal graph of a product's past price drops, fetched by the "productId" argument.
 */
public class PriceDropHistoryFragment extends BaseFragment {
    ArrayList<PriceDropModel> priceDropModels;
    View rootView;

    RecyclerView graphRecyclerView;
    Context context;
    AppCompatTextView monthComparisonText, staticMonthText;
    private String productId = "";
    /**
     * Both come from the last entry of the fetched list and are handed to the graph adapter.
     */
    String newDropValue, newMopValue;
    AppCompatImageView noDataImage;

    /**
     * Hides the comparison heading, the static month label and the graph, and shows the no-data
     * image.
     */
    private void showNoData() {
        monthComparisonText.setVisibility(View.GONE);
        staticMonthText.setVisibility(View.GONE);
        graphRecyclerView.setVisibility(View.GONE);
        noDataImage.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_price_drop_history, container, false);
        context = inflater.getContext();
        graphRecyclerView = (RecyclerView) rootView.findViewById(R.id.graph_rv);
        monthComparisonText = (AppCompatTextView) rootView.findViewById(R.id.month_comparison_tv);
        staticMonthText = (AppCompatTextView) rootView.findViewById(R.id.static_month_view_tv);
        noDataImage = (AppCompatImageView) rootView.findViewById(R.id.no_data_iv);
        // The price-group ids are read here but are not sent with this fetch.
        String activePriceGroupIds = AppPreferences.getStringWithDefault(context, "ACTIVE_PRICE_GROUP_IDS", "");
        ProductModel productModel = null;
        if (getArguments() != null) {
            productModel = getArguments().getParcelable("model");
            productId = getArguments().getString("productId", "");
        }
        // A "model" argument is fetched only when the product already carries at least one price
        // drop; without one, by the "productId" argument. The server list replaces the local one.
        if (productModel != null) {
            if (productModel.getProductPricedrops() != null && productModel.getProductPricedrops().size() > 0) {
                priceDropModels = (ArrayList<PriceDropModel>) productModel.getProductPricedrops();
                productId = productModel.getProductId();
                fetchPriceDropHistory();
            }else{
                showNoData();
            }
        }
        else if (!productId.isEmpty()) {
            fetchPriceDropHistory();
        }
        else{
            showNoData();
        }

        return rootView;
    }

    /**
     * Requests price drops for productId with the stored login token; there is no progress dialog.
     * Without a network connection it shows the no-internet message and sends nothing, and
     * exceptions end in a generic error toast.
     */
    private void fetchPriceDropHistory() {
        try {
            if (NetworkUtils.isNetworkAvailable(context)) {
                ApiClient.getApiService(getActivity()).getProductPriceDrops(AppPreferences.getStringWithDefault(context, "loginToken", ""), productId).enqueue(new ApiCallback<PriceDropResponse>(getActivity()) {
                    @Override
                    public void onApiResponse(Response<PriceDropResponse> result, boolean isSuccess, String message) {
                        PriceDropResponse response = result.body();
                        // Checked before isSuccess, so an "Invalid Token" body logs the user out
                        // even when the call counts as successful.
                        if (response != null && "Invalid Token".equalsIgnoreCase(response.getMessage())) {
                            logout();
                        }
                        if (isSuccess) {
                            if (response != null) {
                                priceDropModels = new ArrayList<>();
                                priceDropModels = response.getPriceDropModels();
                                if (priceDropModels != null) {
                                    if (priceDropModels.size() > 0) {
                                        // The count is the number of entries returned; for
                                        // example, four entries gives "Last 4 months comparison".
                                        String comparisonText = "Last " + String.valueOf(priceDropModels.size()) + " months comparison";
                                        monthComparisonText.setText(comparisonText);
                                        // The last entry supplies the new DP and MOP values passed
                                        // to the adapter.
                                        int position = priceDropModels.size() - 1;
                                        newDropValue = priceDropModels.get(position).getDpNewValue();
                                        newMopValue = priceDropModels.get(position).getMopNewValue();
                                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
                                        graphRecyclerView.setLayoutManager(linearLayoutManager);
                                        // The tooltip callback is empty, so tooltip taps have no
                                        // effect here.
                                        PriceDropGraphAdapter graphAdapter = new PriceDropGraphAdapter(getActivity(), priceDropModels, newDropValue, newMopValue, new PriceDropGraphAdapter.PriceDropCallback() {
                                            @Override
                                            public void onTooltipClick() {
                                            }
                                        });
                                        graphRecyclerView.setAdapter(graphAdapter);
                                        // Both headings become visible only on this path, once the
                                        // adapter is set.
                                        monthComparisonText.setVisibility(View.VISIBLE);
                                        staticMonthText.setVisibility(View.VISIBLE);
                                    } else {
                                        showNoData();
                                    }
                                } else {
                                    showNoData();
                                }
                            } else {
                                ToastUtils.showToast(context, response != null ? response.getMessage() : "");
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean isLogout, String message) {
                        // An "Invalid Token" error logs the user out, and the message is still
                        // shown as a toast afterwards.
                        if (message.equalsIgnoreCase("Invalid Token")) {
                            logout();
                        }
                        ToastUtils.showToast(context, message);
                    }
                });
            } else {
                ToastUtils.showNoInternet(getActivity());
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            ToastUtils.showToast(context, "Something went Wrong, Please try Later");
        }
    }

}
