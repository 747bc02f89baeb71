/*
 * Loads the price confirmation for the user's first stored order form and reports it to an
 * OrderFormPriceCallback. loadOrderFormPrice does nothing when no order forms are stored.
 * Otherwise it can show a progress dialog, then requests the price on an IO thread and handles the
 * result on the main thread. The subscription is kept in the disposables collection inherited from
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
import org.app.mydukan.models.mall.order.ConfirmOrderPriceModel;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class OrderFormPricePresenter extends BasePresenter {
    /**
     * Notified on the main thread, and only when a request was actually made.
     */
    private OrderFormPriceCallback view;
    private Context context;
    private ApiService apiService;

    public OrderFormPricePresenter(Context context, Lifecycle lifecycle, OrderFormPriceCallback view, ApiService apiService) {
        super(lifecycle);
        this.context = context;
        this.view = view;
        this.apiService = apiService;
    }

    public void loadOrderFormPrice(FragmentManager fragmentManager, final Boolean showProgress) {
        // With no stored order forms, the method returns without a dialog, a request or any
        // callback, so the view gets no notification.
        if (AppPreferences.getOrderForms(context) != null) {
            final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            if (fragmentManager != null && showProgress) {
                progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
            }
            // A non-null but empty form list, or an empty sync model list, throws
            // IndexOutOfBoundsException here after the dialog may be showing.
            String orderFormId=AppPreferences.getOrderForms(context).get(0).getOrderFormSyncModelList().get(0).getId();
            DisposableSingleObserver<ConfirmOrderPriceModel> observer = new DisposableSingleObserver<ConfirmOrderPriceModel>() {
                        @Override
                        public void onSuccess(ConfirmOrderPriceModel confirmOrderPriceModel) {

                            if (fragmentManager != null && showProgress)
                                progressDialog.dismiss();
                            // The response is logged before the null check; a null response is
                            // logged as "null" and never reaches the view.
                            AppLogger.debug("orderFormPrice"+new Gson().toJson(confirmOrderPriceModel));
                            if (confirmOrderPriceModel != null) {
                                view.onOrderFormPriceLoaded(confirmOrderPriceModel);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            if (fragmentManager != null && showProgress)
                                progressDialog.dismiss();
                            view.onOrderFormPriceError(e);
                            Log.d("CreateOrderPresenter:", "--------------- " + e.getMessage() + "----------------------");
                        }
                    };
            // An absent login token is sent as an empty string together with the first form's id.
            apiService.getOrderFormPrice(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                    orderFormId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeWith(observer);
            disposables.add(observer);
        }
    }

    public interface OrderFormPriceCallback {
        void onOrderFormPriceLoaded(ConfirmOrderPriceModel confirmOrderPriceModel);

        void onOrderFormPriceError(Throwable e);
    }
}
