/*
 * Drives an IMEI and stock screen through the ImeiView callbacks. Each public method checks
 * connectivity, reads the stored login token and calls one ApiService endpoint on the RxJava IO
 * scheduler. The result arrives on the Android main thread and goes to a matching pair of success
 * and error callbacks. Subscriptions go into the disposables collection inherited from
 * BasePresenter, which also receives the Lifecycle. Three methods (fetchSellOutBrands,
 * loadStocksSummary, moveToActivated) show a progress dialog through ProgressDialogHelper and hide
 * it in every branch, while the two IMEI fetches and loadAllStocksSummary run without one. The
 * methods share no state besides the injected api, view and context, so they can be called in any
 * order.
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
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Series;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class ImeiPresenter extends BasePresenter {

    /**
     * Callbacks the screen implements, all invoked on the main thread. Each request method uses
     * its own success callback with a paired error callback; for example, fetchSellOutBrands pairs
     * showSellOutSeries with showBrandsError, and loadStocksSummary pairs showSellOutBrands with
     * showSummaryError.
     */
    public interface ImeiView {
        void showImeis(List<Series> imeis);

        void showImeiError(String msg);

        void showSellOutSeries(List<Series> series);

        void showBrandsError(String msg);

        void showSellOutBrands(List<Brands> brands);

        void showActivationMessage(String msg);

        void showActivationError(String msg);

        void showStocksSummaryResponse(StocksHistoryResponse<List<Brands>> stocksHistoryResponse);

        void showStocksError(String msg);

        void showSummaryError(String msg);
    }

    /**
     * Collaborators set once by the constructor and never reassigned. The Context serves the
     * connectivity check, the token lookup, the toasts and the progress dialog.
     */
    private ApiService api;
    private ImeiView view;
    private Context context;

    public ImeiPresenter(Context context, Lifecycle lifecycle, ImeiView view, ApiService api) {
        super(lifecycle);
        this.view = view;
        this.api = api;
        this.context = context;
    }

    /**
     * Loads IMEIs for a category with the SELL_IN group value. A null body, null data and any
     * network or parse error all end in showImeiError with the same text. When offline, it only
     * shows the no-internet toast and calls nothing on the view.
     */
    public void fetchImeis(String category) {
        if (NetworkUtils.isConnected(context)) {
            // The token is read from preferences on every call, so a changed login token is used
            // from the next request on.
            disposables.add(api.getImeisByGroup(AppPreferences.getStringWithDefault(context, "loginToken", ""), category, "SELL_IN")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Series>>>() {
                        // An empty but non-null list still goes to showImeis; only a null body or
                        // null data counts as failure here.
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Series>> response) {
                            if (response != null && response.getData() != null) {
                                view.showImeis(response.getData());
                            } else {
                                view.showImeiError("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showImeiError("Get Imeis failed");
                        }
                    }));
        } else {
            ToastUtils.showNoInternet(context);
        }
    }

    /**
     * Same flow as fetchImeis, but it also sends the brand, size and model filters with the
     * category and SELL_IN. The filter values are handed to the api unchanged, with no null or
     * blank check here.
     */
    public void fetchImeisByFilter(String category, String brand, String size, String model) {
        if (NetworkUtils.isConnected(context)) {
            disposables.add(api.getFilteredImeisByGroup(AppPreferences.getStringWithDefault(context, "loginToken", ""), category, "SELL_IN", brand, size, model)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Series>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Series>> response) {
                            if (response != null && response.getData() != null) {
                                view.showImeis(response.getData());
                            } else {
                                view.showImeiError("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showImeiError("Get Imeis failed");
                        }
                    }));
        } else {
            ToastUtils.showNoInternet(context);
        }
    }

    /**
     * Requests brands for the category with ONLY_SELL_OUT, but hands the view only the series of
     * the first brand in the list. For a response holding brands [A, B], showSellOutSeries
     * receives A's series and B is dropped.
     */
    public void fetchSellOutBrands(String category) {
        if (NetworkUtils.isConnected(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(api.getBrandImeisByGroup(AppPreferences.getStringWithDefault(context, "loginToken", ""), category, "ONLY_SELL_OUT")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> response) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            // The size check has to come before get(0): an empty brand list is
                            // reported through showBrandsError instead of throwing
                            // IndexOutOfBoundsException.
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                view.showSellOutSeries(response.getData().get(0).getSeries());
                            } else {
                                view.showBrandsError("Get Imeis failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showBrandsError("Get Imeis failed");
                        }
                    }));
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternet(context);
        }
    }

    /**
     * Fetches per-brand totals for one category and passes the whole brand list to
     * showSellOutBrands, unlike fetchSellOutBrands, which keeps only the first brand's series. An
     * empty list, a null body or an error goes to showSummaryError.
     */
    public void loadStocksSummary(String category) {
        if (NetworkUtils.isConnected(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(api.getTotalsByBrand(AppPreferences.getStringWithDefault(context, "loginToken", ""), category)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> response) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                view.showSellOutBrands(response.getData());
                            } else {
                                view.showSummaryError("Get stocks summary failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showSummaryError("Get stocks summary failed");
                        }
                    }));
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternet(context);
        }
    }

    /**
     * Sends a DialyTransactionRequest to updateImei and shows the message the server returns;
     * InvoicePresenter.submitSellOut calls the same endpoint. A null response only closes the
     * dialog and triggers no view callback, while an error shows a fixed message.
     */
    public void moveToActivated(DialyTransactionRequest request) {
        if (NetworkUtils.isConnected(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(api.updateImei(AppPreferences.getStringWithDefault(context, "loginToken", ""), request)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                        @Override
                        public void onSuccess(DialyTransactionRequest response) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (response != null) {
                                view.showActivationMessage(response.getMessage());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showActivationError("Move to activated failed");
                        }
                    }));
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternet(context);
        }
    }

    /**
     * Loads totals across all categories without a progress dialog. Unlike the other methods, it
     * passes the full response wrapper rather than just its data to showStocksSummaryResponse, and
     * an empty data list is routed to showStocksError.
     */
    public void loadAllStocksSummary() {
        if (NetworkUtils.isConnected(context)) {
            disposables.add(api.getStockTotalsByBrand(AppPreferences.getStringWithDefault(context, "loginToken", ""))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                        @Override
                        public void onSuccess(StocksHistoryResponse<List<Brands>> response) {
                            if (response != null && response.getData() != null && response.getData().size() > 0) {
                                view.showStocksSummaryResponse(response);
                            } else {
                                view.showStocksError("Get stocks summary failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            view.showStocksError("Get stocks summary failed");
                        }
                    }));
        } else {
            ToastUtils.showNoInternet(context);
        }
    }

}
