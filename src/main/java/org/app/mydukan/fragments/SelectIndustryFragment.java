/*
 * Provides the industry step of sign-up. It shows a progress bar, fetches active industries from
 * the server and lists them, and the adapter reports the user's choice through onIndustrySelected.
 * On the next button it stores the chosen name and id in preferences, then opens the location
 * screen when the "UPDATELOCATION" argument is set, or otherwise moves on to
 * SelectBusinessFragment. The back button signs the user out of Google and returns to
 * MobileVerificationFragment.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.LocationUtil.UserLocationActivity;
import org.app.mydukan.activites.signup.RegisterActivity;
import org.app.mydukan.adapters.IndustryAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.RefreshListBinding;
import org.app.mydukan.listeners.OnIndustrySelectedListener;
import org.app.mydukan.mail.EmailReportTask;
import org.app.mydukan.models.IndustryModel;
import org.app.mydukan.models.response.IndustryListResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SelectIndustryFragment extends BaseFragment  implements  View.OnClickListener, OnIndustrySelectedListener {
    List<IndustryModel> industries;
    RefreshListBinding binding;
    IndustryAdapter industryAdapter;

    /**
     * Both stay null until the adapter calls onIndustrySelected; onClick checks them before moving
     * on.
     */
    private String industryName, industryId;

    public SelectIndustryFragment(){
        super();
    }

    /**
     * Requests only industries with status "active"; when offline it shows a toast and makes no
     * request.
     */
    private void fetchIndustries() {
        if (NetworkUtils.isNetworkAvailable(getContext())) {
            ApiClient.getService(getContext()).getIndustries("active").enqueue(new ApiCallback<IndustryListResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<IndustryListResponse> response, boolean isSuccess, String message) {
                    binding.progressBar.setVisibility(View.GONE);
                    IndustryListResponse industryListResponse =  response.body();
                    // A body with a null or empty list is still passed to showIndustries before
                    // the empty-list toast.
                    if (isSuccess&& industryListResponse!= null) {

                        showIndustries(response);
                        if(response.body().getIndustries()==null || (response.body().getIndustries().size()==0)){
                            ToastUtils.showMessage(getActivity(), "No Industries to display.");
                        }
                     } else {

                        // isSuccess with a null body gets a toast only; a failed response sends an
                        // email report through EmailReportTask and shows no toast.
                        if(isSuccess){
                            ToastUtils.showMessage(getContext(), "No Industries to display.");

                        } else{
                            try {
                                String body = "Fetch IndustryList failed for: " + AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "") + " error:" + message;
                                new EmailReportTask(getActivity()).execute("reports@company.example", "Fetch IndustryList failed!", body);

                            } catch (Throwable ex) {
                                ex.printStackTrace();
                            }

                        }
                    }

                }

                @Override
                public void onApiError(boolean isLogout, String message) {

                    // Transport errors hide the progress bar and send the same report as a failed
                    // response, without a toast.
                    binding.progressBar.setVisibility(View.GONE);
                    try {
                        String body = "Fetch IndustryList failed for: " + AppPreferences.getStringWithDefault(getActivity(), "USER_PHONE_NUMBER", "") + " & " + AppPreferences.getStringWithDefault(getActivity(), "AccountEmail", "") + " error:" + message;
                        new EmailReportTask(getActivity()).execute("reports@company.example", "Fetch IndustryList failed!", body);

                    }catch (Throwable ex) {
                                ex.printStackTrace();
                    }
                }
            });

        } else {
            ToastUtils.showNoNetwork(getActivity());
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_select_industry, container, false);

        View view = binding.getRoot();
        if(binding!=null) {
            binding.backButton.setOnClickListener(this);
            binding.nextButton.setOnClickListener(this);
            // Shown until the industries request finishes; each callback path hides it.
            binding.progressBar.setVisibility(View.VISIBLE);

        }
        //fetching Industries list.
        fetchIndustries();

        industries = new ArrayList<>();

        for (int pos = 0; pos < 3; pos++) {

            IndustryModel item = new IndustryModel();

            switch (pos) {
                case 1:
                    item.setIndustry_name("Appliances");
                    item.setSelected(true);
                    break;
                case 0:
                    item.setIndustry_name("Mobiles");
                    item.setSelected(false);
                    break;
                case 2:
                    item.setIndustry_name("Electrical");
                    item.setSelected(false);
                    break;
            }
            industries.add(item);
        }
        return view;

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.back:
                // Assumes the host is RegisterActivity; any other host would throw
                // ClassCastException on this cast.
                RegisterActivity act=(RegisterActivity)getActivity();
                act.signOutGoogle();
                showFragmentInLayout(new MobileVerificationFragment());
                break;
            case R.id.next:
                try {
                    // Blocks only when both values are blank; for example, a name with a null id
                    // passes here but is stopped at the id check in the normal path.
                    if (DateHelper.isBlank(industryName) && DateHelper.isBlank(industryId)) {
                        ToastUtils.showMessage(getActivity(), "Please select industry to proceed");
                    } else {
                        AppPreferences.putString2(getContext(),"IndustryName",industryName);
                        AppPreferences.putString2(getContext(),"IndustryID",industryId);
                        boolean isUpdateLocation = false;
                        // The update flag comes from the fragment arguments and defaults to false
                        // when they are absent.
                        if(getArguments()!=null) {
                            isUpdateLocation = getArguments().getBoolean("UPDATELOCATION",false);
                        }
                        // In update mode the location screen opens without the id check below, and
                        // this activity is not finished.
                        if (isUpdateLocation) {
                            Intent intent=new Intent(getActivity(), UserLocationActivity.class);
                            intent.putExtra("UPDATELOCATION", true);
                            startActivity(intent);
                        } else {
                            if(industryId==null||industryId.equals("")) {
                                ToastUtils.showMessage(getActivity(), "Please select industry to proceed");
                            }else {
                                System.out.println("Account Name:" + AppPreferences.getStringWithDefault(getContext(), "AccountName", ""));
                                System.out.println("Account EMAIL:" + AppPreferences.getStringWithDefault(getContext(), "AccountEmail", ""));
                                System.out.println("Account Industry: " + AppPreferences.getStringWithDefault(getContext(), "IndustryName", ""));
                                System.out.println("Account Business: " + AppPreferences.getStringWithDefault(getContext(), "BusinessName", ""));
                                showFragmentInLayout(new SelectBusinessFragment());
                            }
                        }
                    }
                }catch(Exception e){
                    e.printStackTrace();
                    AppLogger.error(e.getMessage());
                }
                break;
        }
    }

    /**
     * Each selection overwrites both values, so the last tapped industry wins.
     */
    public void onIndustrySelected(IndustryModel industry){
        industryId = industry.getId();
        industryName = industry.getIndustry_name();

    }

    /**
     * Replaces the list with the server's list and builds a new adapter; callers must make sure
     * the body is non-null.
     */
    public void showIndustries(Response<IndustryListResponse> response) {
        industries = response.body().getIndustries();
        industryAdapter = new IndustryAdapter(getContext(), industries, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(industryAdapter);
        industryAdapter.notifyDataSetChanged();
    }
}
