/*
 * A cart reply: BaseResponse supplies the status and message fields, and results wraps the
 * CartBase under the JSON key cart.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Cart extends BaseResponse {

    @SerializedName("results")
    @Expose
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }


    /**
     * Static so it can be built with new Cart.Results() without an outer Cart.
     */
    public static class Results {

        @SerializedName("cart")
        @Expose
        private CartBase cart;

        public CartBase getCart() {
            return cart;
        }

        public void setCart(CartBase cart) {
            this.cart = cart;
        }

    }

}
