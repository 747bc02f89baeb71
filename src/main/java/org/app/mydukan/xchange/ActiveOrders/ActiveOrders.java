/*
 * Shows one active order, passed in the intent as a Parcelable under "order", by placing a
 * fragment in the activity's container. The sell-order fragment is chosen only when the order type
 * is "sell" (any letter case) and the current user created it. Every other order with a non-empty
 * type gets the buy-order fragment. Either fragment receives the same order in its arguments under
 * "order". A null order or an empty type leaves the container empty. The toolbar back icon goes
 * through the activity's normal back handling.
 */
package org.app.mydukan.xchange.ActiveOrders;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.ActiveOrders.buy.ActiveBuyOrderFragment;
import org.app.mydukan.xchange.ActiveOrders.fragment.activeSell.ActiveSellOrderFragment;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class ActiveOrders extends AppCompatActivity {

    AppCompatImageView toolbarBack;

    /**
     * Must run after setContentView, because findViewById searches the layout that call inflated.
     */
    private void initViews() {
        this.toolbarBack = findViewById(R.id.toolbar_back);
        this.toolbarBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActiveOrders.this.onBackPressed();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_active_orders);

        this.initViews();

        // A missing extra gives null here, and the check below then skips fragment creation
        // entirely.
        XchangeOrder xchangeOrder = getIntent().getParcelableExtra("order");


        if(xchangeOrder!=null && !DateHelper.isEmpty(xchangeOrder.getOrderType())){

            Bundle bundle = new Bundle();

            // Both tests must pass. A "sell" order that this user did not create still opens the
            // buy-order fragment.
            if(xchangeOrder.getOrderType().equalsIgnoreCase("sell") && xchangeOrder.getIsCreator()){
                Fragment fragment = new ActiveSellOrderFragment();
                bundle.putParcelable("order",xchangeOrder);
                fragment.setArguments(bundle);
                // After recreation, for example a rotation, the fragment manager restores the
                // earlier fragment into this container. Adding only when the container is empty
                // keeps a second copy from stacking on top.
                if (getSupportFragmentManager().findFragmentById(R.id.active_order_fragment_container) == null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.active_order_fragment_container, fragment);
                    fragmentTransaction.commit();
                }
            }else{
                Fragment fragment = new ActiveBuyOrderFragment();
                bundle.putParcelable("order",xchangeOrder);
                fragment.setArguments(bundle);
                if (getSupportFragmentManager().findFragmentById(R.id.active_order_fragment_container) == null) {
                    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
                    fragmentTransaction.add(R.id.active_order_fragment_container, fragment);
                    fragmentTransaction.commit();
                }
            }

        }

    }
}
