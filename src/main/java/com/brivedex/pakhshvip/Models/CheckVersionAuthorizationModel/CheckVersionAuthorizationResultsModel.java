/*
 * Middle level of the version check reply: user_login as an int and the nested update object, each
 * mapped from its JSON key by Gson. A missing "update" key leaves update null.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CheckVersionAuthorizationResultsModel {
    @Expose
    @SerializedName("user_login")
    private int user_login;
    @Expose
    @SerializedName("update")
    private CheckVersionAuthorizationUpdateModel update;

    public CheckVersionAuthorizationUpdateModel getUpdate() {
        return update;
    }

    public int getUser_login() {
        return user_login;
    }

    public void setUpdate(CheckVersionAuthorizationUpdateModel update) {
        this.update = update;
    }

    public void setUser_login(int user_login) {
        this.user_login = user_login;
    }
}
