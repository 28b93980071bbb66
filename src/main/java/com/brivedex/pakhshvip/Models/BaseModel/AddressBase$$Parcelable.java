/*
 * Lets an AddressBase travel inside an Android Parcel by wrapping it as a Parcelable through the
 * Parceler runtime. writeToParcel and CREATOR each start a fresh IdentityCollection and pass it to
 * the static write and read methods. Wrappers of enclosing types call those methods directly with
 * their own shared collection, so an instance referenced twice is written only once. Each record
 * starts with an int key, then the nested CityBase record, then the scalar fields, and read must
 * consume them in exactly the order write produced them.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AddressBase$$Parcelable implements Parcelable, ParcelWrapper<AddressBase> {
    /**
     * The wrapped model: writeToParcel serializes it and getParcel returns it.
     */
    private AddressBase addressBase;

    /**
     * Android's entry point for rebuilding a wrapper from a parcel; each call starts its own
     * identity table, so shared references are kept only within one top-level parcel.
     */
    public static final Creator<AddressBase$$Parcelable> CREATOR = new Creator<AddressBase$$Parcelable>() {
        @Override
        public AddressBase$$Parcelable createFromParcel(Parcel parcel) {
            return new AddressBase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AddressBase$$Parcelable[] newArray(int size) {
            return new AddressBase$$Parcelable[size];
        }
    };

    public AddressBase$$Parcelable(AddressBase addressBase) {
        this.addressBase = addressBase;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(addressBase, parcel, flags, new IdentityCollection());
    }

    public static void write(AddressBase addressBase, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey yields -1 when this instance has not yet been written with the current identity
        // table.
        int key = identity.getKey(addressBase);
        if (key != -1) {
            // already written: only its key is stored
            parcel.writeInt(key);
        } else {
            // put registers the instance and returns its new key, which is written first so read
            // can register the rebuilt object under the same number.
            parcel.writeInt(identity.put(addressBase));
            CityBase$$Parcelable.write(addressBase.getCityBase(), parcel, flags, identity);
            parcel.writeString(addressBase.getAddress());
            parcel.writeDouble(addressBase.getLng());
            parcel.writeString(addressBase.getDistance());
            parcel.writeString(addressBase.getCreated_at());
            parcel.writeInt(addressBase.getIs_default());
            parcel.writeString(addressBase.getTitle());
            parcel.writeString(addressBase.getContact_number());
            parcel.writeInt(addressBase.getDelivery_cost());
            parcel.writeInt(addressBase.getId());
            parcel.writeString(addressBase.getPostal_code());
            // The boolean is stored as 1 or 0, and read maps it back with == 1.
            parcel.writeInt(addressBase.isSelected() ? 1 : 0);
            parcel.writeDouble(addressBase.getLat());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AddressBase getParcel() {
        return addressBase;
    }

    public static AddressBase read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A known key means this object was already rebuilt earlier in the same parcel, so the
        // same instance is returned and shared references survive.
        if (identity.containsKey(key)) {
            // A key still reserved belongs to an object whose fields are still being read, so a
            // loop is reported instead of returning a half-built object.
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AddressBase) identity.get(key);
        }
        // The new instance is registered under a reservation before the nested CityBase read, so
        // that read runs with this object already in the table.
        int reservation = identity.reserve();
        AddressBase addressBase = new AddressBase();
        identity.put(reservation, addressBase);
        addressBase.setCityBase(CityBase$$Parcelable.read(parcel, identity));
        addressBase.setAddress(parcel.readString());
        addressBase.setLng(parcel.readDouble());
        addressBase.setDistance(parcel.readString());
        addressBase.setCreated_at(parcel.readString());
        addressBase.setIs_default(parcel.readInt());
        addressBase.setTitle(parcel.readString());
        addressBase.setContact_number(parcel.readString());
        addressBase.setDelivery_cost(parcel.readInt());
        addressBase.setId(parcel.readInt());
        addressBase.setPostal_code(parcel.readString());
        addressBase.setSelected(parcel.readInt() == 1);
        addressBase.setLat(parcel.readDouble());
        // The object is registered under the key from the parcel only after every field is set.
        identity.put(key, addressBase);
        return addressBase;
    }
}
