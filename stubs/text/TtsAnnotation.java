package text;

/** Stand-in for Compose UI text's TtsAnnotation (Compose is not a dependency). */
public abstract class TtsAnnotation {
}
