/*
 * Carries a CheckVersionAuthorizationAndroidModel across Android Parcels. writeToParcel and
 * CREATOR.createFromParcel each begin with a fresh IdentityCollection and defer to the static
 * write and read. The update wrapper also calls write and read, passing its own shared collection.
 * Each record starts with an identity int and then holds last_version, direct_link and market_link
 * in that order.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationAndroidModel$$Parcelable
    implements Parcelable, ParcelWrapper<CheckVersionAuthorizationAndroidModel> {
  private CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel;

  public CheckVersionAuthorizationAndroidModel$$Parcelable(CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$0) {
    this.checkVersionAuthorizationAndroidModel = checkVersionAuthorizationAndroidModel$$0;
  }

  @Override
  public int describeContents() {
    // Nothing written here is a file descriptor, so the contents mask is zero.
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(checkVersionAuthorizationAndroidModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // A result other than -1 means this exact instance was already written with this map, so only
    // its identity goes out as a back-reference; writing one instance twice thus emits the full
    // record once and a lone int the second time.
    int identity$$0 = identityMap$$0.getKey(checkVersionAuthorizationAndroidModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(checkVersionAuthorizationAndroidModel$$1));
      // read consumes these with the same types in the same order; changing either side alone
      // shifts every later value in the parcel.
      parcel$$0.writeInt(checkVersionAuthorizationAndroidModel$$1.getLast_version());
      parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$1.getDirect_link());
      parcel$$0.writeString(checkVersionAuthorizationAndroidModel$$1.getMarket_link());
    }
  }

  public static CheckVersionAuthorizationAndroidModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int readInt = parcel$$1.readInt();
    // A known identity refers to an instance that was already read
    if (identityMap$$1.containsKey(readInt)) {
      // Reserved means the instance under this key is still being built, so returning it would
      // hand out an object that refers to itself before it is complete.
      if (identityMap$$1.isReserved(readInt)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckVersionAuthorizationAndroidModel) identityMap$$1.get(readInt);
    } else {
      // The key is claimed before any field is read, so a nested read sharing this map finds it.
      int identity$$1 = identityMap$$1.reserve();
      CheckVersionAuthorizationAndroidModel checkVersionAuthorizationAndroidModel$$0 = new CheckVersionAuthorizationAndroidModel();
      identityMap$$1.put(identity$$1, checkVersionAuthorizationAndroidModel$$0);
      checkVersionAuthorizationAndroidModel$$0.setLast_version(parcel$$1.readInt());
      checkVersionAuthorizationAndroidModel$$0.setDirect_link(parcel$$1.readString());
      checkVersionAuthorizationAndroidModel$$0.setMarket_link(parcel$$1.readString());
      identityMap$$1.put(readInt, checkVersionAuthorizationAndroidModel$$0);
      return checkVersionAuthorizationAndroidModel$$0;
    }
  }

  @Override
  public CheckVersionAuthorizationAndroidModel getParcel() {
    return checkVersionAuthorizationAndroidModel;
  }

  public static final Parcelable.Creator<CheckVersionAuthorizationAndroidModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationAndroidModel$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationAndroidModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      return new CheckVersionAuthorizationAndroidModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationAndroidModel$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationAndroidModel$$Parcelable[size];
    }
  };
}
