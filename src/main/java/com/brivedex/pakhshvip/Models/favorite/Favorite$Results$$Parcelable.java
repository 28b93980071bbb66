/*
 * Writes a Favorite.Results to a Parcel: its identity key, then the markets list as a size
 * followed by each element through Favorite$Markets$$Parcelable, then count. A null list is
 * written as size -1 and read back as null. An empty list is written as size 0 and comes back as
 * an empty ArrayList, so null and empty stay distinct.
 */
package com.brivedex.pakhshvip.Models.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Favorite$Results$$Parcelable
    implements Parcelable, ParcelWrapper<Favorite.Results> {
  private Favorite.Results results$$0;
  public static final Parcelable.Creator<Favorite$Results$$Parcelable> CREATOR = new Parcelable.Creator<Favorite$Results$$Parcelable>() {
    @Override public Favorite$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new Favorite$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Favorite$Results$$Parcelable[] newArray(int size) {
      return new Favorite$Results$$Parcelable[size];
    }
  };

  public Favorite$Results$$Parcelable(Favorite.Results results$$2) {
    results$$0 = results$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Favorite.Results results, Parcel parcel, int flags,
      IdentityCollection identity) {
    int identity$$1 = identity.getKey(results);
    if (identity$$1 != -1) {
      parcel.writeInt(identity$$1);
    } else {
      parcel.writeInt(identity.put(results));
        if (results.getMarkets() == null) {
            parcel.writeInt(-1);
        } else {
            // For example, a list of three markets writes 3 followed by three Markets records.
            // Each record is its key plus its fields, or only its key if that instance was already
            // written in this parcel.
            parcel.writeInt(results.getMarkets().size());
            for (Favorite.Markets markets : results.getMarkets()) {
              Favorite$Markets$$Parcelable.write(markets, parcel, flags, identity);
            }
        }
        // count is written after all the elements, so read must use up the whole list before it
        // reads count. count is stored as given and is never checked against the list size.
        parcel.writeInt(results.getCount());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Favorite.Results getParcel() {
    return results$$0;
  }

  public static Favorite.Results read(Parcel parcel,
     IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Favorite.Results) identity.get(identity$$0);
    }
    int identity$$1 = identity.reserve();
    Favorite.Results results$$3 = new Favorite.Results();
    identity.put(identity$$1, results$$3);
      // a negative size marks a null list
      int size$$0 = parcel.readInt();
      java.util.List<com.brivedex.pakhshvip.Models.favorite.Favorite.Markets> list$$0;
      int nextInt$$1;
      if (size$$0 < 0) {
        list$$0 = null;
      } else {
        // The capacity comes straight from the size in the parcel, and elements are appended in
        // parcel order, so the list order is kept.
        list$$0 = new ArrayList<com.brivedex.pakhshvip.Models.favorite.Favorite.Markets>(size$$0);
        for (nextInt$$1 = 0;nextInt$$1 < size$$0; nextInt$$1++) {
          com.brivedex.pakhshvip.Models.favorite.Favorite.Markets element$$0;
            // Every element shares the identity map, so a repeated Markets reference yields the
            // same object twice in the list.
            element$$0 = Favorite$Markets$$Parcelable.read(parcel, identity);
          list$$0.add(element$$0);
        }
      }
     
      results$$3.setMarkets(list$$0);
      results$$3.setCount(parcel.readInt());
    identity.put(identity$$0, results$$3);
    return results$$3;
  }

}
