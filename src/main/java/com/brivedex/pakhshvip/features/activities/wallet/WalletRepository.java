package com.brivedex.pakhshvip.features.activities.wallet;

import android.content.Context;

import com.brivedex.pakhshvip.models.wallet.BankList;
import com.brivedex.pakhshvip.models.wallet.ChargeResponse;
import com.brivedex.pakhshvip.models.wallet.TransactionList;
import com.brivedex.pakhshvip.models.wallet.WalletChargeRequest;

import h.c.l_2;

/**
 * Data source for the wallet screen; each call returns a stream of one response type. The context
 * argument is not used in WalletRepositoryImpl.
 */
public interface WalletRepository {
    l_2<BankList> getBankList(Context context);

    l_2<ChargeResponse> chargeWallet(Context context, WalletChargeRequest request);

    l_2<TransactionList> getTransactions(Context context);
}
