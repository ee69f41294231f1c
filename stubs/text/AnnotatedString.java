package text;

import java.util.List;

/**
 * Stand-in for Compose UI text's AnnotatedString, whose annotations list, which the code reads, is
 * internal in ui-text 1.7.7: text with span styles and annotations, each a Compose
 * AnnotatedString.Range (text.Range).
 */
public final class AnnotatedString {
    public final String text;
    public final List<androidx.compose.ui.text.AnnotatedString.Range<Object>> spanStyles;
    public final List<androidx.compose.ui.text.AnnotatedString.Range<Object>> annotations;

    public AnnotatedString(String text, List<androidx.compose.ui.text.AnnotatedString.Range<Object>> spanStyles, List<androidx.compose.ui.text.AnnotatedString.Range<Object>> annotations) {
        this.text = text;
        this.spanStyles = spanStyles;
        this.annotations = annotations;
    }

    public int getLength() {
        return text.length();
    }
}
