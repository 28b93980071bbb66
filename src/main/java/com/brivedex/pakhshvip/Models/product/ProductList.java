/*
 * Holds an order payload for JSON: a market id and a list of product id and count pairs. Gson
 * annotations give the wire keys market_id, products, id and count.
 */
package com.brivedex.pakhshvip.Models.product;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProductList {
    @SerializedName("products")
    @Expose
    private List<ProductItem> products;
    @SerializedName("market_id")
    @Expose
    private int marketId;

    public ProductList(List<ProductItem> products, int marketId) {
        this.products = products;
        this.marketId = marketId;
    }

    /**
     * One entry of the list, a product id and a quantity, both set once through the constructor
     * with no setters.
     */
    public static class ProductItem {
        @SerializedName("id")
        @Expose
        private int id;
        @SerializedName("count")
        @Expose
        private int count;


        public ProductItem(int id, int count) {
            this.id = id;
            this.count = count;
        }
    }
}
