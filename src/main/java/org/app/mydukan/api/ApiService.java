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
    // --- part 2: launch and splash ---
    @GET("categories")
    Call<CategoriesResponse> getCategories(@Header("Authorization") String token, @Query("status") String status);

    @GET("brands")
    Call<BrandsResponse> getBrands(@Header("Authorization") String token, @Query("categoryId") String categoryId);

    @GET("group-types")
    Call<GroupTypesResponse> getGroupTypes();

    @GET("media")
    Call<MediaData> getMediaData(@Header("Authorization") String token);

    // --- part 4: models, utils, notifications ---

    // --- part 5: sign up, log in, profile, location ---

    // --- part 6: home and catalogue ---

    // --- part 7: subscription, phone finder, notifications ---

    // --- part 8: feed, posts, polls, network ---

    @GET("posts")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> getPosts(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @GET("posts")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> getPosts(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size, @Query("userId") String userId);

    @GET("posts/mine")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getPostList(@Header("Authorization") String token);

    @GET("posts/{postId}")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> getPost(@Header("Authorization") String token, @Path("postId") Long postId);

    @POST("posts")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> createPost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    @PUT("posts")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> editPost(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePostRequest post);

    @retrofit2.http.DELETE("posts/{postId}")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> deletePost(@Header("Authorization") String token, @Path("postId") Long postId);

    @POST("posts/{postId}/report")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CreatePostRequest>> reportPost(@Header("Authorization") String token, @Path("postId") Long postId);

    @POST("posts/{postId}/like")
    Call<org.app.mydukan.models.CreatePostModel.CreatePostRequest> likePost(@Header("Authorization") String token, @Path("postId") Long postId);

    @GET("posts/{postId}/likes")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getPostLikes(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    @GET("posts/{postId}/comments")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.CommentRequest>> getComments(@Header("Authorization") String token, @Path("postId") Long postId, @Query("page") int page);

    @POST("posts/comments")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> addComment(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CommentRequest comment);

    @POST("posts/comments")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> postComment(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CommentRequest comment);

    @GET("posts/comments/{commentId}")
    Call<org.app.mydukan.models.CreatePostModel.CommentRequest> getComment(@Header("Authorization") String token, @Path("commentId") Long commentId);

    @POST("posts/feedback")
    Call<org.app.mydukan.models.PostFeedBackModel> submitPostFeedback(@Header("Authorization") String token, @Body com.google.gson.JsonObject feedback);

    @retrofit2.http.HTTP(method = "DELETE", path = "posts/feedback", hasBody = true)
    Call<org.app.mydukan.models.PostFeedBackModel> deletePostFeedback(@Header("Authorization") String token, @Body com.google.gson.JsonObject feedback);

    @GET("network/users/{userId}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getUserPosts(@Header("Authorization") String token, @Path("userId") String userId);

    @GET("network/users/{userId}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getUserPosts(@Header("Authorization") String token, @Path("userId") String userId, @Query("page") int page, @Query("size") int size);

    @GET("hashtags/{hashtag}/posts")
    Call<org.app.mydukan.models.CreatePostModel.PostListResponse> getHashtagPosts(@Header("Authorization") String token, @Path("hashtag") String hashtag, @Query("page") int page, @Query("size") int size);

    @GET("hashtags/{hashtag}")
    Call<org.app.mydukan.models.HashTagDetail> getHashtagDetail(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    @GET("hashtags")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.Hashtag>> getHashtags(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @POST("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> followHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    @retrofit2.http.DELETE("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> unfollowHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    @POST("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> addHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    @retrofit2.http.DELETE("hashtags/{hashtag}/follow")
    Call<org.app.mydukan.models.CreatePostModel.HashtagResponse> removeHashtag(@Header("Authorization") String token, @Path("hashtag") String hashtag);

    @POST("network/follow")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> followUser(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    @POST("network/follow")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> follow(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    @POST("network/v2/follow")
    Call<org.app.mydukan.models.response.FollowUserV2Response> followUser(@Header("Authorization") String token, @Body org.app.mydukan.models.request.FollowV2Request request);

    @retrofit2.http.DELETE("network/follow/{userId}")
    Call<org.app.mydukan.models.response.BaseResponse> unfollowUser(@Header("Authorization") String token, @Path("userId") String userId);

    @retrofit2.http.DELETE("network/follow/{userId}")
    Call<org.app.mydukan.models.response.BaseResponse> unfollow(@Header("Authorization") String token, @Path("userId") String userId);

    @GET("network/followers")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowers(@Header("Authorization") String token);

    @GET("network/followers")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowers(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @GET("network/following")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowing(@Header("Authorization") String token);

    @GET("network/following")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowing(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @GET("network/users/{userId}/following")
    Call<java.util.List<org.app.mydukan.models.MyNetwork.FollowingModel>> getFollowing(@Header("Authorization") String token, @Path("userId") String userId);

    @GET("network/follow-requests")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.FollowUserRequest>> getFollowRequests(@Header("Authorization") String token);

    @PUT("network/follow-requests")
    Call<org.app.mydukan.models.CreatePostModel.FollowUserRequest> updateFollowRequest(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.FollowUserRequest request);

    @GET("network/pending-requests")
    Call<org.app.mydukan.models.MyNetwork.FilterRequest> getPendingRequests(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @GET("network/suggested")
    Call<org.app.mydukan.models.MyNetwork.FilterRequest> getSuggestedUsers(@Header("Authorization") String token, @Query("page") int page, @Query("size") int size);

    @GET("network/users")
    Call<java.util.List<org.app.mydukan.models.CreatePostModel.Network_User>> getNetworkUsers(@Header("Authorization") String token);

    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getCurrentUser(@Header("Authorization") String token);

    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getMyProfile(@Header("Authorization") String token);

    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getNetworkUser(@Header("Authorization") String token);

    @GET("network/me")
    Call<org.app.mydukan.models.CreatePostModel.Network_User> getUserProfile(@Header("Authorization") String token);

    @GET("network/users/{userId}/profile")
    Call<org.app.mydukan.models.UserProfileModel> getUserProfile(@Header("Authorization") String token, @Path("userId") String userId);

    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByName(@Header("Authorization") String token, @Query("name") String name);

    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByMobile(@Header("Authorization") String token, @Query("mobile") String mobile);

    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByPhone(@Header("Authorization") String token, @Query("mobile") String phone);

    @GET("network/search")
    Call<org.app.mydukan.models.CreatePostModel.NetworkUserListResponse> searchUsersByEmail(@Header("Authorization") String token, @Query("email") String email);

    @POST("polls")
    Call<org.app.mydukan.models.CreatePostModel.CreatePollRequest> createPoll(@Header("Authorization") String token, @Body org.app.mydukan.models.CreatePostModel.CreatePollRequest poll);

    @GET("polls/{pollId}")
    Call<org.app.mydukan.models.CreatePostModel.PollResponse> getPoll(@Header("Authorization") String token, @Path("pollId") String pollId);

    @POST("polls/votes")
    Call<org.app.mydukan.models.CreatePostModel.PollResponse> votePoll(@Header("Authorization") String token, @Body java.util.List<org.app.mydukan.models.request.CreateVotePollRequest> votes);

    // --- part 9: price-list and RFQ posts, orders ---

    // --- part 10: business stock, sales, purchases ---

    // --- part 11: staff, approvals, claims, distributors ---

    // --- part 12: business v2 ---
    @GET("growbiz/v2/products/search")
    Call<org.app.mydukan.growbizv2.purchase.model.SearchProductResponse> searchProducts(@Header("Authorization") String token, @Query("query") String query);

    @GET("growbiz/v2/models/search")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1> searchProductsV1(@Header("Authorization") String token, @Query("model") String model, @Query("includeImei") boolean includeImei);

    @GET("growbiz/v2/brands/search")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.SearchProductResponseV1> searchBrands(@Header("Authorization") String token, @Query("search") String search);

    @POST("growbiz/v2/models")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.AddNewProductModelResponseV1> addNewProductModel(@Header("Authorization") String token, @Body org.app.mydukan.growbizv2.purchaseV2.model.v1.ProductListConsumer products);

    @GET("growbiz/v2/colors")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.ColorListResponse> getColorList(@Header("Authorization") String token, @Query("page") String page);

    @POST("growbiz/v2/imeis/stock-check")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.ImeiProductsResponse> addPurchaseProducts(@Header("Authorization") String token, @Body org.app.mydukan.growbizv2.purchaseV2.model.v1.StringListConsumer imeis);

    @POST("growbiz/v2/transactions")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> submitDailyTransaction(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    @PUT("growbiz/v2/transactions")
    io.reactivex.Single<org.app.mydukan.models.business.DialyTransactionRequest> updateDialyTransaction(@Header("Authorization") String token, @Body org.app.mydukan.models.business.DialyTransactionRequest request);

    @POST("growbiz/v2/invoices")
    io.reactivex.Single<org.app.mydukan.models.response.BaseResponse> generateSaleInvoice(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    @POST("growbiz/v2/invoices")
    Call<org.app.mydukan.models.response.BaseResponse> submitSaleInvoice(@Header("Authorization") String token, @Body org.app.mydukan.models.business.SaleInvoiceRequestModel request);

    @POST("growbiz/v2/invoices/pdf")
    Call<org.app.mydukan.growbizv2.purchaseV2.model.v1.InvoiceInfo> generateInvoicePdf(@Header("Authorization") String token, @Body com.google.gson.JsonObject payload);

    @GET("growbiz/v2/imeis/track")
    io.reactivex.Single<org.app.mydukan.models.business.ImeisHistoryResponse<java.util.List<org.app.mydukan.models.business.Imei>>> getImeisHistory(@Header("Authorization") String token, @Query("imei") String imei);

    @POST("growbiz/v2/imeis/delete")
    io.reactivex.Single<org.app.mydukan.models.response.DeleteStockResponse> deleteStock(@Header("Authorization") String token, @Body org.app.mydukan.models.request.DeleteStockRequest request);

    // --- part 13: mall ---

    // --- part 14: exchange and bids ---
    @GET("xchange/eligibility")
    Call<org.app.mydukan.models.xChange.XchangeEligibleResponse> getXchangeEligibility(@Header("Authorization") String token);

    @GET("xchange/products/search")
    Call<org.app.mydukan.xchange.model.SearchProductResponse> searchXchangeProducts(@Header("Authorization") String token, @Query("query") String query);

    @POST("xchange/orders")
    Call<org.app.mydukan.models.xChange.CreateOrderWrapper> createOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.xChange.buySell.CreateOrder order);

    @GET("xchange/orders/active")
    Call<org.app.mydukan.xchange.model.order.OrderList> getOrders(@Header("Authorization") String token);

    @POST("xchange/orders/nearby")
    Call<org.app.mydukan.xchange.model.order.OrderList> fetchQuotes(@Header("Authorization") String token, @Body com.google.gson.JsonObject ids);

    @POST("xchange/orders/status")
    Call<Object> updateOrderStatus(@Header("Authorization") String token, @Body com.google.gson.JsonObject status);

    @GET("bids/products/search")
    Call<org.app.mydukan.models.bids.dto.response.ProductSearchResponse> searchProducts(@Header("Authorization") String token, @Query("name") String name,
            @Query("brand") boolean brand, @Query("colors") boolean colors, @Query("details") boolean details, @Query("pricing") boolean pricing,
            @Query("specifications") boolean specifications, @Query("images") boolean images, @Query("activeOnly") boolean activeOnly);

    @POST("bids/orders")
    Call<org.app.mydukan.models.bids.dto.response.CreateOrderResponse> createOrder(@Header("Authorization") String token, @Body org.app.mydukan.models.bids.dto.request.OrderRequestDto order);

    @GET("bids/orders/nearby")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse> getNearbyBids(@Header("Authorization") String token, @Query("page") int page, @Query("pageSize") int pageSize, @Query("userId") String userId);

    @GET("bids/orders/mine")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactFeedResponse> getMyOrders(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("active") boolean active);

    @GET("bids/mine")
    Call<org.app.mydukan.models.bids.dto.response.BidFeedResponse> getMyBids(@Header("Authorization") String token, @Query("userId") String userId, @Query("page") int page, @Query("pageSize") int pageSize, @Query("status") String status);

    @GET("bids/artifacts/{artifactId}")
    Call<org.app.mydukan.models.bids.dto.response.ArtifactResponse> getArtifact(@Header("Authorization") String token, @Path("artifactId") String artifactId);

    @GET("bids/artifacts/{artifactId}/bids")
    Call<java.util.List<org.app.mydukan.models.bids.dto.response.BidResponse>> getBidders(@Header("Authorization") String token, @Path("artifactId") String artifactId);

    @POST("bids/artifacts/{artifactId}/bids")
    Call<org.app.mydukan.models.bids.dto.response.CreateBidResponse> createBid(@Header("Authorization") String token, @Path("artifactId") String artifactId, @Body org.app.mydukan.models.bids.dto.request.BidRequest request);

    @PUT("bids/artifacts/{artifactId}/bids/{bidId}")
    Call<org.app.mydukan.models.bids.dto.response.CreateBidResponse> updateBid(@Header("Authorization") String token, @Path("artifactId") String artifactId, @Path("bidId") String bidId, @Body org.app.mydukan.models.bids.dto.request.BidRequest request);

    @POST("bids/{bidId}/accept")
    Call<Boolean> acceptBid(@Header("Authorization") String token, @Path("bidId") Long bidId);
}
