/*
 * Holds the status envelope shared by JSON replies, which Gson fills from the developer_message,
 * success and user_message keys. Reply classes such as the city and market replies extend it, so
 * each of them exposes these status fields beside its own results.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BaseResponse {

    @SerializedName("developer_message")
    @Expose
    private String developer_message;
    @SerializedName("success")
    @Expose
    private int success;
    @SerializedName("user_message")
    @Expose
    private String user_message;

    public String getDeveloper_message() {
        return developer_message;
    }

    public int getSuccess() {
        return success;
    }

    public String getUser_message() {
        return user_message;
    }

    public void setDeveloper_message(String developer_message) {
        this.developer_message = developer_message;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public void setUser_message(String user_message) {
        this.user_message = user_message;
    }

}
