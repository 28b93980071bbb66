/*
 * Data holder for one conversation entry: an avatar, an id, a title and its last message. Gson
 * fills the fields by their @SerializedName keys, and Conversation$$Parcelable copies them through
 * the accessors.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

public class Conversation {

    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("avatar")
    private String avatar;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("id")
    private int id;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("last_message")
    private ChatMessage last_message;
    @com.google.gson.annotations.Expose
    @com.google.gson.annotations.SerializedName("title")
    private String title;

    /**
     * Conversation$$Parcelable.read creates instances through this constructor and then fills each
     * field with a setter.
     */
    public Conversation() {
    }

    public String getAvatar() {
        return avatar;
    }

    public int getId() {
        return id;
    }

    public ChatMessage getLast_message() {
        return last_message;
    }

    public String getTitle() {
        return title;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLast_message(ChatMessage last_message) {
        this.last_message = last_message;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
