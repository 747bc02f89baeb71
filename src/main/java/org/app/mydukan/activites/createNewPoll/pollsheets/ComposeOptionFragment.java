/*
 * Bottom sheet that takes the poll request built by the activity and sets who can see it before
 * submission. Public and Followers set the visibility flags and submit at once through this
 * sheet's own presenter. Direct and Hashtags pass the same request under "body" to another sheet
 * that completes the choice. A blocking progress dialog covers submission, and on success this
 * sheet closes and the activity is finished through its static instance. This sheet's own static
 * instance lets the followers sheet dismiss it after its own submission.
 */
package org.app.mydukan.activites.createNewPoll.pollsheets;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollPresenter;
import org.app.mydukan.models.CreatePostModel.CreatePollRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.utils.ToastUtils;

public class ComposeOptionFragment extends BottomSheetDialogFragment implements CreateNewPollPresenter.PollView {
    RelativeLayout publicTypeLayout, followersTypeLayout, directTypeLayout, hashtagsTypeLayout;
    /**
     * Deserialized from the "body" argument; the click handlers change it in place before each
     * submission.
     */
    CreatePollRequest pollRequest;
    CreateNewPollPresenter presenter;
    ProgressDialog progressDialog;

    /**
     * Set in onViewCreated; FollowersListFragment dismisses this sheet through it after a direct
     * poll is created.
     */
    public static ComposeOptionFragment instance;

    public static ComposeOptionFragment getInstance() {
        return instance;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_compose_poll_option_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        pollRequest = (CreatePollRequest) getArguments().getSerializable("body");
        presenter = new CreateNewPollPresenter(getLifecycle(), getActivity(), this);
        instance = this;

        setupViews(view);

    }

    private void setupViews(View view) {
        publicTypeLayout = view.findViewById(R.id.publicTypeLayout);
        followersTypeLayout = view.findViewById(R.id.followersTypeLayout);
        directTypeLayout = view.findViewById(R.id.directTypeLayout);
        hashtagsTypeLayout = view.findViewById(R.id.hashtagsTypeLayout);

        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setMessage("Please wait... Creating Your Poll");
        // Neither back nor an outside touch cancels it, so it stays until a poll callback
        // dismisses it.
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);

        publicTypeLayout.setOnClickListener(v -> {
            progressDialog.show();
            // Flags for a public poll: publicPoll is true, friendsOnlyPoll, pollVisibleToUsers and
            // hashtagOnlyPoll are false, and the hashtag list is empty.
            pollRequest.setHashtags(new ArrayList<>());
            pollRequest.setPublicPoll(true);
            pollRequest.setFriendsOnlyPoll(false);
            pollRequest.setPollVisibleToUsers(false);
            pollRequest.setHashtagOnlyPoll(false);
            presenter.createPoll(pollRequest);
        });

        followersTypeLayout.setOnClickListener(v -> {
            progressDialog.show();
            // The followers choice sets friendsOnlyPoll only, with hashtags cleared.
            pollRequest.setHashtags(new ArrayList<>());
            pollRequest.setPublicPoll(false);
            pollRequest.setFriendsOnlyPoll(true);
            pollRequest.setPollVisibleToUsers(false);
            pollRequest.setHashtagOnlyPoll(false);
            presenter.createPoll(pollRequest);
        });

        directTypeLayout.setOnClickListener(v -> {
            FollowersListFragment followersListFragment = new FollowersListFragment();
            Bundle args = new Bundle();
            // The followers sheet receives the request unchanged and sets the per-user visibility
            // itself.
            args.putSerializable("body", pollRequest);

            followersListFragment.setArguments(args);
            followersListFragment.show(getFragmentManager(), "createPollDrirectListFragment");
        });

        hashtagsTypeLayout.setOnClickListener(v -> {
            HashtagsBottomSheet hashtagsBottomSheet = new HashtagsBottomSheet();
            Bundle args = new Bundle();
            // As with the direct choice, the hashtag sheet receives the same request under "body".
            args.putSerializable("body", pollRequest);

            hashtagsBottomSheet.setArguments(args);
            hashtagsBottomSheet.show(getFragmentManager(), "createPollHashtagsFragment");
        });
    }


    @Override
    public void onPollCreated(CreatePollRequest request) {
        progressDialog.dismiss();
        progressDialog.cancel();
        dismiss();
        // Finishes the activity through its static instance, so that instance must still be set
        // when this runs.
        CreateNewPollActivity.getInstance().finish();
        ToastUtils.showToast(getActivity(), "Poll Created Sucessfully");
    }

    @Override
    public void onPollCreateFailed() {
        // Only the dialog is dismissed; the sheet stays open so another visibility can be picked.
        progressDialog.dismiss();
        ToastUtils.showToast(getActivity(), "Poll Created Unsucessfully");
    }

    @Override
    public void onHashtagsLoaded(Network_User network_user) {

    }

    @Override
    public void onHashtagsError() {

    }

    @Override
    public void onFollowersLoaded(List<FollowUserRequest> followers) {

    }

    @Override
    public void onFollowersError() {

    }
}
