/*
 * Builds a poll from a question and a growing list of option fields, then hands it to a bottom
 * sheet that picks who can see it. Option texts live in one list shared with the options adapter:
 * the add button appends a blank entry, the adapter's remove callback deletes one, and each change
 * is followed by notifyDataSetChanged. Picking Followers or Hashtags in the spinner shows progress
 * and asks the presenter to load data. The presenter's callbacks then dismiss progress and open a
 * list sheet or show a toast. The static instance is set in onCreate so the sheets can finish this
 * screen after a poll is created.
 */
package org.app.mydukan.activites.createNewPoll;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.createNewPoll.adapters.PollOptionsAdapter;
import org.app.mydukan.activites.createNewPoll.adapters.PostTypeAdapter;
import org.app.mydukan.activites.createNewPoll.pollsheets.ComposeOptionFragment;
import org.app.mydukan.activites.createNewPoll.pollsheets.FollowersListFragment;
import org.app.mydukan.activites.createNewPoll.pollsheets.HashtagsBottomSheet;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PollItem;

public class CreateNewPollActivity extends BaseActivity implements CreateNewPollPresenter.PollView, PollOptionsAdapter.OptionRemovedListener {

    AppCompatImageView backIcon;
    AppCompatTextView postPollButton, addMoreButton;
    AppCompatEditText pollQuestionInput;
    RecyclerView optionsRecyclerView;
    NestedScrollView optionsScrollView;
    AppCompatSpinner postTypeSpinner;
    /**
     * Backing list for the options adapter; this activity changes it directly, so each change must
     * be followed by a notify call for the list to redraw.
     */
    List<String> optionTexts = new ArrayList<>();
    /**
     * Spinner labels, kept index-aligned with postTypeIcons: position 0 is Public, 1 Followers, 2
     * Hashtags.
     */
    List<String> postTypeNames = new ArrayList<>();
    List<Integer> postTypeIcons = new ArrayList<>();
    PollOptionsAdapter optionsAdapter;
    PostTypeAdapter postTypeAdapter;

    CreateNewPollPresenter presenter;

    CreatePollRequest pollRequest;
    String selectedPostType;
    /**
     * Set in onCreate; the poll sheets call getInstance().finish() to close this screen once a
     * poll is created.
     */
    public static CreateNewPollActivity instance;
    public static CreateNewPollActivity getInstance(){
        return instance;
    }
    private void initViews() {
        backIcon = findViewById(R.id.backIv);
        postPollButton = findViewById(R.id.postPollTv);
        pollQuestionInput = findViewById(R.id.pollQuestionAred);
        addMoreButton = findViewById(R.id.addMoreTv);
        optionsRecyclerView = findViewById(R.id.createPollOptionRecyclerView);
        postTypeSpinner = findViewById(R.id.postTypeSpinner);
        optionsScrollView = findViewById(R.id.optionsNsv);

        // The presenter reports back through this activity's PollView methods and uses the
        // activity as its context.
        presenter = new CreateNewPollPresenter(getLifecycle(),this,this);
    }

    private void setListeners() {
        backIcon.setOnClickListener(v ->
                finish()
        );

        postTypeSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Labels are matched after trimming and lower-casing, so position 2 gives
                // "Hashtags", then "hashtags", and starts loadHashtags; Public matches neither
                // branch and only records the choice.
                selectedPostType = postTypeNames.get(position);
                if (postTypeNames.get(position).trim().toLowerCase().equals("hashtags")) {
                    // Progress stays up until onHashtagsLoaded or onHashtagsError dismisses it;
                    // the followers branch below pairs the same way with its own callbacks.
                    showProgress();

                    presenter.loadHashtags();

                }

                if (postTypeNames.get(position).trim().toLowerCase().equals("followers")) {
                    showProgress();

                    presenter.loadFollowers();

                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });


        postPollButton.setOnClickListener(v -> {
            // An empty or blank question stops here with a toast, and no sheet is opened.
            String title = pollQuestionInput.getText().toString().trim();
            if (title.isEmpty()) {

                showToastMessage(CreateNewPollActivity.this, "Please enter the title");
            } else {

                List<PollItem> items = new ArrayList<>();
                // Blank options are dropped, so ["Red", " ", "Blue"] gives two poll items; the
                // kept names are stored untrimmed.
                for (int i = 0; i < optionsAdapter.getOptions().size(); i++) {
                    if (!optionsAdapter.getOptions().get(i).trim().isEmpty()) {
                        PollItem item = new PollItem();
                        item.setItemName(optionsAdapter.getOptions().get(i));
                        items.add(item);
                    }
                }
                pollRequest = new CreatePollRequest();
                pollRequest.setTitle(title);
                pollRequest.setPollItems(items);
                // Contact visibility and the active state are fixed to true here; who can see the
                // poll is set later by the sheet.
                pollRequest.setContactVisible(true);
                pollRequest.setActivePoll(true);

                ComposeOptionFragment composeOptionFragment = new ComposeOptionFragment();
                Bundle args = new Bundle();
                // The sheet reads the request back under the "body" key and fills in the
                // visibility flags before sending it.
                args.putSerializable("body", pollRequest);

                composeOptionFragment.setArguments(args);
                composeOptionFragment.show(getSupportFragmentManager(), "composeOptionFragment");

            }
        });

