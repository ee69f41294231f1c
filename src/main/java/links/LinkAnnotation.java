package links;

import kotlin.jvm.internal.Intrinsics;

/**
 * A link in the agreement text under the pay button: the page it opens.
 */
public final class LinkAnnotation {
    public final String url;

    public LinkAnnotation(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
    }
}
