/*
 * Builds an order of one or more product models, each marked buy or sell, and sends it to
 * ConfirmBidWindow for confirmation. onCreate wires the form: typing in the model field runs
 * searchProducts through a debounced Handler, and picking a suggestion fills productId, the color
 * rows and the price. The add and update buttons check the form and store an ArtifactModel in
 * artifacts, but only once the color popup's quantities add up to the quantity field. When the
 * intent carries both orderData and an editItem index, the form instead edits that one ArtifactDto
 * in place, and place bid sends the whole orderData list. The confirm screen is started for a
 * result, and a RESULT_OK answer on request 0 closes this activity as well.
 */
package org.app.mydukan.bidframework.activitiesandfragments;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnSuccessListener;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters3.AddModelAdapter;
import org.app.mydukan.adapters3.ColorPickerAdapter;
import org.app.mydukan.adapters3.DatePickerFragment;
import org.app.mydukan.adapters3.ProductSearchAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.bidframework.models.ColorPopup;
import org.app.mydukan.models.bids.ArtifactModel;
import org.app.mydukan.models.bids.Product;
import org.app.mydukan.models.bids.ProductColor;
import org.app.mydukan.models.bids.dto.ArtifactDto;
import org.app.mydukan.models.bids.dto.request.OrderRequestDto;
import org.app.mydukan.models.bids.dto.response.ProductSearchResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class CreateOrderActivity extends BaseActivity implements DatePickerDialog.OnDateSetListener
{
    /**
     * Set to this activity in onCreate and returned by getInstance. Being static, it refers to the
     * most recently created instance.
     */
    public static CreateOrderActivity instance;
    /**
     * Public and static, so it can be reached without an activity reference. Each showColorPopup
     * call points it at the error view of the newly inflated popup.
     */
    public static TextView errorMessageView;
    /**
     * Static coordinates filled from the last known location in onCreate. They are cast to float
     * for each ArtifactDto and wrapped in BigDecimal for the OrderRequestDto. They stay 0.0, or
     * keep a value from an earlier instance, when no location arrives.
     */
    public static double latitude;
    public static double longitude;
    // button init
    Button updateChangesButton,placeBidButton;
    ImageView backButton;
    CheckBox negotiableCheckBox, buyCheckBox, sellCheckBox;

    private FusedLocationProviderClient locationClient;

    AppCompatAutoCompleteTextView modelAutoComplete;
    ImageButton addFieldButton,calendarButton,chooseColorButton, increaseQuantityButton,decreaseQuantityButton;
    // text view init
    TextView headingView,modelNoHiddenText;
    EditText billOpenTillEdit,quantityEdit, priceEdit;
    // main layout/view init
    HorizontalScrollView additemScrollView;
    RecyclerView modelRecyclerView,colorRecyclerView;
    ConstraintLayout rootLayout;
    /**
     * Created only in add mode (see the check near the end of onCreate), so it is null while
     * editing. The code that touches it checks the mode first.
     */
    AddModelAdapter artifactAdapter;
    /**
     * A null value means no color popup has been opened for the current item. showColorPopup sets
     * it, and a successful add or update resets it to null, which forces the popup to open again
     * for the next item.
     */
    ColorPickerAdapter colorPopupAdapter;
    AlertDialog colorDialog;
    /**
     * Items added in this session, in order. Place bid in add mode converts each one to an
     * ArtifactDto, and update replaces one by its index.
     */
    List<ArtifactModel> artifacts;
    List<ProductColor> productColors;
    /**
     * Color rows for the item currently in the form, handed to each new ColorPickerAdapter. After
     * an add or update it is replaced by a single "Any" row with quantity 0.
     */
    List<ColorPopup> colorPopups = new ArrayList<>();
    ProductSearchAdapter productAdapter;

    public CreateOrderActivity() {
        new ArrayList<>();
    }

    /**
     * Returns null if no CreateOrderActivity has run onCreate yet.
     */
    public static CreateOrderActivity getInstance() {
        return instance; }

    /**
     * Runs its checks in order and shows only the first one that fails: product picked, model
     * text, price, then a quantity other than empty or "0". If all pass and the popup is open, the
     * item is added only when the color quantities sum to the quantity. Example: quantity 5 with
     * Black 3 and White 2 sums to 5, so the item is added and the form is reset. Black 3 alone
     * sums to 3, so a toast is shown and nothing changes.
     */
    private void addArtifactFromForm() {
        // Computed before the add, so the first item gets 1, the second 2, and so on.
        int i= artifacts.size()+1;
        if(productId==null)
            ToastUtils.showToast(this, "Selected Product is Invalid");
        else if (modelAutoComplete.getText().toString().isEmpty())
            ToastUtils.showToast(this,"please select the product correctly");
        else if (priceEdit.getText().toString().isEmpty())
            ToastUtils.showToast(this,"please enter the price expected price");
        else if (quantityEdit.getText().toString().isEmpty() ||
                quantityEdit.getText().toString().equals("0"))
            ToastUtils.showToast(this,"Please select the quantity of product");
        else {
            // No color popup has been opened for this item yet. The popup is opened and nothing is added, so the
            // user must press add again once the colors are chosen.
            if (colorPopupAdapter == null) {
                showColorPopup();
                ToastUtils.showToast(this,"Color Quantity should not be empty. and must match with quantity");
            } else {
                // colorPopups takes the adapter's colors before the sum is checked, so it holds
                // them even when the check below fails.
                colorPopups = colorPopupAdapter.getColors();

                int totalQty = 0;
                for(ColorPopup c : colorPopupAdapter.getColors()) {
                    totalQty+=c.getQuantity();
                }

                // The quantity text was already checked to be non-empty and not "0", so it is
                // parsed directly here.
                if (totalQty == Integer.parseInt(quantityEdit.getText().toString())) {
                    artifacts.add(new ArtifactModel(
                            buyCheckBox.isChecked(),
                            sellCheckBox.isChecked(),
                            modelAutoComplete.getText().toString(),
                            Integer.parseInt(priceEdit.getText().toString()),
                            Integer.parseInt(quantityEdit.getText().toString()),
                            negotiableCheckBox.isChecked(),
                            colorPopups,
                            validTill,
                            i));
                    // The ArtifactModel constructor takes no product id, so the id is set on the
                    // item just added, which is the last one in the list.
                    artifacts.get(artifacts.size() - 1).setProductId(productId);
                    sellCheckBox.setChecked(false);
                    buyCheckBox.setChecked(false);
                    modelAutoComplete.setText("");
                    // Clears the price field.
                    priceEdit.setText((String)null);
                    // Back to "0", like the start value in onCreate, so a second add is refused
                    // until the quantity is raised.
                    quantityEdit.setText("0");
                    negotiableCheckBox.setChecked(false);
                    colorPopups = new ArrayList<>();
                    // A fresh "Any" row together with a null adapter means the next add first
                    // opens a new popup.
                    colorPopups.add(new ColorPopup(0, "Any", 0));
                    colorPopupAdapter = null;
                } else {
                    // On a mismatch the form is left as it is, so the user can reopen the popup
                    // and correct the colors.
                    Toast.makeText(this, "please select the colors properly for your items", Toast.LENGTH_SHORT).show();
                }
            }
        }
    }

    /**
     * Same pattern as validTill, down to milliseconds, but formatted in the device's default time
     * zone, because no zone is set on this formatter.
     */
    public String currentTimestamp() {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");

        Date date = new Date();
        return sdf.format(date);
    }

    /**
     * Builds a new dialog and a new ColorPickerAdapter each time, over the current colorPopups and
     * the quantity field. An empty quantity field counts as 0 here.
     */
    public void showColorPopup() {
        AlertDialog.Builder colorPickerBuilder = new AlertDialog.Builder(this);
        LayoutInflater inflater = (LayoutInflater) getApplicationContext()
                .getSystemService(LAYOUT_INFLATER_SERVICE);
        final View layout = inflater.inflate(R.layout.zchoose_color_popup,null);

        // Replaces the static reference with this popup's error view, so it follows whichever
        // popup was opened last.
        errorMessageView = layout.findViewById(R.id.errmsg_color_qty_textview);

        colorPickerBuilder.setView(layout);
        int qty = 0;
        if(!quantityEdit.getText().toString().isEmpty()) {
            qty = Integer.parseInt(quantityEdit.getText().toString());
        }
        // The current quantity goes to the adapter together with the color rows; the done button
        // below compares against the field again when it is pressed.
        colorPopupAdapter = new ColorPickerAdapter(getApplicationContext(), colorPopups, qty);

        colorRecyclerView = layout.findViewById(R.id.colorlist_recyclerview);
        RecyclerView.LayoutManager colormanager = new LinearLayoutManager(getApplicationContext());
        colorRecyclerView.setLayoutManager(colormanager);
        colorRecyclerView.setAdapter(colorPopupAdapter);
        colorDialog = colorPickerBuilder.create();
        colorDialog.show();

        // The listener is attached after show(); this works because the layout was inflated above.
        Button addColorButton = layout.findViewById(R.id.done_button);
        addColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int totalQty = 0;
                for(ColorPopup c : colorPopupAdapter.getColors()) {
                    totalQty+=c.getQuantity();
                }

                // Done closes the dialog only when the color quantities sum exactly to the
                // quantity field, which counts as 0 when empty. Example: quantity 4 with rows 1
                // and 2 sums to 3, so the toast shows and the dialog stays open.
                if(totalQty==(quantityEdit.getText().toString().isEmpty() ? 0 : Integer.parseInt(quantityEdit.getText().toString()))) {
                    colorDialog.dismiss();
                }else {
                    Toast.makeText(CreateOrderActivity.this, "Total Quantity Too Less!", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request 0 is the ConfirmBidWindow started by place bid. A RESULT_OK answer closes this
        // screen too.
        if(requestCode == 0 && resultCode == RESULT_OK) {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.zactivity_create_order);
        // Set before any views are looked up.
        instance = this;

        backButton = (ImageView) findViewById(R.id.backbutton_imageview);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               onBackPressed();
            }
        });

        updateChangesButton = findViewById(R.id.update_changes_model_button);
        modelNoHiddenText = findViewById(R.id.model_no_hidden_text);
        rootLayout = findViewById(R.id.constraintlayout);
        // Installs the dim drawable as a foreground. It is hidden by the alpha of 0 below, raised
        // to 200 when the confirm window opens, and hidden again in onResume.
        rootLayout.setForeground(getDrawable(R.drawable.shape_dimwindow));
        CardView cardView = findViewById(R.id.bid_cardview);
        // Tapping the bid card opens MyBidsActivity without ending this screen.
        cardView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CreateOrderActivity.this, MyBidsActivity.class));
            }
        });

        rootLayout.getForeground().setAlpha(0);

        // Two lookups share this line: the model list and the open-till field.
        modelRecyclerView = findViewById(R.id.model_recyclerview);        billOpenTillEdit = findViewById(R.id.billopentill_edittext);
        quantityEdit = findViewById(R.id.qty_edittext);
        // Starts at "0" so the add checks refuse it until it is changed.
        quantityEdit.setText("0");
        EditText modelEditText = findViewById(R.id.model_edittext);
        modelAutoComplete = findViewById(R.id.model_autocomplete);
        priceEdit = findViewById(R.id.price_edittext);
        additemScrollView = findViewById(R.id.additem_scrollview);
        headingView = findViewById(R.id.heading_textview);
        chooseColorButton = findViewById(R.id.choosecolor_imagebutton);
        calendarButton = findViewById(R.id.calander_imagebutton);
        addFieldButton = findViewById(R.id.addfield_imagebutton);
        increaseQuantityButton = findViewById(R.id.addQuantity_CreateButton);
        decreaseQuantityButton = findViewById(R.id.subQuantity_CreateButton);
        placeBidButton = findViewById(R.id.placebid_button);
        Dialog dialog = new Dialog(this);
        negotiableCheckBox = findViewById(R.id.pricenegotiable_checkbox);
        buyCheckBox = findViewById(R.id.buymobile_checkBox);
        sellCheckBox =findViewById(R.id.sellmobile_checkBox);
        artifacts = new ArrayList<>();

        locationClient = LocationServices.getFusedLocationProviderClient(this);

        // Edit mode needs both extras: the order list and the index of the item to edit, where -1
        // means none was given.
        ArrayList<ArtifactDto> orderData
                = (ArrayList<ArtifactDto>) getIntent().getSerializableExtra("orderData");
        int editItemId = getIntent().getIntExtra("editItem",-1);

        // Without fine location permission it only shows a toast and zeroes the coordinates; the
        // last-location request below is still made.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED){
            Toast.makeText(this, "Please Turn On GPS", Toast.LENGTH_SHORT).show();
            latitude = 0.0;
            longitude = 0.0;
        }

        // Asynchronous request. The coordinates change only on success with a non-null location,
        // so an order placed before the answer arrives carries the earlier values.
        locationClient.getLastLocation().addOnSuccessListener(this, new OnSuccessListener<Location>() {
            @Override
            public void onSuccess(Location location) {
                if (location != null) {
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                }
            }
        });

        // Edit mode fills the form from orderData[editItemId] and hides the controls for adding
        // items.
        if(orderData!=null&&editItemId!=-1)
        {
            ArtifactDto currData = orderData.get(editItemId);
            Log.i("edit",currData.getName()+"=>"+currData.getUserId()+"=>"+currData.getQuantity());
            headingView.setText("Edit Your Order");
            additemScrollView.setVisibility(View.GONE);
            // First shows the raw validTill string, then replaces it with a shorter form when it
            // parses below.
            billOpenTillEdit.setText(String.valueOf(currData.getValidTill()));
            quantityEdit.setText(String.valueOf(currData.getQuantity()));
            modelAutoComplete.setText(currData.getName());
            priceEdit.setText(String.valueOf(currData.getExpectedPrice()));
            // The item's own color map becomes the working rows, so a popup opened while editing
            // starts from them.
            colorPopups = currData.getColorMap();
            Date date = null;
            try {
                // Parsed with the same pattern validTill is written in. If parsing fails, date
                // stays null and the raw string set above is left in the field.
                date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS").parse(currData.getValidTill());
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if(date != null) {
                // Shows day, short month and time, for example "05 Mar | 14:30 PM" style output.
                SimpleDateFormat dt = new SimpleDateFormat("dd MMM | HH:mm a");
                String newdate = dt.format(date);
                billOpenTillEdit.setText(newdate);
            }

            if(currData.getNegotiable())
            {
                negotiableCheckBox.setChecked(true);
            }else {
                negotiableCheckBox.setChecked(false);
            }

            // A true status marks a buy item; place bid writes the buy box back into setStatus.
            if(currData.getStatus())
            {
                buyCheckBox.setChecked(true);
            }
            if(currData.getSell())
            {
                sellCheckBox.setChecked(true);
            }
        }else {
            // Add mode: no update button, and the working colors start as one "Any" row of
            // quantity 0.
            updateChangesButton.setVisibility(View.GONE);
            colorPopups = new ArrayList<>();
            colorPopups.add(new ColorPopup(0, "Any", 0));
        }

        productAdapter = new ProductSearchAdapter(this, android.R.layout.simple_dropdown_item_1line);
        // Suggestions appear only after at least two characters are typed.
        modelAutoComplete.setThreshold(2);
        modelAutoComplete.setAdapter(productAdapter);
        modelAutoComplete.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Product product = productAdapter.getProductAt(position);
                // Builds the label from brand, primary and secondary names and skips the null
                // ones. Example: brand "A", primary "B" and no secondary gives "A B " with a
                // trailing space.
                StringBuilder sb = new StringBuilder();
                if (product.getProductBrand()!=null && product.getProductBrand().getBrandName()!=null) {
                    sb.append(product.getProductBrand().getBrandName() + " ");
                }
                if (product.getPrimaryName()!=null) {
                    sb.append(product.getPrimaryName() + " ");
                }
                if (product.getSecondaryName()!=null) {
                    sb.append(product.getSecondaryName());
                }

                // The only place productId is set, which is why add and update refuse to run until
                // a suggestion is picked.
                productId = product.getProductId();
                // This setText also fires the text watcher, so one more debounced search follows a
                // pick.
                modelAutoComplete.setText(sb.toString());
                // A product with colors gets one row per color, each with quantity 0. A product
                // with none gets the single "Any" row.
                if (product.getProductColor()!=null && product.getProductColor().size()>0) {
                    productColors = product.getProductColor();
                    // The list is cleared in place instead of being replaced, so any other holder
                    // of the same list object sees the change.
                    colorPopups.clear();
                    for (int count = 0; count < product.getProductColor().size(); count++) {
                        colorPopups.add(new ColorPopup(Color.parseColor(product.getProductColor().get(count).getColorHexCode()),
                                product.getProductColor().get(count).getColorName(), 0));
                    }
                } else {
                    colorPopups.clear();
                    colorPopups.add(new ColorPopup(0, "Any", 0));
                }

                if (product.getProductPricing()!=null && product.getProductPricing().size()>0) {
                    // The price field gets the first pricing entry's MOP, or "0" when the product
                    // has no pricing.
                    priceEdit.setText(String.valueOf(product.getProductPricing().get(0).getProductMop()));
                } else {
                    priceEdit.setText("0");
                }
            }
        });

        modelAutoComplete.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Debounce: any pending search message is removed and a new one is posted 300 ms
                // later. Typing three characters quickly therefore leads to a single search, run
                // 300 ms after the last key.
                searchHandler.removeMessages(100);
                searchHandler.sendEmptyMessageDelayed(100, 300);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Assigned after the watcher is registered. The watcher reads the field only when text
        // changes, by which point it is set. It is created on the main thread in onCreate, so
        // messages are handled there.
        searchHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message message) {
                // Only message 100 with non-empty text triggers a search. Clearing the field runs
                // no search and leaves the old suggestions in the adapter.
                if (message.what == 100 && !TextUtils.isEmpty(modelAutoComplete.getText())) {
                    searchProducts(modelAutoComplete.getText().toString());
                }
                return false;
            }
        });

        // The buy and sell boxes exclude each other: checking one unchecks the other. Both may be
        // left unchecked.
        buyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    sellCheckBox.setChecked(false);
                }
            }
        });
        sellCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if(b)
                {
                    buyCheckBox.setChecked(false);
                }
            }
        });

        chooseColorButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In add mode, a non-null color selection from the list adapter becomes the
                // working colors before the popup opens. The mode test comes first, so
                // artifactAdapter, which is null while editing, is never touched then.
                if((orderData==null||editItemId==-1)&&artifactAdapter.getSelectedColors()!=null)
                    colorPopups = artifactAdapter.getSelectedColors();
                showColorPopup();
            }
        });

        calendarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the date picker under the tag "date picker".
                DialogFragment datePickerFragment = new DatePickerFragment();
                datePickerFragment.show(getSupportFragmentManager(),"date picker");
            }
        });

        placeBidButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the stored "UserId" preference, falling back to the id of the saved user.
                String userId = AppPreferences.getStringWithDefault(getApplicationContext(),
                        "UserId", AppPreferences.getUser(getApplicationContext()).getUserId());
                // The edit path writes the form into the item inside orderData and then sends the
                // whole list, not just that one item.
                if(orderData!=null&&editItemId!=-1)
                {
                    ArtifactDto currItem =  orderData.get(editItemId);
                    currItem.setName(modelAutoComplete.getText().toString());
                    currItem.setExpectedPrice(Integer.parseInt(priceEdit.getText().toString()));
                    // Max price is fixed at 10000 here, and the add path passes the same value.
                    currItem.setMaxPrice(10000);
                    currItem.setQuantity(Integer.parseInt(quantityEdit.getText().toString()));
                    currItem.setNegotiable(negotiableCheckBox.isChecked());
                    currItem.setSell(sellCheckBox.isChecked());
                    currItem.setStatus(buyCheckBox.isChecked());
                    currItem.setColorMap(colorPopups);
                    currItem.setLongitude((float)longitude);
                    currItem.setLatitude((float)latitude);
                    String date;
                    // When no new date was picked in this session, the item keeps its earlier
                    // validTill.
                    if(validTill==null||validTill.isEmpty()) {
                        date = currItem.getValidTill();
                    }else {
                        date=validTill;
                    }
                    currItem.setValidTill(date);

                    // The request is built before the empty-list check below, so it is thrown away
                    // when that check fails.
                    OrderRequestDto orderRequest =
                            new OrderRequestDto(userId,true, orderData, BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude),
                                    BigDecimal.valueOf(10), currentTimestamp(), date);

                    if(orderData.size()==0){
                        Toast.makeText(CreateOrderActivity.this, "Please Add Data", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Intent intent = new Intent(CreateOrderActivity.this, ConfirmBidWindow.class);
                        intent.putExtra("orderReq", orderRequest);
                        startActivityForResult(intent, 0);
                        // Dims the screen while the confirm window is on top; onResume clears the
                        // dim again.
                        rootLayout.getForeground().setAlpha(200);
                    }
                } else {
                    // The add path turns each ArtifactModel into an ArtifactDto. Each one takes a
                    // fresh timestamp, the item's own validTill and the current coordinates.
                    ArrayList<ArtifactDto> artifactDtos = new ArrayList<>();
                    for (ArtifactModel arti: artifacts) {
                        artifactDtos.add(new ArtifactDto(BigInteger.valueOf(arti.getProductId()),
                                userId,
                                arti.getModelName(),
                                arti.getQuotedPrice(),
                                10000,
                                arti.getQuantity(),
                                0,
                                arti.isToBuy(),
                                arti.isNegotiable(),
                                arti.isToSell(),
                                currentTimestamp(),
                                arti.getDate(),
                                (float)latitude,
                                (float)longitude,
                                10, arti.getColors()));
                    }
                    // The order-level validTill is the last picked date, which can differ from the
                    // dates stored in earlier items.
                    OrderRequestDto orderRequest =
                            new OrderRequestDto(userId,true, artifactDtos, BigDecimal.valueOf(latitude), BigDecimal.valueOf(longitude),
                                    BigDecimal.valueOf(10), currentTimestamp(), validTill);

                    // Nothing is sent until at least one item has been added.
                    if(artifacts.size()==0){
                        Toast.makeText(CreateOrderActivity.this, "Please Add Data", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Intent intent = new Intent(CreateOrderActivity.this, ConfirmBidWindow.class);
                        intent.putExtra("orderReq", orderRequest);
                        startActivityForResult(intent, 0);
                        rootLayout.getForeground().setAlpha(200);
                    }
                }

            }
        });

        decreaseQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An empty field counts as 0, and the quantity never goes below 0. For example,
                // "1" becomes "0", and a further press leaves it at "0".
                int quantity = quantityEdit.getText().toString().isEmpty() ? 0 : Integer.parseInt(quantityEdit.getText().toString());
                if(quantity>0)
                    quantityEdit.setText(Integer.toString(quantity - 1));
            }
        });
        increaseQuantityButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // There is no upper limit. An empty field counts as 0, so one press gives "1".
                int quantity = quantityEdit.getText().toString().isEmpty() ? 0 : Integer.parseInt(quantityEdit.getText().toString());
                    quantityEdit.setText(Integer.toString(quantity + 1));
            }
        });

        // Only add mode gets the horizontal item list and an add-button listener. While editing,
        // the add button does nothing.
        if(orderData==null||editItemId==-1) {
            artifactAdapter = new AddModelAdapter(this, artifacts,rootLayout);
            modelRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            modelRecyclerView.setAdapter(artifactAdapter);

            addFieldButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    addArtifactFromForm();
                    // The list is refreshed after every press, whether or not an item was actually
                    // added.
                    artifactAdapter.refresh();
                }
            });
        }

        updateChangesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The hidden text holds the index of the item being changed. When it is empty, the
                // click does nothing at all.
                String s = modelNoHiddenText.getText().toString().trim();

                if(!s.isEmpty()) {
                    // Used both as the list index and as the new item's index value. This differs
                    // from add, which gives size plus 1.
                    int modelNoHidden = Integer.parseInt(s);
                    if(productId==null)
                        ToastUtils.showToast(CreateOrderActivity.this,"Selected Product is Invalid");
                    else if (modelAutoComplete.getText().toString().isEmpty())
                        ToastUtils.showToast(CreateOrderActivity.this,"please select the product correctly");
                    else if (priceEdit.getText().toString().isEmpty())
                        ToastUtils.showToast(CreateOrderActivity.this,"please enter the price expected price");
                    else if (quantityEdit.getText().toString().isEmpty() ||
                            quantityEdit.getText().toString().equals("0"))
                        ToastUtils.showToast(CreateOrderActivity.this,"Please select the quantity of product");
                    else {
                        // The same popup-first rule as add: the first press opens the color popup
                        // and changes nothing else.
                        if (colorPopupAdapter == null) {
                            showColorPopup();
                            ToastUtils.showToast(CreateOrderActivity.this,"Color Quantity should not be empty. and must match with quantity");
                        } else {
                            colorPopups = colorPopupAdapter.getColors();

                            int totalQty = 0;
                            for(ColorPopup c : colorPopupAdapter.getColors()) {
                                totalQty+=c.getQuantity();
                            }

                            if (totalQty == Integer.parseInt(quantityEdit.getText().toString())) {
                                // Removing and then inserting at the same index replaces the item
                                // and keeps its position. The product id is set on it afterwards,
                                // as in add.
                                artifacts.remove(modelNoHidden);
                                artifacts.add(
                                        modelNoHidden,
                                        new ArtifactModel(
                                        buyCheckBox.isChecked(),
                                        sellCheckBox.isChecked(),
                                        modelAutoComplete.getText().toString(),
                                        Integer.parseInt(priceEdit.getText().toString()),
                                        Integer.parseInt(quantityEdit.getText().toString()),
                                        negotiableCheckBox.isChecked(),
                                        colorPopups,
                                        validTill,
                                        modelNoHidden));
                                artifacts.get(modelNoHidden).setProductId(productId);
                                // Hands the list back to the adapter and refreshes it, so the
                                // edited item is shown in place.
                                artifactAdapter.setModels(artifacts);
                                artifactAdapter.refresh();
                                sellCheckBox.setChecked(false);
                                buyCheckBox.setChecked(false);
                                modelAutoComplete.setText("");
                                priceEdit.setText((String) null);
                                quantityEdit.setText("0");
                                negotiableCheckBox.setChecked(false);
                                colorPopups = new ArrayList<>();
                                colorPopups.add(new ColorPopup(0, "Any", 0));
                                colorPopupAdapter = null;
                                // The update button hides again after a successful update; unlike
                                // add, the form reset here also hides it.
                                updateChangesButton.setVisibility(View.GONE);
                            } else {
                                Toast.makeText(CreateOrderActivity.this, "please select the colors properly for your items", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }

                }
            }
        });
    }
