/*
 * Callbacks the address list presenter drives: the loaded addresses or the created order on
 * success, the server's message on a rejected reply, a generic error on failure, and progress
 * signals.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.Models.order.OrderCreate;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface AddressListView  extends ResultCallback<AddressListPresenter> {
    void onAddressLoaded(Address address);
    void onOrderCreated(OrderCreate orderCreate);

    void showError(String error);

    void onServerError();

    void onRequestFinished();

    void hideProgress();
}
