package http;

import android.content.Context;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import retrofit2.HttpException;

/**
 * Observer of a server call: onNext goes to onSuccess (or, where that is not overridden,
 * onResponse); a failure goes to onError(e, code, message) (or onFailure), code being the HTTP
 * status of an HttpException and -1 otherwise.
 */
public abstract class ApiObserver<T> implements Observer<T> {
    protected final Context context;

    public ApiObserver(Context context) {
        this.context = context;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onNext(T t) {
        onSuccess(t);
    }

    @Override
    public void onError(Throwable e) {
        int code = e instanceof HttpException ? ((HttpException) e).code() : -1;
        onError(e, code, String.valueOf(e.getMessage()));
    }

    @Override
    public void onComplete() {
    }

    public void onSuccess(T data) {
        onResponse(data);
    }

    public void onResponse(T data) {
    }

    public void onError(Throwable e, int code, String message) {
        onFailure(e, code, message);
    }

    public void onFailure(Throwable e, int code, String message) {
    }
}
