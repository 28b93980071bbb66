package com.brivedex.pakhshvip.data.login;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class OtpVerifyResponse extends BaseResponse {

    @a
    @c_2("results")
    private LoginResults results;

    /**
     * Null unless filled from outside; this class never assigns it.
     */
    public LoginResults getResults() {
        return results;
    }

}
