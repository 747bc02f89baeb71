/*
 * Screen that lists the user's purchase invoices page by page, with a search box and a bottom
 * sheet for adding a new invoice. Adding runs as a chain of callbacks. validateAndSubmit checks
 * the form; a picked image is compressed first, while a PDF goes straight to uploadInvoiceFile.
 * onUploadSuccess stores the returned file URL, generateInvoice sends the request from
 * buildInvoiceRequest, and showInvoiceSuccess clears the picked file and reloads the list. Listing
 * shares pageNumber, hasMorePages and invoiceList across fetchInvoices, onInvoicesLoaded and
 * onLastItemShown. Payments on an invoice go through PaymentModeBottomSheet to submitPayment and
 * end in a reload.
 */
package org.app.mydukan.growbiz.purchase;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ShopListBinding;
import org.app.mydukan.growbizv2.purchase.model.PurchaseDetail;
import org.app.mydukan.models.business.InvoiceBrandsResponseModel;
import org.app.mydukan.models.business.InvoicePaymentRequest;
import org.app.mydukan.models.business.InvoiceUpdateRequest;
import org.app.mydukan.models.business.PaymentModes;
import org.app.mydukan.models.business.SaleInvoiceModel;
import org.app.mydukan.models.business.SaleInvoiceRequestModel;
import org.app.mydukan.models.business.UserInvoiceBuyer;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.models.business.UserSalesInvoicesModel;
import org.app.mydukan.models.notifications.GenerateInvoiceNotificationModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.presenter.growbiz.GenerateUserSalePurchaseInvoicePresenter;
import org.app.mydukan.presenter.growbiz.UpdateInvoicePaymentPresenter;
import org.app.mydukan.presenter.growbiz.UserInvoicesPresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo;
import org.app.mydukan.utils.AttachmentPickerFragment;
import org.app.mydukan.utils.CloudinaryUploader;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.TitledDatePickerDialog;
import org.app.mydukan.utils.ToastUtils;
import org.app.mydukan.utils.ValidationUtils2;
import org.app.mydukan.utils.AppLogger;

