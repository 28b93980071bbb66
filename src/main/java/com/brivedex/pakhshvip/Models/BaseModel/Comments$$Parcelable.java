/*
 * Flattens a Comments object into an Android Parcel and rebuilds it from one, so it can be passed
 * wherever a Parcelable is accepted. writeToParcel and CREATOR each start a fresh
 * IdentityCollection, and the static write and read pass it along, so an object already seen in
 * the same pass travels as its integer key only. read must take values in exactly the order write
 * emits them: the identity key, then the eight fields.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Comments$$Parcelable implements Parcelable, ParcelWrapper<Comments> {
    /**
     * The wrapped instance; getParcel returns this same reference.
     */
    private Comments comments;

    /**
     * Android calls createFromParcel to rebuild the wrapper; each call gets its own identity map,
     * so keys never carry over between parcels.
     */
    public static final Creator<Comments$$Parcelable> CREATOR = new Creator<Comments$$Parcelable>() {
        @Override
        public Comments$$Parcelable createFromParcel(Parcel parcel) {
            return new Comments$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Comments$$Parcelable[] newArray(int size) {
            return new Comments$$Parcelable[size];
        }
    };

    public Comments$$Parcelable(Comments comments) {
        this.comments = comments;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(comments, parcel, flags, new IdentityCollection());
    }

    public static void write(Comments comments, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an instance not yet recorded in this pass; any other value means it
        // was already written, so only its key is emitted.
        int identity = identityMap.getKey(comments);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the instance and returns its new key, which goes first so read can tell
            // a fresh object from a back-reference.
            parcel.writeInt(identityMap.put(comments));
            parcel.writeString(comments.getMarket_comment());
            parcel.writeInt(comments.getAverage_rate());
            parcel.writeString(comments.getUser_comment_time());
            parcel.writeString(comments.getMarket_comment_time());
            parcel.writeInt(comments.getId());
            parcel.writeInt(comments.getUser_comment_verified());
            parcel.writeString(comments.getUser_comment());
            parcel.writeInt(comments.getMarket_comment_verified());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Comments getParcel() {
        return comments;
    }

    public static Comments read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // A known key points either at a finished object, returned as is, or at a reserved slot
        // whose object is still being built, which is a cycle read cannot resolve.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (Comments) identityMap.get(identity);
            }
        }

        // The slot is reserved and filled with the empty instance before any field is read.
        int key = identityMap.reserve();
        Comments comments = new Comments();
        identityMap.put(key, comments);

        comments.setMarket_comment(parcel.readString());
        comments.setAverage_rate(parcel.readInt());
        comments.setUser_comment_time(parcel.readString());
        comments.setMarket_comment_time(parcel.readString());
        comments.setId(parcel.readInt());
        comments.setUser_comment_verified(parcel.readInt());
        comments.setUser_comment(parcel.readString());
        comments.setMarket_comment_verified(parcel.readInt());

        // Registers the finished object under the key written by the sender, so later
        // back-references in the same parcel return this instance.
        identityMap.put(identity, comments);

        return comments;
    }
}
