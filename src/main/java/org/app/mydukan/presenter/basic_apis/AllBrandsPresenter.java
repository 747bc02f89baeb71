package org.app.mydukan.presenter.basic_apis;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.observers.c_2;
import io.reactivex.x;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

/**
 * Requests one page of brands and reports the result to BrandsCallback.
 */
public class AllBrandsPresenter extends BasePresenter {
    private BrandsCallback listener;
    private ApiService api;
    private Context context;

    public AllBrandsPresenter(Context context, Lifecycle lifecycle, BrandsCallback listener, ApiService api) {
        super(lifecycle);
        this.listener = listener;
        this.api = api;
        this.context = context;
    }

    public void loadBrands(int from, int limit) {
        // When offline nothing is requested and neither callback runs.
        if (NetworkUtils.isConnected(context)) {
            // from and limit are passed through unchanged. A missing login token is sent as an
            // empty string.
            x<InvoiceProductsBrandsSearchModel> singleObservable = api.searchBrands(AppPreferences.getStringWithDefault(context, "loginToken", ""),from,limit)
                    .b(io.reactivex.h0.b_2.b())
                    .a(io.reactivex.b0.b.a_2.a());
            c_2 disposable = new c_2<InvoiceProductsBrandsSearchModel>(){
                @Override
                public void onSuccess(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                    // A null result is dropped, so the listener hears nothing in that case.
                    if (invoiceProductsBrandsSearchModel != null) {
                        listener.onBrandsLoaded(invoiceProductsBrandsSearchModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    listener.onError2(e);
                }
            };
            singleObservable.c(disposable);
            // Tracked in the inherited disposables along with the subscription.
            disposables.b(disposable);
        }
    }

    public interface BrandsCallback {
        void onBrandsLoaded(InvoiceProductsBrandsSearchModel brandsModel);

        void onError2(Throwable e);

    }
}
