/*
 * Request body for an order list, serialized by Gson: market and order status filters, a page
 * number, and a sort field and direction.
 */
package com.brivedex.pakhshvip.Models.order;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.Filters;

public class OrderListRequest {
    @Expose
    @SerializedName("market_id")
    private Filters marketId;
    @Expose
    @SerializedName("order_status_id")
    private Filters orderStatusId;
    @Expose
    @SerializedName("page")
    private int page;
    @Expose
    @SerializedName("sort_by")
    private String sortBy;
    @Expose
    @SerializedName("sort_order")
    private String sortOrder;

    /**
     * Sets every field, including the page to fetch.
     */
    public OrderListRequest(int page, Filters marketId, Filters orderStatusId, String sortBy, String sortOrder) {
        this.marketId = marketId;
        this.orderStatusId = orderStatusId;
        this.page = page;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }

    /**
     * Leaves page at its default 0; because it is a primitive int, Gson still writes "page": 0
     * rather than omitting the key.
     */
    public OrderListRequest(Filters marketId, Filters orderStatusId, String sortBy, String sortOrder) {
        this.marketId = marketId;
        this.orderStatusId = orderStatusId;
        this.sortBy = sortBy;
        this.sortOrder = sortOrder;
    }
}
