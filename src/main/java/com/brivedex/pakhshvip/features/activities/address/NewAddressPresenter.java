/*
 * Save actions the new-address screen sends: creating an address, or editing one whose id travels
 * inside the AddressRequest.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.address.AddressRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface NewAddressPresenter extends Listener {
    void addNewAddress(AddressRequest addressRequest);
    void editAddress(AddressRequest addressRequest);
}
