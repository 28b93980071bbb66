/*
 * Callbacks the presenter uses to drive the wallet screen: two loading pairs, display of gateways,
 * transactions and a charge result, and message and error toasts. setPresenter comes from
 * ResultCallback.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import com.brivedex.pakhshvip.observers.ResultCallback;
import com.brivedex.pakhshvip.data.wallet.BankList;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;

public interface WalletView extends ResultCallback<WalletPresenter> {
    void showLoading();

    void hideProgress();

    void showBankList(BankList bankList);

    void showChargeResult(ChargeResponse response);

    void showTransactions(TransactionList transactions);

    void showMessage(String message);

    void showServerError();

    void showProgress();

    void hideLoading();
}
