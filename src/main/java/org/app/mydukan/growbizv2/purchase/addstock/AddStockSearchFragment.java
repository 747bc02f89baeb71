/*
 * First step of adding stock: the user types a model name, GrowbizV2Presenter returns matching
 * products to a list, and tapping one opens AddStockDetailFragment for that product. This fragment
 * takes the presenter's onSearchSuccess and onSearchError callbacks and the adapter's
 * onModelSelected. A link opens SelectBrandsActivity flagged for sell-in, and the toolbar's back
 * arrow finishes the activity.
 */
package org.app.mydukan.growbizv2.purchase.addstock;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.SelectBrandsActivity;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Presenter;
import org.app.mydukan.growbizv2.purchase.adapter.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.utils.ToastUtils;

public class AddStockSearchFragment extends BaseFragment implements SearchModelAdapter.SearchClickListener, GrowbizV2Presenter.SearchListener {

    AppCompatEditText searchModel;
    AppCompatTextView clickHearToAdd;
    RelativeLayout suggestionListLayout;
    // Toolbar - Included
    AppCompatImageView toolbar_back;
    AppCompatTextView trendingNearYou;
    RecyclerView recyclerviewForModels;

    SearchModelAdapter productAdapter;
    /**
     * The adapter is built over this list object, so results are changed in place rather than by
     * swapping the list.
     */
    List<Product> searchModelResponseList = new ArrayList<>();
    GrowbizV2Presenter presenter;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_stock_one, container, false);
    }

    @Override
    public void onModelSelected(int position) {
        Fragment fragmentTwo = new AddStockDetailFragment();
        Bundle mBundle = new Bundle();
        // The product is taken from the current results at the tapped position and passed under
        // the key the detail screen reads.
        mBundle.putSerializable("productObj", searchModelResponseList.get(position));
        fragmentTwo.setArguments(mBundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.add_purchase_fragment_container, fragmentTwo);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Initialize Fragment
        presenter = new GrowbizV2Presenter(getLifecycle(), getActivity(), AddStockSearchFragment.this);
        productAdapter = new SearchModelAdapter(searchModelResponseList, getActivity(), AddStockSearchFragment.this);
        bindViews(view);
        setupListeners();
        setupRecyclerView();
    }

    public void setupListeners() {
        clickHearToAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), SelectBrandsActivity.class);
                intent.putExtra("isSellinActivity", true);
                startActivity(intent);
            }
        });
        searchModel.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Touching the field shows the suggestions. Returning false lets the field still
                // handle the touch for focus and cursor.
                suggestionListLayout.setVisibility(View.VISIBLE);
                return false;
            }
        });
        searchModel.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Searching starts at the third character, and every later change sends a new
                // query. For example, "sam" searches, while deleting back to "sa" hides
                // suggestions and shows trending again.
                if (s.length() > 2) {
                    trendingNearYou.setVisibility(View.GONE);
                    suggestionListLayout.setVisibility(View.VISIBLE);

                    String name = s.toString().trim();
                    presenter.searchProducts(name);

                }else {
                    trendingNearYou.setVisibility(View.VISIBLE);
                    suggestionListLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This is the first screen, so back closes the whole activity instead of popping
                // the back stack.
                getActivity().finish();
            }
        });
    }

    public void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerviewForModels.setLayoutManager(linearLayoutManager);
        recyclerviewForModels.setItemAnimator(new DefaultItemAnimator());
        recyclerviewForModels.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    public void bindViews(View view) {
        searchModel = (AppCompatEditText) view.findViewById(R.id.search_model);
        clickHearToAdd = (AppCompatTextView) view.findViewById(R.id.click_hear_to_add);
        AppCompatTextView total_model_available = (AppCompatTextView) view.findViewById(R.id.total_model_available);
        suggestionListLayout = (RelativeLayout) view.findViewById(R.id.suggestion_list_layout);
        trendingNearYou = (AppCompatTextView) view.findViewById(R.id.trending_near_you);
        recyclerviewForModels = (RecyclerView) view.findViewById(R.id.recyclerview_for_models);
        // The back arrow belongs to the activity's toolbar, not to this fragment's view.
        toolbar_back = (AppCompatImageView) getActivity().findViewById(R.id.toolbar_back);

        String text = "Click here.";
        SpannableString content = new SpannableString(text);
        // The whole link text is underlined.
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        clickHearToAdd.setText(content);
    }

    @Override
    public void onSearchSuccess(SearchProductResponse productResponse) {
        // Only the first series' products are shown. A null or empty series list leaves the
        // previous results on screen.
        if (productResponse.getSeries() != null && productResponse.getSeries().size() > 0) {
            searchModelResponseList.clear();
            searchModelResponseList.addAll(productResponse.getSeries().get(0).getProducts());
            productAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(String s) {
        // A generic message is shown, and the error text received is not displayed.
        ToastUtils.showAlertDialog(getActivity(), "Something went wrong. Please try again.", "OK");
    }

}
