/*
 * Response for a wallet charge request: results parses into BankUrlResult, whose only field is the
 * bank_url string returned by getBankUrl.
 */
package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChargeResponse extends BaseResponse {

    @Expose
    @SerializedName("results")
    private BankUrlResult results;

    /**
     * Null when the response has no results key.
     */
    public BankUrlResult getResults() {
        return results;
    }

    public static class BankUrlResult {
        @Expose
        @SerializedName("bank_url")
        private String bankUrl;

        public String getBankUrl() {
            return bankUrl;
        }
    }
}
