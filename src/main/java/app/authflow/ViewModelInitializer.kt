/*
 * Adapts a factory into a function from SavedStateHandle to ViewModel, passing the handle only to
 * factories that take one.
 */
package app.authflow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlin.jvm.internal.Lambda
import viewmodel.ViewModelFactory
import viewmodel.ContactFieldState
import viewmodel.ViewModelFactoryWithHandle

class ViewModelInitializer(
    val factory: ContactFieldState,
    val initializerIndex: Int
) : Lambda<ViewModel>(1), Function1<SavedStateHandle, ViewModel> {

    override fun invoke(savedStateHandle: SavedStateHandle): ViewModel {
        // Any other ContactFieldState subtype throws NoWhenBranchMatchedException.
        return when (factory) {
            is ViewModelFactory -> factory.create()
            is ViewModelFactoryWithHandle -> factory.create(savedStateHandle)
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
