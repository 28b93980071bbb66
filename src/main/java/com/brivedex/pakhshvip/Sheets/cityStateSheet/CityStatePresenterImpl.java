/*
 * Loads the cities of one state from a CityListSource and reports the result to a CityStateView.
 * Requests run on the io scheduler and deliver on the Android main thread. Every Disposable goes
 * into one CompositeDisposable, so onRefresh cancels all pending loads at once. The constructor
 * registers this presenter with its view.
 */
package com.brivedex.pakhshvip.Sheets.cityStateSheet;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class CityStatePresenterImpl implements CityStatePresenter
    {

        private final CityStateView view;
        private final CompositeDisposable disposables;
        private final CityListSource source;
        private final Context context;
        public CityStatePresenterImpl(Context context, CityStateView view, CityListSource source) {
            this.view = view;
            this.source = source;
            this.context = context;
            this.disposables = new CompositeDisposable();
            // Hands the view this presenter before any request can start.
            this.view.setPresenter(this);
        }
        @Override
        public void loadCities(int stateId) {

            // The work runs on an io thread, and results come back on the main thread because the
            // view updates widgets.
            source.fetchCities(context,stateId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<CitiesResponse>() {
                        // prepare hides the loading layout and setup shows it; BaseObserver
                        // decides when each one runs.
                        @Override
                        protected void prepare() {
                            view.hideLoading();
                        }

                        @Override
                        protected void handleValue(CitiesResponse value) {
                            // Only getSuccess() == 1 counts as success. Any other value shows the
                            // server's user message, which the "" + prefix turns into a String.
                            if (value.getSuccess() == 1) {
                                view.showCities(value);
                            } else view.showError("" + value.getUser_message());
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

                        // Collecting the Disposable here is what lets onRefresh cancel this
                        // request.
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });

        }









        @Override
        public void onCancel() {

        }

        @Override
        public void onRefresh() {
            // clear disposes every collected request but, unlike dispose, leaves the container
            // usable for later loads.
            disposables.clear();
        }


    }
