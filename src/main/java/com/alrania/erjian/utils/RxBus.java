/*
 * Process-wide publish bus, where post pushes each event to the subject's current subscribers.
 */
package com.alrania.erjian.utils;

import rx.subjects.PublishSubject;
import rx.subjects.SerializedSubject;
import rx.subjects.Subject;

/**
 * Event bus on an Rx subject.
 */
public class RxBus {
    private static final RxBus DEFAULT = new RxBus();
    /**
     * SerializedSubject serializes onNext calls made from several threads, and PublishSubject
     * delivers only events posted after a subscriber joins.
     */
    private final Subject<Object, Object> bus = new SerializedSubject<>(PublishSubject.create());

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        bus.onNext(event);
    }
}
