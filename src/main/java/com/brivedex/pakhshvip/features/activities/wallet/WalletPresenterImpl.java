/*
 * Runs the wallet screen's three network calls through WalletRepository and reports the results to
 * the WalletView. Each call subscribes on the io scheduler and observes on the Android main
 * thread, so view methods run on the UI thread. Every Disposable goes into one
 * CompositeDisposable, which onRefresh clears. A response with success equal to 1 reaches the
 * matching show method, any other value shows the server's user message, and a stream error shows
 * the generic server error.
 */
package com.brivedex.pakhshvip.features.activities.wallet;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import com.brivedex.pakhshvip.data.wallet.BankList;
import com.brivedex.pakhshvip.data.wallet.ChargeResponse;
import com.brivedex.pakhshvip.data.wallet.TransactionList;
import com.brivedex.pakhshvip.data.wallet.WalletChargeRequest;

public class WalletPresenterImpl implements WalletPresenter {
    private final WalletView view;
    private final Context context;
    private final CompositeDisposable disposables;
    private final WalletRepository repository;

    public WalletPresenterImpl(Context context, WalletView view, WalletRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        disposables = new CompositeDisposable();
        // The view receives this presenter during construction.
        view.setPresenter(this);
    }



    @Override
    public void requestCharge(WalletChargeRequest request) {
        // Uses the gateway picker's loading indicator through showLoading and hideLoading, not the
        // page progress dialog.
        repository.chargeWallet(context, request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ChargeResponse>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(ChargeResponse response) {
                        // Only success == 1 reaches showChargeResult, which reads getResults
                        // unchecked. Example: success 0 shows the user message as a toast, and no
                        // bank page opens. Concatenating with "" yields text even when the message
                        // is null.
                        if (response.getSuccess() == 1) {
                            view.showChargeResult(response);
                        } else {
                            view.showMessage("" + response.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());

                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Storing the Disposable lets onRefresh cancel this request.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void loadBankList() {
        // setup and prepare are empty here, so the bank-list load shows no loading UI.
        repository.getBankList(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BankList>() {
                    @Override
                    protected void prepare() {

                    }

                    @Override
                    protected void handleValue(BankList bankList) {
                        if (bankList.getSuccess() == 1) {
                            view.showBankList(bankList);
                        } else {
                            view.showMessage("" + bankList.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onRefresh() {
        // clear disposes every stored subscription but keeps the composite usable, so loads
        // started later are still tracked.
        disposables.clear();
    }



    @Override
    public void loadTransactions() {
        // Uses the page-wide progress dialog through showProgress and hideProgress.
        repository.getTransactions(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<TransactionList>() {
                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(TransactionList transactions) {
                        if (transactions.getSuccess() == 1) {
                            view.showTransactions(transactions);
                        } else {
                            view.showMessage("" + transactions.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        view.showServerError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showProgress();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposables.add(d);
                    }
                });
    }
}
