/*
 * Sends invoice and stock transactions for the invoice screen: creating an invoice PDF, updating
 * stocks, loading a retailer's business profile, and two sell-out submissions that call different
 * ApiService endpoints. Every method reads the login token, logs its input as JSON and shows a
 * progress dialog through ProgressDialogHelper. The call then runs on the RxJava IO scheduler, and
 * each callback hides the dialog before reporting to InvoiceView on the main thread. No method
 * here checks connectivity, so failures from being offline arrive through onError. Subscriptions
 * are held in the disposables inherited from BasePresenter.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.InvoiceUpdate;
import org.app.mydukan.models.InvoiceUpdateResponse;
import org.app.mydukan.models.business.BaseModel;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.InvoiceRequestModel;
import org.app.mydukan.models.business.InvoiceResponse;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.ProgressDialogHelper;

public class InvoicePresenter extends BasePresenter {

    public interface InvoiceView {
        void showInvoiceCreated(InvoiceResponse invoiceResponse);

        void showBusinessProfile(RetailerBusinessProfileResponse businessProfile);

        void showInvoiceUpdated(InvoiceUpdateResponse invoiceUpdateResponse);

        void showInvoiceError();

        void showProfileError();

        void showUpdateError();

        void showSellOutSuccess(String msg);

        void showSellOutFailure(String msg);

        void showSellOutMessage(String msg);

        void showSellOutError(String msg);
    }

    /**
     * Set once in the constructor. The Context is used for the token lookup and the progress
     * dialog, never for connectivity checks or toasts.
     */
    private ApiService api;
    private InvoiceView view;
    private Context context;

    /**
     * Takes its arguments in a different order (lifecycle, api, context, view) from the other
     * presenters in this package, which matters when wiring it up by position.
     */
    public InvoicePresenter(Lifecycle lifecycle, ApiService api, Context context, InvoiceView view) {
        super(lifecycle);
        this.api = api;
        this.context = context;
        this.view = view;
    }

    /**
     * Success is decided by the status field of the parsed body: only exactly 200 reaches
     * showInvoiceCreated. A body carrying 201 or 500 is shown through showInvoiceError, as is any
     * transport or parse failure.
     */
    public void createInvoice(InvoiceRequestModel requestModel) {
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        // The whole request model is serialized with Gson only for the debug log, before the
        // dialog appears.
        AppLogger.debug("invoiceRequest=>" + new Gson().toJson(requestModel));
        ProgressDialogHelper.showDefaultProgressForContext(context);
        disposables.add(api.createInvoicePdf(authToken, requestModel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InvoiceResponse>() {
                    @Override
                    public void onSuccess(InvoiceResponse invoiceResponse) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceResponse=>" + new Gson().toJson(invoiceResponse));
                        if (invoiceResponse.getStatus() == 200) {
                            view.showInvoiceCreated(invoiceResponse);
                        } else {
                            view.showInvoiceError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceError=>" + e.getMessage());
                        view.showInvoiceError();
                    }
                }));
    }

    /**
     * Submits a sell-out through updateImei, the same endpoint ImeiPresenter.moveToActivated uses,
     * and reports the server's message through showSellOutSuccess. A null response closes the
     * dialog without any callback, and errors use showSellOutFailure with a fixed text.
     */
    public void submitSellOut(DialyTransactionRequest sellOutRequest) {
        AppLogger.debug("invoiceRequest=>" + new Gson().toJson(sellOutRequest));
        ProgressDialogHelper.showDefaultProgressForContext(context);
        disposables.add(api.updateImei(AppPreferences.getStringWithDefault(context, "loginToken", ""), sellOutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                    @Override
                    public void onSuccess(DialyTransactionRequest dialyTransactionRequest) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        if (dialyTransactionRequest!=null) {
                            view.showSellOutSuccess(dialyTransactionRequest.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceError=>" + e.getMessage());
                        view.showSellOutFailure("Move to sell out failed");
                    }
                }));
    }

    /**
     * Posts the invoice changes to updateStocks with true as the flag argument. As in
     * createInvoice, only a body status of 200 counts as updated; every other status and every
     * error ends in showUpdateError.
     */
    public void updateInvoice(InvoiceUpdate invoiceUpdate) {
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        AppLogger.debug("invoiceRequest=>" + new Gson().toJson(invoiceUpdate));
        ProgressDialogHelper.showDefaultProgressForContext(context);
        disposables.add(api.updateStocks(authToken, true, invoiceUpdate)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<InvoiceUpdateResponse>() {
                    @Override
                    public void onSuccess(InvoiceUpdateResponse invoiceUpdateResponse) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceResponse=>" + new Gson().toJson(invoiceUpdateResponse));
                        if (invoiceUpdateResponse.getStatus() == 200) {
                            view.showInvoiceUpdated(invoiceUpdateResponse);
                        } else {
                            view.showUpdateError();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceError=>" + e.getMessage());
                        view.showUpdateError();
                    }
                }));
    }

    /**
     * Loads the business profile for userId. Because the id is logged through Gson, it appears
     * quoted in the log.
     */
    public void loadBusinessProfile(String userId) {
        String authToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
        AppLogger.debug("userId=>" + new Gson().toJson(userId));
        ProgressDialogHelper.showDefaultProgressForContext(context);
        disposables.add(api.getRetailerBusinessProfile(authToken, userId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<BaseModel<RetailerBusinessProfileResponse>>() {
                    @Override
                    public void onSuccess(BaseModel<RetailerBusinessProfileResponse> profileResponse) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceResponse=>" + new Gson().toJson(profileResponse));
                        // No status or null check is made: whatever getData returns, including
                        // null, is handed to showBusinessProfile.
                        view.showBusinessProfile(profileResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceError=>" + e.getMessage());
                        view.showProfileError();
                    }
                }));
    }

    /**
     * Differs from submitSellOut in its endpoint (updatePurchase) and its callbacks: the server
     * message goes to showSellOutMessage, and both a null response and an error go to
     * showSellOutError with the same fixed text.
     */
    public void moveToSellOut(DialyTransactionRequest sellOutRequest) {
        AppLogger.debug("invoiceRequest=>" + new Gson().toJson(sellOutRequest));
        ProgressDialogHelper.showDefaultProgressForContext(context);
        disposables.add(api.updatePurchase(AppPreferences.getStringWithDefault(context, "loginToken", ""), sellOutRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new DisposableSingleObserver<DialyTransactionRequest>() {
                    @Override
                    public void onSuccess(DialyTransactionRequest response) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        if (response != null) {
                            view.showSellOutMessage(response.getMessage());
                        } else {
                            view.showSellOutError("Move to sell out failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ProgressDialogHelper.hideProgressForContext(context);
                        AppLogger.debug("invoiceError=>" + e.getMessage());
                        view.showSellOutError("Move to sell out failed");
                    }
                }));
    }

}
