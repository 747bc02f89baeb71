/*
 * Shows two products side by side inside SpecificationActivity, each column filled from a
 * fetchComparison API call and drawn by showProduct. onActivityCreated loads the activity's
 * product into the left column and, on the first visit only, opens SearchActivity for the right
 * column. Search results come back through onActivityResult as product ids, which go to
 * loadProduct; its callback stores the first returned product in leftProduct or rightProduct and
 * draws it. The left draw fills leftSpecs, which the right draw reads to build the spec rows, so
 * the left column must be drawn before the right for those rows to match. Every view added at
 * runtime carries ADDED_ROW_TAG so that a redraw removes it first.
 */
package org.app.mydukan.fragments;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.app.mydukan.R;
import org.app.mydukan.activites.SearchActivity;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.SummaryRowsBinding;
import org.app.mydukan.models.DetailsModel;
import org.app.mydukan.models.GroupPriceModel;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.ProductPrice;
import org.app.mydukan.models.SpecificationModel;
import org.app.mydukan.models.StorePriceModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class ComparisonFragment extends BaseFragment {

    /**
     * Passed to startActivityForResult in openSearch and matched in onActivityResult to recognise
     * the search result.
     */
    public static int comparisonRequestCode = 1;
    /**
     * Set in onCreateView and used by every draw; onActivityResult binds the layout itself if this
     * is still null.
     */
    SummaryRowsBinding binding;
    /**
     * Spec key to value map of the product shown on the left, rebuilt on each left draw and null
     * when that product has no details; the right draw shows only keys found here.
     */
    private HashMap<String, String> leftSpecs;
    /**
     * Marks store-price and spec rows added at runtime, so removeAddedRows drops only those and
     * keeps the layout's own children.
     */
    private static final String ADDED_ROW_TAG = "comparison_added_row";
    /**
     * Both slots get empty models in onActivityCreated before any click listener exists, and are
     * then replaced by the API's first product in loadProduct or exchanged by the swap icon.
     */
    ProductModel rightProduct = null;
    ProductModel leftProduct = null;
    /**
     * Read once from preferences in onActivityCreated and sent with every fetchComparison request.
     */
    String activePriceGroupIds = "";

    /**
     * Starts SearchActivity for one column and seeds it with the product in the other column. When
     * both columns hold products X (left) and Y (right), tapping left seeds the search with Y. If
     * the other column's id or name is null, the same column is used, and if that is also null,
     * the activity's product is used. The result comes back to onActivityResult under
     * comparisonRequestCode.
     */
    public void openSearch(String position) {
        Intent comparisionIntent = new Intent(getActivity(), SearchActivity.class);
        comparisionIntent.putExtra("page", "comparison");
        // A comparisonState of 0 means the comparison has not been opened yet, so the only product
        // known is the activity's own; onActivityCreated sets it to 1 right after this first
        // search.
        if (((SpecificationActivity) getActivity()).comparisonState == 0) {//first
            comparisionIntent.putExtra("productId", ((SpecificationActivity) getActivity()).productId);
            comparisionIntent.putExtra("name", ((SpecificationActivity) getActivity()).binding.productNameText.getText());
        } else {//second
            // A position other than "left" or "right" adds no productId or name extra, only the
            // position and product list.
            if (position.equalsIgnoreCase("left")) {
                if (rightProduct.getProductId() != null && rightProduct.getPrimaryName() != null) {
                    comparisionIntent.putExtra("productId", rightProduct.getProductId());
                    comparisionIntent.putExtra("name", rightProduct.getPrimaryName());
                } else if (leftProduct.getProductId() != null && leftProduct.getPrimaryName() != null) {
                    comparisionIntent.putExtra("productId", leftProduct.getProductId());
                    comparisionIntent.putExtra("name", leftProduct.getPrimaryName());
                } else {
                    comparisionIntent.putExtra("productId", ((SpecificationActivity) getActivity()).productId);
                    comparisionIntent.putExtra("name", ((SpecificationActivity) getActivity()).binding.productNameText.getText());
                }
            } else if (position.equalsIgnoreCase("right")) {
                if (leftProduct.getProductId() != null && leftProduct.getPrimaryName() != null) {
                    comparisionIntent.putExtra("productId", leftProduct.getProductId());
                    comparisionIntent.putExtra("name", leftProduct.getPrimaryName());
                } else if (rightProduct.getProductId() != null && rightProduct.getPrimaryName() != null) {
                    comparisionIntent.putExtra("productId", rightProduct.getProductId());
                    comparisionIntent.putExtra("name", rightProduct.getPrimaryName());
                } else {
                    comparisionIntent.putExtra("productId", ((SpecificationActivity) getActivity()).productId);
                    comparisionIntent.putExtra("name", ((SpecificationActivity) getActivity()).binding.productNameText.getText());
                }
            }
        }
        comparisionIntent.putExtra("position", position);
        comparisionIntent.putParcelableArrayListExtra("products", (ArrayList<SearchListModel>) ((SpecificationActivity) getActivity()).products);
        // Calling the fragment's own startActivityForResult sends the result to this fragment's
        // onActivityResult and not only to the activity.
        startActivityForResult(comparisionIntent, comparisonRequestCode);
    }

    /**
     * Inflates the data-binding layout and keeps the binding, which every later draw writes into.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // Inflate view layout
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_comparison, container, false);
        View view = binding.getRoot();

        return view;
    }


    /**
     * Order matters here. The empty models are created before the listeners that read them, and
     * the price groups are read before loadProduct sends them. The state flag is raised after the
     * first search, so a later recreation does not open the search again. Any exception during
     * setup is only printed.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        try {
            super.onActivityCreated(savedInstanceState);
            rightProduct = new ProductModel();
            leftProduct = new ProductModel();

            activePriceGroupIds = AppPreferences.getStringWithDefault(getActivity(), "ACTIVE_PRICE_GROUP_IDS", "");

            if (((SpecificationActivity) getActivity()).comparisonState == 0) {
                openSearch("right");
                ((SpecificationActivity) getActivity()).comparisonState = 1;
            }

            // The left column always starts with the activity's product; when it arrives, the
            // callback also redraws the right column if that already holds a product.
            loadProduct(((SpecificationActivity) getActivity()).productId, "left");

            // Tapping the top title searches for a new left product, and tapping rowFiveText does
            // the same for the right.
            binding.topTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSearch("left");
                }
            });
            binding.rowFiveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    openSearch("right");
                }
            });
            // Swaps the two columns only when both hold a non-blank product id. The left is
            // redrawn first, so leftSpecs already holds the new left product's specs when the
            // right draw builds its spec rows.
            binding.topIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (leftProduct != null && !DateHelper.isBlank(leftProduct.getProductId()) && rightProduct != null && !DateHelper.isBlank(rightProduct.getProductId())) {
                        ProductModel tempModel = new ProductModel();
                        tempModel = leftProduct;
                        leftProduct = rightProduct;
                        rightProduct = tempModel;
                        showProduct(leftProduct, "left");
                        showProduct(rightProduct, "right");
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Expects the search to return the ids "left_product" and "right_product". A blank left id
     * reloads the activity's product into the left column, and a blank right id leaves the right
     * column as it is. A missing extra makes getStringExtra return null, and the call on it
     * throws, so the catch shows the toast.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == comparisonRequestCode && data != null) {
            try {
                // If the view was never created, the layout is bound as the activity's content so
                // the draws that follow have a binding to write to.
                if (binding == null) {
                    binding = DataBindingUtil.setContentView(getActivity(), R.layout.fragment_comparison);
                }
                String leftProduct = data.getStringExtra("left_product");
                String right_product = data.getStringExtra("right_product");

                // The two loads run at the same time and may finish in either order. Because the
                // left callback also redraws the right, the spec rows match the new left product
                // whichever response arrives last.
                if (!leftProduct.equalsIgnoreCase("")) {
                    loadProduct(leftProduct, "left");
                } else {
                    loadProduct(((SpecificationActivity) getActivity()).productId, "left");

                }

                if (!right_product.equalsIgnoreCase("")) {
                    loadProduct(right_product, "right");
                }
            } catch (Exception ex) {
                ToastUtils.showToast(getActivity(), "Sorry something went wrong");
            }
        }
    }

    /**
     * With no network, only the default toast is shown and no request is made. Otherwise the
     * stored login token, the product id and activePriceGroupIds are sent. A successful reply with
     * at least one product puts the first one into the slot named by position and draws it. An
     * empty product list changes nothing.
     */
    public void loadProduct(String productId, String position) {
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
            String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
            ApiClient.getService(getContext()).fetchComparison(token, productId, activePriceGroupIds).enqueue(new ApiCallback<BaseResponse>(getActivity()) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean success, String message) {
                    BaseResponse baseResponse = response.body();
                    if (success) {
                        if (baseResponse != null && baseResponse.getProducts() != null && baseResponse.getProducts().size() > 0) {
                            if (position.equalsIgnoreCase("right")) {
                                rightProduct = new ProductModel();
                                rightProduct = baseResponse.getProducts().get(0);
                                showProduct(rightProduct, position);
                            } else {
                                leftProduct = new ProductModel();
                                leftProduct = baseResponse.getProducts().get(0);
                                showProduct(leftProduct, position);
                                // Redrawing the right after a new left rebuilds the spec rows
                                // against the new leftSpecs; otherwise they would still compare
                                // with the previous left product.
                                if (rightProduct != null && !DateHelper.isBlank(rightProduct.getProductId())) {
                                    showProduct(rightProduct, "right");
                                }
                            }

                        }
                    } else {
                        // On an unsuccessful reply the server message is shown, or an empty toast
                        // when there is no body. The message "Invalid Token", in any letter case,
                        // also logs the user out.
                        ToastUtils.showToast(getActivity(), baseResponse != null ? baseResponse.getMessage() : "");
                        if(baseResponse != null && "Invalid Token".equalsIgnoreCase(baseResponse.getMessage())){
                            logout();
                        }
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    ToastUtils.showToast(getActivity(), message);
                    if(message.equalsIgnoreCase("Invalid Token")){
                        logout();
                    }
                }
            });
        } else {
            ToastUtils.showToast(getActivity());
        }
    }

    /**
     * Draws one product into the column named by position; any other position draws nothing. Both
     * columns show an image or the placeholder icon, the name, three group prices and one added
     * row per store price. Only the right column adds spec rows. Any exception is printed, and
     * whatever was drawn before it stays on screen.
     */
    public void showProduct(ProductModel products, String position) {
        try {
            System.out.println("Name: " + products.getPrimaryName());
            if (position.equalsIgnoreCase("left")) {
                if (products.getImg() != null) {
                    // Glide loads the image asynchronously, resized to 40 by 70, into the left
                    // icon.
                    RequestBuilder<Drawable> request = Glide.with(getActivity()).load(products.getImg());
                    request.override(40, 70);
                    request.into(binding.rowTwoIcon);
                } else {
                    binding.rowTwoIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mobile_icon));
                }

                // Clears the previous left product's store rows, so redraws and swaps do not stack
                // them.
                removeAddedRows(binding.rowOne);
                if (products.getPrimaryName() != null) {
                    binding.rowFourText.setText(" " + products.getPrimaryName());
                    binding.rowFourText.setText(products.getPrimaryName());
                } else {
                    binding.rowFourText.setText("");
                }

                // Only the first group price of each price entry is read, and each entry with
                // group prices overwrites the three texts. For entries whose DOP values are "100"
                // and then "0", the text ends up empty, so the last such entry wins.
                if (products.getProductPrice() != null && products.getProductPrice().size() > 0) {
                    for (int i = 0; i < products.getProductPrice().size(); i++) {
                        if (products.getProductPrice().get(i).getGroupPrice() != null && products.getProductPrice().get(i).getGroupPrice().size() > 0) {
                            // A price of "0" is treated like a missing one and shown as empty
                            // text, not as a zero amount.
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0")) {
                                binding.rowOneText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
                            } else {
                                binding.rowOneText.setText("");
                            }
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")) {
                                binding.rowTwoText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
                            } else {
                                binding.rowTwoText.setText("");
                            }
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")) {
                                binding.rowThreeText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
                            } else {
                                binding.rowThreeText.setText("");
                            }
                        }
                        // Every store price of every entry gets its own inflated row appended to
                        // rowOne; the divider becomes visible once any row is added.
                        if (products.getProductPrice().get(i).getStorePrice() != null && products.getProductPrice().get(i).getStorePrice().size() > 0) {
                            for (int store = 0; store < products.getProductPrice().get(i).getStorePrice().size(); store++) {
                                View rowView = getActivity().getLayoutInflater().inflate(R.layout.store_price_comparison, null);
                                TextView dealer_rate = (TextView) rowView.findViewById(R.id.dealer_rate);
                                TextView dealer_name = (TextView) rowView.findViewById(R.id.dealer_name);

                                dealer_rate.setText(products.getProductPrice().get(i).getStorePrice().get(store).getPriceMop());
                                dealer_name.setText("Rs. " + products.getProductPrice().get(i).getStorePrice().get(store).getStoreName());

                                binding.rowOne.setGravity(Gravity.RIGHT | Gravity.END);
                                // The tag lets removeAddedRows find this row on the next left
                                // draw.
                                rowView.setTag(ADDED_ROW_TAG);
                                binding.rowOne.addView(rowView);
                                binding.divider.setVisibility(View.VISIBLE);
                            }

                        }
                        // leftSpecs is set here, inside the price loop, and again after it, so a
                        // left product without price entries still sets it.
                        if (products != null && products.getDetails() != null && products.getDetails().size() > 0) {
                            if (products != null && products.getDetails() != null && products.getDetails().size() > 0) {
                                leftSpecs = buildSpecMap(products);

                            }
                        }
                    }
                }
                // Set again after the loop so the result does not depend on price entries. A left
                // product with no details leaves leftSpecs null, and the right column then shows
                // no spec rows.
                leftSpecs = products.getDetails() != null && products.getDetails().size() > 0 ? buildSpecMap(products) : null;

            } else if (position.equalsIgnoreCase("right")) {

                // Image errors are caught here so the name, prices and spec rows of the right
                // column are still drawn.
                try {
                    if (products.getImg() != null) {
                        RequestBuilder<Drawable> request = Glide.with(getActivity()).load(products.getImg());
                        request.override(40, 60);
                        request.into(binding.rowSixIcon);
                    } else {
                        binding.rowSixIcon.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mobile_icon));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Clears both the previous right product's store rows and the spec rows, which are
                // rebuilt below.
                removeAddedRows(binding.rowFiveLayout);
                removeAddedRows(binding.topLayout);
                if (products.getPrimaryName() != null) {
                    binding.rowNineText.setText(products.getPrimaryName());
                } else {
                    binding.rowNineText.setText("");
                }

                // Same rules as the left column: the first group price of the last entry that has
                // group prices fills rowSix to rowEight, "0" shows as empty, and store rows go
                // into rowFiveLayout.
                if (products.getProductPrice() != null && products.getProductPrice().size() > 0) {
                    for (int i = 0; i < products.getProductPrice().size(); i++) {
                        if (products.getProductPrice().get(i).getGroupPrice() != null && products.getProductPrice().get(i).getGroupPrice().size() > 0) {
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0")) {
                                binding.rowSixText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
                            } else {
                                binding.rowSixText.setText("");
                            }
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0")) {
                                binding.rowSevenText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
                            } else {
                                binding.rowSevenText.setText("");
                            }
                            if (products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp() != null && !products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0")) {
                                binding.rowEightText.setText("\u20b9 " + products.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
                            } else {
                                binding.rowEightText.setText("");
                            }

                        }
                        if (products.getProductPrice().get(i).getStorePrice() != null && products.getProductPrice().get(i).getStorePrice().size() > 0) {
                            for (int store = 0; store < products.getProductPrice().get(i).getStorePrice().size(); store++) {
                                View rowView = getActivity().getLayoutInflater().inflate(R.layout.store_price_comparison, null);
                                TextView dealer_rate = (TextView) rowView.findViewById(R.id.dealer_rate);
                                TextView dealer_name = (TextView) rowView.findViewById(R.id.dealer_name);

                                dealer_rate.setText(products.getProductPrice().get(i).getStorePrice().get(store).getPriceMop());
                                dealer_name.setText("Rs. " + products.getProductPrice().get(i).getStorePrice().get(store).getStoreName());
                                rowView.setTag(ADDED_ROW_TAG);
                                binding.rowFiveLayout.addView(rowView);
                            }

                        }
                    }
                }
                // Spec rows are made only while drawing the right side, and only for keys also in
                // leftSpecs. Drawing the left product draws the right one again, so the rows
                // follow the left product shown.
                if (products != null && products.getDetails() != null && products.getDetails().size() > 0) {
                    if (products != null && products.getDetails() != null && products.getDetails().size() > 0) {
                        // Rows appear in HashMap iteration order, not in the order of the details.
                        // With left specs RAM and Battery and right specs RAM and Camera, only one
                        // row is added: RAM with both values.
                        HashMap<String, String> tempHashMap = buildSpecMap(products);
                        if (tempHashMap != null && tempHashMap.size() > 0) {
                            for (Map.Entry<String, String> stringStringEntry : tempHashMap.entrySet()) {
                                if (leftSpecs != null && leftSpecs.containsKey(stringStringEntry.getKey())) {
                                    View rowView = getLayoutInflater().inflate(R.layout.inflate_compare_spec, null);
                                    TextView keyTxt = (TextView) rowView.findViewById(R.id.header_id);
                                    TextView rightValueTxt = (TextView) rowView.findViewById(R.id.right_release_date);
                                    TextView leftValueTxt = (TextView) rowView.findViewById(R.id.left_release_date);

                                    keyTxt.setText(stringStringEntry.getKey());
                                    rightValueTxt.setText(stringStringEntry.getValue());
                                    leftValueTxt.setText(leftSpecs.get(stringStringEntry.getKey()));

                                    rowView.setTag(ADDED_ROW_TAG);
                                    binding.topLayout.addView(rowView);
                                }
                            }
                        }
                    }
                }
                // Replaces the plain name set above with brand plus name; a null brand leaves a
                // leading space before the name.
                if (products != null && products.getPrimaryName() != null) {
                    String productName = products.getBrandName() != null ? products.getBrandName() : "";
                    productName = productName + " " + products.getPrimaryName();
                    binding.rowNineText.setText(productName);
                }
                if (products != null && products.getProductPrice() != null) {
                    int priceSize = products.getProductPrice().size();
                }

                if (products != null && products.getDetails() != null) {
                    int detailsSize = products.getDetails().size();
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Walks the children from last to first, so removing index c never shifts a child that has not
     * been checked yet.
     */
    private void removeAddedRows(ViewGroup parent) {
        for (int c = parent.getChildCount() - 1; c >= 0; c--) {
            if (ADDED_ROW_TAG.equals(parent.getChildAt(c).getTag())) {
                parent.removeViewAt(c);
            }
        }
    }

    /**
     * Flattens the specs of all detail groups into one key to value map. A key repeated across
     * groups keeps the last value, so a "Weight" spec of 180 then 185 ends as 185. Groups with
     * null specs are skipped. The caller must make sure the details list is not null, as every
     * call site in this class checks it first.
     */
    private HashMap<String, String> buildSpecMap(ProductModel products) {
        HashMap<String, String> tempHashMap = new HashMap<>();
        for (int i = 0; i < products.getDetails().size(); i++) {
            DetailsModel detailsModel = products.getDetails().get(i);
            if(detailsModel.getSpecs()!=null) {
                for (int index = 0; index < detailsModel.getSpecs().size(); index++) {
                    SpecificationModel specModel = detailsModel.getSpecs().get(index);
                    tempHashMap.put(specModel.getKey(), specModel.getValue());
                }
            }
        }
        return tempHashMap;
    }
}
