/*
 * Wraps one int as UiText; no equals, so instances compare by identity.
 */
package app.contact;

public final class StringResource implements UiText {
    public final int value;

    public StringResource(int i) {
        this.value = i;
    }
}
