/*
 * Builds the JSON body of a product and group search, driven by filters or a search key together
 * with load flags and a group depth. Every constructor sets per_page to Constants.ITEM_LIMIT, so
 * page size is fixed by that constant. Any field a constructor does not set keeps its default of 0
 * or null.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.constants.Constants;

import java.util.List;

public class ProductRequest {

    @SerializedName("search_key")
    @Expose
    private String searchKey;

    @SerializedName("basic_filters")
    @Expose
    private SearchFilters basicFilters;
    @SerializedName("load_products")
    @Expose
    private int loadProducts;
    @SerializedName("load_group")
    @Expose
    private int loadGroup;
    @SerializedName("per_page")
    @Expose
    private int perPage;
    @SerializedName("group_depth")
    @Expose
    private int groupDepth;
    @SerializedName("parent_id")
    @Expose
    private int parentId;
    @SerializedName("sort")
    @Expose
    private List<Sort> sort = null;

    /**
     * Filtered browse passes loadGroup, loadProducts and groupDepth straight through as
     * load_group, load_products and group_depth. searchKey stays null.
     */
    public ProductRequest(int loadGroup, int loadProducts, int groupDepth, SearchFilters basicFilters) {
        this.loadGroup = loadGroup;
        this.loadProducts = loadProducts;
        this.groupDepth = groupDepth;
        this.basicFilters = basicFilters;
        this.perPage = Constants.ITEM_LIMIT;
    }

    /**
     * Keyword search takes the same load flags and depth as the filtered form but sets no
     * basic_filters.
     */
    public ProductRequest(String searchKey, int loadGroup, int loadProducts, int groupDepth) {
        this.searchKey = searchKey;
        this.loadGroup = loadGroup;
        this.loadProducts = loadProducts;
        this.groupDepth = groupDepth;
        this.perPage = Constants.ITEM_LIMIT;
    }

    /**
     * Filters-only form, where load_group, load_products and group_depth all stay at 0.
     */
    public ProductRequest(SearchFilters basicFilters) {
        this.basicFilters = basicFilters;
        this.perPage = Constants.ITEM_LIMIT;
    }

    /**
     * Each member wraps a Filters value under the JSON key it filters on. The shown constructors
     * set only groupId, or else marketId, specialOffer and groupId together.
     */
    public static class SearchFilters {

        @SerializedName("group_id")
        @Expose
        private Filters groupId;

        public SearchFilters(Filters groupId) {
            this.groupId = groupId;
        }

        @SerializedName("market_id")
        @Expose
        private Filters marketId;
        @SerializedName("special_offer")
        @Expose
        private Filters specialOffer;
        @SerializedName("is_offer")
        @Expose
        private Filters isOffer;
        @SerializedName("city_id")
        @Expose
        private Filters cityId;

        public SearchFilters(Filters marketId, Filters specialOffer, Filters groupId) {
            this.marketId = marketId;
            this.specialOffer = specialOffer;
            this.groupId = groupId;
        }

    }
}
