/*
 * Binds a list of OrderItems to rows for the seller side of an active order, following the same
 * pattern as the buyer-side adapter. The differences are a four-step progress bar, the order id on
 * the header row and the buyer's full address shown during the CONTACT stage. Each lifecycle stage
 * picks which of the success, place-order and active-order layouts are visible and which bar step
 * is current. Button taps only pass the position, the item and a QuoteAction to the
 * QuoteActionListener, which owns any follow-up.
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
import org.app.mydukan.xchange.model.UserSummary;
import org.app.mydukan.xchange.model.order.OrderItem;

public class ActiveSellOrderAdapter extends RecyclerView.Adapter<ActiveSellOrderAdapter.ActiveSellViewHolder> {

    List<OrderItem> orders;
    Context context;
    /**
     * Shown in the header of row 0 as "Order Id: N" when non-null.
     */
    Integer orderId;
    QuoteActionListener listener;
    /**
     * Stage to step: ACCEPT is ONE ("Recieved"), DISCARD is TWO ("Buyer Available"), CONTACT is
     * THREE ("Confirmed") and SUCCESS is FOUR ("Delivered"). CANCEL leaves the current step
     * unchanged.
     */
    String[] statusLabels = {"Recieved","Buyer Available","Confirmed","Delivered"};

    public ActiveSellOrderAdapter(Context context, List<OrderItem> orderItems, Integer orderId, QuoteActionListener listener) {
        this.context = context;
        this.orders = orderItems;
        this.orderId = orderId;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(ActiveSellViewHolder holder, int position) {
        // Example: orderId 42 puts "Order Id: 42" on the first row. With a null orderId, the text
        // keeps whatever the layout or an earlier bind left there.
        if(position==0){
            holder.titleLayout.setVisibility(View.VISIBLE);
            if(orderId!=null){
                holder.orderIdText.setText("Order Id: "+this.orderId);
            }
        }else{
            // Hidden explicitly, because a recycled holder may come from row 0 with the header
            // visible.
            holder.titleLayout.setVisibility(View.GONE);
        }
        holder.bind(orders.get(position),position);
    }

    @Override
    public ActiveSellViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ActiveSellViewHolder(LayoutInflater.from(this.context).inflate(R.layout.item_active_sell_order, parent, false));
    }

    @Override
    public int getItemCount() {
        // An empty list yields zero rows.
        return orders.size();
    }

    /**
     * Caches the row's views once per inflated layout. bind refills them for each item the holder
     * shows.
     */
    public class ActiveSellViewHolder extends RecyclerView.ViewHolder {

        RelativeLayout titleLayout;

        RelativeLayout successLayout;
        RelativeLayout placeOrderLayout;

        LinearLayoutCompat activeOrderLayout;
        LinearLayoutCompat locationLayout;

        AppCompatTextView orderIdText;

        AppCompatTextView nameText;
        AppCompatTextView colorNameText;
        AppCompatTextView colorCodeText;
        AppCompatTextView priceText;
        AppCompatTextView quantityText;

        AppCompatTextView buyerNameText;
        AppCompatImageView whatsappButton;

        AppCompatTextView cancelText;
        AppCompatTextView buyerSummaryText;

        AppCompatButton acceptButton;
        AppCompatButton discardButton;
        AppCompatButton cancelButton;
        AppCompatButton cancelSecondButton;

        StateProgressBar stateProgressBar;

        public ActiveSellViewHolder(View itemView) {
            super(itemView);

            this.titleLayout = itemView.findViewById(R.id.title_item_active_sell_order);

            this.successLayout = itemView.findViewById(R.id.sucessfull_layout_item_active_sell_order);
            this.placeOrderLayout = itemView.findViewById(R.id.place_order_layout_item_active_order);

            this.activeOrderLayout = itemView.findViewById(R.id.active_order_layout_item_active_sell_order);
            this.locationLayout = itemView.findViewById(R.id.location_or_active_layout_item_active_sell_order);

            this.orderIdText = itemView.findViewById(R.id.order_id_item_active_sell_order);

            this.nameText = itemView.findViewById(R.id.order_name_item_active_sell_order);
            this.colorNameText = itemView.findViewById(R.id.color_name_item_active_sell_order);
            this.colorCodeText = itemView.findViewById(R.id.color_code_item_active_sell_order);
            this.priceText = itemView.findViewById(R.id.price_item_active_sell_order);
            this.quantityText = itemView.findViewById(R.id.qty_count_item_active_sell_order);

            this.buyerNameText = itemView.findViewById(R.id.buyer_name_item_active_sell_order);
            this.whatsappButton = itemView.findViewById(R.id.watsapp_item_active_sell_order);

            this.cancelText = itemView.findViewById(R.id.cancel_text_item_active_sell_order);
            this.buyerSummaryText = itemView.findViewById(R.id.buyer_summary_item_active_sell_order);

            this.acceptButton = itemView.findViewById(R.id.accept_item_active_sell_order);
            this.discardButton = itemView.findViewById(R.id.discard_item_active_sell_order);

            this.cancelButton = itemView.findViewById(R.id.cancle_item_active_sell_order);
            this.cancelSecondButton = itemView.findViewById(R.id.cancle_2_item_active_sell_order);

            this.stateProgressBar = (StateProgressBar) itemView.findViewById(R.id.your_state_progress_bar_id);

        }

        /**
         * Runs on every bind, including for recycled holders. Views not set here keep whatever an
         * earlier item left.
         */
        public void bind(OrderItem orderItem, int position) {

            this.stateProgressBar.setStateDescriptionData(statusLabels);

            // Only this null check guards the chained getBuyerDetails() calls below, which re-read
            // the same details.
            UserSummary userSummary = orderItem.getBuyerDetails();

            // Starts empty, so the CONTACT stage writes an empty summary rather than an old one
            // when the buyer has no full address.
            String address = "";
            if(userSummary!=null && !DateHelper.isEmpty(orderItem.getBuyerDetails().getUserName())){

                String buyerName =orderItem.getBuyerDetails().getUserName();

                if(orderItem.getBuyerDetails().getUserDistance()!=null){
                    // Example: name "A" with distance 2.5 becomes "A (2.5 kms Away)".
                    buyerName = buyerName + " ("+orderItem.getBuyerDetails().getUserDistance()+" kms Away)";
                }

                if(orderItem.getBuyerDetails().getUserAddress()!=null && !DateHelper.isEmpty(orderItem.getBuyerDetails().getUserAddress().getFullAddress())){
                    address = orderItem.getBuyerDetails().getUserAddress().getFullAddress();
                }

                // Skipped when details or name are missing, which leaves the previous buyer line
                // in place.
                this.buyerNameText.setText(buyerName);

            }

            // Every stage branch except SUCCESS hides the success layout itself. A stage matching
            // none of the five branches leaves all layouts, texts and the bar as the last bind set
            // them.
            if(QuoteAction.ACCEPT.getValue()==orderItem.getLifecycleStage()){
                this.successLayout.setVisibility(View.GONE);
                this.locationLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.VISIBLE);

                this.cancelText.setText("Contactiing Dukans NearBy");
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.ONE);

            }else if(QuoteAction.DISCARD.getValue()==orderItem.getLifecycleStage()){
                this.successLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.GONE);
                // DISCARD is the one stage that shows the active-order layout here, paired with
                // the waiting message and step TWO.
                this.activeOrderLayout.setVisibility(View.VISIBLE);

                this.buyerSummaryText.setText("A Buyer is waiting for confirmation");
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.TWO);
            }else if(QuoteAction.CANCEL.getValue()==orderItem.getLifecycleStage()){
                this.successLayout.setVisibility(View.GONE);
                this.activeOrderLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.VISIBLE);
            }else if(QuoteAction.CONTACT.getValue()==orderItem.getLifecycleStage()){
                this.successLayout.setVisibility(View.GONE);
                this.activeOrderLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.VISIBLE);

                // CONTACT reuses the place-order layout with a progress message and moves the
                // buyer's address into the summary text.
                this.cancelText.setText("Exchange in progress");
                this.buyerSummaryText.setText(address);
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.THREE);
            }else if(QuoteAction.SUCCESS.getValue()==orderItem.getLifecycleStage()){

                this.activeOrderLayout.setVisibility(View.GONE);
                this.placeOrderLayout.setVisibility(View.GONE);
                // SUCCESS shows the success layout alone and completes the bar at step FOUR.
                this.successLayout.setVisibility(View.VISIBLE);
                this.stateProgressBar.setCurrentStateNumber(StateProgressBar.StateNumber.FOUR);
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

            // Listeners are replaced on each bind, so each closure captures the current item and
            // position.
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

            // Both cancel buttons report CANCEL.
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

            // The WhatsApp icon only reports CONTACT to the listener.
            this.whatsappButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    listener.onQuoteAction(position,orderItem,QuoteAction.CONTACT);
                }
            });

        }
    }
}
