/*
 * Wraps a MoreContact so it can pass through an Android Parcel and be rebuilt on the other side.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Other wrappers call those static methods directly and pass their own collection,
 * so an object reached twice is written once and referenced by its int key afterwards. read must
 * consume fields in exactly the order write emits them: description, the contact_title Literal,
 * then value.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class MoreContact$$Parcelable implements Parcelable, ParcelWrapper<MoreContact> {
    /**
     * The instance this wrapper carries; getParcel returns it as it is.
     */
    private MoreContact moreContact$$0;

    public static final Creator<MoreContact$$Parcelable> CREATOR = new Creator<MoreContact$$Parcelable>() {
        @Override
        public MoreContact$$Parcelable createFromParcel(Parcel parcel) {
            // A new collection per parcel keeps identity keys from one parcel separate from any
            // other.
            return new MoreContact$$Parcelable(MoreContact$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public MoreContact$$Parcelable[] newArray(int size) {
            return new MoreContact$$Parcelable[size];
        }
    };

    public MoreContact$$Parcelable(MoreContact moreContact$$2) {
        this.moreContact$$0 = moreContact$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(moreContact$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(MoreContact moreContact$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        // getKey gives -1 for an object not yet recorded in this collection; any other value means
        // it was already written, so only its key goes out.
        int identity = identityMap.getKey(moreContact$$1);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // put records the object and returns its new key, which is written ahead of the fields
            // so read can register the instance under that same number.
            parcel.writeInt(identityMap.put(moreContact$$1));
            parcel.writeString(moreContact$$1.getDescription());
            Literal$$Parcelable.write(moreContact$$1.getContact_title(), parcel, flags, identityMap);
            parcel.writeString(moreContact$$1.getValue());
        }
    }

    public static MoreContact read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A key that is present but still reserved belongs to an object whose read has not
            // finished further up the call stack, so the reference forms a loop that this reader
            // refuses to rebuild.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (MoreContact) identityMap.get(identity);
            }
        } else {
            // The empty instance is held under a reservation while the nested Literal read runs,
            // and is stored under the parcel's key only after every field is set.
            int reservation = identityMap.reserve();
            MoreContact moreContact = new MoreContact();
            identityMap.put(reservation, moreContact);
            moreContact.setDescription(parcel.readString());
            moreContact.setContact_title(Literal$$Parcelable.read(parcel, identityMap));
            moreContact.setValue(parcel.readString());
            // Registering under the key read at the start lets later occurrences of that key
            // resolve to this same instance.
            identityMap.put(identity, moreContact);
            return moreContact;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public MoreContact getParcel() {
        return this.moreContact$$0;
    }
}
