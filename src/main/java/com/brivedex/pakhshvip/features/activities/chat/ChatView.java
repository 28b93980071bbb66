/*
 * Callbacks ChatPresenterImpl uses to drive the chat screen: show and hide pairs for two loading
 * indicators, the list and sent-message results, and error display. setPresenter comes from
 * ResultCallback.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface ChatView extends ResultCallback<ChatPresenter> {

    void showChatLoading();

    void hideLoadingView();

    void showChatList(Chat chatModel);

    void showSentMessage(SendChat sendChatModel);

    void showError(String error);

    void showServerError();

    void showLoadingView();

    void hideChatLoading();
}
