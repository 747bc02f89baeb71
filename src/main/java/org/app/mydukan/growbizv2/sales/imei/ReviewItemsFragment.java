/*
 * Shows the IMEIs the user has selected for a sale, with an item count and a price total, and
 * submits them as a daily transaction. On view creation it copies the selection from
 * AddSalesActivity into its own list, and both adapters share that list. Deletes and edits come
 * back through the adapter callbacks and are applied to the activity as well. Tapping the review
 * cart builds a request and hands it to AddSalesPresenter. Its success callback clears the
 * activity's saved sales and opens a dialog where the user picks items to invoice. The toolbar and
 * cart views belong to the activity, so onStart and onResume reapply this screen's title and cart
 * visibility.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.growbizv2.sales.adapter.ReviewItemAdapter;
import org.app.mydukan.growbizv2.sales.adapter.SelloutDialogAdapter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class ReviewItemsFragment extends BaseFragment implements SelloutDialogAdapter.SelloutDialogCallback, ReviewItemAdapter.ReviewItemListener, AddSalesPresenter.TransactionView {

    RecyclerView productListView;
    FloatingActionButton addMoreButton;
    /**
     * Local copy of the activity's selected IMEIs. The same list object is given to both adapters,
     * so any change here must be followed by notifyDataSetChanged on them.
     */
    List<Imei> imeiList = new ArrayList<>();
    AppCompatTextView totalItemsView;
    AppCompatTextView totalAmountView;
    RelativeLayout cartLayoutReview;
    ReviewItemAdapter itemAdapter;
    /**
     * Built together with itemAdapter but only attached to a view inside productDialog after a
     * successful transaction.
     */
    SelloutDialogAdapter dialogAdapter;
    Dialog productDialog;
    AppCompatTextView titleView;
    RelativeLayout cartLayout;
    AppCompatImageView toolbarBack;
    AddSalesPresenter presenter;

    public ReviewItemsFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_sellout_review_items_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        FirebaseHelper.logCustomEvent("growbizv2_add_sales_review_screen");
        super.onViewCreated(view, savedInstanceState);
        // The fragment instance and this field outlive its view when it sits on the back stack, so
        // the list is cleared before re-copying; otherwise returning here would duplicate entries.
        imeiList.clear();
        imeiList.addAll(((AddSalesActivity) getActivity()).getSelectedImeis());
        presenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);
        // bindViews reads imeiList to compute the totals, so the list must be filled first.
        // setupRecyclerViews needs the productListView that bindViews looks up.
        bindViews(view);
        setupRecyclerViews();
        bindListeners();
    }

    private void bindListeners() {
        toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops the fragment back stack instead of finishing the activity, returning to the
                // screen that added this one.
                getFragmentManager().popBackStack();
            }
        });
        cartLayoutReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FirebaseHelper.logCustomEvent("growbizv2_add_sales_added");
                // Group and retailer ids come from stored preferences and default to empty strings
                // when unset. The request is given this fragment's imeiList, and the outcome
                // arrives through onTransactionSuccess or onTransactionError.
                DialyTransactionRequest request = new DialyTransactionRequest();
                request.setUserGroupId(AppPreferences.getStringWithDefault(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
                request.setRetailerId(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));
                request.setImeis(imeiList);
                presenter.moveToActivated(request);
            }
        });


        addMoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The back stack entry means pressing back from the scanner returns here, where
                // onViewCreated reloads the list from the activity.
                ScanImeiFragment fragment = new ScanImeiFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_sales_fragment_container, fragment, "scanImeiFragment");
                transaction.addToBackStack(null);
                transaction.commit();
            }
        });
    }

    private void setupRecyclerViews() {
        // Both adapters wrap the same imeiList, but only itemAdapter is attached to the screen
        // here.
        dialogAdapter = new SelloutDialogAdapter(getActivity(), imeiList, this);
        itemAdapter = new ReviewItemAdapter(getActivity(), imeiList, this);
        productListView.setLayoutManager(new LinearLayoutManager(getActivity()));
        productListView.setItemAnimator(new DefaultItemAnimator());
        productListView.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {

        AppCompatTextView doneButton = getActivity().findViewById(R.id.doneSelloutBtn);

        // Title, cart and back views are looked up on the activity, not in this fragment's layout,
        // so they are shared with the other add-sales screens.
        titleView = getActivity().findViewById(R.id.toolbar_title);
        cartLayout = getActivity().findViewById(R.id.cartLayout);
        totalAmountView = view.findViewById(R.id.total_bag_amount);
        cartLayoutReview = view.findViewById(R.id.cart_layout_review);
        totalItemsView = view.findViewById(R.id.total_bag_item);
        productListView = view.findViewById(R.id.productListRecyclerView);
        addMoreButton = view.findViewById(R.id.addMoreIcon);
        toolbarBack = getActivity().findViewById(R.id.toolbar_back);
        // Swaps the activity's cart bar for this screen's review cart.
        cartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);
        titleView.setText("Review Items");

        // Sums purchase prices over the current list. For example, two items priced 15000 and
        // 12000 give "2 Items" and "Rs27000".
        int total = 0;
        for (int i = 0; i < imeiList.size(); i++) {
            total += imeiList.get(i).getUserPurchasePrice();
        }

        totalItemsView.setText(imeiList.size() + " Items");
        totalAmountView.setText("Rs" + total);

    }


    /**
     * Removes the same position from both the local list and the activity, so the two lists must
     * stay index-aligned. Both adapters are then redrawn.
     */
    @Override
    public void onDeleteItem(int pos) {
        imeiList.remove(pos);
        ((AddSalesActivity) getActivity()).removeImei(pos);
        itemAdapter.notifyDataSetChanged();
        dialogAdapter.notifyDataSetChanged();
    }


    /**
     * Opens ImeiSalesSheet in update mode with the tapped position, as a child fragment of this
     * one.
     */
    @Override
    public void onEditItem(int pos) {
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType", "update");
        bundle.putInt("updateImeiPos", pos);
        ImeiSalesSheet fragment = new ImeiSalesSheet();
        fragment.setArguments(bundle);
        fragment.show(getChildFragmentManager(), "verifyUpdateBottomSheetFragment");
    }


    /**
     * Re-copies the activity's selection into the shared list and redraws the review list.
     */
    public void refreshImeiList() {
        imeiList.clear();
        imeiList.addAll(((AddSalesActivity) getActivity()).getSelectedImeis());
        itemAdapter.notifyDataSetChanged();
    }

    /**
     * Clears the activity's saved sales. imeiList is a separate ArrayList filled by addAll, so the
     * dialog opened next still lists the submitted items.
     */
    @Override
    public void onTransactionSuccess(String msg) {
        ((AddSalesActivity) getActivity()).clearSavedSales();
        showProductListDialog();
    }

    /**
     * The presenter's error text is not shown. A fixed message appears instead, and the user stays
     * on this screen and can submit again.
     */
    @Override
    public void onTransactionError(String errorMsg) {
        ToastUtils.showMessageDialog(getActivity(), "Something went wrong. Plese try agin.", "OK");
    }

    /**
     * Post-transaction dialog that lists the submitted items through dialogAdapter; the user picks
     * from it the items to invoice.
     */
    public void showProductListDialog() {
        productDialog = new Dialog(getActivity());
        productDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        productDialog.setCancelable(true);
        productDialog.setContentView(R.layout.dialog_sellout_product_list_layout);
        productDialog.show();

        RecyclerView recyclerView = productDialog.findViewById(R.id.recyclerView);
        Button skipBtn = (AppCompatButton) productDialog.findViewById(R.id.skipBtn);
        Button yesBtn = (AppCompatButton) productDialog.findViewById(R.id.yesBtn);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(dialogAdapter);
        dialogAdapter.notifyDataSetChanged();

        // Skipping closes the dialog and ends the whole add-sales activity.
        skipBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productDialog.dismiss();
                getActivity().finish();

            }
        });

        yesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At least one item must be selected. Otherwise a message is shown and the dialog
                // stays open.
                if (dialogAdapter.getSelectedImeis().size() == 0) {
                    ToastUtils.showMessageDialog(getActivity(), "Please select at least one Model to Generate Invoice.", "OK");

                } else {
                    // The activity receives the selected items before the invoice screen replaces
                    // this one. The back stack entry lets back return here.
                    productDialog.dismiss();
                    ((AddSalesActivity) getActivity()).addPendingImeis(dialogAdapter.getSelectedImeis());
                    InvoiceDetailsFragment fragment = new InvoiceDetailsFragment();
                    FragmentTransaction transection = getActivity().getSupportFragmentManager().beginTransaction();
                    transection.replace(R.id.add_sales_fragment_container, fragment);
                    transection.addToBackStack(null);
                    transection.commit();
                }
            }
        });

    }

    /**
     * The scanner screen sets its own title and shows cartLayout on these shared activity views,
     * so both onStart and onResume restore this screen's state.
     */
    @Override
    public void onResume() {
        super.onResume();
        titleView.setText("Review Items");
        cartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);
    }


    @Override
    public void onStart() {
        super.onStart();
        cartLayout.setVisibility(View.GONE);
        cartLayoutReview.setVisibility(View.VISIBLE);
        titleView.setText("Review Items");
    }
}
