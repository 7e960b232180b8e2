package decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spaces the partner logos of an order card apart: a 4dp gap after every logo but the last. */
class PartnerLogoItemDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val last = (parent.adapter?.itemCount ?: 0) - 1
        if (parent.getChildAdapterPosition(view) < last) {
            outRect.right = (4 * view.resources.displayMetrics.density).toInt()
        }
    }
}
