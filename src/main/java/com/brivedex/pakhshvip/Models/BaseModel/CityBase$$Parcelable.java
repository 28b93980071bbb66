/*
 * Lets a CityBase travel as a Parcelable. write puts an identity key and then the id and the
 * title, and read takes the key, returns an instance already read under it, or else builds a new
 * CityBase and reads the two fields in the same order. The IdentityCollection threaded through
 * both keeps an object that is referenced twice written once and read back as one instance.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CityBase, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class CityBase$$Parcelable
        implements Parcelable, ParcelWrapper<CityBase> {

    public static final Parcelable.Creator<CityBase$$Parcelable> CREATOR = new Creator<CityBase$$Parcelable>() {
        @Override
        public CityBase$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel is read with a fresh IdentityCollection, so instances are never shared
            // between separate parcels.
            return new CityBase$$Parcelable(CityBase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CityBase$$Parcelable[] newArray(int size) {
            return new CityBase$$Parcelable[size];
        }
    };
    private CityBase cityBase$$0;

    public CityBase$$Parcelable(CityBase cityBase$$2) {
        cityBase$$0 = cityBase$$2;
    }

    public static CityBase read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key seen earlier in this read returns the instance already built for it, so shared
        // references stay shared.
        if (identityMap.containsKey(id)) {
            // A key that is present but only reserved marks an instance still being built further
            // up this read; this reader refuses such a loop by throwing.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CityBase) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        CityBase cityBase = new CityBase();
        identityMap.put(id2, cityBase);
        // Reads must follow write's order, int then string: for id 3 and title "A" the parcel
        // holds key, 3, "A".
        cityBase.setId(parcel.readInt());
        cityBase.setTitle(parcel.readString());
        identityMap.put(id, cityBase);
        return cityBase;
    }

    public static void write(CityBase cityBase, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(cityBase);
        // -1 means the object has not been written with this collection yet; any other key is
        // written alone and read back as a reference.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(cityBase));
            parcel.writeInt(cityBase.getId());
            parcel.writeString(cityBase.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CityBase getParcel() {
        return cityBase$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cityBase$$0, parcel, flags, new IdentityCollection());
    }
}
