/*
 * Copies a Products object, with the objects it holds, into an Android Parcel and back.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection and hand off to the static
 * write and read. Other wrappers can call write and read directly with their own collection when a
 * Products sits inside another object. Each object is written in full once, and later occurrences
 * are written as its id only, so shared references come back as one instance. read must consume
 * values in exactly the order write emits them.
 */
package com.brivedex.pakhshvip.Models.BaseModel;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Products$$Parcelable
    implements Parcelable, ParcelWrapper<com.brivedex.pakhshvip.Models.BaseModel.Products>
{

  /**
   * Wrapped instance, stored as given by the constructor and returned unchanged by getParcel.
   */
  private com.brivedex.pakhshvip.Models.BaseModel.Products products;

  /**
   * Android uses this to rebuild the wrapper. Each createFromParcel call starts with an empty
   * IdentityCollection, so ids are only shared within one top-level read.
   */
  public static final Parcelable.Creator<Products$$Parcelable> CREATOR = new Creator<Products$$Parcelable>() {


    @Override
    public Products$$Parcelable createFromParcel(Parcel parcel) {
      return new Products$$Parcelable(read(parcel, new IdentityCollection()));
    }

    @Override
    public Products$$Parcelable[] newArray(int size) {
      return new Products$$Parcelable[size];
    }
  };

  public Products$$Parcelable(com.brivedex.pakhshvip.Models.BaseModel.Products products) {
    this.products = products;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    write(products, parcel, flags, new IdentityCollection());
  }

  @Override
  public int describeContents() {
    // No file descriptors are written, so no content flags are set.
    return 0;
  }

  @Override
  public com.brivedex.pakhshvip.Models.BaseModel.Products getParcel() {
    return products;
  }

  /**
   * Writes one Products record. The leading int is the object's id in identityMap: an object
   * already seen writes only that id and stops, while a new one is followed by all its fields.
   * Nested objects go through their own wrappers with the same map.
   */
  public static void write(com.brivedex.pakhshvip.Models.BaseModel.Products products, Parcel parcel, int flags, IdentityCollection identityMap) {
    // getKey yields -1 for an object not yet written in this pass.
    int identity = identityMap.getKey(products);
    if (identity != -1) {
      parcel.writeInt(identity);
    } else {
      // Registering before the fields means a nested object that points back to this product
      // writes just the id instead of recursing without end.
      parcel.writeInt(identityMap.put(products));
      // Field order from here down is the wire format. Adding, removing or reordering a line here
      // needs the same change in read.
      com.brivedex.pakhshvip.Models.BaseModel.CountUnit$$Parcelable.write(products.getBox_count_unit(), parcel, flags, identityMap);
      parcel.writeString(products.getCatalog());
      parcel.writeString(products.getCreated_at());
      parcel.writeString(products.getDescription());
      parcel.writeInt(products.getTax_included());
      parcel.writeString(products.getCover());
      parcel.writeString(products.getSale_date());
      parcel.writeInt(products.getCount_in_box());
      parcel.writeInt(products.getRemain_days());
      parcel.writeInt(((int) products.getId()));
      parcel.writeString(products.getPallet_code());
      parcel.writeString(products.getUnique_code());
      // Booleans travel as 1 or 0, and read turns them back with == 1.
      parcel.writeInt((products.isSelected() ? 1 : 0));
      com.brivedex.pakhshvip.Models.BaseModel.ProductGroup$$Parcelable.write(products.getGroup(), parcel, flags, identityMap);
      parcel.writeString(products.getProduct_model());
      parcel.writeInt(products.getExisting_number());
      // A null list is marked with -1 so it stays distinct from an empty list, which writes 0. For
      // example, two images write 2 followed by two Images records; if both entries are the same
      // instance, the second is just its id.
      if (products.getImages() == null) {
        parcel.writeInt(-1);
      } else {
        parcel.writeInt(products.getImages().size());
        for (com.brivedex.pakhshvip.Models.BaseModel.Images images : products.getImages()) {
          com.brivedex.pakhshvip.Models.BaseModel.Images$$Parcelable.write(images, parcel, flags, identityMap);
        }
      }
      parcel.writeInt((products.isCbSelected() ? 1 : 0));
      parcel.writeInt(products.getIs_visible());
      parcel.writeInt(products.getIs_active());
      parcel.writeString(products.getBrief_description());
      parcel.writeInt(products.getCount());
      parcel.writeString(products.getKey_words());
      parcel.writeInt(products.getPriority());
      com.brivedex.pakhshvip.Models.BaseModel.Markets$$Parcelable.write(products.getMarket(), parcel, flags, identityMap);
      parcel.writeString(products.getExpire_date());
      parcel.writeInt(products.getIs_offer());
      parcel.writeString(products.getName());
      com.brivedex.pakhshvip.Models.BaseModel.CountUnit$$Parcelable.write(products.getCount_unit(), parcel, flags, identityMap);
      com.brivedex.pakhshvip.Models.BaseModel.FullPrice$$Parcelable.write(products.getFull_price(), parcel, flags, identityMap);
      parcel.writeString(products.getCustomer());
      com.brivedex.pakhshvip.Models.BaseModel.Status$$Parcelable.write(products.getStatus(), parcel, flags, identityMap);
    }
  }

  /**
   * Rebuilds a Products record, mirroring write step by step. A known id returns the instance
   * already built in this pass, so shared references come back shared.
   */
  public static com.brivedex.pakhshvip.Models.BaseModel.Products read(Parcel parcel, IdentityCollection identityMap) {
    int identity = parcel.readInt();
    if (identityMap.containsKey(identity)) {
      // A known id that is only reserved, with no object stored yet, cannot be resolved, so
      // reading stops with ParcelerRuntimeException.
      if (identityMap.isReserved(identity)) {
        throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((com.brivedex.pakhshvip.Models.BaseModel.Products) identityMap.get(identity));
    }
    // The empty product is stored under a fresh reservation before its fields are read. Any nested
    // record that refers back to it by id then gets this same object.
    int reservation = identityMap.reserve();
    com.brivedex.pakhshvip.Models.BaseModel.Products products = new com.brivedex.pakhshvip.Models.BaseModel.Products();
    identityMap.put(reservation, products);
    products.setBox_count_unit(com.brivedex.pakhshvip.Models.BaseModel.CountUnit$$Parcelable.read(parcel, identityMap));
    products.setCatalog(parcel.readString());
    products.setCreated_at(parcel.readString());
    products.setDescription(parcel.readString());
    products.setTax_included(parcel.readInt());
    products.setCover(parcel.readString());
    products.setSale_date(parcel.readString());
    products.setCount_in_box(parcel.readInt());
    products.setRemain_days(parcel.readInt());
    products.setId(parcel.readInt());
    products.setPallet_code(parcel.readString());
    products.setUnique_code(parcel.readString());
    products.setSelected(parcel.readInt() == 1);
    products.setGroup(com.brivedex.pakhshvip.Models.BaseModel.ProductGroup$$Parcelable.read(parcel, identityMap));
    products.setProduct_model(parcel.readString());
    products.setExisting_number(parcel.readInt());
    int imageCount = parcel.readInt();
    java.util.List<com.brivedex.pakhshvip.Models.BaseModel.Images> images;
    // Any negative count, as written for a null list, restores null; 0 gives an empty ArrayList.
    if (imageCount < 0) {
      images = null;
    } else {
      images = new java.util.ArrayList<com.brivedex.pakhshvip.Models.BaseModel.Images>(imageCount);
      for (int i = 0; i < imageCount; i++) {
        images.add(com.brivedex.pakhshvip.Models.BaseModel.Images$$Parcelable.read(parcel, identityMap));
      }
    }
    products.setImages(images);
    products.setCbSelected(parcel.readInt() == 1);
    products.setIs_visible(parcel.readInt());
    products.setIs_active(parcel.readInt());
    products.setBrief_description(parcel.readString());
    products.setCount(parcel.readInt());
    products.setKey_words(parcel.readString());
    products.setPriority(parcel.readInt());
    products.setMarket(com.brivedex.pakhshvip.Models.BaseModel.Markets$$Parcelable.read(parcel, identityMap));
    products.setExpire_date(parcel.readString());
    products.setIs_offer(parcel.readInt());
    products.setName(parcel.readString());
    products.setCount_unit(com.brivedex.pakhshvip.Models.BaseModel.CountUnit$$Parcelable.read(parcel, identityMap));
    products.setFull_price(com.brivedex.pakhshvip.Models.BaseModel.FullPrice$$Parcelable.read(parcel, identityMap));
    products.setCustomer(parcel.readString());
    products.setStatus(com.brivedex.pakhshvip.Models.BaseModel.Status$$Parcelable.read(parcel, identityMap));
    // Also records the instance under the id read from the parcel, so later back-references in the
    // same read resolve to it.
    identityMap.put(identity, products);
    return products;
  }
}
