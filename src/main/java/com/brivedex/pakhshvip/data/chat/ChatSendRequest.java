package com.brivedex.pakhshvip.data.chat;

import f.a.b.x.a;
import f.a.b.x.c_2;

public class ChatSendRequest {

    @a
    @c_2("message")
    private String message;

    @a
    @c_2("support")
    private boolean support;

    /**
     * Both values are fixed at construction, and message is stored without a null check.
     */
    public ChatSendRequest(String message,boolean support) {
        this.message = message;
        this.support = support;
    }
}
