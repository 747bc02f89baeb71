/*
 * Posts a payment update for an invoice and reports the server reply to a PaymentView.
 * updateInvoicePayment logs the request, then checks connectivity. With a network it starts an
 * RxJava request on the io scheduler, delivers on the main thread and registers the observer in
 * the inherited disposables. Without one it shows a no-internet toast and sends nothing.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

public class UpdateInvoicePaymentPresenter extends BasePresenter {

    private PaymentView view;
    private Context context;
    private ApiService api;

    public interface PaymentView {
        void onPaymentUpdated(BaseResponse baseResponse);

        void onPaymentError(Throwable e);

    }

    public UpdateInvoicePaymentPresenter(Context context, Lifecycle lifecycle, PaymentView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    public void updateInvoicePayment(InvoiceUpdateRequest invoiceUpdateRequest) {
        // The token and the request log are taken before the connectivity check, so both happen
        // even when nothing is sent.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        AppLogger.debug("invoiceUpdateRequest=>" + new Gson().toJson(invoiceUpdateRequest));

        if (NetworkUtils.isNetworkAvailable(context)) {
            DisposableSingleObserver<BaseResponse> observer = new DisposableSingleObserver<BaseResponse>() {
                @Override
                public void onSuccess(BaseResponse response) {

                    AppLogger.debug("updateInvoicePayment=>" + new Gson().toJson(response));

                    // A null reply produces no callback, so the view hears nothing for it.
                    if (response != null) {
                        view.onPaymentUpdated(response);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // The whole Throwable is passed on, so the view can inspect its type rather
                    // than only a message.
                    view.onPaymentError(e);
                }
            };
            api.postInvoicePayment(authToken, invoiceUpdateRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            // The view gets no callback in this branch; the toast is the only feedback.
            ToastUtils.showNoInternetMessage(context);
        }
    }
}
