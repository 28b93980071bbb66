/*
 * Relays each emitted object to current subscribers only; a PublishSubject replays nothing, so
 * late subscribers miss earlier events.
 */
package com.brivedex.pakhshvip.data;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EventStream {
    private final PublishSubject<Object> subject = PublishSubject.create();

    public Observable<Object> events() {
        return subject;
    }

    public void emit(Object event) {
        subject.onNext(event);
    }
}
