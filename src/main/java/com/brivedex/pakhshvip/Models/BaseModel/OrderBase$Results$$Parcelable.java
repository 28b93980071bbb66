/*
 * Parcels the Results part of an OrderBase, which holds a Pagination and a list of OrderList
 * entries. write emits an identity key, the paginate subtree, then the orders list as a count
 * followed by each element. read reverses this in the same order. Every nested call shares one
 * IdentityCollection, so an OrderList reached twice is written once and returns as a single shared
 * instance.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class OrderBase$Results$$Parcelable implements Parcelable, ParcelWrapper<OrderBase.Results> {
    /**
     * The Results instance this wrapper carries; getParcel hands it back.
     */
    private OrderBase.Results results$$0;

    public static final Creator<OrderBase$Results$$Parcelable> CREATOR = new Creator<OrderBase$Results$$Parcelable>() {
        @Override
        public OrderBase$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderBase$Results$$Parcelable(OrderBase$Results$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderBase$Results$$Parcelable[] newArray(int size) {
            return new OrderBase$Results$$Parcelable[size];
        }
    };

    public OrderBase$Results$$Parcelable(OrderBase.Results results$$2) {
        this.results$$0 = results$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(results$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderBase.Results results$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(results$$1);
        // A known object writes only its key, so the reader can return the instance it already
        // built.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(results$$1));
            Pagination$$Parcelable.write(results$$1.getPaginate(), parcel, flags, identityMap);
            // A null list is written as size -1. An empty list writes 0 and no elements, so it
            // reads back as an empty ArrayList rather than null.
            if (results$$1.getOrders() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(results$$1.getOrders().size());
                // Each order goes through OrderList$$Parcelable with the same collection, so
                // element bytes follow the count directly.
                for (OrderList next : results$$1.getOrders()) {
                    OrderList$$Parcelable.write(next, parcel, flags, identityMap);
                }
            }
        }
    }

    public static OrderBase.Results read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<OrderList> orders;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A still-reserved key signals a reference loop back into a Results that is not yet
            // finished, which this reader cannot resolve.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OrderBase.Results) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            OrderBase.Results results = new OrderBase.Results();
            identityMap.put(reservation, results);
            // paginate comes first in the stream, matching write.
            results.setPaginate(Pagination$$Parcelable.read(parcel, identityMap));
            int readInt = parcel.readInt();
            // a negative size marks a null list
            if (readInt < 0) {
                orders = null;
            } else {
                // The list is presized to the count read. For example, a count of 3 triggers three
                // OrderList reads in sequence before the method returns.
                ArrayList<OrderList> arrayList = new ArrayList<>(readInt);
                for (int i = 0; i < readInt; i++) {
                    arrayList.add(OrderList$$Parcelable.read(parcel, identityMap));
                }
                orders = arrayList;
            }
            // The orders list always comes back as an ArrayList, whatever List type the source
            // object held.
            results.setOrders(orders);
            identityMap.put(identity, results);
            return results;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderBase.Results getParcel() {
        return this.results$$0;
    }
}
