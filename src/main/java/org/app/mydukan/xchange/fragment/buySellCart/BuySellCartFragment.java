/*
 * Shows the buy or sell cart held by the hosting BuySellActivity, lets the user delete or edit
 * entries, and turns the cart into an order sent through BuySellCartPresenter. onViewCreated reads
 * the "fragmentType" and "createOrder" arguments, loads the matching cart from the activity, then
 * binds views, sets up the list and listeners, and fills in the totals. Deleting an entry removes
 * it both from the local products list and, at the same position, from the activity's cart.
 * Submitting converts each product into a ProductOrderRequest, shows a blocking progress dialog
 * and hands the order to the presenter, which answers through onOrderCreated or showError; both of
 * these close the dialog.
 */
package org.app.mydukan.xchange.fragment.buySellCart;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.models.xChange.buySell.CreateOrder;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.BuySellActivity;
import org.app.mydukan.xchange.adapter.ProductCartAdapter;
import org.app.mydukan.xchange.fragment.OrderConfirmationFragment;
import org.app.mydukan.xchange.fragment.UpdateCartFragment;
import org.app.mydukan.xchange.sheet.address.VerifyAddressFragment;
import org.app.mydukan.xchange.fragment.buySell.BuySellSearchFragment;
import org.app.mydukan.xchange.model.Imei;
import org.app.mydukan.xchange.model.Product;
import org.app.mydukan.xchange.model.ProductOrderRequest;

public class BuySellCartFragment extends BaseFragment implements ProductCartAdapter.CartItemListener, BuySellCartView {

    /**
     * Compared case-insensitively with "buy"; any other value, including null, is treated as the
     * sell cart.
     */
    public String fragmentType;
    List<Product> products = new ArrayList<>();
    /**
     * Order from the "createOrder" argument; when it or its address is null, submitOrder does
     * nothing.
     */
    CreateOrder order;
    ProductCartAdapter adapter;
    BuySellCartPresenter presenter;
    /**
     * Created only in submitOrder, so showError and onOrderCreated depend on a submit having
     * happened first.
     */
    ProgressDialog progressDialog;
    RecyclerView cartRecyclerView;
    LinearLayoutCompat cartButton;
    AppCompatTextView cartButtonText;
    AppCompatTextView totalItemsText;
    AppCompatTextView totalAmountText;
    RelativeLayout placeOrderLayout;
    RelativeLayout addMoreItemLayout;

    AppCompatTextView toolbarTitle;

