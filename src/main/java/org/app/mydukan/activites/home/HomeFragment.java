/*
 * Builds the home screen: it inflates a data-bound layout, wires taps on cards, texts and a
 * floating-action-button menu to other screens and sheets, embeds a HomeFeedFragment, and fills
 * the promotion, price-drop, scheme and price-list cards from network responses. onCreateView
 * drives the first load. It reads the stored user and group ids, decides whether to load
 * promotions, and calls fetchPersonalization, whose result flows through applyPersonalization into
 * the setup methods. Swipe-to-refresh repeats the personalization, feed and media-data loads. The
 * fabExpanded flag is shared by the menu toggle, collapseFab and onPurchaseInvoice. The host
 * activity's video players are paused in onPause and released in onDestroy.
 */
package org.app.mydukan.activites.home;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.app.mydukan.R;
import org.app.mydukan.MyNetwork.CreatePriceListNewActivity;
import org.app.mydukan.PhoneFinder.PhoneFinderActivity;
import org.app.mydukan.activites.CreatePriceList.CreatePostActivity;
import org.app.mydukan.activites.CreatePriceList.ImagePostActivity;
import org.app.mydukan.activites.PriceDropActivity;
import org.app.mydukan.activites.SelectBrandActivity;
import org.app.mydukan.activites.createNewPoll.CreateNewPollActivity;
import org.app.mydukan.activites.schemes.SchemesDetailActivity;
import org.app.mydukan.adapters.PromotionAdapter;
import org.app.mydukan.adapters.PriceListAdapter;
import org.app.mydukan.adapters.PriceDropAdapter;
import org.app.mydukan.adapters.SchemeAdapter;
import org.app.mydukan.adapters2.PostFeedAdapter;
import org.app.mydukan.api.ApiClient;
import org.app.mydukan.api.ApiCallback;
import org.app.mydukan.binding.MainScreenBinding;
import org.app.mydukan.fragments.BaseFragment;
import org.app.mydukan.fragments.StockSalesBottomSheet;
import org.app.mydukan.growbiz.pricedrops.PriceDropsActivity;
import org.app.mydukan.growbiz.stocks.StocksSummaryActivity;
import org.app.mydukan.growbizv2.imeitracker.ImeiOptionsSheet;
import org.app.mydukan.models.ComponentsMap;
import org.app.mydukan.models.ComponentsModel;
import org.app.mydukan.models.CreatePostModel.CreatePostRequest;
import org.app.mydukan.models.FollowNearpersonModel;
import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.Personalization;
import org.app.mydukan.models.PriceDropModel;
import org.app.mydukan.models.Promotion;
import org.app.mydukan.models.SchemesDetailModel;
import org.app.mydukan.models.Subscriptions;
import org.app.mydukan.models.Users;
import org.app.mydukan.models.business.SubUsers;
import org.app.mydukan.models.response.PersonalizationResponse;
import org.app.mydukan.models.response.PriceLists;
import org.app.mydukan.models.response.PromotionsResponse;
import org.app.mydukan.prefs.AppPreferences;
import org.app.mydukan.utils.AppLogger;
import org.app.mydukan.utils.DateHelper;
import org.app.mydukan.utils.FirebaseHelper;
import org.app.mydukan.utils.InviteDialogHelper;
import org.app.mydukan.utils.NetworkUtils;
import org.app.mydukan.utils.SpacingItemDecoration;
import org.app.mydukan.utils.ToastUtils;

import retrofit2.Response;

/**
 * Acts as the listener for three things: adapter item clicks, because the setup methods pass this
 * fragment into the adapters; the purchase-invoice callback; and view clicks, where only the
 * access-request text is handled.
 */
public class HomeFragment extends BaseFragment implements AdapterView.OnItemClickListener, PurchaseInvoiceListener,View.OnClickListener {

  /**
   * Used as the request code when the stocks and price-drops screens are started through the host
   * activity's startActivityForResult, so their results go to the activity's onActivityResult and
   * not to this fragment.
   */
  public static int REQUEST_CODE = 1000;
  Users users;
  List<FollowNearpersonModel> suggestedUsers;
  private MainScreenBinding binding;
  private LinearLayout headerCard;
  private NestedScrollView scrollView;
  private PostFeedAdapter feedAdapter;
  private PostFeedAdapter.PostViewHolder feedCallback;
  /**
   * Holds the first post handed to showFeed. The scroll listener uses it together with feedAdapter
   * to rebind the preview's video.
   */
  private CreatePostRequest feedRequest;
  private LinearLayout promotionCard;
  private HomeActivity homeActivity;
  RelativeLayout inviteLayout;
  private AppCompatTextView priceListText, priceDropsText, stocksText,createPostText,createPollText,createImageText,accessRequestText;
  private HomeFeedFragment feedFragment;
  String userId;
  private View rootView;
  private TextView landingPageText;
  private SwipeRefreshLayout swipeRefreshLayout;

