/*
 * Creates an order form or fetches the current synced order form, and reports results through one
 * OrderFormCallback. Both public methods follow the same flow. They optionally show a progress
 * dialog and read the login token and the stored "userId" as the organisation id. Then they call
 * the API on an IO thread and dismiss the dialog and notify the callback on the main thread.
 * Create and sync report through separate success and error methods, so a caller can tell which
 * request finished. Each subscription is added to the disposables collection inherited from
 * BasePresenter.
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
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.models.mall.OrderFormCreateRequestModel;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class OrderFormPresenter extends BasePresenter {

    /**
     * Shared by both requests; they report through different interface methods.
     */
    private OrderFormCallback callback;
    private Context context;
    private ApiService apiService;

    public OrderFormPresenter(Lifecycle lifecycle, Context context, OrderFormCallback callback, ApiService apiService) {
        super(lifecycle);
        this.callback = callback;
        this.context = context;
        this.apiService = apiService;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Sends the given request model as the body. The dialog is shown only when fragmentManager is
     * non-null and showProgress is true, and showProgress must then not be null because it is
     * unboxed.
     */
    public void createOrderForm(OrderFormCreateRequestModel orderFormCreateRequestModel,
                                FragmentManager fragmentManager,
                                final Boolean showProgress) {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        if (fragmentManager != null && showProgress) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }

        // Missing preference values fall back to empty strings, and those are sent as they are.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        String orgId = AppPreferences.getStringWithDefault(context, "userId", "");
        AppLogger.debug("userId"+orgId);
        // Logs the request body as JSON before sending, to debug what the server received.
        AppLogger.debug("orderFormCreateRequestModel"+new Gson().toJson(orderFormCreateRequestModel));

        DisposableSingleObserver<OrderFormSyncResponse> observer = new DisposableSingleObserver<OrderFormSyncResponse>() {
                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        // Logged before the null check, so a null response shows up in the log as
                        // the JSON text "null".
                        AppLogger.debug("orderFormSyncResponse"+new Gson().toJson(orderFormSyncResponse));
                        if (orderFormSyncResponse!=null) {
                            // Create success goes to onOrderFormCreated, never to
                            // onOrderFormSynced.
                            callback.onOrderFormCreated(orderFormSyncResponse);
                            Log.d("CreateOrderPresenter:", "--------------- " + orderFormSyncResponse.getMessage() + "----------------------");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        callback.onOrderFormCreateError(e);
                        Log.d("CreateOrderPresenter:", "--------------- " + e.getMessage() + "----------------------");
                    }
                };
        // The same token and organisation id as syncOrderForm, with eight fixed true flags and the
        // request model last.
        apiService.createOrderFormSync(authToken,orgId,
                true,true,true,true,true,true,true,true,
                orderFormCreateRequestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }


    /**
     * Fetches the synced order form with no request body. Apart from that it uses the same dialog,
     * preference and threading steps as createOrderForm.
     */
    public void syncOrderForm(FragmentManager fragmentManager,
                                final Boolean showProgress) {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        if (fragmentManager != null && showProgress) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }

        // Read fresh on each call, so a changed login is picked up the next time this runs.
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        String orgId = AppPreferences.getStringWithDefault(context, "userId", "");
        AppLogger.debug("userId"+orgId);

        DisposableSingleObserver<OrderFormSyncResponse> observer = new DisposableSingleObserver<OrderFormSyncResponse>() {
                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        AppLogger.debug("orderFormSyncResponse"+new Gson().toJson(orderFormSyncResponse));
                        if (orderFormSyncResponse!=null) {
                            // Sync results go to onOrderFormSynced, keeping them apart from create
                            // results.
                            callback.onOrderFormSynced(orderFormSyncResponse);
                            Log.d("CreateOrderPresenter:", "--------------- " + orderFormSyncResponse.getMessage() + "----------------------");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        callback.onOrderFormSyncError(e);
                        Log.d("CreateOrderPresenter:", "--------------- " + e.getMessage() + "----------------------");
                    }
                };
        // Takes the same eight fixed true flags as the create call, but no body.
        apiService.getOrderFormSync(authToken,orgId,
                true,true,true,true,true,true,true,true)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    /**
     * Two success methods and two error methods, one pair for each request type; all are called on
     * the main thread.
     */
    public interface OrderFormCallback {

        void onOrderFormCreated(OrderFormSyncResponse orderFormSyncResponse);

        void onOrderFormSynced(OrderFormSyncResponse orderFormSyncResponse);

        void onOrderFormCreateError(Throwable e);

        void onOrderFormSyncError(Throwable e);
    }
}
