/*
 * Reads a response whose results object carries one integer, market_is_favorite, on top of the
 * fields inherited from BaseResponse. Gson fills the fields from JSON.
 */
package com.brivedex.pakhshvip.Models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

public class ProductResponse extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;


    /**
     * Null when the JSON has no results object, so callers check it before reading the flag.
     */
    public Results getResults() {
        return results;
    }


    public static class Results {
        @SerializedName("market_is_favorite")
        @Expose
        private int marketIsFavorite;

        /**
         * Stays 0 when the key is absent, since an unset int field keeps its default.
         */
        public int getMarketIsFavorite() {
            return marketIsFavorite;
        }
    }

}
