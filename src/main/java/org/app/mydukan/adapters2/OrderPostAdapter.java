/*
 * Binds orders in one of two modes chosen by orderType. "Received" reads receivedOrders and can
 * show a profile photo; any other mode reads quotations and always draws a letter avatar. Both
 * modes use the same status-icon mapping and computeTotal for the rupee total. The host
 * OrderCartActivity's selectedTab decides where the title comes from and which screen a tap opens.
 * A tap writes the chosen order and an order type into public fields of the host before calling
 * its open method, so the host must read those fields during that call.
 */
package org.app.mydukan.adapters2;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.CreatePriceList.OrderCartActivity;
import org.app.mydukan.activites.CreatePriceList.OrderListFragment;
import org.app.mydukan.binding.OrderPostItemBinding;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.CircleTransform;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.TextDrawable;

/**
 * Lists orders with title, avatar, total, date and status. The constructor always sets orderType
 * to "Received", so quotations is read only after orderType is changed and quotations assigned.
 * Rows cast the host to OrderCartActivity.
 */
public class OrderPostAdapter extends RecyclerView.Adapter<OrderPostAdapter.OrderPostViewHolder> {

    /**
     * Read only when orderType is not "Received"; it must be assigned before that mode is counted
     * or bound.
     */
    List<OrderPostResponse> quotations;
    /**
     * Orders for the "Received" mode, kept by reference from the constructor.
     */
    List<OrderPostResponse> receivedOrders;

    Activity activity;
    /**
     * In "Post" mode, a tapped row calls loadSentOrders on this fragment.
     */
    OrderListFragment postListener;
    /**
     * Static, so all OrderPostAdapter instances share one listener and each new instance replaces
     * it; only OrderPostViewHolder.onClick reads it.
     */
    private static AdapterView.OnItemClickListener itemClickListener;

    /**
     * Compared without regard to case. getItemCount, onBindViewHolder and computeTotal all test it
     * against "Received" in the same way, so they always read the same list.
     */
    String orderType;
    private TextDrawable.TextDrawableBuilder avatarGenerator;
    private ColorGenerator colorGenerator = ColorGenerator.DEFAULT;

    public OrderPostAdapter(Activity _activity, List<OrderPostResponse> _received_orders, OrderListFragment _postListener, AdapterView.OnItemClickListener _onItemClickListener) {
        activity = _activity;
        receivedOrders = _received_orders;
        postListener = _postListener;
        orderType = "Received";
        OrderPostAdapter.itemClickListener = _onItemClickListener;

    }

    @NonNull
    @Override
    public OrderPostAdapter.OrderPostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        Context context = parent.getContext();

        LayoutInflater inflater = LayoutInflater.from(context);

