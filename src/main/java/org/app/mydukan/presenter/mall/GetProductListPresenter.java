/*
 * Loads one page of mall store products for a van seller and passes it to a ProductListCallback.
 * loadProductList can show a progress dialog, then runs the request with the stored login token on
 * an IO thread. The success or error is delivered on the main thread, where the dialog is
 * dismissed before the view is told. The subscription is kept in the disposables collection
 * inherited from BasePresenter.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.mall.MallProductListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class GetProductListPresenter extends BasePresenter {

    /**
     * Gets the page or the error on the main thread; it is not called when a successful response
     * is null.
     */
    private ProductListCallback view;
    private Context context;
    private ApiService apiService;

    public GetProductListPresenter(Context context, Lifecycle lifecycle, ProductListCallback view, ApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Of the string arguments, only vanSeller is read; salesMan plays no part in the request.
     */
    public void loadProductList(String vanSeller,
                                String salesMan,
                                FragmentManager fragmentManager,
                                final Boolean showProgress,
                                int pageno) {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // Decided once so that the callbacks dismiss only a dialog that was shown. A null
        // showProgress with a non-null fragmentManager throws on unboxing.
        final boolean dialogShown = fragmentManager != null && showProgress;
        if (dialogShown) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }
        DisposableSingleObserver<MallProductListResponse> observer = new DisposableSingleObserver<MallProductListResponse>() {
                    @Override
                    public void onSuccess(MallProductListResponse mallProductListResponse) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        // Logs the full response as JSON through AppLogger before the view sees
                        // it.
                        if (mallProductListResponse!=null) {
                            AppLogger.debug("mallProductListResponse"+new Gson().toJson(mallProductListResponse));
                            view.onProductListLoaded(mallProductListResponse);
                            Log.d("GetStoreListPresenter:", "--------------- " + mallProductListResponse.toString() + "----------------------");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        view.onProductListError(e);
                        Log.d("GetStoreListPresenter:", "--------------- " + e.getMessage() + "----------------------");
                    }
                };
        // vanSeller must be a decimal integer string. Integer.parseInt throws
        // NumberFormatException on null or other text, synchronously and after the dialog may
        // already be showing. pageno is forwarded unchanged beside the fixed 20, and the three
        // string arguments are sent empty.
        apiService.getStoreProductListings(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                Integer.parseInt(vanSeller), true, true, true,
                true, true, true, true, true,true, "","", "",
                true, true,pageno,20)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Adds the observer to the inherited disposables so it is held with the presenter's other
        // subscriptions.
        disposables.add(observer);
    }

    public interface ProductListCallback {

        void onProductListLoaded(MallProductListResponse mallProductListResponse);

        void onProductListError(Throwable e);

    }
}
