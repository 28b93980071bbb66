package com.brivedex.pakhshvip.data.wallet;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class ChargeResponse extends BaseResponse {

    @a
    @c_2("results")
    private BankUrlResult results;

    public BankUrlResult getResults() {
        return results;
    }

    public static class BankUrlResult {
        @a
        @c_2("bank_url")
        private String bankUrl;

        /**
         * Null unless filled from outside; this class never assigns it.
         */
        public String getBankUrl() {
            return bankUrl;
        }
    }
}
