/*
 * Shows the user's schemes in a vertical list and provides updateFavourite for sending favourite
 * changes to the server. onCreate reads the user and group ids from preferences and then starts
 * loadSchemes. loadSchemes fetches the schemes asynchronously and, when the result is not empty,
 * hands the list to showSchemes; an empty result hides the list and shows the floating icon
 * instead. updateFavourite sends a mark or unmark for one scheme, with the user id wrapped by
 * buildUserRequests. Both network calls follow the same pattern: progress is shown before the
 * request, dismissed on each outcome, and the user is signed out when the error text is an
 * invalid-token message.
 */
package org.app.mydukan.activites.schemes;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters.SchemesAdapter2;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.RecyclerListBinding;
import org.app.mydukan.models.SchemesModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.models.response.SchemesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class MySchemesActivity extends BaseActivity implements View.OnClickListener {
    RecyclerListBinding binding;
    List<SchemesModel> schemes = new ArrayList<>();
    SchemesAdapter2 schemesAdapter;
    String userId,categoryId;
    String groupId = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_schemes);
        // Missing preferences fall back to empty strings, so requests go out with an empty user or
        // group id rather than null.
        userId = AppPreferences.getStringWithDefault(MySchemesActivity.this, "userId", "");
        groupId = AppPreferences.getStringWithDefault(MySchemesActivity.this, "groupId_ALLSCHEMESGRPS", "");
        loadSchemes();
        try{
            // Ads are set up only when the subscription flag is false or absent; any exception
            // while reading it is printed and ignored, so the screen still opens.
            boolean isIsSubscribed = AppPreferences.getBoolean2(MySchemesActivity.this, "ISSUBSCRIBED", false);
            if(!isIsSubscribed){
                setupAdView();
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        // Tapping the background image closes the screen through onClick.
        binding.backgroundImage.setOnClickListener(this);
    }

    /**
     * Wraps the one saved user id in a single-element list, the body shape that markFavourite is
     * called with.
     */
    private List<UserIdRequest> buildUserRequests(){
        UserIdRequest userIdRequest = new UserIdRequest();
        userIdRequest.setUserId(userId);
        List<UserIdRequest> list = new ArrayList<>();
        list.add(userIdRequest);
        return list;
    }


    /**
     * Builds a new layout manager and adapter on every call, so a reload replaces the previous
     * list outright; the activity itself is passed to the adapter as its third argument.
     */
    private void showSchemes(List<SchemesModel> schemes){
        binding.itemList.setLayoutManager(new LinearLayoutManager(this,RecyclerView.VERTICAL,false));
        schemesAdapter = new SchemesAdapter2(MySchemesActivity.this,schemes,this);
        binding.itemList.setAdapter(schemesAdapter);
        schemesAdapter.notifyDataSetChanged();
    }

    public void loadSchemes() {
        try {
            if (NetworkUtils.isNetworkAvailable(MySchemesActivity.this)){
                showProgress();
                // enqueue returns at once; the result arrives later through one of the two
                // callback methods below.
                ApiClient.getApiService(MySchemesActivity.this)
                        .getSchemes(AppPreferences.getStringWithDefault(MySchemesActivity.this, "loginToken", ""),true,
                                categoryId,true,groupId).enqueue(new ApiCallback<SchemesResponse>(MySchemesActivity.this) {
                    @Override
                    public void onApiResponse(Response<SchemesResponse> response, boolean success, String message) {
                        SchemesResponse schemesResponse = response.body();
                        if(success){
                            // A null body, a null list and a zero-size list all count as empty,
                            // and each of them hides the list and shows the floating icon.
                            if(schemesResponse != null && schemesResponse.getSchemes() != null && schemesResponse.getSchemes().size() != 0){
                                schemes = schemesResponse.getSchemes();
                                showSchemes(schemes);
                                dismissProgress();
                            }else {
                                binding.itemList.setVisibility(View.GONE);
                                binding.fabIcon.setVisibility(View.VISIBLE);
                                dismissProgress();
                            }
                        }else{
                            // On a failed response the body's message is shown, or empty toast
                            // text when there is no body.
                            ToastUtils.showToast(MySchemesActivity.this, schemesResponse != null ? schemesResponse.getMessage() : "");
                            dismissProgress();
                        }
                    }

                    @Override
                    public void onApiError(boolean success, String message) {
                        // The error text is matched case-insensitively, and an invalid token signs
                        // the user out before the toast appears.
                        if("Invalid Token".equalsIgnoreCase(message)){
                            signOut(MySchemesActivity.this);
                        }
                        ToastUtils.showToast(MySchemesActivity.this, message);
                        dismissProgress();
                    }
                });
            }else{
                // dismissProgress runs here even though showProgress was skipped, so every exit
                // path ends with the hide call.
                ToastUtils.showNoInternetToast(MySchemesActivity.this);
                dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Catches synchronous failures while building or queuing the request; errors that
            // happen later arrive through onApiError instead.
            ToastUtils.showToast(MySchemesActivity.this, "Something went Wrong, Please try Later");
            dismissProgress();
        }
    }



    @Override
    public void onBackPressed() {
        MySchemesActivity.super.onBackPressed();
    }

    /**
     * Sends isMarked for schemeId. The list is not reloaded afterwards.
     */
    public void updateFavourite(boolean isMarked, String schemeId) {
        try {
            if(NetworkUtils.isNetworkAvailable(MySchemesActivity.this)){
                showProgress();
                ApiClient.getApiService(MySchemesActivity.this)
                        .markFavourite(AppPreferences.getStringWithDefault(MySchemesActivity.this, "loginToken", ""), schemeId, isMarked,buildUserRequests()).enqueue(new ApiCallback<SchemeFavResponse>(MySchemesActivity.this) {
                    @Override
                    public void onApiResponse(Response<SchemeFavResponse> response,boolean success,String message) {
                        SchemeFavResponse schemeResponse = response.body();
                       if(success){
                            dismissProgress();
                            // On success a toast appears only when the server sent a message, so
                            // no empty toast is produced.
                            if(schemeResponse != null && schemeResponse.getMessage() != null){
                                ToastUtils.showToast(MySchemesActivity.this, schemeResponse.getMessage());
                            }
                        }else{
                           ToastUtils.showToast(MySchemesActivity.this, schemeResponse != null ? schemeResponse.getMessage() : "");
                           dismissProgress();
                        }
                    }

                    @Override
                    public void onApiError(boolean success, String message) {
                        if("Invalid Token".equalsIgnoreCase(message)){
                            signOut(MySchemesActivity.this);
                        }
                        ToastUtils.showToast(MySchemesActivity.this, message);
                        dismissProgress();
                    }
                });
            }else{
                ToastUtils.showNoInternetToast(MySchemesActivity.this);
                dismissProgress();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(MySchemesActivity.this, "Something went Wrong, Please try Later");
            dismissProgress();
        }
    }

    @Override
    public void onClick(View view) {
        if(view.getId() == R.id.background_image){
           finish();
        }
    }
}
