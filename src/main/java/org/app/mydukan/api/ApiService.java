/*
 * Declares the server calls that ApiClient turns into a single Retrofit implementation. Every path
 * is relative and is joined to ApiClient's base URL, and Gson converts request bodies and answers.
 * Retrofit leaves a null @Query or @Header argument out of the request, but a null @Path argument
 * makes it throw IllegalArgumentException. A method returning Call is run by its caller with
 * enqueue, and ApiClient posts the callback to the main thread. A method returning
 * io.reactivex.Single sends nothing until it is subscribed, and then runs on the subscribing
 * thread because the adapter comes from RxJava2CallAdapterFactory.create(). Many names are
 * overloaded, and several methods send identical requests.
 */
package org.app.mydukan.api;

import org.app.mydukan.models.MediaData;
import org.app.mydukan.models.response.BrandsResponse;
import org.app.mydukan.models.response.CategoriesResponse;
import org.app.mydukan.models.response.GroupTypesResponse;

import retrofit2.Call;
import retrofit2.http.Path;
import retrofit2.http.PUT;
import retrofit2.http.POST;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Query;

/** The server's endpoints, one method per call that the screens and presenters make. */
public interface ApiService {
    // --- launch and splash ---
    @GET("categories")
    Call<CategoriesResponse> getCategories(@Header("Authorization") String token, @Query("status") String status);

    /**
     * Sends the same request as fetchBrands; a null categoryId is dropped from the query string
     * rather than sent empty.
     */
    @GET("brands")
    Call<BrandsResponse> getBrands(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Takes no Authorization header and no parameters, so it can be called before any token is
     * stored.
     */
    @GET("group-types")
    Call<GroupTypesResponse> getGroupTypes();

    /**
     * Gson maps the JSON answer onto MediaData; fields that are missing in the JSON keep their
     * Java defaults.
     */
    @GET("media")
    Call<MediaData> getMediaData(@Header("Authorization") String token);

    // --- models, utils, notifications ---

    // --- sign up, log in, profile, location ---
    @POST("otp/send")
    Call<org.app.mydukan.models.response.SendOTPResponse> sendOtp(@Query("checkUser") boolean checkUser, @Body org.app.mydukan.models.request.OTPRequest request);

    /**
     * No Authorization header; Gson serializes the request object as the JSON body.
     */
    @POST("otp/verify")
    Call<org.app.mydukan.models.response.VerifyOTPResponse> verifyOtp(@Body org.app.mydukan.models.request.VerifyOTPRequest request);

    /**
     * Also sent without an Authorization header; the RegisterRequest object becomes the JSON body.
     */
    @POST("users/register")
    Call<org.app.mydukan.models.response.RegisterResponse> register(@Body org.app.mydukan.models.request.RegisterRequest request);

    /**
     * Gson writes the map as one flat JSON object of string fields; for example, a map with k1
     * mapped to v1 becomes {"k1":"v1"}.
     */
    @POST("users/login")
    Call<org.app.mydukan.models.response.LoginResponse> login(@Body java.util.Map<String, String> params);

    /**
     * Sends only the token; when the server answers 401, ApiCallback reports onApiError with
     * isLogout true.
     */
    @GET("users/validate")
    Call<org.app.mydukan.models.response.UserValidateResponse> validateUser(@Header("Authorization") String token);

    /**
     * The map body becomes a flat JSON object, as in login; the answer type is shared with
     * completeLogin.
     */
    @POST("network/subscribe")
    Call<org.app.mydukan.models.response.MyNetworkSubscriptionResponse> subscribeToMyNetwork(@Header("Authorization") String token, @Body java.util.Map<String, String> params);

    /**
     * Same answer type as subscribeToMyNetwork, but a different path.
     */
    @POST("users/complete-login")
    Call<org.app.mydukan.models.response.MyNetworkSubscriptionResponse> completeLogin(@Header("Authorization") String token, @Body java.util.Map<String, String> params);

    /**
     * status goes in the query string and no header is sent; a null status is omitted.
     */
    @GET("industries")
    Call<org.app.mydukan.models.response.IndustryListResponse> getIndustries(@Query("status") String status);

    /**
     * Takes no token or parameters.
     */
    @GET("user-types")
    Call<org.app.mydukan.models.response.UserTypesResponse> getUserTypes();

    /**
     * typeId is URL-encoded into the path, so a value containing a slash does not add path
     * segments.
     */
    @GET("user-types/{typeId}/roles")
    Call<org.app.mydukan.models.ProfileExtension.RolesListModel> getRoles(@Header("Authorization") String token, @Path("typeId") String typeId);

    /**
     * The body is the UserTypeRequest as JSON; the answer is a plain BaseResponse.
     */
    @POST("users/onboard")
    Call<org.app.mydukan.models.response.BaseResponse> saveUserType(@Header("Authorization") String token, @Body org.app.mydukan.models.request.UserTypeRequest request);

    /**
     * Same method and path as submitAddress, which also sends name and email as query parameters.
     */
    @PUT("users/{userId}/address")
    Call<org.app.mydukan.models.response.BaseResponse> updateUserAddress(@Header("Authorization") String token, @Path("userId") String userId, @Body org.app.mydukan.models.request.UserAddressRequest request);

    /**
     * Sends the same request as getPincodeDetails, without a token.
     */
    @GET("pincodes/{pincode}")
    Call<org.app.mydukan.models.response.PinCodeAddressModel> getAddressByPincode(@Path("pincode") String pincode);

    /**
     * Takes no parameters or header.
     */
    @GET("locations/states")
    Call<org.app.mydukan.models.response.StatesResponse> getStates();

    /**
     * Returns the same StatesResponse type as getStates, filled with the cities of stateId.
     */
    @GET("locations/states/{stateId}/cities")
    Call<org.app.mydukan.models.response.StatesResponse> getCities(@Path("stateId") String stateId);

    /**
     * The four primitive flags are always sent, as true or false; for example, userId u1 with only
     * withAddress set gives
     * users/u1?status=…&withAddress=true&withIndustries=false&withSubscriptions=false&withGroups=false.
     */
    @GET("users/{userId}")
    Call<org.app.mydukan.models.response.UserProfileResponse> getUserProfile(@Header("Authorization") String token, @Path("userId") String userId, @Query("status") String status, @Query("withAddress") boolean withAddress, @Query("withIndustries") boolean withIndustries, @Query("withSubscriptions") boolean withSubscriptions, @Query("withGroups") boolean withGroups);

    /**
     * The path holds no user id, so the server's reading of the target user depends only on the
     * token and the body.
     */
    @PUT("users")
    Call<org.app.mydukan.models.response.BaseResponse> updateUser(@Header("Authorization") String token, @Body org.app.mydukan.models.request.UserUpdateRequest request);

    /**
     * The answer type is ProfileImgUploadResponse, unlike the other profile updates, which answer
     * with BaseResponse.
     */
    @PUT("users/profile-image")
    Call<org.app.mydukan.models.response.ProfileImgUploadResponse> updateProfileImage(@Header("Authorization") String token, @Body org.app.mydukan.models.request.ProfileImgRequest request);

    /**
     * Each profile kind has its own path and answer model; userId is URL-encoded into the path.
     */
    @GET("profiles/company/{userId}")
    Call<org.app.mydukan.models.ProfileExtension.ProfileCompanyModel> getCompanyProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Retailer counterpart of getCompanyProfile; the answer is parsed into ProfileRetailerModel.
     */
    @GET("profiles/retailer/{userId}")
    Call<org.app.mydukan.models.ProfileExtension.ProfileRetailerModel> getRetailerProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Service-center counterpart; the answer is parsed into ServiceCenterProfileModel.
     */
    @GET("profiles/service-center/{userId}")
    Call<org.app.mydukan.models.ProfileExtension.ServiceCenterProfileModel> getServiceCenterProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Supplier counterpart; the answer is parsed into SupplierProfileModel.
     */
    @GET("profiles/supplier/{userId}")
    Call<org.app.mydukan.models.ProfileExtension.SupplierProfileModel> getSupplierProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * A PUT to profiles/company; the POST submitProfile overloads use the singular profile/ path.
     */
    @PUT("profiles/company")
    Call<org.app.mydukan.models.response.BaseResponse> updateCompanyProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest request);

