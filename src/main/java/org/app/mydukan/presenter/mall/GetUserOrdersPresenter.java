/*
 * Fetches the current user's order history and reports it to a UserOrdersCallback. loadUserOrders
 * can show a progress dialog, then calls the endpoint with only the stored login token, on an IO
 * thread. Results come back on the main thread, where the dialog is dismissed before the view is
 * notified. The subscription is added to the disposables collection inherited from BasePresenter.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.mall.order.UserOrdersModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class GetUserOrdersPresenter extends BasePresenter {

    private UserOrdersCallback view;
    private Context context;
    private ApiService apiService;

    public GetUserOrdersPresenter(Context context, Lifecycle lifecycle, UserOrdersCallback view, ApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    /**
     * Takes no order filter; which orders come back depends only on the login token.
     */
    public void loadUserOrders(FragmentManager fragmentManager,
                              final Boolean showProgress) {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // The same test is repeated in both callbacks. The parameters are effectively final
        // captures, so it gives the same answer there and the dialog is dismissed only if shown.
        // showProgress must not be null when fragmentManager is set.
        if (fragmentManager != null && showProgress) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }

        DisposableSingleObserver<UserOrdersModel> observer = new DisposableSingleObserver<UserOrdersModel>() {
                    @Override
                    public void onSuccess(UserOrdersModel userOrdersModel) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        // A null model reaches neither view method; otherwise its JSON is logged
                        // first.
                        if(userOrdersModel!=null) {
                            AppLogger.debug("userOrdersModelResponse=>"+new Gson().toJson(userOrdersModel));
                            view.onUserOrdersLoaded(userOrdersModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        // Logged at error level before the view's error handler runs.
                        Log.e("userOrdersModelFailure:", "--------------- " + e.getMessage() + "----------------------");
                        view.onUserOrdersError(e);
                    }
                };
        // A missing token is sent as an empty string.
        apiService.getOrderHistory(AppPreferences.getStringWithDefault(context, "loginToken", ""))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public interface UserOrdersCallback {

        void onUserOrdersLoaded(UserOrdersModel userOrdersModel);

        void onUserOrdersError(Throwable e);
    }
}
