/*
 * Makes an OrderStatus parcelable as an identity key, then its id as an int, then its title as a
 * string. read reverses this: a known key returns the earlier instance, a new key creates an
 * OrderStatus through the no-argument constructor, registers it and reads id then title. Keeping
 * the int before the string on both sides is what lets the values line up.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Parcelable wrapper for OrderStatus, written and read with the same id-then-fields scheme as the
 * other wrappers.
 */
public class OrderStatus$$Parcelable
        implements Parcelable, ParcelWrapper<OrderStatus> {

    public static final Parcelable.Creator<OrderStatus$$Parcelable> CREATOR = new Creator<OrderStatus$$Parcelable>() {
        @Override
        public OrderStatus$$Parcelable createFromParcel(Parcel parcel) {
            // Reads start with an empty IdentityCollection, so no key from another parcel can
            // match.
            return new OrderStatus$$Parcelable(OrderStatus$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderStatus$$Parcelable[] newArray(int size) {
            return new OrderStatus$$Parcelable[size];
        }
    };
    private OrderStatus orderStatus$$0;

    public OrderStatus$$Parcelable(OrderStatus orderStatus$$2) {
        orderStatus$$0 = orderStatus$$2;
    }

    public static OrderStatus read(Parcel parcel, IdentityCollection identityMap) {
        int id = parcel.readInt();
        // A key already mapped returns that instance, and no id or title follows it in the parcel.
        if (identityMap.containsKey(id)) {
            // A reserved key with no finished object shows a loop back to an instance still being
            // read, so reading stops with an exception.
            if (identityMap.isReserved(id)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (OrderStatus) identityMap.get(id);
        }
        int id2 = identityMap.reserve();
        OrderStatus orderStatus = new OrderStatus();
        identityMap.put(id2, orderStatus);
        // For id 4 and title "A" the parcel holds key, 4, "A"; reading the string first would
        // misread every following value.
        orderStatus.setId(parcel.readInt());
        orderStatus.setTitle(parcel.readString());
        identityMap.put(id, orderStatus);
        return orderStatus;
    }

    public static void write(OrderStatus orderStatus, Parcel parcel, int flags, IdentityCollection identityMap) {
        int id = identityMap.getKey(orderStatus);
        // -1 means first time with this collection, so the fields follow; any other key stands for
        // the whole object.
        if (id != -1) {
            parcel.writeInt(id);
        } else {
            parcel.writeInt(identityMap.put(orderStatus));
            parcel.writeInt(orderStatus.getId());
            parcel.writeString(orderStatus.getTitle());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderStatus getParcel() {
        return orderStatus$$0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderStatus$$0, parcel, flags, new IdentityCollection());
    }
}
