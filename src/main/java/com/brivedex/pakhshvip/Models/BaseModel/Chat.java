/*
 * Gson model of the chat messages response, with the message list nested under results.messages
 * beside the BaseResponse fields.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Response to the chat message list; success and the developer and user messages come from
 * BaseResponse.
 */
public class Chat extends BaseResponse {
    /**
     * Gson leaves this null when the JSON has no results key.
     */
    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    /**
     * Wrapper matching the nested results object; messages is null if that key is missing.
     */
    public static class Results {
        @Expose
        @SerializedName("messages")
        private List<ChatMessage> messages;

        public List<ChatMessage> getMessages() {
            return messages;
        }
    }
}
