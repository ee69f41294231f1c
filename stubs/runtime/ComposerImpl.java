package runtime;

import android.util.SparseArray;

/**
 * Stand-in for Compose runtime's ComposerImpl, which is internal in runtime 1.7.7 (and the code
 * reaches its internal state): the group, remember and composition-local operations the code calls.
 */
public abstract class ComposerImpl implements Composer {
    /** True while new groups are being inserted into the slot table. */
    public boolean inserting;
    /** True while the current group may be skipped. */
    public boolean skipping;
    public boolean writerHasProvider;
    public boolean providersInvalid;
    public int nodeIndex;
    public CompositionLocalMap providerCache;
    public SlotReader reader;
    public final IntMap providerUpdates = new IntMap();
    public final IntStack providersInvalidStack = new IntStack();

    public abstract void startReplaceableGroup(int key);

    public abstract void startRestartGroup(int key);

    public abstract void startGroup(int key, Object objectKey);

    public abstract void startWithData(Object objectKey, int key, int kind, Object data);

    public abstract void end(boolean isNode);

    public abstract RecomposeScopeImpl endRestartGroup();

    public abstract Object consume(Object key);

    public abstract boolean changed(Object value);

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract CompositionLocalMap currentCompositionLocalScope();

    public abstract CompositionLocalMap updateProviderMapGroup(CompositionLocalMap parentScope, CompositionLocalMap currentProviders);

    /** Reads the slot table. */
    public abstract static class SlotReader {
        public int currentGroup;

        public abstract Object groupSlot(int group, int index);

        /** Skips the current group and returns the number of nodes in it. */
        public abstract int skipGroup();
    }

    /** Composition-local maps keyed by group. */
    public static final class IntMap {
        public final SparseArray<Object> values = new SparseArray<>();
    }

    /** A stack of ints. */
    public static final class IntStack {
        private int[] slots = new int[10];
        private int size;

        public void push(int value) {
            if (size == slots.length) {
                slots = java.util.Arrays.copyOf(slots, size * 2);
            }
            slots[size++] = value;
        }

        public int pop() {
            return slots[--size];
        }
    }
}
