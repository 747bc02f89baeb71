/*
 * Shows product categories in an expandable list in which every group carries the same five fixed
 * child entries, and stores a filter list for each category in preferences. On activity creation
 * it reads the login token and takes the categories from the arguments, falling back to an
 * asynchronous fetch when none are passed. Either path ends in setupCategoryList, which relies on
 * the binding that onCreateView created. setupCategoryList builds the adapter, expands the first
 * group, then for each category with an id looks up stored filters and, if there are none, starts
 * a filters request whose callback saves the models under that id. A failed response whose message
 * is "Invalid Token" calls logout, as does a filters-request error with that text.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.databinding.DataBindingUtil;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.CategoryExpandableAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.FragmentCategoryListBinding;
import org.app.mydukan.models.CategoryListModel;
import org.app.mydukan.models.ChildCategoryListModel;
import org.app.mydukan.models.FiltersModel;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.FiltersResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class CategoryListFragment extends BaseFragment {

    /**
     * Set in onCreateView; setupCategoryList reads it, so that method must run only after the view
     * exists.
     */
    public FragmentCategoryListBinding binding;
    CategoryExpandableAdapter adapter;
    private View rootView;
    /**
     * Filled from the arguments or from the categories response; setupCategoryList hands it to the
     * adapter and walks it to load filters.
     */
    private ArrayList<CategoryListModel> categories;
    /**
     * Shared by every group in the adapter.
     */
    List<ChildCategoryListModel> childCategories = new ArrayList<>();
    /**
     * Read in onActivityCreated and sent with the categories request; loadFilters reads its own
     * copy from preferences instead.
     */
    String loginToken = null;

    /**
     * This is the list loadFilters returns; the filters callback writes to preferences, not to
     * this list.
     */
    private  ArrayList<FiltersModel> filters = new ArrayList<>();

    /**
     * Enqueues the request and returns at once, before any response, so the result is this field
     * as it stands rather than the server's filters; those reach preferences only through the
     * callback.
     */
    private  ArrayList<FiltersModel> loadFilters(String categoryId)
    {
        try {
            // Without a network connection only a toast is shown and no request is sent.
            if (NetworkUtils.isNetworkAvailable(getActivity())) {


                String loginToken = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
                ApiClient.getApiService(getActivity()).getFilters(loginToken, categoryId, true).enqueue(new ApiCallback<FiltersResponse>(getActivity()) {
                    @Override
                    public void onApiResponse(Response<FiltersResponse> response, boolean status, String message) {

                        try {

                            FiltersResponse apiResponse = response.body();

                            if (status) {

                                    if (apiResponse != null) {
                                        // Get the List
                                        if (apiResponse.getFilters() != null && apiResponse.getFilters().size() > 0)
                                        {

                                            if (apiResponse.getFilters().get(0).getFiltersModels() != null) {
                                                // Only the first filter group's models are kept.
                                                // They are saved under this request's category id
                                                // once the response arrives.
                                                ArrayList<FiltersModel> categoryFilters = new ArrayList<>(apiResponse.getFilters().get(0).getFiltersModels());
                                                if (categoryFilters.size() > 0) {
                                                    AppPreferences.saveFilters(getActivity(), categoryFilters, categoryId);
                                                    AppLogger.error("Save Filter DATA:" + categoryId);
                                                }
                                            }
                                        }

                                    } else {
                                        ToastUtils.showToast(getActivity(), apiResponse != null ? apiResponse.getMessage() : "");

                                    }


                            } else {

                                // On a failed status, the message is compared case-insensitively
                                // with "Invalid Token" to decide whether to sign the user out.
                                if (apiResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                                    logout();
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onApiError(boolean status, String error) {

                        try {
                            // The error text is shown first; then, if it is not blank and reads
                            // "Invalid Token" in any case, the user is signed out.
                            ToastUtils.showToast(getActivity(), error);

                            if (!DateHelper.isBlank(String.valueOf(error))) {
                                if (error.equalsIgnoreCase("Invalid Token")) {
                                    logout();
                                }
                            }
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }

                    }
                });


            } else {
                ToastUtils.showNoInternetToast(getActivity());
            }
        }
        catch (Exception e)
        {
            // Any exception while building or enqueueing the request is printed and reported with
            // a generic toast; the method still returns the field.
            e.printStackTrace();
            ToastUtils.showToast(getActivity(),"Something went Wrong, Please try Later");
        }

        return  filters;
    }

    private void loadCategories() {

        // Progress is shown only when a request actually goes out; each response branch and the
        // error callback hide it again.
        if (NetworkUtils.isNetworkAvailable(getActivity())) {

            showProgressDialog();

            ApiClient.getApiService(getActivity()).getCategories(loginToken, "active").enqueue(new ApiCallback<CategoriesResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<CategoriesResponse> response, boolean status, String message) {

                    try {
                        CategoriesResponse apiResponse = response.body();

                        if (status) {

                            if (apiResponse != null) {
                                // Get the List
                                categories = apiResponse.getCategories();
                                // The list and its filter requests are set up before the dialog is
                                // dismissed.
                                setupCategoryList();
                                hideProgressDialog();

                            } else {
                                hideProgressDialog();
                                ToastUtils.showToast(getActivity(), "Failed to download the Industries ic_price_list.");

                            }
                        } else {
                            hideProgressDialog();
                            // The toast shows the server's message, or null when the body is
                            // missing.
                            ToastUtils.showToast(getActivity(), apiResponse != null ? apiResponse.getMessage() : null);
                            if (apiResponse.getMessage().equalsIgnoreCase("Invalid Token")) {
                                logout();
                            }
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onApiError(boolean status, String error) {

                    // An error here only dismisses progress; unlike the filters request, there is
                    // no toast and no token check.
                    hideProgressDialog();
                }
            });

        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }
    }

    public void setupCategoryList() {

        // These children are rebuilt on every call, and each group shows the same list.
        childCategories.clear();
        childCategories.add(new ChildCategoryListModel("Brands"));
        childCategories.add(new ChildCategoryListModel("Price List"));
        childCategories.add(new ChildCategoryListModel("Price Drops"));
        childCategories.add(new ChildCategoryListModel("Schemes"));
        childCategories.add(new ChildCategoryListModel("Service Centres"));


        // A new adapter is built from the current categories on each call, so any expansion state
        // from an earlier adapter is dropped.
        adapter = new CategoryExpandableAdapter(getActivity(), categories, childCategories);
        binding.expandableListView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

        // The first group is expanded only when the adapter reports data, so an empty adapter is
        // left unexpanded.
        if (adapter != null && !adapter.isEmpty()) {
            if (binding.expandableListView != null)
                binding.expandableListView.expandGroup(0);
        }

        // An exception inside this loop is logged and skips the remaining categories, but the
        // listeners below are still set.
        try
        {
            if (categories != null)
            {
                for(CategoryListModel model: categories)
                {
                    // Categories with a blank id are skipped for filter loading.
                    if (!DateHelper.isBlank(model.getCategoryId())) {

                        AppLogger.error(model.getCategoryId());


                        //We need to load the Filter list once
                        //Get all filters against a Categoryid
                        ArrayList<FiltersModel> filters = new ArrayList<>();
                        // Filters are looked up in preferences by category id; only a null result
                        // leads to a network request, so a stored list is reused without one.
                        filters = AppPreferences.getFilters( getActivity(),model.getCategoryId());

                        if (filters == null) {
                            filters = new ArrayList<>();
                            // loadFilters returns before its request finishes; the saving that
                            // counts happens in its callback, and this branch saves only if the
                            // returned list already holds items.
                            ArrayList<FiltersModel> result = loadFilters(model.getCategoryId());

                            if (result != null && result.size() > 0)
                            {
                                AppPreferences.saveFilters(getActivity(), result, model.getCategoryId());

                                AppLogger.error("Save Filter DATA:" + model.getCategoryId());
                            }
                        }
                        else
                        {
                            AppLogger.error("Filter DATA is in Memory:" + model.getCategoryId());
                        }
                    }
                }
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            AppLogger.error(e.getMessage());
        }



        // The click listeners return false, which leaves default handling in place, so groups
        // still expand and collapse on tap.
        binding.expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View view, int groupPosition, int childPosition, long l) {

                return false;
            }
        });

        binding.expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View view, int groupPosition, long l) {

                return false;
            }
        });

        // The collapse and expand listeners take no action.
        binding.expandableListView.setOnGroupCollapseListener(new ExpandableListView.OnGroupCollapseListener() {
            @Override
            public void onGroupCollapse(int groupPosition) {
            }
        });
        binding.expandableListView.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
            @Override
            public void onGroupExpand(int groupPosition) {
            }
        });
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {

        // super.onActivityCreated sits inside the try, so a null arguments bundle ends in a
        // printed exception, and neither setupCategoryList nor loadCategories runs.
        try {


            super.onActivityCreated(savedInstanceState);

            loginToken = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
            getArguments().getParcelableArrayList("brandsParcel");
            categories = getArguments().getParcelableArrayList("categoriesParcel");


            // Categories passed in the arguments avoid the network; a null or empty list triggers
            // loadCategories.
            if (categories != null && categories.size() > 0) {
                setupCategoryList();
            } else {
                loadCategories();
            }
        } catch (Throwable e) {
            e.printStackTrace();
        }


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_category_list, container, false);

        rootView = binding.getRoot();

        return rootView;
    }

}
