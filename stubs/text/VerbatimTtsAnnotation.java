package text;

/** Stand-in for Compose UI text's VerbatimTtsAnnotation (Compose is not a dependency). */
public final class VerbatimTtsAnnotation extends TtsAnnotation {
    public final String verbatim;

    public VerbatimTtsAnnotation(String verbatim) {
        this.verbatim = verbatim;
    }
}
