/*
 * Edit screen for the user's contact details and the business profile's GST number and outlet
 * name. onCreate builds the presenter, fills the contact fields from the stored user and the
 * business fields from the intent. Save sends an update through ProfilePresenter only when the GST
 * number or outlet name changed; otherwise it returns the result at once. The presenter answers
 * with onProfileUpdated, which returns the result, or onProfileUpdateFailed, which rolls back the
 * business fields and shows a toast. Contact and address edits never go to the server here; they
 * only travel back in the result intent as the user built by buildUser.
 */
package org.app.mydukan.growbiz;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ActivityProfileBinding;
import org.app.mydukan.models.Address;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.RetailerBusinessProfileRequest;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.ProfilePresenter;
import org.app.mydukan.utils.ToastUtils;

public class ProfileActivity extends org.app.mydukan.activites.BaseActivity implements View.OnClickListener, ProfilePresenter.ProfileView {

    private ActivityProfileBinding binding;
    private ProfilePresenter presenter;
    /**
     * Comes from the intent, with null GST and outlet values turned into "". submitChanges reads
     * it, so the intent must carry it for Save to work.
     */
    private RetailerBusinessProfileResponse businessProfile;
    /**
     * Holds the values from before the last submit, so a failed update can restore them.
     */
    private String previousGstNumber;
    private String previousOutletName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(ProfileActivity.this, R.layout.activity_profile);
        // The presenter is tied to this activity's lifecycle and reports back through the
        // ProfileView methods.
        presenter = new ProfilePresenter(getLifecycle(), ApiClient.getApiService(ProfileActivity.this), ProfileActivity.this, this);
        binding.toolbar.toolbarTitle.setText("Edit Profile");
        populateFields();
        loadFromIntent();
    }

    private void populateFields() {
        binding.toolbar.toolbarBack.setOnClickListener(this);
        binding.btnSave.setOnClickListener(this);

        Users user = AppPreferences.getUser(ProfileActivity.this);
        // Only address line one and the pincode are prefilled, so lines two and three start empty.
        Address address = user.getAddress();
        //set the address into the form to edit
        binding.addressLineOneEt.setText(address.getAddresslineOne());
        binding.pincodeEt.setText(address.getPincode());
        binding.contactNumberEt.setText(user.getContactNumber());
        binding.emailEt.setText(user.getEmail());
    }

    private boolean submitChanges() {
        String gstNum = "" + binding.gstNumberEt.getText().toString();
        String outletName = "" + binding.outletNameEt.getText().toString();

        RetailerBusinessProfileRequest request = new RetailerBusinessProfileRequest();
        // Example: the profile holds GST "" and outlet "Shop". An untouched form gives false and
        // no request; editing either field builds and sends a request.
        if (outletName.equals(businessProfile.getOutletName()) && gstNum.equals(businessProfile.getGstNumber())) {
            return false; //things are same no changes
        } else {
            // If the type role object is null, the request's type role is never set. If it exists,
            // the field defaults to "" and is then replaced by the inner id when that is non-null.
            if (businessProfile.getTypeRoleId() != null) {
                request.setTypeRoleId("");
                if (businessProfile.getTypeRoleId().getTypeRoleId() != null) {
                    request.setTypeRoleId(businessProfile.getTypeRoleId().getTypeRoleId());
                }
            }

            // The image URLs and the description are copied through, with null sent as "".
            if (businessProfile.getBizCardImgUrl() != null) {
                request.setBizCardImgUrl(businessProfile.getBizCardImgUrl());
            } else {
                request.setBizCardImgUrl("");
            }


            if (businessProfile.getBizDesc() != null) {
                request.setBizDesc(businessProfile.getBizDesc());
            } else {
                request.setBizDesc("");
            }


            if (businessProfile.getShopPhotoImgUrl() != null) {
                request.setShopPhotoImgUrl(businessProfile.getShopPhotoImgUrl());
            } else {
                request.setShopPhotoImgUrl("");
            }


            // The user id is left unset when the user object is null, and set to "" when only the
            // inner id is null.
            if (businessProfile.getUserId() != null) {
                if (businessProfile.getUserId().getUserId() != null) {
                    request.setUserId(businessProfile.getUserId().getUserId());
                } else {
                    request.setUserId("");
                }
            }


            // Saved before businessProfile is changed, so onProfileUpdateFailed can put the old
            // values back.
            previousGstNumber = businessProfile.getGstNumber();
            previousOutletName = businessProfile.getOutletName();
            // Both branches give the request and businessProfile the form text, including an empty
            // one.
            if (!gstNum.equals("")) {
                request.setGstNumber(gstNum);
                // businessProfile is updated before the server answers; returnResult later sends
                // it back as is.
                businessProfile.setGstNumber(gstNum);
            } else {
                request.setGstNumber("");
                businessProfile.setGstNumber("");
            }


            if (!outletName.equals("")) {
                request.setOutletName(outletName);
                businessProfile.setOutletName(outletName);
            } else {
                request.setOutletName("");
                businessProfile.setOutletName("");
            }

            // Returning true makes onClick wait for the presenter callback instead of finishing
            // now.
            presenter.updateProfile(request);
            return true;
        }
    }

    /**
     * The result carries the user built from the form and the current businessProfile, under the
     * same key loadFromIntent reads, and then the activity closes.
     */
    private void returnResult() {
        Intent result = new Intent();
        result.putExtra("user", buildUser());
        result.putExtra("retailer_busines_profile", businessProfile);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void onProfileUpdated(String message) {
        returnResult();
    }

    /**
     * Rolls back the values changed in submitChanges and keeps the screen open so Save can be
     * tried again.
     */
    @Override
    public void onProfileUpdateFailed(String errorMessage) {
        businessProfile.setGstNumber(previousGstNumber);
        businessProfile.setOutletName(previousOutletName);
        ToastUtils.showToast(ProfileActivity.this, errorMessage);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btnSave:
                // With nothing changed in the business fields, no network call is made and the
                // result goes back at once.
                if (!submitChanges()) {
                    returnResult();
                }
                break;
            // Finishes without setResult, so the caller gets a canceled result.
            case R.id.toolbar_back:
                finish();
                break;
        }
    }

    /**
     * Starts from the stored user but replaces its address with a new one that has only line one
     * and the pincode. Example: lines "12 Road", "" and "" join to "12 Road  ", with two trailing
     * spaces.
     */
    private Users buildUser() {
        Users user = AppPreferences.getUser(ProfileActivity.this);
        Address address = new Address();
        address.setAddresslineOne(binding.addressLineOneEt.getText().toString() + " " + binding.addressLineTwoEt.getText().toString() + " " + binding.addressLineThreeEt.getText().toString());
        address.setPincode(binding.pincodeEt.getText().toString());
        user.setAddress(address);
        user.setContactNumber(binding.contactNumberEt.getText().toString());
        user.setEmail(binding.emailEt.getText().toString());
        return user;
    }

    /**
     * Null GST and outlet values are normalised to "" in both the form and the model, so
     * submitChanges compares equal strings when nothing was edited.
     */
    private void loadFromIntent() {

        if (getIntent().getExtras() != null) {
            businessProfile = getIntent().getParcelableExtra("retailer_busines_profile");
            if (businessProfile != null) {
                if (businessProfile.getGstNumber() != null) {
                    binding.gstNumberEt.setText(businessProfile.getGstNumber());
                } else {
                    binding.gstNumberEt.setText("");
                    businessProfile.setGstNumber("");
                }

                if (businessProfile.getOutletName() != null) {
                    binding.outletNameEt.setText(businessProfile.getOutletName());
                } else {
                    binding.outletNameEt.setText("");
                    businessProfile.setOutletName("");

                }
            }
        }
    }
}
