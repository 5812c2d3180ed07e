/*
 * Abstract base for Rx-style subscribers: subclasses must handle each item, subscribe and complete
 * are no-ops, and errors get wrapped in an ErrorInfo.
 */
package com.sylaza.caa65eb4ac.ui.base.kgq.API;

import io.reactivex.disposables.Disposable;

public abstract class ErrorSubscriber<T> {

    public abstract void onNext(T t);



    public void onSubscribe(Disposable disposable) {
    }

    public void onComplete() {
    }

    public void onError(Throwable e) {
        ErrorInfo errorInfo = new ErrorInfo(e);
    }
}
