/*
 * Holds the Android update details Gson reads from the "android" JSON object: a last_version int
 * and two link strings. The setters let the Parcel wrapper rebuild an instance field by field.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationAndroidModel {

    @Expose
    @SerializedName("direct_link")
    private String direct_link;
    @Expose
    @SerializedName("market_link")
    private String market_link;
    /**
     * Being a primitive, this stays 0 rather than null when the "last_version" key is missing.
     */
    @Expose
    @SerializedName("last_version")
    private int last_version;

    public String getDirect_link() {
        return direct_link;
    }

    public int getLast_version() {
        return last_version;
    }

    public String getMarket_link() {
        return market_link;
    }

    public void setDirect_link(String direct_link) {
        this.direct_link = direct_link;
    }

    public void setLast_version(int last_version) {
        this.last_version = last_version;
    }

    public void setMarket_link(String market_link) {
        this.market_link = market_link;
    }
}
