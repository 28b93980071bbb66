/*
 * Models a sub-category response: besides the success and message fields of BaseResponse, it holds
 * Results. Gson fills Results from "results", with a list of markets under "markets" and
 * pagination under "paginate".
 */
package com.brivedex.pakhshvip.Models.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.Markets;
import com.brivedex.pakhshvip.Models.BaseModel.Pagination;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

public class SubCategory extends BaseResponse {

    @Expose
    @SerializedName("results")
    private Results results;


    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Static with an implicit no-argument constructor, so both Gson and
     * SubCategory$Results$$Parcelable.read can create it directly.
     */
    public static class Results {

        @Expose
        @SerializedName("markets")
        private List<Markets> markets;


        @Expose
        @SerializedName("paginate")
        private Pagination paginate;

        public List<Markets> getMarkets() {
            return markets;
        }

        public Pagination getPaginate() {
            return paginate;
        }

        public void setMarkets(List<Markets> markets) {
            this.markets = markets;
        }

        public void setPaginate(Pagination paginate) {
            this.paginate = paginate;
        }
    }

}
