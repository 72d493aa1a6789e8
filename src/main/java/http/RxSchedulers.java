package http;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

/** Subscribes on the io scheduler and observes on the main thread; callers use several names for it. */
public class RxSchedulers {
    public static <T> ObservableTransformer<T, T> applySchedulers() {
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public static <T> ObservableTransformer<T, T> ioToMain() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> io_main() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> ioMain() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> transformer() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> compose() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> io() { return applySchedulers(); }
    public static <T> ObservableTransformer<T, T> applyScheduler() { return applySchedulers(); }

    /** The same calls under the holder's name. */
    public static final class RxSchedulersHolder extends RxSchedulers {
    }
}
