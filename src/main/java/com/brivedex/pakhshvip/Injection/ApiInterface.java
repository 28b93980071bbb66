/*
 * Declares the app's HTTP endpoints for Retrofit, which builds each request from a method's
 * annotations: verb and path relative to the base URL, with @Path, @Query, @Field, @Part and @Body
 * parameters filling in segments, query strings, form fields, multipart parts and serialized
 * bodies. Every method returns an RxJava Observable, so nothing is sent until subscription, and
 * each new subscription sends the request again. Four paths are each shared by two methods:
 * users/login/otp, users/update, shop/products/search and users/addresses/save.
 */
package com.brivedex.pakhshvip.Injection;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.ProductRequest;
import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.ChatConversations;
import com.brivedex.pakhshvip.Models.BaseModel.MarketsResponse;
import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.BaseModel.GroupRequest;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.Models.BaseModel.Statuses;
import com.brivedex.pakhshvip.Models.BaseModel.RegionResponse;
import com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel.CheckVersionAuthorizationResponse;
import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;
import com.brivedex.pakhshvip.Models.category.Category;
import com.brivedex.pakhshvip.Models.category.SubCategory;
import com.brivedex.pakhshvip.Models.favorite.Favorite;
import com.brivedex.pakhshvip.Models.home.ProfileResponse;
import com.brivedex.pakhshvip.Models.home.HaveOrder;
import com.brivedex.pakhshvip.Models.home.RequestStatusResponse;
import com.brivedex.pakhshvip.Models.home.ReferralResponse;
import com.brivedex.pakhshvip.Models.home.BannerResponse;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.Models.profile.UserGroupsResponse;
import com.brivedex.pakhshvip.features.activities.BaseActivity.AboutContentResponse;
import com.brivedex.pakhshvip.data.otp.OtpResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;

import java.util.List;

