/*
 * Runs product search in two modes chosen by the "page" extra: a picker for a product comparison,
 * and a plain name search. In comparison mode it shows the list passed in the intent, minus the
 * product already chosen. The position field says which side, left or right, the new pick fills,
 * and onProductPicked records the pick on that side. Tapping the comparison view returns both ids
 * to the caller through setResult. Text in the input field drives the screen: three or more
 * characters send a server search whose results replace searchList and are shown by the comparison
 * or search adapter, and shorter text shows recent searches from preferences.
 */
package org.app.mydukan.activites;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.R;
import org.app.mydukan.adapters.ProductSearchAdapter;
import org.app.mydukan.adapters.SearchAdapter;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.binding.ListDetailBinding;
import org.app.mydukan.models.ProductModel;
import org.app.mydukan.models.SearchListModel;
import org.app.mydukan.models.response.BaseResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.KeyboardUtils;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Activity class responsible for search related operations
 */
public class SearchActivity extends BaseActivity implements View.OnClickListener {

    ListDetailBinding binding;
    ProductSearchAdapter productAdapter;
    SearchAdapter searchListAdapter;
    List<SearchListModel> searchList;
    /**
     * productId is the product already placed on one side of the comparison; the other side is
     * filled by the next pick.
     */
    String pageType = "", productId = "", leftProductId = "", rightProductId = "", position = "", productName = "";

    //region Initialization
    //Constructor to start all text fields empty
    public SearchActivity() {
        new ArrayList<SearchListModel>();
        productId = "";
        leftProductId = "";
        rightProductId = "";
        pageType = "";
        position = "";
        productName = "";
    }

    //Method to create the activity page when it is started
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        searchList = new ArrayList<>();
        // The page extra must be supplied. Any value other than "comparison", compared without
        // regard to case, opens plain search with recent searches.
        pageType = getIntent().getStringExtra("page");
        if (pageType.equalsIgnoreCase("comparison")) {
            binding.listLayout.setVisibility(View.VISIBLE);
            binding.emptyText.setOnClickListener(this);
            binding.contentLayout.setVisibility(View.GONE);
            binding.loadingLayout.setVisibility(View.VISIBLE);
            // Replaces the empty list with the products passed by the caller.
            searchList = getIntent().getParcelableArrayListExtra("products");
            productId = getIntent().getStringExtra("productId");
            position = getIntent().getStringExtra("position");
            // "right" means the existing product sits on the left and the pick fills the right
            // side; "left" is the reverse.
            if (position != null && position.equalsIgnoreCase("right")) {
                leftProductId = productId;
            } else if (position != null && position.equalsIgnoreCase("left")) {
                rightProductId = productId;
            }
            // An empty productId means nothing is chosen yet, so the bottom bar is hidden and the
            // first pick goes to the left side. A null productId takes the else branch.
            if (productId != null && productId.equalsIgnoreCase("")) {
                binding.bottomLayout.setVisibility(View.GONE);
                position = "left";
            } else {
                productName = getIntent().getStringExtra("name");
                binding.bottomLayout.setVisibility(View.VISIBLE);
                binding.totalText.setText(productName);
                // Removes the first entry whose id matches productId, ignoring case, so a product
                // cannot be compared with itself. For items A, B, C and productId "b", the list
                // becomes A, C.
                for (int i = 0; i < searchList.size(); i++) {
                    if (searchList.get(i).getId().equalsIgnoreCase(productId)) {
                        searchList.remove(i);
                        break;
                    }
                }
            }
            setupComparisonList();
        } else {
            binding.contentLayout.setVisibility(View.VISIBLE);
            binding.listLayout.setVisibility(View.GONE);
            binding.bottomLayout.setVisibility(View.GONE);
            setupRecentList();
        }

        binding.inputField.addTextChangedListener(new TextWatcher() {
                                                      @Override
                                                      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                          // The toolbar layout works as a clear button: its
                                                          // click empties the field, and it is shown only
                                                          // while the text is non-empty.
                                                          binding.toolbarLayout.setVisibility(View.GONE);
                                                          if (s.length() > 0) {
                                                              binding.contentLayout.setVisibility(View.GONE);
                                                          }
                                                      }

                                                      @Override
                                                      public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                          binding.contentLayout.setVisibility(View.GONE);
                                                          binding.loadingLayout.setVisibility(View.VISIBLE);
                                                          if (s.length() > 0) {
                                                              binding.toolbarLayout.setVisibility(View.VISIBLE);
                                                          } else {
                                                              binding.toolbarLayout.setVisibility(View.GONE);
                                                          }

                                                      }

