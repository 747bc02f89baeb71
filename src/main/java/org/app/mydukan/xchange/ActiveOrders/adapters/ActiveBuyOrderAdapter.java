/*
 * Binds a list of OrderItems to rows for the buyer side of an active order. Each row shows product
 * name, colour name, quantity, rounded price and a buyer line with optional distance. Each row
 * also switches its layouts and a three-step progress bar according to the item's lifecycle stage.
 * Each button tap only reports the row position, the item and a QuoteAction to the
 * QuoteActionListener. The adapter never changes the list or the rows itself, so any visible
 * change depends on the listener updating data and notifying the adapter. Only the first row shows
 * the title header.
 */
package org.app.mydukan.xchange.ActiveOrders.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.kofigyan.stateprogressbar.StateProgressBar;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.xchange.constants.QuoteAction;
import org.app.mydukan.xchange.listener.QuoteActionListener;
import org.app.mydukan.xchange.model.order.OrderItem;

public class ActiveBuyOrderAdapter extends RecyclerView.Adapter<ActiveBuyOrderAdapter.ActiveBuyViewHolder> {

    /**
     * Stored as given, so getItemCount and onBindViewHolder read the caller's list directly.
     * Changes to it appear only after the caller notifies the adapter.
     */
    List<OrderItem> orders;
    Context context;
    Integer orderId;
    /**
     * One label per bar step, in order: DISCARD sets step ONE ("Seller Notified"), CONTACT sets
     * step TWO ("Confirmed") and SUCCESS sets step THREE ("Delivered").
     */
    String[] statusLabels = {"Seller Notified","Confirmed","Delivered"};
    /**
     * Receives every button action from every row.
     */
    QuoteActionListener listener;

    public ActiveBuyOrderAdapter(Context context, List<OrderItem> orderItems, Integer orderId, QuoteActionListener listener) {
        this.context = context;
        this.orders = orderItems;
        this.orderId = orderId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ActiveBuyViewHolder holder, int position) {

        // Row 0 shows the header. Other rows hide it explicitly, because a recycled holder may
        // arrive from position 0 with the header still visible.
        if(position==0){
            holder.titleLayout.setVisibility(View.VISIBLE);
            if(orderId!=null){
            }
        }else{
            holder.titleLayout.setVisibility(View.GONE);
        }


        // The position is passed along so that the click callbacks set up in bind can report which
        // row was tapped.
        holder.bind(orders.get(position),position);

    }

