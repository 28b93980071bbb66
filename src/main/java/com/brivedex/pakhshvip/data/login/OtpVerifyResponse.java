/*
 * Response wrapper extending BaseResponse that adds the results key, parsed as LoginResults, which
 * carries the login token.
 */
package com.brivedex.pakhshvip.data.login;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpVerifyResponse extends BaseResponse {

    @Expose
    @SerializedName("results")
    private LoginResults results;

    public LoginResults getResults() {
        return results;
    }

}
