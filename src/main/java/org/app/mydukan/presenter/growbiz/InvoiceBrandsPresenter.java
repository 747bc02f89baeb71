/*
 * Searches invoice product brands by a search string and hands the result to InvoiceBrandsView.
 * When connected, the call runs on the RxJava IO scheduler and the response is logged as JSON and
 * delivered on the main thread, with the subscription kept in the inherited disposables. When
 * offline, only a no-internet toast appears and the view is not called.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

public class InvoiceBrandsPresenter extends BasePresenter {

    public interface InvoiceBrandsView {
        void showBrands(InvoiceProductsBrandsSearchModel searchModel);
        void showError(Throwable throwable);
    }

    private ApiService api;
    private InvoiceBrandsView view;
    private Context context;

    public InvoiceBrandsPresenter(Context context, Lifecycle lifecycle, InvoiceBrandsView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * No progress dialog is shown and the search string is sent as given. A caller that searches
     * once per keystroke therefore issues one request each time, and their results can arrive in
     * any order.
     */
    public void searchBrands(String searchString) {
        if (NetworkUtils.isConnected(context)) {
            disposables.add(api.searchInvoiceProductBrands(AppPreferences.getStringWithDefault(context, "loginToken", ""), searchString)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<InvoiceProductsBrandsSearchModel>() {
                        @Override
                        public void onSuccess(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                            AppLogger.debug("invoiceBrandsResponse=>" + new Gson().toJson(invoiceProductsBrandsSearchModel));
                            if (invoiceProductsBrandsSearchModel != null) {
                                view.showBrands(invoiceProductsBrandsSearchModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The raw Throwable is forwarded, unlike the fixed strings in
                            // ImeiPresenter, so choosing the message text is left to the view.
                            view.showError(e);
                        }
                    }));
        } else {
            ToastUtils.showNoInternet(context);
        }
    }

}
