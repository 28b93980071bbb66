/*
 * Gson model with only a title; the setter lets the Parcelable wrapper fill a new instance, and a
 * missing key leaves title null.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A labelled value (order status, pay type, delivery duration, ...) of which only the title is shown.
 */
public class Literal {
    @SerializedName("title")
    @Expose
    private String title;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
