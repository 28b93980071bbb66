package com.brivedex.pakhshvip.Injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.brivedex.pakhshvip.Models.BaseModel.CartBase;
import com.brivedex.pakhshvip.Models.BaseModel.Filters;
import com.brivedex.pakhshvip.Models.BaseModel.OrderList;
import com.brivedex.pakhshvip.Models.address.AddressRequest;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderListRequest;
import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.Models.product.ProductList;
import com.brivedex.pakhshvip.Models.profile.Profile;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;
import com.brivedex.pakhshvip.data.login.OtpVerifyResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import shopserver.ShopServer;

/** The app's ApiInterface, built as the app builds it, against the server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class ApiInterfaceTest {

    private ShopServer server;
    private ApiInterface api;

    @Before
    public void setUp() {
        server = TestSupport.server();
        AppGraph graph = AppComponent2.builder().setAppModule(new AppModule(RuntimeEnvironment.getApplication()))
                .setServiceModule(new NetworkModule()).build();
        api = ApiModule_ProvideApiInterfaceFactory.provideApiInterface(new ApiModule(), graph.getRetrofit());
    }

    @Test
    public void onlyTheSentCodeSignsInAndTheTokenNamesTheUser() {
        String phone = "09130001122";
        assertEquals(0, api.checkVersionAuthorization().blockingFirst().getResults().getUser_login());
        assertEquals(1, api.sendOtp(phone).blockingFirst().getResults().getNewUser());
        OtpVerifyResponse wrong = api.verifyOtpCode(phone, "x", "", "Android").blockingFirst();
        assertEquals(0, wrong.getSuccess());
        assertEquals(server.lastUserMessage(), wrong.getUser_message());
        String token = api.verifyOtpCode(phone, server.otpFor(phone), "", "Android").blockingFirst().getResults().getToken();
        assertEquals(server.tokenFor(phone), token);

        TestSupport.signIn(phone);
        assertEquals(1, api.checkVersionAuthorization().blockingFirst().getResults().getUser_login());
        api.updateSignupProfile("رضا کریمی", 8, 301, 1, "", List.of("14")).blockingFirst();
        Profile profile = api.getProfile().blockingFirst();
        assertEquals("رضا کریمی", profile.getResults().getUser().getLast_name());
        assertEquals("تهران", profile.getResults().getUser().getCity().getTitle());
        assertEquals(0, api.sendOtp(phone).blockingFirst().getResults().getNewUser());
    }

    @Test
    public void cartIsPricedFromTheCatalogueAndBecomesAnOrderListedByStatus() {
        TestSupport.signIn("09130005566");
        CartBase cart = api.getDetailBasket(new ProductList(List.of(new ProductList.ProductItem(101, 2),
                new ProductList.ProductItem(105, 24)), 1)).blockingFirst().getResults().getCart();
        // 2 × 180,000 less 10% plus 9% tax; 24 × 90,000 at the bulk 8% off plus 9% tax; delivery 150,000
        assertEquals("2669208", cart.getPayable());
        assertEquals(26, cart.getTotal_count());
        assertEquals(0, api.getDetailBasket(new ProductList(List.of(new ProductList.ProductItem(201, 1)), 1)).blockingFirst().getSuccess());

        api.addNewAddress(AddressRequest.create("", "تهران، خیابان انقلاب", 0, 301, "09130005566", 35.70, 51.40)).blockingFirst();
        List<com.brivedex.pakhshvip.Models.BaseModel.AddressBase> addresses = api.getAddressList(1).blockingFirst().getResults().getAddress();
        int addressId = addresses.get(addresses.size() - 1).getId();
        OrderCreate.Results created = api.orderCreate(new OrderRequest(List.of(new OrderRequest.OrderProduct(101, 2),
                new OrderRequest.OrderProduct(105, 24)), "", 1, addressId, 48, 71)).blockingFirst().getResults();
        assertEquals(cart.getPayable(), created.getFactor_details().getPayable_price());
        int id = created.getOrder().getId();

        assertTrue(orderIds(1).contains(id));
        assertEquals(1, api.setOrderStatus(id, "4").blockingFirst().getSuccess());
        assertFalse(orderIds(1).contains(id));
        assertTrue(orderIds(4).contains(id));
        assertEquals(created.getOrder().getTracking_code(), api.getOrderDetail(id).blockingFirst().getResults().getOrder().getTracking_code());
    }

    @Test
    public void walletRisesOnlyOncePaidAndChatKeepsMessages() {
        TestSupport.signIn("09130003344");
        String bankUrl = api.setWalletChargeRequest(WalletChargeRequest.create("500000", "mellat")).blockingFirst().getResults().getBankUrl();
        assertEquals(0, api.getTransactions().blockingFirst().getResults().getWalletInventory());
        server.markChargePaid(bankUrl);
        TransactionList.TransactionsResult wallet = api.getTransactions().blockingFirst().getResults();
        assertEquals(500000, wallet.getWalletInventory());
        assertEquals(500000, wallet.getTransactions().get(0).getIncreaseAmount());

        api.sendChatToWorker(new ChatSendRequest("سلام", true)).blockingFirst();
        assertEquals("سلام", api.getChatList(new ChatListRequest(true)).blockingFirst().getResults().getMessages().get(0).getMessage());
    }

    private List<Integer> orderIds(int status) {
        return api.getOrderList(new OrderListRequest(0, new Filters(List.of(), "multi", ""), new Filters(List.of(status), "multi", ""),
                "created_at", "desc")).blockingFirst().getResults().getOrders().stream().map(OrderList::getId).collect(Collectors.toList());
    }
}
