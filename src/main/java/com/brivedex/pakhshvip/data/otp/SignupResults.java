/*
 * Holds the new_user value as an int; it stays 0 when the key is absent from the JSON.
 */
package com.brivedex.pakhshvip.data.otp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SignupResults {

    @Expose
    @SerializedName("new_user")
    private int newUser;

    public int getNewUser() {
        return newUser;
    }
}
