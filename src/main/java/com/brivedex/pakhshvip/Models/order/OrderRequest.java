/*
 * Request body for placing an order, serialized by Gson. It carries the chosen products with their
 * counts, a user description, and the market, address, pay type and order type ids.
 */
package com.brivedex.pakhshvip.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderRequest {
    @Expose
    @SerializedName("products")
    private List<OrderProduct> products;
    @Expose
    @SerializedName("user_description")
    private String userDescription;
    @Expose
    @SerializedName("market_id")
    private int marketId;
    @Expose
    @SerializedName("address_id")
    private int addressId;
    @Expose
    @SerializedName("pay_type")
    private int payType;
    @Expose
    @SerializedName("type")
    private int type;

    /**
     * The products list is stored by reference, so changes made to it before serialization appear
     * in the request body.
     */
    public OrderRequest(List<OrderProduct> products, String userDescription, int marketId, int addressId, int payType, int type) {
        this.products = products;
        this.userDescription = userDescription;
        this.marketId = marketId;
        this.addressId = addressId;
        this.payType = payType;
        this.type = type;
    }

    /**
     * One product line of the order, identified by id with a requested count. The constructor is
     * the only way to set either value, and there are no getters.
     */
    public static class OrderProduct{
        @Expose
        @SerializedName("id")
        private int id;
        @Expose
        @SerializedName("count")
        private int count;

        public OrderProduct(int id, int count) {
            this.id = id;
            this.count = count;
        }
    }
}
