/*
 * Lets an OrderCreate travel through an Android Parcel using the Parceler runtime. writeToParcel
 * starts a fresh IdentityCollection and calls write, which emits an identity int. Only the first
 * time an instance is seen does write go on to emit the nested Results, the success int and the
 * two message strings. CREATOR reverses this through read, which must consume values in exactly
 * the same order. The shared identity map lets repeated references to one object be written once
 * and restored as the same instance.
 */
package com.brivedex.pakhshvip.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","unused"})
public class OrderCreate$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate> {
  private OrderCreate orderCreate$$0;

  public OrderCreate$$Parcelable(OrderCreate orderCreate) {
    orderCreate$$0 = orderCreate;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(orderCreate$$0, parcel, flags, new IdentityCollection());
  }

  // A key of -1 means the object is new to this parcel; otherwise only its existing key is
  // written, as a back-reference, and none of its fields are repeated.
  public static void write(OrderCreate orderCreate, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(orderCreate);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(orderCreate));
      // Results is written with the same identity map, so objects shared between it and other
      // parts of the graph are also written only once.
      OrderCreate$Results$$Parcelable.write(orderCreate.getResults(), parcel, flags, identityMap);
      parcel.writeInt(orderCreate.getSuccess());
      parcel.writeString(orderCreate.getDeveloper_message());
      parcel.writeString(orderCreate.getUser_message());
    }
  }

  @Override
  public OrderCreate getParcel() {
    return orderCreate$$0;
  }

  public static final Parcelable.Creator<OrderCreate$$Parcelable> CREATOR
      = new Creator<OrderCreate$$Parcelable>() {
    @Override
    public OrderCreate$$Parcelable[] newArray(int size) {
      return new OrderCreate$$Parcelable[size];
    }

    @Override
    public OrderCreate$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  // The first int decides the path: a key already present in the map returns that earlier instance
  // without consuming any more values, while an unknown key builds a new object from the values
  // that follow.
  public static OrderCreate read(Parcel parcel, IdentityCollection identity) {
    int object = parcel.readInt();
    int id;
    if (identity.containsKey(object)) {
      if (identity.isReserved(object)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OrderCreate) identity.get(object);
    }
    id = identity.reserve();
    OrderCreate orderCreate;
    orderCreate = new OrderCreate();
    // The empty instance is registered before its fields are read, so nested reads that refer back
    // to it find an entry.
    identity.put(id, orderCreate);
    orderCreate.setResults(OrderCreate$Results$$Parcelable.read(parcel, identity));
    orderCreate.setSuccess(parcel.readInt());
    orderCreate.setDeveloper_message(parcel.readString());
    orderCreate.setUser_message(parcel.readString());
    // Also stored under the key read from the parcel, so later back-references carrying that key
    // return this same instance.
    identity.put(object, orderCreate);
    return orderCreate;
  }
}
