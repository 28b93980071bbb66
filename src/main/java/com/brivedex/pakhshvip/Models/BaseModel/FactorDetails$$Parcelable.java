/*
 * Moves a FactorDetails across an Android Parcel, writing three doubles, three ints and a nested
 * CurrencyUnit, then reading them back in the same positions. writeToParcel and CREATOR each begin
 * with a new IdentityCollection that also reaches CurrencyUnit$$Parcelable, so objects seen twice
 * in one pass are sent once and referred to by key afterwards. Any change to the field order must
 * be made in write and read together.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FactorDetails$$Parcelable implements Parcelable, ParcelWrapper<FactorDetails> {
    private FactorDetails factorDetails;

    public static final Creator<FactorDetails$$Parcelable> CREATOR = new Creator<FactorDetails$$Parcelable>() {
        @Override
        public FactorDetails$$Parcelable createFromParcel(Parcel parcel) {
            return new FactorDetails$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public FactorDetails$$Parcelable[] newArray(int size) {
            return new FactorDetails$$Parcelable[size];
        }
    };

    public FactorDetails$$Parcelable(FactorDetails factorDetails) {
        this.factorDetails = factorDetails;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(factorDetails, parcel, flags, new IdentityCollection());
    }

    public static void write(FactorDetails factorDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
        // -1 marks a first sighting in this pass; a known instance is reduced to its key.
        int identity = identityMap.getKey(factorDetails);

        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(factorDetails));
            // Totals go out as doubles and counts as ints; read must use readDouble or readInt at
            // the same positions, since a type mismatch shifts every later value.
            parcel.writeDouble(factorDetails.getTotal_discount());
            parcel.writeDouble(factorDetails.getTotal_price());
            parcel.writeInt(factorDetails.getTotal_count());
            parcel.writeInt(factorDetails.getTotal_received_points());
            parcel.writeInt(factorDetails.getDiscount_percent());
            // The currency unit sits between discount_percent and payable_price in the stream, and
            // read mirrors that slot exactly.
            CurrencyUnit$$Parcelable.write(factorDetails.getCurrency_unit(), parcel, flags, identityMap);
            parcel.writeDouble(factorDetails.getPayable_price());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public FactorDetails getParcel() {
        return factorDetails;
    }

    public static FactorDetails read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();

        // A key still marked reserved belongs to an object whose read has not finished, so
        // returning it would expose a half-built instance; a completed key returns the cached
        // object.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (FactorDetails) identityMap.get(identity);
            }
        }

        // The empty instance takes the reserved slot before the nested CurrencyUnit is read with
        // the same identity map.
        int key = identityMap.reserve();
        FactorDetails factorDetails = new FactorDetails();
        identityMap.put(key, factorDetails);

        factorDetails.setTotal_discount(parcel.readDouble());
        factorDetails.setTotal_price(parcel.readDouble());
        factorDetails.setTotal_count(parcel.readInt());
        factorDetails.setTotal_received_points(parcel.readInt());
        factorDetails.setDiscount_percent(parcel.readInt());
        factorDetails.setCurrency_unit(CurrencyUnit$$Parcelable.read(parcel, identityMap));
        factorDetails.setPayable_price(parcel.readDouble());

        // Registers the finished object under the sender's key for any later back-reference.
        identityMap.put(identity, factorDetails);

        return factorDetails;
    }
}
