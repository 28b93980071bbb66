/*
 * Converts a Markets object to and from an Android Parcel, along with its nested city,
 * delivery-duration, work-hour, product, image and contact objects. Each property is written in a
 * fixed sequence and read back in that same sequence. One IdentityCollection is passed through
 * every nested write and read call, so an object reached more than once is serialized in full only
 * the first time and after that only as its integer key. The wrapper instance holds one Markets
 * for the Parcelable contract, while the static write and read methods do the work and are what
 * other wrappers call for nested values.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

import java.util.ArrayList;
import java.util.List;

public class Markets$$Parcelable
    implements Parcelable, ParcelWrapper<Markets>
{
  /**
   * The wrapped model: writeToParcel serializes it and getParcel returns it; when the wrapper
   * comes from CREATOR it is the freshly rebuilt instance.
   */
  private Markets markets;

  public static final Parcelable.Creator<Markets$$Parcelable> CREATOR = new Parcelable.Creator<Markets$$Parcelable>() {

    @Override public Markets$$Parcelable createFromParcel(Parcel parcel) {
      // Each top-level unparcel starts from an empty identity map, so the keys it reads are
      // numbered the same way the writer numbered them.
      return new Markets$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override public Markets$$Parcelable[] newArray(int size) {
      return new Markets$$Parcelable[size];
    }
  };

  public Markets$$Parcelable(Markets markets) {
    this.markets = markets;
  }

  @Override public void writeToParcel(Parcel parcel, int flags) {
    // A fresh identity map for each top-level write matches the fresh map CREATOR uses, which
    // keeps writer and reader key numbering in step.
    write(markets, parcel, flags, new IdentityCollection());
  }

  /**
   * Emits either just the key of an object already written through this map, or a new key followed
   * by every property. The field order here must match read exactly, because the parcel carries no
   * field names and one swapped line would shift every later value.
   */
  public static void write(Markets markets, Parcel parcel, int flags, IdentityCollection identityMap) {
    int identity = identityMap.getKey(markets);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // put assigns the next key and records the market before its children are written, so a
      // child pointing back to this market is written as its key instead of recursing.
      parcel.writeInt(identityMap.put(markets));
      parcel.writeInt(markets.getCredit_pay());
      parcel.writeInt(markets.getDelivery_time_guarantee());
      parcel.writeInt(markets.getIs_favorite());
      parcel.writeString(markets.getMap_pic());
      parcel.writeInt(markets.getHave_delivery());
      parcel.writeInt(markets.getDistance());
      CityBase$$Parcelable.write(markets.getCity(), parcel, flags, identityMap);
      parcel.writeString(markets.getCatalog());
      parcel.writeString(markets.getIcon());
      parcel.writeInt(markets.getProducts_count());
      parcel.writeString(markets.getDescription());
      parcel.writeInt(markets.getDistance_to());
      parcel.writeString(markets.getTitle());
      // A list is written as -1 when null, otherwise as its size followed by each element's
      // record. For example, two products give 2 and then two Products records, and an empty list
      // gives just 0, so read can tell null from empty.
      if (markets.getProducts() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(markets.getProducts().size());
        for (Products products : markets.getProducts()) {
          // Because the same identity map is passed, a Products instance that occurs twice in the
          // list is written in full once and as a bare key the second time.
          Products$$Parcelable.write(products, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(markets.getCapacity());
      parcel.writeString(markets.getCover());
      parcel.writeInt(markets.getMinimum_order());
      parcel.writeInt(markets.getScore());
      parcel.writeString(markets.getPay_type_string());
      parcel.writeInt(markets.getFree_delivery());
      parcel.writeInt(markets.getId());
      parcel.writeInt(markets.getDelivery_cost_from());
      parcel.writeString(markets.getBarcode());
      Literal$$Parcelable.write(markets.getDelivery_duration(), parcel, flags, identityMap);
      parcel.writeString(markets.getUnique_code());
      parcel.writeDouble(markets.getLat());
      parcel.writeString(markets.getEmail());
      if (markets.getImages() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(markets.getImages().size());
        for (Images images : markets.getImages()) {
          Images$$Parcelable.write(images, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(markets.getOnline_pay());
      parcel.writeString(markets.getWebsite());
      parcel.writeString(markets.getAddress());
      parcel.writeDouble(markets.getLng());
      parcel.writeString(markets.getBrief_description());
      parcel.writeString(markets.getTelegram());
      if (markets.getMore_contact() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(markets.getMore_contact().size());
        for (MoreContact moreContact : markets.getMore_contact()) {
          MoreContact$$Parcelable.write(moreContact, parcel, flags, identityMap);
        }
      }
      parcel.writeInt(markets.getDelivery_cost_to());
      parcel.writeInt(markets.getPacking_cost());
      parcel.writeString(markets.getPhone());
      parcel.writeInt(markets.getComments_count());
      parcel.writeInt(markets.getVerbal_reference());
      parcel.writeInt(markets.getFollowers_count());
      parcel.writeInt(markets.getWallet_pay());
      parcel.writeString(markets.getService_area());
      parcel.writeInt(markets.getLocal_pay());
      parcel.writeInt(markets.getCustomer_discount_percent());
      parcel.writeInt(markets.getCredit_percent());
      Markets$Today_work_hour$$Parcelable.write(markets.getToday_work_hour(), parcel, flags, identityMap);
      parcel.writeInt(markets.getDistance_from());
    }
  }

  /**
   * Reads the leading key. A key already seen returns the earlier instance; otherwise a new
   * Markets is built and every property is set in the order write produced them.
   */
  public static Markets read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A key that is still only reserved means an object is wanted while it is still being built,
      // so reading stops with an exception.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return (Markets) identityMap.get(identity);
    }
    // The empty market is registered under its reserved key before any nested read, so a nested
    // reference back to it resolves to this same object instead of tripping the loop check.
    int reservation = identityMap.reserve();
    Markets markets = new Markets();
    identityMap.put(reservation, markets);
    markets.setCredit_pay(parcel.readInt());
    markets.setDelivery_time_guarantee(parcel.readInt());
    markets.setIs_favorite(parcel.readInt());
    markets.setMap_pic(parcel.readString());
    markets.setHave_delivery(parcel.readInt());
    markets.setDistance(parcel.readInt());
    markets.setCity(CityBase$$Parcelable.read(parcel, identityMap));
    markets.setCatalog(parcel.readString());
    markets.setIcon(parcel.readString());
    markets.setProducts_count(parcel.readInt());
    markets.setDescription(parcel.readString());
    markets.setDistance_to(parcel.readInt());
    markets.setTitle(parcel.readString());
    List<Products> products;
    int products_size = parcel.readInt();
    // A negative count is write's null marker, so the property becomes null rather than an empty
    // list; a count of 0 yields an empty list.
    if (products_size < 0) {
      products = null;
    } else {
      products = new ArrayList<Products>(products_size);
      for (int i = 0; i < products_size; i++) {
        products.add(Products$$Parcelable.read(parcel, identityMap));
      }

    }
    markets.setProducts(products);
    markets.setCapacity(parcel.readInt());
    markets.setCover(parcel.readString());
    markets.setMinimum_order(parcel.readInt());
    markets.setScore(parcel.readInt());
    markets.setPay_type_string(parcel.readString());
    markets.setFree_delivery(parcel.readInt());
    markets.setId(parcel.readInt());
    markets.setDelivery_cost_from(parcel.readInt());
    markets.setBarcode(parcel.readString());
    markets.setDelivery_duration(Literal$$Parcelable.read(parcel, identityMap));
    markets.setUnique_code(parcel.readString());
    markets.setLat(parcel.readDouble());
    markets.setEmail(parcel.readString());
    List<Images> images;
    int images_size = parcel.readInt();
    if (images_size < 0) {
      images = null;
    } else {
      images = new ArrayList<Images>(images_size);
      for (int i = 0; i < images_size; i++) {
        images.add(Images$$Parcelable.read(parcel, identityMap));
      }

    }
    markets.setImages(images);
    markets.setOnline_pay(parcel.readInt());
    markets.setWebsite(parcel.readString());
    markets.setAddress(parcel.readString());
    markets.setLng(parcel.readDouble());
    markets.setBrief_description(parcel.readString());
    markets.setTelegram(parcel.readString());
    List<MoreContact> moreContact;
    int moreContact_size = parcel.readInt();
    if (moreContact_size < 0) {
      moreContact = null;
    } else {
      moreContact = new ArrayList<MoreContact>(moreContact_size);
      for (int i = 0; i < moreContact_size; i++) {
        moreContact.add(MoreContact$$Parcelable.read(parcel, identityMap));
      }

    }
    markets.setMore_contact(moreContact);
    markets.setDelivery_cost_to(parcel.readInt());
    markets.setPacking_cost(parcel.readInt());
    markets.setPhone(parcel.readString());
    markets.setComments_count(parcel.readInt());
    markets.setVerbal_reference(parcel.readInt());
    markets.setFollowers_count(parcel.readInt());
    markets.setWallet_pay(parcel.readInt());
    markets.setService_area(parcel.readString());
    markets.setLocal_pay(parcel.readInt());
    markets.setCustomer_discount_percent(parcel.readInt());
    markets.setCredit_percent(parcel.readInt());
    markets.setToday_work_hour(Markets$Today_work_hour$$Parcelable.read(parcel, identityMap));
    markets.setDistance_from(parcel.readInt());
    // Also registers the finished instance under the key read from the parcel, so later references
    // carrying that key return it.
    identityMap.put(identity, markets);
    return markets;
  }

  @Override public int describeContents() {
    return 0;
  }

  @Override public Markets getParcel() {
    return markets;
  }
}
