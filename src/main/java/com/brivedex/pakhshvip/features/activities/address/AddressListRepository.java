/*
 * Source of the two Observables the address list presenter subscribes to: the address list for a
 * city id and the result of creating an order.
 */
package com.brivedex.pakhshvip.features.activities.address;

import android.content.Context;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.Models.order.OrderRequest;

public interface AddressListRepository {
    io.reactivex.Observable<Address> getAddressList(Context context,int city_id);
    io.reactivex.Observable<OrderCreate> createOrder(Context context, OrderRequest orderRequest);
}