import io.reactivex.Observable;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface ApiInterface {

    @GET("application/start")
    Observable<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Sent as a form-encoded body; Retrofit leaves out a null mobile instead of sending an empty
     * field.
     */
    @FormUrlEncoded
    @POST("users/send/otp")
    Observable<OtpResponse> sendOtp(
            @Field("mobile")
            String mobile);

    /**
     * Shares its path with verifyOtpCodeRegister but sends only these four fields.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<com.brivedex.pakhshvip.data.login.OtpVerifyResponse> verifyOtpCode(
            @Field("mobile")
            String mobile,

            @Field("otp")
            String otpCode,

            @Field("push_id")
            String pushId,

            @Field("device")
            String device
    );

    /**
     * Adds signup fields to the OTP login. The ints are primitives and always sent, so 0 goes out
     * as 0. user_groups is a List, so Retrofit writes one pair per element: ["3","7"] gives
     * user_groups=3&user_groups=7, and an empty list sends none.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    Observable<com.brivedex.pakhshvip.data.login.OtpVerifyResponse> verifyOtpCodeRegister(
            @Field("mobile")
            String mobile,

            @Field("otp")
            String otpCode,

            @Field("region_id")
            int regionDistrictId,

            @Field("city_id")
            int townShipId,

            @Field("reagent_code")
            String inviteCode,

            @Field("last_name")
            String fullName,

            @Field("user_groups")
            List<String> groupList,

            @Field("push_id")
            String pushId,

            @Field("device")
            String device
    );

    /**
     * Form-encoded form of users/update; groupList repeats user_groups once per element, and
     * unlike updateProfile it cannot carry an image.
     */
    @FormUrlEncoded
    @POST("users/update")
    Observable<Profile> updateSignupProfile(
            @Field("last_name")
            String fullName,


            @Field("province_id")
            int stateId,

            @Field("city_id")
            int townShipId,

            @Field("region_id")
            int regionDistrictId,

            @Field("reagent_code")
            String inviteCode,

            @Field("user_groups")
            List<String> groupList

    );

    /**
     * Multipart form of users/update. Named parts take RequestBody values, while the last two have
     * no name and must be MultipartBody.Part objects carrying their own names and headers.
     * Retrofit skips a null part, so a field can be left out by passing null; user_groups here is
     * a single RequestBody, not a repeated field.
     */
    @Multipart
    @POST("users/update")
    Observable<Profile> updateProfile(
            @Part("first_name")
            RequestBody firstName,

            @Part("last_name")
            RequestBody lastName,

            @Part("email")
            RequestBody email,

            @Part("tel")
            RequestBody tel,

            @Part("birth_date")
            RequestBody date,

            @Part("delete_avatar")
            RequestBody deleteAvatar,

            @Part("gender")
            RequestBody gender,


            @Part("region_id")
            RequestBody regionId,

            @Part("city_id")
            RequestBody cityId,

            @Part("province_id")
            RequestBody provinceId,

            @Part("user_groups")
            RequestBody userGrouoIds,

            @Part
            MultipartBody.Part imageProfile,

            @Part
            MultipartBody.Part avatar_thumb
    );

    @GET("users/profile")
    Observable<Profile> getProfile();

    /**
     * Declared as POST but takes no parameters, so no content is serialized into the request.
     */
    @POST("chat/conversations")
    Observable<ChatConversations> getConversations();


    @GET("shop/markets/favorites")
    Observable<Favorite> getFavoriteList();

    /**
     * A single GET with no add-or-remove flag; the result is the product models' ProductResponse,
     * not Favorite.
     */
    @GET("shop/markets/{id}/favorite")
    Observable<com.brivedex.pakhshvip.Models.product.ProductResponse> addRemoveFavorite(@Path("id") int id);

    /**
     * Paged product search: page goes into the query string, so page 2 requests
     * shop/products/search?page=2, while the filters travel as the serialized body.
     */
    @POST("shop/products/search")
    Observable<Category> getProductMore(
            @Query("page") int page,
            @Body ProductRequest categoryRequest
    );

    /**
     * Posts the same ProductRequest body type as the product searches, but to the market search
     * path.
     */
    @POST("shop/markets/search")
    Observable<SubCategory> getSubCategories(
            @Body ProductRequest categoryRequest
    );

    /**
     * The cart's products are posted as a ProductList body rather than referenced by an id.
     */
    @POST("shop/cart/details")
    Observable<Cart> getDetailBasket(
            @Body com.brivedex.pakhshvip.Models.product.ProductList shopCartRequestBody
    );

    @GET("shop/markets/{market_id}/details")
    Observable<MarketsResponse> getMarketDetail(@Path("market_id") int market_id);

    @POST("shop/product-groups/search")
    Observable<ProductGroupBase> getProductGroup(@Body GroupRequest productGroupRequest);

    /**
     * Same path and body as getProductMore, but no page parameter is sent at all.
     */
    @POST("shop/products/search")
    Observable<Category> getProductGroupAdvanceSearch(
            @Body ProductRequest categoryRequest
    );

    /**
     * Declared as Object, so no model type shapes the response; callers must inspect whatever the
     * converter produced.
     */
    @GET("shop/markets/{id}/groups")
    Observable<Object> getMarketGroups(@Path("id") int id);

    /**
     * Ids fill the path in order: id 4 and groupId 9 request shop/markets/4/group/9.
     */
    @GET("shop/markets/{id}/group/{group_id}")
    Observable<Products> getMarketProduct(@Path("id") int id, @Path("group_id") int groupId);

    /**
     * Addresses are requested per market id; no user parameter is passed.
     */
    @GET("users/addresses/{market_id}")
    Observable<Address> getAddressList(@Path("market_id") int marketId);

    @GET("shop/orders/check-unchanged-orders")
    Observable<HaveOrder> haveOrder();

    @GET("services/requests/must/have/comment")
    Observable<RequestStatusResponse> haveRate();

    @POST("shop/orders/create")
    Observable<OrderCreate> orderCreate(@Body OrderRequest orderRequest);

    @GET("shop/orders/statuses")
    Observable<Statuses> getStatuses();

    @POST("shop/orders/list")
    Observable<OrderBase> getOrderList(@Body OrderListRequest request);

    @GET("shop/orders/{id}/view")
    Observable<OrderCreate> getOrderDetail(@Path("id") int id);

    /**
     * status is a URL-encoded path segment, so a "/" in it becomes %2F instead of adding a
     * segment; order 12 with status "s1" requests shop/orders/12/received/s1.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    Observable<com.brivedex.pakhshvip.Models.BaseModel.StatusResponse> setOrderStatus(
            @Path("order_id") int order_id,
            @Path("status") String status);

    @GET("application/invite/friends")
    Observable<ReferralResponse> inviteFriend();

    @GET
    @Streaming
    Observable<ResponseBody> apkDownload(
            @Url String url);

    @POST("chat/get/messages")
    Observable<Chat> getChatList(@Body com.brivedex.pakhshvip.data.chat.ChatListRequest getChat);

    @POST("chat/send/message")
    Observable<SendChat> sendChatToWorker(@Body com.brivedex.pakhshvip.data.chat.ChatSendRequest sendChat);

    /**
     * The no-argument overload uses its own path and is not the same request as getCities(int)
     * with any value.
     */
    @GET("locations/cities/exist/worker")
    Observable<com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse> getCities();

    /**
     * The province id becomes the last path segment, for example 5 gives locations/cities/5.
     */
    @GET("locations/cities/{province_id}")
    Observable<com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse> getCities(
            @Path("province_id") int province_id

    );

    /**
     * Location lookups chain by id: provinces by country, cities by province, regions by city,
     * each id filling its path segment.
     */
    @GET("locations/provinces/{country_id}")
    Observable<ProvinceResponse> getStates(
            @Path("country_id") int country_id
    );

    @GET("locations/regions/{city_id}")
    Observable<RegionResponse> getRegions(
            @Path("city_id") int city_id
    );

    /**
     * parent_id fills the path, so each call returns one level of groups under that parent.
     */
    @GET("users/user-groups/{parent_id}")
    Observable<UserGroupsResponse> getUserGroup(
            @Path("parent_id") int parent_id
    );

    @GET("application/slideshow")
    Observable<BannerResponse> getSlider();

    @GET("payment/banks")
    Observable<com.brivedex.pakhshvip.data.wallet.BankList> getBankList();

    @GET("wallet/transactions")
    Observable<TransactionList> getTransactions();

    /**
     * The parameter is named discountRequest, but its type is WalletChargeRequest, and that object
     * is what gets serialized.
     */
    @POST("payment/wallet/charge")
    Observable<ChargeResponse> setWalletChargeRequest(
            @Body WalletChargeRequest discountRequest
    );

    @GET("application/index")
    Observable<ProfileResponse> getAppMenu();

    /**
     * addNewAddress and editAddress post the same body type to the same path, so only the
     * AddressRequest contents can tell a new address from an edit.
     */
    @POST("users/addresses/save")
    Observable<Address> addNewAddress(
            @Body AddressRequest addressRequest);

    @POST("users/addresses/save")
    Observable<Address> editAddress(
            @Body AddressRequest addressRequest
    );

    @GET("application/usual/{content}")
    Observable<AboutContentResponse> about_Contanct(
            @Path("content") String content);
}
