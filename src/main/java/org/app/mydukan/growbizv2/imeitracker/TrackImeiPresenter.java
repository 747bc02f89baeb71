/*
 * Runs the IMEI tracker's network calls (history lookup, stock deletion and daily transaction
 * update) and reports each outcome to a TrackImeiView. Each call first checks connectivity and
 * shows a progress dialog. It then subscribes on the io scheduler and delivers on the main thread,
 * hiding the progress on both the success and error paths. Each observer is added to the
 * disposables field inherited from BasePresenter, which is built with the lifecycle passed to the
 * constructor.
 */
package org.app.mydukan.growbizv2.imeitracker;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.ImeisHistoryResponse;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.models.response.DeleteStockResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class TrackImeiPresenter extends BasePresenter {

    /**
     * Used only by searchImei; the other two calls get a service from ApiClient each time.
     */
    private ApiService apiService;
    private TrackImeiView view;
    /**
     * Used for connectivity checks, preferences and the progress dialog, and in searchImei for an
     * alert and activity launches.
     */
    private Context context;

    public TrackImeiPresenter(Context context, Lifecycle lifecycle, TrackImeiView view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.apiService = apiService;
        this.context = context;
    }

    /**
     * Looks up the history for one IMEI with the stored login token. A non-empty list goes to
     * showImeis. A null response, null data or an empty list opens a dialog offering Purchase or
     * Sales and also reports showFetchError.
     */
    public void searchImei(String imei) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>> observer = new DisposableSingleObserver<ImeisHistoryResponse<List<Imei>>>() {
                @Override
                public void onSuccess(ImeisHistoryResponse<List<Imei>> responses) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (responses != null && responses.getData() != null && responses.getData().size() > 0)
                        view.showImeis(responses.getData());
                    else {
                        // Each button starts its activity from the presenter's context. Cancelling
                        // the dialog does nothing further.
                        new AlertDialog.Builder(context)
                                .setMessage("IMEI not found. Would you like to add it?")
                                .setPositiveButton("Purchase", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent purchaseIntent = new Intent(context, PurchaseActivity.class);
                                        context.startActivity(purchaseIntent);
                                    }
                                })
                                .setNegativeButton("Sales", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        Intent salesIntent = new Intent(context, AddSalesActivity.class);
                                        context.startActivity(salesIntent);
                                    }
                                })
                                .show();
                        // Runs right after the dialog is shown, so the view gets the fetch-error
                        // callback while the user is still choosing.
                        view.showFetchError("Get stocks failed");
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.showFetchError("Get stocks failed");
                }
            };
            // The login token defaults to an empty string when none is stored.
            apiService.getImeisHistory(AppPreferences.getStringWithDefault(context, "loginToken", ""), imei)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            // subscribeWith returns its argument, so the observer created above is the one
            // tracked.
            disposables.add(observer);
        } else {
            ToastUtils.showNetworkError(context);
        }
    }

    /**
     * A null response produces no callback at all; only errors reach showDeleteError.
     */
    public void deleteStock(DeleteStockRequest deleteStockRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);
            DisposableSingleObserver<DeleteStockResponse> observer = new DisposableSingleObserver<DeleteStockResponse>() {
                @Override
                public void onSuccess(DeleteStockResponse response) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (response != null) {
                        view.showDeleteMessage(response.getMessage());
                    }
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.showDeleteError("Deleting Imei failed");
                }
            };
            ApiClient.getApiService(context)
                    .deleteStock(AppPreferences.getStringWithDefault(context, "loginToken", ""), deleteStockRequest)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ToastUtils.showNetworkError(context);
        }
    }

    /**
     * Sends the edited transaction. A non-null echoed request counts as success and a null one as
     * failure, and both failure paths report the same fixed message.
     */
    public void updateTransaction(DialyTransactionRequest dialyTransactionRequest) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            ProgressDialogHelper.showDefaultProgressForContext(context);

            DisposableSingleObserver<DialyTransactionRequest> observer = new DisposableSingleObserver<DialyTransactionRequest>() {
                @Override
                public void onSuccess(DialyTransactionRequest response) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    if (response != null)
                        view.showUpdateSuccess("Updated Successfully");
                    else
                        view.showUpdateError("Update failed");
                }

                @Override
                public void onError(Throwable e) {
                    ProgressDialogHelper.hideProgressForContext(context);
                    view.showUpdateError("Update failed");
                }
            };
            ApiClient.getApiService(context)
                    .updateDialyTransaction(
                            AppPreferences.getStringWithDefault(context, "loginToken", ""),
                            dialyTransactionRequest
                    ).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        } else {
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNetworkError(context);
        }
    }


    /**
     * Callbacks the presenter invokes from observers delivered on the main thread. An implementor
     * may leave empty the ones for calls it never makes, as ImeiEditSheet does.
     */
    public interface TrackImeiView {
        void showImeis(List<Imei> response);

        void showFetchError(String message);

        void showDeleteMessage(String message);

        void showDeleteError(String message);

        void showUpdateSuccess(String message);

        void showUpdateError(String message);
    }
}
