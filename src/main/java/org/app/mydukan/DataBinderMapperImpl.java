/*
 * Turns an Android layout resource id and an inflated root view into the binding object for one of
 * this app's layouts. A static SparseIntArray first converts each R.layout id into a private
 * ordinal from 1 to 220. getDataBinder then requires the root view to carry a tag, splits the
 * ordinal into blocks of fifty, and passes it to one of five switch methods. Each switch case
 * accepts only the exact tag string for its layout and builds one binding class; any other tag
 * throws IllegalArgumentException, and layouts missing from the table give null.
 * collectDependencies names the androidx base-adapters mapper as the single dependency.
 */
package org.app.mydukan;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import org.app.mydukan.binding.AccessRequestPopupBinding;
import org.app.mydukan.binding.ActivationModelAdapterBinding;
import org.app.mydukan.binding.ActivityActivationBinding;
import org.app.mydukan.binding.ActivityAddModelsBinding;
import org.app.mydukan.binding.ActivityAddModelsPriceListBinding;
import org.app.mydukan.binding.BrandSeriesBinding;
import org.app.mydukan.binding.ActivityBrandSalesBinding;
import org.app.mydukan.binding.ProductDetailFragmentBinding;
import org.app.mydukan.binding.ActivityClaimBinding;
import org.app.mydukan.binding.FeedPostDetailBindingImpl;
import org.app.mydukan.binding.ActivityConfirmPriceListBinding;
import org.app.mydukan.binding.PollCreateBindingImpl;
import org.app.mydukan.binding.CreatePollBindingImpl;
import org.app.mydukan.binding.PollFormBindingImpl;
import org.app.mydukan.binding.PostListFragmentBinding;
import org.app.mydukan.binding.CreatePriceBinding;
import org.app.mydukan.binding.CategoryBinding;
import org.app.mydukan.binding.ActivityCreatePriceListNewBinding;
import org.app.mydukan.binding.TableDetailBinding;
import org.app.mydukan.binding.ActivityEditProfileBinding;
import org.app.mydukan.binding.FilterFragmentBinding;
import org.app.mydukan.binding.ActivityFollowUserBinding;
import org.app.mydukan.binding.UserSearchBindingImpl;
import org.app.mydukan.binding.ActivityGrowBizDistributorsDetailsBinding;
import org.app.mydukan.binding.ActivityHomeBinding;
import org.app.mydukan.binding.SeriesExpandBinding;
import org.app.mydukan.binding.InvoiceFormBindingImpl;
import org.app.mydukan.binding.LaunchActivityBinding;
import org.app.mydukan.binding.ActivityMallDeliveryLocationBinding;
import org.app.mydukan.binding.OrdersBinding;
import org.app.mydukan.binding.ActivityMallPaymentOptionsBinding;
import org.app.mydukan.binding.ProductDetailBinding;
import org.app.mydukan.binding.ActivityMallProductListBinding;
import org.app.mydukan.binding.ProductListFragmentBinding;
import org.app.mydukan.binding.ActivityMallShopDetailsBinding;
import org.app.mydukan.binding.PlanRateBindingImpl;
import org.app.mydukan.binding.ActivityMyApprovalBinding;
import org.app.mydukan.binding.ActivityMySalesBinding;
import org.app.mydukan.binding.MySchemeListBinding;
import org.app.mydukan.binding.SellInOutBinding;
import org.app.mydukan.binding.ActivityMyStaffBinding;
import org.app.mydukan.binding.ActivityMyStocksBinding;
import org.app.mydukan.binding.ProfileBinding2;
import org.app.mydukan.binding.ActivityOrderCartBinding2;
import org.app.mydukan.binding.OrderListBinding;
import org.app.mydukan.binding.ActivityOrderPostBinding;
import org.app.mydukan.binding.OrderConfirmFragmentBinding;
import org.app.mydukan.binding.ActivityParentChildUsersBinding;
import org.app.mydukan.binding.FeedBindingImpl;
import org.app.mydukan.binding.ActivityPostListBinding;
import org.app.mydukan.binding.ActivityPreviewPriceListBinding;
import org.app.mydukan.binding.PriceDropBinding;
import org.app.mydukan.binding.ActivityPriceDropsBinding;
import org.app.mydukan.binding.ActivityPriceListBinding;
import org.app.mydukan.binding.ActivityPriceListTemplateBinding;
import org.app.mydukan.binding.ActivityProfileBinding2;
import org.app.mydukan.binding.ActivityPurchaseInvoiceBinding;
import org.app.mydukan.binding.ActivitySchemesBinding;
import org.app.mydukan.binding.SchemeDetailsFragmentBinding;
import org.app.mydukan.binding.ActivitySearchBinding;
import org.app.mydukan.binding.ActivitySelectBrandBinding;
import org.app.mydukan.binding.ActivitySelectCategoryBinding;
import org.app.mydukan.binding.ActivitySelloutBinding;
import org.app.mydukan.binding.ServiceCenterBinding;
import org.app.mydukan.binding.ActivitySharePriceListBinding;
import org.app.mydukan.binding.ActivitySpecificationBinding;
import org.app.mydukan.binding.ActivityStocksBrandBinding;
import org.app.mydukan.binding.StocksBinding;
import org.app.mydukan.binding.ActivityStorePriceBinding;
import org.app.mydukan.binding.ActivitySubscriptionBinding;
import org.app.mydukan.binding.ActivityUserLocationBinding;
import org.app.mydukan.binding.ActivityUserProductInvoiceBinding;
import org.app.mydukan.binding.ActivityUserProfileBinding;
import org.app.mydukan.binding.ActivityUserProfile2Binding;
import org.app.mydukan.binding.ActivityUserSalesInvoiceBinding;
import org.app.mydukan.binding.InvoicePdfBinding;
import org.app.mydukan.binding.AdapterBrandModelLayoutBinding;
import org.app.mydukan.binding.AdapterPostPollItemsBinding;
import org.app.mydukan.binding.AddModelsPriceListBinding;
import org.app.mydukan.binding.AddStockModelAdaptorBinding;
import org.app.mydukan.binding.AddStocksBinding;
import org.app.mydukan.binding.AddStocksBottomFragmentDialogBinding;
import org.app.mydukan.binding.AddStocksDealerAdapterBinding;
import org.app.mydukan.binding.AlertChangeDeliveryAddressBinding;
import org.app.mydukan.binding.BidPostItemBinding;
import org.app.mydukan.binding.BrandItemListBinding;
import org.app.mydukan.binding.BrandListItemBinding;
import org.app.mydukan.binding.ModelNameBinding;
import org.app.mydukan.binding.CategoryModelItemBinding;
import org.app.mydukan.binding.CommentItemBinding;
import org.app.mydukan.binding.DialogSummaryCalanderMonthItemBinding;
import org.app.mydukan.binding.DownloadedFileDetailBinding;
import org.app.mydukan.binding.FollowUserGridItemBinding;
import org.app.mydukan.binding.FollowUserListItemBinding;
import org.app.mydukan.binding.FollowingUserItemBinding;
import org.app.mydukan.binding.FragmentComparisonBinding;
import org.app.mydukan.binding.FragmentFeatureBinding;
import org.app.mydukan.binding.FragmentHomeBinding;
import org.app.mydukan.binding.FragmentHomeFeedBinding;
import org.app.mydukan.binding.EmptyRecyclerBinding;
import org.app.mydukan.binding.FragmentListPostBinding;
import org.app.mydukan.binding.FragmentLoginEmailBinding;
import org.app.mydukan.binding.FragmentMallBinding;
import org.app.mydukan.binding.FragmentMallHomeBinding;
import org.app.mydukan.binding.FragmentMallHome2Binding;
import org.app.mydukan.binding.FragmentMobileVerificationBinding;
import org.app.mydukan.binding.FragmentMyOrderListBinding;
import org.app.mydukan.binding.OrderPostBinding;
import org.app.mydukan.binding.FragmentOtpVerificationBinding;
import org.app.mydukan.binding.FragmentPriceDropBinding;
import org.app.mydukan.binding.FragmentPriceListBinding;
import org.app.mydukan.binding.FragmentSchemesBinding;
import org.app.mydukan.binding.SearchBinding2;
import org.app.mydukan.binding.FragmentSelectBusinessBinding;
import org.app.mydukan.binding.FragmentSelectIndustryBinding;
import org.app.mydukan.binding.FragmentSpecificationBinding;
import org.app.mydukan.binding.FragmentUpdatePaymentBottomBinding;
import org.app.mydukan.binding.FragmentUpdatePhoneNumberBinding2;
import org.app.mydukan.binding.FragmentUploadInvoiceBinding;
import org.app.mydukan.binding.FragmentVerifyOtpBinding;
import org.app.mydukan.binding.HomeDashboardBinding;
import org.app.mydukan.binding.GrowbizDisclaimerDialogBinding;
import org.app.mydukan.binding.ImeiDetailsListBinding;
import org.app.mydukan.binding.ImeiItemBinding;
import org.app.mydukan.binding.IndustryListItemBinding;
import org.app.mydukan.binding.InvoiceTypeBinding;
import org.app.mydukan.binding.InvoiceDialogBinding;
import org.app.mydukan.binding.InvoicePaymentModesItemBinding;
import org.app.mydukan.binding.ItemApprovalProductDetailsBinding;
import org.app.mydukan.binding.ItemApprovalStaffDetailsBinding;
import org.app.mydukan.binding.ItemImeiAdapterBinding2;
import org.app.mydukan.binding.ItemImeiColorListBinding;
import org.app.mydukan.binding.ItemImeiDetailsBinding;
import org.app.mydukan.binding.ItemMallHomeBinding;
import org.app.mydukan.binding.ItemMallOrderFormBinding;
import org.app.mydukan.binding.ItemMallSelectQuantityBinding;
import org.app.mydukan.binding.PaymentItemBinding;
import org.app.mydukan.binding.ItemSalesBrandListBinding;
import org.app.mydukan.binding.ItemSalesModelListBinding;
import org.app.mydukan.binding.ItemSalesProductListBinding;
import org.app.mydukan.binding.ItemSchemesListBinding;
import org.app.mydukan.binding.ItemSelloutAdapterBinding;
import org.app.mydukan.binding.ItemStockListBinding;
import org.app.mydukan.binding.ItemStocksBrandListBinding;
import org.app.mydukan.binding.LayoutChangeAddressBinding;
import org.app.mydukan.binding.LayoutFilterDialogBinding;
import org.app.mydukan.binding.LayoutMallHomeItemBinding;
import org.app.mydukan.binding.ToolbarBinding;
import org.app.mydukan.binding.LayoutProductDescriptionItemBinding;
import org.app.mydukan.binding.SellerPriceItemBinding;
import org.app.mydukan.binding.MallProductItemBinding;
import org.app.mydukan.binding.ModelDetailBinding;
import org.app.mydukan.binding.ModelListBinding;
import org.app.mydukan.binding.ModelListInnerlistBinding;
import org.app.mydukan.binding.ModelSearchItemBinding;
import org.app.mydukan.binding.MovePurchaseToSellInBottomSheetBinding;
import org.app.mydukan.binding.MultipleInvoiceItemBinding;
import org.app.mydukan.binding.InvoiceBinding;
import org.app.mydukan.binding.MyBrandsListPopupBinding;
import org.app.mydukan.binding.MyStaffListItemBinding;
import org.app.mydukan.binding.SellInOutBinding2;
import org.app.mydukan.binding.NetworkPostItemBinding;
import org.app.mydukan.binding.NotificationPostDetailBinding;
import org.app.mydukan.binding.OrderCartItemBinding;
import org.app.mydukan.binding.OrderConfirmListPopupBinding;
import org.app.mydukan.binding.OrderPostListItemBinding;
import org.app.mydukan.binding.ParentsChildUserItemBinding;
import org.app.mydukan.binding.PaymentTrackerItemBinding2;
import org.app.mydukan.binding.PlanModelItemBinding;
import org.app.mydukan.binding.PollOptionItemBinding;
import org.app.mydukan.binding.SearchUserPopupBinding;
import org.app.mydukan.binding.PopupPricelistItemBinding;
import org.app.mydukan.binding.PostConditionItemBinding;
import org.app.mydukan.binding.PriceDropClaimItemBinding;
import org.app.mydukan.binding.PriceDropListAdapterBinding;
import org.app.mydukan.binding.PriceDropTitlebarAdapterBinding;
import org.app.mydukan.binding.PriceListModelItemBinding;
import org.app.mydukan.binding.PriceListModelListBinding;
import org.app.mydukan.binding.PricedropInnerlistAdapterBinding;
import org.app.mydukan.binding.ProductItemBindingImpl;
import org.app.mydukan.binding.PurchaseInvoiceListItemBinding2;
import org.app.mydukan.binding.ProductListBinding;
import org.app.mydukan.binding.SchemeFeedbackPopupBinding;
import org.app.mydukan.binding.SchemeItemListBinding;
import org.app.mydukan.binding.SchemesPopupBinding;
import org.app.mydukan.binding.TrackClaimBindingImpl;
import org.app.mydukan.binding.SchemesEarningsItemBinding;
import org.app.mydukan.binding.SearchBrandsItemBinding;
import org.app.mydukan.binding.SearchItemBinding;
import org.app.mydukan.binding.SellOutBottomFragmentDialogBinding;
import org.app.mydukan.binding.SelloutBrandAdapterBinding;
import org.app.mydukan.binding.SeriesListBinding2;
import org.app.mydukan.binding.SeriesWiseImeisBinding;
import org.app.mydukan.binding.ServiceListItemBinding;
import org.app.mydukan.binding.ImeiActivationBinding;
import org.app.mydukan.binding.SingleImeiDeleteBottomFragmentBinding;
import org.app.mydukan.binding.ImeiSellInBinding;
import org.app.mydukan.binding.SellOutFormBinding;
import org.app.mydukan.binding.SortOptionsBindingImpl;
import org.app.mydukan.binding.SummaryCalanderActivityBinding;
import org.app.mydukan.binding.AccessSummaryBinding;
import org.app.mydukan.binding.TemplatePollfeedBinding;
import org.app.mydukan.binding.ToolbarModelListAdapterBinding;
import org.app.mydukan.binding.UserInvoiceItemBinding2;
import org.app.mydukan.binding.UserListFollowerItemBinding;
import org.app.mydukan.binding.UserMallOrderItemBinding;
import org.app.mydukan.binding.UserOrdersBinding;
import org.app.mydukan.binding.UserPostItemBinding2;
import org.app.mydukan.binding.UserTypeItemBinding;
import org.app.mydukan.binding.VideoItemBindingImpl;
import org.app.mydukan.binding.SellersToolbarBinding;
import org.app.mydukan.binding.SalesInfoBinding;
import org.app.mydukan.binding.PriceListBinding;
import org.app.mydukan.binding.ModelRowBinding;
import org.app.mydukan.binding.ModelItemBinding;
import org.app.mydukan.binding.MallProductItemBinding2;
import org.app.mydukan.binding.ItemSelectBinding;
import org.app.mydukan.binding.FiltersBinding;
import org.app.mydukan.binding.BrandModelQuantityBinding;
import org.app.mydukan.binding.ActivityImagePostBinding;

