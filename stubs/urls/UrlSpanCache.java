package urls;

import android.text.style.URLSpan;

import java.util.WeakHashMap;

import text.UrlAnnotation;

/** Stand-in for Compose UI text's URLSpan cache (Compose is not a dependency). */
public final class UrlSpanCache {
    public final WeakHashMap<UrlAnnotation, URLSpan> spansByAnnotation = new WeakHashMap<>();
}
