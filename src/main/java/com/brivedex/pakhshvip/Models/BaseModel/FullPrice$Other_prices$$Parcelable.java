/*
 * Wraps FullPrice.Other_prices for parceling: write emits an int key followed by the three int
 * fields general, retailer and wholesaler, and read restores them in that order.
 * FullPrice$$Parcelable calls the static write and read with its own IdentityCollection, so these
 * keys share numbering with the parent. CREATOR and writeToParcel instead start a new collection
 * when the object is parceled on its own.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FullPrice$Other_prices$$Parcelable
    implements Parcelable,
        ParcelWrapper<FullPrice.Other_prices>
{
    private FullPrice.Other_prices otherPrices$$0;
    public static final Parcelable.Creator<FullPrice$Other_prices$$Parcelable> CREATOR
        = new Parcelable.Creator<FullPrice$Other_prices$$Parcelable>() {
                @Override
          public FullPrice$Other_prices$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new FullPrice$Other_prices$$Parcelable(read(parcel$$0, new IdentityCollection()));
          }

                @Override
          public FullPrice$Other_prices$$Parcelable[] newArray(int size) {
            return new FullPrice$Other_prices$$Parcelable[size];
          }
        }
    ;

    public FullPrice$Other_prices$$Parcelable(FullPrice.Other_prices FullPrice$Other_prices$$2) {
    this.otherPrices$$0 = FullPrice$Other_prices$$2;
    }

          public void writeToParcel(Parcel parcel$$1, int flags) {
    write(otherPrices$$0, parcel$$1, flags, new IdentityCollection());
    }

  public static void write(FullPrice.Other_prices FullPrice$Other_prices$$4, Parcel parcel$$5, final int flags$$0, final IdentityCollection context$$0) {
    int identity$$0 = context$$0.getKey(FullPrice$Other_prices$$4);
    if (identity$$0 != -1) {
      parcel$$5.writeInt(identity$$0);
      return;
    }
    // put stores the instance and returns the key written here, which read later uses to recognise
    // repeats.
    parcel$$5.writeInt(context$$0.put(FullPrice$Other_prices$$4));
    // Three ints follow the key. read must take them in this same order (general, retailer,
    // wholesaler), or the values land in the wrong fields.
    parcel$$5.writeInt(FullPrice$Other_prices$$4.getGeneral());
    parcel$$5.writeInt(FullPrice$Other_prices$$4.getRetailer());
    parcel$$5.writeInt(FullPrice$Other_prices$$4.getWholesaler());
  }

        @Override
  public int describeContents() {
    return 0;
  }

        @Override
  public FullPrice.Other_prices getParcel() {
    return otherPrices$$0;
  }

  public static FullPrice.Other_prices read(Parcel parcel$$6, final IdentityCollection context$$1) {
    int identity$$1 = parcel$$6.readInt();
    // A key seen before yields the earlier instance instead of reading fields, because write
    // emitted only the key for a repeat.
    if (context$$1.containsKey(identity$$1)) {
      if (context$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FullPrice.Other_prices) context$$1.get(identity$$1);
    }
    FullPrice.Other_prices fullPrice$Other_prices$$1;
    // As in the other readers, the slot is taken and filled before the fields are read, so a
    // reference back to this object during reading would find it.
    int reservation$$0 = context$$1.reserve();
    fullPrice$Other_prices$$1 = new FullPrice.Other_prices();
    context$$1.put(reservation$$0, fullPrice$Other_prices$$1);
    fullPrice$Other_prices$$1.setGeneral(parcel$$6.readInt());
    fullPrice$Other_prices$$1.setRetailer(parcel$$6.readInt());
    fullPrice$Other_prices$$1.setWholesaler(parcel$$6.readInt());
    context$$1.put(identity$$1, fullPrice$Other_prices$$1);
    return fullPrice$Other_prices$$1;
  }
}
