package androidx.datastore.preferences.protobuf;

import factories.FactoryPool;

/**
 * Stand-in for a merged library class (minified name). Kind 15 is the object-pool hook that
 * leaves a released object as it is (the pool's default resetter); as a factory, kind 15 builds the
 * session graph's NFC intent-filter repository.
 */
public final class i_2 implements FactoryPool.Resetter, sp.c_2 {
    private final int kind;

    public i_2(int kind) {
        this.kind = kind;
    }

    @Override
    public void reset(Object object) {
    }

    @Override
    public Object get() {
        return new app.nfc.IntentFilterHolder();
    }
}
