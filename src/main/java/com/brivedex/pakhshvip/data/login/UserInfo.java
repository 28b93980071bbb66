/*
 * User model parsed by Gson that keeps only the numeric id.
 */
package com.brivedex.pakhshvip.data.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UserInfo {

    @Expose
    @SerializedName("id")
    private int id;

}
