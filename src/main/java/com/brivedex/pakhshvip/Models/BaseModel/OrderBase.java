/*
 * Models a response whose "results" object holds one page of orders and its pagination, as Gson
 * reads it from JSON. The shared response fields come from BaseResponse. The nested Results holds
 * the orders list and the paginate object, and both are null when their JSON keys are absent.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderBase extends BaseResponse{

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
     * Being static lets Results be created without an enclosing OrderBase, as
     * OrderBase$Results$$Parcelable does with new OrderBase.Results().
     */
    public static class Results {

        @Expose
        @SerializedName("orders")
        private List<OrderList> orders;

        @Expose
        @SerializedName("paginate")
        private Pagination paginate;

        public List<OrderList> getOrders() {
            return orders;
        }

        public Pagination getPaginate() {
            return paginate;
        }

        public void setOrders(List<OrderList> orders) {
            this.orders = orders;
        }

        public void setPaginate(Pagination paginate) {
            this.paginate = paginate;
        }
    }

}
