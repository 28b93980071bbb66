/*
 * Request body for charging the wallet: the price as a string, the chosen bank's unique code and a
 * deep link string.
 */
package com.brivedex.pakhshvip.data.wallet;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WalletChargeRequest {
    @Expose
    @SerializedName("price")
    private String price;

    @Expose
    @SerializedName("bank_unique_code")
    private String bankUniqueCode;

    @Expose
    @SerializedName("deep_link")
    private String deepLink;

    public WalletChargeRequest(String price, String bankUniqueCode, String deepLink) {
        this.price = price;
        this.bankUniqueCode = bankUniqueCode;
        this.deepLink = deepLink;
    }

    /**
     * Builds a request with a fixed deep link constant, so callers only supply the price and the
     * bank code.
     */
    public static WalletChargeRequest create(String price,String bankUniqueCode){
        return new WalletChargeRequest(price,bankUniqueCode,"pronet://pronet?");
    }
}
