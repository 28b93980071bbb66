/*
 * Moves a FullPrice between Android parcels by wrapping it as a Parcelable and writing or reading
 * its fields in one fixed sequence. write records each object's int key in an IdentityCollection
 * and passes other_prices and volumetric, with that same collection, to the static writers of
 * FullPrice$Other_prices$$Parcelable and FullPrice$Volumetric$$Parcelable. read walks the parcel
 * in the same sequence and rebuilds the nested objects through their read methods. A parcel
 * carries no field names, so both sides must list the fields in matching order and type.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

@SuppressWarnings("unchecked")
public class FullPrice$$Parcelable
    implements Parcelable,
        ParcelWrapper<FullPrice>
{
    private FullPrice fullPrice$$0;
    /**
     * Android looks this field up by the name CREATOR when unparceling. Each createFromParcel
     * starts a fresh IdentityCollection, so keys never carry over between separate parcels.
     */
    public static final Parcelable.Creator<FullPrice$$Parcelable> CREATOR
        = new Parcelable.Creator<FullPrice$$Parcelable>() {
                @Override
          public FullPrice$$Parcelable createFromParcel(Parcel parcel$$0) {
            return new FullPrice$$Parcelable(read(parcel$$0, new IdentityCollection()));
          }

                @Override
          public FullPrice$$Parcelable[] newArray(int size) {
            return new FullPrice$$Parcelable[size];
          }
        }
    ;

    public FullPrice$$Parcelable(FullPrice FullPrice$$2) {
    this.fullPrice$$0 = FullPrice$$2;
    }

          /**
           * This also starts a fresh IdentityCollection, so the keys written here count only
           * within this one parcel.
           */
          public void writeToParcel(Parcel parcel$$1, int flags) {
    write(fullPrice$$0, parcel$$1, flags, new IdentityCollection());
    }

  /**
   * An instance already in the collection is written as its int key alone. Otherwise the new key
   * goes first and the fields follow, so an object met twice costs a single int the second time.
   */
  public static void write(FullPrice FullPrice$$4, Parcel parcel$$5, final int flags$$0, final IdentityCollection context$$0) {
    int identity$$0 = context$$0.getKey(FullPrice$$4);
    if (identity$$0 != -1) {
      parcel$$5.writeInt(identity$$0);
      return;
    }
    parcel$$5.writeInt(context$$0.put(FullPrice$$4));
    // The nested writers get the same collection, so their keys share this object's numbering.
    FullPrice$Other_prices$$Parcelable.write(FullPrice$$4.getOther_prices(), parcel$$5, flags$$0, context$$0);
    parcel$$5.writeString(FullPrice$$4.getTax_amount());
    parcel$$5.writeInt(FullPrice$$4.getTax_percent());
    parcel$$5.writeString(FullPrice$$4.getSale_price_with_tax_and_discount());
    parcel$$5.writeString(FullPrice$$4.getSale_price_with_discount());
    parcel$$5.writeString(FullPrice$$4.getPacking_cost());
    FullPrice$Volumetric$$Parcelable.write(FullPrice$$4.getVolumetric(), parcel$$5, flags$$0, context$$0);
    parcel$$5.writeString(FullPrice$$4.getDiscount_amount());
    parcel$$5.writeString(FullPrice$$4.getBox_price());
    parcel$$5.writeString(FullPrice$$4.getBuy_price());
    parcel$$5.writeDouble(FullPrice$$4.getDiscount_percent());
    parcel$$5.writeString(FullPrice$$4.getSale_price());
  }

        @Override
  public int describeContents() {
    return 0;
  }

        @Override
  public FullPrice getParcel() {
    return fullPrice$$0;
  }

  /**
   * The leading int is read first. A key already in the collection returns the stored instance,
   * because write emitted no fields for a repeat. A key still marked reserved stops the read with
   * ParcelerRuntimeException.
   */
  public static FullPrice read(Parcel parcel$$6, final IdentityCollection context$$1) {
    int identity$$1 = parcel$$6.readInt();
    if (context$$1.containsKey(identity$$1)) {
      if (context$$1.isReserved(identity$$1)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (FullPrice) context$$1.get(identity$$1);
    }
    FullPrice fullPrice$$1;
    // The empty instance is registered before any field is read, so nested reads that point back
    // to this key get this same object.
    int reservation$$0 = context$$1.reserve();
    fullPrice$$1 = new FullPrice();
    context$$1.put(reservation$$0, fullPrice$$1);
    fullPrice$$1.setOther_prices(FullPrice$Other_prices$$Parcelable.read(parcel$$6, context$$1));
    fullPrice$$1.setTax_amount(parcel$$6.readString());
    fullPrice$$1.setTax_percent(parcel$$6.readInt());
    fullPrice$$1.setSale_price_with_tax_and_discount(parcel$$6.readString());
    fullPrice$$1.setSale_price_with_discount(parcel$$6.readString());
    fullPrice$$1.setPacking_cost(parcel$$6.readString());
    fullPrice$$1.setVolumetric(FullPrice$Volumetric$$Parcelable.read(parcel$$6, context$$1));
    fullPrice$$1.setDiscount_amount(parcel$$6.readString());
    fullPrice$$1.setBox_price(parcel$$6.readString());
    fullPrice$$1.setBuy_price(parcel$$6.readString());
    fullPrice$$1.setDiscount_percent(parcel$$6.readDouble());
    fullPrice$$1.setSale_price(parcel$$6.readString());
    // The finished object is stored under the key read from the parcel, so later occurrences of
    // that key in this parcel return it.
    context$$1.put(identity$$1, fullPrice$$1);
    return fullPrice$$1;
  }
}
