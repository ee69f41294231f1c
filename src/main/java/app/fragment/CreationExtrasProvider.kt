/*
 * A zero-argument function that resolves an owner from a lazy through GraphNavigator and yields
 * that owner's view-model creation extras.
 */
package app.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda
import navigation.GraphNavigator

public class CreationExtrasProvider(@JvmField val lazyOwner: Lazy<*>, @JvmField val keyId: Int) :
    Lambda<CreationExtras>(0), Function0<CreationExtras> {

    override fun invoke(): CreationExtras {
        val owner = GraphNavigator.ownerOf(lazyOwner)
        val factoryOwner = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // Owners without a default factory yield CreationExtras.Empty instead of null, so the
        // result is never null.
        return factoryOwner?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
