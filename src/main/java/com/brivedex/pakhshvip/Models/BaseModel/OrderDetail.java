/*
 * Describes one line of an order as Gson maps it from JSON: the product, its count, price, tax and
 * discount figures, the points received, a rate and an id. Amounts are held as strings and counts
 * as ints. OrderDetail$$Parcelable rebuilds it through the no-arg constructor and setters.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderDetail {

    /**
     * Kept as a String, so Gson stores the JSON text of the amount instead of parsing it into a
     * number.
     */
    @Expose
    @SerializedName("tax_amount")
    private String tax_amount;

    /**
     * An int field keeps its default of 0 when the key is missing from the JSON.
     */
    @Expose
    @SerializedName("received_points")
    private int received_points;

    /**
     * A nested object that stays null when the response omits "product".
     */
    @Expose
    @SerializedName("product")
    private Products product;

    @Expose
    @SerializedName("total_price")
    private String total_price;

    /**
     * An int field, left at 0 when the JSON has no "rate" key.
     */
    @Expose
    @SerializedName("rate")
    private int rate;

    @Expose
    @SerializedName("discount_amount")
    private String discount_amount;

    @Expose
    @SerializedName("price")
    private String price;

    /**
     * The number of units on this line, stored as an int.
     */
    @Expose
    @SerializedName("count")
    private int count;

    @Expose
    @SerializedName("discount")
    private String discount;

    /**
     * tax is an int, while tax_amount above is a String, so the two are read by different Gson
     * adapters.
     */
    @Expose
    @SerializedName("tax")
    private int tax;

    /**
     * The line's numeric id, left at 0 if the JSON has none.
     */
    @Expose
    @SerializedName("id")
    private int id;

    public String getTax_amount() {
        return tax_amount;
    }

    public void setTax_amount(String tax_amount) {
        this.tax_amount = tax_amount;
    }

    public int getReceived_points() {
        return received_points;
    }

    public void setReceived_points(int received_points) {
        this.received_points = received_points;
    }

    public Products getProduct() {
        return product;
    }

    public void setProduct(Products product) {
        this.product = product;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getRate() {
        return rate;
    }

    public void setRate(int rate) {
        this.rate = rate;
    }

    public String getDiscount_amount() {
        return discount_amount;
    }

    public void setDiscount_amount(String discount_amount) {
        this.discount_amount = discount_amount;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public int getTax() {
        return tax;
    }

    public void setTax(int tax) {
        this.tax = tax;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
