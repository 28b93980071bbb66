/*
 * Actions the address list screen asks for: loading the addresses of a city and placing an order.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.order.OrderRequest;
import com.brivedex.pakhshvip.observers.Listener;

public interface AddressListPresenter extends Listener {

    void loadAddress(int city_id);
    void createOrder(OrderRequest orderRequest);
}
