/*
 * Makes a Pagination parcelable as an identity key followed by current_page and then last_page,
 * both ints. read resolves a known key to the instance already built; otherwise it creates a
 * Pagination, registers it and reads the two pages in the same order. Because both fields are
 * ints, swapping their order on one side would not fail but would silently swap the values.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Pagination, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class Pagination$$Parcelable
        implements Parcelable, ParcelWrapper<Pagination> {

    public static final Parcelable.Creator<Pagination$$Parcelable> CREATOR = new Creator<Pagination$$Parcelable>() {
        @Override
        public Pagination$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel keeps keys local to the parcel being read.
            return new Pagination$$Parcelable(Pagination$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Pagination$$Parcelable[] newArray(int size) {
            return new Pagination$$Parcelable[size];
        }
    };
    private Pagination pagination$$0;

    public Pagination$$Parcelable(Pagination pagination$$2) {
        pagination$$0 = pagination$$2;
    }

    public static Pagination read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A repeated key returns the first instance, and no page numbers follow it.
        if (identityMap.containsKey(id)) {
            // A reserved key still waiting for its object means a loop in the object graph, which
            // the reader rejects by throwing.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Pagination) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        Pagination pagination = new Pagination();
        identityMap.put(id2, pagination);
        // Page 2 of 5 is written as key, 2, 5; reading last_page first would give page 5 of 2.
        pagination.setCurrent_page(parcel.readInt());
        pagination.setLast_page(parcel.readInt());
        identityMap.put(id, pagination);
        return pagination;
    }

    public static void write(Pagination pagination, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(pagination);
        // A known object writes only its key, so its page numbers appear once per parcel.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(pagination));
            parcel.writeInt(pagination.getCurrent_page());
            parcel.writeInt(pagination.getLast_page());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Pagination getParcel() {
        return pagination$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(pagination$$0, parcel, flags, new IdentityCollection());
    }
}
