/*
 * Drives a sales screen by calling the backend through ApiService and reporting each outcome to a
 * SalesView through a success or a failure callback. Nearly every public method follows the same
 * path: check connectivity, show a progress dialog, build a single-shot observer, run the API call
 * on the io scheduler with results delivered on the Android main thread, and keep the observer in
 * the inherited disposables. The login token is read from preferences on every call instead of
 * being cached, so a changed token takes effect on the next request. Error details are dropped,
 * and the view receives only a fixed message string.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.Brands;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.ImeisHistoryResponse;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksByMonth;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.models.business.StocksResponse;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class MySalesPresenter extends BasePresenter {

    /**
     * Receives every result, always on the main thread because each request uses observeOn with
     * the Android main-thread scheduler.
     */
    private SalesView view;
    /**
     * Used for the connectivity check, the progress dialog, the no-network toast and reading the
     * login token from preferences.
     */
    private Context context;
    /**
     * Source of every request; each call returns a Single that is consumed by one
     * DisposableSingleObserver.
     */
    private ApiService apiService;

    /**
     * The lifecycle goes to BasePresenter; the other three arguments are stored as given and not
     * checked for null.
     */
    public MySalesPresenter(Context context, Lifecycle lifecycle, SalesView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Callbacks come in success/failure pairs, and each request that is sent produces exactly one
     * of its pair; when there is no network, no request is sent and neither callback runs.
     */
    public interface SalesView {

        /**
         * Gets only non-empty lists; getStocksByMonth sends null, empty and error results to
         * onStocksByMonthFailed instead.
         */
        void onStocksByMonth(List<StocksByMonth> stocksByMonth);

        void onPriceDropsByMonth(List<StocksByMonth> stocksByMonth);

        void onBrandImeisFailed(String message);

        void onStocksByMonthFailed(String message);

        void onPriceDropsByMonthFailed(String message);

        void onImeiSearchFailed(String message);

        /**
         * Shared by getImeisHistory, getImeisByGroup and getPriceDropImeis, so the callback alone
         * does not tell the view which request produced the list.
         */
        void onImeis(List<Imei> imeis);

        /**
         * Shared by getBrandImeis, getBrandImeisByGroup and getPriceDropBrandImeis; it can receive
         * an empty list, because those methods reject only null.
         */
        void onBrandImeis(List<Brands> brands);

        /**
         * Only searchImeis reports here, and always with a non-empty list.
         */
        void onImeiSearchResult(List<Imei> imeis);

        void onImeisFailed(String message);

        /**
         * Receives brand data from getPurchasePending, which can be an empty list because only
         * null is rejected.
         */
        void onPendingPurchases(List<Brands> brands);

        void onPendingPurchasesFailed(String message);

        /**
         * Called for any non-null save response; the response contents are not inspected.
         */
        void onClaimSaved();

        void onClaimFailed(String message);
    }

    /**
     * Loads price-drop totals grouped by month over a fixed date range that is written into the
     * request, not chosen by the caller.
     */
    public void getPriceDropsByMonth() {
        // Without connectivity no request is made and the view gets no callback, only a no-network
        // toast.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Shown before subscribing; both observer paths, success and error, hide it again.
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksResponse<List<StocksByMonth>>> observer = new DisposableSingleObserver<StocksResponse<List<StocksByMonth>>>() {
                @Override
                public void onSuccess(StocksResponse<List<StocksByMonth>> dashboardDataStocksResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // A null response, null data and an empty list all count as failure, so the
                    // view only ever sees a populated list. For example, a reply with zero months
                    // goes to onPriceDropsByMonthFailed, not to onPriceDropsByMonth with an empty
                    // list.
                    if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                        view.onPriceDropsByMonth(dashboardDataStocksResponse.getData());
                    } else {
                        view.onPriceDropsByMonthFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onPriceDropsByMonthFailed("Get stocks failed");
                }
            };
            // The request runs on the io scheduler and its result is delivered on the main thread,
            // which is why the observer can touch the dialog and the view directly.
            apiService
                    .getPriceDropsByMonth(AppPreferences.getStringWithDefault(context, "loginToken", ""), "2018-05-01", "2099-12-31")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // Held in the inherited disposables so the subscription can be disposed; once it is
            // disposed, neither onSuccess nor onError runs, and this observer does not hide the
            // dialog.
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }
    /**
     * Same flow as getPriceDropsByMonth, over the same fixed date range, but against the stocks
     * endpoint and reporting through onStocksByMonth or onStocksByMonthFailed.
     */
    public void getStocksByMonth() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksResponse<List<StocksByMonth>>> observer = new DisposableSingleObserver<StocksResponse<List<StocksByMonth>>>() {
                @Override
                public void onSuccess(StocksResponse<List<StocksByMonth>> dashboardDataStocksResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // Empty month lists count as failure here too.
                    if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                        view.onStocksByMonth(dashboardDataStocksResponse.getData());
                    } else {
                        view.onStocksByMonthFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onStocksByMonthFailed("Get stocks failed");
                }
            };
            apiService
                    .getStocksByMonth(AppPreferences.getStringWithDefault(context, "loginToken", ""), "2018-05-01", "2099-12-31")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }


    /**
     * Unlike the other requests, this one runs with no connectivity check and no progress dialog,
     * and the view learns of any failure only through onImeiSearchFailed.
     */
    public void searchImeis(String imeiNo) {

        DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>>() {
            @Override
            public void onSuccess(ImeisHistoryResponse<List<Imei>> dashboardDataStocksResponse) {
                // imeiNo is passed through unchanged; a null response, null data and no matches
                // all produce the same failure message.
                if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                    view.onImeiSearchResult(dashboardDataStocksResponse.getData());
                } else {
                    view.onImeiSearchFailed("Get stocks failed");
                }
            }

            @Override
            public void onError(Throwable e) {
                view.onImeiSearchFailed("Get stocks failed");
            }
        };
        apiService
                .searchImeis(AppPreferences.getStringWithDefault(context, "loginToken", ""), imeiNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Fetches an IMEI list filtered by date range, brand and product; the four strings go to the
     * API as given, with no validation or formatting here.
     */
    public void getImeisHistory(String fromDate, String toDate, String brandName, String productName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>>() {
                @Override
                public void onSuccess(ImeisHistoryResponse<List<Imei>> dashboardDataStocksResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // At least one IMEI is required; an empty result goes to onImeisFailed.
                    if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                        view.onImeis(dashboardDataStocksResponse.getData());
                    } else {
                        view.onImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onImeisFailed("Get stocks failed");
                }
            };
            apiService
                    .getImeisHistory(AppPreferences.getStringWithDefault(context, "loginToken", ""), fromDate, toDate, brandName, productName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Fetches per-brand records for the same filters as getImeisHistory, with results going to
     * onBrandImeis instead of onImeis.
     */
    public void getBrandImeis(String fromDate, String toDate, String brandName, String productName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse<List<Brands>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                @Override
                public void onSuccess(StocksHistoryResponse<List<Brands>> stocksBrandsHistoryResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // Only null is rejected, so an empty brand list is delivered as success and
                    // the view must handle zero entries.
                    if (stocksBrandsHistoryResponse != null && stocksBrandsHistoryResponse.getData() != null) {
                        view.onBrandImeis(stocksBrandsHistoryResponse.getData());
                    } else {
                        view.onBrandImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // Here the view is notified before the dialog is hidden, the reverse of the
                    // order in onSuccess, so the view's failure handler runs while the progress
                    // dialog is still shown.
                    view.onBrandImeisFailed("Get stocks failed");
                    ProgressDialogHelper.hideProgressForContext(context);
                }
            };
            apiService
                    .getBrandImeis(
                            AppPreferences.getStringWithDefault(context, "loginToken", ""),
                            fromDate, toDate, brandName, productName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }
    /**
     * Like getImeisHistory without the product filter, calling the grouped endpoint; it reports
     * through the same onImeis and onImeisFailed pair.
     */
    public void getImeisByGroup(String fromDate, String toDate, String brandName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>>() {
                @Override
                public void onSuccess(ImeisHistoryResponse<List<Imei>> dashboardDataStocksResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                        view.onImeis(dashboardDataStocksResponse.getData());
                    } else {
                        view.onImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onImeisFailed("Get stocks failed");
                }
            };
            apiService
                    .getImeisByGroup(AppPreferences.getStringWithDefault(context, "loginToken", ""), fromDate, toDate, brandName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Grouped counterpart of getBrandImeis, filtered by dates and brand only; empty brand lists
     * still count as success.
     */
    public void getBrandImeisByGroup(String fromDate, String toDate, String brandName) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse<List<Brands>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                @Override
                public void onSuccess(StocksHistoryResponse<List<Brands>> stocksBrandsHistoryResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (stocksBrandsHistoryResponse != null && stocksBrandsHistoryResponse.getData() != null) {
                        view.onBrandImeis(stocksBrandsHistoryResponse.getData());
                    } else {
                        view.onBrandImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.onBrandImeisFailed("Get stocks failed");
                    ProgressDialogHelper.hideProgressForContext(context);
                }
            };
            apiService
                    .getBrandImeisByGroup(
                            AppPreferences.getStringWithDefault(context, "loginToken", ""),
                            fromDate, toDate, brandName)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Lists IMEIs for the price drop identified by pDropId, with retailerId and from forwarded
     * unchanged. Results share onImeis with the history methods, so a view that issues several of
     * these requests at once cannot tell the replies apart.
     */
    public void getPriceDropImeis(String retailerId, String from, int pDropId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>>() {
                @Override
                public void onSuccess(ImeisHistoryResponse<List<Imei>> dashboardDataStocksResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (dashboardDataStocksResponse != null && dashboardDataStocksResponse.getData() != null && dashboardDataStocksResponse.getData().size() > 0) {
                        view.onImeis(dashboardDataStocksResponse.getData());
                    } else {
                        view.onImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onImeisFailed("Get stocks failed");
                }
            };
            apiService
                    .getPriceDropImeis(AppPreferences.getStringWithDefault(context, "loginToken", ""), retailerId, from, pDropId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Per-brand counterpart of getPriceDropImeis using the same three identifiers; it reports
     * through onBrandImeis and accepts an empty list.
     */
    public void getPriceDropBrandImeis(String retailerId, String from, int pDropId) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse<List<Brands>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                @Override
                public void onSuccess(StocksHistoryResponse<List<Brands>> stocksBrandsHistoryResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (stocksBrandsHistoryResponse != null && stocksBrandsHistoryResponse.getData() != null) {
                        view.onBrandImeis(stocksBrandsHistoryResponse.getData());
                    } else {
                        view.onBrandImeisFailed("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    view.onBrandImeisFailed("Get stocks failed");
                    ProgressDialogHelper.hideProgressForContext(context);
                }
            };
            apiService
                    .getPriceDropBrandImeis(AppPreferences.getStringWithDefault(context, "loginToken", ""), retailerId, from, pDropId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Submits all the given claims in one request; the list is passed as is, with no check here on
     * whether it is null or empty.
     */
    public void savePriceDropClaims(List<PriceDropClaimHistory> claims) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<PriceDropResponse> observer = new DisposableSingleObserver<PriceDropResponse>() {
                @Override
                public void onSuccess(PriceDropResponse claimImeisResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // Any non-null response counts as saved; none of its fields are read.
                    if (claimImeisResponse != null) {
                        view.onClaimSaved();
                    } else {
                        view.onClaimFailed("Claim Imei's failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onClaimFailed("Claim Imei's failed");
                }
            };
            apiService
                    .savePriceDropClaims(AppPreferences.getStringWithDefault(context, "loginToken", ""), claims)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Fetches pending purchases for downstreamId filtered by dates, brand, product and
     * orderStatus; all six strings are forwarded as given.
     */
    public void getPurchasePending(String downstreamId, String fromDate, String toDate, String brandName, String productName, String orderStatus) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse<List<Brands>>> observer = new DisposableSingleObserver<StocksHistoryResponse<List<Brands>>>() {
                @Override
                public void onSuccess(StocksHistoryResponse<List<Brands>> pendingPurchaseResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (pendingPurchaseResponse != null && pendingPurchaseResponse.getData() != null) {
                        // On every success this serialises the whole data list to JSON with a new
                        // Gson instance on the main thread, only for the debug log.
                        AppLogger.debug("pendingPurchaseResponse=>" + new Gson().toJson(pendingPurchaseResponse.getData()));
                        view.onPendingPurchases(pendingPurchaseResponse.getData());
                    } else {
                        view.onPendingPurchasesFailed("Get purchase failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    // As in the brand methods, the view is told of the failure before the dialog
                    // is hidden.
                    view.onPendingPurchasesFailed("Get purchase failed");
                    ProgressDialogHelper.hideProgressForContext(context);
                }
            };
            apiService
                    .getPurchasePending(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                            downstreamId, fromDate, toDate, brandName, productName, orderStatus)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoNetwork(context);
        }
    }
}
