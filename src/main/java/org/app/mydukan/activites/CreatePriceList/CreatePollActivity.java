/*
 * Collects a poll title and up to two options from the form and posts them to the server. A tap on
 * postPoll calls submitPoll, which builds the request from the form's current text and sends it
 * with the stored auth key; on success it opens HomeActivity and closes this screen.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.PollFormBinding;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class CreatePollActivity extends BaseActivity {

    PollFormBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_poll);

        binding.postPoll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitPoll();
            }
        });
    }

    /**
     * Progress is dismissed on every path. A failed response only removes the spinner, with no
     * message from this code, while an error callback shows its message in a toast.
     */
    private void submitPoll() {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(CreatePollActivity.this)) {
            ApiClient.getService(this)
                    .createPoll(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                            buildPollRequest())
                    .enqueue(new ApiCallback<CreatePollRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CreatePollRequest> response, boolean flag, String message) {
                            final CreatePollRequest result = response.body();
                            if (flag) {
                                dismissProgress();
                                Intent intent = new Intent(CreatePollActivity.this, HomeActivity.class);
                                startActivity(intent);
                                finish();
                            } else {
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onApiError(boolean isTimeout, String message) {
                            ToastUtils.showToast(CreatePollActivity.this, message);
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoNetworkToast(CreatePollActivity.this);
            dismissProgress();
        }
    }

    /**
     * Options with empty text are left out, so the list holds 0, 1 or 2 items; for example, option
     * one "Yes" with an empty option two gives a single item. Whitespace-only text is not empty
     * and is kept.
     */
    private CreatePollRequest buildPollRequest() {
        CreatePollRequest pollRequest = new CreatePollRequest();
        List<PollItem> pollItems = new ArrayList<>();
        if (binding.optionOne != null && !binding.optionOne.getText().toString().equalsIgnoreCase("")){
           PollItem pollItem = new PollItem();
           pollItem.setItemName(binding.optionOne.getText().toString());
            pollItems.add(pollItem);
        }
        if (binding.optionTwo != null && !binding.optionTwo.getText().toString().equalsIgnoreCase("")){
            PollItem pollItem = new PollItem();
            pollItem.setItemName(binding.optionTwo.getText().toString());
            pollItems.add(pollItem);
        }

        pollRequest.setPollItems(pollItems);
        // The title is set as typed, with no check for empty text.
        pollRequest.setTitle(binding.pollTitle.getText().toString());
        return pollRequest;
    }
}
