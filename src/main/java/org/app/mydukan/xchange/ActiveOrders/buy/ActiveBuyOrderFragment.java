/*
 * Shows the items of one buy order, passed in as the "order" parcelable argument, in a vertical
 * list, and receives the per-item actions reported by the list adapter. onCreate reads the order
 * before onViewCreated runs, and bindViews looks up the list and builds the adapter only when that
 * order is present. The adapter gets the order's items, its id and this fragment as
 * QuoteActionListener, so item taps come back to onQuoteAction. On this buy side that handler only
 * shows a short toast naming the tapped action.
 */
package org.app.mydukan.xchange.ActiveOrders.buy;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.xchange.ActiveOrders.adapters.ActiveBuyOrderAdapter;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.listener.QuoteActionListener;
import org.app.mydukan.xchange.model.order.OrderItem;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class ActiveBuyOrderFragment extends BaseFragment implements QuoteActionListener, ActiveBuyOrderView {

    ActiveBuyOrderAdapter adapter;
    RecyclerView recyclerView;
    XchangeOrder order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_order_buy_layout, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The caller must set an arguments bundle before the fragment is created. If it has no
        // "order" entry, order stays null, bindViews skips setupRecycler and the list is left with
        // no adapter.
        order = getArguments().getParcelable("order");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        bindViews(view);
    }

    private void bindViews(View view) {

        // The view is looked up here rather than in onCreateView because setupRecycler needs it
        // straight after and runs from the same call.
        recyclerView=(RecyclerView)view.findViewById(R.id.rv_active_buy_order);
        if (order != null) {
            setupRecycler(order.getItems());
        }
    }

    private void setupRecycler(List<OrderItem> items) {

        // Passing this fragment as the listener is what routes ACCEPT, DISCARD, CANCEL and CONTACT
        // taps on any row back to onQuoteAction below.
        adapter = new ActiveBuyOrderAdapter(getContext(), items, order.getOrderId(),this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQuoteAction(int quoteId, OrderItem orderItem,  QuoteAction action) {
        switch (action) {
            case ACCEPT:
                showToast("Click accept");
                break;
            case DISCARD:
                showToast("Click discard");
                break;
            case CANCEL:
                showToast("Click Cancel");
                break;
            case CONTACT:
                showToast("Click contact");
                break;
        }
    }
    private void showToast(String s) {
        Toast.makeText(getActivity(), s, Toast.LENGTH_SHORT).show();
    }
}
