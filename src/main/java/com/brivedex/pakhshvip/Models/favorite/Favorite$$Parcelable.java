/*
 * Wraps a Favorite so it can be written to and read from an Android Parcel, using org.parceler's
 * IdentityCollection so that an object met twice is written once and later referred to by its
 * integer key. Writing goes from the Favorite to its Results, then each Markets, then each
 * Delivery_cost, and all of them share one IdentityCollection per top-level call. Reading walks
 * the same chain in the same order and rebuilds the objects through their setters.
 */
package com.brivedex.pakhshvip.Models.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Favorite$$Parcelable
    implements Parcelable, ParcelWrapper<Favorite> {
  /**
   * The wrapped instance, returned unchanged by getParcel.
   */
  private Favorite favorite$$0;
  public static final Parcelable.Creator<Favorite$$Parcelable> CREATOR = new Parcelable.Creator<Favorite$$Parcelable>() {
    @Override public Favorite$$Parcelable createFromParcel(Parcel parcel) {
      // Each unparcel starts with an empty IdentityCollection, so keys only mean something within
      // one parcel.
      return new Favorite$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Favorite$$Parcelable[] newArray(int size) {
      return new Favorite$$Parcelable[size];
    }
  };

  public Favorite$$Parcelable(Favorite favorite$$2) {
    favorite$$0 = favorite$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(favorite$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Favorite favorite$$1, Parcel parcel, int flags,
      IdentityCollection identity) {
    int identity$$1 = identity.getKey(favorite$$1);
    if (identity$$1 != -1) {
      parcel.writeInt(identity$$1);
    } else {
      // On first sighting, put assigns a key, and the key is written before the fields so that
      // read can register the object under it. From this point the write order is the wire format
      // and must match read step for step.
      parcel.writeInt(identity.put(favorite$$1));
        Favorite$Results$$Parcelable.write(favorite$$1.getResults(), parcel, flags, identity);
        parcel.writeInt(favorite$$1.getSuccess());
        parcel.writeString(favorite$$1.getDeveloper_message());
        parcel.writeString(favorite$$1.getUser_message());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Favorite getParcel() {
    return favorite$$0;
  }

  public static Favorite read(Parcel parcel,
     IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Favorite) identity.get(identity$$0);
    }
    // Reserving a slot before any nested read keeps read's key numbering in step with write, where
    // this object took its key before its Results did.
    int identity$$1 = identity.reserve();
    Favorite favorite$$3 = new Favorite();
    identity.put(identity$$1, favorite$$3);
      favorite$$3.setResults(Favorite$Results$$Parcelable.read(parcel, identity));
      favorite$$3.setSuccess(parcel.readInt());
      favorite$$3.setDeveloper_message((java.lang.String) parcel.readString());
      favorite$$3.setUser_message((java.lang.String) parcel.readString());
    // Registering the object under the key read from the parcel lets later back-references in the
    // same parcel return this instance.
    identity.put(identity$$0, favorite$$3);
    return favorite$$3;
  }
}
