/*
 * Holds one cart's state as Gson reads it from JSON: the market it belongs to, the list of
 * products, item count, received points, delivery cost, money totals kept as strings, and a
 * min_succeed flag. Plain accessors expose each field, and CartBase$$Parcelable relies on them and
 * the no-argument constructor to carry a cart through a Parcel.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CartBase {

    @SerializedName("date")

    @Expose
    private String date;
    /**
     * An int, unlike the string totals, so it is parcelled with writeInt.
     */
    @SerializedName("delivery_cost")

    @Expose
    private int delivery_cost;
    @SerializedName("market")

    @Expose
    private Markets market;
    /**
     * A JSON boolean; the getter is named getMin_succeed rather than isMin_succeed, and the parcel
     * wrapper calls it by that name.
     */
    @SerializedName("min_succeed")

    @Expose
    private boolean min_succeed;
    @SerializedName("payable")

    @Expose
    private String payable;
    @SerializedName("products")

    @Expose
    private List<Products> products = null;


    @SerializedName("total_count")

    @Expose
    private int total_count;
    @SerializedName("total_discount")

    @Expose
    private String total_discount;
    /**
     * Kept as a String, so any number formatting from the server is preserved, but sums need
     * parsing first.
     */
    @SerializedName("total_price")

    @Expose
    private String total_price;
    /**
     * An int count, parcelled as is.
     */
    @SerializedName("total_received_points")

    @Expose
    private int total_received_points;
    @SerializedName("total_tax")

    @Expose
    private String total_tax;

    public String getDate() {
        return date;
    }

    public int getDelivery_cost() {
        return delivery_cost;
    }

    public Markets getMarket() {
        return market;
    }

    public boolean getMin_succeed() {
        return min_succeed;
    }

    public String getPayable() {
        return payable;
    }

    public List<Products> getProducts() {
        return products;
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

    public String getTotal_tax() {
        return total_tax;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDelivery_cost(int delivery_cost) {
        this.delivery_cost = delivery_cost;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public void setMin_succeed(boolean min_succeed) {
        this.min_succeed = min_succeed;
    }

    public void setPayable(String payable) {
        this.payable = payable;
    }

    public void setProducts(List<Products> products) {
        this.products = products;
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

    public void setTotal_tax(String total_tax) {
        this.total_tax = total_tax;
    }
}
