/*
 * Lets the user search for a product and pick it for the buy or sell flow named by the
 * fragmentType argument. Once the view exists, it builds the presenter and an adapter over a
 * shared products list, binds views from its own layout and from the host activity, wires
 * listeners, and attaches the list. Typing more than two characters sends a search whose reply
 * refills that list. Tapping a row opens EditProductDetailsFragment with that product, and the
 * activity's checkout button opens BuySellCartFragment, both in the same container.
 */
package org.app.mydukan.xchange.fragment.buySell;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.adapter.BuySellSearchAdapter;
import org.app.mydukan.xchange.fragment.EditProductDetailsFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Product;
import org.app.mydukan.xchange.model.SearchProductResponse;

public class BuySellSearchFragment extends BaseFragment implements BuySellSearchAdapter.SearchModelClickListener, BuySellSearchView{

    AppCompatEditText searchBar;

    RecyclerView recyclerView;

    RelativeLayout suggestionLayout;
    AppCompatTextView trendingText;
    AppCompatTextView toolbarTitle;
    LinearLayoutCompat checkoutButton;

    AppCompatTextView typeHeading;

    public String fragmentType;

    BuySellSearchAdapter adapter;
    /**
     * The adapter holds this same list, so it is changed in place and followed by
     * notifyDataSetChanged rather than reassigned.
     */
    List<Product> products = new ArrayList<>();

    BuySellActivityPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_search_product_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {

        super.onViewCreated(view, savedInstanceState);

        // Arguments must be present here. A missing fragmentType key gives null, which bindViews
        // treats as the sell flow.
        fragmentType = getArguments().getString("fragmentType");
        // The presenter and adapter must exist before setupListeners and setupRecycler run,
        // because both use them.
        presenter = new BuySellActivityPresenter(getLifecycle(), this);
        adapter = new BuySellSearchAdapter(products, getContext(), this) ;

        new BuySellSearchAdapter(products, getContext(), this);
        bindViews(view);
        setupListeners();
        setupRecycler();

    }

    public void bindViews(View view) {
        searchBar = view.findViewById(R.id.search_bar);
        AppCompatTextView clickHereToAdd = view.findViewById(R.id.click_hear_to_add);
        suggestionLayout = view.findViewById(R.id.suggestion_list_layout);
        trendingText = view.findViewById(R.id.trending);
        recyclerView = view.findViewById(R.id.recyclerview_for_models);
        // These four views are looked up through getContext() rather than the fragment's own view. A
        // missing id leaves null, and the setText and listener calls on it would throw.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        RelativeLayout cartLayout = getActivity().findViewById(R.id.cartLayout);
        checkoutButton = getActivity().findViewById(R.id.checkoutBtn);
        typeHeading = getActivity().findViewById(R.id.typeheading);

        // Only a case-insensitive "buy" selects the buy titles. Null, empty, or any other value
        // such as "sell" falls to the sell branch.
        if(!DateHelper.isEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")){
            toolbarTitle.setText("Buy");
            typeHeading.setText(R.string.buy_from_a_dukan_near_you);
        } else {
            toolbarTitle.setText("Sell");
            typeHeading.setText(R.string.sell_to_a_dukan_near_you);
        }

    }

    public void setupListeners() {
        // The cart replaces this fragment in the shared container and receives the same
        // fragmentType. No back-stack entry is added, so pressing back does not return here.
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment cartFragment = new BuySellCartFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType", fragmentType);
                cartFragment.setArguments(bundle);
                FragmentTransaction ft = getActivity().getSupportFragmentManager().beginTransaction();
                ft.replace(R.id.add_buy_sell_fragment_container, cartFragment);
                ft.commit();
            }
        });
        searchBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                suggestionLayout.setVisibility(View.VISIBLE);

                // Returning false leaves the touch unconsumed, so the edit text still takes focus
                // and places the cursor.
                return false;
            }
        });
        searchBar.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // search only once more than two characters are typed
                if(s.length() > 2){
                    trendingText.setVisibility(View.GONE);
                    suggestionLayout.setVisibility(View.VISIBLE);
                    // The length test counts untrimmed text, so "ab " (three characters) triggers
                    // a search for "ab".
                    presenter.searchProducts(s.toString().trim());
                } else {
                    trendingText.setVisibility(View.VISIBLE);
                    // Dropping to two characters or fewer hides the suggestions but leaves the
                    // last results in the list.
                    suggestionLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onItemSelected(int position) {
        // The position indexes the same list the adapter shows, so the product passed on is the
        // tapped one only if no reply has refilled the list since.
        Fragment editProductDetails = new EditProductDetailsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", fragmentType);
        // The product travels as a Serializable under productObj, and fragmentType is passed along
        // to keep the buy or sell choice.
        bundle.putSerializable("productObj", products.get(position));
        editProductDetails.setArguments(bundle);
        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.add_buy_sell_fragment_container, editProductDetails);
        fragmentTransaction.commit();
    }

    public void setupRecycler() {

        // use a linear layout manager
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);

        // use a default animator (it gives some visual effects for items operations)
        recyclerView.setItemAnimator(new DefaultItemAnimator());

        // Assign adapter to recyclerview
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();

    }

    public void showProducts(SearchProductResponse response) {
        // Only the first series is used, and a reply with null or no series leaves the previous
        // results showing. Example: two series holding 3 and 5 products show just the 3 from the
        // first.
        if(response.getSeries() != null && response.getSeries().size() > 0){
            products.clear();
            products.addAll(response.getSeries().get(0).getProducts());
            adapter.notifyDataSetChanged();
        }
    }

    public void showError(String message) {
        // Both failed calls and non-200 replies from the presenter end up here as a toast.
        showToastMessage(getActivity(), message);
    }
}
