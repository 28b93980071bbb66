/*
 * Makes a ProvinceBase parcelable as an identity key followed by its id and title. read returns an
 * instance already read under the key, or creates a ProvinceBase, registers it and reads id then
 * title in write's order. Within one IdentityCollection a province referenced twice is written
 * once and read back as one object.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for ProvinceBase, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class ProvinceBase$$Parcelable
        implements Parcelable, ParcelWrapper<ProvinceBase> {

    public static final Parcelable.Creator<ProvinceBase$$Parcelable> CREATOR = new Creator<ProvinceBase$$Parcelable>() {
        @Override
        public ProvinceBase$$Parcelable createFromParcel(Parcel parcel) {
            // Each parcel gets a fresh IdentityCollection, so keys cannot match objects from
            // another parcel.
            return new ProvinceBase$$Parcelable(ProvinceBase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProvinceBase$$Parcelable[] newArray(int size) {
            return new ProvinceBase$$Parcelable[size];
        }
    };
    private ProvinceBase provinceBase$$0;

    public ProvinceBase$$Parcelable(ProvinceBase provinceBase$$2) {
        provinceBase$$0 = provinceBase$$2;
    }

    public static ProvinceBase read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A known key returns the earlier instance and no fields follow it, mirroring write's
        // reference branch.
        if (identityMap.containsKey(id)) {
            // A key that is reserved but not yet filled means an instance loop during reading,
            // which ends in an exception.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProvinceBase) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        ProvinceBase provinceBase = new ProvinceBase();
        identityMap.put(id2, provinceBase);
        // For id 7 and title "B" the parcel holds key, 7, "B"; the int must be read before the
        // string.
        provinceBase.setId(parcel.readInt());
        provinceBase.setTitle(parcel.readString());
        identityMap.put(id, provinceBase);
        return provinceBase;
    }

    public static void write(ProvinceBase provinceBase, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(provinceBase);
        // -1 means this province has not been written with this collection; any other key is
        // written alone as a reference.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(provinceBase));
            parcel.writeInt(provinceBase.getId());
            parcel.writeString(provinceBase.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProvinceBase getParcel() {
        return provinceBase$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(provinceBase$$0, parcel, flags, new IdentityCollection());
    }
}