/**
 * The data binding runtime calls getDataBinder on a DataBinderMapper with a layout id and expects
 * either a binding or null. Every field here is static and is written only in the static
 * initializer, so after class loading the methods only read shared state. The instance itself
 * carries no fields, which means any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Ordinals start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder treats a result of 0 or less as an unknown layout and returns null. A layout
   * given ordinal 0 could not be told apart from a miss and would never be bound.
   */
  private static final int LAYOUT_ACCESSREQUESTPOPUP = 1;

  /**
   * The ordinals run without gaps and follow the order of the layout file names, which is also the
   * order of the cases across the five switch methods. Inserting a layout in the middle shifts
   * every later ordinal by one and can push an entry across a fifty-wide block boundary into a
   * different method.
   */
  private static final int LAYOUT_ACTIVATIONMODELADAPTER = 2;

  private static final int LAYOUT_ACTIVITYACTIVATION = 3;

  private static final int LAYOUT_ACTIVITYADDMODELS = 4;

  /**
   * The constant name and the tag string at its case both keep the file name
   * activity_add_models_price_list_actvity letter for letter. The tag comparison is exact, so
   * renaming the layout file means changing the table key, the tag literal and the message
   * together.
   */
  private static final int LAYOUT_ACTIVITYADDMODELSPRICELISTACTVITY = 5;

  /**
   * Ordinal 6 belongs to activity_add_stocks_model, but its case constructs BrandSeriesBinding.
   * Search by layout name rather than by binding class name when tracing which class a screen
   * receives.
   */
  private static final int LAYOUT_ACTIVITYADDSTOCKSMODEL = 6;

  private static final int LAYOUT_ACTIVITYBRANDSALES = 7;

  /**
   * Ordinal 8 is activity_buy, whose case builds ProductDetailFragmentBinding. Class names in this
   * file do not reliably echo their layout, so the case body is the only source for the pairing.
   */
  private static final int LAYOUT_ACTIVITYBUY = 8;

  private static final int LAYOUT_ACTIVITYCLAIM = 9;

  private static final int LAYOUT_ACTIVITYCOMMENTPOST = 10;

  private static final int LAYOUT_ACTIVITYCONFIRMPRICELIST = 11;

  private static final int LAYOUT_ACTIVITYCREATENEWPOLL = 12;

  /**
   * Constant names are the file names upper-cased with underscores removed, so
   * activity_create_new_poll2 becomes the name below. If two file names collapsed to the same
   * constant, the class would not compile, because Java forbids two fields with one name.
   */
  private static final int LAYOUT_ACTIVITYCREATENEWPOLL2 = 13;

  private static final int LAYOUT_ACTIVITYCREATEPOLL = 14;

  private static final int LAYOUT_ACTIVITYCREATEPOST = 15;

  private static final int LAYOUT_ACTIVITYCREATEPRICELIST = 16;

  private static final int LAYOUT_ACTIVITYCREATEPRICELIST2 = 17;

  private static final int LAYOUT_ACTIVITYCREATEPRICELISTNEW = 18;

  private static final int LAYOUT_ACTIVITYDESCRIPTIONPOST = 19;

  private static final int LAYOUT_ACTIVITYEDITPROFILE = 20;

  private static final int LAYOUT_ACTIVITYFILTERS = 21;

  private static final int LAYOUT_ACTIVITYFOLLOWUSER = 22;

  private static final int LAYOUT_ACTIVITYFOLLOWINGLIST = 23;

  private static final int LAYOUT_ACTIVITYGROWBIZDISTRIBUTORSDETAILS = 24;

  /**
   * activity_home has ordinal 25, exactly the middle of the first block. (25 - 1) / 50 = 0, so it
   * goes to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYHOME = 25;

  private static final int LAYOUT_ACTIVITYIMAGEPOST = 26;

  private static final int LAYOUT_ACTIVITYINVOICE = 27;

  private static final int LAYOUT_ACTIVITYLAUNCH = 28;

  private static final int LAYOUT_ACTIVITYMALLDELIVERYLOCATION = 29;

  private static final int LAYOUT_ACTIVITYMALLORDERFORM = 30;

  private static final int LAYOUT_ACTIVITYMALLPAYMENTOPTIONS = 31;

  private static final int LAYOUT_ACTIVITYMALLPRODUCTDETAILS = 32;

  private static final int LAYOUT_ACTIVITYMALLPRODUCTLIST = 33;

  private static final int LAYOUT_ACTIVITYMALLSELECTQUANTITY = 34;

  private static final int LAYOUT_ACTIVITYMALLSHOPDETAILS = 35;

  private static final int LAYOUT_ACTIVITYMERCHANT = 36;

  private static final int LAYOUT_ACTIVITYMYAPPROVAL = 37;

  private static final int LAYOUT_ACTIVITYMYSALES = 38;

  private static final int LAYOUT_ACTIVITYMYSCHEMES = 39;

  private static final int LAYOUT_ACTIVITYMYSELLOUT = 40;

  private static final int LAYOUT_ACTIVITYMYSTAFF = 41;

  private static final int LAYOUT_ACTIVITYMYSTOCKS = 42;

  /**
   * Ordinal 43, activity_network_user_profile, builds ProfileBinding2. That is a different class
   * from ActivityProfileBinding2, which ordinal 57 builds for activity_profile.
   */
  private static final int LAYOUT_ACTIVITYNETWORKUSERPROFILE = 43;

  private static final int LAYOUT_ACTIVITYORDERCART = 44;

  private static final int LAYOUT_ACTIVITYORDERCARTNEW = 45;

  private static final int LAYOUT_ACTIVITYORDERPOST = 46;

  private static final int LAYOUT_ACTIVITYORDERPRICELIST = 47;

  private static final int LAYOUT_ACTIVITYPARENTCHILDUSERS = 48;

  private static final int LAYOUT_ACTIVITYPOSTFEED = 49;

  /**
   * Ordinal 50 is the last one routed to internalGetViewDataBinding1: (50 - 1) / 50 = 0 in integer
   * division. Ordinal 51 gives 50 / 50 = 1 and moves to the second method.
   */
  private static final int LAYOUT_ACTIVITYPOSTLIST = 50;

  /**
   * First ordinal of the second block. internalGetViewDataBinding2 opens with this case, and (51 -
   * 1) / 50 = 1 is what sends it there.
   */
  private static final int LAYOUT_ACTIVITYPREVIEWPRICELIST = 51;

  private static final int LAYOUT_ACTIVITYPRICEDROP = 52;

  private static final int LAYOUT_ACTIVITYPRICEDROPS = 53;

  private static final int LAYOUT_ACTIVITYPRICELIST = 54;

  private static final int LAYOUT_ACTIVITYPRICELISTTEMPLATE = 55;

  private static final int LAYOUT_ACTIVITYPRODUCTS = 56;

  private static final int LAYOUT_ACTIVITYPROFILE = 57;

  private static final int LAYOUT_ACTIVITYPURCHASEINVOICE = 58;

  private static final int LAYOUT_ACTIVITYSCHEMES = 59;

  private static final int LAYOUT_ACTIVITYSCHEMESDETAIL = 60;

  private static final int LAYOUT_ACTIVITYSEARCH = 61;

  private static final int LAYOUT_ACTIVITYSELECTBRAND = 62;

  private static final int LAYOUT_ACTIVITYSELECTCATEGORY = 63;

  private static final int LAYOUT_ACTIVITYSELLOUT = 64;

  private static final int LAYOUT_ACTIVITYSERVICECENTER = 65;

  private static final int LAYOUT_ACTIVITYSHAREPRICELIST = 66;

  private static final int LAYOUT_ACTIVITYSPECIFICATION = 67;

  private static final int LAYOUT_ACTIVITYSTOCKSBRAND = 68;

  private static final int LAYOUT_ACTIVITYSTOCKSSUMMARY = 69;

  private static final int LAYOUT_ACTIVITYSTOREPRICE = 70;

  private static final int LAYOUT_ACTIVITYSUBSCRIPTION = 71;

  private static final int LAYOUT_ACTIVITYUSERLOCATION = 72;

  /**
   * Ordinal 73, activity_user_mall_order, is in the second block. Ordinal 215,
   * user_mall_order_item, is in the fifth block, so the two related layouts are handled by
   * different methods.
   */
  private static final int LAYOUT_ACTIVITYUSERMALLORDER = 73;

  private static final int LAYOUT_ACTIVITYUSERPRODUCTINVOICE = 74;

  private static final int LAYOUT_ACTIVITYUSERPROFILE = 75;

  private static final int LAYOUT_ACTIVITYUSERPROFILE2 = 76;

  private static final int LAYOUT_ACTIVITYUSERSALESINVOICE = 77;

  private static final int LAYOUT_ACTIVITYVIEWINVOICE = 78;

  private static final int LAYOUT_ADAPTERBRANDMODELLAYOUT = 79;

  private static final int LAYOUT_ADAPTERPOSTPOLLITEMS = 80;

  private static final int LAYOUT_ADDMODELSPRICELIST = 81;

  private static final int LAYOUT_ADDSTOCKMODELADAPTOR = 82;

  private static final int LAYOUT_ADDSTOCKS = 83;

  private static final int LAYOUT_ADDSTOCKSBOTTOMFRAGMENTDIALOG = 84;

  private static final int LAYOUT_ADDSTOCKSDEALERADAPTER = 85;

  /**
   * Ordinal 86, add_stocks_series_adapter. Its SeriesExpandBinding case is in the second switch,
   * and series_list at ordinal 200 is in the fourth.
   */
  private static final int LAYOUT_ADDSTOCKSSERIESADAPTER = 86;

  private static final int LAYOUT_ALERTCHANGEDELIVERYADDRESS = 87;

  private static final int LAYOUT_BIDPOSTITEM = 88;

  private static final int LAYOUT_BRANDITEMLIST = 89;

  private static final int LAYOUT_BRANDLISTITEM = 90;

  private static final int LAYOUT_BUYMODELLIST = 91;

  private static final int LAYOUT_CATEGORYMODELITEM = 92;

  private static final int LAYOUT_COMMENTITEM = 93;

  private static final int LAYOUT_DIALOGSUMMARYCALANDERMONTHITEM = 94;

  private static final int LAYOUT_DOWNLOADEDFILEDETAIL = 95;

  private static final int LAYOUT_FOLLOWUSERGRIDITEM = 96;

  private static final int LAYOUT_FOLLOWUSERLISTITEM = 97;

  private static final int LAYOUT_FOLLOWINGUSERITEM = 98;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 99;

  /**
   * (100 - 1) / 50 = 1, so ordinal 100 is still the last case of internalGetViewDataBinding2, not
   * the first of the third.
   */
  private static final int LAYOUT_FRAGMENTCOMPARISON = 100;

  /**
   * Opens the third block: (101 - 1) / 50 = 2 routes it to internalGetViewDataBinding3.
   */
  private static final int LAYOUT_FRAGMENTFEATURE = 101;

  private static final int LAYOUT_FRAGMENTHOME = 102;

  private static final int LAYOUT_FRAGMENTHOMEFEED = 103;

  private static final int LAYOUT_FRAGMENTHOTDEALS = 104;

  private static final int LAYOUT_FRAGMENTLISTPOST = 105;

  private static final int LAYOUT_FRAGMENTLOGINEMAIL = 106;

  private static final int LAYOUT_FRAGMENTMALL = 107;

  private static final int LAYOUT_FRAGMENTMALLHOME = 108;

  /**
   * fragment_mall_home2 keeps its trailing digit in the constant, which keeps it distinct from
   * fragment_mall_home at ordinal 108.
   */
  private static final int LAYOUT_FRAGMENTMALLHOME2 = 109;

  private static final int LAYOUT_FRAGMENTMOBILEVERIFICATION = 110;

  private static final int LAYOUT_FRAGMENTMYORDERLIST = 111;

  private static final int LAYOUT_FRAGMENTORDERRECEIVED = 112;

  private static final int LAYOUT_FRAGMENTOTPVERIFICATION = 113;

  private static final int LAYOUT_FRAGMENTPRICEDROP = 114;

  private static final int LAYOUT_FRAGMENTPRICELIST = 115;

  private static final int LAYOUT_FRAGMENTSCHEMES = 116;

  private static final int LAYOUT_FRAGMENTSEARCH = 117;

  private static final int LAYOUT_FRAGMENTSELECTBUSINESS = 118;

  private static final int LAYOUT_FRAGMENTSELECTINDUSTRY = 119;

  private static final int LAYOUT_FRAGMENTSPECIFICATION = 120;

  private static final int LAYOUT_FRAGMENTUPDATEPAYMENTBOTTOM = 121;

  private static final int LAYOUT_FRAGMENTUPDATEPHONENUMBER = 122;

  private static final int LAYOUT_FRAGMENTUPLOADINVOICE = 123;

  private static final int LAYOUT_FRAGMENTVERIFYOTP = 124;

  private static final int LAYOUT_GROWBUSINESSHOMEFRAGMENT = 125;

  private static final int LAYOUT_GROWBIZDISCLAIMERDIALOG = 126;

  private static final int LAYOUT_IMEIDETAILSLIST = 127;

  private static final int LAYOUT_IMEILISTITEM = 128;

  private static final int LAYOUT_INDUSTRYLISTITEM = 129;

  private static final int LAYOUT_INVOICEBOTTOMSHEETDIALOG = 130;

  private static final int LAYOUT_INVOICEDIALOG = 131;

  private static final int LAYOUT_INVOICEPAYMENTMODESITEM = 132;

  private static final int LAYOUT_ITEMAPPROVALPRODUCTDETAILS = 133;

  private static final int LAYOUT_ITEMAPPROVALSTAFFDETAILS = 134;

  private static final int LAYOUT_ITEMIMEIADAPTER = 135;

  private static final int LAYOUT_ITEMIMEICOLORLIST = 136;

  private static final int LAYOUT_ITEMIMEIDETAILS = 137;

  private static final int LAYOUT_ITEMLIST = 138;

  private static final int LAYOUT_ITEMMALLHOME = 139;

  private static final int LAYOUT_ITEMMALLORDERFORM = 140;

  /**
   * Ordinal 141, item_mall_product_details, builds MallProductItemBinding2. Ordinal 157,
   * mall_product_item, builds MallProductItemBinding, so the two similar class names belong to
   * different layouts in different blocks.
   */
  private static final int LAYOUT_ITEMMALLPRODUCTDETAILS = 141;

  private static final int LAYOUT_ITEMMALLSELECTQUANTITY = 142;

  private static final int LAYOUT_ITEMPAYMENTOPTION = 143;

  private static final int LAYOUT_ITEMSALESBRANDLIST = 144;

  private static final int LAYOUT_ITEMSALESMODELLIST = 145;

  private static final int LAYOUT_ITEMSALESPRODUCTLIST = 146;

  private static final int LAYOUT_ITEMSCHEMESLIST = 147;

  private static final int LAYOUT_ITEMSELLOUTADAPTER = 148;

  private static final int LAYOUT_ITEMSTOCKLIST = 149;

  /**
   * (150 - 1) / 50 = 2, so ordinal 150 is the last case of internalGetViewDataBinding3.
   */
  private static final int LAYOUT_ITEMSTOCKSBRANDLIST = 150;

  /**
   * Opens the fourth block: (151 - 1) / 50 = 3 routes it to internalGetViewDataBinding4.
   */
  private static final int LAYOUT_LAYOUTCHANGEADDRESS = 151;

  private static final int LAYOUT_LAYOUTFILTERDIALOG = 152;

  private static final int LAYOUT_LAYOUTMALLHOMEITEM = 153;

  /**
   * The file layout_new_toolbar already begins with "layout", so its constant carries
   * LAYOUT_LAYOUT. Its case builds ToolbarBinding.
   */
  private static final int LAYOUT_LAYOUTNEWTOOLBAR = 154;

  private static final int LAYOUT_LAYOUTPRODUCTDESCRIPTIONITEM = 155;

  private static final int LAYOUT_MALLORDERITEM = 156;

  private static final int LAYOUT_MALLPRODUCTITEM = 157;

  private static final int LAYOUT_MODELDETAIL = 158;

  private static final int LAYOUT_MODELLIST = 159;

  private static final int LAYOUT_MODELLISTINNERLIST = 160;

  private static final int LAYOUT_MODELSEARCHITEM = 161;

  private static final int LAYOUT_MOVEPURCHASETOSELLINBOTTOMSHEET = 162;

  private static final int LAYOUT_MULTIPLEINVOICEITEM = 163;

  private static final int LAYOUT_MULTIPLEINVOICELAYOUT = 164;

  private static final int LAYOUT_MYBRANDSLISTPOPUP = 165;

  private static final int LAYOUT_MYSTAFFLISTITEM = 166;

  /**
   * Ordinal 167, mystocks_bottom_sheet_dialog, builds SellInOutBinding2. Ordinal 40,
   * activity_my_sell_out, builds SellInOutBinding, and the two are separate classes.
   */
  private static final int LAYOUT_MYSTOCKSBOTTOMSHEETDIALOG = 167;

  private static final int LAYOUT_NETWORKPOSTITEM = 168;

  private static final int LAYOUT_NOTIFICATIONPOSTDETAIL = 169;

  private static final int LAYOUT_ORDERCARTITEM = 170;

  private static final int LAYOUT_ORDERCONFIRMLISTPOPUP = 171;

  private static final int LAYOUT_ORDERPOSTLISTITEM = 172;

  private static final int LAYOUT_PARENTSCHILDUSERITEM = 173;

  private static final int LAYOUT_PAYMENTTRACKERITEM = 174;

  private static final int LAYOUT_PLANMODELITEM = 175;

  private static final int LAYOUT_POLLOPTIONITEM = 176;

  private static final int LAYOUT_POPUPNETWORKUSERSEARCHLAYOUT = 177;

  private static final int LAYOUT_POPUPPRICELISTITEM = 178;

  private static final int LAYOUT_POSTCONDITIONITEM = 179;

  private static final int LAYOUT_PREVIEWPRICELISTMODEL = 180;

  private static final int LAYOUT_PRICEDROPCLAIMITEM = 181;

  private static final int LAYOUT_PRICEDROPLISTADAPTER = 182;

  private static final int LAYOUT_PRICEDROPTITLEBARADAPTER = 183;

  private static final int LAYOUT_PRICELISTMODEL = 184;

  private static final int LAYOUT_PRICELISTMODELITEM = 185;

  private static final int LAYOUT_PRICELISTMODELLIST = 186;

  private static final int LAYOUT_PRICEDROPINNERLISTADAPTER = 187;

  private static final int LAYOUT_PRODUCTITEMLIST = 188;

  private static final int LAYOUT_PURCHASEINVOICELISTITEM = 189;

  private static final int LAYOUT_SALESIMEILISTBOTTOMFRAGMENT = 190;

  private static final int LAYOUT_SCHEMEFEEDBACKPOPUP = 191;

  private static final int LAYOUT_SCHEMEITEMLIST = 192;

  private static final int LAYOUT_SCHEMELISTPOPUP = 193;

  private static final int LAYOUT_SCHEMETRACKCLAIMITEM = 194;

  private static final int LAYOUT_SCHEMESEARNINGSITEM = 195;

  private static final int LAYOUT_SEARCHBRANDSITEM = 196;

  private static final int LAYOUT_SEARCHITEM = 197;

  private static final int LAYOUT_SELLOUTBOTTOMFRAGMENTDIALOG = 198;

  private static final int LAYOUT_SELLOUTBRANDADAPTER = 199;

  /**
   * (200 - 1) / 50 = 3, so series_list at ordinal 200 is the last case handled by
   * internalGetViewDataBinding4.
   */
  private static final int LAYOUT_SERIESLIST = 200;

  /**
   * Opens the fifth and final block: (201 - 1) / 50 = 4 routes it to internalGetViewDataBinding5.
   */
  private static final int LAYOUT_SERIESWISEIMEISBOTTOMSHEET = 201;

  private static final int LAYOUT_SERVICELISTITEM = 202;

  private static final int LAYOUT_SINGLEIMEIACTIVATIONBOTTOMFRAGMENT = 203;

  private static final int LAYOUT_SINGLEIMEIDELETEBOTTOMFRAGMENT = 204;

  private static final int LAYOUT_SINGLEIMEISELLINBOTTOMFRAGMENT = 205;

  private static final int LAYOUT_SINGLEIMEISELLOUTBOTTOMFRAGMENT = 206;

  private static final int LAYOUT_SORTPRODUCTPOPUP = 207;

  private static final int LAYOUT_SUMMARYCALANDERACTIVITY = 208;

  private static final int LAYOUT_SUMMARYCALANDERDAYITEM = 209;

  private static final int LAYOUT_SUMMARYCALANDERDIALOGFRAGMENT = 210;

  private static final int LAYOUT_TEMPLATEPOLLFEED = 211;

  private static final int LAYOUT_TOOLBARMODELLISTADAPTER = 212;

  private static final int LAYOUT_USERINVOICEITEM = 213;

  private static final int LAYOUT_USERLISTFOLLOWERITEM = 214;

  private static final int LAYOUT_USERMALLORDERITEM = 215;

  private static final int LAYOUT_USERMALLORDERS = 216;

  private static final int LAYOUT_USERPOSTITEM = 217;

  private static final int LAYOUT_USERPRODUCTSINVOICEITEM = 218;

  private static final int LAYOUT_USERTYPELISTITEM = 219;

  /**
   * Highest ordinal, and the table is created with capacity 220, one slot per entry, so filling it
   * does not make it grow. (220 - 1) / 50 = 4 keeps it in the fifth method. Ordinals 221 to 250
   * would still land in block 4, but 251 would give quotient 5, which getDataBinder has no case
   * for and would silently turn into null.
   */
  private static final int LAYOUT_VIDEOITEM = 220;

  // Maps layout resource ids to the internal ids above
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(220);

  static {
    // The static block fills the lookup once, when the class is loaded, before any getDataBinder
    // call can read it. Each put uses the resource id from R.layout as the key and the ordinal as
    // the value. SparseIntArray keeps its keys sorted and finds them by binary search, so the
    // order of these puts does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.access_request_popup, LAYOUT_ACCESSREQUESTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activation_model_adapter, LAYOUT_ACTIVATIONMODELADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_activation, LAYOUT_ACTIVITYACTIVATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_models, LAYOUT_ACTIVITYADDMODELS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_models_price_list_actvity, LAYOUT_ACTIVITYADDMODELSPRICELISTACTVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_stocks_model, LAYOUT_ACTIVITYADDSTOCKSMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_brand_sales, LAYOUT_ACTIVITYBRANDSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_buy, LAYOUT_ACTIVITYBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_claim, LAYOUT_ACTIVITYCLAIM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment_post, LAYOUT_ACTIVITYCOMMENTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_price_list, LAYOUT_ACTIVITYCONFIRMPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_poll, LAYOUT_ACTIVITYCREATENEWPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_new_poll2, LAYOUT_ACTIVITYCREATENEWPOLL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_poll, LAYOUT_ACTIVITYCREATEPOLL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_post, LAYOUT_ACTIVITYCREATEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_price_list, LAYOUT_ACTIVITYCREATEPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_price_list2, LAYOUT_ACTIVITYCREATEPRICELIST2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_price_list_new, LAYOUT_ACTIVITYCREATEPRICELISTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_description_post, LAYOUT_ACTIVITYDESCRIPTIONPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_profile, LAYOUT_ACTIVITYEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filters, LAYOUT_ACTIVITYFILTERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_follow_user, LAYOUT_ACTIVITYFOLLOWUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_following_list, LAYOUT_ACTIVITYFOLLOWINGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_grow_biz_distributors_details, LAYOUT_ACTIVITYGROWBIZDISTRIBUTORSDETAILS);
    // A put whose key is already present replaces the earlier value. Two entries for the same
    // R.layout id would leave only the last ordinal, and the layout would then be served by the
    // wrong case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_post, LAYOUT_ACTIVITYIMAGEPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice, LAYOUT_ACTIVITYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launch, LAYOUT_ACTIVITYLAUNCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_delivery_location, LAYOUT_ACTIVITYMALLDELIVERYLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_order_form, LAYOUT_ACTIVITYMALLORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_payment_options, LAYOUT_ACTIVITYMALLPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_product_details, LAYOUT_ACTIVITYMALLPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_product_list, LAYOUT_ACTIVITYMALLPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_select_quantity, LAYOUT_ACTIVITYMALLSELECTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mall_shop_details, LAYOUT_ACTIVITYMALLSHOPDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_approval, LAYOUT_ACTIVITYMYAPPROVAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sales, LAYOUT_ACTIVITYMYSALES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_schemes, LAYOUT_ACTIVITYMYSCHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_sell_out, LAYOUT_ACTIVITYMYSELLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_staff, LAYOUT_ACTIVITYMYSTAFF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_stocks, LAYOUT_ACTIVITYMYSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_user_profile, LAYOUT_ACTIVITYNETWORKUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cart, LAYOUT_ACTIVITYORDERCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_cart_new, LAYOUT_ACTIVITYORDERCARTNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_post, LAYOUT_ACTIVITYORDERPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_price_list, LAYOUT_ACTIVITYORDERPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_parent_child_users, LAYOUT_ACTIVITYPARENTCHILDUSERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_feed, LAYOUT_ACTIVITYPOSTFEED);
    // activity_post_list is the fiftieth entry. Everything from the next put onward maps to
    // ordinals that the second switch method handles.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_post_list, LAYOUT_ACTIVITYPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_price_list, LAYOUT_ACTIVITYPREVIEWPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_drop, LAYOUT_ACTIVITYPRICEDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_drops, LAYOUT_ACTIVITYPRICEDROPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_list, LAYOUT_ACTIVITYPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_price_list_template, LAYOUT_ACTIVITYPRICELISTTEMPLATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_products, LAYOUT_ACTIVITYPRODUCTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_profile, LAYOUT_ACTIVITYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_purchase_invoice, LAYOUT_ACTIVITYPURCHASEINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schemes, LAYOUT_ACTIVITYSCHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_schemes_detail, LAYOUT_ACTIVITYSCHEMESDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_brand, LAYOUT_ACTIVITYSELECTBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_category, LAYOUT_ACTIVITYSELECTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sellout, LAYOUT_ACTIVITYSELLOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_service_center, LAYOUT_ACTIVITYSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share_price_list, LAYOUT_ACTIVITYSHAREPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_specification, LAYOUT_ACTIVITYSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stocks_brand, LAYOUT_ACTIVITYSTOCKSBRAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stocks_summary, LAYOUT_ACTIVITYSTOCKSSUMMARY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_price, LAYOUT_ACTIVITYSTOREPRICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_subscription, LAYOUT_ACTIVITYSUBSCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_location, LAYOUT_ACTIVITYUSERLOCATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_mall_order, LAYOUT_ACTIVITYUSERMALLORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_product_invoice, LAYOUT_ACTIVITYUSERPRODUCTINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile, LAYOUT_ACTIVITYUSERPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_profile2, LAYOUT_ACTIVITYUSERPROFILE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_sales_invoice, LAYOUT_ACTIVITYUSERSALESINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_view_invoice, LAYOUT_ACTIVITYVIEWINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_brand_model_layout, LAYOUT_ADAPTERBRANDMODELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_post_poll_items, LAYOUT_ADAPTERPOSTPOLLITEMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_models_price_list, LAYOUT_ADDMODELSPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stock_model_adaptor, LAYOUT_ADDSTOCKMODELADAPTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stocks, LAYOUT_ADDSTOCKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stocks_bottom_fragment_dialog, LAYOUT_ADDSTOCKSBOTTOMFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stocks_dealer_adapter, LAYOUT_ADDSTOCKSDEALERADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.add_stocks_series_adapter, LAYOUT_ADDSTOCKSSERIESADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.alert_change_delivery_address, LAYOUT_ALERTCHANGEDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.bid_post_item, LAYOUT_BIDPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_item_list, LAYOUT_BRANDITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.brand_list_item, LAYOUT_BRANDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.buy_model_list, LAYOUT_BUYMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.category_model_item, LAYOUT_CATEGORYMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.comment_item, LAYOUT_COMMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_summary_calander_month_item, LAYOUT_DIALOGSUMMARYCALANDERMONTHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.downloaded_file_detail, LAYOUT_DOWNLOADEDFILEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_user_grid_item, LAYOUT_FOLLOWUSERGRIDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.follow_user_list_item, LAYOUT_FOLLOWUSERLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.following_user_item, LAYOUT_FOLLOWINGUSERITEM);
    // fragment_category_list gets ordinal 99. Its case builds PriceListBinding, a class name
    // unrelated to the file name.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    // fragment_comparison closes the second block at ordinal 100, and the put after it starts the
    // third block.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_comparison, LAYOUT_FRAGMENTCOMPARISON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_feature, LAYOUT_FRAGMENTFEATURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_feed, LAYOUT_FRAGMENTHOMEFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hot_deals, LAYOUT_FRAGMENTHOTDEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_list_post, LAYOUT_FRAGMENTLISTPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_email, LAYOUT_FRAGMENTLOGINEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_home, LAYOUT_FRAGMENTMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mall_home2, LAYOUT_FRAGMENTMALLHOME2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mobile_verification, LAYOUT_FRAGMENTMOBILEVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order_list, LAYOUT_FRAGMENTMYORDERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_received, LAYOUT_FRAGMENTORDERRECEIVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_otp_verification, LAYOUT_FRAGMENTOTPVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_drop, LAYOUT_FRAGMENTPRICEDROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_price_list, LAYOUT_FRAGMENTPRICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schemes, LAYOUT_FRAGMENTSCHEMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_business, LAYOUT_FRAGMENTSELECTBUSINESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_industry, LAYOUT_FRAGMENTSELECTINDUSTRY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_specification, LAYOUT_FRAGMENTSPECIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_payment_bottom, LAYOUT_FRAGMENTUPDATEPAYMENTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_update_phone_number, LAYOUT_FRAGMENTUPDATEPHONENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_upload_invoice, LAYOUT_FRAGMENTUPLOADINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp, LAYOUT_FRAGMENTVERIFYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.grow_business_home_fragment, LAYOUT_GROWBUSINESSHOMEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.growbiz_disclaimer_dialog, LAYOUT_GROWBIZDISCLAIMERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imei_details_list, LAYOUT_IMEIDETAILSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.imei_list_item, LAYOUT_IMEILISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.industry_list_item, LAYOUT_INDUSTRYLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_bottom_sheet_dialog, LAYOUT_INVOICEBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_dialog, LAYOUT_INVOICEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invoice_payment_modes_item, LAYOUT_INVOICEPAYMENTMODESITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_product_details, LAYOUT_ITEMAPPROVALPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_approval_staff_details, LAYOUT_ITEMAPPROVALSTAFFDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imei_adapter, LAYOUT_ITEMIMEIADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imei_color_list, LAYOUT_ITEMIMEICOLORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_imei_details, LAYOUT_ITEMIMEIDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list, LAYOUT_ITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_home, LAYOUT_ITEMMALLHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_order_form, LAYOUT_ITEMMALLORDERFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_product_details, LAYOUT_ITEMMALLPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mall_select_quantity, LAYOUT_ITEMMALLSELECTQUANTITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_payment_option, LAYOUT_ITEMPAYMENTOPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_brand_list, LAYOUT_ITEMSALESBRANDLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_model_list, LAYOUT_ITEMSALESMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sales_product_list, LAYOUT_ITEMSALESPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_schemes_list, LAYOUT_ITEMSCHEMESLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_sellout_adapter, LAYOUT_ITEMSELLOUTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stock_list, LAYOUT_ITEMSTOCKLIST);
    // item_stocks_brand_list at ordinal 150 is the last entry served by the third method.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stocks_brand_list, LAYOUT_ITEMSTOCKSBRANDLIST);
    // layout_change_address begins the fourth block at ordinal 151.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_change_address, LAYOUT_LAYOUTCHANGEADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_filter_dialog, LAYOUT_LAYOUTFILTERDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_mall_home_item, LAYOUT_LAYOUTMALLHOMEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_new_toolbar, LAYOUT_LAYOUTNEWTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_product_description_item, LAYOUT_LAYOUTPRODUCTDESCRIPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_order_item, LAYOUT_MALLORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mall_product_item, LAYOUT_MALLPRODUCTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_detail, LAYOUT_MODELDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_list, LAYOUT_MODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_list_innerlist, LAYOUT_MODELLISTINNERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.model_search_item, LAYOUT_MODELSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.move_purchase_to_sell_in_bottom_sheet, LAYOUT_MOVEPURCHASETOSELLINBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_invoice_item, LAYOUT_MULTIPLEINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.multiple_invoice_layout, LAYOUT_MULTIPLEINVOICELAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_brands_list_popup, LAYOUT_MYBRANDSLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_staff_list_item, LAYOUT_MYSTAFFLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mystocks_bottom_sheet_dialog, LAYOUT_MYSTOCKSBOTTOMSHEETDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.network_post_item, LAYOUT_NETWORKPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_post_detail, LAYOUT_NOTIFICATIONPOSTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_cart_item, LAYOUT_ORDERCARTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_confirm_list_popup, LAYOUT_ORDERCONFIRMLISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_post_list_item, LAYOUT_ORDERPOSTLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.parents_child_user_item, LAYOUT_PARENTSCHILDUSERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.payment_tracker_item, LAYOUT_PAYMENTTRACKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.plan_model_item, LAYOUT_PLANMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.poll_option_item, LAYOUT_POLLOPTIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_network_user_search_layout, LAYOUT_POPUPNETWORKUSERSEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_pricelist_item, LAYOUT_POPUPPRICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.post_condition_item, LAYOUT_POSTCONDITIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.preview_price_list_model, LAYOUT_PREVIEWPRICELISTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_drop_claim_item, LAYOUT_PRICEDROPCLAIMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_drop_list_adapter, LAYOUT_PRICEDROPLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_drop_titlebar_adapter, LAYOUT_PRICEDROPTITLEBARADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_list_model, LAYOUT_PRICELISTMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_list_model_item, LAYOUT_PRICELISTMODELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.price_list_model_list, LAYOUT_PRICELISTMODELLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pricedrop_innerlist_adapter, LAYOUT_PRICEDROPINNERLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.product_item_list, LAYOUT_PRODUCTITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.purchase_invoice_list_item, LAYOUT_PURCHASEINVOICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sales_imei_list_bottom_fragment, LAYOUT_SALESIMEILISTBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_feedback_popup, LAYOUT_SCHEMEFEEDBACKPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_item_list, LAYOUT_SCHEMEITEMLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_list_popup, LAYOUT_SCHEMELISTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.scheme_track_claim_item, LAYOUT_SCHEMETRACKCLAIMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.schemes_earnings_item, LAYOUT_SCHEMESEARNINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_brands_item, LAYOUT_SEARCHBRANDSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_item, LAYOUT_SEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sell_out_bottom_fragment_dialog, LAYOUT_SELLOUTBOTTOMFRAGMENTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sellout_brand_adapter, LAYOUT_SELLOUTBRANDADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_list, LAYOUT_SERIESLIST);
    // series_wise_imeis_bottom_sheet begins the fifth block at ordinal 201. From here to the end
    // there are twenty entries, matching the twenty cases in internalGetViewDataBinding5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.series_wise_imeis_bottom_sheet, LAYOUT_SERIESWISEIMEISBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.service_list_item, LAYOUT_SERVICELISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_imei_activation_bottom_fragment, LAYOUT_SINGLEIMEIACTIVATIONBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_imei_delete_bottom_fragment, LAYOUT_SINGLEIMEIDELETEBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_imei_sell_in_bottom_fragment, LAYOUT_SINGLEIMEISELLINBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.single_imei_sell_out_bottom_fragment, LAYOUT_SINGLEIMEISELLOUTBOTTOMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sort_product_popup, LAYOUT_SORTPRODUCTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_calander_activity, LAYOUT_SUMMARYCALANDERACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_calander_day_item, LAYOUT_SUMMARYCALANDERDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.summary_calander_dialog_fragment, LAYOUT_SUMMARYCALANDERDIALOGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.template_pollfeed, LAYOUT_TEMPLATEPOLLFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toolbar_model_list_adapter, LAYOUT_TOOLBARMODELLISTADAPTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_invoice_item, LAYOUT_USERINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_list_follower_item, LAYOUT_USERLISTFOLLOWERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_mall_order_item, LAYOUT_USERMALLORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_mall_orders, LAYOUT_USERMALLORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_post_item, LAYOUT_USERPOSTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.user_products_invoice_item, LAYOUT_USERPRODUCTSINVOICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.usertype_list_item, LAYOUT_USERTYPELISTITEM);
    // Last put. The table now holds 220 entries, each with a distinct ordinal from 1 to 220. An
    // R.layout id not listed here reads back as 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.video_item, LAYOUT_VIDEOITEM);
  }

  /**
   * Handles ordinals 1 to 50, which getDataBinder sends here when (ordinal - 1) / 50 is 0. Each of
   * the fifty ordinals has a case. A case returns a new binding wrapping the view with the
   * component when the tag matches, and throws otherwise. The method never returns a cached
   * binding: each call constructs a new object.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // The outer switch picks a case by ordinal alone, and the inner test then compares the tag
      // with the exact string for access_request_popup. equals is called on the literal rather
      // than on tag, so a tag of another type, such as an Integer, just fails the test and does
      // not throw ClassCastException.
      case  LAYOUT_ACCESSREQUESTPOPUP: {
        if ("layout/access_request_popup_0".equals(tag)) {
          return new AccessRequestPopupBinding(component, view);
        }
        // A wrong tag throws instead of falling through, so the mismatch shows up inside the
        // getDataBinder call rather than as a later null. The message builds the text with string
        // concatenation, so a tag of "layout/other_0" reads "Received: layout/other_0", and a
        // non-String tag prints its toString.
        throw new IllegalArgumentException("The tag for access_request_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVATIONMODELADAPTER: {
        if ("layout/activation_model_adapter_0".equals(tag)) {
          return new ActivationModelAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activation_model_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACTIVATION: {
        if ("layout/activity_activation_0".equals(tag)) {
          return new ActivityActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_activation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMODELS: {
        if ("layout/activity_add_models_0".equals(tag)) {
          return new ActivityAddModelsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_models is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMODELSPRICELISTACTVITY: {
        if ("layout/activity_add_models_price_list_actvity_0".equals(tag)) {
          return new ActivityAddModelsPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_models_price_list_actvity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDSTOCKSMODEL: {
        // activity_add_stocks_model, ordinal 6, is wrapped in BrandSeriesBinding. A caller that
        // expects a binding type named after the layout would fail its cast on the returned
        // object.
        if ("layout/activity_add_stocks_model_0".equals(tag)) {
          return new BrandSeriesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_stocks_model is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANDSALES: {
        if ("layout/activity_brand_sales_0".equals(tag)) {
          return new ActivityBrandSalesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_brand_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUY: {
        // activity_buy, ordinal 8, yields ProductDetailFragmentBinding. That is a different class
        // from ProductDetailBinding, which ordinal 32 yields for activity_mall_product_details.
        if ("layout/activity_buy_0".equals(tag)) {
          return new ProductDetailFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_buy is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCLAIM: {
        if ("layout/activity_claim_0".equals(tag)) {
          return new ActivityClaimBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_claim is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENTPOST: {
        // activity_comment_post, ordinal 10, yields FeedPostDetailBindingImpl. The tag must end in
        // "_0". For example, "layout/activity_comment_post_1" fails the equals test and throws.
        if ("layout/activity_comment_post_0".equals(tag)) {
          return new FeedPostDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONFIRMPRICELIST: {
        if ("layout/activity_confirm_price_list_0".equals(tag)) {
          return new ActivityConfirmPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_confirm_price_list is invalid. Received: " + tag);
      }
      // Ordinals 12, 13 and 14 are three poll layouts with near-identical names, and they build
      // three different classes: PollCreateBindingImpl, CreatePollBindingImpl and
      // PollFormBindingImpl. Only the tag string separates them here, so match on that string, not
      // on the class name.
      case  LAYOUT_ACTIVITYCREATENEWPOLL: {
        if ("layout/activity_create_new_poll_0".equals(tag)) {
          return new PollCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATENEWPOLL2: {
        if ("layout/activity_create_new_poll2_0".equals(tag)) {
          return new CreatePollBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_new_poll2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOLL: {
        if ("layout/activity_create_poll_0".equals(tag)) {
          return new PollFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_poll is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPOST: {
        // activity_create_post, ordinal 15, builds PostListFragmentBinding.
        if ("layout/activity_create_post_0".equals(tag)) {
          return new PostListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPRICELIST: {
        if ("layout/activity_create_price_list_0".equals(tag)) {
          // Ordinals 16, 17 and 18 cover the price-list creation layouts. They build
          // CreatePriceBinding, CategoryBinding (for activity_create_price_list2) and
          // ActivityCreatePriceListNewBinding, in that order.
          return new CreatePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPRICELIST2: {
        if ("layout/activity_create_price_list2_0".equals(tag)) {
          return new CategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_price_list2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCREATEPRICELISTNEW: {
        if ("layout/activity_create_price_list_new_0".equals(tag)) {
          return new ActivityCreatePriceListNewBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_create_price_list_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESCRIPTIONPOST: {
        // activity_description_post, ordinal 19, builds TableDetailBinding.
        if ("layout/activity_description_post_0".equals(tag)) {
          return new TableDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_description_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITPROFILE: {
        if ("layout/activity_edit_profile_0".equals(tag)) {
          return new ActivityEditProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFILTERS: {
        // activity_filters, ordinal 21, builds FilterFragmentBinding. activity_products, ordinal
        // 56, builds FiltersBinding, a separate class.
        if ("layout/activity_filters_0".equals(tag)) {
          return new FilterFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_filters is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWUSER: {
        if ("layout/activity_follow_user_0".equals(tag)) {
          return new ActivityFollowUserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_follow_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFOLLOWINGLIST: {
        // activity_following_list, ordinal 23, builds UserSearchBindingImpl. activity_follow_user,
        // just before it, builds a binding named after its own layout.
        if ("layout/activity_following_list_0".equals(tag)) {
          return new UserSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_following_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGROWBIZDISTRIBUTORSDETAILS: {
        if ("layout/activity_grow_biz_distributors_details_0".equals(tag)) {
          return new ActivityGrowBizDistributorsDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_grow_biz_distributors_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOME: {
        if ("layout/activity_home_0".equals(tag)) {
          return new ActivityHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
      }
      // activity_image_post builds ActivityImagePostBinding.
      case  LAYOUT_ACTIVITYIMAGEPOST: {
        if ("layout/activity_image_post_0".equals(tag)) {
          return new ActivityImagePostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYINVOICE: {
        if ("layout/activity_invoice_0".equals(tag)) {
          // activity_invoice, ordinal 27, builds InvoiceFormBindingImpl. Other invoice layouts map
          // to InvoicePdfBinding (78), InvoiceTypeBinding (130) and InvoiceBinding (164).
          return new InvoiceFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLAUNCH: {
        if ("layout/activity_launch_0".equals(tag)) {
          // activity_launch, ordinal 28, builds LaunchActivityBinding, with the words in the
          // opposite order from the file name.
          return new LaunchActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_launch is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLDELIVERYLOCATION: {
        if ("layout/activity_mall_delivery_location_0".equals(tag)) {
          return new ActivityMallDeliveryLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_delivery_location is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLORDERFORM: {
        if ("layout/activity_mall_order_form_0".equals(tag)) {
          // activity_mall_order_form, ordinal 30, builds OrdersBinding. item_mall_order_form,
          // ordinal 140, builds ItemMallOrderFormBinding instead.
          return new OrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_order_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLPAYMENTOPTIONS: {
        if ("layout/activity_mall_payment_options_0".equals(tag)) {
          return new ActivityMallPaymentOptionsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLPRODUCTDETAILS: {
        if ("layout/activity_mall_product_details_0".equals(tag)) {
          // activity_mall_product_details, ordinal 32, builds ProductDetailBinding. The tag string
          // must name the activity_ file, because item_mall_product_details has its own ordinal
          // and case.
          return new ProductDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLPRODUCTLIST: {
        if ("layout/activity_mall_product_list_0".equals(tag)) {
          return new ActivityMallProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLSELECTQUANTITY: {
        if ("layout/activity_mall_select_quantity_0".equals(tag)) {
          // activity_mall_select_quantity, ordinal 34, builds ProductListFragmentBinding.
          return new ProductListFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_select_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMALLSHOPDETAILS: {
        if ("layout/activity_mall_shop_details_0".equals(tag)) {
          return new ActivityMallShopDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mall_shop_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANT: {
        if ("layout/activity_merchant_0".equals(tag)) {
          // activity_merchant, ordinal 36, builds PlanRateBindingImpl.
          return new PlanRateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYAPPROVAL: {
        if ("layout/activity_my_approval_0".equals(tag)) {
          return new ActivityMyApprovalBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_approval is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSALES: {
        if ("layout/activity_my_sales_0".equals(tag)) {
          return new ActivityMySalesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sales is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSCHEMES: {
        if ("layout/activity_my_schemes_0".equals(tag)) {
          // activity_my_schemes, ordinal 39, builds MySchemeListBinding, and activity_my_sell_out,
          // ordinal 40, builds SellInOutBinding.
          return new MySchemeListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_schemes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSELLOUT: {
        if ("layout/activity_my_sell_out_0".equals(tag)) {
          return new SellInOutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_sell_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTAFF: {
        if ("layout/activity_my_staff_0".equals(tag)) {
          return new ActivityMyStaffBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_staff is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYSTOCKS: {
        if ("layout/activity_my_stocks_0".equals(tag)) {
          return new ActivityMyStocksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNETWORKUSERPROFILE: {
        if ("layout/activity_network_user_profile_0".equals(tag)) {
          // activity_network_user_profile, ordinal 43, builds ProfileBinding2.
          return new ProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_network_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCART: {
        if ("layout/activity_order_cart_0".equals(tag)) {
          // activity_order_cart (44) builds ActivityOrderCartBinding2, and activity_order_cart_new
          // (45) builds OrderListBinding. The "_new" file is not bound to the class carrying the
          // cart name.
          return new ActivityOrderCartBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cart is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCARTNEW: {
        if ("layout/activity_order_cart_new_0".equals(tag)) {
          return new OrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_cart_new is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPOST: {
        if ("layout/activity_order_post_0".equals(tag)) {
          return new ActivityOrderPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_post is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERPRICELIST: {
        if ("layout/activity_order_price_list_0".equals(tag)) {
          // activity_order_price_list, ordinal 47, builds OrderConfirmFragmentBinding.
          return new OrderConfirmFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPARENTCHILDUSERS: {
        if ("layout/activity_parent_child_users_0".equals(tag)) {
          return new ActivityParentChildUsersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_parent_child_users is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPOSTFEED: {
        if ("layout/activity_post_feed_0".equals(tag)) {
          // activity_post_feed, ordinal 49, builds FeedBindingImpl, a different class from
          // FeedPostDetailBindingImpl at ordinal 10.
          return new FeedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_feed is invalid. Received: " + tag);
      }
      // Ordinal 50, the last case of this block. Adding a case here without moving the block
      // boundary in getDataBinder would leave the new ordinal unreachable from this method.
      case  LAYOUT_ACTIVITYPOSTLIST: {
        if ("layout/activity_post_list_0".equals(tag)) {
          return new ActivityPostListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_post_list is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId has no case in this switch. getDataBinder sends only ordinals 1
    // to 50 here, and each has a case that returns or throws, so this null is returned only to a
    // direct caller passing some other number.
    return null;
  }

  /**
   * Handles ordinals 51 to 100, reached when (ordinal - 1) / 50 is 1. All fifty have a case. It
   * follows the same rule as the first method: an exact tag match builds a binding, and anything
   * else throws IllegalArgumentException.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Ordinal 51 opens the block. With a correct tag, activity_preview_price_list gets
      // ActivityPreviewPriceListBinding.
      case  LAYOUT_ACTIVITYPREVIEWPRICELIST: {
        if ("layout/activity_preview_price_list_0".equals(tag)) {
          return new ActivityPreviewPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_preview_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEDROP: {
        if ("layout/activity_price_drop_0".equals(tag)) {
          // activity_price_drop (52) builds PriceDropBinding, while activity_price_drops (53)
          // builds ActivityPriceDropsBinding. The names differ by one letter, so copy the tag
          // literal exactly when editing either case.
          return new PriceDropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICEDROPS: {
        if ("layout/activity_price_drops_0".equals(tag)) {
          return new ActivityPriceDropsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_drops is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICELIST: {
        if ("layout/activity_price_list_0".equals(tag)) {
          return new ActivityPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRICELISTTEMPLATE: {
        if ("layout/activity_price_list_template_0".equals(tag)) {
          return new ActivityPriceListTemplateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_price_list_template is invalid. Received: " + tag);
      }
      // activity_products builds FiltersBinding.
      case  LAYOUT_ACTIVITYPRODUCTS: {
        if ("layout/activity_products_0".equals(tag)) {
          return new FiltersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_products is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROFILE: {
        if ("layout/activity_profile_0".equals(tag)) {
          // activity_profile, ordinal 57, builds ActivityProfileBinding2.
          return new ActivityProfileBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPURCHASEINVOICE: {
        if ("layout/activity_purchase_invoice_0".equals(tag)) {
          return new ActivityPurchaseInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_purchase_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEMES: {
        if ("layout/activity_schemes_0".equals(tag)) {
          return new ActivitySchemesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schemes is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSCHEMESDETAIL: {
        if ("layout/activity_schemes_detail_0".equals(tag)) {
          // activity_schemes_detail, ordinal 60, builds SchemeDetailsFragmentBinding.
          return new SchemeDetailsFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_schemes_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTBRAND: {
        if ("layout/activity_select_brand_0".equals(tag)) {
          return new ActivitySelectBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELECTCATEGORY: {
        if ("layout/activity_select_category_0".equals(tag)) {
          return new ActivitySelectCategoryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_select_category is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSELLOUT: {
        if ("layout/activity_sellout_0".equals(tag)) {
          return new ActivitySelloutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sellout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSERVICECENTER: {
        if ("layout/activity_service_center_0".equals(tag)) {
          // activity_service_center, ordinal 65, builds ServiceCenterBinding.
          return new ServiceCenterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_service_center is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREPRICELIST: {
        if ("layout/activity_share_price_list_0".equals(tag)) {
          return new ActivitySharePriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPECIFICATION: {
        if ("layout/activity_specification_0".equals(tag)) {
          return new ActivitySpecificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKSBRAND: {
        if ("layout/activity_stocks_brand_0".equals(tag)) {
          return new ActivityStocksBrandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stocks_brand is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOCKSSUMMARY: {
        if ("layout/activity_stocks_summary_0".equals(tag)) {
          // activity_stocks_summary, ordinal 69, builds StocksBinding. activity_stocks_brand, just
          // above it, keeps a layout-named class.
          return new StocksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_stocks_summary is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTOREPRICE: {
        if ("layout/activity_store_price_0".equals(tag)) {
          return new ActivityStorePriceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_store_price is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSUBSCRIPTION: {
        if ("layout/activity_subscription_0".equals(tag)) {
          return new ActivitySubscriptionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_subscription is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERLOCATION: {
        if ("layout/activity_user_location_0".equals(tag)) {
          return new ActivityUserLocationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_location is invalid. Received: " + tag);
      }
      // activity_user_mall_order builds SellersToolbarBinding, and user_mall_order_item in the
      // fifth block builds UserMallOrderItemBinding.
      case  LAYOUT_ACTIVITYUSERMALLORDER: {
        if ("layout/activity_user_mall_order_0".equals(tag)) {
          return new SellersToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_mall_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPRODUCTINVOICE: {
        if ("layout/activity_user_product_invoice_0".equals(tag)) {
          return new ActivityUserProductInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_product_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE: {
        if ("layout/activity_user_profile_0".equals(tag)) {
          return new ActivityUserProfileBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERPROFILE2: {
        if ("layout/activity_user_profile2_0".equals(tag)) {
          return new ActivityUserProfile2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_profile2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERSALESINVOICE: {
        if ("layout/activity_user_sales_invoice_0".equals(tag)) {
          return new ActivityUserSalesInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_sales_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYVIEWINVOICE: {
        if ("layout/activity_view_invoice_0".equals(tag)) {
          // activity_view_invoice, ordinal 78, builds InvoicePdfBinding.
          return new InvoicePdfBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_view_invoice is invalid. Received: " + tag);
      }
      // Ordinal 79 starts the adapter_ and add_ item layouts, which still belong to this second
      // block because (79 - 1) / 50 = 1.
      case  LAYOUT_ADAPTERBRANDMODELLAYOUT: {
        if ("layout/adapter_brand_model_layout_0".equals(tag)) {
          return new AdapterBrandModelLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_brand_model_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ADAPTERPOSTPOLLITEMS: {
        if ("layout/adapter_post_poll_items_0".equals(tag)) {
          return new AdapterPostPollItemsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for adapter_post_poll_items is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDMODELSPRICELIST: {
        if ("layout/add_models_price_list_0".equals(tag)) {
          return new AddModelsPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_models_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSTOCKMODELADAPTOR: {
        if ("layout/add_stock_model_adaptor_0".equals(tag)) {
          return new AddStockModelAdaptorBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_stock_model_adaptor is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSTOCKS: {
        if ("layout/add_stocks_0".equals(tag)) {
          return new AddStocksBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_stocks is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSTOCKSBOTTOMFRAGMENTDIALOG: {
        if ("layout/add_stocks_bottom_fragment_dialog_0".equals(tag)) {
          return new AddStocksBottomFragmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_stocks_bottom_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_ADDSTOCKSDEALERADAPTER: {
        if ("layout/add_stocks_dealer_adapter_0".equals(tag)) {
          return new AddStocksDealerAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_stocks_dealer_adapter is invalid. Received: " + tag);
      }
      // add_stocks_series_adapter builds SeriesExpandBinding, and series_list builds
      // SeriesListBinding2.
      case  LAYOUT_ADDSTOCKSSERIESADAPTER: {
        if ("layout/add_stocks_series_adapter_0".equals(tag)) {
          return new SeriesExpandBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for add_stocks_series_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ALERTCHANGEDELIVERYADDRESS: {
        if ("layout/alert_change_delivery_address_0".equals(tag)) {
          return new AlertChangeDeliveryAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for alert_change_delivery_address is invalid. Received: " + tag);
      }
      case  LAYOUT_BIDPOSTITEM: {
        if ("layout/bid_post_item_0".equals(tag)) {
          return new BidPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for bid_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDITEMLIST: {
        if ("layout/brand_item_list_0".equals(tag)) {
          return new BrandItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_BRANDLISTITEM: {
        if ("layout/brand_list_item_0".equals(tag)) {
          return new BrandListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for brand_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_BUYMODELLIST: {
        if ("layout/buy_model_list_0".equals(tag)) {
          // buy_model_list, ordinal 91, builds ModelNameBinding.
          return new ModelNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for buy_model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_CATEGORYMODELITEM: {
        if ("layout/category_model_item_0".equals(tag)) {
          return new CategoryModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for category_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMMENTITEM: {
        if ("layout/comment_item_0".equals(tag)) {
          return new CommentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for comment_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSUMMARYCALANDERMONTHITEM: {
        if ("layout/dialog_summary_calander_month_item_0".equals(tag)) {
          return new DialogSummaryCalanderMonthItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_summary_calander_month_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DOWNLOADEDFILEDETAIL: {
        if ("layout/downloaded_file_detail_0".equals(tag)) {
          return new DownloadedFileDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for downloaded_file_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWUSERGRIDITEM: {
        if ("layout/follow_user_grid_item_0".equals(tag)) {
          return new FollowUserGridItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_user_grid_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWUSERLISTITEM: {
        if ("layout/follow_user_list_item_0".equals(tag)) {
          return new FollowUserListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for follow_user_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_FOLLOWINGUSERITEM: {
        if ("layout/following_user_item_0".equals(tag)) {
          return new FollowingUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for following_user_item is invalid. Received: " + tag);
      }
      // fragment_category_list builds PriceListBinding.
      case  LAYOUT_FRAGMENTCATEGORYLIST: {
        if ("layout/fragment_category_list_0".equals(tag)) {
          return new PriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
      }
      // Ordinal 100 closes this block: (100 - 1) / 50 = 1. fragment_comparison therefore stays in
      // this method, while fragment_feature at 101 moves to the next one.
      case  LAYOUT_FRAGMENTCOMPARISON: {
        if ("layout/fragment_comparison_0".equals(tag)) {
          return new FragmentComparisonBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comparison is invalid. Received: " + tag);
      }
    }
    // Only a direct caller passing an ordinal outside 51 to 100 reaches this null, because the
    // routing in getDataBinder sends only that range here.
    return null;
  }

  /**
   * Handles ordinals 101 to 150, reached when (ordinal - 1) / 50 is 2. Every ordinal in that range
   * has a case. Each case builds a new binding when the tag matches and throws when it does not.
   */
  private final ViewDataBinding internalGetViewDataBinding3(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Ordinal 101 opens the block. fragment_feature builds FragmentFeatureBinding.
      case  LAYOUT_FRAGMENTFEATURE: {
        if ("layout/fragment_feature_0".equals(tag)) {
          return new FragmentFeatureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_feature is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFEED: {
        if ("layout/fragment_home_feed_0".equals(tag)) {
          return new FragmentHomeFeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_feed is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOTDEALS: {
        if ("layout/fragment_hot_deals_0".equals(tag)) {
          // fragment_hot_deals, ordinal 104, builds EmptyRecyclerBinding.
          return new EmptyRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_hot_deals is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLISTPOST: {
        if ("layout/fragment_list_post_0".equals(tag)) {
          return new FragmentListPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_list_post is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTLOGINEMAIL: {
        if ("layout/fragment_login_email_0".equals(tag)) {
          return new FragmentLoginEmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_login_email is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALL: {
        if ("layout/fragment_mall_0".equals(tag)) {
          return new FragmentMallBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLHOME: {
        if ("layout/fragment_mall_home_0".equals(tag)) {
          return new FragmentMallHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMALLHOME2: {
        if ("layout/fragment_mall_home2_0".equals(tag)) {
          return new FragmentMallHome2Binding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mall_home2 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMOBILEVERIFICATION: {
        if ("layout/fragment_mobile_verification_0".equals(tag)) {
          return new FragmentMobileVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mobile_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDERLIST: {
        if ("layout/fragment_my_order_list_0".equals(tag)) {
          return new FragmentMyOrderListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERRECEIVED: {
        if ("layout/fragment_order_received_0".equals(tag)) {
          // fragment_order_received, ordinal 112, builds OrderPostBinding. activity_order_post,
          // ordinal 46, builds ActivityOrderPostBinding, a separate class.
          return new OrderPostBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_received is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTOTPVERIFICATION: {
        if ("layout/fragment_otp_verification_0".equals(tag)) {
          return new FragmentOtpVerificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_otp_verification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICEDROP: {
        if ("layout/fragment_price_drop_0".equals(tag)) {
          return new FragmentPriceDropBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_drop is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRICELIST: {
        if ("layout/fragment_price_list_0".equals(tag)) {
          return new FragmentPriceListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_price_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSCHEMES: {
        if ("layout/fragment_schemes_0".equals(tag)) {
          return new FragmentSchemesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_schemes is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          // fragment_search, ordinal 117, builds SearchBinding2. activity_search, ordinal 61,
          // builds ActivitySearchBinding.
          return new SearchBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTBUSINESS: {
        if ("layout/fragment_select_business_0".equals(tag)) {
          return new FragmentSelectBusinessBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_business is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSELECTINDUSTRY: {
        if ("layout/fragment_select_industry_0".equals(tag)) {
          return new FragmentSelectIndustryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_industry is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIFICATION: {
        if ("layout/fragment_specification_0".equals(tag)) {
          return new FragmentSpecificationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_specification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPAYMENTBOTTOM: {
        if ("layout/fragment_update_payment_bottom_0".equals(tag)) {
          return new FragmentUpdatePaymentBottomBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_payment_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPDATEPHONENUMBER: {
        if ("layout/fragment_update_phone_number_0".equals(tag)) {
          // fragment_update_phone_number, ordinal 122, builds FragmentUpdatePhoneNumberBinding2.
          return new FragmentUpdatePhoneNumberBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_update_phone_number is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTUPLOADINVOICE: {
        if ("layout/fragment_upload_invoice_0".equals(tag)) {
          return new FragmentUploadInvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_upload_invoice is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTVERIFYOTP: {
        if ("layout/fragment_verify_otp_0".equals(tag)) {
          return new FragmentVerifyOtpBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWBUSINESSHOMEFRAGMENT: {
        if ("layout/grow_business_home_fragment_0".equals(tag)) {
          // grow_business_home_fragment, ordinal 125, builds HomeDashboardBinding. The file name
          // sorts before growbiz_disclaimer_dialog (126) because "_" comes before "b".
          return new HomeDashboardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for grow_business_home_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_GROWBIZDISCLAIMERDIALOG: {
        if ("layout/growbiz_disclaimer_dialog_0".equals(tag)) {
          return new GrowbizDisclaimerDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for growbiz_disclaimer_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_IMEIDETAILSLIST: {
        if ("layout/imei_details_list_0".equals(tag)) {
          return new ImeiDetailsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for imei_details_list is invalid. Received: " + tag);
      }
      case  LAYOUT_IMEILISTITEM: {
        if ("layout/imei_list_item_0".equals(tag)) {
          // imei_list_item, ordinal 128, builds ImeiItemBinding.
          return new ImeiItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for imei_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INDUSTRYLISTITEM: {
        if ("layout/industry_list_item_0".equals(tag)) {
          return new IndustryListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for industry_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEBOTTOMSHEETDIALOG: {
        if ("layout/invoice_bottom_sheet_dialog_0".equals(tag)) {
          // invoice_bottom_sheet_dialog, ordinal 130, builds InvoiceTypeBinding.
          return new InvoiceTypeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEDIALOG: {
        if ("layout/invoice_dialog_0".equals(tag)) {
          return new InvoiceDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_INVOICEPAYMENTMODESITEM: {
        if ("layout/invoice_payment_modes_item_0".equals(tag)) {
          return new InvoicePaymentModesItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for invoice_payment_modes_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALPRODUCTDETAILS: {
        if ("layout/item_approval_product_details_0".equals(tag)) {
          return new ItemApprovalProductDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAPPROVALSTAFFDETAILS: {
        if ("layout/item_approval_staff_details_0".equals(tag)) {
          return new ItemApprovalStaffDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_approval_staff_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMEIADAPTER: {
        if ("layout/item_imei_adapter_0".equals(tag)) {
          // item_imei_adapter, ordinal 135, builds ItemImeiAdapterBinding2.
          return new ItemImeiAdapterBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imei_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMEICOLORLIST: {
        if ("layout/item_imei_color_list_0".equals(tag)) {
          return new ItemImeiColorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imei_color_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMIMEIDETAILS: {
        if ("layout/item_imei_details_0".equals(tag)) {
          return new ItemImeiDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_imei_details is invalid. Received: " + tag);
      }
      // item_list builds ItemSelectBinding.
      case  LAYOUT_ITEMLIST: {
        if ("layout/item_list_0".equals(tag)) {
          return new ItemSelectBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLHOME: {
        if ("layout/item_mall_home_0".equals(tag)) {
          return new ItemMallHomeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLORDERFORM: {
        if ("layout/item_mall_order_form_0".equals(tag)) {
          return new ItemMallOrderFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_order_form is invalid. Received: " + tag);
      }
      // item_mall_product_details builds MallProductItemBinding2, not the ProductDetailBinding used
      // for the activity layout.
      case  LAYOUT_ITEMMALLPRODUCTDETAILS: {
        if ("layout/item_mall_product_details_0".equals(tag)) {
          return new MallProductItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_product_details is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMALLSELECTQUANTITY: {
        if ("layout/item_mall_select_quantity_0".equals(tag)) {
          return new ItemMallSelectQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_mall_select_quantity is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMENTOPTION: {
        if ("layout/item_payment_option_0".equals(tag)) {
          // item_payment_option, ordinal 143, builds PaymentItemBinding.
          return new PaymentItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_payment_option is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALESBRANDLIST: {
        if ("layout/item_sales_brand_list_0".equals(tag)) {
          return new ItemSalesBrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_brand_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALESMODELLIST: {
        if ("layout/item_sales_model_list_0".equals(tag)) {
          return new ItemSalesModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSALESPRODUCTLIST: {
        if ("layout/item_sales_product_list_0".equals(tag)) {
          return new ItemSalesProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sales_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSCHEMESLIST: {
        if ("layout/item_schemes_list_0".equals(tag)) {
          return new ItemSchemesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_schemes_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSELLOUTADAPTER: {
        if ("layout/item_sellout_adapter_0".equals(tag)) {
          return new ItemSelloutAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_sellout_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSTOCKLIST: {
        if ("layout/item_stock_list_0".equals(tag)) {
          return new ItemStockListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stock_list is invalid. Received: " + tag);
      }
      // Ordinal 150 is the last case here: (150 - 1) / 50 = 2. item_stocks_brand_list must keep
      // this ordinal unless the block split in getDataBinder changes too.
      case  LAYOUT_ITEMSTOCKSBRANDLIST: {
        if ("layout/item_stocks_brand_list_0".equals(tag)) {
          return new ItemStocksBrandListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_stocks_brand_list is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ordinals 101 to 150 here, and all have cases, so this null answers
    // only direct calls with other ordinals.
    return null;
  }

  /**
   * Handles ordinals 151 to 200, reached when (ordinal - 1) / 50 is 3. Each of the fifty ordinals
   * has a case. It uses the same build-or-throw rule on the tag as the other block methods.
   */
  private final ViewDataBinding internalGetViewDataBinding4(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Ordinal 151 opens the block. layout_change_address gets LayoutChangeAddressBinding.
      case  LAYOUT_LAYOUTCHANGEADDRESS: {
        if ("layout/layout_change_address_0".equals(tag)) {
          return new LayoutChangeAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_change_address is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTFILTERDIALOG: {
        if ("layout/layout_filter_dialog_0".equals(tag)) {
          return new LayoutFilterDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_filter_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTMALLHOMEITEM: {
        if ("layout/layout_mall_home_item_0".equals(tag)) {
          return new LayoutMallHomeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_mall_home_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTNEWTOOLBAR: {
        if ("layout/layout_new_toolbar_0".equals(tag)) {
          // layout_new_toolbar, ordinal 154, builds ToolbarBinding.
          return new ToolbarBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_new_toolbar is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTPRODUCTDESCRIPTIONITEM: {
        if ("layout/layout_product_description_item_0".equals(tag)) {
          return new LayoutProductDescriptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_product_description_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLORDERITEM: {
        if ("layout/mall_order_item_0".equals(tag)) {
          // mall_order_item, ordinal 156, builds SellerPriceItemBinding.
          return new SellerPriceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MALLPRODUCTITEM: {
        if ("layout/mall_product_item_0".equals(tag)) {
          // mall_product_item, ordinal 157, builds MallProductItemBinding, without the 2. The "2"
          // class goes to item_mall_product_details in the third block.
          return new MallProductItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mall_product_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELDETAIL: {
        if ("layout/model_detail_0".equals(tag)) {
          return new ModelDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELLIST: {
        if ("layout/model_list_0".equals(tag)) {
          return new ModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELLISTINNERLIST: {
        if ("layout/model_list_innerlist_0".equals(tag)) {
          return new ModelListInnerlistBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_list_innerlist is invalid. Received: " + tag);
      }
      case  LAYOUT_MODELSEARCHITEM: {
        if ("layout/model_search_item_0".equals(tag)) {
          return new ModelSearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for model_search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MOVEPURCHASETOSELLINBOTTOMSHEET: {
        if ("layout/move_purchase_to_sell_in_bottom_sheet_0".equals(tag)) {
          return new MovePurchaseToSellInBottomSheetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for move_purchase_to_sell_in_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEINVOICEITEM: {
        if ("layout/multiple_invoice_item_0".equals(tag)) {
          return new MultipleInvoiceItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MULTIPLEINVOICELAYOUT: {
        if ("layout/multiple_invoice_layout_0".equals(tag)) {
          // multiple_invoice_layout, ordinal 164, builds InvoiceBinding. multiple_invoice_item,
          // one ordinal earlier, keeps a layout-named class.
          return new InvoiceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for multiple_invoice_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_MYBRANDSLISTPOPUP: {
        if ("layout/my_brands_list_popup_0".equals(tag)) {
          return new MyBrandsListPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_brands_list_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTAFFLISTITEM: {
        if ("layout/my_staff_list_item_0".equals(tag)) {
          return new MyStaffListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for my_staff_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYSTOCKSBOTTOMSHEETDIALOG: {
        if ("layout/mystocks_bottom_sheet_dialog_0".equals(tag)) {
          // mystocks_bottom_sheet_dialog, ordinal 167, builds SellInOutBinding2.
          return new SellInOutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for mystocks_bottom_sheet_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_NETWORKPOSTITEM: {
        if ("layout/network_post_item_0".equals(tag)) {
          return new NetworkPostItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for network_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NOTIFICATIONPOSTDETAIL: {
        if ("layout/notification_post_detail_0".equals(tag)) {
          return new NotificationPostDetailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for notification_post_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCARTITEM: {
        if ("layout/order_cart_item_0".equals(tag)) {
          return new OrderCartItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_cart_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERCONFIRMLISTPOPUP: {
        if ("layout/order_confirm_list_popup_0".equals(tag)) {
          return new OrderConfirmListPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_confirm_list_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERPOSTLISTITEM: {
        if ("layout/order_post_list_item_0".equals(tag)) {
          return new OrderPostListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for order_post_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PARENTSCHILDUSERITEM: {
        if ("layout/parents_child_user_item_0".equals(tag)) {
          return new ParentsChildUserItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for parents_child_user_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PAYMENTTRACKERITEM: {
        if ("layout/payment_tracker_item_0".equals(tag)) {
          // payment_tracker_item, ordinal 174, builds PaymentTrackerItemBinding2.
          return new PaymentTrackerItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for payment_tracker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PLANMODELITEM: {
        if ("layout/plan_model_item_0".equals(tag)) {
          return new PlanModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for plan_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POLLOPTIONITEM: {
        if ("layout/poll_option_item_0".equals(tag)) {
          return new PollOptionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for poll_option_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPNETWORKUSERSEARCHLAYOUT: {
        if ("layout/popup_network_user_search_layout_0".equals(tag)) {
          // popup_network_user_search_layout, ordinal 177, builds SearchUserPopupBinding.
          return new SearchUserPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_network_user_search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPPRICELISTITEM: {
        if ("layout/popup_pricelist_item_0".equals(tag)) {
          return new PopupPricelistItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_pricelist_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POSTCONDITIONITEM: {
        if ("layout/post_condition_item_0".equals(tag)) {
          return new PostConditionItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for post_condition_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PREVIEWPRICELISTMODEL: {
        if ("layout/preview_price_list_model_0".equals(tag)) {
          // preview_price_list_model, ordinal 180, builds ModelItemBinding, and price_list_model,
          // ordinal 184, builds ModelRowBinding. The two price-list row layouts therefore return
          // different classes.
          return new ModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for preview_price_list_model is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEDROPCLAIMITEM: {
        if ("layout/price_drop_claim_item_0".equals(tag)) {
          return new PriceDropClaimItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_drop_claim_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEDROPLISTADAPTER: {
        if ("layout/price_drop_list_adapter_0".equals(tag)) {
          return new PriceDropListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_drop_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEDROPTITLEBARADAPTER: {
        if ("layout/price_drop_titlebar_adapter_0".equals(tag)) {
          return new PriceDropTitlebarAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_drop_titlebar_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICELISTMODEL: {
        if ("layout/price_list_model_0".equals(tag)) {
          return new ModelRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_list_model is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICELISTMODELITEM: {
        if ("layout/price_list_model_item_0".equals(tag)) {
          return new PriceListModelItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_list_model_item is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICELISTMODELLIST: {
        if ("layout/price_list_model_list_0".equals(tag)) {
          return new PriceListModelListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for price_list_model_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PRICEDROPINNERLISTADAPTER: {
        if ("layout/pricedrop_innerlist_adapter_0".equals(tag)) {
          return new PricedropInnerlistAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pricedrop_innerlist_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_PRODUCTITEMLIST: {
        if ("layout/product_item_list_0".equals(tag)) {
          // product_item_list, ordinal 188, builds ProductItemBindingImpl.
          return new ProductItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for product_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_PURCHASEINVOICELISTITEM: {
        if ("layout/purchase_invoice_list_item_0".equals(tag)) {
          // purchase_invoice_list_item, ordinal 189, builds PurchaseInvoiceListItemBinding2.
          return new PurchaseInvoiceListItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for purchase_invoice_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SALESIMEILISTBOTTOMFRAGMENT: {
        if ("layout/sales_imei_list_bottom_fragment_0".equals(tag)) {
          // sales_imei_list_bottom_fragment, ordinal 190, builds ProductListBinding. That is a
          // different class from ProductListFragmentBinding at ordinal 34.
          return new ProductListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sales_imei_list_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMEFEEDBACKPOPUP: {
        if ("layout/scheme_feedback_popup_0".equals(tag)) {
          return new SchemeFeedbackPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheme_feedback_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMEITEMLIST: {
        if ("layout/scheme_item_list_0".equals(tag)) {
          return new SchemeItemListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheme_item_list is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMELISTPOPUP: {
        if ("layout/scheme_list_popup_0".equals(tag)) {
          // scheme_list_popup, ordinal 193, builds SchemesPopupBinding.
          return new SchemesPopupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for scheme_list_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMETRACKCLAIMITEM: {
        if ("layout/scheme_track_claim_item_0".equals(tag)) {
          // scheme_track_claim_item, ordinal 194, builds TrackClaimBindingImpl.
          return new TrackClaimBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for scheme_track_claim_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SCHEMESEARNINGSITEM: {
        if ("layout/schemes_earnings_item_0".equals(tag)) {
          return new SchemesEarningsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for schemes_earnings_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHBRANDSITEM: {
        if ("layout/search_brands_item_0".equals(tag)) {
          return new SearchBrandsItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_brands_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHITEM: {
        if ("layout/search_item_0".equals(tag)) {
          return new SearchItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for search_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLOUTBOTTOMFRAGMENTDIALOG: {
        if ("layout/sell_out_bottom_fragment_dialog_0".equals(tag)) {
          return new SellOutBottomFragmentDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sell_out_bottom_fragment_dialog is invalid. Received: " + tag);
      }
      case  LAYOUT_SELLOUTBRANDADAPTER: {
        if ("layout/sellout_brand_adapter_0".equals(tag)) {
          return new SelloutBrandAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for sellout_brand_adapter is invalid. Received: " + tag);
      }
      // series_list builds SeriesListBinding2. SeriesExpandBinding belongs to
      // add_stocks_series_adapter.
      case  LAYOUT_SERIESLIST: {
        if ("layout/series_list_0".equals(tag)) {
          return new SeriesListBinding2(component, view);
        }
        // Ordinal 200, the last in this block. A tag mismatch here throws, just as it does for
        // every other case.
        throw new IllegalArgumentException("The tag for series_list is invalid. Received: " + tag);
      }
    }
    // The routing in getDataBinder sends only ordinals 151 to 200 here, and all are matched above.
    // This null is left for direct callers with other values.
    return null;
  }

  /**
   * Handles ordinals 201 to 220, reached when (ordinal - 1) / 50 is 4. This block holds only
   * twenty cases, one per ordinal, because the table ends at 220.
   */
  private final ViewDataBinding internalGetViewDataBinding5(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Ordinal 201 opens the final block. series_wise_imeis_bottom_sheet gets
      // SeriesWiseImeisBinding.
      case  LAYOUT_SERIESWISEIMEISBOTTOMSHEET: {
        if ("layout/series_wise_imeis_bottom_sheet_0".equals(tag)) {
          return new SeriesWiseImeisBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for series_wise_imeis_bottom_sheet is invalid. Received: " + tag);
      }
      case  LAYOUT_SERVICELISTITEM: {
        if ("layout/service_list_item_0".equals(tag)) {
          return new ServiceListItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for service_list_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMEIACTIVATIONBOTTOMFRAGMENT: {
        if ("layout/single_imei_activation_bottom_fragment_0".equals(tag)) {
          // The single-IMEI bottom fragments, ordinals 203 to 206, build ImeiActivationBinding,
          // SingleImeiDeleteBottomFragmentBinding, ImeiSellInBinding and SellOutFormBinding. Only
          // the delete layout uses a class named after its file.
          return new ImeiActivationBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_imei_activation_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMEIDELETEBOTTOMFRAGMENT: {
        if ("layout/single_imei_delete_bottom_fragment_0".equals(tag)) {
          return new SingleImeiDeleteBottomFragmentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_imei_delete_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMEISELLINBOTTOMFRAGMENT: {
        if ("layout/single_imei_sell_in_bottom_fragment_0".equals(tag)) {
          return new ImeiSellInBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_imei_sell_in_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SINGLEIMEISELLOUTBOTTOMFRAGMENT: {
        if ("layout/single_imei_sell_out_bottom_fragment_0".equals(tag)) {
          return new SellOutFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for single_imei_sell_out_bottom_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_SORTPRODUCTPOPUP: {
        if ("layout/sort_product_popup_0".equals(tag)) {
          // sort_product_popup, ordinal 207, builds SortOptionsBindingImpl.
          return new SortOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for sort_product_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYCALANDERACTIVITY: {
        if ("layout/summary_calander_activity_0".equals(tag)) {
          return new SummaryCalanderActivityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_calander_activity is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYCALANDERDAYITEM: {
        if ("layout/summary_calander_day_item_0".equals(tag)) {
          // summary_calander_day_item, ordinal 209, builds SalesInfoBinding, and
          // summary_calander_dialog_fragment, ordinal 210, builds AccessSummaryBinding.
          return new SalesInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_calander_day_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SUMMARYCALANDERDIALOGFRAGMENT: {
        if ("layout/summary_calander_dialog_fragment_0".equals(tag)) {
          return new AccessSummaryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for summary_calander_dialog_fragment is invalid. Received: " + tag);
      }
      case  LAYOUT_TEMPLATEPOLLFEED: {
        if ("layout/template_pollfeed_0".equals(tag)) {
          return new TemplatePollfeedBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for template_pollfeed is invalid. Received: " + tag);
      }
      case  LAYOUT_TOOLBARMODELLISTADAPTER: {
        if ("layout/toolbar_model_list_adapter_0".equals(tag)) {
          return new ToolbarModelListAdapterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for toolbar_model_list_adapter is invalid. Received: " + tag);
      }
      case  LAYOUT_USERINVOICEITEM: {
        if ("layout/user_invoice_item_0".equals(tag)) {
          // user_invoice_item, ordinal 213, builds UserInvoiceItemBinding2.
          return new UserInvoiceItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERLISTFOLLOWERITEM: {
        if ("layout/user_list_follower_item_0".equals(tag)) {
          return new UserListFollowerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_list_follower_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMALLORDERITEM: {
        if ("layout/user_mall_order_item_0".equals(tag)) {
          return new UserMallOrderItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mall_order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERMALLORDERS: {
        if ("layout/user_mall_orders_0".equals(tag)) {
          // user_mall_orders, ordinal 216, builds UserOrdersBinding. user_mall_order_item, ordinal
          // 215, builds UserMallOrderItemBinding.
          return new UserOrdersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_mall_orders is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPOSTITEM: {
        if ("layout/user_post_item_0".equals(tag)) {
          // user_post_item, ordinal 217, builds UserPostItemBinding2.
          return new UserPostItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for user_post_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERPRODUCTSINVOICEITEM: {
        if ("layout/user_products_invoice_item_0".equals(tag)) {
          // user_products_invoice_item, ordinal 218, builds BrandModelQuantityBinding.
          return new BrandModelQuantityBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for user_products_invoice_item is invalid. Received: " + tag);
      }
      case  LAYOUT_USERTYPELISTITEM: {
        if ("layout/usertype_list_item_0".equals(tag)) {
          return new UserTypeItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for usertype_list_item is invalid. Received: " + tag);
      }
      // Ordinal 220, the highest in the table: (220 - 1) / 50 = 4. A new layout added after
      // video_item would need both a table entry and a case in this method.
      case  LAYOUT_VIDEOITEM: {
        if ("layout/video_item_0".equals(tag)) {
          return new VideoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for video_item is invalid. Received: " + tag);
      }
    }
    // Only ordinals 201 to 220 arrive here through getDataBinder, and all have cases, so a null
    // here comes only from a direct call with another number.
    return null;
  }

  /**
   * Resolves a single root view in three steps: table lookup, tag check, then block dispatch. For
   * example, a layout whose table value is 26 passes the guard, and (26 - 1) / 50 = 0 sends it to
   * internalGetViewDataBinding1. An unknown layout id returns null without reading the view, so
   * view may be anything in that case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get with one argument returns 0 for a missing key. That is why every ordinal
    // here starts at 1.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a known layout goes on to the tag check. A 0 from a miss skips straight to the final
    // return null.
    if(localizedLayoutId > 0) {
      // getTag with no key reads the view's single default tag. The switch cases compare that tag
      // against the "layout/<name>_0" strings.
      final Object tag = view.getTag();
      // A null tag fails fast with RuntimeException before any switch method runs. Without this
      // check, every case would reject null through its equals test and throw
      // IllegalArgumentException with "Received: null" instead.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Internal ids are handled in blocks of 50 per method
      switch((localizedLayoutId-1)/50) {
        // The switch divides by integer division on ordinal minus one, so ordinals 1 to 50 give 0,
        // 51 to 100 give 1, 101 to 150 give 2, 151 to 200 give 3, and 201 to 220 give 4.
        // Subtracting one keeps 50, 100, 150 and 200 in the lower block: 50 / 50 would be 1, but
        // 49 / 50 is 0.
        case 0: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return internalGetViewDataBinding3(component, view, localizedLayoutId, tag);
        }
        case 3: {
          return internalGetViewDataBinding4(component, view, localizedLayoutId, tag);
        }
        case 4: {
          // Quotient 4 covers ordinals 201 to 250, although the table currently stops at 220.
          return internalGetViewDataBinding5(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Returned for layout ids missing from the table. The table holds only ordinals 1 to 220,
    // which always give a quotient from 0 to 4, so a known layout never falls through the switch
    // to this line.
    return null;
  }

  /**
   * The multi-root overload rejects a null or empty array with null before touching the table. For
   * a known layout it checks only that the first view is tagged, and throws RuntimeException if
   * not. Every path that does not throw returns null, so this mapper never builds a binding from
   * an array of views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Returns before views[0] is read, which would otherwise throw ArrayIndexOutOfBoundsException
    // on an empty array or NullPointerException on a null one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup and 0-means-unknown rule as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected. Tags on views[1] and later are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout and for a known layout whose first view has a tag. Both cases
    // produce null.
    return null;
  }

  /**
   * Returns a new list on each call holding one mapper, the androidx base-adapters
   * DataBinderMapperImpl, which shares this class's simple name but lives in a different package.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single add below, so the list does not grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // The fully qualified name is required because this class is also called DataBinderMapperImpl.
    // An unqualified reference here would resolve to this class itself.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
