/*
 * Gson request body pairing a chat message with the support flag; both are set once in the
 * constructor and have no getters.
 */
package com.brivedex.pakhshvip.data.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatSendRequest {

    @Expose
    @SerializedName("message")
    private String message;

    @Expose
    @SerializedName("support")
    private boolean support;

    public ChatSendRequest(String message,boolean support) {
        this.message = message;
        this.support = support;
    }
}
