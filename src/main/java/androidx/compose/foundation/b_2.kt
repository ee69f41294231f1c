/*
 * Builds a clickable modifier chain during composition. It reads the current LocalIndication and
 * remembers one MutableInteractionSource across recompositions. That source is shared by the
 * indication, hover, focus and click elements, so all of them observe the same interactions. The
 * flag b turns hover on or off and sets enabled for focus and click. The values c and d go to
 * ClickableElement together with the action e.
 */
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.platform.inspectable
import androidx.compose.ui.semantics.Role
import kotlin.jvm.internal.Lambda

public class b_2(
    @JvmField public val b: Boolean,
    @JvmField public val c: String?,
    @JvmField public val d: Role?,
    @JvmField public val e: Function0<Unit>
) : Lambda<Modifier>(3), Function3<Modifier, Composer, Int, Modifier> {

    @OptIn(InternalComposeApi::class)
    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier {
        // Every startReplaceableGroup needs a matching endReplaceableGroup in the same order, or
        // the composer's group structure breaks.
        composer.startReplaceableGroup(-756081143)
        val indication = composer.consume(LocalIndication)
        composer.startReplaceableGroup(-492369756)
        var remembered = composer.rememberedValue()
        // Composer.Empty means nothing is stored at this slot yet, so the source is created on the
        // first composition and reused after that.
        if (remembered == Composer.Empty) {
            remembered = MutableInteractionSource()
            composer.updateRememberedValue(remembered)
        }
        composer.endReplaceableGroup()
        val interactionSource = remembered as MutableInteractionSource
        val result = Modifier.inspectable(NoInspectorInfo) {
            Modifier.indication(interactionSource, indication)
                .then(if (b) HoverableElement(interactionSource) else Modifier)
                .focusableInNonTouchMode(b, interactionSource)
                .then(ClickableElement(interactionSource, b, c, d, e))
        }
        composer.endReplaceableGroup()
        return result
    }
}
