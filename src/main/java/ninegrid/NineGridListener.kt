package ninegrid

import android.view.View

/** Events of a NineGridView: a tap on an image, on the add cell (room left), a deleted image. */
interface NineGridListener<T> {
    fun onItemClick(images: List<T?>, position: Int, itemView: View)
    fun onAddClick(size: Int)
    fun onItemRemoved(position: Int, item: T)
}
