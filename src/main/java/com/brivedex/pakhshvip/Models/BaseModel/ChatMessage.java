/*
 * One chat entry as Gson reads it from JSON: text, an optional file string, the sender as a nested
 * User, a seen marker, a side value and a creation time. Plain accessors let
 * ChatMessage$$Parcelable rebuild it after a no-argument construction.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatMessage {

    @SerializedName("created_at")

    @Expose
    private String created_at;
    @SerializedName("id")

    @Expose
    private int id;
    /**
     * An int, not a boolean, so the exact number from the JSON is kept.
     */
    @SerializedName("is_seen")

    @Expose
    private int is_seen;
    @SerializedName("message")

    @Expose
    private String message;
    @SerializedName("message_file")

    @Expose
    private String message_file;
    /**
     * A nested object that Gson parses from the sender_user key.
     */
    @SerializedName("sender_user")

    @Expose
    private User sender_user;
    @SerializedName("the_side")

    @Expose
    private String the_side;

    public String getCreated_at() {
        return created_at;
    }

    public int getId() {
        return id;
    }

    public int getIs_seen() {
        return is_seen;
    }

    public String getMessage() {
        return message;
    }

    public String getMessage_file() {
        return message_file;
    }

    public User getSender_user() {
        return sender_user;
    }

    public String getThe_side() {
        return the_side;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_seen(int is_seen) {
        this.is_seen = is_seen;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessage_file(String message_file) {
        this.message_file = message_file;
    }

    public void setSender_user(User sender_user) {
        this.sender_user = sender_user;
    }

    public void setThe_side(String the_side) {
        this.the_side = the_side;
    }
}
