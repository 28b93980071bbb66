/*
 * Maps a referral response for Gson: BaseResponse fields plus a "results" object. That object
 * holds text content, the user's own reagent code and a nested ReferralScore with score and
 * sub-user counts.
 */
package com.brivedex.pakhshvip.Models.home;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

public class ReferralResponse extends BaseResponse {
    @Expose
    @SerializedName("results")
    private ReferralResults results;

    public ReferralResults getResults() {
        return results;
    }




    /**
     * Has no accessors, so its two counts are set only by Gson reflection and stay 0 when their
     * keys are missing.
     */
    public static class ReferralScore{
        @Expose
        @SerializedName("score")
        private int score;
        @Expose
        @SerializedName("sub_users")
        private int subUsers;
    }

    public static class ReferralResults{
        @Expose
        @SerializedName("content")
        private String content;
        @Expose
        @SerializedName("income_score")
        private ReferralScore incomeScore;
        @Expose
        @SerializedName("my_reagent_code")
        private String myReagentCode;

        public String getContent() {
            return content;
        }

        public String getMyReagentCode() {
            return myReagentCode;
        }
    }
}
