/*
 * Builds an editable table of phone models with quantity, unit price and description, for a price
 * list or an RFQ post, and then hands the rows on to PriceListTemplateActivity. onCreate reads the
 * "page" and "postCall" extras and picks a source for the rows: models passed in the intent, or a
 * post fetched by loadPost. buildPriceListTable turns those rows into table rows, and
 * searchModelsPopup lets the user pick more models by brand or by search. Every model choice lives
 * in selectedModels, which renderSelectedModels redraws when the popup closes. Each table row also
 * owns one slot at the same index in modelViews, qtyFields, priceFields, descFields, modelIds and
 * brandNames, and submitPriceList reads those lists in step.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.activites.home.HomeActivity;
import org.app.mydukan.adapters.ModelSearchAdapter;
import org.app.mydukan.adapters2.PhoneBrandAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.AddProductBinding;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.KeyboardUtils2;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

import static org.app.mydukan.utils.DateHelper.authKey;
import static org.app.mydukan.utils.DateHelper.isBlank;

/**
 * The shared row lists must grow and shrink together: each table-building method appends one entry
 * per model row to every list, and each row's cancel icon removes that row's entry from all of
 * them. If one list is skipped, later rows in submitPriceList pair a model with another row's
 * quantity or price.
 */
public class AddModelsActivity extends BaseActivity {

    /**
     * onActivityResult acts only on results whose request code equals this value, 10. Results with
     * any other code pass straight to the superclass.
     */
    private static int requestCode = 10;
    /**
     * Data-binding handle for the activity_add_models layout. onCreate assigns it, so every method
     * that touches a view depends on onCreate having run first.
     */
    AddProductBinding binding;
    /**
     * Post whose rows buildPriceListTable shows outside the AddPost page, and whose id and title
     * submitPriceList forwards. It comes from the intent for the PriceList and ConfirmPost pages,
     * or from the loadPost response. Otherwise it stays null.
     */
    CreatePostRequest postRequest;
    /**
     * Brands from the last fetchBrands response. setupBrandList and onBrandSelected index into it
     * by adapter position, so an index out of its range throws.
     */
    private ArrayList<PhoneBrand> brandList;
    /**
     * Both recyclers belong to the popup that searchModelsPopup most recently inflated. Each new
     * popup reassigns them, so async brand and model responses fill whichever popup is current.
     */
    private RecyclerView brandRecycler, modelRecycler;
    private ModelSearchAdapter searchAdapter;
    private PhoneBrandAdapter brandAdapter;
    /**
     * Model-name cell of each table row, in table order. The index of a view here is the row index
     * that the other per-row lists share.
     */
    private List<TextView> modelViews = new ArrayList<>();
    /**
     * Quantity inputs, one per row and at the same index as modelViews.
     */
    private List<EditText> qtyFields = new ArrayList<>();
    /**
     * Unit-price inputs, one per row and at the same index as modelViews.
     */
    private List<EditText> priceFields = new ArrayList<>();
    /**
     * Description inputs, one per row. onActivityResult writes into this list when postCall is not
     * 1.
     */
    private List<EditText> descFields = new ArrayList<>();
    /**
     * Description views that onActivityResult writes into when postCall is 1. submitPriceList
     * accepts a size match against this list in place of descFields.
     */
    private List<TextView> altDescViews = new ArrayList<>();
    /**
     * Server model id for each row. A null entry makes submitPriceList flag the row with "Please
     * select the valid model".
     */
    private List<Long> modelIds = new ArrayList<>();
    /**
     * Limited-time flag for each row. Every built row appends false, and onActivityResult
     * overwrites the entry at the returned position.
     */
    private List<Boolean> ltdTimeFlags = new ArrayList<>();
    /**
     * Limited-quantity flag for each row. It is appended and overwritten the same way as
     * ltdTimeFlags.
     */
    private List<Boolean> ltdQtyFlags = new ArrayList<>();
    /**
     * Brand name for each row, sent as the brand of each PostModel. Rows built from postRequest
     * store an empty string here.
     */
    private List<String> brandNames = new ArrayList<>();
    private String title = "";
    /**
     * Screen mode from the "page" extra. It selects how onCreate loads rows, whether
     * renderSelectedModels draws brand header rows, and how submitPriceList routes the result.
     */
    private String page = "";
    private String tag = "";
    /**
     * 1 means price list and 2 means RFQ, going by the labelTwo captions set in onCreate. It
     * defaults to 1, loadPost resets it from the fetched post's contents, and submitPriceList
     * forwards it to the next screen.
     */
    int postCall = 0;
    /**
     * Non-zero when an existing post is being changed, set by the ConfirmPost and EditPost pages.
     * Any non-zero value makes submitPriceList send the rows as "EditPost".
     */
    private Long postId = 0L;
    /**
     * Rows handed in by the AddPost page. buildPriceListTable converts them into selectedModels
     * entries and table rows.
     */
    private List<PostModel> postModels = new ArrayList<>();
    /**
     * The user's chosen models. It drives renderSelectedModels, and the row watchers write
     * quantity, price and description back into its elements. loadModelsForBrand and searchModels
     * use it to mark results as already selected.
     */
    private List<ModelSearchResponse> selectedModels = new ArrayList<>();
    private View brandsModelsLayout;

