/*
 * Fetches the current user's sub-users with the stored login token and hands the resulting model
 * to a ParentChildUsersView, with results delivered on the main thread.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;

public class ParentChildUsersPresenter extends BasePresenter {
    private ApiService apiService;
    private ParentChildUsersView view;
    private Context context;

    public ParentChildUsersPresenter(Context context, Lifecycle lifecycle, ParentChildUsersView view, ApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;

    }

    public interface ParentChildUsersView {
        void showParentChildUsers(UserApprovalsModel userApprovalsModel);

        void showError(String message);
    }

    /**
     * The token is read once, when the call is made; there is no connectivity check and no
     * progress dialog.
     */
    public void loadParentChildUsers() {

        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

        DisposableSingleObserver<UserApprovalsModel> observer = new DisposableSingleObserver<UserApprovalsModel>() {
            @Override
            public void onSuccess(UserApprovalsModel userApprovalsModel) {

                // On success a null view is skipped, and the model is passed on without any check
                // of its contents.
                if (view != null) {
                    AppLogger.debug("parentChildUserResponse=>" + new Gson().toJson(userApprovalsModel));
                    view.showParentChildUsers(userApprovalsModel);
                }

            }

            @Override
            public void onError(Throwable e) {
                // The throwable's own message is forwarded, which can be null if the exception was
                // created without one.
                view.showError(e.getMessage());
            }
        };
        apiService
                .getSubusers(authToken)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
