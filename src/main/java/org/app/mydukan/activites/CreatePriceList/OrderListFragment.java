/*
 * Lists orders for the hosting OrderCartActivity, choosing received or sent orders by its
 * selectedTab. onCreateView inflates the layout, hides the header and starts one asynchronous
 * fetch. The callback appends the response to the shared orders list and drops entries without a
 * user. It then either binds the orders to a RecyclerView through showOrders or falls back to
 * showEmptyState. Both of those read selectedTab again, so the fragment must still be attached to
 * an OrderCartActivity when the callback runs.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters2.OrderPostAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DashboardBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.models.CreatePostModel.OrderPostResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.ColorGenerator;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class OrderListFragment extends BaseFragment implements AdapterView.OnItemClickListener {
    DashboardBinding binding;
    /**
     * Filled by the fetch callbacks and reset in onCreateView, so a recreated view does not append
     * to orders from an earlier fetch.
     */
    List<OrderPostResponse> orders = new ArrayList<>();
    OrderPostAdapter adapter;
    private List<String> socialPlatforms;
    private List<String> optionsPlatform;
    private List<String> loanOptions;
    private List<String> getSocialPlatforms;
    private ColorGenerator generator;

    /**
     * Fills the header with a placeholder icon and text chosen by tab: tab 0 explains received
     * orders, and any other tab explains sent orders and hides the subtitle. Called when a fetch
     * errors, is unsuccessful, or leaves no orders after filtering.
     */
    private void showEmptyState() {
        if (((OrderCartActivity) getActivity()).selectedTab == 0) {
            binding.headerLayout.setVisibility(View.VISIBLE);
            // Loads the drawable resource without animation, scaled to 90x90 pixels, into the
            // logo.
            RequestBuilder request = Glide.with(this).load(Integer.valueOf(R.drawable.ic_order_received));
            request.dontAnimate();
            request.override(90, 90);
            request.into(binding.logoImage);
            binding.titleText.setText("You haven't received any orders.");
            binding.footerValueText.setText(
                    "\n\nYou can CREATE PRICE LISTS and post to your NETWORK, all orders placed on your PRICE LIST will be displayed here.");
            binding.footerText.setText(
                    "** Distributors/Wholesalers can create PRICE Lists and share in the ShopCircle Network.\n");
            binding.subtitleText.setText(
                    "Share your number with your followers and inform them to CONNECT.");
        } else {

            RequestBuilder request = Glide.with(this).load(Integer.valueOf(R.drawable.ic_order_received));
            request.dontAnimate();
            request.override(90, 90);
            request.into(binding.logoImage);
            binding.headerLayout.setVisibility(View.VISIBLE);
            binding.titleText.setText("You haven't placed any orders.\n\nYou can Place ORDERS on the PRICE lists posted by other suppliers and all orders with status will be displayed here.");
            binding.footerText.setText(
                    "You can create your network by entering the Phone number of the Supplier and CONNECT.\n");
            binding.subtitleText.setVisibility(View.GONE);

        }

    }

    /**
     * Starts the option lists empty and picks the default color generator; the constructor keeps
     * no arguments, as Android needs to recreate a fragment.
     */
    public OrderListFragment() {
        this.socialPlatforms = new ArrayList();
        this.optionsPlatform = new ArrayList();
        this.loanOptions = new ArrayList();
        this.getSocialPlatforms = new ArrayList();
        this.generator = ColorGenerator.DEFAULT;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (view == null) {
            return;
        }
        try {
            int id2 = view.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_list_post, container, false);
        // Start this view from an empty list; the callbacks only append to it.
        orders = new ArrayList<>();
        // The header stays hidden until showEmptyState reveals it.
        binding.headerLayout.setVisibility(View.GONE);
        // Tab 0 loads received orders and tab 1 loads sent orders; any other value starts no fetch
        // and leaves the screen blank.
        if (((OrderCartActivity) getActivity()).selectedTab == 0) {
            loadReceivedOrders();
        } else if (((OrderCartActivity) getActivity()).selectedTab == 1) {
            loadSentOrders();
        }
        return binding.getRoot();
    }

    /**
     * Fetches orders sent by the signed-in user, passing the stored auth key (an empty string when
     * none is stored). Without a network only a toast is shown, and neither the list nor the empty
     * state appears.
     */
    public void loadSentOrders() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {

            ApiClient.getService(getActivity())
                    .getSentOrders(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<List<OrderPostResponse>>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<List<OrderPostResponse>> response, boolean isSuccess, String message) {

                            // A null body adds nothing, so the list stays empty for the checks
                            // below.
                            if (response.body() != null) orders.addAll(response.body());

                            if (isSuccess) {


                                // drop orders that have no user attached
                                for (int i = 0; i < orders.size(); i++) {

                                    OrderPostResponse order = orders.get(i);

                                    if (order.getUserClass() == null) {
                                        // After removing index i the next element shifts into i,
                                        // so i-- makes the loop re-examine that slot. For example,
                                        // with [a, b without user, c], b is removed at 1, i steps
                                        // back to 0, and c is then checked at 1.
                                        orders.remove(i);
                                        i--;
                                    }

                                }

                                // Any order left after filtering goes to the list; otherwise the
                                // empty state shows.
                                if (orders != null && orders.size() > 0) {
                                    showOrders(orders);
                                } else {
                                    showEmptyState();

                                }

                            } else {
                                showEmptyState();

                            }

                        }

                        @Override
                        public void onApiError(boolean isSuccess, String message) {
                            // Transport or API errors show the message as a toast, then the empty
                            // state.
                            ToastUtils.showToast(getActivity(), message);
                            showEmptyState();
                        }
                    });

        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }

    }

    /**
     * Same flow as loadSentOrders, but against the received-orders endpoint.
     */
    public void loadReceivedOrders() {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            ApiClient.getService(getActivity())
                    .getReceivedOrders(AppPreferences.getStringWithDefault(getActivity(), DateHelper.authKey, ""))
                    .enqueue(new ApiCallback<List<OrderPostResponse>>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<List<OrderPostResponse>> response, boolean isSuccess, String message) {

                            if (response.body() != null) orders.addAll(response.body());

                            if (isSuccess) {

                                // drop orders that have no user attached
                                for (int i = 0; i < orders.size(); i++) {

                                    OrderPostResponse order = orders.get(i);

                                    if (order.getUserClass() == null) {
                                        // Same step-back removal as in loadSentOrders, so the
                                        // element that shifts into i is not skipped.
                                        orders.remove(i);
                                        i--;
                                    }

                                }

                                if (orders != null && orders.size() > 0) {
                                    showOrders(orders);
                                } else {
                                    showEmptyState();

                                }

                            } else {
                                showEmptyState();

                            }

                        }

                        @Override
                        public void onApiError(boolean isSuccess, String message) {
                            ToastUtils.showToast(getActivity(), message);
                            showEmptyState();
                        }
                    });

        } else {
            ToastUtils.showNoInternetToast(getActivity());
        }
    }

    /**
     * Titles the header by tab, then attaches a new adapter over the given list with a vertical
     * LinearLayoutManager. Any exception is printed, and the screen is left as it was.
     */
    public void showOrders(List<OrderPostResponse> orderslist) {
        try {
            if (((OrderCartActivity) getActivity()).selectedTab == 0){
                binding.headerTitleText.setText("Order Received");

            }else {
                binding.headerTitleText.setText("Order Sent");
            }
            adapter = new OrderPostAdapter(getActivity(), orderslist, this, this);

            binding.itemsRecycler.setAdapter(adapter);
            binding.itemsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));

            adapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
