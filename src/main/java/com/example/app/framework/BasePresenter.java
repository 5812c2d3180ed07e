package com.example.app.framework;

import com.sylaza.caa65eb4ac.utils.ClazzUtils;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * MVP presenter base: holds the model (built from the subclass's first generic argument) and the
 * attached view, and disposes every request it was given when the view detaches.
 *
 * The view is kept under the four names the presenters read it by (view, mView, mvpView,
 * mRootView); all four always point at the same object.
 */
public abstract class BasePresenter<M, V> {

    public M model;
    public V view;
    public V mView;
    public V mvpView;
    public V mRootView;

    /** Log tag of the concrete presenter. */
    public String tag = getClass().getSimpleName();

    public CompositeDisposable disposables = new CompositeDisposable();

    public BasePresenter() {
        model = ClazzUtils.getGenericInstance(this, 0);
    }

    /**
     * Attaches the view, then runs the one-time hooks in order: onAttach, init, onStart, onReady.
     */
    public void attachView(V view) {
        setView(view);
        onAttach();
        init();
        onStart();
        onReady();
    }

    /**
     * Detaches the current view through detachView(V), so a subclass that overrides either one
     * sees every detach.
     */
    public void detachView() {
        detachView(view);
    }

    /**
     * Runs the teardown hooks (onDetach, detach, onDestroy), disposes the pending requests and
     * drops the view.
     */
    public void detachView(V view) {
        onDetach();
        detach();
        onDestroy();
        disposables.clear();
        setView(null);
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    private void setView(V v) {
        this.view = v;
        this.mView = v;
        this.mvpView = v;
        this.mRootView = v;
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            disposables.add(disposable);
        }
    }

    public void addSubscription(Disposable disposable) {
        addDisposable(disposable);
    }

    /** Called by the screen each time it starts (not only once). */
    public void start() {
    }

    public void onAttach() {
    }

    public void init() {
    }

    public void onStart() {
    }

    public void onReady() {
    }

    public void onDetach() {
    }

    public void detach() {
    }

    public void onDestroy() {
    }
}
