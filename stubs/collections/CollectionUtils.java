package collections;

import kotlin.collections.CollectionsKt;

/**
 * Stands for the Kotlin standard library's collection helpers (kotlin.collections.CollectionsKt)
 * under a renamed class.
 */
public abstract class CollectionUtils {
    /** The size of a collection, or the default for another iterable (CollectionsKt.collectionSizeOrDefault). */
    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }
}
