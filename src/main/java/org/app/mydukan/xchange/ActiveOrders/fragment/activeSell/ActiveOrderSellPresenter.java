/*
 * Sends a status change for one item of a sell-side active order to the server and reports the
 * outcome back to ActiveSellOrderFragment. placeOrder builds a JSON body from its four numbers,
 * checks connectivity through the fragment's activity, and enqueues an asynchronous
 * updateOrderStatus call with the stored "loginToken" preference, or an empty string when none is
 * stored. On HTTP 200 with a body it asks the fragment to refresh its list; on another code it
 * shows the response message, and on a failed call the throwable's message.
 */
package org.app.mydukan.xchange.ActiveOrders.fragment.activeSell;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.JsonUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ActiveOrderSellPresenter extends BasePresenter implements ActiveSellPresenterContract{

    ActiveSellOrderFragment sellFragment;

    public ActiveOrderSellPresenter(Lifecycle lifecycle, ActiveSellOrderFragment sellFragment) {
        super(lifecycle);
        this.sellFragment = sellFragment;
    }


    /**
     * ActiveSellOrderFragment passes status 0 for an item accepted after the IMEI check, 1 for
     * contact, 2 for discard and 3 for cancel, with quantity 1 in every call.
     */
    public void placeOrder(int status, int orderItemId,int xchangeOrderId,int quantity) {

        JsonObject object = JsonUtils.buildOrderStatusJson(status, orderItemId,xchangeOrderId,quantity);
        // With no network the request is not sent at all; only the no-network message is shown,
        // and the list is not refreshed.
        if (NetworkUtils.isNetworkAvailable(sellFragment.getActivity())) {
            ApiClient.getService(sellFragment.getActivity())
                    .updateOrderStatus(AppPreferences
                            .getStringWithDefault(sellFragment.getActivity(),
                                    "loginToken", ""), object)
                    .enqueue(new Callback<Object>() {
                        @Override
                        public void onResponse(Call<Object> call, Response<Object> response) {
                            // A 200 response with an empty body neither refreshes the list nor
                            // shows any message.
                            if (response.code() == 200) {
                                if (response.body() != null) {
                                   sellFragment.refreshList();
                                }
                            } else sellFragment.showToast(response.message());

                        }

                        @Override
                        public void onFailure(Call<Object> call, Throwable t) {
                            sellFragment.showToast(t.getMessage());
                        }
                    });
        } else ToastUtils.showNoNetworkMessage(sellFragment.getActivity());
    }
}
