/*
 * Shows a product's specification list. It uses the ProductModel passed in the arguments when that
 * model already has details, and otherwise loads the details by productId through
 * ProductDetailsPresenter, which answers through the two callback methods. The progress bar is
 * shown only while a fetch is running. A null, empty or failed result replaces the list with the
 * empty image. The binding made in onCreateView is shared by every method, so each of them needs
 * the view to exist.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.SpecificationHeaderAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.LoadingListBinding;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.price_list.ProductDetailsResponseModel;
import org.app.mydukan.presenter.price_list.ProductDetailsPresenter;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.NetworkUtils2;

public class SpecificationFragment extends BaseFragment implements ProductDetailsPresenter.ProductDetailsCallback {

    /**
     * Set in onCreateView; onViewCreated and the presenter callbacks all read it.
     */
    private LoadingListBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_specification, container, false);
        return binding.getRoot();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onProductDetailsLoaded(ProductDetailsResponseModel data) {
        binding.progressBar.setVisibility(View.GONE);
        // Only a non-empty details list inside the first product entry is shown. Null data, a null
        // or empty product list, or null or empty details all end in the empty state. Example: two
        // product entries whose first has three details shows those three, and the second entry is
        // ignored.
        if (data != null) {
            if (data.getProductDetails() != null) {
                if (data.getProductDetails().size() > 0) {
                    if (data.getProductDetails().get(0).getProductDetails() != null) {
                        if (data.getProductDetails().get(0).getProductDetails().size() > 0) {
                            showDetails(data.getProductDetails().get(0).getProductDetails());
                        } else {
                            showEmptyState();
                        }
                    } else {
                        showEmptyState();
                    }
                } else {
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
     * Any failure looks the same to the user as an empty result.
     */
    @Override
    public void onProductDetailsError(Throwable t) {
        binding.progressBar.setVisibility(View.GONE);
        showEmptyState();
    }

    /**
     * Fetches only when the fragment is attached, a productId argument exists and the network is
     * available. Otherwise it returns quietly, and neither the progress bar nor the empty image is
     * changed.
     */
    private void fetchProductDetails() {
        if (getActivity() != null) {
            if (getActivity() != null) {
                if (getArguments() != null) {
                    if (getArguments().getString("productId") != null) {
                        String productId = getArguments().getString("productId");
                        if (NetworkUtils2.isNetworkAvailable(getActivity())) {
                            binding.progressBar.setVisibility(View.VISIBLE);
                            // A new presenter is made per call and tied to the fragment's
                            // lifecycle. Its result comes back in onProductDetailsLoaded or
                            // onProductDetailsError.
                            new ProductDetailsPresenter(getLifecycle(), SpecificationFragment.this, ApiClient.getApiService(getActivity()), getActivity()).loadProductDetails(productId);
                        }
                    }
                }
            }
        }
    }

    private void showDetails(List<DetailsModel> details) {
        SpecificationHeaderAdapter adapter = new SpecificationHeaderAdapter(getActivity(), details);
        binding.listView.setAdapter(adapter);
    }

    /**
     * Also hides the progress bar, so any path can call it whether or not a fetch was running.
     */
    private void showEmptyState() {
        binding.progressBar.setVisibility(View.GONE);
        binding.listView.setVisibility(View.GONE);
        binding.emptyImage.setVisibility(View.VISIBLE);
    }

    /**
     * Runs after onCreateView, so the binding is ready. A model with at least one detail is shown
     * without a network call. A missing bundle, a missing model, null details or an empty list all
     * fall back to fetchProductDetails.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getArguments() != null) {
            ProductModel model = (ProductModel) getArguments().getParcelable("model");
            AppLogger.debug("modelData=>" + new Gson().toJson(model));
            if (model != null) {
                if (model.getDetails() != null) {
                    if (model.getDetails().size() > 0) {
                        showDetails(model.getDetails());
                    } else {
                        fetchProductDetails();
                    }
                } else {
                    fetchProductDetails();
                }
            } else {
                fetchProductDetails();
            }
        } else {
            fetchProductDetails();
        }
    }
}
