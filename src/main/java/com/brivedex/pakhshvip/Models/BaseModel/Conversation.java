package com.brivedex.pakhshvip.Models.BaseModel;

/**
 * Model for one chat conversation, holding its title, avatar and the most recent message. The JSON
 * keys come from the annotations.
 */
public class Conversation {

    @f.a.b.x.a
    @f.a.b.x.c_2("avatar")
    private String avatar;
    @f.a.b.x.a
    @f.a.b.x.c_2("id")
    private int id;
    /**
     * This may be null when the response has no last message. Conversation$$Parcelable passes it
     * as is to ChatMessage$$Parcelable.
     */
    @f.a.b.x.a
    @f.a.b.x.c_2("last_message")
    private ChatMessage last_message;
    @f.a.b.x.a
    @f.a.b.x.c_2("title")
    private String title;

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
