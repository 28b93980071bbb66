/*
 * Wraps FullPrice.Volumetric for parceling: write emits an int key, then tax_amount as an int and
 * six doubles, and read restores them in the same sequence. It serves both as a standalone
 * Parcelable, through CREATOR and writeToParcel, and as the nested writer and reader that
 * FullPrice$$Parcelable calls with a shared IdentityCollection.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FullPrice$Volumetric$$Parcelable
    implements Parcelable,
        ParcelWrapper<FullPrice.Volumetric>
{
    private FullPrice.Volumetric volumetric$$0;
    public static final Parcelable.Creator<FullPrice$Volumetric$$Parcelable> CREATOR
        = new Parcelable.Creator<FullPrice$Volumetric$$Parcelable>() {
                @Override
          public FullPrice$Volumetric$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new FullPrice$Volumetric$$Parcelable(read(parcel$$0, new IdentityCollection()));
          }

                @Override
          public FullPrice$Volumetric$$Parcelable[] newArray(int size) {
            return new FullPrice$Volumetric$$Parcelable[size];
          }
        }
    ;

    public FullPrice$Volumetric$$Parcelable(FullPrice.Volumetric FullPrice$Volumetric$$2) {
    this.volumetric$$0 = FullPrice$Volumetric$$2;
    }

          public void writeToParcel(Parcel parcel$$1, int flags) {
    write(volumetric$$0, parcel$$1, flags, new IdentityCollection());
    }

  public static void write(FullPrice.Volumetric FullPrice$Volumetric$$4, Parcel parcel$$5, final int flags$$0, final IdentityCollection context$$0) {
    // The check below treats -1 as an unseen instance. Any other key means this Volumetric was
    // already written into this parcel, so only that key is emitted.
    int identity$$0 = context$$0.getKey(FullPrice$Volumetric$$4);
    if (identity$$0 != -1) {
      parcel$$5.writeInt(identity$$0);
      return;
    }
    parcel$$5.writeInt(context$$0.put(FullPrice$Volumetric$$4));
    // tax_amount goes out as an int while the rest are doubles. The read side must use readInt for
    // it and readDouble for the other six, or every later value shifts. For example, the body
    // after the key is 4 bytes plus 6 × 8 bytes, 52 bytes in all.
    parcel$$5.writeInt(FullPrice$Volumetric$$4.getTax_amount());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getTax_percent());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getSale_price_with_tax_and_discount());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getSale_price_with_discount());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getDiscount_threshold());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getDiscount_amount());
    parcel$$5.writeDouble(FullPrice$Volumetric$$4.getDiscount_percent());
  }

        @Override
  public int describeContents() {
    return 0;
  }

        @Override
  public FullPrice.Volumetric getParcel() {
    return volumetric$$0;
  }

  public static FullPrice.Volumetric read(Parcel parcel$$6, final IdentityCollection context$$1) {
    int identity$$1 = parcel$$6.readInt();
    // A repeated key returns the earlier instance. A key still marked reserved names an object
    // that has not been finished, so reading stops with ParcelerRuntimeException.
    if (context$$1.containsKey(identity$$1)) {
      if (context$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FullPrice.Volumetric) context$$1.get(identity$$1);
    }
    FullPrice.Volumetric fullPrice$Volumetric$$1;
    int reservation$$0 = context$$1.reserve();
    fullPrice$Volumetric$$1 = new FullPrice.Volumetric();
    context$$1.put(reservation$$0, fullPrice$Volumetric$$1);
    // These reads mirror the write order exactly: one int, then six doubles in the same field
    // sequence.
    fullPrice$Volumetric$$1.setTax_amount(parcel$$6.readInt());
    fullPrice$Volumetric$$1.setTax_percent(parcel$$6.readDouble());
    fullPrice$Volumetric$$1.setSale_price_with_tax_and_discount(parcel$$6.readDouble());
    fullPrice$Volumetric$$1.setSale_price_with_discount(parcel$$6.readDouble());
    fullPrice$Volumetric$$1.setDiscount_threshold(parcel$$6.readDouble());
    fullPrice$Volumetric$$1.setDiscount_amount(parcel$$6.readDouble());
    fullPrice$Volumetric$$1.setDiscount_percent(parcel$$6.readDouble());
    // The finished instance is stored under the key from the parcel, so later repeats resolve to
    // it.
    context$$1.put(identity$$1, fullPrice$Volumetric$$1);
    return fullPrice$Volumetric$$1;
  }
}
