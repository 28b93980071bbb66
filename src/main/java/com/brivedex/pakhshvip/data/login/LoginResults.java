package com.brivedex.pakhshvip.data.login;

import java.util.List;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class LoginResults {

    @a
    @c_2("token")
    private String token;
    @a
    @c_2("user")
    private UserInfo user;
    @a
    @c_2("user_groups")
    private List<Object> userGroups;

    /**
     * Null unless filled from outside; this class never assigns it.
     */
    public String getToken() {
        return token;
    }

}
