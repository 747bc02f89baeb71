/*
 * Shows approval requests in three tabs (pending, approved, rejected), optionally for the child
 * user named in the intent, and pages them in from the server twenty at a time. Control runs from
 * onCreate through setupToolbar and setupTabs to loadApprovals, which asks
 * GetUserApprovalsPresenter for the current page. The answer arrives in showApprovals or
 * showError. The adapter calls onLastItemBound when its last row binds, which advances page while
 * hasMore is true and loading is false. Approving or rejecting a record goes through a
 * confirmation dialog to UpdateChilsUserApprovalPresenter, and a successful update reloads the tab
 * from page 0.
 */
package org.app.mydukan.growbiz.subuser;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.TabbedListBinding;
import org.app.mydukan.models.business.ChildEntryModel;
import org.app.mydukan.models.business.ChildRecordRequestModel;
import org.app.mydukan.models.business.ChildRecordsModel;
import org.app.mydukan.models.business.UserApprovalsModel;
import org.app.mydukan.models.business.UserRecordChangeRequestModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.GetUserApprovalsPresenter;
import org.app.mydukan.presenter.growbiz.UpdateChilsUserApprovalPresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;

/**
 * Acts as the view for both presenters and as the adapter's listener for record actions and
 * last-row binding, so every callback lands on this one instance.
 */
