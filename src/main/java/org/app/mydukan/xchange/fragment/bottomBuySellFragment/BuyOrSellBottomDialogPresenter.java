/*
 * Fetches an order list from the API and hands either the list or an error text to a
 * BuyOrSellView. fetchOrder checks connectivity first, then enqueues an asynchronous Retrofit call
 * carrying the stored login token. Its callbacks send failures and non-200 replies to showError
 * and a non-null body to showOrder. With no network it only shows a toast, and the view receives
 * nothing.
 */
package org.app.mydukan.xchange.fragment.bottomBuySellFragment;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.xchange.model.order.OrderList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BuyOrSellBottomDialogPresenter extends BasePresenter {
    private BuyOrSellView view;
    private Context context;

    public BuyOrSellBottomDialogPresenter(Lifecycle lifecycle, BuyOrSellView view, Context context) {
        super(lifecycle);

        this.view = view;
        this.context = context;

    }

    public interface BuyOrSellView {

        void showError(String errorStr);

        void showOrder(OrderList orderList);
    }

    public void fetchOrder() {

        if (NetworkUtils.isNetworkAvailable(context)) {

            // If no loginToken preference is saved, the default is used and the request is still
            // sent.
            Call<OrderList> apiCall = ApiClient.getService(context).getOrders(AppPreferences.getStringWithDefault(context, "loginToken", ""));
            apiCall.enqueue(new Callback<OrderList>() {
                @Override
                public void onFailure(Call<OrderList> call, Throwable throwable) {
                    view.showError(throwable.getMessage());
                }

                @Override
                public void onResponse(Call<OrderList> call, Response<OrderList> response) {
                    //Successfully response - status code 200
                    if (response.code() == 200) {

                        // A 200 reply with no body calls neither showOrder nor showError, so the
                        // view is left as it was.
                        if (response.body() != null) {
                            view.showOrder(response.body());
                        }
                    } else {
                        view.showError(response.message());
                    }

                }
            });

        } else {
            ToastUtils.showNetworkError(context);
        }
    }
}
