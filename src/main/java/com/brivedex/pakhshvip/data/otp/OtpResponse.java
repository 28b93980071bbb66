/*
 * Response wrapper extending BaseResponse whose results key is parsed into SignupResults, which
 * exposes the int read from new_user.
 */
package com.brivedex.pakhshvip.data.otp;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OtpResponse extends BaseResponse {

    @Expose
    @SerializedName("results")
    private SignupResults results;

    public SignupResults getResults() {
        return results;
    }
}
