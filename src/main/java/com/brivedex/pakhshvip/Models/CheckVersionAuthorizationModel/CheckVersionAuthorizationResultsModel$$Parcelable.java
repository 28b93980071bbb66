/*
 * Moves a CheckVersionAuthorizationResultsModel through Android Parcels. It pulls along the nested
 * update, and through it the android details, by calling the other wrappers' static write and read
 * with the same IdentityCollection. The Parcelable entry points start a new collection each time,
 * so back-references only hold within one parcelled value.
 */
package com.brivedex.pakhshvip.Models.CheckVersionAuthorizationModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;

import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckVersionAuthorizationResultsModel$$Parcelable
    implements Parcelable, ParcelWrapper<CheckVersionAuthorizationResultsModel> {
  private CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel;

  public CheckVersionAuthorizationResultsModel$$Parcelable(CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$0) {
    this.checkVersionAuthorizationResultsModel = checkVersionAuthorizationResultsModel$$0;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(checkVersionAuthorizationResultsModel, parcel, flags, new IdentityCollection());
  }

  public static void write(CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$1, Parcel parcel$$0, int flags, IdentityCollection identityMap$$0) {
    // For a fresh results object the parcel receives, in order: its identity, user_login, the
    // update identity, the android identity, last_version, direct_link and market_link. Any object
    // already seen in the same call is replaced by just its identity int.
    int identity$$0 = identityMap$$0.getKey(checkVersionAuthorizationResultsModel$$1);
    if (identity$$0 != -1) {
      parcel$$0.writeInt(identity$$0);
    } else {
      parcel$$0.writeInt(identityMap$$0.put(checkVersionAuthorizationResultsModel$$1));
      parcel$$0.writeInt(checkVersionAuthorizationResultsModel$$1.getUser_login());
      // Passing identityMap on keeps one identity numbering across the whole nested graph.
      CheckVersionAuthorizationUpdateModel$$Parcelable.write(checkVersionAuthorizationResultsModel$$1.getUpdate(), parcel$$0, flags, identityMap$$0);
    }
  }

  public static CheckVersionAuthorizationResultsModel read(Parcel parcel$$1, IdentityCollection identityMap$$1) {
    // The first int decides the branch: a number already in the map resolves to the earlier
    // instance, and anything else starts a new record.
    int readInt = parcel$$1.readInt();
    // A known identity refers to an instance that was already read
    if (identityMap$$1.containsKey(readInt)) {
      if (identityMap$$1.isReserved(readInt)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (CheckVersionAuthorizationResultsModel) identityMap$$1.get(readInt);
    } else {
      int identity$$1 = identityMap$$1.reserve();
      CheckVersionAuthorizationResultsModel checkVersionAuthorizationResultsModel$$0 = new CheckVersionAuthorizationResultsModel();
      identityMap$$1.put(identity$$1, checkVersionAuthorizationResultsModel$$0);
      checkVersionAuthorizationResultsModel$$0.setUser_login(parcel$$1.readInt());
      checkVersionAuthorizationResultsModel$$0.setUpdate(CheckVersionAuthorizationUpdateModel$$Parcelable.read(parcel$$1, identityMap$$1));
      // Also mapping it under the identity taken from the parcel makes later back-references with
      // that number resolve to this object.
      identityMap$$1.put(readInt, checkVersionAuthorizationResultsModel$$0);
      return checkVersionAuthorizationResultsModel$$0;
    }
  }

  @Override
  public CheckVersionAuthorizationResultsModel getParcel() {
    return checkVersionAuthorizationResultsModel;
  }

  public static final Parcelable.Creator<CheckVersionAuthorizationResultsModel$$Parcelable> CREATOR = new Parcelable.Creator<CheckVersionAuthorizationResultsModel$$Parcelable>() {
    @Override
    public CheckVersionAuthorizationResultsModel$$Parcelable createFromParcel(Parcel parcel$$2) {
      // A new IdentityCollection per parcel entry keeps back-references from leaking between
      // separately parcelled values.
      return new CheckVersionAuthorizationResultsModel$$Parcelable(read(parcel$$2, new IdentityCollection()));
    }

    @Override
    public CheckVersionAuthorizationResultsModel$$Parcelable[] newArray(int size) {
      return new CheckVersionAuthorizationResultsModel$$Parcelable[size];
    }
  };
}
