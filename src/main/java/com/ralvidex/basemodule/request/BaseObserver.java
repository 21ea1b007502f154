/*
 * Turns an RxJava Observer of HttpResult into success and failure callbacks. Each emitted result
 * goes to onSuccess with its data or to onFailure with its code and message, and a stream error
 * goes to onFailure with code -1. After either path onComplete(boolean) runs, so subclasses can
 * put shared cleanup there.
 */
package com.ralvidex.basemodule.request;

import com.ralvidex.basemodule.mode.HttpResult;
import com.ralvidex.basemodule.utils.LogUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

public abstract class BaseObserver<T> implements Observer<HttpResult<T>> {
    @Override
    public void onSubscribe(Disposable d) {
        LogUtils.showLog("Observer --> onSubscribe");
    }

    @Override
    public void onNext(HttpResult<T> tHttpResult) {
        LogUtils.showLog("Observer --> onNext");
        if (tHttpResult.isSuccess()) {
            onSuccess(tHttpResult.getData());
        } else {
            onFailure(tHttpResult.getCode(), new Throwable(tHttpResult.getMsg()));
        }
        onComplete(tHttpResult.isSuccess());
    }

    @Override
    public void onError(Throwable e) {
        LogUtils.showLog("Observer --> onError");
        e.printStackTrace();
        onFailure(-1, e);
        onComplete(false);
    }

    @Override
    public void onComplete() {
        LogUtils.showLog("Observer --> onComplete");
    }

    public abstract void onSuccess(T t);

    public abstract void onFailure(int code, Throwable e);

    public void onComplete(boolean success) {

    }
}
