/*
 * Moves a CartBase through a Parcel with Parceler. The wrapper writes the date, the nested Markets
 * record, cost and total fields, a min_succeed flag and the product list, and read restores them
 * in the same sequence. Nested Markets and each Products go through their own wrappers with the
 * same identity table, so objects shared inside one cart are written once. The product list uses a
 * count prefix in which -1 marks null.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;

public class CartBase$$Parcelable implements Parcelable, ParcelWrapper<CartBase> {
    private CartBase cartBase;

    public static final Creator<CartBase$$Parcelable> CREATOR = new Creator<CartBase$$Parcelable>() {
        @Override
        public CartBase$$Parcelable createFromParcel(Parcel parcel) {
            return new CartBase$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public CartBase$$Parcelable[] newArray(int size) {
            return new CartBase$$Parcelable[size];
        }
    };

    public CartBase$$Parcelable(CartBase cartBase) {
        this.cartBase = cartBase;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cartBase, parcel, flags, new IdentityCollection());
    }

    public static void write(CartBase cartBase, Parcel parcel, int flags, IdentityCollection identity) {
        // getKey returns -1 for a CartBase not yet written with this identity table; any other
        // value is written alone as a back-reference.
        int key = identity.getKey(cartBase);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(cartBase));
            parcel.writeString(cartBase.getDate());
            // The market record sits between date and delivery_cost, so any new field must be
            // placed at the same position in both write and read.
            Markets$$Parcelable.write(cartBase.getMarket(), parcel, flags, identity);
            parcel.writeInt(cartBase.getDelivery_cost());
            parcel.writeString(cartBase.getTotal_discount());
            parcel.writeString(cartBase.getPayable());
            parcel.writeString(cartBase.getTotal_price());
            parcel.writeInt(cartBase.getTotal_count());
            parcel.writeInt(cartBase.getTotal_received_points());
            // Stored as 1 or 0; read converts it back with == 1, so any other int would become
            // false.
            parcel.writeInt(cartBase.getMin_succeed() ? 1 : 0);
            parcel.writeString(cartBase.getTotal_tax());
            // a null list is written as size -1
            if (cartBase.getProducts() == null) {
                parcel.writeInt(-1);
            } else {
                // The count comes before the items so read can size the list and know how many
                // records follow; for example, three products write 3 and then three product
                // records.
                parcel.writeInt(cartBase.getProducts().size());
                for (Products products : cartBase.getProducts()) {
                    Products$$Parcelable.write(products, parcel, flags, identity);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public CartBase getParcel() {
        return cartBase;
    }

    public static CartBase read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A repeated key returns the instance already rebuilt; a key that is still reserved means
        // that object is unfinished, so an exception is thrown.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CartBase) identity.get(key);
        }
        int reservation = identity.reserve();
        CartBase cartBase = new CartBase();
        // Registering before the nested Markets and Products reads puts this cart in the table
        // while its children are rebuilt.
        identity.put(reservation, cartBase);
        cartBase.setDate(parcel.readString());
        cartBase.setMarket(Markets$$Parcelable.read(parcel, identity));
        cartBase.setDelivery_cost(parcel.readInt());
        cartBase.setTotal_discount(parcel.readString());
        cartBase.setPayable(parcel.readString());
        cartBase.setTotal_price(parcel.readString());
        cartBase.setTotal_count(parcel.readInt());
        cartBase.setTotal_received_points(parcel.readInt());
        cartBase.setMin_succeed(parcel.readInt() == 1);
        cartBase.setTotal_tax(parcel.readString());
        int productCount = parcel.readInt();
        ArrayList<Products> products;
        // Any negative count, including the -1 that write uses for null, restores a null list; a
        // count of 0 restores an empty ArrayList, so null and empty stay distinct.
        if (productCount < 0) {
            products = null;
        } else {
            products = new ArrayList<>(productCount);
            for (int i = 0; i < productCount; i++) {
                products.add(Products$$Parcelable.read(parcel, identity));
            }
        }
        cartBase.setProducts(products);
        // The finished cart is stored under the parcel's key.
        identity.put(key, cartBase);
        return cartBase;
    }
}
