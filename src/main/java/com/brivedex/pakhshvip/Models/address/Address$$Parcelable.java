/*
 * Lets an Address response travel in an Android Parcel by flattening it and its nested Results
 * into ints and strings, and rebuilding it on the other side. The static write and read methods do
 * the work and mirror each other. Each object is tagged with an integer identity from an
 * IdentityCollection shared across the whole object graph, so an object reached twice is written
 * once and later referred to only by that identity. The CREATOR and writeToParcel each start a
 * fresh collection, so identities are scoped to one top-level parcel.
 */
package com.brivedex.pakhshvip.Models.address;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$$Parcelable
        implements Parcelable, ParcelWrapper<Address> {
    private Address address$$0;
    /**
     * Android calls this to rebuild the wrapper; starting from an empty identity collection keeps
     * keys from one parcel out of another.
     */
    public static final Parcelable.Creator<Address$$Parcelable> CREATOR = new Parcelable.Creator<Address$$Parcelable>() {
        @Override
        public Address$$Parcelable createFromParcel(Parcel parcel) {
            return new Address$$Parcelable(Address$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Address$$Parcelable[] newArray(int size) {
            return new Address$$Parcelable[size];
        }
    };

    public Address$$Parcelable(Address address) {
        this.address$$0 = address;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Address$$Parcelable.write(this.address$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Address getParcel() {
        return this.address$$0;
    }

    /**
     * Rebuilds an Address by consuming values in exactly the order write produced them: identity,
     * nested Results, success, then the developer and user messages. Reordering either side
     * misaligns every later value.
     */
    public static Address read(Parcel parcel, IdentityCollection identityMap) {
        Address address;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // The reserved slot is filled with the still-empty instance at once, so it no longer
        // counts as reserved while the nested Results are read.
        int reservation = identityMap.reserve();
        Address instance = address = new Address();
        identityMap.put(reservation, address);
        instance.setResults(Address$Results$$Parcelable.read(parcel, identityMap));
        instance.setSuccess(parcel.readInt());
        instance.setDeveloper_message(parcel.readString());
        instance.setUser_message(parcel.readString());
        identityMap.put(identity, instance);
        return address;
    }

    /**
     * An identity other than -1 means this Address was already written in the current pass, so
     * only its key goes out. Otherwise put assigns a new key, which is written first so read can
     * register the object under it.
     */
    public static void write(Address address, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(address);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(address));
            Address$Results$$Parcelable.write(address.getResults(), parcel, flags, identityMap);
            parcel.writeInt(address.getSuccess());
            parcel.writeString(address.getDeveloper_message());
            parcel.writeString(address.getUser_message());
        }
    }
}
