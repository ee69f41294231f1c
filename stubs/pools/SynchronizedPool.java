package pools;

import androidx.core.util.Pools;

/** androidx.core's Pools.SynchronizedPool, of objects. */
public class SynchronizedPool extends Pools.SynchronizedPool<Object> {
    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
