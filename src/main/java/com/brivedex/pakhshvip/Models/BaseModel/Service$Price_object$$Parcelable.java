/*
 * Parcels the sale-price holder of a Service with the same key scheme as its owner. write emits an
 * instance key and, on first sighting, the sale_price int; read turns the key back into an
 * instance. Service's read and write call these static methods in the middle of their own field
 * sequence and pass their identityMap. A Price_object reached twice in one parcel is therefore
 * written once and rebuilt as one object.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Service$Price_object$$Parcelable
    implements Parcelable, ParcelWrapper<Service.Price_object>
{

    public static final Parcelable.Creator<Service$Price_object$$Parcelable> CREATOR = new Parcelable.Creator<Service$Price_object$$Parcelable>() {


        @Override
        public Service$Price_object$$Parcelable createFromParcel(Parcel parcel) {
            return new Service$Price_object$$Parcelable(Service$Price_object$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public Service$Price_object$$Parcelable[] newArray(int size) {
            return new Service$Price_object$$Parcelable[size] ;
        }

    }
    ;
    private Service.Price_object price_object$$0;

    public Service$Price_object$$Parcelable(Service.Price_object price_object$$0) {
        this.price_object$$0 = price_object$$0;
    }

    public static Service.Price_object read(Parcel parcel, IdentityCollection identityMap) {
        int key = parcel.readInt();
        // an instance already seen in this parcel is shared instead of read again
        if (identityMap.containsKey(key)) {
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            // If the same Price_object is reached twice in one write, only its key is in the
            // parcel the second time, and this branch returns the object built the first time.
            return ((Service.Price_object) identityMap.get(key));
        } else {
            int key2 = identityMap.reserve();
            Service.Price_object price_object;
            price_object = new Service.Price_object();
            identityMap.put(key2, price_object);
            // sale_price is the only field carried. Any field added to Price_object must be added
            // here and in write at the same position.
            price_object.setSale_price(parcel.readInt());
            identityMap.put(key, price_object);
            return price_object;
        }
    }

    public static void write(Service.Price_object price_object, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(price_object);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(price_object));
            parcel.writeInt(price_object.getSale_price());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Service.Price_object getParcel() {
        return price_object$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(price_object$$0, parcel, flags, new IdentityCollection());
    }
}
