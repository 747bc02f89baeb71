/*
 * Edits one item already in the buy or sell cart inside a bottom sheet. onViewCreated reads the
 * mode and the item's position from the arguments and loads that Product from the hosting
 * BuySellActivity's cart. bindViews then fills the name, price and counter, setupColors builds the
 * color strip (and in sell mode the IMEI list), and setupListeners wires the buttons. In sell mode
 * the quantity counter and the imeis list move together: plus appends a blank Imei row and minus
 * drops the last one. Pressing update validates the fields, writes color, price, count and IMEIs
 * onto the product, hands it back to the activity at the same position and reopens the cart
 * screen.
 */
package org.app.mydukan.xchange.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.adapter.ImeiAdapter;
import org.app.mydukan.xchange.fragment.buySellCart.BuySellCartFragment;
import org.app.mydukan.xchange.model.Color;
import org.app.mydukan.xchange.model.Imei;
import org.app.mydukan.xchange.model.Product;

public class UpdateCartFragment extends BottomSheetDialogFragment implements ColorAdapter.OnColorClickListener, ImeiAdapter.ImeiActionListener {

    AppCompatEditText expectedPriceEdit;
    RecyclerView colorRecycler;
    ColorAdapter colorAdapter;
    AppCompatImageView minusButton, plusButton;
    AppCompatTextView totalQtyText, modelNameText;
    ImeiAdapter imeiAdapter;
    RecyclerView imeiRecycler;
    AppCompatButton updateCartButton;
    Product product;
    Colors selectedColor;
    /**
     * Copies of the product's colors in the Colors type that ColorAdapter shows; onColorClick
     * indexes into it by adapter position, so its order must match what the adapter was given.
     */
    List<Colors> colorList = new ArrayList<>();
    /**
     * Counter shown in totalQtyText; seeded in bindViews and changed afterwards only by the plus
     * and minus buttons.
     */
    int quantity = 0;
    /**
     * Position of the edited item in the activity's cart; it is used to load the product and is
     * passed back with the edited product on update.
     */
    int updatePos = -1;
    // IMEI row that receives the next scan result
    int pendingImeiPos = -1;
    public String fragmentType;

    private com.google.zxing.integration.android.IntentIntegrator scanner;
    /**
     * Rows backing the ImeiAdapter in sell mode; it starts as the product's stored IMEIs and is
     * resized by the counter buttons.
     */
    List<Imei> imeis = new ArrayList<>();

    /**
     * Starting the scan through forSupportFragment routes the result to this fragment's
     * onActivityResult.
     */
    private void scanImei() {

        FirebaseHelper.logCustomEvent("add ime");
        com.google.zxing.integration.android.IntentIntegrator.forSupportFragment(this).initiateScan();
    }


