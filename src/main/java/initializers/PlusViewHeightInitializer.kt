package initializers

import android.content.Context
import io.lorlavex.acrostretch.R

/** A lazy height of a view; [kind] 2 is the plus view's full height (ypay_plus_view_height). */
class PlusViewHeightInitializer(private val kind: Int, private val context: Context) : () -> Int {
    override fun invoke(): Int = when (kind) {
        2 -> context.resources.getDimensionPixelSize(R.dimen.ypay_plus_view_height)
        else -> throw IllegalStateException("Unknown height kind $kind")
    }
}
