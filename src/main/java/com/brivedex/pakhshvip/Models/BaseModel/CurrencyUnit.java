/*
 * Gson model of a currency with one name field; the setter lets the Parcelable wrapper fill it.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The currency unit that prices are shown in.
 */
public class CurrencyUnit {
    @SerializedName("name")
    @Expose
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