  private Personalization personalization;
  PriceDropAdapter priceDropAdapter;
  SchemeAdapter schemesAdapter;
  PriceListAdapter priceListAdapter;
  PromotionAdapter promotionAdapter;

  List<PriceDropModel> priceDrops;
  List<SchemesDetailModel> schemes;
  List<PriceLists> priceLists;
  List<Promotion> promotions;
  String priceListGroupId;
  /**
   * Holds the comma-separated group ids built in onCreateView. The swipe-refresh runnable sends
   * this same value again, so the ids are fixed for the life of the view.
   */
  String groupIds = "";
  /**
   * This value and allSchemesGroupIds are joined only when userSchemeGroupIds is blank; a
   * non-blank userSchemeGroupIds is used on its own.
   */
  String activePriceGroupIds;
  String allSchemesGroupIds;
  String userSchemeGroupIds;

  View priceListCard;

  View priceDropCard;

  RecyclerView  feedRecycler;

  private LinearLayout schemesCard;

  private FloatingActionButton fab;

  private Animation fabOpenAnim;
  private Animation fabCloseAnim;
  private Animation fabRotateClockAnim;
  private Animation fabRotateAntiClockAnim;

  /**
   * Bound into the layout through binding.setLoading, so views in the layout can react to it. It
   * is true while the FAB menu is open and false after collapseFab.
   */
  ObservableBoolean fabExpanded = new ObservableBoolean(false);

  ImageView noDataImage;

  /**
   * Requests the personalization bundle for the given group ids, and applyPersonalization turns a
   * successful response into cards. The user id comes from the stored "userId" preference and
   * falls back to the users field. If that field is still null, the resulting exception lands in
   * the Throwable catch, which only logs it. Every response and error path clears the refresh
   * spinner and, except on success, shows a toast.
   */
  private void fetchPersonalization(String groupIds) {
    try {
      userId = AppPreferences.getStringWithDefault(getActivity(), "userId", "");
      if (DateHelper.isBlank(userId)) {
        userId = users.getUserId();
      }
      // The request is sent only when a non-blank user id was resolved. Otherwise only the refresh
      // spinner is cleared, without a toast.
      if (!DateHelper.isBlank(userId)) {
        String token = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
        if (NetworkUtils.isNetworkAvailable(getActivity())) {
          ApiClient.getApiService(getActivity()).getPersonalization(token, groupIds, "5", true, true, true, true).enqueue(new ApiCallback<PersonalizationResponse>(getActivity()) {
            @Override
            public void onApiResponse(Response<PersonalizationResponse> t, boolean posted, String message) {
              PersonalizationResponse responseBody = t.body();
              // posted comes from ApiCallback and marks a successful call. A successful call with
              // no body, or with no personalization in it, is shown as a not-approved user. An
              // exception while the result is applied gives the generic failure toast.
              if (posted) {
                try {
                  if (responseBody != null && responseBody.getPersonalization() != null) {
                    personalization = responseBody.getPersonalization();
                    applyPersonalization(personalization);
                    swipeRefreshLayout.setRefreshing(false);

                  } else {
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showToast(HomeFragment.this.getActivity(), "You are not a approved user of MyDukan.");
                  }

                } catch (Exception e) {
                  swipeRefreshLayout.setRefreshing(false);
                  ToastUtils.showToast(HomeFragment.this.getActivity(), "could not able to open this page now, please contact MyDukan and get the help");
                }
              } else {
                swipeRefreshLayout.setRefreshing(false);
                // When the call is not successful and has no body, the toast gets an empty string
                // and not a server message.
                ToastUtils.showToast(getActivity(), responseBody != null ? responseBody.getMessage() : "");
              }
            }

            @Override
            public void onApiError(boolean taskSuccess, String errorMessage) {
              // The no-data image is made visible only here; onCreateView hides it when the view
              // is created.
              noDataImage.setVisibility(View.VISIBLE);
              swipeRefreshLayout.setRefreshing(false);
                ToastUtils.showToast(getActivity(), errorMessage == null ? "" : errorMessage);
            }

          });
        } else {
          ToastUtils.showNoInternetToast(getActivity());
          // The first call comes from onCreateView before swipeRefreshLayout is looked up, so the
          // synchronous offline and blank-id branches check for null. The network callbacks run
          // later, after the layout has been assigned.
          if (swipeRefreshLayout != null) swipeRefreshLayout.setRefreshing(false);
        }

      } else if (swipeRefreshLayout != null) {
        swipeRefreshLayout.setRefreshing(false);
      }
    } catch (Throwable e) {
      e.printStackTrace();
      AppLogger.error(e.getMessage());
    }

  }

