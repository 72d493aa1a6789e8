package contract

import android.app.Activity

/** Reads the launch arguments of the activity that implements it. */
interface ArgReader {
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> readArrayListArg(key: String): ArrayList<T>? = (this as Activity).intent.getSerializableExtra(key) as? ArrayList<T>

    fun readIntArg(key: String): Int = (this as Activity).intent.getIntExtra(key, 0)
}
