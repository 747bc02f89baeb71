package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.observers.c_2;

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
     * null, since getMessage can return null.
     */
    public void loadApprovals(boolean forApproval, boolean isFromParentEmployee, boolean isFromChildEmployee, String month, int page, int size) {
        String authToken=AppPreferences.getStringWithDefault(context, "loginToken", "");
        disposables.b(apiService.getUserApprovals(authToken, forApproval, isFromParentEmployee,isFromChildEmployee, month,page, size).b(io.reactivex.h0.b_2.b())
                .a(io.reactivex.b0.b.a_2.a())
                .c(new c_2<UserApprovalsModel>() {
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
