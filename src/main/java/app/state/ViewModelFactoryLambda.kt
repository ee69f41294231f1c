/*
 * Adapts a factory object into a function from SavedStateHandle to ViewModel. invoke delegates to
 * create2 for every kind, and every kind runs the same type check. A ViewModelFactory is called
 * without the handle and a ViewModelFactoryWithHandle receives it. Any other object throws
 * NoWhenBranchMatchedException, so kind has no effect on the result.
 */
package app.state

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import viewmodel.ViewModelFactory
import viewmodel.ViewModelFactoryWithHandle

/**
 * factory is typed Any, so whether it is a supported factory is only checked when a ViewModel is
 * created.
 */
class ViewModelFactoryLambda(private val factory: Any, private val kind: Int) : (SavedStateHandle) -> ViewModel {
    fun create2(savedStateHandle: SavedStateHandle): ViewModel =
        when (kind) {
            0 -> {
                // The ViewModelFactory check comes first, so an object that implements both
                // interfaces is created without the handle.
                when (factory) {
                    is ViewModelFactory -> factory.create()
                    is ViewModelFactoryWithHandle -> factory.create(savedStateHandle)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            1 -> {
                when (factory) {
                    is ViewModelFactory -> factory.create()
                    is ViewModelFactoryWithHandle -> factory.create(savedStateHandle)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                when (factory) {
                    is ViewModelFactory -> factory.create()
                    is ViewModelFactoryWithHandle -> factory.create(savedStateHandle)
                    else -> throw NoWhenBranchMatchedException()
                }
            }
        }

    override fun invoke(savedStateHandle: SavedStateHandle): ViewModel =
        when (kind) {
            0 -> create2(savedStateHandle)
            1 -> create2(savedStateHandle)
            else -> create2(savedStateHandle)
        }
}
