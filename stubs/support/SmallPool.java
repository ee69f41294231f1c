package support;

import androidx.core.util.Pools;

/** androidx.core's Pools.SimplePool, of objects. */
public class SmallPool extends Pools.SimplePool<Object> {
    public SmallPool(int maxPoolSize) {
        super(maxPoolSize);
    }
}
