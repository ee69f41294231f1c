package language;

/**
 * Language of the payment SDK's texts and images.
 */
public enum Language {
    EN,
    RU
}
