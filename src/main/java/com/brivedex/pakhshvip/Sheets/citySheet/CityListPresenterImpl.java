/*
 * Fetches cities from a CityDataSource and reports progress, results and errors to a CityListView.
 * The constructor registers the presenter with the view. loadCities runs the request off the main
 * thread and delivers the results on it. Every subscription goes into one CompositeDisposable,
 * which onRefresh clears.
 */
package com.brivedex.pakhshvip.Sheets.citySheet;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

public class CityListPresenterImpl implements CityListPresenter {

    private final CityListView view;
    private final CityDataSource dataSource;
    private final Context context;
    private final CompositeDisposable disposables;

    public CityListPresenterImpl(Context context, CityListView view, CityDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.context = context;
        disposables = new CompositeDisposable();

        // Because of this call, creating the presenter is enough to wire the view to it.
        view.setPresenter(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        // clear disposes the subscriptions it holds but leaves the composite open, so later
        // loadCities calls are still tracked.
        disposables.clear();
    }

    @Override
    public void loadCities() {
        // subscribeOn(io) runs the request on a background pool. observeOn(mainThread) brings
        // every callback back to the UI thread, where the view methods must run.
        dataSource.getCities(context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<CitiesResponse>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(CitiesResponse response) {
                        // Only success == 1 counts as a result; any other value shows the server's
                        // user_message.
                        if (response.getSuccess() == 1)
                            view.showCities(response);
                        else
                            view.showError("" + response.getUser_message());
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
                    public void onSubscribe(Disposable disposable) {
                        // Keeping each Disposable lets onRefresh cancel a request that is still in
                        // flight, so no view method runs after the sheet's views are unbound.
                        disposables.add(disposable);
                    }
                });
    }
}
