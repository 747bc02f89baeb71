package org.app.mydukan.api;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Retrofit callback that screens subclass: a 2xx answer goes to onApiResponse; an error answer
 * or a failed call goes to onApiError with the server's message. isLogout is true for 401, the
 * answer the server gives to a token it doesn't know.
 */
public abstract class ApiCallback<T> implements Callback<T> {
    protected final Context context;

    public ApiCallback(Context context) {
        this.context = context;
    }

    public abstract void onApiResponse(Response<T> response, boolean isSuccess, String message);

    public abstract void onApiError(boolean isLogout, String error);

    @Override
    public void onResponse(Call<T> call, Response<T> response) {
        if (response.isSuccessful()) {
            onApiResponse(response, true, response.message());
        } else {
            onApiError(response.code() == 401, errorMessage(response));
        }
    }

    @Override
    public void onFailure(Call<T> call, Throwable t) {
        onApiError(false, t.getMessage());
    }

    private static String errorMessage(Response<?> response) {
        try {
            JsonObject body = JsonParser.parseString(response.errorBody().string()).getAsJsonObject();
            if (body.has("message")) {
                return body.get("message").getAsString();
            }
        } catch (Exception e) {
            // not JSON: fall back to the status line
        }
        return response.message();
    }
}