//End of Oncreate

    String validTill;
    /**
     * month is zero-based (0 is January). validTill
     * stays null until a date is picked, so artifacts added before then carry null.
     */
    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {

        // Starts from the current moment, so only year, month and day are replaced and the present
        // time of day is kept.
        Calendar c = Calendar.getInstance();
        c.set(Calendar.YEAR, year);
        c.set(Calendar.MONTH, month);
        c.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        c.setTimeZone(TimeZone.getTimeZone("IST"));
        SimpleDateFormat format= new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS");
        format.setTimeZone(TimeZone.getTimeZone("IST"));
        // validTill is stored in "IST" with the same pattern currentTimestamp uses, and is carried
        // by items added after this point.
        validTill = format.format(c.getTime());

        // The field shows only the date, in the device locale's default date format, not the
        // stored pattern.
        String currDateString = DateFormat.getDateInstance().format(c.getTime());
        billOpenTillEdit.setText(currDateString);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears the dim set when the confirm window was opened, once this screen is visible
        // again.
        rootLayout.getForeground().setAlpha(0);
    }

    /**
     * productId is null until a suggestion is picked, and both add and update refuse while it is
     * null. Opening a model for edit takes that model's own id.
     */
    public Long productId;
/**
 * Handles the debounced search messages (what == 100) posted by the model field's text watcher.
 */
Handler searchHandler;
    /**
     * Sends the auth key stored in preferences under DateHelper.authKey, with an empty default,
     * plus the name and a fixed set of flags.
     */
    void searchProducts(String productName) {
        ApiClient.getClient(this).searchProducts(
                AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""),
                productName, true, true,
                true, true, false, true, true
        ).enqueue(new ApiCallback<ProductSearchResponse>(this) {
            @Override
            public void onApiResponse(Response<ProductSearchResponse> response, boolean isSuccess, String message) {
                // Suggestions are replaced only when the list is non-empty, so an empty result
                // leaves the previous ones in the dropdown.
                if (isSuccess) {
                    List<Product> products = response.body().getProducts();
                    if (products != null && products.size() > 0) {
                        productAdapter.setProducts(products);
                        productAdapter.notifyDataSetChanged();
                    }
                }  else {
                    // A failed response is only logged; the suggestions stay as they were.
                    Log.e("Product Resp: ", "Failed");
                }
            }

            @Override
            public void onApiError(boolean isFailure, String message) {
                // A network error is also only logged, and the user sees no message.
                Log.e("Product Resp Failure: ", message);
            }
        });
    }
}
