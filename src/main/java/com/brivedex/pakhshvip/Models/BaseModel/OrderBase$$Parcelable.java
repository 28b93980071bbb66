/*
 * Carries an OrderBase, with its results and its success, developer-message and user-message
 * values, through an Android Parcel. The static write emits an identity key, then the results
 * subtree through OrderBase$Results$$Parcelable, then success as an int and the two messages as
 * strings. read mirrors that sequence exactly. The IdentityCollection is passed down, so an object
 * shared anywhere in the tree is written once and comes back as one instance.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderBase$$Parcelable implements Parcelable, ParcelWrapper<OrderBase> {
    private OrderBase orderBase$$0;

    public static final Creator<OrderBase$$Parcelable> CREATOR = new Creator<OrderBase$$Parcelable>() {
        @Override
        public OrderBase$$Parcelable createFromParcel(Parcel parcel) {
            // Each unparcel starts with an empty collection, so keys never carry over between
            // parcels.
            return new OrderBase$$Parcelable(OrderBase$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderBase$$Parcelable[] newArray(int size) {
            return new OrderBase$$Parcelable[size];
        }
    };

    public OrderBase$$Parcelable(OrderBase orderBase$$2) {
        this.orderBase$$0 = orderBase$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderBase$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderBase orderBase$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(orderBase$$1);
        // -1 from getKey means this object is new to the collection; otherwise only the existing
        // key is written.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(orderBase$$1));
            // The nested results go into the same parcel and collection, so their bytes sit
            // between this object's key and its success value.
            OrderBase$Results$$Parcelable.write(orderBase$$1.getResults(), parcel, flags, identityMap);
            parcel.writeInt(orderBase$$1.getSuccess());
            parcel.writeString(orderBase$$1.getDeveloper_message());
            parcel.writeString(orderBase$$1.getUser_message());
        }
    }

    public static OrderBase read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this object is still being rebuilt higher up the stack; the
            // read stops instead of returning a half-built object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OrderBase) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            OrderBase orderBase = new OrderBase();
            identityMap.put(reservation, orderBase);
            // Results must be read before success because they were written first; swapping them
            // would make readInt consume bytes that belong to the nested results.
            orderBase.setResults(OrderBase$Results$$Parcelable.read(parcel, identityMap));
            orderBase.setSuccess(parcel.readInt());
            orderBase.setDeveloper_message(parcel.readString());
            orderBase.setUser_message(parcel.readString());
            // Mapping the parcel's key to the finished object lets later references to that key
            // return this instance.
            identityMap.put(identity, orderBase);
            return orderBase;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderBase getParcel() {
        return this.orderBase$$0;
    }
}
