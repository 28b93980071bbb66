/*
 * Models one order as Gson reads it from JSON. It holds its address, market, user, line items,
 * several price and count totals, two status values, a pay type, a comment and three free-text
 * descriptions. Each field is bound to a JSON key through @SerializedName, and the key does not
 * always match the field name. OrderList$$Parcelable rebuilds an order through the no-arg
 * constructor and these setters.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderList {

    @Expose
    @SerializedName("address")
    private AddressBase address;

    /**
     * status is a Literal and is separate from order_status below, which is an OrderStatus. Both
     * are filled from their own JSON keys.
     */
    @Expose
    @SerializedName("status")
    private Literal status;

    /**
     * Totals and prices are Strings, so the JSON text is kept as it is; counts and points are ints
     * that default to 0 when absent.
     */
    @Expose
    @SerializedName("total_discount")
    private String total_discount;

    @Expose
    @SerializedName("total_price")
    private String total_price;

    @Expose
    @SerializedName("total_count")
    private int total_count;

    @Expose
    @SerializedName("created_at")
    private String created_at;

    /**
     * The field is named description but reads the "user_description" key. This keeps it apart
     * from market_description and manager_description.
     */
    @Expose
    @SerializedName("user_description")
    private String description;

    /**
     * The field order_detail is filled from the plural JSON key "order_details"; it stays null
     * when that key is missing.
     */
    @Expose
    @SerializedName("order_details")
    private List<OrderDetail> order_detail;

    @Expose
    @SerializedName("tracking_code")
    private String tracking_code;

    @Expose
    @SerializedName("market")
    private Markets market;

    @Expose
    @SerializedName("order_status")
    private OrderStatus order_status;

    /**
     * An int total that stays 0 if the response omits it.
     */
    @Expose
    @SerializedName("total_received_points")
    private int total_received_points;

    @Expose
    @SerializedName("comment")
    private Comments comment;

    @Expose
    @SerializedName("payable_price")
    private String payable_price;

    /**
     * The pay type arrives as a Literal object, not as a plain string.
     */
    @Expose
    @SerializedName("pay_type")
    private Literal pay_type;

    @Expose
    @SerializedName("id")
    private int id;

    @Expose
    @SerializedName("market_description")
    private String market_description;

    @Expose
    @SerializedName("manager_description")
    private String manager_description;

    /**
     * The user attached to this order, null when the JSON has no "user" object.
     */
    @Expose
    @SerializedName("user")
    private User user;

    public AddressBase getAddress() {
        return address;
    }

    public void setAddress(AddressBase address) {
        this.address = address;
    }

    public Literal getStatus() {
        return status;
    }

    public void setStatus(Literal status) {
        this.status = status;
    }

    public String getTotal_discount() {
        return total_discount;
    }

    public void setTotal_discount(String total_discount) {
        this.total_discount = total_discount;
    }

    public String getTotal_price() {
        return total_price;
    }

    public void setTotal_price(String total_price) {
        this.total_price = total_price;
    }

    public int getTotal_count() {
        return total_count;
    }

    public void setTotal_count(int total_count) {
        this.total_count = total_count;
    }

    public String getCreated_at() {
        return created_at;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this order.
     */
    public List<OrderDetail> getOrder_detail() {
        return order_detail;
    }

    /**
     * Stores the reference given without copying it; null is accepted and parcels as size -1.
     */
    public void setOrder_detail(List<OrderDetail> order_detail) {
        this.order_detail = order_detail;
    }

    public String getTracking_code() {
        return tracking_code;
    }

    public void setTracking_code(String tracking_code) {
        this.tracking_code = tracking_code;
    }

    public Markets getMarket() {
        return market;
    }

    public void setMarket(Markets market) {
        this.market = market;
    }

    public OrderStatus getOrder_status() {
        return order_status;
    }

    public void setOrder_status(OrderStatus order_status) {
        this.order_status = order_status;
    }

    public int getTotal_received_points() {
        return total_received_points;
    }

    public void setTotal_received_points(int total_received_points) {
        this.total_received_points = total_received_points;
    }

    public Comments getComment() {
        return comment;
    }

    public void setComment(Comments comment) {
        this.comment = comment;
    }

    public String getPayable_price() {
        return payable_price;
    }

    public void setPayable_price(String payable_price) {
        this.payable_price = payable_price;
    }

    public Literal getPay_type() {
        return pay_type;
    }

    public void setPay_type(Literal pay_type) {
        this.pay_type = pay_type;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getMarket_description() {
        return market_description;
    }

    public void setMarket_description(String market_description) {
        this.market_description = market_description;
    }

    public String getManager_description() {
        return manager_description;
    }

    public void setManager_description(String manager_description) {
        this.manager_description = manager_description;
    }

    public User getUser() {
        return user;
    }

    public void setUser(User user) {
        this.user = user;
    }
}
