package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderRequest;

/**
 * Source of the address list and of order creation. The context argument is unused here.
 */
public interface AddressListRepository {
    h.c.l_2<Address> getAddressList(Context context,int city_id);
    h.c.l_2<OrderCreate> createOrder(Context context, OrderRequest orderRequest);
}
