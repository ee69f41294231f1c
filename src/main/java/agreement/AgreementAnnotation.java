package agreement;

/**
 * A link in the agreement text under the main button: the text marks it with an
 * {@code <annotation type="...">} whose value is annotationValue, and a click opens link.
 */
public enum AgreementAnnotation {
    LICENSE_AGREEMENT("license_agreement", "https://example.com/");

    public final String annotationValue;
    public final String link;

    AgreementAnnotation(String annotationValue, String link) {
        this.annotationValue = annotationValue;
        this.link = link;
    }
}