    @Override
    public ActiveBuyOrderAdapter.ActiveBuyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ActiveBuyOrderAdapter.ActiveBuyViewHolder(LayoutInflater.from(this.context).inflate(R.layout.adapter_active_order_buy_layout, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows, so onBindViewHolder is never called.
        return orders.size();
    }

    /**
     * Looks up the row's views once per inflated layout. bind then refills them for whichever item
     * the holder is showing.
     */
    public class ActiveBuyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout titleLayout;
        LinearLayoutCompat activeOrderLayout;

        AppCompatTextView nameText;
        AppCompatTextView colorNameText;
        AppCompatTextView colorCodeText;
        AppCompatTextView priceText;
        AppCompatTextView quantityText;

        AppCompatTextView buyerNameText;
        AppCompatImageView whatsappButton;

        AppCompatButton acceptButton;
        AppCompatButton discardButton;
        AppCompatButton cancelButton;

        AppCompatTextView cancelText;
        AppCompatButton cancelSecondButton;
        RelativeLayout placeOrderLayout;
        RelativeLayout successLayout;
        LinearLayoutCompat locationLayout;

        StateProgressBar stateProgressBar;


        public ActiveBuyViewHolder(View itemView) {
            super(itemView);

            this.stateProgressBar = (StateProgressBar) itemView.findViewById(R.id.your_state_progress_bar_id);
            this.titleLayout = itemView.findViewById(R.id.title_item_active_buy_order);

            AppCompatTextView orderId = itemView.findViewById(R.id.order_id_item_active_buy_order);
            this.nameText = itemView.findViewById(R.id.order_name_item_active_buy_order);
            this.colorNameText = itemView.findViewById(R.id.color_name_item_active_buy_order);
            this.colorCodeText = itemView.findViewById(R.id.color_code_item_active_buy_order);
            this.priceText = itemView.findViewById(R.id.price_item_active_buy_order);
            this.quantityText = itemView.findViewById(R.id.qty_count_item_active_buy_order);

            this.activeOrderLayout = itemView.findViewById(R.id.active_order_layout_item_active_buy_order);

            this.buyerNameText = itemView.findViewById(R.id.buyer_name_item_active_buy_order);
            this.whatsappButton = itemView.findViewById(R.id.watsapp_item_active_buy_order);
            this.acceptButton = itemView.findViewById(R.id.accept_item_active_buy_order);
            this.discardButton = itemView.findViewById(R.id.discard_item_active_buy_order);
            this.cancelButton = itemView.findViewById(R.id.cancle_item_active_buy_order);

            this.cancelText = itemView.findViewById(R.id.cancel_text_item_active_buy_order);
            this.cancelSecondButton = itemView.findViewById(R.id.cancle_2_item_active_buy_order);

            this.placeOrderLayout = itemView.findViewById(R.id.place_order_layout_item_active_order);
            this.successLayout = itemView.findViewById(R.id.sucessfull_layout_item_active_order_buy_layout);
            this.locationLayout = itemView.findViewById(R.id.location_or_active_layout_item_active_buy_order);
        }

        /**
         * Runs on every bind, including for recycled holders. Any view that a branch here does not
         * set keeps the value from the item bound before.
         */
        public void bind(OrderItem orderItem, int position) {

            // Labels are reapplied on each bind, so the bar always carries the three buyer-side
            // labels.
            this.stateProgressBar.setStateDescriptionData(statusLabels);

            // Without buyer details or with an empty name, buyerNameText is left untouched and can
            // show a previous item's buyer.
            if(orderItem.getBuyerDetails()!=null && !DateHelper.isEmpty(orderItem.getBuyerDetails().getUserName())){

                String buyerName =orderItem.getBuyerDetails().getUserName();

                // Example: name "A" with distance 2.5 becomes "A (2.5 kms Away)". A null distance
                // leaves just the name.
                if(orderItem.getBuyerDetails().getUserDistance()!=null){
                    buyerName = buyerName + " ("+orderItem.getBuyerDetails().getUserDistance()+" kms Away)";
                }

                if(orderItem.getBuyerDetails().getUserAddress()!=null && !DateHelper.isEmpty(orderItem.getBuyerDetails().getUserAddress().getFullAddress())){
                    orderItem.getBuyerDetails().getUserAddress().getFullAddress();
                }

                this.buyerNameText.setText(buyerName);

            }

            // Stage mapping for the bar: DISCARD is step ONE, CONTACT step TWO, SUCCESS step
            // THREE. ACCEPT and CANCEL leave the bar where it was. The success layout is hidden
            // first and shown only for SUCCESS. Otherwise each branch sets only the layouts it
            // names, and the rest keep their last visibility. A stage matching none of these
            // changes nothing else.
            this.successLayout.setVisibility(View.GONE);
            if(QuoteAction.ACCEPT.getValue()==orderItem.getLifecycleStage()){
                this.locationLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.VISIBLE);

                // ACCEPT and DISCARD set this message. The other stages leave cancelText as it
                // was.
                this.cancelText.setText("Contactiing Dukans NearBy");
            }else if(QuoteAction.DISCARD.getValue()==orderItem.getLifecycleStage()){
                this.placeOrderLayout.setVisibility(View.VISIBLE);
                this.activeOrderLayout.setVisibility(View.GONE);

                this.cancelText.setText("Contactiing Dukans NearBy");

                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);
            }else if(QuoteAction.CANCEL.getValue()==orderItem.getLifecycleStage()){
                this.activeOrderLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.VISIBLE);
            }else if(QuoteAction.CONTACT.getValue()==orderItem.getLifecycleStage()){
                this.activeOrderLayout.setVisibility(View.VISIBLE);
                this.placeOrderLayout.setVisibility(View.GONE);

                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
            }else if(QuoteAction.SUCCESS.getValue()==orderItem.getLifecycleStage()){

                this.activeOrderLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.GONE);
                this.successLayout.setVisibility(View.VISIBLE);

                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            }

            // Each product field is written only when its value is present. An absent value leaves
            // the text from an earlier bind.
            if(!DateHelper.isEmpty(orderItem.getProductName())){
                this.nameText.setText(orderItem.getProductName());
            }

            if(orderItem.getItemColor()!=null){
                this.colorNameText.setText(orderItem.getItemColor().getName());
            }

            if(orderItem.getQuantity()!=null){
                this.quantityText.setText(String.valueOf(orderItem.getQuantity()));
            }

            if(orderItem.getExpectedPrice()!=null){
                // Example: an expected price of 1499.5 is rounded to 1500 and shown as "Rs 1500".
                this.priceText.setText("Rs " + Math.round(orderItem.getExpectedPrice()));
            }

            // Listeners are replaced on every bind, so each closure captures this item and
            // position rather than those of the row the holder showed before.
            this.acceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.ACCEPT);
                }
            });

            this.discardButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.DISCARD);
                }
            });

            // Both cancel buttons report the same CANCEL action, so the listener cannot tell them
            // apart.
            this.cancelSecondButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.CANCEL);
                }
            });

            this.cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.CANCEL);
                }
            });

            // The WhatsApp icon only reports CONTACT. Opening a chat, if any, is left to the
            // listener.
            this.whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.CONTACT);
                }
            });

        }
    }
}
