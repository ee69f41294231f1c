package app.privevex;

/**
 * Carries one url, fixed at construction and never reassigned.
 */
public final class UrlRoute implements ExternalLinkState {
    public final String url;

    public UrlRoute(String string) {
        ro.b_2.p(string, "url");
        this.url = string;
    }
}
