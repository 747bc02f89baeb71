/*
 * Loads a paged stock list and brand-level stock totals from ApiService and passes each result to
 * a StocksView on the main thread. Both methods run their call on the io scheduler, keep the
 * observer in the inherited disposables and read the login token from preferences on each call.
 * Neither checks connectivity first, so a failed request reaches the view only through its failure
 * callback.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogHelper;

public class MyStocksPresenter extends BasePresenter {

    private StocksView view;
    private Context context;
    private ApiService apiService;

    public MyStocksPresenter(Context context, Lifecycle lifecycle, StocksView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * onStocksSummary receives the whole response, while onStocks receives only the unpacked data
     * list.
     */
    public interface StocksView {
        void onStocks(List<Imei> listStocksResponse);

        void onStocksSummary(StocksHistoryResponse<List<Brands>> listStocksResponse);

        void onStocksSummaryFailed(String message);

        void onStocksFailed(String message);
    }

    /**
     * Requests the given page with a fixed size, forwarding page as given; no progress dialog is
     * shown for this call.
     */
    public void getStocks(int page) {
        DisposableSingleObserver<StocksHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Imei>>>() {
            @Override
            public void onSuccess(StocksHistoryResponse<List<Imei>> listStocksResponse) {
                // Only null is rejected, so an empty page reaches onStocks as success, not
                // onStocksFailed.
                if (listStocksResponse != null && listStocksResponse.getData() != null) {
                    view.onStocks(listStocksResponse.getData());
                } else {
                    view.onStocksFailed("Get stocks failed");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onStocksFailed("Get stocks failed");
            }
        };
        // Pages of 10 items
        apiService
                .getStocks(AppPreferences.getStringWithDefault(context, "loginToken", ""), page, 10)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Shows a progress dialog that both observer callbacks hide; when the data field is non-null,
     * the full response goes to onStocksSummary.
     */
    public void getStockTotalsByBrand() {
        ProgressDialogHelper.showDefaultProgressForContext(context);
        DisposableSingleObserver<StocksHistoryResponse<List<Brands>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
            @Override
            public void onSuccess(StocksHistoryResponse<List<Brands>> listStocksResponse) {
                ProgressDialogHelper.hideProgressForContext(context);
                if (listStocksResponse != null && listStocksResponse.getData() != null) {
                    view.onStocksSummary(listStocksResponse);
                } else {
                    view.onStocksSummaryFailed("Get stocks summary failed");
                }
            }

            @Override
            public void onError(Throwable e) {
                ProgressDialogHelper.hideProgressForContext(context);
                view.onStocksSummaryFailed("Get stocks summary failed");
            }
        };
        apiService
                .getStockTotalsByBrand(AppPreferences.getStringWithDefault(context, "loginToken", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
