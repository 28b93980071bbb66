/*
 * Defines the remote calls the chat presenter relies on: fetching the conversation and sending one
 * message. Each returns an Observable that emits the server's reply model.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;

import io.reactivex.Observable;

public interface ChatRemoteSource {
    Observable<Chat> getChatList(ChatListRequest chatListRequest);

    Observable<SendChat> sendChatToWorker(ChatSendRequest chatSendRequest);

}
