/*
 * Shows the user's sale invoices as a paged list with search, PDF viewing, payment entry and a
 * route to create a new invoice. Paging state lives in page, hasMore and loading. loadInvoices
 * asks UserInvoicesPresenter for a page of 20, and onInvoicesLoaded or onInvoicesError clears
 * loading. showInvoices either rebuilds the adapter for page 0 or appends later pages to the same
 * invoices list. SaleInvoiceAdapter calls back for last-row binding, item taps and payment taps;
 * payments go through PaymentModeBottomSheet to UpdateInvoicePaymentPresenter, and a success
 * reloads from page 0.
 */
package org.app.mydukan.growbiz.sales;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.growbiz.ProfileActivity;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.CommentBoxBinding;
import org.app.mydukan.growbiz.purchase.PaymentModeBottomSheet;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.RetailerBusinessProfileResponse;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.presenter.growbiz.UpdateInvoicePaymentPresenter;
import org.app.mydukan.presenter.growbiz.UserInvoicesPresenter;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;

public class UserSalesInvoiceActivity extends BaseActivity implements View.OnClickListener,
        SaleInvoiceAdapter.OnLastItemListener,
        SaleInvoiceAdapter.OnInvoiceActionListener, UserInvoicesPresenter.InvoicesView,
        UpdateInvoicePaymentPresenter.PaymentView,
        PaymentModeBottomSheet.PaymentSubmitListener,
        TextWatcher {

    /**
     * Zero-based page index sent with each request. It is reset to 0 by every reload or new search
     * and incremented only in onLastItemBound.
     */
    private int page = 0;
    private boolean hasMore = true;
    /**
     * True from the moment a request is sent until its success or error callback, which keeps
     * onLastItemBound from asking for the same page twice.
     */
    private boolean loading = false;
    private CommentBoxBinding binding;
    private UserInvoicesPresenter presenter;
    private UpdateInvoicePaymentPresenter updatePresenter;
    /**
     * Passed to each new SaleInvoiceAdapter. Page 0 refills it, and later pages append to it
     * before notifyDataSetChanged.
     */
    private List<SaleInvoiceModel> invoices;
    private SaleInvoiceAdapter adapter;
    private PaymentModeBottomSheet saleDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_sales_invoice);
        setupToolbar();
        binding.formLl.setOnClickListener(this);
        invoices = new ArrayList<>();
        // Both presenters take this activity's lifecycle and report back through the view
        // interfaces this class implements.
        presenter = new UserInvoicesPresenter(this, getLifecycle(), this, ApiClient.getClient(this));
        updatePresenter = new UpdateInvoicePaymentPresenter(this, getLifecycle(), this, ApiClient.getClient(this));

        // The first load is page 0 with no search text.
        loadInvoices(null);
        binding.bottomLl.setOnClickListener(this);
        binding.sendIv.setOnClickListener(this);
        binding.commentEt.addTextChangedListener(this);
    }

    private void loadInvoices(String search) {
        // With no connection nothing is requested and loading stays false, so a later last-row
        // bind can try again.
        if (NetworkUtils.isConnected(this)) {
            if (presenter != null) {
                binding.progressBar.setVisibility(View.VISIBLE);
                loading = true;
                // Page size is 20, the same number showInvoices uses to decide whether more pages
                // exist.
                presenter.loadUserInvoices("SALE", true, true,
                        null, null, search, page, 20);
            }
        } else {
            ToastUtils.showNoInternet(this);
        }
    }


    private void toggleSearch() {
        // Opening swaps the hint for the search box and turns the search icon into a clear icon.
        // Closing does the reverse, empties the text and reloads the unfiltered list from page 0.
        if (binding.commentEt.getVisibility() == View.GONE) {
            binding.hintTv.setVisibility(View.GONE);
            binding.commentEt.setVisibility(View.VISIBLE);
            binding.sendIv.setImageDrawable(getDrawable(R.drawable.places_ic_clear));
        } else {
            binding.commentEt.getText().clear();
            binding.commentEt.setVisibility(View.GONE);
            binding.hintTv.setVisibility(View.VISIBLE);
            binding.sendIv.setImageDrawable(getDrawable(R.drawable.ic_search_deep_blue));
            reloadInvoices();
        }

    }

    private void setupToolbar() {
        TextView textView = binding.includeToolbar.titleText;
        if (textView != null) {
            textView.setText(getString(R.string.sales_invoice));
        }
        ImageView backIv = binding.includeToolbar.backIv;
        if (backIv != null) {
            backIv.setOnClickListener(this);
        }
    }

    /**
     * The adapter calls this when the last row is bound. Each call while hasMore is true and no
     * request is in flight asks for the next page, keeping the current search text.
     */
    @Override
    public void onLastItemBound(int position) {
        if (hasMore && !loading) {
            page++;
            String search = binding.commentEt.getText().toString();
            // Search text shorter than two characters after trimming is sent as no filter; for
            // example, "a" loads the next unfiltered page while "ab" keeps filtering.
            loadInvoices(search.trim().length() >= 2 ? search : null);
        }
    }

    /**
     * The progress shown here is dismissed in onPdfReady or onPdfError.
     */
    @Override
    public void onItemClick(int position) {
        showProgress();
        presenter.viewInvoicePdf(invoices.get(position));

    }

    @Override
    public void onPdfError() {
        dismissProgress();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // Request code 1 matches the startActivityForResult call for UserProductInvoiceActivity.
        // Only an OK result reloads, so a cancelled create leaves the list as it was.
        if (requestCode == 1 && resultCode == RESULT_OK) {
            reloadInvoices();
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.generateInvoiceLt:
                Intent i = new Intent(this, UserProductInvoiceActivity.class);
                startActivityForResult(i, 1);
                break;
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.searchInvoiceIv:
                toggleSearch();
                break;
            case R.id.updateGst: {
                Intent profileIntent = new Intent(this, ProfileActivity.class);
                profileIntent.putExtra("editProfile", true);
                // ProfileActivity edits the business profile it is given: the stored one, or a
                // blank one when there is none yet.
                ApiClient.getClient(this).getRetailerBusinessProfile(AppPreferences.getStringWithDefault(this, "loginToken", ""),
                        AppPreferences.getStringWithDefault(this, "userId", ""))
                        .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(profile -> startActivity(profileIntent.putExtra("retailer_busines_profile", profile.getData())),
                                error -> startActivity(profileIntent.putExtra("retailer_busines_profile", new RetailerBusinessProfileResponse())));
                break;
            }
            default:
                break;
        }
    }

    @Override
    public void onInvoicesLoaded(UserSalesInvoicesModel model) {
        // Both outcomes clear loading first, so paging can continue even when the page turns out
        // empty.
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        // A null list changes nothing on screen. An empty first page shows the empty-state text
        // instead of the list; an empty later page ends paging.
        if (model.getSaleInvoiceModelList() != null) {
            if (model.getSaleInvoiceModelList().size() > 0) {
                showInvoices(model);
            } else if (page > 0) {
                hasMore = false;
            } else {
                // no invoices to show
                binding.titleTv.setVisibility(View.VISIBLE);
                binding.commentsRv.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onInvoicesError(Throwable throwable) {
        // Any failed request, including one for a later page, hides the whole list and shows the
        // empty-state text.
        binding.progressBar.setVisibility(View.GONE);
        loading = false;
        binding.titleTv.setVisibility(View.VISIBLE);
        binding.commentsRv.setVisibility(View.GONE);
    }

    /**
     * Clears the list and paging state, then loads page 0 without search text; showInvoices
     * replaces the adapter when that page arrives.
     */
    private void reloadInvoices() {
        page = 0;
        hasMore = true;
        invoices.clear();
        loadInvoices(null);
    }


    private void showInvoices(UserSalesInvoicesModel model) {
        // A page-0 result always builds a new adapter, which covers the first load as well as any
        // reload or new search.
        if (page == 0) {
            invoices.clear();
            invoices.addAll(model.getSaleInvoiceModelList());
            adapter = new SaleInvoiceAdapter(this, invoices);
            binding.commentsRv.setAdapter(adapter);
            adapter.setLastItemListener(this);
            adapter.setInvoiceActionListener(this);
            // a partly filled page of 20 means there are no more pages
            if (invoices.size() % 20 != 0) {
                hasMore = false;
            }
            binding.titleTv.setVisibility(View.GONE);
            binding.commentsRv.setVisibility(View.VISIBLE);
        } else {
            invoices.addAll(model.getSaleInvoiceModelList());
            adapter.notifyDataSetChanged();
            // The check counts the whole list. 20 followed by 20 more makes 40, and paging
            // continues. 20 followed by 7 makes 27; 27 % 20 = 7, so paging stops. A total that
            // lands exactly on a multiple of 20 keeps paging until an empty page arrives, and
            // onInvoicesLoaded turns that empty page into hasMore = false.
            if (invoices.size() % 20 != 0) {
                hasMore = false;
            }
        }
    }


    @Override
    public void onPdfReady(InvoiceInfo model, SaleInvoiceModel saleInvoice) {
        dismissProgress();
        // An empty or missing URL shows a toast instead of opening the viewer.
        if (ValidationUtils2.isNullOrEmpty(model.getInvoiceUrl())) {
            showToast(this, "Unable to generate invoice.");
        } else {
            String url = model.getInvoiceUrl();
            // These three extra keys are the ones ViewSalesInvoiceActivity reads; the customer
            // phone decides whether it offers WhatsApp sharing.
            Intent intent = new Intent(this, ViewSalesInvoiceActivity.class);
            intent.putExtra("INTENT_PDF_FILE_URL", url);
            intent.putExtra("INTENT_TOOLBAR_TITLE", "Sale Invoice");
            intent.putExtra("INTENT_CUSTOMER_NUMBER", saleInvoice.getUserInvoiceBuyer().getCustomerPhone());
            startActivity(intent);
        }
    }

    @Override
    public void onPaymentClick(SaleInvoiceModel model, Double totalAmount) {
        // The sheet reports back through submitPayment.
        saleDialog = new PaymentModeBottomSheet(this, model, totalAmount);
        saleDialog.show(getSupportFragmentManager(), null);
        saleDialog.setSubmitListener(this);
    }

    @Override
    public void submitPayment(SaleInvoiceModel model, String amount, String notes, PaymentModes modes) {
        if (updatePresenter != null) {
            // Only the invoice id, notes, paid amount and payment mode carry data; the other
            // payment fields are sent as empty strings or 0.0.
            InvoiceUpdateRequest request = new InvoiceUpdateRequest();
            request.setInvoiceId(model.getInvoiceId());
            InvoicePaymentRequest paymentRequest = new InvoicePaymentRequest();
            paymentRequest.setCreatedOn("");
            paymentRequest.setInvoicePaymentId("");
            paymentRequest.setLastUpdatedOn("");
            paymentRequest.setNotes(notes);
            // amount must parse as a double, such as "250.50". Any other text makes parseDouble
            // throw NumberFormatException, and no request is sent.
            paymentRequest.setPaidAmount(Double.parseDouble(amount));
            paymentRequest.setPaymentCode("");
            paymentRequest.setPaymentModeId(modes);
            paymentRequest.setPendingAmount(0.0);
            paymentRequest.setTotalAmount(0.0);
            request.setInvoicePayment(paymentRequest);
            updatePresenter.updateInvoicePayment(request);
        }
    }

    @Override
    public void onPaymentUpdated(BaseResponse response) {
        // A null response leaves the list unchanged. Otherwise the server message is shown and the
        // list reloads from page 0 to show the new payment state.
        if (response != null) {
            showToast(this, response.getMessage());
            reloadInvoices();
        }
    }

    @Override
    public void onPaymentError(Throwable throwable) {
        showToast(this, "Unable to update invoice.");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit posts its own check 100 ms later. The check reads the Editable when it runs,
        // so it sees the text as it is at that moment rather than as it was at this edit.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            // Empty text reloads the unfiltered list, and two or more characters start a search
            // from page 0. Exactly one character after trimming does nothing; for example, "a"
            // keeps the current list.
            if (editable.toString().trim().length() == 0) {
                page = 0;
                hasMore = true;
                loadInvoices(null);
            }
            if (editable.toString().trim().length() >= 2) {
                page = 0;
                hasMore = true;
                loadInvoices(editable.toString());
            }
        }, 100L);
    }
}
