package contract

import android.app.Activity

/** A screen reading its launch arguments (the intent's extras). */
interface ArgReader {
    fun readIntArg(key: String): Int = (this as Activity).intent.getIntExtra(key, 0)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> readArrayListArg(key: String): ArrayList<T>? = (this as Activity).intent.getSerializableExtra(key) as ArrayList<T>?
}
