package com.brivedex.pakhshvip.Sheets.citySheet;

import android.content.Context;
import android.util.Log;

import com.brivedex.pakhshvip.Models.BaseModel.CitiesResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

public class CityListPresenterImpl implements CityListPresenter {

    private final CityListView view;
    private final CityDataSource dataSource;
    private final Context context;
    /**
     * Holds every load subscription so that onRefresh can clear them together when the sheet is
     * torn down.
     */
    private final h.c.y.a disposables;

    public CityListPresenterImpl(Context context, CityListView view, CityDataSource dataSource) {
        this.view = view;
        this.dataSource = dataSource;
        this.context = context;
        disposables = new h.c.y.a();

        // Registers with the view during construction, so the view's presenter field is set before
        // loadCities is called.
        view.onResult(this);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onRefresh() {
        disposables.a();
    }

    @Override
    public void loadCities() {
        // The fetch runs off the main thread, and the callbacks come back on the thread that view
        // updates need.
        dataSource.getCities(context)
                .subscribeOn(h.c.f0.a.b())
                .observeOn(h.c.x.b.a.a())
                .subscribe(new BaseObserver<CitiesResponse>() {
                    @Override
                    protected void prepare() {
                        view.hideLoading();
                    }

                    @Override
                    protected void handleValue(CitiesResponse response) {
                        // A success value of exactly 1 shows the cities. Any other value shows the
                        // server's user message, and a null message appears as the text "null".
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
                    public void onSubscribe(h.c.y.b disposable) {
                        // Registering each subscription means a teardown during a load drops the
                        // result instead of updating views that are already unbound.
                        disposables.c(disposable);
                    }
                });
    }
}
