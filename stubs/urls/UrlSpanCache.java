package urls;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

import text.UrlAnnotation;

/**
 * Stand-in for Compose UI text's URLSpanCache: Compose's is marked @InternalTextApi and keeps its
 * map private behind toURLSpan, where the code reads and fills the map.
 */
public final class UrlSpanCache {
    public final WeakHashMap<UrlAnnotation, URLSpan> spansByAnnotation = new WeakHashMap<>();
}
