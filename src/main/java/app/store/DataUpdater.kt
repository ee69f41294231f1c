/*
 * Applies a caller-supplied transform to shared data under a coroutine Mutex and persists the
 * result through the StoreHolder only when it differs from the previous value. It is refused once
 * initializedFlag.a is set, so it can only be used during initialization.
 */
package app.store

import kotlin.jvm.internal.Ref
import kotlin.jvm.internal.s_2
import kotlinx.coroutines.sync.Mutex

class DataUpdater(
    private val dataStore: Mutex,
    private val initializedFlag: s_2,
    private val dataRef: Ref.ObjectRef<Any?>,
    private val initializer: StoreHolder
) {
    suspend fun updateData(request: LoadPageRequest): Any? {
        // The lock spans the flag check, the read, the write and the reference update, so
        // concurrent callers cannot interleave; finally releases it even when the transform or
        // write throws.
        dataStore.lock(null)

        try {
            if(initializedFlag.a) {
                throw IllegalStateException("InitializerApi.updateData should not be called after initialization is complete.")
            }

            val oldData = dataRef.element
            val newData = request.invoke(oldData)

            // Equal results skip the write, so returning the old value unchanged costs no
            // persistence.
            if(newData != oldData) {
                initializer.write(newData)
                dataRef.element = newData
            }
            return dataRef.element
        } finally {
            dataStore.unlock(null)
        }
    }
}
