/*
 * Gson model of an image by path; the setter lets the Parcelable wrapper rebuild it, and a missing
 * key leaves path null.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * An image of a product or market, by its path.
 */
public class Images {
    @SerializedName("path")
    @Expose
    private String path;

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }
}
