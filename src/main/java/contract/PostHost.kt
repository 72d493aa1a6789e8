package contract

import android.os.Handler
import android.os.Looper
import android.os.SystemClock

/**
 * Posts work to the main thread on behalf of its host; removeAllCallbacks drops whatever the host
 * still has pending.
 */
interface PostHost {
    fun postDelayed(action: Runnable, delayMillis: Long): Boolean =
        HANDLER.postAtTime(action, this, SystemClock.uptimeMillis() + delayMillis)

    fun post(action: Runnable): Boolean = postDelayed(action, 0)

    fun removeAllCallbacks() = HANDLER.removeCallbacksAndMessages(this)

    companion object {
        val HANDLER = Handler(Looper.getMainLooper())
    }
}
