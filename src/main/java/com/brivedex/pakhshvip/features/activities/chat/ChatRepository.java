/*
 * Single shared ChatRemoteSource that forwards both chat calls directly to the ApiInterface it was
 * first created with.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;

import io.reactivex.Observable;

public class ChatRepository implements ChatRemoteSource{

    private static ChatRepository instance;
    private static ApiInterface apiService;

    private ChatRepository() {
    }

    /**
     * The ApiInterface is stored only when the instance is first created. Later calls return the
     * existing instance and ignore their argument, so a second caller passing another ApiInterface
     * still uses the first one.
     */
    public static ChatRepository getInstance(ApiInterface mapi) {
        if (instance == null) {
            apiService = mapi;
            instance = new ChatRepository();
        }
        return instance;
    }

    @Override
    public Observable<Chat> getChatList(ChatListRequest chatListRequest) {
        return apiService.getChatList(chatListRequest);
    }

    @Override
    public Observable<SendChat> sendChatToWorker(ChatSendRequest chatSendRequest) {
        return apiService.sendChatToWorker(chatSendRequest);
    }
}
