/*
 * Sends three authenticated requests for the purchase screens: product search, adding purchased
 * products, and saving a sale invoice. Each outcome is reported through one of three callback
 * interfaces. Every request uses the "loginToken" preference as the auth token, with an empty
 * string when it is absent, and first checks connectivity; when offline it only shows a toast and
 * no callback fires. Search and add use enqueued Retrofit calls, while the invoice save uses an
 * RxJava Single whose subscription is added to the inherited disposables. Add and save show a
 * progress dialog before sending and hide it on both success and failure.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/** Presenter for product search, purchase add and invoice save requests. */
public class PurchasePresenter extends BasePresenter {
    /**
     * Used for connectivity checks, preference reads, building the API service and showing or
     * hiding progress dialogs.
     */
    Context context;
    /**
     * Each constructor fills exactly one of these three callbacks and leaves the other two null,
     * so an instance serves only the request whose callback it was built with.
     */
    SearchCallback searchCallback;
    PurchaseCallback purchaseCallback;
    InvoiceCallback invoiceCallback;

    /**
     * Builds a presenter for searchProducts; purchaseCallback and invoiceCallback stay null.
     */
    public PurchasePresenter(Lifecycle lifecycle, Context ctx, SearchCallback callback){
        super(lifecycle);
        this.context = ctx;
        this.searchCallback = callback;
    }

    /**
     * Searches by model name and passes includeImei through to the request unchanged. Only HTTP
     * 200 counts as success, and its body is forwarded as-is, so it may be null. Any other code
     * passes the HTTP status message to onSearchFailure, and a transport error passes the
     * throwable's message, which can itself be null. Search shows no progress dialog.
     */
    public void searchProducts(String model, boolean includeImei){
        if(NetworkUtils.isNetworkAvailable(context)){
            ApiClient.getApiService(context).searchProductsV1(AppPreferences.getStringWithDefault(context, "loginToken", "")
                    , model, includeImei).enqueue(new retrofit2.Callback<SearchProductResponseV1>() {
                @Override
                public void onResponse(Call<SearchProductResponseV1> call, Response<SearchProductResponseV1> response) {
                    if(response.code() == 200){
                        searchCallback.onSearchSuccess(response.body());
                    } else {
                        searchCallback.onSearchFailure(response.message());
                    }
                }

                @Override
                public void onFailure(Call<SearchProductResponseV1> call, Throwable t) {
                    searchCallback.onSearchFailure(t.getMessage());
                }
            });

        } else {
            ToastUtils.showNoNetworkMessage(context);
        }
    }



    /**
     * Builds a presenter for addPurchase; only purchaseCallback is set.
     */
    public PurchasePresenter(Lifecycle lifecycle, Context ctx, PurchaseCallback callback){
        super(lifecycle);
        this.context = ctx;
        this.purchaseCallback = callback;
    }

    /**
     * Builds a presenter for saveSaleInvoice; only invoiceCallback is set.
     */
    public PurchasePresenter(Lifecycle lifecycle, Context ctx, InvoiceCallback callback){
        super(lifecycle);
        this.context = ctx;
        this.invoiceCallback = callback;
    }

//    Add purchase products
    public void addPurchase(StringListConsumer purchase){
        if(NetworkUtils.isNetworkAvailable(context)){
            ProgressDialogHelper.showDefaultProgressForContext(context);

            ApiClient.getApiService(context).addPurchaseProducts(AppPreferences.getStringWithDefault(context, "loginToken", "")
                    ,purchase).enqueue(new Callback<ImeiProductsResponse>() {
                @Override
                public void onResponse(Call<ImeiProductsResponse> call, Response<ImeiProductsResponse> response) {
                    // Hidden in both onResponse and onFailure so the dialog opened above is closed
                    // whatever the outcome, and before the callback runs.
                    ProgressDialogHelper.hideProgressForContext(context);
                    if(response.code() == 200){
                        purchaseCallback.onAddSuccess(response.body());
                    } else {
                        purchaseCallback.onAddFailure(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ImeiProductsResponse> call, Throwable t) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    purchaseCallback.onAddFailure(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoNetworkMessage(context);
        }
    }


//    Save Invoice
    public void saveSaleInvoice(SaleInvoiceRequestModel purchaseInvoiceRequest){
        AppLogger.debug("purchaseInvoiceRequest=>"+new Gson().toJson(purchaseInvoiceRequest));
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        if(NetworkUtils.isNetworkAvailable(context)){
            ProgressDialogHelper.showDefaultProgressForContext(context);

            // The Single is subscribed on the io scheduler and delivers on the main thread, which
            // the dialog and callback calls below need. Adding it to disposables ties the
            // subscription to the presenter's disposable set.
            disposables.add(ApiClient.getApiService(context).generateSaleInvoice(authToken,purchaseInvoiceRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse purchaseInvoiceGenerationSuccess) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            AppLogger.debug("userSaleInvoiceGenerationSuccess=>"+new Gson().toJson(purchaseInvoiceGenerationSuccess));
                            // A null result hides the dialog but reaches neither callback, so the
                            // caller hears nothing.
                            if(null != purchaseInvoiceGenerationSuccess){
                                invoiceCallback.onInvoiceSuccess(purchaseInvoiceGenerationSuccess);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            // Any error, whether HTTP or transport, reaches the caller as the raw
                            // Throwable rather than a message string.
                            invoiceCallback.onInvoiceError(e);
                        }
                    }));
        } else {
            ToastUtils.showNoNetworkMessage(context);
        }
    }


    /**
     * To notify search results
     * */
    public interface SearchCallback {
        /**
         * Receives the response body from an HTTP 200 reply, which may be null.
         */
        void onSearchSuccess(SearchProductResponseV1 results);
        /**
         * Gets the HTTP status message or the throwable message; either may be null.
         */
        void onSearchFailure(String message);
    }


    /**
     * To notify product add
     * */
    public interface PurchaseCallback {
        /**
         * Receives the body of a 200 reply to addPurchase, possibly null.
         */
        void onAddSuccess(ImeiProductsResponse response);
        /**
         * Gets the HTTP status message or the throwable message.
         */
        void onAddFailure(String message);
    }


    /**
     * To notify purchase invoice results
     * */
    public interface InvoiceCallback {
        /**
         * Called only with a non-null result from the invoice request.
         */
        void onInvoiceSuccess(BaseResponse purchaseInvoiceGenerationSuccess);
        /**
         * Receives the RxJava error unchanged.
         */
        void onInvoiceError(Throwable e);
    }

}
