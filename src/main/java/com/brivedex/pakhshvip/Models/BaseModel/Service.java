/*
 * Holds one service as parsed from JSON by Gson: icon, title, numeric id, and a nested price
 * object holding the sale price. The parcel wrapper builds it through the implicit no-argument
 * constructors and the setters.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Service {

    @Expose
    @SerializedName("icon")
    private String icon;
    @Expose
    @SerializedName("price_object")
    private Price_object price_object;
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("title")
    private String title;

    public String getIcon() {
        return icon;
    }

    public int getId() {
        return id;
    }

    public Price_object getPrice_object() {
        return price_object;
    }

    public String getTitle() {
        return title;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrice_object(Price_object price_object) {
        this.price_object = price_object;
    }

    public void setTitle(String title) {
        this.title = title;
    }


    /**
     * Static nested, so Price_object can be created on its own, as the parcel reader does with new
     * Service.Price_object().
     */
    public static class Price_object {

        @Expose
        @SerializedName("sale_price")
        private int sale_price;

        public int getSale_price() {
            return sale_price;
        }

        public void setSale_price(int sale_price) {
            this.sale_price = sale_price;
        }
    }
}
