/*
 * Second step of adding stock: edits one product chosen on the search screen, passed in as the
 * serializable "productObj" argument. The user picks a color, quantity, purchase price and date.
 * Proceed checks these and rewrites the product with the single chosen color, the entered values
 * and one blank IMEI slot per unit. It then adds the product to GrowbizV2Activity's bag and opens
 * a new search screen. Toolbar views belong to the activity layout, so they are found there, and
 * their labels show the bag's model and item counts.
 */
package org.app.mydukan.growbizv2.purchase.addstock;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchase.GrowbizV2Activity;
import org.app.mydukan.growbizv2.purchase.model.Color;
import org.app.mydukan.growbizv2.purchase.model.Imei;
import org.app.mydukan.growbizv2.purchase.model.Product;
import org.app.mydukan.models.business.Colors;

public class AddStockDetailFragment extends BaseFragment implements ColorAdapter.OnColorClickListener {

    AppCompatButton btnProceed;
    AppCompatTextView totalQty;
    AppCompatEditText searchModel;
    AppCompatEditText purchasePrice;
    AppCompatEditText datePicker;
    RecyclerView colorRecyclerview;
    AppCompatImageView minusImageView;
    AppCompatImageView plusImageView;

    // Toolbar - Included
    AppCompatTextView total_bag_amount;
    AppCompatTextView total_bag_item;
    AppCompatImageView toolbar_back;

    /**
     * A copy of the product's colors in the Colors type that ColorAdapter uses, in the same order,
     * so adapter positions index straight into it.
     */
    List<Colors> loadedColors = new ArrayList<>();
    ColorAdapter colorAdapter;
    /**
     * Stays null until a color is tapped. Proceed refuses to continue while it is null.
     */
    Colors selectedColor = null;
    /**
     * Starts at 1. The minus button can lower it to 0, which proceed rejects.
     */
    int pQuantity = 1;
    Product product;
    /**
     * Today's date, set in bindViews and used as the date picker's starting date.
     */
    int mYear;
    int mMonth;
    int mDay;
    Calendar calendar;



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_add_stock_two, container, false);
    }



    @Override
    public void onColorClick(int position) {
        // Remembering the chosen color and updating the adapter's highlight both happen here, so
        // the list and the field stay in step.
        selectedColor = loadedColors.get(position);
        colorAdapter.setSelectedIndex(position);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The product must be read before bindViews, which fills the model name and price fields
        // from it.
        product = (Product) getArguments().getSerializable("productObj");
        bindViews(view);
        setupColorList();
        setupClickListeners();
    }

    private void setupColorList() {
        for (int k = 0; k < product.getColors().size(); k++) {
            Colors colors = new Colors();
            colors.setColorCode(product.getColors().get(k).getColorCode());
            colors.setColorHex(product.getColors().get(k).getColorHex());
            colors.setColorId(product.getColors().get(k).getColorId());
            colors.setColorName(product.getColors().get(k).getColorName());
            loadedColors.add(colors);
        }


        // Passing -1 means no color starts highlighted, which matches selectedColor being null.
        colorAdapter = new ColorAdapter(getActivity(), loadedColors, this, -1);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        colorRecyclerview.setItemAnimator(new DefaultItemAnimator());
        colorRecyclerview.setLayoutManager(linearLayoutManager);
        colorRecyclerview.setAdapter(colorAdapter);
    }

    private void setupClickListeners() {
        datePicker.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launch Date Picker Dialog
                DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, hence +1. Values are not zero-padded,
                        // so month index 2 and day 5 give "Y-3-5", the same format bindViews uses
                        // for the preset date.
                        datePicker.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, mYear, mMonth, mDay);
                datePickerDialog.show();
            }
        });
        minusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Quantity stops at 0 and never goes negative.
                if (pQuantity > 0) {
                    pQuantity--;
                }
                totalQty.setText(String.valueOf(pQuantity));
            }
        });
        plusImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pQuantity++;
                totalQty.setText(String.valueOf(pQuantity));
            }
        });

        btnProceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String modelName = searchModel.getText().toString().trim();
                String totalQuantity = totalQty.getText().toString().trim();
                String getPurchasePrice = purchasePrice.getText().toString().trim();
                String pickDate = datePicker.getText().toString().trim();


                // Checks run in screen order and stop at the first failure, showing one message at
                // a time.
                if (modelName.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter Model Name");
                    return;
                }

                if (selectedColor == null) {
                    showToastMessage(getActivity(), "Please select the Color");
                    return;
                }

                // The check uses the counter field, not the label text, although both are kept in
                // step.
                if (pQuantity == 0) {
                    showToastMessage(getActivity(), "Quantity should be at least 1");
                    return;
                }

                if (getPurchasePrice.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter the Purchase Price");
                    return;
                }


                if (pickDate.isEmpty()) {
                    showToastMessage(getActivity(), "Please enter select the date");
                    return;
                }

