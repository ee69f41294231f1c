package text;

/**
 * Stand-in for Compose UI text's UrlAnnotation: Compose's asks its users to opt in to
 * ExperimentalTextApi, and the code (b_2.toAccessibilitySpannableString) doesn't.
 */
public final class UrlAnnotation {
    public final String url;

    public UrlAnnotation(String url) {
        this.url = url;
    }
}
