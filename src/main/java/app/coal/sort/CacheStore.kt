package app.coal.sort

import java.util.Collections

/** In-memory values handed from one screen to the next (a web page's image URL to its preview). */
object CacheStore {
    private val values: MutableMap<String, Any?> = Collections.synchronizedMap(HashMap())

    fun put(key: String, value: Any?) {
        values[key] = value
    }

    fun get(key: String): Any? = values[key]
}
