package com.brivedex.pakhshvip.data.otp;

import com.brivedex.pakhshvip.Models.BaseModel.BaseResponse;
import f.a.b.x.a;
import f.a.b.x.c_2;

public class OtpResponse extends BaseResponse {

    @a
    @c_2("results")
    private SignupResults results;

    /**
     * Null unless filled from outside; this class never assigns it.
     */
    public SignupResults getResults() {
        return results;
    }
}
