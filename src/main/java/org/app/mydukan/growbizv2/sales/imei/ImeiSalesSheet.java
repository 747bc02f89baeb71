/*
 * Bottom sheet that collects one IMEI's model, prices, purchase and sale dates and color, then
 * writes them into an Imei and hands it to the host AddSalesActivity. Arguments choose the mode.
 * "update" edits an entry the activity already holds. "add" starts either from a stock Imei parcel
 * or from a freshly scanned number that needs a model chosen in the search dialog. The search
 * dialog can lead to a new-model dialog and then a color dialog, whose result comes back through
 * onProductAdded. Presenter callbacks refill the shared lists searchResults, brandList and
 * allColors, while imei and selectedColor carry state between the dialogs and the save buttons.
 */
package org.app.mydukan.growbizv2.sales.imei;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.growbiz.stocks.ColorAdapter;
import org.app.mydukan.growbizv2.purchaseV2.AddNewProductModelPresenter;
import org.app.mydukan.growbizv2.purchaseV2.BrandListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.ColorListPresenter;
import org.app.mydukan.growbizv2.purchaseV2.PurchasePresenter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.AllColorsAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.BrandAdapter;
import org.app.mydukan.growbizv2.purchaseV2.adapter.SelectedColorsAdapter;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Brand2;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Color;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.Product;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductListConsumer;
import org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1;
import org.app.mydukan.growbizv2.sales.AddSalesActivity;
import org.app.mydukan.growbizv2.sales.adapter.ProductSearchAdapter;
import org.app.mydukan.models.business.Colors;
import org.app.mydukan.models.business.Imei;
import org.app.mydukan.utils.DateUtils2;
import org.app.mydukan.utils.ToastUtils;

/**
 * Implements one listener per adapter or presenter it drives, so each callback below comes from
 * one of the dialogs this sheet opens. The host activity must be AddSalesActivity, because several
 * methods cast getActivity() to it.
 */
public class ImeiSalesSheet extends BottomSheetDialogFragment implements ColorAdapter.OnColorClickListener,ProductSearchAdapter.ProductSearchListener,PurchasePresenter.SearchCallback, AllColorsAdapter.AllColorsListener, SelectedColorsAdapter.SelectedColorsListener, ColorListPresenter.ColorListView, AddNewProductModelPresenter.AddNewProductView, BrandListPresenter.BrandListView, BrandAdapter.BrandSelectListener {

    AppCompatTextView imeiText,inStockDateText,colorStatusText,brandText;
    /**
     * brandField and modelField belong to the new-model dialog and are reassigned each time that
     * dialog opens; the other fields are bound once from the sheet layout in bindViews.
     */
    AppCompatEditText searchModelField,purchaseDateField,purchasePriceField,sellOutPriceField,sellOutDateField,brandField,modelField;

    AppCompatButton addMoreButton,moveToSellOutButton,updateButton;

    /**
     * cartLayout is found in the activity's view tree, not the sheet's, and is shown after an
     * entry is added; addNewModelLayout lives in the search dialog and is shown when a search
     * finds nothing.
     */
    RelativeLayout cartLayout,addNewModelLayout;
    RelativeLayout purchaseDateLayout;
    RelativeLayout sellOutDateLayout;
    /**
     * The entry being edited. It is taken from the activity in update mode, from arguments in
     * stock mode, and rebuilt when a product is chosen or newly added; each save button sets it to
     * null after handing it over.
     */
    Imei imei;
    RecyclerView colorRecycler;
    ProductSearchAdapter searchModelAdapter;
    /**
     * Each dialog field keeps the most recently shown instance, so later callbacks can dismiss it
     * or look up its views.
     */
    Dialog searchModelDialog,newModelDialog,colorDialog;
    RecyclerView brandRecycler;

