/*
 * Holds a string exactly as given, with no null check.
 */
package app.text2;

public final class TextHolder {
    public final String value;

    public TextHolder(String text) {
        this.value = text;
    }
}
