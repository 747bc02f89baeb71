package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import com.google.gson.JsonObject;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter that asks the server to generate an invoice PDF from a JSON payload and reports the
 * returned InvoiceInfo.
 */
public class GenerateInvoicePdfPresenter extends BasePresenter {

    Context context;
    InvoicePdfView view;

    public GenerateInvoicePdfPresenter(Lifecycle lifecycle, Context context, InvoicePdfView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }
    public void generateInvoicePdf(JsonObject payLoad) {
        // When offline only a toast is shown, and the view is not called back.
        if (NetworkUtils.isNetworkAvailable(context)) {
            String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
            Call<InvoiceInfo> call = ApiClient.getApiService(context).generateInvoicePdf(loginToken, payLoad);
            call.enqueue(new Callback<InvoiceInfo>() {
                @Override
                public void onResponse(Call<InvoiceInfo> call, Response<InvoiceInfo> response) {
                    // Only status 200 is success. Other codes reach onPdfError with the HTTP
                    // status message.
                    if (response.code() == 200) {
                        view.onPdfGenerated(response.body());
                    } else {
                        view.onPdfError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<InvoiceInfo> call, Throwable t) {
                    // getMessage() can be null, so onPdfError may receive null.
                    view.onPdfError(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoInternetMessage(context);
        }
    }

    public interface InvoicePdfView {
        void onPdfGenerated(InvoiceInfo fileResponse);
        void onPdfError(String message);
    }
}
