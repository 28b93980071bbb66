package com.brivedex.pakhshvip.data.otp;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class SignupResults {

    @a
    @c_2("new_user")
    private int newUser;

    /**
     * Reads 0, not null, when never assigned, since it is a primitive int.
     */
    public int getNewUser() {
        return newUser;
    }
}
