/*
 * What the wallet screen asks of its presenter. onRefresh and onCancel come from Listener.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import com.brivedex.pakhshvip.observers.Listener;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

public interface WalletPresenter extends Listener {
    void requestCharge(WalletChargeRequest request);

    void loadBankList();

    void loadTransactions();
}
