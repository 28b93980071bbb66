package com.brivedex.pakhshvip.features.activities.chat;

import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.requests.chat.ChatListRequest;
import com.brivedex.pakhshvip.requests.chat.ChatSendRequest;

import h.c.l_2;

/**
 * Network operations the chat screen needs, each returned as a reactive stream.
 */
public interface ChatRemoteSource {
    l_2<Chat> getChatList(ChatListRequest chatListRequest);

    /**
     * Sends one chat message and returns the server's reply.
     */
    l_2<SendChat> sendChatToWorker(ChatSendRequest chatSendRequest);

}
