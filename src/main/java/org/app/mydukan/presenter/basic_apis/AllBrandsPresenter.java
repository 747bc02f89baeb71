/*
 * Loads one page of brands from the API using the stored login token and reports the result to a
 * BrandsCallback. loadBrands runs the request on an I/O thread, delivers it on the main thread and
 * keeps the subscription in the inherited disposables. When offline it returns without calling the
 * callback at all.
 */
package org.app.mydukan.presenter.basic_apis;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;

public class AllBrandsPresenter extends BasePresenter {
    private BrandsCallback listener;
    private ApiService api;
    private Context context;

    /**
     * The lifecycle is passed to BasePresenter, and the context is kept for the connectivity check
     * and the preference reads.
     */
    public AllBrandsPresenter(Context context, Lifecycle lifecycle, BrandsCallback listener, ApiService api) {
        super(lifecycle);
        this.listener = listener;
        this.api = api;
        this.context = context;
    }

    public void loadBrands(int from, int limit) {
        if (NetworkUtils.isConnected(context)) {
            // from and limit pass through unchanged, for example 0 and 20 for a first page of
            // twenty. The token falls back to the given default when none is stored.
            Single<InvoiceProductsBrandsSearchModel> singleObservable = api.searchBrands(AppPreferences.getStringWithDefault(context, "loginToken", ""),from,limit)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
            DisposableSingleObserver disposable = new DisposableSingleObserver<InvoiceProductsBrandsSearchModel>(){
                @Override
                public void onSuccess(InvoiceProductsBrandsSearchModel invoiceProductsBrandsSearchModel) {
                    if (invoiceProductsBrandsSearchModel != null) {
                        listener.onBrandsLoaded(invoiceProductsBrandsSearchModel);
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Any failure of the request, including network errors, reaches onBrandsError
                    // on the main thread.
                    listener.onBrandsError(e);
                }
            };
            singleObservable.subscribeWith(disposable);
            // Kept in the inherited disposables so the request can be cancelled there;
            // subscribeWith returns this same observer.
            disposables.add(disposable);
        }
    }

    /**
     * Both methods run on the main thread because of observeOn above.
     */
    public interface BrandsCallback {
        void onBrandsLoaded(InvoiceProductsBrandsSearchModel brandsModel);

        void onBrandsError(Throwable e);

    }
}
