/*
 * Reviews the purchase built in PurchaseActivity and submits it as a stock update. A local copy of
 * the activity's product list backs InvoiceProductAdapter, and the item and model counts are shown
 * beside it. Edit and view actions open ImeiListBottomSheet with the chosen position. Delete
 * removes the product from the activity and then refills the copy. Done flattens every product's
 * IMEIs into a DialyTransactionRequest and passes it to AddSalesPresenter.moveToActivated; on
 * success the saved purchase is cleared and the user may go on to pick invoice groups for
 * PurchaseInvoiceFragment.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.adapter.ClusteredProductAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.InvoiceProductAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.models.business.DialyTransactionRequest;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.ToastUtils;

public class ReviewItemsFragment extends BaseFragment implements
        InvoiceProductAdapter.UploadCallback, ClusteredProductAdapter.ClusteredListener, AddSalesPresenter.TransactionView {

    //Toolbar
    AppCompatImageView toolbarBack;
    AppCompatTextView toolbarTitle;

    LinearLayoutCompat doneLayout;

    FloatingActionButton addMoreButton;

    RecyclerView productRecycler;
    /**
     * Backing list of productAdapter, so it is always refilled in place with clear and addAll
     * rather than replaced, keeping the adapter's reference valid.
     */
    List<Product> products = new ArrayList<>();
    InvoiceProductAdapter productAdapter;

    AppCompatTextView totalItemsText;
    AppCompatTextView totalModelsText;

    RelativeLayout cartReviewLayout;

    //Selection Dialog
    Dialog selectionDialog;
    ClusteredProductAdapter selectionAdapter;

    AddSalesPresenter salesPresenter;
    DialyTransactionRequest transactionRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_reivew_item
                , container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This fragment is the presenter's TransactionView, so the submit result comes back
        // through onTransactionSuccess or onTransactionError.
        salesPresenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);

        // The field outlives the view, and onViewCreated runs again when this fragment returns
        // from the back stack, so clearing first prevents duplicated rows.
        products.clear();
        products.addAll(((PurchaseActivity) getActivity()).getPurchaseProducts());

        // The products must be loaded before bindViews, because bindViews computes the totals from
        // this list.
        bindViews(view);
        setupProductList();
        setupClickListeners();
    }

    private void setupClickListeners() {
        addMoreButton.setOnClickListener(view -> {
            // Pushes a fresh scanner on top of this fragment instead of popping back to the
            // earlier scanner instance.
            ImeiScanFragment imeiScanFragment = new ImeiScanFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.add_purchase_fragment_container, imeiScanFragment, "scanImeiFragment");
            transaction.addToBackStack(null);
            transaction.commit();
        });

        doneLayout.setOnClickListener(view -> {
            // The activity's grouping is cleared and rebuilt on every Done tap, before the stock
            // request is sent.
            FirebaseHelper.logCustomEvent("growbizv2_add_purchase_added");
            ((PurchaseActivity) getActivity()).clearGroupedProducts();
            ((PurchaseActivity) getActivity()).groupProductsByInvoice();
            // The outcome arrives asynchronously in onTransactionSuccess or onTransactionError.
            submitImeiUpdate();
        });

        // Back pops the fragment back stack instead of finishing the activity, returning to the
        // previous fragment in the flow.
        toolbarBack.setOnClickListener(v -> getFragmentManager().popBackStack());

        cartReviewLayout.setOnClickListener(view -> {

        });
    }

    private void setupProductList() {
        // The adapter reports edit, view and delete actions back to this fragment, with positions
        // into the products list.
        productAdapter = new InvoiceProductAdapter(getActivity(), products, this);
        productRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        productRecycler.setItemAnimator(new DefaultItemAnimator());
        productRecycler.setAdapter(productAdapter);
        productAdapter.notifyDataSetChanged();
    }

    private void bindViews(View view) {
        // The finish layout belongs to the activity and is shown by ImeiScanFragment, so it is
        // hidden while this fragment is on screen.
        RelativeLayout finishLayoutMain = getActivity().findViewById(R.id.finishLayoutMain);
        finishLayoutMain.setVisibility(View.GONE);

        addMoreButton = view.findViewById(R.id.addMoreIcon);

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);

        cartReviewLayout = view.findViewById(R.id.cart_layout_review);
        RelativeLayout cartLayout = getActivity().findViewById(R.id.cart_layout);

        productRecycler = view.findViewById(R.id.productListRecyclerView);

        toolbarBack = getActivity().findViewById(R.id.toolbar_back);

        totalItemsText = view.findViewById(R.id.total_item);
        totalModelsText = view.findViewById(R.id.total_model);

        doneLayout = view.findViewById(R.id.doneLayout);


        // The toolbar title is shared with ImeiScanFragment, which sets it to "Add Purchase". That
        // is why it is also reapplied in onResume and onStart.
        toolbarTitle.setText("Review Items");

        // Items count IMEIs and models count products; for example two products holding 3 and 1
        // IMEIs give "4 Items" and "2 Model".
        int totalImeis = 0;
        for (int i = 0; i < products.size(); i++) {
            totalImeis = totalImeis + products.get(i).getImeis().size();
        }

        totalItemsText.setText(totalImeis + " Items");
        totalModelsText.setText(products.size() + " Model");
    }

    @Override
    public void onEdit(int position) {
        Bundle args = new Bundle();
        args.putInt("updateProductPos", position);
        args.putString("type", "edit");
        ImeiListBottomSheet bottomSheet = new ImeiListBottomSheet();
        bottomSheet.setArguments(args);
        bottomSheet.show(getFragmentManager(), "imeiFragment");
    }

    @Override
    public void onViewAllImei(int position) {
        Bundle args = new Bundle();
        args.putInt("updateProductPos", position);
        args.putString("type", "view");
        ImeiListBottomSheet bottomSheet = new ImeiListBottomSheet();
        bottomSheet.setArguments(args);
        bottomSheet.show(getFragmentManager(), "imeiFragment");
    }

    @Override
    public void onDelete(int position) {
        ((PurchaseActivity) getActivity()).removeProduct(position);
        reloadProducts();
    }

    public void reloadProducts() {
        products.clear();
        products.addAll(((PurchaseActivity) getActivity()).getPurchaseProducts());
        productAdapter.notifyDataSetChanged();
    }

    public void showProductListDialog() {
        // Sizes the dialog from the visible window frame, e.g. a 1080×2000 frame gives a minimum
        // of 1026×1800 pixels (95% and 90%).
        Rect displayRectangle = new Rect();
        Window window = getActivity().getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(displayRectangle);

        LayoutInflater inflater = (LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_purchase_product_list_layout, null);
        view.setMinimumWidth((int) (displayRectangle.width() * 0.95f));
        view.setMinimumHeight((int) (displayRectangle.height() * 0.9f));

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(view);
        selectionDialog = builder.create();
        selectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        selectionDialog.setCancelable(true);
        selectionDialog.show();

        // Views are looked up only after show(), because the dialog's content view is not
        // installed until it is first shown.
        RecyclerView recyclerView = selectionDialog.findViewById(R.id.recyclerView);
        AppCompatButton skipBtn = selectionDialog.findViewById(R.id.skipBtn);
        AppCompatButton yesBtn = selectionDialog.findViewById(R.id.yesBtn);

        // Lists the activity's invoice clusters and reports selection changes to this fragment as
        // its ClusteredListener.
        selectionAdapter = new ClusteredProductAdapter
                (((PurchaseActivity) getActivity()).getInvoiceClusters(),
                        getActivity(), this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(selectionAdapter);
        selectionAdapter.notifyDataSetChanged();

        // Skip forwards every cluster as the grouped products, while Yes forwards only the
        // selected ones and requires at least one.
        skipBtn.setOnClickListener(v -> {
            selectionDialog.dismiss();

            //Move all grouped data to next fragment
            ((PurchaseActivity) getActivity()).setGroupedProducts(((PurchaseActivity) getActivity()).getInvoiceClusters());

            PurchaseInvoiceFragment purchaseInvoiceFragment = new PurchaseInvoiceFragment();
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            transaction.replace(R.id.add_purchase_fragment_container, purchaseInvoiceFragment);
            transaction.addToBackStack(null);
            transaction.commit();
        });

        yesBtn.setOnClickListener(v -> {
            // A null or empty selection keeps the dialog open and shows a prompt instead.
            if (selectionAdapter.getSelectedProducts() != null && selectionAdapter.getSelectedProducts().size() != 0) {
                selectionDialog.dismiss();

                //Move selected groups to next fragment
                ((PurchaseActivity) getActivity()).setGroupedProducts(selectionAdapter.getSelectedProducts());

                PurchaseInvoiceFragment purchaseInvoiceFragment = new PurchaseInvoiceFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_purchase_fragment_container, purchaseInvoiceFragment);
                transaction.addToBackStack(null);
                transaction.commit();
            } else {
                ToastUtils.showMessageDialog
                        (getActivity(),
                                "Please select any one item to proceed.",
                                "OK");
            }
        });
    }

    public void submitImeiUpdate() {
        transactionRequest = new DialyTransactionRequest();
        // Both IDs fall back to an empty string when the preference is missing, and the request is
        // still sent.
        transactionRequest.setUserGroupId(AppPreferences.getStringWithDefault(getActivity(), "ACTIVE_PRICE_GROUP_IDS", ""));
        transactionRequest.setRetailerId(AppPreferences.getStringWithDefault(getActivity(), "userId", ""));

        List<org.app.mydukan.models.business.Imei> imeis = new ArrayList<>();
        // One request entry is created for each IMEI, not each product. Product-level fields such
        // as brand, series and product id are copied to every IMEI of that product, while sell-in
        // date, IMEI, color and price come from the IMEI itself; e.g. products with 3 and 1 IMEIs
        // give 4 entries.
        for (int i = 0; i < products.size(); i++) {
            for (int j = 0; j < products.get(i).getImeis().size(); j++) {
                org.app.mydukan.models.business.Imei imei = new org.app.mydukan.models.business.Imei();
                imei.setDailyTxnImeiId("");
                imei.setBrandId(products.get(i).getBrandId());
                imei.setBrandName(products.get(i).getBrandName());
                imei.setCategoryId(products.get(i).getCategoryId());
                imei.setCriteriaType("SELL_IN");
                imei.setSeriesName(products.get(i).getSeriesName());
                imei.setSeriesId(products.get(i).getSeriesId());
                imei.setProductId(products.get(i).getProductId());
                imei.setPrimaryName(products.get(i).getPrimaryName());
                imei.setSellInDate(products.get(i).getImeis().get(j).getSellInDate());
                imei.setImei(products.get(i).getImeis().get(j).getImei());
                imei.setPriceDropClaimed(0);

                // Only the first color's hex is sent; a null color list is sent as an empty
                // string.
                if (products.get(i).getImeis().get(j).getColors() == null) {
                    imei.setColorHex("");
                } else {
                    imei.setColorHex(products.get(i).getImeis().get(j).getColors().get(0).getColorHex());
                }

                imei.setUserPurchasePrice(products.get(i).getImeis().get(j).getUserPurchasePrice());

                imeis.add(imei);
            }
        }
        transactionRequest.setImeis(imeis);
        // The full request is logged as JSON before it is sent.
        Log.i("ImeiUpdateRequest=>", new Gson().toJson(transactionRequest));
        salesPresenter.moveToActivated(transactionRequest);
    }

    @Override
    public void onTransactionSuccess(String message) {
        ((PurchaseActivity) getActivity()).clearSavedPurchase();

        ToastUtils.showChoiceDialog
                (getActivity(),
                        "Stock updated successfully. \nDo you want add a Purchase invoice for this?",
                        "Yes", "No", new ToastUtils.DialogClickListener() {
                            @Override
                            public void onClick(int index) {
                                // Index 0 (Yes) opens the invoice-group dialog, and index 1 (No)
                                // finishes the activity.
                                switch (index) {
                                    case 0:
                                        showProductListDialog();
                                        break;

                                    case 1:
                                        getActivity().finish();
                                        break;
                                }
                            }
                        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-applied because the shared toolbar title is set to "Add Purchase" by
        // ImeiScanFragment, which may have been on screen before.
        toolbarTitle.setText("Review Items");
    }

    @Override
    public void onStart() {
        super.onStart();
        toolbarTitle.setText("Review Items");
    }

    @Override
    public void onTransactionError(String message) {
        // The presenter's message is shown unchanged, and the review stays open so Done can be
        // tapped again.
        ToastUtils.showMessageDialog(getActivity(), message, "OK");
    }
}
