package androidx.datastore.preferences.protobuf;

import factories.FactoryPool;

/**
 * Stand-in for a merged library class (minified name). Kind 15 is the object-pool hook that
 * leaves a released object as it is (the pool's default resetter).
 */
public final class i_2 implements FactoryPool.Resetter {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }
}