        addMoreButton.setOnClickListener(v -> {
            // A blank entry becomes a new empty option field at the end of the list.
            optionTexts.add("");
            optionsAdapter.notifyDataSetChanged();

            optionsRecyclerView.smoothScrollToPosition(optionsRecyclerView.getBottom());
            optionsScrollView.fullScroll(View.FOCUS_DOWN);
        });


    }

    private void setupRecyclerView() {
        // The form starts with one empty option field, added before the adapter is built around
        // the same list.
        optionTexts.add("");
        optionsAdapter = new PollOptionsAdapter(this, optionTexts, this);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        // Stacking from the end keeps the newest rows in view as options are appended.
        layout.setStackFromEnd(true);
        optionsRecyclerView.setLayoutManager(layout);
        optionsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        optionsRecyclerView.setAdapter(optionsAdapter);
        postTypeAdapter = new PostTypeAdapter(this, R.layout.adapter_poll_post_type_items, postTypeNames, postTypeIcons);
        postTypeSpinner.setAdapter(postTypeAdapter);

        // Focus on the question field is requested 100 ms after setup, posted through a handler on
        // the current thread's looper.
        new Handler().postDelayed(() -> {
            pollQuestionInput.requestFocus();
        }, 100);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_poll);

        // The spinner lists are filled before setupRecyclerView builds PostTypeAdapter from them.
        instance = this;
        postTypeNames.add("Public");
        postTypeNames.add("Followers");
        postTypeNames.add("Hashtags");

        postTypeIcons.add(R.drawable.ic_globe);
        postTypeIcons.add(R.drawable.ic_user_pic);
        postTypeIcons.add(R.drawable.ic_hashtag_32dp);


        // initViews must run first, because setListeners and setupRecyclerView use the views it
        // finds and the presenter it creates.
        initViews();
        setListeners();
        setupRecyclerView();
    }

    @Override
    public void onRemoveOption(int position) {

        // position is an index into optionTexts as reported by the adapter; the whole list is
        // redrawn afterwards.
        optionTexts.remove(position);
        optionsAdapter.notifyDataSetChanged();
    }


    @Override
    public void onPollCreated(CreatePollRequest request) {
        // Resets the form to a blank question and a single empty option before closing the screen.
        pollQuestionInput.setText("");
        optionTexts.clear();
        optionTexts.add("");
        optionsAdapter.notifyDataSetChanged();
        showToastMessage(this,"Created Sucessfully");
        dismissProgress();

        finish();
    }

    @Override
    public void onPollCreateFailed() {
        dismissProgress();
        showToastMessage(this,"Sorry, poll create unsucesully");
    }

    @Override
    public void onHashtagsLoaded(Network_User network_user) {
        dismissProgress();
        // Progress is dismissed first on both branches; a null or empty hashtag list gives a toast
        // instead of a sheet.
        if (network_user.getHashtags() != null && network_user.getHashtags().size() > 0) {
            HashtagsBottomSheet hashtagsBottomSheet = new HashtagsBottomSheet();
            Bundle args = new Bundle();
            // The list is cast to Serializable for the Bundle, so its runtime type must implement
            // that interface.
            args.putSerializable("hashtags_list", (Serializable) network_user.getHashtags());

            hashtagsBottomSheet.setArguments(args);
            hashtagsBottomSheet.show(getSupportFragmentManager(), "createPollHashtagListFragment");
        }else
        {
            showToastMessage(this,"You don't have any hashtags to select");
        }
    }


    @Override
    public void onHashtagsError() {
        dismissProgress();
    }

    @Override
    public void onFollowersLoaded(List<FollowUserRequest> followers) {
        dismissProgress();


        // A null or empty followers list shows a toast; otherwise the list goes to the sheet under
        // "followers_list".
        if (followers != null && followers.size() > 0) {
            FollowersListFragment followersListFragment = new FollowersListFragment();
            Bundle args = new Bundle();
            args.putSerializable("followers_list", (Serializable) followers);

            followersListFragment.setArguments(args);
            followersListFragment.show(getSupportFragmentManager(), "createPollFollowersListFragment");
        }else {

            showToastMessage(this,"No Friends Found");
        }
    }

    @Override
    public void onFollowersError() {
        // Only progress is dismissed here; when the network is down the presenter has already
        // shown a no-internet toast.
        dismissProgress();


    }
}
