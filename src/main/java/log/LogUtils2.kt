package log

import android.util.Log

/**
 * Logcat writer; the one-argument calls log under the tag "LogUtils2", tag(name) gives a writer
 * with its own tag.
 */
object LogUtils2 {
    class Writer(private val tag: String) {
        fun d(msg: Any?) = Log.d(tag, msg.toString())
        fun info(msg: Any?) = Log.i(tag, msg.toString())
        fun warn(msg: Any?) = Log.w(tag, msg.toString())
        fun e(msg: Any?) = Log.e(tag, msg.toString())
    }

    @JvmField val writer = Writer("LogUtils2")

    @JvmStatic fun tag(tag: String) = Writer(tag)
    @JvmStatic fun log(msg: Any?) = writer.d(msg)
    @JvmStatic fun debug(msg: Any?) = writer.d(msg)
    @JvmStatic fun d(msg: Any?) = writer.d(msg)
    @JvmStatic fun print(msg: Any?) = writer.d(msg)
    @JvmStatic fun info(msg: Any?) = writer.info(msg)
    @JvmStatic fun i(msg: Any?) = writer.info(msg)
    @JvmStatic fun logInfo(msg: Any?) = writer.info(msg)
    @JvmStatic fun e(msg: Any?) = writer.e(msg)
}
