/*
 * Parcels a CheckVersionAuthorizationUpdateModel, whose only state is the nested android details.
 * It writes its identity and then hands the same IdentityCollection to
 * CheckVersionAuthorizationAndroidModel$$Parcelable. The results wrapper calls the static write
 * and read here as part of its own record, while writeToParcel and CREATOR serve when an update
 * travels alone.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationUpdateModel$$Parcelable
    implements Parcelable, ParcelWrapper<CheckVersionAuthorizationUpdateModel> {
  private CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel;

  public CheckVersionAuthorizationUpdateModel$$Parcelable(CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel$$0) {
    this.checkVersionAuthorizationUpdateModel = checkVersionAuthorizationUpdateModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(checkVersionAuthorizationUpdateModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // -1 marks an instance not yet written with this map; any other value is emitted alone in
    // place of the whole record.
    int identity$$0 = identityMap$$0.getKey(checkVersionAuthorizationUpdateModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(checkVersionAuthorizationUpdateModel$$1));
      // No field of its own precedes the nested record, so read goes straight from the identity
      // int to the android read.
      CheckVersionAuthorizationAndroidModel$$Parcelable.write(checkVersionAuthorizationUpdateModel$$1.getAndroid(), parcel$$0, flags, identityMap$$0);
    }
  }

  public static CheckVersionAuthorizationUpdateModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    int readInt = parcel$$1.readInt();
    // A known identity refers to an instance that was already read
    if (identityMap$$1.containsKey(readInt)) {
      // A reserved key means the graph loops back to an update still being built, and reading
      // stops with a ParcelerRuntimeException.
      if (identityMap$$1.isReserved(readInt)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckVersionAuthorizationUpdateModel) identityMap$$1.get(readInt);
    } else {
      int identity$$1 = identityMap$$1.reserve();
      CheckVersionAuthorizationUpdateModel checkVersionAuthorizationUpdateModel$$0 = new CheckVersionAuthorizationUpdateModel();
      identityMap$$1.put(identity$$1, checkVersionAuthorizationUpdateModel$$0);
      checkVersionAuthorizationUpdateModel$$0.setAndroid(CheckVersionAuthorizationAndroidModel$$Parcelable.read(parcel$$1, identityMap$$1));
      // Registering the finished instance under the parcel's identity lets a later occurrence of
      // that number return it without another read.
      identityMap$$1.put(readInt, checkVersionAuthorizationUpdateModel$$0);
      return checkVersionAuthorizationUpdateModel$$0;
    }
  }

  @Override
  public CheckVersionAuthorizationUpdateModel getParcel() {
    return checkVersionAuthorizationUpdateModel;
  }

  public static final Parcelable.Creator<CheckVersionAuthorizationUpdateModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationUpdateModel$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationUpdateModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      // Each standalone unparcel starts from an empty identity map, matching writeToParcel.
      return new CheckVersionAuthorizationUpdateModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationUpdateModel$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationUpdateModel$$Parcelable[size];
    }
  };
}