  /**
   * Undoes the expand steps in the fifth FAB's listener. It clears the flag, restores full alpha
   * on the swipe layout, re-enables the scroll view, plays the close animation on the three action
   * buttons and rotates the toggle back. It also makes the three buttons non-clickable, so they
   * stop taking taps while the menu is closed.
   */
  private void collapseFab() {
    fabExpanded.set(false);
    binding.swipeRefresh.setAlpha(1);
    binding.scrollView.setEnabled(true);
    binding.secondFab.startAnimation(fabCloseAnim);
    binding.thirdFab.startAnimation(fabCloseAnim);
    binding.fab.startAnimation(fabCloseAnim);
    binding.fifthFab.startAnimation(fabRotateAntiClockAnim);
    binding.thirdFab.setClickable(false);
    binding.secondFab.setClickable(false);
    binding.fab.setClickable(false);
  }


  /**
   * Loads promotions and keeps only the enabled ones. The card is made visible before filtering,
   * and setupPromotions hides it again if nothing survives. For example, three promotions with one
   * enabled give a one-item list, and the card stays shown. If all three are disabled, the list is
   * empty and the card is hidden. When offline, only a toast is shown and the card's visibility is
   * left as it was.
   */
  private void loadPromotions() {
    try {
      if (NetworkUtils.isNetworkAvailable(getActivity())) {
        String jwtToken = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");

        ApiClient.getApiService(getActivity()).getPromotions(jwtToken).enqueue(new ApiCallback<PromotionsResponse>(getActivity()) {
          @Override
          public void onApiResponse(Response<PromotionsResponse> t, boolean posted, String message) {
            PromotionsResponse rs = t.body();

            if (posted) {
              if (rs != null && rs.getPromotions() != null && rs.getPromotions().size() > 0) {
                promotionCard.setVisibility(View.VISIBLE);
                promotions = new ArrayList<>();
                new ArrayList<>();

                for (Promotion promotion : rs.getPromotions()) {
                  if (promotion.getEnabled()) promotions.add(promotion);
                }
                setupPromotions(promotions);
              } else {
                promotionCard.setVisibility(View.GONE);
              }
            } else {
              ToastUtils.showToast(getActivity(), rs != null ? rs.getMessage() : "");
              promotionCard.setVisibility(View.GONE);
            }
          }

          @Override
          public void onApiError(boolean taskSuccess, String errorMessage) {
            promotionCard.setVisibility(View.GONE);
          }
        });
      } else {
        ToastUtils.showNoInternetToast(getActivity());
      }

    } catch (Exception ex) {
      ex.printStackTrace();
    }
  }

  /**
   * Fetches media data, saves it to preferences, and then lets updateHeaderTexts read it back from
   * there, not from the response object. Errors are ignored. In this class it is called only from
   * the swipe-refresh runnable.
   */
  private void loadMediaData() {
    String jwtToken = AppPreferences.getStringWithDefault(getActivity(), "loginToken", "");
    if (NetworkUtils.isNetworkAvailable(getActivity())) {
      ApiClient.getApiService(getActivity()).getMediaData(jwtToken).enqueue(new ApiCallback<MediaData>(getActivity()) {
        @Override
        public void onApiResponse(Response<MediaData> t, boolean posted, String message) {
          MediaData mediaData = t.body();
          if (mediaData != null) {
            AppPreferences.saveMediaData(getActivity(), mediaData);
            updateHeaderTexts();
          }
        }

        @Override
        public void onApiError(boolean taskSuccess, String errorMessage) {
          // Do nothing
        }
      });
    } else {
      ToastUtils.showNoInternetToast(getActivity());
    }
  }

  /**
   * Reads the stored media data and sets the landing text from the first landing-page entry. Each
   * home-page card component's text is used as a key, and a matching key sets a fixed label. If no
   * media data is stored, requireNonNull throws. An empty landing-page list also throws, at
   * get(0), before the card loop runs. Both cases are swallowed, so the texts keep their layout
   * values. It runs from onCreateView, from onActivityCreated and after loadMediaData succeeds.
   */
  private void updateHeaderTexts() {

    try {
      ComponentsMap componentsMap = Objects.requireNonNull(AppPreferences.getMediaData(getActivity())).getComponentsMap();
      landingPageText.setText(componentsMap.getLandingPage().get(0).getText());
      List<ComponentsModel> componentsModels = componentsMap.getHomePageCardsV1();
      for (ComponentsModel componentsModel : componentsModels) {
        if (componentsModel.getText().equals("myPriceDropsTitle")) {
          priceDropsText.setText("Price Drops");
        } else if (componentsModel.getText().equals("myDukanPriceListTitle")) {
          priceListText.setText("Price List");
        } else if (componentsModel.getText().equals("viewMyStocksTitle")) {
          stocksText.setText("My Stocks");
        }
      }
    } catch (Exception ex) {
      ex.printStackTrace();
    }

  }