public class PurchaseInvoiceFragment extends AttachmentPickerFragment
		implements View.OnClickListener, TextWatcher, InvoiceBrandSearchFragment.BrandSelectListener,
		GenerateUserSalePurchaseInvoicePresenter.PurchaseInvoiceView, UserInvoicesPresenter.InvoicesView,
		UpdateInvoicePaymentPresenter.PaymentView, PurchaseInvoiceAdapter.PageScrollListener,
		PurchaseInvoiceAdapter.InvoiceActionListener, PaymentModeBottomSheet.PaymentSubmitListener,
		AttachmentPickerFragment.AttachmentCallback, AttachmentPickerFragment.PdfSelectListener,
		CloudinaryUploader.UploadCallback {

	/**
	 * Bound to views of the current bottom sheet each time showUploadSheet runs, and null before
	 * the first sheet. validateAndSubmit, updateInvoiceDate and the fill methods read them, so
	 * they need the sheet to be open.
	 */
	private AppCompatEditText invoiceNumberEditText, amountEditText, distributorNameEditText;
	private AppCompatTextView brandTextView, dateTextView;
	private Calendar calendar = Calendar.getInstance();
	private DatePickerDialog.OnDateSetListener dateSetListener;

	/**
	 * Set by onUploadSuccess and sent as the invoice image URL in buildInvoiceRequest. Cleared
	 * after a successful invoice.
	 */
	private String uploadedImageUrl;
	private InvoiceBrandsResponseModel selectedBrand;
	/**
	 * ISO form of the picked date produced by updateInvoiceDate. It stays null until a date is
	 * picked.
	 */
	private String invoiceDate;

	private TextView uploadInvoiceTextView;
	/**
	 * Path of an image picked through onActivityResult. onPdfSelected clears it, and picking an
	 * image clears selectedImagePath, so after any pick only one of the two is set.
	 */
	private String existingInvoiceUrl;
	/**
	 * Path of a PDF picked through onPdfSelected. It is uploaded without compression.
	 */
	private String selectedImagePath;

	private UserInvoicesPresenter userInvoicesPresenter;
	private List<SaleInvoiceModel> invoiceList;
	private PurchaseInvoiceAdapter invoicesAdapter;
	/**
	 * Zero-based page index sent with a page size of 20. It goes back to 0 on every new search or
	 * reload.
	 */
	private int pageNumber = 0;
	/**
	 * Cleared when a page comes back short or empty, which stops onLastItemShown from requesting
	 * more.
	 */
	private boolean hasMorePages = true;
	private PaymentModeBottomSheet paymentDialog;
	private UpdateInvoicePaymentPresenter updateInvoicePaymentPresenter;

	/**
	 * Read from the fragment arguments in onCreate, before onViewCreated uses them to open the
	 * sheet on launch.
	 */
	private boolean isFromSplash, isPostAddPurchase;
	private GenerateInvoiceNotificationModel invoiceNotificationModel;
	private PurchaseDetail postAddInvoiceModel;
	private ShopListBinding binding;

	private BottomSheetDialog bottomSheetDialog;

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.new_invoice_btn:
			showUploadSheet();
			break;
		case R.id.toolbar_back:
			// getActivity is only used while the fragment is still attached to a context.
			if (getContext() != null) {
				getActivity().onBackPressed();
			}
			break;
		case R.id.searchInvoiceIv:
			toggleSearch();
			break;
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = DataBindingUtil.inflate(inflater, R.layout.fragment_upload_invoice, container, false);
		return binding.getRoot();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		if (binding != null) {
			binding.toolbar.toolbarTitle.setText(getString(R.string.purchase_invoice_title));
			binding.toolbar.toolbarBack.setOnClickListener(this);
			invoiceList = new ArrayList<>();
			setClickListeners();

			// The picked day is written into calendar, so the next picker opens on it.
			// updateInvoiceDate then refreshes both the shown date and invoiceDate.
			dateSetListener = (picker, year, month, day) -> {
				calendar.set(Calendar.YEAR, year);
				calendar.set(Calendar.MONTH, month);
				calendar.set(Calendar.DAY_OF_MONTH, day);
				updateInvoiceDate();
			};
		}
		// The presenters are created before fetchInvoices runs, because fetchInvoices does nothing
		// while userInvoicesPresenter is null.
		userInvoicesPresenter = new UserInvoicesPresenter(getActivity(), getLifecycle(), this,
				ApiClient.getApiService(getActivity()));
		updateInvoicePaymentPresenter = new UpdateInvoicePaymentPresenter(getActivity(), getLifecycle(), this,
				ApiClient.getApiService(getActivity()));
		setPdfListener(this);

		fetchInvoices(null);

		// showUploadSheet runs first because the fill methods write into the edit text fields that
		// it binds.
		if (isFromSplash) {
			showUploadSheet();
			fillFromNotification();
		}
		if (isPostAddPurchase) {
			showUploadSheet();
			fillFromPostAdd();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// With no arguments, both launch flags stay false and the screen opens on the list alone.
		Bundle bundle = getArguments();
		if (bundle != null) {
			isFromSplash = bundle.getBoolean("isFromSplash");
			isPostAddPurchase = bundle.getBoolean("isPostAddPurchase");

			if (isFromSplash) {
				invoiceNotificationModel = bundle.getParcelable("GENERATE_PURCHASE_INVOICE");
			}
			if (isPostAddPurchase) {
				postAddInvoiceModel = bundle.getParcelable("GENERATE_PURCHASE_INVOICE_POST_ADD");
			}
		}

	}

	/**
	 * Copies the invoice number, amount and distributor name into the sheet, each only when
	 * non-null. The other values of the notification model are not placed into any field.
	 */
	private void fillFromNotification() {
		if (invoiceNotificationModel != null) {
			if (invoiceNotificationModel.getInvoiceNo() != null) {
				invoiceNumberEditText.setText(invoiceNotificationModel.getInvoiceNo());
			}
			invoiceNotificationModel.getInvoiceDate();
			invoiceNotificationModel.getBrandId();
			invoiceNotificationModel.getBrandName();
			if (invoiceNotificationModel.getFinalAmount() != null) {
				amountEditText.setText(invoiceNotificationModel.getFinalAmount());
			}
			invoiceNotificationModel.getImageUrl();
			if (invoiceNotificationModel.getDistributorName() != null) {
				distributorNameEditText.setText(invoiceNotificationModel.getDistributorName());
			}
		}
	}

	/**
	 * Only the amount is placed into the sheet, converted with String.valueOf.
	 */
	private void fillFromPostAdd() {
		if (postAddInvoiceModel != null) {
			postAddInvoiceModel.getTitle();
			postAddInvoiceModel.getCategory();
			postAddInvoiceModel.getRemark();
			if (postAddInvoiceModel.getAmount() != null) {
				amountEditText.setText(String.valueOf(postAddInvoiceModel.getAmount()));
			}
		}
	}

	private void setClickListeners() {
		binding.container.setOnClickListener(this);
		binding.footer.setOnClickListener(this);
		binding.searchInput.addTextChangedListener(this);
		binding.searchIcon.setOnClickListener(this);
	}

	private void toggleSearch() {
		// Opening swaps the header title for the search input. Closing clears the text, which also
		// reaches afterTextChanged, hides the input and reloads the first page without a query.
		if (binding.searchInput.getVisibility() == View.GONE) {
			binding.headerTitle.setVisibility(View.GONE);
			binding.searchInput.setVisibility(View.VISIBLE);
			binding.searchIcon.setImageDrawable(requireContext().getDrawable(R.drawable.places_ic_clear));
		} else {
			binding.searchInput.getText().clear();
			binding.searchInput.setVisibility(View.GONE);
			binding.headerTitle.setVisibility(View.VISIBLE);
			binding.searchIcon.setImageDrawable(requireContext().getDrawable(R.drawable.ic_search_deep_blue));
			resetPagination();
		}
	}

	private void showDatePicker() {
		// Opens on the date held in calendar, so reopening shows the last pick, or the current
		// date before any pick.
		TitledDatePickerDialog datePickerDialog = new TitledDatePickerDialog(getActivity(),
				R.style.datePickerDialogStyle, dateSetListener, calendar.get(Calendar.YEAR),
				calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		datePickerDialog.setMaxDateToNow(datePickerDialog);
		datePickerDialog.setTitleText(getString(R.string.select_invoice_date));
		datePickerDialog.show();
	}

	private void showBrandPicker() {
		InvoiceBrandSearchFragment brandSearchDialog = new InvoiceBrandSearchFragment(getActivity());
		brandSearchDialog.show(getActivity().getSupportFragmentManager(), null);
		// The chosen brand arrives later through onBrandSelected, which fills selectedBrand and
		// the brand text.
		brandSearchDialog.setBrandSelectListener(this);
	}

	private void showUploadSheet() {
		if (getContext() != null) {
			// A new sheet is built on each call and the form fields are rebound to it, so typed
			// values do not carry over. The picked file fields existingInvoiceUrl and
			// selectedImagePath are not reset here.
			bottomSheetDialog = new BottomSheetDialog(getContext(), R.style.FullScreenBottomSheetDialog);
			bottomSheetDialog.setContentView(R.layout.upload_new_invoice_detial_bottom_fragment);
			bottomSheetDialog.getWindow().setBackgroundDrawableResource(R.color.transperent);

			LinearLayoutCompat brandsLayout = (LinearLayoutCompat) bottomSheetDialog.findViewById(R.id.brandsLt);
			LinearLayoutCompat uploadInvoice = (LinearLayoutCompat) bottomSheetDialog.findViewById(R.id.uploadInvoiceLt);
			invoiceNumberEditText = (AppCompatEditText) bottomSheetDialog.findViewById(R.id.invoiceNumberEd);
			amountEditText = (AppCompatEditText) bottomSheetDialog.findViewById(R.id.amountEd);
			distributorNameEditText = (AppCompatEditText) bottomSheetDialog.findViewById(R.id.distributorNameEd);
			dateTextView = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.invoiceDateTv);
			brandTextView = (AppCompatTextView) bottomSheetDialog.findViewById(R.id.brandTv);
			Button cancelBtn = (AppCompatButton) bottomSheetDialog.findViewById(R.id.cancelBtn);
			Button addInvoiceBtn = (AppCompatButton) bottomSheetDialog.findViewById(R.id.addInvoiceBtn);
			// imageView is a field inherited from AttachmentPickerFragment, pointed here at the
			// sheet's invoice preview.
			imageView = (AppCompatImageView) bottomSheetDialog.findViewById(R.id.uploadInvoiceIv);
			uploadInvoiceTextView = (TextView) bottomSheetDialog.findViewById(R.id.uploadInvoiceText);

			brandsLayout.setOnClickListener(view -> showBrandPicker());

			dateTextView.setOnClickListener(view -> showDatePicker());

			uploadInvoice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					showPicker("Select purchase invoice", true);
				}
			});

			cancelBtn.setOnClickListener(view -> {
				bottomSheetDialog.dismiss();
			});
			addInvoiceBtn.setOnClickListener(view -> validateAndSubmit());

			bottomSheetDialog.show();
		}
	}

	private void updateInvoiceDate() {
		String myFormat = "dd-MMM-yy";
		// Locale.US keeps the month abbreviation in English whatever the device locale, so
		// DateUtils2.toIsoDateFromShort gets text in the dd-MMM-yy pattern.
		SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);

		String uiDateFormat = sdf.format(calendar.getTime());
		dateTextView.setText(uiDateFormat);
		invoiceDate = DateUtils2.toIsoDateFromShort(uiDateFormat);
	}

	private void validateAndSubmit() {
		// Checks run in a fixed order and only the first failure is shown. The amount is checked
		// last through validateAmount.
		if (ValidationUtils2.isNullOrEmpty(invoiceNumberEditText.getText().toString().trim())) {
			showToast(getActivity(), "Please enter invoice number");
		} else if (ValidationUtils2.isNullOrEmpty(dateTextView.getText().toString().trim())) {
			showToast(getActivity(), "Please select invoice date");
		} else if (ValidationUtils2.isNullOrEmpty(brandTextView.getText().toString().trim())) {
			showToast(getActivity(), "Please select brand");
		} else if (ValidationUtils2.isNullOrEmpty(distributorNameEditText.getText().toString().trim())) {
			showToast(getActivity(), "Please enter distributor name");
		} else if (existingInvoiceUrl == null && selectedImagePath == null) {
			showToast(getActivity(), "Please select invoice");
		} else if (validateAmount(amountEditText)) {
			// A picked image goes through compression and reaches the upload from onImageCompressed. A
			// PDF is uploaded as it is.
			if (existingInvoiceUrl != null) {
				// This is registered just before compressing, so onImageCompressed and
				// onImageCompressFailed come back here.
				showFragment((AttachmentPickerFragment.AttachmentCallback) this);
				compressImage(existingInvoiceUrl);
			}

			if (selectedImagePath != null) {
				uploadInvoiceFile(selectedImagePath);
			}
		}
	}

	@Override
	public void onPdfSelected(String pdfFilePath) {
		// A PDF replaces any earlier image pick.
		selectedImagePath = pdfFilePath;
		existingInvoiceUrl = null;
		uploadInvoiceTextView.setText("Update Invoice");
	}

	@Override
	public void onPdfError() {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

	}

	@Override
	public void afterTextChanged(Editable editable) {
		// Each edit posts its own check 100 ms later. Empty text reloads every invoice, two or
		// more characters search from page 0, and a single character changes nothing. The query is
		// sent untrimmed.
		new Handler().postDelayed(() -> {
			if (editable.toString().trim().length() == 0) {
				pageNumber = 0;
				hasMorePages = true;
				fetchInvoices(null);
			}
			if (editable.toString().trim().length() >= 2) {
				pageNumber = 0;
				hasMorePages = true;
				fetchInvoices(editable.toString());
			}
		}, 100);
	}

	@Override
	public void onImageCompressed(String compressImageFilePath) {
		AppLogger.debug("compressImageFilePath=>" + compressImageFilePath);
		uploadInvoiceFile(compressImageFilePath);
	}

	@Override
	public void onImageCompressFailed() {
		AppLogger.debug("compressFailed=>true");
	}

	private void uploadInvoiceFile(String imagePath) {
		// The progress dialog opened here is closed in onUploadSuccess or onUploadError. The type
		// "image" is passed for PDFs as well as images.
		ProgressDialogHelper.showProgressForContext(getActivity(), "Uploading invoice...");
		CloudinaryUploader uploader = new CloudinaryUploader();
		uploader.setCallback(this);
		uploader.upload(getActivity(), imagePath, "image", "purchase_invoice_dev/");
	}

	@Override
	public void onUploadSuccess(String cloudinaryFileUrl) {
		ProgressDialogHelper.hideProgressForContext(getActivity());
		AppLogger.debug("cloudinaryFileUrl=>" + cloudinaryFileUrl);
		uploadedImageUrl = cloudinaryFileUrl;
		// The invoice request is sent only when the upload returned a URL. The progress dialog is
		// hidden either way.
		if (uploadedImageUrl != null) {
			generateInvoice();
		}
	}

	@Override
	public void onUploadError(String error) {
		ProgressDialogHelper.hideProgressForContext(getActivity());
		showToast(getActivity(), error);
	}

	private void generateInvoice() {
		// A new presenter is made per submit. Its result returns through showInvoiceSuccess or
		// showInvoiceFailure.
		GenerateUserSalePurchaseInvoicePresenter generatePurchaseInvoicePresenter = new GenerateUserSalePurchaseInvoicePresenter(
				getActivity(), getLifecycle(), this, ApiClient.getApiService(getActivity()));
		generatePurchaseInvoicePresenter.generatePurchaseInvoice(buildInvoiceRequest());
	}

	@Override
	public void onBrandSelected(InvoiceBrandsResponseModel brandModel) {
		// The brand name shown here is what validateAndSubmit checks, and selectedBrand is what
		// buildInvoiceRequest reads.
		selectedBrand = brandModel;
		brandTextView.setText(selectedBrand.getName());
	}

	private boolean validateAmount(AppCompatEditText amountEditText) {
		if (ValidationUtils2.isNullOrEmpty(amountEditText.getText().toString().trim())) {
			showToast(getActivity(), "Please enter invoice amount");
			return false;
		}

		// Zero and negative amounts are rejected, for example 0 or -5. Something like 12.50
		// passes.
		if (Double.parseDouble(amountEditText.getText().toString().trim()) <= 0) {
			showToast(getActivity(), "Please enter valid invoice amount");
			return false;
		}

		return true;
	}

	/**
	 * Builds a purchase invoice with a single product line that carries the whole amount and the
	 * chosen brand. Tax, discount and gross values are zero. It needs selectedBrand set, which
	 * only onBrandSelected does.
	 */
	private SaleInvoiceRequestModel buildInvoiceRequest() {
		SaleInvoiceRequestModel saleInvoiceRequestModel = new SaleInvoiceRequestModel();
		saleInvoiceRequestModel.setDailyTxnImeiId("");
		saleInvoiceRequestModel.setDiscountPercent(0.0);
		saleInvoiceRequestModel.setFinalValue(Double.valueOf(amountEditText.getText().toString().trim()));
		saleInvoiceRequestModel.setGrossValue(0.0);
		saleInvoiceRequestModel.setInvoiceImageUrl(uploadedImageUrl);
		saleInvoiceRequestModel.setInvoiceDate(invoiceDate);
		saleInvoiceRequestModel.setInvoiceNo(invoiceNumberEditText.getText().toString().trim());
		saleInvoiceRequestModel.setInvoiceNotes("");
		saleInvoiceRequestModel.setInvoiceType("PURCHASE");
		saleInvoiceRequestModel.setInvoiceUrl("");
		saleInvoiceRequestModel.setPurchaseInvoice(true);
		saleInvoiceRequestModel.setSaleInvoice(false);
		saleInvoiceRequestModel.setTaxPercent(0.0);
		saleInvoiceRequestModel.setPaymentModeId(null);

		// products
		List<UserInvoiceProducts> userInvoiceProductsList = new ArrayList<>();
		UserInvoiceProducts invoiceProducts = new UserInvoiceProducts();
		invoiceProducts.setBrandId(selectedBrand.getId());
		invoiceProducts.setBrandName(selectedBrand.getName());
		invoiceProducts.setCgstPercent(0.0);
		// The same amount text is parsed again, so the line total equals the invoice final value.
		invoiceProducts.setFinalAmount(Double.valueOf(amountEditText.getText().toString().trim()));
		invoiceProducts.setGrossAmount(0.0);
		invoiceProducts.setHsnCode("");
		invoiceProducts.setInvoiceProductId("");
		invoiceProducts.setProductId("");
		invoiceProducts.setProductName("");
		invoiceProducts.setProductPrice(0.0);
		invoiceProducts.setProductQuantity(0);
		invoiceProducts.setSerialNo("");
		invoiceProducts.setSgstPercent(0.0);
		invoiceProducts.setTaxIncluded(true);

		userInvoiceProductsList.add(invoiceProducts);

		// buyer
		UserInvoiceBuyer invoiceBuyer = new UserInvoiceBuyer();
		invoiceBuyer.setCustomerAddressLine("");
		invoiceBuyer.setCustomerCity("");
		invoiceBuyer.setCustomerCountry("");
		invoiceBuyer.setCustomerEmail("");
		// For a purchase, the distributor is the other party, so its name goes into the seller
		// block set below.
		invoiceBuyer.setCustomerName(distributorNameEditText.getText().toString().trim());
		invoiceBuyer.setCustomerPhone("");
		invoiceBuyer.setCustomerState("");
		invoiceBuyer.setCustomerGst("");

		saleInvoiceRequestModel.setProducts(userInvoiceProductsList);
		saleInvoiceRequestModel.setSeller(invoiceBuyer);

		return saleInvoiceRequestModel;
	}

	@Override
	public void showInvoiceFailure(Throwable throwable) {
		// The picked file is kept, so a reopened sheet can be submitted without picking again.
		bottomSheetDialog.dismiss();
		showToast(getActivity(), "Unable to create invoice.");
	}

	@Override
	public void showInvoiceSuccess(BaseResponse baseResponse) {
		if (baseResponse != null) {
			// Clearing the picked file means the next sheet must get a new pick before
			// validateAndSubmit lets it through.
			existingInvoiceUrl = null;
			selectedImagePath = null;
			uploadedImageUrl = null;
			bottomSheetDialog.dismiss();
			showToast(getActivity(), baseResponse.getMessage());

			resetPagination();
		}
	}

	@Override
	public void onPdfReady(InvoiceInfo response, SaleInvoiceModel saleInvoiceModel) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Both request codes are handled the same way. imagePath is inherited from
		// AttachmentPickerFragment and must be set for the pick to count.
		if (requestCode == 111 && resultCode == Activity.RESULT_OK && imagePath != null) {
			existingInvoiceUrl = imagePath;
			selectedImagePath = null;
			uploadInvoiceTextView.setText("Update Invoice");
		}
		if (requestCode == 112 && resultCode == Activity.RESULT_OK && imagePath != null) {
			existingInvoiceUrl = imagePath;
			selectedImagePath = null;
			uploadInvoiceTextView.setText("Update Invoice");
		}
	}

	private void fetchInvoices(String searchQuery) {
		// Without network, a toast is shown and no request is made. The page size of 20 here must
		// match the % 20 checks in showInvoices.
		if (NetworkUtils.isNetworkAvailable(requireContext())) {
			if (userInvoicesPresenter != null) {
				binding.progress.setVisibility(View.VISIBLE);
				userInvoicesPresenter.loadUserInvoices("PURCHASE", true, true, null,
						null, searchQuery, pageNumber, 20);
			}
		} else {
			ToastUtils.showNoInternetToast(requireContext());
		}
	}

	@Override
	public void onInvoicesLoaded(UserSalesInvoicesModel model) {
		binding.progress.setVisibility(View.GONE);
		// A null list only hides the progress. An empty later page stops paging, and an empty
		// first page shows the empty state.
		if (model.getSaleInvoiceModelList() != null) {
			if (model.getSaleInvoiceModelList().size() > 0) {
				showInvoices(model);
			} else if (pageNumber > 0) {
				hasMorePages = false;
			} else {
				binding.emptyText.setVisibility(View.VISIBLE);
				binding.list.setVisibility(View.GONE);
			}
		}
	}

	private void showInvoices(UserSalesInvoicesModel userSalesInvoicesModel) {
		// Page 0 gets a new adapter over invoiceList, and later pages append to the same list. For
		// example, pages of 20, 20 and 7 give sizes 20, 40 and 47, and 47 % 20 = 7 stops paging.
		if (pageNumber == 0) {
			invoiceList.clear();
			invoiceList.addAll(userSalesInvoicesModel.getSaleInvoiceModelList());
			invoicesAdapter = new PurchaseInvoiceAdapter(getActivity(), invoiceList);
			binding.list.setAdapter(invoicesAdapter);
			invoicesAdapter.setPageListener(this);
			invoicesAdapter.setActionListener(this);
			// A page shorter than the page size means there is nothing more to load
			if (invoiceList.size() % 20 != 0) {
				hasMorePages = false;
			}
			binding.emptyText.setVisibility(View.GONE);
			binding.list.setVisibility(View.VISIBLE);
		} else {
			invoiceList.addAll(userSalesInvoicesModel.getSaleInvoiceModelList());
			invoicesAdapter.notifyDataSetChanged();
			if (invoiceList.size() % 20 != 0) {
				hasMorePages = false;
			}
		}
	}

	@Override
	public void onInvoicesError(Throwable throwable) {
		// Any load error, on any page, replaces the list with the empty state.
		binding.progress.setVisibility(View.GONE);
		binding.emptyText.setVisibility(View.VISIBLE);
		binding.list.setVisibility(View.GONE);
	}

	@Override
	public void onInvoiceDetailClick(SaleInvoiceModel invoiceModel, Double payableAmount) {
		// The bottom sheet reports back through submitPayment, which sends the payment for this
		// invoice.
		paymentDialog = new PaymentModeBottomSheet(getActivity(), invoiceModel, payableAmount);
		paymentDialog.show(getActivity().getSupportFragmentManager(), null);
		paymentDialog.setSubmitListener(this);
	}

	@Override
	public void onInvoiceImageClick(SaleInvoiceModel invoiceModel) {
		Intent viewInvoiceIntent = new Intent(getContext(), ViewPurchaseInvoiceActivity.class);
		viewInvoiceIntent.putExtra("intentToolBarTitle", invoiceModel.getInvoiceNo());
		viewInvoiceIntent.putExtra("invoiceUrl", invoiceModel.getImageUrl());
		getContext().startActivity(viewInvoiceIntent);
	}

	@Override
	public void onLastItemShown(int position) {
		// pageNumber is advanced before fetching. The search text is kept only when it has two or
		// more characters, which matches afterTextChanged.
		if (hasMorePages) {
			pageNumber = pageNumber + 1;
			String query = binding.searchInput.getText().toString();
			fetchInvoices(query.trim().length() >= 2 ? query : null);
		}
	}

	private void resetPagination() {
		pageNumber = 0;
		hasMorePages = true;
		// The list is emptied at once and reloaded from page 0 with no query, even if search text
		// is still entered.
		invoiceList.clear();
		fetchInvoices(null);
	}

	@Override
	public void submitPayment(SaleInvoiceModel invoiceModel, String paidAmount, String notes,
			PaymentModes paymentMode) {
		if (updateInvoicePaymentPresenter != null) {
			InvoiceUpdateRequest invoiceUpdateRequest = new InvoiceUpdateRequest();
			invoiceUpdateRequest.setInvoiceId(invoiceModel.getInvoiceId());

			InvoicePaymentRequest invoicePaymentRequest = new InvoicePaymentRequest();
			invoicePaymentRequest.setCreatedOn("");
			invoicePaymentRequest.setInvoicePaymentId("");
			invoicePaymentRequest.setLastUpdatedOn("");
			invoicePaymentRequest.setNotes(notes);
			// paidAmount arrives as text and is parsed here. Pending and total amounts are sent as
			// zero and the IDs as empty strings.
			invoicePaymentRequest.setPaidAmount(Double.parseDouble(paidAmount));
			invoicePaymentRequest.setPaymentCode("");
			invoicePaymentRequest.setPaymentModeId(paymentMode);
			invoicePaymentRequest.setPendingAmount(0.0);
			invoicePaymentRequest.setTotalAmount(0.0);

			invoiceUpdateRequest.setInvoicePayment(invoicePaymentRequest);

			updateInvoicePaymentPresenter.updateInvoicePayment(invoiceUpdateRequest);
		}
	}

	@Override
	public void onPaymentUpdated(BaseResponse baseResponse) {
		// A successful payment reloads the list from the first page.
		if (baseResponse != null) {
			showToast(getActivity(), baseResponse.getMessage());
			resetPagination();
		}
	}

	@Override
	public void onPaymentError(Throwable throwable) {
		showToast(getActivity(), "Unable to update invoice.");
	}
}
