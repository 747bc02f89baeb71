package org.app.mydukan.growbiz.subuser;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ButtonListBinding;
import org.app.mydukan.models.business.AddStaffRequest;
import org.app.mydukan.models.business.SubUserAccessResponse;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.LoginResponse;
import org.app.mydukan.presenter.growbiz.StaffPresenter;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AlertDialogHelper;
import org.app.mydukan.utils.ToastUtils;

/**
 * This activity holds a list of staffs
 * Support call action to staff
 * Add staff action
 * Grant or revoke staff access as
 * permission to change inventory at
 * parent business
 */
public class MyStaffActivity extends BaseActivity implements StaffPresenter.StaffView, AddStaffDialog.AddStaffListener,
        SubUserAdapter.SubUserActionListener, AccessCodeDialog.AccessCodeListener, AlertDialogHelper.DialogClickListener {

    /**
     * The flow for adding staff is: the add button opens AddStaffDialog, then onStaffAdd stores
     * the phone number and flag, then the confirmation dialog runs, then onPositive sends the
     * request.
     */
    private AppCompatImageView backButton;
    private AppCompatTextView titleView;
    private StaffPresenter staffPresenter;
    private SubUserAdapter staffAdapter;
    private ButtonListBinding binding;
    /**
     * Null until onStaffLoaded runs. Adapter callbacks index into this list by row position.
     */
    private List<SubUsers> staffList;
    /**
     * One AccessCodeDialog instance is kept and reused for every access-code request.
     */
    private AccessCodeDialog accessCodeDialog;
    /**
     * pendingPhone keeps the number to dial across the permission request, so the result callback
     * can place the call.
     */
    private String addStaffPhone, pendingPhone;
    private boolean convertExisting;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_my_staff);
        staffPresenter = new StaffPresenter(this, getLifecycle(), this, ApiClient.getApiService(this));
        // The staff load starts before the views are set up. The list only appears when
        // onStaffLoaded builds the adapter.
        staffPresenter.loadStaff();
        accessCodeDialog = new AccessCodeDialog();
        setupViews();
        hasCallPermission();
    }

    /**
     * Setup binding views
     */
    private void setupViews() {
        backButton = findViewById(R.id.toolbar_back);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText("My Staff");
        backButton.setOnClickListener((v) -> {
            finish();
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.itemList.setLayoutManager(linearLayoutManager);
        binding.loginButton.setOnClickListener((view) -> {
            showAddStaffDialog();
        });
    }

    /**
     * Check permission to manage call action
     *
     * @return granted flag
     */
    private boolean hasCallPermission() {
        int permissionState = ContextCompat.checkSelfPermission(this, Manifest.permission.CALL_PHONE);
        return permissionState == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Request permission when not granted
     */
    private void requestCallPermission() {
        // Request code 1001 must match the case in onRequestPermissionsResult, or the pending call
        // is never placed.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                1001);
    }

    /**
     * Request permission callback
     *
     * @param requestCode  code of the permission request
     * @param permissions  requested permissions
     * @param grantResults grant result of each permission
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {

        switch (requestCode) {
            case 1001: {
                // The call is placed only when the permission was granted. A denial or a cancelled
                // request, which gives an empty result array, does nothing.
                if ((grantResults.length > 0) && (grantResults[0] == PackageManager.PERMISSION_GRANTED)) {
                    dialPhone(pendingPhone);
                }
                return;
            }
        }
    }

    /**
     * Show list of staffs when loaded
     */
    private void setupAdapter() {
        staffAdapter = new SubUserAdapter(this, staffList, this);
        binding.itemList.setAdapter(staffAdapter);
    }

    /**
     * Show add staff dialog
     */
    private void showAddStaffDialog() {
        AddStaffDialog dialog = new AddStaffDialog();
        dialog.show(getSupportFragmentManager(), "addStaffDialogFragment");
    }

    /**
     * Show confirmation dialog
     */
    private void showConfirmDialog() {
        AlertDialogHelper dialogHelper = new AlertDialogHelper(this);
        dialogHelper.showConfirmDialog("Confirm access", "Once the child user is granted access," +
                " all your inventory will be visible to the child user. Do you want to continue?",
                "Yes", "Cancel");
        dialogHelper.setListener(this);
    }

    /**
     * Validation error view
     *
     * @param message error message
     */
    @Override
    public void showValidationError(String message) {

    }

    /**
     * Staff add error
     *
     * @param message error message
     */
    @Override
    public void onAddStaffError(String message) {
        ToastUtils.showToast(this, message);
        // The staff list is reloaded after a failed add, so the screen reflects the server state.
        staffPresenter.loadStaff();
    }

    /**
     * Access update error
     *
     * @param message error message
     */
    @Override
    public void onUpdateAccessError(String message) {

    }

    /**
     * Access revoke error
     *
     * @param message error message
     */
    @Override
    public void onRevokeAccessError(String message) {
        ToastUtils.showToast(this, message);
    }

    /**
     * Staff grant access error
     *
     * @param message error message
     */
    @Override
    public void onGrantAccessError(String message) {

    }

    /**
     * Access code validation error
     *
     * @param message error message
     */
    @Override
    public void onValidateAccessError(String message) {

    }

    /**
     * Staff access updated event callback
     *
     * @param response server response
     */
    @Override
    public void onAccessUpdated(SubUserAccessResponse response) {

    }

    /**
     * Stop access event callback
     *
     * @param index to locate staff from list
     */
    @Override
    public void onStopAccess(int index) {
        revokeAccess(staffList.get(index));
    }

    /**
     * Call staff event callback, asks for the call permission when missing
     *
     * @param number staff phone number
     */
    @Override
    public void onCallStaff(String number) {
        // The number is stored before any permission request, because the permission result
        // arrives later without it.
        pendingPhone = number;
        if (hasCallPermission()) {
            dialPhone(number);
        } else {
            requestCallPermission();
        }
    }

    /**
     * Confirmation dialog positive action event
     */
    @Override
    public void onPositive() {
        // Uses the phone number and flag that onStaffAdd stored just before the confirmation
        // dialog was shown.
        AddStaffRequest request = new AddStaffRequest();
        request.setUserPhone(addStaffPhone);
        staffPresenter.addStaff(request, convertExisting);
    }

    /**
     * Confirmation dialog negative action event
     */
    @Override
    public void onNegative() {

    }

    /**
     * Staff access granted event callback
     *
     * @param response server response
     */
    @Override
    public void onAccessGranted(SubUserAccessResponse response) {
        if (accessCodeDialog != null) {
            // Passes the sub user from the server response into the access-code dialog.
            accessCodeDialog.setSubUser(response.getSubUser());
        }
    }

    /**
     * Staff access revoked event callback
     *
     * @param response server response
     */
    @Override
    public void onAccessRevoked(SubUserAccessResponse response) {
        staffPresenter.loadStaff();
    }

    /**
     * State loaded event
     *
     * @param list loaded staff list
     */
    @Override
    public void onStaffLoaded(List<SubUsers> list) {
        staffList = list;
        setupAdapter();
    }

    /**
     * Empty state event
     *
     * @param message message for empty data
     */
    @Override
    public void onStaffLoadError(String message) {
        binding.loginButton.setText("Add Staff");
        ToastUtils.showToast(this, "No Staffs Available");
    }

    /**
     * Callback when the phone number already has an account,
     * asks whether to convert it to a child account
     *
     * @param request server request
     * @param message message from server
     */
    @Override
    public void onStaffAdded(AddStaffRequest request, String message) {
        // Option index 0 ("Yes") sends the same request again with the convert flag set to true.
        // Index 1 ("No") reopens the add-staff dialog so another number can be entered.
        ToastUtils.showDialog(this, "This account " + request.getUserPhone() + " is already associated with MyDukan. " +
                "Do you want to convert the already existing account to your child account?", "Yes", "No", new ToastUtils.DialogClickListener() {
            @Override
            public void onClick(int index) {
                switch (index) {
                    case 0:
                        staffPresenter.addStaff(request, true);
                        break;
                    case 1:
                        showAddStaffDialog();
                        break;
                }
            }
        });
    }

    /**
     * Staff access code callback
     *
     * @param response server response
     */
    @Override
    public void onAccessCodeGenerated(LoginResponse response) {

    }

    /**
     * Add staff action callback from dialog
     *
     * @param userPhone        phone number
     * @param convertToStaff   keep account flag
     */
    @Override
    public void onStaffAdd(String userPhone, boolean convertToStaff) {
        addStaffPhone = userPhone;
        convertExisting = convertToStaff;
        showConfirmDialog();
    }

    /**
     * Show access Code dialog
     *
     * @param subUser API request and response
     */
    public void showAccessCodeDialog(SubUsers subUser) {
        if (accessCodeDialog != null) {
            Bundle bundle = new Bundle();
            // The selected staff entry reaches the dialog as the "subUser" argument.
            bundle.putParcelable("subUser", subUser);
            accessCodeDialog.setArguments(bundle);
            accessCodeDialog.show(getSupportFragmentManager(), "generateAccessCodeFragment");
        }
    }

    /**
     * Access code generation callback
     *
     * @param index sub user index in list
     */
    @Override
    public void onGenerateAccessCode(int index) {
        // The index is the adapter row position, so it depends on staffList being the list the
        // adapter was built with.
        showAccessCodeDialog(staffList.get(index));
    }

    /**
     * Generate access code event
     *
     * @param user API Request
     */
    @Override public void onGenerateCode(SubUsers user) {
        grantAccess(user);
    }

    /**
     * Grant access event to staff
     *
     * @param user server request
     */
    private void grantAccess(SubUsers user) {
        SubUsers subUser = new SubUsers();
        // The parent id comes from the stored "userId" preference and is an empty string when none
        // is stored.
        subUser.setParentUserId(AppPreferences.getStringWithDefault(this, "userId", ""));
        subUser.setSubUserId(user.getSubUserId());
        staffPresenter.grantAccess(subUser);
    }

    /**
     * Revoke access event from staff
     *
     * @param user Server request
     */
    private void revokeAccess(SubUsers user) {
        SubUsers subUser = new SubUsers();
        subUser.setParentUserId(AppPreferences.getStringWithDefault(this, "userId", ""));
        subUser.setSubUserId(user.getSubUserId());
        // Unlike the grant request, this request also carries the staff member's current access
        // code.
        subUser.setAccessCode(user.getAccessCode());
        staffPresenter.revokeAccess(subUser);
    }

    /**
     * Validate entered access code callback
     *
     * @param subUserAccessResponse server response
     */
    @Override public void onAccessValidated(SubUserAccessResponse subUserAccessResponse) {
        showToastForDuration(5000, subUserAccessResponse.getMessage());
    }

    /**
     * Share access code from dialog
     *
     * @param userName staff member name
     * @param accessCode code granted
     */
    @Override
    public void onShareCode(String userName, String accessCode) {
        // Any failure to build or start the share chooser is silently ignored.
        try {
            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("text/plain");
            String shareSub = "Access code";
            String shareBody = "Access code for " + userName + " is " + accessCode;
            share.putExtra(Intent.EXTRA_SUBJECT, shareSub);
            share.putExtra(Intent.EXTRA_TEXT, shareBody);
            startActivity(Intent.createChooser(share, "Share via"));
        } catch (Exception e) {
        }
    }

    /**
     * Call action to staff
     *
     * @param phone staff phone number
     */
    public void dialPhone(String phone) {
        // ACTION_CALL needs the CALL_PHONE permission. Callers reach this only after a permission
        // check or a grant.
        Intent intent = new Intent(Intent.ACTION_CALL);
        intent.setData(Uri.parse("tel:" + phone));
        startActivity(intent);
    }

}
