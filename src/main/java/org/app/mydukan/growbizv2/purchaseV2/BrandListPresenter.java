/*
 * Searches brands on the server for a search string and hands the result to a BrandListView.
 * fetchBrands follows the same steps as the other presenters here: a connectivity check, the
 * stored login token, an asynchronous Retrofit call, then onBrandsLoaded for status 200 or
 * onBrandsError otherwise.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BrandListPresenter extends BasePresenter {

    Context context;
    BrandListView view;

    public BrandListPresenter(Lifecycle lifecycle, Context context, BrandListView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }
    /**
     * The search text is passed through unchanged; with no network no request is sent and neither
     * view method runs.
     */
    public void fetchBrands(String search) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
            Call<SearchProductResponseV1> call = ApiClient.getApiService(context).searchBrands(loginToken, search);
            call.enqueue(new Callback<SearchProductResponseV1>() {
                @Override
                public void onResponse(Call<SearchProductResponseV1> call, Response<SearchProductResponseV1> response) {
                    // Any status other than 200, including other 2xx codes, goes to onBrandsError
                    // with the HTTP status message.
                    if (response.code() == 200) {
                        view.onBrandsLoaded(response.body());
                    } else {
                        view.onBrandsError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SearchProductResponseV1> call, Throwable t) {
                    // Reached when the request could not complete at all; getMessage() can be null
                    // here.
                    view.onBrandsError(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoInternetMessage(context);
        }
    }

    public interface BrandListView {
        void onBrandsLoaded(SearchProductResponseV1 allBrandsResponse);
        void onBrandsError(String mesaage);
    }
}
