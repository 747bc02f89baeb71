/*
 * Sends an approve or reject decision on a child user's record change and reports the reply to an
 * ApprovalView. updateChildUserApproval reads the stored login token and passes it, the approve
 * and reject flags and the request model to changeUserRecord. The call runs on the io scheduler,
 * delivers on the main thread and registers its observer in the inherited disposables.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.UserRecordChangeRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;

public class UpdateChilsUserApprovalPresenter extends BasePresenter {

    private ApprovalView view;
    private Context context;
    private ApiService api;

    public interface ApprovalView {
        void onApprovalUpdated(BaseResponse baseResponse);

        void onApprovalError(String message);
    }

    public UpdateChilsUserApprovalPresenter(Context context, Lifecycle lifecycle, ApprovalView view, ApiService api) {
        super(lifecycle);
        this.api = api;
        this.view = view;
        this.context = context;
    }

    public void updateChildUserApproval(boolean approve, boolean reject, UserRecordChangeRequestModel changeRecordRequest) {
        // The token is read per call; if none is stored, the empty default is sent.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        DisposableSingleObserver<BaseResponse> observer = new DisposableSingleObserver<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse response) {
                // With no view attached, a successful reply is dropped without logging. Otherwise
                // it is logged as JSON and passed on unchanged.
                if (view != null) {
                    AppLogger.debug("changeRecordResponse=>" + new Gson().toJson(response));
                    view.onApprovalUpdated(response);

                }
            }

            @Override
            public void onError(Throwable e) {
                // Only the throwable's message is forwarded, and a Throwable's message can be
                // null.
                view.onApprovalError(e.getMessage());
            }
        };
        // Both flags go to the server exactly as given; this method does not check how they
        // combine.
        api.changeUserRecord(authToken, approve, reject, changeRecordRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
