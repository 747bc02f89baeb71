/*
 * Shows a dialog that collects extra profile details for the signed-in user's type (retailer,
 * distributor, supplier, company or brand, or service center) and submits them to the server. On
 * creation, bindViews reads the stored user and any brands passed in the arguments, then chains
 * network calls: categories to find the mobile category, brands for that category, then roles. The
 * chain ends in applyUserTypeLayout, which shows the fields for the user type and fills the
 * spinners. The shared fields brands, roles, userType and the selected-brand lists carry results
 * between these callbacks and the submit path. Submit dispatches on userType to a builder that
 * fills the matching request and hands it to the saveProfile overload for that request type, which
 * dismisses the dialog on a 200 status.
 */
package org.app.mydukan.activites.home;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.BrandModel;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest;
import org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest;
import org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest;
import org.app.mydukan.models.ProfileExtension.BrandId;
import org.app.mydukan.models.ProfileExtension.RolesListModel;
import org.app.mydukan.models.ProfileExtension.RolesModel;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class BasicProfileDialog extends DialogFragment {


    /**
     * Label whose text applyUserTypeLayout switches between "Outlet Name", "Firm Name" and
     * "Designation" to match the user type.
     */
    TextView hintNameText;

    private TextView selectBrandsText;
    private LinearLayout brandsLayout, roleSpinnerLayout, multiBrandsLayout,noDataLayout;
    private Spinner brandSpinner, roleSpinner;
    /**
     * Single text input whose meaning depends on the user type: outlet name for retailers, firm
     * name for distributors, suppliers and service centers, and designation for companies. Each
     * submit builder reads it.
     */
    EditText outletNameEdit;
    private Button submitButton;
    private EditText selectedBrandsEdit;
    /**
     * Host context stored in onAttach, which runs before onCreateDialog, so bindViews and the
     * network helpers can use it.
     */
    private Context context;
    private View rootView;
    TextView roleNameText;
    /**
     * Signed-in user loaded from AppPreferences in bindViews; its type string decides which
     * network chain runs and which layout applyUserTypeLayout shows.
     */
    private Users user;
    /**
     * The AlertDialog built in onCreateDialog, kept so callbacks can dismiss it and so onStart and
     * onDismiss can reach its window.
     */
    private AlertDialog dialog;
    /**
     * Set only inside applyUserTypeLayout, and onSubmitClicked dispatches on it, so pressing
     * submit before the layout has been applied sends no request.
     */
    String userType = "";
    private TextView subRoleText;

    /**
     * Brand list taken from the fragment arguments or from a brands fetch. Its order matches the
     * brand spinner, so submitCompanyProfile maps the spinner position straight to an index here.
     */
    private ArrayList<BrandModel> brands;
    /**
     * Roles from the last successful getRoles call, null until then. The role spinner is built
     * from this list in the same order, so spinner positions index into it.
     */
    private List<RolesModel> roles = null;

    /**
     * Space-separated names of the brands chosen in selectBrands, shown in selectedBrandsEdit.
     */
    StringBuffer selectedBrandNames = new StringBuffer();
    /**
     * Ids of the chosen brands; the distributor, supplier and service center submits stop with a
     * toast while this is empty.
     */
    ArrayList<BrandId> selectedBrandIds = new ArrayList<>();
    /**
     * Resolved in fetchRoles from the user object, or from the stored "userId" preference when the
     * user has none.
     */
    String userId;

    /**
     * Fetches brands for the given category and, when at least one comes back, opens
     * LocationsDialogFragment with them under "brandsParcel" for selection. Reached from
     * openBrandSelection through fetchCategories(true). The result also replaces the brands field,
     * so a later tap on the brand field opens the picker directly without fetching again. An API
     * error leaves the dialog as it is.
     */
    private void fetchBrandsAndShow(String categoryId) {
        String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
        if (NetworkUtils.isConnected(context)) {
            ApiClient.getClient(context)
                    .getBrands(token, categoryId)
                    .enqueue(new ApiCallback<BrandsResponse>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                            BrandsResponse responseModel = response.body();
                            // A missing body sets brands to null, so the next openBrandSelection
                            // runs the category and brand fetch again.
                            brands = responseModel != null ? responseModel.getBrands() : null;
                            // An empty or missing list opens nothing.
                            if (brands != null && brands.size() > 0) {
                                LocationsDialogFragment dialogFragment = new LocationsDialogFragment();
                                Bundle bundle = new Bundle();
                                bundle.putParcelableArrayList("brandsParcel", brands);
                                dialogFragment.setArguments(bundle);
                                dialogFragment.show(getFragmentManager(),
                                        LocationsDialogFragment.class.getSimpleName());
                            }
                        }

                        @Override
                        public void onApiError(boolean isSessionExpired, String message) {
                        }
                    });
        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }
    }

    /**
     * Loads brands for the category during setup and then continues the chain. Non-service types
     * go on to fetchRoles, which applies the layout once roles arrive; service center types need
     * no role list, so the layout is applied immediately. If the body is null, the brands field
     * keeps its previous value.
     */
    private void fetchBrandsThenRoles(String categoryId) {
        String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
        if (NetworkUtils.isConnected(context)) {
            ApiClient.getClient(context)
                    .getBrands(token, categoryId)
                    .enqueue(new ApiCallback<BrandsResponse>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<BrandsResponse> response, boolean isSuccess, String message) {
                            BrandsResponse responseModel = response.body();
                            if (responseModel != null) {
                                brands = responseModel.getBrands();
                            }
                            // This is a substring match, so any type name containing "Service"
                            // takes the no-roles path.
                            if (!user.getUserType().contains("Service")) {
                                //for non service center types
                                fetchRoles(user.getUserTypeId());
                            } else {
                                applyUserTypeLayout();
                            }

                        }

                        @Override
                        public void onApiError(boolean isSessionExpired, String message) {
                        }
                    });
        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }
    }

    /**
     * Used for the company or brand type. It fills the brand spinner only when brands is
     * non-empty; otherwise the brand spinner gets no adapter. The role spinner is filled in both
     * cases.
     */
    private void populateCompanyBrands() {
        if (brands != null && brands.size() > 0) {
            brandsLayout.setVisibility(View.VISIBLE);
            populateBrandSpinner(brands);
        }

        // roles must be non-null here, because populateRoleSpinner iterates it directly.
        populateRoleSpinner(roles,"1");
    }
    /**
     * Resolves the user id, then requests the roles for the given user type id. On success with a
     * non-null role list it stores roles and calls applyUserTypeLayout, which is the only place
     * the layout is applied for non-service types. When no user id can be found, no request is
     * made and the dialog stays unconfigured. Any throwable is caught and logged.
     */
    private void fetchRoles(String typeId) {
        try {
            // The user object wins; the preference is read only when the user is null or its id is
            // blank.
            if (user != null && !DateHelper.isBlank(user.getUserId())) {
                userId = user.getUserId();
            } else {
                if (!DateHelper.isBlank(AppPreferences.getStringWithDefault(getActivity(), "userId", "")))
                    userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
            }
            if (!DateHelper.isBlank(userId)) {
                String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
                // The progress dialog is shown before the connectivity check, so the offline
                // branch below hides it again.
                ProgressDialogHelper.showDefaultProgressForContext(getActivity());
                if (NetworkUtils.isConnected(getActivity())) {
                    // The in-layout page_progress indicator is shown only once a request is
                    // actually going out, and it is hidden on every outcome.
                    rootView.findViewById(R.id.page_progress).setVisibility(View.VISIBLE);
                    ApiClient.getClient(getContext())
                            .getRoles(token, typeId)
                            .enqueue(new ApiCallback<RolesListModel>(getActivity()) {
                                @Override
                                public void onApiResponse(Response<RolesListModel> response, boolean isSuccess, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    RolesListModel rolesResponse = response.body();
                                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                    if (isSuccess) {
                                        try {
                                            // A successful response with a null role list leaves
                                            // both roles and the layout untouched.
                                            if (rolesResponse != null && rolesResponse.getRoles() != null) {
                                                roles = rolesResponse.getRoles();
                                                applyUserTypeLayout();
                                            }
                                        } catch (Exception e) {
                                            ProgressDialogHelper.hideProgressForContext(getActivity());
                                            rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }
                                    } else {
                                        ProgressDialogHelper.hideProgressForContext(getActivity());
                                        rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                        // Shows the server message when a body exists; otherwise
                                        // the toast text is empty.
                                        ToastUtils.showToast(getActivity(), rolesResponse != null ? rolesResponse.getMessage() : "");
                                    }
                                }

                                @Override
                                public void onApiError(boolean isSessionExpired, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                                    ToastUtils.showToast(getActivity(), message == null ? "" : message);
                                }
                            });
                } else {
                    ProgressDialogHelper.hideProgressForContext(getActivity());
                    rootView.findViewById(R.id.page_progress).setVisibility(View.GONE);
                    ToastUtils.showNoInternetToast(getActivity());
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }
    }


    /**
     * Configures the form by substring match on the type name, tested in this order: Retailer,
     * Distributor, Company or Brand, Supplier, Service. The first match wins, so a type such as
     * "Retailer and Distributor" gets the retailer layout. Each branch sets the heading to "<type>
     * Details" and the input hint. It also picks the visible brand widget: a single spinner for
     * companies, the multi-select field for distributors, suppliers and service centers, and none
     * for retailers. Each branch also decides whether the role spinner shows and sets userType,
     * which enables submit.
     */
    private void applyUserTypeLayout() {

        if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Retailer")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                hintNameText.setText("Outlet Name");
                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.GONE);
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                showRetailerRoles();
            }
        } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Distributor")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                selectBrandsText.setText("Distributor for");
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                showDistributorRoles();
            }
        } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Company or Brand")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                hintNameText.setText("Designation");
                multiBrandsLayout.setVisibility(View.GONE);
                brandsLayout.setVisibility(View.VISIBLE);
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                populateCompanyBrands();
            }
        } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Supplier")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                selectBrandsText.setText("Supplier for");
                subRoleText.setVisibility(View.VISIBLE);
                roleSpinnerLayout.setVisibility(View.VISIBLE);
                showDistributorRoles();
            }
        } else if (!DateHelper.isBlank(user.getUserType()) && user.getUserType().contains("Service")) {
            noDataLayout.setVisibility(View.VISIBLE);
            if (user != null) {
                userType = user.getUserType();
                roleNameText.setText(userType + " Details");
                multiBrandsLayout.setVisibility(View.VISIBLE);
                brandsLayout.setVisibility(View.GONE);
                hintNameText.setText("Firm Name");
                selectBrandsText.setText("Service Center for");
                // Service centers get no role selector; submitServiceCenterProfile sends role id
                // "1" instead.
                subRoleText.setVisibility(View.GONE);
                roleSpinnerLayout.setVisibility(View.GONE);
                placeholder();
            }
        } else {
            noDataLayout.setVisibility(View.VISIBLE);
            userType = user.getUserType();
            roleNameText.setText(userType + " Details");
            multiBrandsLayout.setVisibility(View.GONE);
            brandsLayout.setVisibility(View.GONE);
            subRoleText.setVisibility(View.VISIBLE);
            roleSpinnerLayout.setVisibility(View.VISIBLE);
            showRetailerRoles();

        }

    }

    /**
     * Builds a company or brand request from the two spinners and the designation field and passes
     * it to the matching saveProfile overload. Spinner positions index directly into brands and
     * roles, which relies on both spinners having been filled from those same lists. Unlike the
     * other types, the designation is not checked for blank and no brand choice is required. A
     * missing brand list is only logged, and the request then goes without a brand id. An
     * exception before saveProfile is reached is logged and nothing is sent.
     */
    private void submitCompanyProfile(String fragmentSlug) {
        try {
            AddCompanyProfileRequest profileRequest = new AddCompanyProfileRequest();
            String selectedValue = String.valueOf(roleSpinner.getSelectedItem());
            if (brands != null && brands.size() > 0) {
                String brandId = brands.get(brandSpinner.getSelectedItemPosition()).getBrandId();
                if (DateHelper.isBlank(brandId)) {
                    profileRequest.setBrandId(brandId);
                } else {
                    profileRequest.setBrandId(brandId);
                }
            } else {
                AppLogger.error("ERROR: Brands List is Not AVAILABLE");
            }
            if (roles != null && roles.size() > 0) {
                // A blank role id on the chosen role falls back to "1".
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if (DateHelper.isBlank(roleId)) {
                    profileRequest.setTypeRoleId("1");
                } else {
                    profileRequest.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role lIst is Not AVAILABLE");
            }
            profileRequest.setDesignation(outletNameEdit.getText().toString());
            // A blank email is sent as an empty string.
            if (DateHelper.isBlank(user.getEmail())) {
                profileRequest.setEmail("");
            } else {
                profileRequest.setEmail(user.getEmail());
            }

            // Business card and description are sent empty.
            profileRequest.setBizCardImgUrl("");
            profileRequest.setBizDesc("");
            profileRequest.setUserId(user.getUserId());
            saveProfile(user.getUserId(), profileRequest);
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

    }

    /**
     * Shared by the distributor and supplier branches. It fills the role spinner from roles, so
     * roles must already be loaded.
     */
    private void showDistributorRoles() {

        populateRoleSpinner(roles,"1");

    }

    /**
     * Builds one request shape for both distributor and supplier types. Brand selection is
     * validated first, then the firm name. An empty selection shows "Select brands" and returns. A
     * blank firm name only flags the field, and nothing is sent.
     */
    private void submitDistributorProfile(String fragmentSlug) {
        try {
            AddDistributorSupplierRequest profileRequest = new AddDistributorSupplierRequest();
            String selectedValue = String.valueOf(roleSpinner.getSelectedItem());
            // selectedBrandIds is filled only by selectBrands, so at least one brand must have
            // been picked in the brand picker first.
            if (selectedBrandIds.size() > 0) {
                profileRequest.setBrandId(selectedBrandIds);
            } else {
                ToastUtils.showToast(context, "Select brands");
                return;
            }

            // Same role lookup as the company builder: the spinner position indexes roles, and a
            // blank id falls back to "1". A missing list is logged and the request goes without a
            // role id.
            if (roles != null && roles.size() > 0) {
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if (DateHelper.isBlank(roleId)) {
                    profileRequest.setTypeRoleId("1");
                } else {
                    profileRequest.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role lIst is Not AVAILABLE");

            }

            // String.valueOf on the Editable yields its text; blank text sets an inline error and
            // stops without a request.
            String selectedvalue = String.valueOf(outletNameEdit.getText());
            if (DateHelper.isBlank(selectedvalue)) {
                outletNameEdit.setError("Please add Firm name");
            } else {
                profileRequest.setFirstName(selectedvalue);
                profileRequest.setGstNumber("");
                profileRequest.setBizCardImgUrl("");
                profileRequest.setBizDesc("");
                profileRequest.setUserId(user.getUserId());
                saveProfile(user.getUserId(), profileRequest);

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

    }

    /**
     * Used for retailers and for unmatched types; it fills the role spinner from roles the same
     * way.
     */
    private void showRetailerRoles() {

        populateRoleSpinner(roles,"1");

    }

    /**
     * Builds a service center request. It requires at least one selected brand, showing a toast
     * and returning otherwise, and a non-blank firm name, setting an inline error otherwise.
     */
    private void submitServiceCenterProfile(String button) {
        try {
            AddServiceCenterRequest profileRequest = new AddServiceCenterRequest();
            String roleSelected = String.valueOf(roleSpinner.getSelectedItem());
            String selectedValue = String.valueOf(outletNameEdit.getText());
            if (selectedBrandIds.size() > 0) {
                profileRequest.setBrandId(selectedBrandIds);
            } else {
                ToastUtils.showToast(context, "Select brands");
                return;
            }
            // The role id is fixed at "1" because service centers have no role spinner and no
            // roles are fetched for them.
            profileRequest.setTypeRoleId("1");

            if (DateHelper.isBlank(selectedValue)) {
                outletNameEdit.setError("Please add Firm name");
            } else {
                profileRequest.setFirmName(selectedValue);
                profileRequest.setGstNumber("");
                profileRequest.setPhotoServiceCenterImgUrl("");
                profileRequest.setBizDesc("");
                profileRequest.setBizCardImgUrl("");
                profileRequest.setUserId(user.getUserId());
                saveProfile(user.getUserId(), profileRequest);

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }

    }


    /**
     * Routes the submit tap by substring match on userType, in the same order as
     * applyUserTypeLayout, so the request matches the fields that were shown. Distributor and
     * Supplier share one builder; a blank or unmatched userType sends nothing.
     */
    private void onSubmitClicked() {
        if (!DateHelper.isBlank(userType) && userType.contains("Retailer")) {
            submitRetailerProfile();
        } else if (!DateHelper.isBlank(userType) && userType.contains("Distributor")) {
            submitDistributorProfile("Distributor");
        } else if (!DateHelper.isBlank(userType) && userType.contains("Company or Brand")) {
            submitCompanyProfile("Company or Brand");
        } else if (!DateHelper.isBlank(userType) && userType.contains("Supplier")) {
            submitDistributorProfile("Supplier");
        } else if (!DateHelper.isBlank(userType) && userType.contains("Service")) {
            submitServiceCenterProfile("ServiceCenter");

        }


    }

    /**
     * Opens the brand picker with the loaded brands when there are any. Otherwise it runs
     * fetchCategories(true), which finds the mobile category, fetches its brands and opens the
     * picker when that call returns at least one.
     */
    private void openBrandSelection() {
        if (brands != null && brands.size() > 0) {
            LocationsDialogFragment dialogFragment = new LocationsDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("brandsParcel", brands);
            dialogFragment.setArguments(bundle);
            dialogFragment.show(getFragmentManager(),
                    LocationsDialogFragment.class.getSimpleName());
        } else {
            fetchCategories(true);
        }
    }

    private void placeholder() {

    }

    /**
     * Builds the retailer request from the role spinner and the outlet name. A missing role list
     * is logged and the request goes without a role id. A blank outlet name sets an inline error
     * and sends nothing. The other business fields go empty.
     */
    private void submitRetailerProfile() {

        try {
            AddRetailerProfileRequest profileRequest = new AddRetailerProfileRequest();
            if (roles != null && roles.size() > 0) {
                // The spinner position indexes roles directly because populateRoleSpinner builds
                // the spinner from this list in order.
                String roleId = roles.get(roleSpinner.getSelectedItemPosition()).getTypeRoleId();
                if(DateHelper.isBlank(roleId)){
                    profileRequest.setTypeRoleId("1");
                }else{
                    profileRequest.setTypeRoleId(roleId);
                }
            } else {
                AppLogger.error("ERROR: Role is Not AVAILABLE");
            }
            String selectedValue = outletNameEdit.getText().toString();
            if (DateHelper.isBlank(selectedValue)) {
                outletNameEdit.setError("Please add outlet name");
            } else {
                profileRequest.setOutletName(selectedValue);
                profileRequest.setGstNumber("");
                profileRequest.setBizCardImgUrl("");
                profileRequest.setShopPhotoImgUrl("");
                profileRequest.setBizDesc("");
                profileRequest.setUserId(user.getUserId());
                saveProfile(user.getUserId(), profileRequest);

            }
        } catch (Exception e) {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }


    }

    // Finds the mobile category, then loads its brands
    private void fetchCategories(boolean isSelectBrands) {
        // Progress appears before the connectivity check; every exit path, including offline,
        // hides it again.
        ProgressDialogHelper.showDefaultProgressForContext(getActivity());
        String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
        if (NetworkUtils.isConnected(context)) {
            ApiClient.getClient(context)
                    .getCategories(token, "active")
                    .enqueue(new ApiCallback<CategoriesResponse>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<CategoriesResponse> response, boolean isSuccess, String message) {
                            ProgressDialogHelper.hideProgressForContext(getActivity());
                            CategoriesResponse responseModel = response.body();
                            if (responseModel != null) {
                                ArrayList<CategoryListModel> categoryListModels = response.body().getCategories();
                                // Takes the first category named "mobiles" or "mobile", ignoring
                                // case, and the break stops the scan there. If none matches, the
                                // chain ends here with no brands, no roles and no layout applied.
                                // The flag picks the next step: true comes from openBrandSelection
                                // and opens the picker, while false comes from bindViews setup and
                                // continues to roles.
                                for (int i = 0; i < categoryListModels.size(); i++) {
                                    CategoryListModel categoryListModel = categoryListModels.get(i);
                                    String categoryName = categoryListModel.getCategoryName();
                                    if ("mobiles".equalsIgnoreCase(categoryName) || "mobile".equalsIgnoreCase(categoryName)) {
                                        if (isSelectBrands) {
                                            fetchBrandsAndShow(categoryListModel.getCategoryId());
                                        } else {
                                            fetchBrandsThenRoles(categoryListModel.getCategoryId());
                                        }
                                        break;
                                    }
                                }
                            } else {
                                // This branch runs only when the body is null, so the toast text
                                // is always empty.
                                ToastUtils.showToast(context, responseModel != null ? responseModel.getMessage() : "");
                            }
                        }

                        @Override
                        public void onApiError(boolean isSessionExpired, String message) {
                            ProgressDialogHelper.hideProgressForContext(getActivity());
                            // A failed category fetch closes the whole dialog, as does being
                            // offline below.
                            dialog.dismiss();
                        }
                    });
        } else {
            ProgressDialogHelper.hideProgressForContext(getActivity());
            dialog.dismiss();
        }
    }


    /**
     * Inflates the form with no parent, wraps it in an AlertDialog using the AlertStyle theme, and
     * binds the views before returning. As a result, the network chain started by bindViews is
     * already in flight when the dialog first shows.
     */
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertStyle);
        rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_basic_profile, null, false);
        builder.setView(rootView);
        dialog = builder.create();
        bindViews(rootView);
        return dialog;
    }
    @Override
    public void onDismiss(DialogInterface dialog) {
        // Uses the stored AlertDialog's window rather than the parameter to keep the soft keyboard
        // hidden. It then hides any keyboard still open for the activity before the normal
        // dismissal runs.
        this.dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        KeyboardUtils.hideKeyboard(getActivity());
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Sizing happens in onStart, after the dialog exists, because it reads the window
        // attributes and the decor view's visible frame.
        setDialogSize(dialog);
    }

    /**
     * Looks up the views, reads the stored user and any brands passed under "brandsParcel", starts
     * the setup chain and wires the click handlers. Setup runs only when the user exists and has a
     * non-blank type id; otherwise nothing is fetched and userType stays empty. Without passed
     * brands, company, distributor and service types first fetch the mobile category and its
     * brands, while other types go straight to roles. With brands passed, service types apply the
     * layout at once and the others fetch roles.
     */
    private void bindViews(View rootView) {
        user = AppPreferences.getUser(context);
        roleNameText = rootView.findViewById(R.id.tv_Rolename);
        outletNameEdit = rootView.findViewById(R.id.tv_OutletName);
        selectBrandsText = rootView.findViewById(R.id.txt_select_brands);
        selectedBrandsEdit = rootView.findViewById(R.id.tv_selected_brands);
        brandsLayout = rootView.findViewById(R.id.layoutBrands);
        multiBrandsLayout = rootView.findViewById(R.id.multi_brands_layout);
        roleSpinnerLayout = rootView.findViewById(R.id.role_spinner_layout);
        noDataLayout = rootView.findViewById(R.id.layout_Nodata);
        roleSpinner = rootView.findViewById(R.id.spinner2);
        subRoleText = rootView.findViewById(R.id.sub_role);
        brandSpinner = rootView.findViewById(R.id.spinner_Brands);
        hintNameText = rootView.findViewById(R.id.txt_HintName);
        Bundle bundle = getArguments();
        if (bundle != null) {
            brands = bundle.getParcelableArrayList("brandsParcel");
        }
        if (user != null && !DateHelper.isBlank(user.getUserTypeId())) {
            if (brands == null) {
                // "Company" here matches "Company or Brand". Supplier and Retailer are not listed,
                // so they load brands only when the brand field is tapped.
                if(user.getUserType().contains("Company") || user.getUserType().contains("Distributor") || user.getUserType().contains("Service")){
                    fetchCategories(false);
                } else {
                    fetchRoles(user.getUserTypeId());
                }

            } else {
                if (!user.getUserType().contains("Service")) {
                    //for non service center types
                    fetchRoles(user.getUserTypeId());
                } else {
                    applyUserTypeLayout();
                }

            }
        }

        submitButton = rootView.findViewById(R.id.submit_outlet_name);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSubmitClicked();
            }
        });

        // Tapping either the multi-brand row or its text field opens the brand picker.
        multiBrandsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandSelection();
            }
        });

        selectedBrandsEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openBrandSelection();
            }
        });
    }

    /**
     * Captures the context because onCreateDialog and bindViews run after attach and use this
     * field.
     */
    @Override
    public void onAttach(Context context) {
        this.context = context;
        super.onAttach(context);
    }

    /**
     * Sizes the window to 90% of the visible display frame in each direction; a 1080 by 2000 frame
     * gives 972 by 1800. The int casts truncate toward zero.
     */
    private void setDialogSize(AlertDialog dialog) {
        WindowManager.LayoutParams layout = new WindowManager.LayoutParams();
        // Starts from the current attributes so that only width and height change.
        layout.copyFrom(dialog.getWindow().getAttributes());
        Rect displayRectangle = new Rect();
        dialog.getWindow().getDecorView().getWindowVisibleDisplayFrame(displayRectangle);
        layout.width = (int) (displayRectangle.width() * 0.9f);
        layout.height = (int) (displayRectangle.height() * 0.9f);
        dialog.getWindow().setAttributes(layout);
    }


    /**
     * Submits a service center request. There are four saveProfile overloads that differ only in
     * request type, and Java picks one from the static type of the argument, so each builder
     * reaches its own copy. The request and UserId must be non-null and a "userId" preference must
     * be stored, or no call is made. The id sent is the one already set on the request by the
     * builder.
     */
    private void saveProfile(final String UserId, AddServiceCenterRequest userProfileRequest) {

        if (userProfileRequest != null && UserId != null) {
            ProgressDialogHelper.showDefaultProgressForContext(getActivity());
            if (!AppPreferences.getStringWithDefault(getActivity(), "userId", "").equalsIgnoreCase("")) {
                String userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
                String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

                if (NetworkUtils.isConnected(getActivity())) {
                    ApiClient.getClient(getActivity())
                            .submitProfile(token, userProfileRequest)
                            .enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                                @Override
                                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                                    BaseResponse baseResponse = response.body();
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if (isSuccess) {


                                        try {
                                            // Success needs both isSuccess and a body status of
                                            // 200; then a toast is shown and the dialog closes.
                                            // Any other result toasts the server message or a
                                            // fallback text and leaves the dialog open for another
                                            // try.
                                            if (baseResponse != null && baseResponse.getStatus() == 200) {
                                                ToastUtils.showToast(getActivity(), "Your profile details updated Successfully.");
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                            }
                                        } catch (Exception e) {
                                            ProgressDialogHelper.hideProgressForContext(getActivity());
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }

                                    } else {
                                        ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                                    }

                                }


                                @Override
                                public void onApiError(boolean isSessionExpired, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if ("Invalid Token".equalsIgnoreCase(message)) {
                                    }
                                    // Network or session errors show their message and leave the
                                    // dialog open.
                                    ToastUtils.showToast(getActivity(), message == null ? "" : message);
                                }
                            });
                } else {
                    ProgressDialogHelper.hideProgressForContext(getActivity());
                    ToastUtils.showNoInternetToast(getActivity());
                }
            }
        }


    }


    /**
     * Same flow as the service center overload, for the company or brand request; a failed
     * response also hides the progress again before its toast.
     */
    private void saveProfile(final String UserId, AddCompanyProfileRequest userProfileRequest) {

        if (userProfileRequest != null && UserId != null) {
            ProgressDialogHelper.showDefaultProgressForContext(getActivity());
            if (!AppPreferences.getStringWithDefault(getActivity(), "userId", "").equalsIgnoreCase("")) {
                String UserId1 = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
                String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

                if (NetworkUtils.isConnected(getActivity())) {
                    ApiClient.getClient(getActivity())
                            .submitProfile(token, userProfileRequest)
                            .enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                                @Override
                                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                                    BaseResponse baseResponse = response.body();
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if (isSuccess) {


                                        try {
                                            if (baseResponse != null && baseResponse.getStatus() == 200) {
                                                ToastUtils.showToast(getActivity(), "Your profile details updated Successfully.");
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                            }
                                        } catch (Exception e) {
                                            ProgressDialogHelper.hideProgressForContext(getActivity());
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }

                                    } else {
                                        ProgressDialogHelper.hideProgressForContext(getActivity());
                                        ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                                    }

                                }


                                @Override
                                public void onApiError(boolean isSessionExpired, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if ("Invalid Token".equalsIgnoreCase(message)) {
                                    }
                                    ToastUtils.showToast(getActivity(), message == null ? "" : message);
                                }
                            });
                } else {
                    ProgressDialogHelper.hideProgressForContext(getActivity());
                    ToastUtils.showNoInternetToast(getActivity());
                }
            }
        }


    }

    /**
     * Maps each brand to its name in list order, so spinner position i is element i of brands1.
     * submitCompanyProfile relies on this alignment.
     */
    private void populateBrandSpinner(ArrayList<BrandModel> brands1) {
        List<String> brandsString = new ArrayList<>();
        for (BrandModel brand : brands1) {
            brandsString.add(brand.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, brandsString);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        brandSpinner.setAdapter(adapter);
    }

    /**
     * Same submit flow, for the retailer request.
     */
    private void saveProfile(final String UserId, AddRetailerProfileRequest userProfileRequest) {

        if (userProfileRequest != null && UserId != null) {
            ProgressDialogHelper.showDefaultProgressForContext(getActivity());
            if (!AppPreferences.getStringWithDefault(getActivity(), "userId", "").equalsIgnoreCase("")) {
                String userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
                String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

                if (NetworkUtils.isConnected(getActivity())) {
                    ApiClient.getClient(getActivity())
                            .submitProfile(token, userProfileRequest)
                            .enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                                @Override
                                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                                    BaseResponse baseResponse = response.body();
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if (isSuccess) {


                                        try {
                                            if (baseResponse != null && baseResponse.getStatus() == 200) {
                                                ToastUtils.showToast(getActivity(), "Your profile details updated Successfully.");
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                            }
                                        } catch (Exception e) {
                                            ProgressDialogHelper.hideProgressForContext(getActivity());
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }

                                    } else {
                                        ProgressDialogHelper.hideProgressForContext(getActivity());
                                        ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                                    }

                                }


                                @Override
                                public void onApiError(boolean isSessionExpired, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if ("Invalid Token".equalsIgnoreCase(message)) {
                                    }
                                    ToastUtils.showToast(getActivity(), message == null ? "" : message);
                                }
                            });
                } else {
                    ProgressDialogHelper.hideProgressForContext(getActivity());
                    ToastUtils.showNoInternetToast(getActivity());
                }
            }
        }


    }

    /**
     * Same submit flow, for the request shared by distributors and suppliers.
     */
    private void saveProfile(final String UserId, AddDistributorSupplierRequest userProfileRequest) {

        if (userProfileRequest != null && UserId != null) {
            ProgressDialogHelper.showDefaultProgressForContext(getActivity());
            if (!AppPreferences.getStringWithDefault(getActivity(), "userId", "").equalsIgnoreCase("")) {
                String userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
                String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

                if (NetworkUtils.isConnected(getActivity())) {
                    ApiClient.getClient(getActivity())
                            .submitProfile(token, userProfileRequest)
                            .enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                                @Override
                                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                                    BaseResponse baseResponse = response.body();
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if (isSuccess) {


                                        try {
                                            if (baseResponse != null && baseResponse.getStatus() == 200) {
                                                ToastUtils.showToast(getActivity(), "Your profile details updated Successfully.");
                                                dialog.dismiss();
                                            } else {
                                                ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "Please Try after some time...!");
                                            }
                                        } catch (Exception e) {
                                            ProgressDialogHelper.hideProgressForContext(getActivity());
                                            e.printStackTrace();
                                            AppLogger.error(e.getMessage());
                                        }

                                    } else {
                                        ProgressDialogHelper.hideProgressForContext(getActivity());
                                        ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                                    }

                                }


                                @Override
                                public void onApiError(boolean isSessionExpired, String message) {
                                    ProgressDialogHelper.hideProgressForContext(getActivity());
                                    if ("Invalid Token".equalsIgnoreCase(message)) {
                                    }
                                    ToastUtils.showToast(getActivity(), message == null ? "" : message);
                                }
                            });
                } else {
                    ProgressDialogHelper.hideProgressForContext(getActivity());
                    ToastUtils.showNoInternetToast(getActivity());
                }
            }
        }


    }

    /**
     * Shows role names in list order so spinner positions line up with the roles list. It then
     * calls performClick so the role dropdown opens as soon as it is filled. roles1 must be
     * non-null.
     */
    public void populateRoleSpinner(List<RolesModel> roles1,String roleId) {
        List<String> roleNames = new ArrayList<>();
        for (RolesModel role : roles1) {
            roleNames.add(role.getName());
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(context, android.R.layout.simple_spinner_item, roleNames);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(adapter);
        roleSpinner.performClick();
    }

    /**
     * Public entry that takes a brand list carrying selection flags. It rebuilds both the
     * displayed names and the id list from scratch, keeping only flagged brands in list order. For
     * brands A (selected), B (not) and C (selected), the field shows "A C " with a trailing space
     * and selectedBrandIds holds the ids of A and C. A list with none selected empties both, which
     * makes the multi-brand submits stop with "Select brands".
     */
    public void selectBrands(ArrayList<BrandModel> selectedBrands) {
        // Both are reset first so that a repeated pick replaces the earlier choice instead of
        // adding to it.
        selectedBrandNames.setLength(0);
        selectedBrandIds.clear();
        for (int i = 0; i < selectedBrands.size(); i++) {
            BrandModel brand = selectedBrands.get(i);
            if (brand.getSelected()) {
                selectedBrandNames.append(brand.getName() + " ");
                BrandId id = new BrandId();
                id.setBrandId(brand.getBrandId());
                selectedBrandIds.add(id);
            }
        }
        selectedBrandsEdit.setText(selectedBrandNames.toString());
    }
}
