package links;

/**
 * A link in the agreement text under the pay button: the page it opens.
 */
public final class LinkAnnotation {
    public final String url;

    public LinkAnnotation(String url) {
        ro.b_2.p(url, "url");
        this.url = url;
    }
}
