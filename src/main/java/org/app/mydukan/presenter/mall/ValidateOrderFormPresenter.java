/*
 * Sends a user-built ValidateOrderForm to the server for the first locally saved order form and
 * reports success or an error message through a ValidateOrderCallback. The call runs on the io
 * scheduler and is observed on the main thread. An optional progress dialog is hidden in both
 * outcomes. The observer is registered with BasePresenter's disposables so it is cancelled on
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

import okhttp3.ResponseBody;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.mall.OrderFormSyncResponse;
import org.app.mydukan.models.mall.ValidateOrderForm;
import org.app.mydukan.models.mall.order.ValidateOrderFormResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogFragment;
import org.json.JSONObject;

import retrofit2.HttpException;

public class ValidateOrderFormPresenter extends BasePresenter {
    private ValidateOrderCallback callback;
    private ApiService orderRepository;
    private Context context;

    public ValidateOrderFormPresenter(Lifecycle lifecycle, ValidateOrderCallback callback, ApiService orderRepository, Context context) {
        super(lifecycle);
        this.callback = callback;
        this.orderRepository = orderRepository;
        this.context = context;
    }


    /**
     * Does nothing when no order forms are saved. Otherwise the first sync model of the first
     * saved form gives the order form id, so both lists must be non-empty. A null showProgress is
     * unboxed, so it must be set whenever fragmentManager is non-null.
     */
    public void validateOrderForm(ValidateOrderForm validateOrderForm, FragmentManager fragmentManager, final Boolean showProgress) {
        List<OrderFormSyncResponse> orderFormSyncLocalResponse = AppPreferences.getOrderForms(context);

        if (orderFormSyncLocalResponse != null) {
            final ProgressDialogFragment progressDialog = new ProgressDialogFragment();
            if (fragmentManager != null && showProgress)
                progressDialog.show(fragmentManager, "progress_dialog_fragment_tag");

            String orderFormId = orderFormSyncLocalResponse.get(0).getOrderFormSyncModelList().get(0).getId();

            AppLogger.debug("validateOrderForm=>" + new Gson().toJson(validateOrderForm));

            AppLogger.debug("orderFormId=>" + orderFormId);

            // The six literal true arguments are fixed flags whose meaning is set by the
            // ApiService.validateOrderForm signature. The login token falls back to an empty
            // string.
            Single<ValidateOrderFormResponse> single = orderRepository.validateOrderForm(AppPreferences.getStringWithDefault(context, "loginToken", ""), orderFormId, true, true, true, true, true, true, validateOrderForm).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
            DisposableSingleObserver<ValidateOrderFormResponse> observer = new DisposableSingleObserver<ValidateOrderFormResponse>() {
                @Override
                public void onSuccess(ValidateOrderFormResponse t) {
                    if (fragmentManager != null && showProgress)
                        progressDialog.dismiss();
                    AppLogger.debug("validateOrderFormResponse=>" + new Gson().toJson(t));
                    // On success the response body is only logged; the callback gets no data.
                    callback.onValidateSuccess();
                }

                @Override
                public void onError(Throwable e) {
                    if (fragmentManager != null && showProgress)
                        progressDialog.dismiss();

                    // The server's "message" field is read from the HTTP error body; optString
                    // returns an empty string when that key is missing.
                    try {
                        ResponseBody errorBody = ((HttpException) e).response().errorBody();
                        JSONObject body = new JSONObject(errorBody.string());
                        String msg = body.optString("message");
                        callback.onValidateError(msg);
                    } catch (Exception exe) {
                        // A non-HTTP failure, such as a network error, makes the cast above throw
                        // a ClassCastException. Its message then goes to the callback, so
                        // onValidateError can get a JVM message or null instead of a server text.
                        String msg = exe.getMessage();
                        callback.onValidateError(msg);
                    }
                }
            };
            single.subscribeWith(observer);
            disposables.add(observer);
        }
    }

    public interface ValidateOrderCallback {
        void onValidateSuccess();

        void onValidateError(String message);
    }
}
