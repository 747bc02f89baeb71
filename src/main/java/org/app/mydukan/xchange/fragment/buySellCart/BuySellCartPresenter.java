/*
 * Sends a CreateOrder to the API for the cart fragment and reports the result back to it on
 * success or failure.
 */
package org.app.mydukan.xchange.fragment.buySellCart;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.models.xChange.buySell.CreateOrder;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuySellCartPresenter extends BasePresenter {

    BuySellCartFragment view;

    public BuySellCartPresenter(Lifecycle lifecycle, BuySellCartFragment view) {
        super(lifecycle);
        this.view = view;
    }

    public void createOrder(CreateOrder order){
        // Without a network connection only a toast is shown, and neither view callback is called.
        if(NetworkUtils.isNetworkAvailable(view.getActivity())){
            // Authenticates with the saved "loginToken", or an empty string when none is stored.
            Call<CreateOrderWrapper> orderWrapperCall = ApiClient.getApiService(view.getActivity()).createOrder(AppPreferences.getStringWithDefault(view.getActivity(), "loginToken", ""),order);
            orderWrapperCall.enqueue(new Callback<CreateOrderWrapper>() {
                @Override
                public void onResponse(Call<CreateOrderWrapper> call, Response<CreateOrderWrapper> response) {
                    // Both 200 and 201 count as success; a successful response with a null body
                    // calls neither view method.
                    if(response.code() == 200 || response.code() == 201){
                        if(response.body() != null) view.onOrderCreated(response.body());
                    } else {
                        // Any other status passes the HTTP status message to the view.
                        view.showError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<CreateOrderWrapper> call, Throwable t) {
                    // Transport or parsing failures pass the throwable's message, which may be
                    // null.
                    view.showError(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoNetworkMessage(view.getActivity());
        }
    }
}
