/*
 * Response type whose payload is a Results block wrapping the list of order statuses under the
 * JSON key order_statuses. The parcel wrapper reads and writes the success and message fields
 * through setters inherited from the response base type.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Statuses extends BaseResponse {

    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    public static class Results {

        @Expose
        @SerializedName("order_statuses")
        private List<OrderStatus> order_statuses;

        public List<OrderStatus> getOrder_statuses() {
            return order_statuses;
        }

        public void setOrder_statuses(List<OrderStatus> order_statuses) {
            this.order_statuses = order_statuses;
        }
    }

}
