/*
 * Enumerates three owner kinds, each paired with a fixed string kept in value.
 */
package api.loader;

public enum Owner {

    UNKNOWN(""),
    APP("app"),
    DEVELOPER("developer");

    public final String value;

    Owner(String value) {
        this.value = value;
    }
}
