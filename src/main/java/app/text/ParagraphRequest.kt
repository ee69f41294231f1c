/*
 * Holds the text, style, font resolver and line and overflow settings for one paragraph, along
 * with mutable layout state (constraints, density, direction, paragraph, size and a cached offset
 * mapper) that callers fill in. layout combines these settings with a direction and packed
 * constraints into a ResultHandler and wraps it in a new Paragraph.
 */
package app.text

import binding.AnnotatedText
import binding.Density
import binding.Paragraph
import binding.ParagraphConstraints
import binding.ResultHandler
import binding.TextStyle
import com.bumptech.glide.d_2
import density.DensityUtils
import font.FontFamilyResolver
import geometry.Constraints
import geometry.LayoutDirection
import kotlin.jvm.internal.j_2
import model.ScreenModel

class ParagraphRequest(
    var text: AnnotatedText,
    var style: TextStyle,
    var fontFamilyResolver: FontFamilyResolver,
    var overflow: Int,
    var softWrap: Boolean,
    var minLines: Int,
    var maxLines: Int,
    var placeholders: List<Any>?
) {
    var constraints: Constraints? = null
    var density: Density? = null
    var layoutDirection: LayoutDirection? = null
    var paragraph: Paragraph? = null
    var size = PackedSize.Unspecified

    var cachedMapper: TextOffsetMapper? = null

    /**
     * Builds the layout result for the given direction and constraints from the measured paragraph.
     */
    fun layout(
        direction: LayoutDirection,
        constraints: Long,
        layoutIntrinsics: ParagraphConstraints
    ): Paragraph {
        // The Long parameter named constraints shadows the stored property, so this.constraints
        // must be set before layout is called, or the !! throws. A null placeholders list falls
        // back to ScreenModel.EMPTY.
        val paragraphHandler = ResultHandler(
            text,
            style,
            placeholders ?: ScreenModel.EMPTY,
            maxLines,
            softWrap,
            overflow,
            this.constraints!!,
            direction,
            fontFamilyResolver,
            constraints
        )

        @Suppress("MagicNumber")
        val placeholderPositions = d_2.G(
            DensityUtils.toIntPx(layoutIntrinsics.width),
            DensityUtils.toIntPx(layoutIntrinsics.height)
        )

        val intrinsicConstraints = j_2.n(constraints, placeholderPositions)
        return Paragraph(
            paragraphHandler,
            layoutIntrinsics,
            intrinsicConstraints
        )
    }
}
