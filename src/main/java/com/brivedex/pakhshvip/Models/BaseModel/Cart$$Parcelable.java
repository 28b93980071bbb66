/*
 * Carries a Cart response across a Parcel with the Parceler runtime. write first emits the
 * identity key, then delegates the nested Results to Cart$Results$$Parcelable with the same
 * identity table, then writes the three fields inherited from BaseResponse. read consumes them in
 * that same order.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cart$$Parcelable implements Parcelable, ParcelWrapper<Cart> {
    private Cart cart;

    public static final Creator<Cart$$Parcelable> CREATOR = new Creator<Cart$$Parcelable>() {
        @Override
        public Cart$$Parcelable createFromParcel(Parcel parcel) {
            return new Cart$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Cart$$Parcelable[] newArray(int size) {
            return new Cart$$Parcelable[size];
        }
    };

    public Cart$$Parcelable(Cart cart) {
        this.cart = cart;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(cart, parcel, flags, new IdentityCollection());
    }

    public static void write(Cart cart, Parcel parcel, int flags, IdentityCollection identity) {
        // A result other than -1 means this Cart was already written with this identity table, so
        // only its key is stored.
        int key = identity.getKey(cart);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identity.put(cart));
            // Results are written before the inherited fields, and read below must follow the same
            // order or every later value shifts.
            Cart$Results$$Parcelable.write(cart.getResults(), parcel, flags, identity);
            // success is an int here, so it survives the parcel as is and is not reduced to a true
            // or false flag.
            parcel.writeInt(cart.getSuccess());
            parcel.writeString(cart.getDeveloper_message());
            parcel.writeString(cart.getUser_message());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Cart getParcel() {
        return cart;
    }

    public static Cart read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A repeated key returns the instance already rebuilt, so a Cart referenced twice comes
        // back as one object.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Cart) identity.get(key);
        }
        // Reserving before reading Results puts this Cart in the table while its nested objects
        // are built.
        int reservation = identity.reserve();
        Cart cart = new Cart();
        identity.put(reservation, cart);
        cart.setResults(Cart$Results$$Parcelable.read(parcel, identity));
        cart.setSuccess(parcel.readInt());
        cart.setDeveloper_message(parcel.readString());
        cart.setUser_message(parcel.readString());
        // The Cart is stored under the parcel's key once all fields are set.
        identity.put(key, cart);
        return cart;
    }
}
