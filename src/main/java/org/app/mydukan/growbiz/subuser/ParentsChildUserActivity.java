/*
 * Lists the parent's child users, fetched once through ParentChildUsersPresenter when the screen
 * opens, and filters them by name as the user types. The presenter answers in showParentChildUsers
 * or showError, and both hide the progress dialog. Selecting a child opens MyApprovalActivity with
 * that child's id in the childUserId extra, so the approvals shown there are scoped to that child.
 */
package org.app.mydukan.growbiz.subuser;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ItemsSearchBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.presenter.growbiz.ParentChildUsersPresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.RecyclerViewUtils;

/**
 * This activity handles child users list
 * view of parent user
 */
public class ParentsChildUserActivity extends BaseActivity implements View.OnClickListener, ParentChildUsersPresenter.ParentChildUsersView,
        ChildUserAdapter.ChildSelectListener, TextWatcher {

    private ItemsSearchBinding binding;
    private ParentChildUsersPresenter parentPresenter;
    /**
     * allChildren holds the full server list. filteredChildren is one reused list that
     * filterChildren clears and refills on every search.
     */
    private List<ChildEntryModel> allChildren, filteredChildren;
    private ChildUserAdapter childAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        parentPresenter = new ParentChildUsersPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        allChildren = new ArrayList<>();
        filteredChildren = new ArrayList<>();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_parent_child_users);
        setupViews();
    }

    /**
     * Setting view for list of users
     */
    private void setupViews() {
        if (binding != null) {
            binding.includedBinding.titleText.setText(getString(R.string.child_accounts));
            binding.includedBinding.backButton.setOnClickListener(this);
            binding.searchInput.addTextChangedListener(this);
            // Progress is shown only when the request is actually sent; with no network a toast
            // appears and no request is made.
            if (NetworkUtils.isNetworkAvailable(this)) {
                ProgressDialogHelper.showDefaultProgress(ParentsChildUserActivity.this);
                parentPresenter.loadParentChildUsers();
            } else {
                showToast(this, getString(R.string.please_check_internet_cobnnection));
            }
        }
    }

    /**
     * Show list of users
     *
     * @param childUserModel parent child users
     */
    private void showChildren(UserApprovalsModel childUserModel) {
        if (childUserModel != null) {
            if (childUserModel.getChildEntryList() != null) {
                if (childUserModel.getChildEntryList().size() > 0) {
                    // Replaces the initial empty list so that searches work on server data; the
                    // same list is handed to the adapter.
                    allChildren = childUserModel.getChildEntryList();
                    childAdapter = new ChildUserAdapter(this, allChildren);
                    binding.itemsRv.setAdapter(childAdapter);
                    childAdapter.setListener(this);
                    // Adds a row divider to the RecyclerView. showChildren runs once per load
                    // started from setupViews.
                    RecyclerViewUtils.addDivider(this, binding.itemsRv);
                    showList();
                } else {
                    // An empty list, a null list and a null model all end in the empty state.
                    showEmptyState();
                }
            } else {
                showEmptyState();
            }
        } else {
            showEmptyState();
        }
    }

    /**
     * Callback to child user selection event
     *
     * @param childEntryModel User information model
     */
    @Override
    public void onChildSelected(ChildEntryModel childEntryModel) {
        if (childEntryModel != null) {
            // Nothing opens without a child id, since MyApprovalActivity reads it from this extra.
            if (childEntryModel.getChildUserId() != null) {
                Intent intent = new Intent(this, MyApprovalActivity.class);
                intent.putExtra("childUserId", childEntryModel.getChildUserId());
                startActivity(intent);
            }
        }
    }

    /**
     * Empty state view
     */
    private void showEmptyState() {
        // The search box is hidden too, so no filtering can start when there is nothing to filter.
        binding.emptyText.setVisibility(View.VISIBLE);
        binding.itemsRv.setVisibility(View.GONE);
        binding.searchInput.setVisibility(View.GONE);
    }

    /**
     * Show list state
     */
    private void showList() {
        binding.emptyText.setVisibility(View.GONE);
        binding.itemsRv.setVisibility(View.VISIBLE);
        binding.searchInput.setVisibility(View.VISIBLE);
    }

    /**
     * Handle error event
     *
     * @param error type of error
     */
    @Override
    public void showError(String error) {
        ProgressDialogHelper.hideProgress(this);
    }

    /**
     * Display data on server response
     *
     * @param model data fetch
     */
    @Override
    public void showParentChildUsers(UserApprovalsModel model) {
        ProgressDialogHelper.hideProgress(this);
        showChildren(model);
    }

    @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Filter list on search text change, show all users when empty
     *
     * @param editable filtered search string
     */
    @Override public void afterTextChanged(Editable editable) {
        // Clearing the search hands the full list back to the adapter and shows the list again.
        if (editable.length() > 0) {
            filterChildren(editable.toString());
        } else {
            childAdapter.updateItems(allChildren);
            showList();
        }
    }

    /**
     * Search filter for list of users
     *
     * @param searchString search filter input
     */
    private void filterChildren(String searchString) {
        // Matching is a case-insensitive substring test on the name. The query "sto" matches
        // "Store One" and "Bestock" because both lowercase names contain "sto".
        filteredChildren.clear();
        for (ChildEntryModel entryModel : allChildren) {
            if (entryModel.getChildUserName().toLowerCase().contains(searchString.toLowerCase())) {
                filteredChildren.add(entryModel);
            }
        }
        if (filteredChildren.size() > 0) {
            childAdapter.updateItems(filteredChildren);
            showList();
        } else {
            // With no match only the list is swapped for the empty text; the search box stays
            // visible so the query can be edited.
            binding.itemsRv.setVisibility(View.GONE);
            binding.emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Handle click event
     *
     * @param view clicked view
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }
}
