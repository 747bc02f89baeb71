/*
 * Searches invoice products and creates sale invoices through Retrofit callbacks rather than
 * RxJava. Each call obtains its service from ApiClient.getService for the stored context and reads
 * the auth token from preferences under DateHelper.authKey. The calls are not added to
 * disposables, so callbacks reach the view whenever a response arrives. No connectivity check is
 * made, so offline requests end in onFailure.
 */
package org.app.mydukan.presenter.growbiz;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiService;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.DateHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GenerateUserSaleInvoicePresenter extends BasePresenter {
    private InvoiceView view;
    private Context context;

    public GenerateUserSaleInvoicePresenter(Context context, Lifecycle lifecycle, InvoiceView invoiceView, ApiService apiService) {
        super(lifecycle);
        this.view = invoiceView;
        this.context = context;
    }

    /**
     * Only HTTP 200 counts as success. Any other code, including other 2xx codes, goes to
     * showProductsError and is logged with its code and message. On success the body is passed on
     * as is.
     */
    public void fetchInvoiceProducts(String search) {
        ApiClient.getService(this.context).searchInvoiceProducts(AppPreferences.getStringWithDefault(this.context, DateHelper.authKey, ""), search).enqueue(new Callback<InvoiceProductsSearchModel>() {
            @Override
            public void onFailure(Call<InvoiceProductsSearchModel> call, Throwable t) {
                // Requests that produce no HTTP response at all, such as connection failures,
                // arrive here rather than in onResponse.
                GenerateUserSaleInvoicePresenter.this.view.showProductsError();
                AppLogger.info("app_log_invoice on failure " + t.getMessage());
            }

            @Override
            public void onResponse(Call<InvoiceProductsSearchModel> call, Response<InvoiceProductsSearchModel> response) {
                if (response.code() == 200) {
                    GenerateUserSaleInvoicePresenter.this.view.showProducts(response.body());
                    return;
                }
                GenerateUserSaleInvoicePresenter.this.view.showProductsError();
                AppLogger.info("app_log_invoice on failure error code " + response.code() + " " + response.message());
            }
        });
    }

    /**
     * Follows the same pattern for invoice creation: a 200 reply goes to showInvoiceGenerated with
     * its body. For example, a 201 or a 500 reply both end in showInvoiceError.
     */
    public void generateSaleInvoice(SaleInvoiceRequestModel saleInvoiceRequestModel) {
        ApiClient.getService(this.context).createInvoice(AppPreferences.getStringWithDefault(this.context, DateHelper.authKey, ""), saleInvoiceRequestModel).enqueue(new Callback<BaseResponse>() {
            @Override
            public void onFailure(Call<BaseResponse> call, Throwable t) {
                GenerateUserSaleInvoicePresenter.this.view.showInvoiceError();
                AppLogger.info("app_log_invoice on failure " + t.getMessage());
            }

            @Override
            public void onResponse(Call<BaseResponse> call, Response<BaseResponse> response) {
                if (response.code() == 200) {
                    GenerateUserSaleInvoicePresenter.this.view.showInvoiceGenerated(response.body());
                    return;
                }
                GenerateUserSaleInvoicePresenter.this.view.showInvoiceError();
                AppLogger.info("app_log_invoice on failure error code " + response.code() + " " + response.message());
            }
        });
    }

    public interface InvoiceView {
        void showInvoiceError();

        void showInvoiceGenerated(BaseResponse invoiceResponse);

        void showProducts(InvoiceProductsSearchModel invoiceProductsSearchModel);

        void showProductsError();
    }
}
