/*
 * Holds two strings; with no equals override, instances compare by identity.
 */
package app.addcard;

public final class StringPair {

    public final String first;
    public final String second;

    public StringPair(String str1, String str2) {
        this.first = str1;
        this.second = str2;
    }
}
