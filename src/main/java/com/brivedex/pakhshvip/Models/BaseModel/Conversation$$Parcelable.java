/*
 * Converts a Conversation to and from an Android Parcel, nesting its last message through
 * ChatMessage$$Parcelable. Both directions share one IdentityCollection per parcel, so the nested
 * message is recorded in the same key space as the conversation. Values leave and return in one
 * fixed order: key, message, avatar, id, title; changing one side without the other misaligns
 * every later read.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Conversation$$Parcelable implements Parcelable, ParcelWrapper<Conversation> {
    private Conversation conversation;

    public static final Creator<Conversation$$Parcelable> CREATOR = new Creator<Conversation$$Parcelable>() {
        @Override
        public Conversation$$Parcelable createFromParcel(Parcel parcel) {
            return new Conversation$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Conversation$$Parcelable[] newArray(int size) {
            return new Conversation$$Parcelable[size];
        }
    };

    public Conversation$$Parcelable(Conversation conversation) {
        this.conversation = conversation;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(conversation, parcel, flags, new IdentityCollection());
    }

    public static void write(Conversation conversation, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 means this conversation has not been written yet in the current pass.
        int identity = identityMap.getKey(conversation);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(conversation));
            // Passing the same identityMap down lets an instance reached twice in one write be
            // emitted as a key instead of a second copy.
            ChatMessage$$Parcelable.write(conversation.getLast_message(), parcel, flags, identityMap);
            parcel.writeString(conversation.getAvatar());
            parcel.writeInt(conversation.getId());
            parcel.writeString(conversation.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Conversation getParcel() {
        return conversation;
    }

    public static Conversation read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        if (identityMap.containsKey(identity)) {
            // A reserved key means the conversation is still being built further up this same
            // read, so the data contains a loop.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Conversation) identityMap.get(identity);
            }
        }

        // The empty Conversation is stored under the reserved key before the nested message is
        // read, so the slot already holds this instance while ChatMessage$$Parcelable.read runs on
        // the same map.
        int key = identityMap.reserve();
        Conversation conversation = new Conversation();
        identityMap.put(key, conversation);

        // The message is read first because write emitted it right after the key.
        conversation.setLast_message(ChatMessage$$Parcelable.read(parcel, identityMap));
        conversation.setAvatar(parcel.readString());
        conversation.setId(parcel.readInt());
        conversation.setTitle(parcel.readString());

        // Makes any later back-reference to this key in the same parcel return this instance.
        identityMap.put(identity, conversation);

        return conversation;
    }
}
