/*
 * Sends a new product model to the server and reports the outcome to an AddNewProductView.
 * addProduct checks connectivity, reads the stored login token, enqueues an asynchronous Retrofit
 * call and routes the reply to onProductAdded or onAddProductError. The view is only called from
 * those callbacks, after addProduct has already returned.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductListConsumer;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddNewProductModelPresenter extends BasePresenter {

    AddNewProductView view;
    Context context;

    public AddNewProductModelPresenter(Lifecycle lifecycle, Context context, AddNewProductView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * Without a network connection no request is made and the view gets no callback; the
     * ToastUtils call is the only feedback.
     */
    public void addProduct(ProductListConsumer productInfo) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The token is read on every call, so a token stored after this presenter was built is
            // still used; a default applies when none is stored.
            String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
            Call<AddNewProductModelResponseV1> call = ApiClient.getApiService(context).addNewProductModel(loginToken, productInfo);
            // enqueue returns at once, and Retrofit later calls exactly one of onResponse or
            // onFailure.
            call.enqueue(new Callback<AddNewProductModelResponseV1>() {
                @Override
                public void onResponse(Call<AddNewProductModelResponseV1> call, Response<AddNewProductModelResponseV1> response) {
                    // Only status 200 is success. Any other code, including other 2xx, is passed
                    // to onAddProductError as the HTTP status message.
                    if (response.code() == 200) {
                        view.onProductAdded(response.body());
                    } else {
                        view.onAddProductError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<AddNewProductModelResponseV1> call, Throwable t) {
                    // getMessage() can be null, so onAddProductError may receive null.
                    view.onAddProductError(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoInternetMessage(context);
        }
    }

    /**
     * Implemented by whoever builds this presenter; each request that is actually sent produces
     * exactly one of these two calls.
     */
    public interface AddNewProductView {
        void onProductAdded(AddNewProductModelResponseV1 apiResponse);
        void onAddProductError(String message);
    }
}
