/*
 * Maps a request-status response for Gson: BaseResponse fields plus a "results" object carrying an
 * allow-to-continue flag and a request id, both as ints.
 */
package com.brivedex.pakhshvip.Models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

public class RequestStatusResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private RequestStatus results;

    public RequestStatus getResults() {
        return results;
    }

    public static class RequestStatus{
        @Expose
        @SerializedName("allow_to_continue")
        private int allowToContinue;
        @Expose
        @SerializedName("request_id")
        private int requestId;

        /**
         * Returns the raw int from "allow_to_continue"; an absent key also yields 0, so callers
         * cannot distinguish it from an explicit 0.
         */
        public int getAllowToContinue() {
            return allowToContinue;
        }
    }
}
