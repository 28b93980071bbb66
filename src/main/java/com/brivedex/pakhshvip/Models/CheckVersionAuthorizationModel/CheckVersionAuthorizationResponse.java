/*
 * Gson target for a reply whose "results" object carries user_login and the nested update data, on
 * top of the fields BaseResponse declares.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

public class CheckVersionAuthorizationResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private CheckVersionAuthorizationResultsModel results;

    public CheckVersionAuthorizationResultsModel getResults() {
        return results;
    }
}
