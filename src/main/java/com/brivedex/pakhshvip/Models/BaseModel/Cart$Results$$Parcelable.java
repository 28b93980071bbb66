/*
 * Wraps Cart.Results, whose only content is one CartBase, for Android Parcels via Parceler. write
 * and read mirror each other: an identity key, then the CartBase record written and read by
 * CartBase$$Parcelable with the same identity table.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Cart$Results$$Parcelable implements Parcelable, ParcelWrapper<Cart.Results> {
    private Cart.Results results;

    public static final Creator<Cart$Results$$Parcelable> CREATOR = new Creator<Cart$Results$$Parcelable>() {
        @Override
        public Cart$Results$$Parcelable createFromParcel(Parcel parcel) {
            return new Cart$Results$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public Cart$Results$$Parcelable[] newArray(int size) {
            return new Cart$Results$$Parcelable[size];
        }
    };

    public Cart$Results$$Parcelable(Cart.Results results) {
        this.results = results;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(results, parcel, flags, new IdentityCollection());
    }

    public static void write(Cart.Results results, Parcel parcel, int flags, IdentityCollection identity) {
        // Returns -1 when this Results has not yet been recorded in the current table.
        int key = identity.getKey(results);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            // The new key goes first so the reader can recognize later references to this same
            // Results.
            parcel.writeInt(identity.put(results));
            CartBase$$Parcelable.write(results.getCart(), parcel, flags, identity);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Cart.Results getParcel() {
        return results;
    }

    public static Cart.Results read(Parcel parcel, IdentityCollection identity) {
        int key = parcel.readInt();
        // A key seen before returns the earlier instance; a key still reserved means the object is
        // unfinished, and the loop is reported.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Cart.Results) identity.get(key);
        }
        int reservation = identity.reserve();
        Cart.Results results = new Cart.Results();
        // Registered before the nested CartBase read so the table already holds this Results while
        // the cart is rebuilt.
        identity.put(reservation, results);
        results.setCart(CartBase$$Parcelable.read(parcel, identity));
        // Stored under the key taken from the parcel once its cart is set.
        identity.put(key, results);
        return results;
    }
}
