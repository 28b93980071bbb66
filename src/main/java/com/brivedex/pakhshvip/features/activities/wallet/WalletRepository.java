/*
 * Supplies the wallet's server data as RxJava Observables: the gateway list, a charge submission
 * and the transaction history. Every method takes a Context, which the shown implementation does
 * not use.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import android.content.Context;

import com.brivedex.pakhshvip.data.wallet.BankList;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

import io.reactivex.Observable;

public interface WalletRepository {
    Observable<BankList> getBankList(Context context);

    Observable<ChargeResponse> chargeWallet(Context context, WalletChargeRequest request);

    Observable<TransactionList> getTransactions(Context context);
}
