/*
 * Carries a CountUnit across a Parcel. Only the title is written, after an identity key; read
 * looks the key up first and returns the known instance, otherwise it creates a CountUnit,
 * registers it and fills the title. Keys are only meaningful within the IdentityCollection a
 * single read or write uses.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CountUnit, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class CountUnit$$Parcelable
        implements Parcelable, ParcelWrapper<CountUnit> {

    public static final Parcelable.Creator<CountUnit$$Parcelable> CREATOR = new Creator<CountUnit$$Parcelable>() {
        @Override
        public CountUnit$$Parcelable createFromParcel(Parcel parcel) {
            // A new IdentityCollection per parcel means keys from one parcel never resolve to
            // objects from another.
            return new CountUnit$$Parcelable(CountUnit$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CountUnit$$Parcelable[] newArray(int size) {
            return new CountUnit$$Parcelable[size];
        }
    };
    private CountUnit countUnit$$0;

    public CountUnit$$Parcelable(CountUnit countUnit$$2) {
        countUnit$$0 = countUnit$$2;
    }

    public static CountUnit read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A repeated key returns the object built the first time instead of a copy.
        if (identityMap.containsKey(id)) {
            // A reserved key without a finished object signals an instance that refers back to
            // itself during reading, so the read stops with an exception.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CountUnit) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        CountUnit countUnit = new CountUnit();
        identityMap.put(id2, countUnit);
        // The single string here pairs with the single writeString in write; adding a field
        // requires adding it to both at the same position.
        countUnit.setTitle(parcel.readString());
        identityMap.put(id, countUnit);
        return countUnit;
    }

    public static void write(CountUnit countUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(countUnit);
        // A known object writes only its key, for example key 0 again for a second reference,
        // which read resolves to the first instance.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(countUnit));
            parcel.writeString(countUnit.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CountUnit getParcel() {
        return countUnit$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(countUnit$$0, parcel, flags, new IdentityCollection());
    }
}
