/*
 * Callbacks the address presenter drives on the new-address screen: the saved Address, an error
 * message, a generic server error and progress signals.
 */
package com.brivedex.pakhshvip.features.activities.address;

import com.brivedex.pakhshvip.Models.address.Address;
import com.brivedex.pakhshvip.observers.ResultCallback;

public interface NewAddressView extends ResultCallback<NewAddressPresenter>  {
    void onAddressSaved(Address address);
    void showError(String error);
    void onServerError();
    void onRequestFinished();

    void hideProgress();
}
