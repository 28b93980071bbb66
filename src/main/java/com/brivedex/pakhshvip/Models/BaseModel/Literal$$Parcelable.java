/*
 * Carries a Literal across a Parcel as an identity key followed by its title. read resolves a
 * known key to the instance already built, and otherwise creates a Literal, registers it and reads
 * the title. A field added to Literal must be added to both write and read at the same position.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Literal, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class Literal$$Parcelable
        implements Parcelable, ParcelWrapper<Literal> {

    public static final Parcelable.Creator<Literal$$Parcelable> CREATOR = new Creator<Literal$$Parcelable>() {
        @Override
        public Literal$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection per parcel keeps keys local to that one parcel.
            return new Literal$$Parcelable(Literal$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Literal$$Parcelable[] newArray(int size) {
            return new Literal$$Parcelable[size];
        }
    };
    private Literal literal$$0;

    public Literal$$Parcelable(Literal literal$$2) {
        literal$$0 = literal$$2;
    }

    public static Literal read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // Returning the stored object keeps two references to one Literal as a single instance
        // after reading.
        if (identityMap.containsKey(id)) {
            // A reserved but unfilled key points at an object still being read, and the reader
            // throws rather than recurse.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Literal) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        Literal literal = new Literal();
        identityMap.put(id2, literal);
        // For title "T" the parcel holds key, "T"; a null title reads back as null.
        literal.setTitle(parcel.readString());
        identityMap.put(id, literal);
        return literal;
    }

    public static void write(Literal literal, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(literal);
        // A Literal already written with this collection gets only its key, so its title is stored
        // once.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(literal));
            parcel.writeString(literal.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Literal getParcel() {
        return literal$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(literal$$0, parcel, flags, new IdentityCollection());
    }
}