/************************** All Good: add the product to the bag and go back to search **************************/

                List<Imei> imeisList = new ArrayList<>();
                // One blank Imei per unit. For example, a quantity of 3 gives three empty slots,
                // which are filled by scanning on the IMEI screen.
                for (int i = 0; i < pQuantity; i++) {
                    imeisList.add(new Imei());
                }


                List<Color> chosenColors = new ArrayList<Color>();
                Color color = new Color();
                color.setColorCode(selectedColor.getColorCode());
                color.setColorHex(selectedColor.getColorHex());
                color.setColorId(selectedColor.getColorId());
                color.setColorName(selectedColor.getColorName());
                chosenColors.add(color);


                // The product's color list is replaced with only the chosen color, so code that
                // reads the first color gets this one.
                product.setColors(chosenColors);
                product.setPrimaryName(modelName);
                product.setUserPurchaseDate(pickDate);
                product.setUserPurchasePrice(Integer.valueOf(getPurchasePrice));
                product.setImeis(imeisList);


                ((GrowbizV2Activity) getActivity()).addProduct(product);
                // A new search screen replaces this one and goes on the back stack, so another
                // model can be added while Back still returns here.
                Fragment fragmentOne = new AddStockSearchFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_purchase_fragment_container, fragmentOne);
                transaction.addToBackStack(null);
                transaction.commit();

            }
        });


        toolbar_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pops this screen off the back stack and returns to the previous one.
                getFragmentManager().popBackStack();
            }
        });


    }

    private void bindViews(View view) {
        btnProceed = (AppCompatButton) view.findViewById(R.id.addToBag);
        totalQty = (AppCompatTextView) view.findViewById(R.id.totalQty);
        searchModel = (AppCompatEditText) view.findViewById(R.id.searchModel);
        purchasePrice = (AppCompatEditText) view.findViewById(R.id.purchasePrice);
        datePicker = (AppCompatEditText) view.findViewById(R.id.datePicker);
        colorRecyclerview = (RecyclerView) view.findViewById(R.id.colorRecyclerview);
        minusImageView = (AppCompatImageView) view.findViewById(R.id.minusImageView);
        plusImageView = (AppCompatImageView) view.findViewById(R.id.plusImageView);


        // Bind to included view
        RelativeLayout cart_layout = (RelativeLayout) getActivity().findViewById(R.id.cart_layout);
        datePicker = (AppCompatEditText) view.findViewById(R.id.datePicker);
        // The toolbar labels come from the activity layout that all the add-stock screens share.
        total_bag_amount = (AppCompatTextView) getActivity().findViewById(R.id.total_bag_amount);
        total_bag_item = (AppCompatTextView) getActivity().findViewById(R.id.total_bag_item);
        toolbar_back = (AppCompatImageView) getActivity().findViewById(R.id.toolbar_back);

        // The model name and price start from the product's stored values, with focus on the
        // price.
        searchModel.setText(product.getPrimaryName());
        totalQty.setText(String.valueOf(pQuantity));
        purchasePrice.setText(String.valueOf(product.getUserPurchasePrice()));
        purchasePrice.requestFocus();

        // "Models" counts products and the amount label counts IMEI slots. For example, two
        // products with 3 and 1 slots show "2 Models" and "4 Items".
        int productCount = ((GrowbizV2Activity) getActivity()).getProducts().size();
        total_bag_item.setText(productCount + " " + "Models");
        int itemsCount = 0;
        for (int f = 0; f < productCount; f++) {
            itemsCount += ((GrowbizV2Activity) getActivity()).getProducts().get(f).getImeis().size();
        }
        total_bag_amount.setText(itemsCount + " " + "Items");


        // Today's date both fills the date field and gives the picker its starting date.
        calendar = Calendar.getInstance();
        mYear = calendar.get(Calendar.YEAR);
        mMonth = calendar.get(Calendar.MONTH);
        mDay = calendar.get(Calendar.DAY_OF_MONTH);
        datePicker.setText(mYear + "-" + (mMonth + 1) + "-" + mDay);
    }
}