    /**
     * Redraws the whole table from selectedModels: a header row, then, grouped by brand, one row
     * per model with a quantity field, a price field, a description field and a cancel icon.
     * Because it rebuilds the per-row lists from scratch, row i in those lists always matches the
     * i-th model row drawn here. The column weights 2, 1.3, 1.0, 2 and 0.5 add up to 6.8, so the
     * model column takes about 29% of the width and the icon about 7%.
     */
    private void renderSelectedModels() {
        TableRow.LayoutParams modelParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 2f);
        TableRow.LayoutParams qtyParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.3f);
        TableRow.LayoutParams priceParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.0f);
        TableRow.LayoutParams descParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f);
        TableRow.LayoutParams ivParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.5f);
        // The table and the per-row lists are cleared together, so the rebuilt rows and list
        // indexes start again at 0.
        binding.detailsTable.removeAllViews();
        modelViews.clear();
        qtyFields.clear();
        priceFields.clear();
        descFields.clear();
        modelIds.clear();
        brandNames.clear();
        // Straight after removeAllViews the child count is 0, so the header row is always added
        // first.
        if (binding.detailsTable.getChildCount() == 0) {
            TableRow row2 = new TableRow(AddModelsActivity.this);
            row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView txt21 = new TextView(AddModelsActivity.this);
            txt21.setLayoutParams(modelParam);
            txt21.setSingleLine(true);
            txt21.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt21.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt21.setPadding(10, 10, 10, 10);
            txt21.setTextSize(15);
            txt21.setText("Model");
            row2.addView(txt21);
            TextView txt22 = new TextView(AddModelsActivity.this);
            txt22.setLayoutParams(qtyParam);
            txt22.setSingleLine(true);
            txt22.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt22.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt22.setPadding(10, 10, 10, 10);
            txt22.setTextSize(15);
            txt22.setText("MinQty");
            row2.addView(txt22);
            TextView txt23 = new TextView(AddModelsActivity.this);
            txt23.setLayoutParams(priceParam);
            txt23.setSingleLine(true);
            txt23.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            txt23.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt23.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt23.setPadding(10, 10, 10, 10);
            txt23.setTextSize(15);
            // The price header is the rupee sign followed by "/Unit".
            txt23.setText("\u20B9/Unit");
            row2.addView(txt23);
            TextView txt24 = new TextView(AddModelsActivity.this);
            txt24.setLayoutParams(descParam);
            txt24.setSingleLine(true);
            txt24.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt24.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt24.setPadding(10, 10, 10, 10);
            txt24.setTextSize(15);
            txt24.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            txt24.setText("Description");
            row2.addView(txt24);
            ImageView imv2 = new ImageView(AddModelsActivity.this);
            imv2.setLayoutParams(ivParam);
            row2.addView(imv2);
            binding.detailsTable.addView(row2);
        }
        // This local list hides the brandList field. It collects distinct brand names in
        // first-seen order. For models A (Samsung), B (Apple) and C (Samsung) it becomes [Samsung,
        // Apple], and the table shows Samsung with A and C, then Apple with B.
        List<String> brandList = new ArrayList<>();
        // labelThree is the empty-state label. It shows only when nothing is selected.
        if (selectedModels.size() > 0)
            binding.labelThree.setVisibility(View.GONE);
        else
            binding.labelThree.setVisibility(View.VISIBLE);

        for (int i2 = 0; i2 < selectedModels.size(); i2++)
            if (!brandList.contains((selectedModels.get(i2).getPhoneModel().getName())))
                brandList.add(selectedModels.get(i2).getPhoneModel().getName());


        for (int j = 0; j < brandList.size(); j++) {
            // Bold brand header rows appear only on these three pages. Other pages, such as
            // PriceList, Feeds or ConfirmPost, get model rows with no brand headers.
            if (page.equalsIgnoreCase("NewPost") || page.equalsIgnoreCase("AddPost") || page.equalsIgnoreCase("EditPost")) {
                TableRow row3 = new TableRow(AddModelsActivity.this);
                row3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView txt31 = new TextView(AddModelsActivity.this);
                txt31.setLayoutParams(modelParam);
                txt31.setSingleLine(true);
                txt31.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                txt31.setPadding(10, 10, 10, 10);
                txt31.setTextSize(15);
                txt31.setTypeface(txt31.getTypeface(), Typeface.BOLD);
                txt31.setText(brandList.get(j));
                row3.addView(txt31);
                binding.detailsTable.addView(row3);
            }
            // Rows are ordered by brand first, then by selection order within the brand. The
            // nested scan costs brands times models comparisons, which stays small for hand-picked
            // lists.
            for (int k = 0; k < selectedModels.size(); k++) {
                if (selectedModels.get(k).getPhoneModel().getName().equalsIgnoreCase(brandList.get(j))) {
                    TableRow row4 = new TableRow(AddModelsActivity.this);
                    row4.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView txt41 = new TextView(AddModelsActivity.this);
                    txt41.setLayoutParams(modelParam);
                    txt41.setSingleLine(true);
                    txt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    txt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    txt41.setPadding(10, 10, 10, 10);
                    txt41.setTextSize(15);
                    txt41.setHint("eg: J7 Max");
                    txt41.setSingleLine(true);
                    // The model name cannot be edited. To change a model, the user removes the row
                    // and picks again in the popup.
                    txt41.setEnabled(false);
                    // The view id stores k, the row's index in selectedModels. The watchers below
                    // update the row's own model, finalModel.
                    txt41.setId(k);
                    // A marquee ellipsis scrolls only while the view is selected, which is why
                    // setSelected(true) follows.
                    txt41.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                    txt41.setSelected(true);
                    txt41.setText(selectedModels.get(k).getName());
                    txt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    // These four appends keep modelViews, modelIds and brandNames aligned with
                    // this row's index.
                    modelViews.add(txt41);
                    row4.addView(txt41);
                    modelIds.add(selectedModels.get(k).getId());
                    brandNames.add(selectedModels.get(k).getPhoneModel().getName());
                    EditText edt41 = new EditText(AddModelsActivity.this);
                    edt41.setLayoutParams(qtyParam);
                    edt41.setSingleLine(true);
                    // Quantity accepts at most 3 characters, so the largest value is 999.
                    edt41.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
                    edt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt41.setPadding(10, 10, 10, 10);
                    edt41.setTextSize(15);
                    // Quantity starts at "1" and is replaced only when the model already carries a
                    // positive quantity. A model with qty 5 shows "5", and one with qty 0 shows
                    // "1".
                    edt41.setText("1");
                    if (selectedModels.get(k).getQty() > 0)
                        edt41.setText(String.valueOf(selectedModels.get(k).getQty()));
                    edt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt41.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edt41.setSingleLine(true);
                    qtyFields.add(edt41);
                    row4.addView(edt41);
                    EditText edt42 = new EditText(AddModelsActivity.this);
                    edt42.setLayoutParams(priceParam);
                    edt42.setSingleLine(true);
                    // A 6-character limit caps the price at 999999, which always fits in an int
                    // for the parseInt calls below.
                    edt42.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    edt42.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt42.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt42.setPadding(10, 10, 10, 10);
                    edt42.setTextSize(15);
                    edt42.setHint("0");
                    // A zero price leaves the field empty with hint "0", so submitPriceList
                    // rejects the row until a price is typed.
                    if (selectedModels.get(k).getPrice() > 0)
                        edt42.setText(String.valueOf(selectedModels.get(k).getPrice()));
                    edt42.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt42.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edt42.setSingleLine(true);
                    priceFields.add(edt42);
                    row4.addView(edt42);
                    EditText edt43 = new EditText(AddModelsActivity.this);
                    edt43.setLayoutParams(descParam);
                    edt43.setSingleLine(true);
                    edt43.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt43.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt43.setPadding(10, 10, 10, 10);
                    edt43.setTextSize(15);
                    edt43.setEnabled(true);
                    edt43.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt43.setHint("eg: Description");
                    // A null description is shown as an empty field.
                    if (selectedModels.get(k).getDesc() != null)
                        edt43.setText(selectedModels.get(k).getDesc());
                    else
                        edt43.setText("");
                    descFields.add(edt43);
                    // One false flag per row keeps ltdTimeFlags and ltdQtyFlags addressable by the
                    // position that onActivityResult receives.
                    ltdTimeFlags.add(false);
                    ltdQtyFlags.add(false);
                    row4.addView(edt43);
                    ImageView imv4 = new ImageView(AddModelsActivity.this);
                    imv4.setImageDrawable(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.ic_black_cancel));
                    imv4.setLayoutParams(ivParam);
                    imv4.setPadding(10, 10, 10, 10);
                    row4.addView(imv4);
                    // Local copies for the anonymous listeners, which can only capture effectively
                    // final variables. The loop variables are not effectively final.
                    TextView finalTxt1 = txt41;
                    EditText finalEdt1 = edt41;
                    TableRow finalRow = row4;
                    EditText finalEdt2 = edt43;
                    ModelSearchResponse finalModel = selectedModels.get(k);
                    // Removing a row drops this row's model from the selection. It then takes the
                    // row's entries out of the per-row lists and removes the row from the table.
                    imv4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The match is by reference (==), so exactly this row's object leaves
                            // selectedModels even when another element is equal to it.
                            for (int i = 0; i < selectedModels.size(); i++) {
                                if (selectedModels.get(i) == finalModel) {
                                    selectedModels.remove(i);
                                    break;
                                }
                            }
                            // The index is read before modelViews changes. modelIds and brandNames
                            // hold values that can repeat, such as two rows of the same brand, so
                            // they must be removed by position to stay aligned with the views.
                            int rowIndex = modelViews.indexOf(finalTxt1);
                            modelIds.remove(rowIndex);
                            brandNames.remove(rowIndex);
                            modelViews.remove(finalTxt1);
                            qtyFields.remove(finalEdt1);
                            // edt42 is effectively final inside the loop body, so the listener can
                            // use it directly without a final copy.
                            priceFields.remove(edt42);
                            descFields.remove(finalEdt2);
                            binding.detailsTable.removeView(finalRow);
                            // When the last model goes, the header row is removed too and the
                            // empty-state label returns.
                            if (selectedModels.size() == 0) {
                                binding.detailsTable.removeAllViews();
                                binding.labelThree.setVisibility(View.VISIBLE);
                            }
                        }
                    });

                    binding.detailsTable.addView(row4);
                    EditText finalEdt = edt41;
                    // Quantity watcher. A positive value enables labelOne, the submit label. An
                    // empty or zero value disables it, sets an error and pulls focus back to this
                    // field.
                    edt41.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // s.length() > 0 is checked first so parseInt never sees an empty
                            // string. With "0" the parse gives 0, so the else branch runs.
                            if (s.length() > 0 && Integer.parseInt(s.toString()) > 0) {
                                binding.labelOne.setEnabled(true);

                            } else {
                                binding.labelOne.setEnabled(false);
                                finalEdt.setError("Please enter the qty");
                                finalEdt.requestFocus();
                            }

                            // The model's quantity follows the field, and clearing the field
                            // stores 0.
                            if (!s.toString().equalsIgnoreCase("")) {
                                finalModel.setQty(Integer.parseInt(s.toString()));
                            } else {
                                finalModel.setQty(0);
                            }
                        }
                    });

                    edt42.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The catch keeps the activity running if the text cannot be parsed,
                            // such as pasted non-digits. The model's price then keeps its last
                            // value.
                            try {
                                if (!editable.toString().equalsIgnoreCase("")) {
                                    // An empty selection skips the update.
                                    if (selectedModels != null && selectedModels.size() > 0 && finalModel != null) {
                                        finalModel.setPrice(Integer.parseInt(editable.toString()));
                                    }
                                } else {
                                    // Clearing the price field stores 0 on the model, so a later
                                    // redraw shows the hint instead of a stale price.
                                    finalModel.setPrice(0);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                    });

                    edt43.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            // The description is stored as typed, and an empty field stores "".
                            if (!editable.toString().equalsIgnoreCase("")) {
                                finalModel.setDesc(editable.toString());
                            } else {
                                finalModel.setDesc("");
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Applies a description and limited-time and limited-quantity choices to one row. position
     * defaults to 0 and indexes the per-row lists, so a position past the last row throws
     * IndexOutOfBoundsException.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == AddModelsActivity.requestCode) {
            // getStringExtra yields null when "description" is absent, and setText then shows an
            // empty field.
            String description = data.getStringExtra("description");
            boolean ltdTime = data.getBooleanExtra("ltd_time", false);
            boolean ltdQty = data.getBooleanExtra("ltd_qty", false);
            int position = data.getIntExtra("position", 0);
            // Setting the text fires that field's watcher, where one is attached, so the row's
            // model picks up the new description too.
            if (postCall == 1) {
                altDescViews.get(position).setText(description);
            } else {
                descFields.get(position).setText(description);
            }
            ltdTimeFlags.set(position, ltdTime);
            ltdQtyFlags.set(position, ltdQty);
        }
    }

    /**
     * Checks each row, then starts PriceListTemplateActivity with the rows as PostModel objects
     * and finishes this activity. The method returns silently when the per-row list sizes
     * disagree. On a validation error it stops on the first bad price field without navigating.
     */
    private void submitPriceList() {
        boolean proceed;
        if (binding.detailsTable.getChildCount() > 0) {
            // The lengths must line up, or get(i) below would pair cells from different rows or
            // run past a shorter list.
            if (modelViews.size() == qtyFields.size() && qtyFields.size() == priceFields.size() && (priceFields.size() == descFields.size() || priceFields.size() == altDescViews.size())) {
                boolean anyError = false;
                for (int i = 0; i < modelViews.size(); i++) {
                    // Each || check short-circuits, so parseInt runs only on a non-blank price
                    // that is not exactly "0". Price "00" passes the first two checks, parses to 0
                    // and is caught by the last one.
                    if (isBlank(modelViews.get(i).getText().toString()) || isBlank(qtyFields.get(i).getText().toString()) || isBlank(priceFields.get(i).getText().toString()) || priceFields.get(i).getText().toString().equalsIgnoreCase("0") || Integer.parseInt(priceFields.get(i).getText().toString()) == 0) {
                        // Only price problems set an error. A row with a blank model or quantity
                        // but a valid price matches none of these branches, adds no error, and is
                        // left out by the build loop below.
                        if (isBlank(priceFields.get(i).getText().toString())) {
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            anyError = true;
                            break;
                        } else if (priceFields.get(i).getText().toString().equalsIgnoreCase("0")) {
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            anyError = true;
                            break;
                        } else if (Integer.parseInt(priceFields.get(i).getText().toString()) == 0) {
                            priceFields.get(i).setError("price");
                            priceFields.get(i).requestFocus();
                            anyError = true;
                            break;
                        }

                    } else {
                        // The model-id check runs only for rows whose fields all passed. The first
                        // such row with a null id stops the loop.
                        if (modelIds.get(i) == null) {
                            modelViews.get(i).setError("Please select the valid model");
                            modelViews.get(i).requestFocus();
                            anyError = true;
                            break;
                        }
                    }
                }
                if (!anyError) {
                    // This local list hides the postModels field, and only rows passing the same
                    // filter as the check above are added.
                    ArrayList<PostModel> postModels = new ArrayList<>();
                    // proceed is reassigned on every included row, so its final value comes from
                    // the last row that passed the filter.
                    proceed = false;
                    for (int i = 0; i < modelViews.size(); i++) {
                        if (!(isBlank(modelViews.get(i).getText().toString()) || isBlank(qtyFields.get(i).getText().toString()) || isBlank(priceFields.get(i).getText().toString()) || priceFields.get(i).getText().toString().equalsIgnoreCase("0") || Integer.parseInt(priceFields.get(i).getText().toString()) == 0)) {
                            PostModel postModel = new PostModel();
                            postModel.setModel(modelViews.get(i).getText().toString());
                            postModel.setQty(qtyFields.get(i).getText().toString());
                            if (modelIds.get(i) != null) {
                                postModel.setModel_id(modelIds.get(i));
                                postModel.setBrand(brandNames.get(i));
                                proceed = true;
                            } else {
                                modelViews.get(i).setError("Please select the valid model");
                                modelViews.get(i).requestFocus();
                                proceed = false;
                            }
                            // The filter above already excluded zero prices, so the price is
                            // always set here.
                            if (Integer.parseInt(priceFields.get(i).getText().toString()) != 0) {
                                postModel.setPrice(priceFields.get(i).getText().toString());
                            } else {
                                priceFields.get(i).setError("Add valid Price");
                                proceed = false;
                            }
                            if (page.equalsIgnoreCase("Feeds")) {
                                postModel.setDesc(descFields.get(i).getText().toString());
                            } else {
                                postModel.setDesc(descFields.get(i).getText().toString());
                            }
                            postModels.add(postModel);
                        }
                    }
                    // Routing by page. Feeds sends the post id, title and the quoted rows.
                    // EditPost, or any run that has a non-zero postId such as ConfirmPost, sends
                    // the id, title and rows. Everything else goes as a new post with rows and
                    // title.
                    if (proceed) {
                        Intent i = new Intent(this, PriceListTemplateActivity.class);
                        if (page.equalsIgnoreCase("Feeds")) {
                            i.putExtra("page", "Feeds");
                            // getId() needs postRequest to be loaded, which for the Feeds page
                            // happens in loadPost before the user can submit.
                            i.putExtra("postId", postRequest.getId());
                            i.putExtra("title", binding.amountInput.getText().toString());
                            i.putParcelableArrayListExtra("postModel", postModels);
                        } else if (page.equalsIgnoreCase("EditPost") || postId != 0) {
                            i.putExtra("page", "EditPost");
                            i.putExtra("postId", postRequest.getId());
                            // A blank title keeps the post's stored title. Otherwise the typed
                            // title is copied onto postRequest and sent untrimmed in the extra.
                            if (isBlank(binding.amountInput.getText().toString().trim())) {
                                i.putExtra("title", postRequest.getTitle());
                            } else {
                                postRequest.setTitle(binding.amountInput.getText().toString().trim());
                                i.putExtra("title", binding.amountInput.getText().toString());
                            }
                            i.putParcelableArrayListExtra("postModel", postModels);
                        } else {
                            i.putExtra("page", "CreatePost");
                            i.putParcelableArrayListExtra("postModel", postModels);
                            i.putExtra("title", binding.amountInput.getText().toString());
                        }
                        // postCall goes along on every route so the template screen knows whether
                        // the rows are a price list or an RFQ.
                        i.putExtra("postCall", postCall);
                        startActivity(i);
                        // The activity finishes after starting the template screen, so Back does
                        // not return to this table.
                        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
                        finish();
                    }

                }

            }
        } else {
            // Reached only when the table has no child views, header row included.
            Toast.makeText(this, "Add models to Create Price List", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Binds brandList to the popup's brand recycler. A tap loads that brand's models and
     * highlights the brand, and the first brand is preselected the same way.
     */
    private void setupBrandList() {
        brandAdapter = new PhoneBrandAdapter(this, R.layout.filter_list_item_layout, brandList);
        brandRecycler.setAdapter(brandAdapter);
        brandRecycler.setLayoutManager(new LinearLayoutManager(this));
        brandRecycler.setHasFixedSize(true);
        brandAdapter.setOnItemClickListener((v, position) -> {
            onBrandSelected(position, v);
            brandAdapter.selectBrand(position);
        });
        // The preselection reads brandList.get(0). With an empty brand list that throws, and the
        // catch logs the message and leaves no brand highlighted.
        try {
            onBrandSelected(0, null);
            brandAdapter.selectBrand(0);
        } catch (Exception e) {
            AppLogger.debug(e.getMessage());
        }
    }

    /**
     * Fills the table from existing data instead of from popup picks. AddPost rows come from
     * postModels. Other pages use postRequest's price lists first, then its RFQ entries, and
     * otherwise show the empty-state label. It resets selectedModels to match what it draws. It
     * does not clear the per-row lists, so they must be empty when it runs for list indexes to
     * match table rows.
     */
    private void buildPriceListTable() {
        // The weights are 1.25, 0.8, 0.8 and 1, and the cancel icon gets a fixed 18x18 size
        // instead of a weight.
        TableRow.LayoutParams modelParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1.25f);
        TableRow.LayoutParams qtyParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.8f);
        TableRow.LayoutParams priceParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 0.8f);
        TableRow.LayoutParams descParam = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
        TableRow.LayoutParams ivParam = new TableRow.LayoutParams(18, 18);
        binding.detailsTable.removeAllViews();
        if (binding.detailsTable.getChildCount() == 0) {
            TableRow row2 = new TableRow(AddModelsActivity.this);
            row2.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            TextView txt21 = new TextView(AddModelsActivity.this);
            txt21.setLayoutParams(modelParam);
            txt21.setSingleLine(true);
            txt21.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt21.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt21.setPadding(10, 10, 10, 10);
            txt21.setTextSize(15);
            txt21.setText("Model");
            row2.addView(txt21);
            TextView txt22 = new TextView(AddModelsActivity.this);
            txt22.setLayoutParams(qtyParam);
            txt22.setSingleLine(true);
            // This length filter sits on the header TextView, not on the quantity input below.
            txt22.setFilters(new InputFilter[]{new InputFilter.LengthFilter(3)});
            txt22.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt22.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt22.setPadding(10, 10, 10, 10);
            txt22.setTextSize(15);
            txt22.setText("MinQty.");
            row2.addView(txt22);
            TextView txt23 = new TextView(AddModelsActivity.this);
            txt23.setLayoutParams(priceParam);
            txt23.setSingleLine(true);
            txt23.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
            txt23.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt23.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt23.setPadding(10, 10, 10, 10);
            txt23.setTextSize(15);
            txt23.setText("\u20B9/Unit");
            row2.addView(txt23);
            TextView txt24 = new TextView(AddModelsActivity.this);
            txt24.setLayoutParams(descParam);
            txt24.setSingleLine(true);
            txt24.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
            txt24.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.blue_purple));
            txt24.setPadding(10, 10, 10, 10);
            txt24.setTextSize(15);
            txt24.setImeOptions(EditorInfo.IME_ACTION_NEXT);
            txt24.setText("Description");
            row2.addView(txt24);
            ImageView imv2 = new ImageView(AddModelsActivity.this);
            imv2.setLayoutParams(ivParam);
            row2.addView(imv2);
            binding.detailsTable.addView(row2);
        }
        List<String> brandList = new ArrayList<>();

        // The AddPost page gets its rows from PostModel objects passed in the intent, whose
        // quantity and price are strings.
        if (page.equalsIgnoreCase("AddPost")) {
            if (postModels.size() > 0)
                binding.labelThree.setVisibility(View.GONE);
            else
                binding.labelThree.setVisibility(View.VISIBLE);
            // Brands are collected in first-seen order. contains uses String.equals, so names that
            // differ only in case form separate groups.
            for (int i3 = 0; i3 < postModels.size(); i3++)
                if (!brandList.contains(postModels.get(i3).getBrand()))
                    brandList.add(postModels.get(i3).getBrand());
            // selectedModels is rebuilt from postModels so popup picks and a later
            // renderSelectedModels start from exactly these rows.
            selectedModels.clear();
            for (int j3 = 0; j3 < brandList.size(); j3++) {
                TableRow row3 = new TableRow(AddModelsActivity.this);
                row3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                TextView txt31 = new TextView(AddModelsActivity.this);
                txt31.setLayoutParams(modelParam);
                txt31.setSingleLine(true);
                txt31.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                txt31.setPadding(10, 10, 10, 10);
                txt31.setTextSize(15);
                txt31.setTypeface(txt31.getTypeface(), Typeface.BOLD);
                txt31.setText(brandList.get(j3));
                row3.addView(txt31);
                binding.detailsTable.addView(row3);

                for (int k3 = 0; k3 < postModels.size(); k3++) {
                    // TextUtils.equals is null-safe, so a PostModel with a null brand still groups
                    // under a null brand header.
                    if (!android.text.TextUtils.equals(postModels.get(k3).getBrand(), brandList.get(j3)))
                        continue;

                    TableRow row4 = new TableRow(AddModelsActivity.this);
                    row4.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    ModelSearchResponse modelSearchResponse = new ModelSearchResponse();
                    modelSearchResponse.setName(postModels.get(k3).getModel());
                    modelSearchResponse.setId(postModels.get(k3).getModel_id());
                    PhoneBrand phoneBrand = new PhoneBrand();
                    phoneBrand.setName(postModels.get(k3).getBrand());
                    modelSearchResponse.setPhoneModel(phoneBrand);
                    // The quantity and price strings must be plain integers. A null or non-numeric
                    // value such as "5.0" makes parseInt throw here and stops the table build.
                    modelSearchResponse.setQty(Integer.parseInt(postModels.get(k3).getQty()));
                    modelSearchResponse.setPrice(Integer.parseInt(postModels.get(k3).getPrice()));
                    modelSearchResponse.setDesc(postModels.get(k3).getDesc());
                    selectedModels.add(modelSearchResponse);
                    TextView txt41 = new TextView(AddModelsActivity.this);
                    txt41.setLayoutParams(modelParam);
                    txt41.setSingleLine(true);
                    txt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    txt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    txt41.setPadding(10, 10, 10, 10);
                    txt41.setTextSize(15);
                    txt41.setHint("eg: J7 Max");
                    txt41.setSingleLine(true);
                    txt41.setEnabled(false);
                    txt41.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                    txt41.setSelected(true);
                    txt41.setText(postModels.get(k3).getModel());
                    txt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    // The id is the row's position in selectedModels. The watchers update the
                    // row's own model.
                    txt41.setId(selectedModels.size() - 1);
                    modelViews.add(txt41);
                    row4.addView(txt41);
                    modelIds.add(postModels.get(k3).getModel_id());
                    brandNames.add(postModels.get(k3).getBrand());
                    EditText edt41 = new EditText(AddModelsActivity.this);
                    edt41.setLayoutParams(qtyParam);
                    edt41.setSingleLine(true);

                    // The quantity here takes at most 2 characters (up to 99), while rows drawn by
                    // renderSelectedModels allow 3.
                    edt41.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
                    edt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt41.setPadding(10, 10, 10, 10);
                    edt41.setTextSize(15);
                    edt41.setHint("0");
                    // Unlike renderSelectedModels, quantity and price are shown exactly as stored,
                    // with no default of "1".
                    edt41.setText(postModels.get(k3).getQty());
                    edt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt41.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edt41.setSingleLine(true);
                    qtyFields.add(edt41);
                    row4.addView(edt41);
                    EditText edt42 = new EditText(AddModelsActivity.this);
                    edt42.setLayoutParams(priceParam);
                    edt42.setSingleLine(true);
                    edt42.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
                    edt42.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt42.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt42.setPadding(10, 10, 10, 10);
                    edt42.setTextSize(15);
                    edt42.setHint("0");
                    edt42.setText(postModels.get(k3).getPrice());
                    edt42.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt42.setInputType(InputType.TYPE_CLASS_NUMBER);
                    edt42.setSingleLine(true);
                    priceFields.add(edt42);
                    row4.addView(edt42);
                    EditText edt43 = new EditText(AddModelsActivity.this);
                    edt43.setLayoutParams(descParam);
                    edt43.setSingleLine(true);
                    edt43.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                    edt43.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    edt43.setPadding(10, 10, 10, 10);
                    edt43.setTextSize(15);
                    edt43.setEnabled(true);
                    edt43.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                    edt43.setHint("eg: Description");
                    edt43.setText(postModels.get(k3).getDesc());
                    descFields.add(edt43);
                    ltdTimeFlags.add(false);
                    ltdQtyFlags.add(false);
                    row4.addView(edt43);
                    ImageView imv4 = new ImageView(AddModelsActivity.this);
                    imv4.setImageDrawable(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.ic_black_cancel));
                    imv4.setLayoutParams(ivParam);
                    row4.addView(imv4);
                    TextView finalTxt = txt41;
                    TableRow finalRow = row4;
                    EditText finalEdt1 = edt41;
                    EditText finalEdt = edt42;
                    EditText finalEdt2 = edt43;
                    imv4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            for (int i = 0; i < selectedModels.size(); i++) {
                                // This compares by reference with the ModelSearchResponse built
                                // for this row, so only this row's selection entry is dropped.
                                if (selectedModels.get(i) == modelSearchResponse) {
                                    selectedModels.remove(i);
                                    break;
                                }
                            }
                            // The row's index is taken before modelViews changes so the parallel
                            // modelIds and brandNames entries at that position go too.
                            int rowIndex = modelViews.indexOf(finalTxt);
                            modelIds.remove(rowIndex);
                            brandNames.remove(rowIndex);
                            modelViews.remove(finalTxt);
                            qtyFields.remove(finalEdt1);
                            priceFields.remove(finalEdt);
                            descFields.remove(finalEdt2);
                            binding.detailsTable.removeView(finalRow);
                        }
                    });
                    binding.detailsTable.addView(row4);
                    EditText finalEdt3 = edt41;
                    edt41.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {

                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                            // Same rule as the other quantity watchers: a positive number enables
                            // labelOne, and anything else disables it and flags this field.
                            if (s.length() > 0 && Integer.parseInt(s.toString()) > 0) {
                                binding.labelOne.setEnabled(true);

                            } else {
                                binding.labelOne.setEnabled(false);
                                finalEdt3.setError("Please enter the qty");
                                finalEdt3.requestFocus();
                            }

                            if (!s.toString().equalsIgnoreCase("")) {
                                modelSearchResponse.setQty(Integer.parseInt(s.toString()));
                            } else {
                                modelSearchResponse.setQty(0);
                            }
                        }
                    });

                    edt42.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (!editable.toString().equalsIgnoreCase("")) {
                                // The price is parsed without a guard. The number input type and
                                // 6-character limit keep typed values within int range.
                                modelSearchResponse.setPrice(Integer.parseInt(editable.toString()));
                            } else {
                                modelSearchResponse.setPrice(0);
                            }
                        }
                    });

                    edt43.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                        }

                        @Override
                        public void afterTextChanged(Editable editable) {
                            if (!editable.toString().equalsIgnoreCase("")) {
                                modelSearchResponse.setDesc(editable.toString());
                            } else {
                                modelSearchResponse.setDesc("");
                            }
                        }
                    });

                }
            }
        } else {
            // All non-AddPost pages land here and read postRequest, so it must be set first: from
            // the intent for PriceList and ConfirmPost, or by the loadPost response.
            selectedModels.clear();
            if ((postRequest.getPriceLists() != null) && (postRequest.getPriceLists().size() > 0)) {
                binding.labelThree.setVisibility(View.GONE);
                // A price-list entry is grouped only if it has a phone model, that model has a
                // brand, and the brand name is not blank. Entries lacking any of these get no row.
                for (int i2 = 0; i2 < postRequest.getPriceLists().size(); i2++)
                    if (postRequest.getPriceLists().get(i2).getPhoneModel() != null && postRequest.getPriceLists().get(i2).getPhoneModel().getPhoneBrand() != null && !isBlank(postRequest.getPriceLists().get(i2).getPhoneModel().getPhoneBrand().getName()) && !brandList.contains(postRequest.getPriceLists().get(i2).getPhoneModel().getPhoneBrand().getName()))
                        brandList.add(postRequest.getPriceLists().get(i2).getPhoneModel().getPhoneBrand().getName());

                for (int j2 = 0; j2 < brandList.size(); j2++) {
                    TableRow row3 = new TableRow(AddModelsActivity.this);
                    row3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView txt31 = new TextView(AddModelsActivity.this);
                    txt31.setLayoutParams(modelParam);
                    txt31.setSingleLine(true);
                    txt31.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    txt31.setPadding(10, 10, 10, 10);
                    txt31.setTextSize(15);
                    txt31.setTypeface(txt31.getTypeface(), Typeface.BOLD);
                    txt31.setText(brandList.get(j2));
                    row3.addView(txt31);
                    binding.detailsTable.addView(row3);
                    for (int k2 = 0; k2 < postRequest.getPriceLists().size(); k2++) {
                        // Brand matching here ignores case, while the collection above uses
                        // case-sensitive contains.
                        if (postRequest.getPriceLists().get(k2).getPhoneModel() != null && postRequest.getPriceLists().get(k2).getPhoneModel().getPhoneBrand() != null && brandList.get(j2).equalsIgnoreCase(postRequest.getPriceLists().get(k2).getPhoneModel().getPhoneBrand().getName())) {

                            TableRow row5 = new TableRow(AddModelsActivity.this);
                            row5.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ModelSearchResponse modelSearchResponse = new ModelSearchResponse();
                            modelSearchResponse.setName(postRequest.getPriceLists().get(k2).getPhoneModel().getName());
                            // The model id and the brand id are both copied, so the rebuilt
                            // selection can be matched against popup results later.
                            modelSearchResponse.setId(postRequest.getPriceLists().get(k2).getPhoneModel().getId());
                            PhoneBrand phoneBrand = new PhoneBrand();
                            phoneBrand.setName(postRequest.getPriceLists().get(k2).getPhoneModel().getPhoneBrand().getName());
                            phoneBrand.setId(postRequest.getPriceLists().get(k2).getPhoneModel().getPhoneBrand().getId());
                            modelSearchResponse.setPhoneModel(phoneBrand);
                            // Price and quantity come straight from the price-list entry as
                            // numbers, so no parsing can fail at this step.
                            modelSearchResponse.setPrice(postRequest.getPriceLists().get(k2).getPrice());
                            modelSearchResponse.setQty(postRequest.getPriceLists().get(k2).getQuantity());
                            modelSearchResponse.setDesc(postRequest.getPriceLists().get(k2).getDescription());
                            selectedModels.add(modelSearchResponse);
                            TextView txt41 = new TextView(AddModelsActivity.this);
                            txt41.setLayoutParams(modelParam);
                            txt41.setSingleLine(true);
                            txt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            txt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            txt41.setPadding(10, 10, 10, 10);
                            txt41.setTextSize(15);
                            txt41.setHint("eg: J7 Max");
                            txt41.setSingleLine(true);
                            txt41.setEnabled(false);
                            txt41.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                            txt41.setSelected(true);
                            txt41.setText(postRequest.getPriceLists().get(k2).getPhoneModel().getName());
                            txt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            // The id is the entry's position in selectedModels. The watchers
                            // update the row's own model.
                            txt41.setId(selectedModels.size() - 1);
                            modelViews.add(txt41);
                            row5.addView(txt41);
                            modelIds.add(postRequest.getPriceLists().get(k2).getPhoneModel().getId());
                            // Rows built from postRequest store an empty brand name, so
                            // submitPriceList sends "" as their brand.
                            brandNames.add("");
                            EditText edt51 = new EditText(AddModelsActivity.this);
                            edt51.setLayoutParams(qtyParam);
                            edt51.setSingleLine(true);
                            edt51.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt51.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt51.setPadding(10, 10, 10, 10);
                            edt51.setTextSize(15);
                            edt51.setHint("0");
                            // String.valueOf shows a zero quantity as "0" instead of leaving the
                            // hint.
                            edt51.setText(String.valueOf(postRequest.getPriceLists().get(k2).getQuantity()));
                            edt51.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt51.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edt51.setSingleLine(true);
                            qtyFields.add(edt51);
                            row5.addView(edt51);
                            EditText edt52 = new EditText(AddModelsActivity.this);
                            edt52.setLayoutParams(priceParam);
                            edt52.setSingleLine(true);
                            edt52.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt52.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt52.setPadding(10, 10, 10, 10);
                            edt52.setTextSize(15);
                            edt52.setHint("0");
                            edt52.setText(String.valueOf(postRequest.getPriceLists().get(k2).getPrice()));
                            edt52.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt52.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edt52.setSingleLine(true);
                            priceFields.add(edt52);
                            row5.addView(edt52);
                            EditText edt53 = new EditText(AddModelsActivity.this);
                            edt53.setLayoutParams(descParam);
                            edt53.setSingleLine(true);
                            edt53.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt53.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt53.setPadding(10, 10, 10, 10);
                            edt53.setTextSize(15);
                            edt53.setEnabled(true);
                            edt53.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt53.setHint("eg: Description");
                            edt53.setText(postRequest.getPriceLists().get(k2).getDescription());
                            descFields.add(edt53);
                            ltdTimeFlags.add(false);
                            ltdQtyFlags.add(false);
                            row5.addView(edt53);
                            ImageView imv5 = new ImageView(AddModelsActivity.this);
                            imv5.setImageDrawable(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.ic_black_cancel));
                            imv5.setLayoutParams(ivParam);
                            imv5.setPadding(5, 5, 5, 5);
                            row5.addView(imv5);
                            // Final copies for the cancel listener. row5 needs no copy because it
                            // is already effectively final.
                            EditText finalEdt = edt52;
                            EditText finalEdt1 = edt51;
                            EditText finalEdt2 = edt53;
                            TextView finalTxt = txt41;
                            imv5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    for (int i = 0; i < selectedModels.size(); i++) {
                                        if (selectedModels.get(i) == modelSearchResponse) {
                                            selectedModels.remove(i);
                                            break;
                                        }
                                    }
                                    int rowIndex = modelViews.indexOf(finalTxt);
                                    modelIds.remove(rowIndex);
                                    brandNames.remove(rowIndex);
                                    modelViews.remove(finalTxt);
                                    qtyFields.remove(finalEdt1);
                                    priceFields.remove(finalEdt);
                                    descFields.remove(finalEdt2);
                                    binding.detailsTable.removeView(row5);
                                }
                            });
                            binding.detailsTable.addView(row5);
                            EditText finalEdt3 = edt51;
                            edt51.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                    // parseQty returns 0 instead of throwing, so non-numeric text
                                    // is treated like an empty quantity.
                                    if (s.length() > 0 && parseQty(s) > 0) {
                                        binding.labelOne.setEnabled(true);

                                    } else {
                                        binding.labelOne.setEnabled(false);
                                        finalEdt3.setError("Please enter the qty");
                                        finalEdt3.requestFocus();
                                    }

                                    if (!s.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setQty(parseQty(s));
                                    } else {
                                        modelSearchResponse.setQty(0);
                                    }

                                }
                            });
                            edt52.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (!editable.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setPrice(Integer.parseInt(editable.toString()));
                                    } else {
                                        modelSearchResponse.setPrice(0);
                                    }
                                }
                            });
                            edt53.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (!editable.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setDesc(editable.toString());
                                    } else {
                                        modelSearchResponse.setDesc("");
                                    }
                                }
                            });

                        }
                    }
                }

            } else if ((postRequest.getRequestForQuotations() != null) && (postRequest.getRequestForQuotations().size() > 0)) { //RFQ REQUEST

                binding.labelThree.setVisibility(View.GONE);
                for (int i2 = 0; i2 < postRequest.getRequestForQuotations().size(); i2++)
                    if (!brandList.contains(postRequest.getRequestForQuotations().get(i2).getPhoneModel().getPhoneBrand().getName()))
                        brandList.add(postRequest.getRequestForQuotations().get(i2).getPhoneModel().getPhoneBrand().getName());

                for (int j2 = 0; j2 < brandList.size(); j2++) {
                    TableRow row3 = new TableRow(AddModelsActivity.this);
                    row3.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    TextView txt31 = new TextView(AddModelsActivity.this);
                    txt31.setLayoutParams(modelParam);
                    txt31.setSingleLine(true);
                    txt31.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                    txt31.setPadding(10, 10, 10, 10);
                    txt31.setTextSize(15);
                    txt31.setTypeface(txt31.getTypeface(), Typeface.BOLD);
                    txt31.setText(brandList.get(j2));
                    row3.addView(txt31);
                    binding.detailsTable.addView(row3);
                    for (int k2 = 0; k2 < postRequest.getRequestForQuotations().size(); k2++) {
                        if (postRequest.getRequestForQuotations().get(k2).getPhoneModel().getPhoneBrand().getName().equalsIgnoreCase(brandList.get(j2))) {

                            TableRow row5 = new TableRow(AddModelsActivity.this);
                            row5.setLayoutParams(new TableRow.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                            ModelSearchResponse modelSearchResponse = new ModelSearchResponse();
                            modelSearchResponse.setName(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getName());
                            modelSearchResponse.setId(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getId());
                            PhoneBrand phoneBrand = new PhoneBrand();
                            phoneBrand.setName(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getPhoneBrand().getName());
                            phoneBrand.setId(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getPhoneBrand().getId());
                            modelSearchResponse.setPhoneModel(phoneBrand);
                            // The RFQ's expected price fills the price column and the model's
                            // price.
                            modelSearchResponse.setPrice(postRequest.getRequestForQuotations().get(k2).getExpectedPrice());
                            modelSearchResponse.setQty(postRequest.getRequestForQuotations().get(k2).getQuantity());
                            modelSearchResponse.setDesc(postRequest.getRequestForQuotations().get(k2).getDescription());
                            selectedModels.add(modelSearchResponse);
                            TextView txt41 = new TextView(AddModelsActivity.this);
                            txt41.setLayoutParams(modelParam);
                            txt41.setSingleLine(true);
                            txt41.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            txt41.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            txt41.setPadding(10, 10, 10, 10);
                            txt41.setTextSize(15);
                            txt41.setHint("eg: J7 Max");
                            txt41.setSingleLine(true);
                            txt41.setEnabled(false);
                            txt41.setEllipsize(android.text.TextUtils.TruncateAt.MARQUEE);
                            txt41.setSelected(true);
                            txt41.setText(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getName());
                            txt41.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            // Here the id is k2, the entry's index in the RFQ list, not its index
                            // in selectedModels.
                            txt41.setId(k2);
                            modelViews.add(txt41);
                            row5.addView(txt41);
                            modelIds.add(postRequest.getRequestForQuotations().get(k2).getPhoneModel().getId());
                            brandNames.add("");
                            EditText edt51 = new EditText(AddModelsActivity.this);
                            edt51.setLayoutParams(qtyParam);
                            edt51.setSingleLine(true);
                            edt51.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt51.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt51.setPadding(10, 10, 10, 10);
                            edt51.setTextSize(15);
                            edt51.setHint("0");
                            edt51.setText(String.valueOf(postRequest.getRequestForQuotations().get(k2).getQuantity()));
                            edt51.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt51.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edt51.setSingleLine(true);
                            qtyFields.add(edt51);
                            row5.addView(edt51);
                            EditText edt52 = new EditText(AddModelsActivity.this);
                            edt52.setLayoutParams(priceParam);
                            edt52.setSingleLine(true);
                            edt52.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt52.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt52.setPadding(10, 10, 10, 10);
                            edt52.setTextSize(15);
                            edt52.setHint("0");
                            edt52.setText(String.valueOf(postRequest.getRequestForQuotations().get(k2).getExpectedPrice()));
                            edt52.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt52.setInputType(InputType.TYPE_CLASS_NUMBER);
                            edt52.setSingleLine(true);
                            priceFields.add(edt52);
                            row5.addView(edt52);
                            EditText edt53 = new EditText(AddModelsActivity.this);
                            // The RFQ description field takes the price column's layout, with
                            // weight 0.8.
                            edt53.setLayoutParams(priceParam);
                            edt53.setSingleLine(true);
                            edt53.setBackground(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.border_table));
                            edt53.setTextColor(ContextCompat.getColor(AddModelsActivity.this, R.color.black));
                            edt53.setPadding(10, 10, 10, 10);
                            edt53.setTextSize(15);
                            edt53.setEnabled(true);
                            edt53.setImeOptions(EditorInfo.IME_ACTION_NEXT);
                            edt53.setHint("eg: Description");
                            edt53.setText(postRequest.getRequestForQuotations().get(k2).getDescription());
                            descFields.add(edt53);
                            ltdTimeFlags.add(false);
                            ltdQtyFlags.add(false);
                            row5.addView(edt53);
                            ImageView imv5 = new ImageView(AddModelsActivity.this);
                            imv5.setImageDrawable(ContextCompat.getDrawable(AddModelsActivity.this, R.drawable.ic_black_cancel));
                            imv5.setLayoutParams(ivParam);
                            imv5.setPadding(8, 8, 8, 8);
                            row5.addView(imv5);
                            EditText finalEdt = edt52;
                            EditText finalEdt1 = edt51;
                            EditText finalEdt2 = edt53;
                            TextView finalTxt = txt41;
                            imv5.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    // The catch keeps a failed removal from crashing the activity.
                                    // If finalTxt is no longer in modelViews, indexOf returns -1,
                                    // remove(-1) throws, and the earlier selectedModels removal
                                    // stands.
                                    try {
                                        for (int i = 0; i < selectedModels.size(); i++) {
                                            if (selectedModels.get(i) == modelSearchResponse) {
                                                selectedModels.remove(i);
                                                break;
                                            }
                                        }
                                        int rowIndex = modelViews.indexOf(finalTxt);
                                        modelIds.remove(rowIndex);
                                        brandNames.remove(rowIndex);
                                        modelViews.remove(finalTxt);
                                        qtyFields.remove(finalEdt1);
                                        priceFields.remove(finalEdt);
                                        descFields.remove(finalEdt2);
                                        binding.detailsTable.removeView(row5);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            });
                            binding.detailsTable.addView(row5);
                            EditText finalEdt3 = edt51;
                            edt51.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                }

                                @Override
                                public void onTextChanged(CharSequence s, int start, int before, int count) {

                                }

                                @Override
                                public void afterTextChanged(Editable s) {

                                    if (s.length() > 0 && Integer.parseInt(s.toString()) > 0) {
                                        binding.labelOne.setEnabled(true);

                                    } else {
                                        binding.labelOne.setEnabled(false);
                                        finalEdt3.setError("Please enter the qty");
                                        finalEdt3.requestFocus();
                                    }

                                    if (!s.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setQty(Integer.parseInt(s.toString()));
                                    } else {
                                        modelSearchResponse.setQty(0);
                                    }

                                }
                            });
                            edt52.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (!editable.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setPrice(Integer.parseInt(editable.toString()));
                                    } else {
                                        modelSearchResponse.setPrice(0);
                                    }
                                }
                            });
                            edt53.addTextChangedListener(new TextWatcher() {
                                @Override
                                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                                }

                                @Override
                                public void afterTextChanged(Editable editable) {
                                    if (!editable.toString().equalsIgnoreCase("")) {
                                        modelSearchResponse.setDesc(editable.toString());
                                    } else {
                                        modelSearchResponse.setDesc("");
                                    }
                                }
                            });

                        }
                    }
                }
            } else {
                // With no price-list or RFQ entries the table keeps only its header, and the
                // empty-state label shows.
                binding.labelThree.setVisibility(View.VISIBLE);
            }

        }

    }

    /**
     * Lenient integer parse for the quantity watcher. Non-numeric or out-of-range text gives 0:
     * "12" gives 12, "abc" gives 0 and "99999999999" gives 0.
     */
    private int parseQty(CharSequence s) {
        try {
            return Integer.parseInt(s.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * Back always opens HomeActivity and finishes this screen, whatever screen opened it.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        finish();

    }

    /**
     * Reads the mode extras, fills the table for the chosen page, and wires the title, close and
     * submit controls. Pages that call loadPost fill the table later, when the network response
     * arrives.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_add_models);
        // The extra defaults to 1, so a caller that omits "postCall" gets the price-list caption
        // and behaviour.
        postCall = getIntent().getIntExtra("postCall", 1);
        page = getIntent().getStringExtra("page");
        tag = getIntent().getStringExtra("Tag");
        if (postCall == 1) {
            binding.labelTwo.setText("Create Price List");
        } else if (postCall == 2) {
            binding.labelTwo.setText("Create RFQ");
        }
        // The page checks run only when page is not blank. An unknown page value loads nothing and
        // leaves the table empty.
        if (!isBlank(page)) {
            if (page.equalsIgnoreCase("PriceList")) {
                // For PriceList, postRequest comes from the intent, but the table is not built
                // here.
                postRequest = getIntent().getParcelableExtra("postRequest");
                binding.titleText.setVisibility(View.VISIBLE);
                title = postRequest.getTitle();
            } else if (page.equalsIgnoreCase("AddPost")) {
                // For AddPost, the rows and title arrive in the intent and the table is built at
                // once from postModels.
                postModels = getIntent().getParcelableArrayListExtra("postModel");
                binding.titleText.setVisibility(View.VISIBLE);
                title = getIntent().getStringExtra("title");
                binding.amountInput.setText(title);
                buildPriceListTable();
            } else if (page.equalsIgnoreCase("ConfirmPost")) {
                postRequest = getIntent().getParcelableExtra("postRequest");
                binding.titleText.setVisibility(View.VISIBLE);
                title = postRequest.getTitle();
                // Keeping the post id makes submitPriceList route a ConfirmPost session as
                // "EditPost".
                if (postRequest != null && postRequest.getId() != null) {
                    postId = postRequest.getId();
                }
            } else if (page.equalsIgnoreCase("Feeds")) {
                // For Feeds the post id is used only to fetch the post. postId stays 0, and
                // titleText, which opens the model picker, is hidden.
                long postIdd = getIntent().getLongExtra("postId", 0);
                loadPost(postIdd);
                binding.titleText.setVisibility(View.GONE);
            } else if (page.equalsIgnoreCase("EditPost")) {
                // For EditPost the id is kept in postId and then used to fetch the post.
                postId = getIntent().getLongExtra("postId", 0);
                loadPost(postId);
            }
        }

        // titleText is the entry point to the model picker popup.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchModelsPopup(v);
            }
        });

        // Hashtags in the title are colored with the input's link color, once for any preset text
        // and again after every edit.
        int linkColor = binding.amountInput.getLinkTextColors().getDefaultColor();
        HashtagUtils.colorTags(binding.amountInput.getText(), linkColor);
        binding.amountInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

                HashtagUtils.colorTags(s, linkColor);
            }
        });
        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // labelOne submits only when the trimmed title is non-empty. Otherwise it marks the title
        // field with an error.
        binding.labelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (binding.amountInput.getText().toString().trim().length() > 0) {
                    submitPriceList();
                } else {
                    binding.amountInput.setError("Enter Title!");
                }
            }
        });

        // A NewPost session opens the picker straight away and pre-fills the title with "#" plus
        // the "Tag" extra. The watcher is already attached, so the tag gets link coloring.
        if (page.equalsIgnoreCase("NewPost")) {
            searchModelsPopup(binding.getRoot());
            if (!DateHelper.isBlank(tag)) {
                binding.amountInput.setText("#" + tag);
            }
        }


    }


    /**
     * Shows a full-screen picker. Brands load into one list, a brand's models into a second, and
     * typed search results into a third. Choices made in the picker go into selectedModels through
     * toggleModel, which is public. The close control redraws the table from selectedModels, while
     * back only dismisses.
     */
    public void searchModelsPopup(View anchor) {
        LayoutInflater layoutInflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.search_models_popup, (ViewGroup) findViewById(R.id.pop_up_element));
        TextView closeIdentifier = (TextView) popupView.findViewById(R.id.close_popup);
        ImageView back = (ImageView) popupView.findViewById(R.id.back);
        EditText searchEt = (EditText) popupView.findViewById(R.id.search_et);
        RecyclerView searchRv = (RecyclerView) popupView.findViewById(R.id.search_list_rv);
        brandRecycler = (RecyclerView) popupView.findViewById(R.id.filter_dialog_listview);
        RecyclerView category_rv = (RecyclerView) popupView.findViewById(R.id.rv_Category_list);
        modelRecycler = (RecyclerView) popupView.findViewById(R.id.filter_value_listview);
        brandsModelsLayout = popupView.findViewById(R.id.brands_models_layout);
        // Brands are requested before the window shows. The response arrives later and fills
        // brandRecycler through setupBrandList.
        fetchBrands("");

        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Offsets come from the screen size. A 1920x1080 screen gives offsetx 1920 / 0.75 = 2560
        // and offsety 1080 / 0.5 = 2160.
        int offsetx = (int) (dm.heightPixels / 0.75);
        int offsety = (int) (dm.widthPixels / 0.5);
        // Showing is posted to the anchor's message queue because showAtLocation needs the anchor
        // attached to a window. Called from onCreate, that is not yet the case.
        anchor.post(() -> popupWindow.showAtLocation(anchor, Gravity.CENTER, offsetx, offsety));
        // The window is already scheduled to show, so update() is called to apply the focusable
        // change to it.
        popupWindow.setFocusable(true);

        popupWindow.update();
        searchEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // A search starts only from 2 characters, with one request per text change.
                // Shorter text hides the results and brings back the brand and model lists.
                if (s.toString().length() >= 2) {
                    searchRv.setVisibility(View.VISIBLE);
                    brandsModelsLayout.setVisibility(View.GONE);
                    AddModelsActivity.this.searchModels(s.toString(), null, searchRv);
                } else {
                    brandsModelsLayout.setVisibility(View.VISIBLE);
                    searchRv.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Closing applies the picks: the table is rebuilt from selectedModels and then the
        // keyboard and popup are dismissed.
        closeIdentifier.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                renderSelectedModels();
                KeyboardUtils.hideKeyboard(AddModelsActivity.this, searchEt);
                popupWindow.dismiss();
            }
        });

        // Back dismisses without redrawing. Any picks already made stay in selectedModels and
        // appear the next time the table is rendered.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideKeyboard(AddModelsActivity.this, searchEt);
                popupWindow.dismiss();
            }
        });
        // Long-press forces the keyboard open. Returning false lets the field's normal long-press
        // handling, such as text selection, still run.
        searchEt.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (AddModelsActivity.this != null && !AddModelsActivity.this.isFinishing()) {
                    KeyboardUtils2.showKeyboard(AddModelsActivity.this, searchEt);
                }
                return false;
            }
        });
        KeyboardUtils.showKeyboard(AddModelsActivity.this);
    }

    /**
     * Fetches one post with the stored auth key, which defaults to "" when none is saved. The
     * progress indicator is dismissed on every outcome: success, failed status, API error and no
     * network.
     */
    private void loadPost(Long postId) {
        showProgress();
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient
                    .getService(this)
                    .getPostDetails(AppPreferences.getStringWithDefault(this, authKey, ""), postId)
                    .enqueue(new ApiCallback<CreatePostRequest>(this) {
                        @Override
                        public void onApiResponse(Response<CreatePostRequest> response, boolean status, String message) {
                            // postRequest is replaced even when status is false, so a failed call
                            // can leave it null or holding an error body.
                            postRequest = response.body();

                            if (status) {
                                // The post's contents pick the mode: any price-list rows make it 1
                                // and any RFQ rows make it 2. A post with neither keeps the
                                // postCall from the intent.
                                if ((null != postRequest && postRequest.getPriceLists() != null) && (postRequest.getPriceLists().size() > 0)) {
                                    postCall = 1;
                                } else if ((null != postRequest && postRequest.getRequestForQuotations() != null) && (postRequest.getRequestForQuotations().size() > 0)) {
                                    postCall = 2;
                                }
                                // The table is built before the title is read. Both need
                                // postRequest to be non-null once status is true.
                                buildPriceListTable();
                                title = postRequest.getTitle();
                                binding.amountInput.setText(title);
                                binding.amountInput.setVisibility(View.VISIBLE);
                                dismissProgress();
                            } else {
                                dismissProgress();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String error) {
                            dismissProgress();
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
            dismissProgress();
        }
    }

    /**
     * Loads one brand's models into the popup's model list. Each model gets the brand object
     * attached so renderSelectedModels can group it under that brand's name.
     */
    private void loadModelsForBrand(Long brandId, PhoneBrand brand) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient
                    .getService(this)
                    .getModelsByBrand(AppPreferences.getStringWithDefault(this, authKey, ""), brandId)
                    .enqueue(new ApiCallback<List<ModelSearchResponse>>(this) {
                        @Override
                        public void onApiResponse(Response<List<ModelSearchResponse>> response, boolean status, String message) {
                            List<ModelSearchResponse> modelSearchResponses = response.body();

                            if (status) {
                                for (int i = 0; i < modelSearchResponses.size(); i++) {
                                    if (modelSearchResponses.get(i) != null && brand != null)
                                        modelSearchResponses.get(i).setPhoneModel(brand);
                                    // contains relies on ModelSearchResponse.equals to spot models
                                    // already picked, so they come back shown as selected.
                                    if (selectedModels.contains(modelSearchResponses.get(i))) {
                                        modelSearchResponses.get(i).setSelected(true);
                                    } else {
                                        modelSearchResponses.get(i).setSelected(false);
                                    }
                                }
                                // false is passed as fullList for brand listings, and searchModels
                                // passes true.
                                showModelList(modelSearchResponses, modelRecycler, false);
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String error) {
                            ToastUtils.showToast(AddModelsActivity.this, "No Models available");
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Runs a model name search for the popup. Results keep the phone model from the response,
     * since no brand is attached here, and are marked selected when selectedModels already holds
     * an equal model.
     */
    private void searchModels(String query, AutoCompleteTextView actv, RecyclerView r) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient
                    .getService(this)
                    .searchModels(AppPreferences.getStringWithDefault(AddModelsActivity.this, authKey, ""), query)
                    .enqueue(new ApiCallback<List<ModelSearchResponse>>(this) {
                        @Override
                        public void onApiResponse(Response<List<ModelSearchResponse>> response, boolean status, String message) {
                            List<ModelSearchResponse> modelSearchResponses = response.body();

                            if (status) {
                                for (int i = 0; i < modelSearchResponses.size(); i++) {
                                    if (selectedModels.contains(modelSearchResponses.get(i))) {
                                        modelSearchResponses.get(i).setSelected(true);
                                    } else {
                                        modelSearchResponses.get(i).setSelected(false);
                                    }

                                }
                                showModelList(modelSearchResponses, r, true);
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String error) {
                            ToastUtils.showToast(AddModelsActivity.this, "No Models available");
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Each call makes a new adapter over the given list and replaces whatever the recycler showed
     * before. Old results are not kept.
     */
    private void showModelList(List<ModelSearchResponse> modelSearchResponses, RecyclerView r, boolean fullList) {
        searchAdapter = new ModelSearchAdapter(this, modelSearchResponses, fullList);
        r.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        r.setAdapter(searchAdapter);
        searchAdapter.notifyDataSetChanged();
    }


    /**
     * Passes both the brand's id, for the request, and the brand object, to attach to each
     * returned model.
     */
    private void onBrandSelected(int position, View v) {
        PhoneBrand brand = brandList.get(position);
        loadModelsForBrand(brand.getId(), brand);
    }

    /**
     * Flips a model in or out of the selection by equals, not by reference. Passing an equal model
     * twice adds it the first time and removes it the second. The table does not change until
     * renderSelectedModels runs.
     */
    public void toggleModel(ModelSearchResponse modelSearchResponse) {
        boolean contains = false;
        for (int i = 0; i < selectedModels.size(); i++) {
            if (modelSearchResponse.equals(selectedModels.get(i))) {
                contains = true;
                // remove(Object) drops the first element equal to the argument, which may be a
                // different instance from the one passed in.
                selectedModels.remove(modelSearchResponse);
                break;
            }
        }
        if (!contains)
            selectedModels.add(modelSearchResponse);
    }

    /**
     * Loads every phone brand with the stored auth key and, on success, binds them through
     * setupBrandList.
     */
    private void fetchBrands(String query) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient
                    .getService(this)
                    .getPhoneBrands(AppPreferences.getStringWithDefault(AddModelsActivity.this, authKey, ""))
                    .enqueue(new ApiCallback<List<PhoneBrand>>(this) {
                        @Override
                        public void onApiResponse(Response<List<PhoneBrand>> response, boolean status, String message) {
                            // The cast needs the response body to be an ArrayList. brandList is
                            // assigned even when status is false, though setupBrandList runs only
                            // on success.
                            brandList = (ArrayList<PhoneBrand>) response.body();
                            if (status) {
                                setupBrandList();
                            }
                        }

                        @Override
                        public void onApiError(boolean status, String error) {
                            ToastUtils.showToast(AddModelsActivity.this, "No Models available");
                        }
                    });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }


}
