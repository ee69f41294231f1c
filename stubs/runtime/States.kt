/**
 * Compose runtime's state classes and ProvidedValue (androidx.compose.runtime) under their minified
 * package. Its
 * SnapshotMutableStateImpl and DerivedSnapshotState are internal, so their constructors here are
 * mutableStateOf and derivedStateOf, and a derived state is typed as the State it is.
 */
package runtime

import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.structuralEqualityPolicy

typealias MutableState = androidx.compose.runtime.MutableState<Any?>
typealias MutationPolicy = androidx.compose.runtime.SnapshotMutationPolicy<Any?>
typealias SnapshotMutableState = androidx.compose.runtime.snapshots.SnapshotMutableState<Any?>
typealias DerivedSnapshotState = androidx.compose.runtime.State<Any?>
typealias ProvidedValue = androidx.compose.runtime.ProvidedValue<*>

fun SnapshotMutableState(value: Any?, policy: MutationPolicy): SnapshotMutableState =
    mutableStateOf(value, policy) as SnapshotMutableState

fun DerivedSnapshotState(policy: MutationPolicy, calculation: () -> Any?): DerivedSnapshotState =
    derivedStateOf(policy, calculation)

object StructuralEqualityPolicy {
    @JvmField
    val instance: MutationPolicy = structuralEqualityPolicy()
}
