/*
 * Turns a line count into packed height constraints for text in a given style, direction and font
 * resolver. The style is resolved against the direction once, when the object is built. The first
 * toOffset call measures one-line and two-line samples and caches the first line's height and the
 * per-line step, and later calls reuse them. The result keeps the incoming width range and the
 * incoming maximum height.
 */
package app.text

import binding.TextStyle
import com.bumptech.glide.c_2
import font.FontFamilyResolver
import geometry.ConstraintBounds
import geometry.Constraints
import geometry.LayoutDirection
import kotlin.jvm.internal.j_2
import measure.ViewFinder
import util.CoroutineBuilders

class TextOffsetMapper(
    val layoutDirection: LayoutDirection,
    val textStyle: TextStyle,
    val constraints: Constraints,
    val fontFamilyResolver: FontFamilyResolver
) {
    val resolvedStyle = c_2.P0(textStyle, layoutDirection)
    /**
     * NaN marks "not yet measured", and toOffset replaces both values on its first call.
     */
    var startOffset: Float = Float.NaN
    var stepSize: Float = Float.NaN

    @Suppress("MagicNumber")
    fun toOffset(line: Int, rangeToBeUsed: Long): Long {
        var currentStartOffset = startOffset
        var currentStepSize = stepSize
        if (currentStartOffset.isNaN() || currentStepSize.isNaN()) {
            // Measure the one-line and two-line samples once; the difference is the per-line step
            currentStartOffset = ViewFinder.measure(
                LineSamples.oneLine,
                resolvedStyle,
                j_2.b(0, 0, 15),
                constraints,
                fontFamilyResolver,
                1
            ).height
            currentStepSize = ViewFinder.measure(
                LineSamples.twoLines,
                resolvedStyle,
                j_2.b(0, 0, 15),
                constraints,
                fontFamilyResolver,
                2
            ).height - currentStartOffset
            startOffset = currentStartOffset
            stepSize = currentStepSize
        }
        // A single line keeps the incoming minimum; more lines are clamped to [0, max]
        val offset = if (line != 1) {
            val rounded = CoroutineBuilders.roundToInt(
                (line - 1) * currentStepSize + currentStartOffset
            )
            val atLeastZero = if (rounded < 0) 0 else rounded
            val upperBound = ConstraintBounds.maxHeight(rangeToBeUsed)
            if (atLeastZero > upperBound) upperBound else atLeastZero
        } else {
            ConstraintBounds.minHeight(rangeToBeUsed)
        }

        val maxHeight = ConstraintBounds.maxHeight(rangeToBeUsed)
        // The computed offset goes in as the minimum height, so the text gets at least that many
        // lines of room while still being bounded by the original maximum.
        return j_2.a(
            ConstraintBounds.minWidth(rangeToBeUsed),
            ConstraintBounds.maxWidth(rangeToBeUsed),
            offset,
            maxHeight
        )
    }

    companion object {
        /**
         * This is a single static slot, so every instance sees the same value.
         */
        var sharedInstance: TextOffsetMapper? = null
    }
}