  /**
   * Only ever makes the access-request text visible, for a stored sub-user who lacks access.
   * Nothing here hides it, and it is checked once, at the end of onCreateView.
   */
  private void updateAccessRequestVisibility() {
    Users u = AppPreferences.getUser(getActivity());
    if (u != null && u.getSubUser() && !u.getHasAccess()) {
      accessRequestText.setVisibility(View.VISIBLE);
    }
  }
  /**
   * Hides the single-post preview. showFeed makes it visible again the next time it gets a
   * non-null first post.
   */
  public void hideFeedRecycler() {
    feedRecycler.setVisibility(View.GONE);
  }
  /**
   * Shared by the header card and the header FAB, so both open the same post-type sheet.
   */
  public void showCreatePostDialog() {
    CreateOptionsBottomSheet.newInstance().show(getActivity().getSupportFragmentManager(), "selectPostTypeBottomDialogFragment");
  }
  /**
   * Handles only the access-request text. The stored user is checked again at tap time. The
   * request carries just the parent user id, and the host shows it with the parent's name, or with
   * the label "Parent" when no name is stored.
   */
  @Override
  public void onClick(View v) {

    switch(v.getId()) {

      case R.id.accessRequest: {
        Users u = AppPreferences.getUser(getActivity());
        if (u!=null && u.getSubUser() && u.getHasAccess() == false) {

          SubUsers subUsers = new SubUsers();
          subUsers.setParentUserId(u.getParentUserId());

          if(u.getParentUserName()!=null){
            homeActivity.showAccessRequest(subUsers, u.getParentUserName());
          }
          else {
            homeActivity.showAccessRequest(subUsers, "Parent");
          }
        }
        break;
      }

    }
  }

