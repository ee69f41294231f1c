/*
 * Adapts a lambda that builds a ViewModel from a SavedStateHandle into a saved-state factory bound
 * to the given owner, with defaultArgs as initial state.
 */
package viewmodel

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner

internal class SavedStateViewModelFactory(
    owner: SavedStateRegistryOwner,
    defaultArgs: Bundle?,
    private val factory: (handle: SavedStateHandle) -> ViewModel
): AbstractSavedStateViewModelFactory(owner, defaultArgs) {

    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle
    ): T {

        // key and modelClass are ignored, and the cast to T is unchecked.
        @Suppress("UNCHECKED_CAST")
        return factory(handle) as T
    }
}
