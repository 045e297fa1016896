package com.valvira.psybot.net.observer;

import com.valvira.library.base.mvp.ExceptionHandler;
import com.valvira.library.base.view.BaseListView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Hands a request's result to onSuccess, or its failure to onFailure; a failed request of a list screen also shows
 * that screen's error state.
 */
public abstract class LxBaseObserver<T> implements Observer<T> {

    /**
     * Any object; only a BaseListView is put into its error state.
     */
    private final Object view;

    public LxBaseObserver(Object view) {
        this.view = view;
    }

    protected abstract void onSuccess(T t);

    protected abstract void onFailure(ExceptionHandler.ResponseException e);

    @Override
    public void onSubscribe(Disposable d) {
    }

    /**
     * Each emitted value goes to onSuccess; onComplete adds nothing.
     */
    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        // The error state is shown before onFailure runs, so onFailure sees the screen already in
        // it.
        if (view instanceof BaseListView) {
            ((BaseListView) view).error();
        }
        onFailure(ExceptionHandler.handleException(e));
    }

    @Override
    public void onComplete() {
    }
}
