/*
 * A search dialog for picking a brand. While the query is shorter than two characters it shows the
 * brands cached in AppPreferences. From two characters on, it asks InvoiceBrandsPresenter to
 * search, and the presenter answers through showBrands or showError. Each result list is bound
 * with a new InvoiceBrandsAdapter. A tapped row comes back through onBrandSelected, goes to the
 * host's BrandSelectListener, and closes the dialog. The host must call setBrandSelectListener
 * before onCreate runs, or the dialog dismisses itself.
 */
package org.app.mydukan.growbiz.purchase;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.InvoiceBrandsPresenter;
import org.app.mydukan.utils.RecyclerViewUtils;

public class InvoiceBrandSearchFragment extends DialogFragment implements InvoiceBrandsPresenter.InvoiceBrandsView,
        InvoiceBrandsAdapter.BrandSelectListener {
    /**
     * Holds the list currently on screen. displayBrands replaces it with the very list passed in,
     * not a copy.
     */
    private List<InvoiceBrandsResponseModel> brands = new ArrayList<>();
    /**
     * Set by the constructor and replaced in onAttach by the attached context. It is used for
     * system services, the adapter and the API client.
     */
    private Context context;
    private View rootView;
    private RecyclerView resultsRecycler;
    private InvoiceBrandsAdapter resultsAdapter;
    private InvoiceBrandsPresenter presenter;
    private AppCompatEditText searchEditText;
    private ProgressBar progressBar;

    /**
     * Implemented by the host to receive the brand the user tapped.
     */
    public interface BrandSelectListener {
        void onBrandSelected(InvoiceBrandsResponseModel model);
    }

    private BrandSelectListener brandSelectListener;

    /**
     * Fragments need a public no-argument constructor so the framework can recreate them. That
     * path leaves the listener null, which onCreate turns into a dismiss.
     */
    public InvoiceBrandSearchFragment() {
    }

    public InvoiceBrandSearchFragment(Context context) {
        this.context = context;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Uses the search field's window token, so it only works after setupSearchView has assigned
     * searchEditText.
     */
    private void hideKeyboard() {
        InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        inputManager.hideSoftInputFromWindow(searchEditText.getWindowToken(), 0);
    }

    /**
     * Shows an empty list rather than keeping the spinner. Detaching the adapter removes old rows
     * even though the list object itself is only cleared.
     */
    private void clearResults() {
        brands.clear();
        resultsRecycler.setAdapter(null);
        progressBar.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.purchase_search_brands_dialog, container, false);
        return rootView;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Rebuilt after the screen turned, the picker has lost the sheet it fills: it closes.
        if (brandSelectListener == null) {
            dismiss();
        }
    }

    /**
     * A null model, a null brand list and an empty brand list all end in clearResults. Only a list
     * with at least one brand gets displayed.
     */
    @Override
    public void showBrands(InvoiceProductsBrandsSearchModel brandsSearchModel) {
        if (brandsSearchModel != null) {
            if (brandsSearchModel.getBrands() != null) {
                if (brandsSearchModel.getBrands().size() > 0) {
                    brands.clear();
                    displayBrands(brandsSearchModel.getBrands());
                } else {
                    clearResults();
                }
            } else {
                clearResults();
            }
        } else {
            clearResults();
        }
    }

    /**
     * If the cache is null or empty, nothing changes. Shortening the query below two characters
     * then leaves the last remote results on screen.
     */
    private void loadCachedBrands() {
        if (AppPreferences.getAllBrands(getActivity()) != null) {
            if (AppPreferences.getAllBrands(getActivity()).size() > 0) {
                brands.clear();
                displayBrands(AppPreferences.getAllBrands(getActivity()));
            }
        }
    }

    /**
     * A failed search just empties the list and shows no message.
     */
    @Override
    public void showError(Throwable t) {
        clearResults();
    }

    private void showKeyboard() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    private void setupSearchView(View view) {
        searchEditText = view.findViewById(R.id.searchBrandsEd);
        resultsRecycler = view.findViewById(R.id.brandsResultsRv);
        progressBar = view.findViewById(R.id.searchBrandsPb);
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Search remotely from two characters on, otherwise show the cached brands
                if (s.length() >= 2) {
                    // The watcher is attached in setupSearchView before onViewCreated creates the
                    // presenter, so a text change in that gap clears the list instead of
                    // searching.
                    if (presenter != null) {
                        progressBar.setVisibility(View.VISIBLE);
                        resultsRecycler.setVisibility(View.GONE);
                        // The length check counts the raw text, but the query is trimmed. For
                        // example "a " passes the two-character test and searches for "a".
                        presenter.searchBrands(s.toString().trim());
                    } else {
                        clearResults();
                    }
                } else {
                    loadCachedBrands();
                }
            }
        });
        searchEditText.requestFocus();
        showKeyboard();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view is set up first, then the presenter, then the cached brands, because
        // loadCachedBrands and the watcher need the views.
        if (rootView != null) {
            setupSearchView(rootView);
            presenter = new InvoiceBrandsPresenter(context, getLifecycle(),
                    this, ApiClient.getClient(context));
            loadCachedBrands();
        }
    }

    /**
     * Each call builds a fresh adapter for the given list, then swaps the spinner for the list.
     */
    private void displayBrands(List<InvoiceBrandsResponseModel> results) {
        brands = results;
        resultsAdapter = new InvoiceBrandsAdapter(context, brands);
        RecyclerViewUtils.addDivider(context, resultsRecycler);
        resultsRecycler.setAdapter(resultsAdapter);
        resultsAdapter.setListener(InvoiceBrandSearchFragment.this);
        progressBar.setVisibility(View.GONE);
        resultsRecycler.setVisibility(View.VISIBLE);
    }

    public void setBrandSelectListener(BrandSelectListener brandSelectListener) {
        this.brandSelectListener = brandSelectListener;
    }

    /**
     * Ignored unless both a host listener and a brand are present. The keyboard is hidden before
     * dismissing so it does not stay open over the host.
     */
    @Override
    public void onBrandSelected(InvoiceBrandsResponseModel brandsModel) {
        if ((brandSelectListener != null) && (brandsModel != null)) {
            brandSelectListener.onBrandSelected(brandsModel);
            hideKeyboard();
            dismiss();
        }
    }
}
