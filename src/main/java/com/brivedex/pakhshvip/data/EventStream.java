package com.brivedex.pakhshvip.data;

import h.c.l_2;

/**
 * Each instance owns its own subject, so events emitted on one instance never reach subscribers of
 * another.
 */
public class EventStream {
    private final h.c.g0.a<Object> subject = h.c.g0.a.b();

    public l_2<Object> events() {
        return subject;
    }

    public void emit(Object event) {
        subject.onNext(event);
    }
}