    @androidx.annotation.Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup container, @androidx.annotation.Nullable Bundle savedInstanceState) {
        // Inflated without attaching to container; BottomSheetDialogFragment places the view
        // inside its own dialog.
        return inflater.inflate(R.layout.fragment_sellout_verify_update_details_screen,container,false);
    }

    /**
     * Filled once in bindViews from the current date, so every date picker opens on today whatever
     * the field already holds.
     */
    Calendar calendar;
    int pickerYear,pickerMonth,pickerDay;

    /**
     * fragmentType ("update" or "add") and imeiFrom ("stock" or "new") come from arguments and
     * pick the branches in bindViews, onStart and onDismiss; an updateType of "invoice" selects
     * the activity's pending list instead of its selected list.
     */
    String fragmentType,imeiFrom,scannedImeiNo,updateType;

    BrandListPresenter brandPresenter;
    BrandAdapter brandAdapter;
    /**
     * Model built up by the new-model and color dialogs before it is sent to newProductPresenter.
     */
    Product product;
    @Override
    public void onViewCreated(@NonNull View view, @androidx.annotation.Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The peek height goes straight to BottomSheetBehavior.setPeekHeight, which takes pixels.
        expandBottomSheet(view,400);
        newProductPresenter = new AddNewProductModelPresenter(getLifecycle(),getActivity(),this);
        brandPresenter = new BrandListPresenter(getLifecycle(),getActivity(),this);
        fragmentType=getArguments().getString("fragmentType");
        purchasePresenter = new PurchasePresenter(getLifecycle(),getActivity(),this);
        colorPresenter = new ColorListPresenter(getLifecycle(),getActivity(),this);
        allColors.addAll(((AddSalesActivity) getActivity()).getAllColors());
        bindViews(view);
        populateColors();
        bindListeners();
    }
    /**
     * Forces the sheet fully open once it is laid out. The behavior is attached to the dialog's
     * design_bottom_sheet frame, not to the fragment view, so the frame is looked up at layout
     * time. The listener is never removed, so every later layout pass sets the expanded state and
     * the peek height again.
     */
    private void expandBottomSheet(@NonNull View view, int peekHeight) {
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // BottomSheetDialogFragment creates a BottomSheetDialog, which is what makes this
                // cast hold.
                BottomSheetDialog d = (BottomSheetDialog) getDialog();
                FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
                BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                behavior.setPeekHeight(peekHeight);
            }
        });
    }

    /**
     * Binds the sheet's views and fills them from the source for the current mode. Prices are
     * shown as whole numbers: 1499.6 becomes "1500" through Math.round and the int cast, and a
     * null price leaves the field empty. Stored dates are shown through
     * DateUtils2.reverseDateParts, and the save buttons pass the field text through the same call
     * before storing it.
     */
    private void bindViews(View v) {
        imeiText=v.findViewById(R.id.imieTv);
        addMoreButton=v.findViewById(R.id.addMoreItemBtn);
        moveToSellOutButton=v.findViewById(R.id.moveToSellOutBtn);
        searchModelField=v.findViewById(R.id.searchModelEv);
        purchaseDateField=v.findViewById(R.id.purchaseDateEv);
        purchasePriceField=v.findViewById(R.id.purchasePriceEv);
        sellOutPriceField=v.findViewById(R.id.sellOutPriceEv);
        sellOutDateField=v.findViewById(R.id.sellOutDateEv);
        AppCompatTextView colorText=v.findViewById(R.id.colorTv);
        cartLayout=getActivity().findViewById(R.id.cartLayout);
        updateButton=v.findViewById(R.id.updateDataBtn);
        purchaseDateLayout=v.findViewById(R.id.purchaseDateLayout);
        sellOutDateLayout=v.findViewById(R.id.sellOutDateLayout);
        inStockDateText=v.findViewById(R.id.inStockDateTv);
        colorStatusText=v.findViewById(R.id.colorTvS);
        colorRecycler=v.findViewById(R.id.colorRecyclerview);
        brandText=v.findViewById(R.id.brandTv);

        // Calendar months are zero-based, which is the form DatePickerDialog expects for its
        // initial month.
        calendar=Calendar.getInstance();
        pickerYear=calendar.get(Calendar.YEAR);
        pickerMonth=calendar.get(Calendar.MONTH);
        pickerDay=calendar.get(Calendar.DAY_OF_MONTH);

        if(fragmentType!=null &&fragmentType.equals("update")){
            updateButton.setVisibility(View.VISIBLE);
            addMoreButton.setVisibility(View.GONE);
            moveToSellOutButton.setVisibility(View.GONE);

            // imeiPosition indexes the list chosen by updateType, and the same index goes back to
            // updatePendingImei or updateSelectedImei on save.
            imeiPosition= getArguments().getInt("updateImeiPos");
            updateType= getArguments().getString("updateType");
            if(updateType!=null&&updateType.equals("invoice")){
                imei=((AddSalesActivity) getActivity()).getPendingImeis().get(imeiPosition);
            }else{
                imei=((AddSalesActivity) getActivity()).getSelectedImeis().get(imeiPosition);
            }


            if(imei.getBrandName()!=null){
                brandText.setVisibility(View.VISIBLE);
                brandText.setText("Brand : "+imei.getBrandName());
            }else {
                brandText.setVisibility(View.GONE);
            }

            if(imei.getUserPurchasePrice()!=null){
                purchasePriceField.setText(String.valueOf((int)Math.round(imei.getUserPurchasePrice())));
            }else{
                purchasePriceField.setText("");
            }
            if(imei.getUserSellPrice()!=null){
                sellOutPriceField.setText(String.valueOf((int)Math.round(imei.getUserSellPrice())));
            }else{
                sellOutPriceField.setText("");
            }
            if(imei.getSellOutDate()!=null){
                sellOutDateField.setText(DateUtils2.reverseDateParts(imei.getSellOutDate()));
            }else{
                sellOutDateField.setText("");
            }
            if(imei.getSellInDate()!=null){

                purchaseDateField.setText(DateUtils2.reverseDateParts(imei.getSellInDate()));
            }else{
                purchaseDateField.setText("");
            }
            imeiText.setText(imei.getImei());
            searchModelField.setText(imei.getPrimaryName());
            if(imei.getSellInDate()!=null ){
                // Shown only when a purchase date exists; unlike stock mode, nothing is written
                // here otherwise.
                inStockDateText.setText("Model is in your stock since "+ DateUtils2.daysSince(imei.getSellInDate())+" days");
            }
            // Prefers the color list the activity stored for this product id through addColorsFor,
            // because the save buttons keep only the chosen color on the entry itself. That stored
            // list offers the full set again. Without it, the entry's own colors are copied. In
            // both cases the first color is preselected.
            if(imei.getColors()!=null && imei.getColors().size()!=0){
                if (((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId()) != null && ((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId()).size()>0) {
                    imeiColors=((AddSalesActivity) getActivity()).getColorsFor(imei.getProductId());
                    selectedColor=imeiColors.get(0);
                }else{
                    // Each color is copied field by field into a new Colors object, so the list
                    // this sheet edits is separate from the entry's own list.
                    for (int i = 0; i < imei.getColors().size(); i++) {
                        Colors colorit=new Colors();
                        colorit.setColorCode(imei.getColors().get(i).getColorCode());
                        colorit.setColorHex(imei.getColors().get(i).getColorHex());
                        colorit.setColorId(imei.getColors().get(i).getColorId());
                        colorit.setColorName(imei.getColors().get(i).getColorName());
                        imeiColors.add(colorit);
                    }
                    selectedColor=imeiColors.get(0);
                }
            }else{
                colorStatusText.setVisibility(View.GONE);
            }

        }else if(fragmentType!=null &&fragmentType.equals("add")){
            updateButton.setVisibility(View.GONE);
            addMoreButton.setVisibility(View.VISIBLE);
            moveToSellOutButton.setVisibility(View.VISIBLE);

            // imeiFrom is used without a null check, so "add" mode needs an imeiFrom argument.
            imeiFrom=getArguments().getString("imeiFrom");
            // A stock entry already has its model, so focus goes to the sale price and the model
            // field is made non-focusable.
            if(imeiFrom.equals("stock")){
                sellOutPriceField.requestFocus();
                imei= getArguments().getParcelable("imeiObj");
                if(imei.getBrandName()!=null){
                    brandText.setVisibility(View.VISIBLE);
                    brandText.setText("Brand : "+imei.getBrandName());
                }else {
                    brandText.setVisibility(View.GONE);
                }
                if(imei.getUserPurchasePrice()!=null){
                    purchasePriceField.setText(String.valueOf((int)Math.round(imei.getUserPurchasePrice())));
                }else{
                    purchasePriceField.setText("");
                }
                if(imei.getUserSellPrice()!=null){
                    sellOutPriceField.setText(String.valueOf((int)Math.round(imei.getUserSellPrice())));
                }else{
                    sellOutPriceField.setText("");
                }
                if(imei.getSellOutDate()!=null){
                    sellOutDateField.setText(DateUtils2.reverseDateParts(imei.getSellOutDate()));
                }else{
                    sellOutDateField.setText("");
                }
                if(imei.getSellInDate()!=null){
                    inStockDateText.setText("Model is in your stock since "+DateUtils2.daysSince(imei.getSellInDate())+" days");
                    purchaseDateField.setText(DateUtils2.reverseDateParts(imei.getSellInDate()));
                }else{
                    // A stock entry without a purchase date reads as zero days in stock.
                    inStockDateText.setText("Model is in your stock since 0 days");
                    purchaseDateField.setText("");
                }
                imeiText.setText(imei.getImei());
                searchModelField.setText(imei.getPrimaryName());
                searchModelField.setClickable(false);
                searchModelField.setFocusable(false);

            }else if(imeiFrom.equals("new")){
                // For a new scanned number, imei stays null until a product is picked in the
                // search dialog, which onStart opens, or added as a new model. The save checks
                // stop on the empty model field before that null entry is used.
                searchModelField.requestFocus();
                scannedImeiNo=getArguments().getString("imeiNo");
                imeiText.setText(scannedImeiNo);
                inStockDateText.setText("Model not found in stock , Please enter details.");
                // Red text marks that no stock record was found for this number.
                inStockDateText.setTextColor(getResources().getColor(R.color.dark_red));
            }

        }


    }

    /**
     * Opens a near full-screen search dialog with minimums of 95% of the visible width and 90% of
     * its height; a 1080 by 2000 pixel frame gives 1026 by 1800. It starts with the activity's
     * trending products, replaces them as the presenter answers typed queries, and choosing a row
     * calls onProductSelected.
     */
    public void showSearchDialog(){
        Rect sizer=new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(sizer);

        LayoutInflater inflater=(LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View layout=inflater.inflate(R.layout.dialog_growiz_v2_search_model_layout,null);
        layout.setMinimumWidth((int)(sizer.width()*0.95f));
        layout.setMinimumHeight((int)(sizer.height()*0.9f));

        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        searchModelDialog=builder.create();
        // The no-title feature has to be requested before show, because Android rejects window
        // feature requests once content has been added.
        searchModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        searchModelDialog.setCancelable(true);
        searchModelDialog.show();

        // searchResults is the same list the adapter holds, so it is cleared and refilled in place
        // rather than replaced.
        searchResults.clear();
        searchResults.addAll(((AddSalesActivity) getActivity()).getTrendingProducts());
        RecyclerView dialogRecycler=searchModelDialog.findViewById(R.id.dialogRecyclerView);
        EditText dialogSearchField=searchModelDialog.findViewById(R.id.dialogSearchModelEv);
        AppCompatTextView suggestionText=searchModelDialog.findViewById(R.id.suggesionTxt);

        TextView addNewModelText=searchModelDialog.findViewById(R.id.clickHereToAdd);
        // searchProgressBar and addNewModelLayout are fields because onSearchSuccess and
        // onSearchFailure update them after this method returns.
        searchProgressBar=searchModelDialog.findViewById(R.id.progressbar);
        addNewModelLayout=searchModelDialog.findViewById(R.id.addNewModelShowLayout);


        // The whole prompt is underlined so it reads as a link.
        SpannableString content = new SpannableString("Click here to add.");
        content.setSpan(new UnderlineSpan(), 0, content.length(), 0);
        addNewModelText.setText(content);

        addNewModelText.setOnClickListener(view -> {
            // Search is dismissed before the new-model dialog opens, so only one dialog shows at a
            // time.
            searchModelDialog.dismiss();
            showNewModelDialog();
        });

        searchModelAdapter = new ProductSearchAdapter(searchResults, getActivity(), this);
        dialogRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        dialogRecycler.setItemAnimator(new DefaultItemAnimator());
        dialogRecycler.setAdapter(searchModelAdapter);
        searchModelAdapter.notifyDataSetChanged();

        dialogSearchField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                searchResults.clear();
                addNewModelLayout.setVisibility(View.GONE);
                // Queries start at two characters. Zero or one character empties the list and
                // hides the spinner. From two characters on, each keystroke sends a new request,
                // and its answer is applied in onSearchSuccess.
                if(s.length()>1){
                    suggestionText.setVisibility(View.GONE);
                    purchasePresenter.searchProducts(s.toString().trim(),false);
                    searchProgressBar.setVisibility(View.VISIBLE);
                }else{
                    searchProgressBar.setVisibility(View.GONE);
                    searchResults.clear();
                    searchModelAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * selectedColor is the color written onto the entry on save; it is reset to the first entry of
     * imeiColors whenever that list is refilled.
     */
    ColorAdapter colorAdapter;
    Colors selectedColor=null;
    /**
     * Builds the horizontal color strip over imeiColors. The adapter keeps that same list, so
     * later code only refills imeiColors and calls notifyDataSetChanged.
     */
    private void populateColors() {

        // imei is null for a newly scanned number, so the strip starts empty and the color status
        // text hidden.
        if(imei!=null){
            if(imei.getColors()!=null &&imei.getColors().size()!=0){
                colorStatusText.setVisibility(View.VISIBLE);
                for (int i = 0; i < imei.getColors().size(); i++) {
                    Colors colorit=new Colors();
                    colorit.setColorCode(imei.getColors().get(i).getColorCode());
                    colorit.setColorHex(imei.getColors().get(i).getColorHex());
                    colorit.setColorId(imei.getColors().get(i).getColorId());
                    colorit.setColorName(imei.getColors().get(i).getColorName());
                    imeiColors.add(colorit);
                }
                selectedColor=imeiColors.get(0);
            }else{
                colorStatusText.setVisibility(View.GONE);
            }
        }else{
            colorStatusText.setVisibility(View.GONE);
        }
        colorAdapter=new ColorAdapter(getActivity(),imeiColors,this,0);
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity(),RecyclerView.HORIZONTAL,false);
        colorRecycler.setItemAnimator(new DefaultItemAnimator());
        colorRecycler.setLayoutManager(linearLayoutManager);
        colorRecycler.setAdapter(colorAdapter);
        colorAdapter.notifyDataSetChanged();
    }

    /**
     * All three save buttons run the same checks in the same order and stop at the first failure,
     * focusing that field. The order is model, purchase price, purchase date, sale price, sale
     * date, then IMEI. The buttons differ only in where the filled entry goes afterwards.
     */
    private void bindListeners(){
        searchModelField.setOnClickListener(view -> showSearchDialog());

        moveToSellOutButton.setOnClickListener(v -> {
            String productName=searchModelField.getText().toString().trim();
            String purchasePrice=purchasePriceField.getText().toString().trim();
            String purchaseDate=purchaseDateField.getText().toString().trim();
            String sellOutPrice=sellOutPriceField.getText().toString().trim();
            String sellOutDate=sellOutDateField.getText().toString().trim();
            // imeiNumber is read from imeiText, and is the value stored through setImei.
            String imeiNumber=imeiText.getText().toString().trim();

            if(productName.isEmpty()){
                ToastUtils.showAlert(getActivity(),"Please enter a valid model.","OK");
                searchModelField.requestFocus();
            }else if(purchasePrice.isEmpty() ||purchasePrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Purchase amount cannot not be Empty or Rs.0","OK");
                purchasePriceField.requestFocus();
            } else if (purchaseDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Purchase Date","OK");
                purchaseDateField.requestFocus();
            }else if(sellOutPrice.isEmpty() ||sellOutPrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Sales amount cannot not be Empty or Rs.0","OK");
                sellOutPriceField.requestFocus();
            } else if (sellOutDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Sales Date","OK");
                sellOutDateField.requestFocus();
            }else if(imeiNumber.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid IMEI","OK");
            }else if(imeiColors.size()>0&& selectedColor==null){
                selectedColor=new Colors();
            }else{
                // Writes the form into imei over any values copied from the product; the criteria
                // type becomes SELL_OUT even when onProductSelected set SELL_IN.
                imei.setImei(imeiNumber);
                imei.setPrimaryName(productName);
                // The same reverseDateParts call that bindViews uses to show stored dates is
                // applied here to the field text before storing.
                imei.setSellOutDate(DateUtils2.reverseDateParts(sellOutDate));
                imei.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                imei.setCriteriaType("SELL_OUT");
                imei.setActivated(false);
                imei.setUpdated(false);
                imei.setChecked(true);
                imei.setSelected(false);

                // Only the chosen color stays on the entry, as a one-element list. The full choice
                // list goes to the activity through addColorsFor, so update mode can offer it
                // again.
                if(imeiColors.size()>0&&selectedColor!=null){
                    imei.setColorHex(selectedColor.getColorHex());
                    imei.setImeiColor(selectedColor.getColorName());
                    List<Colors> cols = new ArrayList<>();
                    cols.add(selectedColor);
                    imei.setColors(cols);
                }

                ((AddSalesActivity) getActivity()).addImei(imei);
                if(imeiColors.size()>0){
                    ((AddSalesActivity) getActivity()).addColorsFor(imei.getProductId(), imeiColors);
                }
                // Dropping the reference leaves the activity as the only holder of the handed-over
                // entry; a later product choice builds a new one.
                imei=null;

                // The sheet is dismissed first. ReviewItemsFragment then replaces the activity's
                // container with a back-stack entry, so back returns to the screen it covered.
                dismiss();
                ReviewItemsFragment reviewItemsFragment=new ReviewItemsFragment();
                FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
                transaction.replace(R.id.add_sales_fragment_container, reviewItemsFragment);
                transaction.addToBackStack(null);
                transaction.commit();
                cartLayout.setVisibility(View.VISIBLE);

            }
        });

        // Saves like moveToSellOutButton but does not open the review screen, so the user can go
        // on scanning more IMEIs.
        addMoreButton.setOnClickListener(v -> {
            String productName=searchModelField.getText().toString().trim();
            String purchasePrice=purchasePriceField.getText().toString().trim();
            String purchaseDate=purchaseDateField.getText().toString().trim();
            String sellOutPrice=sellOutPriceField.getText().toString().trim();
            String sellOutDate=sellOutDateField.getText().toString().trim();
            String imeiNumber=imeiText.getText().toString().trim();

            if(productName.isEmpty()){
                ToastUtils.showAlert(getActivity(),"Please enter a valid model.","OK");
                searchModelField.requestFocus();
            }else if(purchasePrice.isEmpty() ||purchasePrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Purchase amount cannot not be Empty or Rs.0","OK");
                purchasePriceField.requestFocus();
            } else if (purchaseDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Purchase Date","OK");
                purchaseDateField.requestFocus();
            }else if(sellOutPrice.isEmpty() ||sellOutPrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Sales amount cannot not be Empty or Rs.0","OK");
                sellOutPriceField.requestFocus();
            } else if (sellOutDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Sales Date","OK");
                sellOutDateField.requestFocus();
            }else if(imeiNumber.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid IMEI","OK");
            }else if(imeiColors.size()>0&& selectedColor==null){
                selectedColor=new Colors();
            } else{

                imei.setImei(imeiNumber);
                imei.setPrimaryName(productName);
                imei.setSellOutDate(DateUtils2.reverseDateParts(sellOutDate));
                imei.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                imei.setCriteriaType("SELL_OUT");
                imei.setActivated(false);
                imei.setUpdated(false);
                imei.setChecked(true);
                imei.setSelected(false);
                if(imeiColors.size()>0 &&selectedColor!=null){

                    imei.setColorHex(selectedColor.getColorHex());
                    imei.setImeiColor(selectedColor.getColorName());
                    List<Colors> cols = new ArrayList<>();
                    cols.add(selectedColor);
                    imei.setColors(cols);
                }
                ((AddSalesActivity) getActivity()).addImei(imei);
                if(imeiColors.size()>0){
                    ((AddSalesActivity) getActivity()).addColorsFor(imei.getProductId(), imeiColors);
                }
                imei=null;

                // If the fragment tagged searchImeiFragment is showing, its back-stack entry is
                // popped so the user lands on the screen beneath it.
                SellOutSelectModelFragment sellOutSelectModelFragment=(SellOutSelectModelFragment) getFragmentManager().findFragmentByTag("searchImeiFragment");
                if(sellOutSelectModelFragment!=null&&sellOutSelectModelFragment.isVisible()){
                getFragmentManager().popBackStack();
                }
                dismiss();
                cartLayout.setVisibility(View.VISIBLE);
            }
        });

        // Saves back into the slot at imeiPosition instead of adding, then asks the fragment in
        // the container to refresh. The cast expects InvoiceReviewFragment for the invoice list
        // and ReviewItemsFragment otherwise, and throws ClassCastException if a different fragment
        // is there.
        updateButton.setOnClickListener(view -> {
            String productName=searchModelField.getText().toString().trim();
            String purchasePrice=purchasePriceField.getText().toString().trim();
            String purchaseDate=purchaseDateField.getText().toString().trim();
            String sellOutPrice=sellOutPriceField.getText().toString().trim();
            String sellOutDate=sellOutDateField.getText().toString().trim();
            String imeiNumber=imeiText.getText().toString().trim();

            if(productName.isEmpty()){
                ToastUtils.showAlert(getActivity(),"Please enter a valid model.","OK");
                searchModelField.requestFocus();
            }else if(purchasePrice.isEmpty() ||purchasePrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Purchase amount cannot not be Empty or Rs.0","OK");
                purchasePriceField.requestFocus();
            } else if (purchaseDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Purchase Date","OK");
                purchaseDateField.requestFocus();
            }else if(sellOutPrice.isEmpty() ||sellOutPrice.equals("0")){
                ToastUtils.showAlert(getActivity(),"Sales amount cannot not be Empty or Rs.0","OK");
                sellOutPriceField.requestFocus();
            } else if (sellOutDate.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid Sales Date","OK");
                sellOutDateField.requestFocus();
            }else if(imeiNumber.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"Please enter a valid IMEI","OK");
            }else if(imeiColors.size()>0&& selectedColor==null){
                selectedColor=new Colors();
            }else{
                imei.setImei(imeiNumber);
                imei.setPrimaryName(productName);
                imei.setSellOutDate(DateUtils2.reverseDateParts(sellOutDate));
                imei.setSellInDate(DateUtils2.reverseDateParts(purchaseDate));
                imei.setUserPurchasePrice(Double.valueOf(purchasePrice));
                imei.setUserSellPrice(Double.valueOf(sellOutPrice));
                imei.setCriteriaType("SELL_OUT");
                imei.setActivated(false);
                imei.setUpdated(false);
                imei.setChecked(true);
                imei.setSelected(false);
                if(imeiColors.size()>0&&selectedColor!=null){

                    imei.setColorHex(selectedColor.getColorHex());
                    imei.setImeiColor(selectedColor.getColorName());
                    List<Colors> cols = new ArrayList<>();
                    cols.add(selectedColor);
                    imei.setColors(cols);
                }

                if(updateType!=null&&updateType.equals("invoice")){
                    ((AddSalesActivity) getActivity()).updatePendingImei(imeiPosition,imei);
                    imei=null;
                    InvoiceReviewFragment invoiceReviewFragment = ((InvoiceReviewFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container));
                    invoiceReviewFragment.refreshImeis();
                    dismiss();
                }else {
                    ((AddSalesActivity) getActivity()).updateSelectedImei(imeiPosition, imei);
                    imei=null;
                    dismiss();
                    ReviewItemsFragment reviewItemsFragment = ((ReviewItemsFragment) getActivity().getSupportFragmentManager().findFragmentById(R.id.add_sales_fragment_container));
                    reviewItemsFragment.refreshImeiList();
                }

            }
        });

        // Four listeners open the same picker, one on each date field and one on each surrounding
        // layout, so tapping either the field or its layout sets that field.
        purchaseDateField.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    // Builds day-month-year with a two-digit day and month. DatePicker months are
                    // zero-based, so day 5 with month index 2 gives "05-03-" followed by the year.
                    String date = padTwoDigits(day) + "-" + padTwoDigits(month+1)+ "-" + year;
                    purchaseDateField.setText(date);
                }
            }, pickerYear, pickerMonth, pickerDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Future dates cannot be picked
            datePickerDialog.show();
        });
        sellOutDateField.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    String date = padTwoDigits(day) + "-" + padTwoDigits(month+1)+ "-" + year;
                    sellOutDateField.setText(date);
                }
            }, pickerYear, pickerMonth, pickerDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Future dates cannot be picked
            datePickerDialog.show();
        });

        purchaseDateLayout.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    String date = padTwoDigits(day) + "-" + padTwoDigits(month+1)+ "-" + year;
                    purchaseDateField.setText(date);
                }
            }, pickerYear, pickerMonth, pickerDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Future dates cannot be picked
            datePickerDialog.show();
        });
        sellOutDateLayout.setOnClickListener(view -> {
            DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                    String date = padTwoDigits(day) + "-" + padTwoDigits(month+1)+ "-" + year;
                    sellOutDateField.setText(date);
                }
            }, pickerYear, pickerMonth, pickerDay);
            datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis()); // Future dates cannot be picked
            datePickerDialog.show();
        });
    }

    /**
     * Starts a fresh Imei from the chosen search row, copying ids, brand, prices and purchase
     * date. A missing price becomes 0.0 on the entry but leaves its field empty, so the save
     * checks still make the user fill it. The IMEI number is set only on save, from imeiText.
     */
    @Override
    public void onProductSelected(int position) {
        imei=new Imei();
        if(searchResults.get(position).getUserPurchasePrice()!=null){
            purchasePriceField.setText(String.valueOf((int)Math.round(searchResults.get(position).getUserPurchasePrice())));
            imei.setUserPurchasePrice(searchResults.get(position).getUserPurchasePrice());
        }else{
            purchasePriceField.setText("");
            imei.setUserPurchasePrice(0.0);
        }
        if(searchResults.get(position).getBrandName()!=null){
            brandText.setVisibility(View.VISIBLE);
            brandText.setText("Brand : "+searchResults.get(position).getBrandName());
        }else{
            brandText.setVisibility(View.GONE);

        }
        if(searchResults.get(position).getUserSellPrice()!=null){
            sellOutPriceField.setText(String.valueOf((int)Math.round(searchResults.get(position).getUserSellPrice())));
            imei.setUserSellPrice(searchResults.get(position).getUserSellPrice());
        }else{
            sellOutPriceField.setText("");
            imei.setUserSellPrice(0.0);

        }
        searchModelField.setText(searchResults.get(position).getPrimaryName());

        imei.setClaimed(0);
        // SELL_IN here is replaced by SELL_OUT when any save button runs.
        imei.setCriteriaType("SELL_IN");
        imei.setPrimaryName(searchResults.get(position).getPrimaryName());


        if(searchResults.get(position).getUserPurchaseDate()!=null){
            imei.setSellInDate(searchResults.get(position).getUserPurchaseDate());
        }else{
            imei.setSellInDate("");
        }
        imei.setCategoryId(searchResults.get(position).getCategoryId());
        imei.setBrandId(searchResults.get(position).getBrandId());
        imei.setBrandName(searchResults.get(position).getBrandName());
        imei.setProductId(searchResults.get(position).getProductId());

        // The color list is replaced only when the product has colors; otherwise imeiColors keeps
        // its earlier contents and only the status text is hidden.
        if(searchResults.get(position).getColors()!=null && searchResults.get(position).getColors().size()!=0){
            imeiColors.clear();
            colorStatusText.setVisibility(View.VISIBLE);

            for (int i = 0; i < searchResults.get(position).getColors().size(); i++) {
                Colors colorit=new Colors();
                colorit.setColorCode(searchResults.get(position).getColors().get(i).getColorCode());
                colorit.setColorHex(searchResults.get(position).getColors().get(i).getColorHex());
                colorit.setColorId(searchResults.get(position).getColors().get(i).getColorId());
                colorit.setColorName(searchResults.get(position).getColors().get(i).getColorName());
                imeiColors.add(colorit);
            }
            selectedColor=imeiColors.get(0);
            colorAdapter.notifyDataSetChanged();

        }else{
            colorStatusText.setVisibility(View.GONE);
        }
        // searchModelDialog is the one opened by showSearchDialog, whose rows are the only source
        // of this callback.
        searchModelDialog.dismiss();
    }


    //=====================> Add New model dialog methods <========================

    public void showNewModelDialog(){
        // Collects a brand and model name for a product that search did not find. Typing two or
        // more characters in the brand field fetches matching brands into brandList, and tapping
        // one calls onItemClick. Done requires both names, then opens showColorDialog with product
        // holding them.
        product=new Product();
        Rect sizer=new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(sizer);

        LayoutInflater inflater=(LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View layout=inflater.inflate(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout,null);
        // Only the width is forced here, to 95% of the visible width; the height follows the
        // content.
        layout.setMinimumWidth((int)(sizer.width()*0.95f));

        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        newModelDialog=builder.create();
        newModelDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Back presses and outside taps do not close it; only Cancel or Done does.
        newModelDialog.setCancelable(false);
        newModelDialog.setContentView(R.layout.dialog_growbiz_v2_purchase_new_model_details_layout);
        newModelDialog.show();


        brandField=newModelDialog.findViewById(R.id.brandEv);
        modelField=newModelDialog.findViewById(R.id.modelEv);
        AppCompatCheckBox accessoryChecbox=newModelDialog.findViewById(R.id.assecorryCheckBox);
        brandRecycler=newModelDialog.findViewById(R.id.brandRecyclerView);
        Button cancleBtn=newModelDialog.findViewById(R.id.cancleBtn);
        Button doneBtn=newModelDialog.findViewById(R.id.doneBtn);
        brandAdapter=new BrandAdapter(brandList,getActivity(),this);
        brandRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        brandRecycler.setItemAnimator(new DefaultItemAnimator());
        brandRecycler.setAdapter(brandAdapter);


        brandField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change to two or more characters replaces product, dropping any brand
                // picked before, and fetches matching brands; shorter text hides the list.
                if(s.length()>1){
                    product=new Product();
                    brandRecycler.setVisibility(View.VISIBLE);
                  brandPresenter.fetchBrands(s.toString().trim());
                }else{
                    brandRecycler.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        cancleBtn.setOnClickListener(view -> {
            newModelDialog.dismiss();
        });
        // Done copies both names into product. The brand id is whatever onItemClick set after the
        // latest reset, or unset if the brand was typed by hand.
        doneBtn.setOnClickListener(view -> {
            String brandName=brandField.getText().toString().trim();
            String modelName=modelField.getText().toString().trim();

            if(brandName.isEmpty()){
                ToastUtils.showAlert(getActivity(),"search the brand  or enter new Brand Name","ok");
            } else if (modelName.isEmpty()) {
                ToastUtils.showAlert(getActivity(),"please enter the model name","ok");
            }else{
                newModelDialog.dismiss();
                product.setBrandName(brandName);
                product.setPrimaryName(modelName);
                showColorDialog();
            }


        });
    }
    /**
     * Order matters here. setText on brandField fires the text watcher, which replaces product and
     * fetches brands again. The brand name set just before is lost, and Done sets it again. The
     * brand id, set afterwards, survives. The list is hidden last so the watcher's VISIBLE does
     * not leave it open.
     */
    @Override
    public void onItemClick(int position) {
        if(brandList.get(position).getBrandName()!=null){
            product.setBrandName(brandList.get(position).getBrandName());
            brandField.setText(brandList.get(position).getBrandName());
        }
        if(brandList.get(position).getBrandId()!=null && !brandList.get(position).getBrandId().isEmpty()){
            product.setBrandId(brandList.get(position).getBrandId());
        }else{
            // A brand without an id still keeps its name in product, but the user is asked to pick
            // another.
            ToastUtils.showAlert(getActivity(),"select other brand current selected brand is invalid","OK");
        }
        brandRecycler.setVisibility(View.GONE);
    }
    /**
     * colorsLoading stops overlapping page requests, and colorPage is the next page to fetch; it
     * starts at 1 and onColorsLoaded advances it.
     */
    ColorListPresenter colorPresenter;
    boolean colorsLoading=false;
    int colorPage=1;
    RecyclerView selectedColorsRecycler;

    SelectedColorsAdapter selectedColorAdapter;
    AllColorsAdapter allColorAdapter;
    /**
     * Colors picked in the color dialog. The list outlives the dialog, so reopening it shows the
     * earlier picks.
     */
    List<Color> selectedColors = new ArrayList<>();

    /**
     * All known colors: seeded from the activity in onViewCreated and grown one page at a time
     * through onLastItemBound.
     */
    List<Color> allColors = new ArrayList<>();

    ProgressBar colorListProgressBar;
    /**
     * Shows two lists. Tapping a row in allColors calls onAddColor, which appends to
     * selectedColors; tapping in selectedColors calls onRemoveClick. Reaching the last all-colors
     * row calls onLastItemBound for the next page. Done sends product with the selected colors to
     * newProductPresenter; the dialog stays open until onProductAdded dismisses it.
     */
    public void showColorDialog() {
        Rect sizer=new Rect();
        getActivity().getWindow().getDecorView().getWindowVisibleDisplayFrame(sizer);

        LayoutInflater inflater=(LayoutInflater)getActivity().getSystemService(getActivity().LAYOUT_INFLATER_SERVICE);
        View layout=inflater.inflate(R.layout.dialog_growbiz_v2_purchase_select_color_layout,null);
        layout.setMinimumWidth((int)(sizer.width()*0.95f));

        AlertDialog.Builder builder=new AlertDialog.Builder(getActivity());
        builder.setView(layout);
        colorDialog=builder.create();
        colorDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        colorDialog.setCancelable(false);
        colorDialog.show();

        selectedColorAdapter = new SelectedColorsAdapter(selectedColors,getActivity(),this);
        allColorAdapter = new AllColorsAdapter(allColors,getActivity(),this);
        selectedColorsRecycler=colorDialog.findViewById(R.id.selectedColorsRecyclerView);
        RecyclerView allColorsRecycler=colorDialog.findViewById(R.id.allColorsRecyclerView);
        colorListProgressBar=colorDialog.findViewById(R.id.colorListprogressbar);
        allColorsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        allColorsRecycler.setItemAnimator(new DefaultItemAnimator());
        allColorsRecycler.setAdapter(allColorAdapter);

        selectedColorsRecycler.setLayoutManager(new LinearLayoutManager(getActivity()));
        selectedColorsRecycler.setItemAnimator(new DefaultItemAnimator());
        selectedColorsRecycler.setAdapter(selectedColorAdapter);

        Button cancleBtn=colorDialog.findViewById(R.id.cancleBtn);
        Button doneBtn=colorDialog.findViewById(R.id.doneBtn);


        cancleBtn.setOnClickListener(view -> {
            colorDialog.dismiss();
        });
        doneBtn.setOnClickListener(view -> {

            product.setProductColors(selectedColors);
            List<Product> productList=new ArrayList<>();
            productList.add(product);
            // The presenter takes a ProductListConsumer that has been given the one-product list
            // through accept.
            ProductListConsumer addNewProductConsumer = new ProductListConsumer();
            addNewProductConsumer.accept(productList);
            newProductPresenter.addProduct(addNewProductConsumer);
            Log.i("newModel=>",new Gson().toJson(product));

        });
    }




    /**
     * Tapping a swatch makes it the color saved on the entry and moves the adapter's highlight to
     * that position.
     */
    @Override
    public void onColorClick(int position) {
        selectedColor=imeiColors.get(position);
        colorAdapter.setSelectedIndex(position);
        colorAdapter.notifyDataSetChanged();
    }
    @Override
    public void onAddColor(int position) {
        // No duplicate check is made, so adding the same color twice lists it twice.
        selectedColors.add(allColors.get(position));
        selectedColorAdapter.notifyDataSetChanged();
        selectedColorsRecycler.scrollToPosition(allColors.size());
    }



    @Override
    public void onRemoveClick(int position) {
        // position comes from the selected-colors adapter and indexes selectedColors directly.
        selectedColors.remove(position);
        selectedColorAdapter.notifyDataSetChanged();
    }

    /**
     * Stays -1 outside update mode; in update mode bindViews reads it from the updateImeiPos
     * argument.
     */
    int imeiPosition=-1;


    /**
     * Called when the all-colors list binds its last row. It requests the page in colorPage unless
     * a request is already running; onColorsLoaded or onColorsError clears colorsLoading again.
     */
    @Override
    public void onLastItemBound(int position) {
        if(!colorsLoading){
            colorsLoading=true;
            colorListProgressBar.setVisibility(View.VISIBLE);
            colorPresenter.fetchColors(String.valueOf(colorPage));
        }
    }

    /**
     * Left-pads values below ten with a zero, so 7 gives "07" and 12 gives "12". It is used only
     * for day and month, which are at least 1.
     */
    public String padTwoDigits(int value){
        String s="";
        if(value<10){
            s="0"+value;
        }else {
            s=""+value;
        }
        return s+"";
    }

    /**
     * Outside update mode, any close of the sheet, whether by save or cancel, restarts the scanner
     * on the fragment tagged scanImeiFragment when it is visible, so scanning can go on after each
     * entry.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if(fragmentType!=null &&!fragmentType.equals("update")){
            ScanImeiFragment scanImeiFragment=(ScanImeiFragment) getFragmentManager().findFragmentByTag("scanImeiFragment");
            if(scanImeiFragment!=null && scanImeiFragment.isVisible()){
                scanImeiFragment.resumeScanner();
            }
        }
    }

    /**
     * For a newly scanned number the search dialog opens as soon as the sheet starts. onStart runs
     * again whenever the fragment returns to the foreground, and then opens it again.
     */
    @Override
    public void onStart() {
        super.onStart();
        if(fragmentType!=null &&fragmentType.equals("add")){
            imeiFrom=getArguments().getString("imeiFrom");
            if(imeiFrom.equals("new")){
                showSearchDialog();
            }

        }

    }

    /**
     * The presenter's message is replaced by a fixed alert. The color dialog is not dismissed
     * here, so the user can press Done again or cancel.
     */
    @Override
    public void onAddProductError(String message) {
        ToastUtils.showAlert(getActivity(),"Sorry Failed to add your model","Ok");
    }


    AddNewProductModelPresenter newProductPresenter;
    /**
     * Closes the color dialog, then treats the first successful product like a search choice. A
     * new imei gets its ids, brand, prices and colors, and the scanned number is copied from
     * imeiText right away. Failed products only raise an alert, and one response can carry both
     * lists.
     */
    @Override
    public void onProductAdded(AddNewProductModelResponseV1 response) {
        colorDialog.dismiss();
        if(response.getSuccessProducts() !=null && response.getSuccessProducts().size()>0){
            Log.i("addnewProductRes=>",new Gson().toJson(response.getSuccessProducts()));
            Product addedProduct=response.getSuccessProducts().get(0);
            String imeiNumber=imeiText.getText().toString().trim();
            imei=new Imei();
            imei.setImei(imeiNumber);
            if(addedProduct.getUserPurchasePrice()!=null){
                purchasePriceField.setText(String.valueOf((int)Math.round(addedProduct.getUserPurchasePrice())));
                imei.setUserPurchasePrice(addedProduct.getUserPurchasePrice());
            }else{
                purchasePriceField.setText("");
                imei.setUserPurchasePrice(0.0);
            }
            if(addedProduct.getUserSellPrice()!=null){
                sellOutPriceField.setText(String.valueOf((int)Math.round(addedProduct.getUserSellPrice())));
                imei.setUserSellPrice(addedProduct.getUserSellPrice());
            }else{
                sellOutPriceField.setText("");
                imei.setUserSellPrice(0.0);

            }
            if(addedProduct.getBrandName()!=null){
                brandText.setVisibility(View.VISIBLE);
                brandText.setText("Brand : "+addedProduct.getBrandName());
            }else{
                brandText.setVisibility(View.GONE);

            }
            searchModelField.setText(addedProduct.getPrimaryName());

            imei.setClaimed(0);
            imei.setCriteriaType("SELL_IN");
            imei.setPrimaryName(addedProduct.getPrimaryName());


            if(addedProduct.getUserPurchaseDate()!=null){
                imei.setSellInDate(addedProduct.getUserPurchaseDate());
            }else{
                imei.setSellInDate("");
            }
            imei.setCategoryId(addedProduct.getCategoryId());
            imei.setBrandId(addedProduct.getBrandId());
            imei.setBrandName(addedProduct.getBrandName());
            imei.setProductId(addedProduct.getProductId());

            // As with a search choice, imeiColors is replaced only when the new product comes back
            // with colors.
            if(addedProduct.getColors()!=null && addedProduct.getColors().size()!=0){
                imeiColors.clear();
                colorStatusText.setVisibility(View.VISIBLE);

                for (int i = 0; i < addedProduct.getColors().size(); i++) {
                    Colors colorit=new Colors();
                    colorit.setColorCode(addedProduct.getColors().get(i).getColorCode());
                    colorit.setColorHex(addedProduct.getColors().get(i).getColorHex());
                    colorit.setColorId(addedProduct.getColors().get(i).getColorId());
                    colorit.setColorName(addedProduct.getColors().get(i).getColorName());
                    imeiColors.add(colorit);
                }
                selectedColor=imeiColors.get(0);
                colorAdapter.notifyDataSetChanged();

            }else{
                colorStatusText.setVisibility(View.GONE);
            }

        }

        if(response.getFailedProducts()!=null&&response.getFailedProducts().size()>0){
            ToastUtils.showAlert(getActivity(),"Sorry Failed to add your model","Ok");
        }
        Log.i("addnewProductRes=>",new Gson().toJson(imei));
    }




    /**
     * Lists shared with adapters. Each is cleared and refilled in place so that the adapter built
     * on it sees the change after notifyDataSetChanged.
     */
    List<Product> searchResults = new ArrayList<>();
    List<Colors> imeiColors=new ArrayList<>();
    ProgressBar searchProgressBar;
    List<Brand2> brandList=new ArrayList<>();

    PurchasePresenter purchasePresenter;

    /**
     * Replaces the results only when the response has products. A null or empty response leaves
     * the list as the text watcher emptied it and shows the add-new-model prompt.
     */
    @Override
    public void onSearchSuccess(SearchProductResponseV1 response) {
        searchProgressBar.setVisibility(View.GONE);
        if(response!=null &&response.getProducts().size()>0){
            searchResults.clear();
            searchResults.addAll(response.getProducts());
            searchModelAdapter.notifyDataSetChanged();
        }else{
            addNewModelLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A failure hides the spinner and toasts the presenter's message; the list stays as the text
     * watcher left it.
     */
    @Override
    public void onSearchFailure(String error) {
        searchProgressBar.setVisibility(View.GONE);
        Toast.makeText(getActivity(),error,Toast.LENGTH_LONG).show();
    }



    /**
     * Appends the page to allColors and advances colorPage, so after page 1 arrives the next
     * onLastItemBound asks for page 2.
     */
    @Override
    public void onColorsLoaded(ColorListResponse response) {

        if(response.getColors()!=null){
            allColors.addAll(response.getColors());
            allColorAdapter.notifyDataSetChanged();
            colorPage++;
            colorsLoading=false;
            colorListProgressBar.setVisibility(View.GONE);
        }
    }

    /**
     * colorPage is not advanced on error, so the next time the last row is bound the same page is
     * requested again.
     */
    @Override
    public void onColorsError(String error) {
        colorsLoading=false;
        colorListProgressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces rather than appends, so only the latest answered query's brands are listed; a null
     * brand list leaves the previous ones.
     */
    @Override
    public void onBrandsLoaded(SearchProductResponseV1 response) {
        if(response.getBrands()!=null){
            brandList.clear();
            brandList.addAll(response.getBrands());
            brandAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Hides the brand list and shows an alert; the typed brand text stays and can still be used on
     * Done.
     */
    @Override
    public void onBrandsError(String error) {
        brandRecycler.setVisibility(View.GONE);
        ToastUtils.showAlert(getActivity(),"Sorry Couldn`t get Brands currently","Check Again");
    }
}
