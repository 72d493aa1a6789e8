/*
 * Builds the main-thread coroutine dispatcher from a Handler in async mode. Depending on the
 * Android version, it reaches the async Handler factory or constructor through reflection.
 */
package threading

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import kotlinx.coroutines.android.HandlerDispatcher
import kotlinx.coroutines.android.asCoroutineDispatcher

/**
 * 主线程协程调度器及Handler的创建。
 */
@Suppress("ObsoleteSdkInt", "DEPRECATION")
internal object AndroidDispatchers {

    @Volatile
    private var choreographer: Choreographer? = null

    /**
     * 主线程的调度器，创建失败时为null。
     */
    @JvmField
    val dispatcher: HandlerDispatcher? = runCatching { createAsync(Looper.getMainLooper(), true).asCoroutineDispatcher() }.getOrNull()

    /* 异步消息不被同步分隔执行 */
    @JvmStatic
    fun createAsync(looper: Looper, async: Boolean): Handler {
        if (!async) {
            return Handler(looper)
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // On API 28 and above, the static createAsync factory is invoked by reflection.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }
        val constructor = try {
            // Below API 28, it looks for the constructor that takes an async flag; if that
            // constructor is missing, it returns an ordinary Handler.
            Handler::class.java.getDeclaredConstructor(Looper::class.java, Handler.Callback::class.java, Boolean::class.java)
        } catch (_: NoSuchMethodException) {
            return Handler(looper)
        }
        return constructor.newInstance(looper, null, true)
    }
}
