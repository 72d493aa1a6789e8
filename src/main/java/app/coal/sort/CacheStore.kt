package app.coal.sort

import java.util.concurrent.ConcurrentHashMap

/** Values handed between screens for the life of the process; a null value removes the key. */
object CacheStore {
    private val values = ConcurrentHashMap<String, Any>()

    @JvmStatic fun put(key: String, value: Any?) {
        if (value == null) values.remove(key) else values[key] = value
    }

    @JvmStatic fun get(key: String): Any? = values[key]
}
