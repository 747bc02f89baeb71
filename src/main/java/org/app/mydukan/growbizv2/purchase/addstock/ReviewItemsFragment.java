/*
 * Shows the products held by the hosting GrowbizV2Activity as a review list, with an item count
 * and total amount. onViewCreated first copies the activity's product list into a local list. It
 * then binds views, some of which live in the activity's toolbar, builds the RecyclerView and
 * wires the click handlers. That order matters because the totals and the adapter both read the
 * copied list. An edit opens VerifyUpdateSheet for one position, a delete removes the product from
 * both lists, and a tap on the review layout opens AddImeisFragment as a bottom sheet.
 */
package org.app.mydukan.growbizv2.purchase.addstock;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.adapter.PurchaseReviewAdapter;
import org.app.mydukan.growbizv2.purchase.model.Product;

public class ReviewItemsFragment extends BaseFragment implements PurchaseReviewAdapter.ReviewActionListener {

    AppCompatImageView backButton;
    AppCompatTextView toolbarTitle, totalItemsText, totalAmountText;
    RelativeLayout cartLayout, reviewLayout;
    /**
     * Local copy of the activity's products. Edit and delete pass the same index to the activity,
     * so this list must keep the activity's order.
     */
    List<Product> products = new ArrayList<>();
    PurchaseReviewAdapter adapter;
    RecyclerView productList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_reivew_item, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This must run before bindViews and setupRecycler, which both read this list. The cast
        // throws ClassCastException if the host is any other activity.
        products.addAll(((GrowbizV2Activity)getActivity()).getProducts());
        bindViews(view);
        setupRecycler();
        setClickListeners();
    }

    private void setupRecycler() {
        adapter = new PurchaseReviewAdapter(getActivity(), products, this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        productList.setLayoutManager(linearLayoutManager);
        productList.setItemAnimator(new DefaultItemAnimator());
        productList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
    private void setClickListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
        reviewLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is shown on the activity's fragment manager, unlike the edit sheet,
                // which uses this fragment's child manager.
                new AddImeisFragment().show(getActivity().getSupportFragmentManager(),
                        "addImesBottomSheetFragment");
            }
        });
    }
    private void bindViews(View view) {
        // The toolbar title, cart layout and back button come from the activity's layout, not this
        // fragment's view. Hiding the cart layout below is not undone by this fragment.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        reviewLayout = view.findViewById(R.id.cart_layout_review);
        cartLayout = getActivity().findViewById(R.id.cart_layout);
        productList = view.findViewById(R.id.productListRecyclerView);
        backButton = getActivity().findViewById(R.id.toolbar_back);
        totalAmountText = view.findViewById(R.id.total_bag_amount);
        totalItemsText = view.findViewById(R.id.total_bag_item);

        toolbarTitle.setText("Review Items");

        cartLayout.setVisibility(View.GONE);
        // Each IMEI entry counts as one item, and the amount is IMEI count times unit purchase
        // price. For example, products with 3 and 2 IMEIs at 100 and 250 give "5 Items" and "Rs
        // 800". The totals are computed once, when the views are bound.
        int qty = 0, amount = 0;

        for (int i = 0; i < products.size(); i++) {
            qty = qty + products.get(i).getImeis().size();
            amount = amount + products.get(i).getImeis().size() * products.get(i).getUserPurchasePrice();
        }
        totalItemsText.setText(String.format("%s Items", qty));
        totalAmountText.setText(String.format("Rs %s", amount));
    }

    @Override
    public void onEditProduct(int position) {
        Bundle data = new Bundle();
        data.putInt("updateProductPos", position);
        VerifyUpdateSheet sheet = new VerifyUpdateSheet();
        sheet.setArguments(data);
        sheet.show(getChildFragmentManager(), 
                "verifyUpdateBottomSheetFragment");
    }

    @Override
    public void onDeleteProduct(int position) {
        // Both lists are trimmed by the same index, so they stay aligned for later edits and
        // deletes.
        products.remove(position);
        ((GrowbizV2Activity)getActivity()).removeProduct(position);
        adapter.notifyDataSetChanged();
    }
}
