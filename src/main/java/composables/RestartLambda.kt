package composables

import com.facebook.imagepipeline.nativecode.b_2
import functions.BiCallback
import runtime.Composer
import runtime.ProvidedValue

/**
 * Stand-in for a merged Compose runtime lambda (a compiler-made class, not Compose API). Kind 2
 * recomposes a composition-local provider group: it runs the provider again with the same values
 * and content.
 */
class RestartLambda(
    private val values: Array<ProvidedValue>,
    private val content: BiCallback,
    private val changed: Int,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, force: Any?): Any? {
        b_2.provideCompositionLocals(values, content, composer as Composer, changed or 1)
        return Unit
    }
}
