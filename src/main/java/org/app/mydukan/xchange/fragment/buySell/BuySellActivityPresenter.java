/*
 * Runs product searches for BuySellSearchFragment and sends the results back to it. searchProducts
 * checks connectivity, then enqueues a Retrofit search carrying the stored login token and the
 * query. On a 200 reply the callback passes the body to showProducts. On a failure or any other
 * status it passes a message to showError.
 */
package org.app.mydukan.xchange.fragment.buySell;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.xchange.model.SearchProductResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuySellActivityPresenter extends BasePresenter {

    /**
     * The fragment is also the Context source for network checks, prefs and the API client, so
     * each call here needs it attached to an activity.
     */
    BuySellSearchFragment fragment;
    public BuySellActivityPresenter(Lifecycle lifecycle, BuySellSearchFragment buySellSearchView) {
        super(lifecycle);

        fragment = buySellSearchView;
    }

    /**
     * The fragment calls this on every text change once more than two characters are typed, so
     * several calls can be in flight at once. Each reply replaces the shown list when it arrives,
     * in whatever order the replies return.
     */
    public void searchProducts(final String query){
        if(NetworkUtils.isNetworkAvailable(fragment.getActivity())) {

            Call<SearchProductResponse> apiCall = ApiClient.getService(fragment.getActivity()).searchXchangeProducts(AppPreferences.getStringWithDefault(fragment.getActivity(), "loginToken", ""), query);
            apiCall.enqueue(new Callback<SearchProductResponse>() {
                @Override
                public void onFailure(Call<SearchProductResponse> call, Throwable throwable) {
                    fragment.showError(throwable.getMessage());
                }

                @Override
                public void onResponse(Call<SearchProductResponse> call, Response<SearchProductResponse> response) {
                    //Successfully response - status code 200
                    if (response.code() == 200) {
                        fragment.showProducts(response.body());
                    } else {
                        //failure response with status code other than 200
                        fragment.showError(response.message());
                    }

                }
            });

        }else{
            ToastUtils.showNetworkError(fragment.getActivity());
        }
    }
}
