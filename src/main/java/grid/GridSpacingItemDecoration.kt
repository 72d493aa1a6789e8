/*
 * Sets each grid cell's offsets so the gaps between columns, and optionally the outer edges, all
 * equal spacing.
 */
package grid

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

//为GridLayoutManager设置item间等间隔分割线
class GridSpacingItemDecoration(
    val spanCount: Int,
    val spacing: Int,
    val includeEdge: Boolean,
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // item position
        val column = position % spanCount // item column
        if (includeEdge) {
            // With spanCount 3 and spacing 30, columns get left/right 30/10, 20/20 and 10/30, so
            // every inner gap and both outer edges are 30.
            outRect.left = spacing - column * spacing / spanCount
            outRect.right = (column + 1) * spacing / spanCount
            if (position < spanCount) { // top edge
                outRect.top = spacing
            }
            outRect.bottom = spacing // item bottom
        } else {
            // Without edges, spanCount 3 and spacing 30 give left/right 0/20, 10/10 and 20/0, so
            // outer edges are 0 and inner gaps are 30.
            outRect.left = column * spacing / spanCount
            outRect.right = spacing - (column + 1) * spacing / spanCount
            if (position >= spanCount) {
                outRect.top = spacing // item top
            }
        }
    }
}
