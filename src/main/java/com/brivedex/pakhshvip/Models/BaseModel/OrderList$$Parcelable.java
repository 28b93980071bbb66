/*
 * Parcels an OrderList and its whole object tree: address, order details, market, status objects,
 * comment, pay type and user. write emits an identity key, then nineteen values in a fixed order,
 * delegating each nested object to its own wrapper with the same IdentityCollection. read consumes
 * them in exactly that order. The order_detail list is encoded as a count followed by its
 * elements, with -1 standing for null.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class OrderList$$Parcelable implements Parcelable, ParcelWrapper<OrderList> {
    /**
     * The order this wrapper holds; getParcel returns it.
     */
    private OrderList orderList$$0;

    public static final Creator<OrderList$$Parcelable> CREATOR = new Creator<OrderList$$Parcelable>() {
        @Override
        public OrderList$$Parcelable createFromParcel(Parcel parcel) {
            // A fresh collection per parcel means identity keys begin anew for each unparcel.
            return new OrderList$$Parcelable(OrderList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public OrderList$$Parcelable[] newArray(int size) {
            return new OrderList$$Parcelable[size];
        }
    };

    public OrderList$$Parcelable(OrderList orderList$$2) {
        this.orderList$$0 = orderList$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(orderList$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(OrderList orderList$$1, Parcel parcel, int flags, IdentityCollection identityMap) {
        int identity = identityMap.getKey(orderList$$1);
        // A key other than -1 means this order was already written in this parcel, so only the key
        // is emitted and the reader reuses the built instance.
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityMap.put(orderList$$1));
            // address leads the fields, so AddressBase$$Parcelable must also be the first call
            // after the key in read.
            AddressBase$$Parcelable.write(orderList$$1.getAddress(), parcel, flags, identityMap);
            parcel.writeString(orderList$$1.getTotal_discount());
            parcel.writeString(orderList$$1.getTotal_price());
            parcel.writeInt(orderList$$1.getTotal_count());
            parcel.writeString(orderList$$1.getCreated_at());
            parcel.writeString(orderList$$1.getDescription());
            // A null detail list is marked by -1. An empty list writes 0 and reads back as an
            // empty ArrayList.
            if (orderList$$1.getOrder_detail() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(orderList$$1.getOrder_detail().size());
                // Each detail shares this collection, so a detail or product already written
                // elsewhere in the tree emits only its key.
                for (OrderDetail next : orderList$$1.getOrder_detail()) {
                    OrderDetail$$Parcelable.write(next, parcel, flags, identityMap);
                }
            }
            // tracking_code follows the last detail, so the reader can locate it only after
            // consuming exactly the counted number of elements.
            parcel.writeString(orderList$$1.getTracking_code());
            Markets$$Parcelable.write(orderList$$1.getMarket(), parcel, flags, identityMap);
            OrderStatus$$Parcelable.write(orderList$$1.getOrder_status(), parcel, flags, identityMap);
            parcel.writeInt(orderList$$1.getTotal_received_points());
            Comments$$Parcelable.write(orderList$$1.getComment(), parcel, flags, identityMap);
            // pay_type and status are both Literal values. If they are the same instance, the
            // second write at the status position emits only its key.
            Literal$$Parcelable.write(orderList$$1.getPay_type(), parcel, flags, identityMap);
            parcel.writeInt(orderList$$1.getId());
            parcel.writeString(orderList$$1.getMarket_description());
            parcel.writeString(orderList$$1.getManager_description());
            // The user subtree goes between manager_description and payable_price, a position that
            // read repeats exactly.
            User$$Parcelable.write(orderList$$1.getUser(), parcel, flags, identityMap);
            parcel.writeString(orderList$$1.getPayable_price());
            Literal$$Parcelable.write(orderList$$1.getStatus(), parcel, flags, identityMap);
        }
    }

    public static OrderList read(Parcel parcel, IdentityCollection identityMap) {
        ArrayList<OrderDetail> orderDetails;
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            // A reserved key means this order is still being rebuilt further up the stack, a loop
            // the reader stops on.
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (OrderList) identityMap.get(identity);
            }
        } else {
            int reservation = identityMap.reserve();
            OrderList orderList = new OrderList();
            // The empty order is held under a reservation while the nested objects are read, and
            // only at the end is it placed under the parcel's key.
            identityMap.put(reservation, orderList);
            orderList.setAddress(AddressBase$$Parcelable.read(parcel, identityMap));
            orderList.setTotal_discount(parcel.readString());
            orderList.setTotal_price(parcel.readString());
            orderList.setTotal_count(parcel.readInt());
            orderList.setCreated_at(parcel.readString());
            orderList.setDescription(parcel.readString());
            int readInt = parcel.readInt();
            // a negative size marks a null list
            if (readInt < 0) {
                orderDetails = null;
            } else {
                ArrayList<OrderDetail> arrayList = new ArrayList<>(readInt);
                for (int i = 0; i < readInt; i++) {
                    arrayList.add(OrderDetail$$Parcelable.read(parcel, identityMap));
                }
                orderDetails = arrayList;
            }
            // The details always come back as an ArrayList, whatever List type was written.
            orderList.setOrder_detail(orderDetails);
            orderList.setTracking_code(parcel.readString());
            orderList.setMarket(Markets$$Parcelable.read(parcel, identityMap));
            orderList.setOrder_status(OrderStatus$$Parcelable.read(parcel, identityMap));
            orderList.setTotal_received_points(parcel.readInt());
            orderList.setComment(Comments$$Parcelable.read(parcel, identityMap));
            orderList.setPay_type(Literal$$Parcelable.read(parcel, identityMap));
            orderList.setId(parcel.readInt());
            orderList.setMarket_description(parcel.readString());
            orderList.setManager_description(parcel.readString());
            orderList.setUser(User$$Parcelable.read(parcel, identityMap));
            orderList.setPayable_price(parcel.readString());
            orderList.setStatus(Literal$$Parcelable.read(parcel, identityMap));
            // After this, any later occurrence of the same key in the parcel returns this
            // instance.
            identityMap.put(identity, orderList);
            return orderList;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public OrderList getParcel() {
        return this.orderList$$0;
    }
}