    /**
     * Retailer counterpart of updateCompanyProfile.
     */
    @PUT("profiles/retailer")
    Call<org.app.mydukan.models.response.BaseResponse> updateRetailerProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest request);

    /**
     * Takes the same body type as the submitProfile overload for profile/service-center.
     */
    @PUT("profiles/service-center")
    Call<org.app.mydukan.models.response.BaseResponse> updateServiceCenterProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest request);

    /**
     * Its path is profiles/supplier, while the POST overload with the same body type targets
     * profile/distributor.
     */
    @PUT("profiles/supplier")
    Call<org.app.mydukan.models.response.BaseResponse> updateDistributorSupplierProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest request);

    /**
     * The Long id is turned into text for the path, so postId 42 with page 0 gives
     * posts/42/comments/latest?page=0.
     */
    @GET("posts/{postId}/comments/latest")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CommentRequest>> getPostComments(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);


    // --- home and catalogue ---
    @GET("brands")
    Call<BrandsResponse> fetchBrands(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Unlike the Call methods, a Single signals a non-2xx answer as an HttpException error, so the
     * subscriber's error handler has to deal with both HTTP and network failures.
     */
    @GET("brands/search")
    io.reactivex.Single<org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel> searchBrands(@Header("Authorization") String token, @Query("from") int from, @Query("limit") int limit);

    /**
     * active is a primitive and is always sent; a null categoryId is left out.
     */
    @GET("filters")
    Call<org.app.mydukan.models.response.FiltersResponse> getFilters(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("active") boolean active);

    /**
     * groupIds is passed through as one string; any joining of several ids has to be done by the
     * caller.
     */
    @GET("products")
    Call<org.app.mydukan.models.response.BaseResponse> getProductsBySeries(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("groupIds") String groupIds, @Query("seriesId") String seriesId);

    /**
     * The order string is sent as given; the answer is the general BaseResponse.
     */
    @GET("products/by-price")
    Call<org.app.mydukan.models.response.BaseResponse> getProductsByPrice(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("order") String order);

    /**
     * Same parameters as getProductsByPrice but a different path.
     */
    @GET("products/new")
    Call<org.app.mydukan.models.response.BaseResponse> getNewProducts(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("order") String order);

    /**
     * Same parameters and answer type as getNewProducts.
     */
    @GET("products/popular")
    Call<org.app.mydukan.models.response.BaseResponse> getPopularProducts(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandId") String brandId, @Query("order") String order);

    /**
     * brandIds and values are single strings that the caller builds; a different
     * getFilteredProducts overload posts to phone-finder/products.
     */
    @GET("products/filter")
    Call<org.app.mydukan.models.response.BaseResponse> getFilteredProducts(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("brandIds") String brandIds, @Query("values") String values);

    /**
     * The query text is URL-encoded by Retrofit, so spaces and symbols can be passed as typed.
     */
    @GET("products/search")
    Call<org.app.mydukan.models.response.BaseResponse> searchProductsByName(@Header("Authorization") String token, @Query("query") String query);

    /**
     * productId goes in the path and groupIds in the query string.
     */
    @GET("products/{productId}")
    Call<org.app.mydukan.models.response.BaseResponse> getProduct(@Header("Authorization") String token, @Path("productId") String productId, @Query("groupIds") String groupIds);

    /**
     * Five query flags are always sent; type is omitted when null.
     */
    @GET("products/{productId}/details")
    io.reactivex.Single<org.app.mydukan.models.price_list.ProductDetailsResponseModel> getProductDetails(@Header("Authorization") String token, @Path("productId") String productId, @Query("active") boolean active, @Query("type") String type, @Query("withParams") boolean withParams, @Query("withDetails") boolean withDetails, @Query("withPrices") boolean withPrices);

    /**
     * Same path shape as getProduct, with /comparison appended.
     */
    @GET("products/{productId}/comparison")
    Call<org.app.mydukan.models.response.BaseResponse> fetchComparison(@Header("Authorization") String token, @Path("productId") String productId, @Query("groupIds") String groupIds);

    /**
     * The answer type is PriceDropResponse, the same type used by getPriceDrops.
     */
    @GET("products/{productId}/pricedrops")
    Call<org.app.mydukan.models.response.PriceDropResponse> getProductPriceDrops(@Header("Authorization") String token, @Path("productId") String productId);

    /**
     * month and year are strings and are sent exactly as given.
     */
    @GET("pricelists")
    Call<org.app.mydukan.models.PriceListResponse> getPriceList(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("month") String month, @Query("year") String year, @Query("groupIds") String groupIds);

    /**
     * Every filter is optional on the client side: each null argument is left out of the query.
     */
    @GET("pricedrops")
    Call<org.app.mydukan.models.response.PriceDropResponse> getPriceDrops(@Header("Authorization") String token, @Query("month") String month, @Query("year") String year, @Query("groupIds") String groupIds, @Query("categoryId") String categoryId);

    /**
     * This overload has month and year; Java picks it over the schemes/favourites overload by its
     * six-argument list.
     */
    @GET("schemes")
    Call<org.app.mydukan.models.response.SchemesResponse> getSchemes(@Header("Authorization") String token, @Query("active") boolean active, @Query("brandId") String brandId, @Query("month") String month, @Query("year") String year, @Query("groupIds") String groupIds);

    /**
     * Same name and answer type as the overload above, but it targets schemes/favourites and takes
     * categoryId and a favourite flag instead of brandId, month and year.
     */
    @GET("schemes/favourites")
    Call<org.app.mydukan.models.response.SchemesResponse> getSchemes(@Header("Authorization") String token, @Query("active") boolean active, @Query("categoryId") String categoryId, @Query("favourite") boolean favourite, @Query("groupIds") String groupIds);

    /**
     * schemeId is a String and is URL-encoded into the path.
     */
    @GET("schemes/{schemeId}")
    Call<org.app.mydukan.models.response.SchemeDetailsResponse> getSchemeDetails(@Header("Authorization") String token, @Path("schemeId") String schemeId);

    /**
     * Same request as updateSchemeFavorite: favourite goes in the query string and the users list
     * becomes a JSON array body.
     */
    @POST("schemes/{schemeId}/favourite")
    Call<org.app.mydukan.models.response.SchemeFavResponse> markFavourite(@Header("Authorization") String token, @Path("schemeId") String schemeId, @Query("favourite") boolean favourite, @Body java.util.List<org.app.mydukan.models.request.UserIdRequest> users);

    /**
     * Identical request to markFavourite.
     */
    @POST("schemes/{schemeId}/favourite")
    Call<org.app.mydukan.models.response.SchemeFavResponse> updateSchemeFavorite(@Header("Authorization") String token, @Path("schemeId") String schemeId, @Query("favourite") boolean favourite, @Body java.util.List<org.app.mydukan.models.request.UserIdRequest> users);

    /**
     * A plain GET with three optional filters.
     */
    @GET("service-centers")
    Call<org.app.mydukan.models.response.BaseResponse> fetchServiceCenters(@Header("Authorization") String token, @Query("state") String state, @Query("brandId") String brandId, @Query("city") String city);

    /**
     * limit is a String, not a number; the four section flags are primitives and are always sent.
     */
    @GET("personalization")
    Call<org.app.mydukan.models.response.PersonalizationResponse> getPersonalization(@Header("Authorization") String token, @Query("groupIds") String groupIds, @Query("limit") String limit, @Query("priceDrops") boolean priceDrops, @Query("priceLists") boolean priceLists, @Query("schemes") boolean schemes, @Query("promotions") boolean promotions);

    /**
     * Takes only the token.
     */
    @GET("promotions")
    Call<org.app.mydukan.models.response.PromotionsResponse> getPromotions(@Header("Authorization") String token);

    /**
     * One of four submitProfile overloads; Java picks the overload from the static type of the
     * request argument, and each type goes to its own profile/ path.
     */
    @POST("profile/service-center")
    Call<org.app.mydukan.models.response.BaseResponse> submitProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddServiceCenterRequest request);

    /**
     * Company overload; a POST to the singular profile/company path.
     */
    @POST("profile/company")
    Call<org.app.mydukan.models.response.BaseResponse> submitProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddCompanyProfileRequest request);

    /**
     * Retailer overload.
     */
    @POST("profile/retailer")
    Call<org.app.mydukan.models.response.BaseResponse> submitProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddRetailerProfileRequest request);

    /**
     * The body type is the supplier request, but the path is profile/distributor.
     */
    @POST("profile/distributor")
    Call<org.app.mydukan.models.response.BaseResponse> submitProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.ProfileExtension.AddDistributorSupplierRequest request);

    /**
     * No header or parameters, so it works without a signed-in user.
     */
    @GET("app/force-update")
    Call<org.app.mydukan.models.response.ForceUpdateResponse> getForceUpdate();

    /**
     * The request object is sent as a JSON body together with the token.
     */
    @POST("users/pushy-tokens")
    Call<org.app.mydukan.models.response.BaseResponse> registerPushyToken(@Header("Authorization") String token, @Body org.app.mydukan.models.PushyTokenRequest request);

    /**
     * Posts to users/gcm-token with an UpdateTokenRequest body.
     */
    @POST("users/gcm-token")
    Call<org.app.mydukan.models.response.BaseResponse> updateToken(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.UpdateTokenRequest request);

    /**
     * userType is an optional query parameter; userId is in the path.
     */
    @GET("users/{userId}/profile-restriction")
    Call<org.app.mydukan.models.ProfileExtension.ProfileRestrictionResponse> getProfileRestriction(@Header("Authorization") String token, @Path("userId") String userId, @Query("userType") String userType);

    /**
     * Sends the same request as getComments.
     */
    @GET("posts/{postId}/comments")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CommentRequest>> getCommentsForPost(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    /**
     * Sends the same request as getPostLikes.
     */
    @GET("posts/{postId}/likes")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getLikes(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    /**
     * Sends name and email in the query string with no body; a null name or email is simply
     * omitted.
     */
    @PUT("users/{userId}/basic")
    Call<org.app.mydukan.models.response.BaseResponse> updateAddress(@Header("Authorization") String token, @Path("userId") String userId, @Query("name") String name, @Query("email") String email);

    /**
     * Same PUT as updateUserAddress, plus name and email as query parameters.
     */
    @PUT("users/{userId}/address")
    Call<org.app.mydukan.models.response.BaseResponse> submitAddress(@Header("Authorization") String token, @Path("userId") String userId, @Query("name") String name, @Query("email") String email, @Body org.app.mydukan.models.request.UserAddressRequest address);

    /**
     * Identical to getAddressByPincode.
     */
    @GET("pincodes/{pincode}")
    Call<org.app.mydukan.models.response.PinCodeAddressModel> getPincodeDetails(@Path("pincode") String pincode);

    // --- subscription, phone finder, notifications ---
    @GET("subscriptions")
    Call<org.app.mydukan.models.response.SubscriptionsResponse> fetchSubscriptions(@Header("Authorization") String token);

    /**
     * ResponseBody skips Gson, so the caller reads the raw text and must close the body; no header
     * is sent.
     */
    @POST("payments/paytm/checksum")
    Call<okhttp3.ResponseBody> generateChecksum(@Body java.util.Map<String, String> params);

    /**
     * The body is the AddSubscriptionRequest as JSON.
     */
    @POST("subscriptions/users")
    Call<org.app.mydukan.models.response.AddSubscriptionsResponse> addSubscription(@Header("Authorization") String token, @Body org.app.mydukan.models.paytm_DataModel.AddSubscriptionRequest request);

    /**
     * Takes only the token.
     */
    @GET("phone-finder/filters")
    Call<org.app.mydukan.PhoneFinder.PhoneFinderFilter.model.PhoneFinderFilterResponsePojo> getPhoneFinderFilters(@Header("Authorization") String token);

    /**
     * Retrofit throws IllegalArgumentException if the options map is null or holds a null value;
     * each entry is added as a query parameter, and the JsonObject body is sent as it is.
     */
    @POST("phone-finder/products")
    Call<org.app.mydukan.PhoneFinder.PhoneFinderListing.Model.ProductListingFilterPojo> getFilteredProducts(@Header("Authorization") String token, @retrofit2.http.QueryMap java.util.Map<String, String> options, @Body com.google.gson.JsonObject body);


    // --- feed, posts, polls, network ---

    @GET("posts")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> getPosts(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * The same path as the two-page overload; a null userId makes it send exactly that overload's
     * request.
     */
    @GET("posts")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> getPosts(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    /**
     * authorId is added on top of userId; either one may be null and is then left out.
     */
    @GET("posts")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> getPosts(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("userId") String userId, @Query("authorId") String authorId);

    /**
     * Takes only the token; the answer is a wrapper object, not a bare list.
     */
    @GET("posts/mine")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getPostList(@Header("Authorization") String token);

    /**
     * Same request as getPostDetails and getPostById.
     */
    @GET("posts/{postId}")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> getPost(@Header("Authorization") String token, @Path("postId") Long postId);

    /**
     * The post object is the JSON body, and the created post is parsed back into the same type.
     */
    @POST("posts")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> createPost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    /**
     * A PUT to the same posts path with the same body type; the path carries no post id.
     */
    @PUT("posts")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> editPost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    /**
     * Sent as DELETE with no body; the answer is parsed as a list of posts.
     */
    @retrofit2.http.DELETE("posts/{postId}")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> deletePost(@Header("Authorization") String token, @Path("postId") Long postId);

    @POST("posts/{postId}/report")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> reportPost(@Header("Authorization") String token, @Path("postId") Long postId);

    /**
     * Also a body-less POST; the answer is a single post.
     */
    @POST("posts/{postId}/like")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> likePost(@Header("Authorization") String token, @Path("postId") Long postId);

    /**
     * Page is a primitive int and is always sent.
     */
    @GET("posts/{postId}/likes")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getPostLikes(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    /**
     * Same request as getCommentsForPost.
     */
    @GET("posts/{postId}/comments")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CommentRequest>> getComments(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    /**
     * Same request as postComment.
     */
    @POST("posts/comments")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> addComment(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CommentRequest comment);

    /**
     * Identical to addComment.
     */
    @POST("posts/comments")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> postComment(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CommentRequest comment);

    /**
     * The Long commentId is turned into text for the path.
     */
    @GET("posts/comments/{commentId}")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> getComment(@Header("Authorization") String token, @Path("commentId") Long commentId);

    /**
     * The JsonObject is written as the request body without further mapping.
     */
    @POST("posts/feedback")
    Call<org.app.mydukan.models.PostFeedBackModel> submitPostFeedback(@Header("Authorization") String token, @Body com.google.gson.JsonObject feedback);

    @retrofit2.http.HTTP(method = "DELETE", path = "posts/feedback", hasBody = true)
    Call<org.app.mydukan.models.PostFeedBackModel> deletePostFeedback(@Header("Authorization") String token, @Body com.google.gson.JsonObject feedback);

    /**
     * Without paging parameters; the overload below adds page and size.
     */
    @GET("network/users/{userId}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getUserPosts(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Same path as the overload above, with page and size always sent.
     */
    @GET("network/users/{userId}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getUserPosts(@Header("Authorization") String token, @Path("userId") String userId, @Query("page") int page, @Query("size") int size);

    /**
     * hashtag is URL-encoded into the path, so a leading # is sent as %23.
     */
    @GET("hashtags/{hashtag}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getHashtagPosts(@Header("Authorization") String token, @Path("hashtag") String hashtag, @Query("page") int page, @Query("size") int size);

    /**
     * Same hashtag encoding as getHashtagPosts.
     */
    @GET("hashtags/{hashtag}")
    Call<org.app.mydukan.models.HashTagDetail> getHashtagDetail(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    /**
     * A paged list; both ints are always sent.
     */
    @GET("hashtags")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.Hashtag>> getHashtags(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * Same request as addHashtag.
     */
    @POST("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> followHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    /**
     * Same request as removeHashtag.
     */
    @retrofit2.http.DELETE("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> unfollowHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    /**
     * Identical to followHashtag.
     */
    @POST("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> addHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    /**
     * Identical to unfollowHashtag.
     */
    @retrofit2.http.DELETE("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> removeHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    /**
     * Same request as follow; the v2 overload below is chosen only for a FollowV2Request argument.
     */
    @POST("network/follow")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> followUser(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    /**
     * Identical to followUser with a FollowUserRequest.
     */
    @POST("network/follow")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> follow(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    /**
     * Same name as the network/follow method, but a different path, body and answer type; Java
     * picks this one by the argument's type.
     */
    @POST("network/v2/follow")
    Call<org.app.mydukan.models.response.FollowUserV2Response> followUser(@Header("Authorization") String token, @Body org.app.mydukan.models.request.FollowV2Request request);

    /**
     * Same request as unfollow.
     */
    @retrofit2.http.DELETE("network/follow/{userId}")
    Call<org.app.mydukan.models.response.BaseResponse> unfollowUser(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Identical to unfollowUser.
     */
    @retrofit2.http.DELETE("network/follow/{userId}")
    Call<org.app.mydukan.models.response.BaseResponse> unfollow(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Without paging; the overloads below add page and size, or a userId path.
     */
    @GET("network/followers")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowers(@Header("Authorization") String token);

    /**
     * Both paging ints are always sent.
     */
    @GET("network/followers")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowers(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * Without paging, like getFollowers(String).
     */
    @GET("network/following")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowing(@Header("Authorization") String token);

    /**
     * Paged form of the request above.
     */
    @GET("network/following")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowing(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * With a String second argument, Java picks this overload, which targets another user's
     * followers and parses FollowersModel.
     */
    @GET("network/users/{userId}/followers")
    Call<java.util.List<org.app.mydukan.models.MyNetwork.FollowersModel>> getFollowers(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Another user's following list, parsed as FollowingModel.
     */
    @GET("network/users/{userId}/following")
    Call<java.util.List<org.app.mydukan.models.MyNetwork.FollowingModel>> getFollowing(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Takes only the token.
     */
    @GET("network/follow-requests")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowRequests(@Header("Authorization") String token);

    /**
     * The updated FollowUserRequest is the body; the path carries no id.
     */
    @PUT("network/follow-requests")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> updateFollowRequest(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    /**
     * Answers with a FilterRequest object, not a bare list.
     */
    @GET("network/pending-requests")
    Call<org.app.mydukan.models.MyNetwork.FilterRequest> getPendingRequests(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * Same answer type and paging as getPendingRequests.
     */
    @GET("network/suggested")
    Call<org.app.mydukan.models.MyNetwork.FilterRequest> getSuggestedUsers(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    /**
     * Takes only the token and returns a list.
     */
    @GET("network/users")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.Network_User>> getNetworkUsers(@Header("Authorization") String token);

    /**
     * One of four methods that send the same GET network/me request.
     */
    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getCurrentUser(@Header("Authorization") String token);

    /**
     * Same request as getCurrentUser.
     */
    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getMyProfile(@Header("Authorization") String token);

    /**
     * Same request as getCurrentUser.
     */
    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getNetworkUser(@Header("Authorization") String token);

    /**
     * The one-argument overload of getUserProfile; the two- and seven-argument forms call other
     * paths.
     */
    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getUserProfile(@Header("Authorization") String token);

    /**
     * The two-String overload; a different path and answer model from the users/{userId} form.
     */
    @GET("network/users/{userId}/profile")
    Call<org.app.mydukan.models.UserProfileModel> getUserProfile(@Header("Authorization") String token, @Path("userId") String userId);

    /**
     * Sends only name; the other search methods send mobile or email on the same path.
     */
    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByName(@Header("Authorization") String token, @Query("name") String name);

    /**
     * Same request as searchUsersByPhone.
     */
    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByMobile(@Header("Authorization") String token, @Query("mobile") String mobile);

    /**
     * Identical to searchUsersByMobile, since both send the mobile key.
     */
    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByPhone(@Header("Authorization") String token, @Query("mobile") String phone);

    /**
     * Sends only the email key.
     */
    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByEmail(@Header("Authorization") String token, @Query("email") String email);

    /**
     * The poll object is the JSON body and is parsed back into the same type.
     */
    @POST("polls")
    Call<org.app.mydukan.models.CreatePostModel.CreatePollRequest> createPoll(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePollRequest poll);

    /**
     * pollId is a String and is URL-encoded into the path.
     */
    @GET("polls/{pollId}")
    Call<org.app.mydukan.models.CreatePostModel.PollResponse> getPoll(@Header("Authorization") String token, @Path("pollId") String pollId);

    /**
     * The vote list is sent as a JSON array.
     */
    @POST("polls/votes")
    Call<org.app.mydukan.models.CreatePostModel.PollResponse> votePoll(@Header("Authorization") String token, @Body java.util.List<org.app.mydukan.models.request.CreateVotePollRequest> votes);

    // --- price-list and RFQ posts, orders ---

    @GET("posts/conditions")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.PostCondition>> getPostConditions(@Header("Authorization") String token);

    /**
     * The boolean second argument picks this overload over getCategories(String, String), which
     * targets the categories path.
     */
    @GET("network/categories")
    Call<java.util.List<org.app.mydukan.models.CategoryModel>> getCategories(@Header("Authorization") String token, @Query("subCategories") boolean withSubCategories);

    /**
     * Without filters; the overload below always sends both ids.
     */
    @GET("network/brands")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.PhoneBrand>> getPhoneBrands(@Header("Authorization") String token);

    /**
     * The ids are primitive longs, so they are always sent, 0 included.
     */
    @GET("network/brands")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.PhoneBrand>> getPhoneBrands(@Header("Authorization") String token, @Query("categoryId") long categoryId, @Query("subCategoryId") long subCategoryId);

    /**
     * query is URL-encoded.
     */
    @GET("network/models/search")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.ModelSearchResponse>> searchModels(@Header("Authorization") String token, @Query("query") String query);

    /**
     * Same request as getModelsByBrand.
     */
    @GET("network/brands/{brandId}/models")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.ModelSearchResponse>> getBrandModels(@Header("Authorization") String token, @Path("brandId") Long brandId);

    /**
     * Identical to getBrandModels.
     */
    @GET("network/brands/{brandId}/models")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.ModelSearchResponse>> getModelsByBrand(@Header("Authorization") String token, @Path("brandId") Long brandId);

    /**
     * Same GET posts/{postId} as getPost.
     */
    @GET("posts/{postId}")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> getPostDetails(@Header("Authorization") String token, @Path("postId") Long postId);

    /**
     * Same request again as getPost.
     */
    @GET("posts/{postId}")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> getPostById(@Header("Authorization") String token, @Path("postId") Long postId);

    /**
     * A PUT to posts/price-list; the quotation variant below differs only in the path.
     */
    @PUT("posts/price-list")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> updatePost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    /**
     * Same body and answer type as updatePost.
     */
    @PUT("posts/quotation")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> updateQuotationPost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    /**
     * The bid is the JSON body; the answer is parsed as a post.
     */
    @POST("orders/bids")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> submitBidPrice(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.BidPriceRequest bid);

    /**
     * The order object is the body and is parsed back into the same type.
     */
    @POST("orders")
    Call<org.app.mydukan.models.CreatePostModel.OrderPriceRequest> orderListConfirm(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.OrderPriceRequest order);

    /**
     * Takes only the token and returns a list.
     */
    @GET("orders/statuses")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.OrderStatus>> getOrderStatuses(@Header("Authorization") String token);

    /**
     * Sent orders; the received ones come from the path below.
     */
    @GET("orders/sent")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.OrderPostResponse>> getSentOrders(@Header("Authorization") String token);

    /**
     * Same answer type as getSentOrders.
     */
    @GET("orders/received")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.OrderPostResponse>> getReceivedOrders(@Header("Authorization") String token);

    /**
     * Same PUT orders as confirmOrder; the two differ only in the body type.
     */
    @PUT("orders")
    Call<org.app.mydukan.models.CreatePostModel.OrderPostResponse> modifyOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.OrderPostResponse order);

    /**
     * The body is an OrderConfirmationRequest, but the answer is parsed as an OrderPostResponse.
     */
    @PUT("orders")
    Call<org.app.mydukan.models.CreatePostModel.OrderPostResponse> confirmOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.OrderConfirmationRequest confirmation);


    // --- business stock, sales, purchases ---
    @GET("growbiz/categories")
    io.reactivex.Single<org.app.mydukan.models.business.BaseModel<java.util.List<org.app.mydukan.models.business.Categories>>> getCategories(@Header("Authorization") String token);

    /**
     * categoryId is optional and is left out when null.
     */
    @GET("growbiz/catalogue/brands")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getMobileBrandSeries(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Answers with a list of Series for the given brand.
     */
    @GET("growbiz/catalogue/series")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Series>>> getBrandSeries(@Header("Authorization") String token, @Query("brandId") String brandId);

    /**
     * The transaction request is posted and also parsed back as the answer.
     */
    @POST("growbiz/transactions")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> updateImei(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    /**
     * Same body and answer type as updateImei, on the purchase path.
     */
    @POST("growbiz/transactions/purchase")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> updatePurchase(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    /**
     * userId goes in the query string and the IMEI list becomes a JSON array body; BaseModel is
     * used here without a type argument.
     */
    @POST("growbiz/imeis/delete")
    io.reactivex.Single<org.app.mydukan.models.business.BaseModel> deleteImeis(@Header("Authorization") String token, @Query("userId") String userId, @Body java.util.List<org.app.mydukan.models.business.Imei> imeis);

    /**
     * Same path as getFilteredImeisByGroup, without the date filters.
     */
    @GET("growbiz/stocks/series")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Series>>> getImeisByGroup(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("groupType") String groupType);

    /**
     * Adds dateType and a from–to range; each null value is omitted.
     */
    @GET("growbiz/stocks/series")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Series>>> getFilteredImeisByGroup(@Header("Authorization") String token, @Query("brandId") String brandId, @Query("groupType") String groupType, @Query("dateType") String dateType, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Three Strings pick this overload; the four-String form below calls sales/brands.
     */
    @GET("growbiz/stocks/brands/imeis")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getBrandImeisByGroup(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("groupType") String groupType);

    /**
     * Same path as both getStockTotalsByBrand overloads.
     */
    @GET("growbiz/stocks/summary")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getStocksTotalsByBrand(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * The sales counterpart of getStocksTotalsByBrand.
     */
    @GET("growbiz/sales/summary")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getTotalsByBrand(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    /**
     * Sends only the token; the overload below adds filters.
     */
    @GET("growbiz/stocks/summary")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getStockTotalsByBrand(@Header("Authorization") String token);

    /**
     * Adds categoryId and the date filters to the request above.
     */
    @GET("growbiz/stocks/summary")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getStockTotalsByBrand(@Header("Authorization") String token, @Query("categoryId") String categoryId, @Query("dateType") String dateType, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * offset and size are ints and are always sent.
     */
    @GET("growbiz/stocks")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getStocks(@Header("Authorization") String token, @Query("offset") int offset, @Query("size") int size);

    /**
     * The path is sales/months, although the method name refers to stocks.
     */
    @GET("growbiz/sales/months")
    io.reactivex.Single<org.app.mydukan.models.business.StocksResponse<java.util.List<org.app.mydukan.models.business.StocksByMonth>>> getStocksByMonth(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Same parameters and answer type as getStocksByMonth.
     */
    @GET("growbiz/pricedrops/months")
    io.reactivex.Single<org.app.mydukan.models.business.StocksResponse<java.util.List<org.app.mydukan.models.business.StocksByMonth>>> getPriceDropsByMonth(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * imei is sent as a query parameter.
     */
    @GET("growbiz/imeis/search")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> searchImeis(@Header("Authorization") String token, @Query("imei") String imei);

    /**
     * Five Strings select this overload; getImeisHistory(String, String) calls the v2 track path
     * instead.
     */
    @GET("growbiz/sales/imeis")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getImeisHistory(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("dateType") String dateType, @Query("criteriaType") String criteriaType);

    /**
     * Four Strings pick this overload, which calls sales/imeis; the three-String form calls
     * stocks/series.
     */
    @GET("growbiz/sales/imeis")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getImeisByGroup(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("dateType") String dateType);

    /**
     * Same path as the four-String getBrandImeisByGroup, plus criteriaType.
     */
    @GET("growbiz/sales/brands")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getBrandImeis(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("dateType") String dateType, @Query("criteriaType") String criteriaType);

    /**
     * The four-String overload of getBrandImeisByGroup.
     */
    @GET("growbiz/sales/brands")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getBrandImeisByGroup(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("dateType") String dateType);

    /**
     * claimed is a primitive int and is always sent.
     */
    @GET("growbiz/pricedrops/imeis")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getPriceDropImeis(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("claimed") int claimed);

    /**
     * Same filters as getPriceDropImeis, answered per brand.
     */
    @GET("growbiz/pricedrops/brands")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getPriceDropBrandImeis(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("claimed") int claimed);

    /**
     * The claims list is sent as a JSON array.
     */
    @POST("growbiz/pricedrops/claims")
    io.reactivex.Single<org.app.mydukan.models.response.PriceDropResponse> savePriceDropClaims(@Header("Authorization") String token, @Body java.util.List<org.app.mydukan.models.business.PriceDropClaimHistory> claims);

    /**
     * Six optional filters; each null value is left out.
     */
    @GET("growbiz/purchases/pending")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse<java.util.List<org.app.mydukan.models.business.Brands>>> getPurchasePending(@Header("Authorization") String token, @Query("downstreamId") String downstreamId, @Query("fromDate") String fromDate, @Query("toDate") String toDate, @Query("brandName") String brandName, @Query("productName") String productName, @Query("orderStatus") String orderStatus);

    /**
     * Only the date range is sent.
     */
    @GET("growbiz/summary")
    io.reactivex.Single<org.app.mydukan.models.business.GrowbizSummaryResponse> getTotalSchemePriceDrop(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Returns a Call, unlike the Single used by searchInvoiceProductBrands.
     */
    @GET("growbiz/invoices/products")
    Call<org.app.mydukan.models.business.InvoiceProductsSearchModel> searchInvoiceProducts(@Header("Authorization") String token, @Query("search") String search);

    /**
     * The brand counterpart of searchInvoiceProducts.
     */
    @GET("growbiz/invoices/brands")
    io.reactivex.Single<org.app.mydukan.models.business.InvoiceProductsBrandsSearchModel> searchInvoiceProductBrands(@Header("Authorization") String token, @Query("search") String search);

    /**
     * Same POST as createInvoiceRx, generateSaleInvoice and submitSaleInvoice; this form returns a
     * Call.
     */
    @POST("growbiz/v2/invoices")
    Call<org.app.mydukan.models.response.BaseResponse> createInvoice(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    /**
     * Single form of createInvoice.
     */
    @POST("growbiz/v2/invoices")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> createInvoiceRx(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    /**
     * Nine parameters; the two booleans and the two page ints are always sent.
     */
    @GET("growbiz/invoices")
    io.reactivex.Single<org.app.mydukan.models.business.UserSalesInvoicesModel> getSalesInvoices(@Header("Authorization") String token, @Query("showFor") String showFor, @Query("paidInvoices") boolean paidInvoices, @Query("unPaidInvoices") boolean unPaidInvoices, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("filterText") String filterText, @Query("pageNumber") int pageNumber, @Query("pageSize") int pageSize);

    /**
     * Takes only the token.
     */
    @GET("growbiz/invoices/payment-modes")
    io.reactivex.Single<org.app.mydukan.models.business.InvoicePaymentsModesResponse> getPaymentModes(@Header("Authorization") String token);

    /**
     * The InvoiceUpdateRequest is the JSON body.
     */
    @POST("growbiz/invoices/payments")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> postInvoicePayment(@Header("Authorization") String token, @Body org.app.mydukan.models.business.InvoiceUpdateRequest request);

    /**
     * Posts the InvoiceRequestModel and parses an InvoiceResponse.
     */
    @POST("growbiz/invoices/customer")
    io.reactivex.Single<org.app.mydukan.models.business.InvoiceResponse> createInvoicePdf(@Header("Authorization") String token, @Body org.app.mydukan.models.business.InvoiceRequestModel request);

    /**
     * invoice is a primitive flag and is always sent.
     */
    @PUT("growbiz/stocks/invoice")
    io.reactivex.Single<org.app.mydukan.models.InvoiceUpdateResponse> updateStocks(@Header("Authorization") String token, @Query("invoice") boolean invoice, @Body org.app.mydukan.models.InvoiceUpdate invoiceUpdate);

    /**
     * userId is URL-encoded into the path.
     */
    @GET("growbiz/retailers/{userId}/business-profile")
    io.reactivex.Single<org.app.mydukan.models.business.BaseModel<org.app.mydukan.models.business.RetailerBusinessProfileResponse>> getRetailerBusinessProfile(@Header("Authorization") String token, @Path("userId") String userId);


    // --- staff, approvals, claims, distributors ---
    @GET("growbiz/subusers")
    io.reactivex.Single<org.app.mydukan.models.business.MyStaffResponse> getSubUsers(@Header("Authorization") String token);

    /**
     * Retrofit does not depend on the order of the parameters, so the query flag can follow the
     * body.
     */
    @POST("growbiz/subusers")
    io.reactivex.Single<org.app.mydukan.models.business.AddStaffResponse> addStaff(@Header("Authorization") String token, @Body org.app.mydukan.models.business.AddStaffRequest request, @Query("isSubUserRole") boolean isSubUserRole);

    /**
     * The SubUsers object is the body.
     */
    @POST("growbiz/subusers/access/grant")
    io.reactivex.Single<org.app.mydukan.models.business.SubUserAccessResponse> grantSubUserAccess(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SubUsers subUser);

    /**
     * Without isUpdated; the overload below always sends that flag.
     */
    @POST("growbiz/subusers/access/revoke")
    io.reactivex.Single<org.app.mydukan.models.business.SubUserAccessResponse> revokeSubUserAccess(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SubUsers subUser);

    /**
     * Same path as the overload above, with isUpdated added.
     */
    @POST("growbiz/subusers/access/revoke")
    io.reactivex.Single<org.app.mydukan.models.business.SubUserAccessResponse> revokeSubUserAccess(@Header("Authorization") String token, @Query("isUpdated") boolean isUpdated, @Body org.app.mydukan.models.business.SubUsers subUser);

    /**
     * Same body and answer type as the grant and revoke calls.
     */
    @POST("growbiz/subusers/access/validate")
    io.reactivex.Single<org.app.mydukan.models.business.SubUserAccessResponse> validateSubUserAccess(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SubUsers subUser);

    /**
     * The three booleans and the paging ints are always sent; a null childUserId is dropped.
     */
    @GET("growbiz/approvals")
    io.reactivex.Single<org.app.mydukan.models.business.UserApprovalsModel> getUserApprovals(@Header("Authorization") String token, @Query("forApproval") boolean forApproval, @Query("rejected") boolean rejected, @Query("approved") boolean approved, @Query("childUserId") String childUserId, @Query("page") int page, @Query("size") int size);

    /**
     * Differs from getSubUsers only in letter case, and calls approvals/children.
     */
    @GET("growbiz/approvals/children")
    io.reactivex.Single<org.app.mydukan.models.business.UserApprovalsModel> getSubusers(@Header("Authorization") String token);

    /**
     * approve and reject are both always sent, so the caller sets them explicitly.
     */
    @PUT("growbiz/approvals")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> changeUserRecord(@Header("Authorization") String token, @Query("approve") boolean approve, @Query("reject") boolean reject, @Body org.app.mydukan.models.business.UserRecordChangeRequestModel request);

    /**
     * StocksHistoryResponse is used here without a type argument.
     */
    @GET("growbiz/pricedrops/retailer")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse> getRetailerPriceDropsByMonth(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * Same parameters as getRetailerPriceDropsByMonth, on the all path.
     */
    @GET("growbiz/pricedrops/all")
    io.reactivex.Single<org.app.mydukan.models.business.StocksHistoryResponse> getAllPriceDrops(@Header("Authorization") String token, @Query("fromDate") String fromDate, @Query("toDate") String toDate);

    /**
     * The request is posted as a JSON body.
     */
    @POST("growbiz/retailers/business-profile")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> addRetailerProfile(@Header("Authorization") String token, @Body org.app.mydukan.models.business.RetailerBusinessProfileRequest request);

    /**
     * FormUrlEncoded sends the fields as a form body, and Retrofit skips a null field; brandId
     * comes before userId here.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("growbiz/share/scheme")
    Call<org.app.mydukan.models.business.BrandResponse> shareSchemeDetails(@Header("Authorization") String token, @retrofit2.http.Field("brandId") String brandId, @retrofit2.http.Field("userId") String userId, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("name") String name);

    /**
     * userId comes before brandId here, the reverse of shareSchemeDetails.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("growbiz/share/brand")
    Call<org.app.mydukan.models.business.BrandResponse> shareBrandDetails(@Header("Authorization") String token, @retrofit2.http.Field("userId") String userId, @retrofit2.http.Field("brandId") String brandId, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("name") String name);

    /**
     * Same field order as shareBrandDetails, with a phone field added.
     */
    @retrofit2.http.FormUrlEncoded
    @POST("growbiz/share/pricedrops")
    Call<org.app.mydukan.models.business.BrandResponse> sharePriceDropDetails(@Header("Authorization") String token, @retrofit2.http.Field("userId") String userId, @retrofit2.http.Field("brandId") String brandId, @retrofit2.http.Field("email") String email, @retrofit2.http.Field("name") String name, @retrofit2.http.Field("phone") String phone);


    // --- business v2 ---
    @GET("growbiz/v2/products/search")
    Call<org.app.mydukan.growbizv2.purchase.model.SearchProductResponse> searchProducts(@Header("Authorization") String token, @Query("query") String query);

    /**
     * includeImei is a primitive flag and is always sent.
     */
    @GET("growbiz/v2/models/search")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1> searchProductsV1(@Header("Authorization") String token, @Query("model") String model, @Query("includeImei") boolean includeImei);

    /**
     * The two-String overload of searchBrands; it returns a Call, while the paged overload returns
     * a Single.
     */
    @GET("growbiz/v2/brands/search")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1> searchBrands(@Header("Authorization") String token, @Query("search") String search);

    /**
     * The products wrapper is sent as the JSON body.
     */
    @POST("growbiz/v2/models")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1> addNewProductModel(@Header("Authorization") String token, @Body org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductListConsumer products);

    /**
     * page is a String here.
     */
    @GET("growbiz/v2/colors")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse> getColorList(@Header("Authorization") String token, @Query("page") String page);

    /**
     * The IMEI list wrapper is posted as the body.
     */
    @POST("growbiz/v2/imeis/stock-check")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse> addPurchaseProducts(@Header("Authorization") String token, @Body org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer imeis);

    /**
     * Same path as updateDialyTransaction; this one uses POST.
     */
    @POST("growbiz/v2/transactions")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> submitDailyTransaction(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    /**
     * The PUT form of the transaction call.
     */
    @PUT("growbiz/v2/transactions")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> updateDialyTransaction(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    /**
     * Same request as createInvoiceRx.
     */
    @POST("growbiz/v2/invoices")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> generateSaleInvoice(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    /**
     * Same request as createInvoice.
     */
    @POST("growbiz/v2/invoices")
    Call<org.app.mydukan.models.response.BaseResponse> submitSaleInvoice(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    /**
     * The JsonObject payload is sent as it is.
     */
    @POST("growbiz/v2/invoices/pdf")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo> generateInvoicePdf(@Header("Authorization") String token, @Body com.google.gson.JsonObject payload);

    /**
     * The two-argument overload of getImeisHistory; it sends only the imei.
     */
    @GET("growbiz/v2/imeis/track")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getImeisHistory(@Header("Authorization") String token, @Query("imei") String imei);

    /**
     * The request object is the body.
     */
    @POST("growbiz/v2/imeis/delete")
    io.reactivex.Single<org.app.mydukan.models.response.DeleteStockResponse> deleteStock(@Header("Authorization") String token, @Body org.app.mydukan.models.request.DeleteStockRequest request);

    // --- mall ---
    @GET("mall/stores/{storeId}/products")
    io.reactivex.Single<org.app.mydukan.models.mall.MallProductListResponse> getStoreProductListings(@Header("Authorization") String token, @Path("storeId") int storeId,
            @Query("pricing") boolean pricing, @Query("minQuantity") boolean minQuantity, @Query("maxQuantity") boolean maxQuantity,
            @Query("discounts") boolean discounts, @Query("taxCategories") boolean taxCategories, @Query("images") boolean images,
            @Query("productDetails") boolean productDetails, @Query("skuDetails") boolean skuDetails, @Query("productType") boolean productType,
            @Query("search") String search, @Query("brandId") String brandId, @Query("sort") String sort,
            @Query("active") boolean active, @Query("valid") boolean valid, @Query("page") int page, @Query("size") int size);

    /**
     * productId is a primitive long; every flag is always sent.
     */
    @GET("mall/products/{productId}")
    io.reactivex.Single<org.app.mydukan.models.mall.order.MallProductDetailResponse> getProductListing(@Header("Authorization") String token, @Path("productId") long productId,
            @Query("pricing") boolean pricing, @Query("minQuantity") boolean minQuantity, @Query("maxQuantity") boolean maxQuantity,
            @Query("discounts") boolean discounts, @Query("taxCategories") boolean taxCategories, @Query("images") boolean images,
            @Query("productDetails") boolean productDetails, @Query("skuDetails") boolean skuDetails, @Query("productType") boolean productType,
            @Query("active") boolean active, @Query("valid") boolean valid);

    /**
     * userId goes in the query string alongside eight flags; the request model is the body.
     */
    @POST("mall/orderforms")
    io.reactivex.Single<org.app.mydukan.models.mall.OrderFormSyncResponse> createOrderFormSync(@Header("Authorization") String token, @Query("userId") String userId,
            @Query("destination") boolean destination, @Query("products") boolean products, @Query("price") boolean price, @Query("source") boolean source,
            @Query("tax") boolean tax, @Query("discount") boolean discount, @Query("active") boolean active, @Query("valid") boolean valid,
            @Body org.app.mydukan.models.mall.OrderFormCreateRequestModel request);

    /**
     * Same flags as createOrderFormSync, but a GET with no body.
     */
    @GET("mall/orderforms")
    io.reactivex.Single<org.app.mydukan.models.mall.OrderFormSyncResponse> getOrderFormSync(@Header("Authorization") String token, @Query("userId") String userId,
            @Query("destination") boolean destination, @Query("products") boolean products, @Query("price") boolean price, @Query("source") boolean source,
            @Query("tax") boolean tax, @Query("discount") boolean discount, @Query("active") boolean active, @Query("valid") boolean valid);

    /**
     * No userId; the flags and the update model are sent.
     */
    @PUT("mall/orderforms/products")
    io.reactivex.Single<org.app.mydukan.models.mall.OrderFormSyncResponse> updateOrderFormProduct(@Header("Authorization") String token,
            @Query("destination") boolean destination, @Query("products") boolean products, @Query("price") boolean price, @Query("source") boolean source,
            @Query("tax") boolean tax, @Query("discount") boolean discount, @Query("active") boolean active, @Query("valid") boolean valid,
            @Body org.app.mydukan.models.mall.order.OrderFormUpdateModel request);

    /**
     * orderFormId is a String in the path.
     */
    @GET("mall/orderforms/{orderFormId}/price")
    io.reactivex.Single<org.app.mydukan.models.mall.order.ConfirmOrderPriceModel> getOrderFormPrice(@Header("Authorization") String token, @Path("orderFormId") String orderFormId);

    /**
     * The six check flags are always sent with the body.
     */
    @POST("mall/orderforms/{orderFormId}/validate")
    io.reactivex.Single<org.app.mydukan.models.mall.order.ValidateOrderFormResponse> validateOrderForm(@Header("Authorization") String token, @Path("orderFormId") String orderFormId,
            @Query("checkProducts") boolean checkProducts, @Query("checkQuantity") boolean checkQuantity, @Query("checkPrice") boolean checkPrice,
            @Query("checkStock") boolean checkStock, @Query("checkStore") boolean checkStore, @Query("checkDestination") boolean checkDestination,
            @Body org.app.mydukan.models.mall.ValidateOrderForm request);

    /**
     * groups and orderFormId are optional query parameters.
     */
    @GET("mall/payment-options")
    io.reactivex.Single<org.app.mydukan.models.mall.PaymentOptionsModel> getPaymentOptions(@Header("Authorization") String token, @Query("groups") String groups, @Query("orderFormId") String orderFormId);

    /**
     * The order form id goes in the path and the place request in the body.
     */
    @POST("mall/orderforms/{orderFormId}/place")
    io.reactivex.Single<org.app.mydukan.models.mall.order.PlaceOrderFormResponse> placeOrder(@Header("Authorization") String token, @Path("orderFormId") String orderFormId,
            @Body org.app.mydukan.models.mall.PlaceOrderRequestModel request);

    /**
     * Takes only the token.
     */
    @GET("mall/orders")
    io.reactivex.Single<org.app.mydukan.models.mall.order.UserOrdersModel> getOrderHistory(@Header("Authorization") String token);

    /**
     * The letter case of the name differs from getOrderHistory.
     */
    @GET("mall/orders/{orderFormId}")
    io.reactivex.Single<org.app.mydukan.models.mall.order.UserOrderModel> getOrderformHistory(@Header("Authorization") String token, @Path("orderFormId") String orderFormId);


    // --- exchange and bids ---
    @GET("xchange/eligibility")
    Call<org.app.mydukan.models.xChange.XchangeEligibleResponse> getXchangeEligibility(@Header("Authorization") String token);

    /**
     * query is URL-encoded.
     */
    @GET("xchange/products/search")
    Call<org.app.mydukan.xchange.model.SearchProductResponse> searchXchangeProducts(@Header("Authorization") String token, @Query("query") String query);

    /**
     * Java chooses between the createOrder overloads by body type; this one posts to
     * xchange/orders.
     */
    @POST("xchange/orders")
    Call<org.app.mydukan.models.xChange.CreateOrderWrapper> createOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.xChange.buySell.CreateOrder order);

    /**
     * Takes only the token.
     */
    @GET("xchange/orders/active")
    Call<org.app.mydukan.xchange.model.order.OrderList> getOrders(@Header("Authorization") String token);

    /**
     * The ids JsonObject is posted as it is.
     */
    @POST("xchange/orders/nearby")
    Call<org.app.mydukan.xchange.model.order.OrderList> fetchQuotes(@Header("Authorization") String token, @Body com.google.gson.JsonObject ids);

    /**
     * With Object as the type, Gson parses the answer into generic maps, lists, strings and
     * numbers.
     */
    @POST("xchange/orders/status")
    Call<Object> updateOrderStatus(@Header("Authorization") String token, @Body com.google.gson.JsonObject status);

    /**
     * The nine-parameter overload of searchProducts; every flag is always sent.
     */
    @GET("bids/products/search")
    Call<org.app.mydukan.models.bids.dto.response.ProductSearchResponse> searchProducts(@Header("Authorization") String token, @Query("name") String name,
            @Query("brand") boolean brand, @Query("colors") boolean colors, @Query("details") boolean details, @Query("pricing") boolean pricing,
            @Query("specifications") boolean specifications, @Query("images") boolean images, @Query("activeOnly") boolean activeOnly);

    /**
     * The OrderRequestDto overload of createOrder, sent to bids/orders.
     */
    @POST("bids/orders")
    Call<org.app.mydukan.models.bids.dto.response.CreateOrderResponse> createOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.bids.dto.request.OrderRequestDto order);

    /**
     * page and pageSize are always sent; a null userId is dropped.
     */
    @GET("bids/orders/nearby")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse> getNearbyBids(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId);

    /**
     * active is always sent.
     */
    @GET("bids/orders/mine")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse> getMyOrders(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("active") boolean active);

    /**
     * status is optional.
     */
    @GET("bids/mine")
    Call<org.app.mydukan.models.bids.dto.response.BidFeedResponse> getMyBids(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status);

    /**
     * artifactId is URL-encoded into the path.
     */
    @GET("bids/artifacts/{artifactId}")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactResponse> getArtifact(@Header("Authorization") String token, @Path("artifactId") String artifactId);

    /**
     * Returns a bare list of bids.
     */
    @GET("bids/artifacts/{artifactId}/bids")
    Call<java.util.List<org.app.mydukan.models.bids.dto.response.BidResponse>> getBidders(@Header("Authorization") String token, @Path("artifactId") String artifactId);

    /**
     * The BidRequest is the body.
     */
    @POST("bids/artifacts/{artifactId}/bids")
    Call<org.app.mydukan.models.bids.dto.response.CreateBidResponse> createBid(@Header("Authorization") String token, @Path("artifactId") String artifactId, @Body org.app.mydukan.models.bids.dto.request.BidRequest request);

    /**
     * Both ids go in the path, so the artifact and the bid must each be non-null.
     */
    @PUT("bids/artifacts/{artifactId}/bids/{bidId}")
    Call<org.app.mydukan.models.bids.dto.response.CreateBidResponse> updateBid(@Header("Authorization") String token, @Path("artifactId") String artifactId, @Path("bidId") String bidId, @Body org.app.mydukan.models.bids.dto.request.BidRequest request);

    /**
     * Gson reads the JSON true or false answer into a Boolean.
     */
    @POST("bids/{bidId}/accept")
    Call<Boolean> acceptBid(@Header("Authorization") String token, @Path("bidId") Long bidId);
}
