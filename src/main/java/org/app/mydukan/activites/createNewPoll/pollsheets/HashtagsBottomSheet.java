/*
 * Bottom sheet that lets the user pick hashtags and then submits the poll as hashtag-only.
 * onViewCreated reads the CreatePollRequest from the "body" argument, creates a presenter, binds
 * the views, builds the list, and asks the presenter to load the user's hashtags. The results
 * arrive through PollView callbacks, which fill the shared hashtags list and hide the progress
 * bar. Pressing save writes the selection and visibility flags into the request and calls
 * createPoll, keeping a non-cancellable dialog up until onPollCreated or onPollCreateFailed. The
 * follower callbacks are empty here.
 */
package org.app.mydukan.activites.createNewPoll.pollsheets;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollPresenter;
import org.app.mydukan.activites.createNewPoll.adapters.HashtagsAdapter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.utils.ToastUtils;

public class HashtagsBottomSheet extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView {

    CreateNewPollPresenter presenter;
    RecyclerView hashtagsRecyclerView;
    AppCompatButton saveHashtagsButton;
    AppCompatTextView titleText;
    ProgressBar progressBar;
    /**
     * Backing list handed to the adapter. onHashtagsLoaded appends to it, so the adapter must
     * exist before loading starts.
     */
    List<Hashtag> hashtags = new ArrayList<>();
    HashtagsAdapter hashtagsAdapter;
    /**
     * Read from the arguments in onViewCreated and changed in place before it is sent.
     */
    CreatePollRequest pollRequest;
    ProgressDialog progressDialog;

    /**
     * Must run after bindViews, because it uses the recycler view and save button found there.
     */
    private void setupHashtagList() {
        hashtagsAdapter = new HashtagsAdapter(getActivity(), hashtags);
        hashtagsRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        hashtagsRecyclerView.setItemAnimator(new DefaultItemAnimator());
        hashtagsRecyclerView.setAdapter(hashtagsAdapter);
        saveHashtagsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is sent while the selection is empty; a toast is shown instead.
                if (hashtagsAdapter.getSelectedHashtags().size()>0){
                    progressDialog.show();
                    // The poll is restricted to the selected hashtags only
                    pollRequest.setHashtags(hashtagsAdapter.getSelectedHashtags());
                    // The other visibility flags are cleared, so a request that arrived marked
                    // public or friends-only is overwritten.
                    pollRequest.setPublicPoll(false);
                    pollRequest.setFriendsOnlyPoll(false);
                    pollRequest.setPollVisibleToUsers(false);
                    pollRequest.setHashtagOnlyPoll(true);
                    // The dialog stays up until a result callback dismisses it, and it cannot be
                    // cancelled by the user in the meantime.
                    presenter.createPoll(pollRequest);
                } else {
                    Toast.makeText(getActivity(), "please select one hashtag", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private void bindViews(View view) {
        hashtagsRecyclerView = view.findViewById(R.id.hashtagsRecyclerview);
        saveHashtagsButton = view.findViewById(R.id.saveHashtagsBtn);
        titleText = view.findViewById(R.id.hashtagTitle);
        progressBar = view.findViewById(R.id.progressBar);
        titleText.setText("Select Hashtags");

        // Built here, before setupHashtagList installs the click listener that shows it.
        progressDialog=new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_create_poll_hashtags_layout, container, false);
    }

    @Override
    public void onPollCreateFailed() {
        progressDialog.dismiss();
        ToastUtils.show(getActivity(), "Poll Created Unsucessfully");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires the arguments to hold a CreatePollRequest under the key "body".
        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        // The presenter is tied to this fragment's lifecycle and reports back to this sheet as its
        // view.
        presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
        bindViews(view);
        setupHashtagList();
        // Without a network the error callback runs at once and needs progressBar.
        presenter.loadHashtags();
    }

    @Override
    public void onPollCreated(CreatePollRequest request) {
        // Closes this sheet and the dialog, then finishes the activity and dismisses the compose
        // sheet through their static getInstance accessors. Those instances must still be present
        // when this runs.
        dismiss();
        progressDialog.dismiss();
        progressDialog.cancel();
        CreateNewPollActivity.getInstance().finish();
        ComposeOptionFragment.getInstance().dismiss();
        ToastUtils.show(getActivity(), "Poll Created Sucessfully");
    }

    @Override
    public void onHashtagsLoaded(Network_User user) {
        progressBar.setVisibility(View.GONE);
        // A null or empty hashtag list leaves the adapter untouched and only shows a toast.
        if (user.getHashtags() != null && user.getHashtags().size() > 0) {
            // Appends to the list the adapter already holds, then notifies the adapter so every
            // row is redrawn.
            this.hashtags.addAll(user.getHashtags());
            hashtagsAdapter.notifyDataSetChanged();
        } else {
            ToastUtils.show(getActivity(), "You don't have any hashtags to select");
        }
    }

    @Override
    public void onHashtagsError() {
        // Hiding the bar on error as well means it never stays visible after loading ends.
        progressBar.setVisibility(View.GONE);
        ToastUtils.show(getActivity(), "Api Failure");
    }

    @Override
    public void onFollowersLoaded(List<FollowUserRequest> followRequests) {

    }

    @Override
    public void onFollowersError() {

    }
}
