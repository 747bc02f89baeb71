/*
 * Sends IMEI saves, stock deletions and IMEI deletions to the API and routes each outcome to the
 * AddEditImeisView. Each public method checks connectivity and shows a progress dialog. It then
 * runs its API call on the IO scheduler, observes the result on the main thread, and hides the
 * dialog in both the success and error callbacks before touching the view. Subscriptions are kept
 * in the inherited disposables container, and the login token is read from preferences on every
 * call rather than cached.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.request.DeleteStockRequest;
import org.app.mydukan.models.response.DeleteStockResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

public class AddEditImeisPresenter extends BasePresenter {

    private AddEditImeisView view;
    private ApiService apiService;
    private Context context;

    public AddEditImeisPresenter(final Context context, Lifecycle lifecycle, AddEditImeisView addEditImeisView, ApiService apiService) {
        super(lifecycle);
        this.view = addEditImeisView;
        this.apiService = apiService;
        this.context = context;

    }

    /**
     * Saves the IMEIs in the request. The server answers with the same request type, where a
     * non-empty getExistingImeiIdList marks numbers already on record. Example: if the reply lists
     * two IDs, the view first gets an error text containing both, formatted by Arrays.toString as
     * "[a, b]", and then showDuplicateImeis with the same array.
     */
    public void saveImeis(DialyTransactionRequest dialyTransactionRequest) {
        // Offline, no request is made and no progress dialog is shown; only the no-internet toast
        // appears.
        if(NetworkUtils.isNetworkAvailable(context)) {

            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.updateImei(AppPreferences.getStringWithDefault(context, "loginToken", ""), dialyTransactionRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                        @Override
                        public void onSuccess(DialyTransactionRequest response) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (response != null) {
                                // The length check keeps an empty array from being reported as
                                // duplicates; a null or empty list counts as success and shows the
                                // server message instead.
                                if(response.getExistingImeiIdList()!=null && response.getExistingImeiIdList().length>0)
                                {
                                    view.showError("Duplicate IMEI number entered " + Arrays.toString(response.getExistingImeiIdList()) +
                                            " Please check!");

                                    view.showDuplicateImeis(response.getExistingImeiIdList());
                                }
                                else {
                                    view.showMessage(response.getMessage());
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Any failure of the request ends here with a fixed message; the
                            // throwable itself is not passed to the view.
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showError("Save Imei's failed");
                        }
                    }));
        }else
        {
            ToastUtils.showNoInternetToast(context);
        }

    }

    /**
     * Deletes stock as described by the request and passes the server message to showStockMessage.
     * Failures go to showError with the same fixed text used by saveImeis.
     */
    public void deleteStock(DeleteStockRequest deleteStockRequest) {
        if(NetworkUtils.isNetworkAvailable(context)) {

            ProgressDialogHelper.showDefaultProgressForContext(context);
            disposables.add(apiService.deleteStock(AppPreferences.getStringWithDefault(context, "loginToken", ""), deleteStockRequest).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<DeleteStockResponse>() {
                        @Override
                        public void onSuccess(DeleteStockResponse deleteStockResponse) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            if (deleteStockResponse != null) {
                                view.showStockMessage(deleteStockResponse.getMessage());

                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showError("Save Imei's failed");
                        }
                    }));
        }else
        {
            ToastUtils.showNoInternetToast(context);
        }

    }

    /**
     * Deletes the given IMEIs for the user id stored in preferences. Here the progress dialog is
     * shown before the connectivity check, so the offline branch has to hide it again.
     */
    public void deleteImeis(List<Imei> imeis) {

        ProgressDialogHelper.showDefaultProgressForContext(context);
        if(NetworkUtils.isNetworkAvailable(context)) {
            disposables.add(apiService.deleteImeis(AppPreferences.getStringWithDefault(context, "loginToken", ""), AppPreferences.getStringWithDefault(context, "userId", ""), imeis).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(new DisposableSingleObserver<BaseModel>() {
                        @Override
                        public void onSuccess(BaseModel baseModel) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            // A reply with status 400 and a non-null message is treated as a
                            // rejection: the message is toasted and nothing is removed from the
                            // view. Any other non-null reply counts as success.
                            if (baseModel != null && baseModel.getStatus() != null && baseModel.getStatus().intValue() == 400 && baseModel.getMessage() != null) {
                                ToastUtils.showToast(context, baseModel.getMessage());
                            } else if (baseModel != null) {
                                // Only the first IMEI's daily transaction id is passed to
                                // removeImei, even when several IMEIs were sent. An empty list
                                // would throw IndexOutOfBoundsException at this point.
                                view.removeImei(imeis.get(0).getDailyTxnImeiId());
                            } else {
                                view.showDeleteError("Deleting Imei's failed");
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            ProgressDialogHelper.hideProgressForContext(context);
                            view.showDeleteError("Deleting Imei's failed");
                        }
                    }));
        }else
        {
            // Needed because the dialog was already shown before the network check.
            ProgressDialogHelper.hideProgressForContext(context);
            ToastUtils.showNoInternetToast(context);
        }

    }

    /**
     * Callbacks the screen implements; each is invoked on the main thread after the progress
     * dialog has been hidden.
     */
    public interface AddEditImeisView {
        void showMessage(String message);

        void showDuplicateImeis(String [] ids);

        void showStockMessage(String message);

        void showError(String error);

        void showDeleteError(String error);

        void removeImei(String id);
    }
}
