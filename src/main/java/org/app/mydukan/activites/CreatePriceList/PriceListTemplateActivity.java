/*
 * Lets a user turn a list of phone models into a price-list or request-for-quotation post,
 * optionally with discount schemes, and hands the assembled request to a confirmation screen.
 * onCreate reads a "page" extra that picks where the entries come from: the launch extras, a saved
 * request, or a post fetched by id. It then draws a brand-grouped summary table and an editable
 * scheme table whose cells are tracked in four parallel lists. Choosing a visibility in the
 * options sheet sets flags on postDraft, may open a follower or hashtag picker, and then calls
 * openConfirmScreen, which fills that same postDraft (or a bid request) from the tables and starts
 * the next activity. Condition, model-filter and selection changes arrive through public callbacks
 * that only update fields or rebuild the scheme rows.
 */
package org.app.mydukan.activites.CreatePriceList;

import android.content.Intent;
import android.graphics.Point;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TableRow;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostConditionAdapter;
import org.app.mydukan.adapters2.SelectionAdapter;
import org.app.mydukan.adapters2.SeriesAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.DetailFormBinding;
import org.app.mydukan.models.CreatePostModel.BidPriceList;
import org.app.mydukan.models.CreatePostModel.BidPriceRequest;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.FollowUserRequest;
import org.app.mydukan.models.CreatePostModel.Hashtag;
import org.app.mydukan.models.CreatePostModel.Network_User;
import org.app.mydukan.models.CreatePostModel.OrderStatus;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostCondition;
import org.app.mydukan.models.CreatePostModel.PostVisibility;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.CreatePostModel.QuantityPriceScheme;
import org.app.mydukan.models.CreatePostModel.RequestForQuotation;
import org.app.mydukan.models.CreatePostModel.ValueSchemes;
import org.app.mydukan.models.PostModel;
import org.app.mydukan.models.SeriesModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.HashtagUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Implements the visibility listener so the options sheet opened by showVisibilityPicker reports
 * its choice back through onVisibilityChanged. Nearly all state lives in fields shared by the
 * click handlers, text watchers and network callbacks, so the order in which these fire decides
 * what the built request contains.
 */
public class PriceListTemplateActivity extends BaseActivity implements ComposeOptionsDialogFragment.VisibilityListener
{

