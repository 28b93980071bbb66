/*
 * Holds the summary figures of one factor as received in JSON: totals, discount, points, a payable
 * amount and its currency unit. Gson fills the fields by their @SerializedName keys, and
 * FactorDetails$$Parcelable copies them field by field through the getters and setters to move an
 * instance across a Parcel.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

public class FactorDetails {
    /**
     * Monetary totals are doubles while counts, points and discount_percent are ints; the
     * Parcelable keeps the same split with writeDouble and writeInt.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("total_discount")
    private double total_discount;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("total_price")
    private double total_price;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("total_count")
    private int total_count;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("total_received_points")
    private int total_received_points;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("discount_percent")
    private int discount_percent;
    /**
     * Nested object; stays null when the JSON has no currency_unit key, and the Parcelable passes
     * it to CurrencyUnit$$Parcelable as is.
     */
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("currency_unit")
    private CurrencyUnit currency_unit;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("payable_price")
    private double payable_price;

    /**
     * FactorDetails$$Parcelable.read creates instances through this constructor and then sets each
     * field.
     */
    public FactorDetails() {
    }

    /**
     * The accessors only read or replace single fields; none of them checks, rounds or derives a
     * value.
     */
    public CurrencyUnit getCurrency_unit() {
        return currency_unit;
    }

    public int getDiscount_percent() {
        return discount_percent;
    }

    public double getPayable_price() {
        return payable_price;
    }

    public int getTotal_count() {
        return total_count;
    }

    public double getTotal_discount() {
        return total_discount;
    }

    public double getTotal_price() {
        return total_price;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public void setCurrency_unit(CurrencyUnit currency_unit) {
        this.currency_unit = currency_unit;
    }

    public void setDiscount_percent(int discount_percent) {
        this.discount_percent = discount_percent;
    }

    public void setPayable_price(double payable_price) {
        this.payable_price = payable_price;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public void setTotal_discount(double total_discount) {
        this.total_discount = total_discount;
    }

    public void setTotal_price(double total_price) {
        this.total_price = total_price;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }
}
