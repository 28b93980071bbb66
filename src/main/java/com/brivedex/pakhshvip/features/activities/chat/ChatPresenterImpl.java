/*
 * Runs chat list loads and message sends through ChatRemoteSource and reports the results to
 * ChatView. Each call subscribes on the io scheduler, delivers on the main thread and adds its
 * Disposable to one shared CompositeDisposable, which onRefresh clears. No retry is applied, so a
 * single error reaches handleFailure. Replies with success 1 go to showChatList or
 * showSentMessage, other replies show the server's user message, and errors show a generic server
 * error. List loads drive the LoadingView indicator, while sends drive LoadingChat and the send
 * icon.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.observers.BaseObserver;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ChatPresenterImpl implements ChatPresenter {

    private final ChatView view;
    private final CompositeDisposable disposables;
    private final ChatRemoteSource repository;

    /**
     * Registers itself with the view through setPresenter, so the view holds this instance as soon
     * as construction ends.
     */
    public ChatPresenterImpl(ChatView view, ChatRemoteSource repository) {
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        view.setPresenter(this);
    }




    @Override
    public void loadChatList(ChatListRequest chatListRequest) {


        // Each call starts an independent request. If loads overlap, each one delivers to
        // showChatList, and the last to finish decides what is shown.
        repository.getChatList(chatListRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<Chat>() {
                    @Override
                    protected void prepare() {
                        view.hideLoadingView();
                    }

                    @Override
                    protected void handleValue(Chat model) {
                        // Only a success value of exactly 1 is shown as data. Concatenating with
                        // "" turns a null user message into the text "null".
                        if (model.getSuccess() == 1) {
                            view.showChatList(model);
                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable ex) {
                        view.showServerError();
                        Log.d("onError", ": " + ex.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoadingView();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });

    }

    @Override
    public void sendChat(ChatSendRequest chatSendRequest) {
        repository.sendChatToWorker(chatSendRequest)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<SendChat>() {
                    @Override
                    protected void prepare() {
                        // hideChatLoading is the only call here that makes the send icon visible
                        // again after showChatLoading has hidden it.
                        view.hideChatLoading();
                    }

                    @Override
                    protected void handleValue(SendChat model) {
                        if (model.getSuccess() == 1) {
                            view.showSentMessage(model);

                        } else {
                            view.showError("" + model.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable ex) {
                        // Every error gets the same generic message; the exception text goes only
                        // to the log.
                        view.showServerError();
                        Log.d("onError", ": " + ex.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showChatLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }

                });

    }





    @Override
    public void onRefresh() {
        // clear cancels every pending load and send but keeps the container usable, so requests
        // made after a pause still run.
        disposables.clear();
    }

    @Override
    public void onCancel() {

    }


}
