/*
 * Loads a user's sales invoices page by page and fetches PDF details for a single invoice,
 * reporting each result to an InvoicesView. loadUserInvoices follows the Rx pattern: the stored
 * login token and the filters go to getSalesInvoices on the io scheduler, results arrive on the
 * main thread, and the observer is registered in the inherited disposables. viewInvoicePdf instead
 * uses a Retrofit Call from ApiClient keyed by the invoice id, and it dismisses the host
 * activity's progress when a response arrives.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.growbiz.sales.UserSalesInvoiceActivity;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UserInvoicesPresenter extends BasePresenter {

    private InvoicesView view;
    private Context context;
    private ApiService api;

    public interface InvoicesView {
        void onInvoicesLoaded(UserSalesInvoicesModel userSalesInvoicesModel);

        void onInvoicesError(Throwable error);

        void onPdfReady(InvoiceInfo url, SaleInvoiceModel saleInvoiceModel);

        void onPdfError();
    }

    public UserInvoicesPresenter(Context context, Lifecycle lifecycle, InvoicesView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void loadUserInvoices(String showFor, boolean paidInvoices, boolean unPaidInvoices, String startDate, String endDate
            , String filterText, int pageNumber, int pageSize) {
        // The token is read per call; if none is stored, the empty default is sent.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        DisposableSingleObserver<UserSalesInvoicesModel> observer = new DisposableSingleObserver<UserSalesInvoicesModel>() {
            @Override
            public void onSuccess(UserSalesInvoicesModel response) {

                AppLogger.debug("userInvoiceResponse=>" + new Gson().toJson(response));

                // A null reply is dropped silently; only non-null models reach onInvoicesLoaded.
                if (response != null) {
                    view.onInvoicesLoaded(response);
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onInvoicesError(e);
            }
        };
        // Filters and paging pass through unchanged, e.g. paidInvoices true, unPaidInvoices false,
        // pageNumber 2, pageSize 20. Filtering and page slicing happen on the server.
        api.getSalesInvoices(authToken, showFor, paidInvoices, unPaidInvoices, startDate, endDate
                , filterText, pageNumber, pageSize)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public void viewInvoicePdf(SaleInvoiceModel saleInvoiceModel) {
        // The request body is a JSON object with a single invoiceId property copied from the
        // model.
        JsonObject _data = new JsonObject();
        _data.addProperty("invoiceId", saleInvoiceModel.getInvoiceId());

        // The auth token here is read from preferences under DateHelper.authKey, not under the
        // "loginToken" key that loadUserInvoices uses.
        Call<InvoiceInfo> pdfCall = ApiClient.getApiService(context).generateInvoicePdf(AppPreferences.getStringWithDefault(context, DateHelper.authKey, ""), _data);

        // enqueue runs the call asynchronously, and Retrofit on Android delivers these callbacks
        // on the main thread. The call is not registered in disposables.
        pdfCall.enqueue(new Callback<InvoiceInfo>() {
            @Override
            public void onFailure(Call<InvoiceInfo> call, Throwable t) {
                // A transport failure reports onPdfError and logs the throwable's message.
                view.onPdfError();
                AppLogger.info("app_log failure code view pdf " + t.getMessage());
            }

            // The cast on the next line requires context to be a UserSalesInvoiceActivity. Any
            // other context throws ClassCastException before the status is checked.
            @Override
            public void onResponse(Call<InvoiceInfo> call, Response<InvoiceInfo> response) {

                ((UserSalesInvoiceActivity) context).dismissProgress();
                // Only an exact 200 reaches onPdfReady, and the body is passed as given. Any other
                // code, such as 201 or 404, goes to onPdfError, with the message and code logged.
                if (response.code() == 200) {
                    view.onPdfReady(response.body(), saleInvoiceModel);
                } else {
                    view.onPdfError();
                    AppLogger.info("app_log error code view pdf" + response.message() + " " + response.code());
                }
            }
        });
    }
}
