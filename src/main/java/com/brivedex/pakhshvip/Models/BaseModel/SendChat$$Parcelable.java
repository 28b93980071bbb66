/*
 * Copies a SendChat object into a Parcel and back. Its results object goes through
 * SendChat$Results$$Parcelable, followed by the success int and the developer and user message
 * strings that SendChat inherits from its base response type. write and read follow the same id
 * scheme and field order. One IdentityCollection per top-level call is shared with the nested
 * results.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class SendChat$$Parcelable
    implements Parcelable, ParcelWrapper<com.brivedex.pakhshvip.Models.BaseModel.SendChat>
{

  private com.brivedex.pakhshvip.Models.BaseModel.SendChat sendChat;

  public static final Parcelable.Creator<SendChat$$Parcelable> CREATOR = new Creator<SendChat$$Parcelable>() {


    @Override
    public SendChat$$Parcelable createFromParcel(Parcel parcel) {
      return new SendChat$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public SendChat$$Parcelable[] newArray(int size) {
      return new SendChat$$Parcelable[size];
    }
  };

  public SendChat$$Parcelable(com.brivedex.pakhshvip.Models.BaseModel.SendChat sendChat) {
    this.sendChat = sendChat;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(sendChat, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public com.brivedex.pakhshvip.Models.BaseModel.SendChat getParcel() {
    return sendChat;
  }

  /**
   * A SendChat already written in this pass emits only its id. Otherwise the id is registered
   * before results is written, so a reference back to it from inside results stays a single id.
   */
  public static void write(com.brivedex.pakhshvip.Models.BaseModel.SendChat sendChat, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(sendChat);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      parcel.writeInt(identityMap.put(sendChat));
      com.brivedex.pakhshvip.Models.BaseModel.SendChat$Results$$Parcelable.write(sendChat.getResults(), parcel, flags, identityMap);
      parcel.writeInt(sendChat.getSuccess());
      parcel.writeString(sendChat.getDeveloper_message());
      parcel.writeString(sendChat.getUser_message());
    }
  }

  public static com.brivedex.pakhshvip.Models.BaseModel.SendChat read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brivedex.pakhshvip.Models.BaseModel.SendChat) identityMap.get(identity));
    }
    // The new instance is registered before results is read, so nested records that refer back to
    // it resolve to this object.
    int reservation = identityMap.reserve();
    com.brivedex.pakhshvip.Models.BaseModel.SendChat sendChat = new com.brivedex.pakhshvip.Models.BaseModel.SendChat();
    identityMap.put(reservation, sendChat);
    sendChat.setResults(com.brivedex.pakhshvip.Models.BaseModel.SendChat$Results$$Parcelable.read(parcel, identityMap));
    // Reads success and then the two strings in the order write emitted them; changing either side
    // alone shifts every later value.
    sendChat.setSuccess(parcel.readInt());
    sendChat.setDeveloper_message(parcel.readString());
    sendChat.setUser_message(parcel.readString());
    identityMap.put(identity, sendChat);
    return sendChat;
  }
}
