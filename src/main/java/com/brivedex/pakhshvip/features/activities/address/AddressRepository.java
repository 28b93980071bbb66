package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.address.AddressRequest;

/**
 * Server calls for creating and updating addresses.
 */
public interface AddressRepository {
    h.c.l_2<Address> addAddress(AddressRequest body);

    h.c.l_2<Address> editAddress(AddressRequest body);
}
