package decorations

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing of a vertical list: [horizontalSpacing] on both sides of every item, and
 * [verticalSpacing] between items (above every item but the first).
 */
class GridItemDecoration(
    context: Context,
    private val horizontalSpacing: Int,
    private val verticalSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = horizontalSpacing
        outRect.right = horizontalSpacing
        outRect.top = if (parent.getChildAdapterPosition(view) > 0) verticalSpacing else 0
    }
}
