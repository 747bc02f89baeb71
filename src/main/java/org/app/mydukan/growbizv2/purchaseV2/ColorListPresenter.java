/*
 * Fetches a colour list from the server and passes it to a ColorListView. fetchColors checks
 * connectivity, sends the stored login token with the quantity string, and reports back
 * asynchronously through onColorsLoaded or onColorsError.
 */
package org.app.mydukan.growbizv2.purchaseV2;

import android.content.Context;

import androidx.lifecycle.Lifecycle;

import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.BasePresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ColorListPresenter extends BasePresenter {

    Context context;
    ColorListView view;

    public ColorListPresenter(Lifecycle lifecycle, Context context, ColorListView view) {
        super(lifecycle);
        this.context = context;
        this.view = view;
    }

    /**
     * PurchaseActivity calls this with "0" from onCreate. When offline only the no-internet toast
     * is shown and neither view method runs.
     */
    public void fetchColors(String quantity) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            String loginToken = AppPreferences.getStringWithDefault(context, "loginToken", "");
            Call<ColorListResponse> call = ApiClient.getApiService(context).getColorList(loginToken, quantity);
            call.enqueue(new Callback<ColorListResponse>() {
                @Override
                public void onResponse(Call<ColorListResponse> call, Response<ColorListResponse> response) {
                    // Only status 200 counts as loaded; every other code passes the HTTP status
                    // message to onColorsError.
                    if (response.code() == 200) {
                        view.onColorsLoaded(response.body());
                    } else {
                        view.onColorsError(response.message());
                    }
                }

                @Override
                public void onFailure(Call<ColorListResponse> call, Throwable t) {
                    // Called when the request fails before any response arrives; the message may
                    // be null.
                    view.onColorsError(t.getMessage());
                }
            });
        } else {
            ToastUtils.showNoInternetMessage(context);
        }
    }

    public interface ColorListView {
        void onColorsLoaded(ColorListResponse apiResponse);
        void onColorsError(String message);
    }
}
