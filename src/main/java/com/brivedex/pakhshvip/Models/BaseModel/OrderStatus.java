/*
 * Gson model of an order status with an id and a title. The no-argument constructor is the one
 * Gson and the Parcelable wrapper use before setting fields; the two-argument one builds an entry
 * in code.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An order status as the status list sends it; the order list also adds an "all" entry of its own.
 */
public class OrderStatus {
    /**
     * Stays 0 when the JSON has no id key.
     */
    @SerializedName("id")
    @Expose
    private int id;
    @SerializedName("title")
    @Expose
    private String title;

    public OrderStatus() {
    }

    /**
     * Sets both fields at once for entries made in code rather than parsed.
     */
    public OrderStatus(int id, String title) {
        this.id = id;
        this.title = title;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
