/*
 * Copies a RegionBase into and out of an Android Parcel. writeToParcel and the CREATOR each start
 * a fresh IdentityCollection, so instance keys count only within one parcel. The static read and
 * write take the caller's collection, so a region nested in a larger model shares that model's
 * keys.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for RegionBase, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class RegionBase$$Parcelable
        implements Parcelable, ParcelWrapper<RegionBase> {

    public static final Parcelable.Creator<RegionBase$$Parcelable> CREATOR = new Creator<RegionBase$$Parcelable>() {
        @Override
        public RegionBase$$Parcelable createFromParcel(Parcel parcel) {
            return new RegionBase$$Parcelable(RegionBase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public RegionBase$$Parcelable[] newArray(int size) {
            return new RegionBase$$Parcelable[size];
        }
    };
    private RegionBase regionBase$$0;

    public RegionBase$$Parcelable(RegionBase regionBase$$2) {
        regionBase$$0 = regionBase$$2;
    }

    /**
     * The first int is the instance key. A key seen before returns the same object, so two
     * references to one region come back as one object.
     */
    public static RegionBase read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        if (identityMap.containsKey(id)) {
            // A key that is reserved but not yet filled belongs to an object still being read, so
            // meeting it again means the graph loops back on itself during construction.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (RegionBase) identityMap.get(id);
        }
        // The new object is registered under a reserved slot before its fields are read, then
        // stored under the parcel's key once it is complete.
        int id2 = identityMap.reserve();
        RegionBase regionBase = new RegionBase();
        identityMap.put(id2, regionBase);
        // Fields are read as int id, then string title, the order write uses. Changing only one
        // side shifts every later value in the parcel.
        regionBase.setId(parcel.readInt());
        regionBase.setTitle(parcel.readString());
        identityMap.put(id, regionBase);
        return regionBase;
    }

    public static void write(RegionBase regionBase, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(regionBase);
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            // getKey returned -1, so this object has not been written yet. put assigns its key,
            // and the fields follow. A repeat write sends only that key, one int.
            parcel.writeInt(identityMap.put(regionBase));
            parcel.writeInt(regionBase.getId());
            parcel.writeString(regionBase.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public RegionBase getParcel() {
        return regionBase$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(regionBase$$0, parcel, flags, new IdentityCollection());
    }
}
