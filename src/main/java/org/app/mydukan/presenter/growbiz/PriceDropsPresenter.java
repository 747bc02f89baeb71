/*
 * Loads price-drop data over a caller-given date range, either for a retailer or for all price
 * drops, and submits price-drop claims, reporting each result to a PriceDropsView. Each method
 * checks connectivity first; when offline it shows a no-network toast and makes no request.
 * Otherwise it shows a progress dialog, runs the API call on the io scheduler with delivery on the
 * main thread, and keeps the observer in the inherited disposables. Each observer hides the dialog
 * on both success and error before calling exactly one view callback.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.PriceDropClaimHistory;
import org.app.mydukan.models.business.StocksHistoryResponse;
import org.app.mydukan.models.response.PriceDropResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class PriceDropsPresenter extends BasePresenter {

    /**
     * Gets one callback for each request that is sent, always on the main thread.
     */
    private PriceDropsView view;
    /**
     * Needed for the connectivity check, the dialog, the toast and the token lookup.
     */
    private Context context;
    private ApiService apiService;

    public PriceDropsPresenter(Context context, Lifecycle lifecycle, PriceDropsView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * The two load callbacks receive the raw StocksHistoryResponse, so the view must unpack and
     * cast its data itself.
     */
    public interface PriceDropsView {

        void onRetailerPriceDrops(StocksHistoryResponse stocksHistoryResponse);

        void onAllPriceDrops(StocksHistoryResponse stocksHistoryResponse);

        void onPriceDropClaimSaved();

        void onRetailerPriceDropsFailed(String message);

        void onAllPriceDropsFailed(String message);

        void onPriceDropClaimFailed(String message);
    }

    /**
     * fromDate and toDate are forwarded unchanged; their format is not checked here.
     */
    public void getRetailerPriceDropsByMonth(String fromDate, String toDate){
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse> observer = new DisposableSingleObserver<StocksHistoryResponse>() {
                @Override
                public void onSuccess(StocksHistoryResponse stocksHistoryResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // Only a null response is a failure; a response whose data is null or empty is
                    // still passed to onRetailerPriceDrops, so the view must handle that case.
                    if (stocksHistoryResponse != null) {
                        view.onRetailerPriceDrops(stocksHistoryResponse);
                    } else {
                        view.onRetailerPriceDropsFailed("No Price Drops Available");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // The error itself is discarded, and the view gets the same message as for a
                    // null response, so it cannot tell a failed call from a missing result.
                    view.onRetailerPriceDropsFailed("No Price Drops Available");
                }
            };
            apiService
                    .getRetailerPriceDropsByMonth(AppPreferences.getStringWithDefault(context, "loginToken", ""), fromDate, toDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            // Offline, neither view callback runs and the dialog is not touched.
            ToastUtils.showNoNetwork(context);
        }
    }

    /**
     * Same flow as getRetailerPriceDropsByMonth, against the endpoint for all price drops,
     * reporting through onAllPriceDrops and onAllPriceDropsFailed.
     */
    public void getAllPriceDrops(String fromDate, String toDate){
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<StocksHistoryResponse> observer = new DisposableSingleObserver<StocksHistoryResponse>() {
                @Override
                public void onSuccess(StocksHistoryResponse stocksHistoryResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // As above, only a null response counts as failure.
                    if (stocksHistoryResponse != null) {
                        view.onAllPriceDrops(stocksHistoryResponse);
                    } else {
                        view.onAllPriceDropsFailed("No Price Drops Available");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onAllPriceDropsFailed("No Price Drops Available");
                }
            };
            apiService
                    .getAllPriceDrops(AppPreferences.getStringWithDefault(context, "loginToken", ""), fromDate, toDate)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ToastUtils.showNoNetwork(context);
        }
    }


    /**
     * Sends all the claims in one request; the list is not checked, so an empty list is still
     * sent.
     */
    public void savePriceDropClaims(List<PriceDropClaimHistory> claims) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<PriceDropResponse> observer = new DisposableSingleObserver<PriceDropResponse>() {
                @Override
                public void onSuccess(PriceDropResponse claimImeisResponse) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    // Success needs only a non-null response; its contents are not read, so
                    // onPriceDropClaimSaved does not confirm how many claims were accepted.
                    if (claimImeisResponse != null) {
                        view.onPriceDropClaimSaved();
                    } else {
                        view.onPriceDropClaimFailed("Claim Imei's failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.onPriceDropClaimFailed("Claim Imei's failed");
                }
            };
            apiService
                    .savePriceDropClaims(AppPreferences.getStringWithDefault(context, "loginToken", ""), claims)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // Tracked like the other observers so it can be disposed; once disposed, it hides no
            // dialog and calls no view method.
            disposables.add(observer);
        } else {
            ToastUtils.showNoNetwork(context);
        }
    }
}
