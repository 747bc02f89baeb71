/*
 * A bottom sheet that edits one product of the activity's list, chosen by the "updateProductPos"
 * argument. bindViews prefills model name, price, date and quantity (the product's IMEI count),
 * and setupColors turns the product's colours into Colors for ColorAdapter. Tapping the model name
 * opens a search dialog. Typing there calls presenter.searchProducts, whose results arrive in
 * onSearchSuccess, and picking one replaces the product being edited. Update validates the inputs
 * and rebuilds the product with the single chosen colour and one blank Imei per unit. It then
 * writes the product back through replaceProduct, dismisses the sheet and swaps in a fresh
 * ReviewItemsFragment.
 */
package org.app.mydukan.growbizv2.purchase.addstock;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.DatePicker;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Presenter;
import org.app.mydukan.growbizv2.purchase.adapter.SearchModelAdapter;
import org.app.mydukan.growbizv2.purchase.model.Color;
import org.app.mydukan.growbizv2.purchase.model.Imei;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.growbizv2.purchase.model.SearchProductResponse;
import org.app.mydukan.models.business.Colors;

public class VerifyUpdateSheet extends BottomSheetDialogFragment
        implements SearchModelAdapter.SearchClickListener,
        GrowbizV2Presenter.SearchListener, ColorAdapter.OnColorClickListener {


    AppCompatImageView minusButton, plusButton;
    AppCompatButton updateButton;
    AppCompatTextView  quantityText;
    AppCompatEditText modelNameInput, purchasePriceInput, purchaseDateInput;
    Dialog searchDialog;
    SearchModelAdapter searchAdapter;
    List<Product> searchResults = new ArrayList<>();
    GrowbizV2Presenter presenter;
    /**
     * Today's date, set in bindViews. Both date pickers open on it.
     */
    int year, month, day;
    Calendar calendar;
    RelativeLayout purchaseDateLayout;
    /**
     * Colors copies of the product's colours, rebuilt by setupColors. Their indexes match
     * ColorAdapter positions in onColorClick.
     */
    List<Colors> colors = new ArrayList<>();
    /**
     * Stays null until a colour is tapped. The update handler refuses to save while it is null.
     */
    Colors selectedColor = null;
    RecyclerView colorRecyclerView;
    ColorAdapter colorAdapter;
    Product product;
    int productPos = -1;
    /**
     * Replaced in bindViews by the product's IMEI count, so the 1 holds only until the views are
     * bound.
     */
    int quantity = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_purchase_verify_update_details_screen, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The sheet needs arguments carrying this key, as onEditProduct provides. If the key is
        // missing, getInt reads 0.
        productPos = getArguments().getInt("updateProductPos");
        product = ((GrowbizV2Activity)getActivity()).getProducts().get(productPos);
        // The presenter gets this sheet as its SearchListener, so search results come back through
        // onSearchSuccess and onSearchError.
        presenter = new GrowbizV2Presenter(getLifecycle(), getActivity(), this);
        // bindViews must run first: it reads product and binds colorRecyclerView, which
        // setupColors and the listeners use.
        bindViews(view);
        setupColors();
        setClickListeners();
    }

    private void setupColors() {
        // Clearing matters because onModelSelected calls this again; without it the new model's
        // colours would be appended to the old ones.
        colors.clear();
        for (int i = 0; i < product.getColors().size(); i++) {
            Colors colors1 = new Colors();
            colors1.setColorCode(product.getColors().get(i).getColorCode());
            colors1.setColorHex(product.getColors().get(i).getColorHex());
            colors1.setColorId(product.getColors().get(i).getColorId());
            colors1.setColorName(product.getColors().get(i).getColorName());
            colors.add(colors1);
        }
        colorAdapter = new ColorAdapter(getActivity(), colors, this, -1);
        LinearLayoutManager horizontalLinearManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerView.setItemAnimator(new DefaultItemAnimator());
        colorRecyclerView.setLayoutManager(horizontalLinearManager);
        colorRecyclerView.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }
    private void setClickListeners() {
        modelNameInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSearchDialog();
            }
        });

        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity stops at 0 rather than going negative. The update handler rejects 0.
                if (quantity > 0)
                    quantity--;
                quantityText.setText(String.valueOf(quantity));
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity++;
                quantityText.setText(String.valueOf(quantity));
            }
        });

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The checks run in order, and the first failure shows a toast and returns before
                // anything is changed.
                String modelName = modelNameInput.getText().toString().trim();
                String purchaseAmount = purchasePriceInput.getText().toString().trim();
                String purchaseDate = purchaseDateInput.getText().toString().trim();
                if (modelName.isEmpty()) {
                    Toast.makeText(getActivity(),
                            "Please enter Model Name", Toast.LENGTH_LONG).show();
                    return;
                }
                if (purchaseAmount.isEmpty()) {
                    Toast.makeText(getActivity(),
                            "Purchase Amount can not be empty", Toast.LENGTH_LONG).show();
                    return;
                }
                if (purchaseDate.isEmpty()) {
                    Toast.makeText(getActivity(),
                            "Purchase Date can not be empty", Toast.LENGTH_LONG).show();
                    return;
                }

                if (quantity == 0) {
                    Toast.makeText(getActivity(),
                            "Quantity should be gat least 1", Toast.LENGTH_LONG).show();
                    return;
                }

                if (selectedColor == null) {
                    Toast.makeText(getActivity(), "Please select a Color.", Toast.LENGTH_LONG).show();
                    return;
                }

                // Existing IMEI entries are replaced by quantity blank Imei objects, so the list
                // size now carries the quantity. For example, quantity 3 gives three empty
                // entries, which ReviewItemsFragment counts as 3 items.
                List<Imei> lstImeis = new ArrayList<>();
                for (int i = 0; i < quantity; i++) {
                    lstImeis.add(new Imei());
                }

                // The product's whole colour list is replaced by the one selected colour,
                // converted back from Colors to Color.
                List<Color> colors = new ArrayList<>();
                Color color = new Color();
                color.setColorCode(selectedColor.getColorCode());
                color.setColorHex(selectedColor.getColorHex());
                color.setColorId(selectedColor.getColorId());
                color.setColorName(selectedColor.getColorName());
                colors.add(color);

                product.setColors(colors);
                product.setPrimaryName(modelName);
                product.setUserPurchaseDate(purchaseDate);
                // Expects whole-number text; Integer.valueOf throws NumberFormatException on input
                // such as "12.5".
                product.setUserPurchasePrice(Integer.valueOf(purchaseAmount));
                product.setImeis(lstImeis);

                GrowbizV2Activity activity = ((GrowbizV2Activity)getActivity());
                // The product is written back at the position read in onViewCreated, even if a
                // search result replaced the product object.
                activity.replaceProduct(productPos, product);
                dismiss();

                // The replacement fragment copies the activity's products again in its
                // onViewCreated, so the list and totals show the edit. The transaction is not
                // added to the back stack.
                ReviewItemsFragment nextFrag = new ReviewItemsFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_purchase_fragment_container, nextFrag);
                transaction.commit();
            }
        });
        purchaseDateInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are 0-based, hence the +1. Nothing is zero-padded, so
                        // month index 2 and day 5 give "<year>-3-5".
                        purchaseDateInput.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year, month, day);
                pickerDialog.show();
            }
        });

        // The surrounding layout opens the same picker, so a tap on either the layout or the input
        // reaches it.
        purchaseDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog pickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        purchaseDateInput.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year, month, day);
                pickerDialog.show();
            }
        });
    }
    private void bindViews(View view) {
        modelNameInput = view.findViewById(R.id.searchModelEv);
        purchaseDateInput = view.findViewById(R.id.purchaseDateEv);
        purchasePriceInput = view.findViewById(R.id.purchasePriceEv);
        minusButton = view.findViewById(R.id.minusImageView);
        plusButton = view.findViewById(R.id.plusImageView);
        updateButton = view.findViewById(R.id.updateDataBtn);
        quantityText = view.findViewById(R.id.totalQty);
        purchaseDateLayout = view.findViewById(R.id.purchaseDateLayout);
        AppCompatTextView dateInStockDateTv = view.findViewById(R.id.inStockDateTv);
        colorRecyclerView = view.findViewById(R.id.colorRecyclerview);

        // Today's date is captured once, when the views are bound.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        day = calendar.get(Calendar.DAY_OF_MONTH);

        quantity = product.getImeis().size();
        purchaseDateInput.setText(product.getUserPurchaseDate());
        // The price is an int, converted to text for display.
        purchasePriceInput.setText(String.valueOf(product.getUserPurchasePrice()));
        modelNameInput.setText(product.getPrimaryName());
        quantityText.setText(String.valueOf(quantity));
    }


    public void showSearchDialog() {
        // The dialog and adapter are rebuilt on every open, but searchResults is a field. Results
        // from an earlier search therefore show at once, and the hint is hidden when there are
        // any.
        searchDialog = new Dialog(getActivity());
        searchDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchDialog.setCancelable(true);
        searchDialog.setContentView(
                R.layout.dialog_growiz_v2_search_model_layout);
        searchDialog.show();

        RecyclerView recyclerView = searchDialog.findViewById(R.id.dialogRecyclerView);
        AppCompatEditText searchEv = searchDialog.findViewById(R.id.dialogSearchModelEv);
        AppCompatTextView suggestionTxt = searchDialog.findViewById(R.id.suggesionTxt);

        searchAdapter = new SearchModelAdapter(searchResults, getActivity(), this);
        LinearLayoutManager horizontalLinearManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(horizontalLinearManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();

        if (searchResults.size() > 0) {
            suggestionTxt.setVisibility(View.GONE);
        } else {
            suggestionTxt.setVisibility(View.VISIBLE);
        }

        // search only once more than two characters are typed
        searchEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every keystroke past two characters sends another search, with results arriving
                // later in onSearchSuccess. Shorter text hides the list but keeps its results.
                if (s.length() > 2) {
                    suggestionTxt.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    presenter.searchProducts(s.toString().trim());
                } else {
                    suggestionTxt.setVisibility(View.VISIBLE);
                    recyclerView.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    @Override
    public void onModelSelected(int pos) {
        // The selected search result becomes the product being edited. The quantity and date
        // keep their current values, and the colour must be chosen again.
        product = searchResults.get(pos);
        selectedColor = null;
        modelNameInput.setText(searchResults.get(pos).getPrimaryName());
        // The result's own purchase price overwrites whatever price was typed.
        purchasePriceInput.setText(String.valueOf(searchResults.get(pos).getUserPurchasePrice()));
        // The colour list is rebuilt from the newly chosen product.
        setupColors();
        searchDialog.dismiss();
    }

    @Override
    public void onColorClick(int pos) {
        // pos indexes the colors list shown by ColorAdapter. The full refresh redraws the
        // highlight on the newly selected item.
        selectedColor = colors.get(pos);
        colorAdapter.setSelectedIndex(pos);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onSearchSuccess(SearchProductResponse response) {
        // Only the first series' products are shown. A null or empty series list leaves the
        // previous results untouched.
        if (response.getSeries() != null && response.getSeries().size() > 0) {
            searchResults.clear();
            searchResults.addAll(response.getSeries().get(0).getProducts());
            searchAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSearchError(String errorMsg) {
        // Errors only show a toast; the results and the open dialog are left as they are.
        Toast.makeText(getActivity(), errorMsg, Toast.LENGTH_LONG).show();
    }
}
