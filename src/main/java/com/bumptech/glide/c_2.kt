package com.bumptech.glide

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope
import pointer.PointerScope

/**
 * Merged helper statics.
 */
object c_2 {
    /** The layout node of a pointer-input node; the node must be attached. */
    @JvmStatic
    fun N0(node: PointerScope.Node): PointerScope.LayoutNode =
        checkNotNull(node.layoutNode) { "Node is not attached to a layout node" }

    /** The view model's coroutine scope (viewModelScope), cancelled when the view model is cleared. */
    @JvmStatic
    fun C0(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
