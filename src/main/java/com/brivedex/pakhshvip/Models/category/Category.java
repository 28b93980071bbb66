/*
 * Models a category response: to the success and message fields of BaseResponse it adds a Results
 * block that Gson fills from the "results" key. Results bundles the product group, its pagination
 * and the product list under the keys "group", "paginate_for_products" and "products".
 */
package com.brivedex.pakhshvip.Models.category;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.Pagination;
import com.brivedex.pakhshvip.Models.BaseModel.ProductGroup;
import com.brivedex.pakhshvip.Models.BaseModel.Products;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import java.util.List;

public class Category extends BaseResponse {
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
     * Gson can build this class because it is static and has the implicit no-argument constructor,
     * which Category$Results$$Parcelable.read also uses.
     */
    public static class Results {
        @Expose
        @SerializedName("group")
        private ProductGroup group;

        @Expose
        @SerializedName("paginate_for_products")
        private Pagination paginate_for_products;

        @Expose
        @SerializedName("products")
        private List<Products> products;

        public ProductGroup getGroup() {
            return group;
        }

        public Pagination getPaginate_for_products() {
            return paginate_for_products;
        }

        /**
         * Null when the JSON lacked the "products" key; an empty array gives an empty list.
         */
        public List<Products> getProducts() {
            return products;
        }

        public void setGroup(ProductGroup group) {
            this.group = group;
        }

        public void setPaginate_for_products(Pagination paginate_for_products) {
            this.paginate_for_products = paginate_for_products;
        }

        public void setProducts(List<Products> products) {
            this.products = products;
        }
    }

}
