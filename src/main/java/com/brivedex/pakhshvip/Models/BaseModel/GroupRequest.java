/*
 * Builds the JSON body of a group query. Each constructor picks one mode, and the fields it leaves
 * unset keep Java defaults (0 or null) when Gson writes the body.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroupRequest {

    @SerializedName("search_key")
    @Expose
    private String searchKey;
    @SerializedName("parent_id")
    @Expose
    private int parentId;

    @SerializedName("group_depth")
    @Expose
    private int groupDepth;

    @SerializedName("load_all_children_flat")
    @Expose
    private int loadAllChildrenFlat;

    @SerializedName("basic_filters")
    @Expose
    private MarketFilters basicFilters;

    /**
     * Direct-children mode asks for the groups under parentId, with group_depth fixed at 1.
     * load_all_children_flat stays 0 and basic_filters stays null.
     */
    public GroupRequest(int parentId) {
        this.parentId = parentId;
        this.groupDepth = 1;
    }

    /**
     * Flat mode sets load_all_children_flat to 1 and filters through basicFilters. parent_id and
     * group_depth keep their default of 0.
     */
    public GroupRequest(MarketFilters basicFilters) {
        this.loadAllChildrenFlat = 1;
        this.basicFilters = basicFilters;
    }

    public static class MarketFilters {
        @SerializedName("has_product")
        @Expose
        private Filters hasProduct;
        @SerializedName("market_id")
        @Expose
        private Filters marketId;

        public MarketFilters(Filters marketId, Filters hasProduct) {
            this.marketId = marketId;
            this.hasProduct = hasProduct;
        }
    }

}
