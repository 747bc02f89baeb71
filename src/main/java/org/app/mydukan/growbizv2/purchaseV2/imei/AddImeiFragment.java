/*
 * Lets the user type an IMEI, blocks blank input and IMEIs the hosting PurchaseActivity already
 * lists, and sends anything else to PurchasePresenter.addPurchase as a one-item string list. The
 * fragment passes itself to the presenter as its callback, so replies come back through
 * onAddSuccess or onAddFailure. onAddSuccess looks only at the first returned entry. A stock list
 * means the IMEI is already held, no TAC products opens ImeiDetailsSheet with just the IMEI,
 * several open SelectModelFragment to pick a model, and exactly one opens ImeiDetailsSheet
 * prefilled. Views are bound in onViewCreated, which the lifecycle runs before onStart and
 * onResume touch the toolbar.
 */
package org.app.mydukan.growbizv2.purchaseV2.imei;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.growbizv2.purchaseV2.PurchaseActivity;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Imei;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductDetail;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer;
import org.app.mydukan.utils.ToastUtils;

public class AddImeiFragment extends BaseFragment implements PurchasePresenter.PurchaseCallback {

    AppCompatEditText imeiEditText;
    AppCompatImageView scanImeiImage;
    AppCompatButton findInStockButton;
    AppCompatImageView backImage;
    RelativeLayout finishLayout;

    PurchasePresenter presenter;
    AppCompatTextView toolbarTitle;

    /**
     * Replaced on every submit, so it only ever holds the most recent IMEI request.
     */
    StringListConsumer imeiRequest;

    /**
     * Wraps the single IMEI in a fresh list, feeds it to a new StringListConsumer and hands that
     * to the presenter. Nothing here waits for the reply, which arrives later through onAddSuccess
     * or onAddFailure.
     */
    private void submitImei(String imei) {
        imeiRequest = new StringListConsumer();

        List<String> imeisList = new ArrayList<>();
        imeisList.add(imei);
        imeiRequest.accept(imeisList);

        presenter.addPurchase(imeiRequest);
    }

