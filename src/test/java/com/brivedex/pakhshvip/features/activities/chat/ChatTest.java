/*
 * Signs in with a phone number used only here, so the conversation starts empty, then opens chat
 * through the drawer. With an empty box the send icon is disabled and a tap only vibrates for 100
 * ms. Two messages then go out through say, and two support replies are added straight to the fake
 * server. The ChatBroadcast local broadcast is followed by a wait for all four messages. The
 * user's two messages must sit in ItemLeftHolder rows ahead of the two replies in ItemRightHolder
 * rows.
 */
package com.brivedex.pakhshvip.features.activities.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Arrays;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brivedex.pakhshvip.R;
import com.brivedex.pakhshvip.TestSupport;
import com.brivedex.pakhshvip.features.activities.DrawerSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Support chat from the drawer: an empty conversation, sending, and both sides of the list. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void conversationShowsEachSideAndSentMessagesJoinIt() {
        String phone = "09127770011";
        TestSupport.signIn(phone);
        ChatActivity chat = DrawerSupport.fromDrawer(R.id.nv_chatSupport, ChatActivity.class);
        TestSupport.idleUntil(() -> chat.findViewById(R.id.empty_view).getVisibility() == View.VISIBLE);
        ImageView send = chat.findViewById(R.id.img_send);
        assertEquals(R.drawable.ic_sent_disable, shadowOf(send.getDrawable()).getCreatedFromResId());
        // A tap with nothing typed is answered with a vibration, whose length the Vibrator shadow
        // records.
        send.performClick();
        assertEquals(100, shadowOf((Vibrator) chat.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());

        say(chat, "سلام، سفارشم کی می‌رسد؟");
        assertEquals(View.GONE, chat.findViewById(R.id.empty_view).getVisibility());
        say(chat, "شماره سفارش ۱۲ است");
        // These replies exist only on the server until the screen refreshes its list.
        TestSupport.server().supportReply(phone, "سلام، امروز ارسال می‌شود");
        TestSupport.server().supportReply(phone, "کد رهگیری پیامک شد");

        // The broadcast prompts the refresh that the wait below relies on to reach four messages.
        LocalBroadcastManager.getInstance(chat).sendBroadcast(new Intent("ChatBroadcast"));
        RecyclerView list = chat.findViewById(R.id.reyclerview_message_list);
        TestSupport.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        TestSupport.layout(list);
        String[] holders = new String[4];
        for (int i = 0; i < 4; i++) {
            // Holder class names are collected so that the order of all four rows is checked in
            // one assertion.
            holders[i] = list.findViewHolderForAdapterPosition(i).getClass().getSimpleName();
        }
        assertEquals("[ItemLeftHolder, ItemLeftHolder, ItemRightHolder, ItemRightHolder]", Arrays.toString(holders));
        // Position 3 is the latest reply, so its text is the second reply added.
        View reply = list.getLayoutManager().findViewByPosition(3);
        assertEquals("کد رهگیری پیامک شد", ((TextView) reply.findViewById(R.id.tvComment)).getText().toString());
    }

    /** Types and sends a message; it must stand last in the list with the box cleared. */
    private static void say(ChatActivity chat, String text) {
        // Waits for the box to clear as the sign that the send finished; the list is then laid out
        // so the last row's view exists.
        TextView box = chat.findViewById(R.id.edt_chatbox);
        box.setText(text);
        ImageView send = chat.findViewById(R.id.img_send);
        // The send icon switches to ic_sent as soon as the box holds text.
        assertEquals(R.drawable.ic_sent, shadowOf(send.getDrawable()).getCreatedFromResId());
        send.performClick();
        TestSupport.idleUntil(() -> box.getText().length() == 0);
        RecyclerView list = chat.findViewById(R.id.reyclerview_message_list);
        TestSupport.layout(list);
        // findViewByPosition returns null for rows not laid out, hence the layout call above.
        View last = list.getLayoutManager().findViewByPosition(list.getAdapter().getItemCount() - 1);
        assertEquals(text, ((TextView) last.findViewById(R.id.tvComment)).getText().toString());
    }
}
