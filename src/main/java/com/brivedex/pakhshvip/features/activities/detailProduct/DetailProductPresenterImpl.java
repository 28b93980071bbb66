/*
 * Presenter for the market-detail screen. loadProduct asks MarketDetailRepository for one market,
 * runs the request on the io scheduler and delivers the answer to DetailProductView on the main
 * thread. It registers itself with the view when constructed and keeps every subscription in one
 * CompositeDisposable, which onRefresh clears.
 */
package com.brivedex.pakhshvip.features.activities.detailProduct;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.MarketsResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class DetailProductPresenterImpl implements DetailProductPresenter {
    private final Context context;
    private final DetailProductView view;
    private final MarketDetailRepository repository;
    private final CompositeDisposable disposables;

    public DetailProductPresenterImpl(Context context, DetailProductView view, MarketDetailRepository repository) {
        this.context = context;
        this.view = view;
        this.repository = repository;
        this.disposables = new CompositeDisposable();
        // The view gets its presenter here in the constructor, so it holds the presenter before
        // any load starts.
        view.setPresenter(this);
    }

    @Override
    public void loadProduct(int marketId) {
        // Network work runs on Schedulers.io and results come back on the main thread, because
        // every callback below touches views.
        repository.getMarketDetail(marketId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<MarketsResponse>() {

                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(MarketsResponse result) {
                        // A success of exactly 1 shows the market. Any other value shows the
                        // server's user_message, and the string join turns a null message into the
                        // text null.
                        if (result.getSuccess() == 1) {
                            view.showProduct(result);
                        } else {
                            view.showMessage("" + result.getUser_message());
                        }
                    }

                    @Override
                    protected void handleFailure(Throwable e) {
                        // The view only gets a generic error; the exception message goes to the
                        // debug log.
                        view.showError();
                        Log.d("onError", ": " + e.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showLoading();
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Adding the subscription here is what lets onRefresh cancel a request
                        // still in flight.
                        disposables.add(d);
                    }
                });
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // clear disposes current subscriptions but leaves the composite usable, so loadProduct can
        // run again afterwards.
        disposables.clear();
    }
}
