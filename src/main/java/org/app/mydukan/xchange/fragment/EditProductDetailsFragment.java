/*
 * Edit screen for one product in the buy or sell flow, opened with the product and the flow type
 * as arguments. It pre-fills model name, expected price and quantity from the product and offers
 * the product's colors in a horizontal picker. On add to bag it checks the inputs, then rewrites
 * the product with the chosen color, price, count and a matching number of blank IMEI entries. The
 * buy flow adds the product straight to the activity's buy cart and returns to search; the sell
 * flow opens AddImeisBottomSheet so each unit gets an IMEI.
 */
package org.app.mydukan.xchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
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
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Color;
import org.app.mydukan.xchange.model.Imei;
import org.app.mydukan.xchange.model.Product;

public class EditProductDetailsFragment extends BaseFragment implements ColorAdapter.OnColorClickListener {

    AppCompatEditText modelEditText;
    AppCompatEditText expectedPriceEdit;
    AppCompatTextView totalQtyText;
    RecyclerView colorRecycler;
    AppCompatImageView minusButton;
    AppCompatImageView plusButton;
    LinearLayoutCompat checkoutButton;
    AppCompatButton addToBagButton;
    /**
     * Colors in the type ColorAdapter expects, built from the product's own colors; onColorClick
     * indexes into this list by adapter position.
     */
    List<Colors> colorOptions = new ArrayList<>();
    ColorAdapter colorAdapter;

    AppCompatTextView toolbarTitle;
    AppCompatTextView toolbarSubtitle;

    /**
     * Flow type from the arguments, passed on unchanged to the search and cart screens.
     */
    public String fragmentType = null;

    /**
     * Units to add. It starts at the product's IMEI count in bindViews and changes only through
     * the plus and minus buttons, never going below 0.
     */
    int quantity = 0;
    /**
     * Stays null until the user taps a color, so add to bag needs a tap even when the product
     * already has colors.
     */
    Colors selectedColor;

    Product product;

    private void setupColors(){
        // Each product Color is copied field by field into a Colors object; the hex value moves
        // from getColorHexCode to setColorHex.
        for(int i = 0; i < product.getColors().size(); i++) {

          Colors colors = new Colors();
          colors.setColorCode(product.getColors().get(i).getColorCode());
          colors.setColorHex(product.getColors().get(i).getColorHexCode());
          colors.setColorId(product.getColors().get(i).getColorId());
          colors.setColorName(product.getColors().get(i).getColorName());
            colorOptions.add(colors);
        }
        // Built after colorOptions is filled, so the picker shows the product's colors in their
        // stored order.
        colorAdapter = new ColorAdapter(getContext(),colorOptions,this, -1);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(layoutManager);
        colorRecycler.setAdapter(colorAdapter);
    }

