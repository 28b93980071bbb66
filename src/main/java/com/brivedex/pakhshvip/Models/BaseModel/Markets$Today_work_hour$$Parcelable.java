/*
 * Parcels a Today_work_hour pair of strings with the same identity-keyed scheme the market wrapper
 * uses: write emits a key and then from followed by to, and read consumes them in that order.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Markets$Today_work_hour$$Parcelable
    implements Parcelable, ParcelWrapper<Markets.Today_work_hour>
{
  private Markets.Today_work_hour today_work_hour;

  public static final Parcelable.Creator<Markets$Today_work_hour$$Parcelable> CREATOR = new Parcelable.Creator<Markets$Today_work_hour$$Parcelable>() {

    @Override public Markets$Today_work_hour$$Parcelable createFromParcel(Parcel parcel) {
      return new Markets$Today_work_hour$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Markets$Today_work_hour$$Parcelable[] newArray(int size) {
      return new Markets$Today_work_hour$$Parcelable[size];
    }
  };

  public Markets$Today_work_hour$$Parcelable(Markets.Today_work_hour today_work_hour) {
    this.today_work_hour = today_work_hour;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // A new identity map for each top-level call; when the pair is nested inside a market, the
    // market's write passes its own map instead.
    write(today_work_hour, parcel, flags, new IdentityCollection());
  }

  public static void write(Markets.Today_work_hour today_work_hour, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(today_work_hour);
    // A known instance is written as its key alone, so a pair shared by several markets in one
    // parcel is stored once.
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(today_work_hour));
      parcel.writeString(today_work_hour.getFrom());
      parcel.writeString(today_work_hour.getTo());
    }
  }

  public static Markets.Today_work_hour read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Markets.Today_work_hour) identityMap.get(identity);
    }
    // The empty object is registered under a reserved key before its strings are read, mirroring
    // the market reader; the loop check above fires only for keys that are still reserved.
    int reservation = identityMap.reserve();
    // Works because the class is static nested with an implicit no-argument constructor, so it can
    // be built without an enclosing Markets.
    Markets.Today_work_hour today_work_hour = new Markets.Today_work_hour();
    identityMap.put(reservation, today_work_hour);
    today_work_hour.setFrom(parcel.readString());
    today_work_hour.setTo(parcel.readString());
    identityMap.put(identity, today_work_hour);
    return today_work_hour;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Markets.Today_work_hour getParcel() {
    return today_work_hour;
  }
}
