/*
 * Fetches the history of one order, identified by an order number, and reports it to a
 * UserOrderCallback. loadUserOrder can show a progress dialog, then calls the order-form history
 * endpoint with the stored login token on an IO thread. It switches to the main thread to dismiss
 * the dialog and notify the view. The observer is kept in the disposables collection inherited
 * from BasePresenter.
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
import org.app.mydukan.models.mall.order.UserOrderModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class GetUserOrderPresenter extends BasePresenter {

    /**
     * Called on the main thread with either the order model or the failure.
     */
    private UserOrderCallback view;
    private Context context;
    private ApiService apiService;

    public GetUserOrderPresenter(Context context, Lifecycle lifecycle, UserOrderCallback view, ApiService apiService) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    public void loadUserOrder(FragmentManager fragmentManager,
                              final Boolean showProgress,
                              String orderNo) {
        // Each call owns its own dialog instance, which only its own callbacks dismiss.
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        // Captured once for both callbacks. showProgress is unboxed, so it must be non-null
        // whenever fragmentManager is non-null.
        final boolean dialogShown = fragmentManager != null && showProgress;
        if (dialogShown) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }

        DisposableSingleObserver<UserOrderModel> observer = new DisposableSingleObserver<UserOrderModel>() {
                    @Override
                    public void onSuccess(UserOrderModel userOrderModel) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        // A null model is dropped silently; otherwise its JSON is logged and then
                        // passed to the view.
                        if(userOrderModel!=null) {
                            AppLogger.debug("userOrderModelResponse=>"+new Gson().toJson(userOrderModel));
                            view.onUserOrderLoaded(userOrderModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (dialogShown)
                            progressDialog.dismiss();
                        // The error is logged before the view is notified, so the log entry exists
                        // even if the view callback throws.
                        Log.e("userOrderModelFailure:", "--------------- " + e.getMessage() + "----------------------");
                        view.onUserOrderError(e);
                    }
                };
        // orderNo is passed through unchanged, and an absent token becomes an empty string.
        apiService.getOrderformHistory(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                orderNo)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        // Registers the subscription in the inherited disposables.
        disposables.add(observer);
    }


    public interface UserOrderCallback {

        void onUserOrderLoaded(UserOrderModel userOrderModel);

        void onUserOrderError(Throwable e);
    }
}
