/** Compose foundation layout's PaddingValues under a renamed package: four sides in dp. */
package spacing

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

typealias Padding = PaddingValues

fun Padding(start: Float, top: Float, end: Float, bottom: Float): Padding = PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