    /**
     * Each product color is copied field by field into a Colors, with the hex value moving from
     * getColorHexCode to setColorHex. No color starts selected, so selectedColor stays null until
     * a tap and update refuses to proceed before that.
     */
    private void setupColors() {
        for (int i = 0; i < product.getColors().size(); i++) {
            Colors color = new Colors();
            color.setColorCode(product.getColors().get(i).getColorCode());
            color.setColorHex(product.getColors().get(i).getColorHexCode());
            color.setColorId(product.getColors().get(i).getColorId());
            color.setColorName(product.getColors().get(i).getColorName());
            colorList.add(color);
        }

        colorAdapter = new ColorAdapter(getContext(), colorList, UpdateCartFragment.this, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(layoutManager);
        colorRecycler.setAdapter(colorAdapter);
        // Only sell mode creates imeiAdapter; in buy mode the list is hidden and imeiAdapter is
        // never built.
        if (fragmentType != null && fragmentType.equals("sell")) {
            setupImeiList();
        } else {
            imeiRecycler.setVisibility(View.GONE);
        }
    }

    private void setupListeners() {
        minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The counter never drops below zero; at zero a tap only rewrites the same text.
                // Example: quantity 2 with two IMEI rows, minus gives quantity 1 and removes the
                // second row.
                if (quantity > 0) {
                    quantity--;

                    if (fragmentType.equals("sell")) {
                        // Dropping the last row keeps the list length equal to the counter, the
                        // pairing that bindViews sets up by seeding quantity from the IMEI count.
                        imeis.remove(imeis.size() - 1);
                        imeiAdapter.notifyDataSetChanged();
                    }
                }
                totalQtyText.setText(String.valueOf(quantity));
            }
        });
        plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                quantity++;

                if (fragmentType.equals("sell")) {
                    // A blank row is appended for the user to fill by scanning.
                    imeis.add(new Imei());
                    imeiAdapter.notifyDataSetChanged();
                }

                totalQtyText.setText(String.valueOf(quantity));
            }
        });
        updateCartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String price = expectedPriceEdit.getText().toString().trim();
                String modelName = modelNameText.getText().toString().trim();

                // The checks run in this order and stop at the first failure with a single toast;
                // the product is changed only after all of them pass.
                if (modelName.isEmpty()) {
                    Toast.makeText(getContext(), "please select model name", Toast.LENGTH_LONG).show();
                } else if (price.isEmpty()) {
                    Toast.makeText(getContext(), "please enter the expected amount", Toast.LENGTH_LONG).show();
                } else if (selectedColor == null) {
                    Toast.makeText(getContext(), "please select the color", Toast.LENGTH_LONG).show();
                } else if (UpdateCartFragment.this.quantity < 1) {
                    Toast.makeText(getContext(), "please select 1 or more quantity", Toast.LENGTH_LONG).show();
                } else {

                    Integer userPrice;
                    try {
                        // Integer.valueOf rejects decimals and values beyond int range, such as
                        // "1500.50" or "3000000000"; these land in the catch and the sheet stays
                        // open.
                        userPrice = Integer.valueOf(price);
                    } catch (NumberFormatException e) {
                        Toast.makeText(getContext(), "please enter the expected amount as a whole number", Toast.LENGTH_LONG).show();
                        return;
                    }

                    // The product's color list is replaced by a single entry holding just the
                    // chosen color, converted back from Colors to Color.
                    Color color = new Color();
                    color.setColorCode(selectedColor.getColorCode());
                    color.setColorHexCode(selectedColor.getColorHex());
                    color.setColorId(selectedColor.getColorId());
                    color.setColorName(selectedColor.getColorName());
                    List<Color> colors = new ArrayList<>();
                    colors.add(color);
                    product.setColors(colors);

                    // The price was parsed above and only a whole number gets this far.
                    product.setUserSellPrice(userPrice);
                    product.setTotalCount(UpdateCartFragment.this.quantity);

                    if (fragmentType != null && fragmentType.equals("buy"))
                        ((BuySellActivity) getActivity()).setBuyCartItem(updatePos, product);
                    else {
                        // In sell mode the IMEIs saved are whatever the adapter holds, including
                        // scanned values written into rows.
                        product.setImeis(imeiAdapter.getImeis());
                        ((BuySellActivity) getActivity()).setSellCartItem(updatePos, product);
                    }

                    // The cart screen is rebuilt with the same mode, so it shows the updated item
                    // in the activity's fragment container.
                    dismiss();
                    Fragment fragment = new BuySellCartFragment();
                    Bundle bundle = new Bundle();
                    bundle.putString("fragmentType", fragmentType);
                    fragment.setArguments(bundle);
                    FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                    transaction.replace(R.id.add_buy_sell_fragment_container, fragment);
                    transaction.commit();

                }
            }
        });
    }

    private void bindViews(View v) {
        updateCartButton = v.findViewById(R.id.updateCartDetails);
        totalQtyText = v.findViewById(R.id.totalQty);
        modelNameText = v.findViewById(R.id.modelNameTv);
        expectedPriceEdit = v.findViewById(R.id.expectedPrice);
        colorRecycler = v.findViewById(R.id.colorRecyclerview);
        minusButton = v.findViewById(R.id.minusImageView);
        plusButton = v.findViewById(R.id.plusImageView);
        imeiRecycler = v.findViewById(R.id.imeiRecyclerview);

        // In sell mode quantity starts at the stored IMEI count, so the counter and the IMEI rows
        // begin equal. In buy mode it starts at the stored total count.
        quantity = fragmentType != null && fragmentType.equals("buy") ? product.getTotalCount() : product.getImeis().size();
        modelNameText.setText(product.getPrimaryName());
        // The stored price is shown as text, and the update handler parses it back with
        // Integer.valueOf.
        expectedPriceEdit.setText(String.valueOf(product.getUserSellPrice()));
        totalQtyText.setText(String.valueOf(quantity));
    }

    /**
     * The adapter is given the same imeis list, so counter changes and scan results appear after
     * notifyDataSetChanged.
     */
    public void setupImeiList() {
        imeiAdapter = new ImeiAdapter(getActivity(), imeis, this);
        imeiRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        imeiRecycler.setItemAnimator(new DefaultItemAnimator());
        imeiRecycler.setAdapter(imeiAdapter);
        imeiAdapter.notifyDataSetChanged();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_update_cart_details, container, false);
    }

    @Override
    public void onColorClick(int position) {
        // Keeps the tapped entry for the update step and tells the adapter which index to
        // highlight.
        selectedColor = colorList.get(position);
        colorAdapter.setSelectedIndex(position);
        colorAdapter.notifyDataSetChanged();
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // The caller must supply arguments with "fragmentType" and "updateItemPos"; Bundle.getInt
        // yields 0 when the position key is absent.
        fragmentType = getArguments().getString("fragmentType");
        updatePos = getArguments().getInt("updateItemPos");

        scanner = new com.google.zxing.integration.android.IntentIntegrator(getActivity());

        if (fragmentType != null && fragmentType.equals("buy")) {
            // Only "buy" reads the buy cart; any other value, null included, takes the sell cart
            // and copies its IMEIs into imeis.
            product = ((BuySellActivity) getActivity()).loadBuyCart().get(updatePos);
        } else {
            product = ((BuySellActivity) getActivity()).loadSellCart().get(updatePos);
            imeis.addAll(product.getImeis());
        }

        // Order matters: the product must be loaded before bindViews reads it, and bindViews must
        // find the recyclers before setupColors and setupListeners use them.
        bindViews(v);
        setupColors();
        setupListeners();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for results that are not the scanner's, and those are
        // passed to super.
        com.google.zxing.integration.android.IntentResult result = com.google.zxing.integration.android.IntentIntegrator.parseActivityResult(requestCode, resultCode, data);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getContext(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                // pendingImeiPos stays -1 until onClear picks a row; the scanned text is then
                // written into that row's Imei.
                if (pendingImeiPos != -1) {
                    imeis.get(pendingImeiPos).setImei(result.getContents());
                    imeiAdapter.notifyDataSetChanged();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Launches the scanner and remembers which row asked; the result arrives later through
     * onActivityResult, after the position is stored.
     */
    @Override
    public void onClear(int position) {
        scanImei();
        pendingImeiPos = position;
    }

    @Override
    public void onRemove(int position) {

    }
}