    /**
     * Generated binding for activity_price_list_template; every widget this screen touches is
     * reached through it, including the summary table, the scheme table and the two horizontal
     * lists.
     */
    DetailFormBinding binding;
    /**
     * Request received through the "postRequest" extra on ConfirmPost, or fetched by loadPost on
     * UserPost and Feeds. It stays null on EditPost and on the default page, so every read of it
     * assumes one of the first three pages.
     */
    CreatePostRequest savedPostRequest;
    /**
     * Request that openConfirmScreen sends on the non-bid paths. It is created once in onCreate
     * and mutated in place: applyVisibility and the selection popup set its visibility fields
     * first, and buildPostRequest later fills in entries, schemes and condition on the same
     * object.
     */
    public CreatePostRequest postDraft;
    /**
     * Id sent as the post condition. It starts at 1 and is overwritten by the four condition
     * labels or by onPostConditionSelected.
     */
    Long conditionId=1l;
    SeriesAdapter seriesAdapter;
    PostConditionAdapter postConditionAdapter;
    /**
     * Entries passed in the "postModel" extra. PostModel keeps qty and price as text, so every
     * calculation parses them with Integer.parseInt. Nothing assigns this on ConfirmPost or
     * UserPost, so it stays empty there.
     */
    List<PostModel> models = new ArrayList<>();
    /**
     * Post title, taken from the extras or from the saved or fetched request. buildPostRequest may
     * rewrite it with hashtags appended, and openConfirmScreen passes the rewritten value on.
     */
    String title = "";
    /**
     * 1 builds a price list. Any other value puts onCreate in RFQ mode, and openConfirmScreen
     * treats 2 on EditPost as a bid.
     */
    int postCallType=1;
    /**
     * Stays 0 unless onCreate copies an id from the extras or the saved request. Both build
     * methods treat 0 as "no id" and leave the request's id unset.
     */
    Long postId=0l;
    /**
     * Name sent together with conditionId. Only onPostConditionSelected changes it, so it defaults
     * to "New".
     */
    String conditionName = "New";
    /**
     * Model name chosen in the series strip, or "All". It decides which entries the discount
     * watchers total and whether a quantity scheme applies to every model or names one.
     */
    String modelFilter = "All";
    /**
     * Id sent with a model-specific quantity scheme. It is initialised from conditionId's starting
     * value of 1, replaced by onModelFilterSelected, and read only when modelFilter is not "All".
     */
    Long modelFilterId = conditionId;
    /**
     * Last item picked in the discount-type spinner. "%" makes the builders send a percent and the
     * watchers subtract a percentage, and "value" subtracts a flat amount. Anything else is stored
     * as a value by the builders but treated as no discount by the watchers.
     */
    String discountType = "%";
    /**
     * Mode string from the "page" extra: UserPost, ConfirmPost, Feeds, EditPost, or anything else
     * for a new post. It is compared case-insensitively everywhere.
     */
    String page="";
    /**
     * 0 selects quantity-price schemes with a "Range" header, and 1 selects value schemes with a
     * units spinner. It is set by the two toggle labels and, on ConfirmPost, by which saved scheme
     * list has entries.
     */
    int schemeType = 0;
    /**
     * True while the scheme section is open. The bid builder and the non-saved path of
     * buildPostRequest read the scheme rows only when it is set.
     */
    boolean schemesEnabled = false;
    /**
     * Parallel lists holding the cells of each scheme row. Index p in all four belongs to the same
     * row, because every row-building path appends one cell to each list together.
     * populateSchemeRows and the header click clear all four at once to keep them aligned, and the
     * builders loop over discountFields and index the others with the same p.
     */
    List<EditText> startRangeFields = new ArrayList<>();
    List<EditText> endRangeFields = new ArrayList<>();
    List<EditText> discountFields = new ArrayList<>();
    List<TextView> priceAfterFields = new ArrayList<>();
    /**
     * Follower or hashtag picker shown by showSelectionPopup. onBackPressed checks it first, so
     * Back closes the picker instead of leaving the screen.
     */
    private PopupWindow popupWindow;
    /**
     * Followers loaded for a direct post. setFollowerSelected writes the picker's selection flags
     * onto these objects, and the Done handler reads them.
     */
    public List<Network_User> followers;
    /**
     * Hashtags offered in the picker. showSelectionPopup replaces it with the list it receives,
     * which is null for the follower picker.
     */
    public List<Hashtag> hashtags;
    /**
     * Written by the value-scheme header spinner with the text of the chosen item.
     */
    String valueType;
    View popupView;
    /**
     * Options sheet from the most recent showVisibilityPicker call, dismissed when it reports a
     * choice.
     */
    private ComposeOptionsDialogFragment visibilitySheet;
    /**
     * Hashtags that were flagged selected when the picker's Done was pressed.
     */
    private ArrayList<Hashtag> selectedHashtags;
    /**
     * Set once the user confirms hashtags in the picker. It gates the hashtag step in the
     * non-saved path of buildPostRequest.
     */
    boolean hashtagsSelected = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_price_list_template );
        // A fresh draft per launch, so visibility choices made in the sheet are recorded on it
        // before any build method runs.
        postDraft = new CreatePostRequest();
        // This button does not navigate back. It opens the options sheet, and applyVisibility
        // later swaps its icon to show the chosen visibility.
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVisibilityPicker();
            }
        });

        // getStringExtra returns null when the extra is absent, and every branch below calls
        // equalsIgnoreCase on page directly, so callers must always pass it.
        page = getIntent().getStringExtra("page");

        // UserPost: only the id arrives. The table, series strip, title and count are filled once
        // loadPost's response comes back.
        if (page.equalsIgnoreCase("UserPost")) {
            // This local hides the postId field, so the field stays 0 on this page and only
            // loadPost receives the id.
            Long postId = getIntent().getLongExtra("postId",0);
            // "postCall" defaults to 1, a price list, when absent.
            postCallType = getIntent().getIntExtra("postCall",1);

            loadPost(postId);
        } else if (page.equalsIgnoreCase("ConfirmPost")) {
            postCallType = getIntent().getIntExtra("postCall",1);
            // The saved request travels as a Parcelable. It must be present, because its title is
            // read on the next line before any null check.
            savedPostRequest = (CreatePostRequest) getIntent().getParcelableExtra("postRequest");
            title = savedPostRequest.getTitle();
            if(savedPostRequest != null && savedPostRequest.getId() != null)  {
                postId = savedPostRequest.getId();
            }
            // For price lists, the count shows the saved entries and schemeType follows whichever
            // saved scheme list has entries, checking quantity schemes first. Example: 2 quantity
            // schemes and 3 value schemes give schemeType 0, and both lists empty leave the
            // default 0. getPriceLists must be non-null here.
            if (postCallType == 1) {
                binding.countText.setText(savedPostRequest.getPriceLists().size() + " added");
                if(savedPostRequest != null && savedPostRequest.getQunatityPriceSchemes() != null && savedPostRequest.getQunatityPriceSchemes().size() > 0) {
                    schemeType = 0;
                } else if(savedPostRequest != null && savedPostRequest.getValueSchemes() != null && savedPostRequest.getValueSchemes().size() > 0)  {
                    schemeType = 1;
                }
            }
        } else if(page.equalsIgnoreCase("Feeds")) {
            // The post id goes into the field, so the bid names the post. models also comes from
            // the extras, and when it is non-empty the table shows models rather than the fetched
            // entries.
            postId = getIntent().getLongExtra("postId",0);

            loadPost(postId);

            // Title, call type and models are read after the fetch has started. When the callback
            // runs, it overwrites title with the fetched post's title.
            title = getIntent().getStringExtra("title");
            postCallType = getIntent().getIntExtra("postCall",1);
            models = getIntent().getParcelableArrayListExtra("postModel");

        } else if(page.equalsIgnoreCase("EditPost"))  {
            // EditPost: the entries and id come from the extras, so the count is shown at once.
            models = getIntent().getParcelableArrayListExtra("postModel");
            title = getIntent().getStringExtra("title");
            postCallType = getIntent().getIntExtra("postCall",1);
            // This page also fills the postId field from the extras, so edited posts keep their id
            // in the built requests.
            postId =  getIntent().getLongExtra("postId",0);
            // models must be non-null here, since its size is read without a check.
            binding.countText.setText(models.size() + " added");
        } else {
            // Any other page is treated as a new post built from the models picked on the previous
            // screen.
            models = getIntent().getParcelableArrayListExtra("postModel");
            title = getIntent().getStringExtra("title");
            postCallType = getIntent().getIntExtra("postCall",1);
            binding.countText.setText(models.size() + " added");
        }
        // Conditions are fetched for every page; on ConfirmPost and UserPost the saved condition
        // is marked when the list arrives.
        loadPostConditions();
        // The label and the enabled state of the table, header, badge and model strip switch
        // between price-list and RFQ mode. actionLayout is hidden in both modes.
        if(postCallType == 1) {
            binding.detailTable.setEnabled(true);
            binding.headerLayout.setEnabled(true);
            binding.badgeImage.setEnabled(true);
            binding.historyList.setEnabled(true);
            binding.actionLayout.setVisibility(View.GONE);
            binding.label.setText("Create Price List");
        } else {
            binding.detailTable.setEnabled(false);
            binding.headerLayout.setEnabled(false);
            binding.badgeImage.setEnabled(false);
            binding.historyList.setEnabled(false);
            binding.actionLayout.setVisibility(View.GONE);
            binding.label.setText("Create RFQ");
        }

        // These four labels set only conditionId. conditionName keeps its value, so the name sent
        // with the id is the default or whatever onPostConditionSelected last stored.
        binding.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                    conditionId =1l;
            }
        });
        binding.statusText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionId =2l;
            }
        });
        binding.typeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionId =3l;
            }
        });
        binding.timeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                conditionId = 4l;
            }
        });
        // Opening the scheme section shows its header and footer, enables the type toggles and
        // sets schemesEnabled so the builders read the rows. The table is then rebuilt from
        // scratch with the current schemeType.
        binding.badgeImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.badgeImage.setVisibility(View.GONE);
                binding.headerLayout.setVisibility(View.VISIBLE);
                binding.footerLayout.setVisibility(View.VISIBLE);
                binding.valueText.setEnabled(true);
                binding.secondText.setEnabled(true);
                schemesEnabled = true;
                binding.detailTable.removeAllViews();
                populateSchemeRows();
            }
        });
        // Closing the section empties the table and the four field lists together, so no stale
        // cells stay behind. With schemesEnabled false, the bid builder and the non-saved build
        // path also skip the rows.
        binding.headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.badgeImage.setVisibility(View.VISIBLE);
                binding.headerLayout.setVisibility(View.GONE);
                binding.footerLayout.setVisibility(View.GONE);
                binding.valueText.setEnabled(false);
                binding.secondText.setEnabled(false);
                schemesEnabled = false;
                discountFields.clear();
                startRangeFields.clear();
                endRangeFields.clear();
                priceAfterFields.clear();

                binding.detailTable.removeAllViews();
            }
        });

        // The title row leads back to model selection. UserPost sends the saved request under page
        // "PriceList"; every other page sends the current models as "AddPost", so on ConfirmPost
        // an empty list is sent.
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
                intent.putExtra("title",title);
                intent.putExtra("postCall",postCallType);

                if(page.equalsIgnoreCase("UserPost")) {
                    intent.putExtra("page","PriceList");
                    intent.putExtra("postRequest",savedPostRequest);
                } else {
                    intent.putExtra("page","AddPost");
                    intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) models);
                }
                startActivity(intent);
                finish();
                overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            }
        });
        // UserPost returns to CreatePostActivity. Other pages go back to AddModelsActivity with
        // what that page needs to rebuild: the post id for Feeds, the saved request for
        // ConfirmPost, id plus models for EditPost, and models otherwise.
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(page.equalsIgnoreCase("UserPost")) {
                    Intent intent = new Intent(PriceListTemplateActivity.this, CreatePostActivity.class);
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                } else
                {
                    Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
                    intent.putExtra("title",title);
                    intent.putExtra("postCall",postCallType);
                    if (page.equalsIgnoreCase("Feeds")) {
                        intent.putExtra("page", "Feeds");
                        // savedPostRequest is set only once loadPost has answered, so this id is
                        // read from the fetched post.
                        intent.putExtra("postId", savedPostRequest.getId());
                    } else if (page.equalsIgnoreCase("ConfirmPost")) {
                        intent.putExtra("page", "ConfirmPost");
                        intent.putExtra("postRequest", savedPostRequest);
                    }else if(page.equalsIgnoreCase("EditPost"))  {
                        intent.putExtra("page",page);
                        intent.putExtra("postId",postId);
                        intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) models);
                    } else {
                        intent.putExtra("page","AddPost");
                        intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) models);
                    }
                    startActivity(intent);
                    finish();
                    overridePendingTransition(R.anim.left_enter, R.anim.right_out);
                }
            }
        });
        // Appends one more empty scheme row. Its cells go on the end of the four field lists, so
        // indexes of existing rows do not change.
        binding.addRowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addPriceRow();
            }
        });
        // Switches to value schemes: swaps the toggle styling, hides the model strip because value
        // schemes carry no model, and rebuilds the table with the units spinner header.
        binding.secondText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.valueText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.bg_purple_border));
                binding.secondText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.bg_post_condition));
                binding.valueText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.blue_purple));
                binding.secondText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.white));
                binding.historyList.setVisibility(View.GONE);
                binding.seriesTitle.setVisibility(View.GONE);
                binding.detailTable.removeAllViews();

                // schemeType is set before the rebuild because populateSchemeRows reads it to
                // choose the header cell.
                schemeType = 1;
                populateSchemeRows();
            }
        });
        // Switches back to quantity schemes. The model strip returns, since these schemes can
        // target one model through modelFilter.
        binding.valueText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.valueText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.bg_post_condition));
                binding.secondText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.bg_purple_border));
                binding.valueText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.white));
                binding.secondText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.blue_purple));
                binding.historyList.setVisibility(View.VISIBLE);
                binding.seriesTitle.setVisibility(View.VISIBLE);
                binding.detailTable.removeAllViews();

                schemeType = 0;
                populateSchemeRows();
            }
        });
        // UserPost and Feeds skip this, because their table and strip are built in loadPost's
        // callback once savedPostRequest exists.
        if(!page.equalsIgnoreCase("UserPost") && !page.equalsIgnoreCase("Feeds")) {
            populatePriceTable();

            // The model strip is used only for price lists, where the scheme rows can be filtered
            // by model.
            if(postCallType == 1) {
                setupSeriesList();
            }
            // ConfirmPost opens the scheme section at once by simulating a tap, which loads the
            // saved schemes into editable rows.
            if(page.equalsIgnoreCase("ConfirmPost"))
                binding.badgeImage.performClick();
        }

        // The comment label also opens the options sheet. Choosing a visibility there is the only
        // route from this screen to the confirm screen.
        binding.commentText.setOnClickListener(v -> showVisibilityPicker());

    }




    /**
     * Rebuilds the read-only summary table: a header row, then entries grouped by brand, each
     * brand as a bold row followed by its entries. models is used first; outside EditPost, an
     * empty models falls back to the saved price lists, then the saved RFQs, then one blank row.
     */
    private void populatePriceTable() {
        // Clearing first makes a repeated call replace the rows rather than append a second copy.
        binding.summaryTable.removeAllViews();
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        // Zero-width cells with weights 2 : 1.5 : 1.5 : 2 split the row in those proportions. The
        // entry rows reuse the same params, so their cells line up under the header.
        TableRow.LayoutParams tableParams = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 2.00f);
        TableRow.LayoutParams tableParams2 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 1.50f);
        TableRow.LayoutParams tableParams3 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 1.50f);
        TableRow.LayoutParams tableParams4 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 2.00f);


        TextView modelText = new TextView(this);
        modelText.setLayoutParams(tableParams);
        modelText.setSingleLine();
        modelText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        modelText.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        modelText.setPadding(10,10,10,10);
        modelText.setTextSize(15);
        modelText.setText("Model");
        tr.addView(modelText);

        TextView qtyText = new TextView(this);
        qtyText.setLayoutParams(tableParams2);
        qtyText.setSingleLine();
        qtyText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        qtyText.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        qtyText.setPadding(10,10,10,10);
        qtyText.setTextSize(15);
        qtyText.setText("MinQty");
        tr.addView(qtyText);

        TextView valueText = new TextView(this);
        valueText.setLayoutParams(tableParams3);
        valueText.setSingleLine();
        valueText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        valueText.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        valueText.setPadding(10,10,10,10);
        valueText.setTextSize(15);
        valueText.setText("\u20B9" + "/Unit");
        tr.addView(valueText);

        TextView descText = new TextView(this);
        descText.setLayoutParams(tableParams4);
        descText.setSingleLine();
        descText.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        descText.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        descText.setPadding(10,10,10,10);
        descText.setTextSize(15);
        descText.setText("Description");
        tr.addView(descText);

        // The header is added before any branch, so even an empty source shows the column titles.
        binding.summaryTable.addView(tr);

        // EditPost uses only models. If it is null or empty, only the header row is shown.
        if(page.equalsIgnoreCase("EditPost"))
        {
            if (models != null && models.size() > 0) {
                // Collects distinct brands in first-seen order. contains uses exact equals, while
                // entries are matched to a brand ignoring case. Example: brands Nokia, Vivo, Nokia
                // give two groups. Nokia and nokia would give two headers, each listing the
                // entries of both spellings.
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < models.size(); i++) {
                    if (!brands.contains(models.get(i).getBrand())) {
                        brands.add(models.get(i).getBrand());
                    }
                }

                for (int p = 0; p < brands.size(); p++) {
                    TableRow tr4 = new TableRow(PriceListTemplateActivity.this);
                    tr4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView bindView = new TextView(PriceListTemplateActivity.this);
                    bindView.setLayoutParams(tableParams);
                    bindView.setSingleLine();
                    bindView.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                    bindView.setPadding(10,10, 10, 10);
                    bindView.setTextSize(15);
                    bindView.setTypeface(bindView.getTypeface(),Typeface.BOLD);
                    bindView.setText(brands.get(p));
                    tr4.addView(bindView);

                    // The brand header row goes in first, then the loop below adds that brand's
                    // entries after it.
                    binding.summaryTable.addView(tr4);

                    // Each brand scans all models again, so the work grows with brands times
                    // entries, and entries keep their input order inside a group.
                    for (int k = 0; k < models.size(); k++) {
                        if (brands.get(p).equalsIgnoreCase(models.get(k).getBrand())) {
                            TableRow tr1 = new TableRow(PriceListTemplateActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            TextView modelText1 = new TextView(PriceListTemplateActivity.this);
                            modelText1.setLayoutParams(tableParams);
                            modelText1.setSingleLine();
                            modelText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            modelText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            modelText1.setPadding(10, 10, 10, 10);
                            modelText1.setTextSize(15);
                            modelText1.setText(models.get(k).getModel());
                            tr1.addView(modelText1);

                            TextView qtyText1 = new TextView(PriceListTemplateActivity.this);
                            qtyText1.setLayoutParams(tableParams2);
                            qtyText1.setSingleLine();
                            qtyText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            qtyText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            qtyText1.setPadding(10, 10, 10, 10);
                            qtyText1.setTextSize(15);
                            // qty and price are already text in PostModel, so they are shown as
                            // stored, without formatting.
                            qtyText1.setText(models.get(k).getQty());
                            tr1.addView(qtyText1);

                            TextView priceText = new TextView(PriceListTemplateActivity.this);
                            priceText.setLayoutParams(tableParams3);
                            priceText.setSingleLine();
                            priceText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            priceText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            priceText.setPadding(10, 10, 10, 10);
                            priceText.setTextSize(15);
                            priceText.setText(models.get(k).getPrice());
                            tr1.addView(priceText);

                            TextView descText1 = new TextView(PriceListTemplateActivity.this);
                            descText1.setLayoutParams(tableParams4);
                            descText1.setSingleLine();
                            descText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            descText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            descText1.setPadding(10, 10, 10, 10);
                            descText1.setTextSize(15);
                            descText1.setText(models.get(k).getDesc());
                            tr1.addView(descText1);

                            binding.summaryTable.addView(tr1);
                        }
                    }
                }
            }
        } else {
            // Outside EditPost, models wins whenever it has entries, as on Feeds and new posts.
            if (models != null && models.size() > 0) {
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < models.size(); i++) {
                    if (!brands.contains(models.get(i).getBrand())) {
                        brands.add(models.get(i).getBrand());
                    }
                }

                for (int p = 0; p < brands.size(); p++) {
                    TableRow tr4 = new TableRow(PriceListTemplateActivity.this);
                    tr4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView bindView = new TextView(PriceListTemplateActivity.this);
                    bindView.setLayoutParams(tableParams);
                    bindView.setSingleLine();
                    bindView.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                    bindView.setPadding(10,10, 10, 10);
                    bindView.setTextSize(15);
                    bindView.setTypeface(bindView.getTypeface(),Typeface.BOLD);
                    bindView.setText(brands.get(p));
                    tr4.addView(bindView);

                    binding.summaryTable.addView(tr4);

                    for (int k = 0; k < models.size(); k++) {
                        if (models.get(k).getBrand().equalsIgnoreCase(brands.get(p))) {
                            TableRow tr1 = new TableRow(PriceListTemplateActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            TextView modelText1 = new TextView(PriceListTemplateActivity.this);
                            modelText1.setLayoutParams(tableParams);
                            modelText1.setSingleLine();
                            modelText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            modelText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            modelText1.setPadding(10, 10, 10, 10);
                            modelText1.setTextSize(15);
                            modelText1.setText(models.get(k).getModel());
                            tr1.addView(modelText1);

                            TextView qtyText1 = new TextView(PriceListTemplateActivity.this);
                            qtyText1.setLayoutParams(tableParams2);
                            qtyText1.setSingleLine();
                            qtyText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            qtyText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            qtyText1.setPadding(10, 10, 10, 10);
                            qtyText1.setTextSize(15);
                            qtyText1.setText(models.get(k).getQty());
                            tr1.addView(qtyText1);

                            TextView priceText = new TextView(PriceListTemplateActivity.this);
                            priceText.setLayoutParams(tableParams3);
                            priceText.setSingleLine();
                            priceText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            priceText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            priceText.setPadding(10, 10, 10, 10);
                            priceText.setTextSize(15);
                            priceText.setText(models.get(k).getPrice());
                            tr1.addView(priceText);

                            TextView descText1 = new TextView(PriceListTemplateActivity.this);
                            descText1.setLayoutParams(tableParams4);
                            descText1.setSingleLine();
                            descText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            descText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            descText1.setPadding(10, 10, 10, 10);
                            descText1.setTextSize(15);
                            descText1.setText(models.get(k).getDesc());
                            tr1.addView(descText1);

                            binding.summaryTable.addView(tr1);
                        }
                    }
                }
            }   else if (savedPostRequest.getPriceLists() != null && savedPostRequest.getPriceLists().size() > 0) {
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                    if (!brands.contains(savedPostRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        brands.add(savedPostRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                    }
                }

                for (int p = 0; p < brands.size(); p++) {
                    TableRow tr4 = new TableRow(PriceListTemplateActivity.this);
                    tr4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView bindView = new TextView(PriceListTemplateActivity.this);
                    bindView.setLayoutParams(tableParams);
                    bindView.setSingleLine();
                    bindView.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                    bindView.setPadding(10,10, 10, 10);
                    bindView.setTextSize(15);
                    bindView.setTypeface(bindView.getTypeface(),Typeface.BOLD);
                    bindView.setText(brands.get(p));
                    tr4.addView(bindView);

                    binding.summaryTable.addView(tr4);

                    for (int k = 0; k < savedPostRequest.getPriceLists().size(); k++) {
                        if (brands.get(p).equalsIgnoreCase(savedPostRequest.getPriceLists().get(k).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow tr1 = new TableRow(PriceListTemplateActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            TextView modelText1 = new TextView(PriceListTemplateActivity.this);
                            modelText1.setLayoutParams(tableParams);
                            modelText1.setSingleLine();
                            modelText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            modelText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            modelText1.setPadding(10, 10, 10, 10);
                            modelText1.setTextSize(15);
                            modelText1.setText(savedPostRequest.getPriceLists().get(k).getPhoneModel().getName());
                            tr1.addView(modelText1);

                            TextView qtyText1 = new TextView(PriceListTemplateActivity.this);
                            qtyText1.setLayoutParams(tableParams2);
                            qtyText1.setSingleLine();
                            qtyText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            qtyText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            qtyText1.setPadding(10, 10, 10, 10);
                            qtyText1.setTextSize(15);
                            // Saved entries store quantity and price as numbers, so they are
                            // turned into text with String.valueOf.
                            qtyText1.setText(String.valueOf(savedPostRequest.getPriceLists().get(k).getQuantity()));
                            tr1.addView(qtyText1);

                            TextView priceText = new TextView(PriceListTemplateActivity.this);
                            priceText.setLayoutParams(tableParams3);
                            priceText.setSingleLine();
                            priceText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            priceText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            priceText.setPadding(10, 10, 10, 10);
                            priceText.setTextSize(15);
                            priceText.setText(String.valueOf(savedPostRequest.getPriceLists().get(k).getPrice()));
                            tr1.addView(priceText);

                            TextView descText1 = new TextView(PriceListTemplateActivity.this);
                            descText1.setLayoutParams(tableParams4);
                            descText1.setSingleLine();
                            descText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            descText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            descText1.setPadding(10, 10, 10, 10);
                            descText1.setTextSize(15);
                            descText1.setText(savedPostRequest.getPriceLists().get(k).getDescription());
                            tr1.addView(descText1);

                            binding.summaryTable.addView(tr1);
                        }
                    }
                }
            } else   if (savedPostRequest.getRequestForQuotations() != null && savedPostRequest.getRequestForQuotations().size() > 0) {
                List<String> brands = new ArrayList<>();
                for (int i = 0; i < savedPostRequest.getRequestForQuotations().size(); i++) {
                    if (!brands.contains(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName())) {
                        brands.add(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                    }
                }

                for (int p = 0; p < brands.size(); p++) {
                    TableRow tr4 = new TableRow(PriceListTemplateActivity.this);
                    tr4.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                    TextView bindView = new TextView(PriceListTemplateActivity.this);
                    bindView.setLayoutParams(tableParams);
                    bindView.setSingleLine();
                    bindView.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                    bindView.setPadding(10,10, 10, 10);
                    bindView.setTextSize(15);
                    bindView.setTypeface(bindView.getTypeface(),Typeface.BOLD);
                    bindView.setText(brands.get(p));
                    tr4.addView(bindView);

                    binding.summaryTable.addView(tr4);

                    for (int k = 0; k < savedPostRequest.getRequestForQuotations().size(); k++) {
                        if (brands.get(p).equalsIgnoreCase(savedPostRequest.getRequestForQuotations().get(k).getPhoneModel().getPhoneBrand().getName())) {
                            TableRow tr1 = new TableRow(PriceListTemplateActivity.this);
                            tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                            TextView modelText1 = new TextView(PriceListTemplateActivity.this);
                            modelText1.setLayoutParams(tableParams);
                            modelText1.setSingleLine();
                            modelText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            modelText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            modelText1.setPadding(10, 10, 10, 10);
                            modelText1.setTextSize(15);
                            modelText1.setText(savedPostRequest.getRequestForQuotations().get(k).getPhoneModel().getName());
                            tr1.addView(modelText1);

                            TextView qtyText1 = new TextView(PriceListTemplateActivity.this);
                            qtyText1.setLayoutParams(tableParams2);
                            qtyText1.setSingleLine();
                            qtyText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            qtyText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            qtyText1.setPadding(10, 10, 10, 10);
                            qtyText1.setTextSize(15);
                            qtyText1.setText(String.valueOf(savedPostRequest.getRequestForQuotations().get(k).getQuantity()));
                            tr1.addView(qtyText1);

                            TextView priceText = new TextView(PriceListTemplateActivity.this);
                            priceText.setLayoutParams(tableParams3);
                            priceText.setSingleLine();
                            priceText.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            priceText.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            priceText.setPadding(10, 10, 10, 10);
                            priceText.setTextSize(15);
                            priceText.setText(String.valueOf(savedPostRequest.getRequestForQuotations().get(k).getExpectedPrice()));
                            tr1.addView(priceText);

                            TextView descText1 = new TextView(PriceListTemplateActivity.this);
                            descText1.setLayoutParams(tableParams4);
                            descText1.setSingleLine();
                            descText1.setBackground(ContextCompat.getDrawable(PriceListTemplateActivity.this, R.drawable.border_table));
                            descText1.setTextColor(ContextCompat.getColor(PriceListTemplateActivity.this, R.color.black));
                            descText1.setPadding(10, 10, 10, 10);
                            descText1.setTextSize(15);
                            descText1.setText(savedPostRequest.getRequestForQuotations().get(k).getDescription());
                            tr1.addView(descText1);

                            binding.summaryTable.addView(tr1);
                        }

                    }
                }
            } else  {

                // With nothing to list, one row of four empty bordered cells keeps the grid
                // visible under the header.
                final TableRow tr2 = new TableRow(this);
                tr2.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

                TextView textView2 = new TextView(this);
                textView2.setLayoutParams(tableParams);
                textView2.setSingleLine();
                textView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                textView2.setTextColor(ContextCompat.getColor(this, R.color.black));
                textView2.setPadding(5, 5, 5, 5);
                textView2.setTextSize(15);
                tr2.addView(textView2);

                TextView textView1 = new TextView(this);
                textView1.setLayoutParams(tableParams2);
                textView1.setSingleLine();
                textView1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                textView1.setTextColor(ContextCompat.getColor(this, R.color.black));
                textView1.setPadding(5, 5, 5, 5);
                textView1.setTextSize(15);
                tr2.addView(textView1);

                TextView textView = new TextView(this);
                textView.setLayoutParams(tableParams3);
                textView.setSingleLine();
                textView.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                textView.setTextColor(ContextCompat.getColor(this, R.color.black));
                textView.setPadding(5, 5, 5, 5);
                textView.setTextSize(15);
                tr2.addView(textView);

                TextView textView3 = new TextView(this);
                textView3.setLayoutParams(tableParams4);
                textView3.setSingleLine();
                textView3.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                textView3.setTextColor(ContextCompat.getColor(this, R.color.black));
                textView3.setPadding(5, 5, 5, 5);
                textView3.setTextSize(15);
                tr2.addView(textView3);

                binding.summaryTable.addView(tr2);

            }
        }

    }


    /**
     * Builds the editable scheme table: a header whose first cell depends on schemeType, then data
     * rows whose cells are appended to the four field lists. On ConfirmPost the rows are loaded
     * from the saved value schemes, or else from the saved quantity schemes. On any other page a
     * single empty row is added.
     */
    private void populateSchemeRows() {

        // Callers remove the table's views first. Clearing the lists here keeps them matching the
        // rows about to be drawn.
        discountFields.clear();
        startRangeFields.clear();
        endRangeFields.clear();
        priceAfterFields.clear();
        TableRow tr = new TableRow(this);
        tr.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));

        // Widths of the range cell (1.25), discount cell (1.5) and price-after cell (2.25). Every
        // row reuses these params, so columns align with the header.
        TableRow.LayoutParams tableParams = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT, 1.25f);
        TableRow.LayoutParams tableParams1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 1.50f);
        TableRow.LayoutParams tableParams2 = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT, 2.25f);

        // Quantity schemes get a fixed "Range" label. Value schemes get a spinner choosing between
        // values and units in its place.
        if(schemeType == 0) {
            TextView textView2 = new TextView(this);
            textView2.setLayoutParams(tableParams);
            textView2.setSingleLine();
            textView2.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            textView2.setTextColor(ContextCompat.getColor(this, R.color.blue_purple));
            textView2.setPadding(10, 10, 10, 10);
            textView2.setTextSize(15);
            textView2.setText("Range");
            textView2.setGravity(Gravity.CENTER);
            textView2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            tr.addView(textView2);
        } else
        {
            final List<String> list = new ArrayList<>();
            list.add("Values or Units");
            list.add("Values");
            list.add("Units");

            Spinner spinner = new Spinner(this);
            ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list);
            spinner.setAdapter(adapter);
            spinner.setLayoutParams(tableParams);
            spinner.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
            spinner.setPadding(10, 10, 10, 10);
            tr.addView(spinner);
            spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                    // Stores the chosen text in valueType.
                    valueType = list.get(position);
                }

                @Override
                public void onNothingSelected(AdapterView<?> arg0) {
                }
            });

        }
        // The discount-type spinner. Spinner reports its initial item once laid out, so
        // discountType becomes "% or Value" after each rebuild until the user picks again. With
        // that value the watchers show the undiscounted total and the builders store the number as
        // a value.
        final List<String> list = new ArrayList<>();
        list.add("% or Value");
        list.add("%");
        list.add("value");

        Spinner spinner = new Spinner(this);
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, list);
        spinner.setAdapter(adapter);
        spinner.setLayoutParams(tableParams1);
        spinner.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        spinner.setPadding(10, 10, 10, 10);
        tr.addView(spinner);
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> arg0, View arg1, int position, long id) {
                discountType = list.get(position);

            }

            @Override
            public void onNothingSelected(AdapterView<?> arg0) {
            }
        });



        TextView textView1 = new TextView(this);
        textView1.setLayoutParams(tableParams2);
        textView1.setSingleLine();
        textView1.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView1.setTextColor(ContextCompat.getColor(this,R.color.blue_purple));
        textView1.setPadding(10,10,10,10);
        textView1.setTextSize(15);
        textView1.setGravity(Gravity.CENTER);
        textView1.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        textView1.setText("Price After Discount");
        tr.addView(textView1);

        // The header row goes into the table before any data row.
        binding.detailTable.addView(tr);

        // Only ConfirmPost reloads saved rows, and value schemes win when both lists are filled,
        // whatever schemeType says. If neither list has entries, only the header is drawn and
        // addPriceRow must supply rows.
        if(page.equalsIgnoreCase("ConfirmPost"))
        {
            if(savedPostRequest.getValueSchemes() != null && savedPostRequest.getValueSchemes().size() > 0)
            {
                for (int p=0;p<savedPostRequest.getValueSchemes().size();p++) {
                    final TableRow tr1 = new TableRow(this);
                    tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                    // The range cell is a horizontal LinearLayout with weight sum 3: the start
                    // field, a "-" label and the end field each take a third.
                    LinearLayout linearLayout = new LinearLayout( this);
                    linearLayout.setWeightSum(3);
                    linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    linearLayout.setLayoutParams(tableParams);

                    LinearLayout.LayoutParams matParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                    EditText tableRow2 = new EditText(this);
                    tableRow2.setLayoutParams(matParams);
                    tableRow2.setSingleLine();
                    tableRow2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tableRow2.setPadding(10, 10, 10, 10);
                    tableRow2.setTextSize(15);
                    tableRow2.setSingleLine();
                    tableRow2.setHint("0");
                    tableRow2.setText(String.valueOf(savedPostRequest.getValueSchemes().get(p).getStartRange()));
                    tableRow2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Appended in the same order as this row's end, discount and price-after
                    // cells, which keeps index p shared across the four lists.
                    startRangeFields.add(tableRow2);
                    tableRow2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(tableRow2);

                    TextView valueText22 = new TextView(this);
                    valueText22.setLayoutParams(matParams);
                    valueText22.setText("-");
                    valueText22.setTextColor(ContextCompat.getColor(this,R.color.black));
                    valueText22.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    valueText22.setTextSize(15);
                    valueText22.setGravity(Gravity.CENTER);
                    linearLayout.addView(valueText22);

                    EditText tableRow3 = new EditText(this);
                    tableRow3.setLayoutParams(matParams);
                    tableRow3.setSingleLine();
                    tableRow3.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tableRow3.setPadding(10, 10, 10, 10);
                    tableRow3.setTextSize(15);
                    tableRow3.setHint("0");
                    tableRow3.setText(String.valueOf(savedPostRequest.getValueSchemes().get(p).getEndRange()));
                    tableRow3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    tableRow3.setSingleLine();
                    tableRow3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    endRangeFields.add(tableRow3);
                    linearLayout.addView(tableRow3);

                    tr1.addView(linearLayout);


                    EditText discount = new EditText(this);
                    discount.setLayoutParams(tableParams1);
                    discount.setSingleLine();
                    discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    discount.setTextColor(ContextCompat.getColor(this, R.color.black));
                    discount.setPadding(10, 10, 10, 10);
                    discount.setTextSize(15);
                    discount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    discount.setHint("0");
                    // The discount cell shows the percent when it is positive, otherwise the flat
                    // value when positive, otherwise it stays empty with hint 0. Only the number
                    // is shown, not which kind it was.
                    if(savedPostRequest.getValueSchemes().get(p).getPercent() != null && savedPostRequest.getValueSchemes().get(p).getPercent() > 0) {
                        discount.setText(String.valueOf(savedPostRequest.getValueSchemes().get(p).getPercent()));
                    } else   if(savedPostRequest.getValueSchemes().get(p).getValue() != null && savedPostRequest.getValueSchemes().get(p).getValue() > 0) {
                        discount.setText(String.valueOf(savedPostRequest.getValueSchemes().get(p).getValue()));
                    }
                    discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    discount.setSingleLine();
                    discountFields.add(discount);
                    tr1.addView(discount);

                    TextView textView11 = new TextView(this);
                    textView11.setLayoutParams(tableParams2);
                    textView11.setSingleLine();
                    textView11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    textView11.setTextColor(ContextCompat.getColor(this,R.color.black));
                    textView11.setPadding(10,10,10,10);
                    textView11.setTextSize(15);
                    textView11.setHint("0");
                    textView11.setSingleLine();
                    // The saved price-after figure is shown as loaded; it is recomputed only when
                    // the discount text changes.
                    textView11.setText(String.valueOf(savedPostRequest.getValueSchemes().get(p).getPriceAfterDiscount()));
                    priceAfterFields.add(textView11);
                    textView11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tr1.addView(textView11);


                    // Recomputes this row's price-after cell on every edit of the discount. The
                    // same logic is attached in every row-building path, reading page, modelFilter
                    // and discountType as they stand at the time of the edit.
                    discount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            // A positive discount starts from a base total. With modelFilter
                            // "All", the base is the sum of price times quantity over every entry.
                            // With one model chosen, it is price times quantity of the last entry
                            // with that name, replaced rather than added. Entries come from
                            // savedPostRequest on UserPost and from models elsewhere, so on
                            // ConfirmPost, where models is empty, the base is 0. A digit string
                            // beyond the int range makes parseInt throw.
                            if (!s.toString().equalsIgnoreCase("") && Integer.parseInt(s.toString()) > 0) {
                                int price = 0;

                                if (page.equalsIgnoreCase("UserPost")) {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                            if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                                int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                                price = tmpPrice;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                            int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                            price += tmpPrice;
                                        }
                                    }

                                    // The percent is applied with integer division before the
                                    // multiply. Example: base 1050 and discount 10 give 1050 / 100
                                    // = 10, then 10 × 10 = 100, so 950 is shown. A base under 100
                                    // gives 0 per percent, so the base is shown unchanged.
                                    if (discountType.equalsIgnoreCase("%")) {
                                        int tmpPrice = price;
                                        price = price / 100;
                                        price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                                        textView11.setText(String.valueOf(price));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        price -= Integer.parseInt(discount.getText().toString());
                                        textView11.setText(String.valueOf(price));
                                    } else {
                                        textView11.setText(String.valueOf(price));
                                    }
                                } else {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int i = 0; i < models.size(); i++) {
                                            if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                                int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                                price = tmpPrice;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < models.size(); i++) {
                                            int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                            price += tmpPrice;
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int tmpPrice = price;
                                        price = price / 100;
                                        price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                                        textView11.setText(String.valueOf(price));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        price -= Integer.parseInt(discount.getText().toString());
                                        textView11.setText(String.valueOf(price));
                                    } else {
                                        textView11.setText(String.valueOf(price));
                                    }
                                }
                            } else {
                                // An empty or zero discount sums price times quantity only over
                                // entries whose name equals modelFilter. With "All" selected, no
                                // entry matches unless one is literally named All, so 0 is shown.
                                int price = 0;
                                if (page.equalsIgnoreCase("UserPost")) {
                                    for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                        if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                            int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                            price += tmpPrice;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < models.size(); i++) {
                                        if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                            int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                            price += tmpPrice;
                                        }
                                    }
                                }
                                textView11.setText(String.valueOf(price));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });
                    // The row is added only after its watcher is attached, so every row in the
                    // table updates its own price-after cell.
                    binding.detailTable.addView(tr1);
                }

            } else if(savedPostRequest.getQunatityPriceSchemes() != null && savedPostRequest.getQunatityPriceSchemes().size() > 0)
            {
                for (int p=0;p<savedPostRequest.getQunatityPriceSchemes().size();p++) {
                    final TableRow tr1 = new TableRow(this);
                    tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


                    LinearLayout linearLayout = new LinearLayout( this);
                    linearLayout.setWeightSum(3);
                    linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    linearLayout.setLayoutParams(tableParams);

                    LinearLayout.LayoutParams matParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
                    EditText tableRow2 = new EditText(this);
                    tableRow2.setLayoutParams(matParams);
                    tableRow2.setSingleLine();
                    tableRow2.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tableRow2.setPadding(10, 10, 10, 10);
                    tableRow2.setTextSize(15);
                    tableRow2.setSingleLine();
                    tableRow2.setHint("0");
                    tableRow2.setText(String.valueOf(savedPostRequest.getQunatityPriceSchemes().get(p).getStartRange()));
                    tableRow2.setInputType(InputType.TYPE_CLASS_NUMBER);
                    // Start-range cell of this row, appended in step with the other three lists.
                    startRangeFields.add(tableRow2);
                    tableRow2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    linearLayout.addView(tableRow2);

                    TextView valueText22 = new TextView(this);
                    valueText22.setLayoutParams(matParams);
                    valueText22.setText("-");
                    valueText22.setTextColor(ContextCompat.getColor(this,R.color.black));
                    valueText22.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    valueText22.setTextSize(15);
                    valueText22.setGravity(Gravity.CENTER);
                    linearLayout.addView(valueText22);

                    EditText tableRow3 = new EditText(this);
                    tableRow3.setLayoutParams(matParams);
                    tableRow3.setSingleLine();
                    tableRow3.setTextColor(ContextCompat.getColor(this, R.color.black));
                    tableRow3.setPadding(10, 10, 10, 10);
                    tableRow3.setTextSize(15);
                    tableRow3.setHint("0");
                    tableRow3.setText(String.valueOf(savedPostRequest.getQunatityPriceSchemes().get(p).getEndRange()));
                    tableRow3.setInputType(InputType.TYPE_CLASS_NUMBER);
                    tableRow3.setSingleLine();
                    tableRow3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    endRangeFields.add(tableRow3);
                    linearLayout.addView(tableRow3);

                    tr1.addView(linearLayout);


                    EditText discount = new EditText(this);
                    discount.setLayoutParams(tableParams1);
                    discount.setSingleLine();
                    discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    discount.setTextColor(ContextCompat.getColor(this, R.color.black));
                    discount.setPadding(10, 10, 10, 10);
                    discount.setTextSize(15);
                    discount.setInputType(InputType.TYPE_CLASS_NUMBER);
                    discount.setHint("0");
                    // Same prefill as the value rows: a positive percent first, then a positive
                    // value, otherwise empty.
                    if(savedPostRequest.getQunatityPriceSchemes().get(p).getPercent() != null && savedPostRequest.getQunatityPriceSchemes().get(p).getPercent() > 0) {
                        discount.setText(String.valueOf(savedPostRequest.getQunatityPriceSchemes().get(p).getPercent()));
                    } else   if(savedPostRequest.getQunatityPriceSchemes().get(p).getValue() != null && savedPostRequest.getQunatityPriceSchemes().get(p).getValue() > 0) {
                        discount.setText(String.valueOf(savedPostRequest.getQunatityPriceSchemes().get(p).getValue()));
                    }
                    discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    discount.setSingleLine();
                    discountFields.add(discount);
                    tr1.addView(discount);

                    TextView textView11 = new TextView(this);
                    textView11.setLayoutParams(tableParams2);
                    textView11.setSingleLine();
                    textView11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
                    textView11.setTextColor(ContextCompat.getColor(this,R.color.black));
                    textView11.setPadding(10,10,10,10);
                    textView11.setTextSize(15);
                    textView11.setHint("0");
                    textView11.setText(String.valueOf(savedPostRequest.getQunatityPriceSchemes().get(p).getPriceAfterDiscount()));
                    textView11.setSingleLine();
                    priceAfterFields.add(textView11);
                    textView11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                    tr1.addView(textView11);


                    // Same recompute rules as the value-scheme rows above: base total from the
                    // entries, then "%" or "value" applied.
                    discount.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            if (!s.toString().equalsIgnoreCase("") && Integer.parseInt(s.toString()) > 0) {
                                int price = 0;

                                if (page.equalsIgnoreCase("UserPost")) {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                            if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                                int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                                price = tmpPrice;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                            int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                            price += tmpPrice;
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int tmpPrice = price;
                                        price = price / 100;
                                        price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                                        textView11.setText(String.valueOf(price));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        price -= Integer.parseInt(discount.getText().toString());
                                        textView11.setText(String.valueOf(price));
                                    } else {
                                        textView11.setText(String.valueOf(price));
                                    }
                                } else {
                                    if (!modelFilter.equalsIgnoreCase("All")) {
                                        for (int i = 0; i < models.size(); i++) {
                                            if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                                int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                                price = tmpPrice;
                                            }
                                        }
                                    } else {
                                        for (int i = 0; i < models.size(); i++) {
                                            int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                            price += tmpPrice;
                                        }
                                    }

                                    if (discountType.equalsIgnoreCase("%")) {
                                        int tmpPrice = price;
                                        price = price / 100;
                                        price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                                        textView11.setText(String.valueOf(price));
                                    } else if (discountType.equalsIgnoreCase("value")) {
                                        price -= Integer.parseInt(discount.getText().toString());
                                        textView11.setText(String.valueOf(price));
                                    } else {
                                        textView11.setText(String.valueOf(price));
                                    }
                                }
                            } else {
                                // Same zero-discount rule: only entries named like modelFilter are
                                // summed as price times quantity.
                                int price = 0;
                                if (page.equalsIgnoreCase("UserPost")) {
                                    for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                        if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                            int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                            price += tmpPrice;
                                        }
                                    }
                                } else {
                                    for (int i = 0; i < models.size(); i++) {
                                        if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                            int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                            price += tmpPrice;
                                        }
                                    }
                                }
                                textView11.setText(String.valueOf(price));
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable s) {


                        }
                    });
                    binding.detailTable.addView(tr1);
                }
            }
        } else {
        // Any page other than ConfirmPost starts with one empty row. Its range and discount fields
        // begin empty, so the builders skip it until they are filled.
        final TableRow tr1 = new TableRow(this);
        tr1.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


        LinearLayout linearLayout = new LinearLayout( this);
        linearLayout.setWeightSum(3);
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        linearLayout.setLayoutParams(tableParams);

        LinearLayout.LayoutParams matParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        EditText tableRow2 = new EditText(this);
        tableRow2.setLayoutParams(matParams);
        tableRow2.setSingleLine();
        tableRow2.setTextColor(ContextCompat.getColor(this, R.color.black));
        tableRow2.setPadding(10, 10, 10, 10);
        tableRow2.setTextSize(15);
        tableRow2.setSingleLine();
        tableRow2.setHint("0");
        tableRow2.setInputType(InputType.TYPE_CLASS_NUMBER);
        // First entry in each list after the clear above, so this row is index 0.
        startRangeFields.add(tableRow2);
        tableRow2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        linearLayout.addView(tableRow2);

        TextView valueText22 = new TextView(this);
        valueText22.setLayoutParams(matParams);
        valueText22.setText("-");
        valueText22.setTextColor(ContextCompat.getColor(this,R.color.black));
        valueText22.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        valueText22.setTextSize(15);
        valueText22.setGravity(Gravity.CENTER);
        linearLayout.addView(valueText22);

        EditText tableRow3 = new EditText(this);
        tableRow3.setLayoutParams(matParams);
        tableRow3.setSingleLine();
        tableRow3.setTextColor(ContextCompat.getColor(this, R.color.black));
        tableRow3.setPadding(10, 10, 10, 10);
        tableRow3.setTextSize(15);
        tableRow3.setHint("0");
        tableRow3.setInputType(InputType.TYPE_CLASS_NUMBER);
        tableRow3.setSingleLine();
        tableRow3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        endRangeFields.add(tableRow3);
        linearLayout.addView(tableRow3);

        tr1.addView(linearLayout);


        EditText discount = new EditText(this);
        discount.setLayoutParams(tableParams1);
        discount.setSingleLine();
        discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        discount.setTextColor(ContextCompat.getColor(this, R.color.black));
        discount.setPadding(10, 10, 10, 10);
        discount.setTextSize(15);
        discount.setInputType(InputType.TYPE_CLASS_NUMBER);
        discount.setHint("0");
        discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        discount.setSingleLine();
        // Appended in step with the range fields so the builders read this row at the same index.
        discountFields.add(discount);
        tr1.addView(discount);

        TextView textView11 = new TextView(this);
        textView11.setLayoutParams(tableParams2);
        textView11.setSingleLine();
        textView11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView11.setTextColor(ContextCompat.getColor(this,R.color.black));
        textView11.setPadding(10,10,10,10);
        textView11.setTextSize(15);
        textView11.setHint("0");
        textView11.setSingleLine();
        // The price-after cell is a TextView, so only the watcher below writes to it.
        priceAfterFields.add(textView11);
        textView11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        tr1.addView(textView11);


        // Same watcher rules as the saved rows: positive discount against a base total, otherwise
        // a filtered sum of price times quantity.
        discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equalsIgnoreCase("") && Integer.parseInt(s.toString()) > 0)
                {
                    int price = 0;

                    if(page.equalsIgnoreCase("UserPost")) {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                    int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                    price = tmpPrice;
                                }
                            }
                        } else {
                            for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                price += tmpPrice;
                            }
                        }

                        if (discountType.equalsIgnoreCase("%")) {
                            int tmpPrice = price;
                            price = price / 100;
                            price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                            textView11.setText(String.valueOf(price));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            price -= Integer.parseInt(discount.getText().toString());
                            textView11.setText(String.valueOf(price));
                        } else {
                            textView11.setText(String.valueOf(price));
                        }
                    } else {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int i = 0; i < models.size(); i++) {
                                if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                    int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                    price = tmpPrice;
                                }
                            }
                        } else {
                            for (int i = 0; i < models.size(); i++) {
                                int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                price += tmpPrice;
                            }
                        }

                        if (discountType.equalsIgnoreCase("%")) {
                            int tmpPrice = price;
                            price = price / 100;
                            price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                            textView11.setText(String.valueOf(price));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            price -= Integer.parseInt(discount.getText().toString());
                            textView11.setText(String.valueOf(price));
                        } else {
                            textView11.setText(String.valueOf(price));
                        }
                    }
                } else
                {
                    int price = 0;
                    if(page.equalsIgnoreCase("UserPost")) {
                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                            if(modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                price += tmpPrice;
                            }
                        }
                    } else {
                        for (int i = 0; i < models.size(); i++) {
                            if(modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                price += tmpPrice;
                            }
                        }
                    }
                    textView11.setText(String.valueOf(price));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // The single empty row is added after its watcher is attached, like the saved rows.
        binding.detailTable.addView(tr1);
        }


    }

    /**
     * Fetches the users following the current account, sending the auth key stored in
     * AppPreferences, and acts on them by action. "followers" makes the draft visible to all of
     * them, and "direct" opens the picker so the user chooses. applyVisibility calls it with
     * "direct".
     */
    public void loadFollowers(String action) {
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this)
                    .getFollowers(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).enqueue(new ApiCallback<List<FollowUserRequest>>(this)
            {
                @Override
                public void onApiResponse(Response<List<FollowUserRequest>> response, boolean isSuccess, String message)
                {
                    // Failed responses and API errors are ignored here; no toast or state change
                    // follows them.
                    if (isSuccess) {
                        List<FollowUserRequest> followersRequest = response.body();
                        if (followersRequest != null && followersRequest.size() > 0) {

                            // This final local hides the followers field until it is copied in for
                            // the direct case.
                            final ArrayList<Network_User> followers = new ArrayList<>();
                            PostVisibility postVisibility = new PostVisibility();
                            for (int i = 0; i < followersRequest.size(); i++) {
                                followers.add(followersRequest.get(i).getUser());
                            }

                            // The whole list becomes the visible-to set without opening the
                            // picker.
                            if(action != null && action.equalsIgnoreCase("followers")) {
                                PostVisibility visibility = new PostVisibility();
                                visibility.setVisibleToUsers(followers);
                                postDraft.setPostVisibility(visibility);
                            }
                            else  if(action != null && action.equalsIgnoreCase("direct")) {

                                // Selection flags are reset so the picker starts with nobody
                                // chosen, even if the user objects arrive with a flag set.
                                for(Network_User user: followers) {
                                    user.setSelected(false);
                                }

                                // Stored in the field so setFollowerSelected and the picker's Done
                                // handler work on the same list.
                                PriceListTemplateActivity.this.followers = followers;
                                showSelectionPopup("follow",null, followers );

                            }
                        }
                        else {
                            // A null or empty body only shows a toast, and no picker opens.
                            Toast.makeText(PriceListTemplateActivity.this, "No followers found" , Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onApiError(boolean isConnectionError, String message)
                {
                }
            });
        } else {
            // Offline, nothing is fetched and the draft is left as applyVisibility set it.
            ToastUtils.showNoInternet(PriceListTemplateActivity.this);
        }
    }



    /**
     * Creates a new sheet each time. Keeping the reference lets onVisibilityChanged dismiss the
     * sheet that made the choice.
     */
    private void showVisibilityPicker() {
        visibilitySheet = ComposeOptionsDialogFragment.newInstance();
        visibilitySheet.show(getSupportFragmentManager(), null);
    }

    /**
     * Builds the bid request sent on Feeds, and on EditPost when postCallType is 2. It holds one
     * bid entry per model or saved RFQ, placeholder order status and user, and savedPostRequest
     * attached as the post, with any schemes written into it.
     */
    private BidPriceRequest buildBidPriceRequest() {
        BidPriceRequest bidPriceRequest = new BidPriceRequest();
        Network_User networkUser = new Network_User();
        List<BidPriceList> bidPriceLists = new ArrayList<>();
        // 0 stands for "no id", so the request is left without one.
        if(postId != 0l)
            bidPriceRequest.setId(postId);

        // Entries come from models except on UserPost and ConfirmPost, which copy the saved RFQs.
        // openConfirmScreen calls this only for Feeds and EditPost, so the models path is the one
        // it reaches.
        if(!page.equalsIgnoreCase("UserPost") && !page.equalsIgnoreCase("ConfirmPost")) {
            for (int i = 0; i < models.size(); i++) {
                BidPriceList bidPriceList = new BidPriceList();
                PhoneModel phoneModel = new PhoneModel();
                phoneModel.setId(models.get(i).getModel_id());
                phoneModel.setName(models.get(i).getModel());
                PhoneBrand phoneBrand = new PhoneBrand();
                phoneBrand.setName(models.get(i).getBrand());
                phoneModel.setPhoneBrand(phoneBrand);
                bidPriceList.setPhoneModel(phoneModel);
                // qty and price are parsed from text. A blank or non-numeric value throws
                // NumberFormatException, and the confirm screen is not opened.
                bidPriceList.setQuantity(Integer.parseInt(models.get(i).getQty()));
                bidPriceList.setPrice(Integer.parseInt(models.get(i).getPrice()));
                bidPriceList.setDescription(models.get(i).getDesc());
                bidPriceList.setLimitedTime(false);
                bidPriceList.setLimitedStock(false);
                bidPriceList.setPriceIncreased(false);
                bidPriceList.setPriceDecreased(false);
                bidPriceLists.add(bidPriceList);
            }
        } else
        {
            // The saved-RFQ path copies the model and brand ids from the saved entries, and the
            // expected price becomes the bid price.
            for (int i = 0; i < savedPostRequest.getRequestForQuotations().size(); i++) {
                BidPriceList bidPriceList = new BidPriceList();
                PhoneModel phoneModel = new PhoneModel();
                phoneModel.setId(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getId());
                phoneModel.setName(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getName());
                PhoneBrand phoneBrand = new PhoneBrand();
                phoneBrand.setName(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                phoneBrand.setId(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getId());
                phoneModel.setPhoneBrand(phoneBrand);
                bidPriceList.setPhoneModel(phoneModel);
                bidPriceList.setQuantity(savedPostRequest.getRequestForQuotations().get(i).getQuantity());
                bidPriceList.setPrice(savedPostRequest.getRequestForQuotations().get(i).getExpectedPrice());
                bidPriceList.setDescription(savedPostRequest.getRequestForQuotations().get(i).getDescription());
                bidPriceList.setLimitedTime(false);
                bidPriceList.setLimitedStock(false);
                bidPriceList.setPriceIncreased(false);
                bidPriceList.setPriceDecreased(false);
                bidPriceLists.add(bidPriceList);
            }
        }
        // The entry list is attached before the placeholders and schemes, and an empty models
        // gives an empty list rather than null.
        bidPriceRequest.setBidPriceLists(bidPriceLists);

        // Order status id 0 with an empty name, and an empty user with all open flags false, are
        // fixed placeholders in every bid built here.
        OrderStatus orderStatus = new OrderStatus();
        orderStatus.setId(0l);
        orderStatus.setStatusName("");
        bidPriceRequest.setOrderStatus(orderStatus);

        networkUser.setId("");
        networkUser.setName("");
        networkUser.setOpenFollow(false);
        networkUser.setOpenMessage(false);
        networkUser.setOpenProfile(false);
        bidPriceRequest.setUserClass(networkUser);

        List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
        List<ValueSchemes> valueSchemes = new ArrayList<>();

        // Scheme rows are read only for price lists with the section open. A row needs all four
        // cells filled; an incomplete row is skipped with a toast, one toast per such row, and the
        // other rows still go through.
        if (postCallType == 1 && schemesEnabled ) {
            for (int p = 0; p < discountFields.size(); p++) {
                if(!startRangeFields.get(p).getText().toString().equalsIgnoreCase("") && !endRangeFields.get(p).getText().toString().equalsIgnoreCase("") && !discountFields.get(p).getText().toString().equalsIgnoreCase("")  && !priceAfterFields.get(p).getText().toString().equalsIgnoreCase("") ) {
                    if (schemeType == 0) {
                        QuantityPriceScheme scheme = new QuantityPriceScheme();
                        scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                        scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                        // "%" stores the number as a percent. Any other spinner value, including
                        // "% or Value", stores it as a flat value.
                        if (discountType.equalsIgnoreCase("%")) {
                            scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                        } else {
                            scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                        }
                        // A quantity scheme either covers all models or names the filtered model,
                        // using modelFilterId as its id.
                        if (modelFilter.equalsIgnoreCase("All")) {
                            scheme.setForAll(true);
                        } else {
                            scheme.setForAll(false);
                            PhoneModel phoneModel = new PhoneModel();
                            phoneModel.setName(modelFilter);
                            phoneModel.setId(modelFilterId);
                            scheme.setPhoneModel(phoneModel);
                        }
                        scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                        quantityPriceSchemes.add(scheme);
                    } else if(schemeType == 1)
                    {
                        ValueSchemes scheme = new ValueSchemes();
                        scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                        scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                        if (discountType.equalsIgnoreCase("%")) {
                            scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                        } else {
                            scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                        }
                        scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                        valueSchemes.add(scheme);
                    }
                } else
                {
                    Toast.makeText(this, "Please Enter the schemes values", Toast.LENGTH_SHORT).show();
                }
            }
            // Only the list for the current schemeType is replaced on savedPostRequest; the other
            // keeps its saved entries. This changes savedPostRequest itself, so on Feeds it must
            // have been loaded by then.
            if(schemeType == 1)
                savedPostRequest.setValueSchemes(valueSchemes);
            else if(schemeType == 0)
                savedPostRequest.setQunatityPriceSchemes(quantityPriceSchemes);
        }
        // savedPostRequest is attached as the post. On EditPost it was never set, so the bid
        // carries no post there.
        bidPriceRequest.setPost(savedPostRequest);
        return bidPriceRequest;
    }

    /**
     * Fills postDraft from this screen and returns it. The saved path serves UserPost and
     * ConfirmPost; the other builds from models and merges hashtags. Both finish by setting the
     * condition id and name.
     */
    private CreatePostRequest buildPostRequest() {
        // Path for a saved request ("UserPost" or "ConfirmPost"). Entries are copied from
        // savedPostRequest with every model id set to 1, while brand ids are copied.
        // postVisibility is left as it is, so users placed on postDraft by the selection popup
        // are carried on this path.
        if(page.equalsIgnoreCase("UserPost") || page.equalsIgnoreCase("ConfirmPost")) {
            // The title comes from the saved request, and likes start at 0 for the post being
            // built.
            postDraft.setTitle(savedPostRequest.getTitle());
            postDraft.setLikeCount(0);
            List<RequestForQuotation> requestForQuotations = new ArrayList<>();
            ArrayList<PriceList> priceLists = new ArrayList<>();
            List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
            List<ValueSchemes> valueSchemes = new ArrayList<>();
            // Price lists are copied entry by entry into new objects with the limited-time,
            // limited-stock and price-change flags all false. RFQs are copied with their expected
            // price.
            if (postCallType == 1) {
            for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                PriceList priceList = new PriceList();
                PhoneModel phoneModel = new PhoneModel();
                phoneModel.setId(1l);
                phoneModel.setName(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName());
                PhoneBrand phoneBrand = new PhoneBrand();
                phoneBrand.setName(savedPostRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getName());
                phoneBrand.setId(savedPostRequest.getPriceLists().get(i).getPhoneModel().getPhoneBrand().getId());
                phoneModel.setPhoneBrand(phoneBrand);
                priceList.setPhoneModel(phoneModel);
                priceList.setQuantity(savedPostRequest.getPriceLists().get(i).getQuantity());
                priceList.setPrice(savedPostRequest.getPriceLists().get(i).getPrice());
                priceList.setDescription(savedPostRequest.getPriceLists().get(i).getDescription());
                priceList.setLimitedTime(false);
                priceList.setLimitedStock(false);
                priceList.setPriceIncreased(false);
                priceList.setPriceDecreased(false);
                priceLists.add(priceList);
            }
        } else
        {
            for (int i = 0; i < savedPostRequest.getRequestForQuotations().size(); i++) {
                RequestForQuotation quotation = new RequestForQuotation();
                PhoneModel phoneModel = new PhoneModel();
                phoneModel.setId(1l);
                phoneModel.setName(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getName());
                PhoneBrand phoneBrand = new PhoneBrand();
                phoneBrand.setName(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getName());
                phoneBrand.setId(savedPostRequest.getRequestForQuotations().get(i).getPhoneModel().getPhoneBrand().getId());
                phoneModel.setPhoneBrand(phoneBrand);
                quotation.setPhoneModel(phoneModel);
                quotation.setQuantity(savedPostRequest.getRequestForQuotations().get(i).getQuantity());
                quotation.setExpectedPrice(savedPostRequest.getRequestForQuotations().get(i).getExpectedPrice());
                quotation.setDescription(savedPostRequest.getRequestForQuotations().get(i).getDescription());
                requestForQuotations.add(quotation);
            }
        }
            // Rows missing a range or the discount are left out silently here, unlike the other
            // path, which shows a toast per incomplete row.
            if (postCallType == 1) {
                if (discountFields != null && discountFields.size() > 0) {
                    for (int p = 0; p < discountFields.size(); p++) {
                        // A row counts once both range cells and the discount cell have text. The
                        // price-after cell is then parsed with no emptiness check.
                        if (startRangeFields != null && startRangeFields.size() > 0 && !startRangeFields.get(p).getText().toString().equalsIgnoreCase("")) {
                            if (endRangeFields != null && endRangeFields.size() > 0 && !endRangeFields.get(p).getText().toString().equalsIgnoreCase("") && !discountFields.get(p).getText().toString().equalsIgnoreCase("")) {
                                // Same split as in buildBidPriceRequest: "%" fills percent, and
                                // any other type fills value. Quantity schemes also carry forAll
                                // or the filtered model.
                                if (schemeType == 0) {
                                    QuantityPriceScheme scheme = new QuantityPriceScheme();
                                    if (startRangeFields.get(p).getText().toString().equalsIgnoreCase("")) {
                                        scheme.setStartRange(0);
                                    } else {
                                        scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                                    }
                                    if (endRangeFields.get(p).getText().toString().equalsIgnoreCase("")) {
                                        scheme.setEndRange(scheme.getStartRange() + 1);
                                    } else {
                                        scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                                    }
                                    if (modelFilter.equalsIgnoreCase("All")) {
                                        scheme.setForAll(true);
                                    } else {
                                        scheme.setForAll(false);
                                        PhoneModel phoneModel = new PhoneModel();
                                        phoneModel.setName(modelFilter);
                                        phoneModel.setId(modelFilterId);
                                        scheme.setPhoneModel(phoneModel);
                                    }
                                    if (discountType.equalsIgnoreCase("%")) {
                                        scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                                    } else {
                                        scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                                    }
                                    scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                                    quantityPriceSchemes.add(scheme);
                                } else if (schemeType == 1) {
                                    ValueSchemes scheme = new ValueSchemes();
                                    if (startRangeFields.get(p).getText().toString().equalsIgnoreCase("")) {
                                        scheme.setStartRange(0);
                                    } else {
                                        scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                                    }
                                    if (endRangeFields.get(p).getText().toString().equalsIgnoreCase("")) {
                                        scheme.setEndRange(scheme.getStartRange() + 1);
                                    } else {
                                        scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                                    }
                                    if (discountType.equalsIgnoreCase("%")) {
                                        scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                                    } else {
                                        scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                                    }
                                    scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                                    valueSchemes.add(scheme);
                                }
                            }
                        }
                    }
                }
                // Both scheme lists are set even when empty, which replaces whatever
                // postDraft held before. This path does not check schemesEnabled; when the scheme
                // section is closed the four lists are empty, so no schemes are produced.
                postDraft.setQunatityPriceSchemes(quantityPriceSchemes);
                postDraft.setValueSchemes(valueSchemes);
            }
            // Only the entry list matching postCallType is set; the other keeps whatever postDraft
            // already held.
            if (postCallType == 1) {
                postDraft.setPriceLists(priceLists);
            } else {
                postDraft.setRequestForQuotations(requestForQuotations);
            }
            // Sends the condition pair from the labels or the condition list, whichever changed it
            // last.
            PostCondition postCondition = new PostCondition();
            postCondition.setId(conditionId);
            postCondition.setName(conditionName);
            postDraft.setPostCondition(postCondition);
        }
        else
        {
            postDraft.setLikeCount(0);
            // Only EditPost gives postId a value on this path, so new posts go out without an id.
            if(postId != 0l)
                postDraft.setId(postId);

            List<Hashtag> hashtagList = new ArrayList<>();

            // Hashtags are processed only after the user confirmed them in the picker. Otherwise
            // postDraft's title is left unset by this path and its hashtags are not touched.
            if(hashtagsSelected && hashtags != null && hashtags.size() > 0) {

                // Starts from the picked tags, then adds any tags HashtagUtils finds in the title.
                for(Hashtag hashtagEntities: hashtags) {
                    if(hashtagEntities.getSelected())
                        hashtagList.add(hashtagEntities);
                }

                // Each step has its own catch, so a failure only prints the stack trace and the
                // next step runs with the list as it stood.
                try {
                    List<Hashtag> hashtags = new ArrayList<>();
                    if(HashtagUtils.extractHashtags(new SpannableString(title)) != null && HashtagUtils.extractHashtags(new SpannableString(title)).size() > 0)
                        hashtagList.addAll(HashtagUtils.extractHashtags(new SpannableString(title)));
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                try {
                    // LinkedHashSet drops entries equal under Hashtag.equals while keeping order;
                    // uniqueHashtags below then keys them by tag text.
                    LinkedHashSet listToSet = new LinkedHashSet(hashtagList);
                    List listWithoutDuplicates = new ArrayList(listToSet);
                    hashtagList.clear();
                    hashtagList.addAll(listWithoutDuplicates);
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                try {
                    // On an exception inside uniqueHashtags the assignment does not happen, so the
                    // set-based result is kept.
                    hashtagList = uniqueHashtags(hashtagList);
                    if (hashtagList != null && hashtagList.size() > 0) {
                        // The title keeps only its first line, then a newline, a space and each
                        // tag as "#tag ". Example: "Phones\nold tags" with tags sale and new
                        // becomes "Phones\n #sale #new ", with tag order following the HashMap in
                        // uniqueHashtags. Repeated calls do not stack tags, since only the first
                        // line is kept each time.
                        title = title.split("\n")[0] + "\n ";

                        for (int i = 0; i < hashtagList.size(); i++) {
                            Hashtag hashtagEntity = hashtagList.get(i);
                            title = title + "#" + hashtagEntity.getHashtag() + " ";
                        }
                    }
                } catch (Exception e)
                {
                    e.printStackTrace();
                }
                // The rewritten title also stays in the title field, which openConfirmScreen
                // passes as an extra after this returns.
                postDraft.setTitle(title);
                // The merged list replaces the tags the picker stored on postDraft.
                postDraft.setHashtags(hashtagList);
            }

            List<RequestForQuotation> requestForQuotations = new ArrayList<>();
            ArrayList<PriceList> priceLists = new ArrayList<>();
            List<QuantityPriceScheme> quantityPriceSchemes = new ArrayList<>();
            List<ValueSchemes> valueSchemes = new ArrayList<>();

            // PriceList entries keep the model id from PostModel, while RFQ entries use model id
            // 1. Neither carries a brand id.
            for (int i = 0; i < models.size(); i++) {

                if(postCallType == 1)
                {
                    PriceList priceList = new PriceList();
                    PhoneModel phoneModel = new PhoneModel();
                    phoneModel.setId(models.get(i).getModel_id());
                    phoneModel.setName(models.get(i).getModel());
                    PhoneBrand phoneBrand = new PhoneBrand();
                    phoneBrand.setName(models.get(i).getBrand());
                    phoneModel.setPhoneBrand(phoneBrand);
                    priceList.setPhoneModel(phoneModel);
                    // Text qty and price are parsed here; a blank or non-numeric value throws
                    // NumberFormatException and stops the build.
                    priceList.setQuantity(Integer.parseInt(models.get(i).getQty()));
                    priceList.setPrice(Integer.parseInt(models.get(i).getPrice()));
                    priceList.setDescription(models.get(i).getDesc());
                    priceList.setLimitedTime(false);
                    priceList.setLimitedStock(false);
                    priceList.setPriceIncreased(false);
                    priceList.setPriceDecreased(false);
                    priceLists.add(priceList);
                } else
                {
                    RequestForQuotation quotation = new RequestForQuotation();
                    PhoneModel phoneModel = new PhoneModel();
                    phoneModel.setId(1l);
                    phoneModel.setName(models.get(i).getModel());
                    PhoneBrand phoneBrand = new PhoneBrand();
                    phoneBrand.setName(models.get(i).getBrand());
                    phoneModel.setPhoneBrand(phoneBrand);
                    quotation.setPhoneModel(phoneModel);
                    quotation.setQuantity(Integer.parseInt(models.get(i).getQty()));
                    quotation.setExpectedPrice(Integer.parseInt(models.get(i).getPrice()));
                    quotation.setDescription(models.get(i).getDesc());
                    requestForQuotations.add(quotation);
                }
            }

            // Same rules as the bid builder: rows are read only with the section open, every cell
            // must be filled, one toast appears per incomplete row, and only the list for the
            // current schemeType is replaced.
            if (postCallType == 1 && schemesEnabled ) {
                for (int p = 0; p < discountFields.size(); p++) {
                    if(!startRangeFields.get(p).getText().toString().equalsIgnoreCase("") && !endRangeFields.get(p).getText().toString().equalsIgnoreCase("") && !discountFields.get(p).getText().toString().equalsIgnoreCase("")  && !priceAfterFields.get(p).getText().toString().equalsIgnoreCase("") ) {
                        if (schemeType == 0) {
                            QuantityPriceScheme scheme = new QuantityPriceScheme();
                                scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                                scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                                if (modelFilter.equalsIgnoreCase("All")) {
                                    scheme.setForAll(true);
                                    } else {
                                        scheme.setForAll(false);
                                        PhoneModel phoneModel = new PhoneModel();
                                        phoneModel.setName(modelFilter);
                                        phoneModel.setId(modelFilterId);
                                        scheme.setPhoneModel(phoneModel);
                                    }
                                if (discountType.equalsIgnoreCase("%")) {
                                    scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                                        } else {
                                            scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                                        }
                                     scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                                      quantityPriceSchemes.add(scheme);
                            } else if(schemeType == 1)
                        {
                            ValueSchemes scheme = new ValueSchemes();
                                scheme.setStartRange(Integer.parseInt(startRangeFields.get(p).getText().toString()));
                                scheme.setEndRange(Integer.parseInt(endRangeFields.get(p).getText().toString()));
                                if (discountType.equalsIgnoreCase("%")) {
                                        scheme.setPercent(Integer.parseInt(discountFields.get(p).getText().toString()));
                                    } else {
                                    scheme.setValue(Integer.parseInt(discountFields.get(p).getText().toString()));
                                }
                                scheme.setPriceAfterDiscount(Integer.parseInt(priceAfterFields.get(p).getText().toString()));
                                valueSchemes.add(scheme);
                            }
                    } else
                    {
                        Toast.makeText(this, "Please Enter the schemes values", Toast.LENGTH_SHORT).show();
                    }
                }
                if(schemeType == 1)
                    postDraft.setValueSchemes(valueSchemes);
                else if(schemeType == 0)
                    postDraft.setQunatityPriceSchemes(quantityPriceSchemes);
            }

            // Only the list matching postCallType is set, as on the saved path.
            if (postCallType == 1) {
                postDraft.setPriceLists(priceLists);
            } else {
                postDraft.setRequestForQuotations(requestForQuotations);
            }
            PostCondition postCondition = new PostCondition();
            postCondition.setId(conditionId);
            postCondition.setName(conditionName);
            postDraft.setPostCondition(postCondition);
        }
        // Returns the shared field itself, so visibility flags set earlier by applyVisibility or
        // the picker survive into the request.
        return postDraft;
    }

    // Keeps one hashtag per tag text.
    public List<Hashtag> uniqueHashtags(List<Hashtag> hashtags) {
        // A later tag with the same text replaces the earlier one, and tags with null text are
        // dropped. Example: tags a, b, a give two tags, keeping the second a. The result follows
        // HashMap order, not input order.
        HashMap<String, Hashtag> map = new HashMap<String, Hashtag>();

        for (int i = 0; i < hashtags.size(); i++) {
            if (hashtags.get(i).getHashtag() != null) {
                map.put(hashtags.get(i).getHashtag(), hashtags.get(i));
            }
        }

        List<Hashtag> uniqueHashtags = new ArrayList<Hashtag>(map.values());
        return uniqueHashtags;
    }


    /**
     * Fetches the available post conditions and marks one selected before handing the list to the
     * horizontal selector. On ConfirmPost and UserPost, the one whose id matches the saved
     * request's condition is marked; elsewhere the first is. Marking only affects the list:
     * conditionId and conditionName keep their values until a selection callback or label tap
     * changes them.
     */
    private void loadPostConditions() {
            if (NetworkUtils.isConnected(this)) {
                ApiClient.getApi(this).getPostConditions(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).enqueue(new ApiCallback<List<PostCondition>>(this) {

                    @Override
                    public void onApiResponse(Response<List<PostCondition>> response, boolean isSuccess, String message) {
                        // The body is read before the success check but used only on success.
                        List<PostCondition> postList = response.body();
                        if (isSuccess) {

                            if (postList != null && postList.size() > 0) {
                                for (int i = 0; i < postList.size(); i++) {
                                    // On UserPost this response may arrive before loadPost's,
                                    // while savedPostRequest is still null; then no condition is
                                    // marked.
                                    if (page.equalsIgnoreCase("ConfirmPost") || page.equalsIgnoreCase("UserPost")) {
                                        if(savedPostRequest != null && savedPostRequest.getPostCondition() != null && savedPostRequest.getPostCondition().getId() != null && savedPostRequest.getPostCondition().getId() == postList.get(i).getId())
                                            postList.get(i).setSelected(true);
                                      else
                                          postList.get(i).setSelected(false);
                                    } else {
                                        // New posts start with the first condition marked, which
                                        // matches the default conditionId of 1 only if the server
                                        // lists that id first.
                                        if (i == 0)
                                            postList.get(i).setSelected(true);
                                        else
                                            postList.get(i).setSelected(false);
                                    }

                                }
                                // The selector is built only when the list has entries.
                                setupPostConditions(postList);
                            } else {
                                // A null or empty list only shows a toast, and no selector is
                                // drawn.
                                ToastUtils.show(PriceListTemplateActivity.this," Post Conditions are there");
                            }
                        }
                    }

                    @Override
                    public void onApiError(boolean isConnectionError, String message) {
                        // API errors show the returned message.
                        ToastUtils.show(PriceListTemplateActivity.this, message);
                    }
                });
            } else {
                // Offline, the condition list stays empty and the defaults are sent.
                ToastUtils.showNoInternet(PriceListTemplateActivity.this);
            }
    }

    /**
     * Fetches one post by id and, on success, builds the summary table and series strip from it,
     * copies its title and shows its price-list count. The progress indicator is hidden on every
     * outcome, including when offline.
     */
    private void loadPost(Long postId) {
        showProgress();
        if (NetworkUtils.isConnected(this)) {
            ApiCallback<CreatePostRequest> apiCallback = new ApiCallback<CreatePostRequest>(this) {
                @Override
                public void onApiResponse(Response<CreatePostRequest> response, boolean isSuccess, String message) {
                    // The body is stored before isSuccess is checked; in the success path it is
                    // dereferenced, so it must be non-null there.
                    savedPostRequest = response.body();
                    if (isSuccess) {
                        // Table and strip are built here rather than in onCreate for UserPost and
                        // Feeds, because both read savedPostRequest.
                        populatePriceTable();
                        setupSeriesList();
                        // Overwrites any title taken from the extras on Feeds.
                        title = savedPostRequest.getTitle();
                        // getPriceLists must be non-null here, even for an RFQ post.
                        binding.countText.setText(savedPostRequest.getPriceLists().size() + " added");
                        PriceListTemplateActivity.this.hideProgress();
                    } else {
                        PriceListTemplateActivity.this.hideProgress();
                    }
                }

                @Override
                public void onApiError(boolean isConnectionError, String message) {
                    ToastUtils.show(PriceListTemplateActivity.this, message);
                    PriceListTemplateActivity.this.hideProgress();
                }
            };

            // The post id is sent together with the stored auth key.
            ApiClient.getApi(this).getPostById(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), postId).enqueue(apiCallback);
        } else {
            ToastUtils.showNoInternet(this);
            hideProgress();
        }
    }

    /**
     * Shows the conditions as a horizontal list. Each call replaces any earlier adapter with a new
     * one over the given list.
     */
    private void setupPostConditions(List<PostCondition> postConditions) {
        postConditionAdapter = new PostConditionAdapter(this, postConditions);
        binding.itemList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.itemList.setAdapter(postConditionAdapter);
        postConditionAdapter.notifyDataSetChanged();
    }


    /**
     * Appends one empty scheme row under the existing ones, with the same layout as
     * populateSchemeRows. Its cells are pushed onto the ends of the four field lists, so the new
     * index matches the new row.
     */
    private void addPriceRow() {
        TableRow.LayoutParams tableParams = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT, 1.25f);
        TableRow.LayoutParams tableParams1 = new TableRow.LayoutParams(0,TableRow.LayoutParams.WRAP_CONTENT, 1.50f);
        TableRow.LayoutParams tableParams2 = new TableRow.LayoutParams(0,TableRow.LayoutParams.MATCH_PARENT, 2.25f);

        TableRow newRow = new TableRow(this);
        newRow.setLayoutParams(new TableRow.LayoutParams(TableRow.LayoutParams.MATCH_PARENT, TableRow.LayoutParams.WRAP_CONTENT));


        LinearLayout linearLayout = new LinearLayout( this);
        linearLayout.setWeightSum(3);
        linearLayout.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        linearLayout.setLayoutParams(tableParams);

        LinearLayout.LayoutParams matParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f);
        EditText tableRow2 = new EditText(this);
        tableRow2.setLayoutParams(matParams);
        tableRow2.setSingleLine();
        tableRow2.setTextColor(ContextCompat.getColor(this, R.color.black));
        tableRow2.setPadding(10, 10, 10, 10);
        tableRow2.setTextSize(15);
        tableRow2.setSingleLine();
        tableRow2.setHint("0");
        tableRow2.setInputType(InputType.TYPE_CLASS_NUMBER);
        // Pushing here, at the end of each list, gives the row index size - 1 in all four.
        startRangeFields.add(tableRow2);
        tableRow2.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        linearLayout.addView(tableRow2);

        TextView valueText22 = new TextView(this);
        valueText22.setLayoutParams(matParams);
        valueText22.setText("-");
        valueText22.setTextColor(ContextCompat.getColor(this,R.color.black));
        valueText22.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        valueText22.setTextSize(15);
        valueText22.setGravity(Gravity.CENTER);
        linearLayout.addView(valueText22);

        EditText tableRow3 = new EditText(this);
        tableRow3.setLayoutParams(matParams);
        tableRow3.setSingleLine();
        tableRow3.setTextColor(ContextCompat.getColor(this, R.color.black));
        tableRow3.setPadding(10, 10, 10, 10);
        tableRow3.setTextSize(15);
        tableRow3.setHint("0");
        tableRow3.setInputType(InputType.TYPE_CLASS_NUMBER);
        tableRow3.setSingleLine();
        tableRow3.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        endRangeFields.add(tableRow3);
        linearLayout.addView(tableRow3);

        newRow.addView(linearLayout);


        EditText discount = new EditText(this);
        discount.setLayoutParams(tableParams1);
        discount.setSingleLine();
        discount.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        discount.setTextColor(ContextCompat.getColor(this, R.color.black));
        discount.setPadding(10, 10, 10, 10);
        discount.setTextSize(15);
        discount.setInputType(InputType.TYPE_CLASS_NUMBER);
        discount.setHint("0");
        discount.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        discount.setSingleLine();
        discountFields.add(discount);
        newRow.addView(discount);

        TextView textView11 = new TextView(this);
        textView11.setLayoutParams(tableParams2);
        textView11.setSingleLine();
        textView11.setBackground(ContextCompat.getDrawable(this, R.drawable.border_table));
        textView11.setTextColor(ContextCompat.getColor(this,R.color.black));
        textView11.setPadding(10,10,10,10);
        textView11.setTextSize(15);
        textView11.setHint("0");
        textView11.setSingleLine();
        priceAfterFields.add(textView11);
        textView11.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
        newRow.addView(textView11);


        // When the discount is positive, this watcher behaves like the ones in populateSchemeRows:
        // base total, then "%" or "value" applied.
        discount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(!s.toString().equalsIgnoreCase("") && Integer.parseInt(s.toString()) > 0)
                {
                    int price = 0;

                    if(page.equalsIgnoreCase("UserPost")) {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                if (modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                    int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                    price = tmpPrice;
                                }
                            }
                        } else {
                            for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                                int tmpPrice = savedPostRequest.getPriceLists().get(i).getPrice() * savedPostRequest.getPriceLists().get(i).getQuantity();
                                price += tmpPrice;
                            }
                        }

                        if (discountType.equalsIgnoreCase("%")) {
                            int tmpPrice = price;
                            price = price / 100;
                            price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                            textView11.setText(String.valueOf(price));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            price -= Integer.parseInt(discount.getText().toString());
                            textView11.setText(String.valueOf(price));
                        } else {
                            textView11.setText(String.valueOf(price));
                        }
                    } else {
                        if (!modelFilter.equalsIgnoreCase("All")) {
                            for (int i = 0; i < models.size(); i++) {
                                if (modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                    int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                    price = tmpPrice;
                                }
                            }
                        } else {
                            for (int i = 0; i < models.size(); i++) {
                                int tmpPrice = Integer.parseInt(models.get(i).getPrice()) * Integer.parseInt(models.get(i).getQty());
                                price += tmpPrice;
                            }
                        }

                        if (discountType.equalsIgnoreCase("%")) {
                            int tmpPrice = price;
                            price = price / 100;
                            price = tmpPrice - (price * Integer.parseInt(discount.getText().toString()));
                            textView11.setText(String.valueOf(price));
                        } else if (discountType.equalsIgnoreCase("value")) {
                            price -= Integer.parseInt(discount.getText().toString());
                            textView11.setText(String.valueOf(price));
                        } else {
                            textView11.setText(String.valueOf(price));
                        }
                    }
                } else
                {
                    // Here an empty or zero discount sums only the unit prices of entries named
                    // like modelFilter, without multiplying by quantity. Example: one matching
                    // entry priced 500 with quantity 3 shows 500, where rows built by
                    // populateSchemeRows show 1500.
                    int price = 0;
                    if(page.equalsIgnoreCase("UserPost")) {
                        for (int i = 0; i < savedPostRequest.getPriceLists().size(); i++) {
                            if(modelFilter.equalsIgnoreCase(savedPostRequest.getPriceLists().get(i).getPhoneModel().getName())) {
                                price += savedPostRequest.getPriceLists().get(i).getPrice();
                            }
                        }
                    } else {
                        for (int i = 0; i < models.size(); i++) {
                            if(modelFilter.equalsIgnoreCase(models.get(i).getModel())) {
                                price += Integer.parseInt(models.get(i).getPrice());
                            }
                        }
                    }
                    textView11.setText(String.valueOf(price));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        // The row joins the table only after its cells are in the lists and its watcher is set.
        binding.detailTable.addView(newRow);
    }

    /**
     * Builds the request for the current page, starts ConfirmPriceListActivity with it and
     * finishes this activity. Feeds always sends a bid. EditPost sends a post for type 1 and a bid
     * for type 2, and neither for other types. Every other page sends a post under page
     * "UserPost".
     */
    private void openConfirmScreen() {
        Intent intent = new Intent(PriceListTemplateActivity.this, ConfirmPriceListActivity.class);
        if(page.equalsIgnoreCase("Feeds")){
            intent.putExtra("page", "Feeds");
            intent.putExtra("bidRequest", buildBidPriceRequest());
        } else if(page.equalsIgnoreCase("EditPost")) {
            intent.putExtra("page",page);
            if(postCallType == 1)
                intent.putExtra("userPost", buildPostRequest());
            else if(postCallType == 2) {
                intent.putExtra("bidRequest", buildBidPriceRequest());
            }
        }
        else{
            intent.putExtra("page", "UserPost");
            intent.putExtra("userPost", buildPostRequest());
        }
        AppLogger.debug("pageValue=>"+page);
        // title is read after the build, so the hashtag-rewritten title is the one passed on.
        intent.putExtra("title",title);
        intent.putExtra("postCall",postCallType);
        // "getMeOn" is passed as the string "true", not as a boolean.
        intent.putExtra("getMeOn","true");
        startActivity(intent);
        overridePendingTransition(R.anim.left_out, R.anim.right_enter);
        finish();
    }


    /**
     * Builds the model filter strip: an active "All" chip followed by one inactive chip per entry.
     * Entries come from the saved price lists on UserPost, ConfirmPost and Feeds, and from models
     * elsewhere. Example: entries A, B, A give All, A, B, A, because duplicates are not merged.
     */
    private void setupSeriesList() {
        List<SeriesModel> seriesModels = new ArrayList<>();
        if(page.equalsIgnoreCase("UserPost") || page.equalsIgnoreCase("ConfirmPost") || page.equalsIgnoreCase("Feeds"))
        {
            // The loop runs size + 1 times: index 0 is "All", and index i reads entry i - 1.
            for(int i = 0;i<savedPostRequest.getPriceLists().size()+ 1;i++)
            {
                SeriesModel model = new SeriesModel();
                if(i == 0) {
                    model.setName("All");
                    model.setActive(true);
                } else
                {
                    model.setName(savedPostRequest.getPriceLists().get(i-1).getPhoneModel().getName());
                    model.setActive(false);
                }
                seriesModels.add(model);
            }
        } else {
            for (int i = 0; i < models.size() + 1; i++) {
                SeriesModel model = new SeriesModel();
                if (i == 0) {
                    model.setName("All");
                    model.setActive(true);
                } else {
                    model.setName(models.get(i - 1).getModel());
                    model.setActive(false);
                }
                seriesModels.add(model);
            }
        }
        // A new adapter each call replaces the strip's previous contents.
        seriesAdapter = new SeriesAdapter(PriceListTemplateActivity.this, seriesModels);
        binding.historyList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.historyList.setAdapter(seriesAdapter);
        seriesAdapter.notifyDataSetChanged();
    }



    @Override
    public void onBackPressed() {
        if(popupWindow != null && popupWindow.isShowing())
        {
            popupWindow.dismiss();
            showVisibilityPicker();

        }
        else if(page.equalsIgnoreCase("UserPost")){
            Intent intent = new Intent(PriceListTemplateActivity.this, CreatePostActivity.class);
            startActivity(intent);
            finish();
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
        } else
        {
            Intent intent = new Intent(PriceListTemplateActivity.this, AddModelsActivity.class);
            intent.putExtra("title",title);
            intent.putExtra("postCall",postCallType);
            if(page.equalsIgnoreCase("Feeds")) {
                intent.putExtra("page","Feeds");
                // The id is read from the fetched post, so it is available only after loadPost has
                // answered.
                intent.putExtra("postId",savedPostRequest.getId());
            } else if(page.equalsIgnoreCase("ConfirmPost")) {
                intent.putExtra("page","ConfirmPost");
                intent.putExtra("postRequest",savedPostRequest);
            } else
            {
                intent.putExtra("page","AddPost");
                intent.putParcelableArrayListExtra("postModel", (ArrayList<? extends Parcelable>) models);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.left_enter, R.anim.right_out);
            finish();
        }
    }


    @Override
    public void onVisibilityChanged(Visibility level) {
        if (visibilitySheet != null) {
            visibilitySheet.dismiss();
        }
        applyVisibility(level);
    }


    /**
     * Shows an icon for the chosen level on backButton and sets the draft's visibility flags.
     * PUBLIC and PRIVATE go straight to the confirm screen. DIRECT and HASHTAG first load a list
     * and open a picker, whose Done handler opens the confirm screen.
     */
    private void applyVisibility(Visibility level) {
        switch (level) {
            case PUBLIC:
                Drawable d = AppCompatResources.getDrawable(this, R.drawable.ic_public_24dp);
                if (d != null) {
                    binding.backButton.setImageDrawable(d);
                }
                // PUBLIC: public only, not friends-only and not limited to chosen users.
                if (postDraft != null) {
                    postDraft.setIsPublicPost(true);
                    postDraft.setFriendsOnlyPost(false);
                    postDraft.setPostVisibleToUsers(false);
                }
                openConfirmScreen();
                break;

            case PRIVATE:
                d = AppCompatResources.getDrawable(this, R.drawable.ic_lock_outline_24dp);
                if (d != null) {
                    binding.backButton.setImageDrawable(d);
                }
                // PRIVATE maps to the friends-only flag.
                if (postDraft != null) {
                    postDraft.setIsPublicPost(false);
                    postDraft.setFriendsOnlyPost(true);
                    postDraft.setPostVisibleToUsers(false);
                }

                openConfirmScreen();

                break;

            case DIRECT:
                d = AppCompatResources.getDrawable(this, R.drawable.ic_email_24dp);
                binding.backButton.setImageDrawable(d);
                // DIRECT sets only the visible-to-users flag. Which users see the post is set
                // later, on postDraft's PostVisibility, by the picker's Done handler.
                if (postDraft != null) {
                    postDraft.setIsPublicPost(false);
                    postDraft.setFriendsOnlyPost(false);
                    postDraft.setPostVisibleToUsers(true);
                }

                // The confirm screen is not opened here; the follower picker opens it.
                loadFollowers("direct");
                break;

            case HASHTAG:
                d = AppCompatResources.getDrawable(this, R.drawable.ic_hashtag_32dp);
                if (d != null) {
                    binding.backButton.setImageDrawable(d);
                }
                // Only this case sets isHashtagOnlyPost, alongside the visible-to-users flag.
                if (postDraft != null) {
                    postDraft.setIsPublicPost(false);
                    postDraft.setFriendsOnlyPost(false);
                    postDraft.setPostVisibleToUsers(true);
                    postDraft.setIsHashtagOnlyPost(true);
                }
                // The hashtag picker's Done handler opens the confirm screen.
                loadHashtags();

                break;
        }

    }

    /**
     * Fetches the current user's profile and offers its hashtags in the picker; a profile with
     * none gives a toast instead. Progress is hidden on both response and error.
     */
    public void loadHashtags() {
        showProgress();
        if (NetworkUtils.isConnected(this)) {
            ApiClient.getApi(this)
                    .getUserProfile(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).enqueue(new ApiCallback<Network_User>(this) {
                @Override
                public void onApiResponse(Response<Network_User> response, boolean isSuccess, String message) {
                    PriceListTemplateActivity.this.hideProgress();
                    if (isSuccess) {
                        Network_User user = response.body();
                        // The body must be non-null on success, since its hashtags are read
                        // directly.
                        if (user.getHashtags() != null && user.getHashtags().size() > 0) {
                            showSelectionPopup("hashtag", user.getHashtags(), null);
                        } else {
                            Toast.makeText(PriceListTemplateActivity.this, "You don't have any hash tags to select", Toast.LENGTH_SHORT).show();
                        }
                    }
                }

                @Override
                public void onApiError(boolean isConnectionError, String message) {
                    PriceListTemplateActivity.this.hideProgress();
                }
            });
        } else {
            ToastUtils.showNoInternet(this);
        }
    }

    /**
     * Stores the chosen condition pair, which both paths of buildPostRequest send.
     */
    public void onPostConditionSelected(Long conditionId, String conditionName) {
        this.conditionId = conditionId;
        this.conditionName = conditionName;
    }

    /**
     * Changes the filter used by the watchers and by quantity schemes, then rebuilds the scheme
     * table. Typed scheme values are dropped, and ConfirmPost reloads its saved schemes.
     */
    public void onModelFilterSelected(String modelName, Long modelId) {
        modelFilter = modelName;
        modelFilterId = modelId;
        // Removing views before the rebuild keeps the table from holding a second header.
        binding.detailTable.removeAllViews();
        populateSchemeRows();
    }


    /**
     * Opens a full-screen picker listing followers (action "follow") or hashtags (any other
     * action), both backed by SelectionAdapter. Done collects the entries flagged selected and,
     * when at least one is, stores them on postDraft and opens the confirm screen. Otherwise a
     * toast asks for a selection and the picker stays open.
     */
    public void showSelectionPopup(String action,List<Hashtag> listHash, ArrayList<Network_User> users) {

        LayoutInflater inflater = (LayoutInflater)
                getSystemService(LAYOUT_INFLATER_SERVICE);

        // Replacing hashtags here means the follower picker, called with null, leaves the field
        // null, so buildPostRequest skips its hashtag step afterwards.
        hashtags = listHash;
        popupView = inflater.inflate(R.layout.user_list_followers, null);
        TextView done = popupView.findViewById(R.id.done);
        RecyclerView recyclerView = popupView.findViewById(R.id.user_rv);
        TextView txt = popupView.findViewById(R.id.title);


        int width;
        int height;


        Point size = new Point();
        getWindowManager().getDefaultDisplay().getSize(size);
        DisplayMetrics displayMetrics = getResources().getDisplayMetrics();

        // The window is created at the display size, and the height change below makes it fill the
        // parent vertically.
        width = displayMetrics.widthPixels;
        height = displayMetrics.heightPixels;


        // set height depends on the device size
        popupWindow = new PopupWindow(popupView, width, height, false);
        RecyclerView.Adapter<SelectionAdapter.SelectionViewHolder> mAdapter;

        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
        popupWindow.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        // Outside touches do not dismiss it; Done and onBackPressed close it.
        popupWindow.setOutsideTouchable(false);

        popupWindow.setAnimationStyle(R.style.PopupAnimation);

        if (action != null && action.equalsIgnoreCase("follow")) {
            txt.setText("Select Users");
            mAdapter = new SelectionAdapter(this, users, "follow", "price_list_post_type");
        } else {
            txt.setText("Select HashTag");
            mAdapter = new SelectionAdapter(this, listHash, "price_list_post_type");
        }
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        // Shown centered over infoLayout, shifted 100 pixels down.
        popupWindow.showAtLocation(binding.infoLayout, Gravity.CENTER, 0, 100);

        done.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    // A new list each press, so an earlier selection does not carry over.
                    selectedHashtags = new ArrayList<>();

                    ArrayList<Network_User> selectedUsers = new ArrayList<>();
                    if (action.equalsIgnoreCase("follow")) {

                        // Follow path: reads the selection flags on the followers field, which
                        // loadFollowers filled. With no followers, Done does nothing.
                        if (followers != null && followers.size() > 0) {

                            if (followers != null && followers.size() > 0) {
                                for (Network_User network_user : followers) {
                                    if (network_user.getSelected())
                                        selectedUsers.add(network_user);
                                }
                                if (selectedUsers.size() > 0) {
                                    PostVisibility postVisibility = new PostVisibility();
                                    postVisibility.setVisibleToUsers(selectedUsers);
                                    // A new PostVisibility listing only the chosen users replaces
                                    // any previous one on the draft.
                                    postDraft.setPostVisibility(postVisibility);
                                    openConfirmScreen();
                                    popupWindow.dismiss();
                                } else {
                                    ToastUtils.show(PriceListTemplateActivity.this, "Please Select from the List");
                                }
                            } else {

                                ToastUtils.show(PriceListTemplateActivity.this, "Please Select from the List");
                            }
                        }
                    } else {
                        // Hashtag path: hashtags holds the list passed in, and a null or empty
                        // list makes Done do nothing.
                        if (hashtags != null && hashtags.size() > 0) {
                            for (Hashtag hashtag : hashtags) {
                                if (hashtag.getSelected())
                                    selectedHashtags.add(hashtag);
                            }

                            if (selectedHashtags != null && selectedHashtags.size() > 0) {

                                postDraft.setHashtags(selectedHashtags);
                                // The flag is set before openConfirmScreen runs buildPostRequest,
                                // so the chosen tags are merged into the title in that build.
                                hashtagsSelected = true;
                                popupWindow.dismiss();
                                openConfirmScreen();
                            } else {
                                ToastUtils.show(PriceListTemplateActivity.this, "Please Select HashTags from the List");
                            }
                        }
                    }
                }
            }

        });
    }


    /**
     * Copies a selection flag onto the entry at position; on an empty list the tag is appended
     * instead. When the list has entries, position must lie inside it, or get throws
     * IndexOutOfBoundsException. Example: with three tags, position 1 and a selected tag mark the
     * second entry.
     */
    public void setHashtagSelected(Hashtag hashtag, int position) {
        if (hashtags == null) {
            hashtags = new ArrayList<>();
        }

        if (hashtags.size() > 0 && hashtags.get(position) != null) {
            hashtags.get(position).setSelected(hashtag.getSelected());
        } else {
            hashtags.add(hashtag);
        }
    }

    /**
     * Same rule for followers: the flag is copied onto the entry at position, or the user is
     * appended to an empty list. The picker's Done handler reads these flags.
     */
    public void setFollowerSelected(Network_User network_user, int position) {
        if (followers == null) {
            followers = new ArrayList<>();
        }

        if (followers.size() > 0 && followers.get(position) != null) {
            followers.get(position).setSelected(network_user.getSelected());
        } else {
            followers.add(network_user);
        }

    }
}
