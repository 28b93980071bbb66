/*
 * Declares the chat presenter's two operations, loading the conversation and sending a message, on
 * top of the Listener calls onRefresh and onCancel.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import com.brivedex.pakhshvip.observers.Listener;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;

public interface ChatPresenter extends Listener {

    void loadChatList(ChatListRequest chatListRequest);

    void sendChat(ChatSendRequest chatSendRequest);

}
