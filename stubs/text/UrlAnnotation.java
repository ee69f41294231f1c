package text;

/** Stand-in for Compose UI text's UrlAnnotation (Compose is not a dependency). */
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