                                                      @Override
                                                      public void afterTextChanged(Editable s) {
                                                          binding.actionText.setVisibility(View.GONE);
                                                          if (s.length() > 0) {
                                                              binding.toolbarLayout.setVisibility(View.VISIBLE);
                                                          } else {
                                                              binding.toolbarLayout.setVisibility(View.GONE);
                                                          }
                                                          // Old results are cleared on every edit, but only
                                                          // once an adapter exists to be notified.
                                                          if (searchList != null && searchList.size() > 0) {
                                                              if (searchListAdapter != null) {
                                                                  searchList.clear();
                                                                  searchListAdapter.notifyDataSetChanged();
                                                              }
                                                          }
                                                          // Three characters is the threshold: "ab" shows
                                                          // recent searches, "abc" starts a search. Each
                                                          // further edit sends a new request.
                                                          if (s.length() >= 3) {
                                                              searchProducts(s.toString());
                                                          } else {
                                                              binding.contentLayout.setVisibility(View.VISIBLE);
                                                              binding.loadingLayout.setVisibility(View.GONE);
                                                              setupRecentList();
                                                          }

                                                      }
                                                  }
        );
        binding.toolbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Emptying the field triggers the watcher again, which brings back the recent
                // searches.
                binding.inputField.setText("");

            }
        });
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        // Opens the keyboard right away so the user can type at once.
        KeyboardUtils.showKeyboard(this);
    }
    //endregion

    //region Setup Lists
    //Method to create and display the recent searches
    private void setupRecentList() {
        // A null result from preferences leaves the recent list as it was.
        if (AppPreferences.getRecentSearches(this) != null) {
            productAdapter = new ProductSearchAdapter(this, AppPreferences.getRecentSearches(this));
            binding.itemsRv.setLayoutManager(new LinearLayoutManager(this));
            binding.itemsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            binding.itemsRv.setAdapter(productAdapter);
            productAdapter.notifyDataSetChanged();
        }
    }

    //Method to create and display the search results for a comparison
    private void setupComparisonList() {
        // The comparison adapter is rebuilt only when a product is already chosen; otherwise the
        // current adapter is refreshed, or a plain one is created if none exists yet.
        if (productId != null && !productId.equalsIgnoreCase("")) {
            searchListAdapter = new SearchAdapter(this, searchList, pageType, productId);
        } else if (searchListAdapter == null) {
            searchListAdapter = new SearchAdapter(this, searchList, pageType);
        }
        // Uses the same detailsRv as setupSearchList; the mode only decides which adapter
        // constructor builds it.
        binding.detailsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.detailsRv.setAdapter(searchListAdapter);
        binding.detailsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchListAdapter.notifyDataSetChanged();
    }

    //Method to create and display the products(name wise) in search results
    private void setupSearchList() {
        // Builds a fresh adapter each time, without a chosen product id.
        searchListAdapter = new SearchAdapter(this, searchList, pageType);
        binding.detailsRv.setLayoutManager(new LinearLayoutManager(this));
        binding.detailsRv.setAdapter(searchListAdapter);
        binding.detailsRv.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        searchListAdapter.notifyDataSetChanged();
    }
    //endregion

    //Method called when user selects any product from the list
    public void onProductPicked(String id, int from) {
        // A value of 1 for from also greys the title text.
        if (from == 1) {
            binding.titleText.setTextColor(ContextCompat.getColor(SearchActivity.this, R.color.text_grey));
        }
        // Places the pick on the free side and keeps the existing product on the other. With
        // productId "P1" and position "right", picking "P2" gives left P1 and right P2.
        if (position.equalsIgnoreCase("left")) {
            leftProductId = id;
            rightProductId = productId;
        } else if (position.equalsIgnoreCase("right")) {
            rightProductId = id;
            leftProductId = productId;
        }
    }

    //Method called when the comparison button is clicked; opens the comparison once both products are chosen
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.comparison) {
            // Both sides must hold a non-empty id; otherwise the tap does nothing.
            if (leftProductId != null && !leftProductId.equalsIgnoreCase("") && rightProductId != null && !rightProductId.equalsIgnoreCase("")) {
                Intent intent = new Intent(SearchActivity.this, SpecificationActivity.class);
                intent.putExtra("left_product", leftProductId);
                intent.putExtra("right_product", rightProductId);
                // The intent is not started here. It comes back to the caller as result data, with
                // result code 1, holding the left_product and right_product ids.
                setResult(1, intent);
                finish();
            }
        }
    }

    //Method called when user clicks on back button in the activity
    @Override
    public void onBackPressed() {
        // Hides the keyboard first, while the input field is still attached.
        KeyboardUtils.hideKeyboard(this, binding.inputField);
        super.onBackPressed();
        finish();
        // Plays the slide-out animation when the screen closes.
        overridePendingTransition(R.anim.left_enter, R.anim.right_out);
    }

    //region Search Callback
    //Method to search the products matching the query
    private void searchProducts(String searchQuery) {
        if (NetworkUtils.isNetworkAvailable(SearchActivity.this)) {
            binding.progressBar.setVisibility(View.VISIBLE);
            binding.progressBar.show();
            // Sends an empty token when none is stored.
            ApiClient.getApi(SearchActivity.this).searchProductsByName(AppPreferences.getStringWithDefault(SearchActivity.this, "loginToken", ""), searchQuery).enqueue(new ApiCallback<BaseResponse>(this) {
                @Override
                public void onApiResponse(Response<BaseResponse> response, boolean isSuccess, String message) {
                    BaseResponse baseResponse = response.body();
                    if (isSuccess) {
                        binding.progressBar.hide();

                        if (response.body().getProducts() != null) {
                            binding.actionText.setVisibility(View.GONE);
                            if (baseResponse.getProducts() != null && baseResponse.getProducts().size() > 0) {
                                AppLogger.debug("productResponse=>" + new Gson().toJson(baseResponse.getProducts()));
                                // Clears the list in place, so new results replace the old ones
                                // instead of being appended to them.
                                if (searchList != null && searchList.size() > 0) {
                                    searchList.clear();
                                }
                                for (int i = 0; i < baseResponse.getProducts().size(); i++) {
                                    // Drops any result whose id matches the already chosen
                                    // product, ignoring case.
                                    if(!baseResponse.getProducts().get(i).getProductId().equalsIgnoreCase(productId)) {
                                        SearchListModel searchListModel = new SearchListModel();
                                        ProductModel product = baseResponse.getProducts().get(i);
                                        searchListModel.setId(product.getProductId());
                                        // Builds the shown name from brand, primary and secondary
                                        // names: "X", "Y", "Z" give "X Y Z", and an empty or
                                        // missing secondary name gives "X Y".
                                        if (product.getSecondaryName() != null && !product.getSecondaryName().isEmpty()) {
                                            searchListModel.setName(product.getBrandName() + " " + product.getPrimaryName() + " " + product.getSecondaryName());
                                        } else {
                                            searchListModel.setName(product.getBrandName() + " " + product.getPrimaryName());
                                        }
                                        searchListModel.setSelected(false);
                                        searchListModel.setType("product");
                                        searchList.add(searchListModel);
                                    }
                                }
                                // Comparison mode keeps its chosen-product adapter; other modes
                                // get a plain search adapter.
                                if (pageType.equalsIgnoreCase("comparison")) {
                                    setupComparisonList();
                                } else {
                                    setupSearchList();
                                }
                            } else {
                                // A success with no products shows the action text in place of
                                // results.
                                binding.actionText.setVisibility(View.VISIBLE);
                            }
                        } else {
                            binding.actionText.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Hides the progress bar and shows the server's message, or an empty one
                        // when there is no body.
                        binding.progressBar.hide();
                        ToastUtils.showMessage(SearchActivity.this, baseResponse != null ? baseResponse.getMessage() : "");
                        // On an unsuccessful response, sign-out happens only for a
                        // case-insensitive "Invalid Token" message, after the message is shown.
                        if (baseResponse != null && "Invalid Token".equalsIgnoreCase(baseResponse.getMessage())) {
                            signOut(SearchActivity.this);
                        }
                    }
                }

                @Override
                public void onApiError(boolean isLogout, String message) {
                    // Hides the progress bar and shows the message; sign-out happens only when the
                    // message is "Invalid Response", ignoring case.
                    binding.progressBar.hide();
                    ToastUtils.showMessage(SearchActivity.this, message);
                    if (message != null && message.equalsIgnoreCase("Invalid Response")) {
                        signOut(SearchActivity.this);
                    }
                }
            });

        } else {
            // With no network, no request is made and only the no-internet message is shown.
            ToastUtils.showNoInternet(SearchActivity.this);
        }
    }

    //endregion
}
