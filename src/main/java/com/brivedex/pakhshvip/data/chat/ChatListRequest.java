/*
 * Gson request body holding only the support flag, serialized under the key support.
 */
package com.brivedex.pakhshvip.data.chat;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatListRequest {

    @Expose
    @SerializedName("support")
    private boolean support;

    public ChatListRequest(boolean support) {
        this.support = support;
    }
}
