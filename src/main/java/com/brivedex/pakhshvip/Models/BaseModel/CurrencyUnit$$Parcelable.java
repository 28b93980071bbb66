/*
 * Makes a CurrencyUnit parcelable by writing an identity key followed by its name. read takes the
 * key back, reuses an instance already read under that key, and otherwise creates a CurrencyUnit,
 * registers it and reads the name. write and read must keep the same order and count of values, or
 * every value after the first mismatch is misread.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for CurrencyUnit, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class CurrencyUnit$$Parcelable
        implements Parcelable, ParcelWrapper<CurrencyUnit> {

    public static final Parcelable.Creator<CurrencyUnit$$Parcelable> CREATOR = new Creator<CurrencyUnit$$Parcelable>() {
        @Override
        public CurrencyUnit$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh IdentityCollection here, matching the fresh one in writeToParcel, so keys
            // start over for each parcel.
            return new CurrencyUnit$$Parcelable(CurrencyUnit$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public CurrencyUnit$$Parcelable[] newArray(int size) {
            return new CurrencyUnit$$Parcelable[size];
        }
    };
    private CurrencyUnit currencyUnit$$0;

    public CurrencyUnit$$Parcelable(CurrencyUnit currencyUnit$$2) {
        currencyUnit$$0 = currencyUnit$$2;
    }

    public static CurrencyUnit read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A known key yields the earlier instance rather than reading a name again, because write
        // put no name for it.
        if (identityMap.containsKey(id)) {
            // A reserved key with no finished object means this instance is still being read
            // higher up; the reader throws instead of looping.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CurrencyUnit) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        CurrencyUnit currencyUnit = new CurrencyUnit();
        identityMap.put(id2, currencyUnit);
        // For name "X" the parcel holds key, "X"; a null name comes back as null.
        currencyUnit.setName(parcel.readString());
        identityMap.put(id, currencyUnit);
        return currencyUnit;
    }

    public static void write(CurrencyUnit currencyUnit, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(currencyUnit);
        // A second reference with the same collection writes only the key, so the name appears
        // once in the parcel.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(currencyUnit));
            parcel.writeString(currencyUnit.getName());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CurrencyUnit getParcel() {
        return currencyUnit$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(currencyUnit$$0, parcel, flags, new IdentityCollection());
    }
}
