/*
 * Fetches the details of one mall product by its product code and hands the result to a
 * ProductDetailCallback. loadProductDetail can show a blocking progress dialog first. It sends the
 * request with the stored login token on an IO thread and delivers the outcome on the main thread,
 * where the dialog is dismissed before the callback runs. Each subscription goes into the
 * disposables collection inherited from BasePresenter, which gets the lifecycle passed to the
 * constructor.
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
import org.app.mydukan.models.mall.order.MallProductDetailResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class GetProductDetailPresenter extends BasePresenter {

    /**
     * Receives either the loaded response or the error, always on the main thread because of
     * observeOn below.
     */
    private ProductDetailCallback view;
    private Context context;
    private ApiService apiService;

    public GetProductDetailPresenter(Context context, Lifecycle lifecycle, ProductDetailCallback view, ApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void loadProductDetail(FragmentManager fragmentManager,
                                  final Boolean showProgress,
                                  long productCode) {
        // A fresh dialog per call, so overlapping requests each dismiss only their own dialog.
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // Computed once so both callbacks dismiss only a dialog that was really shown.
        // showProgress is unboxed here, so it must not be null when fragmentManager is non-null.
        final boolean dialogShown = fragmentManager != null && showProgress;
        if (dialogShown) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }
        DisposableSingleObserver<MallProductDetailResponse> observer = new DisposableSingleObserver<MallProductDetailResponse>() {
                    @Override
                    public void onSuccess(MallProductDetailResponse mallProductDetailResponse) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        // Only a non-null response reaches the view; in that case neither view
                        // method is called.
                        if (mallProductDetailResponse!=null) {
                            AppLogger.debug("mallProductListResponse"+new Gson().toJson(mallProductDetailResponse));
                            view.onProductDetailLoaded(mallProductDetailResponse);
                            Log.d("GetStoreListPresenter:", "--------------- " + mallProductDetailResponse.toString() + "----------------------");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        view.onProductDetailError(e);
                        Log.d("GetStoreListPresenter:", "--------------- " + e.getMessage() + "----------------------");
                    }
                };
        // A missing stored token is sent as an empty string, and every flag argument is a fixed
        // true.
        apiService.getProductListing(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                productCode, true, true, true,
                true, true, true, true, true, true, true, true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Tracks the subscription in the inherited disposables next to the presenter's other
        // requests.
        disposables.add(observer);
    }

    public interface ProductDetailCallback {

        void onProductDetailLoaded(MallProductDetailResponse mallProductDetailResponse);

        void onProductDetailError(Throwable e);

    }
}
