package decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Spacing of the cart's rows: [itemSpacing] between rows, [sideSpacing] on their sides. */
class CartSpacingDecoration(
    context: Context,
    private val itemSpacing: Int,
    private val sideSpacing: Int,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = sideSpacing
        outRect.right = sideSpacing
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = itemSpacing
    }
}
