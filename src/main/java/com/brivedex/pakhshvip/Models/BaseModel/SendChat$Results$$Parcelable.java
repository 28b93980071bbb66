/*
 * Copies a SendChat.Results object, an is_sent int and a ChatMessage, into a Parcel and back.
 * SendChat$$Parcelable calls the static write and read with its own IdentityCollection. A results
 * object or message met twice in one pass is therefore written in full once and as an id
 * afterwards. The wrapper methods start a fresh collection for a standalone results object.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendChat$Results$$Parcelable
    implements Parcelable, ParcelWrapper<com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results>
{

  private com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results results;

  public static final Parcelable.Creator<SendChat$Results$$Parcelable> CREATOR = new Creator<SendChat$Results$$Parcelable>() {


    @Override
    public SendChat$Results$$Parcelable createFromParcel(Parcel parcel) {
      return new SendChat$Results$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SendChat$Results$$Parcelable[] newArray(int size) {
      return new SendChat$Results$$Parcelable[size];
    }
  };

  public SendChat$Results$$Parcelable(com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results results) {
    this.results = results;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(results, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results getParcel() {
    return results;
  }

  /**
   * Writes the id and, on a first sighting, is_sent before the message; read must keep this order.
   */
  public static void write(com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results results, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(results);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(results));
      parcel.writeInt(results.getIs_sent());
      com.brivedex.pakhshvip.Models.BaseModel.ChatMessage$$Parcelable.write(results.getMessage(), parcel, flags, identityMap);
    }
  }

  public static com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    // A known id returns the existing instance, or throws ParcelerRuntimeException if that id is
    // only reserved and has no object yet.
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results) identityMap.get(identity));
    }
    int reservation = identityMap.reserve();
    // The fresh Results starts with is_sent 0 and a null message until the reads below fill them.
    com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results results = new com.brivedex.pakhshvip.Models.BaseModel.SendChat.Results();
    identityMap.put(reservation, results);
    results.setIs_sent(parcel.readInt());
    results.setMessage(com.brivedex.pakhshvip.Models.BaseModel.ChatMessage$$Parcelable.read(parcel, identityMap));
    // Records the instance under the id read from the parcel, so later references in this pass
    // reuse it.
    identityMap.put(identity, results);
    return results;
  }
}
