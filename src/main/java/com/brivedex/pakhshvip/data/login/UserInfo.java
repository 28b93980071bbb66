package com.brivedex.pakhshvip.data.login;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class UserInfo {

    /**
     * Stays 0 when never assigned, since it is a primitive int.
     */
    @a
    @c_2("id")
    private int id;

}
