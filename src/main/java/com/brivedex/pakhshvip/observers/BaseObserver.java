/*
 * RxJava Observer base that runs prepare then handleValue for each emission, and prepare then
 * handleFailure for an error. Completion does nothing, and concrete subclasses still have to
 * implement onSubscribe.
 */
package com.brivedex.pakhshvip.observers;

import io.reactivex.Observer;

public abstract class BaseObserver<T> implements Observer<T> {
    protected abstract void prepare();
    protected abstract void handleValue(T value);
    protected abstract void handleFailure(Throwable e);

    protected abstract void setup();

    @Override
    public void onComplete() {

    }


    /**
     * setup runs inside this constructor, before the subclass's field initializers and constructor
     * body.
     */
    public BaseObserver() {
        setup();
    }


    @Override
    public void onError(Throwable e) {
        prepare();
        handleFailure(e);
    }

    @Override
    public void onNext(T value) {
        prepare();
        handleValue(value);
    }
}
