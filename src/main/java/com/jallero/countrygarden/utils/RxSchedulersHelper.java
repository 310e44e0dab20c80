package com.jallero.countrygarden.utils;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 描述：统一线程处理
 */
public class RxSchedulersHelper {


    /**
     * Subscribes on Schedulers.io() and delivers results on the Android main thread, so view
     * callbacks can touch the UI.
     */
    static public <T> Observable.Transformer<T, T> applySchedulers() {
        return new Observable.Transformer<T, T>() {
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
