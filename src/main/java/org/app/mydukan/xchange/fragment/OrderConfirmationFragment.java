/*
 * Final screen after an order is created. It reads the CreateOrderWrapper passed as a parcelable
 * argument, sets the activity toolbar title, and shows the order's owner ID and its items in a
 * list. The home button finishes the hosting activity.
 */
package org.app.mydukan.xchange.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.xChange.CreateOrderWrapper;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.adapter.ConfirmationProductAdapter;

public class OrderConfirmationFragment extends BaseFragment {

    ConfirmationProductAdapter itemsAdapter;
    RecyclerView itemsRecycler;
    AppCompatTextView orderIdText;
    CreateOrderWrapper order;
    AppCompatTextView toolbarTitle;
    AppCompatButton homeButton;

    private void setupHomeButton(){
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // Finishing the activity ends everything hosted in it, not just this fragment.
               getActivity().finish();
            }
        });
    }
    private void setupItemsList(){
        if(order != null) {
            // With no order or no items the list gets no adapter and stays empty.
            if(order.getItems() == null)
                return;
            itemsAdapter = new ConfirmationProductAdapter(order.getItems(), getContext());
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
            itemsRecycler.setLayoutManager(linearLayoutManager);
            itemsRecycler.setItemAnimator(new DefaultItemAnimator());
            itemsRecycler.setAdapter(itemsAdapter);
            itemsAdapter.notifyDataSetChanged();
        }
    }

    private void bindViews(View view){
        itemsRecycler = view.findViewById(R.id.orderCOnfirmRecyclerView);
        orderIdText = view.findViewById(R.id.order_id_confirmation_fragment);
        homeButton = view.findViewById(R.id.gotToHomeBtn);

        // The toolbar is in the activity layout, so it is looked up there and not in this
        // fragment's view.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        toolbarTitle.setText("Confirmation");


        // The owner ID goes into the order ID field only when DateHelper.isEmpty reports it as
        // non-empty; otherwise the field keeps its layout text.
        if(!DateHelper.isEmpty(order.getOwnerID())){
            orderIdText.setText(order.getOwnerID());
        }

        setupItemsList();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_sell_confirmation_screen, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getArguments().getString("fragmentType");

        // Must be read before bindViews, which uses the order for the owner ID and the item list.
        order = (CreateOrderWrapper) getArguments().getParcelable("createOrderResponse");
        bindViews(view);

        setupHomeButton();

    }
}
