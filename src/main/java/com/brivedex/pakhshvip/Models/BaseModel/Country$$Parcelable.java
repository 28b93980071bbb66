/*
 * Wraps a Country as a Parcelable. Country has no fields to carry, so write puts only an identity
 * key and read returns either the instance already seen under that key or a new empty Country. The
 * parcel therefore holds exactly one int for each Country written.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for Country, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class Country$$Parcelable
        implements Parcelable, ParcelWrapper<Country> {

    public static final Parcelable.Creator<Country$$Parcelable> CREATOR = new Creator<Country$$Parcelable>() {
        @Override
        public Country$$Parcelable createFromParcel(Parcel parcel) {
            // Reading starts with an empty IdentityCollection, so only keys written in this same
            // parcel can match.
            return new Country$$Parcelable(Country$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Country$$Parcelable[] newArray(int size) {
            return new Country$$Parcelable[size];
        }
    };
    private Country country$$0;

    public Country$$Parcelable(Country country$$2) {
        country$$0 = country$$2;
    }

    public static Country read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key already in the map returns that object, keeping two references to one Country as
        // one instance.
        if (identityMap.containsKey(id)) {
            // A key that is reserved but unfilled means the read has looped back to an object not
            // yet finished, which ends in an exception.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Country) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        Country country = new Country();
        identityMap.put(id2, country);
        // Stored under the key from the parcel so a later reference in the same read resolves to
        // this object.
        identityMap.put(id, country);
        return country;
    }

    public static void write(Country country, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(country);
        // Either branch writes a single int: the existing key, or the new key returned by put.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(country));
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Country getParcel() {
        return country$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(country$$0, parcel, flags, new IdentityCollection());
    }
}