    private void setupListeners(){
        // Tapping the model field does not edit it; it replaces this screen with the search screen
        // for the same flow type.
        modelEditText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment nextFragment = new BuySellSearchFragment();

                Bundle args = new Bundle();
                args.putString("fragmentType", fragmentType);
                nextFragment.setArguments(args);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_buy_sell_fragment_container, nextFragment);
                transaction.commit();
            }
        });

        // The checkout button belongs to the activity layout, not to this fragment's view. It
        // opens the cart for the current flow type.
        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment nextFragment = new BuySellCartFragment();

                Bundle args = new Bundle();
                args.putString("fragmentType", fragmentType);
                nextFragment.setArguments(args);

                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_buy_sell_fragment_container, nextFragment);
                transaction.commit();
            }
        });


        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clamps at 0, so repeated taps never show a negative quantity.
                if(quantity > 0){
                    quantity--;
                }

                totalQtyText.setText(String.valueOf(quantity));
            }
        });

        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantity ++;
                totalQtyText.setText(String.valueOf(quantity));
            }
        });

        addToBagButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Inputs are checked in this order: model, price, whole-number price, color,
                // quantity. The first failure shows a toast and stops before the product is
                // changed.
                String exPrice = expectedPriceEdit.getText().toString().trim();
                String modelName = modelEditText.getText().toString().trim();

                if(DateHelper.isEmpty(modelName)){
                    showToastMessage(getActivity(),"please select model name");
                    return;
                }

                if(DateHelper.isEmpty(exPrice)){
                    showToastMessage(getActivity(),"please enter the expected amount");
                    return;
                }

                Integer userPrice;
                try {
                    // An entry such as 1200 parses, but 1200.50 or 1,200 throws and shows the
                    // whole-number message.
                    userPrice = Integer.valueOf(exPrice);
                } catch (NumberFormatException e) {
                    showToastMessage(getActivity(),"please enter the expected amount as a whole number");
                    return;
                }

                if(selectedColor == null){
                    showToastMessage(getActivity(),"please select the color");
                    return;
                }

                if(quantity <= 0){
                    showToastMessage(getActivity(),"please select 1 or more quantity");
                    return;
                }

                Color selColor = new Color();

                selColor.setColorCode(selectedColor.getColorCode());
                selColor.setColorHexCode(selectedColor.getColorHex());

                selColor.setColorId(selectedColor.getColorId());
                selColor.setColorName(selectedColor.getColorName());

                List<Color> productColors = new ArrayList<>();
                productColors.add(selColor);

                // The product keeps only the chosen color, replacing the color list it arrived
                // with.
                product.setColors(productColors);
                // The price was parsed above and only a whole number gets this far.
                product.setUserSellPrice(userPrice);
                product.setTotalCount(quantity);

                List<Imei> newImeis = new ArrayList<>();

                // Adds one blank Imei per unit, so quantity 3 gives three empty entries to fill
                // later; any IMEIs the product already had are replaced.
                for(int i = 0; i  < quantity; i++){
                    Imei imei = new Imei();
                    newImeis.add(imei);
                }

                product.setImeis(newImeis);

                // This check ignores case, so buy or BUY adds to the buy cart here and skips the
                // IMEI sheet.
                if(!DateHelper.isEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")){

                    ((BuySellActivity) getActivity()).addToBuyCart(product);

                    Fragment nextFragment = new BuySellSearchFragment();

                    Bundle args = new Bundle();
                    args.putString("fragmentType", fragmentType);
                    nextFragment.setArguments(args);

                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.add_buy_sell_fragment_container, nextFragment);
                    transaction.commit();
                    return;
                }


                // Sell path: the product is passed serialized under productObj, the key
                // AddImeisBottomSheet reads, and the sheet itself adds it to the sell cart.
                AddImeisBottomSheet addImeisBottomSheet = new AddImeisBottomSheet();

                Bundle args = new Bundle();
                args.putSerializable("productObj", product);
                addImeisBottomSheet.setArguments(args);
                addImeisBottomSheet.show(getChildFragmentManager(),"addImesBottomSheetFragment");
            }
        });
    }

    private void bindViews(View view){
        addToBagButton = view.findViewById(R.id.addToBag);
        totalQtyText = view.findViewById(R.id.totalQty);

        modelEditText = view.findViewById(R.id.searchModel);
        expectedPriceEdit = view.findViewById(R.id.expectedPrice);
        colorRecycler = view.findViewById(R.id.colorRecyclerview);
        minusButton = view.findViewById(R.id.minusImageView);
        plusButton = view.findViewById(R.id.plusImageView);
        // Looked up in the activity, because the checkout button and toolbar views are outside
        // this fragment's layout.
        checkoutButton = getActivity().findViewById(R.id.checkoutBtn);

        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        RelativeLayout cartLayout = getActivity().findViewById(R.id.cartLayout);
        toolbarSubtitle = getActivity().findViewById(R.id.txtTolbarTitle);

        // This match is exact, so only buy sets the Buy title; null or any other value shows Sell.
        if (fragmentType != null && fragmentType.equals("buy")){
            toolbarTitle.setText("Buy");
            toolbarSubtitle.setText(R.string.buy_from_a_dukan_near_you);
        }else{
            toolbarTitle.setText("Sell");
            toolbarSubtitle.setText(R.string.sell_to_a_dukan_near_you);
        }

        modelEditText.setText(product.getPrimaryName());
        expectedPriceEdit.setText(String.valueOf(product.getUserSellPrice()));
        totalQtyText.setText(String.valueOf(product.getImeis().size()));
        // Starts from the existing IMEI count, so the counter matches the entries the product
        // already has.
        quantity = product.getImeis().size();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_edit_product_details_screen, container, false);
    }

    @Override
    public void onColorClick(int position) {

        // Updates both the selected Colors and the adapter's highlighted index, so the picker
        // redraws with the new choice.
        selectedColor = colorOptions.get(position);
        colorAdapter.setSelectedIndex(position);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Arguments are read before bindViews, which uses both fragmentType and product.
        fragmentType = getArguments().getString("fragmentType");
        product = (Product) getArguments().getSerializable("productObj");


        bindViews(view);
        setupColors();
        setupListeners();
    }
}
