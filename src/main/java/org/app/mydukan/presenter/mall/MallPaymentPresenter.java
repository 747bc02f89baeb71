/*
 * Loads the payment options for the current user's groups and first order form and reports them to
 * a PaymentView. loadPaymentOptions reads the token, the user's group ids and an order-form id
 * from AppPreferences on the calling thread. It then optionally shows a progress dialog and runs
 * the request on an IO thread. The result is handled on the main thread, and the subscription
 * joins the disposables collection inherited from BasePresenter.
 */
package org.app.mydukan.presenter.mall;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.models.UserGroups;
import org.app.mydukan.models.mall.PaymentOptionsModel;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;

public class MallPaymentPresenter extends BasePresenter {

    private ApiService apiService;
    private PaymentView view;
    private Context context;

    public MallPaymentPresenter(Lifecycle lifecycle, ApiService apiService, PaymentView view, Context context) {
        super(lifecycle);
        this.apiService = apiService;
        this.view = view;
        this.context = context;
    }

    /**
     * Receives the options or the error on the main thread.
     */
    public interface PaymentView {
        void onPaymentOrderSuccess(PaymentOptionsModel paymentOptionsModel);

        void onPaymentFailure(Throwable e);
    }

    /**
     * Preconditions: a stored user with a non-null group list, and a stored order-form list whose
     * first entry has a non-empty sync model list. Otherwise this throws synchronously, possibly
     * after the dialog is shown.
     */
    public void loadPaymentOptions(FragmentManager fragmentManager, final Boolean showProgress) {

        final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
        if (fragmentManager != null && showProgress) {
            progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");
        }
        String token=AppPreferences.getStringWithDefault(context, "loginToken", "");
        List<UserGroups> userGroupsList=AppPreferences.getUser(context).getGroups();
        String getUserGroupString="";
        // Joins the group ids with commas, each followed by one. For ids 3 and 7 the string
        // becomes "3,7," and then "3,7" after the trim below; with no groups it stays empty.
        for (int i = 0; i <userGroupsList.size() ; i++) {
            getUserGroupString=getUserGroupString+userGroupsList.get(i).getGroupId()+",";
        }
        // strip the trailing comma
        if (!getUserGroupString.isEmpty()) {
            getUserGroupString=getUserGroupString.substring(0,getUserGroupString.length() - 1);
        }
        // Uses the id of the first sync model of the first stored order form; any other forms are
        // ignored.
        String orderFormId=AppPreferences.getOrderForms(context).get(0).getOrderFormSyncModelList().get(0).getId();
        DisposableSingleObserver<PaymentOptionsModel> observer = new DisposableSingleObserver<PaymentOptionsModel>() {
                    @Override
                    public void onSuccess(PaymentOptionsModel paymentOptionsModel) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        // Only a non-null response is logged and passed to the view.
                        if (paymentOptionsModel != null) {
                            AppLogger.debug("paymentOptionsResponse=>"+new Gson().toJson(paymentOptionsModel));
                            view.onPaymentOrderSuccess(paymentOptionsModel);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (fragmentManager != null && showProgress)
                            progressDialog.dismiss();
                        AppLogger.debug("paymentOptionsError=>"+e.getMessage());
                        view.onPaymentFailure(e);
                    }
                };
        // Sends the comma-joined group ids as one string argument.
        apiService.getPaymentOptions(token,getUserGroupString, orderFormId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(observer);
        disposables.add(observer);
    }
}
