/*
 * Loads categories, brands, series and stock totals for the stock screens and hands them to
 * BrandsView. Each load method checks connectivity, shows a progress dialog, runs its API call on
 * the IO scheduler and observes it on the main thread. It then hides the dialog before calling the
 * view. Two pairs of requests share view callbacks: searchBrands and loadBrandsForCategory both
 * end in showBrands or showBrandsError, and loadSeries and loadProductsByBrand both end in
 * showSeries or showSeriesError. The view therefore cannot tell which request produced a result,
 * and replies reach it in arrival order rather than request order.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Categories;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class BrandsPresenter extends BasePresenter {

    private BrandsView view;
    private ApiService apiService;
    private Context context;

    public BrandsPresenter(Context context, Lifecycle lifecycle, BrandsView brandsView, ApiService apiService) {
        super(lifecycle);
        this.view = brandsView;
        this.apiService = apiService;
        this.context = context;

    }

    /**
     * Fetches IMEI-grouped series for one brand, always with the fixed type "SELL_IN". A reply
     * whose data is null is reported the same way as a failed request.
     */
    public void loadSeries(String brand) {
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.getImeisByGroup(AppPreferences.getStringWithDefault(context, "loginToken", ""), brand, "SELL_IN").subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Series>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Series>> series) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (series != null && series.getData() != null) {
                                view.showSeries(series.getData());
                            } else {
                                view.showSeriesError("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            // This uses the same text as the null-data case, so the view cannot
                            // tell a network failure from an empty reply.
                            view.showSeriesError("Get Imeis failed");
                        }
                    }));
        }else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }


    /**
     * Loads per-brand stock totals for the given type. Unlike the other loaders, it hands the
     * whole response wrapper rather than just its list to showStockSummary.
     */
    public void loadStockSummary(String type) {
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.getStocksTotalsByBrand(AppPreferences.getStringWithDefault(context, "loginToken", ""), type).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> stocksHistoryResponseStocksHistoryResponse) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            // An empty list is also treated as an error here. Example: data of
                            // size 0 gives "Get stocks summary failed", while size 3 reaches
                            // showStockSummary.
                            if (stocksHistoryResponseStocksHistoryResponse != null && stocksHistoryResponseStocksHistoryResponse.getData() != null && stocksHistoryResponseStocksHistoryResponse.getData().size() > 0) {
                                view.showStockSummary(stocksHistoryResponseStocksHistoryResponse);

                            } else {
                                view.showStockError("Get stocks summary failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showStockError("Get stocks summary failed");
                        }
                    }));
        }else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }


    /**
     * Searches per-brand stock totals filtered by category, type and a date range. The date
     * strings are passed to the API unchanged, so their format is set by the caller. Null data
     * goes to showBrandsError, but an empty list is still shown.
     */
    public void searchBrands(String prodCategory, String prodType, String fromDate, String toDate) {
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.getStockTotalsByBrand(AppPreferences.getStringWithDefault(context, "loginToken", ""), prodCategory, prodType, fromDate, toDate).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> brands) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (brands != null && brands.getData() != null) {
                                view.showBrands(brands.getData());
                            } else {
                                view.showBrandsError("Get all brands failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showBrandsError("Get all brands failed");
                        }
                    }));
        }else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }

    /**
     * Loads the series of one brand through getBrandSeries and feeds the same showSeries callback
     * as loadSeries. Only the error text differs, reading "Get getAllProductsByBrands failed".
     */
    public void loadProductsByBrand(String brand) {
        if(NetworkUtils.isNetworkAvailable(context))
        {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.getBrandSeries(AppPreferences.getStringWithDefault(context, "loginToken", ""), brand).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Series>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Series>> series) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (series != null && series.getData() != null) {
                                view.showSeries(series.getData());
                            } else {
                                view.showSeriesError("Get getAllProductsByBrands failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showSeriesError("Get getAllProductsByBrands failed");
                        }
                    }));
        }else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }

    /**
     * Loads brands for a product category through getMobileBrandSeries. It feeds showBrands with
     * the same error text as searchBrands, so the view sees no difference between the two sources.
     */
    public void loadBrandsForCategory(String prodCategory) {
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);


            disposables.add(apiService.getMobileBrandSeries(AppPreferences.getStringWithDefault(context, "loginToken", ""), prodCategory).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> brands) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (brands != null && brands.getData() != null) {
                                view.showBrands(brands.getData());
                            } else {
                                view.showBrandsError("Get all brands failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showBrandsError("Get all brands failed");
                        }
                    }));
        }else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }

    /**
     * Loads the category list. Unlike the other loaders, its reply is wrapped in BaseModel rather
     * than StocksHistoryResponse; a null body or null data goes to showCategoriesError.
     */
    public void loadCategories() {
        if(NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.getCategories(AppPreferences.getStringWithDefault(context, "loginToken", "")).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseModel<List<Categories>>>() {
                        @Override
                        public void onSuccess(BaseModel<List<Categories>> categories) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (categories != null && categories.getData() != null) {
                                view.showCategories(categories.getData());
                            } else {
                                view.showCategoriesError("getCategories failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showCategoriesError("getCategories failed");
                        }
                    }));
        }
        else
        {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }
    }

    /**
     * Screen callbacks, each invoked on the main thread after the progress dialog has been hidden.
     */
    public interface BrandsView {

        void showCategoriesError(String error);

        void showBrands(List<Brands> list);

        void showStockSummary(StocksHistoryResponse<List<Brands>> summary);

        void showStockError(String error);

        void showSeries(List<Series> list);

        void showCategories(List<Categories> list);

        void showBrandsError(String error);

        void showSeriesError(String error);
    }
}
