package com.valvira.library.base.mvp;

import androidx.databinding.ViewDataBinding;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * A screen's presenter: runs its requests and hands the results to its view.
 */
public abstract class BasePresenter<B extends ViewDataBinding, V> {

    /**
     * Set once by the constructor and never replaced.
     */
    private final V mView;

    public BasePresenter(V mView) {
        this.mView = mView;
    }

    public V getmView() {
        return mView;
    }

    /**
     * Runs the request off the main thread, without a loading dialog, and delivers its result on the main thread.
     */
    public <T> void addNoLoadShow(Observable<T> observable, Observer<T> observer) {
        // subscribeOn runs the work on the io pool. observeOn moves every callback, onError
        // included, onto the main thread.
        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }
}
