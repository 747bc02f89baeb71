/*
 * Lets a user put together a price list post: pick a post condition, pick phone or accessory
 * models from a full-screen popup, and check that each has a quantity, price and description
 * before the assembled request goes to a preview screen. Startup loads the conditions and, once
 * they arrive, opens the popup, which loads categories; a category shows its subcategories, brands
 * come from loadPhoneBrands and a brand's models from loadBrandModels, while typing two or more
 * characters searches models instead. Each pick is toggled into the flat selectedModels list,
 * tagged 1 or 2 from modelType, and Apply regroups it by brand into the mobile and accessory lists
 * on the main screen. The field selectedBrandModels is shared: it holds the popup's brand list
 * while browsing and the merged mobile plus accessory groups when preview builds the request. A
 * popup must exist before addSelectedModel runs, since that method recolours the popup's apply
 * button.
 */
package org.app.mydukan.MyNetwork;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.activites.BaseActivity;
import org.app.mydukan.adapters2.PostConditionAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.CreatePriceListBinding;
import org.app.mydukan.binding.ListItemBinding;
import org.app.mydukan.models.CategoryModel;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.CreatePostModel.ModelSearchResponse;
import org.app.mydukan.models.CreatePostModel.PhoneBrand;
import org.app.mydukan.models.CreatePostModel.PhoneModel;
import org.app.mydukan.models.CreatePostModel.PostCondition;
import org.app.mydukan.models.CreatePostModel.PriceList;
import org.app.mydukan.models.MyNetwork.BrandWiseModels;
import org.app.mydukan.models.SubCategoryModel;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ProgressDialogHelper;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

public class CreatePriceListNewActivity extends BaseActivity {

    CreatePriceListBinding binding;
    /**
     * Flat list of every model picked in the popup, one entry per model id; each entry carries
     * type 1 or 2, taken from modelType at the moment it was picked.
     */
    List<ModelSearchResponse> selectedModels;
    CategoryAdapter categoryAdapter;
    EditText modelSearchInput;
    List<PhoneBrand> phoneBrands;
    RecyclerView modelsList;
    /**
     * Id of the category last chosen in the popup; loadPhoneBrands sends it with the subcategory
     * id and the go-back row uses it to find the category again.
     */
    long categoryId;
    /**
     * Condition chosen through selectCondition; the preview refuses to open while conditionName is
     * null or empty.
     */
    Long conditionId;
    String conditionName;
    PostConditionAdapter postConditionAdapter;
    /**
     * Search hits grouped by brand with no type filter; cleared and refilled on each successful
     * search.
     */
    List<BrandWiseModels> searchResults = new ArrayList<>();
    /**
     * Shared list: holds the brands of the chosen subcategory while browsing, is cleared on Apply,
     * and is refilled with the mobile and accessory groups before the preview request is built. It
     * stays null until the post conditions load.
     */
    List<BrandWiseModels> selectedBrandModels;
    List<CategoryModel> categories;
    /**
     * Picked models tagged 1, grouped by brand and shown in the mobiles tab; rebuilt from
     * selectedModels on every Apply.
     */
    List<BrandWiseModels> mobileBrandModels = new ArrayList<>();
    BrandWiseAdapter mobileModelsAdapter;
    /**
     * Picked models tagged 2, grouped by brand and shown in the accessories tab; rebuilt from
     * selectedModels on every Apply.
     */
    List<BrandWiseModels> accessoryBrandModels = new ArrayList<>();
    BrandWiseAdapter accessoryModelsAdapter;
    CreatePostRequest postRequest;
    /**
     * When false, back closes only an open popup. It turns false once the user opens the popup
     * with the add-models button, so the popup opened automatically at startup still closes the
     * whole screen on back.
     */
    private boolean allowFinish = true;
    /**
     * Replaced with a new window every time searchModelsPopup runs.
     */
    PopupWindow popupWindow;
    /**
     * Belongs to the most recent popup; addSelectedModel recolours it, so it is null until a popup
     * has been built.
     */
    TextView applyButton;

    LinearLayout goBackLayout;

    /**
     * 1 for mobiles, 2 for accessories. Set by the tabs, by showModelList and by selectCategory,
     * it decides the type tag a new pick receives and which grouped list removeModel edits.
     */
    int modelType = 1;

