/*
 * Submits a sale invoice request through the RxJava endpoint createInvoiceRx and reports the
 * result to PurchaseInvoiceView. The request and each successful response are serialized with Gson
 * for debug logging. No progress dialog is shown; offline, the call is skipped and a no-internet
 * toast is shown.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

public class GenerateUserSalePurchaseInvoicePresenter extends BasePresenter {
    private PurchaseInvoiceView view;
    private ApiService apiService;
    private Context context;

    public GenerateUserSalePurchaseInvoicePresenter(Context context, Lifecycle lifecycle, PurchaseInvoiceView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    public void generatePurchaseInvoice(SaleInvoiceRequestModel saleInvoiceRequestModel) {

        // The request is serialized before the connectivity check, so it is logged even when
        // nothing is sent.
        AppLogger.debug("purchaseInvoiceRequest=>"+new Gson().toJson(saleInvoiceRequestModel));
        String authToken=AppPreferences.getStringWithDefault(context, "loginToken", "");
        if(NetworkUtils.isNetworkAvailable(context))
        {
            // The subscription is kept in the inherited disposables container, and results are
            // observed on the main thread.
            disposables.add(apiService.createInvoiceRx(authToken, saleInvoiceRequestModel).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseResponse>() {
                        @Override
                        public void onSuccess(BaseResponse baseResponse) {
                            AppLogger.debug("userSaleInvoiceGenerationSuccess=>"+new Gson().toJson(baseResponse));
                            if (baseResponse != null) {
                                view.showInvoiceSuccess(baseResponse);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The raw throwable is handed to the view, which decides what to
                            // display for any error the request signals.
                            view.showInvoiceFailure(e);
                        }
                    }));

        }else
        {
            ToastUtils.showNoInternetToast(context);
        }
    }

    public interface PurchaseInvoiceView {
        void showInvoiceSuccess(BaseResponse dataResponse);

        void showInvoiceFailure(Throwable e);
    }
}
