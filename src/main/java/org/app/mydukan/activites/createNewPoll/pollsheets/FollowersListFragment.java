/*
 * Bottom sheet that loads the user's followers, lets the user select several, and submits the poll
 * visible only to them. The presenter's followers load fills a list shared with
 * FollowUsersAdapter. The save button reads the adapter's selection, sets the request's visibility
 * and flags, and calls createPoll. The sheet reuses the hashtags layout under a "Select Users"
 * title. On success it closes itself, and closes the compose sheet and the activity through their
 * static instances.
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
import org.app.mydukan.activites.createNewPoll.adapters.FollowUsersAdapter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.utils.ToastUtils;

public class FollowersListFragment extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView {
    RecyclerView followersRecyclerView;
    AppCompatTextView titleText;
    AppCompatButton saveButton;
    /**
     * Shared with the adapter; loaded followers are appended here and the adapter is notified.
     */
    List<FollowUserRequest> followers = new ArrayList<>();
    FollowUsersAdapter adapter;
    CreateNewPollPresenter presenter;
    CreatePollRequest pollRequest;
    ProgressBar progressBar;
    ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the hashtags sheet layout; bindViews retitles it and looks up the hashtag view
        // ids.
        return inflater.inflate(R.layout.fragment_create_poll_hashtags_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The request comes from ComposeOptionFragment under "body" and is changed in place before
        // submission.
        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
        bindViews(view);

        setupRecyclerView();
        // The load starts after the views are bound: without a network the error callback runs
        // at once and needs progressBar.
        presenter.loadFollowers();
    }

    private void setupRecyclerView() {
        // The adapter holds this same followers list, so appending to it and notifying shows the
        // loaded users.
        adapter = new FollowUsersAdapter(getActivity(), followers);
        followersRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        followersRecyclerView.setItemAnimator(new DefaultItemAnimator());
        followersRecyclerView.setAdapter(adapter);

        saveButton.setOnClickListener(v -> {
            // At least one selected user is needed; with none a toast is shown and nothing is
            // sent.
            if (adapter.getSelectedUsers().size() > 0) {
                progressDialog.show();
                PostVisibility postVisibility = new PostVisibility();
                // The selected users go into PostVisibility, and the flags mark the poll
                // visible to those users only.
                postVisibility.setVisibleToUsers(adapter.getSelectedUsers());
                pollRequest.setPostVisibility(postVisibility);
                pollRequest.setHashtags(new ArrayList<>());
                pollRequest.setPublicPoll(false);
                pollRequest.setFriendsOnlyPoll(false);
                // Resulting flags: pollVisibleToUsers is true, publicPoll, friendsOnlyPoll and
                // hashtagOnlyPoll are false, and the hashtags are emptied.
                pollRequest.setPollVisibleToUsers(true);
                pollRequest.setHashtagOnlyPoll(false);
                presenter.createPoll(pollRequest);


            } else {
                Toast.makeText(getActivity(), "please select one users", Toast.LENGTH_LONG).show();
            }

        });
    }

    private void bindViews(View view) {
        followersRecyclerView = view.findViewById(R.id.hashtagsRecyclerview);
        saveButton = view.findViewById(R.id.saveHashtagsBtn);
        titleText = view.findViewById(R.id.hashtagTitle);
        progressBar = view.findViewById(R.id.progressBar);

        titleText.setText("Select Users");


        // Created here, before the save button can be clicked, because the save handler shows it.
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);


    }

    @Override
    public void onFollowersLoaded(List<FollowUserRequest> followUserRequests) {

        // The inline progress bar is hidden on both outcomes, success or error.
        progressBar.setVisibility(View.GONE);
        if (followUserRequests != null && followUserRequests.size() > 0) {
            // Results are added to the existing list rather than replacing it; a null or empty
            // result leaves the list as it is and shows a toast.
            followers.addAll(followUserRequests);
            followersRecyclerView.getAdapter().notifyDataSetChanged();


        } else {

            ToastUtils.showToast(getActivity(), "No Friends Found");
        }
    }

    @Override
    public void onFollowersError() {

        progressBar.setVisibility(View.GONE);
        ToastUtils.showToast(getActivity(), "Api Failure");
    }

    @Override
    public void onPollCreated(CreatePollRequest request) {

        progressDialog.dismiss();
        progressDialog.cancel();
        // Closes this sheet, then the activity, then the compose sheet, so both static instances
        // must still be set.
        dismiss();
        CreateNewPollActivity.getInstance().finish();
        ComposeOptionFragment.getInstance().dismiss();
        ToastUtils.showToast(getActivity(), "Poll Created Sucessfully");
    }

    @Override
    public void onPollCreateFailed() {
        // Only the dialog is dismissed; the sheet stays open so saving can be tried again.
        progressDialog.dismiss();
        ToastUtils.showToast(getActivity(), "Poll Created Unsucessfully");
    }

    @Override
    public void onHashtagsLoaded(Network_User network_user) {

    }

    @Override
    public void onHashtagsError() {

    }
}
