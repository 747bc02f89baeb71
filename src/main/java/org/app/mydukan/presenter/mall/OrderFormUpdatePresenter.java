/*
 * Sends an update for one order-form product and reports the server's order-form response to an
 * OrderFormUpdateCallback. updateOrderForm can show a progress dialog, then posts the update model
 * with the stored login token on an IO thread. Results are handled on the main thread. The
 * subscription is added to the disposables collection inherited from BasePresenter.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.order.OrderFormUpdateModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class OrderFormUpdatePresenter extends BasePresenter {

    private OrderFormUpdateCallback view;
    private Context context;
    private ApiService apiService;

    public OrderFormUpdatePresenter(Lifecycle lifecycle, Context context, OrderFormUpdateCallback view, ApiService apiService) {
        super(lifecycle);
        this.view = view;
        this.context = context;
        this.apiService = apiService;
    }

    /**
     * id, position and isIncrement are not sent to the server. They are held by the observer and
     * handed back unchanged on success, so the view knows which row and direction the response
     * belongs to.
     */
    public void updateOrderForm(OrderFormUpdateModel orderFormUpdateModel, FragmentManager fragmentManager, long id, int position, Boolean isIncrement, final Boolean showProgress) {
        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        if (fragmentManager != null && showProgress) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }
        DisposableSingleObserver<OrderFormSyncResponse> observer = new DisposableSingleObserver<OrderFormSyncResponse>() {
                    @Override
                    public void onSuccess(OrderFormSyncResponse orderFormSyncResponse) {

                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        if (orderFormSyncResponse != null) {
                            // A null response skips the view; the echoed arguments come from this
                            // call, not from the response.
                            view.onOrderFormUpdated(orderFormSyncResponse, id, position, isIncrement);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        // Errors do not carry id, position or isIncrement back, so the view cannot
                        // tell which update failed from this call alone.
                        view.onOrderFormUpdateError(e);
                    }
                };
        // Eight fixed true flags precede the update model body, and an absent token is sent as an
        // empty string.
        apiService.updateOrderFormProduct(AppPreferences.getStringWithDefault(context, "loginToken", ""),
                true, true, true,
                true, true, true, true, true,
                orderFormUpdateModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }

    public interface OrderFormUpdateCallback {
        void onOrderFormUpdated(OrderFormSyncResponse orderFormSyncResponse, long id, int position, Boolean isIncrement);

        void onOrderFormUpdateError(Throwable e);
    }
}
