/*
 * Shows the support chat conversation, lets the user send messages, and reloads the list when a
 * local "ChatBroadcast" broadcast arrives. onCreate injects dependencies and binds views. Then
 * initViews builds a ChatPresenterImpl over the shared ChatRepository and requests the full list.
 * The presenter answers through the ChatView callbacks below, which fill the RecyclerView, toggle
 * the two loading indicators and show errors in a snackbar. The receiver is registered only
 * between onResume and onPause, and onPause also cancels pending requests through
 * presenter.onRefresh.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.RequestManager;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.brivedex.pakhshvip.App;
import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.Models.BaseModel.Chat;
import com.brivedex.pakhshvip.Models.BaseModel.SendChat;
import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.app.session.SessionPreferences;
import com.brivedex.pakhshvip.snackbars.SnackbarHelper;
import com.brivedex.pakhshvip.app.util.CommonUtils;
import com.brivedex.pakhshvip.adapter.ChatAdapter;
import com.brivedex.pakhshvip.data.chat.ChatListRequest;
import com.brivedex.pakhshvip.data.chat.ChatSendRequest;
import com.brivedex.pakhshvip.features.activities.BaseActivity.BaseActivity;
import com.wang.avi.AVLoadingIndicatorView;

public class ChatActivity extends BaseActivity implements View.OnClickListener, ChatView {
    @BindView(R.id.empty_view)
    View empty_view;
    @BindView(R.id.empty_view_title1)
    TextView empty_title1;
    @BindView(R.id.empty_view_title2)
    TextView empty_title2;
    @BindView(R.id.empty_view_image)
    ImageView empty_image;
    @BindView(R.id.empty_view_btn)
    Button empty_btn;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.toolbar_menu)
    ImageView toolbar_back;

    @BindView(R.id.reyclerview_message_list)
    RecyclerView rvChat;
    @BindView(R.id.fb_goBottom)
    FloatingActionButton fb_goBottom;
    @BindView(R.id.img_send)
    ImageView imgSend;
    @BindView(R.id.edt_chatbox)
    EditText edtChatbox;
    /**
     * Set by ChatActivityInjector rather than bound to a view; it is passed to every ChatAdapter
     * created here.
     */
    RequestManager glideManager;

    @BindView(R.id.LoadingChat)
    AVLoadingIndicatorView LoadingChat;
    @BindView(R.id.LoadingView)
    AVLoadingIndicatorView LoadingView;

    SessionPreferences helper;
    @BindString(R.string.chatSupport)
    String titleChat;
    /**
     * Assigned twice during initViews: first by setPresenter from inside the ChatPresenterImpl
     * constructor, then by the assignment itself. Both calls store the same object.
     */
    private ChatPresenter presenter;
    /**
     * Stays null until the first non-empty list or the first sent message arrives; scrollToBottom
     * and showSentMessage both check for that.
     */
    private ChatAdapter adapter;
    private Vibrator vibrator;
    private LinearLayoutManager layoutManager;

    public ChatActivity() {
    }

    /**
     * Must be set before initViews runs, because initViews passes it to
     * ChatRepository.getInstance.
     */
    ApiInterface apiService;
    /**
     * Reference to this activity, used as the Context for resources, adapters and snackbars inside
     * listeners and callbacks.
     */
    private ChatActivity activity;

    @Override
    public void onConfigurationChanged(Configuration newConfig) {

        super.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ((App) getApplication()).getAppComponent().inject(this);
        setContentView(R.layout.activity_chat);
        // Binding must happen before initViews and initListeners, which use the bound views. The
        // injection above must also come first, because initViews reads apiService.
        ButterKnife.bind(this);
        activity = this;
        initViews();
        initListeners();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Clears every pending list or send request, so no callback reaches the views after the
        // screen is paused. The result of a send still in flight is no longer delivered here.
        presenter.onRefresh();
        App.deactivateScreen("Chat");
        LocalBroadcastManager.getInstance(this).unregisterReceiver(receiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onCancel is empty in ChatPresenterImpl, so resuming alone does not reload the list.
        presenter.onCancel();
        App.activateScreen("Chat");
        // The receiver is registered in onResume and unregistered in onPause. Broadcasts sent
        // while the screen is paused therefore cause no reload; the list updates at the next
        // broadcast.
        IntentFilter intentFilter = new IntentFilter("ChatBroadcast");
        LocalBroadcastManager.getInstance(this).registerReceiver(receiver, intentFilter);
    }

    private void initViews() {
        vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // ChatRepository.getInstance keeps the first ApiInterface it ever received and ignores
        // later arguments.
        presenter = new ChatPresenterImpl(this, ChatRepository.getInstance(apiService));
        presenter.loadChatList(new ChatListRequest(true));

        toolbar_title.setText(titleChat);

        layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(1);
        rvChat.setLayoutManager(new LinearLayoutManager(this));
        rvChat.setItemAnimator(new DefaultItemAnimator());

    }

    private void initListeners() {
        toolbar_back.setOnClickListener(this);
        fb_goBottom.setOnClickListener(this);
        imgSend.setOnClickListener(this);
        edtChatbox.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The send icon looks enabled unless the text is empty or made only of line
                // breaks. For example, "\n\n" shows the disabled icon, while "hi\n" shows the
                // enabled one because matches tests the whole string.
                if (!edtChatbox.getText().toString().isEmpty() && !edtChatbox.getText().toString().matches("[\\n\\r]+"))
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent));
                else
                    imgSend.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_sent_disable));

            }
        });
        // Starts hidden; only the scroll listener below shows it.
        fb_goBottom.hide();

        rvChat.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // Positions are read from the manager attached to the list; the cast throws
                // ClassCastException if a non-linear manager is ever set.
                LinearLayoutManager layoutManager = LinearLayoutManager.class.cast(recyclerView.getLayoutManager());
                int totalItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                // Counts as the end when the last visible index is within two of the count. With
                // 20 items, index 17 gives 19 < 20 (not the end), while index 18 gives 20 >= 20
                // (the end).
                boolean endHasBeenReached = lastVisible + 2 >= totalItemCount;

                // Away from the end the button follows the scroll direction; near the end it is always hidden
                if (!endHasBeenReached) {
                    // A positive dy means scrolling toward later messages, which is when the
                    // jump-to-bottom button appears.
                    if (dy > 0 && !fb_goBottom.isShown()) {
                        fb_goBottom.show();
                    } else if (dy < 0 && fb_goBottom.isShown()) {
                        fb_goBottom.hide();
                    }
                } else {
                    fb_goBottom.hide();
                }


            }
        });
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the messageId extra is read, and it is only logged; every broadcast reloads the
            // whole list.
            String text = intent.getStringExtra("messageId");
            Log.d("Notif  : onReceive", ": " + text);
            presenter.loadChatList(new ChatListRequest(true));
        }
    };

    private void scrollToBottom() {
        // Does nothing when there is no adapter or the list is empty. With 12 messages it targets
        // index 11.
        if (adapter != null && adapter.getItemCount() > 0) {
            int n_position = adapter.getItemCount() - 1;
            layoutManager.scrollToPositionWithOffset(n_position, 0);
            rvChat.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    /**
     * Type 0 shows the no-messages image and text, type 1 the no-internet image and text, and type
     * 2 hides the empty view.
     */
    private void showEmptyState(int type) {
        empty_view.setVisibility(View.VISIBLE);
        switch (type) {
            case 0:
                empty_image.setImageResource(R.drawable.empty_report);
                empty_title1.setText(activity.getResources().getString(R.string.msgEmpty));
                break;

            case 1:
                empty_image.setImageResource(R.drawable.net);
                empty_title1.setText(activity.getResources().getString(R.string.nointernet));
                break;

            case 2:
                // Any type other than 0, 1 or 2 leaves the view visible with whatever image and
                // text it last had.
                empty_view.setVisibility(View.GONE);
                break;


        }
    }

    private void sendMessage(String messgae) {

        // The request carries the raw text, including any leading or trailing line breaks. The box
        // is cleared later in showSentMessage, which runs only when the server reports success.
        ChatSendRequest chatRequest = new ChatSendRequest(messgae, true);
        presenter.sendChat(chatRequest);
    }


    @Override
    public void showChatLoading() {
        // An INVISIBLE send icon takes no clicks, so a second send cannot start until
        // hideChatLoading shows the icon again.
        LoadingChat.show();
        imgSend.setVisibility(View.INVISIBLE);
    }

    @Override
    public void hideLoadingView() {
        LoadingView.hide();
    }

    @Override
    public void showChatList(Chat chatModel) {
        LoadingChat.hide();
        // Both a null results object and an empty message list count as empty and show state 0.
        if (chatModel.getResults() != null && chatModel.getResults().getMessages().size() > 0) {
            showEmptyState(2);
            // A new adapter is created on every load, so a reload after a broadcast replaces the
            // whole list instead of merging into it.
            adapter = new ChatAdapter(activity, glideManager);
            adapter.setMessages(chatModel.getResults().getMessages());
            rvChat.setAdapter(adapter);
            scrollToBottom();
        } else {
            showEmptyState(0);
        }
    }

    @Override
    public void showSentMessage(SendChat sendChatModel) {
        // If results are missing, no message is added, but the box is still cleared and the list
        // still scrolls.
        if (sendChatModel.getResults() != null) {
            // The first message of an empty conversation has no list yet to join.
            if (adapter == null) {
                adapter = new ChatAdapter(activity, glideManager);
                rvChat.setAdapter(adapter);
            }
            adapter.addMessage(sendChatModel.getResults().getMessage());
            showEmptyState(2);
        }
        edtChatbox.setText("");
        scrollToBottom();

    }

    @Override
    public void setPresenter(ChatPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void showError(String error) {
        LoadingChat.hide();
        // Every snackbar is anchored on the back icon view.
        SnackbarHelper.showMessage(activity, toolbar_back, error);
    }

    @Override
    public void showServerError() {
        LoadingChat.hide();
        SnackbarHelper.showMessage(activity, toolbar_back, activity.getResources().getString(R.string.serverErorr));
    }

    @Override
    public void showLoadingView() {
        LoadingView.show();
    }

    @Override
    public void hideChatLoading() {
        LoadingChat.hide();
        imgSend.setVisibility(View.VISIBLE);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.toolbar_menu:
                onBackPressed();
                break;

            case R.id.img_send:
                // Blank text sends nothing; the icon shakes and the device vibrates for 100 ms
                // instead.
                if (CommonUtils.isNotBlank(edtChatbox.getText().toString())) {
                    sendMessage(edtChatbox.getText().toString());
                } else {
                    imgSend.startAnimation(AnimationUtils.loadAnimation(ChatActivity.this, R.anim.shake_error));
                    vibrator.vibrate(100);
                }
                break;

            case R.id.fb_goBottom:
                // Jumps to the newest message; the scroll listener hides the button once the end
                // is reached.
                scrollToBottom();
                break;

        }
    }

}
