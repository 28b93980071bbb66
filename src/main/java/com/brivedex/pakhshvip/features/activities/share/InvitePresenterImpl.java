package com.brivedex.pakhshvip.features.activities.share;

import android.util.Log;

import com.brivedex.pakhshvip.Models.home.ReferralResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

public class InvitePresenterImpl implements InvitePresenter {

    private final ShareView view;
    private final InviteRepository repository;
    private final h.c.y.a compositeDisposable;

    public InvitePresenterImpl(ShareView activity, InviteRepository repository) {
        this.view = activity;
        this.repository = repository;
        this.compositeDisposable = new h.c.y.a();
        activity.onResult(this);
    }

    @Override
    public void loadInvite() {

        repository.fetchInvite()
                .subscribeOn(h.c.f0.a.b())
                .observeOn(h.c.x.b.a.a())
                .subscribe(new BaseObserver<ReferralResponse>() {

                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(ReferralResponse invite) {
                        if (invite.getSuccess() == 1)
                            view.showInvite(invite);
                        else
                            view.showError(""+invite.getUser_message());
                    }

                    @Override
                    protected void handleFailure(Throwable th) {
                        view.showServerError();
                        Log.d("onError", ": "+th.getMessage());
                    }

                    @Override
                    protected void setup() {
                        view.showProgress();
                    }

                    @Override
                    public void onSubscribe(h.c.y.b disposable) {
                        compositeDisposable.c(disposable);
                    }
                });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefresh() {
        compositeDisposable.a();
    }
}
