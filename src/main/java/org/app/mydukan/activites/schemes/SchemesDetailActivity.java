/*
 * Loads one scheme by the "schemeId" extra and fills the bound layout with it, or shows the
 * no-data view when the response holds no scheme. The loaded model and its favourite flag are kept
 * in fields. The favourite button does nothing until a scheme has loaded, then sends the opposite
 * of the current flag and changes the flag and icon only once the server answers. An error on
 * loading that marks logout or reads "Invalid Token" signs the user out.
 */
package org.app.mydukan.activites.schemes;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SchemeDetailsFragmentBinding;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeDetailsResponse;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * One scheme, opened by its "schemeId" extra: name, description, validity, picture and the
 * favourite toggle. Opened from a notification ("isFromSplash"), Back leads to the home screen.
 */
public class SchemesDetailActivity extends BaseActivity {
    SchemeDetailsFragmentBinding binding;
    String schemeId;
    /**
     * Set only by showScheme; the favourite click checks it, so no request goes out before a
     * scheme has been shown.
     */
    SchemesDetailModel scheme;
    /**
     * Holds the favourite state of the shown scheme; updateFavourite is called with its negation,
     * so false sends true.
     */
    boolean favourite;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schemes_detail);
        schemeId = getIntent().getStringExtra("schemeId");
        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.schemeFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (scheme != null) {
                    updateFavourite(!favourite);
                }
            }
        });
        loadScheme();
    }

    private void loadScheme() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            showProgress();
            ApiClient.getApiService(this)
                    .getSchemeDetails(AppPreferences.getStringWithDefault(this, "loginToken", ""), schemeId)
                    .enqueue(new ApiCallback<SchemeDetailsResponse>(this) {
                        @Override
                        public void onApiResponse(Response<SchemeDetailsResponse> response, boolean isSuccess, String message) {
                            dismissProgress();
                            SchemeDetailsResponse body = response.body();
                            // Only the first scheme in the list is shown; an empty or missing list
                            // counts as no data.
                            if (body != null && body.getSchemes() != null && body.getSchemes().size() > 0) {
                                showScheme(body.getSchemes().get(0));
                            } else {
                                binding.schemeItem.setVisibility(View.GONE);
                                binding.viewNodata.setVisibility(View.VISIBLE);
                            }
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                            dismissProgress();
                            // Either the logout flag or the error text "Invalid Token", in any
                            // letter case, signs out; the toast is shown either way.
                            if (isLogout || "Invalid Token".equalsIgnoreCase(error)) {
                                signOut(SchemesDetailActivity.this);
                            }
                            ToastUtils.showToast(SchemesDetailActivity.this, error);
                        }
                    });
        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }

    private void showScheme(SchemesDetailModel model) {
        scheme = model;
        favourite = model.isScheme_fav();
        binding.viewNodata.setVisibility(View.GONE);
        binding.schemeItem.setVisibility(View.VISIBLE);
        binding.schemeName.setText(model.getScheme_name());
        binding.schemeDesc.setText(model.getScheme_desc());
        // The dates are shown as the server sends them, joined by " to ".
        binding.schemeValidity.setText(model.getScheme_validFrom() + " to " + model.getScheme_validTo());
        binding.schemeFav.setImageResource(favourite ? R.drawable.ic_fav_filled : R.drawable.ic_fav);
        // No image request is made for a null or empty URL, so the image view keeps what its
        // layout sets.
        if (model.getScheme_image() != null && !model.getScheme_image().isEmpty()) {
            Glide.with(this).load(model.getScheme_image()).into(binding.schemeDetailsImage);
        }
    }

    private void updateFavourite(final boolean isMarked) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            UserIdRequest userIdRequest = new UserIdRequest();
            // The user id is sent wrapped in a one-element list, together with the token, the
            // scheme id and the requested state.
            userIdRequest.setUserId(AppPreferences.getStringWithDefault(this, "userId", ""));
            List<UserIdRequest> users = new ArrayList<>();
            users.add(userIdRequest);
            showProgress();
            ApiClient.getApiService(this)
                    .markFavourite(AppPreferences.getStringWithDefault(this, "loginToken", ""), schemeId, isMarked, users)
                    .enqueue(new ApiCallback<SchemeFavResponse>(this) {
                        @Override
                        public void onApiResponse(Response<SchemeFavResponse> response, boolean isSuccess, String message) {
                            dismissProgress();
                            // The new state is taken from the argument captured at the click, not
                            // read back from the response.
                            favourite = isMarked;
                            binding.schemeFav.setImageResource(favourite ? R.drawable.ic_fav_filled : R.drawable.ic_fav);
                            if (response.body() != null && response.body().getMessage() != null) {
                                ToastUtils.showToast(SchemesDetailActivity.this, response.body().getMessage());
                            }
                        }

                        @Override
                        public void onApiError(boolean isLogout, String error) {
                            // On error the flag and icon keep their earlier state, so a failed
                            // toggle leaves nothing to undo.
                            dismissProgress();
                            ToastUtils.showToast(SchemesDetailActivity.this, error);
                        }
                    });
        } else {
            ToastUtils.showNoInternetToast(this);
        }
    }

    @Override
    public void onBackPressed() {
        // With isFromSplash set, the home screen is started before finishWithTransition runs;
        // without it, the screen only finishes.
        if (getIntent().getBooleanExtra("isFromSplash", false)) {
            startActivity(new Intent(this, HomeActivity.class));
        }
        finishWithTransition();
    }
}
