package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.DisposableSingleObserver;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;

public class GetUserApprovalsPresenter extends BasePresenter {
    private ApiService apiService;
    private ApprovalsView view;
    private Context context;

    public GetUserApprovalsPresenter(Context context, Lifecycle lifecycle, ApprovalsView view, ApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    /**
     * Loads one page of approvals, with page and size passed unchanged to the API. There is no
     * network check, so an offline request ends in onError. The message given to the view may be
     * null, since getMessage can return null. A request still waiting is dropped, so only the
     * latest page (say of a tab just chosen) reaches the view.
     */
    public void loadApprovals(boolean forApproval, boolean isFromParentEmployee, boolean isFromChildEmployee, String month, int page, int size) {
        String authToken=AppPreferences.getStringWithDefault(context, "loginToken", "");
        disposables.clear();
        disposables.add(apiService.getUserApprovals(authToken, forApproval, isFromParentEmployee,isFromChildEmployee, month,page, size).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<UserApprovalsModel>() {
                    @Override
                    public void onSuccess(UserApprovalsModel userApprovalsResponse) {
                        // A success result is skipped when no view is set.
                        if(view!=null) {
                            AppLogger.debug("userApprovalsResponse=>" + new Gson().toJson(userApprovalsResponse));
                            view.showApprovals(userApprovalsResponse);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        view.showError(e.getMessage());
                    }
                }));
    }

    public interface ApprovalsView {
        void showError(String message);

        void showApprovals(UserApprovalsModel data);
    }
}
