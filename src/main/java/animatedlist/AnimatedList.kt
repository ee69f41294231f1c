package animatedlist

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** Base of the lists of plan rows: a linear layout (its orientation comes from the layout). */
open class AnimatedList(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
) : LinearLayout(context, attrs, defStyleAttr)