        // Built here so it exists before any bind, since a holder is always created before it is
        // bound; it is rebuilt each time a holder is created.
        avatarGenerator = TextDrawable.builder()
                .shapeBuilder();
        OrderPostItemBinding orderPostItemBinding = DataBindingUtil.inflate(inflater, R.layout.order_post_list_item, parent, false);
        return new OrderPostViewHolder(orderPostItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull OrderPostViewHolder holder, int position) {
        final OrderPostItemBinding binding = holder.getBinding();

        String imagePath = "";
        String userName = "";
        if (orderType.equalsIgnoreCase("Received")) {
            final OrderPostResponse item = receivedOrders.get(position);
            // On the host's tab 1, the title and photo come from the post and its user, and only
            // when both exist. On other tabs the title comes from the post alone and imagePath
            // stays empty.
            if (((OrderCartActivity) activity).selectedTab == 1) {
                if (item.getPost() != null && item.getPost().getUser() != null) {
                    userName = item.getPost().getTitle();
                    imagePath = item.getPost().getUser().getProfilePhotoUrl();
                }
            } else {
                userName = item.getPost().getTitle();
            }
            if (userName != null && !userName.equalsIgnoreCase("") && userName.length() > 0) {
                // Capitalises the first character, so "abc" becomes "Abc".
                userName = userName.substring(0, 1).toUpperCase() + userName.substring(1);
                binding.txtTitle.setText(userName);

                // The photo is shown only when the order's user is the one stored as "userId" and
                // the path is neither empty nor the text "null". In every other case a letter
                // avatar coloured from the name is drawn.
                if (item.getUserClass().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", "")) && imagePath != null && !imagePath.equalsIgnoreCase("") && !imagePath.equalsIgnoreCase("null")) {
                    com.bumptech.glide.RequestBuilder request = Glide.with(activity).load(imagePath);
                    request.dontAnimate();
                    request.transform(
                            new com.bumptech.glide.load.resource.bitmap.BitmapTransformation[]{
                                    new CircleTransform(activity)
                            }
                    );
                    request.override(50, 50);
                    request.into(binding.imgAvatar);
                } else {
                    int color = colorGenerator.getColor(userName);
                    TextDrawable drawable = avatarGenerator
                            .build(String.valueOf(userName.substring(0, 1)), color);
                    binding.imgAvatar.setImageDrawable(drawable);
                }

            } else {
                // A null or empty title is shown as it is and the avatar is left untouched.
                binding.txtTitle.setText(userName);

            }
            // The int from computeTotal is joined to the rupee_symbol string with a space, so 390
            // shows as the symbol followed by " 390".
            int total = computeTotal(position);
            binding.txtTotal.setText(activity.getResources().getString(R.string.rupee_symbol) + " " + total);
            String date = "";
            // A value containing "T" is cut at the first "T" and only the part before it goes to
            // DateHelper.formatDateYmd. If that throws, date stays empty and the date row is
            // hidden below. A value without "T" is shown as it is.
            if (item.getOrderCreateDate() != null && item.getOrderCreateDate().contains("T")) {
                String[] array = item.getOrderCreateDate().split("T");
                try {
                    date = DateHelper.formatDateYmd(array[0]);
                    binding.txtDate.setText(date);
                } catch (Exception e) {
                    e.printStackTrace();
                }

            } else {
                date = item.getOrderCreateDate();
                binding.txtDate.setText(date);
            }
            if (DateHelper.isBlank(date)) {
                binding.layoutDate.setVisibility(View.GONE);
            } else {
                binding.layoutDate.setVisibility(View.VISIBLE);
            }
            // Status ids 1 to 4 choose the packed, shipped, received and cancel icons, and any
            // other id leaves imgStatus unchanged. With no status, layoutNoStatus is shown instead
            // of layoutStatus.
            if (item != null && item.getOrderStatus() != null) {
                binding.layoutNoStatus.setVisibility(View.GONE);
                binding.layoutStatus.setVisibility(View.VISIBLE);
                binding.txtStatus.setText(item.getOrderStatus().getStatusName());
                Long statusId = item.getOrderStatus().getId();
                if (statusId == 1) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_packed));
                } else if (statusId == 2) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_shipped));
                } else if (statusId == 3) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_received));
                } else if (statusId == 4) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_cancel));
                }

            } else {
                binding.layoutNoStatus.setVisibility(View.VISIBLE);
                binding.layoutStatus.setVisibility(View.GONE);
            }

            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Tab 1 opens the sent-order screen and other tabs open the order details. In
                    // both cases the order and type are written into the host first, and an order
                    // with no quotation-request lines ignores the tap.
                    if (((OrderCartActivity) activity).selectedTab == 1) {

                        if (item.getOrderRequestForQuotations() != null && item.getOrderRequestForQuotations().size() > 0) {
                            ((OrderCartActivity) activity).selectedOrder = item;
                            ((OrderCartActivity) activity).orderType = "Sent";
                            ((OrderCartActivity) activity).openSentOrder();
                        }
                    } else {
                        if (item.getOrderRequestForQuotations() != null && item.getOrderRequestForQuotations().size() > 0) {
                            ((OrderCartActivity) activity).selectedOrder = item;
                            ((OrderCartActivity) activity).orderType = "Received";
                            ((OrderCartActivity) activity).openOrderDetails();
                        }
                    }

                }
            });

        } else {
            // In any mode other than "Received", the title is the order user's name and the avatar
            // is always a letter avatar, never a photo.
            final OrderPostResponse item = quotations.get(position);
            if (item.getUserClass().getName() != null && !item.getUserClass().getName().equalsIgnoreCase("") && item.getUserClass().getName().length() > 0) {
                userName = item.getUserClass().getName().substring(0, 1).toUpperCase() + item.getUserClass().getName().substring(1);
                binding.txtTitle.setText(userName);
                item.getUserClass().getId().equalsIgnoreCase(AppPreferences.getStringWithDefault(activity, "userId", ""));
                int color = colorGenerator.getColor(userName);
                TextDrawable drawable = avatarGenerator
                        .build(String.valueOf(userName.substring(0, 1)), color);
                binding.imgAvatar.setImageDrawable(drawable);

            } else {
                // A null or empty name is shown as it is and the avatar is not set.
                binding.txtTitle.setText(item.getUserClass().getName());

            }
            if (item != null && item.getOrderStatus() != null) {
                binding.layoutNoStatus.setVisibility(View.GONE);
                binding.layoutStatus.setVisibility(View.VISIBLE);
                binding.txtStatus.setText(item.getOrderStatus().getStatusName());
                Long statusId = item.getOrderStatus().getId();
                if (statusId == 1) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_packed));
                } else if (statusId == 2) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_shipped));
                } else if (statusId == 3) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_received));
                } else if (statusId == 4) {
                    binding.imgStatus.setImageDrawable(ContextCompat.getDrawable(activity,R.drawable.ic_status_cancel));
                }

            } else {
                binding.layoutNoStatus.setVisibility(View.VISIBLE);
                binding.layoutStatus.setVisibility(View.GONE);
            }
            // Same format as the received branch; in this mode computeTotal reads only the bid
            // price lists.
            int total = computeTotal(position);
            binding.txtTotal.setText(activity.getResources().getString(R.string.rupee_symbol) + " " + total);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // "Post" mode reloads sent orders through the fragment, and "Quotation" stores
                    // this quotation and opens its details as a sent order. Any other mode ignores
                    // the tap.
                    if (orderType.equalsIgnoreCase("Post")) {
                        postListener.loadSentOrders();
                    } else if (orderType.equalsIgnoreCase("Quotation")) {
                        ((OrderCartActivity) activity).selectedQuotation = item;
                        ((OrderCartActivity) activity).orderType = "Sent";
                        ((OrderCartActivity) activity).openOrderDetails();
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // Must pick the same list that onBindViewHolder reads, which is why both use the same
        // "Received" test.
        if (orderType.equalsIgnoreCase("Received")) {
            return receivedOrders.size();
        } else {
            return quotations.size();
        }
    }

    /**
     * Keeps the data-bound row; its onClick forwards to the shared static listener with a null
     * parent, the adapter position and the view id.
     */
    public class OrderPostViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        OrderPostItemBinding binding;

        public OrderPostViewHolder(OrderPostItemBinding orderPostItemBinding) {
            super(orderPostItemBinding.getRoot());
            this.binding = orderPostItemBinding;
        }

        public OrderPostItemBinding getBinding() {
            return binding;
        }

        @Override
        public void onClick(View view) {
            itemClickListener.onItemClick(null, view, getAdapterPosition(), view.getId());
        }
    }

    // Sums price times quantity over the order lines at the given position
    private int computeTotal(int position) {
        // Only "Received" reads receivedOrders. Every other type, including "quotation", reads
        // quotations.
        if (!orderType.equalsIgnoreCase("Received")) {
            // Returns 0 when quotations is null or empty or the order has no bid list. Each line
            // adds price times quantity, both cut to int with intValue, so 120 × 2 plus 50 × 3
            // gives 390. The int sum wraps around past Integer.MAX_VALUE.
            if (quotations != null && quotations.size() > 0 && quotations.get(position).getBidPriceLists() != null) {
                int sum = 0;
                for (int i = 0; i < quotations.get(position).getBidPriceLists().size(); i++) {
                    if (quotations.get(position) != null && quotations.get(position).getBidPriceLists() != null && quotations.get(position).getBidPriceLists().size() > 0) {
                        sum = sum + (quotations.get(position).getBidPriceLists().get(i).getPrice().intValue() * quotations.get(position).getBidPriceLists().get(i).getQuantity().intValue());
                    }
                }
                return sum;
            }
        } else {
            // Received orders use their quotation-request lines priced by expected price. Only
            // when those are missing or empty are the bid price lists summed, and 0 is returned
            // when both are missing or empty.
            if (receivedOrders.get(position).getOrderRequestForQuotations() != null && receivedOrders.get(position).getOrderRequestForQuotations().size() > 0) {

                int sum = 0;
                for (int i = 0; i < receivedOrders.get(position).getOrderRequestForQuotations().size(); i++) {
                    sum = sum + (receivedOrders.get(position).getOrderRequestForQuotations().get(i).getExpectedPrice().intValue() * receivedOrders.get(position).getOrderRequestForQuotations().get(i).getQuantity().intValue());
                }
                return sum;
            } else if (receivedOrders.get(position).getBidPriceLists() != null && receivedOrders.get(position).getBidPriceLists().size() > 0) {
                int sum = 0;
                for (int i = 0; i < receivedOrders.get(position).getBidPriceLists().size(); i++) {
                    sum = sum + (receivedOrders.get(position).getBidPriceLists().get(i).getPrice().intValue() * receivedOrders.get(position).getBidPriceLists().get(i).getQuantity().intValue());
                }
                return sum;
            }
        }
        return 0;
    }

}
