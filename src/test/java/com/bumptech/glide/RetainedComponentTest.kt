/*
 * Checks how a value made through e_2.C1 is tied to a ViewModelStore. The factory lambda counts
 * its own runs. The test expects one run for two owners over the same store, and a new value with
 * a second run once the store is cleared.
 */
package com.bumptech.glide

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test

class RetainedComponentTest {
    /**
     * Each call makes a new owner object over the given store, so only the store is shared between
     * lookups.
     */
    private fun owner(store: ViewModelStore) = object : ViewModelStoreOwner {
        override val viewModelStore = store
    }

    @Test
    fun aComponentIsBuiltOncePerStoreAndOutlivesTheOwnerObject() {
        val store = ViewModelStore()
        // The build counter: it goes 1 after the first two lookups, then 2 after the clear.
        var built = 0
        val first = e_2.C1(owner(store)) { built++; Any() }.value
        // A new owner over the same store, as after a configuration change, gets the same one.
        val again = e_2.C1(owner(store)) { built++; Any() }.value
        assertSame(first, again)
        assertEquals(1, built)

        // Clearing the store drops what it held, so the next lookup builds again.
        store.clear()
        assertNotSame(first, e_2.C1(owner(store)) { built++; Any() }.value)
        assertEquals(2, built)
    }
}
