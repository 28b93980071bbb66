/*
 * Serializes OrderCreate.Factor_details to and from an Android Parcel with the Parceler runtime.
 * write puts an identity int and, for an instance not yet seen, writes total discount, total
 * price, total count, received points and payable price in that order. read takes them back in the
 * same order and calls the matching setters. Both sides can share an IdentityCollection with the
 * other order wrappers, so an instance referenced twice is written once and read back as one
 * object.
 */
package com.brivedex.pakhshvip.Models.order;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings({"unchecked","unused"})
public class OrderCreate$Factor_details$$Parcelable
    implements Parcelable, ParcelWrapper<OrderCreate.Factor_details> {
  private OrderCreate.Factor_details factor_details$$0;

  public OrderCreate$Factor_details$$Parcelable(OrderCreate.Factor_details factorDetails) {
    factor_details$$0 = factorDetails;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(factor_details$$0, parcel, flags, new IdentityCollection());
  }

  // When called from the Results wrapper this receives that wrapper's identity map, so its key
  // continues the numbering of the enclosing order rather than starting again.
  public static void write(OrderCreate.Factor_details factorDetails, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(factorDetails);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(factorDetails));
      // The order of these five writes is the wire format: Parcel values carry no names, so
      // swapping two string writes without changing read would silently exchange discount and
      // price.
      parcel.writeString(factorDetails.getTotal_discount());
      parcel.writeString(factorDetails.getTotal_price());
      parcel.writeInt(factorDetails.getTotal_count());
      parcel.writeInt(factorDetails.getTotal_received_points());
      parcel.writeString(factorDetails.getPayable_price());
    }
  }

  @Override
  public OrderCreate.Factor_details getParcel() {
    return factor_details$$0;
  }

  public static final Parcelable.Creator<OrderCreate$Factor_details$$Parcelable> CREATOR
      = new Creator<OrderCreate$Factor_details$$Parcelable>() {
    @Override
    public OrderCreate$Factor_details$$Parcelable[] newArray(int size) {
      return new OrderCreate$Factor_details$$Parcelable[size];
    }

    @Override
    public OrderCreate$Factor_details$$Parcelable createFromParcel(Parcel parcel) {
      return new OrderCreate$Factor_details$$Parcelable(read(parcel, new IdentityCollection()));
    }
  };

  public static OrderCreate.Factor_details read(Parcel parcel, IdentityCollection identity) {
    // For example, if this int matches a key already registered earlier in the same parcel, the
    // earlier Factor_details is returned and the five field values are not read again.
    int object = parcel.readInt();
    int id;
    if (identity.containsKey(object)) {
      if (identity.isReserved(object)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
      return (OrderCreate.Factor_details) identity.get(object);
    }
    id = identity.reserve();
    OrderCreate.Factor_details factor_details;
    // The no-argument constructor plus setters is how the object is rebuilt, so Factor_details
    // must keep both for this wrapper to compile.
    factor_details = new OrderCreate.Factor_details();
    identity.put(id, factor_details);
    factor_details.setTotal_discount(parcel.readString());
    factor_details.setTotal_price(parcel.readString());
    factor_details.setTotal_count(parcel.readInt());
    factor_details.setTotal_received_points(parcel.readInt());
    factor_details.setPayable_price(parcel.readString());
    identity.put(object, factor_details);
    return factor_details;
  }
}
