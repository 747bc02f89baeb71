/*
 * Edits one product of an invoice in a bottom sheet: its price, quantity, model, and either a
 * single IMEI or one IMEI per unit. onCreateView reads from the arguments the product list, the
 * product's IMEI strings and the index to edit. onViewCreated then fills the views from that
 * product, attaches listeners, and builds the model search and IMEI adapters. Model search queries
 * the server once two characters are typed and lists results the user can pick. On update, the
 * chosen product is changed in place in the shared list and handed, with the IMEI strings, to the
 * host UserProductInvoiceActivity before the sheet closes.
 */
package org.app.mydukan.growbiz.sales.productupdate;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.growbiz.sales.UserProductInvoiceActivity;
import org.app.mydukan.growbiz.sales.adapters.BrandModelAdapter;
import org.app.mydukan.growbiz.sales.adapters.RecyclerItemClickListener;
import org.app.mydukan.growbiz.stocks.ImeiAdapter;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.models.business.InvoiceProductResponseModel;
import org.app.mydukan.models.business.InvoiceProductsSearchModel;
import org.app.mydukan.models.business.UserInvoiceProducts;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.FirebaseHelper;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class UpdateProductBottomSheet extends BottomSheetDialogFragment implements ImeiAdapter.ImeiActionListener{
    ImageView scanButton, addQtyButton, removeQtyButton,closeSearchButton,clearSearchButton;
    TextView selectedModelText,imeiLabel;
    EditText amountEdit, searchEdit,imeiEdit;
    private IntentIntegrator barcodeScanner;
    /**
     * Set together with selectedModelPosition when a search result is tapped; a position of -1
     * means no new model is chosen, and update then keeps the product's existing model fields.
     */
    String selectedModelName;
    private int selectedModelPosition = -1;
    /**
     * Backs the model search adapter; the same list object is reused and only its contents change,
     * so the adapter built in setupModelList keeps seeing it.
     */
    List<InvoiceProductResponseModel> searchResults = new ArrayList<>();
    /**
     * Seeded from the product's quantity in bindViews; it decides whether the single IMEI field or
     * the IMEI list is shown.
     */
    int quantity = 1;
    Button updateButton, cancelButton;
    TextView quantityText;
    RecyclerView modelSearchRecycler, imeiRecycler;
    BrandModelAdapter modelAdapter;
    ProgressBar progressBar;
    RelativeLayout searchLayout;
    ImeiAdapter imeiAdapter;
    /**
     * One entry per unit while in list mode, and empty while the single IMEI field is in use;
     * imeiAdapter renders this same list.
     */
    List<Imei> imeis = new ArrayList<>();
    /**
     * Index of the IMEI entry waiting for a scan result, or -1 when a scan should fill only the
     * single IMEI field.
     */
    int scanPosition = -1;
    List<UserInvoiceProducts> products;
    List<String> imeiList;
    int updatePosition =-1;
    LinearLayout imeiSingleLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // All three arguments are expected: the lists are cast without checks, and updatePosition,
        // which getInt reads as 0 when absent, indexes products in bindViews.
        products = (List<UserInvoiceProducts>)getArguments().getSerializable("list");
        imeiList = (List<String>)getArguments().getSerializable("imei_list");
        updatePosition =getArguments().getInt("updatePosition");
        return inflater.inflate(R.layout.fragment_update_invoice_product_layout, container, false);
    }

    public void bindViews(View rootView)
    {
        selectedModelText = rootView.findViewById(R.id.selectedModelNameTxtUpdate);
        imeiEdit = rootView.findViewById(R.id.imeiEdUpdate);
        amountEdit = rootView.findViewById(R.id.amountEdUpdate);
        scanButton = rootView.findViewById(R.id.scanImeiIvUpdate);
        addQtyButton = rootView.findViewById(R.id.add_qty_btn_update);
        removeQtyButton = rootView.findViewById(R.id.remove_qty_btn_update);
        updateButton = rootView.findViewById(R.id.productDetailsUpdateBtn);
        quantityText = rootView.findViewById(R.id.quantityTv_update);

        modelSearchRecycler = rootView.findViewById(R.id.model_searchRecyclerview);
        searchEdit = rootView.findViewById(R.id.searchModelEd);
        closeSearchButton = rootView.findViewById(R.id.close_search_layout);
        progressBar = rootView.findViewById(R.id.progressBar);
        searchLayout = rootView.findViewById(R.id.search_layout);
        clearSearchButton = rootView.findViewById(R.id.searchProductsIvUpdateClearImg);
        cancelButton = rootView.findViewById(R.id.productDetailsCancleBtn);
        imeiRecycler = rootView.findViewById(R.id.imeiRecyclerview);
        imeiSingleLayout = rootView.findViewById(R.id.imeiSingleLayout);
        imeiLabel = rootView.findViewById(R.id.imeiTv);


        // Fields start with the product's current values, so an update with no edits writes the
        // same price and quantity back.
        UserInvoiceProducts selectedProduct = products.get(updatePosition);
        selectedModelText.setText(selectedProduct.getProductName());
        amountEdit.setText(String.valueOf(selectedProduct.getProductPrice()));
        if(selectedProduct.getSerialNo() != null)
        {
            imeiEdit.setText(String.valueOf(selectedProduct.getSerialNo()));
        }

        quantityText.setText(String.valueOf(selectedProduct.getProductQuantity()));
        quantity = products.get(updatePosition).getProductQuantity();

        System.out.print("selecte_ime"+imeiList.size());
        // Existing IMEIs put the sheet in list mode, each string wrapped in an Imei entry; none
        // means single-field mode. This runs before setupImeiList, so the adapter starts with
        // these entries.
        if(imeiList.size()>0) {
            for (int i = 0; i < imeiList.size(); i++) {
                Imei imei = new Imei();
                imei.setImei(imeiList.get(i));
                imeis.add(imei);
            }
            imeiLabel.setVisibility(View.GONE);
            imeiSingleLayout.setVisibility(View.GONE);
            imeiRecycler.setVisibility(View.VISIBLE);
        }
        else
        {
            imeiLabel.setVisibility(View.VISIBLE);
            imeiSingleLayout.setVisibility(View.VISIBLE);
            imeiRecycler.setVisibility(View.GONE);
        }


    }

    public void setupListeners() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the search text hides the results; onTextChanged shows them again on
                // the next change.
                if (s.length() == 0) {
                    modelSearchRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(final CharSequence text, int start, int before, int count) {
                modelSearchRecycler.setVisibility(View.VISIBLE);
                // Each change of two or more characters posts its own search to run 500 ms later,
                // and earlier posts are not cancelled, so typing ab then abc sends two requests.
                if (text.length() >= 2) {
                    progressBar.setVisibility(View.VISIBLE);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            searchModels(text.toString());
                        }
                    }, 500);
                }
            }
        });

        selectedModelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.VISIBLE);
                searchEdit.requestFocus();
                searchResults.clear();
                modelAdapter.notifyDataSetChanged();
                selectedModelName = "";
                selectedModelPosition = -1;
                selectedModelText.setText("");
            }
        });

        closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchLayout.setVisibility(View.GONE);
            }
        });

        clearSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Toast.makeText(getActivity(), "clear", Toast.LENGTH_LONG).show();
                searchEdit.setText("");
                selectedModelText.setText("");
            }
        });

        scanButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                launchBarcodeScan();
            }
        });
        // Going from one unit to two switches to list mode and adds two blank entries, one per
        // unit, as the single field is hidden; each later step adds one. Example: 1 to 2 gives two
        // entries, and 2 to 3 gives three.
        addQtyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity = quantity + 1;
                quantityText.setText(String.valueOf(quantity));
                if(quantity>1)
                {
                    imeiLabel.setVisibility(View.GONE);
                    imeiSingleLayout.setVisibility(View.GONE);
                    imeiRecycler.setVisibility(View.VISIBLE);
                    if(quantity == 2) {
                        imeis.add(new Imei());
                        imeis.add(new Imei());
                        imeiRecycler.getAdapter().notifyDataSetChanged();
                    }
                    else
                    {
                        imeis.add(new Imei());
                        imeiRecycler.getAdapter().notifyDataSetChanged();
                    }
                }

            }
        });

        removeQtyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity never goes below 0. Above one, the last entry is dropped; at one or
                // zero, the list is emptied and the single IMEI field returns. Example: 3 to 2
                // removes one entry, and 2 to 1 clears them all.
                if (quantity > 0) {
                    quantity = quantity - 1;
                    quantityText.setText(String.valueOf(quantity));

                }
                if(quantity>1)
                {
                    imeiLabel.setVisibility(View.GONE);
                    imeiSingleLayout.setVisibility(View.GONE);
                    imeiRecycler.setVisibility(View.VISIBLE);
                    if (!imeis.isEmpty()) {
                        imeis.remove(imeis.size()-1);
                    }
                    imeiRecycler.getAdapter().notifyDataSetChanged();
                }
                else
                {
                    imeiLabel.setVisibility(View.VISIBLE);
                    imeiSingleLayout.setVisibility(View.VISIBLE);
                    imeis.clear();
                    imeiAdapter.notifyDataSetChanged();
                    imeiRecycler.setVisibility(View.GONE);
                }

            }
        });

        // Tapped positions index searchResults directly, which holds because the adapter displays
        // that same list.
        modelSearchRecycler.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                selectedModelPosition = position;
                clearSearchButton.setVisibility(View.VISIBLE);
                selectedModelName = searchResults.get(position).getPrimaryName();
                searchLayout.setVisibility(View.GONE);
                searchEdit.setText("");
                selectedModelText.setText(searchResults.get(position).getPrimaryName());
            }
        }));

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String amount = amountEdit.getText().toString().trim();
                String qty = quantityText.getText().toString().trim();
                String selectedImei = imeiEdit.getText().toString().trim();
                String modelname = selectedModelText.getText().toString().trim();

                // Checks run in order and stop at the first failure: price first, then quantity
                // (empty or 0 is refused), then the model name text.
                if (amount.isEmpty()) {
                    Toast.makeText(getActivity(), "Please enter price", Toast.LENGTH_LONG).show();
                } else if (qty.isEmpty() || qty.equals("0")) {
                    Toast.makeText(getActivity(), "Please enter quantity", Toast.LENGTH_LONG).show();
                }else if (modelname.isEmpty()) {
                    Toast.makeText(getActivity(), "Please select/search the model name", Toast.LENGTH_LONG).show();
                }
                else {
                    UserInvoiceProducts newProduct = products.get(updatePosition);
                    // A newly picked result overwrites the product's brand, HSN code, ids, name,
                    // tax percents and gross amount, marks tax as included and resets final amount
                    // to 0; otherwise only serial, price and quantity change. Example: an amount
                    // of 1200.50 and a quantity of 2 store 1200.5 and 2.
                    if( selectedModelName!= null && selectedModelPosition != -1  )
                    {
                        newProduct.setBrandName(searchResults.get(selectedModelPosition).getBrandName());
                        newProduct.setHsnCode(searchResults.get(selectedModelPosition).getProductHsn());
                        newProduct.setBrandId(searchResults.get(selectedModelPosition).getBrandId());
                        newProduct.setCgstPercent(searchResults.get(selectedModelPosition).getCgstPercent());
                        newProduct.setFinalAmount(0d);
                        newProduct.setProductId(searchResults.get(selectedModelPosition).getProductId().toString());
                        newProduct.setGrossAmount(searchResults.get(selectedModelPosition).getPriceDop());
                        newProduct.setInvoiceProductId(searchResults.get(selectedModelPosition).getProductId());
                        newProduct.setProductName(searchResults.get(selectedModelPosition).getPrimaryName());
                        newProduct.setSgstPercent(searchResults.get(selectedModelPosition).getSgstPercent());
                        newProduct.setTaxIncluded(true);
                        newProduct.setHsnCode(searchResults.get(selectedModelPosition).getProductHsn());
                        newProduct.setSerialNo(selectedImei);
                        newProduct.setProductPrice(Double.parseDouble(amount));
                        newProduct.setProductQuantity(Integer.parseInt(qty));
                    }
                    else
                    {
                        newProduct.setSerialNo(selectedImei);
                        newProduct.setProductPrice(Double.parseDouble(amount));
                        newProduct.setProductQuantity(Integer.parseInt(qty));
                    }

                    // Builds one string per IMEI entry so positions line up with units; a missing
                    // value or the literal text null becomes an empty string.
                    List<String> imeinew = new ArrayList<>();
                    for(int i=0;i<imeis.size();i++)
                    {
                        if(imeis.get(i).getImei() != null && !imeis.get(i).getImei().equals("null")) {
                            imeinew.add(imeis.get(i).getImei());
                        }
                        else
                        {
                            imeinew.add("");
                        }
                    }

                    // The host must be UserProductInvoiceActivity, or this cast fails. The product
                    // was edited in place, so the same list goes back along with the new IMEI
                    // strings and the index.
                    UserProductInvoiceActivity activity = (UserProductInvoiceActivity) getActivity();
                    activity.replaceProductImeis(products,imeinew,updatePosition);

                    // Fields are reset before dismiss so nothing carries over if the view is shown
                    // again.
                    amountEdit.setText("");
                    quantityText.setText("0");
                    imeiEdit.setText("");
                    selectedModelText.setText("");
                    selectedModelName = null;
                    quantity = 0;
                    dismiss();
                }
            }
        });

        // Closes without writing anything to products or to the host activity.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                amountEdit.setText("");
                quantityText.setText("0");
                imeiEdit.setText("");
                selectedModelText.setText("");
                selectedModelName = null;
                quantity = 0;
                dismiss();
            }
        });

    }

    /**
     * The auth key is read from preferences, or empty if none is stored, and sent with the query
     * text.
     */
    public void searchModels(String searchText) {
        progressBar.setVisibility(View.VISIBLE);
        String authKey = AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, "");
        Call<InvoiceProductsSearchModel> call = ApiClient.getClient(getActivity()).searchInvoiceProducts(authKey, searchText);
        call.enqueue(new Callback<InvoiceProductsSearchModel>() {
            @Override
            public void onFailure(Call<InvoiceProductsSearchModel> call, Throwable t) {
                progressBar.setVisibility(View.GONE);
                AppLogger.info("Update_invoice on failure " + t.getMessage());
            }

            @Override
            public void onResponse(Call<InvoiceProductsSearchModel> call, Response<InvoiceProductsSearchModel> response) {
                progressBar.setVisibility(View.GONE);
                // Non-200 responses are only logged. A result that arrives after a model was
                // picked is dropped, so the list behind selectedModelPosition is not replaced.
                if (response.code() == 200) {
                    if (selectedModelPosition != -1) {
                        return;
                    }
                    searchResults.clear();
                    searchResults.addAll(response.body().getProducts());
                    modelAdapter.notifyDataSetChanged();
                } else {
                    AppLogger.info("update_invoice on failure error code " + response.code() + " " + response.message());
                }
            }
        });

    }

    private void setupModelList() {
        modelAdapter = new BrandModelAdapter(getActivity(), searchResults);
        modelSearchRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        modelSearchRecycler.setItemAnimator(new DefaultItemAnimator());
        modelSearchRecycler.setAdapter(modelAdapter);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // bindViews must come first: it finds the views and fills imeis, both of which
        // setupListeners, setupModelList and setupImeiList rely on.
        barcodeScanner = new IntentIntegrator(getActivity());
        bindViews(view);
        setupListeners();
        setupModelList();
        setupImeiList();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // parseActivityResult returns null for results the scanner did not start, and those pass
        // on to the superclass.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (scanningResult != null) {
            // A cancelled scan gives null contents.
            if (scanningResult.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();

            } else {
                // A scan always fills the single IMEI field, and when it was started from a list
                // row it also fills that row's entry; scanPosition is reset however the scan
                // ended.
                imeiEdit.setText(scanningResult.getContents());
                if(scanPosition != -1)
                {
                    imeis.get(scanPosition).setImei(scanningResult.getContents());
                    imeiAdapter.notifyDataSetChanged();
                }
            }
            scanPosition = -1;
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    private void setupImeiList() {
        imeiAdapter = new ImeiAdapter(getActivity(), imeis,this);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiRecycler.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onImeiMove(int fromPosition, int toPosition, RecyclerView recyclerView) {

    }

    @Override
    public void onImeiDeleteClick(int position) {
        // Above quantity one, deleting a row removes that entry and one unit; at one or below, the
        // list is emptied and the single field shown, with quantity left unchanged.
        if(quantity>1)
        {
            quantity = quantity - 1;
            quantityText.setText(String.valueOf(quantity));
            imeis.remove(position);
            imeiAdapter.notifyDataSetChanged();
        }
        else
        {
            imeis.clear();
            imeiAdapter.notifyDataSetChanged();
            imeiLabel.setVisibility(View.VISIBLE);
            imeiSingleLayout.setVisibility(View.VISIBLE);
            imeiRecycler.setVisibility(View.GONE);
        }
    }

    @Override
    public void onImeiEditClick(int position) {
        // Setting scanPosition after launching still works because the scan result only arrives
        // later through onActivityResult.
        launchBarcodeScan();
        scanPosition = position;
    }
    private void launchBarcodeScan() {
        FirebaseHelper.logCustomEvent("add_purchase_scan");
        // Scan through this fragment so the result is delivered to onActivityResult here
        IntentIntegrator.forSupportFragment(this).initiateScan();
    }

}