  /**
   * Dispatches on the id of the tapped item view, not the parent. The position indexes the list
   * that applyPersonalization stored in priceDrops or schemes, which are the same lists given to
   * those adapters, so the positions line up. Exceptions in those branches, such as an index out
   * of range, are only printed.
   */
  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
    switch (view.getId()) {
      case R.id.layoutCard_suggested: {
        FollowNearpersonModel item = new FollowNearpersonModel();
        item = suggestedUsers.get(position);
        if (item != null)
          ToastUtils.showToast(getActivity(), "UserName: " + item.getName());
        break;
      }
      case R.id.layout_pricedrop: {
        try{
          if(getActivity() != null && getActivity() != null){
            PriceDropModel item = new PriceDropModel();
            item = priceDrops.get(position);
            if (item != null) {
              Intent intent = new Intent(getActivity(), PriceDropActivity.class);
              intent.putExtra("HOME_PRICEDROP_DETAILS", item);
              startActivity(intent);
            }
          }
        }
        catch (Exception e){
          e.printStackTrace();
        }

        break;
      }
      // Any price-list item opens the host's price-list tab, whatever the position.
      case R.id.priceList_brandImage: {
        if(getActivity() != null)
        ((HomeActivity) getActivity()).selectPricelistTab();
        break;
      }
      case R.id.layout_schemes: {
        try{
          if(getActivity() != null && getActivity() != null) {
            SchemesDetailModel item = schemes.get(position);
            if (item != null) {
              Intent intent = new Intent(getActivity(), SchemesDetailActivity.class);
              intent.putExtra("schemeId", item.getId());
              startActivity(intent);
            }
          }
        }
        catch (Exception e){
          e.printStackTrace();
        }

        break;
      }
    }

  }

  @Override
  public void onDestroy() {
    super.onDestroy();

    if (homeActivity != null && homeActivity.videoPlayers != null && homeActivity.videoPlayers.size() > 0) {
      // Every player in the host's player list is released. The list is the one reset in
      // onCreateView.
      for (int i = 0; i < homeActivity.videoPlayers.size(); i++) {
        homeActivity.videoPlayers.get(i).releasePlayer();
      }
    }
  }

  /**
   * Position 999 is ignored. Any other position goes to the HomeFeedFragment found under its
   * simple class name as tag, which decrements that post's comment count. If no fragment carries
   * that tag, nothing happens.
   */
  public void refreshFeedItem(int position) {
    if (position != 999) {
      HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
      if (fragment != null) {
        fragment.decrementCommentCount(position);
      }
    }
  }

  /**
   * Only pauses every player in the host's list. Nothing in this class resumes them directly.
   */
  @Override
  public void onPause() {
    super.onPause();
    if (homeActivity != null && homeActivity.videoPlayers != null && homeActivity.videoPlayers.size() > 0) {
      for (int i = 0; i < homeActivity.videoPlayers.size(); i++) {
        homeActivity.videoPlayers.get(i).pausePlayer();
      }

    }

  }

  @Override
  public void onResume() {
    super.onResume();
    // Rebinding gives the videos new players in place of those onPause released: the card's and
    // the feed's below it.
    if (feedAdapter != null) feedAdapter.notifyDataSetChanged();
    // The feed fragment is found by the same class-name tag used in refreshFeedItem. Its adapter
    // is refreshed only when both the fragment and its adapter exist.
    HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
    if (fragment != null && fragment.feedAdapter != null) fragment.feedAdapter.notifyDataSetChanged();

  }

  /**
   * Collapses the menu only when it is open, so the close animations are not replayed on an
   * already-closed menu.
   */
  @Override
  public void onPurchaseInvoice() {
    if (fabExpanded.get()) {
      collapseFab();
    }
  }


  /**
   * Fills and shows the schemes card, and hides it for a null or empty list or on any exception.
   * Unlike setupPriceDrops, it sets the card's visibility itself. Each call creates a new adapter
   * over the given list and sets it on the same recycler.
   */
  private void setupSchemes(List<SchemesDetailModel> schemes) {
    try {
      if (schemes != null && schemes.size() > 0) {
        schemesCard.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = rootView.findViewById(R.id.nestedRecyclerView);
        recyclerView.setNestedScrollingEnabled(false);
        schemesAdapter = new SchemeAdapter(getActivity(), schemes, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(schemesAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.addItemDecoration(new SpacingItemDecoration(10, 0));
      } else {
        schemesCard.setVisibility(View.GONE);
      }

    } catch (Exception ex) {
      ex.printStackTrace();
      AppLogger.error(ex.getMessage());
      schemesCard.setVisibility(View.GONE);
    }
  }

  /**
   * Has no empty check of its own. applyPersonalization calls it only with a non-empty list and
   * shows the price-drop card afterwards. Taps on items come back to onItemClick, because the
   * fragment is passed as the listener.
   */
  private void setupPriceDrops(List<PriceDropModel> priceDrops) {

    RecyclerView recyclerView = rootView.findViewById(R.id.priceDropRecyclerView);
    recyclerView.setNestedScrollingEnabled(false);
    priceDropAdapter = new PriceDropAdapter(getActivity(), priceDrops, this);
    recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
    recyclerView.setAdapter(priceDropAdapter);
    recyclerView.addItemDecoration(new SpacingItemDecoration(10, 0));
    priceDropAdapter.notifyDataSetChanged();
  }

  /**
   * Shows the price-list card for a non-empty list and hides it otherwise. The click listener on
   * the list layout opens the host's price-list tab, the same target as a tap on an item image.
   */
  private void setupPriceLists(List<PriceLists> priceLists) {
    if (priceLists != null && priceLists.size() > 0) {
      priceListCard.setVisibility(View.VISIBLE);
      RecyclerView recyclerView = rootView.findViewById(R.id.priceListRecyclerView);
      recyclerView.setNestedScrollingEnabled(false);
      LinearLayout list = rootView.findViewById(R.id.pricelist_layout);
      priceListAdapter = new PriceListAdapter(getActivity(), priceListGroupId, priceLists, this);
      recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
      recyclerView.setAdapter(priceListAdapter);
      priceListAdapter.notifyDataSetChanged();
      list.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
          ((HomeActivity) getActivity()).selectPricelistTab();
        }
      });
    } else priceListCard.setVisibility(View.GONE);

  }

  /**
   * Receives the enabled-only list from loadPromotions. Any failure while the recycler is being
   * set up hides the card.
   */
  private void setupPromotions(List<Promotion> promotions) {
    try {
      if (promotions != null && promotions.size() > 0) {
        promotionCard.setVisibility(View.VISIBLE);
        RecyclerView recyclerView = rootView.findViewById(R.id.rv_Banners);
        recyclerView.setNestedScrollingEnabled(false);
        promotionAdapter = new PromotionAdapter(getActivity(), promotions);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(promotionAdapter);
        recyclerView.addItemDecoration(new SpacingItemDecoration(10, 0));
        promotionAdapter.notifyDataSetChanged();
      } else promotionCard.setVisibility(View.GONE);
    } catch (Exception e) {
      e.printStackTrace();
      promotionCard.setVisibility(View.GONE);
    }

  }

  /**
   * Calls updateHeaderTexts again after the activity is created. Both calls read the same stored
   * media data.
   */
  @Override
  public void onActivityCreated(Bundle savedInstanceState) {
    super.onActivityCreated(savedInstanceState);
    updateHeaderTexts();
  }

  /**
   * Builds the view and wires every handler. It then starts the brand, category, promotion and
   * personalization loads, and registers the refresh and scroll listeners. Most views are looked
   * up with findViewById, while the FABs and the main cards come from the binding.
   */
  @Override
  public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                           Bundle savedInstanceState) {

    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false);
    rootView = binding.getRoot();
    // Binds the menu flag into the layout, so later changes to fabExpanded reach the bound views
    // without calls from here.
    binding.setLoading(fabExpanded);
    homeActivity = (HomeActivity) getActivity();
    if (homeActivity != null) {
      // The host's player list is replaced with an empty one on each view creation. Players added
      // earlier are no longer reachable through it.
      homeActivity.videoPlayers = new ArrayList<>();
    }
    schemesCard = rootView.findViewById(R.id.card_schemes);
    View suggestionCard = rootView.findViewById(R.id.card_suggetions);
    priceListCard = rootView.findViewById(R.id.card_priceList);
    feedRecycler = rootView.findViewById(R.id.card_feed);
    priceDropCard = rootView.findViewById(R.id.card_priceProp);
    headerCard = rootView.findViewById(R.id.ln_header_card);
    fab = rootView.findViewById(R.id.fab_header_card);
    promotionCard = rootView.findViewById(R.id.card_promotion);
    createPostText = rootView.findViewById(R.id.createPost);
    createPollText = rootView.findViewById(R.id.createPoll);
    accessRequestText = rootView.findViewById(R.id.accessRequest);
    accessRequestText.setOnClickListener(this);
    noDataImage = rootView.findViewById(R.id.view_nodata);
    noDataImage.setVisibility(View.GONE);
    createImageText = rootView.findViewById(R.id.create_image);
    landingPageText = rootView.findViewById(R.id.landingpage_text);
    scrollView = rootView.findViewById(R.id.nested_scroll);
    inviteLayout = rootView.findViewById(R.id.invite_lt);
    TextView inviteButton = rootView.findViewById(R.id.invite_btn);
    priceListText = rootView.findViewById(R.id.txtMyDukanPriceList);
    priceDropsText = rootView.findViewById(R.id.txtMyPriceDrops);
    stocksText = rootView.findViewById(R.id.txtViewMyStocks);
    // The four animations are loaded once per view and reused every time the menu opens or closes.
    fabCloseAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_close);
    fabOpenAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_open);
    fabRotateClockAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_rotate_clock);
    fabRotateAntiClockAnim = AnimationUtils.loadAnimation(requireContext(), R.anim.fab_rotate_anticlock);
    updateHeaderTexts();
    // The fourth FAB is outside the collapse set. It opens the IMEI sheet whatever the menu state,
    // and its clickability is never changed here.
    binding.fourthFab.setOnClickListener(view -> {
      FirebaseHelper.logCustomEvent("imei_fab_click_home");
      ImeiOptionsSheet.newInstance().show(getActivity().getSupportFragmentManager(), "scanImeiFragment");
    });
    // Toggles the menu. Opening dims the swipe layout to 0.2 alpha, disables the scroll view,
    // plays the open animations and makes the three action buttons clickable, which collapseFab
    // reverses.
    binding.fifthFab.setOnClickListener(view -> {
      if (fabExpanded.get()) {
        collapseFab();
      } else {
        fabExpanded.set(true);
        binding.swipeRefresh.setAlpha((float) 0.2);
        binding.scrollView.setEnabled(false);
        binding.secondFab.startAnimation(fabOpenAnim);
        binding.thirdFab.startAnimation(fabOpenAnim);
        binding.fab.startAnimation(fabOpenAnim);
        binding.fifthFab.startAnimation(fabRotateClockAnim);
        binding.thirdFab.setClickable(true);
        binding.secondFab.setClickable(true);
        binding.fab.setClickable(true);
      }

    });


    // Each of the three menu actions starts its screen or sheet first and then collapses the menu,
    // so the menu is closed when the user comes back.
    binding.thirdFab.setOnClickListener(view -> {
      startActivity(
        new Intent(requireActivity(), CreatePostActivity.class));
      collapseFab();
    });
    binding.fab.setOnClickListener(view -> {
      Intent intent = new Intent(requireActivity(), SelectBrandActivity.class);
      intent.putExtra("isSellinActivity", true);
      startActivity(intent);
      collapseFab();
    });

    binding.secondFab.setOnClickListener(view -> {
      new InvoiceTypeBottomSheet().show(requireFragmentManager(), "Invoice");
      collapseFab();

    });
    binding.firstCard.setOnClickListener(view->{
      FirebaseHelper.logCustomEvent("home_mydukan_pricelist");
      ((HomeActivity) getActivity()).selectPricelistTab();
    });
    // Started through the host activity with REQUEST_CODE, followed by the slide transition, so
    // any result is delivered to the activity.
    binding.thirdCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_growbiz_my_stocks");
        Intent intent = new Intent(getActivity(), StocksSummaryActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
      }
    });
    binding.fourthCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_growbiz_price_drops");
        Intent intent = new Intent(getActivity(), PriceDropsActivity.class);
        getActivity().startActivityForResult(intent, REQUEST_CODE);
        getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
      }
    });
    binding.cancelButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        StockSalesBottomSheet.newInstance().show(getActivity().getSupportFragmentManager(), "scanImeiFragment");
      }
    });
    binding.retryButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_invoice");
        ((HomeActivity) getActivity()).showInvoiceTypeSheet();
      }
    });
    binding.panel.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
            FirebaseHelper.logCustomEvent("Phone finder activity");
            Intent intent = new Intent(getActivity(), PhoneFinderActivity.class);
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.left_out, R.anim.right_enter);
          }
    });
    binding.secondCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_mydukan_schemes");
        ((HomeActivity) getActivity()).openSchemes();
      }
    });

    inviteLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_invite");
        InviteDialogHelper helper = new InviteDialogHelper();
        helper.showInviteDialog(getActivity());
      }
    });
    // A new feed fragment is created on every view creation and handed to
    // BaseFragment.showFragmentWithBackStack. Other methods find it again by tag, not through this
    // field.
    feedFragment = new HomeFeedFragment();

    showFragmentWithBackStack(feedFragment, true, false);
    // An empty listener still makes the card clickable, so taps on the promotion card are consumed
    // there and do not reach its parents.
    promotionCard.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {}
    });

    createPostText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_create_price_list_from_card");
        Intent intent = new Intent(getActivity(), CreatePriceListNewActivity.class);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);

      }
    });

    createPollText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(getActivity(), CreateNewPollActivity.class);
        startActivity(intent);
      }
    });

    createImageText.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        FirebaseHelper.logCustomEvent("home_create_price_list_by_image_from_card");
        Intent intent = new Intent(getActivity(), ImagePostActivity.class);
        intent.putExtra("page", "NewPost");
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.right_enter, R.anim.left_out);

      }
    });

    // If homeActivity is null, the getBrands call throws. The catch then skips everything else in
    // this block, including promotions and fetchPersonalization.
    try {

      homeActivity.getBrands();
      homeActivity.getCategories();
      users = AppPreferences.getUser(getActivity());
      if (users != null) {
        users.getGroups();


        // The last active subscription in the list is the one chosen. The card is hidden when that
        // subscription is active and DateHelper.isDateAfterNow is false for its expiry date;
        // otherwise promotions are loaded. A user with no subscriptions always loads promotions.
        // With no stored user, neither happens, and the card keeps its layout visibility.
        if (users != null && users.getSubscriptions() != null && users.getSubscriptions().size() > 0) {
          Subscriptions subscription = new Subscriptions();
          for(Subscriptions s: users.getSubscriptions()) {
            if(s.isActive()){
              subscription = s;
            }
          }

          if (subscription != null && subscription.isActive() && !DateHelper.isDateAfterNow(subscription.getSubscriptionExpiryDate())) {
            promotionCard.setVisibility(View.GONE);
          } else loadPromotions();
        } else
          loadPromotions();
      }
      userSchemeGroupIds = AppPreferences.getStringWithDefault(getActivity(), "GROUPID_USER_SCHEMES_PRICES", "");
      activePriceGroupIds = AppPreferences.getStringWithDefault(getActivity(), "ACTIVE_PRICE_GROUP_IDS", "");
      allSchemesGroupIds = AppPreferences.getStringWithDefault(getActivity(), "groupId_ALLSCHEMESGRPS", "");
      // For example, with a blank user value, active ids "a,b" and all-scheme ids "c", groupIds
      // becomes "a,b,c".
      if (!DateHelper.isBlank(userSchemeGroupIds)) {
        groupIds = userSchemeGroupIds;
      } else {
        groupIds = activePriceGroupIds + "," + allSchemesGroupIds;
      }

      fetchPersonalization(groupIds);
    } catch (Exception ex) {
      ex.printStackTrace();
      AppLogger.error(ex.getMessage());
    }
    new LinearSmoothScroller(getActivity()) {
      @Override
      protected int getVerticalSnapPreference() {
        return -1;
      }
    };

    swipeRefreshLayout = rootView.findViewById(R.id.swipe_refresh_layout);
    swipeRefreshLayout.setColorSchemeResources(R.color.blue_purple);
    // A pull posts a runnable that runs one second later on the handler's thread. It sets the
    // spinner, then starts the personalization, feed and media-data refreshes together. Only the
    // personalization path clears the spinner, and it reuses the groupIds built at creation.
    swipeRefreshLayout.setOnRefreshListener(() -> new Handler().postDelayed(() -> {
      swipeRefreshLayout.setRefreshing(true);
      fetchPersonalization(groupIds);
      if(feedFragment != null) {
        feedFragment.refreshPosts();
      }
      loadMediaData();
    }, 1000));

    // Scrolling down to the bottom asks the feed fragment for more posts. Scrolling down while the
    // preview is outside the visible range rebinds its video.
    scrollView.setOnScrollChangeListener((NestedScrollView.OnScrollChangeListener) (view, x, y, oldx, oldy) -> {

      if( view.getChildAt(view.getChildCount() - 1) != null)
      {
        // The threshold is the last child's height minus the scroll view's height, which is the
        // largest scroll offset. For example, content 3000 px tall in a 1200 px view gives 1800,
        // so a downward move to y=1800 triggers loading. Each further downward scroll event at
        // that point triggers it again.
        if ((y >= (view.getChildAt(view.getChildCount() - 1).getMeasuredHeight() - view.getMeasuredHeight())) &&
          y > oldy)
        {
         HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
          if(fragment != null ) {
            fragment.loadMoreOnScroll();
          }
          //Do pagination.. i.e. fetch new data
        }

        if (y > oldy) {
          if(isViewVisible(feedRecycler)){
            if (feedAdapter != null && feedRequest != null) {
           }
          } else {
            if (feedAdapter != null && feedRequest != null) {
              feedAdapter.bindVideo(feedCallback, feedRequest);
            }
          }
        }
      }
    });
    headerCard.setOnClickListener(v -> {
      FirebaseHelper.logCustomEvent("home_create_new_card");
       showCreatePostDialog();
    });
    fab.setOnClickListener(v -> {
      showCreatePostDialog();
    });
    // Runs last, so the access-request text, which already has its click listener, is shown only
    // after the stored user has been read.
    updateAccessRequestVisibility();
    return rootView;
  }


  /**
   * Shows only the first post, through a new adapter on each call, and keeps it in feedRequest for
   * the scroll listener. A null list or an empty list throws inside the try, and the preview is
   * hidden. A null first element leaves everything unchanged.
   */
  public void showFeed(List<CreatePostRequest> feeds) {

    try {
      if (feeds.get(0) != null) {
        feedRequest = feeds.get(0);
        feedRecycler.setVisibility(View.VISIBLE);
        feedRecycler.setNestedScrollingEnabled(false);
        List<CreatePostRequest> postRequestList = new ArrayList<>();
        postRequestList.add(feeds.get(0));
        feedAdapter = new PostFeedAdapter(getActivity(), postRequestList, "feeds");
        feedRecycler.setAdapter(feedAdapter);
      }
    } catch (Exception e) {
      e.printStackTrace();
      feedRecycler.setVisibility(View.GONE);
    }

  }
  /**
   * Returns false for a null view, or one that is not shown, which means the view or one of its
   * ancestors is not visible or it is not attached. Otherwise it compares the view's global
   * visible rectangle with the scroll view's hit rectangle. Note that intersect overwrites
   * windowRect with the overlap.
   */
  public boolean isViewVisible(final View targetView) {
    if (targetView == null) {
      return false;
    }
    if (!targetView.isShown()) {
      return false;
    }
    final Rect windowRect = new Rect();
    targetView.getGlobalVisibleRect(windowRect);
    final Rect scrollRect = new Rect();
    scrollView.getHitRect(scrollRect);
    if (windowRect.intersect(scrollRect)) {
      // The view has some visible parts in the scrollview's range.
      return true;
    }
    return false;
  }
  /**
   * Ignores position 999 in the same way as refreshFeedItem. Any other position goes to the feed
   * fragment found by tag, which increments that post's comment count.
   */
  public void notifyFeedItemChanged(int position, int count) {
    if(position != 999) {
      HomeFeedFragment fragment = (HomeFeedFragment) getActivity().getSupportFragmentManager().findFragmentByTag(HomeFeedFragment.class.getSimpleName());
      if (fragment != null) {
        // The count passed is one more than count. The adapter adds exactly one to the post's
        // comment count, whatever count it is given.
        fragment.incrementCommentCount(position, count + 1);
      }
    }
  }
  /**
   * Handles price drops, schemes and price lists in that order, and hides each card whose list is
   * null or empty. One catch wraps all three. If setting up price drops throws, the scheme and
   * price-list sections are skipped and those cards keep their current visibility. The lists are
   * stored in fields so that onItemClick can index them by position.
   */
  private void applyPersonalization(Personalization personalization) {
    if (personalization != null) {
      try {

        if (personalization.getPriceDrops() != null && personalization.getPriceDrops().size() > 0) {
          priceDrops = personalization.getPriceDrops();
          setupPriceDrops(priceDrops);
          priceDropCard.setVisibility(View.VISIBLE);
        } else
          priceDropCard.setVisibility(View.GONE);

        if (personalization.getSchemesDetailModel() != null && personalization.getSchemesDetailModel().size() > 0) {
          schemes = personalization.getSchemesDetailModel();
          setupSchemes(schemes);
        } else
          schemesCard.setVisibility(View.GONE);

        if (personalization.getPriceLists() != null && personalization.getPriceLists().size() > 0) {
          priceLists = personalization.getPriceLists();
          setupPriceLists(priceLists);
          priceListCard.setVisibility(View.VISIBLE);
        } else
          priceListCard.setVisibility(View.GONE);
      } catch (Exception ex) {
        ex.printStackTrace();
      }
    }
  }
}
