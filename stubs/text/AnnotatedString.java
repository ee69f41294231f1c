package text;

import java.util.List;

/**
 * Stand-in for Compose UI text's AnnotatedString (Compose is not a dependency): text with span
 * styles and annotations, each a text.Range.
 */
public final class AnnotatedString {
    public final String text;
    public final List<Range> spanStyles;
    public final List<Range> annotations;

    public AnnotatedString(String text, List<Range> spanStyles, List<Range> annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }

    public int getLength() {
        return text.length();
    }
}
