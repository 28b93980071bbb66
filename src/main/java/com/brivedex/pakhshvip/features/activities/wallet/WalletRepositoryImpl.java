/*
 * Process-wide singleton that forwards each wallet call straight to the ApiInterface service,
 * adding no caching or mapping. The instance and the service both live in static fields, so every
 * WalletActivity shares them.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import android.content.Context;

import com.brivedex.pakhshvip.Injection.ApiInterface;
import com.brivedex.pakhshvip.data.wallet.BankList;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

import io.reactivex.Observable;

public class WalletRepositoryImpl implements WalletRepository {
    private static WalletRepositoryImpl instance;

    private static ApiInterface apiInterface;

    private WalletRepositoryImpl() {
    }

    // the service passed on the first call is kept for all later calls
    public static WalletRepositoryImpl getInstance(ApiInterface service) {
        if (instance == null) {
            apiInterface = service;
            instance = new WalletRepositoryImpl();
        }
        return instance;
    }

    @Override
    public Observable<BankList> getBankList(Context context) {
        // The Context argument is ignored here and in the other two calls. The Observable comes
        // straight from the service.
        return apiInterface.getBankList();
    }

    @Override
    public Observable<ChargeResponse> chargeWallet(Context context, WalletChargeRequest request) {
        return apiInterface.setWalletChargeRequest(request);
    }

    @Override
    public Observable<TransactionList> getTransactions(Context context) {
        return apiInterface.getTransactions();
    }
}
