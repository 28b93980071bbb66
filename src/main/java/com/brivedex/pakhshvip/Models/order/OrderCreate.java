/*
 * Models the response to an order creation for Gson and for Parcel transfer. It holds BaseResponse
 * fields plus a "results" object with a Factor_details price summary and the created OrderList.
 * Each nested class has setters, which the Parcelable wrappers use to rebuild an instance field by
 * field. Gson fills the same fields by reflection from the snake_case JSON keys.
 */
package com.brivedex.pakhshvip.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import com.brivedex.pakhshvip.Models.BaseModel.OrderList;

public class OrderCreate extends BaseResponse {
    @Expose
    @SerializedName("results")
    private Results results;


    public Results getResults() {
        return results;
    }

    /**
     * Used by the Parcelable wrapper while rebuilding, after success and the message strings have
     * been read.
     */
    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Prices and the discount arrive as strings and are kept exactly as the server formats them,
     * so they need parsing before any arithmetic. Counts and points are ints that default to 0
     * when missing.
     */
    public static class Factor_details {
        @Expose
        @SerializedName("total_discount")
        private String total_discount;
        @Expose
        @SerializedName("payable_price")
        private String payable_price;
        @Expose
        @SerializedName("total_price")
        private String total_price;
        @Expose
        @SerializedName("total_received_points")
        private int total_received_points;
        @Expose
        @SerializedName("total_count")
        private int total_count;


        public String getPayable_price() {
            return payable_price;
        }

        public int getTotal_count() {
            return total_count;
        }

        public String getTotal_discount() {
            return total_discount;
        }

        public String getTotal_price() {
            return total_price;
        }

        public int getTotal_received_points() {
            return total_received_points;
        }

        public void setPayable_price(String payable_price) {
            this.payable_price = payable_price;
        }

        public void setTotal_count(int total_count) {
            this.total_count = total_count;
        }

        public void setTotal_discount(String total_discount) {
            this.total_discount = total_discount;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public void setTotal_received_points(int total_received_points) {
            this.total_received_points = total_received_points;
        }
    }

    /**
     * Either part stays null if the JSON lacks it, and the Parcelable wrapper passes each part to
     * its own writer as is.
     */
    public static class Results {
        @Expose
        @SerializedName("factor_details")
        private Factor_details factor_details;
        @Expose
        @SerializedName("order")
        private OrderList order;


        public Factor_details getFactor_details() {
            return factor_details;
        }

        public OrderList getOrder() {
            return order;
        }

        public void setFactor_details(Factor_details factor_details) {
            this.factor_details = factor_details;
        }

        public void setOrder(OrderList order) {
            this.order = order;
        }
    }
}
