/*
 * Sends a place-order request for the first locally saved order form and reports the result
 * through a PlaceOrderCallback. placeOrder reads the saved order forms from AppPreferences and can
 * show a progress dialog. It then builds a PlaceOrderRequestModel from fixed status values plus
 * the caller's payment data. ApiService.placeOrder runs on the io scheduler and delivers its
 * result on the main thread. The observer hides the dialog and then calls onOrderPlaced or
 * onOrderFailed. It is added to the inherited disposables, so BasePresenter cancels it on
 * ON_DESTROY.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import java.util.List;

import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.Single;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.PlaceOrderRequestModel;
import org.app.mydukan.models.mall.order.PlaceOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class PlaceOrderFormPresenter extends BasePresenter {

    private ApiService orderRepository;
    private Context context;
    /**
     * Gets its calls on the main thread, because of observeOn in placeOrder.
     */
    private PlaceOrderCallback callback;

    public PlaceOrderFormPresenter(Lifecycle lifecycle, ApiService orderRepository, Context context, PlaceOrderCallback callback) {
        super(lifecycle);
        this.orderRepository = orderRepository;
        this.context = context;
        this.callback = callback;
    }

    /**
     * When getOrderForms returns null, this does nothing: it shows no dialog, sends no request and
     * makes no callback. showProgress is unboxed in the checks below, so it must be non-null
     * whenever fragmentManager is non-null.
     */
    public void placeOrder(FragmentManager fragmentManager, final Boolean showProgress, String paymentType, boolean paymentVerified, String txnId) {
        List<OrderFormSyncResponse> orderFormSyncLocalResponse = AppPreferences.getOrderForms(context);
        if (orderFormSyncLocalResponse != null) {
            // The dialog is created even when it will not be shown, so the observer can refer to
            // one final instance in both branches.
            final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            if (fragmentManager != null && showProgress) {
                progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
            }
            // getUser must return a non-null value, and its user id is sent as the order's
            // user id.
            String storeId = AppPreferences.getUser(context).getUserId();

            PlaceOrderRequestModel placeOrderRequestModel = new PlaceOrderRequestModel();

            // The address verification flag, the empty AWB number and the "Pending" status and
            // order type are fixed; only payment type, payment verification, user id and
            // transaction id come from the caller.
            placeOrderRequestModel.setAddressVerified(true);
            placeOrderRequestModel.setAwbNo("");
            placeOrderRequestModel.setOrderStatus("Pending");
            placeOrderRequestModel.setPaymentType(paymentType);
            placeOrderRequestModel.setOrderType("Pending");
            placeOrderRequestModel.setPaymentVerified(paymentVerified);
            placeOrderRequestModel.setUserId(storeId);
            placeOrderRequestModel.setTxnId(txnId);

            // Only the id of the first sync model of the first saved order form is used, so both
            // lists must hold at least one element.
            String orderFormId = orderFormSyncLocalResponse.get(0).getOrderFormSyncModelList().get(0).getId();
            // If no login token is stored, an empty string is sent as the token.
            String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");

            AppLogger.debug("placeOrderRequest=>" + new Gson().toJson(placeOrderRequestModel));
            AppLogger.debug("orderFormId=>" + orderFormId);

            // The request runs on the io scheduler and the result is delivered on the main thread,
            // so the callbacks and the dialog dismissal can touch the UI.
            Single<PlaceOrderFormResponse> single = orderRepository.placeOrder(authToken, orderFormId, placeOrderRequestModel).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            DisposableSingleObserver<PlaceOrderFormResponse> observer = new DisposableSingleObserver<PlaceOrderFormResponse>() {
                @Override
                public void onSuccess(PlaceOrderFormResponse t) {
                    // The dialog is dismissed only when it was shown.
                    if (fragmentManager != null && showProgress)
                        progressDialog.dismiss();
                    AppLogger.debug("placeOrderResponse=>" + new Gson().toJson(t));

                    callback.onOrderPlaced(t);
                }

                @Override
                public void onError(Throwable e) {
                    // The callback gets no error detail; the message is only logged.
                    if (fragmentManager != null && showProgress)
                        progressDialog.dismiss();
                    AppLogger.debug("placeOrderError=>" + e.getMessage());
                    callback.onOrderFailed();
                }
            };
            single.subscribeWith(observer);
            // Once onDestroy disposes the composite, a pending result no longer reaches the
            // callback.
            disposables.add(observer);
        }
    }

    public interface PlaceOrderCallback {
        void onOrderPlaced(PlaceOrderFormResponse data);

        void onOrderFailed();
    }
}
