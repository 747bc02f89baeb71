/*
 * Sends sales-related requests to the backend and reports the results to a screen through one of
 * two callback interfaces. moveToActivated posts a daily transaction with RxJava, shows a progress
 * dialog and answers through TransactionView. submitInvoice posts a sale invoice with a Retrofit
 * callback and answers through InvoiceListener. Each constructor sets only one of the two
 * callbacks and leaves the other null, so an instance must be used only for the request that
 * matches the callback it was built with.
 */
package org.app.mydukan.growbizv2.sales;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class AddSalesPresenter extends BasePresenter {

    Context context;
    TransactionView transactionView;
    InvoiceListener invoiceListener;

    /**
     * Used for moveToActivated; invoiceListener stays null.
     */
    public AddSalesPresenter(Lifecycle lifecycle, Context context, TransactionView transactionView) {
        super(lifecycle);
        this.context = context;
        this.transactionView = transactionView;
    }

    public void moveToActivated(DialyTransactionRequest request) {

        // When offline, no request is made and neither TransactionView method is called; the user
        // only sees the no-internet message.
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);

            // The login token is read from preferences on each call, with an empty default. The
            // network work runs on the io scheduler and the observer runs on the main thread, so
            // it can touch the dialog and the view. The subscription is added to the base class's
            // disposables.
            disposables.add(ApiClient.getTransactionService(context).submitDailyTransaction(AppPreferences.
                            getStringWithDefault(context, "loginToken", ""),
                    request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                        @Override
                        public void onSuccess(DialyTransactionRequest response) {
                            ProgressDialogHelper.hideProgressForContext(context);

                            // Any non-null body counts as success; its content is not inspected.
                            if (response != null) {
                                transactionView.onTransactionSuccess("Move to activated Success");

                            } else {
                                transactionView.onTransactionError("Move to activated failed");
                            }
                        }

                        // Every error hides the dialog and reports the same fixed message, so the
                        // view cannot tell a network failure from a server failure.
                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            transactionView.onTransactionError("Move to activated failed");
                        }
                    }));
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetMessage(context);
        }
    }

    /**
     * Used for submitInvoice; transactionView stays null.
     */
    public AddSalesPresenter(Lifecycle lifecycle, Context context, InvoiceListener invoiceListener) {
        super(lifecycle);
        this.context = context;
        this.invoiceListener = invoiceListener;
    }

    public interface TransactionView {

        void onTransactionSuccess(String response);

        void onTransactionError(String error);
    }

    public interface InvoiceListener {

        void onInvoiceSuccess(BaseResponse response);

        void onInvoiceError();
    }

    /**
     * There is no network check or progress dialog here, and the auth token is read under the key
     * DateHelper.authKey. Retrofit on Android delivers both callbacks on the main thread.
     */
    public void submitInvoice(SaleInvoiceRequestModel requestModel) {
        ApiClient.getApiService(context).submitSaleInvoice(AppPreferences.
                getStringWithDefault(context, DateHelper.authKey, ""), requestModel).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {

                // Only exactly 200 counts as success. A 201 or 204 is reported as an error and
                // logged with its code and message.
                if (response.code() == 200) {
                    invoiceListener.onInvoiceSuccess(response.body());
                } else {
                    invoiceListener.onInvoiceError();
                    AppLogger.info("app_log_invoice on failure error code "+response.code() + " " + response.message());
                }
            }

            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                invoiceListener.onInvoiceError();
                AppLogger.info("app_log_invoice on failure "+t.getMessage());
            }
        });
    }
}
