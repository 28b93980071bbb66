/*
 * Sends a ChatMessage through an Android Parcel with Parceler. write records an identity key, then
 * the attached file string, the nested sender User through User$$Parcelable, then the remaining
 * fields. read restores them in that same order into a new ChatMessage through its setters.
 * Because the sender goes through the shared identity table, one User sending many messages within
 * a single parcel is written once and read back as one instance.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ChatMessage$$Parcelable implements Parcelable, ParcelWrapper<ChatMessage> {
    private ChatMessage chatMessage;

    public static final Creator<ChatMessage$$Parcelable> CREATOR = new Creator<ChatMessage$$Parcelable>() {
        @Override
        public ChatMessage$$Parcelable createFromParcel(Parcel parcel) {
            return new ChatMessage$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public ChatMessage$$Parcelable[] newArray(int size) {
            return new ChatMessage$$Parcelable[size];
        }
    };

    public ChatMessage$$Parcelable(ChatMessage chatMessage) {
        this.chatMessage = chatMessage;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(chatMessage, parcel, flags, new IdentityCollection());
    }

    public static void write(ChatMessage chatMessage, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this message is new to the table; otherwise only the existing key is stored.
        int key = identity.getKey(chatMessage);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // put assigns and returns the key that read uses to register the rebuilt message.
            parcel.writeInt(identity.put(chatMessage));
            parcel.writeString(chatMessage.getMessage_file());
            // The sender is the second item after the key, so read must call User$$Parcelable.read
            // at the same point.
            User$$Parcelable.write(chatMessage.getSender_user(), parcel, flags, identity);
            parcel.writeString(chatMessage.getCreated_at());
            parcel.writeInt(chatMessage.getId());
            // is_seen stays an int through the parcel rather than being reduced to a flag.
            parcel.writeInt(chatMessage.getIs_seen());
            parcel.writeString(chatMessage.getMessage());
            parcel.writeString(chatMessage.getThe_side());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ChatMessage getParcel() {
        return chatMessage;
    }

    public static ChatMessage read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key returns the earlier instance, and a key still reserved signals a loop and
        // throws.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ChatMessage) identity.get(key);
        }
        int reservation = identity.reserve();
        ChatMessage chatMessage = new ChatMessage();
        // Registered before the sender is read so the table already holds this message while the
        // nested User is built.
        identity.put(reservation, chatMessage);
        chatMessage.setMessage_file(parcel.readString());
        chatMessage.setSender_user(User$$Parcelable.read(parcel, identity));
        chatMessage.setCreated_at(parcel.readString());
        chatMessage.setId(parcel.readInt());
        chatMessage.setIs_seen(parcel.readInt());
        chatMessage.setMessage(parcel.readString());
        chatMessage.setThe_side(parcel.readString());
        // Stored under the parcel's key once every field is set.
        identity.put(key, chatMessage);
        return chatMessage;
    }
}
