/*
 * Maps a profile response for Gson: BaseResponse fields plus one "results" object, ProfileResults.
 * That object bundles the user record, order and favourite-market counts, score and currency unit.
 * It also holds wallet figures, service provider names and user groups. Gson fills every field by
 * reflection while parsing, and getters expose only some of them.
 */
package com.brivedex.pakhshvip.Models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import com.brivedex.pakhshvip.Models.BaseModel.CurrencyUnit;
import com.brivedex.pakhshvip.Models.BaseModel.User;
import com.brivedex.pakhshvip.Models.BaseModel.UserGroupBase;

import java.util.List;

public class ProfileResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private ProfileResults results;

    public ProfileResults getResults() {
        return results;
    }



    /**
     * Nested object under "results"; its int fields default to 0 when a key is missing from the
     * JSON, so a real 0 cannot be told apart from an absent value.
     */
    public static class ProfileResults{
        @Expose
        @SerializedName("user")
        private User user;
        @Expose
        @SerializedName("order_count")
        private int orderCount;
        @Expose
        @SerializedName("score")
        private int score;
        @Expose
        @SerializedName("currency_unit")
        private CurrencyUnit currencyUnit;
        /**
         * Wallet amounts are whole numbers here, so a fractional JSON value such as 1.5 in any
         * wallet field makes Gson reject the response instead of rounding.
         */
        @Expose
        @SerializedName("wallet_increase_today")
        private int walletIncreaseToday;
        @Expose
        @SerializedName("wallet_increase_total")
        private int walletIncreaseTotal;
        @Expose
        @SerializedName("wallet_inventory")
        private int walletInventory;
        /**
         * Absent or null lists stay null rather than empty.
         */
        @Expose
        @SerializedName("service_providers")
        private List<String> serviceProviders;
        @Expose
        @SerializedName("favorite_markets_count")
        private int favoriteMarketsCount;
        @Expose
        @SerializedName("user_groups")
        private List<UserGroupBase> userGroups;

        public CurrencyUnit getCurrencyUnit() {
            return currencyUnit;
        }

        public int getScore() {
            return score;
        }

        public User getUser() {
            return user;
        }

        public int getWalletInventory() {
            return walletInventory;
        }
    }
}
