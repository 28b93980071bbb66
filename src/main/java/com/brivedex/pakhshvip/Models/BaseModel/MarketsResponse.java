/*
 * Models a reply whose results object holds a single market entry. Gson fills MarketResults, and
 * getResults().getMarket() reaches the entry. Either step gives null if its key is missing.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MarketsResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private MarketResults results;

    public MarketResults getResults() {
        return results;
    }

    public static class MarketResults {

        @SerializedName("market")
        @Expose
        private Markets market;

        public Markets getMarket() {
            return market;
        }
    }

}
