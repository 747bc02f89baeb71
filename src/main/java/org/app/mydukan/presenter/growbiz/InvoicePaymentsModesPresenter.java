/*
 * Loads the invoice payment modes on each call to loadPaymentModes and delivers them to
 * InvoicePaymentsModesView. The request runs on the RxJava IO scheduler and its response is logged
 * as JSON. Success or the raw error reaches the view on the main thread. The subscription joins
 * the disposables inherited from BasePresenter, and offline calls end in a no-internet toast.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoicePaymentsModesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

public class InvoicePaymentsModesPresenter extends BasePresenter {

    public interface InvoicePaymentsModesView {
        void showPaymentModes(InvoicePaymentsModesResponse invoicePaymentsModesResponse);

        void showError(Throwable throwable);
    }

    private ApiService api;
    private InvoicePaymentsModesView view;
    private Context context;

    public InvoicePaymentsModesPresenter(Context context, Lifecycle lifecycle, InvoicePaymentsModesView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void loadPaymentModes() {
        // The token is read before the connectivity check, so it is fetched even when the method
        // ends with the no-internet toast. The request needs no input other than this token.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        if (NetworkUtils.isConnected(context)) {
            disposables.add(api.getPaymentModes(authToken)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<InvoicePaymentsModesResponse>() {
                        @Override
                        public void onSuccess(InvoicePaymentsModesResponse invoicePaymentsModesResponse) {
                            AppLogger.debug("invoicePaymentModesResponse=>" + new Gson().toJson(invoicePaymentsModesResponse));
                            if (invoicePaymentsModesResponse != null) {
                                view.showPaymentModes(invoicePaymentsModesResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The error is passed on unchanged, and there is no progress dialog to
                            // dismiss here or in the success path.
                            view.showError(e);
                        }
                    }));
        } else {
            ToastUtils.showNoInternet(context);
        }
    }

}
