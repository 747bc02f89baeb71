/*
 * Fetches quote orders for QuoteFragment and passes either the list or an error message back to
 * it.
 */
package org.app.mydukan.xchange.fragment.quote;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.JsonUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.xchange.model.order.OrderList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class QuotePresenter extends BasePresenter {

    QuoteFragment view;

    public QuotePresenter(Lifecycle lifecycle,QuoteFragment view) {
        super(lifecycle);
        this.view = view;
    }

    /**
     * The ids list is turned into the JSON request body by JsonUtils.toJsonObject.
     */
    public void fetchQuote(List<String> ids){
        if(NetworkUtils.isNetworkAvailable(view.getActivity())) {
            JsonObject jsonObject = JsonUtils.toJsonObject(ids);

            // Authenticates with the saved "loginToken", or an empty string when none is stored.
            Call<OrderList> productWrapperCall = ApiClient.getApiService(view.getActivity()).fetchQuotes(AppPreferences.getStringWithDefault(view.getActivity(), "loginToken", ""), jsonObject);
            productWrapperCall.enqueue(new Callback<OrderList>() {
                @Override
                public void onResponse(Call<OrderList> call, Response<OrderList> response) {
                    // Only status 200 counts as success here; the body is passed to the view
                    // without a null check.
                    if (response.code() == 200) {
                        view.showQuote(response.body());
                    } else {
                        view.showError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<OrderList> call, Throwable t) {
                    // Transport or parsing failures pass the throwable's message, which may be
                    // null.
                    view.showError(t.getMessage());
                }
            });
        }else{
            // Without a network connection only a toast is shown, and neither view callback is
            // called.
            ToastUtils.showNoNetworkMessage(view.getActivity());
        }
    }
}
