/*
 * Runs the second step of the sale invoice flow. It lists the IMEIs pending in AddSalesActivity
 * for review and lets the user edit one through ImeiSalesSheet or remove one. On Next, it turns
 * each IMEI into a one-unit invoice line and submits the request received from
 * InvoiceDetailsFragment through AddSalesPresenter. On success the activity is closed. On error a
 * message is shown and the screen stays open for another try.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.AddSalesPresenter;
import org.app.mydukan.growbizv2.sales.adapter.ReviewItemAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.utils.ToastUtils;

public class InvoiceReviewFragment extends BaseFragment implements ReviewItemAdapter.ReviewItemListener, AddSalesPresenter.InvoiceListener {

    AppCompatButton cancelButton, nextButton;
    StateProgressBar stateProgressBar;
    String[] stateDescriptions = {"Customer Details", "Review Item"};
    AppCompatTextView toolbarTitle;
    RecyclerView recyclerView;
    ReviewItemAdapter reviewAdapter;
    /**
     * In onViewCreated this is replaced by whatever the activity returns from getPendingImeis, and
     * the adapter is built on that list.
     */
    List<Imei> imeis = new ArrayList<>();
    SaleInvoiceRequestModel invoiceRequest;
    AddSalesPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_sales_invoice_review_item_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        imeis.clear();
        imeis = ((AddSalesActivity) getActivity()).getPendingImeis();
        // Reads the request that InvoiceDetailsFragment built, using the same "playload" key. That
        // fragment sets the arguments before it shows this one.
        this.invoiceRequest = (SaleInvoiceRequestModel) getArguments().getSerializable("playload");
        // Registers this fragment as the InvoiceListener, so submitInvoice results arrive in
        // onInvoiceSuccess or onInvoiceError.
        this.presenter = new AddSalesPresenter(getLifecycle(), getActivity(), this);

        bindViews(view);
        setupRecyclerView();
        setupButtons();
    }

    private void setupButtons() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });

        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each IMEI becomes its own line: quantity 1, tax counted as included, zero CGST
                // and SGST, an empty HSN code, the IMEI as the serial number and the user's sell
                // price as the price. Three IMEIs of one model therefore give three lines, not one
                // line of quantity 3.
                List<UserInvoiceProducts> products = new ArrayList<>();
                for (int i = 0;  i < imeis.size(); i++) {
                    UserInvoiceProducts product = new UserInvoiceProducts();

                    product.setBrandId(imeis.get(i).getBrandId());
                    product.setBrandName(imeis.get(i).getBrandName());
                    product.setProductId(imeis.get(i).getProductId());
                    product.setProductName(imeis.get(i).getPrimaryName());
                    product.setCgstPercent(0.0);
                    product.setHsnCode("");
                    product.setProductQuantity(1);
                    product.setTaxIncluded(true);
                    product.setSerialNo(imeis.get(i).getImei());
                    product.setSgstPercent(0.0);
                    product.setProductPrice(imeis.get(i).getUserSellPrice());

                    products.add(product);
                }
                // A new list is built from the current imeis on every tap, so edits and deletions
                // made since the last tap are included.
                invoiceRequest.setProducts(products);
                presenter.submitInvoice(invoiceRequest);
            }
        });
    }

    private void setupRecyclerView() {
        // The "invoice" source type hides the purchase date and price fields in each row.
        reviewAdapter = new ReviewItemAdapter(getContext(), imeis, this, "invoice");
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(reviewAdapter);
    }

    private void bindViews(View view) {

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Invoice");

        recyclerView = view.findViewById(R.id.recyclerView);
        cancelButton = view.findViewById(R.id.cancleBtn);
        nextButton = view.findViewById(R.id.nextBtn);
        stateProgressBar = view.findViewById(R.id.your_state_progress_bar_id);
        stateProgressBar.setStateDescriptionData(stateDescriptions);
        stateProgressBar.setStateDescriptionTypeface("font/montserrat_medium.ttf");
        stateProgressBar.setStateNumberTypeface("font/montserrat_medium.ttf");
        getActivity().findViewById(R.id.cartLayout).setVisibility(View.GONE);
    }

    /**
     * Re-reads the pending list from the activity and redraws the rows.
     */
    public void refreshImeis() {
        imeis = ((AddSalesActivity) getActivity()).getPendingImeis();
        reviewAdapter.notifyDataSetChanged();
    }

    /**
     * Opens ImeiSalesSheet with the row position, fragmentType "update" and updateType "invoice"
     * as arguments.
     */
    @Override
    public void onEditItem(int position) {
        Bundle bundle = new Bundle();
        bundle.putInt("updateImeiPos", position);
        bundle.putString("fragmentType", "update");
        bundle.putString("updateType", "invoice");
        ImeiSalesSheet bottomSheetDialog =  new ImeiSalesSheet();
        bottomSheetDialog.setArguments(bundle);
        bottomSheetDialog.show(getFragmentManager(), "verifyUpdateBottomSheetFragment");
    }

    /**
     * The pending list belongs to the activity, so removal goes through removePendingImei rather
     * than the local reference.
     */
    @Override
    public void onDeleteItem(int position) {
        reviewAdapter.notifyDataSetChanged();
        ((AddSalesActivity) getActivity()).removePendingImei(position);
    }

    @Override
    public void onInvoiceSuccess(BaseResponse response) {
        showToastMessage(getActivity(), response.getMessage());

        Bundle bundle = new Bundle();
        bundle.putSerializable("saleInvoiceRequestModel", invoiceRequest);

        bundle.putString("invoiceId", response.getInvoice().getInvoiceId());
        // The sale and its invoice are saved, so the sales screen is done.
        getActivity().finish();
    }

    /**
     * The pending list and the request stay as they are, so Next can be tapped again to resubmit.
     */
    @Override
    public void onInvoiceError() {
        ToastUtils.showMessage(getActivity(), "Something went wrong. Please try again.", "OK");
    }
}
