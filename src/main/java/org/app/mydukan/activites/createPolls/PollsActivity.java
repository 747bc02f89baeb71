/*
 * Shows one poll fetched from the server by the id passed in the launching intent. onCreate reads
 * "Poll_ID", binds the header views and either calls loadPoll or closes the screen when the id is
 * blank. loadPoll shows progress, checks the network and enqueues getPoll with the stored auth
 * key; on success it passes the response to showPoll. showPoll fills the title, vote total, image
 * and end date, then calls showPollItems, which builds one progress row per option. The maxVote
 * field is shared across those rows and ends up holding the largest truncated percentage, shown in
 * tvMaxVote.
 */
package org.app.mydukan.activites.createPolls;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;


import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.mynetwork.NetworkProfileActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.CreatePostModel.PollItem;
import org.app.mydukan.models.CreatePostModel.PollResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ResultCallback;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class PollsActivity extends BaseActivity implements ResultCallback {
    ImageView imgBack, imgPolls;
    TextView tvPollsTitle, tvEndDate, tvTotalCount, tvMaxVote;
    String pollId = "";
    /**
     * Largest whole-number vote percentage seen among the poll's items. It is a field and is not
     * reset inside showPollItems, so it only ever grows.
     */
    int maxVote = 0;

    /**
     * totalVotes is the poll's participant count and serves as the denominator for every item's
     * percentage. Nothing is drawn when the response is null or has no items, but the tvMaxVote
     * update at the end still runs.
     */
    private void showPollItems(PollResponse pollResponse, int totalVotes) {
        if (pollResponse != null) {

            if (pollResponse.getPollItems() != null && pollResponse.getPollItems().size() > 0) {
                LinearLayout lyPollItems = findViewById(R.id.ly_PollItems);

                LinearLayout.LayoutParams default_params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);

                // All rows go into this one vertical container, which is attached to ly_PollItems
                // only after the loop finishes.
                LinearLayout dynamic_layout = new LinearLayout(this);
                dynamic_layout.setOrientation(LinearLayout.VERTICAL);
                dynamic_layout.setLayoutParams(default_params);
                LayoutInflater inflater = getLayoutInflater();

                for (PollItem item : pollResponse.getPollItems()) {

                    // The cast truncates the value from calculatePercentage: for example, 66.7
                    // becomes 66. maxVote keeps the largest such value across items.
                    if (totalVotes > 0 && (int) calculatePercentage(item.getCount(), totalVotes) > maxVote) {
                        maxVote = (int) calculatePercentage(item.getCount(), totalVotes);
                    }
                    // Passing lyPollItems with attachToRoot false gives the row layout params from
                    // that parent without attaching it. The row is added to dynamic_layout below
                    // instead.
                    View inflatedView = inflater.inflate(R.layout.item_poll_progress, lyPollItems, false);
                    LinearLayout lyItem = inflatedView.findViewById(R.id.ly_Item);
                    lyItem.setBackgroundColor(ContextCompat.getColor(this, R.color.polls_Item_color));

                    TextView tv_ItemName = inflatedView.findViewById(R.id.tv_ItemName);
                    TextView tv_VotePercentage = inflatedView.findViewById(R.id.tv_VotePercentage);
                    TextView btnVote = inflatedView.findViewById(R.id.btn_vote);

                    tv_ItemName.setText(item.getItemName());

                    // A percentage is computed only when there is at least one vote. With zero
                    // votes the label is hidden and the bar is left at 0.
                    if (totalVotes > 0) {
                        int percentageVotes = (int) calculatePercentage(item.getCount(), totalVotes);
                        tv_VotePercentage.setText(percentageVotes + "%");
                        if (percentageVotes > maxVote) {
                            maxVote = percentageVotes;
                        }

                        ProgressBar pg_count = (ProgressBar) inflatedView.findViewById(R.id.pg_count);
                        // With the maximum fixed at 100, the bar's progress equals the truncated
                        // percentage directly.
                        pg_count.setMax(100);
                        pg_count.setProgress(percentageVotes);

                    } else {
                        tv_VotePercentage.setText("0%");
                        tv_VotePercentage.setVisibility(View.GONE);

                        ProgressBar pg_count = (ProgressBar) inflatedView.findViewById(R.id.pg_count);
                        pg_count.setMax(100);
                        pg_count.setProgress(0);
                    }
                    dynamic_layout.addView(inflatedView);
                }
                lyPollItems.addView(dynamic_layout);
            }
        }

        // tvMaxVote keeps whatever the layout set when no item reached at least 1%.
        if (maxVote > 0) {
            tvMaxVote.setText(maxVote + "%");
        }
    }

    /**
     * Does nothing unless the response is non-null and has a non-blank title. The participant
     * count is shown as "N votes" and reused as the percentage denominator for the items.
     */
    private void showPoll(PollResponse pollResponse) {
        if (pollResponse != null && !DateHelper.isBlank(pollResponse.getTitle())) {
            setPollTitle(pollResponse.getTitle());
            tvTotalCount.setText(pollResponse.getTotalParticipants() + " votes");
            int totalVotes = pollResponse.getTotalParticipants();
            showPollItems(pollResponse, totalVotes);
            // The image stays hidden until Glide reports it ready. A failed load keeps it hidden.
            imgPolls.setVisibility(View.GONE);
            if (!DateHelper.isBlank(pollResponse.getImageUrl())) {
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> imageRequest = com.bumptech.glide.Glide.with(this).load(pollResponse.getImageUrl());
                imageRequest.addListener(new com.bumptech.glide.request.RequestListener<android.graphics.drawable.Drawable>() {
                    @Override
                    public boolean onResourceReady(android.graphics.drawable.Drawable resource, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                        imgPolls.setVisibility(View.VISIBLE);
                        // Returning false lets Glide go on and place the drawable into imgPolls
                        // itself.
                        return false;
                    }

                    @Override
                    public boolean onLoadFailed(com.bumptech.glide.load.engine.GlideException e, Object model, com.bumptech.glide.request.target.Target<android.graphics.drawable.Drawable> target, boolean isFromMemoryCache) {
                        imgPolls.setVisibility(View.GONE);
                        return false;
                    }
                });
                imageRequest.into(imgPolls);
            } else {
                imgPolls.setVisibility(View.GONE);
            }

            // A blank expiry clears the end-date text rather than leaving the layout's default.
            if (!DateHelper.isBlank(pollResponse.getPollExpiresIn())) {
                tvEndDate.setText(pollResponse.getPollExpiresIn());
            } else {
                tvEndDate.setText("");
            }
        }
    }

    /**
     * Renders the title as HTML. API 24 and later use compact mode; older versions use the
     * single-argument form. Any exception while parsing or setting the text falls back to a fixed
     * message.
     */
    private void setPollTitle(String postContent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                tvPollsTitle.setText(Html.fromHtml(postContent, Html.FROM_HTML_MODE_COMPACT));
            } else {
                tvPollsTitle.setText(Html.fromHtml(postContent));
            }
        } catch (Exception e) {
            e.printStackTrace();
            tvPollsTitle.setText("Poll title not available.");
        }
    }

    /**
     * Progress is shown before the network check, and every path (success, failure, error,
     * offline) dismisses it.
     */
    private void loadPoll(String pollId) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(PollsActivity.this)) {
            String authKey = AppPreferences.getStringWithDefault(PollsActivity.this, DateHelper.authKey, "");
            ApiClient.getService(PollsActivity.this).getPoll(authKey, pollId).enqueue(new ApiCallback<PollResponse>(PollsActivity.this) {
                @Override
                public void onApiResponse(Response<PollResponse> response, boolean is_success, String error_message) {
                    // The body is read before is_success is checked but is used only on success. A
                    // non-success response just closes the progress indicator, with no message.
                    PollResponse pollResponse = response.body();

                    if (is_success) {
                        dismissProgress();
                        showPoll(pollResponse);
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean is_success, String error_message) {
                    ToastUtils.showToast(PollsActivity.this, error_message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNetworkError(PollsActivity.this);
            dismissProgress();
        }
    }

    /**
     * ResultCallback hook: opens NetworkProfileActivity in hashtag-follow mode for the given key.
     * Passing 0, 0 to overridePendingTransition disables the transition animation.
     */
    @Override
    public void onResult(String hashTagKey) {
        try {
            Intent i = new Intent(PollsActivity.this, NetworkProfileActivity.class);
            i.putExtra("isHashTagFollow", true);
            i.putExtra("hashtag", hashTagKey);
            startActivity(i);
            overridePendingTransition(0, 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBackPressed() {
        // finish() follows the default back handling, which also runs when onCreate closes the
        // screen because of a blank id.
        super.onBackPressed();
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_polls);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // pollId stays at its empty default when the intent has no extras.
            pollId = extras.getString("Poll_ID");
        }

        imgBack = findViewById(R.id.img_Back);
        imgPolls = findViewById(R.id.img_Polls);
        tvPollsTitle = findViewById(R.id.tv_PollsTitle);
        tvEndDate = findViewById(R.id.tv_EndDate);
        tvMaxVote = findViewById(R.id.tv_MaxVote);
        tvTotalCount = findViewById(R.id.tv_TotalCount);

        LinearLayout lyPollItems = findViewById(R.id.ly_PollItems);

        // A blank id closes the screen straight away instead of sending a request.
        if (!DateHelper.isBlank(pollId)) {
            loadPoll(pollId);
        } else {
            onBackPressed();
        }

        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
