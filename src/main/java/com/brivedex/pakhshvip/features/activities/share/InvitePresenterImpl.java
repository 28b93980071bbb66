/*
 * Fetches the user's referral data through the repository on an I/O thread and delivers it to the
 * view on the main thread. Each result becomes one of three outcomes: the invite is shown, the
 * server's message is shown, or a generic server error is shown. The constructor registers the
 * presenter with its view. Every subscription goes into one composite disposable, which onRefresh
 * clears.
 */
package com.brivedex.pakhshvip.features.activities.share;

import android.util.Log;

import com.brivedex.pakhshvip.Models.home.ReferralResponse;
import com.brivedex.pakhshvip.observers.BaseObserver;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class InvitePresenterImpl implements InvitePresenter {

    private final ShareView view;
    private final InviteRepository repository;
    private final CompositeDisposable compositeDisposable;

    /**
     * Hands itself to the view through setPresenter, so building the presenter is enough to wire
     * the two together.
     */
    public InvitePresenterImpl(ShareView activity, InviteRepository repository) {
        this.view = activity;
        this.repository = repository;
        this.compositeDisposable = new CompositeDisposable();
        activity.setPresenter(this);
    }

    @Override
    public void loadInvite() {

        repository.fetchInvite()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ReferralResponse>() {

                    @Override
                    protected void prepare() {
                        view.hideProgress();
                    }

                    @Override
                    protected void handleValue(ReferralResponse invite) {
                        // A success flag of exactly 1 shows the invite. Any other value shows the
                        // server's user message, concatenated onto an empty string so a null
                        // message becomes the text "null" rather than a null argument.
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

                    // Every subscription is kept so onRefresh can cancel it.
                    // CompositeDisposable.clear disposes them but leaves the container usable for
                    // later loads.
                    @Override
                    public void onSubscribe(Disposable disposable) {
                        compositeDisposable.add(disposable);
                    }
                });
    }

    @Override
    public void onCancel() {
    }

    @Override
    public void onRefresh() {
        // Cancels any in-flight fetch, so its callbacks no longer reach the view.
        compositeDisposable.clear();
    }
}
