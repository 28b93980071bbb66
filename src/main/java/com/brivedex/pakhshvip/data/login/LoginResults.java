/*
 * Login result fields parsed by Gson: the token, a UserInfo object and the user_groups list kept
 * as raw Objects; only the token has a getter.
 */
package com.brivedex.pakhshvip.data.login;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResults {

    @Expose
    @SerializedName("token")
    private String token;
    @Expose
    @SerializedName("user")
    private UserInfo user;
    @Expose
    @SerializedName("user_groups")
    private List<Object> userGroups;

    public String getToken() {
        return token;
    }

}
