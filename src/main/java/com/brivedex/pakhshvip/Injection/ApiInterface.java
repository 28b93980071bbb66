package com.brivedex.pakhshvip.Injection;

import com.brivedex.pakhshvip.Models.BaseModel.Cart;
import com.brivedex.pakhshvip.Models.BaseModel.CategoryRequest;
import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.ChatConversations;
import com.brivedex.pakhshvip.Models.BaseModel.MarketDetail;
import com.brivedex.pakhshvip.Models.BaseModel.OrderBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupBase;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroupRequest;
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
import com.brivedex.pakhshvip.Models.home.AppMenuResponse;
import com.brivedex.pakhshvip.Models.home.HaveOrder;
import com.brivedex.pakhshvip.Models.home.HaveRateResponse;
import com.brivedex.pakhshvip.Models.home.InviteFriendResponse;
import com.brivedex.pakhshvip.Models.home.SliderResponse;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.Models.profile.UserGroupResponse;
import com.brivedex.pakhshvip.features.activities.BaseActivity.WebContentResponse;
import com.brivedex.pakhshvip.network.otp.SendOtpResponse;
import com.brivedex.pakhshvip.network.wallet.TransactionListResponse;
import com.brivedex.pakhshvip.network.wallet.WalletChargeRequest;
import com.brivedex.pakhshvip.network.wallet.WalletChargeResponse;

