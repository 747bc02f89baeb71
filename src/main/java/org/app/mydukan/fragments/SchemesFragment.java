/*
 * Lists the schemes of one month for the brand chosen in SchemesActivity, and for non-subscribers
 * puts banner ads between them. newInstance packs a tab position, a year and the month list.
 * onCreate turns these into monthId, and it runs before onCreateView, so monthId is ready when
 * onCreateView reads the brand, user id and group id and starts loadSchemes. A successful response
 * fills listItems with schemes and then ad views. Those ads are loaded one at a time, and the
 * whole list is handed to SchemesAdapter together with this fragment. updateFavorite separately
 * posts a favourite flag for one scheme, wrapped in a progress dialog.
 */
package org.app.mydukan.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.schemes.SchemesActivity;
import org.app.mydukan.adapters.SchemesAdapter;
import org.app.mydukan.binding.FragmentSchemesBinding;
import org.app.mydukan.models.MonthwiseSchemeModel;
import org.app.mydukan.models.SchemesModel;
import org.app.mydukan.models.request.UserIdRequest;
import org.app.mydukan.models.response.SchemeFavResponse;
import org.app.mydukan.models.response.SchemesResponse;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class SchemesFragment extends BaseFragment {

    Context context;

    SchemesAdapter adapter;
    int position;
    FragmentSchemesBinding binding;
    /**
     * Holds only the SchemesModel objects from the last non-empty response, and is replaced there
     * on each load.
     */
    List<SchemesModel> schemes = new ArrayList<>();
    /**
     * The list the adapter shows. Schemes and AdView objects are mixed in it, with AdViews at
     * positions 0, 4, 8 and so on after createAdViews.
     */
    private List<Object> listItems = new ArrayList<>();
    String allSchemesGroupId = "";
    View rootView;
    String schemeCategory;

    String year, monthId, userId;

    /**
     * The month list must be Serializable at runtime, since it is cast to Serializable when it is
     * stored. position is used as an index into that list in onCreate.
     */
    public static Fragment newInstance(int position, String year, List<MonthwiseSchemeModel> monthwiseSchemeModelList) {
        Bundle args = new Bundle();
        args.putInt("position", position);
        args.putString("year", year);
        args.putSerializable("monthData", (Serializable) monthwiseSchemeModelList);
        Fragment fragment = new SchemesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Failures are printed and swallowed. For example, if there are no arguments or position is
     * out of range for the month list, monthId stays null and the request is sent without a month.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {

            schemeCategory = ((SchemesActivity) requireActivity()).brandId;
            position = getArguments().getInt("position");
            year = getArguments().getString("year");
            ArrayList<MonthwiseSchemeModel> monthsData = (ArrayList<MonthwiseSchemeModel>) getArguments().getSerializable("monthData");
            if (monthsData != null) {
                monthId = monthsData.get(position).getMonthId();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }




    @Override
    public void onPause() {
        try {
            for (Object listItem : schemes) {
                if (listItem instanceof AdView) {
                    AdView adView = (AdView) listItem;
                    adView.pause();
                }
            }
            super.onPause();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onResume() {
        for (Object listItem : schemes) {
            if (listItem instanceof AdView) {
                AdView adView = (AdView) listItem;
                adView.resume();
            }
        }
        super.onResume();
    }

    /**
     * The ad views are destroyed while the view still exists. Any later loads in the chain would
     * then run against destroyed views.
     */
    @Override
    public void onDestroyView() {
        for (Object listItem : listItems) {
            if (listItem instanceof AdView) {
                AdView adView = (AdView) listItem;
                adView.destroy();
            }
        }
        super.onDestroyView();
    }


    // Inserts a banner before every fourth list item
    private void createAdViews(Context context) {
        // The loop bound is re-read after each insert, and <= allows an insert at the very end.
        // With 3 schemes it gives ad, s, s, s, ad. With 5 schemes it gives ad, s, s, s, ad, s, s,
        // because the next index of 8 is past the new size of 7.
        try {
            for (int i = 0; i <= listItems.size(); i += 4) {
                AdView adView = new AdView(context);
                adView.setAdSize(AdSize.BANNER);
                adView.setAdUnitId(getString(R.string.banner_ad_unit_id));
                listItems.add(i, adView);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The request is started while the view is inflated. It uses the monthId and year that
     * onCreate already set, and the user and group ids read just before it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_schemes, container, false);
        rootView = binding.getRoot();
        context = inflater.getContext();
        schemeCategory = ((SchemesActivity) requireActivity()).brandId;
        userId = AppPreferences.getStringWithDefault(requireActivity(), "userId", "");
        allSchemesGroupId = AppPreferences.getStringWithDefault(requireActivity(), "groupId_ALLSCHEMESGRPS", "");

        loadSchemes();
        return rootView;
    }

    public void loadSchemes() {

        try {
            if (NetworkUtils.isNetworkAvailable(context))
                ApiClient.getApiService(requireActivity()).getSchemes(
                        AppPreferences.getStringWithDefault(context, "loginToken", ""),
                        true, schemeCategory, monthId, year, allSchemesGroupId).enqueue(
                        new ApiCallback<SchemesResponse>(getActivity()) {
                            @Override
                            public void onApiResponse(Response<SchemesResponse> response, boolean status, String msg) {
                                SchemesResponse baseResponse = response.body();
                                try {

                                    if (status) {
                                        // A null body or an empty scheme list hides the
                                        // RecyclerView and shows imageIv in its place.
                                        if (baseResponse != null && baseResponse.getSchemes() != null
                                                && baseResponse.getSchemes().size() > 0) {
                                            schemes = baseResponse.getSchemes();
                                            // The clear stops a reload from appending a second
                                            // copy of the schemes and ads to the existing list.
                                            listItems.clear();
                                            for (SchemesModel scheme : schemes) {
                                                listItems.add(scheme);
                                            }
                                            try {
                                                // Ads are inserted only for non-subscribers, and the
                                                // first one is loaded before the list is shown.
                                                // Subscribers get a list that holds only schemes.
                                                boolean subscribe = AppPreferences.getBoolean2(context, "ISSUBSCRIBED", false);
                                                if (!subscribe) {
                                                    createAdViews(context);
                                                    loadFirstAd();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                            showSchemes(listItems);


                                        } else {
                                            binding.listRv.setVisibility(View.GONE);
                                            binding.imageIv.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        ToastUtils.showToast(context,
                                                baseResponse != null ? baseResponse.getMessage() : "");

                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onApiError(boolean status, String msg) {
                                // An "Invalid Token" error of any letter case logs the user out
                                // through logout() before the message is shown.
                                if ("Invalid Token".equalsIgnoreCase(msg))
                                    logout();
                                ToastUtils.showToast(context, msg);
                            }
                        });
            else
                ToastUtils.showToast(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "Something went Wrong, Please try Later");
        }
    }

    private List<UserIdRequest> buildUserIdRequests() {
        UserIdRequest model = new UserIdRequest();
        model.setUserId(userId);
        List<UserIdRequest> models = new ArrayList<>();
        models.add(model);
        return models;

    }

    /**
     * Each call makes a new layout manager and a new adapter over the same listItems. The 4 passed
     * to the adapter matches the ad spacing used here.
     */
    private void showSchemes(List<Object> listItems) {
        binding.listRv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));

        adapter = new SchemesAdapter(context, listItems, this, 4);
        binding.listRv.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    private void loadFirstAd() {
        loadAd(0);
    }

    // Loads the banners one after another, moving on to the next one when a load ends
    private void loadAd(final int index) {
        try {
            // The chain stops here. With 9 items it loads indexes 0, 4 and 8, and then index 12
            // returns.
            if (index >= listItems.size()) {
                return;
            }

            Object item = listItems.get(index);
            // A slot that is not an AdView throws, the local catch prints the error, and the chain
            // stops with no more ads loaded.
            if (!(item instanceof AdView)) {
                throw new ClassCastException("Expected item at index " + index + " to be a banner ad ad.");
            }

            final AdView adView = (AdView) item;

            // A load that fails and a load that succeeds both move on to index + 4, so one failed
            // banner does not stop the ones after it.
            adView.setAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(int errorCode) {
                    loadAd(index + 4);
                }

                @Override
                public void onAdLoaded() {
                    super.onAdLoaded();
                    loadAd(index + 4);
                }
            });

            AdRequest request = new AdRequest.Builder().build();
            adView.loadAd(request);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This runs after onCreateView has already started loadSchemes, so a changed brandId only
        // affects later requests.
        schemeCategory = ((SchemesActivity) requireActivity()).brandId;
    }

    /**
     * The favourite flag is sent together with the scheme id, the token and a one-element list
     * holding the user id. The progress dialog is hidden on every path: success, failure, error,
     * no network and exception.
     */
    public void updateFavorite(boolean status, String schemeId) {
        try {
            if (NetworkUtils.isNetworkAvailable(context)) {
                showProgressDialog();
                ApiClient.getApiService(requireActivity()).updateSchemeFavorite(AppPreferences.getStringWithDefault(
                        context, "loginToken", ""), schemeId, status, buildUserIdRequests()).enqueue(new ApiCallback<SchemeFavResponse>(
                        getActivity()) {
                    @Override
                    public void onApiResponse(Response<SchemeFavResponse> response, boolean status, String msg) {
                        SchemeFavResponse baseResponse = response.body();
                        if (status) {
                            hideProgressDialog();

                            if (baseResponse != null && baseResponse.getMessage() != null) {
                                ToastUtils.showToast(context, baseResponse.getMessage());

                            }


                        } else {
                            ToastUtils.showToast(context, baseResponse != null ? baseResponse.getMessage() : "");
                            hideProgressDialog();
                        }

                    }

                    @Override
                    public void onApiError(boolean status, String msg) {
                        if ("Invalid Token".equalsIgnoreCase(msg))
                            logout();

                        ToastUtils.showToast(context, msg);
                        hideProgressDialog();
                    }
                });


            } else {
                // No dialog was shown on this path. hideProgressDialog is still called, so the
                // dialog state matches every other exit.
                ToastUtils.showToast(getActivity());
                hideProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showToast(context, "Something went Wrong, Please try Later");
            hideProgressDialog();
        }
    }
}
