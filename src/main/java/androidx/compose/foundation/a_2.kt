/*
 * Provides a composable that draws a Painter, plus modifiers for a rectangular background color
 * and a click handler. In a, an empty Layout takes its size from the minimum constraints, and all
 * of its drawing comes from the paint modifier. The click modifier c hands its work to the b_2
 * factory.
 */
@file:JvmName("a_2")

package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics

@Composable
public fun a(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, alignment: Alignment = Alignment.Companion.Center, contentScale: ContentScale = ContentScale.Companion.Fit, alpha: Float = DefaultAlpha, colorFilter: ColorFilter? = null): Unit {
    // Only a non-null description adds semantics, so an image with a null description exposes
    // nothing to accessibility services.
    val semantics = if (contentDescription != null) {
            Modifier.Companion.semantics { this.contentDescription = contentDescription }
        } else {
            Modifier.Companion
        }
    // Empty layout that takes the minimum size and only draws the painter
    Layout({}, modifier.then(Modifier.Companion.then(semantics)).clipToBounds().paint(painter, alignment = alignment, contentScale = contentScale, alpha = alpha, colorFilter = colorFilter)) { _, constraints ->
        layout(constraints.minWidth, constraints.minHeight) {}
    }
}

/**
 * Paints color behind the content, clipped to a rectangle.
 */
public fun Modifier.b(color: Color): Modifier =
    then(BackgroundElement(color, RectangleShape))

/**
 * The handler is always enabled, with no label and no role. composed runs b_2 inside the
 * composition of each modified element, so every element remembers its own interaction source.
 */
public fun Modifier.c(onClick: () -> Unit): Modifier =
    composed(factory = b_2(true, null, null, onClick) as (@Composable Modifier.() -> Modifier))
