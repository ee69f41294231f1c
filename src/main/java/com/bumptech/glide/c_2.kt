package com.bumptech.glide

import pointer.PointerScope

/**
 * Merged helper statics.
 */
object c_2 {
    /** The layout node of a pointer-input node; the node must be attached. */
    @JvmStatic
    fun N0(node: PointerScope.Node): PointerScope.LayoutNode =
        checkNotNull(node.layoutNode) { "Node is not attached to a layout node" }
}
