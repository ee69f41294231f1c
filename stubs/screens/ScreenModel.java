package screens;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Stands for kotlin.collections.EmptyList under a renamed class: INSTANCE is the library's empty
 * list.
 */
public abstract class ScreenModel {
    public static final List INSTANCE = CollectionsKt.emptyList();
}
