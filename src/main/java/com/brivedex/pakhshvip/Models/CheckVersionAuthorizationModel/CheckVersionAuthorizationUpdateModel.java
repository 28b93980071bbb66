/*
 * Wraps the "android" JSON object of the update data so Gson can nest it; the setter lets the
 * Parcel wrapper restore it.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationUpdateModel {
    @Expose
    @SerializedName("android")
    private CheckVersionAuthorizationAndroidModel android;

    public CheckVersionAuthorizationAndroidModel getAndroid() {
        return android;
    }

    public void setAndroid(CheckVersionAuthorizationAndroidModel android) {
        this.android = android;
    }
}