import java.util.List;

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
    h.c.l_2<CheckVersionAuthorizationResponse> checkVersionAuthorization();

    /**
     * Form fields are sent URL-encoded, and the mobile number is passed as a string.
     */
    @FormUrlEncoded
    @POST("users/send/otp")
    h.c.l_2<SendOtpResponse> sendOtp(
            @Field("mobile")
            String mobile);

    @FormUrlEncoded
    @POST("users/login/otp")
    h.c.l_2<com.brivedex.pakhshvip.network.login.VerifyOtpResponse> verifyOtpCode(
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
     * Uses the same endpoint as verifyOtpCode but adds the registration fields. The full name is
     * sent as last_name.
     */
    @FormUrlEncoded
    @POST("users/login/otp")
    h.c.l_2<com.brivedex.pakhshvip.network.login.VerifyOtpResponse> verifyOtpCodeRegister(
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
     * Sent as a form, unlike updateProfile, which posts to the same path as multipart.
     */
    @FormUrlEncoded
    @POST("users/update")
    h.c.l_2<Profile> updateSignupProfile(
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
     * Multipart upload that sends each text field as its own RequestBody part. The two file parts
     * carry their own names inside MultipartBody.Part.
     */
    @Multipart
    @POST("users/update")
    h.c.l_2<Profile> updateProfile(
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
    h.c.l_2<Profile> getProfile();

    @POST("chat/conversations")
    h.c.l_2<ChatConversations> getConversations();


    @GET("shop/markets/favorites")
    h.c.l_2<Favorite> getFavoriteList();

    /**
     * One GET toggles the favourite state, so calling it twice reverses the first call.
     */
    @GET("shop/markets/{id}/favorite")
    h.c.l_2<com.brivedex.pakhshvip.Models.product.FavoriteResponse> addRemoveFavorite(@Path("id") int id);

    /**
     * The page number goes in the query string and the filters go in the JSON body. This path is
     * shared with getProductGroupAdvanceSearch, which sends no page.
     */
    @POST("shop/products/search")
    h.c.l_2<Category> getProductMore(
            @Query("page") int page,
            @Body CategoryRequest categoryRequest
    );

    @POST("shop/markets/search")
    h.c.l_2<SubCategory> getSubCategories(
            @Body CategoryRequest categoryRequest
    );

    @POST("shop/cart/details")
    h.c.l_2<Cart> getDetailBasket(
            @Body com.brivedex.pakhshvip.Models.product.ShopCartRequestBody shopCartRequestBody
    );

    @GET("shop/markets/{market_id}/details")
    h.c.l_2<MarketDetail> getMarketDetail(@Path("market_id") int market_id);

    @POST("shop/product-groups/search")
    h.c.l_2<ProductGroupBase> getProductGroup(@Body ProductGroupRequest productGroupRequest);

    @POST("shop/products/search")
    h.c.l_2<Category> getProductGroupAdvanceSearch(
            @Body CategoryRequest categoryRequest
    );

    /**
     * The response is left untyped, so callers must inspect its structure themselves.
     */
    @GET("shop/markets/{id}/groups")
    h.c.l_2<Object> getMarketGroups(@Path("id") int id);

    @GET("shop/markets/{id}/group/{group_id}")
    h.c.l_2<Products> getMarketProduct(@Path("id") int id, @Path("group_id") int groupId);

    @GET("users/addresses/{market_id}")
    h.c.l_2<Address> getAddressList(@Path("market_id") int marketId);

    @GET("shop/orders/check-unchanged-orders")
    h.c.l_2<HaveOrder> haveOrder();

    @GET("services/requests/must/have/comment")
    h.c.l_2<HaveRateResponse> haveRate();

    @POST("shop/orders/create")
    h.c.l_2<OrderCreate> orderCreate(@Body OrderRequest orderRequest);

    @GET("shop/orders/statuses")
    h.c.l_2<Statuses> getStatuses();

    @POST("shop/orders/list")
    h.c.l_2<OrderBase> getOrderList(@Body OrderListRequest request);

    @GET("shop/orders/{id}/view")
    h.c.l_2<OrderCreate> getOrderDetail(@Path("id") int id);

    /**
     * The status is placed into the URL path, so its value must be a valid path segment.
     */
    @GET("shop/orders/{order_id}/received/{status}")
    h.c.l_2<com.brivedex.pakhshvip.Models.BaseModel.StatusResponse> setOrderStatus(
            @Path("order_id") int order_id,
            @Path("status") String status);

    @GET("application/invite/friends")
    h.c.l_2<InviteFriendResponse> inviteFriend();

    @GET
    @Streaming
    h.c.l_2<ResponseBody> apkDownload(
            @Url String url);

    @POST("chat/get/messages")
    h.c.l_2<Chat> getChatList(@Body com.brivedex.pakhshvip.network.chat.GetChatRequest getChat);

    @POST("chat/send/message")
    h.c.l_2<SendChat> sendChatToWorker(@Body com.brivedex.pakhshvip.network.chat.SendChatRequest sendChat);

    @GET("locations/cities/exist/worker")
    h.c.l_2<com.brivedex.pakhshvip.Models.BaseModel.CityResponse> getCities();

    /**
     * Overloads getCities() with a different path. Choosing an overload also chooses the endpoint.
     */
    @GET("locations/cities/{province_id}")
    h.c.l_2<com.brivedex.pakhshvip.Models.BaseModel.CityResponse> getCities(
            @Path("province_id") int province_id

    );

    @GET("locations/provinces/{country_id}")
    h.c.l_2<ProvinceResponse> getStates(
            @Path("country_id") int country_id
    );

    @GET("locations/regions/{city_id}")
    h.c.l_2<RegionResponse> getRegions(
            @Path("city_id") int city_id
    );

    @GET("users/user-groups/{parent_id}")
    h.c.l_2<UserGroupResponse> getUserGroup(
            @Path("parent_id") int parent_id
    );

    @GET("application/slideshow")
    h.c.l_2<SliderResponse> getSlider();

    @GET("payment/banks")
    h.c.l_2<com.brivedex.pakhshvip.network.wallet.BankListResponse> getBankList();

    @GET("wallet/transactions")
    h.c.l_2<TransactionListResponse> getTransactions();

    @POST("payment/wallet/charge")
    h.c.l_2<WalletChargeResponse> setWalletChargeRequest(
            @Body WalletChargeRequest discountRequest
    );

    @GET("application/index")
    h.c.l_2<AppMenuResponse> getAppMenu();

    /**
     * Both addNewAddress and editAddress post to the same save path. The request body alone
     * decides between creating and editing.
     */
    @POST("users/addresses/save")
    h.c.l_2<Address> addNewAddress(
            @Body AddressRequest addressRequest);

    @POST("users/addresses/save")
    h.c.l_2<Address> editAddress(
            @Body AddressRequest addressRequest
    );

    /**
     * The content string becomes the last path segment.
     */
    @GET("application/usual/{content}")
    h.c.l_2<WebContentResponse> about_Contanct(
            @Path("content") String content);
}
