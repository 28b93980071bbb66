package com.brivedex.pakhshvip.data.wallet;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class WalletChargeRequest {
    @a
    @c_2("price")
    private String price;

    @a
    @c_2("bank_unique_code")
    private String bankUniqueCode;

    @a
    @c_2("deep_link")
    private String deepLink;

    public WalletChargeRequest(String price, String bankUniqueCode, String deepLink) {
        this.price = price;
        this.bankUniqueCode = bankUniqueCode;
        this.deepLink = deepLink;
    }

    /**
     * Always supplies the same fixed deep link, so callers choose only the price and bank code.
     */
    public static WalletChargeRequest create(String price,String bankUniqueCode){
        return new WalletChargeRequest(price,bankUniqueCode,"pronet://pronet?");
    }
}
