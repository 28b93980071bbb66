/*
 * Models a JSON response that adds, to the base response fields, a results object holding an
 * is_sent int and a ChatMessage. Gson binds each one to the key named in @SerializedName.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SendChat extends BaseResponse {
    @Expose
    @SerializedName("results")
    private Results results;

    public Results getResults() {
        return results;
    }

    public void setResults(Results results) {
        this.results = results;
    }

    /**
     * Static, so SendChat$Results$$Parcelable can build it with new SendChat.Results() without an
     * enclosing SendChat.
     */
    public static class Results {
        @Expose
        @SerializedName("is_sent")
        private int is_sent;
        @Expose
        @SerializedName("message")
        private ChatMessage message;

        public int getIs_sent() {
            return is_sent;
        }

        public ChatMessage getMessage() {
            return message;
        }

        public void setIs_sent(int is_sent) {
            this.is_sent = is_sent;
        }

        public void setMessage(ChatMessage message) {
            this.message = message;
        }
    }
}
