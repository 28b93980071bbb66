/*
 * Makes an Images object parcelable as an identity key followed by its path. read checks the key
 * first and returns an instance already read under it; otherwise it creates an Images, registers
 * it and reads the path. The same IdentityCollection must be used across one read or one write for
 * keys to match.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Images, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class Images$$Parcelable
        implements Parcelable, ParcelWrapper<Images> {

    public static final Parcelable.Creator<Images$$Parcelable> CREATOR = new Creator<Images$$Parcelable>() {
        @Override
        public Images$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with its own IdentityCollection, so keys never carry over
            // between parcels.
            return new Images$$Parcelable(Images$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Images$$Parcelable[] newArray(int size) {
            return new Images$$Parcelable[size];
        }
    };
    private Images images$$0;

    public Images$$Parcelable(Images images$$2) {
        images$$0 = images$$2;
    }

    public static Images read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A repeated key returns the object from its first read; no path follows such a key in the
        // parcel.
        if (identityMap.containsKey(id)) {
            // A reserved key still awaiting its object means an instance loop, which this reader
            // refuses by throwing.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Images) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        Images images = new Images();
        identityMap.put(id2, images);
        // Pairs with the one writeString in write; for path "p" the parcel holds key, "p".
        images.setPath(parcel.readString());
        identityMap.put(id, images);
        return images;
    }

    public static void write(Images images, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(images);
        // -1 marks an object not yet written with this collection; otherwise only its key is
        // written.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(images));
            parcel.writeString(images.getPath());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Images getParcel() {
        return images$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(images$$0, parcel, flags, new IdentityCollection());
    }
}