public class MyApprovalActivity extends BaseActivity implements View.OnClickListener,
        TabLayout.OnTabSelectedListener, GetUserApprovalsPresenter.ApprovalsView, UpdateChilsUserApprovalPresenter.ApprovalView, org.app.mydukan.growbiz.subuser.StaffDetailsAdapter.RecordActionListener,
        org.app.mydukan.growbiz.subuser.StaffDetailsAdapter.LastItemListener {


    private TabbedListBinding binding;
    private GetUserApprovalsPresenter approvalsPresenter;
    /**
     * Rows of the current tab, replaced on page 0 and appended to on later pages.
     */
    private List<ChildEntryModel> approvals;
    /**
     * Built anew on each non-empty page 0 result; later pages only notify it.
     */
    private StaffDetailsAdapter adapter;
    private UpdateChilsUserApprovalPresenter updatePresenter;
    /**
     * Index of the selected tab: 0 pending, 1 approved, 2 rejected, in the order setupTabs adds
     * them. loadApprovals maps it to the presenter flags.
     */
    private int selectedTab = 0;
    /**
     * Zero-based page index sent to the presenter. It is stepped back after a failed or offline
     * request so the same page is asked for again.
     */
    private int page = 0;
    /**
     * Cleared once a page comes back short or empty, or the tab has no rows; reloadFromStart sets
     * it again.
     */
    private boolean hasMore = true;
    /**
     * True while a page request is waiting for its response.
     */
    private boolean loading = false;
    /**
     * Stays null when the intent has no childUserId extra, and is passed to the presenter either
     * way.
     */
    private String childUserId = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        approvals = new ArrayList<>();
        // The presenters and childUserId must be ready before setupToolbar runs, because it ends
        // by calling loadApprovals.
        approvalsPresenter = new GetUserApprovalsPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        updatePresenter = new UpdateChilsUserApprovalPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        readChildUserId();
        // setupToolbar needs the binding, so the layout is inflated before it is called.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_approval);
        setupToolbar();
    }

    private void readChildUserId() {
        if (getIntent() != null) {
            if (getIntent().hasExtra("childUserId")) {
                childUserId = getIntent().getStringExtra("childUserId");
            }
        }
    }

    /**
     * Load approvals of the selected tab for the current page
     */
    private void loadApprovals() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (approvalsPresenter != null) {
                // Only the first page shows the blocking progress dialog; later pages load without
                // it.
                if (page == 0) {
                    ProgressDialogHelper.showDefaultProgress(this);
                }
                // Set before the request so repeated onLastItemBound calls cannot start the same
                // page twice. showApprovals or showError clears it.
                loading = true;
                // Tab 0 passes (true, false, false), tab 1 passes (false, false, true) and tab 2
                // passes (false, true, false), each with a page size of 20.
                if (selectedTab == 0) {
                    approvalsPresenter.loadApprovals(true, false, false, childUserId, page, 20);
                } else if (selectedTab == 1) {
                    approvalsPresenter.loadApprovals(false, false, true, childUserId, page, 20);
                } else if (selectedTab == 2) {
                    approvalsPresenter.loadApprovals(false, true, false, childUserId, page, 20);
                }
            }
        } else {
            // Undoes the page bump made by onLastItemBound, so page stays at the last page
            // actually loaded; page 0 is left as is.
            if (page > 0) page -= 1;
            showToast(this, getString(R.string.please_check_internet_cobnnection));
        }
    }

    /**
     * Refresh from scratch at page 0
     */
    private void reloadFromStart() {
        // Resets paging after a tab change or an update. The list stays hidden until showApprovals
        // shows the new first page.
        page = 0;
        hasMore = true;
        binding.recyclerView.setVisibility(View.GONE);
        loadApprovals();
    }

    /**
     * Callback when the selected tab is selected again
     *
     * @param tab tab item
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    /**
     * Handle data change on tab change
     *
     * @param tab tab item
     */
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // The position matches the order of the three addTab calls.
        selectedTab = tab.getPosition();
        reloadFromStart();
    }

    /**
     * Any unselected tab state change callback
     *
     * @param tab tab item
     */
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    /**
     * Set tabbed top bar
     */
    private void setupToolbar() {
        binding.headerLayout.titleText.setText(getString(R.string.my_approvals));
        binding.headerLayout.backButton.setOnClickListener(this);
        setupTabs();
    }

    /**
     * Tabs to list pending, approved and rejected approvals
     */
    private void setupTabs() {
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.pending)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.approved)));
        binding.tabs.addTab(binding.tabs.newTab().setText(getString(R.string.rejected)));
        // The listener is added after the three tabs exist. The first load is then started by the
        // direct loadApprovals call below, not through onTabSelected.
        binding.tabs.addOnTabSelectedListener(this);
        applyTabFont();
        loadApprovals();
    }

    /**
     * Custom font to tab texts
     */
    private void applyTabFont() {
        // Treats the tab layout's first child as the container of the tab views. The font is set
        // on each TextView placed directly inside a tab view; views nested deeper are not reached.
        ViewGroup vg = (ViewGroup) binding.tabs.getChildAt(0);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/helvetica_neue_medium.ttf");
        int tabsCount = vg.getChildCount();
        for (int j = 0; j < tabsCount; j++) {
            ViewGroup vgTab = (ViewGroup) vg.getChildAt(j);
            int tabChildsCount = vgTab.getChildCount();
            for (int i = 0; i < tabChildsCount; i++) {
                View tabViewChild = vgTab.getChildAt(i);
                if (tabViewChild instanceof TextView) {
                    ((TextView) tabViewChild).setTypeface(typeface);
                }
            }
        }
    }

    /**
     * Callback on list loaded
     *
     * @param approvalsModel requested data
     */
    @Override
    public void showApprovals(UserApprovalsModel approvalsModel) {
        // The progress dialog is shown only for page 0, so it is hidden only then. loading is
        // cleared whatever the result.
        if (page == 0) ProgressDialogHelper.hideProgress(this);
        loading = false;
        // A null model leaves the current list and hasMore untouched.
        if (approvalsModel != null) {
            binding.contentLayout.setVisibility(View.GONE);
            binding.scrollView.setVisibility(View.VISIBLE);
            if (page == 0) {
                if (approvalsModel.getChildEntryList() != null) {
                    if (approvalsModel.getChildEntryList().size() > 0) {
                        // The first page replaces the list, and a new adapter is built with the
                        // tab index and the model's child-user flag.
                        approvals = approvalsModel.getChildEntryList();
                        adapter = new StaffDetailsAdapter(this, approvals, selectedTab, approvalsModel.isChildUser());
                        adapter.setPositionListener(this);
                        adapter.setRecordListener(this);
                        binding.recyclerView.setAdapter(adapter);
                        binding.recyclerView.setVisibility(View.VISIBLE);
                        // A first page whose size is not a multiple of 20 means the server had
                        // fewer rows. For 13 rows, 13 % 20 = 13, so paging stops; exactly 20 rows
                        // keeps hasMore true, and the next page is asked for when the last row
                        // binds.
                        if (approvals.size() % 20 != 0) {
                            hasMore = false;
                        }
                    } else {
                        showEmptyState(approvalsModel);
                    }
                } else {
                    showEmptyState(approvalsModel);
                }
            } else {
                // Later pages are appended to approvals, and the adapter is told that the data
                // changed.
                approvals.addAll(approvalsModel.getChildEntryList());
                adapter.notifyDataSetChanged();
                // The check uses the running total: 20 + 7 = 27 stops paging, while 20 + 20 = 40
                // continues. An empty page also stops it, since 40 + 0 is still a multiple of 20.
                if (approvals.size() % 20 != 0 || approvalsModel.getChildEntryList().isEmpty()) {
                    hasMore = false;
                }
            }
        }
    }

    /**
     * Show empty state
     *
     * @param approvalsModel requested data
     */
    private void showEmptyState(UserApprovalsModel approvalsModel) {
        // Shows the server message in place of the list and stops paging, so no further page is
        // requested.
        binding.titleText.setVisibility(View.GONE);
        binding.contentLayout.setVisibility(View.VISIBLE);
        binding.scrollView.setVisibility(View.GONE);
        binding.subtitleText.setText(approvalsModel.getMessage());
        binding.recyclerView.setVisibility(View.GONE);
        hasMore = false;
    }

    @Override
    public void showError(String message) {
        // On page 0 the progress dialog is hidden. On later pages the index steps back, so the
        // failed page is requested again on the next last-row bind.
        if (page == 0) ProgressDialogHelper.hideProgress(this);
        else page -= 1;
        loading = false;
        if (message != null) showToast(this, message);
    }

    /**
     * Confirm approval/rejection action dialog
     *
     * @param title    type of approval or rejection
     * @param message  display message
     * @param action   data change request
     * @param reject   is rejection flag
     */
    private void showActionDialog(String title, String message, ChildRecordsModel action, boolean reject) {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(title);
        alertDialogBuilder.setMessage(message);
        // Yes shows a progress dialog and sends the request, with flags (true, false) to approve
        // and (false, true) to reject. Cancel only closes the dialog.
        alertDialogBuilder.setPositiveButton("Yes", (dialog, id) -> {
            ProgressDialogHelper.showProgress(MyApprovalActivity.this, "Updating approval...");
            if (reject) {
                updatePresenter.updateChildUserApproval(false, true, buildRequest(action));
            } else {
                updatePresenter.updateChildUserApproval(true, false, buildRequest(action));
            }
        });
        alertDialogBuilder.setNegativeButton("Cancel", (dialog, id) -> {

        });
        AlertDialog connectionAlertDialog = alertDialogBuilder.create();
        connectionAlertDialog.show();
    }

    /**
     * Build approval/rejection request
     *
     * @param action record to approve or reject
     * @return       request for action event
     */
    private UserRecordChangeRequestModel buildRequest(ChildRecordsModel action) {
        // Wraps the one record's ids in a single-element list, the shape the update request takes.
        UserRecordChangeRequestModel model = new UserRecordChangeRequestModel();
        List<ChildRecordRequestModel> records = new ArrayList<>();
        ChildRecordRequestModel record = new ChildRecordRequestModel();
        record.setChildRecordId(action.getChildRecordId());
        record.setChildUserId(action.getChildUserId());
        records.add(record);
        model.setChildRecordList(records);
        return model;
    }

    @Override
    public void onApprovalUpdated(BaseResponse response) {
        ProgressDialogHelper.hideProgress(this);
        // Only a response that carries a message shows a toast and reloads the tab from page 0;
        // otherwise the list stays as it was.
        if (response != null) {
            if (response.getMessage() != null) {
                showToast(this, response.getMessage());
                reloadFromStart();
            }
        }
    }

    @Override
    public void onApprovalError(String error) {
        // A failed update leaves the list as is and does not reload.
        ProgressDialogHelper.hideProgress(this);
        if (error != null) {
            showToast(this, error);
        }
    }

    @Override
    public void onReject(ChildRecordsModel action) {
        // The network is checked before the confirmation is shown, not again when Yes is tapped.
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (updatePresenter != null) {
                showActionDialog("Confirm rejection", "Do you really want to reject this request" +
                        " by " + action.getChildUserName() + "?", action, true);
            }
        } else {
            showToast(this, getString(R.string.please_check_internet_cobnnection));
        }
    }

    @Override
    public void onApprove(ChildRecordsModel action) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            if (updatePresenter != null) {
                showActionDialog("Confirm approval", "Do you want to confirm this request" +
                        " by " + action.getChildUserName() + "?", action, false);
            }
        } else {
            showToast(this, getString(R.string.please_check_internet_cobnnection));
        }
    }

    @Override
    public void onLastItemBound(int position) {
        // Called by the adapter when the last row is bound. Each call moves on one page while more
        // data may exist and no page request is waiting.
        if (hasMore && !loading) {
            page+=1;
            loadApprovals();
        }
    }
}
