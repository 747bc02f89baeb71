/*
 * Loads one product's details from the server and passes the model or the raw error to a
 * ProductDetailsCallback. The request is built with the stored login token, runs on the io
 * scheduler and is observed on the main thread. The observer goes into BasePresenter's disposables
 * so it stops on ON_DESTROY.
 */
package org.app.mydukan.presenter.price_list;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.price_list.ProductDetailsResponseModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;

public class ProductDetailsPresenter extends BasePresenter {
    private ProductDetailsCallback callback;
    private ApiService apiService;
    private Context context;

    public ProductDetailsPresenter(Lifecycle lifecycle, ProductDetailsCallback callback, ApiService apiService, Context context) {
        super(lifecycle);
        this.callback = callback;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Sends a request on every call with no duplicate check, so repeated calls each reach the
     * callback.
     */
    public void loadProductDetails(String productId) {
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        AppLogger.debug("productId=>" + productId);

        // The product id is passed to the service as given. The fixed true flags and the "group"
        // argument are set by ApiService.getProductDetails. An unset token is sent as an empty
        // string.
        Single<ProductDetailsResponseModel> single = apiService.getProductDetails(authToken, productId, true, "group", true, true, true).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        DisposableSingleObserver<ProductDetailsResponseModel> observer = new DisposableSingleObserver<ProductDetailsResponseModel>() {
            @Override
            public void onSuccess(ProductDetailsResponseModel t) {
                AppLogger.debug("productDetailResponse=>" + new Gson().toJson(t));
                callback.onProductDetailsLoaded(t);
            }

            @Override
            public void onError(Throwable e) {
                // The raw Throwable is forwarded without being parsed, so HTTP and network
                // failures look the same to the callback.
                callback.onProductDetailsError(e);
            }
        };
        single.subscribeWith(observer);
        disposables.add(observer);
    }

    public interface ProductDetailsCallback {
        void onProductDetailsLoaded(ProductDetailsResponseModel data);

        void onProductDetailsError(Throwable msg);
    }
}
