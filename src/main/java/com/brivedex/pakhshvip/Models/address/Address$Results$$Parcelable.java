/*
 * Parcels the Results part of an address response, whose only content is a list of AddressBase
 * entries. Each entry is handed to AddressBase$$Parcelable with the same identity collection.
 * Write emits the Results identity, then a list size, then each entry, and read consumes them in
 * that order. An entry already written earlier in the same pass is emitted only as its identity,
 * so a shared AddressBase comes back as one object.
 */
package com.brivedex.pakhshvip.Models.address;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.AddressBase;
import com.brivedex.pakhshvip.Models.BaseModel.AddressBase$$Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Address$Results$$Parcelable
        implements Parcelable, ParcelWrapper<Address.Results> {
    private Address.Results results$$0;
    public static final Parcelable.Creator<Address$Results$$Parcelable> CREATOR = new Parcelable.Creator<Address$Results$$Parcelable>() {
        @Override
        public Address$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Address$Results$$Parcelable(Address$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Address$Results$$Parcelable[] newArray(int size) {
            return new Address$Results$$Parcelable[size];
        }
    };

    public Address$Results$$Parcelable(Address.Results results) {
        this.results$$0 = results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Address$Results$$Parcelable.write(this.results$$0, parcel, flags, new IdentityCollection());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Address.Results getParcel() {
        return this.results$$0;
    }

    /**
     * Called both from the CREATOR with a fresh collection and from Address$$Parcelable.read with
     * the enclosing Address's collection, so identities stay consistent across the whole graph.
     */
    public static Address.Results read(Parcel parcel, IdentityCollection identityMap) {
        Address.Results results;
        int identity = parcel.readInt();
        // An instance that was already read is shared, unless it is still being built
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return identityMap.get(identity);
        }
        // Reserving a slot and then filling it with the empty instance before the list is read
        // means the slot no longer counts as reserved while nested entries are read.
        int reservation = identityMap.reserve();
        Address.Results instance = results = new Address.Results();
        identityMap.put(reservation, instance);
        // a negative size stands for a null list
        int size = parcel.readInt();
        // For example, -1 yields null, 0 an empty list, and 3 an ArrayList sized for three
        // entries, each read in turn.
        ArrayList<AddressBase> arrayList = size < 0 ? null : new ArrayList<AddressBase>(size);
        for (int i = 0; i < size; ++i) {
            arrayList.add(AddressBase$$Parcelable.read(parcel, identityMap));
        }
        instance.setAddress(arrayList);
        identityMap.put(identity, instance);
        return results;
    }

    public static void write(Address.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(results));
            // Null and empty lists stay distinct: null writes -1 and no entries, while an empty
            // list writes 0.
            if (results.getAddress() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results.getAddress().size());
                for (AddressBase addressBase : results.getAddress()) {
                    AddressBase$$Parcelable.write(addressBase, parcel, flags, identityMap);
                }
            }
        }
    }
}
