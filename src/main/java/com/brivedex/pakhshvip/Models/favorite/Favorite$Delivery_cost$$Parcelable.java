/*
 * Writes a Favorite.Delivery_cost to a Parcel as an identity key followed by its two ints, from
 * and then to, and rebuilds it in that same order. It runs either directly through CREATOR or
 * nested inside a Markets record by Favorite$Markets$$Parcelable. In the nested case it shares the
 * caller's IdentityCollection, so a Delivery_cost object held by several markets is written in
 * full only once.
 */
package com.brivedex.pakhshvip.Models.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Favorite$Delivery_cost$$Parcelable
    implements Parcelable, ParcelWrapper<Favorite.Delivery_cost> {
  private Favorite.Delivery_cost delivery_cost$$0;
  public static final Parcelable.Creator<Favorite$Delivery_cost$$Parcelable> CREATOR = new Parcelable.Creator<Favorite$Delivery_cost$$Parcelable>() {
    @Override public Favorite$Delivery_cost$$Parcelable createFromParcel(Parcel parcel) {
      return new Favorite$Delivery_cost$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Favorite$Delivery_cost$$Parcelable[] newArray(int size) {
      return new Favorite$Delivery_cost$$Parcelable[size];
    }
  };

  public Favorite$Delivery_cost$$Parcelable(Favorite.Delivery_cost delivery_cost$$2) {
    delivery_cost$$0 = delivery_cost$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(delivery_cost$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Favorite.Delivery_cost delivery_cost$$1, Parcel parcel, int flags,
      IdentityCollection identity) {
    // getKey returns -1 for an object not yet written in this parcel. Any other value means only
    // that key is written: for example, a second market holding the same instance writes one int
    // instead of three.
    int identity$$1 = identity.getKey(delivery_cost$$1);
    if (identity$$1 != -1) {
      parcel.writeInt(identity$$1);
    } else {
      parcel.writeInt(identity.put(delivery_cost$$1));
        parcel.writeInt(delivery_cost$$1.getFrom());
        parcel.writeInt(delivery_cost$$1.getTo());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Favorite.Delivery_cost getParcel() {
    return delivery_cost$$0;
  }

  public static Favorite.Delivery_cost read(Parcel parcel,
     IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    // A key already in the collection refers back to an instance rebuilt earlier in this parcel,
    // which is returned as is. A key still marked reserved belongs to an object that is not
    // finished yet, and the read stops with an exception.
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Favorite.Delivery_cost) identity.get(identity$$0);
    }
    int identity$$1 = identity.reserve();
    Favorite.Delivery_cost delivery_cost$$3 = new Favorite.Delivery_cost();
    identity.put(identity$$1, delivery_cost$$3);
      // From is read before to, matching the order of the two writeInt calls in write.
      delivery_cost$$3.setFrom(parcel.readInt());
      delivery_cost$$3.setTo(parcel.readInt());
    identity.put(identity$$0, delivery_cost$$3);
    return delivery_cost$$3;
  }
}
