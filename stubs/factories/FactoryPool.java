package factories;

import androidx.core.util.Pools;

/**
 * Stand-in for the image library's FactoryPools.FactoryPool: a pool that creates an object when
 * it has none and resets each object it takes back.
 */
public final class FactoryPool implements Pools.Pool<Object> {
    /** Resets an object released to the pool. */
    public interface Resetter {
        void reset(Object object);
    }

    private final Pools.Pool<Object> pool;
    private final Factory factory;
    private final Resetter resetter;

    public FactoryPool(Pools.Pool<Object> pool, Factory factory, Resetter resetter) {
        this.pool = pool;
        this.factory = factory;
        this.resetter = resetter;
    }

    @Override
    public Object acquire() {
        Object object = pool.acquire();
        return object != null ? object : factory.create();
    }

    @Override
    public boolean release(Object object) {
        resetter.reset(object);
        return pool.release(object);
    }
}
