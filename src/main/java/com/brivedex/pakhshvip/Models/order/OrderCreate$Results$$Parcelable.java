/*
 * Carries OrderCreate.Results through an Android Parcel with Parceler by delegating to the
 * wrappers of its two parts: Factor_details first, then the OrderList order. write and read walk
 * the same sequence with one shared IdentityCollection. A Results nested inside an OrderCreate
 * parcel therefore continues the same identity numbering instead of starting its own.
 */
package com.brivedex.pakhshvip.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import com.brivedex.pakhshvip.Models.BaseModel.OrderList$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","unused"})
public class OrderCreate$Results$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate.Results> {
  private OrderCreate.Results results$$0;

  public OrderCreate$Results$$Parcelable(OrderCreate.Results results) {
    results$$0 = results;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results$$0, parcel, flags, new IdentityCollection());
  }

  public static void write(OrderCreate.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // The key is written before the children so read can register this instance before recursing
      // into them.
      parcel.writeInt(identityMap.put(results));
      // read calls the two part readers in this same order; changing the order on one side only
      // misaligns every value that follows.
      OrderCreate$Factor_details$$Parcelable.write(results.getFactor_details(), parcel, flags, identityMap);
      OrderList$$Parcelable.write(results.getOrder(), parcel, flags, identityMap);
    }
  }

  @Override
  public OrderCreate.Results getParcel() {
    return results$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Results$$Parcelable> CREATOR
      = new Creator<OrderCreate$Results$$Parcelable>() {
    @Override
    public OrderCreate$Results$$Parcelable[] newArray(int size) {
      return new OrderCreate$Results$$Parcelable[size];
    }

    @Override
    public OrderCreate$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static OrderCreate.Results read(Parcel parcel, IdentityCollection identity) {
    int object = parcel.readInt();
    int id;
    if (identity.containsKey(object)) {
      if (identity.isReserved(object)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OrderCreate.Results) identity.get(object);
    }
    id = identity.reserve();
    OrderCreate.Results results;
    results = new OrderCreate.Results();
    // Registering the instance first lets a nested part that refers back to this Results resolve
    // to it during the recursive reads.
    identity.put(id, results);
    results.setFactor_details(OrderCreate$Factor_details$$Parcelable.read(parcel, identity));
    // Reads the order after the factor details, mirroring write.
    results.setOrder(OrderList$$Parcelable.read(parcel, identity));
    identity.put(object, results);
    return results;
  }
}
