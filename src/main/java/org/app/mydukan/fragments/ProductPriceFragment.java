/*
 * Shows one product's name, brand, image, status tag and DP, MOP and MRP prices inside a
 * SpecificationActivity, with a banner ad for users who are not subscribed. onCreateView inflates
 * the layout and keeps its root. onActivityCreated then finds the views, reads the product id and
 * image URL from the host activity, and reads the active price group ids from preferences. It
 * binds a ProductModel passed in the arguments if there is one, and otherwise fetches the product
 * with loadProduct. Both paths end in bindProduct, which writes straight into the view fields, so
 * the views must be looked up before either path runs.
 */
package org.app.mydukan.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import org.app.mydukan.R;
import org.app.mydukan.activites.SpecificationActivity;
import org.app.mydukan.models.Param;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class ProductPriceFragment extends BaseFragment {
    TextView dpPriceText;
    TextView mopPriceText;
    TextView mrpPriceText;
    public String productId;
    public String imageUrl;
    ImageView productImage;
    TextView nameText;
    LinearLayout noDataLayout;

    TextView paramText;

    View rootView;
    LinearLayout dpLayout;
    LinearLayout mopLayout;
    LinearLayout mrpLayout;
    /**
     * Read from preferences under ACTIVE_PRICE_GROUP_IDS with an empty default, and passed
     * unchanged as the group filter of the product request.
     */
    String activePriceGroupIds="";

    /**
     * The root is kept in rootView because onActivityCreated and bindProduct find every view
     * through it, which relies on this method running before them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        rootView =  inflater.inflate(R.layout.fragment_product_price_details, container, false);

        return rootView;
    }
    LinearLayout adLayout;
    /**
     * Set only when loadProduct receives a product; the arguments path binds its model without
     * storing it here.
     */
    ProductModel product=null;
    @Override
    public void onActivityCreated(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // One catch of Throwable covers this whole method, so any failure is printed and logged
        // and the rest of the setup is skipped. An example is the ClassCastException thrown when
        // the host is not a SpecificationActivity.
        try {
            super.onActivityCreated(savedInstanceState);

            // imageUrl taken from the host activity is the fallback image that bindProduct uses
            // when the model has no image of its own.
            productId =   ( (SpecificationActivity)getActivity() ).productId;
            imageUrl = ( (SpecificationActivity)getActivity() ).image;
            activePriceGroupIds=   AppPreferences.getStringWithDefault(getActivity(),"ACTIVE_PRICE_GROUP_IDS","");
            // These lookups must happen before the bind or load below, because bindProduct and the
            // network callback write to these fields directly.
            dpPriceText=rootView.findViewById(R.id.tv_Price_DP);
            mopPriceText=rootView.findViewById(R.id.tv_Price_MOP);
            mrpPriceText=rootView.findViewById(R.id.tv_Price_MRP);
            productImage=rootView.findViewById(R.id.img_product);
            nameText=rootView.findViewById(R.id.tv_Product_Name);
            TextView productBrandText=rootView.findViewById(R.id.tv_Product_Brand);
            noDataLayout=rootView.findViewById(R.id.layout_Nodata);
            adLayout=rootView.findViewById(R.id.layout_admob);
            paramText=rootView.findViewById(R.id.tv_ProductParam);
            dpLayout=rootView.findViewById(R.id.layout_DP);
            mopLayout=rootView.findViewById(R.id.layout_MOP);
            mrpLayout=rootView.findViewById(R.id.layout_MRP);
            // A ProductModel parcelled under "model" wins over a fetch. The network is used only
            // when there is none and productId is not blank by DateHelper.isBlank; with neither,
            // nothing is bound and the views keep their layout defaults.
            ProductModel productModel=null;
            if(getArguments()!=null)
                productModel=(ProductModel) getArguments().getParcelable("model");
            if(productModel==null) {
                if (!DateHelper.isBlank(productId)) {
                    loadProduct(productId,activePriceGroupIds);
                }
            }
            else
            {
                bindProduct(productModel);
            }

            // The ad has its own catch, so an ad failure is only printed and does not reach the
            // outer handler after the product has already been bound.
            try {
                // With the default of false, a user whose subscription flag was never stored is
                // shown the banner.
                boolean subscribe= AppPreferences.getBoolean2(getActivity(), "ISSUBSCRIBED",false);

                if (!subscribe) {
                    adLayout.setVisibility(View.VISIBLE);
                    AdView mAdView = rootView.findViewById(R.id.adView);
                    AdRequest adRequest = new AdRequest.Builder().build();
                    mAdView.loadAd(adRequest);
                } else {
                    adLayout.setVisibility(View.GONE);
                }

            }catch (Exception e)
            {
                e.printStackTrace();
            }

        }catch (Throwable ex){
            ex.printStackTrace();
            AppLogger.error(ex.getMessage());
        }
    }

    /**
     * Sends the stored loginToken (empty if absent), the product id and the group ids, and binds
     * the first returned product. Every failing path shows noDataLayout.
     */
    public void loadProduct(String prodId, String groupIds) {

        // Without a network it only shows ToastUtils' default toast; noDataLayout is left as it
        // is.
        if (NetworkUtils.isNetworkAvailable(getActivity()))
            ApiClient.getApiService(requireActivity()).getProduct(
                    AppPreferences.getStringWithDefault(getActivity(), "loginToken", ""), prodId, groupIds).enqueue(
                    new ApiCallback<BaseResponse>(getActivity()) {
                        @Override
                        public void onApiResponse(Response<BaseResponse> response, boolean status, String msg) {
                            BaseResponse baseResponse = response.body();

                            if (status) {
                                // Only element 0 of the product list is bound. A null body or a
                                // null or empty list counts as no data.
                                if (baseResponse != null && baseResponse.getProducts() != null
                                        && baseResponse.getProducts().size() > 0) {

                                    noDataLayout.setVisibility(View.GONE);
                                    product=new ProductModel();
                                    product= baseResponse.getProducts().get(0);
                                    bindProduct(product);


                                } else {
                                    noDataLayout.setVisibility(View.VISIBLE);

                                }
                            }

                            else {
                                // When the call reports failure, the server's message is shown, or
                                // an empty string when there is no body.
                                ToastUtils.showToast(getActivity(),
                                        baseResponse != null ? baseResponse.getMessage() : "");
                                if(baseResponse != null && baseResponse.getMessage() != null
                                        && baseResponse.getMessage().equalsIgnoreCase("Invalid Token"));
                                noDataLayout.setVisibility(View.VISIBLE);
                            }


                        }

                        // Covers errors reported by ApiCallback instead of a response: the message
                        // is shown, logged, and the no-data layout is displayed.
                        @Override
                        public void onApiError(boolean status, String msg) {
                            ToastUtils.showToast(getActivity(), msg);

                            if (msg != null && msg.equalsIgnoreCase("Invalid Token"));

                            noDataLayout.setVisibility(View.VISIBLE);
                            AppLogger.error( msg );
                        }
                    });
        else
            ToastUtils.showToast(getActivity());
    }
    /**
     * Each field is written only when its value is present, so a missing name, brand or price
     * leaves that view with its earlier content. Both the arguments path and the network path end
     * here.
     */
    private void bindProduct(ProductModel productModel)
    {
        if(productModel!=null && productModel.getProductPrice()!=null)
        {
            productModel.getProductPrice();
        }
        if(productModel!=null &&!DateHelper.isBlank(productModel.getPrimaryName()))
            nameText.setText(productModel.getPrimaryName());
       if(productModel!=null &&!DateHelper.isBlank(productModel.getBrandName()))
           ((TextView) rootView.findViewById(R.id.tv_Product_Brand)).setText(productModel.getBrandName());
        if(productModel!=null){
            // The model's own image takes priority. If it is blank, the URL taken from the host
            // activity is loaded instead.
            if(!DateHelper.isBlank(productModel.getImg()))
                imageUrl= productModel.getImg();

            try {

                // Loads imageUrl into productImage with ic_mobile as the placeholder, an 800 by
                // 400 override size and fitCenter scaling. Load errors are only printed and
                // logged.
                RequestBuilder<Drawable> mRequest = Glide
                        .with(getActivity())
                        .load(imageUrl);
                mRequest.placeholder(R.drawable.ic_mobile);
                mRequest.override(800, 400);
                mRequest.fitCenter();
                mRequest.into(productImage);
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.error(e.getMessage());
            }
        }
        else {
            productImage.setImageDrawable(ContextCompat.getDrawable(getActivity(), R.drawable.ic_mobile));
        }
        // Only the first Param sets the tag, with precedence Coming Soon, then Fast Moving, then
        // New Launch. For example, a param flagged both fast moving and new launch shows "Fast
        // Moving". Without params, paramText keeps its visibility.
        if(productModel!=null && productModel.getParams()!=null && productModel.getParams().size()>0
        && productModel.getParams().get(0)!=null)
        {
            Param param=productModel.getParams().get(0);
            if(param.getIsComingSoon())
            {
                paramText.setText("Coming Soon");
                paramText.setVisibility(View.VISIBLE);
            }
            else if(param.getIsFastMoving())
            {
                paramText.setText("Fast Moving");
                paramText.setVisibility(View.VISIBLE);
            }
            else if(param.getIsNewLaunch())
            {
                paramText.setText("New Launch");
                paramText.setVisibility(View.VISIBLE);
            }
            else
                paramText.setVisibility(View.GONE);

        }
        // Every price entry with a non-empty group price list writes the three texts from its
        // first group price, so the last such entry in the list decides the text shown.
        if(productModel.getProductPrice()!=null && productModel.getProductPrice().size()>0)
        {
            for(int i=0;i<(productModel.getProductPrice().size());i++)
            {
                if(productModel.getProductPrice().get(i).getGroupPrice()!=null
                && productModel.getProductPrice().get(i).getGroupPrice().size()>0)
                {
                    // A null price or the string "0" shows "-" and hides its row. "1299" is shown
                    // as the rupee sign followed by a space and 1299.
                    if(productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop()!=null
                    && !productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop().equalsIgnoreCase("0"))
                        dpPriceText.setText("\u20B9 "+productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceDop());
                    else
                    {   dpPriceText.setText("-");
                        // This method only ever sets these layouts to GONE, so a row hidden by an
                        // earlier price entry stays hidden even if a later entry has a value.
                        dpLayout.setVisibility(View.GONE);
                    }


                    if(productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop()!=null
                            && !productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop().equalsIgnoreCase("0"))
                        mopPriceText.setText("\u20B9 "+productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMop());
                    else
                    {       mopPriceText.setText("-");
                        mopLayout.setVisibility(View.GONE);
                    }


                    if(productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp()!=null
                            && !productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp().equalsIgnoreCase("0"))
                        mrpPriceText.setText("\u20B9 "+productModel.getProductPrice().get(i).getGroupPrice().get(0).getPriceMrp());
                    else
                    {
                        mrpPriceText.setText("-");
                        mrpLayout.setVisibility(View.GONE);
                    }


                }

            }



        }
    }


}
