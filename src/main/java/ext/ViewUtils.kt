package ext

import android.os.SystemClock
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Click listener that drops taps coming within [interval] ms of the last one it let through.
 * Callers import it under several names (singleClick, throttleClick, click, onClick …).
 */
fun View.clickNoRepeat(interval: Long = 500, action: (View) -> Unit) {
    var last = -interval
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - last >= interval) {
            last = now
            action(it)
        }
    }
}

/** Runs [action] once on the main thread after [delayMillis]; disposed with a LifecycleOwner [owner]. */
fun runDelayed(delayMillis: Long, owner: Any, action: () -> Unit): Disposable =
    Completable.timer(delayMillis, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
        .subscribe(action).also { disposeOnDestroy(owner, it) }

/**
 * Emits count values from start, the first after initialDelay seconds and then one every period
 * seconds, on the main thread; onFinish runs after the last tick.
 */
fun countDown(
    start: Long, count: Long, initialDelay: Long, period: Long, owner: Any,
    onTick: (Long) -> Unit, onFinish: () -> Unit
): Disposable =
    Observable.intervalRange(start, count, initialDelay, period, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
        .subscribe(onTick, Throwable::printStackTrace, onFinish).also { disposeOnDestroy(owner, it) }

private fun disposeOnDestroy(owner: Any, disposable: Disposable) {
    (owner as? LifecycleOwner)?.lifecycle?.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) disposable.dispose()
    })
}

object ViewUtils {
    @JvmStatic fun throttleClick(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
    @JvmStatic fun singleClick(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
    @JvmStatic fun setSingleClick(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
    @JvmStatic fun setClickListener(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
    @JvmStatic fun click(view: View, action: (View) -> Unit) = view.clickNoRepeat(action = action)
    @JvmStatic fun delay(delayMillis: Long, owner: Any, action: () -> Unit) = runDelayed(delayMillis, owner, action)

    /** Same as [delay]: callers re-arm it from the action to repeat. */
    @JvmStatic fun startTimer(delayMillis: Long, owner: Any, action: () -> Unit) = runDelayed(delayMillis, owner, action)
}