    /**
     * Looked up in the activity's layout rather than this fragment's view, and hidden while the
     * cart is on screen.
     */
    RelativeLayout cartLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_cart_screen,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Requires arguments to be set; both keys are read without a fallback.
        fragmentType = getArguments().getString("fragmentType");
        order = (CreateOrder) getArguments().getSerializable("createOrder");
        presenter = new BuySellCartPresenter(getLifecycle(), this);
        // Only a non-empty type equal to "buy" loads the buy cart; everything else loads the sell
        // cart.
        if(!DateHelper.isEmpty(fragmentType) && fragmentType.equalsIgnoreCase("buy")){
            products = ((BuySellActivity) getActivity()).loadBuyCart();
        } else {
            products = ((BuySellActivity) getActivity()).loadSellCart();
        }
        // The fragment registers itself as the adapter's listener, so row actions arrive in
        // onDelete and onEdit.
        adapter = new ProductCartAdapter(products,getContext(),this);
        // bindViews must run before setupRecyclerView and updateTotals, because both use the views
        // it assigns.
        bindViews(view);
        setupRecyclerView();
        setupListeners();
        updateTotals();
    }

    @Override
    public void onDelete(int position) {
        // The same index is then removed from the activity's cart, which only works while both
        // lists keep their items in the same order.
        products.remove(position);
        adapter.notifyDataSetChanged();
        if("buy".equalsIgnoreCase(fragmentType)){
            ((BuySellActivity) getActivity()).removeFromBuyCart(position);
        } else {
            ((BuySellActivity) getActivity()).removeFromSellCart(position);
        }
        cartLayout.setVisibility(View.GONE);
        // With items left the totals are recomputed; when the last item goes, the place-order bar
        // is hidden and the totals keep their old values.
        if(products.size()>0) {
            updateTotals();
            placeOrderLayout.setVisibility(View.VISIBLE);
        }else{
            placeOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onEdit(int position) {
        // Opens the edit sheet as a child of this fragment, passing the cart type and index; this
        // method does not refresh the list itself.
        UpdateCartFragment cartFragment = new UpdateCartFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType",fragmentType);
        bundle.putInt("updateItemPos",position);
        cartFragment.setArguments(bundle);
        cartFragment.show(getChildFragmentManager(),"buySellUpdateCartDetailsBottomSheetFragment");
    }

    @Override
    public void onDecrement(int position) {

    }

    @Override
    public void onIncrement(int position) {

    }

    private void bindViews(View view){
        // cartLayout and toolbarTitle come from the activity, the rest from this fragment's own
        // view.
        cartLayout = (RelativeLayout)getActivity().findViewById(R.id.cartLayout);
        cartRecyclerView = (RecyclerView) view.findViewById(R.id.cartRecyclerview);
        cartButton = (LinearLayoutCompat) view.findViewById(R.id.cartBtn);
        cartButtonText = (AppCompatTextView) view.findViewById(R.id.cartBtnTxt);
        toolbarTitle = (AppCompatTextView) getActivity().findViewById(R.id.toolbar_title);
        totalAmountText = (AppCompatTextView) view.findViewById(R.id.total_bag_amount);
        totalItemsText = (AppCompatTextView) view.findViewById(R.id.total_bag_item);
        placeOrderLayout = (RelativeLayout) view.findViewById(R.id.cartLayoutPlaceOrder);
        addMoreItemLayout = (RelativeLayout) view.findViewById(R.id.add_more_item_fragment_buy_sell_card_screen);

        cartLayout.setVisibility(View.GONE);
        toolbarTitle.setText("Cart");

        // With an addressed order the button reads "Verify Address"; otherwise it reads "Place
        // Order" and the address sheet opens at once with the cart type.
        if(order!=null && order.getOrderAddress() != null && products!=null){
            cartButtonText.setText("Verify Address");
        } else {
            cartButtonText.setText("Place Order");
            VerifyAddressFragment verifyAddressFragment = new VerifyAddressFragment();
            Bundle bundle = new Bundle();
            bundle.putString("fragmentType",fragmentType);
            verifyAddressFragment.setArguments(bundle);
            verifyAddressFragment.show(getActivity().getSupportFragmentManager(),"buySellVerifyAddressBottomSheet");
        }
    }

    private void setupListeners(){
        cartButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A buy cart is submitted with isSell false, any other type with isSell true.
                if("buy".equalsIgnoreCase(fragmentType)){
                    submitOrder(false);
                } else {
                    submitOrder(true);
                }
            }
        });

        addMoreItemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces the activity's container with the search screen, passing the cart type
                // so the user keeps adding to the same cart.
                BuySellSearchFragment searchFragment = new BuySellSearchFragment();
                Bundle bundle = new Bundle();
                bundle.putString("fragmentType",fragmentType);
                searchFragment.setArguments(bundle);
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_buy_sell_fragment_container,searchFragment);
                transaction.commit();
            }
        });

    }

    private void setupRecyclerView() {
        cartRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        cartRecyclerView.setItemAnimator(new DefaultItemAnimator());
        cartRecyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Shows the number of cart entries (not the sum of quantities) and the sum of each entry's
     * sell price taken as intValue, so any fractional part is dropped per item; for example,
     * prices 1499.9 and 500 give "2 Items" and "Rs 1999", and an empty cart gives "0 Items" and
     * "Rs 0".
     */
    public void updateTotals(){
        int totalAmount = 0;
        totalItemsText.setText(products.size()+" Items");
        for(int i=0;i<products.size();i++){
            totalAmount+=products.get(i).getUserSellPrice().intValue();
        }
        totalAmountText.setText("Rs " +totalAmount);
    }

    private void submitOrder(boolean isSell){

        if(order!=null && order.getOrderAddress() != null){
            List<ProductOrderRequest> items = new ArrayList<>();
            for(Product product : products){
                ProductOrderRequest productOrderRequest = new ProductOrderRequest();
                productOrderRequest.setExpectedPrice(product.getUserSellPrice());
                // Only the first colour is sent; products without colours leave it unset.
                if(product.getColors()!=null && product.getColors().size()>0)
                    productOrderRequest.setProductColor(product.getColors().get(0));
                List<String> imeis = new ArrayList<>(0);
                // getImeis must return a non-null list; each Imei is reduced to its string.
                for(Imei imei : product.getImeis()){
                    imeis.add(imei.getImei());
                }
                productOrderRequest.setImeis(imeis);
                productOrderRequest.setProductId(product.getProductId());
                productOrderRequest.setProductName(product.getPrimaryName());
                productOrderRequest.setQuantity(product.getTotalCount());
                items.add(productOrderRequest);
            }

            // The built items replace any items already on the order, and the sell flag and saved
            // xchange IDs are added before sending.
            order.setItems(items);
            order.setSell(isSell);
            order.setXchanges(AppPreferences.getXchangeIds(getActivity()));

            progressDialog = new ProgressDialog(getContext());
            progressDialog.setMessage("Please wait... Creating your order");
            // The dialog can't be cancelled by the user, so it stays until a presenter callback
            // closes it.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();

            presenter.createOrder(order);
        }
    }

    public void showError(String msg){
        progressDialog.dismiss();
        progressDialog.cancel();
        Toast.makeText(getActivity(),msg,Toast.LENGTH_SHORT).show();
    }

    /**
     * Clears the matching cart in the activity, then replaces the container with the confirmation
     * screen carrying the server response as a Parcelable.
     */
    public void onOrderCreated(CreateOrderWrapper orderWrapper){
        progressDialog.dismiss();
        progressDialog.cancel();
        if("buy".equalsIgnoreCase(fragmentType)){
            ((BuySellActivity) getActivity()).clearBuyCart();
        } else {
            ((BuySellActivity) getActivity()).clearSellCart();
        }
        OrderConfirmationFragment confirmationFragment = new OrderConfirmationFragment();
        Bundle bundle = new Bundle();
        bundle.putString("fragmentType",fragmentType);
        bundle.putParcelable("createOrderResponse",orderWrapper);
        confirmationFragment.setArguments(bundle);
        FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.add_buy_sell_fragment_container,confirmationFragment);
        transaction.commit();
    }
}
