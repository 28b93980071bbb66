/*
 * Writes a Favorite.Markets record to a Parcel: an identity key, then every field in declaration
 * order as ints, doubles and strings, with the nested Delivery_cost written in place between
 * minimum_order and packing_cost. read mirrors write step for step and fills a new Markets through
 * its setters. Favorite$Results$$Parcelable calls write and read once per list element with its
 * own IdentityCollection, so a Markets instance listed twice comes back as one shared object.
 */
package com.brivedex.pakhshvip.Models.favorite;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Favorite$Markets$$Parcelable
    implements Parcelable, ParcelWrapper<Favorite.Markets> {
  private Favorite.Markets markets$$0;
  public static final Parcelable.Creator<Favorite$Markets$$Parcelable> CREATOR = new Parcelable.Creator<Favorite$Markets$$Parcelable>() {
    @Override public Favorite$Markets$$Parcelable createFromParcel(Parcel parcel) {
      return new Favorite$Markets$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Favorite$Markets$$Parcelable[] newArray(int size) {
      return new Favorite$Markets$$Parcelable[size];
    }
  };

  public Favorite$Markets$$Parcelable(Favorite.Markets markets$$2) {
    markets$$0 = markets$$2;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(markets$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(Favorite.Markets markets$$1, Parcel parcel, int flags,
      IdentityCollection identity) {
    // A value of -1 means the instance has not been written in this parcel yet; any other value
    // stands in for the whole record.
    int identity$$1 = identity.getKey(markets$$1);
    if (identity$$1 != -1) {
      parcel.writeInt(identity$$1);
    } else {
      // From here on the order of the writes is the wire format. Adding, removing or reordering a
      // write without the same change at the matching read makes every later value land in the
      // wrong setter.
      parcel.writeInt(identity.put(markets$$1));
        parcel.writeInt(markets$$1.getCredit_pay());
        parcel.writeInt(markets$$1.getOnline_pay());
        parcel.writeInt(markets$$1.getDelivery_time_guarantee());
        parcel.writeString(markets$$1.getAddress());
        parcel.writeInt(markets$$1.getIs_favorite());
        parcel.writeString(markets$$1.getCode());
        parcel.writeString(markets$$1.getMap_pic());
        parcel.writeInt(markets$$1.getHave_discount());
        parcel.writeDouble(markets$$1.getLng());
        parcel.writeString(markets$$1.getBrief_description());
        parcel.writeString(markets$$1.getTitle());
        parcel.writeString(markets$$1.getPicture());
        parcel.writeInt(markets$$1.getMinimum_order());
        // This call shares the same IdentityCollection, so a Delivery_cost instance referenced by
        // several markets is written in full once and afterwards only as its key.
        Favorite$Delivery_cost$$Parcelable.write(markets$$1.getDelivery_cost(), parcel, flags, identity);
        parcel.writeInt(markets$$1.getPacking_cost());
        parcel.writeInt(markets$$1.getFollowers_count());
        parcel.writeInt(markets$$1.getWallet_pay());
        parcel.writeString(markets$$1.getPay_type_string());
        parcel.writeInt(markets$$1.getFree_delivery());
        parcel.writeString(markets$$1.getPhone_number());
        parcel.writeInt(markets$$1.getLocal_pay());
        parcel.writeInt(markets$$1.getId());
        parcel.writeInt(markets$$1.getCredit_percent());
        // lat is the last value of the record; whatever follows in the parcel belongs to the
        // caller, such as the next list element.
        parcel.writeDouble(markets$$1.getLat());
    }
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public Favorite.Markets getParcel() {
    return markets$$0;
  }

  public static Favorite.Markets read(Parcel parcel,
     IdentityCollection identity) {
    int identity$$0 = parcel.readInt();
    if (identity.containsKey(identity$$0)) {
      if (identity.isReserved(identity$$0)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Favorite.Markets) identity.get(identity$$0);
    }
    // The slot is reserved before the nested Delivery_cost read so that key numbering matches
    // write, where this record took its key before its Delivery_cost did.
    int identity$$1 = identity.reserve();
    Favorite.Markets markets$$3 = new Favorite.Markets();
    identity.put(identity$$1, markets$$3);
      markets$$3.setCredit_pay(parcel.readInt());
      markets$$3.setOnline_pay(parcel.readInt());
      markets$$3.setDelivery_time_guarantee(parcel.readInt());
      // Parcel.readString returns null for a string written as null, so these fields come back
      // null exactly where they were null.
      markets$$3.setAddress((java.lang.String) parcel.readString());
      markets$$3.setIs_favorite(parcel.readInt());
      markets$$3.setCode((java.lang.String) parcel.readString());
      markets$$3.setMap_pic((java.lang.String) parcel.readString());
      markets$$3.setHave_discount(parcel.readInt());
      markets$$3.setLng(parcel.readDouble());
      markets$$3.setBrief_description((java.lang.String) parcel.readString());
      markets$$3.setTitle((java.lang.String) parcel.readString());
      markets$$3.setPicture((java.lang.String) parcel.readString());
      markets$$3.setMinimum_order(parcel.readInt());
      // This is read at the same position where write emitted it. If it is a back-reference key,
      // the Delivery_cost already rebuilt for an earlier market is returned.
      markets$$3.setDelivery_cost(Favorite$Delivery_cost$$Parcelable.read(parcel, identity));
      markets$$3.setPacking_cost(parcel.readInt());
      markets$$3.setFollowers_count(parcel.readInt());
      markets$$3.setWallet_pay(parcel.readInt());
      markets$$3.setPay_type_string((java.lang.String) parcel.readString());
      markets$$3.setFree_delivery(parcel.readInt());
      markets$$3.setPhone_number((java.lang.String) parcel.readString());
      markets$$3.setLocal_pay(parcel.readInt());
      markets$$3.setId(parcel.readInt());
      markets$$3.setCredit_percent(parcel.readInt());
      markets$$3.setLat(parcel.readDouble());
    // Registering under the key read from the parcel lets later references to this same record
    // resolve to this instance.
    identity.put(identity$$0, markets$$3);
    return markets$$3;
  }
}
