package imageloader

import android.content.Context
import android.widget.ImageView

/** Loads one grid image (a path or URL) into its cell; NineGridView's users supply it. */
interface ImageLoader {
    fun load(context: Context, imageView: ImageView, url: String)
}
