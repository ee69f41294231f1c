/*
 * Common type for settings row text, exposing only its text type; ResText and Text implement it.
 */
package app.settings;

public interface TextSpec {
    public abstract int getTextType();
}
