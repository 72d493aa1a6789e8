package contract

import android.content.Intent

/** Reads a screen's launch arguments from its Intent extras. */
interface ArgReader {
    fun getIntent(): Intent

    fun readIntArg(key: String): Int = getIntent().getIntExtra(key, 0)

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun <T> readArrayListArg(key: String): ArrayList<T>? = getIntent().getSerializableExtra(key) as? ArrayList<T>
}
