package app.overscroll

import kotlin.jvm.internal.Ref.ObjectRef
import modifier.ModifierNode
import nodes.LocalConsumerNode
import nodes.ObserverNode
import pinning.Pinnable

class ScrollEffectNode : ModifierNode(), LocalConsumerNode, ObserverNode {
    var active = false
    var scope: Pinnable? = null

    // Reads the current pinnable and, while active, pins it in place of the previous one.
    override fun onReadsChanged() {
        val ref = ObjectRef<Any?>()
        // Kind 0 stores the current pinnable in ref while reads are observed.
        com.bumptech.glide.c_2.L0(this, DispatchLambda(0, ref, this))
        val pinnable = ref.element as Pinnable?
        if (active) {
            // The old pin is released before the new one is pinned, so at most one is held.
            scope?.release()
            pinnable?.pin()
            scope = pinnable
        }
    }

    override fun onDetach() {
        scope?.release()
        scope = null
    }
}