    /**
     * Back first closes an open popup and hides its keyboard; the screen itself finishes when no
     * popup is showing, or when allowFinish is still true. Any exception on the way still ends the
     * screen.
     */
    @Override
    public void onBackPressed() {
        try {
            if (popupWindow != null) {
                if (popupWindow.isShowing()) {
                    popupWindow.dismiss();
                    KeyboardUtils.hideKeyboard(CreatePriceListNewActivity.this, modelSearchInput);
                    if (allowFinish) {
                        finish();
                    }
                } else {
                    finish();
                }
            } else {
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    /**
     * Inflates the layout, starts the conditions request and wires the buttons; the condition list
     * and the model popup only appear once that request returns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_create_price_list_new);

        selectedModels = new ArrayList<>();
        categories = new ArrayList<>();
        // The success handler of this request is what creates selectedBrandModels and opens the
        // model popup for the first time.
        loadPostConditions();

        binding.addModelsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opened by the user, so later back presses close only the popup rather than the
                // whole screen.
                allowFinish = false;
                searchModelsPopup(v);
            }
        });

        binding.previewButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Preview needs, in order, a title, a chosen condition and at least one grouped
                // model whose entries all pass the check below; each failed step shows its own
                // error.
                String title = binding.titleInput.getText().toString();
                if (!(title == null) && !title.equalsIgnoreCase("")) {
                    if (!(conditionName == null) && !conditionName.equalsIgnoreCase("")) {
                        // Rebuilds the shared list as mobile groups followed by accessory groups,
                        // so both tabs go into one request whichever tab is visible.
                        selectedBrandModels.clear();
                        selectedBrandModels.addAll(mobileBrandModels);
                        selectedBrandModels.addAll(accessoryBrandModels);
                        // invalid becomes true when any model has zero quantity, zero price or an
                        // empty description. A true value blocks the preview and shows the price
                        // error instead.
                        boolean invalid = false;
                        // With no grouped models at all, neither the preview nor an error is
                        // shown.
                        if (!(selectedBrandModels == null) && selectedBrandModels.size() > 0) {
                            for (int i = 0; i < selectedBrandModels.size(); i++) {
                                // Every model is checked; the loop does not stop at the first bad
                                // one.
                                for (int j = 0; j < selectedBrandModels.get(i).getModelList().size(); j++) {
                                    ModelSearchResponse modelSearchResponse = selectedBrandModels.get(i).getModelList().get(j);
                                    if (modelSearchResponse.getQty() == 0 || modelSearchResponse.getPrice() == 0 || (modelSearchResponse.getDesc() == null) || modelSearchResponse.getDesc().equalsIgnoreCase("")) {
                                        invalid = true;
                                    }
                                }

                            }
                            if (!invalid) {
                                binding.priceErrorText.setVisibility(View.GONE);
                                Intent intent = new Intent(CreatePriceListNewActivity.this, PreviewPriceListActivity.class);
                                intent.putExtra("postRequest", buildPostRequest());
                                // Passes the visible tab along with the request.
                                intent.putExtra("modelType", modelType);
                                startActivity(intent);
                            } else {
                                binding.priceErrorText.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        binding.conditionErrorText.setVisibility(View.VISIBLE);
                    }

                } else {
                    binding.titleInput.requestFocus();
                    binding.titleInput.setError("Please enter Title");
                }

            }
        });

        // Switching tabs changes modelType, so models picked afterwards get the new tag and
        // removeModel edits that tab's list.
        binding.mobilesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mobilesTabLabel.setBackground(ContextCompat.getDrawable(CreatePriceListNewActivity.this, R.drawable.bg_series));
                binding.accessoriesTabLabel.setBackgroundResource(0);
                modelType = 1;
                binding.mobileModelsList.setVisibility(View.VISIBLE);
                binding.accessoryModelsList.setVisibility(View.GONE);
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.accessoriesTab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.mobilesTabLabel.setBackgroundResource(0);
                binding.accessoriesTabLabel.setBackground(ContextCompat.getDrawable(CreatePriceListNewActivity.this, R.drawable.bg_series));
                modelType = 2;
                binding.mobileModelsList.setVisibility(View.GONE);
                binding.accessoryModelsList.setVisibility(View.VISIBLE);
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Builds a fresh full-screen popup each time it runs, wires its controls and starts loading
     * categories into it. modelsList is shared by the subcategory, brand and search views, each of
     * which replaces the adapter of the one before.
     */
    public void searchModelsPopup(View view) {

        LayoutInflater inflater = (LayoutInflater) this.getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.add_models_price_list, null);
        modelsList = (RecyclerView) popupView.findViewById(R.id.models_list);
        TextView mobile_tab = popupView.findViewById(R.id.search_mobile);
        TextView accessory_tab = popupView.findViewById(R.id.search_accessories);
        LinearLayout clear_layout = popupView.findViewById(R.id.clear_data);
        applyButton = popupView.findViewById(R.id.apply_btn);
        modelSearchInput = popupView.findViewById(R.id.model_search);
        LinearLayout back_layout = popupView.findViewById(R.id.back_search);
        RecyclerView category_rv = popupView.findViewById(R.id.category_rv);
        goBackLayout = popupView.findViewById(R.id.go_back_layout);
// create the popup window
        int width = LinearLayout.LayoutParams.MATCH_PARENT;
        int height = LinearLayout.LayoutParams.MATCH_PARENT;
        popupWindow = new PopupWindow(popupView, width, height);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Dividing by 0.75 and 0.5 scales the screen size up; a 1600 by 720 display gives offsets
        // of 2133 and 1440.
        int xOffset = (int) (displayMetrics.heightPixels / 0.75);
        int yOffset = (int) (displayMetrics.widthPixels / 0.5);

        // Showing is posted to the anchor's queue because a PopupWindow cannot be shown before the
        // anchor's window exists, which may not yet be so when this runs early in the screen's
        // life.
        view.post(() -> popupWindow.showAtLocation(view, Gravity.CENTER, xOffset, yOffset));
        popupWindow.update();
        modelSearchInput.setFocusable(true);
        hideKeyboard();
        clear_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empties the picks and the shared brand list together.
                selectedBrandModels.clear();
                selectedModels.clear();
            }
        });
        applyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply does nothing until at least one model is picked.
                if (!(selectedModels == null) && selectedModels.size() > 0) {
                    popupWindow.dismiss();
                    hideKeyboard();

                    // Drops the browsing brands before the picks are regrouped into the per-tab
                    // lists.
                    selectedBrandModels.clear();
                    showModelList(modelType);
                }

            }
        });

        modelSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Two or more characters trigger a server search on every change; one or zero
                // characters fall back to whatever brand list selectedBrandModels holds.
                if (s.toString().length() > 0) {
                    if (s.toString().length() > 1) {
                        searchModels(s.toString(), modelsList);
                    } else {
                        showBrandList(selectedBrandModels, modelsList, "all");
                    }
                } else {
                    showBrandList(selectedBrandModels, modelsList, "all");
                }

            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        goBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Re-selects the category with the stored id, which lists its subcategories again
                // and hides this row.
                for (int i = 0; i < categories.size(); i++) {
                    if (categories.get(i).getCategoryId() == categoryId) {
                        selectCategory(categoryId, categories.get(i).getSubCategories(), categories.get(i).getName());
                    }
                }
            }
        });

        back_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Categories load last, after all listeners are set.
        loadCategories(category_rv);

    }

    /**
     * Highlights the tab for type and rebuilds both grouped lists from the full selectedModels
     * list with fresh adapters, so each Apply shows every pick, not only the new ones. Does
     * nothing when no model is picked.
     */
    private void showModelList(int type) {
        if (!(selectedModels == null) && selectedModels.size() > 0) {
            if (type == 1) {
                binding.mobilesTabLabel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_series));
                binding.accessoriesTabLabel.setBackgroundResource(0);
                modelType = 1;
                binding.mobileModelsList.setVisibility(View.VISIBLE);
                binding.accessoryModelsList.setVisibility(View.GONE);
            } else if (type == 2) {
                binding.mobilesTabLabel.setBackgroundResource(0);
                binding.accessoriesTabLabel.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_series));
                modelType = 2;
                binding.mobileModelsList.setVisibility(View.GONE);
                binding.accessoryModelsList.setVisibility(View.VISIBLE);
            }
            // Clearing before regrouping avoids duplicates, because groupModelsByBrand appends
            // into the list it is given and returns that same list.
            mobileBrandModels.clear();
            mobileBrandModels = groupModelsByBrand(mobileBrandModels, selectedModels, 1);
            mobileModelsAdapter = new BrandWiseAdapter(CreatePriceListNewActivity.this, mobileBrandModels, "priceList");
            binding.previewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
            setupLinearLayout(binding.mobileModelsList);
            binding.mobileModelsList.setAdapter(mobileModelsAdapter);
            binding.mobileModelsList.setNestedScrollingEnabled(false);
            mobileModelsAdapter.notifyDataSetChanged();

            accessoryBrandModels.clear();
            accessoryBrandModels = groupModelsByBrand(accessoryBrandModels, selectedModels, 2);
            accessoryModelsAdapter = new BrandWiseAdapter(CreatePriceListNewActivity.this, accessoryBrandModels, "priceList");
            binding.previewLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
            setupLinearLayout(binding.accessoryModelsList);
            binding.accessoryModelsList.setAdapter(accessoryModelsAdapter);
            binding.accessoryModelsList.setNestedScrollingEnabled(false);
            accessoryModelsAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Toggles a pick by model id: a model already in selectedModels is removed and not re-added,
     * otherwise it is tagged with the current modelType and appended. Tapping the same model twice
     * therefore leaves it unpicked. Afterwards the apply button shows the active colour only while
     * at least one pick remains.
     */
    public void addSelectedModel(ModelSearchResponse modelSearchResponse) {
        binding.priceErrorText.setVisibility(View.GONE);
        boolean isOldAdded = removeExistingModel(selectedModels, modelSearchResponse);
        if (!isOldAdded) {
            // A modelType other than 1 or 2 leaves the model's type as it came.
            if (modelType == 1) {
                modelSearchResponse.setType(1);
            } else if (modelType == 2) {
                modelSearchResponse.setType(2);
            }
            selectedModels.add(modelSearchResponse);
        }

        if (!(selectedModels == null) && selectedModels.size() > 0) {
            applyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.btn_verifyMob_Background));
        } else {
            applyButton.setBackgroundColor(ContextCompat.getColor(this, R.color.unselected_btn));
        }

    }

    /**
     * Copies the selected flag from the pick with the same id, so a brand reopened after browsing
     * shows earlier picks as selected; models without a matching pick keep their flag.
     */
    private void syncSelection(ModelSearchResponse modelSearchResponse) {
        for (int i = 0; i < selectedModels.size(); i++) {
            if (modelSearchResponse.getId().equals(selectedModels.get(i).getId())) {
                if (selectedModels.get(i).isSelected()) {
                    modelSearchResponse.setSelected(true);
                } else {
                    modelSearchResponse.setSelected(false);
                }
            }
        }
    }

    /**
     * Removes only the first entry with an equal id and reports whether one was found; the
     * parameter hides the field of the same name.
     */
    private boolean removeExistingModel(List<ModelSearchResponse> selectedModels, ModelSearchResponse modelSearchResponse) {
        for (int i = 0; i < selectedModels.size(); i++) {
            if (selectedModels.get(i).getId().equals(modelSearchResponse.getId())) {
                selectedModels.remove(i);
                return true;
            }
        }
        return false;
    }

    /**
     * Turns the merged selectedBrandModels groups into one request and also keeps it in
     * postRequest. Each model becomes one PriceList entry with its description, type, price and
     * quantity, and the model's brand stored as the phone brand; the stock, time and price-change
     * flags all start false, the post is non-public and starts with zero likes. Relies on the
     * preview handler having filled selectedBrandModels first.
     */
    private CreatePostRequest buildPostRequest() {
        postRequest = new CreatePostRequest();
        if (!(binding.titleInput.getText().toString() == null)) {
            String title = binding.titleInput.getText().toString();
            postRequest.setTitle(title);
            postRequest.setPublicPost(false);
            PostCondition postCondition = new PostCondition();
            postCondition.setId(conditionId);
            postCondition.setName(conditionName);
            postRequest.setPostCondition(postCondition);
            List<PriceList> priceLists = new ArrayList<>();
            for (int i = 0; i < selectedBrandModels.size(); i++) {
                for (int j = 0; j < selectedBrandModels.get(i).getModelList().size(); j++) {
                    PriceList priceList = new PriceList();
                    // A null description is simply left unset.
                    if (!(selectedBrandModels.get(i).getModelList().get(j).getDesc() == null)) {
                        priceList.setDescription(selectedBrandModels.get(i).getModelList().get(j).getDesc());
                    }
                    priceList.setType(selectedBrandModels.get(i).getModelList().get(j).getType());
                    PhoneModel phoneModel = new PhoneModel();
                    if (!(selectedBrandModels.get(i).getModelList().get(j) == null)) {
                        if (!(selectedBrandModels.get(i).getModelList().get(j).getPhoneModel() == null)) {
                            phoneModel.setPhoneBrand(selectedBrandModels.get(i).getModelList().get(j).getPhoneModel());
                        }
                        if (!(selectedBrandModels.get(i).getModelList().get(j).getName() == null)) {
                            phoneModel.setName(selectedBrandModels.get(i).getModelList().get(j).getName());
                        }
                        phoneModel.setId(selectedBrandModels.get(i).getModelList().get(j).getId());
                    }
                    priceList.setPhoneModel(phoneModel);
                    priceList.setPrice(selectedBrandModels.get(i).getModelList().get(j).getPrice());
                    priceList.setQuantity(selectedBrandModels.get(i).getModelList().get(j).getQty());
                    priceList.setLimitedStock(false);
                    priceList.setLimitedTime(false);
                    priceList.setPriceDecreased(false);
                    priceList.setPriceIncreased(false);
                    priceLists.add(priceList);
                }
            }
            postRequest.setPriceLists(priceLists);
            postRequest.setLikeCount(0);
        } else {
            binding.titleInput.setError("Please enter title");
            binding.titleInput.requestFocus();
        }
        return postRequest;
    }

    /**
     * Fetches post conditions with the saved auth key, which defaults to an empty string when none
     * is stored.
     */
    private void loadPostConditions() {
        showProgress();

        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getPostConditions(AppPreferences.getStringWithDefault(this, DateHelper.authKey, "")).enqueue(new ApiCallback<List<PostCondition>>(this) {
                @Override
                public void onApiResponse(Response<List<PostCondition>> response, boolean isSuccess, String message) {
                    List<PostCondition> postConditions = response.body();
                    if (isSuccess) {
                        dismissProgress();


                        // Conditions start unselected, so the user must choose one before preview.
                        if (postConditions != null && postConditions.size() > 0) {
                            for (int i = 0; i < postConditions.size(); i++) {
                                postConditions.get(i).setSelected(false);

                            }
                            setupConditionList(postConditions);
                            // The shared list is created only here, so it stays null unless this
                            // request succeeds with at least one condition.
                            selectedBrandModels = new ArrayList<>();
                            // The new list is always empty here, so the popup opens as soon as
                            // conditions load.
                            if (!(selectedBrandModels == null) && selectedBrandModels.size() == 0) {
                                searchModelsPopup(binding.rootLayout);
                            }

                        } else {
                            ToastUtils.showToast(CreatePriceListNewActivity.this, " Post Conditions are there");
                        }
                    } else {
                        dismissProgress();
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(CreatePriceListNewActivity.this, message);
                    dismissProgress();
                }
            });
        } else {
            ToastUtils.showNoInternetToast(CreatePriceListNewActivity.this);
            dismissProgress();
        }

    }

    /**
     * Records the chosen condition and hides the condition error left by an earlier preview
     * attempt.
     */
    public void selectCondition(Long conditionId, String conditionName) {
        this.conditionId = conditionId;
        this.conditionName = conditionName;
        binding.conditionErrorText.setVisibility(View.GONE);

    }

    private void setupLinearLayout(RecyclerView recyclerView) {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
    }

    /**
     * Conditions are laid out in a horizontal row.
     */
    private void setupConditionList(List<PostCondition> postConditions) {
        postConditionAdapter = new PostConditionAdapter(CreatePriceListNewActivity.this, postConditions);
        binding.conditionsList.setLayoutManager(new LinearLayoutManager(CreatePriceListNewActivity.this, LinearLayoutManager.HORIZONTAL, false));
        binding.conditionsList.setAdapter(postConditionAdapter);
        postConditionAdapter.notifyDataSetChanged();
    }

    /**
     * Marks only the first category as selected before handing the list to CategoryAdapter and
     * asking it to select index 0.
     */
    private void setupCategoryList(List<CategoryModel> categories, RecyclerView recyclerView) {
        for (int i = 0; i < categories.size(); i++) {
            if (i == 0) {
                categories.get(i).setSelected(true);
            } else {
                categories.get(i).setSelected(false);
            }
        }

        categoryAdapter = new CategoryAdapter(CreatePriceListNewActivity.this, categories);
        setupLinearLayout(recyclerView);
        recyclerView.setAdapter(categoryAdapter);
        categoryAdapter.notifyDataSetChanged();
        categoryAdapter.selectCategory(0);
    }

    /**
     * Remembers the category for the brand request and the go-back row, and sets modelType from
     * the name: MOBILES in any letter case gives 1, any other name gives 2. A category named
     * Chargers, for example, tags later picks for the accessories list.
     */
    public void selectCategory(long categoryId, List<SubCategoryModel> subCategories, String categoryName) {
        this.categoryId = categoryId;
        goBackLayout.setVisibility(View.GONE);
        if (categoryName.equalsIgnoreCase("MOBILES")) {
            modelType = 1;
        } else {
            modelType = 2;
        }
        showSubCategories(subCategories, categoryName);
    }

    /**
     * Clears each subcategory's selected flag and shows them in modelsList, replacing any brand or
     * search list there.
     */
    public void showSubCategories(List<SubCategoryModel> subCategories, String categoryName) {
        for (int i = 0; i < subCategories.size(); i++) {
            subCategories.get(i).setSelected(false);
        }
        SubCategoryAdapter subCategoryAdapter = new SubCategoryAdapter(CreatePriceListNewActivity.this, subCategories, categoryName);
        setupLinearLayout(modelsList);
        modelsList.setAdapter(subCategoryAdapter);
        subCategoryAdapter.notifyDataSetChanged();
    }


    /**
     * Loads the brands of a subcategory within the stored categoryId and turns each into a
     * BrandWiseModels holding only its name and id; a brand's models are fetched later by
     * loadBrandModels. On success the go-back row becomes visible and the new brand list replaces
     * selectedBrandModels.
     */
    public void loadPhoneBrands(long subCategoryId) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getPhoneBrands(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), categoryId, subCategoryId).enqueue(new ApiCallback<List<PhoneBrand>>(this) {
                @Override
                public void onApiResponse(Response<List<PhoneBrand>> response, boolean isSuccess, String message) {
                    // phoneBrands keeps the raw response; the list built below is what the popup
                    // shows.
                    phoneBrands = (ArrayList<PhoneBrand>) response.body();

                    if (isSuccess) {
                        goBackLayout.setVisibility(View.VISIBLE);
                        selectedBrandModels = new ArrayList<>();
                        for (int i = 0; i < response.body().size(); i++) {
                            BrandWiseModels brandWiseModels = new BrandWiseModels();
                            brandWiseModels.setBrandName(response.body().get(i).getName());
                            brandWiseModels.setBrandId(response.body().get(i).getId());
                            selectedBrandModels.add(brandWiseModels);
                        }
                        showBrandList(selectedBrandModels, modelsList, "all");


                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(CreatePriceListNewActivity.this, "No Models available");
                }
            });
        } else {
            ToastUtils.showNoInternetToast(CreatePriceListNewActivity.this);

        }
    }

    private void loadCategories(RecyclerView recyclerView) {
        // The categories field takes the response body before the success check, and the list is
        // shown only on success.
        ProgressDialogHelper.showDefaultProgress(this);
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getCategories(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), true).enqueue(new ApiCallback<List<CategoryModel>>(this) {
                @Override
                public void onApiResponse(Response<List<CategoryModel>> response, boolean isSuccess, String message) {
                    // Progress closes before the result is checked, so it closes on success and
                    // failure alike.
                    ProgressDialogHelper.hideProgress(CreatePriceListNewActivity.this);
                    categories = response.body();

                    if (isSuccess) {
                        setupCategoryList(categories, recyclerView);
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(CreatePriceListNewActivity.this, "No Models available");
                    ProgressDialogHelper.hideProgress(CreatePriceListNewActivity.this);
                }
            });
        } else {
            ToastUtils.showNoInternetToast(CreatePriceListNewActivity.this);
            ProgressDialogHelper.hideProgress(CreatePriceListNewActivity.this);
        }
    }


    /**
     * Results are grouped with type 0, which keeps every model regardless of its type tag, and
     * shown with the search tag.
     */
    private void searchModels(String searchText, RecyclerView recyclerView) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).searchModels(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), searchText).enqueue(new ApiCallback<List<ModelSearchResponse>>(this) {
                @Override
                public void onApiResponse(Response<List<ModelSearchResponse>> response, boolean isSuccess, String message) {
                    if (isSuccess) {
                        // Clearing first matters because groupModelsByBrand appends; without it
                        // each search would stack on the last.
                        searchResults.clear();
                        searchResults = groupModelsByBrand(searchResults, response.body(), 0);
                        showBrandList(searchResults, recyclerView, "search");

                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    ToastUtils.showToast(CreatePriceListNewActivity.this, "No Models available");
                }
            });
        } else {
            ToastUtils.showNoInternetToast(CreatePriceListNewActivity.this);
        }
    }

    /**
     * Appends models into brandWiseModels, keyed by the id of each model's phone brand, and
     * returns the same list. type 1 or 2 keeps only models with that tag; any other value keeps
     * all. Example: A (brand 5, type 1), B (brand 5, type 2) and C (brand 7, type 1) with type 1
     * give [5: A], [7: C]; with type 0 they give [5: A, B], [7: C].
     */
    private List<BrandWiseModels> groupModelsByBrand(List<BrandWiseModels> brandWiseModels, List<ModelSearchResponse> modelSearchResponses, int type) {
        for (int i = 0; i < modelSearchResponses.size(); i++) {
            if (containsBrand(brandWiseModels, modelSearchResponses.get(i))) {
                if (type == 1) {
                    if (modelSearchResponses.get(i).getType() == 1) {
                        addModelToBrand(brandWiseModels, modelSearchResponses.get(i));
                    }
                } else if (type == 2) {
                    if (modelSearchResponses.get(i).getType() == 2) {
                        addModelToBrand(brandWiseModels, modelSearchResponses.get(i));
                    }
                } else {
                    addModelToBrand(brandWiseModels, modelSearchResponses.get(i));
                }

            } else {
                if (type == 1) {
                    if (modelSearchResponses.get(i).getType() == 1) {
                        BrandWiseModels brandWiseModels1 = new BrandWiseModels();
                        brandWiseModels1.setBrandId(modelSearchResponses.get(i).getPhoneModel().getId());
                        brandWiseModels1.setBrandName(modelSearchResponses.get(i).getPhoneModel().getName());
                        List<ModelSearchResponse> modelSearchResponses1 = new ArrayList<>();
                        modelSearchResponses1.add(modelSearchResponses.get(i));
                        brandWiseModels1.setModelList(modelSearchResponses1);
                        brandWiseModels.add(brandWiseModels1);
                    }
                } else if (type == 2) {
                    if (modelSearchResponses.get(i).getType() == 2) {
                        BrandWiseModels brandWiseModels1 = new BrandWiseModels();
                        brandWiseModels1.setBrandId(modelSearchResponses.get(i).getPhoneModel().getId());
                        brandWiseModels1.setBrandName(modelSearchResponses.get(i).getPhoneModel().getName());
                        List<ModelSearchResponse> modelSearchResponses1 = new ArrayList<>();
                        modelSearchResponses1.add(modelSearchResponses.get(i));
                        brandWiseModels1.setModelList(modelSearchResponses1);
                        brandWiseModels.add(brandWiseModels1);
                    }
                } else {
                    BrandWiseModels brandWiseModels1 = new BrandWiseModels();
                    brandWiseModels1.setBrandId(modelSearchResponses.get(i).getPhoneModel().getId());
                    brandWiseModels1.setBrandName(modelSearchResponses.get(i).getPhoneModel().getName());
                    List<ModelSearchResponse> modelSearchResponses1 = new ArrayList<>();
                    modelSearchResponses1.add(modelSearchResponses.get(i));
                    brandWiseModels1.setModelList(modelSearchResponses1);
                    brandWiseModels.add(brandWiseModels1);
                }
            }
        }
        return brandWiseModels;
    }

    /**
     * Appends the model to every group whose brand id matches; groupModelsByBrand creates at most
     * one group per brand, so normally just one.
     */
    private void addModelToBrand(List<BrandWiseModels> selectedBrandModels, ModelSearchResponse modelSearchResponses) {
        for (int i = 0; i < selectedBrandModels.size(); i++) {
            if (selectedBrandModels.get(i).getBrandId() == modelSearchResponses.getPhoneModel().getId()) {
                selectedBrandModels.get(i).getModelList().add(modelSearchResponses);
            }
        }
    }

    /**
     * Unselects every brand before showing them; type is handed to BrandAdapter unchanged.
     */
    private void showBrandList(List<BrandWiseModels> brandWiseModels, RecyclerView recyclerView, String type) {
        for (int i = 0; i < brandWiseModels.size(); i++) {
            brandWiseModels.get(i).setSelected(false);
        }
        BrandAdapter brandAdapter = new BrandAdapter(CreatePriceListNewActivity.this, brandWiseModels, type);
        setupLinearLayout(recyclerView);
        recyclerView.setAdapter(brandAdapter);
        brandAdapter.notifyDataSetChanged();
    }

    /**
     * A null list counts as empty and yields false.
     */
    private boolean containsBrand(List<BrandWiseModels> selectedBrandModels, ModelSearchResponse selectedModel) {
        if (selectedBrandModels == null) {
            selectedBrandModels = new ArrayList<>();
        }
        for (int i = 0; i < selectedBrandModels.size(); i++) {
            if (selectedBrandModels.get(i).getBrandId() == selectedModel.getPhoneModel().getId()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Fetches a brand's models, syncs each with current picks and sets its phone brand to this
     * group's name and id, which groupModelsByBrand later uses as the grouping key. The list item
     * binding parameter hides the activity's binding field; results go into that row's nested
     * list.
     */
    public void loadBrandModels(BrandWiseModels brandWiseModels, ListItemBinding binding) {
        if (NetworkUtils.isNetworkAvailable(this)) {
            ApiClient.getService(this).getBrandModels(AppPreferences.getStringWithDefault(this, DateHelper.authKey, ""), brandWiseModels.getBrandId()).enqueue(new ApiCallback<List<ModelSearchResponse>>(this) {
                @Override
                public void onApiResponse(Response<List<ModelSearchResponse>> response, boolean isSuccess, String message) {
                    List<ModelSearchResponse> modelSearchResponses = response.body();
                    if (isSuccess) {
                        for (int i = 0; i < modelSearchResponses.size(); i++) {
                            syncSelection(modelSearchResponses.get(i));
                            PhoneBrand phoneBrand = new PhoneBrand();
                            phoneBrand.setName(brandWiseModels.getBrandName());
                            phoneBrand.setId(brandWiseModels.getBrandId());
                            modelSearchResponses.get(i).setPhoneModel(phoneBrand);
                        }
                        showBrandModels(modelSearchResponses, binding);
                    }
                }

                @Override
                public void onApiError(boolean status, String message) {
                    AppLogger.error(message);
                    ToastUtils.showToast(CreatePriceListNewActivity.this, "No Models available");
                }
            });
        } else {
            ToastUtils.showNoInternetToast(CreatePriceListNewActivity.this);

        }
    }

    /**
     * Shows the given models inside one brand row of the popup.
     */
    public void showBrandModels(List<ModelSearchResponse> modelSearchResponses, ListItemBinding binding) {
        ModelSearchAdapter modelSearchAdapter = new ModelSearchAdapter(CreatePriceListNewActivity.this, modelSearchResponses);
        setupLinearLayout(binding.itemList);
        binding.itemList.setAdapter(modelSearchAdapter);
        modelSearchAdapter.notifyDataSetChanged();
    }

    /**
     * Unpicks a model and removes it from the grouped list of the current tab only. When the brand
     * it sat in is left empty, that brand is removed and the scan stops before the adapter is
     * notified.
     */
    public void removeModel(ModelSearchResponse modelSearchResponse) {
        removeExistingModel(selectedModels, modelSearchResponse);
        modelSearchResponse.setSelected(false);

        if (modelType == 1) {
            for (int i = 0; i < mobileBrandModels.size(); i++) {
                for (int j = 0; j < mobileBrandModels.get(i).getModelList().size(); j++) {
                    if (mobileBrandModels.get(i).getModelList().get(j).getId() == modelSearchResponse.getId()) {
                        mobileBrandModels.get(i).getModelList().remove(j);
                    }
                }
                if (mobileBrandModels.get(i).getModelList().size() == 0) {
                    mobileBrandModels.remove(i);
                    break;
                }
            }
            mobileModelsAdapter.notifyDataSetChanged();
        } else if (modelType == 2) {
            for (int i = 0; i < accessoryBrandModels.size(); i++) {
                for (int j = 0; j < accessoryBrandModels.get(i).getModelList().size(); j++) {
                    if (accessoryBrandModels.get(i).getModelList().get(j).getId() == modelSearchResponse.getId()) {
                        accessoryBrandModels.get(i).getModelList().remove(j);
                    }
                }
                if (accessoryBrandModels.get(i).getModelList().size() == 0) {
                    accessoryBrandModels.remove(i);
                    break;
                }
            }
            accessoryModelsAdapter.notifyDataSetChanged();
        }
    }
}
