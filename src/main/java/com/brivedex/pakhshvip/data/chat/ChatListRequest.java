package com.brivedex.pakhshvip.data.chat;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class ChatListRequest {

    @a
    @c_2("support")
    private boolean support;

    /**
     * This is the only field; it is fixed at construction and has no setter.
     */
    public ChatListRequest(boolean support) {
        this.support = support;
    }
}
