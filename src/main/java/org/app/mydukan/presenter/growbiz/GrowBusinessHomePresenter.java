/*
 * Fetches the scheme and price-drop summary for a date range and shows it through
 * GrowBusinessView. Two methods make the same API call with the same arguments and differ only in
 * which view callbacks they use. Neither checks connectivity nor shows a progress dialog, so an
 * offline request ends in that method's failure callback. Earlier requests are not cleared, so
 * overlapping calls each reach the view.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.GrowbizSummaryResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;

public class GrowBusinessHomePresenter extends BasePresenter {

    private GrowBusinessView view;
    private ApiService apiService;
    private Context context;

    public GrowBusinessHomePresenter(Context context, Lifecycle lifecycle, GrowBusinessView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Reports to showGrowbizSummary on success. A null response and an error both go to
     * showSummaryUnavailable, so the view gets the same callback for a failure as for an empty
     * reply.
     */
    public void refreshSummary(String fromDate, String toDate) {
        disposables.add(apiService.getTotalSchemePriceDrop(AppPreferences.getStringWithDefault(context,
                DateHelper.authKey, ""), fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GrowbizSummaryResponse>() {
                    @Override
                    public void onSuccess(GrowbizSummaryResponse summaryResponse) {

                        if (summaryResponse != null) {
                            view.showGrowbizSummary(summaryResponse);
                        } else {
                            view.showSummaryUnavailable();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSummaryUnavailable();
                    }
                }));

    }

    /**
     * Mirrors refreshSummary but uses showSummaryData for success and showSummaryFailure for both
     * a null response and an error.
     */
    public void loadSummary(String fromDate, String toDate) {
        disposables.add(apiService.getTotalSchemePriceDrop(AppPreferences.getStringWithDefault(context,
                DateHelper.authKey, ""), fromDate, toDate).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<GrowbizSummaryResponse>() {
                    @Override
                    public void onSuccess(GrowbizSummaryResponse summaryResponse) {
                        if (summaryResponse != null) {
                            view.showSummaryData(summaryResponse);
                        } else {
                            view.showSummaryFailure();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showSummaryFailure();
                    }
                }));
    }

    /**
     * Callbacks run on the main thread. Each summary method uses its own pair of callbacks, so the
     * view can react differently to a load and a refresh.
     */
    public interface GrowBusinessView {
        void showSummaryFailure();

        void showSummaryUnavailable();

        void showGrowbizSummary(GrowbizSummaryResponse summaryResponse);

        void showSummaryData(GrowbizSummaryResponse summaryResponse);
    }
}
