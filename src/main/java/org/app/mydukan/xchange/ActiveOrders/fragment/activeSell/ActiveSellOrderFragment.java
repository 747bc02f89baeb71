/*
 * Lists the items of one sell order and turns per-item actions into status updates sent through
 * ActiveOrderSellPresenter. The order comes from the "order" argument in onCreate. onViewCreated
 * creates the presenter before bindViews, so it exists by the time the adapter can report a tap.
 * ACCEPT first opens ValidImeiBottomSheetFragment and remembers the item; the sheet calls back
 * onImeiEntered, which submits only when the IMEI matches. The presenter calls back refreshList or
 * showToast when its request ends.
 */
package org.app.mydukan.xchange.ActiveOrders.fragment.activeSell;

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
import org.app.mydukan.xchange.ActiveOrders.adapters.ActiveSellOrderAdapter;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.listener.QuoteActionListener;
import org.app.mydukan.xchange.model.order.OrderItem;
import org.app.mydukan.xchange.model.order.XchangeOrder;

public class ActiveSellOrderFragment extends BaseFragment implements QuoteActionListener, ValidImeiBottomSheetFragment.OnImeiEnteredListener, ActiveSellView {

    ActiveSellOrderAdapter adapter;
    RecyclerView recyclerView;
    /**
     * Item from the most recent ACCEPT tap. The bottom sheet returns only the IMEI text, so
     * onImeiEntered reads the item from here.
     */
    OrderItem selectedOrder;
    ActiveOrderSellPresenter presenter;

    XchangeOrder order;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_active_order_first_screen, container, false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        order = getArguments().getParcelable("order");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter gets this fragment's lifecycle and keeps the fragment so it can call
        // refreshList and showToast when the server replies.
        presenter=new ActiveOrderSellPresenter(getLifecycle(),this);
        bindViews(view);
    }

    private void bindViews(View view) {

        recyclerView=(RecyclerView)view.findViewById(R.id.rv_active_sell_order);
        if (order != null) {
            setupRecycler(order.getItems());
        }
    }

    private void setupRecycler(List<OrderItem> items) {

        // The order id handed to the adapter is the same one submitAction later sends with each
        // status update.
        adapter = new ActiveSellOrderAdapter(getContext(), items,order.getOrderId(),this);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onQuoteAction(int position, OrderItem orderItem, QuoteAction action) {
        switch (action) {
            case ACCEPT:
                selectedOrder=orderItem;
                // A new sheet is created on every ACCEPT tap, and this fragment is set as its
                // listener before it is shown.
                ValidImeiBottomSheetFragment addImeiToProductBottomFragment = new ValidImeiBottomSheetFragment();
                addImeiToProductBottomFragment.setListener(this);
                Bundle bundle=new Bundle();
                bundle.putInt("position",position);
                // The sheet displays this product name and receives the row position in the same
                // bundle.
                bundle.putString("data",selectedOrder.getProductName());
                addImeiToProductBottomFragment.setArguments(bundle);
                addImeiToProductBottomFragment.show(getFragmentManager(), "validImeiBottomSheetFargment");
                break;
            case DISCARD:
                // Discard, cancel and contact are sent at once with status 2, 3 and 1; only accept
                // waits for an IMEI.
                submitAction(orderItem, 2,1);
                break;
            case CANCEL:
                submitAction(orderItem, 3,1);
                break;
            case CONTACT:
                submitAction(orderItem, 1,1);
                break;
        }
    }


    /**
     * Receives the trimmed text from the bottom sheet. The comparison ignores case, so an entry
     * "ab12" matches a stored "AB12". A mismatch, a missing IMEI list or no selected item sends
     * nothing and shows no message.
     */
    @Override
    public void onImeiEntered(String imei) {
        // only an IMEI matching the first one of the selected item accepts it
        if(selectedOrder!=null && selectedOrder.getImeis()!=null && !selectedOrder.getImeis().isEmpty() && selectedOrder.getImeis().get(0).getImei()!=null && selectedOrder.getImeis().get(0).getImei().equalsIgnoreCase(imei)){
            submitAction(selectedOrder, 0,1);
        }
    }
    public void showToast(String msg){
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }
    /**
     * Re-renders the adapter's current item list; it does not fetch the order again.
     */
    public void refreshList(){
        adapter.notifyDataSetChanged();
    }
    /**
     * A null item is skipped. order is read without a check, which holds because the adapter, and
     * so any tap, exists only when order was non-null.
     */
    private void submitAction(OrderItem orderItem, int status, int quantity) {
        if(orderItem!=null) {
            int orderItemId=orderItem.getItemId();
            int xchangeOrderId = order.getOrderId();
            presenter.placeOrder(status,orderItemId,xchangeOrderId,quantity);
        }
    }
}
