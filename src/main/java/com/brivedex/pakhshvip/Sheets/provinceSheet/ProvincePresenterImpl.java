/*
 * Loads the province list from a ProvinceListSource and reports it to a ProvinceView. The fetch is
 * subscribed on the io scheduler and observed on the Android main thread. Each subscription's
 * Disposable is kept in one CompositeDisposable, which onRefresh empties to cancel whatever is
 * pending. Construction links the presenter to its view through setPresenter.
 */
package com.brivedex.pakhshvip.Sheets.provinceSheet;

import io.reactivex.disposables.CompositeDisposable;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.ProvinceResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class ProvincePresenterImpl implements ProvincePresenter
    {

        private final ProvinceView view;
        private final CompositeDisposable disposables;
        private final ProvinceListSource source;
        private final Context context;
        public ProvincePresenterImpl(Context context, ProvinceView view, ProvinceListSource source) {
            this.view = view;
            this.source = source;
            this.context = context;
            this.disposables = new CompositeDisposable();
            // Registers with the view first, so the view holds this presenter before loadProvinces
            // can be called.
            this.view.setPresenter(this);
        }
        @Override
        public void loadProvinces() {

            // Callbacks must reach the main thread because every view method here changes widgets.
            source.fetchProvinces(context)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ProvinceResponse>() {
                        // setup shows the loading layout and prepare hides it; their timing
                        // belongs to BaseObserver.
                        @Override
                        protected void prepare() {
                            view.hideLoading();
                        }

                        @Override
                        protected void handleValue(ProvinceResponse value) {
                            // A success value of 1 shows the provinces. Anything else shows the
                            // server's user message, made into a String by concatenation with "".
                            if (value.getSuccess() == 1) {
                                view.showProvinces(value);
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

                        // Storing the Disposable ties this request to onRefresh's clear.
                        @Override
                        public void onSubscribe(Disposable d) {
                            disposables.add(d);
                        }
                    });

        }


        @Override
        public void onCancel() {

        }

        /**
         * clear cancels all collected requests and keeps the CompositeDisposable open for new
         * ones.
         */
        @Override
        public void onRefresh() {
            disposables.clear();
        }


    }