    /**
     * Must run after bindViews, because each listener is attached to a view found there.
     */
    private void setupClickListeners() {
        backImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back arrow belongs to the activity toolbar, so popping the back stack leaves
                // this screen as a whole.
                getFragmentManager().popBackStack();
            }
        });

        findInStockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming first means input of only spaces counts as empty, and " 123 " is both
                // checked and submitted as "123".
                String imeiText = imeiEditText.getText().toString().trim();
                if (imeiText.isEmpty()) {
                    showToastMessage(getActivity(), "please enter ime No");
                } else {
                    // The cast throws ClassCastException unless getActivity() yields a PurchaseActivity.
                    PurchaseActivity purchaseActivity = (PurchaseActivity) getActivity();
                    // Exact string match against the activity's list. For example, with "123"
                    // already listed, typing "123" shows the toast and sends no request.
                    if (purchaseActivity.getScannedImeis().contains(imeiText)) {
                        showToastMessage(getActivity(), "This IMEI Already Added");
                    } else {
                        submitImei(imeiText);
                        // Clearing happens only after a submit, so a blank or duplicate entry
                        // stays in the field for the user to correct.
                        imeiEditText.setText("");
                    }
                }
            }
        });

        scanImeiImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getFragmentManager().popBackStack();
            }
        });
    }

    private void bindViews(View view) {
        // Title, back button and finish layout are looked up through getActivity(), not the inflated view,
        // so they must exist outside this fragment's layout.
        toolbarTitle = getActivity().findViewById(R.id.toolbar_title);
        imeiEditText = view.findViewById(R.id.txtScanImei);
        scanImeiImage = view.findViewById(R.id.scanImeiImg);
        findInStockButton = view.findViewById(R.id.findInMyStock);
        backImage = getActivity().findViewById(R.id.toolbar_back);
        finishLayout = getActivity().findViewById(R.id.finishLayoutMain);
    }

    @Override
    public void onResume() {
        // Sets the title and shows the finish layout on every resume, not only the first one.
        super.onResume();
        toolbarTitle.setText("Add Purchase");
        finishLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        // Same setup as onResume; both depend on the fields bound in onViewCreated, which runs
        // before onStart.
        super.onStart();
        toolbarTitle.setText("Add Purchase");
        finishLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_growbiz_v2_purchase_search_imei_layout, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter is tied to this fragment's lifecycle and gets this fragment as its
        // callback. It is created before the listeners that call it are attached.
        presenter = new PurchasePresenter(getLifecycle(), getActivity(), this);
        bindViews(view);
        setupClickListeners();
    }

    @Override
    public void onAddSuccess(ImeiProductsResponse searchImeiResponse) {
        // Only entry 0 of getImeiProducts() is read, so the response must hold at least one entry,
        // or get(0) throws IndexOutOfBoundsException. Any non-null stock list, even an empty one,
        // goes to the final else and its already-exists message; only a null stock list lets the
        // TAC cases run.
        if(searchImeiResponse.getImeiProducts().get(0).getStockProducts()==null){
            // A null or empty TAC list means no model is known for this IMEI.
            if(searchImeiResponse.getImeiProducts().get(0).getTacProducts()==null || searchImeiResponse.getImeiProducts().get(0).getTacProducts().isEmpty()){
                // No known model for this IMEI: open the details sheet with only the IMEI filled in
                Product product = new Product();
                List<Imei> imei = new ArrayList<>();
                Imei im = new Imei();
                im.setImei(searchImeiResponse.getImeiProducts().get(0).getImei());
                imei.add(im);
                product.setImeis(imei);
                Bundle bundle = new Bundle();
                // These keys are the same ones SelectModelFragment uses for this sheet.
                // productData false marks that only the IMEI is filled in.
                bundle.putSerializable("productObj", product);
                bundle.putString("fragmentType","add");
                bundle.putBoolean("productData",false);
                ImeiDetailsSheet updateImeiDetails = new ImeiDetailsSheet();
                updateImeiDetails.setArguments(bundle);
                updateImeiDetails.show(getFragmentManager(), "updateImeiDetails");

            }  else if (searchImeiResponse.getImeiProducts().get(0).getTacProducts() != null && searchImeiResponse.getImeiProducts().get(0).getTacProducts().size()>1) {
                // Several matching models: let the user pick one
                List<Product> products = new ArrayList<>();
                // Each ProductDetail is copied field by field into a Product carrying a one-item
                // IMEI list. List order is kept, so positions in the picker match the TAC list.
                for(int i = 0;i<searchImeiResponse.getImeiProducts().get(0).getTacProducts().size();i++){
                    ProductDetail productDetail = searchImeiResponse.getImeiProducts().get(0).getTacProducts().get(i);
                    Product product = new Product();
                    product.setBrandId(productDetail.getBrandId());
                    product.setBrandName(productDetail.getBrandName());
                    product.setCategoryId(productDetail.getCategoryId());
                    product.setCategoryName(productDetail.getCategoryName());
                    product.setProductId(productDetail.getProductId());
                    product.setProductImg(productDetail.getProductImg());
                    product.setPrimaryName(productDetail.getPrimaryName());
                    product.setSecondaryName(productDetail.getSecondaryName());
                    // The detail's sell-in date becomes the product's purchase date.
                    product.setUserPurchaseDate(productDetail.getSellInDate());
                    product.setUserSellPrice(productDetail.getUserSellPrice());
                    product.setUserPurchasePrice(productDetail.getUserPurchasePrice());
                    product.setPriceDop(productDetail.getPriceDop());
                    product.setPriceMop(productDetail.getPriceMop());
                    product.setPriceMrp(productDetail.getPriceMrp());
                    product.setColors(productDetail.getColors());
                    product.setCriteriaType(productDetail.getCriteriaType());
                    List<Imei> imei = new ArrayList<>();
                    Imei im = new Imei();
                    im.setImei(productDetail.getImei());
                    imei.add(im);
                    product.setImeis(imei);
                    products.add(product);
                }

                Bundle bundle = new Bundle();
                // ArrayList is Serializable, so the cast holds. SelectModelFragment reads the list
                // back under this key, and uses the IMEI under "imei" for its fallback row.
                bundle.putSerializable("productList", (Serializable) products);
                bundle.putString("imei",searchImeiResponse.getImeiProducts().get(0).getImei());
                SelectModelFragment selectModelFragment = new SelectModelFragment();
                selectModelFragment.setArguments(bundle);
                selectModelFragment.show(getFragmentManager(), "selectModelFragment");

            }else {
                // Exactly one matching model: open the details sheet prefilled with it
                ProductDetail product = searchImeiResponse.getImeiProducts().get(0).getTacProducts().get(0);
                Product prod = new Product();
                prod.setBrandId(product.getBrandId());
                prod.setBrandName(product.getBrandName());
                prod.setCategoryId(product.getCategoryId());
                prod.setCategoryName(product.getCategoryName());
                prod.setProductId(product.getProductId());
                prod.setProductImg(product.getProductImg());
                prod.setPrimaryName(product.getPrimaryName());
                prod.setSecondaryName(product.getSecondaryName());
                prod.setUserPurchaseDate(product.getSellInDate());
                prod.setUserSellPrice(product.getUserSellPrice());
                prod.setUserPurchasePrice(product.getUserPurchasePrice());
                prod.setPriceDop(product.getPriceDop());
                prod.setPriceMop(product.getPriceMop());
                prod.setPriceMrp(product.getPriceMrp());
                prod.setColors(product.getColors());
                prod.setCriteriaType(product.getCriteriaType());
                List<Imei> imeis = new ArrayList<>();
                Imei im = new Imei();
                im.setImei(product.getImei());
                imeis.add(im);
                prod.setImeis(imeis);
                Bundle bundle = new Bundle();
                bundle.putSerializable("productObj", prod);
                bundle.putString("fragmentType","add");
                // productData true tells the sheet that the product fields are prefilled, unlike
                // the IMEI-only case above.
                bundle.putBoolean("productData",true);
                ImeiDetailsSheet updateImeiDetails = new ImeiDetailsSheet();
                updateImeiDetails.setArguments(bundle);
                updateImeiDetails.show(getFragmentManager(), "updateImeiDetails");
            }

        }else{
            // Shown whenever the first entry has a stock product list, whatever its size; the
            // second argument is passed to ToastUtils along with the message.
            ToastUtils.showMessage(getActivity(), "Product with this imei is already exists", "Add New One");
        }
    }

    @Override
    public void onAddFailure(String message) {
        // The presenter's message argument is ignored, so every failure shows the same fixed text.
        showToastMessage(getActivity(), "search product for ime api failed");
    }
}
