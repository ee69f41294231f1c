/*
 * Holds one final int as a UiText, compared by identity only.
 */
package app.contact;

public final class TextResource implements UiText {
    public final int value;

    public TextResource(int i) {
        this.value = i;
    }
}
