/*
 * Adapts an Rx subscription to the two-method TGOnHttpCallBack that the presenters pass in.
 */
package com.alrania.erjian.http;

import rx.Subscriber;

/**
 * Hands each answer to onSuccessful and an error's message to onFaild.
 */
public class TGSubscriber<T> extends Subscriber<T> {
    private final TGOnHttpCallBack<T> mOnHttpCallBack;

    public TGSubscriber(TGOnHttpCallBack<T> onHttpCallBack) {
        mOnHttpCallBack = onHttpCallBack;
    }

    /**
     * Nothing to do on completion, because a single-response call has already delivered its value
     * through onNext.
     */
    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        // Only the message is forwarded, and it is null for exceptions built without one.
        mOnHttpCallBack.onFaild(e.getMessage());
    }

    @Override
    public void onNext(T t) {
        mOnHttpCallBack.onSuccessful(t);
    }
}
