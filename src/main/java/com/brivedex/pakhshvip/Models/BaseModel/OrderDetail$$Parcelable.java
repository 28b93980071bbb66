/*
 * Parcels one OrderDetail line and rebuilds it. write emits an identity key and then eleven values
 * in a fixed order: tax_amount, received_points, product, total_price, rate, discount_amount,
 * price, count, discount, tax and id. Strings and ints are mixed, so read must call the matching
 * readString or readInt at each position. The nested product goes through Products$$Parcelable
 * with the shared IdentityCollection, so several details that point at one Products instance still
 * share it after the read.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class OrderDetail$$Parcelable implements Parcelable, ParcelWrapper<OrderDetail> {
    /**
     * The detail held by this wrapper; getParcel returns it.
     */
    private OrderDetail orderDetail$$0;

    public static final Creator<OrderDetail$$Parcelable> CREATOR = new Creator<OrderDetail$$Parcelable>() {
        @Override
        public OrderDetail$$Parcelable createFromParcel(Parcel parcel) {
            return new OrderDetail$$Parcelable(OrderDetail$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderDetail$$Parcelable[] newArray(int size) {
            return new OrderDetail$$Parcelable[size];
        }
    };

    public OrderDetail$$Parcelable(OrderDetail orderDetail$$2) {
        this.orderDetail$$0 = orderDetail$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderDetail$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderDetail orderDetail$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(orderDetail$$1);
        // A key other than -1 means this detail was already written into this parcel, so only the
        // key is emitted.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(orderDetail$$1));
            // Money-like values are written as strings while points, rate, count, tax and id are
            // ints, mirroring the field types on OrderDetail.
            parcel.writeString(orderDetail$$1.getTax_amount());
            parcel.writeInt(orderDetail$$1.getReceived_points());
            // The product subtree sits between received_points and total_price, so read has to
            // call Products$$Parcelable at that same point.
            Products$$Parcelable.write(orderDetail$$1.getProduct(), parcel, flags, identityMap);
            parcel.writeString(orderDetail$$1.getTotal_price());
            parcel.writeInt(orderDetail$$1.getRate());
            parcel.writeString(orderDetail$$1.getDiscount_amount());
            parcel.writeString(orderDetail$$1.getPrice());
            parcel.writeInt(orderDetail$$1.getCount());
            parcel.writeString(orderDetail$$1.getDiscount());
            parcel.writeInt(orderDetail$$1.getTax());
            parcel.writeInt(orderDetail$$1.getId());
        }
    }

    public static OrderDetail read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this detail is still being built further up the stack;
            // continuing would return an incomplete object.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OrderDetail) identityMap.get(identity);
            }
        } else {
            // The instance is registered under a reservation before the product read, and only
            // under the parcel's key once every field is set.
            int reservation = identityMap.reserve();
            OrderDetail orderDetail = new OrderDetail();
            identityMap.put(reservation, orderDetail);
            orderDetail.setTax_amount(parcel.readString());
            orderDetail.setReceived_points(parcel.readInt());
            orderDetail.setProduct(Products$$Parcelable.read(parcel, identityMap));
            orderDetail.setTotal_price(parcel.readString());
            orderDetail.setRate(parcel.readInt());
            orderDetail.setDiscount_amount(parcel.readString());
            orderDetail.setPrice(parcel.readString());
            orderDetail.setCount(parcel.readInt());
            orderDetail.setDiscount(parcel.readString());
            orderDetail.setTax(parcel.readInt());
            // id is the last value in the stream; adding a field means inserting it at the same
            // position in both write and read.
            orderDetail.setId(parcel.readInt());
            identityMap.put(identity, orderDetail);
            return orderDetail;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderDetail getParcel() {
        return this.orderDetail$$0;
    }
}
