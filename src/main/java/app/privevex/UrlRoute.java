/*
 * ExternalLinkState carrying a non-null URL string, the counterpart to the empty EmptyRoute.
 */
package app.privevex;

import kotlin.jvm.internal.Intrinsics;

public final class UrlRoute implements ExternalLinkState {
    public final String url;

    public UrlRoute(String string) {
        Intrinsics.checkNotNullParameter(string, "url");
        this.url = string;
    }
}
