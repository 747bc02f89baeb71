/*
 * Runs the product search for the add-stock flow. Given a query, it calls the search endpoint with
 * the saved login token and passes the result to a SearchListener. Network state is checked first,
 * so an offline search ends in a toast and never reaches the listener.
 */
package org.app.mydukan.growbizv2.purchase;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GrowbizV2Presenter extends BasePresenter {

    public interface SearchListener {
        void onSearchSuccess(SearchProductResponse productResponse);

        void onSearchError(String message);
    }

    Context context;
    SearchListener listener;

    public GrowbizV2Presenter(Lifecycle lifecycle, Context context, SearchListener listener) {
        super(lifecycle);
        this.context = context;
        this.listener = listener;
    }

    /**
     * The token comes from preferences under "loginToken", with an empty string when none is
     * saved. Only status 200 counts as success and hands over the body. Any other code, including
     * other 2xx codes, goes to onSearchError with the HTTP reason phrase, and a transport failure
     * passes the throwable's message, which can be null.
     */
    public void searchProducts(String query) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            Call<SearchProductResponse> call = ApiClient.getApiService(context)
                    .searchProducts(AppPreferences.getStringWithDefault(context, "loginToken", ""), query);
            call.enqueue(new Callback<SearchProductResponse>() {
                @Override
                public void onFailure(Call<SearchProductResponse> call, Throwable t) {
                    listener.onSearchError(t.getMessage());
                }

                @Override
                public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                    if (response.code() == 200) {
                        listener.onSearchSuccess(response.body());
                    } else {
                        listener.onSearchError(response.message());
                    }
                }
            });
        } else {
            ToastUtils.showNoNetworkMessage(context);
        }
    }
}
