/*
 * Lazy supplier tied to one back stack entry. Kind 0 builds a SavedStateViewModelFactory from the
 * entry, its application and its arguments. Other kinds return the entry's SavedStateHandle, held
 * in a SavedStateViewModel.
 */
package app.navigation4

import android.app.Application
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateViewModelFactory

public class NavEntryFactory(
    private val owner: app.navigation4.NavBackStackEntry,
    private val kind: kotlin.Int
) : () -> kotlin.Any?
{
    override fun invoke(
    
    ): kotlin.Any?
    {
        return when(kind)
        {
            0 ->
            {
                // Application is null when the entry has no context or its application context is
                // not an Application. The entry is still used as the saved-state owner.
                val application = owner.context?.applicationContext as? Application
                SavedStateViewModelFactory(application, owner, owner.arguments)
            }
            else -> {
                // The handle is readable only between attachment and destruction. An unattached
                // entry fails here first, before the lifecycle check runs.
                if (!owner.attached) {
                    throw IllegalStateException(
                        "You cannot access the NavBackStackEntry's SavedStateHandle until it is added to " +
                                "the NavController's back stack (i.e., the Lifecycle of the NavBackStackEntry " +
                                "reaches the CREATED state)."
                    )
                }
                check(owner.lifecycleRegistry.currentState != Lifecycle.State.DESTROYED) {
                    "You cannot access the NavBackStackEntry's SavedStateHandle after the " +
                            "NavBackStackEntry is destroyed."
                }
                (e.e_2(owner, SavedStateSupplier(owner)).n(SavedStateViewModel::class.java) as SavedStateViewModel).handle
            }
        }
    }
}
